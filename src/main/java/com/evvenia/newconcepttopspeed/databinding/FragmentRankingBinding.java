/*
 * Binds R.layout.fragment_ranking, a LinearLayout-rooted tree, to nine typed fields: two
 * LinearLayouts, a RecyclerView, an ImageView and five TextViews. Both inflate overloads inflate
 * the layout and hand the root to bind, which finds each child in turn and builds the binding only
 * after all nine exist. The first missing id stops the search and is named in a
 * NullPointerException.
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

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RankingLinearlayout and RankingRv keep the capital R of their ids Ranking_linearlayout and
   * Ranking_rv.
   */
  @NonNull
  public final LinearLayout RankingLinearlayout;

  @NonNull
  public final RecyclerView RankingRv;

  @NonNull
  public final TextView mineAvg;

  @NonNull
  public final ImageView mineImg;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineRank;

  @NonNull
  public final TextView mineScore;

  @NonNull
  public final TextView mineSentence;

  @NonNull
  public final LinearLayout myRanking;

  /**
   * Seven of the nine children are TextViews or LinearLayouts that share a type with another
   * parameter, so the argument order in bind must match this list exactly; a swap compiles and
   * silently mislabels the views.
   */
  private FragmentRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RankingLinearlayout, @NonNull RecyclerView RankingRv,
      @NonNull TextView mineAvg, @NonNull ImageView mineImg, @NonNull TextView mineName,
      @NonNull TextView mineRank, @NonNull TextView mineScore, @NonNull TextView mineSentence,
      @NonNull LinearLayout myRanking) {
    this.rootView = rootView;
    this.RankingLinearlayout = RankingLinearlayout;
    this.RankingRv = RankingRv;
    this.mineAvg = mineAvg;
    this.mineImg = mineImg;
    this.mineName = mineName;
    this.mineRank = mineRank;
    this.mineScore = mineScore;
    this.mineSentence = mineSentence;
    this.myRanking = myRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout, which bind casts;
    // parent is passed only so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup jumps past the return to the throw. For example, if mine_score and
    // my_ranking are both absent, the search stops at mine_score and only that id is named.
    missingId: {
      id = R.id.Ranking_linearlayout;
      LinearLayout RankingLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (RankingLinearlayout == null) {
        break missingId;
      }

      id = R.id.Ranking_rv;
      RecyclerView RankingRv = ViewBindings.findChildViewById(rootView, id);
      if (RankingRv == null) {
        break missingId;
      }

      id = R.id.mine_avg;
      TextView mineAvg = ViewBindings.findChildViewById(rootView, id);
      if (mineAvg == null) {
        break missingId;
      }

      id = R.id.mine_img;
      ImageView mineImg = ViewBindings.findChildViewById(rootView, id);
      if (mineImg == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_rank;
      TextView mineRank = ViewBindings.findChildViewById(rootView, id);
      if (mineRank == null) {
        break missingId;
      }

      id = R.id.mine_score;
      TextView mineScore = ViewBindings.findChildViewById(rootView, id);
      if (mineScore == null) {
        break missingId;
      }

      id = R.id.mine_sentence;
      TextView mineSentence = ViewBindings.findChildViewById(rootView, id);
      if (mineSentence == null) {
        break missingId;
      }

      id = R.id.my_ranking;
      LinearLayout myRanking = ViewBindings.findChildViewById(rootView, id);
      if (myRanking == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all nine lookups succeed; a root of another
      // type fails here with a ClassCastException.
      return new FragmentRankingBinding((LinearLayout) rootView, RankingLinearlayout, RankingRv,
          mineAvg, mineImg, mineName, mineRank, mineScore, mineSentence, myRanking);
    }
    // id is the id of the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
