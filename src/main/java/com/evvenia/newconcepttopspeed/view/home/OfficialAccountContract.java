/*
 * Defines a paged official-account list request: the presenter takes page number, page count,
 * newsfrom, version and app name, and the model takes the same plus a callback for the
 * OfficialAccountBean.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.OfficialAccountBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface OfficialAccountContract {
    interface OfficialAccountView extends LoadingView{
        /**
         * The view receives a page number and the DataDTO list, not the whole bean.
         */
        void OfficialAccount(int page, List<OfficialAccountBean.DataDTO> data);
    }

    interface OfficialAccountModel extends BaseModel{
        /**
         * pageNumber and pageCount are both ints; keep their order the same as in the presenter method.
         */
        Disposable getOfficialAccount(int pageNumber, int pageCount,  String newsfrom,int version,String appName,OfficialAccountCallback callback);
    }

    interface OfficialAccountPresenter extends IBasePresenter<OfficialAccountView> {
        void getOfficialAccount(int pageNumber, int pageCount,  String newsfrom,int version,String appName);
    }

    /**
     * error(Exception) has the same signature as in RequestAdContract.Callback, so a class
     * implementing both shares one error method.
     */
    interface OfficialAccountCallback {
        void success(OfficialAccountBean bean);
        void error(Exception e);
    }
}
