/*
 * Wraps the views of layout activity_point_ori_detail so callers reach them as typed fields
 * instead of repeated ID lookups. Control runs from inflate to bind. Inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. Bind finds each of the four
 * required children and only then calls the private constructor. So a binding exists only when all
 * four were found, and each field is final and set once.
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

import com.google.android.material.tabs.TabLayout;
import com.evvenia.newconcepttopspeed.R;

public final class ActivityPointOriDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it as the view an activity or
   * parent displays.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout pointTabTitle;

  @NonNull
  public final ImageView tb;

  @NonNull
  public final TextView titlePointOriDetail;

  private ActivityPointOriDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TabLayout pointTabTitle, @NonNull ImageView tb,
      @NonNull TextView titlePointOriDetail) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.pointTabTitle = pointTabTitle;
    this.tb = tb;
    this.titlePointOriDetail = titlePointOriDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointOriDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointOriDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false here and calling addView afterwards still lets the parent supply layout
    // params, while bind receives the inflated root rather than the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_ori_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointOriDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried; e.g. if
    // ll_content is found but point_tab_title is not, id equals R.id.point_tab_title when the
    // message is built below.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.point_tab_title;
      TabLayout pointTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointTabTitle == null) {
        break missingId;
      }

      id = R.id.tb;
      ImageView tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.title_point_ori_detail;
      TextView titlePointOriDetail = ViewBindings.findChildViewById(rootView, id);
      if (titlePointOriDetail == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; if the layout's root is not a LinearLayout,
      // this cast throws ClassCastException.
      return new ActivityPointOriDetailBinding((LinearLayout) rootView, llContent, pointTabTitle,
          tb, titlePointOriDetail);
    }
    // Converts the numeric ID into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
