/*
 * Binds the activity_learning_report layout to typed fields. Either inflate method builds the view
 * tree from R.layout.activity_learning_report and hands its root to bind, which looks up each
 * required child by id and passes them all to the private constructor. Because the constructor is
 * private and only bind calls it, every field of an instance is non-null. A missing id stops bind
 * at the first gap and throws a NullPointerException that names that id.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvenia.newconcepttopspeed.R;

public final class ActivityLearningReportBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backs;

    @NonNull
    public final ImageView delWord;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityLearningReportBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backs, @NonNull ImageView delWord,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backs = backs;
        this.delWord = delWord;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters suited
        // to parent without adding the view. The addView below does the attaching, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_learning_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLearningReportBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.backs;
            ImageView backs = ViewBindings.findChildViewById(rootView, id);
            if (backs == null) {
                break missingId;
            }

            id = R.id.del_word;
            ImageView delWord = ViewBindings.findChildViewById(rootView, id);
            if (delWord == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityLearningReportBinding((LinearLayout) rootView, backs, delWord,
                    tabLayout, viewPager);
        }
        // getResourceName yields "package:type/name", e.g.
        // "com.evvenia.newconcepttopspeed:id/backs" when backs is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
