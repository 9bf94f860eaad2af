/*
 * Defines a paged level-detail request: the presenter takes uid, page number, page size and sign,
 * the model takes the same plus a CallBackLevelDetail, and the view gets the bean with a page
 * number.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.MyLevelDetailBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface LevelContract {
    interface LevelView extends LoadingView{
        /**
         * The view receives the page number alongside the bean.
         */
        void getLevelDetail(int pageNumber, MyLevelDetailBean levelDetailBean);
    }

    interface LevelModel extends BaseModel{
        /**
         * uid and pageNumber are both ints, so keep their order.
         */
        Disposable getLevelDetail( int uid, int pageNumber, String pageSize, String sign, CallBackLevelDetail callBackLevel);
    }

    interface LevelPresenter extends IBasePresenter<LevelView> {
        /**
         * pageSize is a String here, while MyMoneyContract types it as an int.
         */
        void getLevelDetail( int uid, int pageNumber, String pageSize, String sign );
    }

    interface CallBackLevelDetail {
        /**
         * The callback carries no page number, though LevelView.getLevelDetail needs one.
         */
        void successLevel(MyLevelDetailBean levelDetailBean);
        void errorLevel(Exception e);
    }
}
