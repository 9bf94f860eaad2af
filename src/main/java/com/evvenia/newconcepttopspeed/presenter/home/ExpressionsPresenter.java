/*
 * Fetches expression data for a book through ExpressionsModel and hands the result to the view.
 * getExpressions passes a callback to the model and registers the Disposable it returns through
 * addSubscribe. The callback either forwards the bean to the view unchanged or shows a fixed
 * toast, and it shows the toast only for an UnknownHostException.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.home.ExpressionsModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.ExpressionsContract;

import java.net.UnknownHostException;

public class ExpressionsPresenter extends BasePresenter<ExpressionsContract.ExpressionsView, ExpressionsContract.ExpressionsModel> implements ExpressionsContract.ExpressionsPresenter {


    @Override
    protected ExpressionsContract.ExpressionsModel initModel() {
        return new ExpressionsModel();
    }

    @Override
    public void getExpressions(int bookNum) {
        addSubscribe(model.getExpressions(bookNum, new ExpressionsContract.ExpressionsCallBack() {
            @Override
            public void ExpressionsSuccess(ExpressionsBean expressionsBean) {
                view.getExpressions(expressionsBean);
            }

            @Override
            public void ExpressionsError(Exception e) {
                // Other exception types reach no view method, so the screen gets no feedback for
                // them.
                if(e instanceof UnknownHostException){
                   view.toast("\u8bf7\u6c42\u65f6\u95f4\u8d85\u65f6");
                }
            }
        }));
    }
}
