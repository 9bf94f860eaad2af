/*
 * Binds activity_evaluating, exposing a back image, a content LinearLayout, a material TabLayout
 * and a title text view. The lookups run in the order back_top, ll_content, tab_title, title_eva.
 * The first one that yields null stops binding and leads to an exception naming that id. Only when
 * all four are found does the private constructor store them beside the root.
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

public final class ActivityEvaluatingBinding implements ViewBinding {
  /**
   * The whole inflated tree, returned by getRoot. It is cast to LinearLayout only in the final
   * constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView titleEva;

  private ActivityEvaluatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backTop,
      @NonNull LinearLayout llContent, @NonNull TabLayout tabTitle, @NonNull TextView titleEva) {
    this.rootView = rootView;
    this.backTop = backTop;
    this.llContent = llContent;
    this.tabTitle = tabTitle;
    this.titleEva = titleEva;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The returned binding's root sits outside any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's own root, not the parent. It
    // is then added manually when requested.
    View root = inflater.inflate(R.layout.activity_evaluating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluatingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as a single exit for every failed lookup, so the error path is
    // written only once.
    missingId: {
      id = R.id.back_top;
      ImageView backTop = ViewBindings.findChildViewById(rootView, id);
      if (backTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tab_title;
      // The lookup's type comes from this assignment. A view with this id that is not a TabLayout
      // fails with ClassCastException, not the missing-view message.
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.title_eva;
      TextView titleEva = ViewBindings.findChildViewById(rootView, id);
      if (titleEva == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new ActivityEvaluatingBinding((LinearLayout) rootView, backTop, llContent, tabTitle,
          titleEva);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tab_title absent, id was last set to R.id.tab_title. The message then
    // names that resource, and title_eva is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
