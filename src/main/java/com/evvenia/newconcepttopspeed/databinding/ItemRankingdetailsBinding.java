/*
 * Binds the item_rankingdetails layout: a CardView root holding a LinearLayout, two ImageViews and
 * three TextViews, exposed as final fields. Either inflate overload inflates the layout and
 * delegates to bind. bind resolves the six children in order, isShow, play, score1, sentenceEn,
 * sentence_rankingdetails, time, and throws on the first absent one. Instances come only from
 * bind, so every field is non-null once one exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ItemRankingdetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A LinearLayout rather than a text view, so the view under R.id.isShow must be that type.
   */
  @NonNull
  public final LinearLayout isShow;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView sentenceEn;

  /**
   * The second ImageView, bound from R.id.sentence_rankingdetails.
   */
  @NonNull
  public final ImageView sentenceRankingdetails;

  @NonNull
  public final TextView time;

  private ItemRankingdetailsBinding(@NonNull CardView rootView, @NonNull LinearLayout isShow,
      @NonNull ImageView play, @NonNull TextView score1, @NonNull TextView sentenceEn,
      @NonNull ImageView sentenceRankingdetails, @NonNull TextView time) {
    this.rootView = rootView;
    this.isShow = isShow;
    this.play = play;
    this.score1 = score1;
    this.sentenceEn = sentenceEn;
    this.sentenceRankingdetails = sentenceRankingdetails;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: null parent, no attaching, no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach so that it returns the CardView root for bind. Attaching
    // happens afterwards with addView, which throws a NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.item_rankingdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingdetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.isShow;
      LinearLayout isShow = ViewBindings.findChildViewById(rootView, id);
      if (isShow == null) {
        break missingId;
      }

      id = R.id.play;
      // A view under R.id.play that is not an ImageView throws ClassCastException on this
      // assignment, because the generic lookup result is cast here.
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.sentenceEn;
      TextView sentenceEn = ViewBindings.findChildViewById(rootView, id);
      if (sentenceEn == null) {
        break missingId;
      }

      id = R.id.sentence_rankingdetails;
      ImageView sentenceRankingdetails = ViewBindings.findChildViewById(rootView, id);
      if (sentenceRankingdetails == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new ItemRankingdetailsBinding((CardView) rootView, isShow, play, score1, sentenceEn,
          sentenceRankingdetails, time);
    }
    // Example: if score1 and time are both absent, the lookup stops at score1, so only
    // package:id/score1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
