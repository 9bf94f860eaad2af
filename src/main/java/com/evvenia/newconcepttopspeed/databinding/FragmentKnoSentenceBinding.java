/*
 * Gives typed access to the views of the fragment_kno_sentence layout: a LinearLayout root, two
 * inner LinearLayouts, three TextViews and a ScrollView. Callers either inflate the layout or pass
 * an existing tree to bind, and both routes end in bind. bind resolves each required child in a
 * fixed order and throws on the first one it can't find. The resulting fields are final and never
 * null.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class FragmentKnoSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout knoSentenceNull;

  @NonNull
  public final TextView knoSentenceText1;

  @NonNull
  public final TextView knoSentenceText2;

  @NonNull
  public final TextView knoSentenceText3;

  @NonNull
  public final LinearLayout knoSentenceTitle;

  @NonNull
  public final ScrollView sv;

  private FragmentKnoSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout knoSentenceNull, @NonNull TextView knoSentenceText1,
      @NonNull TextView knoSentenceText2, @NonNull TextView knoSentenceText3,
      @NonNull LinearLayout knoSentenceTitle, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.knoSentenceNull = knoSentenceNull;
    this.knoSentenceText1 = knoSentenceText1;
    this.knoSentenceText2 = knoSentenceText2;
    this.knoSentenceText3 = knoSentenceText3;
    this.knoSentenceTitle = knoSentenceTitle;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnoSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnoSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value at this layout's root rather than the parent; parent,
    // when given, only shapes layout params, and the root is attached by the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.fragment_kno_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnoSentenceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The labeled block lets any failed lookup leave early with a break, skipping the
      // constructor and landing on the exception code with id still set.
      id = R.id.kno_sentence_null;
      LinearLayout knoSentenceNull = ViewBindings.findChildViewById(rootView, id);
      if (knoSentenceNull == null) {
        break missingId;
      }

      id = R.id.kno_sentence_text1;
      TextView knoSentenceText1 = ViewBindings.findChildViewById(rootView, id);
      if (knoSentenceText1 == null) {
        break missingId;
      }

      id = R.id.kno_sentence_text2;
      TextView knoSentenceText2 = ViewBindings.findChildViewById(rootView, id);
      if (knoSentenceText2 == null) {
        break missingId;
      }

      id = R.id.kno_sentence_text3;
      TextView knoSentenceText3 = ViewBindings.findChildViewById(rootView, id);
      if (knoSentenceText3 == null) {
        break missingId;
      }

      // knoSentenceTitle is typed as a LinearLayout; a view with this id of another type would
      // fail the assignment with ClassCastException instead of being reported as missing.
      id = R.id.kno_sentence_title;
      LinearLayout knoSentenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (knoSentenceTitle == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element, matching the type getRoot() declares.
      return new FragmentKnoSentenceBinding((LinearLayout) rootView, knoSentenceNull,
          knoSentenceText1, knoSentenceText2, knoSentenceText3, knoSentenceTitle, sv);
    }
    // Example: with every view present except sv, all earlier checks pass, the last one breaks,
    // and the message names sv's resource, since id was set to R.id.sv just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
