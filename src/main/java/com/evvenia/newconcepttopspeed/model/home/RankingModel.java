/*
 * Asks for one slice of a lesson's ranking plus the asker's own place. start and total choose
 * which entries come back. The work runs on a new thread, and the answer or error arrives on the
 * Android main thread through the callback.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.view.home.RankingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RankingModel implements RankingContract.RankingModel {
    @Override
    public Disposable getRanking(String voaid, String topic, int uid, int start, int total,
                                 RankingContract.CallBackRanking callBackRanking) {
        // uid is an int, matching RankingBean's uid, and voaid is a string, like the lesson ids in
        // UkBean.
        return NetWorkManager.getRequest().getRanking(ApiService.RANKING_URL, voaid, topic, uid, start, total)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackRanking::successRanking, throwable -> callBackRanking.errorRanking((Exception) throwable));
    }
}
