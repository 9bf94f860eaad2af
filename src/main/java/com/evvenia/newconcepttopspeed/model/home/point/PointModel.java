/*
 * Requests a PointBean for one series, using the same address and argument order as
 * HomeModel.getPoint, but it reports through PointContract's callback instead of HomeContract's.
 */
package com.evvenia.newconcepttopspeed.model.home.point;

import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.view.home.PointContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PointModel implements PointContract.PointModel {
    /**
     * seriesid, uid and category are forwarded as ints in this order, with sign last, and none of
     * them is checked here.
     */
    @Override
    public Disposable getPoint(int seriesid, int uid, int category, String sign, final PointContract.PointCallBack pointCallBack) {
        // sign is passed through as given. The request runs on a new thread and the result returns
        // on the main thread.
        // Disposing this keeps pageSuccess and pageError from running.
        return NetWorkManager.getRequest().getPoint("https://apps.learnsite.example/zaldenix/getTitleBySeries.jsp", seriesid, uid, category, sign)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PointBean>() {
                    @Override
                    public void accept(PointBean pointBean) throws Exception {
                        // If pageSuccess throws, RxJava disposes the subscription and passes that
                        // exception to pageError.
                        pointCallBack.pageSuccess(pointBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives any failure the request emits, handed over as an Exception.
                        pointCallBack.pageError((Exception) throwable);
                    }
                });
    }
}
