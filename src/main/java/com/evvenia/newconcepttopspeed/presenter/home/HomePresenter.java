/*
 * Loads two home-screen data sets through HomeModel, one through getUkConcept and one through
 * getPoint. Both methods follow the same pattern. Each passes an anonymous callback to the model,
 * registers the returned Disposable through addSubscribe and forwards a success bean unchanged to
 * the matching view method. A fixed toast appears only when the failure is an
 * UnknownHostException.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;
import com.evvenia.newconcepttopspeed.model.home.HomeModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.HomeContract;

import java.net.UnknownHostException;

public class HomePresenter extends BasePresenter<HomeContract.HomeView, HomeContract.HomeModel> implements HomeContract.HomePresenter {

    @Override
    public void getUkConcept(int book, String language, int flg,int uid) {
        addSubscribe(model.getUkConcept(book, language, flg,uid, new HomeContract.UkCallBack() {
            @Override
            public void UkSuccess(UkBean ukBean) {
                view.getUkConcept(ukBean);
            }

            @Override
            public void UkError(Exception e) {
                if(e instanceof UnknownHostException){
                    view.toast("\u8bf7\u6c42\u65f6\u95f4\u8d85\u65f6");
                }
            }
        }));
    }

    @Override
    public void getPoint(int seriesid, int uid, int category, String sign) {
        // All arguments, including sign, go to the model as given; nothing here builds or checks
        // them.
        addSubscribe(model.getPoint(seriesid, uid, category,sign, new HomeContract.PointCallBack() {
            @Override
            public void pageSuccess(PointBean pointBean) {
                view.getPoint(pointBean);
            }

            @Override
            public void pageError(Exception e) {
                if(e instanceof UnknownHostException){
                   view.toast("\u8bf7\u6c42\u65f6\u95f4\u8d85\u65f6");
                }
            }
        }));
    }


    @Override
    protected HomeContract.HomeModel initModel() {
        return new HomeModel();
    }
}
