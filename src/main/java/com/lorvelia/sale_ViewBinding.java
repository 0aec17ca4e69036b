/*
 * Connects a sale object to its views. TxtBalance is only found and cast, while btnChangePass also
 * gets a debouncing listener that calls target.OnClick. unbind nulls both fields but has a
 * listener to remove only from btnChangePass.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills TxtBalance and btnChangePass and routes clicks on btnChangePass to OnClick.
 */
public class sale_ViewBinding implements Unbinder {
  private sale target;

  private View btnChangePassView;

  @UiThread
  public sale_ViewBinding(final sale target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. No View is kept for TxtBalance because
    // it has no listener for unbind to detach.
    target.TxtBalance = Utils.findRequiredViewAsType(source, R.id.TxtBalance, "field 'TxtBalance'", TextView.class);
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
    sale target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TxtBalance = null;
    target.btnChangePass = null;

    btnChangePassView.setOnClickListener(null);
    btnChangePassView = null;
  }
}
