/*
 * Binds the views of the fragment_choice layout to typed fields, so callers can reach each view
 * without looking it up themselves. Callers use inflate, which builds the view tree and hands its
 * root to bind, or they call bind directly on a root they already hold. bind finds every required
 * child by id and passes them all to the private constructor. Each field is set once and nothing
 * else is stored, so a binding stays tied to the one tree it was built from. If any id is missing
 * from the layout, bind throws and no partly filled binding is returned.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class FragmentChoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts it to LinearLayout, so a layout
   * whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null after construction, because bind refuses to build the object
   * when any lookup returns null.
   */
  @NonNull
  public final ListView ListView01;

  @NonNull
  public final TextView againTest;

  @NonNull
  public final LinearLayout checkAnswer;

  @NonNull
  public final ScrollView chen;

  @NonNull
  public final LinearLayout choiceEnd;

  @NonNull
  public final TextView choiceFour;

  @NonNull
  public final TextView choiceOne;

  @NonNull
  public final TextView choiceText1;

  @NonNull
  public final TextView choiceText2;

  @NonNull
  public final TextView choiceText3;

  @NonNull
  public final TextView choiceThree;

  @NonNull
  public final TextView choiceTwo;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final LinearLayout practiceNull;

  @NonNull
  public final LinearLayout showDetail;

  @NonNull
  public final TextView upText;

  @NonNull
  public final TextView wordChoice;

  @NonNull
  public final TextView wordOne;

  @NonNull
  public final TextView wordThree;

  @NonNull
  public final TextView wordTwo;

  /**
   * Private, so bind is the only way to create an instance. The arguments follow the field order,
   * and any change here must be matched at the call in bind.
   */
  private FragmentChoiceBinding(@NonNull LinearLayout rootView, @NonNull ListView ListView01,
      @NonNull TextView againTest, @NonNull LinearLayout checkAnswer, @NonNull ScrollView chen,
      @NonNull LinearLayout choiceEnd, @NonNull TextView choiceFour, @NonNull TextView choiceOne,
      @NonNull TextView choiceText1, @NonNull TextView choiceText2, @NonNull TextView choiceText3,
      @NonNull TextView choiceThree, @NonNull TextView choiceTwo, @NonNull TextView completeText,
      @NonNull TextView nextText, @NonNull LinearLayout practiceNull,
      @NonNull LinearLayout showDetail, @NonNull TextView upText, @NonNull TextView wordChoice,
      @NonNull TextView wordOne, @NonNull TextView wordThree, @NonNull TextView wordTwo) {
    this.rootView = rootView;
    this.ListView01 = ListView01;
    this.againTest = againTest;
    this.checkAnswer = checkAnswer;
    this.chen = chen;
    this.choiceEnd = choiceEnd;
    this.choiceFour = choiceFour;
    this.choiceOne = choiceOne;
    this.choiceText1 = choiceText1;
    this.choiceText2 = choiceText2;
    this.choiceText3 = choiceText3;
    this.choiceThree = choiceThree;
    this.choiceTwo = choiceTwo;
    this.completeText = completeText;
    this.nextText = nextText;
    this.practiceNull = practiceNull;
    this.showDetail = showDetail;
    this.upText = upText;
    this.wordChoice = wordChoice;
    this.wordOne = wordOne;
    this.wordThree = wordThree;
    this.wordTwo = wordTwo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete container
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it. attachToRoot
    // stays false so the returned view is this layout's own root and not the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_choice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first one reached is
    // reported. For example, if again_test and word_two are both absent, ListView01 is found,
    // again_test returns null, and the break leaves with id set to R.id.again_test; word_two is
    // never checked.
    missingId: {
      id = R.id.ListView01;
      ListView ListView01 = ViewBindings.findChildViewById(rootView, id);
      if (ListView01 == null) {
        break missingId;
      }

      id = R.id.again_test;
      TextView againTest = ViewBindings.findChildViewById(rootView, id);
      if (againTest == null) {
        break missingId;
      }

      id = R.id.check_answer;
      LinearLayout checkAnswer = ViewBindings.findChildViewById(rootView, id);
      if (checkAnswer == null) {
        break missingId;
      }

      id = R.id.chen;
      ScrollView chen = ViewBindings.findChildViewById(rootView, id);
      if (chen == null) {
        break missingId;
      }

      id = R.id.choice_end;
      LinearLayout choiceEnd = ViewBindings.findChildViewById(rootView, id);
      if (choiceEnd == null) {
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

      id = R.id.choice_text1;
      TextView choiceText1 = ViewBindings.findChildViewById(rootView, id);
      if (choiceText1 == null) {
        break missingId;
      }

      id = R.id.choice_text2;
      TextView choiceText2 = ViewBindings.findChildViewById(rootView, id);
      if (choiceText2 == null) {
        break missingId;
      }

      id = R.id.choice_text3;
      TextView choiceText3 = ViewBindings.findChildViewById(rootView, id);
      if (choiceText3 == null) {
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

      id = R.id.practice_null;
      LinearLayout practiceNull = ViewBindings.findChildViewById(rootView, id);
      if (practiceNull == null) {
        break missingId;
      }

      id = R.id.show_detail;
      LinearLayout showDetail = ViewBindings.findChildViewById(rootView, id);
      if (showDetail == null) {
        break missingId;
      }

      id = R.id.up_text;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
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

      // Reached only when all twenty-one lookups succeed. This return leaves the method, so the
      // code after the block runs only on failure.
      return new FragmentChoiceBinding((LinearLayout) rootView, ListView01, againTest, checkAnswer,
          chen, choiceEnd, choiceFour, choiceOne, choiceText1, choiceText2, choiceText3, choiceThree,
          choiceTwo, completeText, nextText, practiceNull, showDetail, upText, wordChoice, wordOne,
          wordThree, wordTwo);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the exception
    // text names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // It is thrown as a NullPointerException, so handlers that catch other exception types will
    // not intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
