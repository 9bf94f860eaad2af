package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.MyLevelDetailBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface LevelContract {
    interface LevelView extends LoadingView{
        /**
         * The view receives an int id alongside the bean.
         */
        void getLevelDetail(int id, MyLevelDetailBean levelDetailBean);
    }

    interface LevelModel extends BaseModel{
        /**
         * The last parameter is a CallBackLevelDetail, not a bean, despite its name; pointId and
         * page are both ints, so keep their order.
         */
        Disposable getLevelDetail( int pointId, int page, String sortType, String sortOrder, CallBackLevelDetail levelDetailBean);
    }

    interface LevelPresenter extends IBasePresenter<LevelView> {
        void getLevelDetail( int pointId, int page, String sortType, String sortOrder );
    }

    interface CallBackLevelDetail {
        void successLevel(MyLevelDetailBean levelDetailBean);
        void errorLevel(Exception e);
    }
}
