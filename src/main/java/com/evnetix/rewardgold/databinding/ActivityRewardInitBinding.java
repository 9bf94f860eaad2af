/*
 * Binds the activity_reward_init layout. inflate creates the view tree and passes it to bind,
 * which finds ten required children under a root LinearLayout and stores each in a final field.
 * One of them is a ConsecutiveScrollerLayout from an external library. bind stops at the first id
 * it cannot find and throws an exception naming that id. A successful bind therefore guarantees
 * that every field is non-null.
 */
package com.evnetix.rewardgold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.evnetix.rewardgold.R;

public final class ActivityRewardInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button GoLookVideo;

  @NonNull
  public final LinearLayout Vip;

  @NonNull
  public final TextView cashEarnings;

  @NonNull
  public final Button ceshiOri;

  @NonNull
  public final TextView goldEarnings;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView leftOff;

  @NonNull
  public final TextView moneyNum;

  @NonNull
  public final TextView rewardgoldCount;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerFl;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private ActivityRewardInitBinding(@NonNull LinearLayout rootView, @NonNull Button GoLookVideo,
      @NonNull LinearLayout Vip, @NonNull TextView cashEarnings, @NonNull Button ceshiOri,
      @NonNull TextView goldEarnings, @NonNull TextView goldNum, @NonNull ImageView leftOff,
      @NonNull TextView moneyNum, @NonNull TextView rewardgoldCount,
      @NonNull ConsecutiveScrollerLayout scrollerFl) {
    this.rootView = rootView;
    this.GoLookVideo = GoLookVideo;
    this.Vip = Vip;
    this.cashEarnings = cashEarnings;
    this.ceshiOri = ceshiOri;
    this.goldEarnings = goldEarnings;
    this.goldNum = goldNum;
    this.leftOff = leftOff;
    this.moneyNum = moneyNum;
    this.rewardgoldCount = rewardgoldCount;
    this.scrollerFl = scrollerFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating unattached, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_reward_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardInitBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure message can name it.
    int id;
    // Lookups run in the order written; if several ids are missing, only the first, starting with
    // GoLookVideo, is reported.
    missingId: {
      id = R.id.GoLookVideo;
      Button GoLookVideo = ViewBindings.findChildViewById(rootView, id);
      if (GoLookVideo == null) {
        break missingId;
      }

      id = R.id.Vip;
      LinearLayout Vip = ViewBindings.findChildViewById(rootView, id);
      if (Vip == null) {
        break missingId;
      }

      id = R.id.cash_earnings;
      TextView cashEarnings = ViewBindings.findChildViewById(rootView, id);
      if (cashEarnings == null) {
        break missingId;
      }

      id = R.id.ceshi_ori;
      Button ceshiOri = ViewBindings.findChildViewById(rootView, id);
      if (ceshiOri == null) {
        break missingId;
      }

      id = R.id.gold_earnings;
      TextView goldEarnings = ViewBindings.findChildViewById(rootView, id);
      if (goldEarnings == null) {
        break missingId;
      }

      id = R.id.gold_num;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.left_off;
      ImageView leftOff = ViewBindings.findChildViewById(rootView, id);
      if (leftOff == null) {
        break missingId;
      }

      id = R.id.money_num;
      // The lookup searches only below rootView, so it finds this layout's money_num even though
      // the adapter's row layout uses the same id name.
      TextView moneyNum = ViewBindings.findChildViewById(rootView, id);
      if (moneyNum == null) {
        break missingId;
      }

      id = R.id.rewardgold_count;
      TextView rewardgoldCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardgoldCount == null) {
        break missingId;
      }

      id = R.id.scroller_fl;
      // A view with this id that is not a ConsecutiveScrollerLayout throws ClassCastException here
      // rather than the missing-view error.
      ConsecutiveScrollerLayout scrollerFl = ViewBindings.findChildViewById(rootView, id);
      if (scrollerFl == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root of another class throws
      // ClassCastException.
      return new ActivityRewardInitBinding((LinearLayout) rootView, GoLookVideo, Vip, cashEarnings,
          ceshiOri, goldEarnings, goldNum, leftOff, moneyNum, rewardgoldCount, scrollerFl);
    }
    // For a missing Vip view the message ends in "com.evnetix.rewardgold:id/Vip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
