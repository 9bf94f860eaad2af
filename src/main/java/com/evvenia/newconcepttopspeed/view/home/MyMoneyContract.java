package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.MyMoneyBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

public interface MyMoneyContract {
    interface MyMoneyView extends LoadingView{
        void getMyMoney( MyMoneyBean moneyBean );
    }

    interface MyMoneyModel extends BaseModel{
        /**
         * The uid (a String) comes first here, unlike in the Home and Point models. pageNumber and
         * pageSize are both ints, so swapping them still compiles and sends wrong values.
         */
        Disposable getMyMoney( String uid, int pageNumber, int pageSize, String sign, MyMoneyContract.CallBackMyMoney callBackMyMoney );
    }

    interface  MyMoneyPresenter extends IBasePresenter<MyMoneyView> {
        void getMyMoney( String uid, int pageNumber, int pageSize, String sign );
    }

    interface CallBackMyMoney {
        void successMyMoney( MyMoneyBean moneyBean );
        void errorMyMoney(Exception e);
    }
}
