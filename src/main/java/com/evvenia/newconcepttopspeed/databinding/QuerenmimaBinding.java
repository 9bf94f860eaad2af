/*
 * Wraps the querenmima layout, a LinearLayout root holding one EditText with id mima; inflate
 * builds the tree, and bind checks that mima exists before exposing it.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class QuerenmimaBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final EditText mima;

    private QuerenmimaBinding(LinearLayout rootView, EditText mima) {
        this.rootView = rootView;
        this.mima = mima;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuerenmimaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuerenmimaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.querenmima, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuerenmimaBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mima;
            EditText mima = ViewBindings.findChildViewById(rootView, id);
            // With only one lookup, reaching the code after the block always means mima was not
            // found.
            if (mima == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new QuerenmimaBinding((LinearLayout) rootView, mima);
        }
        // The message ends with the full resource name of mima, in package:id/mima form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
