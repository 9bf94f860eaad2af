/*
 * Binds the item_mycollect layout: a LinearLayout root with one ImageView and three TextViews.
 * inflate creates the views and delegates to bind. bind looks each child up once, in the order
 * image, item view, title, type, and builds the binding only if none is absent. The result is a
 * fixed holder: fields are final, and getRoot always returns the root bind received.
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

public final class ItemMycollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemView;

  @NonNull
  public final TextView itemViewTitle;

  @NonNull
  public final TextView type;

  private ItemMycollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView itemView, @NonNull TextView itemViewTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemView = itemView;
    this.itemViewTitle = itemViewTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent for layout parameters, and no attaching happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while not attaching lets the root take layout parameters from that
    // container and still returns the item root for bind. attachToParent true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mycollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycollectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_view;
      // If image_view names a view that is not an ImageView, assignment from the generic lookup
      // throws ClassCastException instead of reaching the missing-ID path.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Any other root type throws ClassCastException at this cast.
      return new ItemMycollectBinding((LinearLayout) rootView, imageView, itemView, itemViewTitle,
          type);
    }
    // Because lookups break at the first failure, a layout missing both image_view and type
    // reports only image_view. For example, the message ends with package:id/image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
