/*
 * Runs both requests the same way. The work goes on a new thread, and results and errors are
 * delivered on the Android main thread to the matching callback method. The returned Disposable
 * lets the caller stop delivery. getLike changes a favourite, and a LikeBean with result 1 means
 * it is done. getexport asks for the lesson's PDF, whose path may need
 * NetWorkManager.redirect(String) before opening.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.view.home.LikeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Favourites of lessons and the PDF of a lesson's text.
 */
public class LikeModel implements LikeContract.likeModel {
    @Override
    public Disposable getLike(String groupName, int sentenceFlg, int appId, String userId, String type, String voaId,
                              int sentenceId, String topic, String format, LikeContract.CallBackLike callBackLike) {
        return NetWorkManager.getRequest().getLike(ApiService.LIKE_URL, groupName, sentenceFlg, appId, userId, type,
                        voaId, sentenceId, topic, format)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackLike::successLike, throwable -> callBackLike.errorLike((Exception) throwable));
    }

    @Override
    public Disposable getexport(int voaid, String type, int isenglish, LikeContract.CallBackExport callBackExport) {
        return NetWorkManager.getRequest().getexport(ApiService.EXPORT_PDF_URL, voaid, type, isenglish)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackExport::successExport, throwable -> callBackExport.errorExport((Exception) throwable));
    }
}
