/*
 * Binds the activity_login layout to thirteen typed child views, among them two EditText fields, a
 * CheckBox and a RelativeLayout, alongside the private LinearLayout root. Inflation always funnels
 * into bind, which resolves the ids from XSmima through zhuce_agree one at a time. It throws a
 * NullPointerException for the first id that cannot be found. Only a complete set reaches the
 * private constructor, so callers of inflate or bind either get every field filled or no instance
 * at all.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the snake_case ids below, which become camelCase fields, this field and its id
     * R.id.XSmima share the same spelling.
     */
    @NonNull
    public final ImageView XSmima;

    @NonNull
    public final TextView btnLogin;

    /**
     * Typed CheckBox, so callers can read and set its checked state directly through this field.
     */
    @NonNull
    public final CheckBox cbObeys;

    /**
     * The two EditText fields give callers the typed text inputs. bind only checks that they exist
     * and does not read or change their contents.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPsd;

    @NonNull
    public final TextView quzhuce;

    @NonNull
    public final TextView ruleTv1;

    @NonNull
    public final TextView ruleTv2;

    @NonNull
    public final TextView ruleTv3;

    @NonNull
    public final TextView ruleTv4;

    @NonNull
    public final TextView tbLogin;

    @NonNull
    public final TextView wangjimima;

    @NonNull
    public final RelativeLayout zhuceAgree;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView XSmima,
            @NonNull TextView btnLogin, @NonNull CheckBox cbObeys, @NonNull EditText etName,
            @NonNull EditText etPsd, @NonNull TextView quzhuce, @NonNull TextView ruleTv1,
            @NonNull TextView ruleTv2, @NonNull TextView ruleTv3, @NonNull TextView ruleTv4,
            @NonNull TextView tbLogin, @NonNull TextView wangjimima,
            @NonNull RelativeLayout zhuceAgree) {
        // The constructor stores references only; views are neither copied nor modified, so
        // changes made through these fields act on the live layout.
        this.rootView = rootView;
        this.XSmima = XSmima;
        this.btnLogin = btnLogin;
        this.cbObeys = cbObeys;
        this.etName = etName;
        this.etPsd = etPsd;
        this.quzhuce = quzhuce;
        this.ruleTv1 = ruleTv1;
        this.ruleTv2 = ruleTv2;
        this.ruleTv3 = ruleTv3;
        this.ruleTv4 = ruleTv4;
        this.tbLogin = tbLogin;
        this.wangjimima = wangjimima;
        this.zhuceAgree = zhuceAgree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers without a parent. The result's root is detached and must be
        // added to a window or parent by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the inflater returns the layout root itself.
        // A true attachToParent with a null parent fails at parent.addView below, before bind
        // runs.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.XSmima;
            ImageView XSmima = ViewBindings.findChildViewById(rootView, id);
            if (XSmima == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cb_obeys;
            // If a view with id cb_obeys exists but is not a CheckBox, the implicit cast at this
            // assignment throws ClassCastException, which bypasses the missing-view message.
            CheckBox cbObeys = ViewBindings.findChildViewById(rootView, id);
            if (cbObeys == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_psd;
            EditText etPsd = ViewBindings.findChildViewById(rootView, id);
            if (etPsd == null) {
                break missingId;
            }

            id = R.id.quzhuce;
            TextView quzhuce = ViewBindings.findChildViewById(rootView, id);
            if (quzhuce == null) {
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

            id = R.id.tb_login;
            TextView tbLogin = ViewBindings.findChildViewById(rootView, id);
            if (tbLogin == null) {
                break missingId;
            }

            id = R.id.wangjimima;
            TextView wangjimima = ViewBindings.findChildViewById(rootView, id);
            if (wangjimima == null) {
                break missingId;
            }

            id = R.id.zhuce_agree;
            RelativeLayout zhuceAgree = ViewBindings.findChildViewById(rootView, id);
            if (zhuceAgree == null) {
                break missingId;
            }

            // All thirteen lookups have succeeded. The arguments follow the constructor's
            // parameter order, and the cast needs rootView to be a LinearLayout.
            return new ActivityLoginBinding((LinearLayout) rootView, XSmima, btnLogin, cbObeys,
                    etName, etPsd, quzhuce, ruleTv1, ruleTv2, ruleTv3, ruleTv4, tbLogin, wangjimima,
                    zhuceAgree);
        }
        // For example, if et_psd is absent, the message ends in
        // "com.evvenia.newconcepttopspeed:id/et_psd".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
