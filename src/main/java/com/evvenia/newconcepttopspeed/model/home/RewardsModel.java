/*
 * Sends the gold-reward and experience requests through the shared request object from
 * NetWorkManager and hands each result to the caller's callback. Each call runs its request on a
 * new thread and switches to the Android main thread before the callback runs, so callbacks may
 * touch views. The returned Disposable is how the caller cancels a request that is still pending.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evnetix.rewardgold.model.bean.RewardsBean;
import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.ExperienceBean;
import com.evvenia.newconcepttopspeed.view.home.rewardsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * Gold rewards (the reward-gold module's call) and the user's experience.
 */
public class RewardsModel implements rewardsContract.RewardsModel {
    /** appId, uid, idIndex, sign, srid, time and the gold rewarded, as the money tab sends them. */
    @Override
    public Disposable getRewards(int appId, String uid, String idIndex, String sign, int srid, String time, int rewards,
                                 rewardsContract.CallBackRewards callBack) {
        // The seven values go to the request unchanged, after REWARDS_URL and in the order
        // received. Success passes the parsed bean straight to the callback, and any throwable is
        // cast to Exception for it.
        return NetWorkManager.getRequest().getRewards(ApiService.REWARDS_URL, appId, uid, idIndex, sign, srid, time, rewards)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::success, throwable -> callBack.error((Exception) throwable));
    }

    @Override
    public Disposable getExperience(RequestBody body, rewardsContract.CallBackExperience callBack) {
        // The body is sent exactly as the caller built it; nothing here reads it or adds to it.
        return NetWorkManager.getRequest().getExperience(ApiService.EXPERIENCE_URL, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::success, throwable -> callBack.error((Exception) throwable));
    }
}
