/*
 * Connects the AndarBahar screen to its inflated layout by looking up each view by id, storing it
 * in the matching field of the target screen and, for clickable views, attaching a listener that
 * forwards the click to a method on that screen. Views that are both a field and a click source
 * are held twice: once by the target and once in this binder's own view fields, so their listeners
 * can be detached later. Two views, team and statement, only carry click handlers and live solely
 * in this binder. The constructor must finish before the screen uses its fields, and unbind may
 * run only once, after which the binder is spent.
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
 * Implements Unbinder so the owning screen can keep one object and call unbind to drop every view
 * reference and listener set up here in one step.
 */
public class AndarBahar_ViewBinding implements Unbinder {
    /**
     * Screen being bound; it stays set until unbind, which nulls it and later relies on that null
     * to reject a second call.
     */
    private AndarBahar target;

    /**
     * Each of these view fields keeps one clickable view so unbind can remove its listener,
     * including views the target has no field for.
     */
    private View view7f09011b;

    private View view7f09020c;

    private View view7f0901fa;

    private View view7f0901cf;

    private View view7f09004f;

    private View view7f090292;

    private View view7f090105;

    private View view7f09013c;

    private View view7f09013f;

    private View view7f09013a;

    private View view7f09013d;

    private View view7f09013e;

    private View view7f090139;

    private View view7f09013b;

    private View view7f090059;

    private View view7f09006e;

    private View view7f090190;

    private View view7f0901e1;

    private View view7f0901d9;

    private View view7f0901d7;

    private View view7f0900bb;

    private View view7f090193;

    /**
     * Binds against the window's decor view so any view in the screen's content can be found by
     * id; the content view must already be set, or every required lookup below fails with an
     * IllegalStateException.
     */
    public AndarBahar_ViewBinding(AndarBahar target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns fields and listeners in a fixed order, and each required lookup throws
     * IllegalStateException when its id is missing or the view has the wrong type. A failure
     * partway leaves the fields assigned before it in place on the target and the rest untouched.
     */
    public AndarBahar_ViewBinding(final AndarBahar target, View source) {
        this.target = target;

        // Reused for every clickable view: fetched once, cast into the target's field, remembered
        // in a binder field, then given its listener.
        View view;
        target.avitick = Utils.findRequiredViewAsType(source, R.id.avitick, "field 'avitick'", TextView.class);
        target.avitickResult = Utils.findRequiredViewAsType(source, R.id.avitickResult, "field 'avitickResult'", TextView.class);
        // One findRequiredView call serves both the field and the click handler, and castView then
        // checks the type separately; the description string names both so an error message says
        // which binding broke.
        view = Utils.findRequiredView(source, R.id.gotoHome, "field 'gotohome' and method 'gotoHome'");
        target.gotohome = Utils.castView(view, R.id.gotoHome, "field 'gotohome'", ImageView.class);
        view7f09011b = view;
        // DebouncingOnClickListener ignores a click that arrives before a previous debounced click
        // has been handled, on this or any other view bound this way, so a quick double tap
        // reaches gotoHome once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is handed through unchanged, so the screen's handler receives
                // the same view that was tapped.
                target.gotoHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sound, "field 'sound' and method 'soundOn'");
        target.sound = Utils.castView(view, R.id.sound, "field 'sound'", ImageView.class);
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.soundOn(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'setting'");
        target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
        view7f0901fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'profile'");
        target.profile = Utils.castView(view, R.id.profile, "field 'profile'", ImageView.class);
        view7f0901cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profile(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addfund, "field 'addfund' and method 'addfund'");
        target.addfund = Utils.castView(view, R.id.addfund, "field 'addfund'", ImageView.class);
        view7f09004f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addfund(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.widrwal, "field 'widrwal' and method 'widrwal'");
        target.widrwal = Utils.castView(view, R.id.widrwal, "field 'widrwal'", ImageView.class);
        view7f090292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widrwal(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'exit'");
        target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit(p0);
            }
        });
        // Display-only view: it is found and cast in one call with no listener, so unbind has
        // nothing to detach for it and only nulls the field.
        target.wingif = Utils.findRequiredViewAsType(source, R.id.wingif, "field 'wingif'", GifImageView.class);
        // The seven stake buttons from inrOne to inrHundred follow the same pattern, each
        // forwarding to its own handler on the screen and each kept in its own binder field for
        // later detaching.
        view = Utils.findRequiredView(source, R.id.inrOne, "field 'inrOne' and method 'inrOneBid'");
        target.inrOne = Utils.castView(view, R.id.inrOne, "field 'inrOne'", ImageView.class);
        view7f09013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inrOneBid(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inrTwo, "field 'inrTwo' and method 'inrTwoBid'");
        target.inrTwo = Utils.castView(view, R.id.inrTwo, "field 'inrTwo'", ImageView.class);
        view7f09013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inrTwoBid(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inrFive, "field 'inrFive' and method 'inrFiveBid'");
        target.inrFive = Utils.castView(view, R.id.inrFive, "field 'inrFive'", ImageView.class);
        view7f09013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inrFiveBid(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inrTen, "field 'inrTen' and method 'inrTenBid'");
        target.inrTen = Utils.castView(view, R.id.inrTen, "field 'inrTen'", ImageView.class);
        view7f09013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inrTenBid(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inrTwenty, "field 'inrTwenty' and method 'inrTwentyBid'");
        target.inrTwenty = Utils.castView(view, R.id.inrTwenty, "field 'inrTwenty'", ImageView.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inrTwentyBid(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inrFifty, "field 'inrFifty' and method 'inrFiftyBid'");
        target.inrFifty = Utils.castView(view, R.id.inrFifty, "field 'inrFifty'", ImageView.class);
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inrFiftyBid(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inrHundred, "field 'inrHundred' and method 'inrHundredBid'");
        target.inrHundred = Utils.castView(view, R.id.inrHundred, "field 'inrHundred'", ImageView.class);
        view7f09013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inrHundredBid(p0);
            }
        });
        // From here through cardback35 every view is only assigned, with no listener; the series
        // is cardback followed by cardback11 through cardback35, and each must exist in the layout
        // as an ImageView.
        target.andar = Utils.findRequiredViewAsType(source, R.id.andar, "field 'andar'", ImageView.class);
        target.bahar = Utils.findRequiredViewAsType(source, R.id.bahar, "field 'bahar'", ImageView.class);
        target.andarback = Utils.findRequiredViewAsType(source, R.id.andarback, "field 'andarback'", ImageView.class);
        target.baharback = Utils.findRequiredViewAsType(source, R.id.baharback, "field 'baharback'", ImageView.class);
        // This assigns the screen's own field named target, which is a view and is separate from
        // this binder's target field that holds the screen itself.
        target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", ImageView.class);
        target.cardback = Utils.findRequiredViewAsType(source, R.id.cardback, "field 'cardback'", ImageView.class);
        target.cardback11 = Utils.findRequiredViewAsType(source, R.id.cardback11, "field 'cardback11'", ImageView.class);
        target.cardback12 = Utils.findRequiredViewAsType(source, R.id.cardback12, "field 'cardback12'", ImageView.class);
        target.cardback13 = Utils.findRequiredViewAsType(source, R.id.cardback13, "field 'cardback13'", ImageView.class);
        target.cardback14 = Utils.findRequiredViewAsType(source, R.id.cardback14, "field 'cardback14'", ImageView.class);
        target.cardback15 = Utils.findRequiredViewAsType(source, R.id.cardback15, "field 'cardback15'", ImageView.class);
        target.cardback16 = Utils.findRequiredViewAsType(source, R.id.cardback16, "field 'cardback16'", ImageView.class);
        target.cardback17 = Utils.findRequiredViewAsType(source, R.id.cardback17, "field 'cardback17'", ImageView.class);
        target.cardback18 = Utils.findRequiredViewAsType(source, R.id.cardback18, "field 'cardback18'", ImageView.class);
        target.cardback19 = Utils.findRequiredViewAsType(source, R.id.cardback19, "field 'cardback19'", ImageView.class);
        target.cardback20 = Utils.findRequiredViewAsType(source, R.id.cardback20, "field 'cardback20'", ImageView.class);
        target.cardback21 = Utils.findRequiredViewAsType(source, R.id.cardback21, "field 'cardback21'", ImageView.class);
        target.cardback22 = Utils.findRequiredViewAsType(source, R.id.cardback22, "field 'cardback22'", ImageView.class);
        target.cardback23 = Utils.findRequiredViewAsType(source, R.id.cardback23, "field 'cardback23'", ImageView.class);
        target.cardback24 = Utils.findRequiredViewAsType(source, R.id.cardback24, "field 'cardback24'", ImageView.class);
        target.cardback25 = Utils.findRequiredViewAsType(source, R.id.cardback25, "field 'cardback25'", ImageView.class);
        target.cardback26 = Utils.findRequiredViewAsType(source, R.id.cardback26, "field 'cardback26'", ImageView.class);
        target.cardback27 = Utils.findRequiredViewAsType(source, R.id.cardback27, "field 'cardback27'", ImageView.class);
        target.cardback28 = Utils.findRequiredViewAsType(source, R.id.cardback28, "field 'cardback28'", ImageView.class);
        target.cardback29 = Utils.findRequiredViewAsType(source, R.id.cardback29, "field 'cardback29'", ImageView.class);
        target.cardback30 = Utils.findRequiredViewAsType(source, R.id.cardback30, "field 'cardback30'", ImageView.class);
        target.cardback31 = Utils.findRequiredViewAsType(source, R.id.cardback31, "field 'cardback31'", ImageView.class);
        target.cardback32 = Utils.findRequiredViewAsType(source, R.id.cardback32, "field 'cardback32'", ImageView.class);
        target.cardback33 = Utils.findRequiredViewAsType(source, R.id.cardback33, "field 'cardback33'", ImageView.class);
        target.cardback34 = Utils.findRequiredViewAsType(source, R.id.cardback34, "field 'cardback34'", ImageView.class);
        target.cardback35 = Utils.findRequiredViewAsType(source, R.id.cardback35, "field 'cardback35'", ImageView.class);
        // From here the clickable views are Buttons rather than ImageViews; castView throws if the
        // view found under the id is some other type.
        view = Utils.findRequiredView(source, R.id.andarbid, "field 'andarbid' and method 'andarbidPlace'");
        target.andarbid = Utils.castView(view, R.id.andarbid, "field 'andarbid'", Button.class);
        view7f090059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.andarbidPlace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.baharbid, "field 'baharbid' and method 'baharbidPlace'");
        target.baharbid = Utils.castView(view, R.id.baharbid, "field 'baharbid'", Button.class);
        view7f09006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baharbidPlace(p0);
            }
        });
        // The statement, results, repeat, clear and wins buttons below keep the same three steps,
        // each routed to a handler of the same name on the screen.
        view = Utils.findRequiredView(source, R.id.myStatement, "field 'myStatement' and method 'myStatement'");
        target.myStatement = Utils.castView(view, R.id.myStatement, "field 'myStatement'", Button.class);
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myStatement(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.salesStatement, "field 'salesStatement' and method 'salesStatement'");
        target.salesStatement = Utils.castView(view, R.id.salesStatement, "field 'salesStatement'", Button.class);
        view7f0901e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.salesStatement(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.results, "field 'results' and method 'results'");
        target.results = Utils.castView(view, R.id.results, "field 'results'", Button.class);
        view7f0901d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.results(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repeat, "field 'repeat' and method 'repeat'");
        target.repeat = Utils.castView(view, R.id.repeat, "field 'repeat'", Button.class);
        view7f0901d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.repeat(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'clear'");
        target.clear = Utils.castView(view, R.id.clear, "field 'clear'", Button.class);
        view7f0900bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mywins, "field 'mywins' and method 'mywins'");
        target.mywins = Utils.castView(view, R.id.mywins, "field 'mywins'", Button.class);
        view7f090193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mywins(p0);
            }
        });
        // team and statement have only a click handler and no field on the screen, so the
        // description mentions just the method and nothing is cast; the binder's own fields are
        // the only references unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.team, "method 'team'");
        view7f090239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.team(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.statement, "method 'statement'");
        view7f09021f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statement(p0);
            }
        });
    }

    /**
     * Reverses the constructor: clears every field it set on the screen and removes every listener
     * it attached, so the views and the screen no longer reference each other through this binder.
     */
    @Override
    public void unbind() {
        AndarBahar target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binder counts as spent even while the cleanup below is still
        // running.
        this.target = null;

        // Nulling these lets the view hierarchy be released while the screen object may still
        // exist; any screen code run afterwards that touches these fields gets null.
        target.avitick = null;
        target.avitickResult = null;
        target.gotohome = null;
        target.sound = null;
        target.setting = null;
        target.profile = null;
        target.addfund = null;
        target.widrwal = null;
        target.exit = null;
        target.wingif = null;
        target.inrOne = null;
        target.inrTwo = null;
        target.inrFive = null;
        target.inrTen = null;
        target.inrTwenty = null;
        target.inrFifty = null;
        target.inrHundred = null;
        target.andar = null;
        target.bahar = null;
        target.andarback = null;
        target.baharback = null;
        target.target = null;
        target.cardback = null;
        target.cardback11 = null;
        target.cardback12 = null;
        target.cardback13 = null;
        target.cardback14 = null;
        target.cardback15 = null;
        target.cardback16 = null;
        target.cardback17 = null;
        target.cardback18 = null;
        target.cardback19 = null;
        target.cardback20 = null;
        target.cardback21 = null;
        target.cardback22 = null;
        target.cardback23 = null;
        target.cardback24 = null;
        target.cardback25 = null;
        target.cardback26 = null;
        target.cardback27 = null;
        target.cardback28 = null;
        target.cardback29 = null;
        target.cardback30 = null;
        target.cardback31 = null;
        target.cardback32 = null;
        target.cardback33 = null;
        target.cardback34 = null;
        target.cardback35 = null;
        target.andarbid = null;
        target.baharbid = null;
        target.myStatement = null;
        target.salesStatement = null;
        target.results = null;
        target.repeat = null;
        target.clear = null;
        target.mywins = null;

        // Each anonymous listener holds the screen it forwards to, so leaving them attached would
        // keep the screen reachable from its views; each is detached and then the binder's
        // reference dropped.
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
        view7f0901fa.setOnClickListener(null);
        view7f0901fa = null;
        view7f0901cf.setOnClickListener(null);
        view7f0901cf = null;
        view7f09004f.setOnClickListener(null);
        view7f09004f = null;
        view7f090292.setOnClickListener(null);
        view7f090292 = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f09013c.setOnClickListener(null);
        view7f09013c = null;
        view7f09013f.setOnClickListener(null);
        view7f09013f = null;
        view7f09013a.setOnClickListener(null);
        view7f09013a = null;
        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
        view7f09013b.setOnClickListener(null);
        view7f09013b = null;
        view7f090059.setOnClickListener(null);
        view7f090059 = null;
        view7f09006e.setOnClickListener(null);
        view7f09006e = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f0901e1.setOnClickListener(null);
        view7f0901e1 = null;
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
        view7f090193.setOnClickListener(null);
        view7f090193 = null;
        // team and statement are detached here too, even though the screen never had fields for
        // them.
        view7f090239.setOnClickListener(null);
        view7f090239 = null;
        view7f09021f.setOnClickListener(null);
        view7f09021f = null;
    }

    /**
     * Declared after unbind but used exactly like the view fields at the top; where a field is
     * declared has no effect on the order of binding or unbinding.
     */
    private View view7f090239;

    private View view7f09021f;
}
