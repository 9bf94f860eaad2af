/*
 * Binds the views of R.layout.activity_wkbuy, a LinearLayout root with seven required children, to
 * public final fields. inflate creates the tree and passes the root to bind; bind looks up the
 * children by ID in a fixed order, throws a NullPointerException naming the first one missing, and
 * otherwise builds a holder that never changes afterward.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityWkbuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkWxImage;

  @NonNull
  public final ImageView checkZfbImage;

  @NonNull
  public final LinearLayout chooseWxLinear;

  @NonNull
  public final LinearLayout chooseZfbLinear;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final ImageView tb;

  @NonNull
  public final LinearLayout vipbuy;

  /**
   * Private and positional: all seven children are ImageView or LinearLayout, so two swapped
   * arguments of the same type in the bind call would still compile and put views in the wrong
   * fields.
   */
  private ActivityWkbuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkWxImage,
      @NonNull ImageView checkZfbImage, @NonNull LinearLayout chooseWxLinear,
      @NonNull LinearLayout chooseZfbLinear, @NonNull ImageView delWord, @NonNull ImageView tb,
      @NonNull LinearLayout vipbuy) {
    this.rootView = rootView;
    this.checkWxImage = checkWxImage;
    this.checkZfbImage = checkZfbImage;
    this.chooseWxLinear = chooseWxLinear;
    this.chooseZfbLinear = chooseZfbLinear;
    this.delWord = delWord;
    this.tb = tb;
    this.vipbuy = vipbuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWkbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWkbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent only shapes layout parameters; addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wkbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWkbuyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure path can name the missing view.
    int id;
    missingId: {
      // Lookup order decides the message: with both check_wx_image and vipbuy absent, only
      // check_wx_image is named.
      id = R.id.check_wx_image;
      ImageView checkWxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkWxImage == null) {
        break missingId;
      }

      id = R.id.check_zfb_image;
      ImageView checkZfbImage = ViewBindings.findChildViewById(rootView, id);
      if (checkZfbImage == null) {
        break missingId;
      }

      id = R.id.choose_wx_linear;
      LinearLayout chooseWxLinear = ViewBindings.findChildViewById(rootView, id);
      if (chooseWxLinear == null) {
        break missingId;
      }

      id = R.id.choose_zfb_linear;
      LinearLayout chooseZfbLinear = ViewBindings.findChildViewById(rootView, id);
      if (chooseZfbLinear == null) {
        break missingId;
      }

      id = R.id.del_word;
      ImageView delWord = ViewBindings.findChildViewById(rootView, id);
      if (delWord == null) {
        break missingId;
      }

      id = R.id.tb;
      ImageView tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vipbuy;
      LinearLayout vipbuy = ViewBindings.findChildViewById(rootView, id);
      if (vipbuy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityWkbuyBinding((LinearLayout) rootView, checkWxImage, checkZfbImage,
          chooseWxLinear, chooseZfbLinear, delWord, tb, vipbuy);
    }
    // getResourceName gives the package:type/entry form, so a missing R.id.del_word yields a
    // message ending in id/del_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
