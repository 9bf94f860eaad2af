/*
 * Binds ranking rows from a list of RankingBean entries. Each row shows the rank, name, sentence
 * count, average and total score, plus the avatar through the shared avatar method, which other
 * screens can also call. A null list counts as empty.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.RecyclerviewRankingItemBinding;
import com.evvenia.newconcepttopspeed.model.bean.RankingBean;

import java.util.List;

/**
 * 排行's rows: rank, avatar, name, sentences read, average and total score.
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.Holder> {
    static class Holder extends RecyclerView.ViewHolder {
        final RecyclerviewRankingItemBinding binding;

        Holder(RecyclerviewRankingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<RankingBean.DataDTO> list;

    public RankingAdapter(List<RankingBean.DataDTO> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RecyclerviewRankingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RankingBean.DataDTO data = list.get(position);
        RecyclerviewRankingItemBinding b = holder.binding;
        b.rankingRank.setText("第" + data.getRanking() + "名");
        b.name.setText(data.getName());
        b.sentence.setText(data.getCount() + "句");
        // The average is the total divided by the count: 250 over 5 sentences shows 50. With no
        // sentences, the total itself is shown, so nothing is divided by zero.
        b.avg.setText("平均分 " + (data.getCount() == 0 ? data.getScores() : data.getScores() / data.getCount()));
        b.score.setText(data.getScores() + "分");
        avatar(b.rankingImg, data.getImgSrc());
    }

    /** The user's picture, or the placeholder when there is none. */
    public static void avatar(ImageView view, String url) {
        // A null or empty url shows the bundled placeholder instead of asking Glide to load
        // anything.
        if (url == null || url.isEmpty()) {
            view.setImageResource(R.drawable.noavatar_middle);
        } else {
            // Glide loads the picture from the url into the view, using the view's own context.
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
