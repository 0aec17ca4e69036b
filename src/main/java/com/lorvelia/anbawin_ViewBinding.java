/*
 * Binds anbawin's views. The constructor finds both required views in source, casts them into the
 * fragment's fields, and attaches debouncing click listeners that forward to OnClick and OnClick2;
 * unbind reverses this.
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

public class anbawin_ViewBinding implements Unbinder {
  private anbawin target;

  /**
   * Kept so that unbind can remove the click listeners from these views.
   */
  private View view7f090192;

  private View view7f090156;

  @UiThread
  public anbawin_ViewBinding(final anbawin target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mywinInputText, "field 'mywinInputText' and method 'OnClick'");
    target.mywinInputText = Utils.castView(view, R.id.mywinInputText, "field 'mywinInputText'", EditText.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lomchomHodaVoda, "field 'lomchomHodaVoda' and method 'OnClick2'");
    target.lomchomHodaVoda = Utils.castView(view, R.id.lomchomHodaVoda, "field 'lomchomHodaVoda'", Button.class);
    view7f090156 = view;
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
    anbawin target = this.target;
    // A second unbind call throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mywinInputText = null;
    target.lomchomHodaVoda = null;

    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
  }
}
