/*
 * Binds the activity_listenpractice layout to eighteen typed child views (ImageViews,
 * LinearLayouts and TextViews), held in public final fields next to the private LinearLayout root.
 * Either inflate method builds the tree and hands its root to bind. bind looks up every id in a
 * fixed order and stops at the first one not found; only when all eighteen are present does it
 * call the private constructor. The constructor is the sole writer of the fields and is reachable
 * only through bind, so each field in a returned instance refers to a view that existed under the
 * root when bind ran.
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

/**
 * Implements ViewBinding so code that only needs the root can call getRoot without knowing the
 * layout's children.
 */
public final class ActivityListenpracticeBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View
     * declared by ViewBinding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final LinearLayout checkAnswer;

    @NonNull
    public final LinearLayout chen;

    /**
     * The four choice_* views are looked up in alphabetical id order (four, one, three, two), not
     * numeric order. A layout missing several of them therefore reports choice_four first.
     */
    @NonNull
    public final TextView choiceFour;

    @NonNull
    public final TextView choiceOne;

    @NonNull
    public final TextView choiceThree;

    @NonNull
    public final TextView choiceTwo;

    @NonNull
    public final TextView completeText;

    @NonNull
    public final ImageView listenpracticrStart;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final LinearLayout showDetail;

    @NonNull
    public final ImageView tb;

    @NonNull
    public final TextView titlePointOriDetail;

    @NonNull
    public final TextView wordAgain;

    @NonNull
    public final TextView wordChoice;

    @NonNull
    public final TextView wordOne;

    @NonNull
    public final TextView wordThree;

    @NonNull
    public final TextView wordTwo;

    /**
     * Parameter order matches the order in which bind finds the views, and every argument is
     * stored as given, without further checks.
     */
    private ActivityListenpracticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
            @NonNull LinearLayout checkAnswer, @NonNull LinearLayout chen,
            @NonNull TextView choiceFour, @NonNull TextView choiceOne,
            @NonNull TextView choiceThree, @NonNull TextView choiceTwo,
            @NonNull TextView completeText, @NonNull ImageView listenpracticrStart,
            @NonNull TextView nextText, @NonNull LinearLayout showDetail, @NonNull ImageView tb,
            @NonNull TextView titlePointOriDetail, @NonNull TextView wordAgain,
            @NonNull TextView wordChoice, @NonNull TextView wordOne, @NonNull TextView wordThree,
            @NonNull TextView wordTwo) {
        this.rootView = rootView;
        this.add = add;
        this.checkAnswer = checkAnswer;
        this.chen = chen;
        this.choiceFour = choiceFour;
        this.choiceOne = choiceOne;
        this.choiceThree = choiceThree;
        this.choiceTwo = choiceTwo;
        this.completeText = completeText;
        this.listenpracticrStart = listenpracticrStart;
        this.nextText = nextText;
        this.showDetail = showDetail;
        this.tb = tb;
        this.titlePointOriDetail = titlePointOriDetail;
        this.wordAgain = wordAgain;
        this.wordChoice = wordChoice;
        this.wordOne = wordOne;
        this.wordThree = wordThree;
        this.wordTwo = wordTwo;
    }

    /**
     * Returns the same root instance on every call; nothing here replaces it after construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListenpracticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and receives no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListenpracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View the layout's own root. With true, the inflater
        // would return parent, and bind would then search and cast under parent instead. Attaching
        // happens through addView afterwards, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_listenpractice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListenpracticeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // The lookup order decides which id the error names. With both add and word_two
            // missing, bind stops here at add, and word_two is never looked up.
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.check_answer;
            // check_answer, chen and show_detail are bound as LinearLayout. If the view under such
            // an id is a different class, the generic result is cast at this assignment and
            // ClassCastException is thrown instead of the NullPointerException below.
            LinearLayout checkAnswer = ViewBindings.findChildViewById(rootView, id);
            if (checkAnswer == null) {
                break missingId;
            }

            id = R.id.chen;
            LinearLayout chen = ViewBindings.findChildViewById(rootView, id);
            if (chen == null) {
                break missingId;
            }

            id = R.id.choice_four;
            TextView choiceFour = ViewBindings.findChildViewById(rootView, id);
            if (choiceFour == null) {
                break missingId;
            }

            id = R.id.choice_one;
            TextView choiceOne = ViewBindings.findChildViewById(rootView, id);
            if (choiceOne == null) {
                break missingId;
            }

            id = R.id.choice_three;
            TextView choiceThree = ViewBindings.findChildViewById(rootView, id);
            if (choiceThree == null) {
                break missingId;
            }

            id = R.id.choice_two;
            TextView choiceTwo = ViewBindings.findChildViewById(rootView, id);
            if (choiceTwo == null) {
                break missingId;
            }

            id = R.id.complete_text;
            TextView completeText = ViewBindings.findChildViewById(rootView, id);
            if (completeText == null) {
                break missingId;
            }

            id = R.id.listenpracticr_start;
            ImageView listenpracticrStart = ViewBindings.findChildViewById(rootView, id);
            if (listenpracticrStart == null) {
                break missingId;
            }

            id = R.id.next_text;
            TextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.show_detail;
            LinearLayout showDetail = ViewBindings.findChildViewById(rootView, id);
            if (showDetail == null) {
                break missingId;
            }

            id = R.id.tb;
            ImageView tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.title_point_ori_detail;
            TextView titlePointOriDetail = ViewBindings.findChildViewById(rootView, id);
            if (titlePointOriDetail == null) {
                break missingId;
            }

            id = R.id.word_again;
            TextView wordAgain = ViewBindings.findChildViewById(rootView, id);
            if (wordAgain == null) {
                break missingId;
            }

            id = R.id.word_choice;
            TextView wordChoice = ViewBindings.findChildViewById(rootView, id);
            if (wordChoice == null) {
                break missingId;
            }

            id = R.id.word_one;
            TextView wordOne = ViewBindings.findChildViewById(rootView, id);
            if (wordOne == null) {
                break missingId;
            }

            id = R.id.word_three;
            TextView wordThree = ViewBindings.findChildViewById(rootView, id);
            if (wordThree == null) {
                break missingId;
            }

            id = R.id.word_two;
            TextView wordTwo = ViewBindings.findChildViewById(rootView, id);
            if (wordTwo == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast also requires rootView to
            // be a LinearLayout.
            return new ActivityListenpracticeBinding((LinearLayout) rootView, add, checkAnswer, chen,
                    choiceFour, choiceOne, choiceThree, choiceTwo, completeText, listenpracticrStart,
                    nextText, showDetail, tb, titlePointOriDetail, wordAgain, wordChoice, wordOne,
                    wordThree, wordTwo);
        }
        // getResourceName returns "package:type/name", so a missing word_two reads "Missing
        // required view with ID: com.evvenia.newconcepttopspeed:id/word_two".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
