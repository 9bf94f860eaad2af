/*
 * Declares the MVP contract for buying: the presenter takes a purchase request, the model creates
 * the order, reports it paid and returns the user through its callbacks, and the view receives
 * paid with the user or unpaid with a message. Every model call returns a Disposable for the
 * running request.
 */
package com.evvenia.newconcepttopspeed.view.home;

import android.app.Activity;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.OrderBean;
import com.evvenia.newconcepttopspeed.model.bean.UserBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

/** The purchase screens: an order on the server, paid through the chosen pay method, then recorded. */
public interface BuyContract {
    interface BuyView extends LoadingView {
        void userInfo(UserBean.DataDTO user);

        /** The order was paid and recorded: the user as it is now. */
        void paid(UserBean.DataDTO user);

        /** Not paid or refused, with the message to show. */
        void unpaid(String message);
    }

    interface BuyModel extends BaseModel {
        Disposable getUserInfo(int uid, UserCallback callback);

        /**
         * Creates the order; its result arrives through OrderCallback, and deduction and payType
         * travel with it unchanged.
         */
        Disposable order(int uid, String product, Integer courseId, String price, String body, int deduction,
                         String payType, OrderCallback callback);

        /**
         * Reports orderId paid for uid and answers through UserCallback with the user as it stands
         * afterwards.
         */
        Disposable orderPaid(int uid, String orderId, UserCallback callback);
    }

    interface BuyPresenter extends IBasePresenter<BuyView> {
        void getUserInfo(int uid);

        /** product: a VIP plan or 爱语币 package code, or "course" with courseId, price and body. */
        void buy(Activity activity, int uid, String product, Integer courseId, String price, String body,
                 int deduction, String payType);
    }

    /**
     * Shared by getUserInfo and orderPaid: success carries the whole response bean, error the
     * failure.
     */
    interface UserCallback {
        void success(UserBean bean);

        void error(Exception e);
    }

    interface OrderCallback {
        void success(OrderBean bean);

        void error(Exception e);
    }
}
