/*
 * Requests knowledge data for a book through KnowLedgeModel and passes the bean straight to the
 * view. The Disposable from the model call is registered with addSubscribe. On failure the
 * exception is written to the debug log, and only an UnknownHostException also shows a fixed
 * toast.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import android.util.Log;

import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;
import com.evvenia.newconcepttopspeed.model.home.KnowLedgeModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.KnowLedgeContract;

import java.net.UnknownHostException;

public class KnowLedgePresenter extends BasePresenter<KnowLedgeContract.KnowLedgeView, KnowLedgeContract.KnowLedgeModel> implements KnowLedgeContract.KnowLedgePresenter {


    @Override
    protected KnowLedgeContract.KnowLedgeModel initModel() {
        return new KnowLedgeModel();
    }

    @Override
    public void getKnowLedge(int bookNum) {
        addSubscribe(model.getKnowLedge(bookNum, new KnowLedgeContract.KnowLedgeCallBack() {
            @Override
            public void KnowLedgeSuccess(KnowLedgeBean knowLedgeBean) {
                view.getKnowLedge(knowLedgeBean);
            }

            @Override
            public void KnowLedgeError(Exception e) {
                // Every error is logged, including those that produce no toast.
                Log.d("fang999", e + "");
                if (e instanceof UnknownHostException) {
                    view.toast("\u8bf7\u6c42\u8d85\u65f6");
                }
            }
        }));
    }
}
