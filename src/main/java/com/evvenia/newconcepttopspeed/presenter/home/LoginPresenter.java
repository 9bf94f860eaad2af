/*
 * Logs a user in through LoginModel while showing a loading dialog, and passes the user data to
 * the view only when the result code is 200.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.UserBean;
import com.evvenia.newconcepttopspeed.model.home.LoginModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.LoginContract;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView, LoginContract.LoginModel> implements LoginContract.LoginPresenter {
    @Override
    protected LoginContract.LoginModel initModel() {
        return new LoginModel();
    }

    @Override
    public void login(String username, String password) {
        view.showLoading("登录中...");
        addSubscribe(model.login(username, password, new LoginContract.LoginCallback() {
            @Override
            public void success(UserBean bean) {
                // The dialog opened above is hidden on both paths before anything else, so a
                // failed login never leaves it showing.
                view.hideLoading();
                if (bean.getResult() == 200) {
                    view.loginSuccess(bean.getData());
                } else {
                    // For any code other than 200, the server's own message is shown.
                    view.toast(bean.getMessage());
                }
            }

            @Override
            public void error(Exception e) {
                view.hideLoading();
                view.toast("登录失败，请检查网络");
            }
        }));
    }
}
