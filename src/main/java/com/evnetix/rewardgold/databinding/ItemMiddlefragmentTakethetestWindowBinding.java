/*
 * Wraps the item_middlefragment_takethetest_window layout in one object holding its root
 * LinearLayout and 13 views found by ID, among them one EditText and five Buttons. The inflate
 * methods inflate the layout and pass its root to bind. bind looks the IDs up in a fixed order and
 * builds the binding through the private constructor only when all are found; otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.evnetix.rewardgold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetix.rewardgold.R;

public final class ItemMiddlefragmentTakethetestWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final Button displaycount1;

  @NonNull
  public final Button displaycount2;

  @NonNull
  public final Button displaycount3;

  @NonNull
  public final Button displaycount4;

  @NonNull
  public final TextView exceedText;

  @NonNull
  public final EditText goldText;

  @NonNull
  public final LinearLayout itemMiddlefragmentPopopWindow;

  @NonNull
  public final LinearLayout listen;

  @NonNull
  public final LinearLayout middlefrangmentTodaystudyLinearout;

  @NonNull
  public final TextView popGold;

  @NonNull
  public final LinearLayout spell;

  @NonNull
  public final Button startwrite;

  /**
   * Private, so only bind creates instances, and every field is non-null. Many parameters share a
   * type, so the order of the call in bind must match this list exactly.
   */
  private ItemMiddlefragmentTakethetestWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashText, @NonNull Button displaycount1, @NonNull Button displaycount2,
      @NonNull Button displaycount3, @NonNull Button displaycount4, @NonNull TextView exceedText,
      @NonNull EditText goldText, @NonNull LinearLayout itemMiddlefragmentPopopWindow,
      @NonNull LinearLayout listen, @NonNull LinearLayout middlefrangmentTodaystudyLinearout,
      @NonNull TextView popGold, @NonNull LinearLayout spell, @NonNull Button startwrite) {
    this.rootView = rootView;
    this.cashText = cashText;
    this.displaycount1 = displaycount1;
    this.displaycount2 = displaycount2;
    this.displaycount3 = displaycount3;
    this.displaycount4 = displaycount4;
    this.exceedText = exceedText;
    this.goldText = goldText;
    this.itemMiddlefragmentPopopWindow = itemMiddlefragmentPopopWindow;
    this.listen = listen;
    this.middlefrangmentTodaystudyLinearout = middlefrangmentTodaystudyLinearout;
    this.popGold = popGold;
    this.spell = spell;
    this.startwrite = startwrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddlefragmentTakethetestWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from its layout attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddlefragmentTakethetestWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs; attaching through
    // the inflater would return parent instead. Parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_middlefragment_takethetest_window, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddlefragmentTakethetestWindowBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out of this block with id holding the failing ID; the code after the
    // block runs only on that path.
    missingId: {
      // IDs are checked in character-code order of their names, so if both listen and spell are
      // absent the message names listen.
      id = R.id.cash_text;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.displaycount1;
      Button displaycount1 = ViewBindings.findChildViewById(rootView, id);
      if (displaycount1 == null) {
        break missingId;
      }

      id = R.id.displaycount2;
      Button displaycount2 = ViewBindings.findChildViewById(rootView, id);
      if (displaycount2 == null) {
        break missingId;
      }

      id = R.id.displaycount3;
      Button displaycount3 = ViewBindings.findChildViewById(rootView, id);
      if (displaycount3 == null) {
        break missingId;
      }

      id = R.id.displaycount4;
      Button displaycount4 = ViewBindings.findChildViewById(rootView, id);
      if (displaycount4 == null) {
        break missingId;
      }

      id = R.id.exceed_text;
      TextView exceedText = ViewBindings.findChildViewById(rootView, id);
      if (exceedText == null) {
        break missingId;
      }

      id = R.id.gold_text;
      // Cast to EditText on assignment, so a plain TextView under gold_text would throw
      // ClassCastException here, not the missing-view exception.
      EditText goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.item_middlefragment_popop_window;
      LinearLayout itemMiddlefragmentPopopWindow = ViewBindings.findChildViewById(rootView, id);
      if (itemMiddlefragmentPopopWindow == null) {
        break missingId;
      }

      id = R.id.listen;
      LinearLayout listen = ViewBindings.findChildViewById(rootView, id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.middlefrangment_todaystudy_linearout;
      LinearLayout middlefrangmentTodaystudyLinearout = ViewBindings.findChildViewById(rootView, id);
      if (middlefrangmentTodaystudyLinearout == null) {
        break missingId;
      }

      id = R.id.pop_gold;
      TextView popGold = ViewBindings.findChildViewById(rootView, id);
      if (popGold == null) {
        break missingId;
      }

      id = R.id.spell;
      LinearLayout spell = ViewBindings.findChildViewById(rootView, id);
      if (spell == null) {
        break missingId;
      }

      id = R.id.startwrite;
      Button startwrite = ViewBindings.findChildViewById(rootView, id);
      if (startwrite == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout. The arguments are matched by
      // position only.
      return new ItemMiddlefragmentTakethetestWindowBinding((LinearLayout) rootView, cashText,
          displaycount1, displaycount2, displaycount3, displaycount4, exceedText, goldText,
          itemMiddlefragmentPopopWindow, listen, middlefrangmentTodaystudyLinearout, popGold, spell,
          startwrite);
    }
    // The message carries the resource name, e.g. "com.evnetix.rewardgold:id/startwrite".
    String missingId = rootView.getResources().getResourceName(id);
    // With startwrite absent, all twelve earlier lookups succeed, the break leaves id at
    // R.id.startwrite, and the exception text ends with id/startwrite.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
