/*
 * Gives typed access to the views of the fragment_home layout: a LinearLayout root, a FrameLayout
 * and three TextViews. Both inflate overloads end in bind. bind looks up every required child by
 * id and builds the binding only when all are found. The fields are final, so a binding keeps the
 * views it was built from.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout heardFl;

  @NonNull
  public final TextView titleMeiyin;

  @NonNull
  public final TextView titleQingshao;

  @NonNull
  public final TextView titleYingyin;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout heardFl,
      @NonNull TextView titleMeiyin, @NonNull TextView titleQingshao,
      @NonNull TextView titleYingyin) {
    this.rootView = rootView;
    this.heardFl = heardFl;
    this.titleMeiyin = titleMeiyin;
    this.titleQingshao = titleQingshao;
    this.titleYingyin = titleYingyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with attach set the inflater would return the parent
    // and not the layout root; parent then only supplies layout params, and addView does the
    // attaching, so bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.heard_fl;
      FrameLayout heardFl = ViewBindings.findChildViewById(rootView, id);
      if (heardFl == null) {
        break missingId;
      }

      id = R.id.title_meiyin;
      TextView titleMeiyin = ViewBindings.findChildViewById(rootView, id);
      if (titleMeiyin == null) {
        break missingId;
      }

      id = R.id.title_qingshao;
      TextView titleQingshao = ViewBindings.findChildViewById(rootView, id);
      if (titleQingshao == null) {
        break missingId;
      }

      id = R.id.title_yingyin;
      TextView titleYingyin = ViewBindings.findChildViewById(rootView, id);
      if (titleYingyin == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, heardFl, titleMeiyin, titleQingshao,
          titleYingyin);
    }
    // Reached only through a break, so id is the first absent view in lookup order: with heard_fl
    // present and title_meiyin absent, the message ends in the resource name for title_meiyin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
