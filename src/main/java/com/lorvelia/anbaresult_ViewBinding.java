/*
 * Wires anbaresult to its layout. The constructor finds the date field and the button in the given
 * view, stores them in the fragment's fields and sends their clicks to OnClick and OnClick2;
 * unbind later undoes all of it.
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

public class anbaresult_ViewBinding implements Unbinder {
  private anbaresult target;

  private View mywinInputTextView;

  private View lomchomHodaVodaView;

  @UiThread
  public anbaresult_ViewBinding(final anbaresult target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, with the text naming which field
    // and method needed it.
    view = Utils.findRequiredView(source, R.id.mywinInputText, "field 'mywinInputText' and method 'OnClick'");
    target.mywinInputText = Utils.castView(view, R.id.mywinInputText, "field 'mywinInputText'", EditText.class);
    mywinInputTextView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap opens one picker.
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
  @CallSuper
  public void unbind() {
    anbaresult target = this.target;
    // Because target is set to null just after this check, a second call to unbind throws here.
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
