/*
 * Checks the login form against the server's seeded users, and the lobby's buttons for the three
 * games. typeAndLogin fills both fields on a fresh login screen and clicks Login. Each test then
 * waits for the outcome it expects: either a finished screen with a stored mobile number, or a
 * toast with the screen left open.
 */
package com.lorvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    static login typeAndLogin(String mobile, String password) {
        login activity = open(login.class);
        ((EditText) activity.findViewById(R.id.txtMob)).setText(mobile);
        ((EditText) activity.findViewById(R.id.txtPass)).setText(password);
        click(activity.findViewById(R.id.btnLogin));
        return activity;
    }

    @Test
    public void seededUserLogsInAndLobbyOpens() {
        // The mobile number is typed with spaces around it and must be stored without them.
        login activity = typeAndLogin(" 9000000002 ", "secret2");
        waitFor(activity::isFinishing);
        assertEquals(mylobby.class, next(activity));
        assertEquals("9000000002", SharePrefManager.getMobile());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        login activity = typeAndLogin("9000000002", "nope");
        waitForToast("Invalid mobile number or password");
        assertFalse(activity.isFinishing());
        assertNull(SharePrefManager.getMobile());
    }

    @Test
    public void emptyFieldIsRefusedBeforeSending() {
        login activity = typeAndLogin("9000000002", "   ");
        // The toast is read at once, without waiting, because a password of only spaces is refused
        // on the screen before any request is sent.
        assertEquals("Required fields are missing", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lobbyButtonsOpenTheGamesAndCloseTheLobby() {
        signIn(MOBILE);
        // Buttons and game classes are matched by index. A fresh lobby is opened on each pass
        // because the click finishes the previous one, and each game screen is then opened as
        // well.
        int[] buttons = {R.id.spin, R.id.dice, R.id.andarbahar};
        Class<?>[] games = {spinner.class, ludo.class, AndarBahar.class};
        for (int i = 0; i < 3; i++) {
            mylobby lobby = open(mylobby.class);
            click(lobby.findViewById(buttons[i]));
            assertEquals(games[i], next(lobby));
            assertTrue(lobby.isFinishing());
            open(games[i].asSubclass(android.app.Activity.class));
        }
    }
}
