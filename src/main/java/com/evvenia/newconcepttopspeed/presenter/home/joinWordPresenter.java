/*
 * Sends a word-book request through joinWordModel and hands the answer to the view. Success is
 * passed on without a result check, and only a failed host lookup is reported.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.model.home.joinWordModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.joinWordContract;

import java.net.UnknownHostException;

/**
 * Presenter for the word book: adds a word through joinWordModel and reports to the view.
 */
public class joinWordPresenter extends BasePresenter<joinWordContract.joinWordView, joinWordContract.joinWordModel> implements joinWordContract.joinWordPresenter {

    @Override
    protected joinWordContract.joinWordModel initModel() {
        return new joinWordModel();
    }

    @Override
    public void joinWord(String groupName, String userId, String mod, String word, String format) {
        addSubscribe(model.joinWord(groupName, userId, mod, word, format, new joinWordContract.joinWordCallBack() {
            @Override
            public void joinWordSuccess(joinWordBean joinWordBean) {
                // The whole bean goes to the view, which must read the server's result code
                // itself.
                view.joinWord(joinWordBean);
            }

            @Override
            public void joinWordError(Exception e) {
                // Any exception other than UnknownHostException is dropped, so the view gets
                // neither a result nor a toast for it.
                if (e instanceof UnknownHostException) {
                    view.toast("请求超时");
                }
            }
        }));
    }
}
