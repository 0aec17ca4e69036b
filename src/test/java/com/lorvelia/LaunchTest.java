/*
 * Starts the app the way a phone's launcher does, by resolving the package's launch intent, and
 * checks which screen that leads to for a fresh, offline or already signed-in user. launch() runs
 * the resolved activity through Robolectric's full setup. The first test also draws the window
 * into a PNG so the login form can be inspected, which is why the class runs in native graphics
 * mode.
 */
package com.lorvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app as a phone's launcher starts it. The first test is the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest extends AppTest {

    /**
     * The screen class is resolved by name from the launch intent, so the test follows whatever
     * the manifest declares instead of naming a screen. asSubclass throws ClassCastException if
     * that class is not an Activity.
     */
    static Activity launch() throws Exception {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launcherOpensLoginFormAndSavesScreen() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof login);
        assertTrue(activity.findViewById(R.id.txtMob) instanceof EditText);
        assertTrue(activity.findViewById(R.id.txtPass) instanceof EditText);
        assertEquals("Login", ((Button) activity.findViewById(R.id.btnLogin)).getText().toString());

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the window must already be measured
        // by setup; a width or height of zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target/launch.png");
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Test
    public void offlineLoginOpensNoInternet() throws Exception {
        // With no active network, the launched login screen moves on to nointernet and finishes
        // itself.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity activity = launch();
        assertEquals(nointernet.class, next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedSessionOpensLobby() throws Exception {
        // A saved session skips the form: the launched screen moves on to the lobby and finishes.
        signIn(MOBILE);
        Activity activity = launch();
        assertEquals(mylobby.class, next(activity));
        assertTrue(activity.isFinishing());
    }
}
