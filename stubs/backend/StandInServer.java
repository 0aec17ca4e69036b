/*
 * STAND-IN for the app's PHP game backend, which is not part of this project and is not rebuilt.
 * It is a plain HTTPS server (com.sun.net.httpserver) on 127.0.0.1:443 that answers every
 * /apinew/ path the app posts to, on every hostname the app names, with the keys its listeners
 * read. The tests and the README's start command start it; the test JVM maps the app's hostnames
 * to 127.0.0.1 (-Djdk.net.hosts.file) and trusts its self-signed certificate
 * (-Djavax.net.ssl.trustStore), both made by prepare.sh.
 *
 * Every reply is computed from the request, the clock and the small in-memory state below.
 * Rules:
 * - Users: the seeded users of USERS (README lists them). Each starts with two settled deposits,
 *   yesterday at 10:00 and today at 00:01, and one pending deposit made when the server starts;
 *   the balance is the sum of the settled ones. A user is named by the
 *   "mob" that userlogin.php returns, sent back as ag, mob or gamer.
 * - Clock: now = the system clock plus the system property stub.offset.ms (default 0). A request
 *   that arrives up to one second before a round ends counts as after it.
 * - Spin: a draw every 120 s, the same for every user, three digits 0-9 from the draw number.
 *   Single = last digit, double = last two digits, triple = all three. A bid debits its amount
 *   for each number it covers (a line bid covers ten); at the draw a single pays 9x, a double 90x
 *   and a triple 900x the amount on the drawn number.
 * - Dice: a roll of three dice every 120 s; num_r is the sum, ODD/EVEN its parity and SMALL for
 *   3-10, LARGE for 11-18; gmid is the roll number, gmtm its time. A bid (1 = odd/even with
 *   bidno 1 odd and 2 even, 2 = small/large with 1 small and 2 large, 3 = the sum) pays its amount
 *   times the multi it carried.
 * - Andar Bahar: rounds of 120 s, 90 s betting then 30 s result. Each round has a target card
 *   11-62 (rank = (card - 11) % 13) and deals one to ten cards, Andar first (cardback11, 13, ...)
 *   then Bahar (cardback12, 14, ...), until a card of the target's rank falls; that side wins.
 *   A bid placed in a result phase belongs to the next round. Winning bids pay amount times multi.
 * - Bids of a round are settled when it ends. WIN / netwn is the user's win in the last settled
 *   round of that game. mybids / mybidsno are the user's stake / bid count in the open round.
 *   Repeat places again the user's bids of the previous round, clear refunds the open round's
 *   bids. A bid the balance cannot pay is refused with an empty object.
 * - Withdrawals: refused unless the amount is a whole number from 1 to the balance; a request is
 *   Pending (0) for ten minutes after it is made, then Success (1).
 * - Bank: details may be added once every field is filled; their status is "Pending" for ten
 *   minutes, then "Approved".
 * - Team: three agents seeded per user, joined 0, 1 and 2 days ago; a date lists those who
 *   had joined by then (an empty date means today).
 * - Statement: a ledger of deposits, bids, wins, refunds and withdrawals; a day's opening is the
 *   balance before its first entry.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    /** id, mobile, password, mail, first deposit. */
    static final String[][] USERS = {
        {"1", "9000000001", "secret1", "asha@example.com", "1000"},
        {"2", "9000000002", "secret2", "ravi@example.com", "2000"},
        {"3", "9000000003", "secret3", "meena@example.com", "1500"},
        {"4", "9000000004", "secret4", "kiran@example.com", "3000"},
        {"5", "9000000005", "secret5", "dev@example.com", "2500"},
    };
    static final String[] BANKS = {"State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank",
        "Punjab National Bank", "Bank of Baroda", "Canara Bank", "Kotak Mahindra Bank"};
    public static final long ROUND = 120_000, BETTING = 90_000, EARLY = 1_000, TEN_MINUTES = 600_000;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String SPIN = "spin", DICE = "dice", ANBA = "anba";

    static final class User {
        String id, mob, password, mail;
        long balance;
        Map<String, String> bank;
        long bankAdded;
        final List<Map<String, Object>> deposits = new ArrayList<>(), withdrawals = new ArrayList<>();
        final List<Object[]> team = new ArrayList<>();
        final List<Object[]> ledger = new ArrayList<>(); // time, particular, debit, credit, balance
        final List<Bid> bids = new ArrayList<>();
    }

    static final class Bid {
        String game, type, label;
        long round, time, amount, win;
        double multi;
        int[] numbers; // the numbers it covers (spin), or {bdtp, bidno} (dice, anba)
        boolean settled;
    }

    private static final Map<String, User> users = new HashMap<>();
    private static int txn = 1000;

    private StandInServer() {
    }

    /** Starts the server once per JVM; later calls, from any class loader, do nothing. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("stub.running") != null) return;
        seed();
        char[] password = System.getProperty("stub.keystore.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/tls/server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS engine fails its one-time set-up while Robolectric's Conscrypt provider
        // comes first, so that set-up is done once without it.
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) Security.removeProvider("Conscrypt");
        try {
            ssl.createSSLEngine();
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/apinew/", StandInServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.setProperty("stub.running", "1");
    }

    private static void seed() {
        long now = now();
        System.setProperty("stub.seeded", String.valueOf(now)); // read by tests in any class loader
        for (String[] u : USERS) {
            User user = new User();
            user.id = u[0];
            user.mob = u[1];
            user.password = u[2];
            user.mail = u[3];
            long first = Long.parseLong(u[4]);
            long today = dayStart(day(now));
            deposit(user, today - 14 * 3_600_000L, first, 1);
            deposit(user, today + 60_000L, first / 2, 1);
            deposit(user, now, 200, 0);
            String[] names = {"Arjun", "Neha", "Vikram"};
            for (int i = 0; i < 3; i++) {
                user.team.add(new Object[]{names[i] + " " + u[0], "98" + u[1].substring(2, 9) + i, day(now - i * 86_400_000L)});
            }
            users.put(user.mob, user);
        }
    }

    private static void deposit(User user, long time, long amount, int settled) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("dttm", time(time));
        row.put("amount", String.valueOf(amount));
        row.put("txn_id", "D" + (++txn));
        row.put("recon_sts", settled);
        row.put("time", time);
        user.deposits.add(row);
        if (settled > 0) post(user, time, "Deposit " + row.get("txn_id"), 0, amount);
    }

    static void post(User user, long time, String particular, long debit, long credit) {
        user.balance += credit - debit;
        user.ledger.add(new Object[]{time, particular, debit, credit, user.balance});
    }

    public static long now() {
        return System.currentTimeMillis() + Long.getLong("stub.offset.ms", 0);
    }

    static String day(long t) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault()).format(DAY);
    }

    static String time(long t) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault()).format(TIME);
    }

    static boolean onDay(long t, String dts) {
        return day(t).equals(dts == null || dts.isEmpty() ? day(now()) : dts);
    }

    static long dayStart(String dts) {
        return LocalDate.parse(dts, DAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---------------------------------------------------------------- rounds and outcomes

    /** Round that a bid placed at t belongs to. */
    static long openRound(String game, long t) {
        long k = Math.floorDiv(t, ROUND);
        return game.equals(ANBA) && t - k * ROUND >= BETTING ? k + 1 : k;
    }

    /** When a round's outcome is fixed and its bids are settled. */
    static long closes(String game, long round) {
        return game.equals(ANBA) ? round * ROUND + BETTING : (round + 1) * ROUND;
    }

    static int mix(String game, long round, int i) {
        long h = round * 0x9E3779B97F4A7C15L + game.hashCode() * 31L + i * 0xBF58476D1CE4E5B9L;
        h ^= h >>> 31;
        h *= 0x94D049BB133111EBL;
        h ^= h >>> 29;
        return (int) (h & 0x7fffffff);
    }

    public static int[] spinDigits(long round) {
        return new int[]{mix(SPIN, round, 0) % 10, mix(SPIN, round, 1) % 10, mix(SPIN, round, 2) % 10};
    }

    public static int[] dice(long round) {
        return new int[]{mix(DICE, round, 0) % 6 + 1, mix(DICE, round, 1) % 6 + 1, mix(DICE, round, 2) % 6 + 1};
    }

    public static int anbaTarget(long round) {
        return 11 + mix(ANBA, round, 0) % 52;
    }

    /** Dealt cards of a round; the last one has the target's rank, at odd position = Andar. */
    public static List<Integer> anbaCards(long round) {
        int target = anbaTarget(round), rank = (target - 11) % 13;
        int count = 1 + mix(ANBA, round, 1) % 10;
        List<Integer> cards = new ArrayList<>();
        for (int i = 1; cards.size() < count - 1; i++) {
            int card = 11 + mix(ANBA, round, 1 + i) % 52;
            if ((card - 11) % 13 != rank && !cards.contains(card)) cards.add(card);
        }
        int last = 11 + ((target - 11) / 13 + 1 + mix(ANBA, round, 99) % 3) % 4 * 13 + rank;
        cards.add(last);
        return cards;
    }

    /** 1 = Andar, 2 = Bahar. */
    static int anbaWinner(long round) {
        return anbaCards(round).size() % 2 == 1 ? 1 : 2;
    }

    static String result(String game, long round) {
        switch (game) {
            case SPIN: {
                int[] d = spinDigits(round);
                return "" + d[0] + d[1] + d[2];
            }
            case DICE: {
                int[] d = dice(round);
                return String.valueOf(d[0] + d[1] + d[2]);
            }
            default:
                return anbaWinner(round) == 1 ? "Andar" : "Bahar";
        }
    }

    static long payout(Bid bid) {
        switch (bid.game) {
            case SPIN: {
                int[] d = spinDigits(bid.round);
                int drawn = bid.type.equals("single") ? d[2] : bid.type.equals("double") ? d[1] * 10 + d[2] : d[0] * 100 + d[1] * 10 + d[2];
                int factor = bid.type.equals("single") ? 9 : bid.type.equals("double") ? 90 : 900;
                for (int n : bid.numbers) if (n == drawn) return bid.amount / bid.numbers.length * factor;
                return 0;
            }
            case DICE: {
                int[] d = dice(bid.round);
                int sum = d[0] + d[1] + d[2];
                int kind = bid.numbers[0], no = bid.numbers[1];
                boolean won = kind == 1 ? no == (sum % 2 == 1 ? 1 : 2) : kind == 2 ? no == (sum <= 10 ? 1 : 2) : no == sum;
                return won ? Math.round(bid.amount * bid.multi) : 0;
            }
            default:
                return bid.numbers[1] == anbaWinner(bid.round) ? Math.round(bid.amount * bid.multi) : 0;
        }
    }

    static void settle(User user, long now) {
        for (Bid bid : user.bids) {
            if (!bid.settled && closes(bid.game, bid.round) <= now) {
                bid.settled = true;
                bid.win = payout(bid);
                if (bid.win > 0) post(user, closes(bid.game, bid.round), "Win " + bid.game + " " + bid.label, 0, bid.win);
            }
        }
    }

    static long lastWin(User user, String game, long now) {
        long last = openRound(game, now) - 1, win = 0;
        for (Bid bid : user.bids) if (bid.game.equals(game) && bid.round == last) win += bid.win;
        return win;
    }

    // ---------------------------------------------------------------- bids

    static Map<String, Object> placeBid(User user, String game, String type, String label, int[] numbers, long amount, double multi, long now) {
        long cost = game.equals(SPIN) ? amount * numbers.length : amount;
        if (amount <= 0 || cost > user.balance) return new LinkedHashMap<>();
        Bid bid = new Bid();
        bid.game = game;
        bid.type = type;
        bid.label = label;
        bid.numbers = numbers;
        bid.amount = cost;
        bid.multi = multi;
        bid.time = now;
        bid.round = openRound(game, now);
        user.bids.add(bid);
        post(user, now, "Bid " + game + " " + label, cost, 0);
        return stake(user, game, now);
    }

    static Map<String, Object> stake(User user, String game, long now) {
        long round = openRound(game, now), total = 0, count = 0;
        for (Bid bid : user.bids) if (bid.game.equals(game) && bid.round == round) { total += bid.amount; count++; }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("balnce", String.valueOf(user.balance));
        out.put("mybidsno", String.valueOf(count));
        out.put("mybids", String.valueOf(total));
        return out;
    }

    static Map<String, Object> special(User user, String game, String what, long now) {
        long round = openRound(game, now);
        if ("clear".equals(what)) {
            for (Bid bid : new ArrayList<>(user.bids)) {
                if (bid.game.equals(game) && bid.round == round) {
                    user.bids.remove(bid);
                    post(user, now, "Refund " + game + " " + bid.label, 0, bid.amount);
                }
            }
        } else if ("repeat".equals(what)) {
            List<Bid> previous = new ArrayList<>();
            long cost = 0;
            for (Bid bid : user.bids) if (bid.game.equals(game) && bid.round == round - 1) { previous.add(bid); cost += bid.amount; }
            if (cost > user.balance) return new LinkedHashMap<>();
            for (Bid bid : previous) {
                long amount = game.equals(SPIN) ? bid.amount / bid.numbers.length : bid.amount;
                placeBid(user, game, bid.type, bid.label, bid.numbers, amount, bid.multi, now);
            }
        }
        return stake(user, game, now);
    }

    /**
     * Decodes a bidnow.php request. bdtp s is one number of route 1, 2 or 3 digits, sent unpadded
     * (route 3, bidno 47 is 047). bdtp d (00-99) and t (one hundred of 000-999) are a line of ten:
     * bdtp1 v the column of bidno's last digit, h the row of its tens digit; t's hundred is bidno's.
     */
    static Map<String, Object> spinBid(User user, Map<String, String> p, long now) {
        int no = Integer.parseInt(p.get("bidno"));
        long amount = Long.parseLong(p.get("bidamt"));
        String bdtp = p.get("bdtp"), line = p.get("bdtp1");
        if ("s".equals(bdtp)) {
            int route = Integer.parseInt(p.get("route"));
            String type = route == 1 ? "single" : route == 2 ? "double" : "triple";
            return placeBid(user, SPIN, type, String.format("%0" + route + "d", no), new int[]{no}, amount, 0, now);
        }
        int[] numbers = new int[10];
        String label;
        if ("d".equals(bdtp)) {
            boolean column = "v".equals(line);
            for (int g = 0; g < 10; g++) numbers[g] = column ? g * 10 + no : no / 10 * 10 + g;
            label = (column ? "column " + no : "row " + no / 10) + " of 00-99";
            return placeBid(user, SPIN, "double", label, numbers, amount, 0, now);
        }
        int hundred = no / 100 * 100;
        boolean column = "v".equals(line);
        for (int g = 0; g < 10; g++) numbers[g] = column ? hundred + g * 10 + no % 10 : hundred + (no / 10) % 10 * 10 + g;
        label = (column ? "column " + no % 10 : "row " + (no / 10) % 10) + String.format(" of %03d-%03d", hundred, hundred + 99);
        return placeBid(user, SPIN, "triple", label, numbers, amount, 0, now);
    }

    // ---------------------------------------------------------------- HTTP

    static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath().substring("/apinew/".length());
        Object reply;
        synchronized (StandInServer.class) {
            reply = answer(path, params);
        }
        byte[] out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    static Map<String, Object> error(String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("error", true);
        out.put("message", message);
        return out;
    }

    static Map<String, Object> ok(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("error", false);
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
    }

    static Map<String, Object> answer(String path, Map<String, String> p) {
        long now = now(), early = now + EARLY;
        if (path.equals("userlogin.php")) {
            User user = users.get(p.get("mob"));
            if (user == null || !user.password.equals(p.get("password"))) return error("Invalid mobile number or password");
            return ok("id", Integer.parseInt(user.id), "mob", user.mob, "mail", user.mail);
        }
        String mob = p.containsKey("ag") ? p.get("ag") : p.containsKey("mob") ? p.get("mob") : p.get("gamer");
        User user = users.get(mob);
        if (user == null) return error("Unknown user");
        settle(user, now);
        String dts = p.get("dts");
        switch (path) {
            case "getbalance.php":
                return balance(user, SPIN, now);
            case "getbalanceludo.php":
                return balance(user, DICE, now);
            case "getbalanceanba.php":
                return balance(user, ANBA, now);
            case "getresult.php": {
                long round = Math.floorDiv(early, ROUND);
                int[] d = spinDigits(round - 1);
                return ok("num_r", result(SPIN, round - 1), "num_t", d[0], "num_s", d[1], "num_f", d[2],
                        "remtm", Math.max(1, ((round + 1) * ROUND - now + 999) / 1000));
            }
            case "getresultludo.php": {
                long round = Math.floorDiv(early, ROUND);
                int[] d = dice(round - 1);
                int sum = d[0] + d[1] + d[2];
                return ok("num_f", String.valueOf(d[0]), "num_s", String.valueOf(d[1]), "num_t", String.valueOf(d[2]),
                        "num_r", String.valueOf(sum), "res_g1", sum % 2 == 1 ? "ODD" : "EVEN", "res_g2", sum <= 10 ? "SMALL" : "LARGE",
                        "gmid", String.valueOf(round - 1), "gmtm", time(round * ROUND).substring(11, 16),
                        "remtm", Math.max(1, ((round + 1) * ROUND - now + 999) / 1000));
            }
            case "getanbatarget.php":
                return anbaTargetReply(early, now);
            case "bidnow.php":
                return spinBid(user, p, now);
            case "specialbid.php":
                return special(user, SPIN, p.get("bdtp"), now);
            case "ludospecialbid.php":
                return special(user, DICE, p.get("bdtp"), now);
            case "anbaspecialbid.php":
                return special(user, ANBA, p.get("bdtp"), now);
            case "placeludobid.php":
            case "placeanbabid.php": {
                String game = path.equals("placeludobid.php") ? DICE : ANBA;
                int kind = Integer.parseInt(p.get("bdtp")), no = Integer.parseInt(p.get("bidno"));
                String label = game.equals(ANBA) ? (no == 1 ? "Andar" : "Bahar")
                        : kind == 1 ? (no == 1 ? "ODD" : "EVEN") : kind == 2 ? (no == 1 ? "SMALL" : "LARGE") : String.valueOf(no);
                return placeBid(user, game, kind == 3 ? "number" : kind == 2 ? "small/large" : game.equals(ANBA) ? "side" : "odd/even",
                        label, new int[]{kind, no}, Long.parseLong(p.get("amt")), Double.parseDouble(p.get("multi")), now);
            }
            case "resulttodt.php":
            case "resulttodtludo.php":
            case "resulttodtanba.php":
                return results(path, dts, now);
            case "getmybids.php":
                return myBids(user, SPIN, dts);
            case "getmybidsludo.php":
                return myBids(user, DICE, dts);
            case "getmybidsanba.php":
                return myBids(user, ANBA, dts);
            default:
                return Account.answer(path, user, p, now);
        }
    }

    static Map<String, Object> balance(User user, String game, long now) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("blnce", String.valueOf(user.balance));
        out.put("netwn", lastWin(user, game, now)); // a number: Andar Bahar reads it with getInt
        return out;
    }

    static Map<String, Object> anbaTargetReply(long early, long now) {
        long k = Math.floorDiv(early, ROUND), elapsed = now - k * ROUND;
        boolean betting = early - k * ROUND < BETTING;
        long next = betting ? k : k + 1;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gameid", String.valueOf(next));
        int target = anbaTarget(next);
        data.put("target", String.valueOf(target));
        data.put("alias", "card" + target);
        data.put("time", time(closes(ANBA, next)));
        data.put("result", betting ? "0" : String.valueOf(anbaWinner(k)));
        long diff = betting ? BETTING - elapsed : BETTING + ROUND - elapsed;
        data.put("diff", Math.max(1, (diff + 999) / 1000));
        Map<String, Object> cards = new LinkedHashMap<>();
        if (!betting) {
            List<Integer> dealt = anbaCards(k);
            for (int i = 0; i < dealt.size(); i++) cards.put("cardback" + (11 + i), String.valueOf(dealt.get(i)));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        out.put("cards", cards);
        return out;
    }

    static Map<String, Object> results(String path, String dts, long now) {
        String game = path.equals("resulttodt.php") ? SPIN : path.equals("resulttodtludo.php") ? DICE : ANBA;
        if (dts == null || dts.length() < 10) return error("Select a date");
        List<Object> rows = new ArrayList<>();
        long start = dayStart(dts);
        for (long round = Math.floorDiv(now, ROUND); round >= 0; round--) {
            long at = closes(game, round);
            if (at > now) continue;
            if (at < start) break;
            if (!onDay(at, dts)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("created_at", time(at));
            row.put("result", result(game, round));
            if (game.equals(SPIN)) {
                int[] d = spinDigits(round);
                row.put("dbls", "" + d[1] + d[2]);
                row.put("snls", String.valueOf(d[2]));
            } else if (game.equals(DICE)) {
                int sum = Integer.parseInt(result(game, round));
                row.put("dbls", sum % 2 == 1 ? "ODD" : "EVEN");
                row.put("snls", sum <= 10 ? "SMALL" : "LARGE");
            } else {
                row.put("dbls", String.valueOf(round));
            }
            rows.add(row);
        }
        return ok("data", rows);
    }

    static Map<String, Object> myBids(User user, String game, String dts) {
        List<Object> rows = new ArrayList<>();
        for (Bid bid : user.bids) {
            if (!bid.game.equals(game) || !onDay(bid.time, dts)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("bdtm", time(bid.time));
            row.put("bid_no", bid.label);
            row.put("bid_tp", bid.type);
            row.put("game_res", bid.settled ? result(game, bid.round) : "-");
            row.put("bid_amt", String.valueOf(bid.amount));
            row.put("win_amt", bid.win);
            row.put("win_sts", bid.win > 0 ? 1 : 0);
            rows.add(row);
        }
        return ok("data", rows);
    }

    static int nextTxn() {
        return ++txn;
    }
}
