/*
 * Runs the user-info call off the main thread and reports the UidBean or the failure on the
 * Android main thread through the given callback, returning the Disposable that cancels it.
 */
package com.evnetix.rewardgold.model.home;

import com.evnetix.rewardgold.model.ApiService;
import com.evnetix.rewardgold.model.NetWorkManager;
import com.evnetix.rewardgold.view.home.uidLoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UidLoginModel implements uidLoginContract.uidLoginModel {
    @Override
    public Disposable uidLogin(String platform, String format, String protocol, String userId, String myId,
                               int appId, String sign, uidLoginContract.CallBackUidLogin callBack) {
        // Always sends USER_INFO_URL, never a GoldConstant address. The caller supplies platform,
        // format and protocol as strings exactly as they go out.
        return NetWorkManager.getRequest().uidLogin(ApiService.USER_INFO_URL, platform, format, protocol, userId, myId, appId, sign)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::success, throwable -> callBack.error((Exception) throwable));
    }
}
