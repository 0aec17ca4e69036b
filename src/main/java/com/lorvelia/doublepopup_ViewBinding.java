/*
 * Connects a doublepopup to its view: finds the required exitButton, puts it in the fragment's
 * field and sends its clicks to exitpopup through a debouncing listener. unbind undoes this and
 * throws on a second call.
 */
package com.lorvelia;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class doublepopup_ViewBinding implements Unbinder {
  private doublepopup target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view7f090106;

  @UiThread
  public doublepopup_ViewBinding(final doublepopup target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no exitButton.
    view = Utils.findRequiredView(source, R.id.exitButton, "field 'exitButton' and method 'exitpopup'");
    target.exitButton = Utils.castView(view, R.id.exitButton, "field 'exitButton'", ImageView.class);
    view7f090106 = view;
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
    doublepopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exitButton = null;

    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
