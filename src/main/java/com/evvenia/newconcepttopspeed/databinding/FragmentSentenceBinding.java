/*
 * Binds R.layout.fragment_sentence, rooted at a LinearLayout, to fourteen typed fields: three
 * Buttons, an ImageView, six TextViews, an EditText, a ScrollView and two LinearLayouts. One of
 * the LinearLayouts, chen, is the root view itself, so bind takes it by casting and looks up only
 * the other thirteen. As in the other bindings, both inflate overloads end in bind, and bind
 * either returns a fully populated instance or throws a NullPointerException naming the first id
 * it could not find.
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

public final class FragmentSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * chen is the same object as rootView, so chen and getRoot() return the same LinearLayout rather
   * than two separate views.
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
  public final TextView importantNum;

  @NonNull
  public final TextView rightanswer;

  @NonNull
  public final TextView rightanswerCurrent;

  @NonNull
  public final Button sentenceAgain;

  @NonNull
  public final LinearLayout sentenceNull;

  @NonNull
  public final TextView sentenceProcess;

  @NonNull
  public final TextView sentenceQusetions;

  @NonNull
  public final ScrollView sentenceSv;

  @NonNull
  public final TextView sentenceTitle;

  @NonNull
  public final EditText wordspellWord0;

  /**
   * Eleven of the fourteen child parameters share a type with at least one other, for example the
   * six TextViews, so bind must pass its arguments in exactly this order; a swap compiles and
   * silently binds a field to the wrong view.
   */
  private FragmentSentenceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chen,
      @NonNull Button expressionsCheck, @NonNull ImageView expressionsJudge,
      @NonNull Button expressionsNext, @NonNull TextView importantNum,
      @NonNull TextView rightanswer, @NonNull TextView rightanswerCurrent,
      @NonNull Button sentenceAgain, @NonNull LinearLayout sentenceNull,
      @NonNull TextView sentenceProcess, @NonNull TextView sentenceQusetions,
      @NonNull ScrollView sentenceSv, @NonNull TextView sentenceTitle,
      @NonNull EditText wordspellWord0) {
    this.rootView = rootView;
    this.chen = chen;
    this.expressionsCheck = expressionsCheck;
    this.expressionsJudge = expressionsJudge;
    this.expressionsNext = expressionsNext;
    this.importantNum = importantNum;
    this.rightanswer = rightanswer;
    this.rightanswerCurrent = rightanswerCurrent;
    this.sentenceAgain = sentenceAgain;
    this.sentenceNull = sentenceNull;
    this.sentenceProcess = sentenceProcess;
    this.sentenceQusetions = sentenceQusetions;
    this.sentenceSv = sentenceSv;
    this.sentenceTitle = sentenceTitle;
    this.wordspellWord0 = wordspellWord0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout, which bind casts to
    // chen; parent only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_sentence, parent, false);
    // attachToParent true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentenceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException at once, before the missing-id path. chen is never looked up, so it can
      // never be the id named in the exception.
      LinearLayout chen = (LinearLayout) rootView;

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

      id = R.id.important_num;
      TextView importantNum = ViewBindings.findChildViewById(rootView, id);
      if (importantNum == null) {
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

      id = R.id.sentence_null;
      LinearLayout sentenceNull = ViewBindings.findChildViewById(rootView, id);
      if (sentenceNull == null) {
        break missingId;
      }

      id = R.id.sentence_process;
      TextView sentenceProcess = ViewBindings.findChildViewById(rootView, id);
      if (sentenceProcess == null) {
        break missingId;
      }

      // The field name follows the id spelling sentence_qusetions, so renaming the id in the
      // layout also renames this field.
      id = R.id.sentence_qusetions;
      TextView sentenceQusetions = ViewBindings.findChildViewById(rootView, id);
      if (sentenceQusetions == null) {
        break missingId;
      }

      id = R.id.sentence_sv;
      ScrollView sentenceSv = ViewBindings.findChildViewById(rootView, id);
      if (sentenceSv == null) {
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

      // rootView is passed twice, as the root and as chen; both arguments are the same
      // LinearLayout, and the cast here cannot fail, because the same cast already succeeded
      // above.
      return new FragmentSentenceBinding((LinearLayout) rootView, chen, expressionsCheck,
          expressionsJudge, expressionsNext, importantNum, rightanswer, rightanswerCurrent,
          sentenceAgain, sentenceNull, sentenceProcess, sentenceQusetions, sentenceSv,
          sentenceTitle, wordspellWord0);
    }
    // Reached only through a break, so id is the one whose lookup just returned null, never an
    // earlier, successful one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
