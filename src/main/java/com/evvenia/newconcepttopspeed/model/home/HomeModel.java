/*
 * Fetches two kinds of home-screen data through NetWorkManager's request object, each with its own
 * callback type: a UkBean for a book and a PointBean for a series. Both methods run the network
 * call on a fresh thread and deliver the bean or the failure on Android's main thread. Each
 * subscribes before returning and hands back the Disposable, which the caller keeps and disposes
 * to stop later callbacks. The methods share no state and may be in flight together.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;
import com.evvenia.newconcepttopspeed.view.home.HomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomeModel implements HomeContract.HomeModel {
    @Override
    public Disposable getUkConcept(int book, String language, int flg, int uid, final HomeContract.UkCallBack ukCallBack) {
        // The five arguments go to the request in this order, with no checks or defaults applied
        // here.
        return NetWorkManager.getRequest().getUkConcept("https://apps.learnsite.example/concept/getConceptTitle.jsp", book, language, flg, uid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UkBean>() {
                    @Override
                    public void accept(UkBean ukBean) throws Exception {
                        // If UkSuccess throws, RxJava disposes the subscription and passes that
                        // exception to the error consumer below, so UkError can follow a success.
                        ukCallBack.UkSuccess(ukBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ukCallBack.UkError((Exception) throwable);
                    }
                });
    }

    @Override
    public Disposable getPoint(int seriesid, int uid, int category, String sign, final HomeContract.PointCallBack pointCallBack) {
        // sign is forwarded as given; nothing here builds or checks it.
        return NetWorkManager.getRequest().getPoint("https://apps.learnsite.example/zaldenix/getTitleBySeries.jsp", seriesid, uid, category, sign)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PointBean>() {
                    @Override
                    public void accept(PointBean pointBean) throws Exception {
                        pointCallBack.pageSuccess(pointBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pointCallBack.pageError((Exception) throwable);
                    }
                });
    }
}
