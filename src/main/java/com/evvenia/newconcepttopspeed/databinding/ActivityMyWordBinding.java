/*
 * Gives typed access to the root LinearLayout of activity_my_word and six views inside it,
 * including a RecyclerView, a ProgressBar and a TextView. Inflating through either inflate method
 * always finishes in bind, so both paths check the same six IDs in the same order. bind returns a
 * binding only when all six are present, and the binding keeps them in final fields for its whole
 * life.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityMyWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final ImageView delWord;

  @NonNull
  public final TextView loading;

  @NonNull
  public final LinearLayout loadingLoadend;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView wordRv;

  private ActivityMyWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull ImageView delWord, @NonNull TextView loading,
      @NonNull LinearLayout loadingLoadend, @NonNull ProgressBar progress,
      @NonNull RecyclerView wordRv) {
    this.rootView = rootView;
    this.backs = backs;
    this.delWord = delWord;
    this.loading = loading;
    this.loadingLoadend = loadingLoadend;
    this.progress = progress;
    this.wordRv = wordRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only lets the inflater create matching
    // layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_my_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every ID, so this first
      // lookup breaks and backs is reported missing.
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

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_loadend;
      LinearLayout loadingLoadend = ViewBindings.findChildViewById(rootView, id);
      if (loadingLoadend == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.word_rv;
      RecyclerView wordRv = ViewBindings.findChildViewById(rootView, id);
      if (wordRv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityMyWordBinding((LinearLayout) rootView, backs, delWord, loading,
          loadingLoadend, progress, wordRv);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
