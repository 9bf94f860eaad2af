/*
 * Holds typed references for one ranking row: an ImageView and five TextViews under a LinearLayout
 * root from recyclerview_ranking_item. inflate creates the row and delegates to bind. bind finds
 * the views in the order avg, name, ranking_img, ranking_rank, score, sentence, and only then
 * builds the binding. A row lacking any of them raises a NullPointerException naming the first id
 * not found.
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

public final class RecyclerviewRankingItemBinding implements ViewBinding {

    /**
     * Root returned by getRoot; a caller holding the binding reaches both the row view and its
     * children through this object.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView avg;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView rankingImg;

    @NonNull
    public final TextView rankingRank;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView sentence;

    private RecyclerviewRankingItemBinding(LinearLayout rootView, TextView avg, TextView name,
                                           ImageView rankingImg, TextView rankingRank, TextView score,
                                           TextView sentence) {
        this.rootView = rootView;
        this.avg = avg;
        this.name = name;
        this.rankingImg = rankingImg;
        this.rankingRank = rankingRank;
        this.score = score;
        this.sentence = sentence;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached, and no parent's params apply to the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewRankingItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build fitting layout params without
        // attaching; the manual addView runs only on request and requires parent to be non-null.
        View root = inflater.inflate(R.layout.recyclerview_ranking_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewRankingItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so the labeled break carries the failing id out to the
        // error code after the block.
        missingId:
        {
            id = R.id.avg;
            TextView avg = ViewBindings.findChildViewById(rootView, id);
            if (avg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.ranking_img;
            // findChildViewById returns the view typed to the variable, so a view under
            // ranking_img that is not an ImageView fails with ClassCastException rather than at
            // the null check.
            ImageView rankingImg = ViewBindings.findChildViewById(rootView, id);
            if (rankingImg == null) {
                break missingId;
            }

            id = R.id.ranking_rank;
            TextView rankingRank = ViewBindings.findChildViewById(rootView, id);
            if (rankingRank == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.sentence;
            TextView sentence = ViewBindings.findChildViewById(rootView, id);
            if (sentence == null) {
                break missingId;
            }

            return new RecyclerviewRankingItemBinding((LinearLayout) rootView, avg, name, rankingImg,
                    rankingRank, score, sentence);
        }
        // Example: a row with avg and name but no ranking_img leaves id at R.id.ranking_img, so
        // ranking_rank, score and sentence are never looked up and the message names ranking_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
