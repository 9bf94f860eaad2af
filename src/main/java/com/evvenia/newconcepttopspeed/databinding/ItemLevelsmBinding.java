/*
 * Binds the item_levelsm layout: a LinearLayout root holding one ImageView and one TextView. The
 * inflate overloads inflate that layout and route the root through bind. bind checks that both
 * children exist before building the binding, and throws naming the first absent ID. Instances
 * come only from bind, since the constructor is private.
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

public final class ItemLevelsmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView levelsmImage;

  @NonNull
  public final TextView levelsmText;

  private ItemLevelsmBinding(@NonNull LinearLayout rootView, @NonNull ImageView levelsmImage,
      @NonNull TextView levelsmText) {
    this.rootView = rootView;
    this.levelsmImage = levelsmImage;
    this.levelsmText = levelsmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelsmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. It is the same as passing a null parent and false, leaving the root
    // detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Manual attaching keeps the return value as the
    // layout's own root, which bind requires. A null parent together with attachToParent true
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_levelsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelsmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.levelsm_image;
      // A view with this ID that is not an ImageView throws ClassCastException here, because the
      // generic lookup's result is cast on assignment.
      ImageView levelsmImage = ViewBindings.findChildViewById(rootView, id);
      if (levelsmImage == null) {
        break missingId;
      }

      id = R.id.levelsm_text;
      TextView levelsmText = ViewBindings.findChildViewById(rootView, id);
      if (levelsmText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemLevelsmBinding((LinearLayout) rootView, levelsmImage, levelsmText);
    }
    // Example: if levelsm_image exists but levelsm_text does not, id was last set to
    // R.id.levelsm_text, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
