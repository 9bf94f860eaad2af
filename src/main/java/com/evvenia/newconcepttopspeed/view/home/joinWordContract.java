/*
 * Declares the MVP contract for the joinWord request: view, model, presenter and callback for
 * sending a word with its group, user, mod and format and getting back a joinWordBean.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface joinWordContract {
    interface joinWordView extends LoadingView {
        void joinWord(joinWordBean joinWordBean);
    }

    interface joinWordModel extends BaseModel {
        /**
         * Returns a Disposable for the running request; its result or exception arrives through
         * joinWordCallBack.
         */
        Disposable joinWord(String groupName, String userId, String mod, String word, String format, joinWordCallBack joinWordCallBack);
    }

    interface joinWordPresenter extends IBasePresenter<joinWordView> {
        void joinWord(String groupName, String userId, String mod, String word, String format);
    }

    interface joinWordCallBack {
        void joinWordSuccess(joinWordBean joinWordBean);
        void joinWordError(Exception e);
    }
}
