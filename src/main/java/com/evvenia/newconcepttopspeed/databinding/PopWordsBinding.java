/*
 * Gives typed access to six views in the pop_words layout, whose root must be a LinearLayout. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each view by id in a fixed
 * order and only then calls the private constructor, so an instance exists only when all six were
 * found. Callers read the public fields and show the view returned by getRoot.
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

public final class PopWordsBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; bind fills it by casting the view it is given, so
     * a root of another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout liubai;

    @NonNull
    public final ImageView wordAudio;

    @NonNull
    public final TextView wordBook;

    @NonNull
    public final TextView wordDetail;

    @NonNull
    public final TextView wordMeaning;

    @NonNull
    public final TextView wordPron;

    private PopWordsBinding(LinearLayout rootView, LinearLayout liubai,
                            ImageView wordAudio, TextView wordBook, TextView wordDetail,
                            TextView wordMeaning, TextView wordPron) {
        this.rootView = rootView;
        this.liubai = liubai;
        this.wordAudio = wordAudio;
        this.wordBook = wordBook;
        this.wordDetail = wordDetail;
        this.wordMeaning = wordMeaning;
        this.wordPron = wordPron;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means nothing is attached, and the root's layout_ attributes have no
        // parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent is passed so the root gets layout params that fit it, but attaching is left
        // to the addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pop_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWordsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned just before each lookup, so a break out of this block leaves it holding
        // the id that was not found.
        missingId:
        {
            id = R.id.liubai;
            LinearLayout liubai = ViewBindings.findChildViewById(rootView, id);
            if (liubai == null) {
                break missingId;
            }

            id = R.id.word_audio;
            ImageView wordAudio = ViewBindings.findChildViewById(rootView, id);
            if (wordAudio == null) {
                break missingId;
            }

            id = R.id.word_book;
            TextView wordBook = ViewBindings.findChildViewById(rootView, id);
            if (wordBook == null) {
                break missingId;
            }

            id = R.id.word_detail;
            TextView wordDetail = ViewBindings.findChildViewById(rootView, id);
            if (wordDetail == null) {
                break missingId;
            }

            id = R.id.word_meaning;
            TextView wordMeaning = ViewBindings.findChildViewById(rootView, id);
            if (wordMeaning == null) {
                break missingId;
            }

            id = R.id.word_pron;
            TextView wordPron = ViewBindings.findChildViewById(rootView, id);
            if (wordPron == null) {
                break missingId;
            }

            return new PopWordsBinding((LinearLayout) rootView, liubai, wordAudio, wordBook,
                    wordDetail, wordMeaning, wordPron);
        }
        // Example: if word_book is absent, liubai and word_audio are found first and id stays at
        // R.id.word_book. The later views are never searched, and the message ends with that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
