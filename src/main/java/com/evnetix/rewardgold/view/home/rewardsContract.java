/*
 * Groups the view, model, presenter and callback interfaces for paying gold and asking the next
 * video's amount. Both model calls report through the single CallBackRewards type, and the
 * presenter decides which view method gets the answer.
 */
package com.evnetix.rewardgold.view.home;

import com.evnetix.rewardgold.model.BaseModel;
import com.evnetix.rewardgold.model.bean.RewardsBean;
import com.evnetix.rewardgold.presenter.IBasePresenter;
import com.evnetix.rewardgold.view.LoadingView;

import io.reactivex.disposables.Disposable;

/**
 * Paying gold (video 305, listening time 309) and asking how much the next video pays.
 */
public interface rewardsContract {
    interface RewardsView extends LoadingView {
        void getRewards(RewardsBean rewardsBean);

        void getGoldNum(RewardsBean rewardsBean);
    }

    interface RewardsModel extends BaseModel {
        /**
         * Compared with getGoldNum, only the final int rewards amount is extra. The srid kind code
         * and timestamp are passed on as given.
         */
        Disposable getRewards(int appId, String uid, String idIndex, String sign, int srid, String timestamp,
                              int rewards, CallBackRewards callBack);

        /**
         * Its answer is decoded into the same RewardsBean as getRewards.
         */
        Disposable getGoldNum(int appId, String uid, String idIndex, String sign, int srid, String timestamp,
                              CallBackRewards callBack);
    }

    interface RewardsPresenter extends IBasePresenter<RewardsView> {
        void getRewards(int appId, String uid, String idIndex, String sign, int srid, String timestamp, int rewards);

        void getGoldNum(int appId, String uid, String idIndex, String sign, int srid, String timestamp);
    }

    /**
     * One callback type for both calls, because both answer with a RewardsBean.
     */
    interface CallBackRewards {
        void success(RewardsBean rewardsBean);

        void error(Exception e);
    }
}
