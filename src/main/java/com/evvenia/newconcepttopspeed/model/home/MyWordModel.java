/*
 * Fetches one word-book page with the shared pattern: work on a new thread and the callback on the
 * Android main thread. pageNumber and pageSize pick the slice, and MyWordBean.total gives how many
 * words exist. Dispose the returned Disposable when the answer is no longer needed.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.view.home.MyWordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one page of a user's word book.
 */
public class MyWordModel implements MyWordContract.MyWordModel {
    /** uid, page number, page size and "desc" (newest first) or "asc". */
    @Override
    public Disposable getMyWord(String uid, int pageNumber, int pageSize, String sortOrder, MyWordContract.CallBackMyWord callBackMyWord) {
        return NetWorkManager.getRequest().getMyWord(ApiService.WORD_LIST_URL, uid, pageNumber, pageSize, sortOrder)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackMyWord::successMyWord, throwable -> callBackMyWord.errorMyWord((Exception) throwable));
    }
}
