/*
 * Wires the dialog's date field and search button to its fields and click handlers, and undoes
 * that wiring on unbind. The constructor looks up each view by id, casts it into the target's
 * field, and sets a listener that forwards taps to OnClick or OnClick2. unbind clears the fields
 * and the listeners, and it may run only once.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ludoresult_ViewBinding implements Unbinder {
  private ludoresult target;

  /**
   * Kept so that unbind can remove the listeners set on these views.
   */
  private View view2131296598;

  private View view2131296658;

  public ludoresult_ViewBinding(final ludoresult target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws, and the error message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.mywinInputText, "field 'mywinInputText' and method 'OnClick'");
    target.mywinInputText = Utils.castView(view, R.id.mywinInputText, "field 'mywinInputText'", EditText.class);
    view2131296658 = view;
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
  public void unbind() {
    ludoresult target = this.target;
    // A second call finds target already null and throws.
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
