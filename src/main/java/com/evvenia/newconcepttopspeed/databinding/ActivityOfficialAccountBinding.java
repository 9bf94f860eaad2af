/*
 * Maps activity_official_account onto a binding object holding its root LinearLayout plus four
 * required child views: a RecyclerView, a SwipeRefreshLayout and two ImageViews. Control runs from
 * inflate, which builds the tree, into bind. bind finds each child by ID and either calls the
 * private constructor with all of them or throws, so callers never construct the class directly.
 * The stored references are final and set once.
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

public final class ActivityOfficialAccountBinding implements ViewBinding {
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

  private ActivityOfficialAccountBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_official_account, parent, false);
    if (attachToParent) {
      // The root is added after inflation rather than by the inflater itself, so a true
      // attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are searched in this order and the first one missing ends the search, so only one
      // missing ID is reported even if several are absent.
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

      return new ActivityOfficialAccountBinding((LinearLayout) rootView, delWord, officialRv,
          officialSrl, tb);
    }
    // The thrown exception is a NullPointerException carrying the resource name of that first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
