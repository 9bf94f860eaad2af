/*
 * Binds the pop_textsize layout: three LinearLayouts (big, middle, small) and three ImageViews,
 * plus the root LinearLayout exposed a second time as textsizeBack. inflate builds the tree and
 * passes it to bind, which finds the six child views in order and throws on the first missing one.
 * Because the root is also a field, getRoot() and textsizeBack return the same object, and changes
 * made through either affect the same view.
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

public final class PopTextsizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textBig;

  @NonNull
  public final ImageView textBigImage;

  @NonNull
  public final LinearLayout textMiddle;

  @NonNull
  public final ImageView textMiddleImage;

  @NonNull
  public final LinearLayout textSmall;

  @NonNull
  public final ImageView textSmallImage;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout textsizeBack;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private PopTextsizeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout textBig,
      @NonNull ImageView textBigImage, @NonNull LinearLayout textMiddle,
      @NonNull ImageView textMiddleImage, @NonNull LinearLayout textSmall,
      @NonNull ImageView textSmallImage, @NonNull LinearLayout textsizeBack) {
    this.rootView = rootView;
    this.textBig = textBig;
    this.textBigImage = textBigImage;
    this.textMiddle = textMiddle;
    this.textMiddleImage = textMiddleImage;
    this.textSmall = textSmall;
    this.textSmallImage = textSmallImage;
    this.textsizeBack = textsizeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false; the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pop_textsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextsizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Six lookups run in field order. For example, if text_middle_image is missing, the first
    // three succeed, the break leaves id there, and the small pair is never searched.
    missingId: {
      id = R.id.text_big;
      LinearLayout textBig = ViewBindings.findChildViewById(rootView, id);
      if (textBig == null) {
        break missingId;
      }

      id = R.id.text_big_image;
      ImageView textBigImage = ViewBindings.findChildViewById(rootView, id);
      if (textBigImage == null) {
        break missingId;
      }

      id = R.id.text_middle;
      LinearLayout textMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textMiddle == null) {
        break missingId;
      }

      id = R.id.text_middle_image;
      ImageView textMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleImage == null) {
        break missingId;
      }

      id = R.id.text_small;
      LinearLayout textSmall = ViewBindings.findChildViewById(rootView, id);
      if (textSmall == null) {
        break missingId;
      }

      id = R.id.text_small_image;
      ImageView textSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (textSmallImage == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root's own element is taken
      // by a cast instead of a lookup. It needs no null check, because rootView is the tree
      // already in hand.
      LinearLayout textsizeBack = (LinearLayout) rootView;

      // The root is passed twice: once as the binding's root and once as textsizeBack.
      return new PopTextsizeBinding((LinearLayout) rootView, textBig, textBigImage, textMiddle,
          textMiddleImage, textSmall, textSmallImage, textsizeBack);
    }
    // Reached only after a break; the exception message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
