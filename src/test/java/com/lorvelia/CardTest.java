/*
 * Drives the AndarBahar screen through whole rounds against the test server. secondsLeftInRound
 * and moveServerClock shift the server's clock. seconds advances the app's own timers by idling
 * the main looper for that much time. The screen is then compared with what StandInServer reports
 * for the round: target card, dealt cards and winning side. The helpers read the balance, card
 * images, drawn colours and final card positions so that bids, deals and results can be checked.
 */
package com.lorvelia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import androidx.fragment.app.Fragment;
import backend.StandInServer;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardTest extends AppTest {
    static final String USER = "9000000005";

    /** Opens the game this many seconds before betting closes (rounds: 90 s betting, 30 s result). */
    static AndarBahar openGame(int bettingLeft) {
        signIn(USER);
        // The 30 added seconds cover the result phase, so openGame(40) leaves 70 s in the round.
        // It returns once the timer and balance labels are filled and every first request has been
        // answered.
        secondsLeftInRound(bettingLeft + 30);
        AndarBahar game = open(AndarBahar.class);
        waitFor(() -> !text(game, R.id.avitick).isEmpty() && !text(game, R.id.balance).isEmpty());
        waitForReplies();
        return game;
    }

    static int balance(AndarBahar game) {
        return Integer.parseInt(text(game, R.id.balance).replace("BALANCE : ", ""));
    }

    static int card(int value) {
        // Looks up the mipmap named card plus the value, so card(7) finds card7. getIdentifier
        // gives 0 when no such resource exists.
        return context().getResources().getIdentifier("card" + value, "mipmap", context().getPackageName());
    }

    static void seconds(int n) {
        // Only the app's clock moves here; tests that need the server to agree call
        // moveServerClock as well.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    static void bid(AndarBahar game, Button side) {
        ShadowToast.reset();
        click(side);
        waitForToast("Bid Place Successfully......");
    }

    /** The colour drawn at the view's centre column, above its label. */
    static int drawnColour(View view) {
        // Samples at half the width and a sixth of the height, above the button's text, so the
        // label's colour does not decide the result.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 6);
    }

    /** Whether the deal's slide leaves the card on the spot: its laid-out place plus the slide's end. */
    static boolean landsOn(View card, View spot) {
        // Reads the slide's end state without playing it: initialize with the card's size, set an
        // unset start time to 0, then evaluate at start plus duration.
        Animation slide = card.getAnimation();
        slide.initialize(card.getWidth(), card.getHeight(), 0, 0);
        if (slide.getStartTime() < 0) slide.setStartTime(0);
        Transformation end = new Transformation();
        slide.getTransformation(slide.getStartTime() + slide.getDuration(), end);
        float[] move = new float[9];
        end.getMatrix().getValues(move);
        int[] from = place(card), to = place(spot);
        // The card's position plus the slide's translation must come within 1 pixel of the spot on
        // both axes.
        return Math.abs(from[0] + move[Matrix.MTRANS_X] - to[0]) <= 1 && Math.abs(from[1] + move[Matrix.MTRANS_Y] - to[1]) <= 1;
    }

    static int[] place(View view) {
        int[] at = new int[2];
        // Adds left and top up the parent chain until a parent is not a View, giving a position
        // relative to the root.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            at[0] += v.getLeft();
            at[1] += v.getTop();
        }
        return at;
    }

    @Test
    public void roundShowsTargetDealsTheCardsAndMarksTheWin() {
        AndarBahar game = openGame(40);
        long round = round();
        seconds(2);
        assertEquals(card(StandInServer.anbaTarget(round)), imageOf(game.cardback));
        // About 38 s of betting are left after two seconds, so the timer text begins with 3.
        assertTrue(text(game, R.id.avitick).startsWith("Game Time :3"));
        List<Integer> dealt = StandInServer.anbaCards(round);
        // An odd count of dealt cards means Andar wins, as the results test also checks, so the
        // bid always goes on the winning side.
        bid(game, dealt.size() % 2 == 1 ? game.andarbid : game.baharbid);

        // Both clocks pass the end of betting, which closes both bid buttons. Two seconds per
        // dealt card are then allowed for the deal.
        moveServerClock(40_000);
        seconds(40);
        waitFor(() -> !game.andarbid.isClickable());
        assertFalse(game.baharbid.isClickable());
        seconds(2 * dealt.size());
        ImageView[] slots = {game.cardback11, game.cardback12, game.cardback13, game.cardback14, game.cardback15,
            game.cardback16, game.cardback17, game.cardback18, game.cardback19, game.cardback20};
        for (int i = 0; i < dealt.size(); i++) {
            assertEquals(card(dealt.get(i)), imageOf(slots[i]));
            // Cards alternate between spots, starting with Andar: even indices land on andarback
            // and odd ones on baharback.
            assertTrue("card " + (11 + i), landsOn(slots[i], i % 2 == 0 ? game.andarback : game.baharback));
        }
        assertTrue(text(game, R.id.avitickResult).startsWith("Result Time :"));

        // Steps one second at a time, at most 40, until the result countdown reads 4.
        for (int i = 0; i < 40 && !text(game, R.id.avitickResult).equals("Result Time :4"); i++) seconds(1);
        waitFor(() -> game.wingif.getVisibility() == View.VISIBLE);
        assertTrue(text(game, R.id.mywin).matches("WIN : [1-9][0-9]*"));
        seconds(1);
        // The first slot shows the reverse image again. Six seconds later the next round has
        // reopened betting with its own target card.
        assertEquals(context().getResources().getIdentifier("reverse", "mipmap", context().getPackageName()), imageOf(game.cardback11));
        seconds(6);
        assertTrue(game.andarbid.isClickable());
        assertEquals(card(StandInServer.anbaTarget(round + 1)), imageOf(game.cardback));
        assertTrue(text(game, R.id.avitick).startsWith("Game Time :8"));
    }

    @Test
    public void aResultPhaseUnderTwentySecondsIsCountedAsBettingTime() {
        signIn(USER);
        secondsLeftInRound(25); // diff 115: a result phase of 25 s
        AndarBahar result = open(AndarBahar.class);
        waitFor(() -> !text(result, R.id.avitickResult).isEmpty());
        assertFalse(result.andarbid.isClickable());
        assertTrue(text(result, R.id.avitickResult).startsWith("Result Time :"));

        // Fifteen seconds left falls inside the result part of the round, yet the screen opens
        // with bids allowed and a timer starting at 10.
        secondsLeftInRound(15); // diff 105: counted down as betting
        AndarBahar betting = open(AndarBahar.class);
        waitFor(() -> text(betting, R.id.avitick).startsWith("Game Time :"));
        assertTrue(betting.andarbid.isClickable());
        assertTrue(text(betting, R.id.avitick).startsWith("Game Time :10"));
    }

    @Test
    public void aFailedRoundRequestIsAskedAgainAndLeavingStopsTheDeal() {
        signIn(USER);
        secondsLeftInRound(25); // a result phase of 25 s
        // The first target request fails as if the connection had dropped. After the error toast,
        // the screen must still reach its result countdown.
        dropNext.add("getanbatarget.php");
        AndarBahar game = open(AndarBahar.class);
        waitForToast("Something went wrong");
        seconds(5);
        waitFor(() -> text(game, R.id.avitickResult).startsWith("Result Time :"));

        seconds(2);
        // Once the screen is finished and destroyed, three more seconds must leave the result text
        // unchanged.
        click(game.gotohome);
        destroy(game);
        String left = text(game, R.id.avitickResult);
        seconds(3);
        assertEquals(left, text(game, R.id.avitickResult));
    }

    @Test
    public void chipAndSoundAreKeptWhenTheGameOpensAgain() {
        AndarBahar game = openGame(60);
        click(game.inrTwenty);
        click(game.sound);
        AndarBahar again = openGame(60);
        assertEquals(R.drawable.chips20_b, imageOf(again.inrTwenty));
        assertEquals(R.drawable.chips1_a, imageOf(again.inrOne));
        assertEquals(R.drawable.ic_baseline_volume_up_24, imageOf(again.sound));
        assertEquals(20, again.getBidAmount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, so a tint over the bid colour shows
    public void andarAndBaharBidsUpdateBalanceBidsAndColour() {
        AndarBahar game = openGame(60);
        // With the 5 chip, one bid on each side costs 10. The first bid must give Andar a
        // different colour from Bahar, and the second must bring them level.
        click(game.inrFive);
        int before = balance(game);
        bid(game, game.andarbid);
        assertNotEquals(drawnColour(game.baharbid), drawnColour(game.andarbid));
        bid(game, game.baharbid);
        assertEquals(drawnColour(game.andarbid), drawnColour(game.baharbid));
        assertEquals(before - 10, balance(game));
        assertEquals("BIDS : 10", text(game, R.id.allbidss));
    }

    @Test
    public void repeatPlacesThePreviousRoundsBidsAndClearRefunds() {
        AndarBahar game = openGame(60);
        long round = round();
        bid(game, game.andarbid);
        int won = StandInServer.anbaCards(round).size() % 2 == 1 ? 2 : 0; // 1 x 1.8
        // won is what the round pays on the 1 placed on Andar, so afterBid is the balance once
        // that round has settled. repeat then costs 1, and clear gives it back.
        int afterBid = balance(game) + won;
        moveServerClock(StandInServer.ROUND);
        click(game.repeat);
        waitFor(() -> balance(game) == afterBid - 1);
        assertEquals("BIDS : 1", text(game, R.id.allbidss));
        click(game.clear);
        waitFor(() -> balance(game) == afterBid);
        assertEquals("BIDS : 0", text(game, R.id.allbidss));
    }

    @Test
    public void resultsListTheDaysRoundsWithTheWinningSide() {
        AndarBahar game = openGame(60);
        // The round before the current one must appear in today's results, with Andar for an odd
        // card count and Bahar otherwise. Searching with no date must first ask for one.
        long last = round() - 1;
        Fragment dialog = board(game, R.id.results, "results");
        click(dialog.requireView().findViewById(R.id.lomchomHodaVoda));
        assertEquals("Please select date and try again.....", ShadowToast.getTextOfLatestToast());
        TableLayout table = dateList(dialog, R.id.table, today());
        assertTrue(hasCell(table, String.valueOf(last)));
        assertTrue(hasCell(table, StandInServer.anbaCards(last).size() % 2 == 1 ? "Andar" : "Bahar"));
        closeBeforeReply(dialog, R.id.lomchomHodaVoda);
    }

    @Test
    public void myWinsListTheUsersBids() {
        AndarBahar game = openGame(60);
        bid(game, game.baharbid);
        Fragment dialog = board(game, R.id.mywins, "muwinludo");
        TableLayout table = dateList(dialog, R.id.newTableLayout, today());
        assertTrue(hasCell(table, "Bahar"));
        closeBeforeReply(dialog, R.id.lomchomHodaVoda);
    }

    @Test
    public void homeExitAndAccountButtons() {
        AndarBahar game = openGame(60);
        // Each of the seven account buttons must open its matching dialog class. After that, home
        // must lead to mylobby, and exit on another screen must lead to login and clear the stored
        // mobile.
        opensDialogs(game, new int[]{R.id.setting, R.id.profile, R.id.widrwal, R.id.team, R.id.statement, R.id.myStatement, R.id.salesStatement},
                changepassword.class, profile.class, sale.class, myteam.class, statement.class, myStatement.class, mysales.class);
        click(game.gotohome);
        assertEquals(mylobby.class, next(game));
        AndarBahar other = openGame(60);
        click(other.exit);
        assertEquals(login.class, next(other));
        assertNull(SharePrefManager.getMobile());
    }
}
