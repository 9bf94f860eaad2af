/*
 * Fetches two kinds of text for one voaid, each from its own endpoint and each reported through
 * its own callback type. Both methods run the request on a new thread, deliver on Android's main
 * thread, and return the live Disposable, which the caller keeps and disposes to stop later
 * callbacks. They share no state, so both may be in flight at once for the same voaid.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.PointOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.view.home.OriginalContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OriginalModel implements OriginalContract.OriginalModel {

    @Override
    public Disposable getUkOriginal(int voaid, final OriginalContract.UkOriginalCallBack ukOriginalCallBack) {
        // voaid is the only request value and is forwarded unchanged.
        return NetWorkManager.getRequest().getUkOriginal("https://apps.learnsite.example/concept/getConceptSentence.jsp", voaid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UkOriginalBean>() {
                    @Override
                    public void accept(UkOriginalBean ukOriginalBean) throws Exception {
                        // If UkOriginalSuccess throws, RxJava disposes the subscription and passes
                        // the exception to UkOriginalError, so both can run for one request.
                        ukOriginalCallBack.UkOriginalSuccess(ukOriginalBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ukOriginalCallBack.UkOriginalError((Exception) throwable);
                    }
                });
    }

    @Override
    public Disposable getPointOriginal(int voaid, final OriginalContract.PointOriginalCallBack pointOriginalCallBack) {
        return NetWorkManager.getRequest().getPointOriginal("https://apps.learnsite.example/zaldenix/textExamApi.jsp", voaid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PointOriginalBean>() {
                    @Override
                    public void accept(PointOriginalBean pointOriginalBean) throws Exception {
                        // The same rule holds here: an exception from pointOriginalSuccess is
                        // routed to pointOriginalError.
                        pointOriginalCallBack.pointOriginalSuccess(pointOriginalBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pointOriginalCallBack.pointOriginalError((Exception) throwable);
                    }
                });
    }
}
