/*
 * Defines a knowledge request by book number: the presenter takes the number, the model also takes
 * a callback and returns a Disposable, and the view gets the KnowLedgeBean.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface KnowLedgeContract {
    interface KnowLedgeView extends LoadingView{
        void getKnowLedge(KnowLedgeBean knowLedgeBean);
    }

    interface KnowLedgeModel extends BaseModel{
        Disposable getKnowLedge(int bookNum, KnowLedgeCallBack knowLedgeCallBack);
    }

    interface KnowLedgePresenter extends IBasePresenter<KnowLedgeView> {
        void getKnowLedge(int bookNum);
    }

    /**
     * Errors arrive as an Exception, so the callback cannot carry a Throwable that is not an
     * Exception.
     */
    interface KnowLedgeCallBack {
        void KnowLedgeSuccess(KnowLedgeBean knowLedgeBean);
        void KnowLedgeError(Exception e);
    }
}
