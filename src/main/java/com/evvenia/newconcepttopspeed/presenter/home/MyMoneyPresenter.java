/*
 * Requests one page of a user's cash records through MyMoneyModel and shows the whole bean when
 * the result code is 200. Paging is left to the caller: pageNumber, pageSize, uid and sign all go
 * to the model unchanged.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.MyMoneyBean;
import com.evvenia.newconcepttopspeed.model.home.MyMoneyModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.MyMoneyContract;

/**
 * Presenter for a user's paged cash records.
 */
public class MyMoneyPresenter extends BasePresenter<MyMoneyContract.MyMoneyView, MyMoneyContract.MyMoneyModel> implements MyMoneyContract.MyMoneyPresenter {

    @Override
    protected MyMoneyContract.MyMoneyModel initModel() {
        return new MyMoneyModel();
    }

    @Override
    public void getMyMoney(String uid, int pageNumber, int pageSize, String sign) {
        addSubscribe(model.getMyMoney(uid, pageNumber, pageSize, sign, new MyMoneyContract.CallBackMyMoney() {
            @Override
            public void successMyMoney(MyMoneyBean moneyBean) {
                // Any other code shows a fixed toast, not the server's message.
                if (moneyBean.getResult() == 200) {
                    view.getMyMoney(moneyBean);
                } else {
                    view.toast("\u83b7\u53d6\u5931\u8d25");
                }
            }

            @Override
            public void errorMyMoney(Exception e) {
                // Every error, not just an unknown host, shows the same fixed toast.
                view.toast("\u8bf7\u6c42\u8d85\u65f6");
            }
        }));
    }
}
