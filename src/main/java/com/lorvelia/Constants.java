/*
 * Holds the server endpoint addresses the app posts to, as public string constants that the
 * screens pass straight into their network requests; anbaresult, for one, sends its result lookup
 * to URL_RESULT_ANBA_TODAY. Every address shares one base path and differs only in the script name
 * at the end, so moving the server means editing each constant.
 */
package com.lorvelia;

public class Constants {
    private static final String ROOT_URL = "https://api.example/apinew/";

    /**
     * Base path alone, with no script name, the same value as the private ROOT_URL above.
     */
    public static final String N_ROOT_URL = "https://api.example/apinew/";
    public static final String URL_REGISTER = "https://api.example/apinew/registeruser.php";
    public static final String URL_LOGIN = "https://api.example/apinew/userlogin.php";
    public static final String URL_GET_BALANCE = "https://api.example/apinew/getbalance.php";
    public static final String URL_UPI_ACCOUNT = "https://api.example/apinew/getupi.php";
    public static final String URL_DEPOSIT = "https://api.example/apinew/deposit.php";
    public static final String URL_WITHDRWAL = "https://api.example/apinew/withreq.php";
    public static final String URL_SALES_STATEMENT = "https://api.example/apinew/saleshistory.php";
    public static final String URL_REFFER_STATEMENT = "https://api.example/apinew/refearn.php";
    public static final String URL_LIST_BANK = "https://api.example/apinew/banklistx.php";
    public static final String URL_BANK_EXIST = "https://api.example/apinew/banksts.php";
    public static final String URL_ADD_BANK = "https://api.example/apinew/addbank.php";
    public static final String URL_DEPOSIT_STATEMENT = "https://api.example/apinew/depohistory.php";
    public static final String URL_STATEMENT_TODAY = "https://api.example/apinew/statement.php";
    /**
     * Same address as URL_GEYMY_BIDS below, so both names reach one script.
     */
    public static final String URL_WIN_RESULT_TODAY = "https://api.example/apinew/getmybids.php";
    /**
     * The ANBA and LUDO variants differ from the plain one only by a suffix on the script name.
     */
    public static final String URL_WIN_RESULT_ANBA_TODAY = "https://api.example/apinew/getmybidsanba.php";
    public static final String URL_WIN_RESULT_LUDO_TODAY = "https://api.example/apinew/getmybidsludo.php";
    public static final String URL_RESULT_TODAY = "https://api.example/apinew/resulttodt.php";
    /**
     * Read by anbaresult, which posts the chosen date and the stored mobile number here and
     * expects a JSON reply with error and data fields.
     */
    public static final String URL_RESULT_ANBA_TODAY = "https://api.example/apinew/resulttodtanba.php";
    public static final String URL_RESULT_LUDO_TODAY = "https://api.example/apinew/resulttodtludo.php";
    public static final String URL_RESULT_FIFTY = "https://api.example/apinew/get50result.php";
    public static final String URL_GEYMY_BIDS = "https://api.example/apinew/getmybids.php";
    public static final String URL_CHANGEPASS = "https://api.example/apinew/updpwd.php";
    public static final String URL_BANK_DETAILS = "https://api.example/apinew/checkbank.php";
    public static final String URL_LAST_VERT = "https://api.example/apinew/projectchk.php";
    public static final String URL_MY_TEAM = "https://api.example/apinew/myteam.php";
    public static final String URL_MYWINS = "https://api.example/apinew/mywin.php";
}
