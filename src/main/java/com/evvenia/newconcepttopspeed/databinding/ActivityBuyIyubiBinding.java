/*
 * Wraps the activity_buy_iyubi layout so callers reach its five buttons, two image views and root
 * row through typed final fields instead of repeated id lookups. Both inflate overloads build the
 * tree and end in bind, and a caller holding an already inflated tree can call bind directly. bind
 * resolves every required child once and then hands them to the private constructor, which only
 * stores them. An instance is therefore never built with a missing view.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityBuyIyubiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also passes this same object as buyIyubiLine, so the two fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind does not look this up by id. It is the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout buyIyubiLine;

  @NonNull
  public final Button buyMore;

  @NonNull
  public final Button buyMoreSmall;

  @NonNull
  public final Button buyMost;

  @NonNull
  public final Button buyNormal;

  @NonNull
  public final Button buySmall;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final ImageView tb;

  private ActivityBuyIyubiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyIyubiLine, @NonNull Button buyMore, @NonNull Button buyMoreSmall,
      @NonNull Button buyMost, @NonNull Button buyNormal, @NonNull Button buySmall,
      @NonNull ImageView delWord, @NonNull ImageView tb) {
    this.rootView = rootView;
    this.buyIyubiLine = buyIyubiLine;
    this.buyMore = buyMore;
    this.buyMoreSmall = buyMoreSmall;
    this.buyMost = buyMost;
    this.buyNormal = buyNormal;
    this.buySmall = buySmall;
    this.delWord = delWord;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyIyubiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the new tree gets no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyIyubiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params suited to it.
    // Attaching is always done by the next step. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_buy_iyubi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyIyubiBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout buyIyubiLine = (LinearLayout) rootView;

      id = R.id.buy_more;
      // Yields null when no view under rootView has this id. A view of another type fails the
      // assignment with ClassCastException instead.
      Button buyMore = ViewBindings.findChildViewById(rootView, id);
      if (buyMore == null) {
        break missingId;
      }

      id = R.id.buy_more_small;
      Button buyMoreSmall = ViewBindings.findChildViewById(rootView, id);
      if (buyMoreSmall == null) {
        break missingId;
      }

      id = R.id.buy_most;
      Button buyMost = ViewBindings.findChildViewById(rootView, id);
      if (buyMost == null) {
        break missingId;
      }

      id = R.id.buy_normal;
      Button buyNormal = ViewBindings.findChildViewById(rootView, id);
      if (buyNormal == null) {
        break missingId;
      }

      id = R.id.buy_small;
      Button buySmall = ViewBindings.findChildViewById(rootView, id);
      if (buySmall == null) {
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

      return new ActivityBuyIyubiBinding((LinearLayout) rootView, buyIyubiLine, buyMore,
          buyMoreSmall, buyMost, buyNormal, buySmall, delWord, tb);
    }
    // Reached only through a break. For example, if buy_more and buy_more_small exist but buy_most
    // does not, id equals R.id.buy_most and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
