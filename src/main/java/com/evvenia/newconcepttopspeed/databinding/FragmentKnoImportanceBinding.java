/*
 * Gives typed access to the views of the fragment_kno_importance layout: a LinearLayout root,
 * another LinearLayout, three TextViews and a ScrollView. Both inflate overloads end in bind. bind
 * finds each required child by id and fails with the name of the first one missing. The views are
 * held in final fields set once by the private constructor.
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

public final class FragmentKnoImportanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout annotationNull;

  @NonNull
  public final TextView knoImportanceText1;

  @NonNull
  public final TextView knoImportanceText2;

  @NonNull
  public final TextView knoImportanceText3;

  @NonNull
  public final ScrollView sv;

  private FragmentKnoImportanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout annotationNull, @NonNull TextView knoImportanceText1,
      @NonNull TextView knoImportanceText2, @NonNull TextView knoImportanceText3,
      @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.annotationNull = annotationNull;
    this.knoImportanceText1 = knoImportanceText1;
    this.knoImportanceText2 = knoImportanceText2;
    this.knoImportanceText3 = knoImportanceText3;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnoImportanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnoImportanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns this layout's root and not the parent;
    // parent only supplies layout params, and the addView below handles attaching when it is asked
    // for.
    View root = inflater.inflate(R.layout.fragment_kno_importance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnoImportanceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id naming exactly the
      // view that was not found.
      id = R.id.annotation_null;
      LinearLayout annotationNull = ViewBindings.findChildViewById(rootView, id);
      if (annotationNull == null) {
        break missingId;
      }

      id = R.id.kno_importance_text1;
      TextView knoImportanceText1 = ViewBindings.findChildViewById(rootView, id);
      if (knoImportanceText1 == null) {
        break missingId;
      }

      id = R.id.kno_importance_text2;
      TextView knoImportanceText2 = ViewBindings.findChildViewById(rootView, id);
      if (knoImportanceText2 == null) {
        break missingId;
      }

      id = R.id.kno_importance_text3;
      TextView knoImportanceText3 = ViewBindings.findChildViewById(rootView, id);
      if (knoImportanceText3 == null) {
        break missingId;
      }

      // The sv id belongs to this layout's tree here; the lookup is scoped to rootView, so a view
      // with the same id elsewhere does not satisfy it.
      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException, not the missing-id exception.
      return new FragmentKnoImportanceBinding((LinearLayout) rootView, annotationNull,
          knoImportanceText1, knoImportanceText2, knoImportanceText3, sv);
    }
    // Example: if annotation_null and kno_importance_text1 exist but kno_importance_text2 does
    // not, the break leaves id on kno_importance_text2, and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
