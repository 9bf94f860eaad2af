/*
 * Asks RankingPresenter for the current lesson's ranking each time GetRanking is called and draws
 * the reply: the user's own summary in the header views and the list through RankingAdapter. The
 * lesson and topic come from Constant.voaId and Constant.home_type, so they must be set before the
 * call.
 */
package com.evvenia.newconcepttopspeed.fragment.UkEvaFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.adapter.RankingAdapter;
import com.evvenia.newconcepttopspeed.databinding.FragmentRankingBinding;
import com.evvenia.newconcepttopspeed.model.bean.RankingBean;
import com.evvenia.newconcepttopspeed.presenter.home.RankingPresenter;
import com.evvenia.newconcepttopspeed.view.home.RankingContract;

/**
 * 排行: the lesson's readers by score, with the user's own row on top.
 */
public class RankingFragment extends Fragment implements RankingContract.RankingView {
    private FragmentRankingBinding binding;
    private RankingPresenter rankingPresenter;

    public static RankingFragment newInstance() {
        return new RankingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRankingBinding.inflate(inflater, container, false);
        rankingPresenter = new RankingPresenter();
        rankingPresenter.attchView(this);
        binding.RankingRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.getRoot();
    }

    /** Called each time 排行 is chosen. */
    public void GetRanking() {
        // The uid is parsed to an int; logged out it is "0". The last two arguments are passed as
        // given.
        rankingPresenter.getRanking(String.valueOf(Constant.voaId), Constant.home_type, Integer.parseInt(Constant.uid), 0, 50);
    }

    @Override
    public void getRanking(RankingBean rankingBean) {
        // A reply that arrives after the view is destroyed is dropped.
        if (binding == null) {
            return;
        }
        // Only a positive myranking counts as ranked; otherwise the header shows 未上榜 and its other
        // fields are emptied.
        if (rankingBean.getMyranking() > 0) {
            binding.mineRank.setText("第" + rankingBean.getMyranking() + "名");
            binding.mineSentence.setText(rankingBean.getMycount() + "句");
            // Integer average: 420 points over 6 sentences shows 70; with a count of 0 the total
            // is shown as it is.
            binding.mineAvg.setText("平均分 " + (rankingBean.getMycount() == 0 ? rankingBean.getMyscores()
                    : rankingBean.getMyscores() / rankingBean.getMycount()));
            binding.mineScore.setText(rankingBean.getMyscores() + "分");
        } else {
            binding.mineRank.setText("未上榜");
            binding.mineSentence.setText("");
            binding.mineAvg.setText("");
            binding.mineScore.setText("");
        }
        String name = rankingBean.getMyname();
        // A null or empty name shows 未登录.
        binding.mineName.setText(name == null || name.isEmpty() ? "未登录" : name);
        RankingAdapter.avatar(binding.mineImg, rankingBean.getMyimgSrc());
        // Each reply replaces the adapter with one built on its list.
        binding.RankingRv.setAdapter(new RankingAdapter(rankingBean.getData()));
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void toast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before the binding is dropped, along with the view.
        rankingPresenter.detachView();
        binding = null;
        super.onDestroyView();
    }
}
