/*
 * Binds R.layout.fragment_tab_learningreport, rooted at a LinearLayout, to nine typed fields: one
 * LinearLayout, one ImageView and seven TextViews. Both inflate overloads inflate the layout and
 * pass the root to bind, which looks up each child in turn. bind calls the private constructor
 * only once all nine are found, so callers never see a partly filled binding. Otherwise it throws
 * a NullPointerException with the resource name of the first missing id.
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

import com.evvenia.newconcepttopspeed.R;

public final class FragmentTabLearningreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from ids such as learningReporter_tab_check: the underscores are dropped and
   * the letter after each is capitalized, so the capital R already in the id stays.
   */
  @NonNull
  public final LinearLayout learningReporterTabCheck;

  @NonNull
  public final TextView learningReporterTabId;

  @NonNull
  public final ImageView learningReporterTabImage;

  @NonNull
  public final TextView learningReporterTabText1;

  /**
   * learningReporterTabText11 is a separate view with the id learningReporter_tab_text11, not a
   * copy of learningReporterTabText1; the same holds for Text22 and Text33.
   */
  @NonNull
  public final TextView learningReporterTabText11;

  @NonNull
  public final TextView learningReporterTabText2;

  @NonNull
  public final TextView learningReporterTabText22;

  @NonNull
  public final TextView learningReporterTabText3;

  @NonNull
  public final TextView learningReporterTabText33;

  /**
   * Seven of the nine children are TextViews, so the positional call in bind must keep this order;
   * swapping learningReporterTabText1 and learningReporterTabText11 there would compile and bind
   * each field to the other view.
   */
  private FragmentTabLearningreportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout learningReporterTabCheck, @NonNull TextView learningReporterTabId,
      @NonNull ImageView learningReporterTabImage, @NonNull TextView learningReporterTabText1,
      @NonNull TextView learningReporterTabText11, @NonNull TextView learningReporterTabText2,
      @NonNull TextView learningReporterTabText22, @NonNull TextView learningReporterTabText3,
      @NonNull TextView learningReporterTabText33) {
    this.rootView = rootView;
    this.learningReporterTabCheck = learningReporterTabCheck;
    this.learningReporterTabId = learningReporterTabId;
    this.learningReporterTabImage = learningReporterTabImage;
    this.learningReporterTabText1 = learningReporterTabText1;
    this.learningReporterTabText11 = learningReporterTabText11;
    this.learningReporterTabText2 = learningReporterTabText2;
    this.learningReporterTabText22 = learningReporterTabText22;
    this.learningReporterTabText3 = learningReporterTabText3;
    this.learningReporterTabText33 = learningReporterTabText33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabLearningreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabLearningreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout for bind to cast;
    // parent is passed only so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_tab_learningreport, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check. The view is attached before bind runs, so it stays in parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabLearningreportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return and lands on the throw below. For example, if
    // learningReporter_tab_text2 and learningReporter_tab_text33 are both missing, the search
    // stops at text2 and only that id is named.
    missingId: {
      id = R.id.learningReporter_tab_check;
      // A view found with the id but of the wrong type fails at this assignment with a
      // ClassCastException, not with the missing-view exception.
      LinearLayout learningReporterTabCheck = ViewBindings.findChildViewById(rootView, id);
      if (learningReporterTabCheck == null) {
        break missingId;
      }

      id = R.id.learningReporter_tab_id;
      TextView learningReporterTabId = ViewBindings.findChildViewById(rootView, id);
      if (learningReporterTabId == null) {
        break missingId;
      }

      id = R.id.learningReporter_tab_image;
      ImageView learningReporterTabImage = ViewBindings.findChildViewById(rootView, id);
      if (learningReporterTabImage == null) {
        break missingId;
      }

      id = R.id.learningReporter_tab_text1;
      TextView learningReporterTabText1 = ViewBindings.findChildViewById(rootView, id);
      if (learningReporterTabText1 == null) {
        break missingId;
      }

      id = R.id.learningReporter_tab_text11;
      TextView learningReporterTabText11 = ViewBindings.findChildViewById(rootView, id);
      if (learningReporterTabText11 == null) {
        break missingId;
      }

      id = R.id.learningReporter_tab_text2;
      TextView learningReporterTabText2 = ViewBindings.findChildViewById(rootView, id);
      if (learningReporterTabText2 == null) {
        break missingId;
      }

      id = R.id.learningReporter_tab_text22;
      TextView learningReporterTabText22 = ViewBindings.findChildViewById(rootView, id);
      if (learningReporterTabText22 == null) {
        break missingId;
      }

      id = R.id.learningReporter_tab_text3;
      TextView learningReporterTabText3 = ViewBindings.findChildViewById(rootView, id);
      if (learningReporterTabText3 == null) {
        break missingId;
      }

      id = R.id.learningReporter_tab_text33;
      TextView learningReporterTabText33 = ViewBindings.findChildViewById(rootView, id);
      if (learningReporterTabText33 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed, so a root of another type
      // fails here with a ClassCastException.
      return new FragmentTabLearningreportBinding((LinearLayout) rootView,
          learningReporterTabCheck, learningReporterTabId, learningReporterTabImage,
          learningReporterTabText1, learningReporterTabText11, learningReporterTabText2,
          learningReporterTabText22, learningReporterTabText3, learningReporterTabText33);
    }
    // id holds the id of the lookup that returned null, because each id is assigned just before
    // its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
