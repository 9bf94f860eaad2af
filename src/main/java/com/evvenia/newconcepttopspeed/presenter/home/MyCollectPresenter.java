/*
 * Loads collected items through MyCollectModel and forwards the bean to the view unchecked.
 * getCollect passes userId, groupName, type and sentenceFlg to the model as given and registers
 * the returned Disposable with addSubscribe. On failure it shows a fixed toast only for an
 * UnknownHostException.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.CollectBean;
import com.evvenia.newconcepttopspeed.model.home.MyCollectModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.MyCollectContract;

import java.net.UnknownHostException;

public class MyCollectPresenter extends BasePresenter<MyCollectContract.MycollectView, MyCollectContract.MycollectModel> implements MyCollectContract.MycollectPresenter {

    @Override
    protected MyCollectContract.MycollectModel initModel() {
        return new MyCollectModel();
    }

    @Override
    public void getCollect(int userId, String groupName, String type, int sentenceFlg) {
        addSubscribe(model.getCollect(userId, groupName, type, sentenceFlg, new MyCollectContract.CallBackMycollect() {
            @Override
            public void successMycollect(CollectBean collectBean) {
                // Unlike the level and official-account presenters, this one checks no result code
                // before the view sees the bean.
                view.getCollect(collectBean);
            }

            @Override
            public void errorMycollect(Exception e) {
                if (e instanceof UnknownHostException) {
                    view.toast("\u8bf7\u6c42\u8d85\u65f6");
                }
            }
        }));
    }
}
