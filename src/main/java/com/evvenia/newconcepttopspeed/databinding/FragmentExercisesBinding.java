/*
 * Binds the fragment_exercises layout: a LinearLayout root that contains a FrameLayout and three
 * LinearLayout and ImageView pairs. inflate creates the tree and passes its root to bind, which
 * finds six children by id and hands them, together with the root, to the private constructor. The
 * oriLl field differs from the rest: it is the root itself rather than a child, so it and
 * getRoot() return the same object. If any child id is missing, bind throws and no partial binding
 * is returned.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class FragmentExercisesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutPractice;

  /**
   * Holds the same LinearLayout as rootView, so a change made through either reference affects the
   * one view.
   */
  @NonNull
  public final LinearLayout oriLl;

  @NonNull
  public final LinearLayout practiceChoice;

  @NonNull
  public final ImageView practiceChoiceImage;

  @NonNull
  public final LinearLayout practiceImportance;

  @NonNull
  public final ImageView practiceImportanceImage;

  @NonNull
  public final LinearLayout practiceSentence;

  @NonNull
  public final ImageView practiceSentenceImage;

  /**
   * Private and called only from bind, which passes the same object as both rootView and oriLl.
   */
  private FragmentExercisesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutPractice, @NonNull LinearLayout oriLl,
      @NonNull LinearLayout practiceChoice, @NonNull ImageView practiceChoiceImage,
      @NonNull LinearLayout practiceImportance, @NonNull ImageView practiceImportanceImage,
      @NonNull LinearLayout practiceSentence, @NonNull ImageView practiceSentenceImage) {
    this.rootView = rootView;
    this.frameLayoutPractice = frameLayoutPractice;
    this.oriLl = oriLl;
    this.practiceChoice = practiceChoice;
    this.practiceChoiceImage = practiceChoiceImage;
    this.practiceImportance = practiceImportance;
    this.practiceImportanceImage = practiceImportanceImage;
    this.practiceSentence = practiceSentence;
    this.practiceSentenceImage = practiceSentenceImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater fit layout parameters to
    // the parent and still return this layout's root. The addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.frameLayout_practice;
      FrameLayout frameLayoutPractice = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPractice == null) {
        break missingId;
      }

      // No lookup is made because oriLl is the root view itself. This cast runs after only the
      // first lookup, so a root that is not a LinearLayout throws ClassCastException here, before
      // the remaining ids are checked.
      LinearLayout oriLl = (LinearLayout) rootView;

      id = R.id.practice_choice;
      LinearLayout practiceChoice = ViewBindings.findChildViewById(rootView, id);
      if (practiceChoice == null) {
        break missingId;
      }

      id = R.id.practice_choice_image;
      ImageView practiceChoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (practiceChoiceImage == null) {
        break missingId;
      }

      id = R.id.practice_importance;
      LinearLayout practiceImportance = ViewBindings.findChildViewById(rootView, id);
      if (practiceImportance == null) {
        break missingId;
      }

      id = R.id.practice_importance_image;
      ImageView practiceImportanceImage = ViewBindings.findChildViewById(rootView, id);
      if (practiceImportanceImage == null) {
        break missingId;
      }

      id = R.id.practice_sentence;
      LinearLayout practiceSentence = ViewBindings.findChildViewById(rootView, id);
      if (practiceSentence == null) {
        break missingId;
      }

      id = R.id.practice_sentence_image;
      ImageView practiceSentenceImage = ViewBindings.findChildViewById(rootView, id);
      if (practiceSentenceImage == null) {
        break missingId;
      }

      // Reached once all six lookups pass, so every child handed to the constructor is non-null at
      // this point.
      return new FragmentExercisesBinding((LinearLayout) rootView, frameLayoutPractice, oriLl,
          practiceChoice, practiceChoiceImage, practiceImportance, practiceImportanceImage,
          practiceSentence, practiceSentenceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
