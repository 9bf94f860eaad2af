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
         * The token comes first here, unlike in the Home and Point models. id and pageSize are
         * both ints, so swapping them still compiles and sends wrong values.
         */
        Disposable getMyMoney( String token, int id, int pageSize, String sortOrder, MyMoneyContract.CallBackMyMoney callBackMyMoney );
    }

    interface  MyMoneyPresenter extends IBasePresenter<MyMoneyView> {
        void getMyMoney( String token, int id, int pageSize, String sortOrder );
    }

    interface CallBackMyMoney {
        void successMyMoney( MyMoneyBean moneyBean );
        void errorMyMoney(Exception e);
    }
}
