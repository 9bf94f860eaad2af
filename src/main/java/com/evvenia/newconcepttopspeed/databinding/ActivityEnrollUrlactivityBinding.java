/*
 * Binds activity_enroll_urlactivity, giving typed access to a WebView and a TextView under a
 * LinearLayout root. Callers use either inflate overload or call bind on an existing tree. bind
 * finds main and then tbEnroll, stopping at the first one that is absent.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityEnrollUrlactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView main;

  @NonNull
  public final TextView tbEnroll;

  private ActivityEnrollUrlactivityBinding(@NonNull LinearLayout rootView, @NonNull WebView main,
      @NonNull TextView tbEnroll) {
    this.rootView = rootView;
    this.main = main;
    this.tbEnroll = tbEnroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollUrlactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollUrlactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens just below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enroll_urlactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollUrlactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id as the absent view's id. A tree that has main but lacks tb_enroll ends
    // here with id equal to R.id.tb_enroll.
    missingId: {
      id = R.id.main;
      WebView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tb_enroll;
      TextView tbEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tbEnroll == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException once both
      // lookups have passed.
      return new ActivityEnrollUrlactivityBinding((LinearLayout) rootView, main, tbEnroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout lacking a required view fails at bind time
    // unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
