/*
 * Runs a timed three-wheel spin round against a server and lets the player pick a chip amount and
 * place, repeat or clear bids. On opening, it restores the chosen chip, loads the balance and asks
 * for the current round. The round's "remtm" seconds drive a CountDownTimer. When that timer ends,
 * stored bids are cleared, the next result is fetched, the wheels rotate to its three digits and a
 * new countdown starts, so rounds repeat until the screen closes or goes offline. Failed or
 * malformed round responses re-enter the loop through a 5 s retry timer. The countDownTimer and
 * mediaPlayer fields are shared by these callbacks, while the chip choice and sound setting
 * persist in SharedPreferences.
 */
package com.lorvelia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class spinner extends AppCompatActivity {
    /**
     * Spin sound for the round in progress. It is created in getSpintResultNow and released by the
     * third wheel's animation end, by retryResult or by onDestroy, and each of these resets it to
     * null so a later spin can create a new one.
     */
    MediaPlayer mediaPlayer;
    /**
     * Holds only the most recently started timer, either a round countdown or a retry wait. Both
     * startTimer and retryResult overwrite it, and onDestroy cancels whatever it holds.
     */
    CountDownTimer countDownTimer;
    /**
     * Both the opening request and the end-of-countdown request post to this endpoint, and each
     * reads the digits "num_t", "num_s", "num_f" and the seconds left "remtm" from the response.
     */
    private static final String url = "https://spinapp.example/apinew/getresult.php";
    /**
     * Answers with "blnce" and "netwn", shown as the balance and win labels.
     */
    private static final String urlBalance = "https://spinapp.example/apinew/getbalance.php";
    /**
     * Serves both the clear and the repeat buttons; the "bdtp" parameter tells them apart, and its
     * responses carry the balance under "balnce".
     */
    private static final String urlRepeat = "https://spinapp.example/apinew/specialbid.php";

    @BindView(R.id.wheel)
    ImageView wheel;
    @BindView(R.id.wheel2)
    ImageView wheel2;
    @BindView(R.id.wheel3)
    ImageView wheel3;
    @BindView(R.id.resultTv1)
    TextView resultTv1;
    @BindView(R.id.repeat)
    Button repeat;
    @BindView(R.id.inrOne)
    ImageView inrOne;
    @BindView(R.id.inrTwo)
    ImageView inrTwo;
    @BindView(R.id.inrFive)
    ImageView inrFive;
    @BindView(R.id.inrTen)
    ImageView inrTen;
    @BindView(R.id.inrTwenty)
    ImageView inrTwenty;
    @BindView(R.id.inrFifty)
    ImageView inrFifty;
    @BindView(R.id.inrHundred)
    ImageView inrHundred;
    @BindView(R.id.ClearBid)
    Button ClearBid;
    @BindView(R.id.singlebid)
    Button singlebid;
    @BindView(R.id.doublebid)
    Button doublebid;
    @BindView(R.id.triplebid)
    Button triplebid;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.profile)
    ImageView profile;
    @BindView(R.id.addfund)
    ImageView addfund;
    @BindView(R.id.exit)
    ImageView exit;
    @BindView(R.id.salesStatement)
    Button salesStatement;
    @BindView(R.id.widrwal)
    ImageView widrwal;
    @BindView(R.id.team)
    ImageView team;
    @BindView(R.id.myStatement)
    Button myStatement;
    @BindView(R.id.mywins)
    Button mywins;
    @BindView(R.id.statement)
    ImageView statement;
    @BindView(R.id.refferalInc)
    ImageView refferalInc;
    @BindView(R.id.shareNow)
    ImageView shareNow;
    @BindView(R.id.results)
    Button results;
    @BindView(R.id.gotoHome)
    ImageView gotoHome;
    @BindView(R.id.sound)
    ImageView sound;
    /**
     * Target angle of the first wheel and the angle it started from. Only the target is kept
     * between spins, and the next spin's start angle is derived from it modulo 360.
     */
    private int degree = 0, degreeOld = 0;
    /**
     * Same pair for the second wheel.
     */
    private int degree1 = 0, degreeOld1 = 0;
    /**
     * Same pair for the third wheel.
     */
    private int degree2 = 0, degreeOld2 = 0;
    private static final int[] list_number = new int[]{
            36, 72, 108, 144, 180, 216, 252, 288, 324, 360
    };
    // end angle of a wheel for each result digit (indexed by digit)
    private static final int[] list_Magic_number = new int[]{
            360, 288, 108, 216, 252, 180, 324, 36, 72, 144
    };
    /**
     * Shows the whole seconds left in the countdown, or "0" while more than 109 seconds remain.
     */
    @BindView(R.id.avitick)
    TextView avitick;

    /**
     * ButterKnife.bind must run before anything here touches a bound view. selectedAmount restores
     * the chip highlight, and the two requests fill the balance and start the first countdown
     * asynchronously, so the screen shows with empty labels until they answer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);
        ButterKnife.bind(this);
        // Repaints the chips from the stored "inr" value, which rewrites that same value back to
        // preferences.
        selectedAmount();
        getbalance();
        // Fetches the round already under way rather than spinning, so opening the screen shows
        // the last result and joins the running countdown.
        geSpintResult();

        // Only the icon is set here. The stored setting is read again at each spin, so nothing
        // else needs to change.
        if (getSound() == 0) {
            sound.setImageResource(R.drawable.ic_baseline_volume_off_24);
        } else {
            sound.setImageResource(R.drawable.ic_baseline_volume_up_24);
        }

    }

    /**
     * Leaving the game stops the countdown and releases a spin's sound, so no round runs on for a
     * closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * A failed round request ends that spin: its sound is released, and the round is asked for
     * again after 5 s as on opening, so the countdown loop goes on.
     */
    private void retryResult() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Storing the retry timer in the shared field lets onDestroy cancel this wait too, and the
        // next startTimer replaces it.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Goes back to the opening request rather than spinning, so a failed spin shows
                // the server's current result text without animating the wheels.
                geSpintResult();
            }
        }.start();
    }


    /**
     * Reads the chip chosen by the getSelected… methods, for example "20" gives 20. The default
     * "1" matches selectedAmount's fallback. Only those setters write this key, and they always
     * store digit strings, so parseInt doesn't fail on their values.
     */
    public int getBidAmount() {
        SharedPreferences sharedPreferences = getSharedPreferences("MybidSelection", Context.MODE_PRIVATE);
        String bidAmt = sharedPreferences.getString("inr", "1");
        return Integer.parseInt(bidAmt);
    }

    /**
     * Asks for the current round and, on success, shows its digits as text and starts the
     * countdown from "remtm". It is used on opening and after a failure, and it never animates the
     * wheels.
     */
    private void geSpintResult() {
        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest spinResultRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers responses on the main thread, possibly after the screen
                        // has closed; without this return, a late response would start a new
                        // countdown for a destroyed screen.
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The value is discarded, but getString still throws JSONException
                            // when "num_r" is absent. A response without it is therefore dropped
                            // and asked for again.
                            jsonObject.getString("num_r");
                            // The digits are kept as strings so that they join as text; for
                            // example "4", "0" and "7" show as "407".
                            String numT = jsonObject.getString("num_t");
                            String numS = jsonObject.getString("num_s");
                            String numF = jsonObject.getString("num_f");
                            int mySecondremtm = jsonObject.getInt("remtm");
                            resultTv1.setText(numT + numS + numF);
                            // "remtm" is in seconds; 95 becomes a 95000 ms countdown.
                            int newmyTime = mySecondremtm * 1000;
                            startTimer(newmyTime);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            retryResult();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                        error.printStackTrace();
                        retryResult();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Objects.requireNonNull throws NullPointerException when no mobile number is
                // stored, so every request here needs a logged-in user.
                params.put("ag", Objects.requireNonNull(StoreTxtMobile));
                return params;
            }
        };
        // The request only runs once it is queued, and the listeners above fire later on the main
        // thread, so nothing after this line can rely on the result.
        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(spinResultRequest);
    }

    /**
     * Counts down s milliseconds with 1 s ticks. The tick text and the clickability of the bid
     * buttons follow the seconds left, and the finish starts the next spin.
     */
    private void startTimer(long s) {
        countDownTimer = new CountDownTimer(s, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates; 10400 ms left gives 10 and 109999 ms gives 109.
                int checkValue = (int) (millisUntilFinished / 1000);
                // While more than 109 whole seconds remain, the display stays at "0" and the five
                // bid buttons are made clickable. This is the only place that re-enables them, and
                // between 11 and 109 seconds their clickability is left as it was.
                if (checkValue > 109) {
                    avitick.setText("0");
                    repeat.setClickable(true);
                    ClearBid.setClickable(true);
                    singlebid.setClickable(true);
                    doublebid.setClickable(true);
                    triplebid.setClickable(true);
                } else {
                    avitick.setText(String.valueOf(millisUntilFinished / 1000));
                    // At exactly 10 seconds, any open bid dialog is closed and its button gets its
                    // background reset. The tags looked up here must match the ones passed to show
                    // in bidsingle, biddouble and bidtriple, or the dialogs stay open.
                    if (checkValue == 10) {
                        DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("Single");
                        DialogFragment dialogFragment2 = (DialogFragment) getSupportFragmentManager().findFragmentByTag("Double");
                        DialogFragment dialogFragment3 = (DialogFragment) getSupportFragmentManager().findFragmentByTag("Triple");
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                            singlebid.setBackground(getDrawable(R.drawable.centre_button_two));
                        }

                        if (dialogFragment2 != null) {
                            dialogFragment2.dismiss();
                            doublebid.setBackground(getDrawable(R.drawable.centre_button_two));
                        }

                        if (dialogFragment3 != null) {
                            dialogFragment3.dismiss();
                            triplebid.setBackground(getDrawable(R.drawable.centre_button_two));
                        }
                    }
                    // From 10 seconds down to the end, the bid buttons stay unclickable. For
                    // example, a tick at 10400 ms both dismisses the dialogs and locks the
                    // buttons.
                    if (checkValue < 11) {
                        repeat.setClickable(false);
                        ClearBid.setClickable(false);
                        singlebid.setClickable(false);
                        doublebid.setClickable(false);
                        triplebid.setClickable(false);
                    }

                }
            }

            @Override
            public void onFinish() {
                // Runs when the countdown reaches zero, and is the only path from one round's
                // countdown to the next spin.
                StartSpinner();
            }
        }.start();
    }

    /**
     * With a connection, the locally stored single, double and triple bids are cleared before the
     * new result is asked for. Offline, the no-internet screen opens and this one finishes, which
     * ends the round loop.
     */
    private void StartSpinner() {
        if (isOnline()) {
            // Clearing happens before the request is sent, so the bids are gone even if the
            // request then fails and the retry path runs.
            SharePrefManager.getInstance(getApplicationContext()).removeBidSingle();
            SharePrefManager.getInstance(getApplicationContext()).removeBidDouble();
            SharePrefManager.getInstance(getApplicationContext()).removeBidTriple();
            getSpintResultNow();
        } else {
            // finish triggers onDestroy, which cancels any timer still held in the field.
            Intent intent = new Intent(getApplicationContext(), nointernet.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Fetches the new round, turns the three wheels to its digits and immediately starts the next
     * countdown from "remtm", so the countdown runs while the wheels are still turning.
     */
    private void getSpintResultNow() {

        // A player is created only when sound is on and none is active. The third wheel's
        // animation end, or a failed request, releases it and resets the field to null, which lets
        // the next spin create a new one.
        if (getSound() == 1 && mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.spin);
            mediaPlayer.start();
        }

        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest stringNewRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            jsonObject.getString("num_r");
                            // The digits are read as ints because they index list_Magic_number in
                            // the spin methods; each must be 0 to 9, or the array lookup throws.
                            int numT = jsonObject.getInt("num_t");
                            int numS = jsonObject.getInt("num_s");
                            int numF = jsonObject.getInt("num_f");
                            int mysecond = jsonObject.getInt("remtm");

                            // The three spins start together but last 3600, 4320 and 5154 ms, so
                            // the wheels stop one after another from first to third.
                            FirstSpin(numT);
                            SecondSpin(numS);
                            // The third wheel gets all three digits because its animation ends
                            // last, and that end writes the full result text.
                            TrirdSpin(numF,numS,numT);
                            // The JSON failure path and the error listener ask for the round again
                            // through retryResult.
                            startTimer(mysecond * 1000);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            retryResult();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                        error.printStackTrace();
                        retryResult();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ag", Objects.requireNonNull(StoreTxtMobile));
                return params;
            }
        };
        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringNewRequest);

    }

    /**
     * Reads the sound setting from "Mysound" under "perm": 1 means on and 0 means off, and a
     * missing value counts as off.
     */
    private int getSound() {
        SharedPreferences sharedPreferences = getSharedPreferences("Mysound", Context.MODE_PRIVATE);
        String bidAmt = sharedPreferences.getString("perm", "0");
        return Integer.parseInt(bidAmt);
    }

    /**
     * Flips the stored setting and the icon. A player that is already sounding is not stopped, so
     * the change takes effect only when the next spin decides whether to create one.
     */
    @OnClick(R.id.sound)
    public void soundOn(View v){
        if (getSound() == 0) {
            SharedPreferences sharedPreferences = getSharedPreferences("Mysound", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("perm", "1");
            myEdit.apply();
            sound.setImageResource(R.drawable.ic_baseline_volume_up_24);
        }
        else {
            SharedPreferences sharedPreferences = getSharedPreferences("Mysound", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("perm", "0");
            myEdit.apply();
            sound.setImageResource(R.drawable.ic_baseline_volume_off_24);
        }

    }

    /**
     * Turns the first wheel so it stops at the angle for digit num_t after four extra full turns,
     * and clears the result text when the turn begins.
     */
    private void FirstSpin(int num_t) {
         int firstIndex = list_Magic_number[num_t];
            // The wheel rests at its last target because of setFillAfter, so starting from that
            // target modulo 360 continues from where it stopped; for example, 1656 becomes 216.
            degreeOld = degree % 360;
            // Digit 3 maps to 216, so the target is 216 + 1440 = 1656 degrees, which is four full
            // turns plus the digit's angle.
            degree = firstIndex + 720 * 2;
            RotateAnimation rotateAnim = new RotateAnimation(degreeOld, degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // Each wheel has a longer duration than the one before, so the wheels come to rest in
            // order.
            rotateAnim.setDuration(3600);
            // Without fillAfter, the wheel would jump back to 0 degrees when the animation ends,
            // and the next start angle would no longer match what is on screen.
            rotateAnim.setFillAfter(true);
            rotateAnim.setInterpolator(new DecelerateInterpolator());
            rotateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Clears the result text while the wheels turn, so it is empty until the third
                    // wheel stops.
                    resultTv1.setText("");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            wheel.startAnimation(rotateAnim);

    }

    /**
     * Works like FirstSpin for the second wheel, using its own angle fields and a 4320 ms
     * duration.
     */
    private void SecondSpin(int num_s) {

        int firstIndex2 = list_Magic_number[num_s];
        degreeOld1 = degree1 % 360;
        degree1 = firstIndex2 + 720 * 2;
        RotateAnimation rotateAnim = new RotateAnimation(degreeOld1, degree1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(4320);
        rotateAnim.setFillAfter(true);
        rotateAnim.setInterpolator(new DecelerateInterpolator());
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        wheel2.startAnimation(rotateAnim);

    }

    /**
     * Works like FirstSpin for the third wheel, but its end also shows the full result, refreshes
     * the balance and releases the spin sound.
     */
    private void TrirdSpin(int num_f,int num_s,int num_t) {

        int firstIndex3 = list_Magic_number[num_f];
        degreeOld2 = degree2 % 360;
        degree2 = firstIndex3 + 720 * 2;
        RotateAnimation rotateAnim = new RotateAnimation(degreeOld2, degree2,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // This is the longest of the three durations, so its end marks the moment all three wheels
        // have stopped.
        rotateAnim.setDuration(5154);
        rotateAnim.setFillAfter(true);
        rotateAnim.setInterpolator(new DecelerateInterpolator());
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // String.valueOf makes the + calls join text rather than add numbers; digits 4, 0
                // and 7 give "407", where plain int addition would give 11.
                resultTv1.setText(String.valueOf(num_t)+ num_s + num_f);

                // The balance is refreshed only after the wheels stop, so the new figures appear
                // together with the shown result.
                getbalance();
               // The player is stopped before it is released, then the field is reset so that
               // getSpintResultNow can create a new one next round.
               if (mediaPlayer!= null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        wheel3.startAnimation(rotateAnim);
    }

    /**
     * Returns whether a network is active, connected and available, and shows a short toast when
     * it isn't.
     */
    private boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = Objects.requireNonNull(conMgr).getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so it is checked before the two
        // state calls.
        if (netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet connection!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Loads the balance and net win and writes them to their labels. It is called on opening and
     * after each spin ends, and it also resets the bids label to 0.
     */
    private void getbalance() {
        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBalance,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // This endpoint names the balance "blnce", while the clear and repeat
                            // responses name it "balnce".
                            String balnce = jsonObject.getString("blnce");
                            TextView balance = findViewById(R.id.balance);
                            balance.setText(String.format("BALANCE : %s", balnce));

                            String mywin = jsonObject.getString("netwn");
                            TextView win = findViewById(R.id.mywin);
                            win.setText(String.format("WIN : %s", mywin));

                            TextView allbidss = findViewById(R.id.allbidss);
                            // The bids label is always set to 0 here rather than read from the
                            // response, so a balance refresh after a spin shows no bids.
                            allbidss.setText(String.format("BIDS : %s", "0"));

                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ag", Objects.requireNonNull(StoreTxtMobile));
                return params;
            }
        };

        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }



    /**
     * Each chip handler highlights its chip and stores its amount under "inr" through the matching
     * getSelected… method.
     */
    @OnClick(R.id.inrOne)
    public void inrOneBid(View v) {
        getSelectedInrOne();
    }

    @OnClick(R.id.inrTwo)
    public void inrTwoBid(View v) {
        getSelectedinrTwo();
    }

    @OnClick(R.id.inrFive)
    public void inrFiveBid(View v) {
        getSelectedinrFive();
    }

    @OnClick(R.id.inrTen)
    public void inrTenBid(View v) {
        getSelectedinrTen();
    }

    @OnClick(R.id.inrTwenty)
    public void inrTwentyBid(View v) {
        getSelectedinrTwenty();
    }

    @OnClick(R.id.inrFifty)
    public void inrFiftyBid(View v) {
        getSelectedinrFifty();
    }

    @OnClick(R.id.inrHundred)
    public void inrHundredBid(View v) {
        getSelectedinrHundred();
    }


    /**
     * Shows chip 1 in its selected image and every other chip in its plain image, then stores "1"
     * as the chosen amount. selectedAmount calls it for "1" and for any unrecognised value.
     */
    private void getSelectedInrOne() {
        inrOne.setImageResource(R.drawable.chips1_b);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);

        // apply writes the value asynchronously, but it updates the in-memory value at once, so an
        // immediate getBidAmount already sees it.
        SharedPreferences sharedPreferences = getSharedPreferences("MybidSelection", Context.MODE_PRIVATE);

        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString(
                "inr",
                "1");
        myEdit.apply();
    }

    private void getSelectedinrTwo() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_b);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);

        SharedPreferences sharedPreferences = getSharedPreferences("MybidSelection", Context.MODE_PRIVATE);

        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        // clear empties the "MybidSelection" file before the new amount is written, so "inr" is
        // the only key left in it.
        myEdit.clear();
        myEdit.putString(
                "inr",
                "2");
        myEdit.apply();

    }

    private void getSelectedinrFive() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_b);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);

        SharedPreferences sharedPreferences = getSharedPreferences("MybidSelection", Context.MODE_PRIVATE);

        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString(
                "inr",
                "5");
        myEdit.apply();

    }

    private void getSelectedinrTen() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_b);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);

        SharedPreferences sharedPreferences = getSharedPreferences("MybidSelection", Context.MODE_PRIVATE);

        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString(
                "inr",
                "10");
        myEdit.apply();
    }

    private void getSelectedinrTwenty() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_b);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);

        SharedPreferences sharedPreferences = getSharedPreferences("MybidSelection", Context.MODE_PRIVATE);

        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString(
                "inr",
                "20");
        myEdit.apply();
    }

    private void getSelectedinrFifty() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_b);
        inrHundred.setImageResource(R.drawable.chips100_a);

        SharedPreferences sharedPreferences = getSharedPreferences("MybidSelection", Context.MODE_PRIVATE);

        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString(
                "inr",
                "50");
        myEdit.apply();
    }

    private void getSelectedinrHundred() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_b);

        SharedPreferences sharedPreferences = getSharedPreferences("MybidSelection", Context.MODE_PRIVATE);

        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString(
                "inr",
                "100");
        myEdit.apply();
    }

    /**
     * Maps the stored amount to its chip method, so the highlight on opening matches the value
     * getBidAmount returns.
     */
    private void selectedAmount() {
        SharedPreferences sharedPreferences = getSharedPreferences("MybidSelection", Context.MODE_PRIVATE);
        String bidAmt = sharedPreferences.getString("inr", "1");

        switch (bidAmt) {
            case "1":
                getSelectedInrOne();
                break;
            case "2":
                getSelectedinrTwo();
                break;
            case "5":
                getSelectedinrFive();
                break;
            case "10":
                getSelectedinrTen();
                break;
            case "20":
                getSelectedinrTwenty();
                break;
            case "50":
                getSelectedinrFifty();
                break;
            case "100":
                getSelectedinrHundred();
                break;
            // A value that matches none of the seven chips falls back to chip 1, which also
            // rewrites "inr" to "1".
            default:
                getSelectedInrOne();
                break;
        }
    }

    /**
     * Asks the server to clear this round's bids. Only after a response that parses does it show
     * the new balance, set the bids label to 0 and remove the locally stored single, double and
     * triple bids; on error, only a toast is shown.
     */
    @OnClick(R.id.ClearBid)
    public void ClearBid(View v) {
        final String StoreTxtMobile = SharePrefManager.getMobile();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlRepeat,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A response without "balnce" throws here, so the local bids are kept
                            // and the bids label is left as it was.
                            String balnce = jsonObject.getString("balnce");
                            TextView balance = findViewById(R.id.balance);
                            balance.setText(String.format("BALANCE : %s", balnce));

                            TextView allbidss = findViewById(R.id.allbidss);
                            allbidss.setText(String.format("BIDS : %s", "0"));

                            // The same three removals happen at the end of each countdown in
                            // StartSpinner.
                            SharePrefManager.getInstance(getApplicationContext()).removeBidSingle();
                            SharePrefManager.getInstance(getApplicationContext()).removeBidDouble();
                            SharePrefManager.getInstance(getApplicationContext()).removeBidTriple();

                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ag", Objects.requireNonNull(StoreTxtMobile));
                params.put("bdtp", "clear");
                return params;
            }
        };

        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * Asks the server to place the previous bids again, then shows the balance and the bid total
     * from "mybids". Local stored bids are not touched.
     */
    @OnClick(R.id.repeat)
    public void repeat(View v) {
        final String StoreTxtMobile = SharePrefManager.getMobile();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlRepeat,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String balnce = jsonObject.getString("balnce");
                            TextView balance = findViewById(R.id.balance);
                            balance.setText(String.format("BALANCE : %s", balnce));

                            // The bids label takes the server's total, unlike getbalance and
                            // ClearBid, which always show 0.
                            String mybidamount = jsonObject.getString("mybids");
                            TextView allbidss = findViewById(R.id.allbidss);
                            allbidss.setText(String.format("BIDS : %s", mybidamount));

                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ag", StoreTxtMobile);
                params.put("bdtp", "repeat");
                return params;
            }
        };

        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * Opens the single-digit bid dialog. The tag "Single" is what startTimer searches for to
     * dismiss it at 10 seconds.
     */
    @OnClick(R.id.singlebid)
    public void bidsingle(View v) {
        singlepopup mydialogFragment = new singlepopup();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopUpScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Single");
    }

    @OnClick(R.id.doublebid)
    public void biddouble(View v) {
        // Portrait and landscape use different dialog styles, and the orientation is read each
        // time the dialog opens.
        final int currentOrientation = getResources().getConfiguration().orientation;
        doublepopup mydialogFragment = new doublepopup();
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopUpScreenDialog);

        } else {
            mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopUpScreenDialog2);
        }


        // The tag "Double" must match the lookup in startTimer.
        mydialogFragment.show(getSupportFragmentManager(), "Double");
    }

    @OnClick(R.id.triplebid)
    public void bidtriple(View v) {

        final int currentOrientation = getResources().getConfiguration().orientation;
        triplepopup mydialogFragment = new triplepopup();
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopUpScreenDialog);

        } else {
            mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopUpScreenDialog2);
        }
        // The tag "Triple" must match the lookup in startTimer.
        mydialogFragment.show(getSupportFragmentManager(), "Triple");
    }

    /**
     * The account screens below each open as a full-screen dialog fragment with no title.
     */
    @OnClick(R.id.setting)
    public void setting(View v) {
        changepassword mydialogFragment = new changepassword();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "ChangePassword");
    }

    @OnClick(R.id.profile)
    public void profile(View v) {
        profile mydialogFragment = new profile();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Profile");
    }

    @OnClick(R.id.addfund)
    public void addfund(View v) {
    }


    /**
     * Logs out through SharePrefManager before opening the login screen, and finishing this
     * activity runs onDestroy, which stops the countdown and the sound.
     */
    @OnClick(R.id.exit)
    public void exit(View v) {
        SharePrefManager.getInstance(this).logout();
        Intent intent = new Intent(this, login.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.salesStatement)
    public void salesStatement(View v) {
        mysales mydialogFragment = new mysales();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "mysales");
    }

    @OnClick(R.id.widrwal)
    public void widrwal(View v) {
        sale mydialogFragment = new sale();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Profile");
    }

    @OnClick(R.id.team)
    public void team(View v) {
        myteam mydialogFragment = new myteam();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "MyTeams");
    }

    @OnClick(R.id.myStatement)
    public void myStatement(View v) {
        myStatement mydialogFragment = new myStatement();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Mystatements");
    }

    @OnClick(R.id.statement)
    public void statement(View v) {
    }

    @OnClick(R.id.refferalInc)
    public void refferalInc(View v) {
    }

    @OnClick(R.id.mywins)
    public void mywins(View v) {
        mywins mydialogFragment = new mywins();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Mywins");
    }

    @OnClick(R.id.results)
    public void results(View v) {
        results mydialogFragment = new results();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Results");
    }

    /**
     * Leaves for the lobby and finishes this screen, which cancels its timer in onDestroy.
     */
    @OnClick(R.id.gotoHome)
    public void gotoHome(View v) {

        // When sound is on, it is stored as off before leaving, so any screen that reads "perm"
        // next sees 0.
        if(getSound() == 1){
            SharedPreferences sharedPreferences = getSharedPreferences("Mysound", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("perm", "0");
            myEdit.apply();
            sound.setImageResource(R.drawable.ic_baseline_volume_up_24);
        }
        Intent intent = new Intent(getApplicationContext(), mylobby.class);
        startActivity(intent);
        finish();
        
        
    }
}
