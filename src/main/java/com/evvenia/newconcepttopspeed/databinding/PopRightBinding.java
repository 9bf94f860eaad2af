/*
 * Binds the pop_right layout, exposing its LinearLayout root plus twenty-three child views (nine
 * LinearLayouts, seven ImageViews and seven TextViews) as final fields. Both inflate overloads end
 * in bind, which resolves the children one at a time in a fixed order. It builds the binding only
 * if none is missing, so callers can use every field without null checks. The fields then hold one
 * view tree for the life of the binding. Two pairs of IDs differ only by letter case, and each
 * spelling maps to its own field.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class PopRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital C of its ID, R.id.Collect.
   */
  @NonNull
  public final LinearLayout Collect;

  @NonNull
  public final ImageView asdasdasd;

  @NonNull
  public final LinearLayout beisu;

  @NonNull
  public final LinearLayout bottomPopwindow;

  @NonNull
  public final LinearLayout down;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final TextView downStatus;

  @NonNull
  public final LinearLayout liubai;

  @NonNull
  public final ImageView originalBeisuImage;

  @NonNull
  public final TextView originalBeisuText;

  /**
   * Bound to R.id.original_Collect_image, with an upper-case C; the lower-case
   * original_collect_image is a separate ID held by originalCollectImage1.
   */
  @NonNull
  public final ImageView originalCollectImage;

  /**
   * Holds original_collect_image; the suffix 1 separates it from originalCollectImage, whose ID
   * differs only by case.
   */
  @NonNull
  public final ImageView originalCollectImage1;

  /**
   * Bound to R.id.original_Collect_text; originalCollectText1 holds the lower-case ID.
   */
  @NonNull
  public final TextView originalCollectText;

  /**
   * Holds original_collect_text, a separate ID from the upper-case one behind originalCollectText.
   */
  @NonNull
  public final TextView originalCollectText1;

  @NonNull
  public final ImageView originalTextsizeImage;

  @NonNull
  public final TextView originalTextsizeText;

  @NonNull
  public final LinearLayout pdf;

  @NonNull
  public final LinearLayout playerMode;

  @NonNull
  public final ImageView playerModeImage;

  @NonNull
  public final TextView playerModeText;

  @NonNull
  public final TextView sadaa;

  @NonNull
  public final LinearLayout textsize;

  @NonNull
  public final LinearLayout zyw;

  /**
   * Private, so instances come only from bind. Parameter order matches the field order and the
   * order bind passes its lookups, so adding a view means updating the field, this list and the
   * lookup sequence together.
   */
  private PopRightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Collect,
      @NonNull ImageView asdasdasd, @NonNull LinearLayout beisu,
      @NonNull LinearLayout bottomPopwindow, @NonNull LinearLayout down,
      @NonNull ImageView downImage, @NonNull TextView downStatus, @NonNull LinearLayout liubai,
      @NonNull ImageView originalBeisuImage, @NonNull TextView originalBeisuText,
      @NonNull ImageView originalCollectImage, @NonNull ImageView originalCollectImage1,
      @NonNull TextView originalCollectText, @NonNull TextView originalCollectText1,
      @NonNull ImageView originalTextsizeImage, @NonNull TextView originalTextsizeText,
      @NonNull LinearLayout pdf, @NonNull LinearLayout playerMode,
      @NonNull ImageView playerModeImage, @NonNull TextView playerModeText,
      @NonNull TextView sadaa, @NonNull LinearLayout textsize, @NonNull LinearLayout zyw) {
    this.rootView = rootView;
    this.Collect = Collect;
    this.asdasdasd = asdasdasd;
    this.beisu = beisu;
    this.bottomPopwindow = bottomPopwindow;
    this.down = down;
    this.downImage = downImage;
    this.downStatus = downStatus;
    this.liubai = liubai;
    this.originalBeisuImage = originalBeisuImage;
    this.originalBeisuText = originalBeisuText;
    this.originalCollectImage = originalCollectImage;
    this.originalCollectImage1 = originalCollectImage1;
    this.originalCollectText = originalCollectText;
    this.originalCollectText1 = originalCollectText1;
    this.originalTextsizeImage = originalTextsizeImage;
    this.originalTextsizeText = originalTextsizeText;
    this.pdf = pdf;
    this.playerMode = playerMode;
    this.playerModeImage = playerModeImage;
    this.playerModeText = playerModeText;
    this.sadaa = sadaa;
    this.textsize = textsize;
    this.zyw = zyw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root is outside any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used here only for the root's layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pop_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Twenty-three lookups run in field order, each setting id first, and the first null breaks
    // out. For example, a missing down leaves id at R.id.down after four successful finds, and the
    // remaining eighteen views are never searched.
    missingId: {
      id = R.id.Collect;
      LinearLayout Collect = ViewBindings.findChildViewById(rootView, id);
      if (Collect == null) {
        break missingId;
      }

      id = R.id.asdasdasd;
      ImageView asdasdasd = ViewBindings.findChildViewById(rootView, id);
      if (asdasdasd == null) {
        break missingId;
      }

      id = R.id.beisu;
      LinearLayout beisu = ViewBindings.findChildViewById(rootView, id);
      if (beisu == null) {
        break missingId;
      }

      id = R.id.bottom_popwindow;
      LinearLayout bottomPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (bottomPopwindow == null) {
        break missingId;
      }

      id = R.id.down;
      LinearLayout down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.downImage;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.downStatus;
      TextView downStatus = ViewBindings.findChildViewById(rootView, id);
      if (downStatus == null) {
        break missingId;
      }

      id = R.id.liubai;
      LinearLayout liubai = ViewBindings.findChildViewById(rootView, id);
      if (liubai == null) {
        break missingId;
      }

      id = R.id.original_beisu_image;
      ImageView originalBeisuImage = ViewBindings.findChildViewById(rootView, id);
      if (originalBeisuImage == null) {
        break missingId;
      }

      id = R.id.original_beisu_text;
      TextView originalBeisuText = ViewBindings.findChildViewById(rootView, id);
      if (originalBeisuText == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so this lookup and the next one target two different
      // views.
      id = R.id.original_Collect_image;
      ImageView originalCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (originalCollectImage == null) {
        break missingId;
      }

      id = R.id.original_collect_image;
      ImageView originalCollectImage1 = ViewBindings.findChildViewById(rootView, id);
      if (originalCollectImage1 == null) {
        break missingId;
      }

      // Same case split as the image pair above: the upper-case ID is looked up here and the
      // lower-case ID in the next step.
      id = R.id.original_Collect_text;
      TextView originalCollectText = ViewBindings.findChildViewById(rootView, id);
      if (originalCollectText == null) {
        break missingId;
      }

      id = R.id.original_collect_text;
      TextView originalCollectText1 = ViewBindings.findChildViewById(rootView, id);
      if (originalCollectText1 == null) {
        break missingId;
      }

      id = R.id.original_textsize_image;
      ImageView originalTextsizeImage = ViewBindings.findChildViewById(rootView, id);
      if (originalTextsizeImage == null) {
        break missingId;
      }

      id = R.id.original_textsize_text;
      TextView originalTextsizeText = ViewBindings.findChildViewById(rootView, id);
      if (originalTextsizeText == null) {
        break missingId;
      }

      id = R.id.pdf;
      LinearLayout pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.player_mode;
      LinearLayout playerMode = ViewBindings.findChildViewById(rootView, id);
      if (playerMode == null) {
        break missingId;
      }

      id = R.id.player_mode_image;
      ImageView playerModeImage = ViewBindings.findChildViewById(rootView, id);
      if (playerModeImage == null) {
        break missingId;
      }

      id = R.id.player_mode_text;
      TextView playerModeText = ViewBindings.findChildViewById(rootView, id);
      if (playerModeText == null) {
        break missingId;
      }

      id = R.id.sadaa;
      TextView sadaa = ViewBindings.findChildViewById(rootView, id);
      if (sadaa == null) {
        break missingId;
      }

      id = R.id.textsize;
      LinearLayout textsize = ViewBindings.findChildViewById(rootView, id);
      if (textsize == null) {
        break missingId;
      }

      id = R.id.zyw;
      LinearLayout zyw = ViewBindings.findChildViewById(rootView, id);
      if (zyw == null) {
        break missingId;
      }

      // Reached only after all twenty-three finds succeed; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new PopRightBinding((LinearLayout) rootView, Collect, asdasdasd, beisu, bottomPopwindow,
          down, downImage, downStatus, liubai, originalBeisuImage, originalBeisuText,
          originalCollectImage, originalCollectImage1, originalCollectText, originalCollectText1,
          originalTextsizeImage, originalTextsizeText, pdf, playerMode, playerModeImage,
          playerModeText, sadaa, textsize, zyw);
    }
    // Runs only through a break, so id names the view that was not found, and the message reports
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
