/*
 * Binds activity_init, whose root is a FrameLayout holding a LinearLayout and an ImageView. bind
 * looks up csjInitad and initImage by id and takes initLl from the root itself. It then returns an
 * instance, or throws an exception naming the first missing child. Both inflate overloads end in
 * bind.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityInitBinding implements ViewBinding {
  /**
   * A FrameLayout, not a LinearLayout as in the other bindings. getRoot returns this type, and
   * bind passes the same object as initLl.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout csjInitad;

  @NonNull
  public final ImageView initImage;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final FrameLayout initLl;

  private ActivityInitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout csjInitad,
      @NonNull ImageView initImage, @NonNull FrameLayout initLl) {
    this.rootView = rootView;
    this.csjInitad = csjInitad;
    this.initImage = initImage;
    this.initLl = initLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand when attachToParent is true. That path
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups share this exit, and id holds whichever one failed when control breaks out.
    missingId: {
      id = R.id.csj_initad;
      LinearLayout csjInitad = ViewBindings.findChildViewById(rootView, id);
      if (csjInitad == null) {
        break missingId;
      }

      id = R.id.init_image;
      ImageView initImage = ViewBindings.findChildViewById(rootView, id);
      if (initImage == null) {
        break missingId;
      }

      // The cast runs after both lookups. A missing child is therefore reported first, and only a
      // complete tree whose root is not a FrameLayout throws ClassCastException here.
      FrameLayout initLl = (FrameLayout) rootView;

      return new ActivityInitBinding((FrameLayout) rootView, csjInitad, initImage, initLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if csj_initad is present but init_image is not, id equals R.id.init_image and
    // its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
