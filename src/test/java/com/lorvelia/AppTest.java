package com.lorvelia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import backend.StandInServer;
import com.android.volley.Network;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import butterknife.internal.DebouncingOnClickListener;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the stand-in backend and gives every test a fresh app: no session, no queue. */
public abstract class AppTest {
    static final String MOBILE = "9000000001";
    /** Requests queued whose replies have not yet been handed to the app. */
    static AtomicInteger pending;
    /** Paths whose next request fails as a dropped connection does. */
    static final Set<String> dropNext = ConcurrentHashMap.newKeySet();

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshApp() throws Exception {
        Field queue = RequestHandler.class.getDeclaredField("mInstance");
        queue.setAccessible(true);
        queue.set(null, null);
        Field prefs = SharePrefManager.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        SharePrefManager.getInstance(context());
        Field requests = RequestHandler.class.getDeclaredField("mRequestQueue");
        requests.setAccessible(true);
        ((RequestQueue) requests.get(RequestHandler.getInstance(context()))).stop();
        Network network = new BasicNetwork(new HurlStack());
        dropNext.clear();
        RequestQueue requestQueue = new RequestQueue(new NoCache(), request -> {
            if (dropNext.remove(request.getUrl().substring(request.getUrl().lastIndexOf('/') + 1))) throw new NoConnectionError();
            return network.performRequest(request);
        });
        requestQueue.start();
        requests.set(RequestHandler.getInstance(context()), requestQueue);
        controllers.clear();
        AtomicInteger counter = new AtomicInteger(); // this test's queue only
        pending = counter;
        requestQueue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) counter.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) counter.decrementAndGet();
        });
        for (String file : new String[]{"myLoginpref", "Mysound", "MybidSelection", "MyLudobidSelection", "MyAndarBaharbidSelection"}) {
            context().getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().commit();
        }
        // ButterKnife re-enables clicks from a main-looper task, which a test's end may drop.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a session as login does after the server accepted the mobile. */
    static void signIn(String mobile) {
        SharePrefManager.userLogin(1, mobile, "user@example.com");
    }

    /** Moves the stand-in's clock so that the current 120 s round has this many seconds left. */
    static void secondsLeftInRound(int seconds) {
        long offset = Long.getLong("stub.offset.ms", 0);
        long inRound = Math.floorMod(System.currentTimeMillis() + offset, StandInServer.ROUND);
        offset += 2 * StandInServer.ROUND - seconds * 1000L + 500 - inRound; // always a new round
        System.setProperty("stub.offset.ms", String.valueOf(offset));
    }

    static void moveServerClock(long millis) {
        System.setProperty("stub.offset.ms", String.valueOf(Long.getLong("stub.offset.ms", 0) + millis));
    }

    static long round() {
        return Math.floorDiv(StandInServer.now(), StandInServer.ROUND);
    }

    /** Taps a view and lets the main looper run, as ButterKnife needs before the next tap. */
    static void click(android.view.View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    static int imageOf(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static <T extends Fragment> T board(androidx.fragment.app.FragmentActivity game, int button, String tag) {
        click(game.findViewById(button));
        shadowOf(getMainLooper()).idle();
        @SuppressWarnings("unchecked")
        T fragment = (T) game.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment;
    }

    /** Picks the date (yyyy-MM-dd) in the dialog's date picker, taps its button, waits for rows. */
    static TableLayout dateList(Fragment dialog, int table, String date) {
        EditText field = dialog.requireView().findViewById(R.id.mywinInputText);
        click(field);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.time.LocalDate day = java.time.LocalDate.parse(date);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        org.junit.Assert.assertEquals(date, field.getText().toString());
        click(dialog.requireView().findViewById(R.id.lomchomHodaVoda));
        TableLayout rows = dialog.requireView().findViewById(table);
        waitForReplies();
        waitFor(() -> rows.getChildCount() > 1);
        return rows;
    }

    static String today() {
        return day(StandInServer.now());
    }

    /** The stand-in's day when it seeded its users; their deposits and team are dated from it. */
    static String seedDay() {
        return day(Long.getLong("stub.seeded"));
    }

    static String day(long millis) {
        return java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis),
                java.time.ZoneId.systemDefault()).toLocalDate().toString();
    }

    static boolean hasCell(TableLayout table, String text) {
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                if (((TextView) row.getChildAt(c)).getText().toString().equals(text)) return true;
            }
        }
        return false;
    }

    /** Each button opens a dialog of its class. */
    static void opensDialogs(androidx.fragment.app.FragmentActivity game, int[] buttons, Class<?>... dialogs) {
        for (int i = 0; i < buttons.length; i++) {
            click(game.findViewById(buttons[i]));
            boolean shown = false;
            for (Fragment f : game.getSupportFragmentManager().getFragments()) shown |= dialogs[i].isInstance(f);
            org.junit.Assert.assertTrue(dialogs[i].getSimpleName(), shown);
        }
    }

    static <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    static final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    /** Takes a finished screen through pause, stop and destroy, as the system does. */
    static void destroy(Activity screen) {
        org.junit.Assert.assertTrue(screen.isFinishing());
        controllers.remove(screen).pause().stop().destroy();
    }

    /** Searches again, then closes the progress and the dialog, as Back does, before the reply comes. */
    static void closeBeforeReply(Fragment dialog, int search) {
        dialog.requireView().findViewById(search).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        closeAndWaitForReplies((androidx.fragment.app.DialogFragment) dialog);
        org.junit.Assert.assertFalse(dialog.isAdded());
    }

    /** Closes the dialog at once, then lets the replies still under way reach the app. */
    static void closeAndWaitForReplies(androidx.fragment.app.DialogFragment dialog) {
        androidx.fragment.app.FragmentManager screen = dialog.requireFragmentManager();
        dialog.dismiss();
        screen.executePendingTransactions();
        waitForReplies();
    }

    /** Runs the main looper until the condition holds; replies arrive on Volley's threads. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Waits until every queued request's reply has reached the app. */
    static void waitForReplies() {
        waitFor(() -> pending.get() == 0);
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Class<?> next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return intent == null ? null : Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
