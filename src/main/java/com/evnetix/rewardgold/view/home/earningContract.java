/*
 * Groups the view, model, presenter and callback interfaces of the earnings screen. The presenter
 * calls the model with a callback, the model answers through it on the main thread, and the
 * presenter forwards to the view method of the same name.
 */
package com.evnetix.rewardgold.view.home;

import com.evnetix.rewardgold.model.BaseModel;
import com.evnetix.rewardgold.model.bean.EarningBean;
import com.evnetix.rewardgold.model.bean.GoldExchangeBean;
import com.evnetix.rewardgold.presenter.IBasePresenter;
import com.evnetix.rewardgold.view.LoadingView;

import io.reactivex.disposables.Disposable;

/**
 * Pages of gold and cash records, and exchanging gold for cash.
 */
public interface earningContract {
    interface earningView extends LoadingView {
        void getEarning(EarningBean earningBean);

        void GoldExchange(GoldExchangeBean goldExchangeBean);
    }

    interface earningModel extends BaseModel {
        /**
         * Returns the running request's Disposable; the presenter has to pass it to addSubscribe
         * for detachView to cancel it.
         */
        Disposable getEarning(int appId, String uid, String sign, String time, int page, int pageSize, String type,
                              CallBackEarning callBack);

        /**
         * The capital G in GoldExchange is shared by the view, model, presenter and ApiService, so
         * renaming one means renaming all.
         */
        Disposable GoldExchange(int appId, String uid, String sign, String time, CallBackGoldExchange callBack);
    }

    interface earningPresenter extends IBasePresenter<earningView> {
        void getEarning(int appId, String uid, String sign, String time, int page, int pageSize, String type);

        void GoldExchange(int appId, String uid, String sign, String time);
    }

    /**
     * Called on the main thread: success with the decoded page, or error with the failure.
     */
    interface CallBackEarning {
        void success(EarningBean earningBean);

        void error(Exception e);
    }

    interface CallBackGoldExchange {
        void success(GoldExchangeBean goldExchangeBean);

        void error(Exception e);
    }
}
