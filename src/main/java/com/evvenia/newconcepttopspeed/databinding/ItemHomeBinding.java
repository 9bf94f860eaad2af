/*
 * Binds the item_home layout, whose root is a LinearLayout holding three TextViews, so callers
 * reach those views as fields instead of searching by ID. Both inflate overloads build the layout
 * and pass its root to bind. bind finds each required child once and either returns a filled
 * instance or throws. The constructor is private, so bind is the only way to get an instance, and
 * every field is final and set exactly once.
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

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemView;

  @NonNull
  public final TextView itemViewTitle;

  @NonNull
  public final TextView itemXuhao;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemView,
      @NonNull TextView itemViewTitle, @NonNull TextView itemXuhao) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.itemViewTitle = itemViewTitle;
    this.itemXuhao = itemXuhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is done
    // by hand below because inflating with attach set would return the parent rather than the item
    // root that bind needs. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_view;
      TextView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.item_view_title;
      TextView itemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemViewTitle == null) {
        break missingId;
      }

      id = R.id.item_xuhao;
      TextView itemXuhao = ViewBindings.findChildViewById(rootView, id);
      if (itemXuhao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeBinding((LinearLayout) rootView, itemView, itemViewTitle, itemXuhao);
    }
    // id still holds the lookup that failed. For example, if only item_xuhao is absent, the
    // message ends with a name of the form package:id/item_xuhao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
