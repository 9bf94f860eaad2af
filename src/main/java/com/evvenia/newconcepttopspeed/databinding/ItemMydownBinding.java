/*
 * Binds the item_mydown layout: a CardView root holding three TextViews, exposed as final fields.
 * Both inflate overloads produce the view tree and hand its root to bind. bind verifies the three
 * children by ID in order and throws on the first that is absent, so a returned instance never has
 * a null field.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ItemMydownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView titCn;

  @NonNull
  public final TextView titEn;

  @NonNull
  public final TextView typeDown;

  private ItemMydownBinding(@NonNull CardView rootView, @NonNull TextView titCn,
      @NonNull TextView titEn, @NonNull TextView typeDown) {
    this.rootView = rootView;
    this.titCn = titCn;
    this.titEn = titEn;
    this.typeDown = typeDown;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMydownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMydownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView, so the value returned here is always the
    // CardView root that bind expects. A null parent together with true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_mydown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMydownBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tit_cn;
      // Generic lookup: a view with this ID of a type other than TextView throws
      // ClassCastException on assignment.
      TextView titCn = ViewBindings.findChildViewById(rootView, id);
      if (titCn == null) {
        break missingId;
      }

      id = R.id.tit_en;
      TextView titEn = ViewBindings.findChildViewById(rootView, id);
      if (titEn == null) {
        break missingId;
      }

      id = R.id.type_down;
      TextView typeDown = ViewBindings.findChildViewById(rootView, id);
      if (typeDown == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException at this cast.
      return new ItemMydownBinding((CardView) rootView, titCn, titEn, typeDown);
    }
    // Example: with tit_cn present and tit_en absent, id holds R.id.tit_en, and the exception
    // names that resource as package:id/tit_en.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
