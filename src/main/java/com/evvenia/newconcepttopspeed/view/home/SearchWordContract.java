/*
 * Declares the MVP contract for word lookup: the presenter passes the word to the model, which
 * answers through CallBackSearchWord with a SearchWordBean or an exception, and the view receives
 * the bean.
 */
package com.evvenia.newconcepttopspeed.view.home;

import com.evvenia.newconcepttopspeed.model.BaseModel;
import com.evvenia.newconcepttopspeed.model.bean.SearchWordBean;
import com.evvenia.newconcepttopspeed.presenter.IBasePresenter;
import com.evvenia.newconcepttopspeed.view.LoadingView;

import io.reactivex.disposables.Disposable;

/**
 * Looks up a word tapped in the text.
 */
public interface SearchWordContract {
    interface SearchWordView extends LoadingView {
        void getSearchWord(SearchWordBean searchWordBean);
    }

    interface SearchWordModel extends BaseModel {
        /**
         * The returned Disposable lets the caller cancel the lookup still in flight.
         */
        Disposable getSearchWord(String word, CallBackSearchWord callBackSearchWord);
    }

    interface SearchWordPresenter extends IBasePresenter<SearchWordView> {
        void getSearchWord(String word);
    }

    interface CallBackSearchWord {
        void successSearchWord(SearchWordBean searchWordBean);

        void errorSearchWord(Exception e);
    }
}
