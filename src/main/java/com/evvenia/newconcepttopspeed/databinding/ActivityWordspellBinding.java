/*
 * Holds typed references to the views of the activity_wordspell layout, so callers skip repeated
 * id lookups. A binding is created in one of two ways. inflate builds the layout and passes its
 * root to bind, or a caller calls bind on a view that already exists. bind finds ten child views
 * by id in a fixed order and takes the root itself as a LinearLayout. It then either returns a
 * binding holding all of them or throws on the first id it cannot find. Every field is final and
 * set once, so the binding keeps the views found at bind time.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityWordspellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * Not found by id: bind assigns the root view itself here, so chen and getRoot() return the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout chen;

  @NonNull
  public final Button expressionsCheck;

  @NonNull
  public final Button expressionsEnd;

  @NonNull
  public final ImageView expressionsJudge;

  @NonNull
  public final Button expressionsNext;

  @NonNull
  public final ImageView tb;

  @NonNull
  public final TextView titlePointOriDetail;

  @NonNull
  public final EditText wordspellWord0;

  @NonNull
  public final TextView wordspellWord1;

  @NonNull
  public final TextView wordspellWord2;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded, so no field is null.
   */
  private ActivityWordspellBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout chen, @NonNull Button expressionsCheck, @NonNull Button expressionsEnd,
      @NonNull ImageView expressionsJudge, @NonNull Button expressionsNext, @NonNull ImageView tb,
      @NonNull TextView titlePointOriDetail, @NonNull EditText wordspellWord0,
      @NonNull TextView wordspellWord1, @NonNull TextView wordspellWord2) {
    this.rootView = rootView;
    this.add = add;
    this.chen = chen;
    this.expressionsCheck = expressionsCheck;
    this.expressionsEnd = expressionsEnd;
    this.expressionsJudge = expressionsJudge;
    this.expressionsNext = expressionsNext;
    this.tb = tb;
    this.titlePointOriDetail = titlePointOriDetail;
    this.wordspellWord0 = wordspellWord0;
    this.wordspellWord1 = wordspellWord1;
    this.wordspellWord2 = wordspellWord2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordspellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is detached and its XML
    // layout params are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordspellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so inflate returns the layout's own root and not parent,
    // which is what bind needs. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_wordspell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordspellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // The root is cast instead of being looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after the add lookup but before the other nine.
      LinearLayout chen = (LinearLayout) rootView;

      id = R.id.expressions_check;
      Button expressionsCheck = ViewBindings.findChildViewById(rootView, id);
      if (expressionsCheck == null) {
        break missingId;
      }

      id = R.id.expressions_end;
      Button expressionsEnd = ViewBindings.findChildViewById(rootView, id);
      if (expressionsEnd == null) {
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

      id = R.id.wordspell_word0;
      EditText wordspellWord0 = ViewBindings.findChildViewById(rootView, id);
      if (wordspellWord0 == null) {
        break missingId;
      }

      id = R.id.wordspell_word1;
      TextView wordspellWord1 = ViewBindings.findChildViewById(rootView, id);
      if (wordspellWord1 == null) {
        break missingId;
      }

      id = R.id.wordspell_word2;
      TextView wordspellWord2 = ViewBindings.findChildViewById(rootView, id);
      if (wordspellWord2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityWordspellBinding((LinearLayout) rootView, add, chen, expressionsCheck,
          expressionsEnd, expressionsJudge, expressionsNext, tb, titlePointOriDetail,
          wordspellWord0, wordspellWord1, wordspellWord2);
    }
    // Runs only after a break. id holds the first missing view in lookup order. For example, if
    // wordspell_word0 and wordspell_word2 are both absent, the block stops at wordspell_word0 and
    // only that id is named. getResourceName turns the int into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
