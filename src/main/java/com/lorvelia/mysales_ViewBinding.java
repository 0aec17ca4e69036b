/*
 * Binds the mysales fragment's date field and button. The constructor finds both required views in
 * the inflated layout, stores them in the fragment's fields and routes their clicks to OnClick and
 * OnClick2. unbind undoes all of that, and only once.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class mysales_ViewBinding implements Unbinder {
  private mysales target;

  /**
   * Kept so that unbind can detach the date field's click listener and drop the reference.
   */
  private View view7f090192;

  private View view7f090156;

  public mysales_ViewBinding(final mysales target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mywinInputText, "field 'mywinInputText' and method 'OnClick'");
    target.mywinInputText = Utils.castView(view, R.id.mywinInputText, "field 'mywinInputText'", EditText.class);
    view7f090192 = view;
    // ButterKnife's debouncing listener calls doClick and ignores further clicks until the main
    // thread has run again, so a double tap opens one picker.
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
  public void unbind() {
    mysales target = this.target;
    // A second unbind call fails here instead of clearing fields that are already cleared.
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
