/*
 * Declares the MVP contract for a lesson's ranking: the presenter forwards the request to the
 * model, whose CallBackRanking hands back a RankingBean or an exception, and the view shows the
 * bean.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.RankingBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

/**
 * 排行: a lesson's ranking.
 */
public interface RankingContract {
    interface RankingView extends LoadingView {
        void getRanking(RankingBean rankingBean);
    }

    interface RankingModel extends BaseModel {
        /**
         * The returned Disposable lets the caller cancel the request still in flight.
         */
        Disposable getRanking(String voaid, String topic, int uid, int start, int total, CallBackRanking callBackRanking);
    }

    interface RankingPresenter extends IBasePresenter<RankingView> {
        void getRanking(String voaid, String topic, int uid, int start, int total);
    }

    interface CallBackRanking {
        void successRanking(RankingBean rankingBean);

        void errorRanking(Exception e);
    }
}
