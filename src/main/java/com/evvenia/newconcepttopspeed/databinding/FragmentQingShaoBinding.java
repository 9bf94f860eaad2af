/*
 * Wraps the view tree inflated from R.layout.fragment_qing_shao, whose root is a ScrollView, and
 * exposes 25 of its descendants as typed fields: one LinearLayout, twelve ImageViews and twelve
 * TextViews. Callers either use one of the two inflate overloads, which both end in bind, or hand
 * an existing view tree straight to bind. bind looks up each required child in a fixed order and
 * calls the private constructor only once all 25 are found, so a built instance never holds a null
 * view. If any lookup fails, no binding is returned and a NullPointerException names the first
 * missing id.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

/**
 * Instances are immutable holders: every field is final and set once, and getRoot returns the same
 * ScrollView that bind received.
 */
public final class FragmentQingShaoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The name keeps the upper-case start of its id Youth_concept, with the underscore dropped and
   * the next letter capitalized, so unlike the other fields it begins with a capital letter.
   */
  @NonNull
  public final LinearLayout YouthConcept;

  @NonNull
  public final ImageView youthEightImage;

  @NonNull
  public final TextView youthEightText;

  @NonNull
  public final ImageView youthElevenImage;

  @NonNull
  public final TextView youthElevenText;

  @NonNull
  public final ImageView youthFiveImage;

  @NonNull
  public final TextView youthFiveText;

  @NonNull
  public final ImageView youthFourImage;

  @NonNull
  public final TextView youthFourText;

  @NonNull
  public final ImageView youthNineImage;

  @NonNull
  public final TextView youthNineText;

  @NonNull
  public final ImageView youthOneImage;

  @NonNull
  public final TextView youthOneText;

  @NonNull
  public final ImageView youthSevenImage;

  @NonNull
  public final TextView youthSevenText;

  @NonNull
  public final ImageView youthSixImage;

  @NonNull
  public final TextView youthSixText;

  @NonNull
  public final ImageView youthTenImage;

  @NonNull
  public final TextView youthTenText;

  @NonNull
  public final ImageView youthThreeImage;

  @NonNull
  public final TextView youthThreeText;

  @NonNull
  public final ImageView youthTwelveImage;

  @NonNull
  public final TextView youthTwelveText;

  /**
   * Its id is youth_two rather than youth_two_text, so there is no youthTwoText field; code that
   * wants the TextView next to youthTwoImage must use this name.
   */
  @NonNull
  public final TextView youthTwo;

  @NonNull
  public final ImageView youthTwoImage;

  /**
   * Private, so bind is the only way to get an instance. bind passes the views positionally in
   * this same order, and most parameters share a type with a neighbour, so swapping two TextView
   * arguments would still compile and silently bind each field to the other view.
   */
  private FragmentQingShaoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout YouthConcept, @NonNull ImageView youthEightImage,
      @NonNull TextView youthEightText, @NonNull ImageView youthElevenImage,
      @NonNull TextView youthElevenText, @NonNull ImageView youthFiveImage,
      @NonNull TextView youthFiveText, @NonNull ImageView youthFourImage,
      @NonNull TextView youthFourText, @NonNull ImageView youthNineImage,
      @NonNull TextView youthNineText, @NonNull ImageView youthOneImage,
      @NonNull TextView youthOneText, @NonNull ImageView youthSevenImage,
      @NonNull TextView youthSevenText, @NonNull ImageView youthSixImage,
      @NonNull TextView youthSixText, @NonNull ImageView youthTenImage,
      @NonNull TextView youthTenText, @NonNull ImageView youthThreeImage,
      @NonNull TextView youthThreeText, @NonNull ImageView youthTwelveImage,
      @NonNull TextView youthTwelveText, @NonNull TextView youthTwo,
      @NonNull ImageView youthTwoImage) {
    // No checks happen here; non-null values come from bind having already rejected every missing
    // lookup.
    this.rootView = rootView;
    this.YouthConcept = YouthConcept;
    this.youthEightImage = youthEightImage;
    this.youthEightText = youthEightText;
    this.youthElevenImage = youthElevenImage;
    this.youthElevenText = youthElevenText;
    this.youthFiveImage = youthFiveImage;
    this.youthFiveText = youthFiveText;
    this.youthFourImage = youthFourImage;
    this.youthFourText = youthFourText;
    this.youthNineImage = youthNineImage;
    this.youthNineText = youthNineText;
    this.youthOneImage = youthOneImage;
    this.youthOneText = youthOneText;
    this.youthSevenImage = youthSevenImage;
    this.youthSevenText = youthSevenText;
    this.youthSixImage = youthSixImage;
    this.youthSixText = youthSixText;
    this.youthTenImage = youthTenImage;
    this.youthTenText = youthTenText;
    this.youthThreeImage = youthThreeImage;
    this.youthThreeText = youthThreeText;
    this.youthTwelveImage = youthTwelveImage;
    this.youthTwelveText = youthTwelveText;
    this.youthTwo = youthTwo;
    this.youthTwoImage = youthTwoImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQingShaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams from, so the root's
    // layout attributes from the XML are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQingShaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs; passing parent still lets LayoutInflater give the root
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_qing_shao, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind checks the children, so if bind throws, the
    // inflated tree remains attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQingShaoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block; the block itself ends in a return, so
    // control reaches the code after it only through a break, with id holding the failing id.
    // Lookups run in the order below, so if youth_eight_text and youth_two are both absent, only
    // youth_eight_text is reported.
    missingId: {
      id = R.id.Youth_concept;
      // findChildViewById returns null when nothing under rootView has the id, and only that case
      // leads to the break; a view with the id but of another type fails at this assignment with a
      // ClassCastException instead.
      LinearLayout YouthConcept = ViewBindings.findChildViewById(rootView, id);
      if (YouthConcept == null) {
        break missingId;
      }

      id = R.id.youth_eight_image;
      ImageView youthEightImage = ViewBindings.findChildViewById(rootView, id);
      if (youthEightImage == null) {
        break missingId;
      }

      id = R.id.youth_eight_text;
      TextView youthEightText = ViewBindings.findChildViewById(rootView, id);
      if (youthEightText == null) {
        break missingId;
      }

      id = R.id.youth_eleven_image;
      ImageView youthElevenImage = ViewBindings.findChildViewById(rootView, id);
      if (youthElevenImage == null) {
        break missingId;
      }

      id = R.id.youth_eleven_text;
      TextView youthElevenText = ViewBindings.findChildViewById(rootView, id);
      if (youthElevenText == null) {
        break missingId;
      }

      id = R.id.youth_five_image;
      ImageView youthFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (youthFiveImage == null) {
        break missingId;
      }

      id = R.id.youth_five_text;
      TextView youthFiveText = ViewBindings.findChildViewById(rootView, id);
      if (youthFiveText == null) {
        break missingId;
      }

      id = R.id.youth_four_image;
      ImageView youthFourImage = ViewBindings.findChildViewById(rootView, id);
      if (youthFourImage == null) {
        break missingId;
      }

      id = R.id.youth_four_text;
      TextView youthFourText = ViewBindings.findChildViewById(rootView, id);
      if (youthFourText == null) {
        break missingId;
      }

      id = R.id.youth_nine_image;
      ImageView youthNineImage = ViewBindings.findChildViewById(rootView, id);
      if (youthNineImage == null) {
        break missingId;
      }

      id = R.id.youth_nine_text;
      TextView youthNineText = ViewBindings.findChildViewById(rootView, id);
      if (youthNineText == null) {
        break missingId;
      }

      id = R.id.youth_one_image;
      ImageView youthOneImage = ViewBindings.findChildViewById(rootView, id);
      if (youthOneImage == null) {
        break missingId;
      }

      id = R.id.youth_one_text;
      TextView youthOneText = ViewBindings.findChildViewById(rootView, id);
      if (youthOneText == null) {
        break missingId;
      }

      id = R.id.youth_seven_image;
      ImageView youthSevenImage = ViewBindings.findChildViewById(rootView, id);
      if (youthSevenImage == null) {
        break missingId;
      }

      id = R.id.youth_seven_text;
      TextView youthSevenText = ViewBindings.findChildViewById(rootView, id);
      if (youthSevenText == null) {
        break missingId;
      }

      id = R.id.youth_six_image;
      ImageView youthSixImage = ViewBindings.findChildViewById(rootView, id);
      if (youthSixImage == null) {
        break missingId;
      }

      id = R.id.youth_six_text;
      TextView youthSixText = ViewBindings.findChildViewById(rootView, id);
      if (youthSixText == null) {
        break missingId;
      }

      id = R.id.youth_ten_image;
      ImageView youthTenImage = ViewBindings.findChildViewById(rootView, id);
      if (youthTenImage == null) {
        break missingId;
      }

      id = R.id.youth_ten_text;
      TextView youthTenText = ViewBindings.findChildViewById(rootView, id);
      if (youthTenText == null) {
        break missingId;
      }

      id = R.id.youth_three_image;
      ImageView youthThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (youthThreeImage == null) {
        break missingId;
      }

      id = R.id.youth_three_text;
      TextView youthThreeText = ViewBindings.findChildViewById(rootView, id);
      if (youthThreeText == null) {
        break missingId;
      }

      id = R.id.youth_twelve_image;
      ImageView youthTwelveImage = ViewBindings.findChildViewById(rootView, id);
      if (youthTwelveImage == null) {
        break missingId;
      }

      id = R.id.youth_twelve_text;
      TextView youthTwelveText = ViewBindings.findChildViewById(rootView, id);
      if (youthTwelveText == null) {
        break missingId;
      }

      id = R.id.youth_two;
      TextView youthTwo = ViewBindings.findChildViewById(rootView, id);
      if (youthTwo == null) {
        break missingId;
      }

      id = R.id.youth_two_image;
      ImageView youthTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (youthTwoImage == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all 25 lookups succeed, so a root of another type
      // passed to bind fails here with a ClassCastException rather than with the missing-view
      // exception.
      return new FragmentQingShaoBinding((ScrollView) rootView, YouthConcept, youthEightImage,
          youthEightText, youthElevenImage, youthElevenText, youthFiveImage, youthFiveText,
          youthFourImage, youthFourText, youthNineImage, youthNineText, youthOneImage, youthOneText,
          youthSevenImage, youthSevenText, youthSixImage, youthSixText, youthTenImage, youthTenText,
          youthThreeImage, youthThreeText, youthTwelveImage, youthTwelveText, youthTwo,
          youthTwoImage);
    }
    // Turns the numeric id into a readable name for the message, e.g.
    // "com.evvenia.newconcepttopspeed:id/youth_one_text".
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failing lookup are dropped; the exception carries only the
    // resource name, not any of the views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
