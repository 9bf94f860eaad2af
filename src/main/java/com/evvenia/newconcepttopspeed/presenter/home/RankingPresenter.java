/*
 * Loads one slice of a lesson's ranking, starting at start and holding total entries, and passes
 * the bean to the view without checking its result code.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.RankingBean;
import com.evvenia.newconcepttopspeed.model.home.RankingModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.RankingContract;

public class RankingPresenter extends BasePresenter<RankingContract.RankingView, RankingContract.RankingModel>
        implements RankingContract.RankingPresenter {

    @Override
    protected RankingContract.RankingModel initModel() {
        return new RankingModel();
    }

    @Override
    public void getRanking(String voaid, String topic, int uid, int start, int total) {
        addSubscribe(model.getRanking(voaid, topic, uid, start, total, new RankingContract.CallBackRanking() {
            @Override
            public void successRanking(RankingBean rankingBean) {
                // The bean is shown whatever its result code. Only a failed request gives the
                // toast below.
                view.getRanking(rankingBean);
            }

            @Override
            public void errorRanking(Exception e) {
                view.toast("排行加载失败，请稍后重试");
            }
        }));
    }
}
