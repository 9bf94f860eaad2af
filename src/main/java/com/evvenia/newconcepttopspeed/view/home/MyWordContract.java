package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.MyWordBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface MyWordContract {
    interface MyWordView extends LoadingView{
        void getMyWord( MyWordBean myWordBean );
    }

    interface MyWordModel extends BaseModel{
        /**
         * Same parameter order as MyMoneyModel.getMyMoney: uid, pageNumber, pageSize, then a String
         * (sortOrder here). The two ints can be swapped without a compile error.
         */
        Disposable getMyWord( String uid, int pageNumber, int pageSize, String sortOrder, CallBackMyWord callBackMyWord );
    }

    interface  MyWordPresenter extends IBasePresenter<MyWordView> {
        void getMyWord( String uid, int pageNumber, int pageSize, String sortOrder );
    }

    interface CallBackMyWord {
        void successMyWord( MyWordBean myWordBean );
        void errorMyWord(Exception e);
    }
}
