/*
 * Wraps the item_spokendetail layout so callers get its root LinearLayout and five TextViews as
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by ID in a fixed order and builds the binding only
 * once all five are found. bind can also be called directly on a tree inflated elsewhere, as long
 * as that tree holds the same IDs under its root.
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

public final class ItemSpokendetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spokendetailText1;

  @NonNull
  public final TextView spokendetailText2;

  @NonNull
  public final TextView spokendetailText3;

  @NonNull
  public final TextView spokendetailText4;

  @NonNull
  public final TextView spokendetailText5;

  /**
   * Private, so every instance comes from bind, which has already checked each of these arguments
   * for null.
   */
  private ItemSpokendetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spokendetailText1, @NonNull TextView spokendetailText2,
      @NonNull TextView spokendetailText3, @NonNull TextView spokendetailText4,
      @NonNull TextView spokendetailText5) {
    this.rootView = rootView;
    this.spokendetailText1 = spokendetailText1;
    this.spokendetailText2 = spokendetailText2;
    this.spokendetailText3 = spokendetailText3;
    this.spokendetailText4 = spokendetailText4;
    this.spokendetailText5 = spokendetailText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpokendetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpokendetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build the root's
    // layout params, while the check below does the attaching. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_spokendetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpokendetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view that was not
    // found. Only a full pass over all five lookups reaches the return inside.
    missingId: {
      id = R.id.spokendetailText1;
      TextView spokendetailText1 = ViewBindings.findChildViewById(rootView, id);
      if (spokendetailText1 == null) {
        break missingId;
      }

      id = R.id.spokendetailText2;
      TextView spokendetailText2 = ViewBindings.findChildViewById(rootView, id);
      if (spokendetailText2 == null) {
        break missingId;
      }

      id = R.id.spokendetailText3;
      TextView spokendetailText3 = ViewBindings.findChildViewById(rootView, id);
      if (spokendetailText3 == null) {
        break missingId;
      }

      id = R.id.spokendetailText4;
      TextView spokendetailText4 = ViewBindings.findChildViewById(rootView, id);
      if (spokendetailText4 == null) {
        break missingId;
      }

      id = R.id.spokendetailText5;
      TextView spokendetailText5 = ViewBindings.findChildViewById(rootView, id);
      if (spokendetailText5 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemSpokendetailBinding((LinearLayout) rootView, spokendetailText1,
          spokendetailText2, spokendetailText3, spokendetailText4, spokendetailText5);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
