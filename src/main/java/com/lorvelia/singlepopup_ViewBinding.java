/*
 * Wires singlepopup's exitButton from the inflated view and sends its clicks to exitpopup through
 * a debouncing listener; unbind undoes both and can run only once.
 */
package com.lorvelia;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class singlepopup_ViewBinding implements Unbinder {
  private singlepopup target;

  private View exitButtonView;

  public singlepopup_ViewBinding(final singlepopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exitButton, "field 'exitButton' and method 'exitpopup'");
    target.exitButton = Utils.castView(view, R.id.exitButton, "field 'exitButton'", ImageButton.class);
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitpopup(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    singlepopup target = this.target;
    // A second unbind finds target null and throws. The listener is removed because it holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exitButton = null;

    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
