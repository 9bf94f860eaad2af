/*
 * Maps the fragment_eva layout onto typed fields: a LinearLayout root that holds a nested
 * LinearLayout, a RecyclerView, a SeekBar, three Buttons and three TextViews. inflate builds the
 * tree and passes its root to bind, which looks up each of the nine children in turn and hands
 * them to the private constructor. If any child is absent, bind stops at the first gap and throws,
 * so a returned binding has every field set.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class FragmentEvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout EVaLinearlayout;

  @NonNull
  public final RecyclerView EvaluatingRv;

  @NonNull
  public final SeekBar evaSb;

  @NonNull
  public final TextView evaTvDuration;

  @NonNull
  public final TextView evaTvPlayTime;

  @NonNull
  public final Button fabu;

  @NonNull
  public final Button hecheng;

  @NonNull
  public final TextView hechengScore;

  @NonNull
  public final Button shiting;

  /**
   * Private. The argument order matches the call at the end of bind, where the nine children
   * follow the root.
   */
  private FragmentEvaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout EVaLinearlayout,
      @NonNull RecyclerView EvaluatingRv, @NonNull SeekBar evaSb, @NonNull TextView evaTvDuration,
      @NonNull TextView evaTvPlayTime, @NonNull Button fabu, @NonNull Button hecheng,
      @NonNull TextView hechengScore, @NonNull Button shiting) {
    this.rootView = rootView;
    this.EVaLinearlayout = EVaLinearlayout;
    this.EvaluatingRv = EvaluatingRv;
    this.evaSb = evaSb;
    this.evaTvDuration = evaTvDuration;
    this.evaTvPlayTime = evaTvPlayTime;
    this.fabu = fabu;
    this.hecheng = hecheng;
    this.hechengScore = hechengScore;
    this.shiting = shiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's own root. The addView below does
    // the attaching, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The order of checks decides which id is reported. If both eva_sb and shiting are absent, the
    // first two lookups pass, eva_sb comes back null, and the exception names eva_sb.
    missingId: {
      id = R.id.EVa_linearlayout;
      LinearLayout EVaLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (EVaLinearlayout == null) {
        break missingId;
      }

      id = R.id.Evaluating_rv;
      RecyclerView EvaluatingRv = ViewBindings.findChildViewById(rootView, id);
      if (EvaluatingRv == null) {
        break missingId;
      }

      id = R.id.eva_sb;
      SeekBar evaSb = ViewBindings.findChildViewById(rootView, id);
      if (evaSb == null) {
        break missingId;
      }

      id = R.id.eva_tv_duration;
      TextView evaTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (evaTvDuration == null) {
        break missingId;
      }

      id = R.id.eva_tv_play_time;
      TextView evaTvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (evaTvPlayTime == null) {
        break missingId;
      }

      id = R.id.fabu;
      Button fabu = ViewBindings.findChildViewById(rootView, id);
      if (fabu == null) {
        break missingId;
      }

      id = R.id.hecheng;
      Button hecheng = ViewBindings.findChildViewById(rootView, id);
      if (hecheng == null) {
        break missingId;
      }

      id = R.id.hechengScore;
      TextView hechengScore = ViewBindings.findChildViewById(rootView, id);
      if (hechengScore == null) {
        break missingId;
      }

      id = R.id.shiting;
      Button shiting = ViewBindings.findChildViewById(rootView, id);
      if (shiting == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast needs the layout's top element to be a
      // LinearLayout.
      return new FragmentEvaBinding((LinearLayout) rootView, EVaLinearlayout, EvaluatingRv, evaSb,
          evaTvDuration, evaTvPlayTime, fabu, hecheng, hechengScore, shiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
