/*
 * Looks up a word through SearchWordModel and passes the meaning bean to the view. Any error,
 * whatever its kind, shows one fixed toast.
 */
package com.evvenia.newconcepttopspeed.presenter.home;

import com.evvenia.newconcepttopspeed.model.bean.SearchWordBean;
import com.evvenia.newconcepttopspeed.model.home.SearchWordModel;
import com.evvenia.newconcepttopspeed.presenter.BasePresenter;
import com.evvenia.newconcepttopspeed.view.home.SearchWordContract;

public class SearchWordPresenter extends BasePresenter<SearchWordContract.SearchWordView, SearchWordContract.SearchWordModel>
        implements SearchWordContract.SearchWordPresenter {

    @Override
    protected SearchWordContract.SearchWordModel initModel() {
        return new SearchWordModel();
    }

    @Override
    public void getSearchWord(String word) {
        addSubscribe(model.getSearchWord(word, new SearchWordContract.CallBackSearchWord() {
            @Override
            public void successSearchWord(SearchWordBean searchWordBean) {
                // The bean goes to the view without a result check, so an empty or failed lookup
                // is left for the view to judge.
                view.getSearchWord(searchWordBean);
            }

            @Override
            public void errorSearchWord(Exception e) {
                view.toast("查询失败，请稍后重试");
            }
        }));
    }
}
