/*
 * Binds the fragment_ori layout, whose views include a RecyclerView, a SeekBar, two TextViews and
 * the app's own CountDownProgressBar. The inflate overloads inflate the layout and hand its root
 * to bind, which checks sixteen child ids in order, throws on the first absent one, and otherwise
 * constructs the binding. One field, oriLl, is not looked up: it is the root itself, so the
 * binding stores the same LinearLayout in two fields.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.util.CountDownProgressBar;

public final class FragmentOriBinding implements ViewBinding {
  /**
   * The same object as oriLl; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeLanguage;

  /**
   * The app's own view class from its util package. bind finds it like any other view, so the view
   * under cpb_countdown must be of this class, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CountDownProgressBar cpbCountdown;

  @NonNull
  public final ImageView downPlay;

  @NonNull
  public final FrameLayout load;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout oriAd;

  /**
   * Holds the root view itself rather than a child, because bind assigns it from rootView instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout oriLl;

  @NonNull
  public final RecyclerView oriRv;

  @NonNull
  public final SeekBar originalSb;

  @NonNull
  public final TextView originalTvDuration;

  @NonNull
  public final TextView originalTvPlayTime;

  @NonNull
  public final ImageView pagePlay;

  @NonNull
  public final ImageView redbag;

  @NonNull
  public final FrameLayout redbagFl;

  @NonNull
  public final LinearLayout shuaxin;

  @NonNull
  public final LinearLayout ukOriline;

  @NonNull
  public final ImageView upPlay;

  /**
   * Stores the checked references unchanged; bind passes the same object for rootView and oriLl.
   */
  private FragmentOriBinding(@NonNull LinearLayout rootView, @NonNull ImageView changeLanguage,
      @NonNull CountDownProgressBar cpbCountdown, @NonNull ImageView downPlay,
      @NonNull FrameLayout load, @NonNull ImageView more, @NonNull LinearLayout oriAd,
      @NonNull LinearLayout oriLl, @NonNull RecyclerView oriRv, @NonNull SeekBar originalSb,
      @NonNull TextView originalTvDuration, @NonNull TextView originalTvPlayTime,
      @NonNull ImageView pagePlay, @NonNull ImageView redbag, @NonNull FrameLayout redbagFl,
      @NonNull LinearLayout shuaxin, @NonNull LinearLayout ukOriline, @NonNull ImageView upPlay) {
    this.rootView = rootView;
    this.changeLanguage = changeLanguage;
    this.cpbCountdown = cpbCountdown;
    this.downPlay = downPlay;
    this.load = load;
    this.more = more;
    this.oriAd = oriAd;
    this.oriLl = oriLl;
    this.oriRv = oriRv;
    this.originalSb = originalSb;
    this.originalTvDuration = originalTvDuration;
    this.originalTvPlayTime = originalTvPlayTime;
    this.pagePlay = pagePlay;
    this.redbag = redbag;
    this.redbagFl = redbagFl;
    this.shuaxin = shuaxin;
    this.ukOriline = ukOriline;
    this.upPlay = upPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root, then attaches separately
    // only if asked.
    View root = inflater.inflate(R.layout.fragment_ori, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // A missing view throws only after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOriBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The order of checks fixes the reported id: if change_language and up_play are both absent,
    // change_language is named.
    missingId: {
      id = R.id.change_language;
      ImageView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.cpb_countdown;
      CountDownProgressBar cpbCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cpbCountdown == null) {
        break missingId;
      }

      id = R.id.down_play;
      ImageView downPlay = ViewBindings.findChildViewById(rootView, id);
      if (downPlay == null) {
        break missingId;
      }

      id = R.id.load;
      FrameLayout load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.ori_ad;
      LinearLayout oriAd = ViewBindings.findChildViewById(rootView, id);
      if (oriAd == null) {
        break missingId;
      }

      // Taken from rootView with no lookup or null check, so ori_ll is never the id reported
      // below. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout oriLl = (LinearLayout) rootView;

      id = R.id.ori_rv;
      RecyclerView oriRv = ViewBindings.findChildViewById(rootView, id);
      if (oriRv == null) {
        break missingId;
      }

      id = R.id.original_sb;
      SeekBar originalSb = ViewBindings.findChildViewById(rootView, id);
      if (originalSb == null) {
        break missingId;
      }

      id = R.id.original_tv_duration;
      TextView originalTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (originalTvDuration == null) {
        break missingId;
      }

      id = R.id.original_tv_play_time;
      TextView originalTvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (originalTvPlayTime == null) {
        break missingId;
      }

      id = R.id.page_play;
      ImageView pagePlay = ViewBindings.findChildViewById(rootView, id);
      if (pagePlay == null) {
        break missingId;
      }

      id = R.id.redbag;
      ImageView redbag = ViewBindings.findChildViewById(rootView, id);
      if (redbag == null) {
        break missingId;
      }

      id = R.id.redbag_fl;
      FrameLayout redbagFl = ViewBindings.findChildViewById(rootView, id);
      if (redbagFl == null) {
        break missingId;
      }

      id = R.id.shuaxin;
      LinearLayout shuaxin = ViewBindings.findChildViewById(rootView, id);
      if (shuaxin == null) {
        break missingId;
      }

      id = R.id.uk_oriline;
      LinearLayout ukOriline = ViewBindings.findChildViewById(rootView, id);
      if (ukOriline == null) {
        break missingId;
      }

      id = R.id.up_play;
      ImageView upPlay = ViewBindings.findChildViewById(rootView, id);
      if (upPlay == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. rootView is cast again for the root field, which gives the
      // same object as oriLl.
      return new FragmentOriBinding((LinearLayout) rootView, changeLanguage, cpbCountdown, downPlay,
          load, more, oriAd, oriLl, oriRv, originalSb, originalTvDuration, originalTvPlayTime,
          pagePlay, redbag, redbagFl, shuaxin, ukOriline, upPlay);
    }
    // id still holds the failed lookup, e.g. "com.evvenia.newconcepttopspeed:id/up_play" when only
    // up_play is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a partial binding, so no caller ever holds one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
