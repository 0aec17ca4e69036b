/*
 * Drives the spinner screen under Robolectric for a signed-in user. It checks the three-digit
 * draw, the countdown, the spin animation and sound, the single, double and triple bid boards,
 * payouts and side dialogs. openGame signs in, sets the seconds left and waits for the first
 * replies. draw builds the expected result text from StandInServer.spinDigits, and tap places a
 * bid from a board cell and waits until the right store, chosen by stored, holds the expected
 * amount. Round ends are reached by moving the server clock and the main looper by the same span.
 */
package com.lorvelia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import backend.StandInServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpinTest extends AppTest {
    static final String USER = "9000000003";

    /**
     * Same order as in the dice tests: the seconds left are set before the screen opens. The test
     * then waits for the result and balance texts, and after that for pending replies.
     */
    static spinner openGame(int secondsLeft) {
        signIn(USER);
        secondsLeftInRound(secondsLeft);
        spinner game = open(spinner.class);
        waitFor(() -> !text(game, R.id.resultTv1).isEmpty() && !text(game, R.id.balance).isEmpty());
        waitForReplies();
        return game;
    }

    /**
     * Joins the three digits the server gives for a round into the shown result: digits 4, 0 and 7
     * give "407", and a leading zero is kept.
     */
    static String draw(long round) {
        int[] d = StandInServer.spinDigits(round);
        return "" + d[0] + d[1] + d[2];
    }

    static int balance(spinner game) {
        return Integer.parseInt(text(game, R.id.balance).replace("BALANCE : ", ""));
    }

    /**
     * Clicks a board cell, then waits until the chosen store holds expected under key, compared as
     * text. expected is the running total for that key, so a second tap with the 5 chip waits for
     * 10.
     */
    static void tap(ViewGroup grid, int child, String key, String store, int expected) {
        click(grid.getChildAt(child));
        waitFor(() -> String.valueOf(expected).equals(stored(store, key)));
    }

    /** Taps a cell, then closes the board before the reply comes. */
    static void tapAndClose(androidx.fragment.app.DialogFragment board, ViewGroup grid, int child) {
        // performClick is called on the view directly, and the board is then closed before the
        // bid's reply arrives. The later checks therefore show that the reply still updates the
        // stores and the totals with no board open.
        grid.getChildAt(child).performClick();
        closeAndWaitForReplies(board);
    }

    static String stored(String store, String key) {
        // Store code "d" reads the double bids, "t" the triple bids, and any other code the single
        // bids.
        return store.equals("d") ? SharePrefManager.getBidDouble(key) : store.equals("t") ? SharePrefManager.getBidTriple(key) : SharePrefManager.getBidSingle(key);
    }

    @Test
    public void roundShowsStateThenSpinsToTheNextDrawWithSound() {
        // Every data source gets empty media info, which Robolectric's media player needs before
        // it will accept a sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // perm "1" is stored under Mysound before the screen opens; with it, the test expects the
        // player to be started once the spin begins.
        context().getSharedPreferences("Mysound", 0).edit().putString("perm", "1").commit();
        spinner game = openGame(30);
        long round = round();
        assertEquals(draw(round - 1), text(game, R.id.resultTv1));
        // Allows up to two seconds between the 30 set in openGame and the ticker's value.
        int left = Integer.parseInt(text(game, R.id.avitick));
        assertTrue(left >= 28 && left <= 30);
        assertTrue(text(game, R.id.mywin).startsWith("WIN : "));
        assertEquals("BIDS : 0", text(game, R.id.allbidss));

        // A single bid is stored under "3", and its clearing at the end of the round is what the
        // loop below waits for.
        SharePrefManager.getInstance(context()).SingleNumberBids("3", "5");
        moveServerClock(30_000);
        // The countdown runs from the remaining seconds in the reply, so a slow reply ends it early.
        // One task at a time: an idle that took in the spin's reply would run the wheels to their end.
        long end = SystemClock.uptimeMillis() + 31_000;
        while (SharePrefManager.getBidSingle("3") != null && SystemClock.uptimeMillis() < end) {
            shadowOf(getMainLooper()).runOneTask();
        }
        assertNull(SharePrefManager.getBidSingle("3"));
        // Just after the round ends, the sound is playing and the third wheel gets an animation.
        // Six more seconds let the spin finish; by then the new draw shows, the player is null,
        // and the next countdown reads above 100.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.mediaPlayer).getState());
        waitFor(() -> game.wheel3.getAnimation() != null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(draw(round), text(game, R.id.resultTv1));
        assertNull(game.mediaPlayer);
        assertTrue(Integer.parseInt(text(game, R.id.avitick)) > 100);
    }

    @Test
    public void aFailedDrawRequestIsAskedAgainAndLeavingStopsTheCountdown() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        context().getSharedPreferences("Mysound", 0).edit().putString("perm", "1").commit();
        spinner game = openGame(15);
        // The next request for the draw is made to fail, so the error toast appears and no sound
        // is started.
        dropNext.add("getresult.php");
        moveServerClock(15_000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitForToast("Something went wrong");
        assertNull(game.mediaPlayer);
        moveServerClock(15_000); // above 109 s left the countdown reads 0
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The screen asks again and moves into the next round, whose countdown reads above 100.
        waitFor(() -> Integer.parseInt(text(game, R.id.avitick)) > 100);

        // After going home and destroying the screen, the ticker must stay unchanged for 3
        // seconds.
        click(game.gotoHome);
        destroy(game);
        String left = text(game, R.id.avitick);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, text(game, R.id.avitick));
    }

    @Test
    public void offlineAtTheEndOfTheCountdownOpensNoInternet() {
        spinner game = openGame(20);
        // The network is removed before the 20 seconds run out; the screen must then open
        // nointernet and finish.
        shadowOf(context().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(nointernet.class, next(game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void chipAndSoundAreKeptWhenTheGameOpensAgain() {
        spinner game = openGame(60);
        // The 10 chip and the sound toggle must carry over to a fresh spinner screen, where the 10
        // chip shows chips10_b, the 1 chip shows chips1_a, and the bid amount stays 10.
        click(game.inrTen);
        click(game.sound);
        assertEquals(10, game.getBidAmount());
        spinner again = openGame(60);
        assertEquals(R.drawable.chips10_b, imageOf(again.inrTen));
        assertEquals(R.drawable.chips1_a, imageOf(again.inrOne));
        assertEquals(R.drawable.ic_baseline_volume_up_24, imageOf(again.sound));
        assertEquals(10, again.getBidAmount());
    }

    @Test
    public void singleBoardBidsAddUpAndTimeupRefuses() {
        spinner game = openGame(60);
        // With the 5 chip, each tap of cell 3 adds 5. The first tap takes 5 from the balance; the
        // second brings both the stored amount and the BIDS total to 10.
        click(game.inrFive);
        int before = balance(game);
        singlepopup single = board(game, R.id.singlebid, "Single");
        ViewGroup grid = single.requireView().findViewById(R.id.layout1);
        tap(grid, 3, "3", "s", 5);
        assertEquals(before - 5, balance(game));
        assertEquals("BIDS : 5", text(game, R.id.allbidss));
        tap(grid, 3, "3", "s", 10);
        assertEquals("BIDS : 10", text(game, R.id.allbidss));
        assertTrue(((Button) grid.getChildAt(3)).getText().toString().contains("10"));

        // Setting only the countdown text to 10 makes the board refuse, so the check reads the
        // ticker's text. Nothing is stored for cell 4.
        game.avitick.setText("10");
        click(grid.getChildAt(4));
        assertEquals("Timeup...", ShadowToast.getTextOfLatestToast());
        assertNull(SharePrefManager.getBidSingle("4"));

        // The exit button removes the "Single" fragment once the looper has run.
        click(single.exitButton);
        shadowOf(getMainLooper()).idle();
        assertNull(game.getSupportFragmentManager().findFragmentByTag("Single"));

        // With the ticker back at 60, a reopened board takes a bid on cell 5 that still counts
        // after the board closes, so the total goes from 10 to 15.
        game.avitick.setText("60");
        singlepopup again = board(game, R.id.singlebid, "Single");
        tapAndClose(again, again.requireView().findViewById(R.id.layout1), 5);
        assertEquals("5", SharePrefManager.getBidSingle("5"));
        assertEquals("BIDS : 15", text(game, R.id.allbidss));
    }

    @Test
    public void doubleBoardCellColumnAndRowBids() {
        spinner game = openGame(60);
        int before = balance(game);
        doublepopup board = board(game, R.id.doublebid, "Double");
        ViewGroup grid = board.requireView().findViewById(R.id.layout1);
        // Children 0 to 99 are the pairs. Child 100 + c bids on the ten pairs ending in c, and
        // child 110 + r on the ten starting with r, which the keys "07" and "40" show. Pair 47
        // lies in both groups and ends at 3, 97 lies only in column 7 at 1, and 55 in neither. The
        // cost is 1 + 10 + 10 = 21.
        tap(grid, 47, "47", "d", 1);
        tap(grid, 100 + 7, "07", "d", 1);
        tap(grid, 110 + 4, "40", "d", 1);
        assertEquals("3", SharePrefManager.getBidDouble("47"));
        assertEquals("1", SharePrefManager.getBidDouble("97"));
        assertNull(SharePrefManager.getBidDouble("55"));
        assertEquals(before - 21, balance(game));
        assertEquals("BIDS : 21", text(game, R.id.allbidss));

        // The pair 55, tapped as the board closes, still adds 1 to the stored bids and the total.
        tapAndClose(board, grid, 55);
        assertEquals("1", SharePrefManager.getBidDouble("55"));
        assertEquals("BIDS : 22", text(game, R.id.allbidss));
    }

    @Test
    public void atElevenSecondsSingleStillBidsButDoubleAndTripleAreTimeup() {
        spinner game = openGame(60);
        // At 11 seconds the single board still accepts a bid while the double and triple boards
        // refuse; the single board refuses only from 10, as the test above shows.
        game.avitick.setText("11");
        singlepopup single = board(game, R.id.singlebid, "Single");
        tap(single.requireView().findViewById(R.id.layout1), 2, "2", "s", 1);
        single.dismiss();
        doublepopup pairs = board(game, R.id.doublebid, "Double");
        click(((ViewGroup) pairs.requireView().findViewById(R.id.layout1)).getChildAt(12));
        assertEquals("Timeup...", ShadowToast.getTextOfLatestToast());
        pairs.dismiss();
        // The toast is reset so that the triple board's Timeup cannot be the one left by the
        // double board.
        ShadowToast.reset();
        triplepopup triples = board(game, R.id.triplebid, "Triple");
        click(((ViewGroup) triples.requireView().findViewById(R.id.tripleContent)).getChildAt(12));
        assertEquals("Timeup...", ShadowToast.getTextOfLatestToast());
        // Neither refused cell stores anything.
        assertNull(SharePrefManager.getBidDouble("12"));
        assertNull(SharePrefManager.getBidTriple("012"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, so a wrapped number shows
    public void tripleBoardBidsInEveryHundred() {
        spinner game = openGame(100);
        triplepopup board = board(game, R.id.triplebid, "Triple");
        ViewGroup grid = board.requireView().findViewById(R.id.tripleContent);
        // Choosing a hundred button sets the first digit of every cell. The same cell, column and
        // row taps as on the double board therefore cost 21 in each of the ten hundreds, 210 in
        // all, and row 4 is checked at its far end, h49.
        Button[] hundreds = {board.button000, board.button100, board.button200, board.button300, board.button400,
            board.button500, board.button600, board.button700, board.button800, board.button900};
        for (int h = 0; h < 10; h++) {
            click(hundreds[h]);
            String base = String.valueOf(h);
            assertEquals(base + "55", ((Button) grid.getChildAt(55)).getText().toString());
            assertEquals(base + "21 on one line", 1, ((Button) grid.getChildAt(21)).getLayout().getLineCount());
            tap(grid, 47, base + "47", "t", 1);
            tap(grid, 100 + 7, base + "07", "t", 1);
            tap(grid, 110 + 4, base + "40", "t", 1);
            assertEquals(base, "3", SharePrefManager.getBidTriple(base + "47"));
            assertEquals(base, "1", SharePrefManager.getBidTriple(base + "97"));
            assertEquals(base, "1", SharePrefManager.getBidTriple(base + "49"));
            assertNull(base, SharePrefManager.getBidTriple(base + "55"));
        }
        assertEquals("BIDS : 210", text(game, R.id.allbidss));

        // The last hundred chosen is 9, so cell 55 is stored as 955 and brings the total to 211.
        tapAndClose(board, grid, 55);
        assertEquals("1", SharePrefManager.getBidTriple("955"));
        assertEquals("BIDS : 211", text(game, R.id.allbidss));
    }

    @Test
    public void repeatPlacesThePreviousDrawsBidsAndClearRefunds() {
        spinner game = openGame(60);
        singlepopup single = board(game, R.id.singlebid, "Single");
        tap(single.requireView().findViewById(R.id.layout1), 3, "3", "s", 1);
        // A single bid on 3 counts as won when the draw's third digit is 3, and then pays 9 for
        // the 1 staked. afterBid adds that win in advance.
        int afterBid = balance(game) + (StandInServer.spinDigits(round())[2] == 3 ? 9 : 0); // the bid's win
        // One whole round later, the single bid on 3 belongs to the previous draw. Repeat places
        // it again for 1, and ClearBid refunds it and leaves nothing stored under "3".
        moveServerClock(StandInServer.ROUND);
        click(game.repeat);
        waitFor(() -> balance(game) == afterBid - 1);
        assertEquals("BIDS : 1", text(game, R.id.allbidss));
        click(game.ClearBid);
        waitFor(() -> balance(game) == afterBid);
        assertEquals("BIDS : 0", text(game, R.id.allbidss));
        assertNull(SharePrefManager.getBidSingle("3"));
    }

    @Test
    public void resultsListTheDaysDrawsAndNeedADate() {
        spinner game = openGame(60);
        results dialog = board(game, R.id.results, "Results");
        // The results board only shows a toast until a date is chosen. After that, today's list
        // must contain the draw shown on screen, that of round() - 1.
        click(dialog.requireView().findViewById(R.id.lomchomHodaVoda));
        assertEquals("Please select date and try again.....", ShadowToast.getTextOfLatestToast());
        TableLayout table = dateList(dialog, R.id.table, today());
        assertTrue(hasCell(table, draw(round() - 1)));
        closeBeforeReply(dialog, R.id.lomchomHodaVoda);
    }

    @Test
    public void myWinsListTheUsersBids() {
        spinner game = openGame(60);
        singlepopup single = board(game, R.id.singlebid, "Single");
        // A single bid on 6 is enough for today's my-wins list to hold a cell reading "single".
        tap(single.requireView().findViewById(R.id.layout1), 6, "6", "s", 1);
        single.dismiss();
        mywins dialog = board(game, R.id.mywins, "Mywins");
        TableLayout table = dateList(dialog, R.id.newTableLayout, today());
        assertTrue(hasCell(table, "single"));
        closeBeforeReply(dialog, R.id.lomchomHodaVoda);
    }

    @Test
    public void homeExitAndAccountButtons() {
        spinner game = openGame(60);
        // Six button ids are paired by position with six dialog classes; this screen has no
        // statement button, unlike the dice screen.
        opensDialogs(game, new int[]{R.id.setting, R.id.profile, R.id.widrwal, R.id.team, R.id.myStatement, R.id.salesStatement},
                changepassword.class, profile.class, sale.class, myteam.class, myStatement.class, mysales.class);
        click(game.gotoHome);
        assertEquals(mylobby.class, next(game));
        spinner other = openGame(60);
        // Exit, pressed on a second screen, opens login and clears the stored mobile number.
        click(other.exit);
        assertEquals(login.class, next(other));
        assertNull(SharePrefManager.getMobile());
    }
}
