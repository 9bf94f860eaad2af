/*
 * Binds layout activity_spoken_detail, which has six required children: backs, del_word, a loading
 * TextView, loading_loadend, a ProgressBar and the RecyclerView spokendetail_rv. Inflate hands the
 * inflated root to bind. Bind looks the children up in that order and calls the private
 * constructor only when every one is found. It holds the same view types as
 * ActivityReadReporterDetailBinding, but here the RecyclerView is searched last, so it is reported
 * only when the other five exist.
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

public final class ActivitySpokenDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final TextView loading;

  @NonNull
  public final LinearLayout loadingLoadend;

  @NonNull
  public final ProgressBar progress;

  /**
   * Located under R.id.spokendetail_rv; the binding does not set an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView spokendetailRv;

  private ActivitySpokenDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull ImageView delWord, @NonNull TextView loading, @NonNull LinearLayout loadingLoadend,
      @NonNull ProgressBar progress, @NonNull RecyclerView spokendetailRv) {
    this.rootView = rootView;
    this.backs = backs;
    this.delWord = delWord;
    this.loading = loading;
    this.loadingLoadend = loadingLoadend;
    this.progress = progress;
    this.spokendetailRv = spokendetailRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach=false: the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpokenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps this layout's root as bind's input;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spoken_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpokenDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The id variable tracks the lookup in progress, so a break reports the first absent child.
    // For example, if loading and spokendetail_rv are both missing, id stays R.id.loading and the
    // RecyclerView is never searched.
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

      id = R.id.spokendetail_rv;
      // The result is cast to RecyclerView on assignment, so another view type under this ID
      // throws ClassCastException here.
      RecyclerView spokendetailRv = ViewBindings.findChildViewById(rootView, id);
      if (spokendetailRv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a LinearLayout root.
      return new ActivitySpokenDetailBinding((LinearLayout) rootView, backs, delWord, loading,
          loadingLoadend, progress, spokendetailRv);
    }
    // The resource name of id makes the exception say which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
