/*
 * Defines a practice request by book number: the presenter takes the number, the model also takes
 * a PracticeCallBack and returns a Disposable, and the view receives the PracticeBean.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.PracticeBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface PracticeContract {
    interface PracticeView extends LoadingView{
        void getPractice(PracticeBean practiceBean);
    }

    interface PracticeModel extends BaseModel{
        Disposable getPractice(int bookNum, PracticeCallBack practiceCallBack);
    }

    interface PracticePresenter extends IBasePresenter<PracticeView> {
        /**
         * The signature matches the model's, minus the callback, and returns nothing.
         */
        void getPractice(int bookNum);
    }

    interface PracticeCallBack {
        void PracticeSuccess(PracticeBean practiceBean);
        void PracticeError(Exception e);
    }
}
