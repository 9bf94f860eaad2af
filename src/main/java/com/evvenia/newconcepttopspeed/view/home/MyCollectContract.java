/*
 * Defines a collection request: presenter and model take user id, group name, type and a sentence
 * flag, the model also takes a CallBackMycollect, and the view receives a CollectBean.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.CollectBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface MyCollectContract {
    interface MycollectView extends LoadingView{
        void getCollect( CollectBean collectBean );
    }

    interface MycollectModel extends BaseModel{
        /**
         * groupName and type are both Strings, and userId and sentenceFlg are both ints, so
         * swapped arguments still compile.
         */
        Disposable getCollect( int userId,String groupName, String type, int sentenceFlg, CallBackMycollect callBackMycollect );
    }

    interface  MycollectPresenter extends IBasePresenter<MycollectView> {
        void getCollect( int userId,String groupName, String type, int sentenceFlg );
    }

    interface CallBackMycollect {
        void successMycollect( CollectBean collectBean );
        void errorMycollect(Exception e);
    }
}
