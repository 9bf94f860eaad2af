/*
 * Fetches one page of official-account entries through OfficialAccountModel. The paging values,
 * source, version and app name go to the model unchanged. On success the view receives only the
 * bean's data and the requested page number, and only when the result code is 200.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.OfficialAccountBean;
import com.evvenia.newconcepttopspeed.model.home.OfficialAccountModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.OfficialAccountContract;

import java.net.UnknownHostException;

public class OfficialAccountPresenter extends BasePresenter<OfficialAccountContract.OfficialAccountView, OfficialAccountContract.OfficialAccountModel> implements OfficialAccountContract.OfficialAccountPresenter {


    @Override
    protected OfficialAccountContract.OfficialAccountModel initModel() {
        return new OfficialAccountModel();
    }

    @Override
    public void getOfficialAccount(int pageNumber, int pageCount, String newsfrom, int version, String appName) {
        addSubscribe(model.getOfficialAccount(pageNumber, pageCount, newsfrom, version, appName, new OfficialAccountContract.OfficialAccountCallback() {
            @Override
            public void success(OfficialAccountBean officialAccountBean) {
                // Other result codes reach no view method, so the page is not shown and no toast
                // appears.
                if (officialAccountBean.getResult() == 200) {
                    view.OfficialAccount(pageNumber, officialAccountBean.getData());
                }
            }

            @Override
            public void error(Exception e) {
                // A failed host lookup is the only error that is reported to the user.
                if (e instanceof UnknownHostException) {
                    view.toast("\u8bf7\u6c42\u8d85\u65f6");
                }
            }
        }));
    }
}
