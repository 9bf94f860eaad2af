/*
 * Binds the item_official layout: a LinearLayout root holding a RelativeLayout, a second
 * LinearLayout, an ImageView and three TextViews. Either inflate overload builds the views and
 * passes the root to bind. bind finds the six children by ID, starting with container and ending
 * with time_official, and builds the binding only if all are present; the first absent one is
 * named in the thrown exception. Fields are final, and the private constructor makes bind the
 * single entry point.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ItemOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout, so the view under R.id.container must have that type for binding to succeed.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView homeTexttitle;

  /**
   * A LinearLayout nested under the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout kuangjia;

  @NonNull
  public final ImageView officialPhoto;

  @NonNull
  public final TextView readOfficial;

  @NonNull
  public final TextView timeOfficial;

  private ItemOfficialBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView homeTexttitle, @NonNull LinearLayout kuangjia,
      @NonNull ImageView officialPhoto, @NonNull TextView readOfficial,
      @NonNull TextView timeOfficial) {
    this.rootView = rootView;
    this.container = container;
    this.homeTexttitle = homeTexttitle;
    this.kuangjia = kuangjia;
    this.officialPhoto = officialPhoto;
    this.readOfficial = readOfficial;
    this.timeOfficial = timeOfficial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, which yields a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root that container's layout parameters and still
    // returns the root itself for bind. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      // The generic lookup is cast to RelativeLayout on assignment. A view with this ID of another
      // type throws ClassCastException instead of taking the missing path.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home_texttitle;
      TextView homeTexttitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTexttitle == null) {
        break missingId;
      }

      id = R.id.kuangjia;
      LinearLayout kuangjia = ViewBindings.findChildViewById(rootView, id);
      if (kuangjia == null) {
        break missingId;
      }

      id = R.id.official_photo;
      ImageView officialPhoto = ViewBindings.findChildViewById(rootView, id);
      if (officialPhoto == null) {
        break missingId;
      }

      id = R.id.read_official;
      TextView readOfficial = ViewBindings.findChildViewById(rootView, id);
      if (readOfficial == null) {
        break missingId;
      }

      id = R.id.time_official;
      TextView timeOfficial = ViewBindings.findChildViewById(rootView, id);
      if (timeOfficial == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOfficialBinding((LinearLayout) rootView, container, homeTexttitle, kuangjia,
          officialPhoto, readOfficial, timeOfficial);
    }
    // Example: with container, home_texttitle and kuangjia found but official_photo absent, id
    // holds R.id.official_photo, and the message ends with package:id/official_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
