/*
 * Binds the item_leveldetail layout, whose root is a CardView holding one LinearLayout and three
 * TextViews, and exposes them as final fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves each child by ID in a fixed order and returns an instance
 * only when all four exist; otherwise it throws. Callers keep the returned object for the life of
 * the item view and read views from it instead of calling findViewById again.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ItemLeveldetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the other fields this is a LinearLayout, so the view under R.id.isShow must be that
   * type.
   */
  @NonNull
  public final LinearLayout isShow;

  @NonNull
  public final TextView jingyan;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView wordEn;

  private ItemLeveldetailBinding(@NonNull CardView rootView, @NonNull LinearLayout isShow,
      @NonNull TextView jingyan, @NonNull TextView time, @NonNull TextView wordEn) {
    this.rootView = rootView;
    this.isShow = isShow;
    this.jingyan = jingyan;
    this.time = time;
    this.wordEn = wordEn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeveldetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeveldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of the CardView root, so attaching
    // is done separately with addView. That call throws a NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_leveldetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeveldetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.isShow;
      // The lookup is generic over the target type, so a view with this ID that is not a
      // LinearLayout fails with ClassCastException at this assignment rather than being reported
      // as missing.
      LinearLayout isShow = ViewBindings.findChildViewById(rootView, id);
      if (isShow == null) {
        break missingId;
      }

      id = R.id.jingyan;
      TextView jingyan = ViewBindings.findChildViewById(rootView, id);
      if (jingyan == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wordEn;
      TextView wordEn = ViewBindings.findChildViewById(rootView, id);
      if (wordEn == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemLeveldetailBinding((CardView) rootView, isShow, jingyan, time, wordEn);
    }
    // Lookup stops at the first miss. If both jingyan and wordEn are absent, only the jingyan ID
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
