/*
 * Binds activity_home_list, exposing the root row, a RecyclerView, several text views and three
 * image views as typed fields. bind checks Switch and del_word first, then takes homeLine from the
 * root itself, then searches the rest in order. A missing child anywhere ends in one exception
 * naming it. Only a full set reaches the private constructor, so each field of a returned instance
 * is non-null.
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

public final class ActivityHomeListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object stored in homeLine, because bind uses the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of its view id, Switch.
   */
  @NonNull
  public final ImageView Switch;

  @NonNull
  public final ImageView delWord;

  /**
   * Not found by id: bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout homeLine;

  @NonNull
  public final TextView homeNum;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final TextView jianjie;

  @NonNull
  public final TextView jianjieDetail;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final ImageView tb;

  @NonNull
  public final TextView titleHomeList;

  private ActivityHomeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView Switch,
      @NonNull ImageView delWord, @NonNull LinearLayout homeLine, @NonNull TextView homeNum,
      @NonNull RecyclerView homeRv, @NonNull TextView jianjie, @NonNull TextView jianjieDetail,
      @NonNull TextView switchText, @NonNull ImageView tb, @NonNull TextView titleHomeList) {
    this.rootView = rootView;
    this.Switch = Switch;
    this.delWord = delWord;
    this.homeLine = homeLine;
    this.homeNum = homeNum;
    this.homeRv = homeRv;
    this.jianjie = jianjie;
    this.jianjieDetail = jianjieDetail;
    this.switchText = switchText;
    this.tb = tb;
    this.titleHomeList = titleHomeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. It is added by hand only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeListBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id naming the view just searched for, which the code after the block
    // turns into the message.
    missingId: {
      id = R.id.Switch;
      ImageView Switch = ViewBindings.findChildViewById(rootView, id);
      if (Switch == null) {
        break missingId;
      }

      id = R.id.del_word;
      ImageView delWord = ViewBindings.findChildViewById(rootView, id);
      if (delWord == null) {
        break missingId;
      }

      // This cast sits between lookups. If Switch or del_word is missing, that is reported first.
      // Otherwise a root that is not a LinearLayout throws ClassCastException here, before
      // home_num is searched.
      LinearLayout homeLine = (LinearLayout) rootView;

      id = R.id.home_num;
      TextView homeNum = ViewBindings.findChildViewById(rootView, id);
      if (homeNum == null) {
        break missingId;
      }

      id = R.id.home_rv;
      RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.jianjie;
      TextView jianjie = ViewBindings.findChildViewById(rootView, id);
      if (jianjie == null) {
        break missingId;
      }

      id = R.id.jianjie_detail;
      TextView jianjieDetail = ViewBindings.findChildViewById(rootView, id);
      if (jianjieDetail == null) {
        break missingId;
      }

      id = R.id.switch_text;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.tb;
      ImageView tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.title_home_list;
      // The last lookup. For example, a tree missing only title_home_list passes eight searches
      // and the cast, then breaks with id equal to R.id.title_home_list.
      TextView titleHomeList = ViewBindings.findChildViewById(rootView, id);
      if (titleHomeList == null) {
        break missingId;
      }

      // rootView and homeLine are passed as the same view, cast twice.
      return new ActivityHomeListBinding((LinearLayout) rootView, Switch, delWord, homeLine,
          homeNum, homeRv, jianjie, jianjieDetail, switchText, tb, titleHomeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception naming the first missing child. Children later in the order are never
    // checked once one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
