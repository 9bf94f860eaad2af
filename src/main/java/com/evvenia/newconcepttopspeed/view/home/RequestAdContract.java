/*
 * Defines an ad-entry request: presenter and model take a token, an int type and a userType
 * String, and the model also takes a Callback.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.AdEntryBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface RequestAdContract {
    interface RequestAdView extends LoadingView{
        void getAdEntryAllComplete( AdEntryBean adEntryBean );
    }

    interface RequestAdModel extends BaseModel{
        Disposable getAdEntryAll( String token,int type,String userType,RequestAdContract.Callback callback);
    }

    interface RequestAdPresenter extends IBasePresenter<RequestAdView> {
        void getAdEntryAll( String token,int type,String userType);
    }

    interface Callback {
        /**
         * The callback delivers a list of AdEntryBean, while the view method getAdEntryAllComplete
         * takes a single AdEntryBean.
         */
        void success(List<AdEntryBean> beans);
        void error(Exception e);
    }
}
