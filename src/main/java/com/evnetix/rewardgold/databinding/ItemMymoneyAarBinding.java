/*
 * Wraps the item_mymoney_aar layout in one object holding its root LinearLayout and three
 * TextViews found by ID. inflate produces the root and passes it to bind. bind returns a binding
 * only when all three views exist beneath the root; otherwise it throws NullPointerException
 * naming the first absent ID, checked in the order end_text, end_texttime, money_num.
 */
package com.evnetix.rewardgold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetix.rewardgold.R;

public final class ItemMymoneyAarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView endTexttime;

  @NonNull
  public final TextView moneyNum;

  private ItemMymoneyAarBinding(@NonNull LinearLayout rootView, @NonNull TextView endText,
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
  public static ItemMymoneyAarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMymoneyAarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mymoney_aar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMymoneyAarBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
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
      TextView moneyNum = ViewBindings.findChildViewById(rootView, id);
      if (moneyNum == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMymoneyAarBinding((LinearLayout) rootView, endText, endTexttime, moneyNum);
    }
    // If only end_texttime is missing, end_text is found, the break leaves id at
    // R.id.end_texttime, and the message ends with :id/end_texttime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
