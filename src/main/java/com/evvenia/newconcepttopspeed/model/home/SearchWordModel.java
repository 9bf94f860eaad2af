/*
 * Looks up a word's meaning by sending it with WORD_MEANING_URL through the shared request object
 * on a new thread, then delivers the bean or the error to the callback on the main thread.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.view.home.SearchWordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchWordModel implements SearchWordContract.SearchWordModel {
    @Override
    public Disposable getSearchWord(String word, SearchWordContract.CallBackSearchWord callBackSearchWord) {
        // SearchWordPresenter keeps the returned Disposable in its composite, so the lookup is
        // cancelled when its view detaches.
        return NetWorkManager.getRequest().getSearchWord(ApiService.WORD_MEANING_URL, word)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackSearchWord::successSearchWord,
                        throwable -> callBackSearchWord.errorSearchWord((Exception) throwable));
    }
}
