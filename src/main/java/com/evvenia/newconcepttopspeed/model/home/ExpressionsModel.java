package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.view.home.ExpressionsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the expressions for one book and hands the result to ExpressionsCallBack on the Android
 * main thread.
 */
public class ExpressionsModel implements ExpressionsContract.ExpressionsModel {
    @Override
    public Disposable getExpressions(int bookNum, final ExpressionsContract.ExpressionsCallBack expressionsCallBack) {
        // Subscribing here starts the request at once. Each call runs on a new thread, and results
        // come back on the main thread, so the callbacks may update views directly.
        // Keep this and dispose it when the screen goes away; once disposed, neither callback
        // runs.
        return NetWorkManager.getRequest().getExpressions("https://apps.learnsite.example/concept/getConceptWord2.jsp?", bookNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpressionsBean>() {
                    @Override
                    public void accept(ExpressionsBean expressionsBean) throws Exception {
                        expressionsCallBack.ExpressionsSuccess(expressionsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        expressionsCallBack.ExpressionsError((Exception) throwable);
                    }
                });
    }
}
