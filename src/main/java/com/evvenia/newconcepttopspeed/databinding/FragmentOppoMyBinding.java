/*
 * Gives typed access to the views of the fragment_oppo_my layout. The two inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up thirteen required children, all under R.id constants that
 * FragmentMyBinding.bind also looks up, and constructs the binding only when each one is present;
 * otherwise it throws with the first missing id. Code that uses only these shared names can
 * therefore work with either layout's views, though the two classes share no type beyond
 * ViewBinding.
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

public final class FragmentOppoMyBinding implements ViewBinding {
  /**
   * The root handed to bind and cast to LinearLayout there; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView myPhoto;

  @NonNull
  public final LinearLayout mycollect;

  @NonNull
  public final LinearLayout ppo;

  @NonNull
  public final LinearLayout quit;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final TextView sign;

  @NonNull
  public final LinearLayout studyrecordsLine;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout vipPerson;

  @NonNull
  public final ImageView vipbiaozhi;

  @NonNull
  public final LinearLayout wordsNotebook;

  /**
   * Stores references only; every null check happens in bind before this runs.
   */
  private FragmentOppoMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull LinearLayout feedback, @NonNull ImageView myPhoto, @NonNull LinearLayout mycollect,
      @NonNull LinearLayout ppo, @NonNull LinearLayout quit, @NonNull LinearLayout setting,
      @NonNull TextView sign, @NonNull LinearLayout studyrecordsLine, @NonNull TextView username,
      @NonNull LinearLayout vipPerson, @NonNull ImageView vipbiaozhi,
      @NonNull LinearLayout wordsNotebook) {
    this.rootView = rootView;
    this.about = about;
    this.feedback = feedback;
    this.myPhoto = myPhoto;
    this.mycollect = mycollect;
    this.ppo = ppo;
    this.quit = quit;
    this.setting = setting;
    this.sign = sign;
    this.studyrecordsLine = studyrecordsLine;
    this.username = username;
    this.vipPerson = vipPerson;
    this.vipbiaozhi = vipbiaozhi;
    this.wordsNotebook = wordsNotebook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOppoMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters, and the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOppoMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned view is the layout root, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_oppo_my, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOppoMyBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: with both about and wordsNotebook absent, about
    // is named because it is checked first.
    missingId: {
      id = R.id.about;
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.myPhoto;
      ImageView myPhoto = ViewBindings.findChildViewById(rootView, id);
      if (myPhoto == null) {
        break missingId;
      }

      id = R.id.mycollect;
      LinearLayout mycollect = ViewBindings.findChildViewById(rootView, id);
      if (mycollect == null) {
        break missingId;
      }

      id = R.id.ppo;
      LinearLayout ppo = ViewBindings.findChildViewById(rootView, id);
      if (ppo == null) {
        break missingId;
      }

      id = R.id.quit;
      LinearLayout quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.studyrecords_line;
      LinearLayout studyrecordsLine = ViewBindings.findChildViewById(rootView, id);
      if (studyrecordsLine == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vipPerson;
      LinearLayout vipPerson = ViewBindings.findChildViewById(rootView, id);
      if (vipPerson == null) {
        break missingId;
      }

      id = R.id.vipbiaozhi;
      ImageView vipbiaozhi = ViewBindings.findChildViewById(rootView, id);
      if (vipbiaozhi == null) {
        break missingId;
      }

      id = R.id.wordsNotebook;
      LinearLayout wordsNotebook = ViewBindings.findChildViewById(rootView, id);
      if (wordsNotebook == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentOppoMyBinding((LinearLayout) rootView, about, feedback, myPhoto, mycollect,
          ppo, quit, setting, sign, studyrecordsLine, username, vipPerson, vipbiaozhi,
          wordsNotebook);
    }
    // id still holds the failed lookup, so the message names it in full, e.g.
    // "com.evvenia.newconcepttopspeed:id/about".
    String missingId = rootView.getResources().getResourceName(id);
    // The block ends in a return, so control reaches this point only through a break from a failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
