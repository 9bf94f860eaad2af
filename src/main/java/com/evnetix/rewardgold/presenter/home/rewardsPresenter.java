/*
 * Sends the reward-payment and gold-amount requests through RewardsModel and tracks each
 * Disposable so detachView cancels them. Answers go to separate view methods even though both are
 * RewardsBean. Only an unresolved host shows a toast.
 */
package com.evnetix.rewardgold.presenter.home;

import com.evnetix.rewardgold.model.bean.RewardsBean;
import com.evnetix.rewardgold.model.home.RewardsModel;
import com.evnetix.rewardgold.presenter.BasePresenter;
import com.evnetix.rewardgold.view.home.rewardsContract;

import java.net.UnknownHostException;

public class rewardsPresenter extends BasePresenter<rewardsContract.RewardsView, rewardsContract.RewardsModel>
        implements rewardsContract.RewardsPresenter {

    @Override
    protected rewardsContract.RewardsModel initModel() {
        return new RewardsModel();
    }

    @Override
    public void getRewards(int appId, String uid, String idIndex, String sign, int srid, String timestamp, int rewards) {
        // One CallBackRewards type serves both calls. Each call makes its own anonymous callback,
        // so the answer reaches getRewards here and getGoldNum below.
        addSubscribe(model.getRewards(appId, uid, idIndex, sign, srid, timestamp, rewards, new rewardsContract.CallBackRewards() {
            @Override
            public void success(RewardsBean rewardsBean) {
                view.getRewards(rewardsBean);
            }

            @Override
            public void error(Exception e) {
                // Errors other than UnknownHostException are ignored, so the view gets no call at
                // all for them.
                if (e instanceof UnknownHostException) {
                    view.toast("请求超时");
                }
            }
        }));
    }

    @Override
    public void getGoldNum(int appId, String uid, String idIndex, String sign, int srid, String timestamp) {
        // Same as getRewards without an amount, but the answer is routed to view.getGoldNum.
        addSubscribe(model.getGoldNum(appId, uid, idIndex, sign, srid, timestamp, new rewardsContract.CallBackRewards() {
            @Override
            public void success(RewardsBean rewardsBean) {
                view.getGoldNum(rewardsBean);
            }

            @Override
            public void error(Exception e) {
                if (e instanceof UnknownHostException) {
                    view.toast("请求超时");
                }
            }
        }));
    }
}
