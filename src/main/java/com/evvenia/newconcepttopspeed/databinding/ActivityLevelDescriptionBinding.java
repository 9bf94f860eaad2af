/*
 * Binds the activity_level_description layout to three typed child views plus its LinearLayout
 * root. Both inflate methods end in bind, which checks backs, del_word and recyclerView in that
 * order. It builds the instance only when all three are found; otherwise it throws a
 * NullPointerException naming the first id missing. The private constructor keeps bind the only
 * path to an instance, so no field is ever null.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityLevelDescriptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backs;

    @NonNull
    public final ImageView delWord;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityLevelDescriptionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backs, @NonNull ImageView delWord,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backs = backs;
        this.delWord = delWord;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout parameters. When attachToParent is true,
        // the root is added to parent by hand, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_level_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLevelDescriptionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.backs;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. A view with this id but another type throws ClassCastException rather
            // than returning null.
            ImageView backs = ViewBindings.findChildViewById(rootView, id);
            if (backs == null) {
                break missingId;
            }

            id = R.id.del_word;
            ImageView delWord = ViewBindings.findChildViewById(rootView, id);
            if (delWord == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout for this cast to pass.
            return new ActivityLevelDescriptionBinding((LinearLayout) rootView, backs, delWord,
                    recyclerView);
        }
        // This line is reached only through a break, so id is the first id not found. For example,
        // a missing del_word gives "com.evvenia.newconcepttopspeed:id/del_word".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
