/*
 * Binds the results dialog's date field and button, sending field taps to OnClick and button taps
 * to OnClick2 through debouncing listeners. unbind clears the fields and the listeners, and it
 * throws if it is called a second time.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class results_ViewBinding implements Unbinder {
  private results target;

  private View mywinInputTextView;

  private View lomchomHodaVodaView;

  public results_ViewBinding(final results target, View source) {
    this.target = target;

    // The same view is cast into the field and also kept locally, so unbind can detach its
    // listener after the field is cleared.
    View view = Utils.findRequiredView(source, R.id.mywinInputText, "field 'mywinInputText' and method 'OnClick'");
    target.mywinInputText = Utils.castView(view, R.id.mywinInputText, "field 'mywinInputText'", EditText.class);
    mywinInputTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lomchomHodaVoda, "field 'lomchomHodaVoda' and method 'OnClick2'");
    target.lomchomHodaVoda = Utils.castView(view, R.id.lomchomHodaVoda, "field 'lomchomHodaVoda'", Button.class);
    lomchomHodaVodaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    results target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mywinInputText = null;
    target.lomchomHodaVoda = null;

    // Detaching the listeners drops the references they hold to target, so the views no longer
    // keep the dialog alive.
    mywinInputTextView.setOnClickListener(null);
    mywinInputTextView = null;
    lomchomHodaVodaView.setOnClickListener(null);
    lomchomHodaVodaView = null;
  }
}
