/*
 * Binds the activity_yzcut layout by exposing sixteen child views and the LinearLayout root as
 * final fields. inflate builds the layout detached from any container, optionally adds it to a
 * parent, and passes the root to bind. bind looks each child up by id in the same order as the
 * fields and stops at the first one that is absent. It reports that view by resource name in a
 * NullPointerException. Only a complete set of views produces a binding, and getRoot then gives
 * callers the view to display.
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

public final class ActivityYzcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout checkAnswer;

  /**
   * Unlike in ActivityWordspellBinding, chen here is a separate child found by id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout chen;

  @NonNull
  public final TextView choiceFour;

  @NonNull
  public final TextView choiceOne;

  @NonNull
  public final TextView choiceThree;

  @NonNull
  public final TextView choiceTwo;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final LinearLayout showDetail;

  @NonNull
  public final ImageView tb;

  @NonNull
  public final TextView titlePointOriDetail;

  @NonNull
  public final TextView wordChoice;

  @NonNull
  public final TextView wordOne;

  @NonNull
  public final TextView wordThree;

  @NonNull
  public final TextView wordTwo;

  /**
   * Private; bind calls it only after all sixteen lookups returned non-null views.
   */
  private ActivityYzcutBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout checkAnswer, @NonNull LinearLayout chen, @NonNull TextView choiceFour,
      @NonNull TextView choiceOne, @NonNull TextView choiceThree, @NonNull TextView choiceTwo,
      @NonNull TextView completeText, @NonNull TextView nextText, @NonNull LinearLayout showDetail,
      @NonNull ImageView tb, @NonNull TextView titlePointOriDetail, @NonNull TextView wordChoice,
      @NonNull TextView wordOne, @NonNull TextView wordThree, @NonNull TextView wordTwo) {
    this.rootView = rootView;
    this.add = add;
    this.checkAnswer = checkAnswer;
    this.chen = chen;
    this.choiceFour = choiceFour;
    this.choiceOne = choiceOne;
    this.choiceThree = choiceThree;
    this.choiceTwo = choiceTwo;
    this.completeText = completeText;
    this.nextText = nextText;
    this.showDetail = showDetail;
    this.tb = tb;
    this.titlePointOriDetail = titlePointOriDetail;
    this.wordChoice = wordChoice;
    this.wordOne = wordOne;
    this.wordThree = wordThree;
    this.wordTwo = wordTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYzcutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYzcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so this returns the layout's root
    // rather than parent. When attachToParent is true, the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_yzcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already built from activity_yzcut, not only on one from inflate. Each lookup
   * overwrites id before the check, so a break always leaves the id that just failed.
   */
  @NonNull
  public static ActivityYzcutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view of another type under this id throws ClassCastException instead of the missing-view
      // error.
      id = R.id.check_answer;
      LinearLayout checkAnswer = ViewBindings.findChildViewById(rootView, id);
      if (checkAnswer == null) {
        break missingId;
      }

      id = R.id.chen;
      LinearLayout chen = ViewBindings.findChildViewById(rootView, id);
      if (chen == null) {
        break missingId;
      }

      id = R.id.choice_four;
      TextView choiceFour = ViewBindings.findChildViewById(rootView, id);
      if (choiceFour == null) {
        break missingId;
      }

      id = R.id.choice_one;
      TextView choiceOne = ViewBindings.findChildViewById(rootView, id);
      if (choiceOne == null) {
        break missingId;
      }

      id = R.id.choice_three;
      TextView choiceThree = ViewBindings.findChildViewById(rootView, id);
      if (choiceThree == null) {
        break missingId;
      }

      id = R.id.choice_two;
      TextView choiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwo == null) {
        break missingId;
      }

      id = R.id.complete_text;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.show_detail;
      LinearLayout showDetail = ViewBindings.findChildViewById(rootView, id);
      if (showDetail == null) {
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

      id = R.id.word_choice;
      TextView wordChoice = ViewBindings.findChildViewById(rootView, id);
      if (wordChoice == null) {
        break missingId;
      }

      id = R.id.word_one;
      TextView wordOne = ViewBindings.findChildViewById(rootView, id);
      if (wordOne == null) {
        break missingId;
      }

      id = R.id.word_three;
      TextView wordThree = ViewBindings.findChildViewById(rootView, id);
      if (wordThree == null) {
        break missingId;
      }

      id = R.id.word_two;
      TextView wordTwo = ViewBindings.findChildViewById(rootView, id);
      if (wordTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups.
      return new ActivityYzcutBinding((LinearLayout) rootView, add, checkAnswer, chen, choiceFour,
          choiceOne, choiceThree, choiceTwo, completeText, nextText, showDetail, tb,
          titlePointOriDetail, wordChoice, wordOne, wordThree, wordTwo);
    }
    // id names the first absent view in lookup order. If both choice_four and word_two are
    // missing, the block stops at choice_four, the fourth lookup, and only that id appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
