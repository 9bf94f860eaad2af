/*
 * Holds typed references to the eight TextViews of the pop_yzcut layout under a LinearLayout root.
 * Either inflate path builds the tree and ends in bind, which resolves end_top, then
 * yzcut_confirm, then the six yzcut_text views in that order. It builds the object only when every
 * one is present. The first absent id stops the search and is reported by name in a
 * NullPointerException, so the fields are never null on a built instance.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class PopYzcutBinding implements ViewBinding {

    /**
     * This is the same view that bind received, cast to LinearLayout; getRoot returns it for
     * callers to place on screen.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView endTop;

    @NonNull
    public final TextView yzcutConfirm;

    @NonNull
    public final TextView yzcutText1;

    @NonNull
    public final TextView yzcutText11;

    @NonNull
    public final TextView yzcutText2;

    @NonNull
    public final TextView yzcutText22;

    @NonNull
    public final TextView yzcutText3;

    @NonNull
    public final TextView yzcutText33;

    private PopYzcutBinding(LinearLayout rootView, TextView endTop, TextView yzcutConfirm,
                            TextView yzcutText1, TextView yzcutText11, TextView yzcutText2,
                            TextView yzcutText22, TextView yzcutText3, TextView yzcutText33) {
        this.rootView = rootView;
        this.endTop = endTop;
        this.yzcutConfirm = yzcutConfirm;
        this.yzcutText1 = yzcutText1;
        this.yzcutText11 = yzcutText11;
        this.yzcutText2 = yzcutText2;
        this.yzcutText22 = yzcutText22;
        this.yzcutText3 = yzcutText3;
        this.yzcutText33 = yzcutText33;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopYzcutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopYzcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the root is added to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.pop_yzcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopYzcutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, searches under rootView and breaks out on null; only a full pass
        // reaches the return at the end of the block.
        missingId:
        {
            id = R.id.end_top;
            TextView endTop = ViewBindings.findChildViewById(rootView, id);
            if (endTop == null) {
                break missingId;
            }

            id = R.id.yzcut_confirm;
            TextView yzcutConfirm = ViewBindings.findChildViewById(rootView, id);
            if (yzcutConfirm == null) {
                break missingId;
            }

            id = R.id.yzcut_text1;
            TextView yzcutText1 = ViewBindings.findChildViewById(rootView, id);
            if (yzcutText1 == null) {
                break missingId;
            }

            id = R.id.yzcut_text11;
            TextView yzcutText11 = ViewBindings.findChildViewById(rootView, id);
            if (yzcutText11 == null) {
                break missingId;
            }

            id = R.id.yzcut_text2;
            TextView yzcutText2 = ViewBindings.findChildViewById(rootView, id);
            if (yzcutText2 == null) {
                break missingId;
            }

            id = R.id.yzcut_text22;
            TextView yzcutText22 = ViewBindings.findChildViewById(rootView, id);
            if (yzcutText22 == null) {
                break missingId;
            }

            id = R.id.yzcut_text3;
            TextView yzcutText3 = ViewBindings.findChildViewById(rootView, id);
            if (yzcutText3 == null) {
                break missingId;
            }

            // Last lookup; yzcut_text33 is checked after yzcut_text3, so if both are absent the
            // error names yzcut_text3.
            id = R.id.yzcut_text33;
            TextView yzcutText33 = ViewBindings.findChildViewById(rootView, id);
            if (yzcutText33 == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which matches the lookup order above.
            return new PopYzcutBinding((LinearLayout) rootView, endTop, yzcutConfirm, yzcutText1,
                    yzcutText11, yzcutText2, yzcutText22, yzcutText3, yzcutText33);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message shows
        // the layout's id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
