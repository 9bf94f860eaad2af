/*
 * Follows the same pattern as the other models: network work on a new thread, the callback on the
 * Android main thread, and a Disposable returned for cancelling. The answer is a CollectBean list
 * for a single kind. Showing both kinds therefore takes two calls, one with "concept" and one with
 * "conceptChild".
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.view.home.MyCollectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a user's favourite lessons of one kind.
 */
public class MyCollectModel implements MyCollectContract.MycollectModel {
    /** userId, groupName, type ("concept" or "conceptChild") and sentenceFlg (0: whole lessons). */
    @Override
    public Disposable getCollect(int userId, String groupName, String type, int sentenceFlg, MyCollectContract.CallBackMycollect callBackMycollect) {
        // userId is an int here, though other models take the user id as a string.
        return NetWorkManager.getRequest().getCollect(ApiService.COLLECT_URL, userId, groupName, type, sentenceFlg)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackMycollect::successMycollect, throwable -> callBackMycollect.errorMycollect((Exception) throwable));
    }
}
