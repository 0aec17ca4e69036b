/*
 * Connects a ludo screen to its layout. For each view id it finds the view under a root view,
 * checks its type and stores it in a field of the target; for most views it also attaches a click
 * listener that forwards the tap to a method of the same purpose on the target. The constructor
 * does every lookup and every wiring step at once, and any missing id or wrong view type stops it
 * with an exception. The binding keeps the target and each clickable view so that unbind can later
 * null the target's fields, detach every listener and drop its own references. After that the
 * binding can't be used again.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds what is needed to undo the wiring done in the constructor; one instance belongs to one
 * target and allows a single unbind.
 */
public class ludo_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here is how unbind
   * detects that the bindings are already gone.
   */
  private ludo target;

  /**
   * Each of the ...View fields below keeps the raw view that got a click listener, so unbind can
   * remove the listener without going through the target's fields, which it nulls first.
   */
  private View gotohomeView;

  private View settingView;

  private View profileView;

  private View addfundView;

  private View refferalIncView;

  private View widrwalView;

  private View soundView;

  private View exitView;

  private View oddView;

  private View evenView;

  private View smallView;

  private View largeView;

  /**
   * number03View through number18View match the number buttons one for one; unbind dereferences
   * each with no null check, so each must have been set, which a constructor that returned
   * normally guarantees.
   */
  private View number03View;

  private View number04View;

  private View number05View;

  private View number06View;

  private View number07View;

  private View number08View;

  private View number09View;

  private View number10View;

  private View number11View;

  private View number12View;

  private View number13View;

  private View number14View;

  private View number15View;

  private View number16View;

  private View number17View;

  private View number18View;

  private View inrOneView;

  private View inrTwoView;

  private View inrFiveView;

  private View inrTenView;

  private View inrTwentyView;

  private View inrFiftyView;

  private View inrHundredView;

  private View myStatementView;

  private View salesStatementView;

  private View resultsView;

  private View repeatView;

  private View clearView;

  private View mywinsView;

  /**
   * The team and statement views have no field on the target; these two fields are the only place
   * their views are kept, and unbind relies on them to detach those listeners.
   */
  private View teamView;

  private View statementView;

  /**
   * Uses the target's window decor view as the search root, so every id is looked up across the
   * whole window; if this runs before the target's content view is in place, the ids are not found
   * and the lookups throw.
   */
  public ludo_ViewBinding(ludo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups in the order written. target is final so the anonymous listeners below can
   * capture it, and each listener keeps calling that captured target until unbind removes it. If a
   * lookup throws partway, the views bound before it keep their field values and listeners.
   */
  public ludo_ViewBinding(final ludo target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it carries the found view from
    // findRequiredView to both the cast and the listener registration.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the quoted
    // text names the field and method that needed the view and only serves to build that error
    // message.
    view = Utils.findRequiredView(source, R.id.gotoHome, "field 'gotohome' and method 'gotoHome'");
    // castView checks the found view against ImageView and throws IllegalStateException on a
    // mismatch, so changing the widget type in the layout fails here at bind time rather than
    // later at a click.
    target.gotohome = Utils.castView(view, R.id.gotoHome, "field 'gotohome'", ImageView.class);
    // Kept apart from target.gotohome because unbind nulls the target's fields before it detaches
    // listeners.
    gotohomeView = view;
    // DebouncingOnClickListener drops a click that arrives before its flag is re-enabled on the
    // main thread, and every such listener shares that flag; a fast double tap, or taps on two of
    // these views in quick succession, reach the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, the same object stored in gotohome, passed through
        // unchanged.
        target.gotoHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'setting'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'profile'");
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", ImageView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addfund, "field 'addfund' and method 'addfund'");
    target.addfund = Utils.castView(view, R.id.addfund, "field 'addfund'", ImageView.class);
    addfundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addfund(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refferalInc, "field 'refferalInc' and method 'refferalInc'");
    target.refferalInc = Utils.castView(view, R.id.refferalInc, "field 'refferalInc'", ImageView.class);
    refferalIncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refferalInc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.widrwal, "field 'widrwal' and method 'widrwal'");
    target.widrwal = Utils.castView(view, R.id.widrwal, "field 'widrwal'", ImageView.class);
    widrwalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widrwal(p0);
      }
    });
    // The handler name differs from the field here: taps on sound go to soundOn, and the
    // description string carries both names for the error message.
    view = Utils.findRequiredView(source, R.id.sound, "field 'sound' and method 'soundOn'");
    target.sound = Utils.castView(view, R.id.sound, "field 'sound'", ImageView.class);
    soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soundOn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'exit'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit(p0);
      }
    });
    // bidResult is typed and stored but gets no listener, so it has no ...View field and unbind
    // only nulls it on the target. findRequiredViewAsType does the lookup and the type check in
    // one call.
    target.bidResult = Utils.findRequiredViewAsType(source, R.id.bidResult, "field 'bidResult'", Button.class);
    // odd, even, small and large follow the same pattern as the header icons but are checked as
    // Button rather than ImageView.
    view = Utils.findRequiredView(source, R.id.odd, "field 'odd' and method 'oddBid'");
    target.odd = Utils.castView(view, R.id.odd, "field 'odd'", Button.class);
    oddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oddBid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.even, "field 'even' and method 'evenBid'");
    target.even = Utils.castView(view, R.id.even, "field 'even'", Button.class);
    evenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evenBid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.small, "field 'small' and method 'smallBid'");
    target.small = Utils.castView(view, R.id.small, "field 'small'", Button.class);
    smallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smallBid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.large, "field 'large' and method 'largeBid'");
    target.large = Utils.castView(view, R.id.large, "field 'large'", Button.class);
    largeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.largeBid(p0);
      }
    });
    // Each display-only lookup is independent of the others, so the three-one-two order only
    // decides which missing id is reported first.
    target.diceThree = Utils.findRequiredViewAsType(source, R.id.diceThree, "field 'diceThree'", ImageView.class);
    target.diceOne = Utils.findRequiredViewAsType(source, R.id.diceOne, "field 'diceOne'", ImageView.class);
    target.diceTwo = Utils.findRequiredViewAsType(source, R.id.diceTwo, "field 'diceTwo'", ImageView.class);
    // The animated counterparts are checked as GifImageView from the android-gif-drawable library;
    // a plain ImageView under this id would fail the type check.
    target.diceOnegiff = Utils.findRequiredViewAsType(source, R.id.diceOnegiff, "field 'diceOnegiff'", GifImageView.class);
    target.diceTwogiff = Utils.findRequiredViewAsType(source, R.id.diceTwogiff, "field 'diceTwogiff'", GifImageView.class);
    target.diceThreegiff = Utils.findRequiredViewAsType(source, R.id.diceThreegiff, "field 'diceThreegiff'", GifImageView.class);
    // number03 to number18 each call their own bidNumberNN method on the target. The id, field,
    // method and ...View field share the same two-digit suffix, so adding or renaming one means
    // changing all four together, plus both matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.number03, "field 'number03' and method 'bidNumber03'");
    target.number03 = Utils.castView(view, R.id.number03, "field 'number03'", Button.class);
    number03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber03(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number04, "field 'number04' and method 'bidNumber04'");
    target.number04 = Utils.castView(view, R.id.number04, "field 'number04'", Button.class);
    number04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber04(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number05, "field 'number05' and method 'bidNumber05'");
    target.number05 = Utils.castView(view, R.id.number05, "field 'number05'", Button.class);
    number05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber05(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number06, "field 'number06' and method 'bidNumber06'");
    target.number06 = Utils.castView(view, R.id.number06, "field 'number06'", Button.class);
    number06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber06(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number07, "field 'number07' and method 'bidNumber07'");
    target.number07 = Utils.castView(view, R.id.number07, "field 'number07'", Button.class);
    number07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber07(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number08, "field 'number08' and method 'bidNumber08'");
    target.number08 = Utils.castView(view, R.id.number08, "field 'number08'", Button.class);
    number08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber08(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number09, "field 'number09' and method 'bidNumber09'");
    target.number09 = Utils.castView(view, R.id.number09, "field 'number09'", Button.class);
    number09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber09(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number10, "field 'number10' and method 'bidNumber10'");
    target.number10 = Utils.castView(view, R.id.number10, "field 'number10'", Button.class);
    number10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber10(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number11, "field 'number11' and method 'bidNumber11'");
    target.number11 = Utils.castView(view, R.id.number11, "field 'number11'", Button.class);
    number11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber11(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number12, "field 'number12' and method 'bidNumber12'");
    target.number12 = Utils.castView(view, R.id.number12, "field 'number12'", Button.class);
    number12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber12(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number13, "field 'number13' and method 'bidNumber13'");
    target.number13 = Utils.castView(view, R.id.number13, "field 'number13'", Button.class);
    number13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber13(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number14, "field 'number14' and method 'bidNumber14'");
    target.number14 = Utils.castView(view, R.id.number14, "field 'number14'", Button.class);
    number14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber14(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number15, "field 'number15' and method 'bidNumber15'");
    target.number15 = Utils.castView(view, R.id.number15, "field 'number15'", Button.class);
    number15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber15(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number16, "field 'number16' and method 'bidNumber16'");
    target.number16 = Utils.castView(view, R.id.number16, "field 'number16'", Button.class);
    number16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber16(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number17, "field 'number17' and method 'bidNumber17'");
    target.number17 = Utils.castView(view, R.id.number17, "field 'number17'", Button.class);
    number17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber17(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number18, "field 'number18' and method 'bidNumber18'");
    target.number18 = Utils.castView(view, R.id.number18, "field 'number18'", Button.class);
    number18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNumber18(p0);
      }
    });
    // The amount selectors inrOne through inrHundred are checked as ImageView, not Button, and
    // each forwards to its own inr...Bid method.
    view = Utils.findRequiredView(source, R.id.inrOne, "field 'inrOne' and method 'inrOneBid'");
    target.inrOne = Utils.castView(view, R.id.inrOne, "field 'inrOne'", ImageView.class);
    inrOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inrOneBid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inrTwo, "field 'inrTwo' and method 'inrTwoBid'");
    target.inrTwo = Utils.castView(view, R.id.inrTwo, "field 'inrTwo'", ImageView.class);
    inrTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inrTwoBid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inrFive, "field 'inrFive' and method 'inrFiveBid'");
    target.inrFive = Utils.castView(view, R.id.inrFive, "field 'inrFive'", ImageView.class);
    inrFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inrFiveBid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inrTen, "field 'inrTen' and method 'inrTenBid'");
    target.inrTen = Utils.castView(view, R.id.inrTen, "field 'inrTen'", ImageView.class);
    inrTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inrTenBid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inrTwenty, "field 'inrTwenty' and method 'inrTwentyBid'");
    target.inrTwenty = Utils.castView(view, R.id.inrTwenty, "field 'inrTwenty'", ImageView.class);
    inrTwentyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inrTwentyBid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inrFifty, "field 'inrFifty' and method 'inrFiftyBid'");
    target.inrFifty = Utils.castView(view, R.id.inrFifty, "field 'inrFifty'", ImageView.class);
    inrFiftyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inrFiftyBid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inrHundred, "field 'inrHundred' and method 'inrHundredBid'");
    target.inrHundred = Utils.castView(view, R.id.inrHundred, "field 'inrHundred'", ImageView.class);
    inrHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inrHundredBid(p0);
      }
    });
    // ticker, drawNumber, drawNumber2 and bidresultTp2 are looked up as TextView for display only
    // and get no listener.
    target.ticker = Utils.findRequiredViewAsType(source, R.id.ticker, "field 'ticker'", TextView.class);
    target.drawNumber = Utils.findRequiredViewAsType(source, R.id.drawNumber, "field 'drawNumber'", TextView.class);
    target.drawNumber2 = Utils.findRequiredViewAsType(source, R.id.drawNumber2, "field 'drawNumber2'", TextView.class);
    target.bidresultTp2 = Utils.findRequiredViewAsType(source, R.id.bidresultTp2, "field 'bidresultTp2'", TextView.class);
    // The statement and control buttons below go back to the Button type check and the
    // field-plus-method pattern.
    view = Utils.findRequiredView(source, R.id.myStatement, "field 'myStatement' and method 'myStatement'");
    target.myStatement = Utils.castView(view, R.id.myStatement, "field 'myStatement'", Button.class);
    myStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myStatement(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salesStatement, "field 'salesStatement' and method 'salesStatement'");
    target.salesStatement = Utils.castView(view, R.id.salesStatement, "field 'salesStatement'", Button.class);
    salesStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesStatement(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.results, "field 'results' and method 'results'");
    target.results = Utils.castView(view, R.id.results, "field 'results'", Button.class);
    resultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.results(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat, "field 'repeat' and method 'repeat'");
    target.repeat = Utils.castView(view, R.id.repeat, "field 'repeat'", Button.class);
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repeat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'clear'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", Button.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mywins, "field 'mywins' and method 'mywins'");
    target.mywins = Utils.castView(view, R.id.mywins, "field 'mywins'", Button.class);
    mywinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mywins(p0);
      }
    });
    // Only a method is bound for team: the view is looked up but neither cast nor stored on the
    // target, so any view type is accepted, and the description names no field.
    view = Utils.findRequiredView(source, R.id.team, "method 'team'");
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.team(p0);
      }
    });
    // Same method-only binding as team; after this, statement's view can only be reached through
    // statementView.
    view = Utils.findRequiredView(source, R.id.statement, "method 'statement'");
    statementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statement(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. It first nulls the target's view fields, then
   * detaches the listener views and drops them.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be nulled at once while the rest of the method still
    // writes to the target.
    ludo target = this.target;
    // A second call finds the field already null and throws, so callers must track whether they
    // have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each target field the constructor assigned, in the same order. Afterwards the target
    // holds none of these views, and any target code that reads these fields after unbind sees
    // null.
    target.gotohome = null;
    target.setting = null;
    target.profile = null;
    target.addfund = null;
    target.refferalInc = null;
    target.widrwal = null;
    target.sound = null;
    target.exit = null;
    target.bidResult = null;
    target.odd = null;
    target.even = null;
    target.small = null;
    target.large = null;
    target.diceThree = null;
    target.diceOne = null;
    target.diceTwo = null;
    target.diceOnegiff = null;
    target.diceTwogiff = null;
    target.diceThreegiff = null;
    target.number03 = null;
    target.number04 = null;
    target.number05 = null;
    target.number06 = null;
    target.number07 = null;
    target.number08 = null;
    target.number09 = null;
    target.number10 = null;
    target.number11 = null;
    target.number12 = null;
    target.number13 = null;
    target.number14 = null;
    target.number15 = null;
    target.number16 = null;
    target.number17 = null;
    target.number18 = null;
    target.inrOne = null;
    target.inrTwo = null;
    target.inrFive = null;
    target.inrTen = null;
    target.inrTwenty = null;
    target.inrFifty = null;
    target.inrHundred = null;
    target.ticker = null;
    target.drawNumber = null;
    target.drawNumber2 = null;
    target.bidresultTp2 = null;
    target.myStatement = null;
    target.salesStatement = null;
    target.results = null;
    target.repeat = null;
    target.clear = null;
    target.mywins = null;

    // Removing each listener matters because the anonymous listeners hold the target; otherwise a
    // view that outlives the target would keep it reachable and keep forwarding clicks to it.
    gotohomeView.setOnClickListener(null);
    gotohomeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    addfundView.setOnClickListener(null);
    addfundView = null;
    refferalIncView.setOnClickListener(null);
    refferalIncView = null;
    widrwalView.setOnClickListener(null);
    widrwalView = null;
    soundView.setOnClickListener(null);
    soundView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    oddView.setOnClickListener(null);
    oddView = null;
    evenView.setOnClickListener(null);
    evenView = null;
    smallView.setOnClickListener(null);
    smallView = null;
    largeView.setOnClickListener(null);
    largeView = null;
    number03View.setOnClickListener(null);
    number03View = null;
    number04View.setOnClickListener(null);
    number04View = null;
    number05View.setOnClickListener(null);
    number05View = null;
    number06View.setOnClickListener(null);
    number06View = null;
    number07View.setOnClickListener(null);
    number07View = null;
    number08View.setOnClickListener(null);
    number08View = null;
    number09View.setOnClickListener(null);
    number09View = null;
    number10View.setOnClickListener(null);
    number10View = null;
    number11View.setOnClickListener(null);
    number11View = null;
    number12View.setOnClickListener(null);
    number12View = null;
    number13View.setOnClickListener(null);
    number13View = null;
    number14View.setOnClickListener(null);
    number14View = null;
    number15View.setOnClickListener(null);
    number15View = null;
    number16View.setOnClickListener(null);
    number16View = null;
    number17View.setOnClickListener(null);
    number17View = null;
    number18View.setOnClickListener(null);
    number18View = null;
    inrOneView.setOnClickListener(null);
    inrOneView = null;
    inrTwoView.setOnClickListener(null);
    inrTwoView = null;
    inrFiveView.setOnClickListener(null);
    inrFiveView = null;
    inrTenView.setOnClickListener(null);
    inrTenView = null;
    inrTwentyView.setOnClickListener(null);
    inrTwentyView = null;
    inrFiftyView.setOnClickListener(null);
    inrFiftyView = null;
    inrHundredView.setOnClickListener(null);
    inrHundredView = null;
    myStatementView.setOnClickListener(null);
    myStatementView = null;
    salesStatementView.setOnClickListener(null);
    salesStatementView = null;
    resultsView.setOnClickListener(null);
    resultsView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    mywinsView.setOnClickListener(null);
    mywinsView = null;
    // team and statement had no target field to null above, so detaching their listeners here is
    // the only cleanup they get.
    teamView.setOnClickListener(null);
    teamView = null;
    statementView.setOnClickListener(null);
    statementView = null;
  }
}
