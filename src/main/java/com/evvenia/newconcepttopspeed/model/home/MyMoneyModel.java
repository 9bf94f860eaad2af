/*
 * Requests one page of cash records on a new thread and delivers the answer, or the failure, on
 * the Android main thread through the callback. The caller must compute sign beforehand; nothing
 * here builds it. Dispose the returned Disposable to stop delivery.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.MyMoneyBean;
import com.evvenia.newconcepttopspeed.view.home.MyMoneyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one page of a user's cash records.
 */
public class MyMoneyModel implements MyMoneyContract.MyMoneyModel {
    /** uid, page number, page size and the caller's sign. */
    @Override
    public Disposable getMyMoney(String uid, int pageNumber, int pageSize, String sign, MyMoneyContract.CallBackMyMoney callBackMyMoney) {
        // uid is passed as a string, though UserBean holds it as an int, so convert it with
        // String.valueOf first.
        return NetWorkManager.getRequest().getMyMoney(ApiService.MONEY_RECORDS_URL, uid, pageNumber, pageSize, sign)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackMyMoney::successMyMoney, throwable -> callBackMyMoney.errorMyMoney((Exception) throwable));
    }
}
