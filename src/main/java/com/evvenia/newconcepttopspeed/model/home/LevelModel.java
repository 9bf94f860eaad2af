/*
 * Requests one page of level detail for a user and reports the MyLevelDetailBean or the failure
 * through LevelContract's callback, forwarding the paging values and signature unchanged.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.MyLevelDetailBean;
import com.evvenia.newconcepttopspeed.view.home.LevelContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LevelModel implements LevelContract.LevelModel {
    /**
     * pageSize arrives as a String while pageNumber is an int; both are forwarded unchanged, along
     * with uid and sign, in that order.
     */
    @Override
    public Disposable getLevelDetail(int uid, int pageNumber, String pageSize, String sign, final LevelContract.CallBackLevelDetail callBackLevel) {
        // The network work runs on a new thread; successLevel and errorLevel always run on the
        // main thread.
        // The caller uses this to cancel the request.
        return NetWorkManager.getRequest().MyLevelDetail("https://api.learnsite.example/credits/getExpRecords.jsp?", uid, pageNumber, pageSize, sign)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyLevelDetailBean>() {
                               @Override
                               public void accept(MyLevelDetailBean myLevelDetailBean) throws Exception {
                                   // If successLevel throws, RxJava disposes the subscription and
                                   // routes that exception to errorLevel, so errorLevel can follow
                                   // a success.
                                   callBackLevel.successLevel(myLevelDetailBean);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callBackLevel.errorLevel((Exception) throwable);
                            }
                        }
                );
    }
}
