/*
 * Declares the contract for an enrollment request. The presenter takes the enrollment fields. The
 * model runs the request, returns a Disposable, and reports back through CallBackEnroll. The view
 * receives the resulting enrollBean or a loading state through LoadingView.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.enrollBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface enrollContract {
    interface CallBackEnroll {
        void successEnroll(enrollBean bean);

        void errorEnroll(Exception ex);

    }

    interface enrollModel extends BaseModel {
        /**
         * The returned Disposable lets the caller cancel the pending request. The outcome arrives
         * through callBack, as either successEnroll or errorEnroll.
         */
        Disposable getEnroll(int uid, String p, String name, String sex, String card_id, String subject, CallBackEnroll callBack);
    }


    interface enrollView extends LoadingView {
        void getEnroll(enrollBean bean);

    }

    interface enrollPresenter extends IBasePresenter<enrollView> {
        /**
         * Takes the same fields as the model method but no callback, since results reach the view
         * through enrollView.getEnroll.
         */
        void getEnroll(int uid, String p, String name, String sex, String card_id, String subject);

    }

}
