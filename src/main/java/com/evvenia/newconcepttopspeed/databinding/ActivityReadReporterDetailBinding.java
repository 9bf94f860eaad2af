/*
 * Binds layout activity_read_reporter_detail and its six required children: two ImageViews, a
 * RecyclerView, a loading TextView, a LinearLayout and a ProgressBar. Inflate creates the tree and
 * hands its root to bind. Bind finds the children in a fixed order and builds the binding only if
 * all exist. It throws for the first one missing. This class has the same view types as
 * ActivitySpokenDetailBinding, but the RecyclerView ID is hearingdetail_rv and it is looked up
 * third rather than last.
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

public final class ActivityReadReporterDetailBinding implements ViewBinding {
  /**
   * Root supplied to bind, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final ImageView delWord;

  /**
   * Found under R.id.hearingdetail_rv; bind attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView hearingdetailRv;

  @NonNull
  public final TextView loading;

  @NonNull
  public final LinearLayout loadingLoadend;

  @NonNull
  public final ProgressBar progress;

  private ActivityReadReporterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backs, @NonNull ImageView delWord,
      @NonNull RecyclerView hearingdetailRv, @NonNull TextView loading,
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
  public static ActivityReadReporterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach=false give a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadReporterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's own root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_read_reporter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadReporterDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // At a break, id names the first absent child in the order backs, del_word, hearingdetail_rv,
    // loading, loading_loadend, progress. For example, if only progress is absent, the first five
    // lookups succeed and id ends as R.id.progress.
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
      // The assignment casts the lookup result, so a non-ProgressBar view under progress throws
      // ClassCastException.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all six views are non-null; the cast needs a LinearLayout root.
      return new ActivityReadReporterDetailBinding((LinearLayout) rootView, backs, delWord,
          hearingdetailRv, loading, loadingLoadend, progress);
    }
    // The ID's resource name makes the exception state which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
