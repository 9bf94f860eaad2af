/*
 * Binds the pop_deduction layout: a LinearLayout root holding four TextViews and a WheelView from
 * the app's util package. inflate creates the tree and bind resolves the five child IDs, checking
 * each for null before building the immutable holder. Callers then reach the views through the
 * public fields.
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
import com.evvenia.newconcepttopspeed.util.WheelView;

public final class PopDeductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noChoose;

  @NonNull
  public final TextView upWindow;

  @NonNull
  public final TextView vipChoosetip;

  /**
   * Typed as the app's WheelView, so the element with ID wv must be that class or a subclass;
   * otherwise bind throws ClassCastException when it assigns the found view.
   */
  @NonNull
  public final WheelView wv;

  @NonNull
  public final TextView yesChoose;

  private PopDeductionBinding(@NonNull LinearLayout rootView, @NonNull TextView noChoose,
      @NonNull TextView upWindow, @NonNull TextView vipChoosetip, @NonNull WheelView wv,
      @NonNull TextView yesChoose) {
    this.rootView = rootView;
    this.noChoose = noChoose;
    this.upWindow = upWindow;
    this.vipChoosetip = vipChoosetip;
    this.wv = wv;
    this.yesChoose = yesChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.pop_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeductionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the ID before searching, so a break leaves id on the missing view. For
    // example, a layout lacking wv stops after three successful lookups and never searches for
    // yesChoose.
    missingId: {
      id = R.id.noChoose;
      TextView noChoose = ViewBindings.findChildViewById(rootView, id);
      if (noChoose == null) {
        break missingId;
      }

      id = R.id.upWindow;
      TextView upWindow = ViewBindings.findChildViewById(rootView, id);
      if (upWindow == null) {
        break missingId;
      }

      // The resource ID has an upper-case C while the field is vipChoosetip; callers use the field
      // name.
      id = R.id.vip_Choosetip;
      TextView vipChoosetip = ViewBindings.findChildViewById(rootView, id);
      if (vipChoosetip == null) {
        break missingId;
      }

      id = R.id.wv;
      WheelView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      id = R.id.yesChoose;
      TextView yesChoose = ViewBindings.findChildViewById(rootView, id);
      if (yesChoose == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new PopDeductionBinding((LinearLayout) rootView, noChoose, upWindow, vipChoosetip, wv,
          yesChoose);
    }
    // getResourceName resolves the ID through the root view's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
