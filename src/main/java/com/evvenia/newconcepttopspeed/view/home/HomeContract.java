package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface HomeContract {
//    UK考点
    interface HomeView extends LoadingView{
        void getUkConcept(UkBean ukBean);

        void getPoint(PointBean pointBean);
    }

    interface HomeModel extends BaseModel{
        /**
         * The argument order differs from getPoint. Here the String comes second, but there it
         * comes last. The int arguments can be swapped without a compile error.
         */
        Disposable getUkConcept( int book, String language,int flg, int uid, UkCallBack ukCallBack );
        Disposable getPoint( int seriesid, int uid, int category, String sign, PointCallBack pointCallBack );
    }

    interface HomePresenter extends IBasePresenter<HomeView> {
        void getUkConcept( int book, String language,int flg, int uid );
        void getPoint( int seriesid, int uid, int category, String sign );
    }

    interface UkCallBack {
        void UkSuccess(UkBean ukBean);
        void UkError(Exception e);
    }
    /**
     * This is a separate type from PointContract.PointCallBack even though the methods match, so
     * the two cannot be used in place of each other.
     */
    interface PointCallBack{
        void pageSuccess(PointBean pointBean);
        void pageError(Exception e);
    }
}
