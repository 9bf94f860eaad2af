/*
 * Wraps the fragment_concept_collect layout so that its FrameLayout root and the RecyclerView with
 * id sc_rv can be reached as fields. Callers either inflate, which creates the tree and forwards
 * its root to bind, or call bind on an existing root. If sc_rv is missing, bind throws rather than
 * returning.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class FragmentConceptCollectBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView scRv;

  private FragmentConceptCollectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView scRv) {
    this.rootView = rootView;
    this.scRv = scRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConceptCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConceptCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_concept_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConceptCollectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.sc_rv;
      RecyclerView scRv = ViewBindings.findChildViewById(rootView, id);
      if (scRv == null) {
        break missingId;
      }

      return new FragmentConceptCollectBinding((FrameLayout) rootView, scRv);
    }
    // Only the failure path reaches this line, since success returns inside the block. The message
    // carries the resource name of sc_rv, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
