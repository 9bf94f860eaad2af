/*
 * Binds activity_my_money_detail, whose root is a ConsecutiveScrollerLayout, to typed fields for
 * that root and seven views below it. inflate creates the tree and delegates to bind. bind
 * resolves each child in a fixed order and stops at the first missing one, and the private
 * constructor only stores what bind found. The root is exposed twice, through getRoot and through
 * scrollerLayout, and both refer to the same object.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.evvenia.newconcepttopspeed.R;

public final class ActivityMyMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final TextView loading;

  @NonNull
  public final LinearLayout loadingLoadend;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView moneyRv;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView, since bind takes it from the root by cast rather than by ID lookup.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ImageView tb;

  private ActivityMyMoneyDetailBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull ImageView delWord, @NonNull TextView loading,
      @NonNull LinearLayout loadingLoadend, @NonNull TextView money,
      @NonNull RecyclerView moneyRv, @NonNull ProgressBar progress,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull ImageView tb) {
    this.rootView = rootView;
    this.delWord = delWord;
    this.loading = loading;
    this.loadingLoadend = loadingLoadend;
    this.money = money;
    this.moneyRv = moneyRv;
    this.progress = progress;
    this.scrollerLayout = scrollerLayout;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMoneyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id still set to the ID just tried, which the code
    // after the block reports.
    missingId: {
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

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_rv;
      RecyclerView moneyRv = ViewBindings.findChildViewById(rootView, id);
      if (moneyRv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so the root is taken from
      // rootView by cast instead.
      ConsecutiveScrollerLayout scrollerLayout = (ConsecutiveScrollerLayout) rootView;

      id = R.id.tb;
      ImageView tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // Both this cast and the one above throw ClassCastException if the layout's root is not a
      // ConsecutiveScrollerLayout.
      return new ActivityMyMoneyDetailBinding((ConsecutiveScrollerLayout) rootView, delWord,
          loading, loadingLoadend, money, moneyRv, progress, scrollerLayout, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
