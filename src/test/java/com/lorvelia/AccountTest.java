/*
 * Exercises the account dialogs through the UI against the test server. Each test signs in, opens
 * a game screen, taps a button that shows a dialog fragment, and fills its fields. It then waits
 * for the toast or table rows that the server's reply produces. openDialog, type and submit build
 * on one another, and changePassword chains them. Most tests end with closeBeforeReply so that a
 * request still under way when the dialog goes is covered too.
 */
package com.lorvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account dialogs, opened from a game screen as a user opens them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * Signs in as MOBILE first so the screen finds a session. After the tap the dialog is looked
     * up by class among the screen's fragments, and the AssertionError names the class if none
     * matches.
     */
    static <T extends FragmentActivity> Fragment openDialog(Class<T> game, int button, Class<?> dialog) {
        signIn(MOBILE);
        T screen = open(game);
        click(screen.findViewById(button));
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (dialog.isInstance(f)) return f;
        throw new AssertionError(dialog.getSimpleName() + " not shown");
    }

    static void type(Fragment dialog, int field, String value) {
        ((EditText) dialog.requireView().findViewById(field)).setText(value);
    }

    /**
     * The toast is reset first so that an earlier toast with the same text cannot end the wait.
     * Each dialog submitted here uses btnChangePass as its send button.
     */
    static void submit(Fragment dialog, String message) {
        ShadowToast.reset();
        click(dialog.requireView().findViewById(R.id.btnChangePass));
        waitForToast(message);
    }

    /**
     * Always opens the dialog from the spinner screen's setting button and fills the old, new and
     * repeat fields in that order.
     */
    static Fragment changePassword(String old, String fresh, String repeat, String message) {
        Fragment dialog = openDialog(spinner.class, R.id.setting, changepassword.class);
        type(dialog, R.id.txtoldPassChange, old);
        type(dialog, R.id.txtPasswordChange, fresh);
        type(dialog, R.id.txtReoldPassChange, repeat);
        submit(dialog, message);
        return dialog;
    }

    @Test
    public void changedPasswordReplacesTheOldOneAtLogin() {
        // A wrong old password must be refused. The same dialog is then refilled and closed while
        // its request is under way, before a correct change is made in a new dialog.
        Fragment wrong = changePassword("wrong", "n3w", "n3w", "Old password is wrong");
        type(wrong, R.id.txtoldPassChange, "wrong");
        type(wrong, R.id.txtPasswordChange, "n3w");
        type(wrong, R.id.txtReoldPassChange, "n3w");
        closeBeforeReply(wrong, R.id.btnChangePass);
        changePassword("secret1", "n3w", "n3w", "Password changed");
        // After logout, the old password must be rejected, while the new one logs in and finishes
        // the login screen.
        SharePrefManager.getInstance(context()).logout();
        LoginTest.typeAndLogin(MOBILE, "secret1");
        waitForToast("Invalid mobile number or password");
        login activity = LoginTest.typeAndLogin(MOBILE, "n3w");
        waitFor(activity::isFinishing);
    }

    @Test
    public void profileSuggestsBanksStoresTheBankThenShowsIt() {
        profile form = (profile) openDialog(ludo.class, R.id.profile, profile.class);
        // With no bank saved, only the update layout shows. The adapter wait lets the bank-name
        // suggestions arrive before anything is typed.
        waitFor(() -> form.bankupdateLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.bankdetailsLayout.getVisibility());
        AutoCompleteTextView bankName = form.requireView().findViewById(R.id.txtBankname);
        waitFor(() -> bankName.getAdapter() != null);

        submit(form, "All bank fields are required");
        type(form, R.id.txtName, "Asha Rao");
        type(form, R.id.txtAccno, "001122334455");
        type(form, R.id.txtIFSC, "HDFC0000123");
        type(form, R.id.txtBankname, "HDFC Bank");
        submit(form, "Bank details saved");
        waitFor(() -> form.bankdetailsLayout.getVisibility() == View.VISIBLE);
        waitFor(() -> form.appStatus.getText().length() > 0);
        assertEquals(View.INVISIBLE, form.bankupdateLayout.getVisibility());

        // Reopened from another game screen, the profile must show the saved details and the
        // Pending status, with the update layout gone.
        profile again = (profile) openDialog(AndarBahar.class, R.id.profile, profile.class);
        waitFor(() -> again.appStatus.getText().length() > 0 && again.bankdetailsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.bankupdateLayout.getVisibility());
        assertEquals("Name On Cheque : Asha Rao", again.nameTV.getText().toString());
        assertEquals("Bank name : HDFC Bank", again.bankNM.getText().toString());
        assertEquals("A/C Number : 001122334455", again.AccNoTV.getText().toString());
        assertEquals("IFSC : HDFC0000123", again.ifscode.getText().toString());
        assertEquals("Status : Pending", again.appStatus.getText().toString());

        type(form, R.id.txtName, "Asha Rao");
        type(form, R.id.txtAccno, "001122334455");
        type(form, R.id.txtIFSC, "HDFC0000123");
        type(form, R.id.txtBankname, "HDFC Bank");
        closeBeforeReply(form, R.id.btnChangePass);
    }

    @Test
    public void withdrawalShowsTheBalanceAndRefusesWhatItCannotPay() {
        sale dialog = (sale) openDialog(spinner.class, R.id.widrwal, sale.class);
        waitFor(() -> dialog.TxtBalance.getText().length() > 0);
        // The balance is parsed back from the label after its prefix is removed. Asking for one
        // more, say 901 when the label reads 900, must be refused.
        long balance = Long.parseLong(dialog.TxtBalance.getText().toString().replace("Available Balance : ", ""));
        type(dialog, R.id.txtAmount, String.valueOf(balance + 1));
        submit(dialog, "Amount is more than the balance");
        type(dialog, R.id.txtAmount, "100");
        ShadowToast.reset();
        click(dialog.requireView().findViewById(R.id.btnChangePass));
        // The request number in the toast varies, so the wait matches a pattern. Afterwards the
        // amount field must be empty.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("Withdrawal request W[0-9]+ submitted"));
        assertEquals("", ((TextView) dialog.requireView().findViewById(R.id.txtAmount)).getText().toString());

        sale again = (sale) openDialog(spinner.class, R.id.widrwal, sale.class);
        waitFor(() -> again.TxtBalance.getText().length() > 0);
        // A fresh dialog must show the balance less the 100 just requested, for example 900
        // becoming 800.
        assertEquals("Available Balance : " + (balance - 100), again.TxtBalance.getText().toString());
        type(again, R.id.txtAmount, "1");
        closeBeforeReply(again, R.id.btnChangePass);

        Fragment sales = openDialog(ludo.class, R.id.salesStatement, mysales.class);
        TableLayout rows = dateList(sales, R.id.newTableLayout, today());
        assertTrue(hasCell(rows, "100"));
        assertTrue(hasCell(rows, "Pending"));
        closeBeforeReply(sales, R.id.lomchomHodaVoda);
    }

    @Test
    public void myTeamListsWhoHadJoinedByTheDate() {
        Fragment dialog = openDialog(spinner.class, R.id.team, myteam.class);
        // For the seeding day, Arjun 1 and Vikram 1 must be listed. For the day before, Neha 1
        // must be listed and Arjun 1 must not.
        TableLayout today = dateList(dialog, R.id.table, seedDay());
        assertTrue(hasCell(today, "Arjun 1"));
        assertTrue(hasCell(today, "Vikram 1"));
        TableLayout yesterday = dateList(dialog, R.id.table, LocalDate.parse(seedDay()).minusDays(1).toString());
        assertFalse(hasCell(yesterday, "Arjun 1"));
        assertTrue(hasCell(yesterday, "Neha 1"));
        closeBeforeReply(dialog, R.id.lomchomHodaVoda);
    }

    @Test
    public void depositStatementShowsSettledAndPending() {
        Fragment dialog = openDialog(ludo.class, R.id.statement, statement.class);
        // Among the rows for the seeding day there must be a settled and a pending deposit, and
        // the amounts 500 and 200.
        TableLayout rows = dateList(dialog, R.id.newTableLayout, seedDay());
        assertTrue(hasCell(rows, "Settled"));
        assertTrue(hasCell(rows, "Pending"));
        assertTrue(hasCell(rows, "500"));
        assertTrue(hasCell(rows, "200"));
        closeBeforeReply(dialog, R.id.lomchomHodaVoda);
    }

    @Test
    public void accountStatementShowsOpeningAndEntriesOrNoTransaction() {
        Fragment dialog = openDialog(AndarBahar.class, R.id.myStatement, myStatement.class);
        TableLayout rows = dateList(dialog, R.id.table, seedDay());
        assertTrue(hasCell(rows, "Opening Balance"));
        assertTrue(hasCell(rows, "1000"));
        // dateList waits only for more than one row, so this waits for further entries before
        // looking for 500.
        waitFor(() -> rows.getChildCount() > 2);
        assertTrue(hasCell(rows, "500"));

        ShadowToast.reset();
        click(dialog.requireView().findViewById(R.id.mywinInputText));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The picker's month is zero-based, so 0 is January. A day with no entries must give the
        // No transaction Found toast.
        picker.updateDate(2020, 0, 1);
        click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        click(dialog.requireView().findViewById(R.id.lomchomHodaVoda));
        waitForToast("No transaction Found");
        closeBeforeReply(dialog, R.id.lomchomHodaVoda);
    }
}
