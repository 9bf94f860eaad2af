/*
 * Wraps the fragment_money layout in one object that holds its root LinearLayout and 29 views,
 * found by ID, as typed public fields. Both inflate methods end in bind, and bind can also take a
 * view inflated elsewhere. bind looks the IDs up one by one and calls the private constructor only
 * when every lookup has succeeded, so no field is ever null. If any view is absent, bind throws
 * NullPointerException naming the first absent ID instead of returning a partial binding. The
 * fields are final, so each binding keeps pointing at the views of the one hierarchy it was built
 * from.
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

public final class FragmentMoneyBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a LinearLayout so callers
   * need no cast. It is the inflated layout root, never the parent given to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button GoLookVideo;

  @NonNull
  public final LinearLayout Vip;

  @NonNull
  public final LinearLayout bianhua;

  @NonNull
  public final LinearLayout cashEarnings;

  @NonNull
  public final LinearLayout fiveLine;

  @NonNull
  public final TextView fiveText;

  @NonNull
  public final LinearLayout fourLine;

  @NonNull
  public final TextView fourText;

  @NonNull
  public final LinearLayout goldEarnings;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView leftOff;

  @NonNull
  public final LinearLayout liwuGold;

  @NonNull
  public final LinearLayout moneyLine;

  @NonNull
  public final TextView moneyNum;

  @NonNull
  public final LinearLayout moonGold;

  @NonNull
  public final LinearLayout notLogin;

  @NonNull
  public final LinearLayout oneLine;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final LinearLayout qiandaoGold;

  @NonNull
  public final Button receiveAward;

  @NonNull
  public final TextView rewardgoldCount;

  /**
   * Typed as the consecutivescroller library's layout class, so the scroller_fl view in the layout
   * must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerFl;

  @NonNull
  public final LinearLayout sixLine;

  @NonNull
  public final TextView sixText;

  @NonNull
  public final LinearLayout threeLine;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final LinearLayout twoLine;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final LinearLayout videoGold;

  /**
   * Private, so instances come only from bind, which passes nothing but successful lookups. Most
   * parameters share the type LinearLayout or TextView, so arguments swapped in the call at the
   * end of bind would still compile and silently bind fields to the wrong views.
   */
  private FragmentMoneyBinding(@NonNull LinearLayout rootView, @NonNull Button GoLookVideo,
      @NonNull LinearLayout Vip, @NonNull LinearLayout bianhua, @NonNull LinearLayout cashEarnings,
      @NonNull LinearLayout fiveLine, @NonNull TextView fiveText, @NonNull LinearLayout fourLine,
      @NonNull TextView fourText, @NonNull LinearLayout goldEarnings, @NonNull TextView goldNum,
      @NonNull ImageView leftOff, @NonNull LinearLayout liwuGold, @NonNull LinearLayout moneyLine,
      @NonNull TextView moneyNum, @NonNull LinearLayout moonGold, @NonNull LinearLayout notLogin,
      @NonNull LinearLayout oneLine, @NonNull TextView oneText, @NonNull LinearLayout qiandaoGold,
      @NonNull Button receiveAward, @NonNull TextView rewardgoldCount,
      @NonNull ConsecutiveScrollerLayout scrollerFl, @NonNull LinearLayout sixLine,
      @NonNull TextView sixText, @NonNull LinearLayout threeLine, @NonNull TextView threeText,
      @NonNull LinearLayout twoLine, @NonNull TextView twoText, @NonNull LinearLayout videoGold) {
    this.rootView = rootView;
    this.GoLookVideo = GoLookVideo;
    this.Vip = Vip;
    this.bianhua = bianhua;
    this.cashEarnings = cashEarnings;
    this.fiveLine = fiveLine;
    this.fiveText = fiveText;
    this.fourLine = fourLine;
    this.fourText = fourText;
    this.goldEarnings = goldEarnings;
    this.goldNum = goldNum;
    this.leftOff = leftOff;
    this.liwuGold = liwuGold;
    this.moneyLine = moneyLine;
    this.moneyNum = moneyNum;
    this.moonGold = moonGold;
    this.notLogin = notLogin;
    this.oneLine = oneLine;
    this.oneText = oneText;
    this.qiandaoGold = qiandaoGold;
    this.receiveAward = receiveAward;
    this.rewardgoldCount = rewardgoldCount;
    this.scrollerFl = scrollerFl;
    this.sixLine = sixLine;
    this.sixText = sixText;
    this.threeLine = threeLine;
    this.threeText = threeText;
    this.twoLine = twoLine;
    this.twoText = twoText;
    this.videoGold = videoGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout attributes
    // and attaches nothing; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given. Parent still supplies layout
    // params for the root, and the inflater returns the inflated root itself. With true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_money, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // Only a full pass reaches the return inside, so everything after the block runs only on
    // failure.
    missingId: {
      // Lookups run in character-code order of the ID names, uppercase first, so with several
      // views absent the earliest in that order is reported. If both GoLookVideo and gold_num are
      // missing, the message names GoLookVideo.
      id = R.id.GoLookVideo;
      // The result is cast to the declared type on assignment, so a view found under this ID but
      // of another class throws ClassCastException here instead of reaching the null check. The
      // same holds for every lookup below.
      Button GoLookVideo = ViewBindings.findChildViewById(rootView, id);
      if (GoLookVideo == null) {
        break missingId;
      }

      id = R.id.Vip;
      LinearLayout Vip = ViewBindings.findChildViewById(rootView, id);
      if (Vip == null) {
        break missingId;
      }

      id = R.id.bianhua;
      LinearLayout bianhua = ViewBindings.findChildViewById(rootView, id);
      if (bianhua == null) {
        break missingId;
      }

      id = R.id.cash_earnings;
      LinearLayout cashEarnings = ViewBindings.findChildViewById(rootView, id);
      if (cashEarnings == null) {
        break missingId;
      }

      id = R.id.five_line;
      LinearLayout fiveLine = ViewBindings.findChildViewById(rootView, id);
      if (fiveLine == null) {
        break missingId;
      }

      id = R.id.five_text;
      TextView fiveText = ViewBindings.findChildViewById(rootView, id);
      if (fiveText == null) {
        break missingId;
      }

      id = R.id.four_line;
      LinearLayout fourLine = ViewBindings.findChildViewById(rootView, id);
      if (fourLine == null) {
        break missingId;
      }

      id = R.id.four_text;
      TextView fourText = ViewBindings.findChildViewById(rootView, id);
      if (fourText == null) {
        break missingId;
      }

      id = R.id.gold_earnings;
      LinearLayout goldEarnings = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.liwu_gold;
      LinearLayout liwuGold = ViewBindings.findChildViewById(rootView, id);
      if (liwuGold == null) {
        break missingId;
      }

      id = R.id.money_line;
      LinearLayout moneyLine = ViewBindings.findChildViewById(rootView, id);
      if (moneyLine == null) {
        break missingId;
      }

      id = R.id.money_num;
      TextView moneyNum = ViewBindings.findChildViewById(rootView, id);
      if (moneyNum == null) {
        break missingId;
      }

      id = R.id.moon_gold;
      LinearLayout moonGold = ViewBindings.findChildViewById(rootView, id);
      if (moonGold == null) {
        break missingId;
      }

      id = R.id.not_login;
      LinearLayout notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.one_line;
      LinearLayout oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.one_text;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.qiandao_gold;
      LinearLayout qiandaoGold = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoGold == null) {
        break missingId;
      }

      id = R.id.receive_award;
      Button receiveAward = ViewBindings.findChildViewById(rootView, id);
      if (receiveAward == null) {
        break missingId;
      }

      id = R.id.rewardgold_count;
      TextView rewardgoldCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardgoldCount == null) {
        break missingId;
      }

      id = R.id.scroller_fl;
      ConsecutiveScrollerLayout scrollerFl = ViewBindings.findChildViewById(rootView, id);
      if (scrollerFl == null) {
        break missingId;
      }

      id = R.id.six_line;
      LinearLayout sixLine = ViewBindings.findChildViewById(rootView, id);
      if (sixLine == null) {
        break missingId;
      }

      id = R.id.six_text;
      TextView sixText = ViewBindings.findChildViewById(rootView, id);
      if (sixText == null) {
        break missingId;
      }

      id = R.id.three_line;
      LinearLayout threeLine = ViewBindings.findChildViewById(rootView, id);
      if (threeLine == null) {
        break missingId;
      }

      id = R.id.three_text;
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.two_line;
      LinearLayout twoLine = ViewBindings.findChildViewById(rootView, id);
      if (twoLine == null) {
        break missingId;
      }

      id = R.id.two_text;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      id = R.id.video_gold;
      LinearLayout videoGold = ViewBindings.findChildViewById(rootView, id);
      if (videoGold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. Arguments are
      // positional and must follow the constructor's parameter order.
      return new FragmentMoneyBinding((LinearLayout) rootView, GoLookVideo, Vip, bianhua,
          cashEarnings, fiveLine, fiveText, fourLine, fourText, goldEarnings, goldNum, leftOff,
          liwuGold, moneyLine, moneyNum, moonGold, notLogin, oneLine, oneText, qiandaoGold,
          receiveAward, rewardgoldCount, scrollerFl, sixLine, sixText, threeLine, threeText, twoLine,
          twoText, videoGold);
    }
    // getResourceName gives the package:type/entry form for the message, e.g.
    // "com.evnetix.rewardgold:id/gold_num".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. With gold_num absent, the thrown message reads Missing
    // required view with ID: com.evnetix.rewardgold:id/gold_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
