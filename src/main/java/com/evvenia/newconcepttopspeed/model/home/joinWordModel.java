/*
 * Sends a word-book request through the shared request object on a new thread and reports the
 * answer to the callback on the main thread.
 */
package com.evvenia.newconcepttopspeed.model.home;

import com.evvenia.newconcepttopspeed.model.ApiService;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.view.home.joinWordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a word to (or removes it from) the user's word book.
 */
public class joinWordModel implements joinWordContract.joinWordModel {
    @Override
    public Disposable joinWord(String groupName, String userId, String mod, String word, String format, final joinWordContract.joinWordCallBack joinWordCallBack) {
        // Nothing is checked or changed here. All five strings go to the request after
        // JOIN_WORD_URL in the order received, so telling the server what to do with the word
        // rests entirely on the caller's values.
        return NetWorkManager.getRequest().joinWord(ApiService.JOIN_WORD_URL, groupName, userId, mod, word, format)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(joinWordCallBack::joinWordSuccess,
                        throwable -> joinWordCallBack.joinWordError((Exception) throwable));
    }
}
