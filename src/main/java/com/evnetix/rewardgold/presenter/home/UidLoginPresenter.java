/*
 * Sends the user-info request through UidLoginModel, registers its Disposable with the base
 * presenter, and passes the UidBean to the view whatever its result code. Only an unresolved host
 * produces a toast.
 */
package com.evnetix.rewardgold.presenter.home;

import com.evnetix.rewardgold.model.bean.UidBean;
import com.evnetix.rewardgold.model.home.UidLoginModel;
import com.evnetix.rewardgold.presenter.BasePresenter;
import com.evnetix.rewardgold.view.home.uidLoginContract;

import java.net.UnknownHostException;

public class UidLoginPresenter extends BasePresenter<uidLoginContract.uidLoginView, uidLoginContract.uidLoginModel>
        implements uidLoginContract.uidLoginPresenter {

    @Override
    protected uidLoginContract.uidLoginModel initModel() {
        return new UidLoginModel();
    }

    @Override
    public void uidLogin(String platform, String format, String protocol, String userId, String myId, int appId, String sign) {
        // The request starts inside model.uidLogin; addSubscribe only records it so that
        // detachView can cancel it.
        addSubscribe(model.uidLogin(platform, format, protocol, userId, myId, appId, sign, new uidLoginContract.CallBackUidLogin() {
            @Override
            public void success(UidBean uidBean) {
                view.uidLogin(uidBean);
            }

            @Override
            public void error(Exception e) {
                // Only UnknownHostException shows 请求超时; any other failure leaves the view without
                // a callback.
                if (e instanceof UnknownHostException) {
                    view.toast("请求超时");
                }
            }
        }));
    }
}
