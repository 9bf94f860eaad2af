/*
 * Binds layout activity_ranking_details, exposing nine required children as typed final fields.
 * Callers use an inflate overload, or call bind directly on an existing view. Bind searches below
 * the given root for each ID in a fixed order, then passes all nine views to the private
 * constructor. If one is absent it throws, so no partial binding is created. Bind only locates
 * views; the RecyclerView home_rv gets no adapter or layout manager here.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityRankingDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avg;

  @NonNull
  public final ImageView backTop;

  @NonNull
  public final ImageView delWord;

  /**
   * Located under R.id.home_rv; the binding leaves it unconfigured.
   */
  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ImageView img;

  /**
   * A LinearLayout container found under my_ranking; snake_case IDs map to camelCase field names.
   */
  @NonNull
  public final LinearLayout myRanking;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView sentence;

  private ActivityRankingDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView avg,
      @NonNull ImageView backTop, @NonNull ImageView delWord, @NonNull RecyclerView homeRv,
      @NonNull ImageView img, @NonNull LinearLayout myRanking, @NonNull TextView name,
      @NonNull TextView score, @NonNull TextView sentence) {
    this.rootView = rootView;
    this.avg = avg;
    this.backTop = backTop;
    this.delWord = delWord;
    this.homeRv = homeRv;
    this.img = img;
    this.myRanking = myRanking;
    this.name = name;
    this.score = score;
    this.sentence = sentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ranking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is avg, back_top, del_word, home_rv, img, my_ranking, name, score,
    // sentence. The first null stops the scan. For example, if img and score are both absent, id
    // is left as R.id.img and the error names only img.
    missingId: {
      id = R.id.avg;
      TextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.back_top;
      ImageView backTop = ViewBindings.findChildViewById(rootView, id);
      if (backTop == null) {
        break missingId;
      }

      id = R.id.del_word;
      ImageView delWord = ViewBindings.findChildViewById(rootView, id);
      if (delWord == null) {
        break missingId;
      }

      id = R.id.home_rv;
      // An implicit cast applies to the generic result, so a view under home_rv that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.my_ranking;
      LinearLayout myRanking = ViewBindings.findChildViewById(rootView, id);
      if (myRanking == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.sentence;
      TextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the layout's root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityRankingDetailsBinding((LinearLayout) rootView, avg, backTop, delWord,
          homeRv, img, myRanking, name, score, sentence);
    }
    // Resolves id into its full resource name so the exception identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
