/*
 * Wraps the activity_my_collectl layout so its root LinearLayout and four child views are
 * reachable as typed fields. Both inflate methods build the view tree and then hand it to bind.
 * bind finds every required child once and passes them to the private constructor. The fields are
 * final, so a binding always points at the views found at bind time.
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

import com.google.android.material.tabs.TabLayout;
import com.evvenia.newconcepttopspeed.R;

public final class ActivityMyCollectlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabTitle;

  private ActivityMyCollectlBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull ImageView delWord, @NonNull LinearLayout llContent, @NonNull TabLayout tabTitle) {
    this.rootView = rootView;
    this.backs = backs;
    this.delWord = delWord;
    this.llContent = llContent;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by hand below, while the parent, if given, still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_collectl, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first ID not found; for example,
    // if backs is found but del_word is absent, id stays R.id.del_word.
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ActivityMyCollectlBinding((LinearLayout) rootView, backs, delWord, llContent,
          tabTitle);
    }
    // The exception names that ID in the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
