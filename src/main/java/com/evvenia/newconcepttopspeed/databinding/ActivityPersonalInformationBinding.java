/*
 * Binds activity_personal_information, a LinearLayout root with fifteen required descendants:
 * seven LinearLayouts, three ImageViews and five TextViews, reached as typed final fields.
 * Construction runs only through bind, either directly or via inflate. bind checks the fifteen IDs
 * one after another in a fixed order before creating the binding. Because each field is set once
 * in the constructor, the binding reflects the tree as it was at bind time, and views swapped in
 * later are not picked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final LinearLayout iyubiLine;

  @NonNull
  public final LinearLayout jifenLine;

  @NonNull
  public final LinearLayout mimaLine;

  @NonNull
  public final LinearLayout moneyLine;

  @NonNull
  public final LinearLayout phoneLine;

  @NonNull
  public final LinearLayout pictureLine;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final TextView showIyubi;

  @NonNull
  public final TextView showJifen;

  @NonNull
  public final TextView showMoney;

  @NonNull
  public final TextView showPhone;

  @NonNull
  public final TextView showUsername;

  @NonNull
  public final LinearLayout usernameLine;

  /**
   * The sixteen parameters follow the field order, and bind, the only caller, passes them in that
   * order. Reordering either side would silently swap same-typed views such as showIyubi and
   * showJifen without a compile error.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backs, @NonNull ImageView delWord, @NonNull LinearLayout iyubiLine,
      @NonNull LinearLayout jifenLine, @NonNull LinearLayout mimaLine,
      @NonNull LinearLayout moneyLine, @NonNull LinearLayout phoneLine,
      @NonNull LinearLayout pictureLine, @NonNull ImageView showImage,
      @NonNull TextView showIyubi, @NonNull TextView showJifen, @NonNull TextView showMoney,
      @NonNull TextView showPhone, @NonNull TextView showUsername,
      @NonNull LinearLayout usernameLine) {
    this.rootView = rootView;
    this.backs = backs;
    this.delWord = delWord;
    this.iyubiLine = iyubiLine;
    this.jifenLine = jifenLine;
    this.mimaLine = mimaLine;
    this.moneyLine = moneyLine;
    this.phoneLine = phoneLine;
    this.pictureLine = pictureLine;
    this.showImage = showImage;
    this.showIyubi = showIyubi;
    this.showJifen = showJifen;
    this.showMoney = showMoney;
    this.showPhone = showPhone;
    this.showUsername = showUsername;
    this.usernameLine = usernameLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The returned root is not in any container until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root rather than the
    // parent. Attaching happens below when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and id is updated before each one, so a break
      // leaves it on the view that was not found.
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

      // If two children share an ID, findChildViewById returns the first match in child order, so
      // only that one is bound.
      id = R.id.iyubi_line;
      LinearLayout iyubiLine = ViewBindings.findChildViewById(rootView, id);
      if (iyubiLine == null) {
        break missingId;
      }

      id = R.id.jifen_line;
      LinearLayout jifenLine = ViewBindings.findChildViewById(rootView, id);
      if (jifenLine == null) {
        break missingId;
      }

      id = R.id.mima_line;
      LinearLayout mimaLine = ViewBindings.findChildViewById(rootView, id);
      if (mimaLine == null) {
        break missingId;
      }

      id = R.id.money_line;
      LinearLayout moneyLine = ViewBindings.findChildViewById(rootView, id);
      if (moneyLine == null) {
        break missingId;
      }

      id = R.id.phone_line;
      LinearLayout phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.picture_line;
      LinearLayout pictureLine = ViewBindings.findChildViewById(rootView, id);
      if (pictureLine == null) {
        break missingId;
      }

      // Like backs and del_word, this view must really be an ImageView, or the assignment from the
      // generic lookup throws ClassCastException.
      id = R.id.show_image;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.show_iyubi;
      TextView showIyubi = ViewBindings.findChildViewById(rootView, id);
      if (showIyubi == null) {
        break missingId;
      }

      id = R.id.show_jifen;
      TextView showJifen = ViewBindings.findChildViewById(rootView, id);
      if (showJifen == null) {
        break missingId;
      }

      id = R.id.show_money;
      TextView showMoney = ViewBindings.findChildViewById(rootView, id);
      if (showMoney == null) {
        break missingId;
      }

      id = R.id.show_phone;
      TextView showPhone = ViewBindings.findChildViewById(rootView, id);
      if (showPhone == null) {
        break missingId;
      }

      id = R.id.show_username;
      TextView showUsername = ViewBindings.findChildViewById(rootView, id);
      if (showUsername == null) {
        break missingId;
      }

      id = R.id.username_line;
      LinearLayout usernameLine = ViewBindings.findChildViewById(rootView, id);
      if (usernameLine == null) {
        break missingId;
      }

      // All fifteen lookups succeeded here. Only the root cast can still throw, if the layout's
      // root is not a LinearLayout.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, backs, delWord,
          iyubiLine, jifenLine, mimaLine, moneyLine, phoneLine, pictureLine, showImage, showIyubi,
          showJifen, showMoney, showPhone, showUsername, usernameLine);
    }
    // For example, with every view up to show_phone present but show_username absent, id is
    // R.id.show_username and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
