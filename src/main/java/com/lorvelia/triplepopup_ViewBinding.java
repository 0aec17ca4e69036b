/*
 * Connects triplepopup's exit image and ten numbered buttons to their views. Each button click
 * goes to the method of the same name, and the exit image calls exitpopup. The constructor repeats
 * one pattern per view: find it by id, cast it to the field's type, keep the view here for later,
 * and attach a debouncing listener that forwards the click. unbind clears the target's eleven
 * fields first, then detaches each listener and drops the kept view. A second call throws because
 * the target reference is already null.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class triplepopup_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterward marks the bindings as cleared.
   */
  private triplepopup target;

  /**
   * One view is kept per bound field, so unbind can still remove listeners after the target's own
   * fields are nulled.
   */
  private View exitButtonView;

  private View button000View;

  private View button100View;

  private View button200View;

  private View button300View;

  private View button400View;

  private View button500View;

  private View button600View;

  private View button700View;

  private View button800View;

  private View button900View;

  public triplepopup_ViewBinding(final triplepopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the layout has no
    // view with this id, so a renamed id shows up at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.exitButton, "field 'exitButton' and method 'exitpopup'");
    // castView fails in the same way if the view is not an ImageView.
    target.exitButton = Utils.castView(view, R.id.exitButton, "field 'exitButton'", ImageView.class);
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitpopup(p0);
      }
    });
    // From here the ten numbered buttons follow the same steps, each cast to Button and wired to
    // the method whose name matches its id.
    view = Utils.findRequiredView(source, R.id.button000, "field 'button000' and method 'button000'");
    target.button000 = Utils.castView(view, R.id.button000, "field 'button000'", Button.class);
    button000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button000(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button100, "field 'button100' and method 'button100'");
    target.button100 = Utils.castView(view, R.id.button100, "field 'button100'", Button.class);
    button100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button100(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button200, "field 'button200' and method 'button200'");
    target.button200 = Utils.castView(view, R.id.button200, "field 'button200'", Button.class);
    button200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button200(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button300, "field 'button300' and method 'button300'");
    target.button300 = Utils.castView(view, R.id.button300, "field 'button300'", Button.class);
    button300View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button300(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button400, "field 'button400' and method 'button400'");
    target.button400 = Utils.castView(view, R.id.button400, "field 'button400'", Button.class);
    button400View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button400(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button500, "field 'button500' and method 'button500'");
    target.button500 = Utils.castView(view, R.id.button500, "field 'button500'", Button.class);
    button500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button500(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button600, "field 'button600' and method 'button600'");
    target.button600 = Utils.castView(view, R.id.button600, "field 'button600'", Button.class);
    button600View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button600(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button700, "field 'button700' and method 'button700'");
    target.button700 = Utils.castView(view, R.id.button700, "field 'button700'", Button.class);
    button700View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button700(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button800, "field 'button800' and method 'button800'");
    target.button800 = Utils.castView(view, R.id.button800, "field 'button800'", Button.class);
    button800View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button800(p0);
      }
    });
    // The last view bound. unbind below clears the same eleven views, so a view added here needs
    // matching lines there.
    view = Utils.findRequiredView(source, R.id.button900, "field 'button900' and method 'button900'");
    target.button900 = Utils.castView(view, R.id.button900, "field 'button900'", Button.class);
    button900View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button900(p0);
      }
    });
  }

  /**
   * Releases the target and the click listeners so the views no longer hold references to it.
   */
  @Override
  public void unbind() {
    triplepopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.exitButton = null;
    target.button000 = null;
    target.button100 = null;
    target.button200 = null;
    target.button300 = null;
    target.button400 = null;
    target.button500 = null;
    target.button600 = null;
    target.button700 = null;
    target.button800 = null;
    target.button900 = null;

    // Listeners are removed through the kept views, since the target's fields were nulled above
    // and can no longer reach them.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    button000View.setOnClickListener(null);
    button000View = null;
    button100View.setOnClickListener(null);
    button100View = null;
    button200View.setOnClickListener(null);
    button200View = null;
    button300View.setOnClickListener(null);
    button300View = null;
    button400View.setOnClickListener(null);
    button400View = null;
    button500View.setOnClickListener(null);
    button500View = null;
    button600View.setOnClickListener(null);
    button600View = null;
    button700View.setOnClickListener(null);
    button700View = null;
    button800View.setOnClickListener(null);
    button800View = null;
    button900View.setOnClickListener(null);
    button900View = null;
  }
}
