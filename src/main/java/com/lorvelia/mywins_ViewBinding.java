/*
 * Connects the mywins dialog to its layout: the constructor looks up the text field and the
 * lomchomHodaVoda button by id, stores them in the dialog's fields and routes their clicks to
 * OnClick and OnClick2, while unbind clears those fields and listeners and can succeed only once.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class mywins_ViewBinding implements Unbinder {
  private mywins target;

  /**
   * Kept so unbind can detach the text field's click listener.
   */
  private View view2131296658;

  private View view2131296598;

  @UiThread
  public mywins_ViewBinding(final mywins target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // fails when binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.mywinInputText, "field 'mywinInputText' and method 'OnClick'");
    target.mywinInputText = Utils.castView(view, R.id.mywinInputText, "field 'mywinInputText'", EditText.class);
    view2131296658 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lomchomHodaVoda, "field 'lomchomHodaVoda' and method 'OnClick2'");
    target.lomchomHodaVoda = Utils.castView(view, R.id.lomchomHodaVoda, "field 'lomchomHodaVoda'", Button.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    mywins target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mywinInputText = null;
    target.lomchomHodaVoda = null;

    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }

}
