/*
 * Declares the contract for two requests, rewards and experience. Each request has its own
 * callback interface and model method returning a Disposable. RewardsView receives each result
 * bean, and RewardsPresenter takes the request inputs without callbacks.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.ExperienceBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;
import com.evnetix.rewardgold.model.bean.RewardsBean;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public interface rewardsContract {
    /**
     * The method names match CallBackExperience. A class implementing both has one shared
     * error(Exception), so that method cannot tell which request failed.
     */
    interface CallBackRewards {
        void success(RewardsBean bean);

        void error(Exception ex);

    }

    interface CallBackExperience {
        void success(ExperienceBean bean);

        void error(Exception ex);

    }

    interface RewardsModel extends BaseModel {
        /**
         * Passes sign and time as strings alongside the numeric ids. The contract does not define
         * how they are produced, so implementations must agree on that.
         */
        Disposable getRewards(int appId,
                              String uid,
                              String idIndex, String sign,
                              int srid, String time,
                              int rewards, CallBackRewards callBack);
        /**
         * Takes an already built okhttp RequestBody, so the caller is responsible for encoding the
         * content.
         */
        Disposable getExperience(RequestBody body, CallBackExperience callBack);
    }


    interface RewardsView extends LoadingView {
        void getRewards(RewardsBean bean);
        void getExperience(ExperienceBean bean);

    }

    /**
     * Mirrors the model's methods without callbacks. Results are delivered to the bound
     * RewardsView through getRewards and getExperience.
     */
    interface RewardsPresenter extends IBasePresenter<rewardsContract.RewardsView> {
        void getRewards(int appId,
                        String uid,
                        String idIndex, String sign,
                        int srid, String time,
                        int rewards);

        void getExperience(RequestBody requestBody);
    }
}
