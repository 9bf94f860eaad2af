/*
 * Sends a username and password through the shared ApiService. The request runs on a new thread,
 * and its answer, or any failure cast to Exception, reaches the callback on the Android main
 * thread. Dispose the returned Disposable to stop delivery when the screen goes away.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.view.home.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginModel implements LoginContract.LoginModel {
    @Override
    public Disposable login(String username, String password, LoginContract.LoginCallback callback) {
        return NetWorkManager.getRequest().login(ApiService.LOGIN_URL, username, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::success, throwable -> callback.error((Exception) throwable));
    }
}
