/*
 * Binds the twenty views of the zhuce layout under a LinearLayout root: six TextViews, five
 * EditTexts, five CardViews, two Buttons, a CheckBox and a RelativeLayout. inflate builds the tree
 * and always ends in bind, which looks up every id in alphabetical order of id. It builds the
 * object only after all twenty are found. Since the first missing id throws, a built binding has
 * every public field set to a view, and callers read them directly.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ZhuceBinding implements ViewBinding {

    /**
     * The root view bind was given, cast to LinearLayout; getRoot hands it back, and a root of
     * another type fails at the cast in bind.
     */
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbObey;

    /**
     * Declared and looked up as a TextView, not a Button, so the view under get_code_btn may be
     * any TextView or subclass.
     */
    @NonNull
    public final TextView getCodeBtn;

    @NonNull
    public final CardView nameVis;

    @NonNull
    public final CardView password00Vis;

    @NonNull
    public final CardView password11Vis;

    @NonNull
    public final CardView phoneVis;

    @NonNull
    public final Button register;

    @NonNull
    public final TextView ruleTv1;

    @NonNull
    public final TextView ruleTv2;

    @NonNull
    public final TextView ruleTv3;

    @NonNull
    public final TextView ruleTv4;

    @NonNull
    public final Button signRegister;

    @NonNull
    public final TextView tbEnroll;

    @NonNull
    public final EditText userCode;

    @NonNull
    public final CardView userCodeVis;

    @NonNull
    public final EditText userPas;

    @NonNull
    public final EditText userPasOk;

    @NonNull
    public final EditText userPhone;

    @NonNull
    public final EditText username;

    @NonNull
    public final RelativeLayout zhuceAgree;

    /**
     * Private, so instances come only from bind after all twenty lookups succeed; the argument
     * order matches the field list and the lookup order.
     */
    private ZhuceBinding(LinearLayout rootView, CheckBox cbObey, TextView getCodeBtn,
                         CardView nameVis, CardView password00Vis, CardView password11Vis,
                         CardView phoneVis, Button register, TextView ruleTv1, TextView ruleTv2,
                         TextView ruleTv3, TextView ruleTv4, Button signRegister, TextView tbEnroll,
                         EditText userCode, CardView userCodeVis, EditText userPas, EditText userPasOk,
                         EditText userPhone, EditText username, RelativeLayout zhuceAgree) {
        this.rootView = rootView;
        this.cbObey = cbObey;
        this.getCodeBtn = getCodeBtn;
        this.nameVis = nameVis;
        this.password00Vis = password00Vis;
        this.password11Vis = password11Vis;
        this.phoneVis = phoneVis;
        this.register = register;
        this.ruleTv1 = ruleTv1;
        this.ruleTv2 = ruleTv2;
        this.ruleTv3 = ruleTv3;
        this.ruleTv4 = ruleTv4;
        this.signRegister = signRegister;
        this.tbEnroll = tbEnroll;
        this.userCode = userCode;
        this.userCodeVis = userCodeVis;
        this.userPas = userPas;
        this.userPasOk = userPasOk;
        this.userPhone = userPhone;
        this.username = username;
        this.zhuceAgree = zhuceAgree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZhuceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: nothing is attached, and the root's layout_ attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhuceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches; attaching is done by
        // the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zhuce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZhuceBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes id before its lookup, so a break on null exits with id naming the view
        // that was absent; falling through to the return means every view was found.
        missingId:
        {
            id = R.id.cb_obey;
            // findChildViewById hands back the found view typed as the variable, so a view under
            // cb_obey that is not a CheckBox fails with ClassCastException here instead of
            // reaching the null check.
            CheckBox cbObey = ViewBindings.findChildViewById(rootView, id);
            if (cbObey == null) {
                break missingId;
            }

            id = R.id.get_code_btn;
            TextView getCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (getCodeBtn == null) {
                break missingId;
            }

            id = R.id.name_vis;
            CardView nameVis = ViewBindings.findChildViewById(rootView, id);
            if (nameVis == null) {
                break missingId;
            }

            id = R.id.password00_vis;
            CardView password00Vis = ViewBindings.findChildViewById(rootView, id);
            if (password00Vis == null) {
                break missingId;
            }

            id = R.id.password11_vis;
            CardView password11Vis = ViewBindings.findChildViewById(rootView, id);
            if (password11Vis == null) {
                break missingId;
            }

            id = R.id.phone_vis;
            CardView phoneVis = ViewBindings.findChildViewById(rootView, id);
            if (phoneVis == null) {
                break missingId;
            }

            id = R.id.register;
            // register and sign_register are both read as Button; a view under either id that is
            // only a plain TextView would fail at its assignment.
            Button register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.rule_tv1;
            TextView ruleTv1 = ViewBindings.findChildViewById(rootView, id);
            if (ruleTv1 == null) {
                break missingId;
            }

            id = R.id.rule_tv2;
            TextView ruleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (ruleTv2 == null) {
                break missingId;
            }

            id = R.id.rule_tv3;
            TextView ruleTv3 = ViewBindings.findChildViewById(rootView, id);
            if (ruleTv3 == null) {
                break missingId;
            }

            id = R.id.rule_tv4;
            TextView ruleTv4 = ViewBindings.findChildViewById(rootView, id);
            if (ruleTv4 == null) {
                break missingId;
            }

            id = R.id.sign_register;
            Button signRegister = ViewBindings.findChildViewById(rootView, id);
            if (signRegister == null) {
                break missingId;
            }

            id = R.id.tb_enroll;
            TextView tbEnroll = ViewBindings.findChildViewById(rootView, id);
            if (tbEnroll == null) {
                break missingId;
            }

            id = R.id.user_code;
            EditText userCode = ViewBindings.findChildViewById(rootView, id);
            if (userCode == null) {
                break missingId;
            }

            id = R.id.user_code_vis;
            // user_code and user_code_vis are separate ids, one an EditText and one a CardView,
            // and each is checked on its own.
            CardView userCodeVis = ViewBindings.findChildViewById(rootView, id);
            if (userCodeVis == null) {
                break missingId;
            }

            id = R.id.user_pas;
            EditText userPas = ViewBindings.findChildViewById(rootView, id);
            if (userPas == null) {
                break missingId;
            }

            id = R.id.user_pas_ok;
            EditText userPasOk = ViewBindings.findChildViewById(rootView, id);
            if (userPasOk == null) {
                break missingId;
            }

            id = R.id.user_phone;
            EditText userPhone = ViewBindings.findChildViewById(rootView, id);
            if (userPhone == null) {
                break missingId;
            }

            id = R.id.username;
            EditText username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.zhuce_agree;
            RelativeLayout zhuceAgree = ViewBindings.findChildViewById(rootView, id);
            if (zhuceAgree == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null, which is what lets every
            // field carry @NonNull.
            return new ZhuceBinding((LinearLayout) rootView, cbObey, getCodeBtn, nameVis, password00Vis,
                    password11Vis, phoneVis, register, ruleTv1, ruleTv2, ruleTv3, ruleTv4, signRegister,
                    tbEnroll, userCode, userCodeVis, userPas, userPasOk, userPhone, username,
                    zhuceAgree);
        }
        // Example: with cb_obey and get_code_btn present but name_vis absent, id is left at
        // R.id.name_vis and none of the remaining seventeen ids are searched. The
        // NullPointerException message then ends with the package:id/name_vis resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
