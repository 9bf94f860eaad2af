/*
 * Binds layout activity_rank_center, giving typed access to fifteen required child views. An
 * inflate overload builds the tree and passes its root to bind. Bind looks the children up one at
 * a time in a fixed order and either calls the private constructor with all of them or throws for
 * the first one absent. The fields are final, assigned once in the constructor, and are not
 * replaced afterwards. Bind only finds views and sets no text, images or progress; callers fill
 * them in through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class ActivityRankCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backs;

  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final TextView expNeed;

  @NonNull
  public final TextView expTitle;

  @NonNull
  public final TextView expValue1;

  @NonNull
  public final TextView expValue2;

  @NonNull
  public final TextView levelDetail;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelName;

  /**
   * Found under R.id.levelProgressBar; the binding does not set its max or progress.
   */
  @NonNull
  public final ProgressBar levelProgressBar;

  /**
   * Found under the snake_case ID level_shuoming; as with level_detail, the field name is its
   * camelCase form, whereas most IDs here match the field names as written.
   */
  @NonNull
  public final LinearLayout levelShuoming;

  @NonNull
  public final ImageView levelTipIcon;

  @NonNull
  public final TextView levelTipText;

  @NonNull
  public final TextView moreExp;

  @NonNull
  public final TextView nextLevel;

  /**
   * Parameters arrive in the same order as bind's lookups, and each is stored unchanged in its
   * field.
   */
  private ActivityRankCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView backs,
      @NonNull TextView currentLevel, @NonNull TextView expNeed, @NonNull TextView expTitle,
      @NonNull TextView expValue1, @NonNull TextView expValue2, @NonNull TextView levelDetail,
      @NonNull ImageView levelIcon, @NonNull TextView levelName,
      @NonNull ProgressBar levelProgressBar, @NonNull LinearLayout levelShuoming,
      @NonNull ImageView levelTipIcon, @NonNull TextView levelTipText, @NonNull TextView moreExp,
      @NonNull TextView nextLevel) {
    this.rootView = rootView;
    this.backs = backs;
    this.currentLevel = currentLevel;
    this.expNeed = expNeed;
    this.expTitle = expTitle;
    this.expValue1 = expValue1;
    this.expValue2 = expValue2;
    this.levelDetail = levelDetail;
    this.levelIcon = levelIcon;
    this.levelName = levelName;
    this.levelProgressBar = levelProgressBar;
    this.levelShuoming = levelShuoming;
    this.levelTipIcon = levelTipIcon;
    this.levelTipText = levelTipText;
    this.moreExp = moreExp;
    this.nextLevel = nextLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach=false yields an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards lets bind receive this layout's root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only the first missing child in lookup order is reported. For example, if both expNeed and
    // nextLevel are absent, the break after expNeed leaves id equal to R.id.expNeed, and nextLevel
    // is never looked up.
    missingId: {
      id = R.id.backs;
      ImageView backs = ViewBindings.findChildViewById(rootView, id);
      if (backs == null) {
        break missingId;
      }

      id = R.id.currentLevel;
      TextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.expNeed;
      TextView expNeed = ViewBindings.findChildViewById(rootView, id);
      if (expNeed == null) {
        break missingId;
      }

      id = R.id.expTitle;
      TextView expTitle = ViewBindings.findChildViewById(rootView, id);
      if (expTitle == null) {
        break missingId;
      }

      id = R.id.expValue1;
      TextView expValue1 = ViewBindings.findChildViewById(rootView, id);
      if (expValue1 == null) {
        break missingId;
      }

      id = R.id.expValue2;
      TextView expValue2 = ViewBindings.findChildViewById(rootView, id);
      if (expValue2 == null) {
        break missingId;
      }

      // The ID here is snake_case while the field is camelCase; the resource name in any error
      // message uses the snake_case form.
      id = R.id.level_detail;
      TextView levelDetail = ViewBindings.findChildViewById(rootView, id);
      if (levelDetail == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.levelName;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.levelProgressBar;
      // If a view under this ID is not a ProgressBar, the assignment's implicit cast throws
      // ClassCastException instead of reaching the missing-ID path.
      ProgressBar levelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBar == null) {
        break missingId;
      }

      id = R.id.level_shuoming;
      LinearLayout levelShuoming = ViewBindings.findChildViewById(rootView, id);
      if (levelShuoming == null) {
        break missingId;
      }

      id = R.id.levelTipIcon;
      ImageView levelTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelTipIcon == null) {
        break missingId;
      }

      id = R.id.levelTipText;
      TextView levelTipText = ViewBindings.findChildViewById(rootView, id);
      if (levelTipText == null) {
        break missingId;
      }

      id = R.id.moreExp;
      TextView moreExp = ViewBindings.findChildViewById(rootView, id);
      if (moreExp == null) {
        break missingId;
      }

      id = R.id.nextLevel;
      TextView nextLevel = ViewBindings.findChildViewById(rootView, id);
      if (nextLevel == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityRankCenterBinding((LinearLayout) rootView, backs, currentLevel, expNeed,
          expTitle, expValue1, expValue2, levelDetail, levelIcon, levelName, levelProgressBar,
          levelShuoming, levelTipIcon, levelTipText, moreExp, nextLevel);
    }
    // Turns the numeric ID held by id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
