/*
 * Runs the reward-payment and gold-amount calls on a new thread and reports each answer or failure
 * on the Android main thread through one CallBackRewards. Both return the running request's
 * Disposable so the presenter can cancel it on detach.
 */
package com.evnetix.rewardgold.model.home;

import com.evnetix.rewardgold.model.ApiService;
import com.evnetix.rewardgold.model.NetWorkManager;
import com.evnetix.rewardgold.view.home.rewardsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RewardsModel implements rewardsContract.RewardsModel {
    @Override
    public Disposable getRewards(int appId, String uid, String idIndex, String sign, int srid, String timestamp,
                                 int rewards, rewardsContract.CallBackRewards callBack) {
        // The parameter order here must match ApiService.getRewards, because the values are passed
        // by position. idIndex comes before sign, and rewards comes last.
        return NetWorkManager.getRequest().getRewards(ApiService.REWARDS_URL, appId, uid, idIndex, sign, srid, timestamp, rewards)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::success, throwable -> callBack.error((Exception) throwable));
    }

    @Override
    public Disposable getGoldNum(int appId, String uid, String idIndex, String sign, int srid, String timestamp,
                                 rewardsContract.CallBackRewards callBack) {
        // Same as getRewards without the rewards amount; the answer still arrives as a
        // RewardsBean.
        return NetWorkManager.getRequest().getGoldNum(ApiService.GOLD_NUM_URL, appId, uid, idIndex, sign, srid, timestamp)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::success, throwable -> callBack.error((Exception) throwable));
    }
}
