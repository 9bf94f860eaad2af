/*
 * Handles two calls for recorded readings. getMerge joins recordings into one, and getPublish
 * posts a reading with its score to the ranking. Each request runs on a new thread and reports on
 * the Android main thread through its own success and error methods. Each returns a Disposable for
 * cancelling. A merge answer marks success with the string "1", not an int.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.view.home.EvaContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EvaModel implements EvaContract.EvaModel {
    @Override
    public Disposable getMerge(String audios, String type, EvaContract.CallBackMerge callBackMerge) {
        return NetWorkManager.getRequest().getMerge(ApiService.MERGE_URL, audios, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackMerge::successMerge, throwable -> callBackMerge.errorMerge((Exception) throwable));
    }

    @Override
    public Disposable getPublish(String userId, String voaid, String topic, int shuoshuotype, String paraId, String idIndex,
                                 int score, String audio, EvaContract.CallBackPublish callBackPublish) {
        return NetWorkManager.getRequest().getPublish(ApiService.PUBLISH_URL, userId, voaid, topic, shuoshuotype, paraId,
                        idIndex, score, audio)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackPublish::successPublish, throwable -> callBackPublish.errorPublish((Exception) throwable));
    }
}
