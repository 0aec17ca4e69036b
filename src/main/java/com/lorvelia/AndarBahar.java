/*
 * Runs a card-betting game screen as a repeating cycle of server rounds, chip selection and bids.
 * getresultanba fetches the round state, and startGamenow picks a phase from its diff. With at
 * least 20 seconds beyond 90, the bids lock and the round's cards are dealt one by one through
 * spredCard and startTimertwo while cardShowTimerNow counts the result time; otherwise the target
 * card is dealt and startTimerNow counts the betting time. Each phase's timer ends by starting the
 * next, so the screen keeps asking for new rounds until onDestroy cancels the timers. The chip
 * amount, last result and sound flag live in SharedPreferences, while bid, repeat and clear post
 * to the server and update the balance and bid labels from its reply.
 */
package com.lorvelia;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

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
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class AndarBahar extends AppCompatActivity {

    @BindView(R.id.target)
    ImageView target;

    /**
     * The target card. loadTargetcard slides and spins it, getTargetCard sets its face two seconds
     * later, and the result countdown turns it back to the reverse image.
     */
    @BindView(R.id.cardback)
    ImageView cardback;

    /**
     * The icon mirrors the stored sound flag: onCreate sets it from preferences and soundOn
     * changes both together.
     */
    @BindView(R.id.sound)
    ImageView sound;

    @BindView(R.id.setting)
    ImageView setting;


    @BindView(R.id.widrwal)
    ImageView widrwal;

    @BindView(R.id.addfund)
    ImageView addfund;

    @BindView(R.id.exit)
    ImageView exit;

    @BindView(R.id.profile)
    ImageView profile;

    @BindView(R.id.gotoHome)
    ImageView gotohome;


    /**
     * Seven chip images. Each getSelected method sets all seven, giving exactly one of them its _b
     * drawable to match the amount stored under inr.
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
     * Both bid buttons are made unclickable for the result phase and clickable again when betting
     * opens. A bid reply gives one of them the centre_button_bid background, which getresultanba
     * resets at the next round.
     */
    @BindView(R.id.andarbid)
    Button andarbid;

    @BindView(R.id.baharbid)
    Button baharbid;

    @BindView(R.id.myStatement)
    Button myStatement;

    @BindView(R.id.salesStatement)
    Button salesStatement;

    @BindView(R.id.results)
    Button results;

    @BindView(R.id.mywins)
    Button mywins;

    @BindView(R.id.repeat)
    Button repeat;

    @BindView(R.id.clear)
    Button clear;

    /**
     * Dealt-card slots. Only cardback11 through cardback20 are moved, faced and reset by the deal
     * code, in that order; odd slots go to one spot and even slots to another.
     */
    @BindView(R.id.cardback11)
    ImageView cardback11;

    @BindView(R.id.cardback12)
    ImageView cardback12;

    @BindView(R.id.cardback13)
    ImageView cardback13;

    @BindView(R.id.cardback14)
    ImageView cardback14;

    @BindView(R.id.cardback15)
    ImageView cardback15;

    @BindView(R.id.cardback16)
    ImageView cardback16;

    @BindView(R.id.cardback17)
    ImageView cardback17;

    @BindView(R.id.cardback18)
    ImageView cardback18;

    @BindView(R.id.cardback19)
    ImageView cardback19;

    @BindView(R.id.cardback20)
    ImageView cardback20;

    @BindView(R.id.cardback21)
    ImageView cardback21;

    @BindView(R.id.andar)
    ImageView andar;

    @BindView(R.id.bahar)
    ImageView bahar;

    @BindView(R.id.andarback)
    ImageView andarback;

    @BindView(R.id.baharback)
    ImageView baharback;

    @BindView(R.id.cardback22)
    ImageView cardback22;

    @BindView(R.id.cardback23)
    ImageView cardback23;

    @BindView(R.id.cardback24)
    ImageView cardback24;

    @BindView(R.id.cardback25)
    ImageView cardback25;

    @BindView(R.id.cardback26)
    ImageView cardback26;

    @BindView(R.id.cardback27)
    ImageView cardback27;

    @BindView(R.id.cardback28)
    ImageView cardback28;

    @BindView(R.id.cardback29)
    ImageView cardback29;

    @BindView(R.id.cardback30)
    ImageView cardback30;

    @BindView(R.id.cardback31)
    ImageView cardback31;

    @BindView(R.id.cardback32)
    ImageView cardback32;

    @BindView(R.id.cardback33)
    ImageView cardback33;

    @BindView(R.id.cardback34)
    ImageView cardback34;

    @BindView(R.id.cardback35)
    ImageView cardback35;

    /**
     * Made visible when a balance reply has netwn above zero, and hidden again when the result
     * phase ends.
     */
    @BindView(R.id.wingif)
    GifImageView wingif;

    /**
     * Shows the betting countdown; startanbaCardShow clears it when a deal starts.
     */
    @BindView(R.id.avitick)
    TextView avitick;

    /**
     * Shows the result countdown; it is cleared when betting starts.
     */
    @BindView(R.id.avitickResult)
    TextView avitickResult;
    MediaPlayer mediaPlayer;
    /**
     * Set to 1 after a bid reply parses and to 0 after a parse or network failure; placeBid
     * returns it.
     */
    private int bidstatus = 0 ;
    /**
     * Round endpoint. Its reply holds the data and cards objects that getresultanba reads.
     */
    private static final String url="https://cardgame.example/apinew/getanbatarget.php";
    /**
     * Balance endpoint that getbalance reads for blnce and netwn.
     */
    private static final String urlBalance = "https://cardgame.example/apinew/getbalanceanba.php";
    /**
     * Bid endpoint used by placeBid.
     */
    private static final String urlAnbaBidPlace = "https://cardgame.example/apinew/placeanbabid.php";
    /**
     * Shared by repeat and clear, which are told apart only by the bdtp parameter.
     */
    private static final String urlRepeat = "https://cardgame.example/apinew/anbaspecialbid.php";
    /**
     * Betting countdown, also briefly used by rotateTimer for the two-second target reveal. The
     * onFinish of startTimerNow asks for the next round.
     */
    CountDownTimer countDownTimer;
    /**
     * Result-phase countdown started by cardShowTimerNow.
     */
    CountDownTimer countDownTimerTwo;
    /**
     * Holds the latest two-second deal step from startTimertwo.
     */
    CountDownTimer countDownTimerThree;

    /**
     * Binds the views and restores the chip highlight. It then queues the round request and the
     * balance request without waiting for either reply, so the two may finish in either order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_andar_bahar);
        // Keeps the screen awake while this activity is shown, so the display does not sleep
        // during the countdowns.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before selectedAmount and any other view access, because it fills the @BindView
        // fields.
        ButterKnife.bind(this);
        // Restores the chip chosen earlier; with nothing stored, the default "1" selects the
        // one-unit chip.
        selectedAmount();
        // Starting the round here drives the whole cycle. Each phase's timer starts the next, and
        // a failed round request starts a short countdown that asks again.
        getresultanba();
        getbalance();
        if (this.mediaPlayer != null){
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        // getSound parses the stored flag: 0 shows the muted icon and any other value shows the
        // volume-up icon.
        if (getSound() == 0){
            sound.setImageResource(R.drawable.ic_baseline_volume_off_24);
        }else{
            sound.setImageResource(R.drawable.ic_baseline_volume_up_24);
        }
    }

    /**
     * Leaving the game stops the betting, result and deal countdowns, so no round runs on for a
     * closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerTwo != null) {
            countDownTimerTwo.cancel();
        }
        if (countDownTimerThree != null) {
            countDownTimerThree.cancel();
        }
    }

    /**
     * Fetches the balance and net win for the stored mobile number and shows both. It also resets
     * the BIDS label to 0 whenever the reply parses.
     */
    private void getbalance() {
        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBalance,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException on a missing key, so a reply without
                            // blnce skips every label update and shows the error toast.
                            String balnce = jsonObject.getString("blnce");
                            TextView balance = findViewById(R.id.balance);
                            balance.setText(String.format("BALANCE : %s", balnce));
                            String mywin = jsonObject.getString("netwn");
                            TextView win = findViewById(R.id.mywin);
                            win.setText(String.format("WIN : %s", mywin));
                            TextView allbidss= findViewById(R.id.allbidss);
                            allbidss.setText(String.format("BIDS : %s", "0"));
                            // netwn is read again as a number. A non-numeric value throws here
                            // after the labels are already set and ends in the error toast. For
                            // example, netwn 25 shows WIN : 25 and the win animation, while 0 or a
                            // negative value leaves the animation as it was.
                            int ntwin = jsonObject.getInt("netwn");
                            if (ntwin > 0){
                                wingif.setVisibility(View.VISIBLE);
                            }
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
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // requireNonNull throws NullPointerException when the request body is built if no
                // mobile number is stored.
                params.put("ag",  Objects.requireNonNull(StoreTxtMobile));
                return params;
            }
        };
        // Volley sends the request off the main thread and runs the listeners above on the main
        // thread once it completes.
        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }


    /**
     * Asks for the current round and passes its timing, target alias and cards to startGamenow. A
     * malformed reply or network error schedules another try in five seconds.
     */
    private void getresultanba() {
        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest resultRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String dataResponse) {
                        // A reply can arrive after the activity is gone. Returning here keeps it
                        // from touching views or starting new timers.
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(dataResponse);
                            JSONObject data = jsonObject.getJSONObject("data");
                            JSONObject datacards = jsonObject.getJSONObject("cards");
                            // The cards object is passed on as text and parsed again in
                            // startanbaCardShow.
                            String cards = datacards.toString();
                            // These values are discarded, but getString still throws when a key is
                            // missing. A reply without gameid, target or time therefore takes the
                            // retry path in the catch.
                            data.getString("gameid");
                            data.getString("target");
                            String taretCardShow = data.getString("alias");
                            data.getString("time");
                            String result = data.getString("result");
                            int diff = data.getInt("diff");
                            // Replaces the result that getLastResult reads. clear first drops any
                            // other keys in this file.
                            SharedPreferences sharedPreferences = getSharedPreferences("anbaresult", MODE_PRIVATE);
                            SharedPreferences.Editor myEdit = sharedPreferences.edit();
                            myEdit.clear();
                            myEdit.putString("result", result);
                            myEdit.apply();
                            // Each new round puts the plain background back on both bid buttons,
                            // removing the marks from the previous round's bids.
                            andarbid.setBackgroundResource(R.drawable.centre_button);
                            baharbid.setBackgroundResource(R.drawable.centre_button);
                            // Runs only after every field has parsed, so a partial reply never
                            // starts a phase.
                            startGamenow(diff,taretCardShow,cards);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed reply retries through the betting timer, which shows a
                            // short five-second countdown in avitick before calling getresultanba
                            // again.
                            startTimerNow(5 * 1000);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                error.printStackTrace();
                // A short countdown asks for the round again, so one failed request does not stop
                // the game.
                startTimerNow(5 * 1000);
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ag", Objects.requireNonNull(StoreTxtMobile));
                return params;
            }
        };
        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(resultRequest);
    }

    /**
     * Slides the target card 94 dp right and 105 dp down over two seconds while spinning it one
     * full turn about the Y axis. At density 2.0 that is 188 by 210 pixels.
     */
    private void loadTargetcard() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 94 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(2000);
        // A TranslateAnimation moves only the drawing, not the view's layout position, so
        // fill-after holds the card at its end point. clearAnimation in the result countdown sends
        // it back.
        imgTar.setFillAfter(true);
        cardback.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback, "rotationY", 0f, 360f);
        flip.setDuration(2000);
        flip.start();
    }

    /**
     * Shows the target face by looking up the alias as a mipmap resource name in this package.
     */
    private void getTargetCard(String alias) {
        Random r = new Random();
        int random = r.nextInt(52) + 11;
        String s = "card" + String.valueOf(random);
        cardback.setImageResource(getResources().getIdentifier(alias,
                "mipmap",getPackageName()));
    }

    /**
     * Chooses the phase from diff, a count of seconds, where 90 seconds are betting time and
     * anything beyond is the result phase. With diff 115, the remainder 25 is at least 20, so the
     * bids lock and the deal plays for 25 seconds before betting opens. With diff 100, the
     * remainder 10 is too short, so the target card is dealt at once and the betting countdown
     * runs for the full 100 seconds.
     */
    private void startGamenow(int diff, String taretCardShow, String cards) {
        int gametime = 90;
        int reminingTime = diff - gametime;
        if (reminingTime >= 20){
            // Locked here and unlocked only in the onFinish of cardShowTimerNow.
            andarbid.setClickable(false);
            baharbid.setClickable(false);
            startanbaCardShow(reminingTime * 1000, taretCardShow, cards);
        }else{
            // show card first
            loadTargetcard();
            //rotate after 2 seconds
            rotateTimer(taretCardShow);
            // Clears any leftover result countdown text.
            avitickResult.setText("");
            startTimerNow(diff * 1000);
        }
    }

    /**
     * Starts the deal at slot 11 and the result countdown together. The countdown runs on its own
     * clock, so its length does not depend on how many cards are dealt.
     */
    private void startanbaCardShow(int reminingTime, String taretCardShow, String cards) {

        try {
            // Slots are read by key name, so the key order inside the object does not matter.
            JSONObject newData = new JSONObject(cards);
            // Slots are numbered from 11, so the last slot is the key count plus 10. Six cards
            // give end 16 and slots 11 through 16.
            int end = newData.length() + 10;
            int start = 11;
            spredCard(start,end, newData);
            avitick.setText("");
            // Dealing takes two seconds a card. With a 25-second countdown and ten cards, the last
            // card is faced about 20 seconds in, before the reset at three seconds left.
            cardShowTimerNow(reminingTime, taretCardShow);

        } catch (JSONException e) {
            // On a parse failure nothing further is scheduled from here: neither the deal nor the
            // result countdown starts.
            e.printStackTrace();
        }
    }

    /**
     * One deal step: after two seconds it faces the card in slot start with its value, then asks
     * spredCard for the next slot. Dealing therefore advances one card every two seconds.
     */
    private void startTimertwo(int start, int end, String taretCardShow, JSONObject newData) {
        // Each assignment keeps only the latest deal step, and the earlier ones still run to
        // completion.
        countDownTimerThree =  new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                switch (start) {
                    case 11:
                        rotateCardOne(taretCardShow);
                        break;
                    case 12:
                        rotateCardTwo(taretCardShow);
                        break;
                    case 13:
                        rotateCardThree(taretCardShow);
                        break;
                    case 14:
                        rotateCardFour(taretCardShow);
                        break;
                    case 15:
                        rotateCardFive(taretCardShow);
                        break;
                    case 16:
                        rotateCardSix(taretCardShow);
                        break;
                    case 17:
                        rotateCardSeven(taretCardShow);
                        break;
                    case 18:
                        rotateCardEight(taretCardShow);
                        break;
                    case 19:
                        rotateCardNine(taretCardShow);
                        break;
                    case 20:
                        rotateCardTen(taretCardShow);
                        break;
                }
                // spredCard ends the chain once the next slot is past end, past 20, or missing
                // from the cards object.
                int xp = start + 1;
                spredCard(xp,end,newData);
            }
        }.start();
    }

    /**
     * Deals the card in slot start by moving its view into place and scheduling its reveal, which
     * calls back here with start plus one. The chain stops when start passes end, when start goes
     * past 20 (only slots 11 to 20 have a case), or when the cards object has no key for the slot.
     */
    private void spredCard (int start, int end, JSONObject newData){
        try {
            String img = "cardback" + String.valueOf(start);
            // The key is read before the range check. A slot past end with no key therefore ends
            // the chain through the catch, not through the if.
            String taretCardShow = newData.getString(img.toString());
            if (start <= end){
                switch (start) {
                    case 11:
                        cardMoveOne();
                        startTimertwo(start, end, taretCardShow, newData);
                        break;
                    case 12:
                        cardMoveTwo();
                        startTimertwo(start,end,taretCardShow,newData);
                        break;
                    case 13:
                        cardMoveThree();
                        startTimertwo(start,end,taretCardShow,newData);
                        break;
                    case 14:
                        cardMoveFour();
                        startTimertwo(start,end,taretCardShow,newData);
                        break;
                    case 15:
                        cardMoveFive();
                        startTimertwo(start,end,taretCardShow,newData);
                        break;
                    case 16:
                        cardMoveSix();
                        startTimertwo(start,end,taretCardShow,newData);
                        break;
                    case 17:
                        cardMoveSeven();
                        startTimertwo(start,end,taretCardShow,newData);
                        break;
                    case 18:
                        cardMoveEight();
                        startTimertwo(start,end,taretCardShow,newData);
                        break;
                    case 19:
                        cardMoveNine();
                        startTimertwo(start,end,taretCardShow,newData);
                        break;
                    case 20:
                        cardMoveTen();
                        startTimertwo(start,end,taretCardShow,newData);
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides slot 11 by 188 dp right and 105 dp down over 1.5 seconds with a full Y spin,
     * finishing before the two-second reveal in startTimertwo. Odd slots use this sideways offset
     * and even slots drop straight down, so the cards alternate between two spots.
     */
    private void cardMoveOne() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 188 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback11.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback11, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    /**
     * Faces slot 11 with the mipmap named card followed by its value from the cards object; a
     * value 7 looks up card7.
     */
    private void rotateCardOne(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback11.setImageResource(getResources().getIdentifier(img, "mipmap", getPackageName()));
    }

    /**
     * Same as cardMoveOne for slot 12, but with no sideways shift: it only drops 105 dp.
     */
    private void cardMoveTwo() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 0 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback12.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback12, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    /**
     * Faces slot 12 the same way as rotateCardOne.
     */
    private void rotateCardTwo(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback12.setImageResource(getResources().getIdentifier(img.toString(),
                "mipmap",getPackageName()));
    }

    /**
     * Slot 13 takes the same 188 dp right, 105 dp down path as slot 11.
     */
    private void cardMoveThree() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 188 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback13.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback13, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    private void rotateCardThree(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback13.setImageResource(getResources().getIdentifier(img.toString(),
                "mipmap",getPackageName()));
    }

    /**
     * Slot 14 drops straight down 105 dp, like slot 12.
     */
    private void cardMoveFour() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 0 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback14.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback14, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    private void rotateCardFour(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback14.setImageResource(getResources().getIdentifier(img.toString(),
                "mipmap",getPackageName()));
    }

    /**
     * Slot 15 takes the sideways path of the odd slots.
     */
    private void cardMoveFive() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 188 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback15.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback15, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    private void rotateCardFive(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback15.setImageResource(getResources().getIdentifier(img.toString(),
                "mipmap",getPackageName()));
    }

    /**
     * Slot 16 drops straight down, like the other even slots.
     */
    private void cardMoveSix() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 0 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback16.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback16, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    private void rotateCardSix(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback16.setImageResource(getResources().getIdentifier(img.toString(),
                "mipmap",getPackageName()));
    }

    /**
     * Slot 17 takes the sideways path of the odd slots.
     */
    private void cardMoveSeven() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 188 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback17.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback17, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    private void rotateCardSeven(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback17.setImageResource(getResources().getIdentifier(img.toString(),
                "mipmap",getPackageName()));
    }

    /**
     * Slot 18 drops straight down, like the other even slots.
     */
    private void cardMoveEight() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 0 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback18.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback18, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    private void rotateCardEight(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback18.setImageResource(getResources().getIdentifier(img.toString(),
                "mipmap",getPackageName()));
    }

    /**
     * Slot 19 takes the sideways path of the odd slots.
     */
    private void cardMoveNine() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 188 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback19.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback19, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    private void rotateCardNine(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback19.setImageResource(getResources().getIdentifier(img.toString(),
                "mipmap",getPackageName()));
    }

    /**
     * Slot 20 drops straight down and is the last slot spredCard can deal.
     */
    private void cardMoveTen() {
        Animation imgTar;
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        float fromX = 0 * DPIdensity;    // dp to pixels
        float fromY = 0 * DPIdensity;
        float toX = 0 * DPIdensity;
        float toY = 105 * DPIdensity;
        imgTar = new TranslateAnimation(fromX, toX, fromY, toY);
        imgTar.setDuration(1500);
        imgTar.setFillAfter(true);
        cardback20.startAnimation(imgTar);
        ObjectAnimator flip = ObjectAnimator.ofFloat(cardback20, "rotationY", 0f, 360f);
        flip.setDuration(1500);
        flip.start();
    }

    private void rotateCardTen(String taretCardShow) {
        String img = "card" + taretCardShow;
        cardback20.setImageResource(getResources().getIdentifier(img.toString(), "mipmap", getPackageName()));
    }

    /**
     * Reveals the target two seconds after loadTargetcard starts, when its slide and spin have
     * finished. Both callers run startTimerNow right after this, which overwrites countDownTimer,
     * so only the betting timer stays in the field.
     */
    private void rotateTimer(String taretCardShow) {
        countDownTimer = new CountDownTimer(2000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                getTargetCard(taretCardShow);
            }
        }.start();
    }

    /**
     * Betting countdown that shows the whole seconds left in avitick and, when it ends, asks for
     * the next round, closing the loop back to getresultanba. It also serves as the five-second
     * retry after a failed round request.
     */
    private void startTimerNow(int millis) {
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 4500 ms left shows 4.
                avitick.setText("Game Time :" + String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                getresultanba();
            }
        }.start();
    }

    /**
     * Result countdown that shows the seconds left in avitickResult. It refreshes the balance near
     * the end, resets the table at three seconds left, and opens betting when it finishes.
     */
    private void cardShowTimerNow(int millis,String taretCardShow) {
        countDownTimerTwo = new CountDownTimer(millis,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                avitickResult.setText("Result Time :" + String.valueOf(millisUntilFinished / 1000));
                int goWith = (int) (millisUntilFinished / 1000);
                if (goWith == 4){
                    // The balance is requested at four seconds left, before the cards turn back,
                    // so a win can show its animation during the last seconds.
                    getbalance();
                }
                if (goWith == 3){
                    // At three seconds left, the target card and every dealt slot get the reverse
                    // image. clearAnimation drops the fill-after offsets so each card jumps back
                    // to its layout spot for the next deal.
                    cardback.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback.clearAnimation();
                    cardback11.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback11.clearAnimation();
                    cardback12.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback12.clearAnimation();
                    cardback13.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback13.clearAnimation();
                    cardback14.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback14.clearAnimation();
                    cardback15.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback15.clearAnimation();
                    cardback16.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback16.clearAnimation();
                    cardback17.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback17.clearAnimation();
                    cardback18.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback18.clearAnimation();
                    cardback19.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback19.clearAnimation();
                    cardback20.setImageResource(getResources().getIdentifier("reverse",
                            "mipmap",getPackageName()));
                    cardback20.clearAnimation();
                }
            }

            @Override
            public void onFinish() {
                // Hides the win animation that getbalance may have shown.
                avitickResult.setText("");
                wingif.setVisibility(View.INVISIBLE);
                andarbid.setClickable(true);
                baharbid.setClickable(true);
                // Deals the new target card, reveals it two seconds later and starts a fixed
                // 90-second betting countdown, whose end asks for the next round.
                loadTargetcard();
                rotateTimer(taretCardShow);
                startTimerNow(90*1000);
            }
        }.start();
    }

    /**
     * Reads the sound flag stored as text under perm, using 0 when it is unset; soundOn writes
     * only 0 or 1.
     */
    private int getSound() {
        SharedPreferences sharedPreferences = getSharedPreferences("Mysound", MODE_PRIVATE);
        String result = sharedPreferences.getString("perm","0");
        return Integer.parseInt(result);
    }

    /**
     * Flips the stored flag between 0 and 1 and swaps the icon to match. The flag is kept in
     * preferences, so the choice persists across launches.
     */
    @OnClick(R.id.sound)
    public void soundOn(View view) {
        if (getSound() == 0){
            SharedPreferences sharedPreferences = getSharedPreferences("Mysound", MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("perm", "1");
            myEdit.apply();
            sound.setImageResource(R.drawable.ic_baseline_volume_up_24);
        }else{
            SharedPreferences sharedPreferences = getSharedPreferences("Mysound", MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("perm", "0");
            myEdit.apply();
            sound.setImageResource(R.drawable.ic_baseline_volume_off_24);
        }
    }

    @OnClick(R.id.gotoHome)
    public void gotoHome(View view) {
        // Opens mylobby and finishes this activity, whose onDestroy then cancels the countdowns.
        Intent intent = new Intent(getApplicationContext(), mylobby.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.setting)
    public void setting(View view) {
        // Shows the changepassword dialog full-screen with no frame. The other dialog handlers
        // below follow the same pattern, each with its own fragment and tag.
        changepassword mydialogFragment = new changepassword();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mydialogFragment.show(fragmentManager,"ChangePassword");
    }

    @OnClick(R.id.profile)
    public void profile(View view) {
        profile mydialogFragment = new profile();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mydialogFragment.show(fragmentManager,"Profile");
    }

    @OnClick(R.id.team)
    public void team(View view) {
        myteam mydialogFragment = new myteam();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mydialogFragment.show(fragmentManager,"MyTeams");
    }

    @OnClick(R.id.statement)
    public void statement(View view) {
        statement mydialogFragment = new statement();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mydialogFragment.show(fragmentManager,"Statements");
    }

    /**
     * Bound to the addfund image; the body does nothing.
     */
    @OnClick(R.id.addfund)
    public void addfund(View view) {
    }

    @OnClick(R.id.widrwal)
    public void widrwal(View view) {
        sale mydialogFragment = new sale();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mydialogFragment.show(fragmentManager,"Profile");
    }

    @OnClick(R.id.exit)
    public void exit(View view) {
        // Logs out through SharePrefManager, then opens login and finishes, so Back does not
        // return to the game.
        SharePrefManager.getInstance(this).logout();
        Intent intent = new Intent(this, login.class);
        startActivity(intent);
        finish();
    }

    /**
     * Chip handlers change only the stored amount and the highlight; bids read the amount again at
     * click time.
     */
    @OnClick(R.id.inrOne)
    public void inrOneBid(View view) {
        getSelectedInrOne();
    }

    @OnClick(R.id.inrTwo)
    public void inrTwoBid(View view) {
        getSelectedinrTwo();
    }

    @OnClick(R.id.inrFive)
    public void inrFiveBid(View view) {
        getSelectedinrFive();
    }

    @OnClick(R.id.inrTen)
    public void inrTenBid(View view) { getSelectedinrTen()    ;}

    @OnClick(R.id.inrTwenty)
    public void inrTwentyBid(View view) {
        getSelectedinrTwenty();
    }

    @OnClick(R.id.inrFifty)
    public void inrFiftyBid(View view) { getSelectedinrFifty(); }

    @OnClick(R.id.inrHundred)
    public void inrHundredBid(View view) { getSelectedinrHundred(); }

    /**
     * Highlights the one-unit chip and stores 1 under inr. Because each selector sets all seven
     * images, switching chips never leaves two highlighted.
     */
    private void getSelectedInrOne() {
        inrOne.setImageResource(R.drawable.chips1_b);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyAndarBaharbidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("inr", "1");
        myEdit.apply();
    }

    /**
     * Same pattern for 2; clear first removes any other keys in the selection file.
     */
    private void getSelectedinrTwo() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_b);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyAndarBaharbidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "2");
        myEdit.apply();
    }

    /**
     * Same pattern for 5.
     */
    private void getSelectedinrFive() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_b);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyAndarBaharbidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "5");
        myEdit.apply();
    }

    /**
     * Same pattern for 10.
     */
    private void getSelectedinrTen() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_b);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyAndarBaharbidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "10");
        myEdit.apply();
    }

    /**
     * Same pattern for 20.
     */
    private void getSelectedinrTwenty() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_b);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyAndarBaharbidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "20");
        myEdit.apply();
    }

    /**
     * Same pattern for 50.
     */
    private void getSelectedinrFifty() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_b);
        inrHundred.setImageResource(R.drawable.chips100_a);
        SharedPreferences sharedPreferences = getSharedPreferences("MyAndarBaharbidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "50");
        myEdit.apply();
    }

    /**
     * Same pattern for 100.
     */
    private void getSelectedinrHundred() {
        inrOne.setImageResource(R.drawable.chips1_a);
        inrTwo.setImageResource(R.drawable.chips2_a);
        inrFive.setImageResource(R.drawable.chips5_a);
        inrTen.setImageResource(R.drawable.chips10_a);
        inrTwenty.setImageResource(R.drawable.chips20_a);
        inrFifty.setImageResource(R.drawable.chips50_a);
        inrHundred.setImageResource(R.drawable.chips100_b);
        SharedPreferences sharedPreferences = getSharedPreferences("MyAndarBaharbidSelection", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.clear();
        myEdit.putString("inr", "100");
        myEdit.apply();
    }

    /**
     * Maps the stored string to an index and the index to a selector; for example, 20 gives 3 and
     * then getSelectedinrTwenty. An unknown value gives -1, so the default case selects the
     * one-unit chip, and that call also overwrites the stored value with 1.
     */
    private void selectedAmount() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyAndarBaharbidSelection", MODE_PRIVATE);
        String result = sharedPreferences.getString("inr", "1");
        int selectedBid = -1;
        switch (result) {
            case "1": selectedBid = 0;
                break;
            case "2": selectedBid = 6;
                break;
            case "5": selectedBid = 1;
                break;
            case "10": selectedBid = 2;
                break;
            case "20": selectedBid = 3;
                break;
            case "50": selectedBid = 4;
                break;
            case "100": selectedBid = 5;
                break;
        }
        switch (selectedBid){
            case 0: getSelectedInrOne();
                break;
            case 1: getSelectedinrFive();
                break;
            case 2: getSelectedinrTen();
                break;
            case 3: getSelectedinrTwenty();
                break;
            case 4: getSelectedinrFifty();
                break;
            case 5: getSelectedinrHundred();
                break;
            case 6: getSelectedinrTwo();
                break;
            default: getSelectedInrOne();
                break;
        }
    }

    /**
     * Returns the stored chip amount, or 1 when nothing is stored. The selectors store only 1, 2,
     * 5, 10, 20, 50 or 100.
     */
    public int getBidAmount() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyAndarBaharbidSelection", MODE_PRIVATE);
        String result = sharedPreferences.getString("inr", "1");
        return Integer.parseInt(result);
    }

    /**
     * Parses the result saved by getresultanba, or 1 if none is saved. A stored result that is not
     * an integer throws NumberFormatException here.
     */
    public int getLastResult() {
        SharedPreferences sharedPreferences = getSharedPreferences("anbaresult", MODE_PRIVATE);
        String result = sharedPreferences.getString("result", "1");
        return Integer.parseInt(result);
    }

    /**
     * Bids the current chip amount with bid number 1, multiplier 1.8 and type 1; baharbidPlace
     * differs only in using bid number 2.
     */
    @OnClick(R.id.andarbid)
    public void andarbidPlace(View view) {
        final String StoreTxtMobile = SharePrefManager.getMobile();
        // The amount is read from preferences at click time, so the chip chosen last is the one
        // bid.
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "1.8";
        String Bidtype = "1";
        String Bidno = "1";
        String game = "Anba";
        placeBid(StoreTxtMobile,BidAmount,winMulti,Bidtype,Bidno,game);
    }

    @OnClick(R.id.baharbid)
    public void baharbidPlace(View view) {
        final String StoreTxtMobile = SharePrefManager.getMobile();
        String BidAmount = String.valueOf(getBidAmount());
        String winMulti = "1.8";
        String Bidtype = "1";
        String Bidno = "2";
        String game = "Anba";
        placeBid(StoreTxtMobile,BidAmount,winMulti,Bidtype,Bidno,game);
    }



    @OnClick(R.id.myStatement)
    public void myStatement(View view) {
        myStatement mydialogFragment = new myStatement();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mydialogFragment.show(fragmentManager,"Mystatements");
    }

    @OnClick(R.id.salesStatement)
    public void salesStatement(View view) {
        mysales mydialogFragment = new mysales();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mydialogFragment.show(fragmentManager,"mysales");
    }

    @OnClick(R.id.results)
    public void results(View view) {
        anbaresult mydialogFragment = new anbaresult();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mydialogFragment.show(fragmentManager,"results");
    }

    @OnClick(R.id.mywins)
    public void mywins(View view) {
        anbawin mydialogFragment = new anbawin();
        mydialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mydialogFragment.show(fragmentManager,"muwinludo");
    }

    /**
     * Posts one bid. On a parsable reply it shows the new balance and the bid total, marks the
     * chosen button and sets bidstatus to 1. The request is asynchronous, so the returned
     * bidstatus is the value left by earlier replies, not this bid's outcome.
     */
    private int placeBid(final String storeTxtMobile,final String bidAmount,final String winMulti,
                         final String bidtype,final String bidno, final String game) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlAnbaBidPlace,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // This reply uses the key balnce, while getbalance reads blnce.
                            String balnce = jsonObject.getString("balnce");
                            TextView balance = findViewById(R.id.balance);
                            balance.setText(String.format("BALANCE : %s", balnce));
                            // mybids fills the BIDS label, replacing the 0 that getbalance writes.
                            String mybidamount = jsonObject.getString("mybids");
                            TextView allbidss = findViewById(R.id.allbidss);
                            allbidss.setText(String.format("BIDS : %s", mybidamount));
                            // The click handlers pass "1" from the andar button and "2" from the
                            // bahar button; bid number "1" marks andarbid, and any other marks
                            // baharbid.
                            if (bidno == "1"){
                                andarbid.setBackgroundResource(R.drawable.centre_button_bid);
                            }else{
                                baharbid.setBackgroundResource(R.drawable.centre_button_bid);
                            }
                            Toast.makeText(getApplicationContext(), "Bid Place Successfully......", Toast.LENGTH_SHORT).show();
                            bidstatus = 1;
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                            // A reply that is valid JSON but lacks balnce or mybids also lands
                            // here.
                            bidstatus = 0;
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        bidstatus = 0;
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // This request sends the mobile number under mob, while the other requests use ag.
                params.put("mob", storeTxtMobile);
                params.put("bdtp", bidtype);
                params.put("multi", winMulti);
                params.put("bidno",bidno);
                params.put("amt", bidAmount);

                return params;
            }
        };
        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
        return bidstatus;
    }

    /**
     * Posts bdtp repeat with the mobile number, then shows the returned balance and bid total. It
     * does not change the bid button backgrounds.
     */
    @OnClick(R.id.repeat)
    public void repeat(View view) {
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
                })
        {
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
     * Posts bdtp clear to the same endpoint as repeat. On a parsable reply it shows the returned
     * balance and sets the bid label to 0 without reading mybids; the button marks stay until the
     * next round resets them.
     */
    @OnClick(R.id.clear)
    public void clear(View view) {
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
                            TextView allbidss= findViewById(R.id.allbidss);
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
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ag",  Objects.requireNonNull(StoreTxtMobile));
                params.put("bdtp", "clear");
                return params;
            }
        };
        RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }
}
