/*
 * Runs a dice betting screen as a repeating round loop. getResult posts the stored mobile number,
 * shows the three dice, the draw data and the result, then starts a countdown from the remaining
 * seconds the server reports. When that countdown ends, getResultNow checks connectivity, drops
 * the locally stored bids through bidFlush and asks for the next result, so rounds follow one
 * another while the activity lives; a failed result request waits five seconds and tries again.
 * Bid buttons send the selected chip amount, read from the MyLudobidSelection preferences, with a
 * bid type, number and multi value, and on success record the amount through SharePrefManager so
 * loadsBids can redraw the labels after a restart. Balance, repeat and clear requests refresh the
 * balance and bid totals, and the remaining handlers open dialogs or other activities.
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
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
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

import pl.droidsonroids.gif.GifImageView;

public class ludo extends AppCompatActivity {

    /**
     * Holds whichever timer was started last: either the round countdown from startTimer or the
     * five second wait from retryResult. Each start overwrites the reference, and onDestroy
     * cancels the one held here.
     */
    CountDownTimer countDownTimer;
    /**
     * Shows the whole seconds left in the round, but only startTimer's branch for 115 seconds or
     * fewer writes to it.
     */
    @BindView(R.id.ticker)
    TextView ticker;
    /**
     * The three animated dice are shown in place of the still faces while more than 115 seconds of
     * the round remain, and are hidden otherwise.
     */
    @BindView(R.id.diceThreegiff)
    GifImageView diceThreegiff;
    @BindView(R.id.diceTwogiff)
    GifImageView diceTwogiff;
    @BindView(R.id.diceOnegiff)
    GifImageView diceOnegiff;
    /**
     * diceResultSet picks the image for each still face from the latest result: diceOne uses red
     * faces, diceTwo green and diceThree blue.
     */
    @BindView(R.id.diceThree)
    ImageView diceThree;
    @BindView(R.id.diceTwo)
    ImageView diceTwo;
    @BindView(R.id.diceOne)
    ImageView diceOne;
    /**
     * Shows res_g1 and res_g2 joined by a slash; getResultNow hides it and the first countdown
     * tick at or below 115 seconds shows it again.
     */
    @BindView(R.id.bidresultTp2)
    TextView bidresultTp2;
    /**
     * Shows num_r from the result response and follows the same hide and show cycle as
     * bidresultTp2.
     */
    @BindView(R.id.bidResult)
    Button bidResult;
    /**
     * Result endpoint: it takes mob and answers with JSON holding the dice faces, the draw number
     * and time, the result labels and the remaining seconds.
     */
    private static final String url = "https://ludo-api.example/apinew/getresultludo.php";
    /**
     * Bid endpoint used by placeBid for every odd, even, small, large and number bid.
     */
    private static final String urlLudoBidPlace = "https://ludo-api.example/apinew/placeludobid.php";
    /**
     * Shared by repeat and clear, which the server tells apart by the bdtp value each posts.
     */
    private static final String urlRepeat = "https://ludo-api.example/apinew/ludospecialbid.php";
    /**
     * Balance endpoint; it takes the mobile number under the key ag rather than mob.
     */
    private static final String urlBalance = "https://ludo-api.example/apinew/getbalanceludo.php";
    private String StoreTxtMobilex;
    /**
     * placeBid's callbacks set this to 1 after a parsed success and to 0 after a parse or network
     * error.
     */
    private int bidstatus = 0;
    /**
     * small, even, odd and large show a stored bid amount when one exists and the 1.9 default
     * otherwise; see loadsBids.
     */
    @BindView(R.id.small)
    Button small;
    @BindView(R.id.even)
    Button even;
    @BindView(R.id.large)
    Button large;
    @BindView(R.id.gotoHome)
    ImageView gotohome;
    /**
     * Chip images for the bid amount; after any getSelected method runs, exactly one of them shows
     * its _b image and the other six their _a image.
     */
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
    /**
     * Shows the volume on or off icon that matches the perm value in the Mysound preferences.
     */
    @BindView(R.id.sound)
    ImageView sound;

    MediaPlayer mediaPlayer;
    /**
     * In portrait this holds the draw number and drawNumber2 the draw time; in landscape it holds
     * the time and drawNumber2 is left unchanged.
     */
    @BindView(R.id.drawNumber)
    TextView drawNumber;

    @BindView(R.id.drawNumber2)
    TextView drawNumber2;

    /**
     * clear and repeat both have handlers that post to urlRepeat, told apart by the bdtp value.
     */
    @BindView(R.id.clear)
    Button clear;
    @BindView(R.id.repeat)
    Button repeat;
    @BindView(R.id.myStatement)
    Button myStatement;

    @BindView(R.id.salesStatement)
    Button salesStatement;

    @BindView(R.id.results)
    Button results;

    @BindView(R.id.mywins)
    Button mywins;

    /**
     * Number buttons 3 to 18; each button's stored bid is kept in SharePrefManager's LudoNumberBid
     * slot, keyed by the number the button shows.
     */
    @BindView(R.id.number03)
    Button number03;

    @BindView(R.id.number04)
    Button number04;

    @BindView(R.id.number05)
    Button number05;

    @BindView(R.id.number06)
    Button number06;

    @BindView(R.id.number07)
    Button number07;

    @BindView(R.id.number08)
    Button number08;

    @BindView(R.id.number09)
    Button number09;

    @BindView(R.id.number10)
    Button number10;

    @BindView(R.id.number11)
    Button number11;
    @BindView(R.id.number12)
    Button number12;

    @BindView(R.id.number13)
    Button number13;

    @BindView(R.id.number14)
    Button number14;

    @BindView(R.id.number15)
    Button number15;

    @BindView(R.id.number16)
    Button number16;

    @BindView(R.id.number17)
    Button number17;

    @BindView(R.id.number18)
    Button number18;

    /**
     * odd is stored under key "1" of the oddEvenBid slot and even under "2".
     */
    @BindView(R.id.odd)
    Button odd;

    @BindView(R.id.profile)
    ImageView profile;

    @BindView(R.id.addfund)
    ImageView addfund;

    @BindView(R.id.refferalInc)
    ImageView refferalInc;

    @BindView(R.id.setting)
    ImageView setting;

    @BindView(R.id.widrwal)
    ImageView widrwal;

    @BindView(R.id.exit)
    ImageView exit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it
        // and throws when a required view is missing.
        setContentView(R.layout.activity_ludo);
        // Keeps the display awake so the countdown and the result stay visible without touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        // Restores the chip highlight from the stored amount before any bid can be placed.
        selectedAmount();
        // Redraws the bid labels from amounts stored through SharePrefManager, so bids kept from
        // before a restart stay marked until bidFlush drops them at the end of the round.
        loadsBids();
        getbalance();
        // Starts the round loop; every later result request comes from the timer chain or from the
        // retry, not from onCreate.
        getResult();
        // A perm value of 0 means muted; any other value shows the volume on icon.
        if (getSound() == 0) {
            sound.setImageResource(R.drawable.ic_baseline_volume_off_24);
        } else {
            sound.setImageResource(R.drawable.ic_baseline_volume_up_24);
        }

    }

    /**
     * Leaving the game stops the countdown, so no round runs on for a closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null until the first result or a retry starts a timer, so closing
        // the screen very early must skip the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A failed result request is asked for again after 5 s, so the countdown loop goes on.
     */
    private void retryResult() {
        // Storing it in countDownTimer lets onDestroy cancel a pending retry the same way as a
        // round countdown; the one second interval only drives the empty onTick.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Goes back onto the normal path, where a good answer starts a round countdown
                // instead of another retry.
                getResult();
            }
        }.start();
    }

    /**
     * Posts the stored mobile number to the result endpoint. On a parsable answer it fills the
     * dice, draw and result views, starts the countdown for the remaining seconds and refreshes
     * the balance; any network or parse failure shows a toast and schedules retryResult.
     */
    private void getResult() {
        // Read once when the request is built; getParams later posts this captured value.
        String StoreTxtMobile = SharePrefManager.getMobile();
        // Orientation is read when the request is built. A rotation recreates the activity, so an
        // answer meant for the old instance stops at the isDestroyed check below.
        int orientation = getResources().getConfiguration().orientation;
        StringRequest resultRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // The callback still refers to this activity. After onDestroy its views
                        // must not be changed and no new timer may start, so the answer is
                        // dropped.
                        if (isDestroyed()) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws rather than returning null, so the face strings
                            // passed to diceResultSet are never null.
                            String num_1 = jsonObject.getString("num_f");
                            String num_2 = jsonObject.getString("num_s");
                            String num_3 = jsonObject.getString("num_t");
                            // These reads discard their values, but each throws JSONException when
                            // its key is missing. A response that lacks any of them therefore goes
                            // to retryResult before a view changes.
                            jsonObject.getString("res_g1");
                            jsonObject.getString("res_g2");
                            jsonObject.getString("gmid");
                            jsonObject.getString("gmtm");
                            // Seconds left in the current round; startTimer receives it converted
                            // to milliseconds.
                            int remtm = jsonObject.getInt("remtm");
                            bidResult.setText(jsonObject.getString("num_r"));
                            // Portrait uses two views with a line break after each label;
                            // landscape puts only the draw time on drawNumber and does not show
                            // gmid.
                            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                                drawNumber.setText("Draw #:\n" + jsonObject.getString("gmid"));
                                drawNumber2.setText("Draw Time :\n" + jsonObject.getString("gmtm"));
                            } else {
                                drawNumber.setText("Draw Time : " + jsonObject.getString("gmtm"));
                            }
                            // For example, res_g1 "A" and res_g2 "B" are shown as "A / B".
                            bidresultTp2.setText(jsonObject.getString("res_g1") + " / " + jsonObject.getString("res_g2"));
                            diceResultSet(num_1, num_2, num_3);
                            // remtm * 1000 is computed in int and widened to long afterwards, so
                            // it holds for remtm up to 2147483. For example, remtm 120 gives a
                            // 120000 ms countdown. A remtm of 0 or less makes CountDownTimer call
                            // onFinish at once, so the next result is requested immediately.
                            startTimer((remtm * 1000));
                            // Refreshing the balance after each result keeps the BALANCE and WIN
                            // labels in step with the rounds.
                            getbalance();

                        } catch (JSONException e) {
                            // Any missing or mistyped key ends up here. No countdown was started
                            // for this answer, so the retry is what keeps the loop going.
                            Toast.makeText(getApplicationContext(), "return value exception", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            retryResult();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network failures and error status codes both arrive here and follow the same
                // five second retry as a parse failure.
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                error.printStackTrace();
                retryResult();
            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Sent as mob; the balance, repeat and clear requests send the same number under
                // ag instead.
                params.put("mob", StoreTxtMobile);
                return params;
            }
        };

        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(resultRequest);


    }

    /**
     * Maps each face string "1" to "6" onto a coloured drawable: num_1 to red on diceOne, num_2 to
     * green on diceTwo and num_3 to blue on diceThree. Any other string, such as "0" or "7", falls
     * to default and leaves that die showing its previous face.
     */
    private void diceResultSet(String num_1, String num_2, String num_3) {
        switch (num_1) {
            case "1":
                diceOne.setImageResource(R.drawable.red_1);
                break;
            case "2":
                diceOne.setImageResource(R.drawable.red_2);
                break;
            case "3":
                diceOne.setImageResource(R.drawable.red_3);
                break;
            case "4":
                diceOne.setImageResource(R.drawable.red_4);
                break;
            case "5":
                diceOne.setImageResource(R.drawable.red_5);
                break;
            case "6":
                diceOne.setImageResource(R.drawable.red_6);
                break;
            default:
                break;
        }
        switch (num_2) {
            case "1":
                diceTwo.setImageResource(R.drawable.green_1);
                break;
            case "2":
                diceTwo.setImageResource(R.drawable.green_2);
                break;
            case "3":
                diceTwo.setImageResource(R.drawable.green_3);
                break;
            case "4":
                diceTwo.setImageResource(R.drawable.green_4);
                break;
            case "5":
                diceTwo.setImageResource(R.drawable.green_5);
                break;
            case "6":
                diceTwo.setImageResource(R.drawable.green_6);
                break;
            default:
                break;
        }
        switch (num_3) {
            case "1":
                diceThree.setImageResource(R.drawable.blue_1);
                break;
            case "2":
                diceThree.setImageResource(R.drawable.blue_2);
                break;
            case "3":
                diceThree.setImageResource(R.drawable.blue_3);
                break;
            case "4":
                diceThree.setImageResource(R.drawable.blue_4);
                break;
            case "5":
                diceThree.setImageResource(R.drawable.blue_5);
                break;
            case "6":
                diceThree.setImageResource(R.drawable.blue_6);
                break;
            default:
                break;
        }
    }

    /**
     * Counts down s1 milliseconds in one second steps. It switches between the rolling gifs and
     * the still faces by the seconds left, and calls getResultNow when the countdown ends.
     */
    private void startTimer(long s1) {


        countDownTimer = new CountDownTimer(s1, 1000) {


            @Override


            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 116000 ms gives 116 and stays in the gif phase,
                // while 115999 ms gives 115 and switches to the still faces.
                int checkValue = (int) (millisUntilFinished / 1000);
                // While more than 115 seconds remain, show the rolling dice animation
                if (checkValue > 115) {
                    diceOne.setVisibility(View.INVISIBLE);
                    diceTwo.setVisibility(View.INVISIBLE);
                    diceThree.setVisibility(View.INVISIBLE);
                    diceThreegiff.setVisibility(View.VISIBLE);
                    diceTwogiff.setVisibility(View.VISIBLE);
                    diceOnegiff.setVisibility(View.VISIBLE);

                } else {
                    // This branch also shows bidResult and bidresultTp2 again after getResultNow
                    // hid them, so the new result appears on the first tick at or below 115
                    // seconds; the gif branch never hides them.
                    diceOne.setVisibility(View.VISIBLE);
                    diceTwo.setVisibility(View.VISIBLE);
                    diceThree.setVisibility(View.VISIBLE);
                    bidResult.setVisibility(View.VISIBLE);
                    bidresultTp2.setVisibility(View.VISIBLE);
                    diceThreegiff.setVisibility(View.INVISIBLE);
                    diceTwogiff.setVisibility(View.INVISIBLE);
                    diceOnegiff.setVisibility(View.INVISIBLE);
                    // Only this branch writes the ticker, so during the gif phase it keeps the
                    // last value it showed.
                    ticker.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override

            public void onFinish() {
                // The end of the countdown drives the next round; in this class nothing else calls
                // getResultNow.
                getResultNow();
            }

        }.start();
    }

    /**
     * Closes a round. Without a connection it opens the nointernet screen and finishes this
     * activity, which ends the loop. Otherwise it hides the old result, drops the local bids and
     * fetches the next result.
     */
    private void getResultNow() {
        // isOnline shows its own toast when offline, so no message is needed here.
        if (isOnline() == false) {
            Intent intent = new Intent(getApplicationContext(), nointernet.class);
            startActivity(intent);
            // finish leads to onDestroy; the timer that called here has already run out, so the
            // cancel there has nothing left to stop.
            finish();
        } else {

            // These stay hidden until the next countdown ticks at or below 115 seconds.
            bidResult.setVisibility(View.INVISIBLE);
            bidresultTp2.setVisibility(View.INVISIBLE);
            // The stored bids belong to the round that just ended, so they are dropped and the
            // labels reset before the next result is requested.
            bidFlush();
            getResult();
        }
    }

    /**
     * Removes all three stored bid slots, odd/even, small/large and numbers, through
     * SharePrefManager, then redraws every button from what the slots now return.
     */
    private void bidFlush() {

        SharePrefManager.getInstance(getApplicationContext()).removeLudoNumberBid();
        SharePrefManager.getInstance(getApplicationContext()).removesmallergeBid();
        SharePrefManager.getInstance(getApplicationContext()).removeoddEvenBid();
        // Runs after the removals so the labels reflect the emptied slots.
        loadsBids();

    }


    /**
     * Draws all twenty bid buttons from SharePrefManager. A non-null stored amount is shown on the
     * centre_button_bid background, and null shows the default value on centre_button. Each
     * default equals the multi value its click handler sends; for example, number 3 shows 170 and
     * odd shows 1.9.
     */
    private void loadsBids() {


        // The keys match the bidno values the handlers send: odd "1" and even "2" in oddEvenBid,
        // small "1" and large "2" in smallergeBid.
        String getPlaceAmount = SharePrefManager.getoddEvenBid("2");
        String getPlaceAmount1 = SharePrefManager.getoddEvenBid("1");
        String getPlaceAmount2 = SharePrefManager.getsmallergeBid("1");
        String getPlaceAmount3 = SharePrefManager.getsmallergeBid("2");

        if (getPlaceAmount != null) {
            // setTextSize with a bare number uses scaled pixels, and FROM_HTML_MODE_COMPACT needs
            // API level 24 or higher.
            even.setTextSize(14);
            even.setText(Html.fromHtml("<h5>EVEN</h5><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
            even.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            even.setTextSize(14);
            even.setText(Html.fromHtml("<h5>EVEN</h5><p> 1.9 </p>", Html.FROM_HTML_MODE_COMPACT));
            even.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount1 != null) {
            odd.setTextSize(14);
            odd.setText(Html.fromHtml("<h5>ODD</h5><p>" + getPlaceAmount1 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            odd.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            odd.setTextSize(14);
            odd.setText(Html.fromHtml("<h5>ODD</h5><p> 1.9 </p>", Html.FROM_HTML_MODE_COMPACT));
            odd.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount2 != null) {
            small.setTextSize(14);
            small.setText(Html.fromHtml("<h5>Small</h5><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            small.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            small.setTextSize(14);
            small.setText(Html.fromHtml("<h5>Small</h5><p> 1.9 </p>", Html.FROM_HTML_MODE_COMPACT));
            small.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount3 != null) {
            large.setTextSize(14);
            large.setText(Html.fromHtml("<h5>Large</h5><p>" + getPlaceAmount3 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            large.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            large.setTextSize(14);
            large.setText(Html.fromHtml("<h5>Large</h5><p> 1.9 </p>", Html.FROM_HTML_MODE_COMPACT));
            large.setBackgroundResource(R.drawable.centre_button);
        }



        // Each suffix runs one ahead of its number: getPlaceAmount4 holds the bid on 3, and so on
        // up to getPlaceAmount19 for 18.
        String getPlaceAmount4 = SharePrefManager.getLudoNumberBid("3");
        String getPlaceAmount5 = SharePrefManager.getLudoNumberBid("4");
        String getPlaceAmount6 = SharePrefManager.getLudoNumberBid("5");
        String getPlaceAmount7 = SharePrefManager.getLudoNumberBid("6");
        String getPlaceAmount8 = SharePrefManager.getLudoNumberBid("7");
        String getPlaceAmount9 = SharePrefManager.getLudoNumberBid("8");
        String getPlaceAmount10 = SharePrefManager.getLudoNumberBid("9");
        String getPlaceAmount11 = SharePrefManager.getLudoNumberBid("10");
        String getPlaceAmount12= SharePrefManager.getLudoNumberBid("11");
        String getPlaceAmount13= SharePrefManager.getLudoNumberBid("12");
        String getPlaceAmount14= SharePrefManager.getLudoNumberBid("13");
        String getPlaceAmount15= SharePrefManager.getLudoNumberBid("14");
        String getPlaceAmount16= SharePrefManager.getLudoNumberBid("15");
        String getPlaceAmount17= SharePrefManager.getLudoNumberBid("16");
        String getPlaceAmount18= SharePrefManager.getLudoNumberBid("17");
        String getPlaceAmount19= SharePrefManager.getLudoNumberBid("18");




        // Numbers 3 to 18 follow the same pattern. The defaults are symmetric around the middle,
        // falling from 170 at 3 and 18 to 6 at 10 and 11.
        if (getPlaceAmount4 != null) {
            number03.setTextSize(14);
            number03.setText(Html.fromHtml("<h5>3</h5><p>" + getPlaceAmount4 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number03.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number03.setTextSize(14);
            number03.setText(Html.fromHtml("<h5>3</h5><p> 170 </p>", Html.FROM_HTML_MODE_COMPACT));
            number03.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount5 != null) {
            number04.setTextSize(14);
            number04.setText(Html.fromHtml("<h5>4</h5><p>" + getPlaceAmount5 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number04.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number04.setTextSize(14);
            number04.setText(Html.fromHtml("<h5>4</h5><p> 60 </p>", Html.FROM_HTML_MODE_COMPACT));
            number04.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount6 != null) {
            number05.setTextSize(14);
            number05.setText(Html.fromHtml("<h5>5</h5><p>" + getPlaceAmount6 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number05.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number05.setTextSize(14);
            number05.setText(Html.fromHtml("<h5>5</h5><p> 30 </p>", Html.FROM_HTML_MODE_COMPACT));
            number05.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount7 != null) {
            number06.setTextSize(14);
            number06.setText(Html.fromHtml("<h5>6</h5><p>" + getPlaceAmount7 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number06.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number06.setTextSize(14);
            number06.setText(Html.fromHtml("<h5>6</h5><p> 18 </p>", Html.FROM_HTML_MODE_COMPACT));
            number06.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount8 != null) {
            number07.setTextSize(14);
            number07.setText(Html.fromHtml("<h5>7</h5><p>" + getPlaceAmount8 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number07.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number07.setTextSize(14);
            number07.setText(Html.fromHtml("<h5>7</h5><p> 12 </p>", Html.FROM_HTML_MODE_COMPACT));
            number07.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount9 != null) {
            number08.setTextSize(14);
            number08.setText(Html.fromHtml("<h5>8</h5><p>" + getPlaceAmount9 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number08.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number08.setTextSize(14);
            number08.setText(Html.fromHtml("<h5>8</h5><p> 8 </p>", Html.FROM_HTML_MODE_COMPACT));
            number08.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount10 != null) {
            number09.setTextSize(14);
            number09.setText(Html.fromHtml("<h5>9</h5><p>" + getPlaceAmount10 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number09.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number09.setTextSize(14);
            number09.setText(Html.fromHtml("<h5>9</h5><p> 7 </p>", Html.FROM_HTML_MODE_COMPACT));
            number09.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount11 != null) {
            number10.setTextSize(14);
            number10.setText(Html.fromHtml("<h5>10</h5><p>" + getPlaceAmount11 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number10.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number10.setTextSize(14);
            number10.setText(Html.fromHtml("<h5>10</h5><p> 6 </p>", Html.FROM_HTML_MODE_COMPACT));
            number10.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount12 != null) {
            number11.setTextSize(14);
            number11.setText(Html.fromHtml("<h5>11</h5><p>" + getPlaceAmount12 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number11.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number11.setTextSize(14);
            number11.setText(Html.fromHtml("<h5>11</h5><p> 6 </p>", Html.FROM_HTML_MODE_COMPACT));
            number11.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount13 != null) {
            number12.setTextSize(14);
            number12.setText(Html.fromHtml("<h5>12</h5><p>" + getPlaceAmount13 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number12.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number12.setTextSize(14);
            number12.setText(Html.fromHtml("<h5>12</h5><p> 7 </p>", Html.FROM_HTML_MODE_COMPACT));
            number12.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount14 != null) {
            number13.setTextSize(14);
            number13.setText(Html.fromHtml("<h5>13</h5><p>" + getPlaceAmount14 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number13.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number13.setTextSize(14);
            number13.setText(Html.fromHtml("<h5>13</h5><p> 8 </p>", Html.FROM_HTML_MODE_COMPACT));
            number13.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount15 != null) {
            number14.setTextSize(14);
            number14.setText(Html.fromHtml("<h5>14</h5><p>" + getPlaceAmount15 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number14.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number14.setTextSize(14);
            number14.setText(Html.fromHtml("<h5>14</h5><p> 12 </p>", Html.FROM_HTML_MODE_COMPACT));
            number14.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount16 != null) {
            number15.setTextSize(14);
            number15.setText(Html.fromHtml("<h5>15</h5><p>" + getPlaceAmount16 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number15.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number15.setTextSize(14);
            number15.setText(Html.fromHtml("<h5>15</h5><p> 18 </p>", Html.FROM_HTML_MODE_COMPACT));
            number15.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount17 != null) {
            number16.setTextSize(14);
            number16.setText(Html.fromHtml("<h5>16</h5><p>" + getPlaceAmount17 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number16.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number16.setTextSize(14);
            number16.setText(Html.fromHtml("<h5>16</h5><p> 30 </p>", Html.FROM_HTML_MODE_COMPACT));
            number16.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount18 != null) {
            number17.setTextSize(14);
            number17.setText(Html.fromHtml("<h5>17</h5><p>" + getPlaceAmount18 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number17.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number17.setTextSize(14);
            number17.setText(Html.fromHtml("<h5>17</h5><p> 60 </p>", Html.FROM_HTML_MODE_COMPACT));
            number17.setBackgroundResource(R.drawable.centre_button);
        }
        if (getPlaceAmount19 != null) {
            number18.setTextSize(14);
            number18.setText(Html.fromHtml("<h5>18</h5><p>" + getPlaceAmount19 + "</p>", Html.FROM_HTML_MODE_COMPACT));
            number18.setBackgroundResource(R.drawable.centre_button_bid);
        } else {
            number18.setTextSize(14);
            number18.setText(Html.fromHtml("<h5>18</h5><p> 170 </p>", Html.FROM_HTML_MODE_COMPACT));
            number18.setBackgroundResource(R.drawable.centre_button);
        }


    }


    /**
     * Posts one bid and, once the server answers with a parsable balance and bid total, records
     * the amount locally and highlights the matching button. game picks the slot and the button:
     * gameOne for odd and even, gameTwo for small and large, gameThree for the numbers. Any other
     * value only updates the balance and shows the toast.
     */
    private int placeBid(final String Mobilex, final String Amountx, final String winMulti,
                         final String bidtype, final String bidno, final String game) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlLudoBidPlace,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // This endpoint names the key balnce, while the balance endpoint
                            // answers with blnce.
                            String balnce = jsonObject.getString("balnce");
                            // balance and allbidss have no @BindView field, so they are looked up
                            // on each answer; both must exist in the layout, or setText throws
                            // NullPointerException.
                            TextView balance = findViewById(R.id.balance);
                            balance.setText(String.format("BALANCE : %s", balnce));
                            String mybidamount = jsonObject.getString("mybids");
                            TextView allbidss = findViewById(R.id.allbidss);
                            allbidss.setText(String.format("BIDS : %s", mybidamount));

                            switch (game) {

                                case "gameOne":

                                    // Records Amountx under bidno and reads the stored value back,
                                    // so the label shows what SharePrefManager keeps rather than
                                    // Amountx directly.
                                    SharePrefManager.getInstance(getApplicationContext()).oddEvenBid(bidno, Amountx);
                                    String getPlaceAmount = SharePrefManager.getoddEvenBid(bidno);
                                    // Only "1" selects odd; any other bidno marks even, and the
                                    // handlers only ever send "2".
                                    if (bidno.equalsIgnoreCase("1")) {
                                        odd.setText(Html.fromHtml("<h5>ODD</h5><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        odd.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else {
                                        even.setText(Html.fromHtml("<h5>EVEN</h5><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        even.setBackgroundResource(R.drawable.centre_button_bid);
                                    }

                                    break;
                                case "gameTwo":

                                    SharePrefManager.getInstance(getApplicationContext()).smallergeBid(bidno, Amountx);
                                    String getPlaceAmount1 = SharePrefManager.getsmallergeBid(bidno);
                                    // As in gameOne, "1" selects small and any other bidno marks
                                    // large.
                                    if (bidno.equalsIgnoreCase("1")) {
                                        small.setText(Html.fromHtml("<h5>small</h5><p>" + getPlaceAmount1 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        small.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else {
                                        large.setText(Html.fromHtml("<h5>large</h5><p>" + getPlaceAmount1 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        large.setBackgroundResource(R.drawable.centre_button_bid);
                                    }


                                    break;

                                case "gameThree":

                                    // The chain compares bidno with "3" to "18". A value outside
                                    // that range is still recorded but changes no button.
                                    SharePrefManager.getInstance(getApplicationContext()).LudoNumberBid(bidno, Amountx);
                                    String getPlaceAmount2 = SharePrefManager.getLudoNumberBid(bidno);
                                    if (bidno.equalsIgnoreCase("3")) {

                                        // Uses an h1 heading where loadsBids uses h5, so this
                                        // label's style differs until the next loadsBids redraw.
                                        number03.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number03.setBackgroundResource(R.drawable.centre_button_bid);

                                    } else if (bidno.equalsIgnoreCase("4")) {
                                        number04.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number04.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("5")) {
                                        number05.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number05.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("6")) {
                                        number06.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number06.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("7")) {
                                        number07.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number07.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("8")) {
                                        number08.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number08.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("9")) {
                                        number09.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number09.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("10")) {
                                        number10.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number10.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("11")) {
                                        number11.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number11.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("12")) {
                                        number12.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number12.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("13")) {
                                        number13.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number13.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("14")) {
                                        number14.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number14.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("15")) {
                                        number15.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number15.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("16")) {
                                        number16.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number16.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("17")) {
                                        number17.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number17.setBackgroundResource(R.drawable.centre_button_bid);
                                    } else if (bidno.equalsIgnoreCase("18")) {
                                        number18.setText(Html.fromHtml("<h1>"+bidno+"</h1><p>" + getPlaceAmount2 + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                        number18.setBackgroundResource(R.drawable.centre_button_bid);
                                    }

                                    break;
                                default:

                                    break;
                            }
                            Toast.makeText(getApplicationContext(), "Bid Place Successfully......", Toast.LENGTH_SHORT).show();
                            // Both the balance update and the local record happened before this
                            // point, so 1 means the answer was parsed in full.
                            bidstatus = 1;


                        } catch (JSONException e) {
                            // A response without balnce or mybids ends up here before anything is
                            // stored, so no local bid is recorded and no button is highlighted.
                            Toast.makeText(getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                            bidstatus = 0;
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                bidstatus = 0;

            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The form fields are mob, bdtp (from bidtype), multi, bidno and amt, all sent as
                // strings.
                params.put("mob", Mobilex);
                params.put("bdtp", bidtype);
                params.put("multi", winMulti);
                params.put("bidno", bidno);
                params.put("amt", Amountx);

                return params;
            }
        };

        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
        return bidstatus;
    }


    /**
     * Bid type "1" with bidno "1" targets odd in the gameOne slot. The amount is whichever chip is
     * selected at the moment of the tap.
     */
    @OnClick(R.id.odd)
    public void oddBid(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "1.9";
        String Bidtype = "1";
        String Bidno = "1";
        String game = "gameOne";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    /**
     * Same request as odd, except that bidno "2" selects even.
     */
    @OnClick(R.id.even)
    public void evenBid(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "1.9";
        String Bidtype = "1";
        String Bidno = "2";
        String game = "gameOne";

        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }


    /**
     * Bid type "2" covers small and large, which placeBid records under gameTwo; small is bidno
     * "1".
     */
    @OnClick(R.id.small)
    public void smallBid(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "1.9";
        String Bidtype = "2";
        String Bidno = "1";
        String game = "gameTwo";

        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }


    /**
     * large is bidno "2" under the same bid type and multi value as small.
     */
    @OnClick(R.id.large)
    public void largeBid(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "1.9";
        String Bidtype = "2";
        String Bidno = "2";
        String game = "gameTwo";

        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }


    /**
     * Reads the chip amount written by the getSelected methods and uses "1" when none is stored.
     * The getSelected methods only ever write whole numbers, which Integer.parseInt needs.
     */
    public int getBidAmount() {

        SharedPreferences sh
                = getSharedPreferences("MyLudobidSelection", MODE_PRIVATE);

        String bidAmt = sh.getString("inr", "1");
        return Integer.parseInt(bidAmt);

    }

    /**
     * Reads perm from Mysound: "0", the default, means muted, and soundOn writes "1" to turn sound
     * on.
     */
    private int getSound() {

        SharedPreferences sh
                = getSharedPreferences("Mysound", MODE_PRIVATE);

        String bidAmt = sh.getString("perm", "0");
        return Integer.parseInt(bidAmt);

    }

    /**
     * Uses the NetworkInfo API; requireNonNull throws NullPointerException if the connectivity
     * service is missing. The toast is shown here, so callers only branch on the result.
     */
    private boolean isOnline() {
        boolean status;
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = Objects.requireNonNull(conMgr).getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            status = true;
        } else {
            Toast.makeText(getApplicationContext(), "No Internet connection!", Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }

    /**
     * Flips perm between "0" and "1" and swaps the icon. apply updates the in-memory preferences
     * at once, so the next getSound call already sees the new value.
     */
    @OnClick(R.id.sound)
    public void soundOn(View v) {

        if (getSound() == 0) {
            SharedPreferences sharedPreferences = getSharedPreferences("Mysound", MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("perm", "1");
            myEdit.apply();
            sound.setImageResource(R.drawable.ic_baseline_volume_up_24);
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("Mysound", MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("perm", "0");
            myEdit.apply();
            sound.setImageResource(R.drawable.ic_baseline_volume_off_24);
        }


    }

    /**
     * Each chip handler only changes the selected amount; bids already placed keep the amount they
     * were sent with.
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
     * Marks chip 1 with its _b image and the others with _a, then stores "1" under inr for
     * getBidAmount.
     */
    private void getSelectedInrOne() {

        inrOne.setImageResource(R.drawable.chips1_b);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyLudobidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("inr", "1");
        myEdit.apply();

    }

    /**
     * Like getSelectedInrOne, but highlights chip 2 and stores "2".
     */
    private void getSelectedinrTwo() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_b);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyLudobidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        // clear empties the whole MyLudobidSelection file before the put, so after apply inr is
        // the only key left in it.
        myEdit.clear();
        myEdit.putString("inr", "2");
        myEdit.apply();

    }

    /**
     * Highlights chip 5 and stores "5", first clearing the file as getSelectedinrTwo does.
     */
    private void getSelectedinrFive() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_b);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyLudobidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "5");
        myEdit.apply();

    }

    /**
     * Highlights chip 10 and stores "10".
     */
    private void getSelectedinrTen() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_b);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyLudobidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "10");
        myEdit.apply();

    }

    /**
     * Highlights chip 20 and stores "20".
     */
    private void getSelectedinrTwenty() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_b);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyLudobidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "20");
        myEdit.apply();

    }

    /**
     * Highlights chip 50 and stores "50".
     */
    private void getSelectedinrFifty() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_b);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyLudobidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "50");
        myEdit.apply();

    }

    /**
     * Highlights chip 100 and stores "100".
     */
    private void getSelectedinrHundred() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_b);
        SharedPreferences sharedPreferences = getSharedPreferences("MyLudobidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "100");
        myEdit.apply();

    }

    /**
     * Runs the getSelected method that matches the stored inr value, which redraws the chips and
     * writes the same value back. An unknown value such as "3" falls to default, highlights chip 1
     * and stores "1".
     */
    private void selectedAmount() {
        SharedPreferences sh
                = getSharedPreferences("MyLudobidSelection", MODE_PRIVATE);

        String bidAmt = sh.getString("inr", "1");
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
            default:
                getSelectedInrOne();
                break;
        }
    }


    /**
     * Fetches the balance and net win for the stored mobile number and sets the BIDS label to 0.
     * It runs at start and after every result.
     */
    private void getbalance() {

        String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBalance,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // This endpoint answers with the keys blnce and netwn.
                            String balnce = jsonObject.getString("blnce");
                            TextView balance = findViewById(R.id.balance);
                            balance.setText(String.format("BALANCE : %s", balnce));
                            String mywin = jsonObject.getString("netwn");
                            TextView win = findViewById(R.id.mywin);
                            win.setText(String.format("WIN : %s", mywin));
                            TextView allbidss = findViewById(R.id.allbidss);
                            // The bid total is not read from this answer; the label is always set
                            // to 0.
                            allbidss.setText(String.format("BIDS : %s", "0"));


                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // requireNonNull runs when the request body is built, so a missing mobile number
                // throws NullPointerException there rather than when the request is created.
                params.put("ag",Objects.requireNonNull(StoreTxtMobile));
                return params;
            }
        };

        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);


    }

    /**
     * Numbers 3 to 18 all use bid type "3" and send their own number as bidno. Each multi value
     * matches the default label loadsBids draws, here 170 for 3.
     */
    @OnClick(R.id.number03)
    public void bidNumber03(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "170";
        String Bidtype = "3";
        String Bidno = "3";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }
    /**
     * 4 and 17 both send multi 60.
     */
    @OnClick(R.id.number04)
    public void bidNumber04(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "60";
        String Bidtype = "3";
        String Bidno = "4";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }
    /**
     * 5 and 16 both send multi 30.
     */
    @OnClick(R.id.number05)
    public void bidNumber05(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "30";
        String Bidtype = "3";
        String Bidno = "5";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    /**
     * 6 and 15 both send multi 18.
     */
    @OnClick(R.id.number06)
    public void bidNumber06(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "18";
        String Bidtype = "3";
        String Bidno = "6";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    /**
     * 7 and 14 both send multi 12.
     */
    @OnClick(R.id.number07)
    public void bidNumber07(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "12";
        String Bidtype = "3";
        String Bidno = "7";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }


    /**
     * 8 and 13 both send multi 8.
     */
    @OnClick(R.id.number08)
    public void bidNumber08(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "8";
        String Bidtype = "3";
        String Bidno = "8";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    /**
     * 9 and 12 both send multi 7.
     */
    @OnClick(R.id.number09)
    public void bidNumber09(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "7";
        String Bidtype = "3";
        String Bidno = "9";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    /**
     * 10 and 11 both send multi 6, the lowest value among the number bets.
     */
    @OnClick(R.id.number10)
    public void bidNumber10(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "6";
        String Bidtype = "3";
        String Bidno = "10";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    @OnClick(R.id.number11)
    public void bidNumber11(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "6";
        String Bidtype = "3";
        String Bidno = "11";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    @OnClick(R.id.number12)
    public void bidNumber12(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "7";
        String Bidtype = "3";
        String Bidno = "12";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    @OnClick(R.id.number13)
    public void bidNumber13(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "8";
        String Bidtype = "3";
        String Bidno = "13";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    @OnClick(R.id.number14)
    public void bidNumber14(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "12";
        String Bidtype = "3";
        String Bidno = "14";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    @OnClick(R.id.number15)
    public void bidNumber15(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "18";
        String Bidtype = "3";
        String Bidno = "15";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    @OnClick(R.id.number16)
    public void bidNumber16(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "30";
        String Bidtype = "3";
        String Bidno = "16";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    @OnClick(R.id.number17)
    public void bidNumber17(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "60";
        String Bidtype = "3";
        String Bidno = "17";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    /**
     * 18 mirrors 3 with multi 170.
     */
    @OnClick(R.id.number18)
    public void bidNumber18(View v) {
        String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "170";
        String Bidtype = "3";
        String Bidno = "18";
        String game = "gameThree";
        placeBid(StoreTxtMobile, BidAmount, winMulti, Bidtype, Bidno, game);
    }

    /**
     * Finishing ends this activity, and its onDestroy cancels the running countdown.
     */
    @OnClick(R.id.gotoHome)
    public void gotoHome(View v)
    {
        Intent intent = new Intent(getApplicationContext(), mylobby.class);
        startActivity(intent);
        finish();
    }
    @OnClick(R.id.refferalInc)
    public void refferalInc(View v)
    {

    }
    /**
     * The dialogs are shown without a frame in the FullScreenDialog style, over the round that
     * keeps running underneath.
     */
    @OnClick(R.id.setting)
    public void setting(View v)
    {
        changepassword mydialogFragment = new changepassword();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "ChangePassword");
    }
    @OnClick(R.id.profile)
    public void profile(View v)
    {
        profile mydialogFragment = new profile();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Profile");
    }
    @OnClick(R.id.addfund)
    public void addfund(View v)
    {

    }
    /**
     * Logs out through SharePrefManager before opening login, and finish removes this screen so
     * Back does not return to it.
     */
    @OnClick(R.id.exit)
    public void exit(View v)
    {
        SharePrefManager.getInstance(this).logout();
        Intent intent = new Intent(this, login.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens the sale dialog under the same Profile tag that profile uses.
     */
    @OnClick(R.id.widrwal)
    public void widrwal(View v)
    {
        sale mydialogFragment = new sale();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Profile");
    }

    /**
     * team and statement are bound to ids that have no field in this class.
     */
    @OnClick(R.id.team)
    public void team(View v)
    {
        myteam mydialogFragment = new myteam();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "MyTeams");

    }

    @OnClick(R.id.statement)
    public void statement(View v)
    {

        statement mydialogFragment = new statement();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Statements");

    }
    @OnClick(R.id.myStatement)
    public void myStatement(View v)
    {

        myStatement mydialogFragment = new myStatement();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "Mystatements");

    }

    @OnClick(R.id.salesStatement)
    public void salesStatement(View v)
    {

        mysales mydialogFragment = new mysales();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "mysales");

    }
    @OnClick(R.id.results)
    public void results(View v)
    {

        ludoresult mydialogFragment = new ludoresult();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "results");

    }
    @OnClick(R.id.mywins)
    public void mywins(View v)
    {

        muwinludo mydialogFragment = new muwinludo();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        mydialogFragment.show(getSupportFragmentManager(), "muwinludo");

    }


    /**
     * Asks the server to repeat bids by posting bdtp "repeat", then updates the balance and bid
     * total from the answer. The local bid slots and the button labels are left as they were.
     */
    @OnClick(R.id.repeat)
    public void repeat(View v)
    {
        String StoreTxtMobile = SharePrefManager.getMobile();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlRepeat,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Same keys as placeBid's answer: balnce and mybids.
                            String balnce = jsonObject.getString("balnce");
                            TextView balance = findViewById(R.id.balance);
                            balance.setText(String.format("BALANCE : %s", balnce));
                            String mybidamount = jsonObject.getString("mybids");
                            TextView allbidss = findViewById(R.id.allbidss);
                            allbidss.setText(String.format("BIDS : %s", mybidamount));



                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ag", StoreTxtMobile);
                params.put("bdtp", "repeat");
                return params;
            }
        };

        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);


    }
    /**
     * Posts bdtp "clear" to the same endpoint as repeat. Only a parsable answer resets the BIDS
     * label and calls bidFlush, so after a failed clear the local bids stay shown.
     */
    @OnClick(R.id.clear)
    public void clear(View v)
    {
        String StoreTxtMobile = SharePrefManager.getMobile();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlRepeat,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            String balnce = jsonObject.getString("balnce");
                            TextView balance = findViewById(R.id.balance);
                            balance.setText(String.format("BALANCE : %s", balnce));
                            TextView allbidss = findViewById(R.id.allbidss);
                            allbidss.setText(String.format("BIDS : %s", "0"));
                            // Called after the balance update so the local bid slots and labels
                            // are emptied only once the server has answered.
                            bidFlush();



                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ag",Objects.requireNonNull(StoreTxtMobile));
                params.put("bdtp", "clear");
                return params;
            }
        };

        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);


    }
}
