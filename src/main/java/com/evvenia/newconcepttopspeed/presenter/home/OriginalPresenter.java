/*
 * Loads two kinds of original-text data for a voaid through OriginalModel, one through
 * getUkOriginal and one through getPointOriginal. Each method sends its own request, registers the
 * returned Disposable through addSubscribe and forwards the success bean to its own view method.
 * The two methods share no state in this class. Failures show a fixed toast only for an
 * UnknownHostException.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.PointOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.model.home.OriginalModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.OriginalContract;

import java.net.UnknownHostException;

public class OriginalPresenter extends BasePresenter<OriginalContract.OriginalView, OriginalContract.OriginalModel> implements OriginalContract.OriginalPresenter {


    @Override
    public void getUkOriginal(int voaid) {
        addSubscribe(model.getUkOriginal(voaid, new OriginalContract.UkOriginalCallBack() {
            @Override
            public void UkOriginalSuccess(UkOriginalBean ukOriginalBean) {
                view.getUkOriginal(ukOriginalBean);
            }

            @Override
            public void UkOriginalError(Exception e) {
                if (e instanceof UnknownHostException) {
                    view.toast("\u8bf7\u6c42\u65f6\u95f4\u8d85\u65f6");
                }
            }
        }));
    }

    @Override
    public void getPointOriginal(int voaid) {
        addSubscribe(model.getPointOriginal(voaid, new OriginalContract.PointOriginalCallBack() {
            @Override
            public void pointOriginalSuccess(PointOriginalBean pointOriginalBean) {
                view.getPointOriginal(pointOriginalBean);
            }

            @Override
            public void pointOriginalError(Exception e) {
                if (e instanceof UnknownHostException) {
                    view.toast("\u8bf7\u6c42\u65f6\u95f4\u8d85\u65f6");
                }
            }
        }));
    }

    @Override
    protected OriginalContract.OriginalModel initModel() {
        return new OriginalModel();
    }
}
