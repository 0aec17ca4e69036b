/*
 * Stores the login details and running bid totals in Android SharedPreferences, with each kind of
 * bid in its own preferences file so that clearing one kind leaves the others alone. getInstance
 * builds the single instance and sets the static ctx that every method, static or not, reads. It
 * must therefore run once before any static getter such as getMobile, or ctx is still null. The
 * add methods keep one total per key: each call adds its amount to what is stored, the get methods
 * read it back as a string or null, and the remove methods wipe the whole file for that kind.
 * Writes go through apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.lorvelia;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefManager {

    private static final String SHARE_PREF_NAME = "myLoginpref";
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_USER_MOBILE = "usermobile";
    private static SharePrefManager instance;
    /**
     * Holds the application context rather than the caller's, so keeping it in a static field does
     * not keep an activity alive. All methods share it, and the first getInstance call fixes it.
     */
    private static Context ctx;
    private static final String SHARE_PREF_DOUBLE_BID = "DoubleNumberBidx";
    private static final String SHARE_PREF_SINGLE_BID = "SingleNumberBidx";
    private static final String SHARE_PREF_TRIPLE_BID = "TripleNumberBidx";
    private static final String SHARE_PREF_LUDO_NUMBER_BID = "NUMBERBid";
    private static final String SHARE_PREF_LUDO_SMALARGE_BID = "SMALARGEBid";
    private static final String SHARE_PREF_LUDO_ODDEVEN_BID = "ODDEVENBid";
    private static final String KEY_USER_MAIL = "usermail";

    private SharePrefManager(Context context) {
        ctx = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot both see instance as null and build two; a context passed
     * after the first call is ignored.
     */
    public static synchronized SharePrefManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharePrefManager(context);
        }
        return instance;
    }
    /***************************************************************************************/
    /*************************************start ludo************************************************/
    /***************************************************************************************/
    public void removeLudoNumberBid() {
        // Clears every key in this file, so all stored LudoNumberBid totals go at once rather than
        // one key.
        SharedPreferences sharedPref = ctx.getSharedPreferences(SHARE_PREF_LUDO_NUMBER_BID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
    }
    public void removesmallergeBid() {
        SharedPreferences sharedPref = ctx.getSharedPreferences(SHARE_PREF_LUDO_SMALARGE_BID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
    }
    public void removeoddEvenBid() {
        SharedPreferences sharedPref = ctx.getSharedPreferences(SHARE_PREF_LUDO_ODDEVEN_BID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Adds amount to the running total kept under keyExtra. Example: with "50" stored and amount
     * "20", both are parsed, summed to 70 and stored back as "70"; with nothing stored, "20" is
     * written as given. Both strings must parse as int or Integer.parseInt throws
     * NumberFormatException, but amount is only parsed when a total already exists. The sum is
     * plain int arithmetic, so a total past Integer.MAX_VALUE wraps to a negative number.
     */
    public void LudoNumberBid(String keyExtra, String amount) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREF_LUDO_NUMBER_BID, Activity.MODE_PRIVATE);
        int FinalBidamt;
        String AmtBid = pref.getString(keyExtra, null);
        SharedPreferences.Editor myEdit = pref.edit();
        if (AmtBid != null) {
            int finalBidvalue = Integer.parseInt(AmtBid);
            int currentBid = Integer.parseInt(amount);
            FinalBidamt = finalBidvalue + currentBid;
            // The putString below replaces this pending removal in the same editor, so the key
            // ends up holding the new sum.
            myEdit.remove(keyExtra);
            myEdit.putString(keyExtra, String.valueOf(FinalBidamt));
            myEdit.apply();
        } else {
            myEdit.putString(keyExtra, amount);
            myEdit.apply();
        }
    }

    /**
     * Static, so it relies on ctx having been set by getInstance; returns the stored total as a
     * string, or null when keyEx was never added or the file was cleared.
     */
    public static String getLudoNumberBid(String keyEx) {
        SharedPreferences prefs = ctx.getSharedPreferences(SHARE_PREF_LUDO_NUMBER_BID, Context.MODE_PRIVATE);
        if (prefs.getString(keyEx, null) != null) {
            return prefs.getString(keyEx, null);
        }
        return null;
    }

    /**
     * Same summing as LudoNumberBid, but into the SMALARGE file, so these totals never mix with
     * the number or odd-even ones even under the same key.
     */
    public void smallergeBid(String keyExtra, String amount) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREF_LUDO_SMALARGE_BID, Activity.MODE_PRIVATE);
        int FinalBidamt;
        String AmtBid = pref.getString(keyExtra, null);
        SharedPreferences.Editor myEdit = pref.edit();
        if (AmtBid != null) {
            int finalBidvalue = Integer.parseInt(AmtBid);
            int currentBid = Integer.parseInt(amount);
            FinalBidamt = finalBidvalue + currentBid;
            myEdit.remove(keyExtra);
            myEdit.putString(keyExtra, String.valueOf(FinalBidamt));
            myEdit.apply();
        } else {
            myEdit.putString(keyExtra, amount);
            myEdit.apply();
        }
    }
    public static String getsmallergeBid(String keyEx) {
        SharedPreferences prefs = ctx.getSharedPreferences(SHARE_PREF_LUDO_SMALARGE_BID, Context.MODE_PRIVATE);
        if (prefs.getString(keyEx, null) != null) {
            return prefs.getString(keyEx, null);
        }
        return null;
    }

    /**
     * Same summing again, kept in the ODDEVEN file.
     */
    public void oddEvenBid(String keyExtra, String amount) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREF_LUDO_ODDEVEN_BID, Activity.MODE_PRIVATE);
        int FinalBidamt;
        String AmtBid = pref.getString(keyExtra, null);
        SharedPreferences.Editor myEdit = pref.edit();
        if (AmtBid != null) {
            int finalBidvalue = Integer.parseInt(AmtBid);
            int currentBid = Integer.parseInt(amount);
            FinalBidamt = finalBidvalue + currentBid;
            myEdit.remove(keyExtra);
            myEdit.putString(keyExtra, String.valueOf(FinalBidamt));
            myEdit.apply();
        } else {
            myEdit.putString(keyExtra, amount);
            myEdit.apply();
        }
    }
    public static String getoddEvenBid(String keyEx) {
        SharedPreferences prefs = ctx.getSharedPreferences(SHARE_PREF_LUDO_ODDEVEN_BID, Context.MODE_PRIVATE);
        if (prefs.getString(keyEx, null) != null) {
            return prefs.getString(keyEx, null);
        }
        return null;
    }
    /***************************************************************************************/
    /*************************************end ludo************************************************/
    /***************************************************************************************/
    public void SingleNumberBids(String keyExtra, String amount) {
        // SingleNumberBids, DoubleNumberBids and TripleNumberBids follow the same
        // add-to-stored-total rule, each in its own file.
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREF_SINGLE_BID, Activity.MODE_PRIVATE);
        int FinalBidamt;
        String AmtBid = pref.getString(keyExtra, null);
        SharedPreferences.Editor myEdit = pref.edit();
        if (AmtBid != null) {
            int finalBidvalue = Integer.parseInt(AmtBid);
            int currentBid = Integer.parseInt(amount);
            FinalBidamt = finalBidvalue + currentBid;
            myEdit.remove(keyExtra);
            myEdit.putString(keyExtra, String.valueOf(FinalBidamt));
            myEdit.apply();
        } else {
            myEdit.putString(keyExtra, amount);
            myEdit.apply();
        }
    }

    /**
     * Returns null for a key with no total; callers get the sum as text and must parse it
     * themselves.
     */
    public static String getBidSingle(String keyEx) {
        SharedPreferences prefs = ctx.getSharedPreferences(SHARE_PREF_SINGLE_BID, Context.MODE_PRIVATE);
        if (prefs.getString(keyEx, null) != null) {
            return prefs.getString(keyEx, null);
        }
        return null;
    }

    /**
     * Empties the whole single-bid file and always returns true, whether or not anything was
     * stored.
     */
    public boolean removeBidSingle() {
        SharedPreferences sharedPref = ctx.getSharedPreferences(SHARE_PREF_SINGLE_BID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
        return true;
    }

    public void DoubleNumberBids(String keyExtra, String amount) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREF_DOUBLE_BID, Activity.MODE_PRIVATE);
        int FinalBidamt;
        String AmtBid = pref.getString(keyExtra, null);
        SharedPreferences.Editor myEdit = pref.edit();
        if (AmtBid != null) {
            int finalBidvalue = Integer.parseInt(AmtBid);
            int currentBid = Integer.parseInt(amount);
            FinalBidamt = finalBidvalue + currentBid;

            myEdit.remove(keyExtra);
            myEdit.putString(keyExtra, String.valueOf(FinalBidamt));
            myEdit.apply();
        } else {
            myEdit.putString(keyExtra, amount);
            myEdit.apply();
        }
    }

    public static String getBidDouble(String keyEx) {
        SharedPreferences prefs = ctx.getSharedPreferences(SHARE_PREF_DOUBLE_BID, Context.MODE_PRIVATE);
        if (prefs.getString(keyEx, null) != null) {
            return prefs.getString(keyEx, null);
        }
        return null;
    }

    public boolean removeBidDouble() {
        SharedPreferences sharedPref = ctx.getSharedPreferences(SHARE_PREF_DOUBLE_BID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
        return true;
    }

    public void TripleNumberBids(String keyExtra, String amount) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREF_TRIPLE_BID, Activity.MODE_PRIVATE);
        int FinalBidamt;
        String AmtBid = pref.getString(keyExtra, null);
        SharedPreferences.Editor myEdit = pref.edit();
        if (AmtBid != null) {
            int finalBidvalue = Integer.parseInt(AmtBid);
            int currentBid = Integer.parseInt(amount);
            FinalBidamt = finalBidvalue + currentBid;
            myEdit.remove(keyExtra);
            myEdit.putString(keyExtra, String.valueOf(FinalBidamt));
            myEdit.apply();
        } else {
            myEdit.putString(keyExtra, amount);
            myEdit.apply();
        }
    }

    public static String getBidTriple(String keyEx) {
        SharedPreferences prefs = ctx.getSharedPreferences(SHARE_PREF_TRIPLE_BID, Context.MODE_PRIVATE);
        if (prefs.getString(keyEx, null) != null) {
            return prefs.getString(keyEx, null);
        }
        return null;
    }

    public boolean removeBidTriple() {
        SharedPreferences sharedPref = ctx.getSharedPreferences(SHARE_PREF_TRIPLE_BID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
        return true;
    }


    /**
     * Saves id as an int and the mobile number and mail as strings in the login file, overwriting
     * any earlier login, and always returns true. It is static and so needs getInstance to have
     * run first.
     */
    public static boolean userLogin(int id, String mob, String mail) {
        //creating a shared preference
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        //creating editor to edit values in shared preference
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //adding values to editor
        editor.putInt(KEY_USER_ID, id);
        editor.putString(KEY_USER_MOBILE, mob);
        editor.putString(KEY_USER_MAIL, mail);
        //saving values to editor
        editor.apply();
        return true;
    }

    /**
     * Returns the saved mobile number or null; anbaresult sends this value with each result
     * request.
     */
    public static String getMobile() {
        SharedPreferences prefs = ctx.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        if (prefs.getString(KEY_USER_MOBILE, null) != null) {
            return prefs.getString(KEY_USER_MOBILE, null);
        }
        return null;
    }

    /**
     * Only the mobile key decides the result, so a login saved with a null mobile number counts as
     * logged out.
     */
    public boolean isLoggedin() {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences.getString(KEY_USER_MOBILE, null) != null) {
            return true;
        }
        return false;
    }

    /**
     * Clears the whole login file (id, mobile and mail together), after which isLoggedin and
     * getMobile report no user; the bid files are untouched.
     */
    public boolean logout() {
        //creating a shared preference
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        //creating editor to edit values in shared preference
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //removing all values
        editor.clear();
        //saving values to editor
        editor.apply();
        return true;
    }


}
