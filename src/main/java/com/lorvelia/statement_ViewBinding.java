/*
 * Connects statement's two bound fields to their views and routes clicks on them to OnClick and
 * OnClick2. The constructor looks up each view by id in the source tree, casts it, stores it both
 * in the target and here, and attaches a debouncing listener. unbind reverses every step and may
 * run only once.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class statement_ViewBinding implements Unbinder {
  private statement target;

  private View mywinInputTextView;

  private View lomchomHodaVodaView;

  public statement_ViewBinding(final statement target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mywinInputText, "field 'mywinInputText' and method 'OnClick'");
    target.mywinInputText = Utils.castView(view, R.id.mywinInputText, "field 'mywinInputText'", EditText.class);
    mywinInputTextView = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled.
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
    statement target = this.target;
    // A second unbind fails here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mywinInputText = null;
    target.lomchomHodaVoda = null;

    mywinInputTextView.setOnClickListener(null);
    mywinInputTextView = null;
    lomchomHodaVodaView.setOnClickListener(null);
    lomchomHodaVodaView = null;
  }
}
