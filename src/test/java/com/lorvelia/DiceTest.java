/*
 * Drives the ludo dice screen under Robolectric for a signed-in user. It checks the shown roll,
 * countdown, bids, payouts and side dialogs against the rolls StandInServer.dice gives for each
 * round. Each test starts with openGame, which signs in, sets how many seconds are left in the
 * current round and waits until the first replies have filled the screen. Round ends are reached
 * by moving the server clock with moveServerClock and then idling the main looper by the same
 * span. Helpers sum, balance and number turn server rolls and screen text into the values the
 * assertions compare, and bids are read back both from SharePrefManager and from button and label
 * text.
 */
package com.lorvelia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.TableLayout;
import androidx.fragment.app.Fragment;
import backend.StandInServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiceTest extends AppTest {
    /**
     * Each test here signs in with this number; the spin tests use a different one.
     */
    static final String USER = "9000000004";
    /**
     * Payout for a winning number bid, indexed by the sum minus 3: a sum of 3 or 18 reads index 0
     * or 15, giving 170, and a sum of 10 reads index 7, giving 6. The table is the same read from
     * either end.
     */
    static final int[] MULTI = {170, 60, 30, 18, 12, 8, 7, 6, 6, 7, 8, 12, 18, 30, 60, 170};

    /**
     * The order matters: the seconds left are set before the screen opens, so its first countdown
     * starts from them. The test then waits for the draw number and balance texts to be filled,
     * and after that for pending replies as well.
     */
    static ludo openGame(int secondsLeft) {
        signIn(USER);
        secondsLeftInRound(secondsLeft);
        ludo game = open(ludo.class);
        waitFor(() -> !text(game, R.id.drawNumber).isEmpty() && !text(game, R.id.balance).isEmpty());
        waitForReplies();
        return game;
    }

    /**
     * Adds the three dice the server gives for a round; for example, rolls 2, 5 and 6 give 13. The
     * screen shows the roll of the round before round(), so callers pass round() - 1 for what is
     * already on screen.
     */
    static int sum(long round) {
        int[] d = StandInServer.dice(round);
        return d[0] + d[1] + d[2];
    }

    /**
     * Reads the balance label as a number, so "BALANCE : 120" becomes 120; a label in any other
     * format throws NumberFormatException.
     */
    static int balance(ludo game) {
        return Integer.parseInt(text(game, R.id.balance).replace("BALANCE : ", ""));
    }

    /**
     * Maps a sum from 3 to 18 onto its button, because the id array starts at number03: n = 14
     * picks index 11, which is R.id.number14. A sum outside 3 to 18 throws
     * ArrayIndexOutOfBoundsException.
     */
    static Button number(ludo game, int n) {
        return game.findViewById(new int[]{R.id.number03, R.id.number04, R.id.number05, R.id.number06, R.id.number07,
            R.id.number08, R.id.number09, R.id.number10, R.id.number11, R.id.number12, R.id.number13, R.id.number14,
            R.id.number15, R.id.number16, R.id.number17, R.id.number18}[n - 3]);
    }

    /**
     * Old toasts are cleared first, so waitForToast can only match the toast from this click and
     * not one left by an earlier bid.
     */
    static void bid(ludo game, Button button) {
        ShadowToast.reset();
        click(button);
        waitForToast("Bid Place Successfully......");
    }

    @Test
    public void roundShowsTheLastRollThenTheNextOne() {
        ludo game = openGame(60);
        long round = round();
        // The shown roll belongs to the round that ended before the current one, hence round - 1
        // for every check before the clock moves.
        int[] dice = StandInServer.dice(round - 1);
        int total = sum(round - 1);
        assertEquals(String.valueOf(total), text(game, R.id.bidResult));
        // Label rule: odd or even comes from the sum, SMALL covers sums up to 10 and LARGE sums
        // from 11. So 11 gives "ODD / LARGE" and 10 gives "EVEN / SMALL".
        assertEquals((total % 2 == 1 ? "ODD" : "EVEN") + " / " + (total <= 10 ? "SMALL" : "LARGE"), text(game, R.id.bidresultTp2));
        assertEquals("Draw #:\n" + (round - 1), text(game, R.id.drawNumber));
        assertTrue(text(game, R.id.drawNumber2).startsWith("Draw Time :\n"));
        // The test expects each colour's six face drawables to have consecutive ids, so a die
        // showing 4 maps to red_1 + 3.
        assertEquals(R.drawable.red_1 + dice[0] - 1, imageOf(game.diceOne));
        assertEquals(R.drawable.green_1 + dice[1] - 1, imageOf(game.diceTwo));
        assertEquals(R.drawable.blue_1 + dice[2] - 1, imageOf(game.diceThree));
        // Allows up to two seconds between the 60 set in openGame and what the ticker shows once
        // the first replies are in.
        int left = Integer.parseInt(text(game, R.id.ticker));
        assertTrue(left >= 58 && left <= 60);

        // A bid is stored under key "1" before the round ends, and the test expects the end of the
        // round to clear it.
        SharePrefManager.getInstance(context()).oddEvenBid("1", "5");
        // The server clock and the main looper both move 60 seconds, so the screen's countdown and
        // the server's round end together.
        moveServerClock(60_000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertNull(SharePrefManager.getoddEvenBid("1"));
        // After the round ends, the draw number becomes the round that was current when the test
        // began, and the result shows that round's sum.
        waitFor(() -> text(game, R.id.drawNumber).equals("Draw #:\n" + round));
        assertEquals(String.valueOf(sum(round)), text(game, R.id.bidResult));
    }

    @Test
    public void aFailedRollRequestIsAskedAgainAndLeavingStopsTheCountdown() {
        ludo game = openGame(15);
        // The next request for the roll is made to fail, 15 seconds before the round ends. The
        // screen must show the error toast, then ask again and catch up within 5 more seconds.
        dropNext.add("getresultludo.php");
        moveServerClock(15_000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitForToast("Something went wrong");
        moveServerClock(5_000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // round() is read inside the lambda, so each check expects the round that has most
        // recently finished at that moment.
        waitFor(() -> text(game, R.id.drawNumber).equals("Draw #:\n" + (round() - 1)));

        // After going home and destroying the screen, the ticker text must stay unchanged for 3
        // seconds, which shows the countdown no longer runs.
        click(game.gotohome);
        destroy(game);
        String left = text(game, R.id.ticker);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, text(game, R.id.ticker));
    }

    @Test
    public void offlineAtTheEndOfTheCountdownOpensNoInternet() {
        ludo game = openGame(20);
        // The active network is removed before the 20 seconds run out, and the end of the
        // countdown must then open nointernet.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(nointernet.class, next(game));
    }

    @Test
    public void chipAndSoundAreKeptWhenTheGameOpensAgain() {
        ludo game = openGame(60);
        // The 50 chip and the sound toggle chosen here must carry over to a freshly opened ludo
        // screen. There, the 50 chip shows chips50_b, the 1 chip shows chips1_a, and the bid
        // amount is 50.
        click(game.inrFifty);
        click(game.sound);
        ludo again = openGame(60);
        assertEquals(R.drawable.chips50_b, imageOf(again.inrFifty));
        assertEquals(R.drawable.chips1_a, imageOf(again.inrOne));
        assertEquals(R.drawable.ic_baseline_volume_up_24, imageOf(again.sound));
        assertEquals(50, again.getBidAmount());
    }

    @Test
    public void oddLargeAndNumberBidsAreSentAndShown() {
        ludo game = openGame(60);
        // With the 2 chip, every bid costs 2. Number 14 is bid twice, so its stored amount reaches
        // 4, and the four bids total 8, which is both taken from the balance and shown as BIDS.
        click(game.inrTwo);
        int before = balance(game);
        bid(game, game.odd);
        bid(game, game.large);
        bid(game, number(game, 14));
        bid(game, number(game, 14));
        // Odd is stored under key "1" of the odd/even bids, and large under key "2" of the
        // small/large bids.
        assertEquals("2", SharePrefManager.getoddEvenBid("1"));
        assertEquals("2", SharePrefManager.getsmallergeBid("2"));
        assertEquals("4", SharePrefManager.getLudoNumberBid("14"));
        assertTrue(game.odd.getText().toString().contains("2"));
        assertTrue(number(game, 14).getText().toString().contains("4"));
        assertEquals(before - 8, balance(game));
        assertEquals("BIDS : 8", text(game, R.id.allbidss));
    }

    @Test
    public void aWinningNumberPaysItsMultiplier() {
        ludo game = openGame(30);
        // The winning sum is read ahead of time from the server's roll for the current round, so
        // the bid lands on the number that will come up. For a sum of 10, the label should read
        // WIN : 6.
        int winning = sum(round());
        bid(game, number(game, winning));
        moveServerClock(30_000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> text(game, R.id.mywin).equals("WIN : " + MULTI[winning - 3]));
    }

    @Test
    public void repeatPlacesThePreviousRollsBidsAndClearResetsTheButtons() {
        ludo game = openGame(60);
        bid(game, game.even);
        int afterBid = balance(game) + (sum(round()) % 2 == 0 ? 2 : 0); // the even bid's win, 1 x 1.9
        // Moving the server a whole round ahead finishes the round that holds the even bid, so
        // repeat has a previous roll's bids to place, at a cost of 1.
        moveServerClock(StandInServer.ROUND);
        click(game.repeat);
        waitFor(() -> balance(game) == afterBid - 1);
        assertEquals("BIDS : 1", text(game, R.id.allbidss));
        // Clear gives the repeated 1 back, leaving the balance at afterBid with no bid stored
        // under "2" and the even button showing its 1.9 label again.
        click(game.clear);
        waitFor(() -> balance(game) == afterBid);
        assertEquals("BIDS : 0", text(game, R.id.allbidss));
        assertNull(SharePrefManager.getoddEvenBid("2"));
        assertTrue(game.even.getText().toString().contains("1.9"));
    }

    @Test
    public void resultsListTheDaysRolls() {
        ludo game = openGame(60);
        // Clicking lomchomHodaVoda before a date is chosen only shows a toast. After that, today's
        // list must hold round() times StandInServer.ROUND, read as epoch milliseconds and
        // formatted in the device's zone as yyyy-MM-dd HH:mm:ss.
        Fragment dialog = board(game, R.id.results, "results");
        click(dialog.requireView().findViewById(R.id.lomchomHodaVoda));
        assertEquals("Please select date and try again.....", ShadowToast.getTextOfLatestToast());
        TableLayout table = dateList(dialog, R.id.table, today());
        assertTrue(hasCell(table, java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(round() * StandInServer.ROUND),
                java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
        closeBeforeReply(dialog, R.id.lomchomHodaVoda);
    }

    @Test
    public void myWinsListTheUsersBids() {
        ludo game = openGame(60);
        // A single bid on 9 is enough for today's my-wins list to hold a cell reading "number".
        bid(game, number(game, 9));
        Fragment dialog = board(game, R.id.mywins, "muwinludo");
        TableLayout table = dateList(dialog, R.id.newTableLayout, today());
        assertTrue(hasCell(table, "number"));
        closeBeforeReply(dialog, R.id.lomchomHodaVoda);
    }

    @Test
    public void homeExitAndAccountButtons() {
        ludo game = openGame(60);
        // Each button id is paired by position with the dialog class it should open, seven pairs
        // in all.
        opensDialogs(game, new int[]{R.id.setting, R.id.profile, R.id.widrwal, R.id.team, R.id.statement, R.id.myStatement, R.id.salesStatement},
                changepassword.class, profile.class, sale.class, myteam.class, statement.class, myStatement.class, mysales.class);
        // Home opens the lobby. Exit, pressed on a second screen, opens login and clears the
        // stored mobile number.
        click(game.gotohome);
        assertEquals(mylobby.class, next(game));
        ludo other = openGame(60);
        click(other.exit);
        assertEquals(login.class, next(other));
        assertNull(SharePrefManager.getMobile());
    }
}
