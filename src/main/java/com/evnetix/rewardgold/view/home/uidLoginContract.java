/*
 * Groups the view, model, presenter and callback interfaces for fetching a user's balances. The
 * presenter starts the model call, and the callback hands the UidBean back for the view's
 * uidLogin.
 */
package com.evnetix.rewardgold.view.home;

import com.evnetix.rewardgold.model.BaseModel;
import com.evnetix.rewardgold.model.bean.UidBean;
import com.evnetix.rewardgold.presenter.IBasePresenter;
import com.evnetix.rewardgold.view.LoadingView;

import io.reactivex.disposables.Disposable;

/**
 * The user's balances by uid (protocol 20001).
 */
public interface uidLoginContract {
    interface uidLoginView extends LoadingView {
        void uidLogin(UidBean uidBean);
    }

    interface uidLoginModel extends BaseModel {
        /**
         * The parameters go out in this order as query entries; appId is the only int.
         */
        Disposable uidLogin(String platform, String format, String protocol, String userId, String myId,
                            int appId, String sign, CallBackUidLogin callBack);
    }

    interface uidLoginPresenter extends IBasePresenter<uidLoginView> {
        void uidLogin(String platform, String format, String protocol, String userId, String myId, int appId, String sign);
    }

    /**
     * Called on the main thread: success with the decoded UidBean, or error with the failure.
     */
    interface CallBackUidLogin {
        void success(UidBean uidBean);

        void error(Exception e);
    }
}
