/*
 * Binds the fragment_annotation layout: a LinearLayout root holding an inner LinearLayout and a
 * RecyclerView, both found by id. inflate builds the layout detached from any container,
 * optionally adds it to parent, and passes the root to bind. bind either returns the binding or
 * throws an exception naming the first missing id.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class FragmentAnnotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout annotationNull;

  @NonNull
  public final RecyclerView annotationRv;

  private FragmentAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout annotationNull, @NonNull RecyclerView annotationRv) {
    this.rootView = rootView;
    this.annotationNull = annotationNull;
    this.annotationRv = annotationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params for the root. Attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnotationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.annotation_null;
      LinearLayout annotationNull = ViewBindings.findChildViewById(rootView, id);
      if (annotationNull == null) {
        break missingId;
      }

      id = R.id.annotationRv;
      RecyclerView annotationRv = ViewBindings.findChildViewById(rootView, id);
      if (annotationRv == null) {
        break missingId;
      }

      return new FragmentAnnotationBinding((LinearLayout) rootView, annotationNull, annotationRv);
    }
    // For example, if annotationRv is absent, id still holds R.id.annotationRv from the last
    // assignment, so the message names annotationRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
