/*
 * Loads the lesson list of one series through PointModel and passes the bean to the view. Only a
 * failed host lookup is reported.
 */
package com.evvenia.newconcepttopspeed.presenter.home.point;

import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.home.point.PointModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.PointContract;

import java.net.UnknownHostException;

/**
 * Presenter for the youth lesson list of one series.
 */
public class PointPresenter extends BasePresenter<PointContract.PointView, PointContract.PointModel> implements PointContract.PointPresenter {

    /**
     * initModel comes last in this file but still runs first, from the BasePresenter constructor,
     * so model is set before getPoint can be called.
     */
    @Override
    public void getPoint(int seriesid, int uid, int category, String sign) {
        addSubscribe(model.getPoint(seriesid, uid, category, sign, new PointContract.PointCallBack() {
            @Override
            public void pageSuccess(PointBean pointBean) {
                view.getPoint(pointBean);
            }

            @Override
            public void pageError(Exception e) {
                // Any other exception is dropped without telling the view.
                if (e instanceof UnknownHostException) {
                    view.toast("\u8bf7\u6c42\u65f6\u95f4\u8d85\u65f6");
                }
            }
        }));
    }

    @Override
    protected PointContract.PointModel initModel() {
        return new PointModel();
    }
}
