/*
 * Binds the pop_buy_iyubi layout, giving typed access to its LinearLayout root, two ImageViews,
 * three LinearLayouts and a TextView. Both inflate overloads end in bind. bind searches the tree
 * for the six IDs in declaration order and throws on the first absent one, so a binding never
 * holds a null field. The fields are final, so one binding refers to one view tree for its
 * lifetime; inflating again yields a separate tree and a separate binding.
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

public final class PopBuyIyubiBinding implements ViewBinding {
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
  public final LinearLayout liubai;

  @NonNull
  public final TextView nowBuy;

  /**
   * Reached only from bind, after each of the six views has passed its null check.
   */
  private PopBuyIyubiBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkWxImage,
      @NonNull ImageView checkZfbImage, @NonNull LinearLayout chooseWxLinear,
      @NonNull LinearLayout chooseZfbLinear, @NonNull LinearLayout liubai,
      @NonNull TextView nowBuy) {
    this.rootView = rootView;
    this.checkWxImage = checkWxImage;
    this.checkZfbImage = checkZfbImage;
    this.chooseWxLinear = chooseWxLinear;
    this.chooseZfbLinear = chooseZfbLinear;
    this.liubai = liubai;
    this.nowBuy = nowBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyIyubiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyIyubiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null since addView is called on it; parent
    // is otherwise used only for the root's layout params.
    View root = inflater.inflate(R.layout.pop_buy_iyubi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyIyubiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. For example, if check_zfb_image is absent, check_wx_image is
    // found first, the break leaves id at check_zfb_image, and the later four IDs are never
    // searched.
    missingId: {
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

      id = R.id.liubai;
      LinearLayout liubai = ViewBindings.findChildViewById(rootView, id);
      if (liubai == null) {
        break missingId;
      }

      id = R.id.now_buy;
      TextView nowBuy = ViewBindings.findChildViewById(rootView, id);
      if (nowBuy == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new PopBuyIyubiBinding((LinearLayout) rootView, checkWxImage, checkZfbImage,
          chooseWxLinear, chooseZfbLinear, liubai, nowBuy);
    }
    // Only reached through a break, so at this point id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
