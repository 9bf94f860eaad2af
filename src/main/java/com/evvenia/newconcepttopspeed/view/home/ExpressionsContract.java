/*
 * Defines the four roles of an expressions request keyed by book number: the presenter takes the
 * number, the model adds a callback that carries an ExpressionsBean or an Exception, and the view
 * receives the bean.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface ExpressionsContract {
    interface ExpressionsView extends LoadingView{
        void getExpressions(ExpressionsBean expressionsBean);
    }

    interface ExpressionsModel extends BaseModel{
        /**
         * The returned RxJava Disposable lets the caller cancel the subscription.
         */
        Disposable getExpressions(int bookNum, ExpressionsCallBack expressionsCallBack);
    }

    interface ExpressionsPresenter extends IBasePresenter<ExpressionsView>{
        void getExpressions(int bookNum);
    }

    interface ExpressionsCallBack {
        void ExpressionsSuccess(ExpressionsBean expressionsBean);
        void ExpressionsError(Exception e);
    }
}
