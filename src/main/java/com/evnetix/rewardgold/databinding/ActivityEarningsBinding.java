/*
 * Binds the activity_earnings layout. inflate creates the view tree and hands it to bind, which
 * looks up each required child by id and stores it in a final field. bind checks the ids in a
 * fixed order and stops at the first missing one, throwing an exception that names it. earningLine
 * is not looked up: it is the root view itself, so it and getRoot() return the same object.
 */
package com.evnetix.rewardgold.databinding;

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

import com.evnetix.rewardgold.R;

public final class ActivityEarningsBinding implements ViewBinding {
  /**
   * Same object as earningLine; both come from the one root cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final TextView cashBlack;

  @NonNull
  public final LinearLayout cashLine;

  @NonNull
  public final TextView cashNumDetail;

  /**
   * Holds the root view, not a child.
   */
  @NonNull
  public final LinearLayout earningLine;

  @NonNull
  public final RecyclerView earningRv;

  @NonNull
  public final TextView goldBlack;

  @NonNull
  public final TextView goldExchange;

  @NonNull
  public final LinearLayout goldLine;

  @NonNull
  public final TextView goldNumDetail;

  @NonNull
  public final TextView loading;

  @NonNull
  public final LinearLayout loadingLoadend;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout tiaokuan;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityEarningsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull TextView cashBlack, @NonNull LinearLayout cashLine,
      @NonNull TextView cashNumDetail, @NonNull LinearLayout earningLine,
      @NonNull RecyclerView earningRv, @NonNull TextView goldBlack, @NonNull TextView goldExchange,
      @NonNull LinearLayout goldLine, @NonNull TextView goldNumDetail, @NonNull TextView loading,
      @NonNull LinearLayout loadingLoadend, @NonNull LinearLayout privacy,
      @NonNull ProgressBar progress, @NonNull LinearLayout tiaokuan) {
    this.rootView = rootView;
    this.backs = backs;
    this.cashBlack = cashBlack;
    this.cashLine = cashLine;
    this.cashNumDetail = cashNumDetail;
    this.earningLine = earningLine;
    this.earningRv = earningRv;
    this.goldBlack = goldBlack;
    this.goldExchange = goldExchange;
    this.goldLine = goldLine;
    this.goldNumDetail = goldNumDetail;
    this.loading = loading;
    this.loadingLoadend = loadingLoadend;
    this.privacy = privacy;
    this.progress = progress;
    this.tiaokuan = tiaokuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand, so the root of the layout is
    // what bind receives. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the error after the block names exactly the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block; only a run where every view is found
    // reaches the return.
    missingId: {
      id = R.id.backs;
      ImageView backs = ViewBindings.findChildViewById(rootView, id);
      if (backs == null) {
        break missingId;
      }

      id = R.id.cash_black;
      TextView cashBlack = ViewBindings.findChildViewById(rootView, id);
      if (cashBlack == null) {
        break missingId;
      }

      id = R.id.cash_line;
      LinearLayout cashLine = ViewBindings.findChildViewById(rootView, id);
      if (cashLine == null) {
        break missingId;
      }

      id = R.id.cash_num_detail;
      TextView cashNumDetail = ViewBindings.findChildViewById(rootView, id);
      if (cashNumDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before the remaining
      // lookups run.
      LinearLayout earningLine = (LinearLayout) rootView;

      id = R.id.earning_rv;
      // A view with this id but of another class fails with ClassCastException instead of the
      // missing-view error.
      RecyclerView earningRv = ViewBindings.findChildViewById(rootView, id);
      if (earningRv == null) {
        break missingId;
      }

      id = R.id.gold_black;
      TextView goldBlack = ViewBindings.findChildViewById(rootView, id);
      if (goldBlack == null) {
        break missingId;
      }

      id = R.id.gold_exchange;
      TextView goldExchange = ViewBindings.findChildViewById(rootView, id);
      if (goldExchange == null) {
        break missingId;
      }

      id = R.id.gold_line;
      LinearLayout goldLine = ViewBindings.findChildViewById(rootView, id);
      if (goldLine == null) {
        break missingId;
      }

      id = R.id.gold_num_detail;
      TextView goldNumDetail = ViewBindings.findChildViewById(rootView, id);
      if (goldNumDetail == null) {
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

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tiaokuan;
      LinearLayout tiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (tiaokuan == null) {
        break missingId;
      }

      return new ActivityEarningsBinding((LinearLayout) rootView, backs, cashBlack, cashLine,
          cashNumDetail, earningLine, earningRv, goldBlack, goldExchange, goldLine, goldNumDetail,
          loading, loadingLoadend, privacy, progress, tiaokuan);
    }
    // getResourceName yields package:type/entry, so a missing back button reports
    // "com.evnetix.rewardgold:id/backs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
