/*
 * Binds layout activity_pointsmall, which has three required children: backs, del_word and is_wv.
 * Either inflate overload ends in bind, which looks the children up in that order and builds the
 * binding only when all are present. Fields are final and set once by the private constructor, so
 * a binding never holds a null view.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityPointsmallBinding implements ViewBinding {
  /**
   * Root of the inflated layout as passed to bind and cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final WebView isWv;

  private ActivityPointsmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull ImageView delWord, @NonNull WebView isWv) {
    this.rootView = rootView;
    this.backs = backs;
    this.delWord = delWord;
    this.isWv = isWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pointsmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsmallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Control leaves this block at the first absent child, with id naming it; e.g. backs and
    // del_word present but is_wv absent leaves id equal to R.id.is_wv.
    missingId: {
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

      id = R.id.is_wv;
      // The lookup's generic result is cast to WebView at this assignment, so a view of another
      // type under is_wv throws ClassCastException here rather than being reported as missing.
      WebView isWv = ViewBindings.findChildViewById(rootView, id);
      if (isWv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPointsmallBinding((LinearLayout) rootView, backs, delWord, isWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
