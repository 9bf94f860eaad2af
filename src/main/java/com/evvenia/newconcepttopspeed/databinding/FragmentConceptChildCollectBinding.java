/*
 * Gives typed access to the fragment_concept_child_collect layout, whose FrameLayout root must
 * contain a RecyclerView with id sc_rv. inflate builds the tree and passes its root to bind, which
 * finds that one child and stores it with the root. If the child is absent, bind throws instead of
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

public final class FragmentConceptChildCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView scRv;

  private FragmentConceptChildCollectBinding(@NonNull FrameLayout rootView,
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
  public static FragmentConceptChildCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConceptChildCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root. When attaching is
    // requested, it is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_concept_child_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConceptChildCollectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.sc_rv;
      RecyclerView scRv = ViewBindings.findChildViewById(rootView, id);
      if (scRv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type fails here
      // with ClassCastException.
      return new FragmentConceptChildCollectBinding((FrameLayout) rootView, scRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
