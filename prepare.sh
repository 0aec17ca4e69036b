#!/usr/bin/env bash
# Called by the pom (generate-sources). Usage: prepare.sh <target-dir>
# 1. installs Debian's aapt + android-framework-res if missing (needs root)
# 2. unpacks the AARs copied to <target>/libs, puts their classes into <target>/classes
# 3. runs aapt2: R.java for the app + every AAR that has res/, and <target>/resources.ap_
# 4. writes com/android/tools/test_config.properties for Robolectric
# 5. makes a self-signed TLS keystore/truststore for the stand-in backend (stubs/) and a hosts file
#    that sends the app's backend hostnames to this machine
set -euo pipefail
T=$(realpath "$1"); B=$(dirname "$(realpath "$0")")
FW=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt2 >/dev/null || [ ! -f $FW ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

rm -rf "$T/aar" "$T/generated-sources/r" && mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
S=() PKGS=()
for f in "$T"/libs/*; do
  n=$(basename "${f%.*}")
  case $f in
    *.jar) unzip -qo "$f" -d "$T/classes" ;;
    *.aar) unzip -qo "$f" -d "$T/aar/$n"
           unzip -qo "$T/aar/$n/classes.jar" -d "$T/classes"
           if [ -d "$T/aar/$n/res" ]; then
             S+=("$T/aar/$n/res")
             PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$n/AndroidManifest.xml")")
           fi ;;
  esac
done
# library R classes that the app supplies by hand (src/main/java/<pkg>/R.java) are not generated
EXTRA=()
for p in "${PKGS[@]}"; do [ -f "$B/src/main/java/${p//.//}/R.java" ] || EXTRA+=("$p"); done
EXTRA_CSV=$(IFS=:; echo "${EXTRA[*]}")

rm -rf "$T/flat" && mkdir -p "$T/flat"; R=()
for d in "${S[@]}"; do z="$T/flat/$(basename "$(dirname "$d")").zip"; aapt2 compile --dir "$d" -o "$z"; R+=(-R "$z"); done
aapt2 compile --dir "$B/src/main/res" -o "$T/flat/app.zip"
aapt2 link -o "$T/resources.ap_" -I $FW --manifest "$B/src/main/AndroidManifest.xml" --auto-add-overlay \
  --java "$T/generated-sources/r" --extra-packages "$EXTRA_CSV" "${R[@]}" -R "$T/flat/app.zip"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
EOF

# TLS + name resolution for the stand-in backend (jdk.net.hosts.file, javax.net.ssl.trustStore)
HOSTS="api.example game-server.example apihost.example appserver.example statement-server.example spinapp.example ludo-api.example cardgame.example bids.example bidserver.example bidding.example"
SAN=$(printf 'dns:%s,' $HOSTS localhost)ip:127.0.0.1
mkdir -p "$T/tls"
if [ ! -f "$T/tls/truststore.p12" ]; then
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=$SAN -storetype PKCS12 \
    -keystore "$T/tls/server.p12" -storepass changeit -keypass changeit 2>/dev/null
  keytool -exportcert -alias server -keystore "$T/tls/server.p12" -storepass changeit -rfc -file "$T/tls/server.pem" 2>/dev/null
  keytool -importcert -noprompt -alias server -file "$T/tls/server.pem" -storetype PKCS12 \
    -keystore "$T/tls/truststore.p12" -storepass changeit 2>/dev/null
fi
echo "127.0.0.1 $HOSTS localhost" > "$T/hosts"
