/*
 * Exposes the root LinearLayout of activity_ori_detail together with four views found inside it: a
 * LinearLayout, a TabLayout, an ImageView and a TextView. inflate produces the view tree and
 * passes it to bind. bind resolves the four IDs once and hands them to the private constructor, or
 * fails with an exception if any is missing.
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

public final class ActivityOriDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ImageView tb;

  @NonNull
  public final TextView titleOriDetail;

  /**
   * Takes views already checked non-null by bind; being private, it is reached only through bind.
   */
  private ActivityOriDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TabLayout tabTitle, @NonNull ImageView tb, @NonNull TextView titleOriDetail) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tabTitle = tabTitle;
    this.tb = tb;
    this.titleOriDetail = titleOriDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null. It only informs layout params here, since attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_ori_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first records its ID in id, so the failure path can tell which view was
      // missing; for example, if ll_content and tab_title exist but tb does not, the message names
      // tb.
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

      id = R.id.tb;
      ImageView tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.title_ori_detail;
      TextView titleOriDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleOriDetail == null) {
        break missingId;
      }

      return new ActivityOriDetailBinding((LinearLayout) rootView, llContent, tabTitle, tb,
          titleOriDetail);
    }
    // id only ever holds R.id values here, so getResourceName always has a real resource ID to
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
