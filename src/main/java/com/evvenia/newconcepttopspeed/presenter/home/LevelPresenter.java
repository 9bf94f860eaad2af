/*
 * Fetches a page of level details through LevelModel and shows it only when the response reports
 * result 200. The requested pageNumber goes back to the view together with the bean, so the view
 * can tell which page arrived.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.MyLevelDetailBean;
import com.evvenia.newconcepttopspeed.model.home.LevelModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.LevelContract;

import java.net.UnknownHostException;

public class LevelPresenter extends BasePresenter<LevelContract.LevelView, LevelContract.LevelModel> implements LevelContract.LevelPresenter {


    @Override
    protected LevelContract.LevelModel initModel() {
        return new LevelModel();
    }

    @Override
    public void getLevelDetail(int uid, int pageNumber, String pageSize, String sign) {
        addSubscribe(model.getLevelDetail(uid, pageNumber, pageSize, sign, new LevelContract.CallBackLevelDetail() {
            @Override
            public void successLevel(MyLevelDetailBean myLevelDetailBean) {
                // A response with any other result code is dropped without feedback; for example,
                // result 500 leaves the view untouched.
                if (myLevelDetailBean.getResult() == 200) {
                    // pageNumber is captured from the method argument, not read from the response.
                    view.getLevelDetail(pageNumber, myLevelDetailBean);
                }
            }

            @Override
            public void errorLevel(Exception e) {
                if (e instanceof UnknownHostException) {
                    view.toast("\u8bf7\u6c42\u8d85\u65f6");
                }
            }
        }));
    }
}
