/*
 * Declares the MVP contract for signing in: the presenter passes username and password to the
 * model, whose LoginCallback delivers the server's UserBean or an exception, and the view is
 * handed the user's data on success.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.UserBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface LoginContract {
    interface LoginView extends LoadingView {
        void loginSuccess(UserBean.DataDTO user);
    }

    interface LoginModel extends BaseModel {
        /** password: the MD5 of the password. */
        Disposable login(String username, String password, LoginCallback callback);
    }

    interface LoginPresenter extends IBasePresenter<LoginView> {
        void login(String username, String password);
    }

    interface LoginCallback {
        void success(UserBean bean);

        void error(Exception e);
    }
}
