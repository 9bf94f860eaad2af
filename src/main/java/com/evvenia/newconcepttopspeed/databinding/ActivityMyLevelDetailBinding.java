/*
 * Holds typed references to the root LinearLayout of activity_my_level_detail and four views
 * inside it, among them a RecyclerView and a SwipeRefreshLayout. A caller gets an instance by
 * inflating the layout through either inflate method, or by passing an existing tree to bind.
 * inflate always ends in bind, and bind either supplies all four views to the constructor or
 * throws. No state beyond those final references is kept.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityMyLevelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final RecyclerView officialRv;

  @NonNull
  public final SwipeRefreshLayout officialSrl;

  @NonNull
  public final ImageView tb;

  private ActivityMyLevelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delWord, @NonNull RecyclerView officialRv,
      @NonNull SwipeRefreshLayout officialSrl, @NonNull ImageView tb) {
    this.rootView = rootView;
    this.delWord = delWord;
    this.officialRv = officialRv;
    this.officialSrl = officialSrl;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLevelDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches the root's children and
      // their subtrees but not the root itself, and returns the first match in child order.
      id = R.id.del_word;
      ImageView delWord = ViewBindings.findChildViewById(rootView, id);
      if (delWord == null) {
        break missingId;
      }

      id = R.id.official_rv;
      RecyclerView officialRv = ViewBindings.findChildViewById(rootView, id);
      if (officialRv == null) {
        break missingId;
      }

      id = R.id.official_srl;
      SwipeRefreshLayout officialSrl = ViewBindings.findChildViewById(rootView, id);
      if (officialSrl == null) {
        break missingId;
      }

      id = R.id.tb;
      ImageView tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // If the root of the inflated layout is not a LinearLayout, this cast throws
      // ClassCastException.
      return new ActivityMyLevelDetailBinding((LinearLayout) rootView, delWord, officialRv,
          officialSrl, tb);
    }
    // Only reached by a break, when id holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
