/*
 * Sends the purchase calls through the shared ApiService: user info, order creation and payment
 * confirmation. Each call subscribes on a new thread and delivers its answer or error on the
 * Android main thread. Each returns the Disposable, so the caller can stop delivery when the
 * screen goes away. orderPaid needs the orderId carried by an order answer, so it must come after
 * order.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.view.home.BuyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BuyModel implements BuyContract.BuyModel {
    @Override
    public Disposable getUserInfo(int uid, BuyContract.UserCallback callback) {
        return NetWorkManager.getRequest().userInfo(ApiService.USER_INFO_URL, uid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::success, throwable -> callback.error((Exception) throwable));
    }

    @Override
    public Disposable order(int uid, String product, Integer courseId, String price, String body, int deduction,
                            String payType, BuyContract.OrderCallback callback) {
        return NetWorkManager.getRequest().order(ApiService.ORDER_URL, uid, product, courseId, price, body, deduction, payType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::success, throwable -> callback.error((Exception) throwable));
    }

    @Override
    public Disposable orderPaid(int uid, String orderId, BuyContract.UserCallback callback) {
        return NetWorkManager.getRequest().orderPaid(ApiService.ORDER_PAID_URL, uid, orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::success, throwable -> callback.error((Exception) throwable));
    }
}
