/*
 * Requests one page of official-account entries, passing the paging, source, version and app-name
 * values through unchanged, and reports the OfficialAccountBean or the failure through an
 * OfficialAccountContract callback.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.OfficialAccountBean;
import com.evvenia.newconcepttopspeed.view.home.OfficialAccountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OfficialAccountModel implements OfficialAccountContract.OfficialAccountModel {
    /**
     * The six request values follow the order of this method's parameters; none is checked here,
     * so a null newsfrom or appName is passed on as is.
     */
    @Override
    public Disposable getOfficialAccount(int pageNumber, int pageCount, String newsfrom, int version, String appName, final OfficialAccountContract.OfficialAccountCallback officialAccountCallback) {
        // The request runs on a new thread and the callback on the main thread, so success and
        // error may touch views.
        // Dispose this on teardown; after that neither success nor error is called.
        return NetWorkManager.getRequest().OfficialAccount("http://apps.learnsite.example/zaldenix/getOfficialAccount.jsp?", pageNumber, pageCount, newsfrom, version, appName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OfficialAccountBean>() {
                               @Override
                               public void accept(OfficialAccountBean officialAccountBean) throws Exception {
                                   // An exception thrown from success makes RxJava dispose the
                                   // subscription and call the error consumer below with it.
                                   officialAccountCallback.success(officialAccountBean);

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Receives any failure the request emits, handed over as an
                                // Exception.
                                officialAccountCallback.error((Exception) throwable);

                            }
                        });
    }
}
