/*
 * Binds the fragment_explain layout: a LinearLayout root with a FrameLayout and three LinearLayout
 * and ImageView pairs beneath it. Callers use inflate, which builds the tree and forwards its root
 * to bind, or they call bind on an existing root. bind finds the seven children in a fixed order
 * and throws at the first one that is missing. oriLl is not looked up; it is the root itself, so
 * it is the same object that getRoot() returns.
 */
package com.evvenia.newconcepttopspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvenia.newconcepttopspeed.R;

public final class FragmentExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutKnowledge;

  @NonNull
  public final LinearLayout knowledgeAnnotation;

  @NonNull
  public final ImageView knowledgeAnnotationImage;

  @NonNull
  public final LinearLayout knowledgeImportance;

  @NonNull
  public final ImageView knowledgeImportanceImage;

  @NonNull
  public final LinearLayout knowledgeSentence;

  @NonNull
  public final ImageView knowledgeSentenceImage;

  /**
   * The same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout oriLl;

  /**
   * Private. bind passes the root twice, first as rootView and last as oriLl.
   */
  private FragmentExplainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutKnowledge, @NonNull LinearLayout knowledgeAnnotation,
      @NonNull ImageView knowledgeAnnotationImage, @NonNull LinearLayout knowledgeImportance,
      @NonNull ImageView knowledgeImportanceImage, @NonNull LinearLayout knowledgeSentence,
      @NonNull ImageView knowledgeSentenceImage, @NonNull LinearLayout oriLl) {
    this.rootView = rootView;
    this.frameLayoutKnowledge = frameLayoutKnowledge;
    this.knowledgeAnnotation = knowledgeAnnotation;
    this.knowledgeAnnotationImage = knowledgeAnnotationImage;
    this.knowledgeImportance = knowledgeImportance;
    this.knowledgeImportanceImage = knowledgeImportanceImage;
    this.knowledgeSentence = knowledgeSentence;
    this.knowledgeSentenceImage = knowledgeSentenceImage;
    this.oriLl = oriLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The first absent id in this order is the one reported. If knowledge_importance is missing,
    // the three earlier lookups succeed and the message names knowledge_importance, even if later
    // ids are also absent.
    missingId: {
      id = R.id.frameLayout_knowledge;
      FrameLayout frameLayoutKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutKnowledge == null) {
        break missingId;
      }

      id = R.id.knowledge_annotation;
      LinearLayout knowledgeAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeAnnotation == null) {
        break missingId;
      }

      id = R.id.knowledge_annotation_image;
      ImageView knowledgeAnnotationImage = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeAnnotationImage == null) {
        break missingId;
      }

      id = R.id.knowledge_importance;
      LinearLayout knowledgeImportance = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeImportance == null) {
        break missingId;
      }

      id = R.id.knowledge_importance_image;
      ImageView knowledgeImportanceImage = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeImportanceImage == null) {
        break missingId;
      }

      id = R.id.knowledge_sentence;
      LinearLayout knowledgeSentence = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeSentence == null) {
        break missingId;
      }

      id = R.id.knowledge_sentence_image;
      ImageView knowledgeSentenceImage = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeSentenceImage == null) {
        break missingId;
      }

      // Taken after all seven lookups, so a missing child is reported before any cast can fail. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout oriLl = (LinearLayout) rootView;

      return new FragmentExplainBinding((LinearLayout) rootView, frameLayoutKnowledge,
          knowledgeAnnotation, knowledgeAnnotationImage, knowledgeImportance,
          knowledgeImportanceImage, knowledgeSentence, knowledgeSentenceImage, oriLl);
    }
    // Only the failure path reaches this line, since the success case returns inside the block.
    // The resource name replaces the bare int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
