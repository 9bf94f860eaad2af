/*
 * Connects the earnings screen to EarningModel. Each call starts a request, registers its
 * Disposable through addSubscribe so detachView cancels it, and hands the decoded bean to the
 * attached view on the main thread. Failures other than UnknownHostException give no feedback.
 */
package com.evnetix.rewardgold.presenter.home;

import com.evnetix.rewardgold.model.bean.EarningBean;
import com.evnetix.rewardgold.model.bean.GoldExchangeBean;
import com.evnetix.rewardgold.model.home.EarningModel;
import com.evnetix.rewardgold.presenter.BasePresenter;
import com.evnetix.rewardgold.view.home.earningContract;

import java.net.UnknownHostException;

/**
 * Hands every earnings page to the view, whatever its result: the view tells 200, 500 and others
 * apart.
 */
public class EarningPresenter extends BasePresenter<earningContract.earningView, earningContract.earningModel>
        implements earningContract.earningPresenter {

    @Override
    protected earningContract.earningModel initModel() {
        return new EarningModel();
    }

    @Override
    public void getEarning(int appId, String uid, String sign, String time, int page, int pageSize, String type) {
        // The request is already running when its Disposable reaches addSubscribe, because the
        // model subscribes before returning.
        addSubscribe(model.getEarning(appId, uid, sign, time, page, pageSize, type, new earningContract.CallBackEarning() {
            @Override
            public void success(EarningBean earningBean) {
                // Needs attchView to have been called first. detachView disposes this request, so
                // the callback does not arrive after detaching.
                view.getEarning(earningBean);
            }

            @Override
            public void error(Exception e) {
                // Only UnknownHostException, raised when the host name cannot be resolved, shows
                // the 请求超时 toast. Timeouts, HTTP errors and bad JSON are dropped silently.
                if (e instanceof UnknownHostException) {
                    view.toast("请求超时");
                }
            }
        }));
    }

    @Override
    public void GoldExchange(int appId, String uid, String sign, String time) {
        // Same shape as getEarning. The exchange answer goes to the view unchanged, result code
        // included.
        addSubscribe(model.GoldExchange(appId, uid, sign, time, new earningContract.CallBackGoldExchange() {
            @Override
            public void success(GoldExchangeBean goldExchangeBean) {
                view.GoldExchange(goldExchangeBean);
            }

            @Override
            public void error(Exception e) {
                if (e instanceof UnknownHostException) {
                    view.toast("请求超时");
                }
            }
        }));
    }
}
