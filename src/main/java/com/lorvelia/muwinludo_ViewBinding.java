/*
 * Binds two views under a given root to a muwinludo instance: the EditText with id mywinInputText
 * and the Button with id lomchomHodaVoda go into its fields, and their clicks call its OnClick and
 * OnClick2. The constructor does all of the binding at once. It keeps each view so that unbind can
 * later detach the listeners and clear the target's fields.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class muwinludo_ViewBinding implements Unbinder {
  private muwinludo target;

  private View mywinInputTextView;

  private View lomchomHodaVodaView;

  public muwinludo_ViewBinding(final muwinludo target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.mywinInputText, "field 'mywinInputText' and method 'OnClick'");
    target.mywinInputText = Utils.castView(view, R.id.mywinInputText, "field 'mywinInputText'", EditText.class);
    mywinInputTextView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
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
    muwinludo target = this.target;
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
