/*
 * Runs the purchase screen: loading user info, then a three-step buy. The server creates an order,
 * PaymentService pays it, and the server is then told that the order was paid. Each server step is
 * an Rx request kept in the presenter's composite, but the payment callback is not, so it checks
 * that a view is still attached. Only a result code of 200 counts as success; any other code
 * passes the server's message to unpaid.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import android.app.Activity;

import com.evvenia.newconcepttopspeed.model.bean.OrderBean;
import com.evvenia.newconcepttopspeed.model.bean.UserBean;
import com.evvenia.newconcepttopspeed.model.home.BuyModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.BuyContract;

import payment.PaymentService;

public class BuyPresenter extends BasePresenter<BuyContract.BuyView, BuyContract.BuyModel> implements BuyContract.BuyPresenter {
    @Override
    protected BuyContract.BuyModel initModel() {
        return new BuyModel();
    }

    @Override
    public void getUserInfo(int uid) {
        addSubscribe(model.getUserInfo(uid, new BuyContract.UserCallback() {
            @Override
            public void success(UserBean bean) {
                // A result other than 200 is dropped without telling the view.
                if (bean.getResult() == 200) {
                    view.userInfo(bean.getData());
                }
            }

            @Override
            public void error(Exception e) {
                view.toast("请求超时");
            }
        }));
    }

    /** Orders on the server, pays through the pay method, and has a paid order recorded. */
    @Override
    public void buy(Activity activity, int uid, String product, Integer courseId, String price, String body,
                    int deduction, String payType) {
        // The loading dialog is hidden on both the success and the error path of the order
        // request, before the pay step starts.
        view.showLoading("下单中...");
        addSubscribe(model.order(uid, product, courseId, price, body, deduction, payType, new BuyContract.OrderCallback() {
            @Override
            public void success(OrderBean bean) {
                view.hideLoading();
                if (bean.getResult() != 200) {
                    view.unpaid(bean.getMessage());
                    return;
                }
                // The pay step uses the order id and price returned by the server, not the price
                // passed in.
                String orderId = bean.getData().getOrderId();
                PaymentService.pay(activity, payType, orderId, bean.getData().getPrice(), (paid, message) -> {
                    // This callback is not part of the composite, so it can arrive after
                    // detachView has already set view to null.
                    if (view == null) {
                        return;
                    }
                    if (paid) {
                        recordPaid(uid, orderId);
                    } else {
                        view.unpaid(message);
                    }
                });
            }

            @Override
            public void error(Exception e) {
                view.hideLoading();
                view.unpaid("下单失败，请检查网络");
            }
        }));
    }

    /**
     * Second server call, made only after the pay method reports success. Its UserBean data goes
     * to view.paid, and any failure goes to unpaid, so the view always gets one of the two.
     */
    private void recordPaid(int uid, String orderId) {
        addSubscribe(model.orderPaid(uid, orderId, new BuyContract.UserCallback() {
            @Override
            public void success(UserBean bean) {
                if (bean.getResult() == 200) {
                    view.paid(bean.getData());
                } else {
                    view.unpaid(bean.getMessage());
                }
            }

            @Override
            public void error(Exception e) {
                view.unpaid("支付结果未确认，请检查网络");
            }
        }));
    }
}
