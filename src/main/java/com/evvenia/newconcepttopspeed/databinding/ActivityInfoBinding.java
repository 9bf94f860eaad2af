/*
 * Binds activity_info, exposing a back image, a delete image, an app image and two text views
 * under a LinearLayout root. The inflate overloads produce the tree and defer to bind. bind
 * searches backs, beian, del_word, info_AppImage and version in that order, and either stores all
 * five or throws an exception naming the first that is absent.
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

public final class ActivityInfoBinding implements ViewBinding {
  /**
   * The tree handed to bind, cast to LinearLayout in the final constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final TextView beian;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final ImageView infoAppImage;

  @NonNull
  public final TextView version;

  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull TextView beian, @NonNull ImageView delWord, @NonNull ImageView infoAppImage,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.backs = backs;
    this.beian = beian;
    this.delWord = delWord;
    this.infoAppImage = infoAppImage;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and false, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. When attachToParent is true the parent must be non-null for
    // the addView just below.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's id, so the statements after the
    // block know which one was missing.
    missingId: {
      id = R.id.backs;
      ImageView backs = ViewBindings.findChildViewById(rootView, id);
      if (backs == null) {
        break missingId;
      }

      id = R.id.beian;
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.del_word;
      ImageView delWord = ViewBindings.findChildViewById(rootView, id);
      if (delWord == null) {
        break missingId;
      }

      // The id keeps its mixed case, info_AppImage. Changing it in the layout means changing this
      // reference too.
      id = R.id.info_AppImage;
      ImageView infoAppImage = ViewBindings.findChildViewById(rootView, id);
      if (infoAppImage == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityInfoBinding((LinearLayout) rootView, backs, beian, delWord, infoAppImage,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking only version passes four searches and ends with a message naming
    // the version id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
