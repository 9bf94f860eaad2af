/*
 * Fetches the knowledge data for one book number and reports the KnowLedgeBean or the failure
 * through a KnowLedgeContract callback.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;
import com.evvenia.newconcepttopspeed.view.home.KnowLedgeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class KnowLedgeModel implements KnowLedgeContract.KnowLedgeModel {
    @Override
    public Disposable getKnowLedge(int bookNum, final KnowLedgeContract.KnowLedgeCallBack knowLedgeCallBack) {
        // The request starts as soon as this subscribes. It runs on a new thread and delivers on
        // the main thread.
        // Disposing the returned handle stops both callbacks from running.
        return NetWorkManager.getRequest().getKnowledge("https://apps.learnsite.example/concept/getConceptKnowledge.jsp?", bookNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KnowLedgeBean>() {
                    @Override
                    public void accept(KnowLedgeBean knowLedgeBean) throws Exception {
                        // If KnowLedgeSuccess throws, RxJava disposes the subscription and sends
                        // that exception to KnowLedgeError, so both callbacks can run for one
                        // request.
                        knowLedgeCallBack.KnowLedgeSuccess(knowLedgeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives any failure the request emits, handed to the callback as an
                        // Exception.
                        knowLedgeCallBack.KnowLedgeError((Exception) throwable);
                    }
                });
    }
}
