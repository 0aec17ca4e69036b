/*
 * Binds the profile screen's views into a profile instance and sends taps on btnChangePass to its
 * StoreBankdetails method, and unbind undoes both. The constructor runs against an inflated layout
 * that holds every listed id. unbind may run only once, because it treats a null target as
 * bindings already cleared.
 */
package com.lorvelia;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class profile_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null value marks the bindings as already
   * cleared.
   */
  private profile target;

  /**
   * Kept so unbind can still remove the click listener after the typed field on target has been
   * cleared.
   */
  private View btnChangePassView;

  public profile_ViewBinding(final profile target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id, and the quoted text names the field in the
    // message, so a layout missing any of these views fails at bind time instead of later with a
    // null.
    target.txtInputBankname = Utils.findRequiredViewAsType(source, R.id.txtInputBankname, "field 'txtInputBankname'", TextInputLayout.class);
    target.txtBankname = Utils.findRequiredViewAsType(source, R.id.txtBankname, "field 'txtBankname'", AutoCompleteTextView.class);
    View view = Utils.findRequiredView(source, R.id.btnChangePass, "field 'btnChangePass' and method 'StoreBankdetails'");
    target.btnChangePass = Utils.castView(view, R.id.btnChangePass, "field 'btnChangePass'", Button.class);
    btnChangePassView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not start
    // two StoreBankdetails calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.StoreBankdetails(p0);
      }
    });
    target.bankdetailsLayout = Utils.findRequiredViewAsType(source, R.id.bankdetailsLayout, "field 'bankdetailsLayout'", LinearLayout.class);
    target.bankupdateLayout = Utils.findRequiredViewAsType(source, R.id.bankupdateLayout, "field 'bankupdateLayout'", LinearLayout.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.bankNM = Utils.findRequiredViewAsType(source, R.id.bankNM, "field 'bankNM'", TextView.class);
    target.AccNoTV = Utils.findRequiredViewAsType(source, R.id.AccNoTV, "field 'AccNoTV'", TextView.class);
    target.ifscode = Utils.findRequiredViewAsType(source, R.id.ifscode, "field 'ifscode'", TextView.class);
    target.appStatus = Utils.findRequiredViewAsType(source, R.id.appStatus, "field 'appStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    profile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInputBankname = null;
    target.txtBankname = null;
    target.btnChangePass = null;
    target.bankdetailsLayout = null;
    target.bankupdateLayout = null;
    target.nameTV = null;
    target.bankNM = null;
    target.AccNoTV = null;
    target.ifscode = null;
    target.appStatus = null;

    // Removing the listener drops the anonymous class that holds target, so the button no longer
    // keeps the profile alive.
    btnChangePassView.setOnClickListener(null);
    btnChangePassView = null;
  }
}
