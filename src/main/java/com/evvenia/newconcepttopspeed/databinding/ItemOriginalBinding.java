/*
 * Binds the item_original layout: a LinearLayout root with one ImageView and two TextViews.
 * inflate produces the view tree and hands its root to bind. bind looks up image_reading, sentence
 * and sentence_cn in that order and returns the binding only when all three exist, throwing
 * otherwise. Callers hold the result and read the views from its final fields.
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

public final class ItemOriginalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed under the view's ID name; it must be an ImageView in the layout.
   */
  @NonNull
  public final ImageView imageReading;

  @NonNull
  public final TextView sentence;

  @NonNull
  public final TextView sentenceCn;

  private ItemOriginalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageReading,
      @NonNull TextView sentence, @NonNull TextView sentenceCn) {
    this.rootView = rootView;
    this.imageReading = imageReading;
    this.sentence = sentence;
    this.sentenceCn = sentenceCn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attaching keeps the return value as the layout root rather than the parent, which
    // bind depends on. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_reading;
      // If image_reading is present but is not an ImageView, this assignment throws
      // ClassCastException.
      ImageView imageReading = ViewBindings.findChildViewById(rootView, id);
      if (imageReading == null) {
        break missingId;
      }

      id = R.id.sentence;
      TextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.sentence_cn;
      TextView sentenceCn = ViewBindings.findChildViewById(rootView, id);
      if (sentenceCn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOriginalBinding((LinearLayout) rootView, imageReading, sentence, sentenceCn);
    }
    // Example: if sentence is absent, the lookup never reaches sentence_cn, and the message names
    // package:id/sentence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
