/*
 * Binds the item_mymoney layout: a LinearLayout root with three TextViews. Callers inflate through
 * either overload, which passes the new root to bind. bind resolves each child once and returns
 * the binding only when all three are present; otherwise it throws, naming the first absent ID.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ItemMymoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, it is set only by the constructor and is never null once bind
   * returns.
   */
  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView endTexttime;

  @NonNull
  public final TextView moneyNum;

  private ItemMymoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView endText,
      @NonNull TextView endTexttime, @NonNull TextView moneyNum) {
    this.rootView = rootView;
    this.endText = endText;
    this.endTexttime = endTexttime;
    this.moneyNum = moneyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMymoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMymoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attach stays false, so inflate returns the item
    // root rather than the parent. Manual attaching follows, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mymoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMymoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.end_texttime;
      TextView endTexttime = ViewBindings.findChildViewById(rootView, id);
      if (endTexttime == null) {
        break missingId;
      }

      id = R.id.money_num;
      // A view under money_num that is not a TextView throws ClassCastException on this assignment
      // rather than being reported as missing.
      TextView moneyNum = ViewBindings.findChildViewById(rootView, id);
      if (moneyNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemMymoneyBinding((LinearLayout) rootView, endText, endTexttime, moneyNum);
    }
    // Example: if end_text and end_texttime exist but money_num does not, the message names
    // money_num in the form package:id/money_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
