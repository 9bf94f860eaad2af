/*
 * Presents the gold-reward and experience requests made through RewardsModel. Both pass the bean
 * to the view unchecked and report only host-lookup failures.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evnetix.rewardgold.model.bean.RewardsBean;
import com.evvenia.newconcepttopspeed.model.bean.ExperienceBean;
import com.evvenia.newconcepttopspeed.model.home.RewardsModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.rewardsContract;

import java.net.UnknownHostException;

import okhttp3.RequestBody;

/**
 * Presenter for gold rewards and the user's experience.
 */
public class RewardsPresenter extends BasePresenter<rewardsContract.RewardsView, rewardsContract.RewardsModel> implements rewardsContract.RewardsPresenter {

    @Override
    protected rewardsContract.RewardsModel initModel() {
        return new RewardsModel();
    }

    @Override
    public void getRewards(int appId, String uid, String idIndex, String sign, int srid, String time, int rewards) {
        addSubscribe(model.getRewards(appId, uid, idIndex, sign, srid, time, rewards, new rewardsContract.CallBackRewards() {
            @Override
            public void success(RewardsBean bean) {
                // The RewardsBean comes from the reward-gold module and goes to the view as is,
                // with no result check.
                view.getRewards(bean);
            }

            @Override
            public void error(Exception ex) {
                // Only UnknownHostException gives a toast. Any other exception is dropped and the
                // view hears nothing.
                if (ex instanceof UnknownHostException) {
                    view.toast("\u8bf7\u6c42\u8d85\u65f6");
                }
            }
        }));
    }

    @Override
    public void getExperience(RequestBody requestBody) {
        addSubscribe(model.getExperience(requestBody, new rewardsContract.CallBackExperience() {
            @Override
            public void success(ExperienceBean bean) {
                view.getExperience(bean);
            }

            @Override
            public void error(Exception ex) {
                if (ex instanceof UnknownHostException) {
                    // Same rule as for rewards: only a failed host lookup is reported.
                    view.toast("\u8bf7\u6c42\u8d85\u65f6");
                }
            }
        }));
    }
}
