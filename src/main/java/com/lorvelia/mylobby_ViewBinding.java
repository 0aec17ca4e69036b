/*
 * Attaches click listeners on the spin, dice and andarbahar views that call mylobby's spinGame,
 * diceGame and andarbaharGame. Only methods are bound, so no fields on the target are filled.
 * unbind drops the target and removes all three listeners, and it throws if called a second time.
 */
package com.lorvelia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class mylobby_ViewBinding implements Unbinder {
  private mylobby target;

  private View spinView;

  private View diceView;

  private View andarbaharView;

  public mylobby_ViewBinding(mylobby target) {
    // Uses the window's decor view as the root, so it must run after setContentView or the view
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public mylobby_ViewBinding(final mylobby target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted text if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.spin, "method 'spinGame'");
    spinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spinGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dice, "method 'diceGame'");
    diceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diceGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.andarbahar, "method 'andarbaharGame'");
    andarbaharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.andarbaharGame(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    spinView.setOnClickListener(null);
    spinView = null;
    diceView.setOnClickListener(null);
    diceView = null;
    andarbaharView.setOnClickListener(null);
    andarbaharView = null;
  }
}
