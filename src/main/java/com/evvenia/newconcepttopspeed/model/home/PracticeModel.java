/*
 * Requests the practice data for one book number and reports the PracticeBean or the failure
 * through a PracticeContract callback.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.PracticeBean;
import com.evvenia.newconcepttopspeed.view.home.PracticeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PracticeModel implements PracticeContract.PracticeModel {
    /**
     * bookNum is the only request value and is forwarded without checks.
     */
    @Override
    public Disposable getPractice(int bookNum, final PracticeContract.PracticeCallBack practiceCallBack) {
        // The request runs on a new thread; PracticeSuccess and PracticeError run on the main
        // thread.
        // Keep this and dispose it so no callback fires after the screen closes.
        return NetWorkManager.getRequest().getPractice("https://apps.learnsite.example/concept/getConceptExercise.jsp?", bookNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PracticeBean>() {
                    @Override
                    public void accept(PracticeBean practiceBean) throws Exception {
                        // If PracticeSuccess throws, RxJava disposes the subscription and hands
                        // that exception to PracticeError, so one request can reach both
                        // callbacks.
                        practiceCallBack.PracticeSuccess(practiceBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives any failure the request emits, handed over as an Exception.
                        practiceCallBack.PracticeError((Exception) throwable);
                    }
                });
    }
}
