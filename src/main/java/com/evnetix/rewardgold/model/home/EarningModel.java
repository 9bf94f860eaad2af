/*
 * Runs the earnings-page and gold-exchange calls on a new thread and delivers their outcomes on
 * the Android main thread through the contract's callbacks. Each method returns the subscription's
 * Disposable so the presenter can track it and cancel it.
 */
package com.evnetix.rewardgold.model.home;

import com.evnetix.rewardgold.model.ApiService;
import com.evnetix.rewardgold.model.NetWorkManager;
import com.evnetix.rewardgold.view.home.earningContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EarningModel implements earningContract.earningModel {
    @Override
    public Disposable getEarning(int appId, String uid, String sign, String time, int page, int pageSize, String type,
                                 earningContract.CallBackEarning callBack) {
        // subscribe starts the request at once. observeOn(mainThread) lets the callbacks touch
        // views. After the returned Disposable is disposed, neither callback runs.
        return NetWorkManager.getRequest().getEarning(ApiService.EARNING_URL, appId, uid, sign, time, page, pageSize, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::success, throwable -> callBack.error((Exception) throwable));
    }

    @Override
    public Disposable GoldExchange(int appId, String uid, String sign, String time,
                                   earningContract.CallBackGoldExchange callBack) {
        // Same path as getEarning, with the exchange URL and no paging parameters.
        return NetWorkManager.getRequest().GoldExchange(ApiService.EXCHANGE_URL, appId, uid, sign, time)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::success, throwable -> callBack.error((Exception) throwable));
    }
}
