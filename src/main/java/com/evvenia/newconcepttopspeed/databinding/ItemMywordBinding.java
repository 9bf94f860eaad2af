/*
 * Binds the item_myword layout: a CardView root with three TextViews, two LinearLayouts and one
 * ImageView, all exposed as final fields. The inflate overloads create the tree and delegate to
 * bind. bind checks the six children in a fixed order, Translation, fanyi, isShow, wordEn,
 * wordplay, yinbiao, and throws on the first absent one. Since the constructor is private, every
 * instance has passed those checks, and no field is null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ItemMywordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The capitalised field name matches the view ID R.id.Translation, which bind uses.
   */
  @NonNull
  public final TextView Translation;

  /**
   * Two fields, fanyi and isShow, are LinearLayouts, so the views under those IDs must be that
   * type.
   */
  @NonNull
  public final LinearLayout fanyi;

  @NonNull
  public final LinearLayout isShow;

  @NonNull
  public final TextView wordEn;

  @NonNull
  public final ImageView wordplay;

  @NonNull
  public final TextView yinbiao;

  private ItemMywordBinding(@NonNull CardView rootView, @NonNull TextView Translation,
      @NonNull LinearLayout fanyi, @NonNull LinearLayout isShow, @NonNull TextView wordEn,
      @NonNull ImageView wordplay, @NonNull TextView yinbiao) {
    this.rootView = rootView;
    this.Translation = Translation;
    this.fanyi = fanyi;
    this.isShow = isShow;
    this.wordEn = wordEn;
    this.wordplay = wordplay;
    this.yinbiao = yinbiao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMywordBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return the parent, so it is done by addView below, keeping
    // root as the CardView for bind. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_myword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMywordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.Translation;
      TextView Translation = ViewBindings.findChildViewById(rootView, id);
      if (Translation == null) {
        break missingId;
      }

      id = R.id.fanyi;
      LinearLayout fanyi = ViewBindings.findChildViewById(rootView, id);
      if (fanyi == null) {
        break missingId;
      }

      id = R.id.isShow;
      LinearLayout isShow = ViewBindings.findChildViewById(rootView, id);
      if (isShow == null) {
        break missingId;
      }

      id = R.id.wordEn;
      TextView wordEn = ViewBindings.findChildViewById(rootView, id);
      if (wordEn == null) {
        break missingId;
      }

      id = R.id.wordplay;
      // wordplay must be an ImageView. A view of another type with this ID throws
      // ClassCastException at this assignment, because the generic lookup's result is cast here.
      ImageView wordplay = ViewBindings.findChildViewById(rootView, id);
      if (wordplay == null) {
        break missingId;
      }

      id = R.id.yinbiao;
      TextView yinbiao = ViewBindings.findChildViewById(rootView, id);
      if (yinbiao == null) {
        break missingId;
      }

      // Requires the layout's root to be a CardView, or this cast throws ClassCastException.
      return new ItemMywordBinding((CardView) rootView, Translation, fanyi, isShow, wordEn,
          wordplay, yinbiao);
    }
    // Example: if isShow and yinbiao are both absent, the lookup stops at isShow, so only
    // package:id/isShow appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
