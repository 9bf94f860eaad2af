/*
 * Binds activity_hearing_detail: back and delete image views, a RecyclerView, and a loading row
 * made of a text view, a LinearLayout and a ProgressBar. Either inflate overload builds the tree
 * and calls bind, or callers pass an existing tree to bind. bind looks up the six children in
 * field order. It fails fast on the first absent one and otherwise builds an instance holding all
 * of them plus the root.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityHearingDetailBinding implements ViewBinding {
  /**
   * The tree passed to bind. Its cast to LinearLayout runs only after all six lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final RecyclerView hearingdetailRv;

  @NonNull
  public final TextView loading;

  @NonNull
  public final LinearLayout loadingLoadend;

  @NonNull
  public final ProgressBar progress;

  private ActivityHearingDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull ImageView delWord, @NonNull RecyclerView hearingdetailRv, @NonNull TextView loading,
      @NonNull LinearLayout loadingLoadend, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.backs = backs;
    this.delWord = delWord;
    this.hearingdetailRv = hearingdetailRv;
    this.loading = loading;
    this.loadingLoadend = loadingLoadend;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets up layout params for the root. The explicit addView
    // afterwards means attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hearing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHearingDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Because every assignment comes before its search, a break
    // always leaves the missing view's id here.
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

      // The order matters for error reporting. If both hearingdetail_rv and progress were absent,
      // only hearingdetail_rv would be named, since the search stops here.
      id = R.id.hearingdetail_rv;
      RecyclerView hearingdetailRv = ViewBindings.findChildViewById(rootView, id);
      if (hearingdetailRv == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_loadend;
      LinearLayout loadingLoadend = ViewBindings.findChildViewById(rootView, id);
      if (loadingLoadend == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // All six children are non-null at this point, matching the @NonNull fields.
      return new ActivityHearingDetailBinding((LinearLayout) rootView, backs, delWord,
          hearingdetailRv, loading, loadingLoadend, progress);
    }
    // Resolves the numeric id to its resource name for the message. For example, a missing
    // loading_loadend gives a name ending in id/loading_loadend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
