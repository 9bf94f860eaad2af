/*
 * Binds the activity_main layout to sixteen typed child views (a FrameLayout, LinearLayouts,
 * ImageViews and TextViews) and keeps the LinearLayout root private behind getRoot. Both inflate
 * overloads end in bind, which resolves fl first and wode0 last. It aborts with a
 * NullPointerException that names the first id not found. The private constructor runs only after
 * every lookup succeeds, so any instance handed out has all of its public fields set, and they are
 * never reassigned.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fl;

    /**
     * The heard_* group is one LinearLayout plus an ImageView and a TextView, each bound as an
     * independent field. The binding does not record which views sit inside which container.
     */
    @NonNull
    public final ImageView heardImage;

    @NonNull
    public final LinearLayout heardLine;

    @NonNull
    public final TextView heardText;

    @NonNull
    public final ImageView home;

    /**
     * make_money, make_money_image and make_money_text follow the same container, image and text
     * pattern as the heard_* views.
     */
    @NonNull
    public final LinearLayout makeMoney;

    @NonNull
    public final ImageView makeMoneyImage;

    @NonNull
    public final TextView makeMoneyText;

    @NonNull
    public final LinearLayout shouye0;

    @NonNull
    public final TextView textHome;

    @NonNull
    public final TextView textWode;

    @NonNull
    public final LinearLayout wk;

    @NonNull
    public final ImageView wkImage;

    @NonNull
    public final TextView wkText;

    /**
     * wode (ImageView) and wode0 (LinearLayout) are distinct ids with distinct types. Swapping
     * them in the layout would fail the cast at their assignments in bind, not the null check.
     */
    @NonNull
    public final ImageView wode;

    @NonNull
    public final LinearLayout wode0;

    /**
     * Seventeen parameters, the root plus one per field, in the same order in which bind finds
     * them.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
            @NonNull ImageView heardImage, @NonNull LinearLayout heardLine,
            @NonNull TextView heardText, @NonNull ImageView home, @NonNull LinearLayout makeMoney,
            @NonNull ImageView makeMoneyImage, @NonNull TextView makeMoneyText,
            @NonNull LinearLayout shouye0, @NonNull TextView textHome, @NonNull TextView textWode,
            @NonNull LinearLayout wk, @NonNull ImageView wkImage, @NonNull TextView wkText,
            @NonNull ImageView wode, @NonNull LinearLayout wode0) {
        this.rootView = rootView;
        this.fl = fl;
        this.heardImage = heardImage;
        this.heardLine = heardLine;
        this.heardText = heardText;
        this.home = home;
        this.makeMoney = makeMoney;
        this.makeMoneyImage = makeMoneyImage;
        this.makeMoneyText = makeMoneyText;
        this.shouye0 = shouye0;
        this.textHome = textHome;
        this.textWode = textWode;
        this.wk = wk;
        this.wkImage = wkImage;
        this.wkText = wkText;
        this.wode = wode;
        this.wode0 = wode0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned binding's root belongs to
        // no parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the inflated root instead of parent, which is what bind and
        // the LinearLayout cast need. A non-null parent still lets the inflater build matching
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // Ids are checked in alphabetical order. For example, if both home and wode were
            // missing, bind would stop at home, and only home would appear in the message.
            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.heard_image;
            ImageView heardImage = ViewBindings.findChildViewById(rootView, id);
            if (heardImage == null) {
                break missingId;
            }

            id = R.id.heard_line;
            LinearLayout heardLine = ViewBindings.findChildViewById(rootView, id);
            if (heardLine == null) {
                break missingId;
            }

            id = R.id.heard_text;
            TextView heardText = ViewBindings.findChildViewById(rootView, id);
            if (heardText == null) {
                break missingId;
            }

            id = R.id.home;
            ImageView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.make_money;
            LinearLayout makeMoney = ViewBindings.findChildViewById(rootView, id);
            if (makeMoney == null) {
                break missingId;
            }

            id = R.id.make_money_image;
            ImageView makeMoneyImage = ViewBindings.findChildViewById(rootView, id);
            if (makeMoneyImage == null) {
                break missingId;
            }

            id = R.id.make_money_text;
            TextView makeMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (makeMoneyText == null) {
                break missingId;
            }

            id = R.id.shouye0;
            LinearLayout shouye0 = ViewBindings.findChildViewById(rootView, id);
            if (shouye0 == null) {
                break missingId;
            }

            id = R.id.text_home;
            TextView textHome = ViewBindings.findChildViewById(rootView, id);
            if (textHome == null) {
                break missingId;
            }

            id = R.id.text_wode;
            TextView textWode = ViewBindings.findChildViewById(rootView, id);
            if (textWode == null) {
                break missingId;
            }

            id = R.id.wk;
            LinearLayout wk = ViewBindings.findChildViewById(rootView, id);
            if (wk == null) {
                break missingId;
            }

            id = R.id.wk_image;
            ImageView wkImage = ViewBindings.findChildViewById(rootView, id);
            if (wkImage == null) {
                break missingId;
            }

            id = R.id.wk_text;
            TextView wkText = ViewBindings.findChildViewById(rootView, id);
            if (wkText == null) {
                break missingId;
            }

            id = R.id.wode;
            ImageView wode = ViewBindings.findChildViewById(rootView, id);
            if (wode == null) {
                break missingId;
            }

            id = R.id.wode0;
            LinearLayout wode0 = ViewBindings.findChildViewById(rootView, id);
            if (wode0 == null) {
                break missingId;
            }

            // Reaching here means all sixteen lookups found a view; rootView must also be a
            // LinearLayout for the cast to succeed.
            return new ActivityMainBinding((LinearLayout) rootView, fl, heardImage, heardLine,
                    heardText, home, makeMoney, makeMoneyImage, makeMoneyText, shouye0, textHome,
                    textWode, wk, wkImage, wkText, wode, wode0);
        }
        // For example, a layout without wode0 yields "Missing required view with ID:
        // com.evvenia.newconcepttopspeed:id/wode0".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
