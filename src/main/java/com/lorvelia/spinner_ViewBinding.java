/*
 * Connects a spinner activity to its layout. The constructor finds thirty-two views by id and
 * stores each one in the matching field of the activity. Twenty-six of them get a debouncing click
 * listener that calls that view's handler on the activity. The avitick and resultTv1 text views,
 * the three wheel images and shareNow are stored without a listener. unbind may run at most once:
 * it nulls every bound field and detaches each listener through the view references kept here.
 */
package com.lorvelia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class spinner_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is the guard that makes a second unbind throw.
   */
  private spinner target;

  /**
   * Each View field here keeps a view that got a click listener, so unbind can detach it. Views
   * stored without a listener have no field.
   */
  private View soundView;

  private View gotoHomeView;

  private View inrOneView;

  private View inrTwoView;

  private View inrFiveView;

  private View inrTenView;

  private View inrTwentyView;

  private View inrFiftyView;

  private View inrHundredView;

  private View settingView;

  private View profileView;

  private View exitView;

  private View addfundView;

  private View teamView;

  private View resultsView;

  private View mywinsView;

  private View myStatementView;

  private View statementView;

  private View refferalIncView;

  private View widrwalView;

  private View singlebidView;

  private View doublebidView;

  private View triplebidView;

  private View ClearBidView;

  private View repeatView;

  private View salesStatementView;

  /**
   * Looks up ids across the activity's whole window decor view. The content view must already be
   * set, or the required lookups fail.
   */
  public spinner_ViewBinding(spinner target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every listener below captures it and calls back into it. source can be
   * any view that contains all of these ids.
   */
  public spinner_ViewBinding(final spinner target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not a TextView. singlepopup later parses this view's text as an integer.
    target.avitick = Utils.findRequiredViewAsType(source, R.id.avitick, "field 'avitick'", TextView.class);
    target.resultTv1 = Utils.findRequiredViewAsType(source, R.id.resultTv1, "field 'resultTv1'", TextView.class);
    // The three wheel images are only stored; they have no click handling.
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", ImageView.class);
    target.wheel2 = Utils.findRequiredViewAsType(source, R.id.wheel2, "field 'wheel2'", ImageView.class);
    target.wheel3 = Utils.findRequiredViewAsType(source, R.id.wheel3, "field 'wheel3'", ImageView.class);
    // Lookup and cast are split so the same view can be stored in the field and kept in soundView.
    // The field sound calls the handler soundOn.
    view = Utils.findRequiredView(source, R.id.sound, "field 'sound' and method 'soundOn'");
    target.sound = Utils.castView(view, R.id.sound, "field 'sound'", ImageView.class);
    soundView = view;
    // The debouncing listener drops a click that comes before it re-enables itself after the
    // previous one, so a fast double tap calls soundOn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soundOn(p0);
      }
    });
    // The description string names both the field and the method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.gotoHome, "field 'gotoHome' and method 'gotoHome'");
    target.gotoHome = Utils.castView(view, R.id.gotoHome, "field 'gotoHome'", ImageView.class);
    gotoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHome(p0);
      }
    });
    // The seven views from inrOne to inrHundred each call their own handler, named after the field
    // plus Bid. Adding another needs a field, a binding block and a matching unbind pair like
    // these.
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
    // setting, profile, exit, addfund and team follow the same pattern, with handlers named like
    // their fields.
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
    // Calls the activity's own exit handler with the clicked view, like every handler here.
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'exit'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit(p0);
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
    view = Utils.findRequiredView(source, R.id.team, "field 'team' and method 'team'");
    target.team = Utils.castView(view, R.id.team, "field 'team'", ImageView.class);
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.team(p0);
      }
    });
    // results, mywins and myStatement are cast to Button rather than ImageView. castView throws
    // IllegalStateException if the layout view has another type.
    view = Utils.findRequiredView(source, R.id.results, "field 'results' and method 'results'");
    target.results = Utils.castView(view, R.id.results, "field 'results'", Button.class);
    resultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.results(p0);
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
    view = Utils.findRequiredView(source, R.id.myStatement, "field 'myStatement' and method 'myStatement'");
    target.myStatement = Utils.castView(view, R.id.myStatement, "field 'myStatement'", Button.class);
    myStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myStatement(p0);
      }
    });
    // statement is an ImageView distinct from the myStatement Button above and has its own
    // handler.
    view = Utils.findRequiredView(source, R.id.statement, "field 'statement' and method 'statement'");
    target.statement = Utils.castView(view, R.id.statement, "field 'statement'", ImageView.class);
    statementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statement(p0);
      }
    });
    // The id, field and handler all keep the spelling refferalInc; each one must match for the
    // reference and the call to compile.
    view = Utils.findRequiredView(source, R.id.refferalInc, "field 'refferalInc' and method 'refferalInc'");
    target.refferalInc = Utils.castView(view, R.id.refferalInc, "field 'refferalInc'", ImageView.class);
    refferalIncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refferalInc(p0);
      }
    });
    // Stored without a listener, so there is no shareNowView field and unbind only nulls this
    // field.
    target.shareNow = Utils.findRequiredViewAsType(source, R.id.shareNow, "field 'shareNow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.widrwal, "field 'widrwal' and method 'widrwal'");
    target.widrwal = Utils.castView(view, R.id.widrwal, "field 'widrwal'", ImageView.class);
    widrwalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widrwal(p0);
      }
    });
    // The field is singlebid but the handler is bidsingle. singlepopup resets this Button's
    // background when its dialog closes.
    view = Utils.findRequiredView(source, R.id.singlebid, "field 'singlebid' and method 'bidsingle'");
    target.singlebid = Utils.castView(view, R.id.singlebid, "field 'singlebid'", Button.class);
    singlebidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidsingle(p0);
      }
    });
    // doublebid and triplebid likewise reverse the words in their handlers, biddouble and
    // bidtriple.
    view = Utils.findRequiredView(source, R.id.doublebid, "field 'doublebid' and method 'biddouble'");
    target.doublebid = Utils.castView(view, R.id.doublebid, "field 'doublebid'", Button.class);
    doublebidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.biddouble(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.triplebid, "field 'triplebid' and method 'bidtriple'");
    target.triplebid = Utils.castView(view, R.id.triplebid, "field 'triplebid'", Button.class);
    triplebidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidtriple(p0);
      }
    });
    // ClearBid keeps its capitalised name for id, field and handler alike.
    view = Utils.findRequiredView(source, R.id.ClearBid, "field 'ClearBid' and method 'ClearBid'");
    target.ClearBid = Utils.castView(view, R.id.ClearBid, "field 'ClearBid'", Button.class);
    ClearBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClearBid(p0);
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
    // salesStatement is the last bound view; any new binding needs matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.salesStatement, "field 'salesStatement' and method 'salesStatement'");
    target.salesStatement = Utils.castView(view, R.id.salesStatement, "field 'salesStatement'", Button.class);
    salesStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesStatement(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the nulling below can still reach the activity.
    spinner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-two fields set by the constructor, including the six stored without
    // listeners, so the activity no longer points at its views.
    target.avitick = null;
    target.resultTv1 = null;
    target.wheel = null;
    target.wheel2 = null;
    target.wheel3 = null;
    target.sound = null;
    target.gotoHome = null;
    target.inrOne = null;
    target.inrTwo = null;
    target.inrFive = null;
    target.inrTen = null;
    target.inrTwenty = null;
    target.inrFifty = null;
    target.inrHundred = null;
    target.setting = null;
    target.profile = null;
    target.exit = null;
    target.addfund = null;
    target.team = null;
    target.results = null;
    target.mywins = null;
    target.myStatement = null;
    target.statement = null;
    target.refferalInc = null;
    target.shareNow = null;
    target.widrwal = null;
    target.singlebid = null;
    target.doublebid = null;
    target.triplebid = null;
    target.ClearBid = null;
    target.repeat = null;
    target.salesStatement = null;

    // Each listener captures target, so detaching it removes the view's path back to the activity.
    // The stored view reference is then cleared as well.
    soundView.setOnClickListener(null);
    soundView = null;
    gotoHomeView.setOnClickListener(null);
    gotoHomeView = null;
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
    settingView.setOnClickListener(null);
    settingView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    addfundView.setOnClickListener(null);
    addfundView = null;
    teamView.setOnClickListener(null);
    teamView = null;
    // Button views are detached the same way as the ImageView ones; the View field type does not
    // depend on the widget class.
    resultsView.setOnClickListener(null);
    resultsView = null;
    mywinsView.setOnClickListener(null);
    mywinsView = null;
    myStatementView.setOnClickListener(null);
    myStatementView = null;
    statementView.setOnClickListener(null);
    statementView = null;
    refferalIncView.setOnClickListener(null);
    refferalIncView = null;
    widrwalView.setOnClickListener(null);
    widrwalView = null;
    singlebidView.setOnClickListener(null);
    singlebidView = null;
    doublebidView.setOnClickListener(null);
    doublebidView = null;
    triplebidView.setOnClickListener(null);
    triplebidView = null;
    ClearBidView.setOnClickListener(null);
    ClearBidView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
    // This is the last pair. Every View field declared above must be detached and nulled here, or
    // its view keeps holding a listener.
    salesStatementView.setOnClickListener(null);
    salesStatementView = null;
  }
}
