/*
 * Binds the activity_down_load layout, exposing two image views and a RecyclerView as typed
 * fields. inflate builds the tree and passes it to bind. bind looks up backs, delWord and mydownRv
 * in that order. It either returns a filled instance or throws an exception naming the first view
 * it could not find.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityDownLoadBinding implements ViewBinding {
  /**
   * The tree given to bind, cast to LinearLayout only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final RecyclerView mydownRv;

  private ActivityDownLoadBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull ImageView delWord, @NonNull RecyclerView mydownRv) {
    this.rootView = rootView;
    this.backs = backs;
    this.delWord = delWord;
    this.mydownRv = mydownRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, then added by hand. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_down_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves this block with id still set to that lookup's id, and
    // the constructor is skipped.
    missingId: {
      id = R.id.backs;
      ImageView backs = ViewBindings.findChildViewById(rootView, id);
      if (backs == null) {
        break missingId;
      }

      id = R.id.del_word;
      ImageView delWord = ViewBindings.findChildViewById(rootView, id);
      if (delWord == null) {
        break missingId;
      }

      id = R.id.mydown_rv;
      RecyclerView mydownRv = ViewBindings.findChildViewById(rootView, id);
      if (mydownRv == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing view is reported before a root of the
      // wrong type would be.
      return new ActivityDownLoadBinding((LinearLayout) rootView, backs, delWord, mydownRv);
    }
    // For example, if backs and del_word are present but mydown_rv is not, id holds R.id.mydown_rv
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
