/*
 * Binds two views under a given root to a myStatement dialog: the EditText mywinInputText and the
 * Button lomchomHodaVoda go into its fields, and their clicks are routed to OnClick and OnClick2.
 * The constructor keeps each view so that unbind can remove the listeners and clear the target's
 * fields afterwards.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class myStatement_ViewBinding implements Unbinder {
  private myStatement target;

  private View mywinInputTextView;

  private View lomchomHodaVodaView;

  public myStatement_ViewBinding(final myStatement target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method in that message.
    view = Utils.findRequiredView(source, R.id.mywinInputText, "field 'mywinInputText' and method 'OnClick'");
    target.mywinInputText = Utils.castView(view, R.id.mywinInputText, "field 'mywinInputText'", EditText.class);
    mywinInputTextView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // handled.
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
    myStatement target = this.target;
    // target also serves as the bound flag, so a second unbind throws instead of touching views
    // that are already null.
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
