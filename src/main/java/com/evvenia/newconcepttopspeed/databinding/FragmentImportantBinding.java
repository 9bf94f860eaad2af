/*
 * Gives typed access to the views of the fragment_important layout: buttons, an ImageView, an
 * EditText, text views, a ScrollView and two LinearLayouts, one of which is the root itself.
 * Callers inflate the layout through an inflate overload or pass an inflated tree to bind, and
 * both paths end in bind. bind checks the required children in a fixed order and throws on the
 * first one it can't find, so a binding never holds a null view. All view fields are final and set
 * once by the private constructor, which only bind calls.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class FragmentImportantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so chen and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout chen;

  @NonNull
  public final Button expressionsCheck;

  @NonNull
  public final ImageView expressionsJudge;

  @NonNull
  public final Button expressionsNext;

  @NonNull
  public final LinearLayout importantNull;

  @NonNull
  public final TextView importantNum;

  @NonNull
  public final ScrollView importantSv;

  @NonNull
  public final TextView rightanswer;

  @NonNull
  public final TextView rightanswerCurrent;

  @NonNull
  public final Button sentenceAgain;

  @NonNull
  public final TextView sentenceProcess;

  @NonNull
  public final TextView sentenceQusetions;

  @NonNull
  public final TextView sentenceTitle;

  @NonNull
  public final EditText wordspellWord0;

  private FragmentImportantBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chen,
      @NonNull Button expressionsCheck, @NonNull ImageView expressionsJudge,
      @NonNull Button expressionsNext, @NonNull LinearLayout importantNull,
      @NonNull TextView importantNum, @NonNull ScrollView importantSv,
      @NonNull TextView rightanswer, @NonNull TextView rightanswerCurrent,
      @NonNull Button sentenceAgain, @NonNull TextView sentenceProcess,
      @NonNull TextView sentenceQusetions, @NonNull TextView sentenceTitle,
      @NonNull EditText wordspellWord0) {
    this.rootView = rootView;
    this.chen = chen;
    this.expressionsCheck = expressionsCheck;
    this.expressionsJudge = expressionsJudge;
    this.expressionsNext = expressionsNext;
    this.importantNull = importantNull;
    this.importantNum = importantNum;
    this.importantSv = importantSv;
    this.rightanswer = rightanswer;
    this.rightanswerCurrent = rightanswerCurrent;
    this.sentenceAgain = sentenceAgain;
    this.sentenceProcess = sentenceProcess;
    this.sentenceQusetions = sentenceQusetions;
    this.sentenceTitle = sentenceTitle;
    this.wordspellWord0 = wordspellWord0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because attaching there
    // would return the parent instead of this layout's root; parent still lends its layout params,
    // and the addView call below attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is reused as chen without any lookup, so this step never breaks to the missing-id
      // path; it throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout chen = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first failure, so only one missing view is ever
      // reported, even if several are absent.
      id = R.id.expressions_check;
      Button expressionsCheck = ViewBindings.findChildViewById(rootView, id);
      if (expressionsCheck == null) {
        break missingId;
      }

      id = R.id.expressions_judge;
      ImageView expressionsJudge = ViewBindings.findChildViewById(rootView, id);
      if (expressionsJudge == null) {
        break missingId;
      }

      id = R.id.expressions_next;
      Button expressionsNext = ViewBindings.findChildViewById(rootView, id);
      if (expressionsNext == null) {
        break missingId;
      }

      id = R.id.important_null;
      LinearLayout importantNull = ViewBindings.findChildViewById(rootView, id);
      if (importantNull == null) {
        break missingId;
      }

      id = R.id.important_num;
      TextView importantNum = ViewBindings.findChildViewById(rootView, id);
      if (importantNum == null) {
        break missingId;
      }

      id = R.id.important_sv;
      ScrollView importantSv = ViewBindings.findChildViewById(rootView, id);
      if (importantSv == null) {
        break missingId;
      }

      id = R.id.rightanswer;
      TextView rightanswer = ViewBindings.findChildViewById(rootView, id);
      if (rightanswer == null) {
        break missingId;
      }

      id = R.id.rightanswer_current;
      TextView rightanswerCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rightanswerCurrent == null) {
        break missingId;
      }

      id = R.id.sentence_again;
      Button sentenceAgain = ViewBindings.findChildViewById(rootView, id);
      if (sentenceAgain == null) {
        break missingId;
      }

      id = R.id.sentence_process;
      TextView sentenceProcess = ViewBindings.findChildViewById(rootView, id);
      if (sentenceProcess == null) {
        break missingId;
      }

      id = R.id.sentence_qusetions;
      TextView sentenceQusetions = ViewBindings.findChildViewById(rootView, id);
      if (sentenceQusetions == null) {
        break missingId;
      }

      id = R.id.sentence_title;
      TextView sentenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTitle == null) {
        break missingId;
      }

      id = R.id.wordspell_word0;
      EditText wordspellWord0 = ViewBindings.findChildViewById(rootView, id);
      if (wordspellWord0 == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as chen, since both name the same view.
      return new FragmentImportantBinding((LinearLayout) rootView, chen, expressionsCheck,
          expressionsJudge, expressionsNext, importantNull, importantNum, importantSv,
          rightanswer, rightanswerCurrent, sentenceAgain, sentenceProcess, sentenceQusetions,
          sentenceTitle, wordspellWord0);
    }
    // id still holds the value set just before the failed lookup: if expressions_check and
    // expressions_judge are found but expressions_next is not, the exception names
    // expressions_next. getResourceName turns the int id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
