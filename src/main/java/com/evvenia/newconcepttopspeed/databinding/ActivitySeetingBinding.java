/*
 * Binds layout activity_seeting, which has two ImageViews (backs, del_word) and five LinearLayout
 * rows. Either inflate overload inflates the layout and passes the root to bind. Bind resolves
 * each child by ID in declaration order and constructs the binding from all seven. If any is
 * absent it throws an exception naming that ID. Every field is final and set once in the private
 * constructor. The binding registers no listeners, so any click handling on the rows is wired by
 * callers through these fields.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivitySeetingBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final ImageView delWord;

  /**
   * The first of five LinearLayouts found by the IDs personlist, privacy, tiaokuan, tripartelist
   * and zhuxiao; the ID strings are used as written for the field names.
   */
  @NonNull
  public final LinearLayout personlist;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout tiaokuan;

  @NonNull
  public final LinearLayout tripartelist;

  @NonNull
  public final LinearLayout zhuxiao;

  private ActivitySeetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull ImageView delWord, @NonNull LinearLayout personlist, @NonNull LinearLayout privacy,
      @NonNull LinearLayout tiaokuan, @NonNull LinearLayout tripartelist,
      @NonNull LinearLayout zhuxiao) {
    this.rootView = rootView;
    this.backs = backs;
    this.delWord = delWord;
    this.personlist = personlist;
    this.privacy = privacy;
    this.tiaokuan = tiaokuan;
    this.tripartelist = tripartelist;
    this.zhuxiao = zhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeetingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The scan stops at the first null. If privacy and zhuxiao are both missing, the break after
    // privacy leaves id as R.id.privacy, and tiaokuan, tripartelist and zhuxiao are never
    // searched.
    missingId: {
      id = R.id.backs;
      ImageView backs = ViewBindings.findChildViewById(rootView, id);
      if (backs == null) {
        break missingId;
      }

      id = R.id.del_word;
      ImageView delWord = ViewBindings.findChildViewById(rootView, id);
      if (delWord == null) {
        break missingId;
      }

      id = R.id.personlist;
      // The generic lookup is cast to LinearLayout on assignment; a view of another type under
      // personlist throws ClassCastException instead of taking the missing-ID path.
      LinearLayout personlist = ViewBindings.findChildViewById(rootView, id);
      if (personlist == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tiaokuan;
      LinearLayout tiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (tiaokuan == null) {
        break missingId;
      }

      id = R.id.tripartelist;
      LinearLayout tripartelist = ViewBindings.findChildViewById(rootView, id);
      if (tripartelist == null) {
        break missingId;
      }

      id = R.id.zhuxiao;
      LinearLayout zhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiao == null) {
        break missingId;
      }

      // Runs only once all seven lookups are non-null; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ActivitySeetingBinding((LinearLayout) rootView, backs, delWord, personlist, privacy,
          tiaokuan, tripartelist, zhuxiao);
    }
    // Converts id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
