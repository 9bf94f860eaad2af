/*
 * Defines a standalone point request: the presenter takes seriesid, uid, category and sign, the
 * model adds a PointCallBack, and the view gets the PointBean.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface PointContract {
    interface PointView extends LoadingView{
        void getPoint(PointBean pointBean);
    }

    interface PointModel extends BaseModel{
        Disposable getPoint( int seriesid, int uid, int category, String sign, PointContract.PointCallBack pointCallBack );
    }

    interface PointPresenter extends IBasePresenter<PointView> {
        void getPoint( int seriesid, int uid, int category, String sign );
    }

    /**
     * This is a separate type from HomeContract.PointCallBack despite matching methods, so an
     * implementation of one fits the other only if it implements both.
     */
    interface PointCallBack{
        void pageSuccess(PointBean pointBean);
        void pageError(Exception e);
    }
}
