/*
 * Requests one page of a user's word book through MyWordModel, ordered by sortOrder, and shows the
 * whole bean to the view on success.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.MyWordBean;
import com.evvenia.newconcepttopspeed.model.home.MyWordModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.MyWordContract;

/**
 * Presenter for a user's paged word book.
 */
public class MyWordPresenter extends BasePresenter<MyWordContract.MyWordView, MyWordContract.MyWordModel> implements MyWordContract.MyWordPresenter {

    @Override
    protected MyWordContract.MyWordModel initModel() {
        return new MyWordModel();
    }

    @Override
    public void getMyWord(String uid, int pageNumber, int pageSize, String sortOrder) {
        addSubscribe(model.getMyWord(uid, pageNumber, pageSize, sortOrder, new MyWordContract.CallBackMyWord() {
            @Override
            public void successMyWord(MyWordBean myWordBean) {
                // Success here is a result of 1, not the 200 that the money and login presenters
                // check. Any other value, 200 included, takes the toast path.
                if (myWordBean.getResult() == 1) {
                    view.getMyWord(myWordBean);
                } else {
                    view.toast("\u83b7\u53d6\u5931\u8d25");
                }
            }

            @Override
            public void errorMyWord(Exception e) {
                view.toast("\u8bf7\u6c42\u8d85\u65f6");
            }
        }));
    }
}
