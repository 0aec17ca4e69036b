/*
 * Connects a login screen to its views. Clicks on btnLogin go to OnClick and clicks on registerNow
 * go to the target's registerNow method, each through a debouncing listener. unbind clears both
 * fields and both listeners, and can run only once.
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
 * Fills btnLogin and registerNow and routes their clicks to OnClick and registerNow.
 */
public class login_ViewBinding implements Unbinder {
  private login target;

  private View btnLoginView;

  private View registerNowView;

  @UiThread
  public login_ViewBinding(login target) {
    // Searches the activity's whole window decor view, so both ids are looked up in the layout
    // already set on that activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public login_ViewBinding(final login target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'OnClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The local view is reused for the second lookup because the first one is already kept in
    // btnLoginView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.registerNow, "field 'registerNow' and method 'registerNow'");
    target.registerNow = Utils.castView(view, R.id.registerNow, "field 'registerNow'", TextView.class);
    registerNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerNow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    login target = this.target;
    // A null target means unbind already ran, and the exception stops the fields and listeners
    // from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.registerNow = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    registerNowView.setOnClickListener(null);
    registerNowView = null;
  }
}
