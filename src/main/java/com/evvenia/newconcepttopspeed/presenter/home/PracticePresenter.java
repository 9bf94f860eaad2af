/*
 * Requests practice data for a book through PracticeModel and hands the bean to the view. The
 * Disposable from the model call is registered with addSubscribe. Every failure is written to the
 * debug log, and an UnknownHostException also shows a fixed toast.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import android.util.Log;

import com.evvenia.newconcepttopspeed.model.bean.PracticeBean;
import com.evvenia.newconcepttopspeed.model.home.PracticeModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.PracticeContract;

import java.net.UnknownHostException;

public class PracticePresenter extends BasePresenter<PracticeContract.PracticeView, PracticeContract.PracticeModel> implements PracticeContract.PracticePresenter {


    @Override
    protected PracticeContract.PracticeModel initModel() {
        return new PracticeModel();
    }

    @Override
    public void getPractice(int bookNum) {
        addSubscribe(model.getPractice(bookNum, new PracticeContract.PracticeCallBack() {
            @Override
            public void PracticeSuccess(PracticeBean practiceBean) {
                view.getPractice(practiceBean);
            }

            @Override
            public void PracticeError(Exception e) {
                // Logging comes before the type check, so errors that produce no toast still leave
                // a trace.
                Log.d("fang998", e + "");
                if (e instanceof UnknownHostException) {
                    view.toast("\u8bf7\u6c42\u65f6\u95f4");
                }
            }
        }));
    }
}
