/*
 * Connects a changepassword object to its views: the constructor finds the required btnChangePass
 * view in the given source and stores it on the target. Debounced clicks on it are forwarded to
 * target.OnClick. unbind undoes this, clearing the field and the listener.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills btnChangePass and routes its clicks to OnClick.
 */
public class changepassword_ViewBinding implements Unbinder {
  private changepassword target;

  private View btnChangePassView;

  @UiThread
  public changepassword_ViewBinding(final changepassword target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnChangePass, "field 'btnChangePass' and method 'OnClick'");
    target.btnChangePass = Utils.castView(view, R.id.btnChangePass, "field 'btnChangePass'", Button.class);
    btnChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    changepassword target = this.target;
    // target is null only after an earlier unbind, so a second unbind throws rather than clearing
    // the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChangePass = null;

    btnChangePassView.setOnClickListener(null);
    btnChangePassView = null;
  }
}
