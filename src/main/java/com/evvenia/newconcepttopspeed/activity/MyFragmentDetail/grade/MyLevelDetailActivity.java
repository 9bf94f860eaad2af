/*
 * Displays the user's level-detail records as a paged list with pull-to-refresh and load-more.
 * Requests go through LevelPresenter, which this activity attaches itself to as the view. Results
 * come back in getLevelDetail, which replaces the list for page 1 and appends later pages. The
 * page field is shared by the refresh listener, the load-more listener and that callback. Each
 * request carries an MD5 signature built from the uid, a fixed string, page, page size and the
 * current date.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.grade;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.adapter.MyLevelDetailAdapter;
import com.evvenia.newconcepttopspeed.databinding.ActivityMyLevelDetailBinding;
import com.evvenia.newconcepttopspeed.model.bean.MyLevelDetailBean;
import com.evvenia.newconcepttopspeed.presenter.home.LevelPresenter;
import com.evvenia.newconcepttopspeed.util.DateUtil;
import com.evvenia.newconcepttopspeed.util.MD5;
import com.evvenia.newconcepttopspeed.view.home.LevelContract;

import java.util.ArrayList;

public class MyLevelDetailActivity extends AppCompatActivity implements LevelContract.LevelView {

    private ActivityMyLevelDetailBinding binding;
    private LevelPresenter levelPresenter;
    private MyLevelDetailAdapter myLevelDetailAdapter;
    /**
     * Set when a load-more request starts and cleared when any response arrives in getLevelDetail.
     */
    private boolean isLoading = false;
    private int page = 1;
    /**
     * This value is both the count requested per page and the threshold for deciding a page was
     * the last: a page shorter than it ends load-more.
     */
    private int pageSize = 10;
    private int dataSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityMyLevelDetailBinding.inflate(getLayoutInflater() )).getRoot());

        levelPresenter = new LevelPresenter();
        levelPresenter.attchView(this);
        binding.tb.setOnClickListener(v -> finish());
        binding.officialRv.setLayoutManager(new LinearLayoutManager(this));
        myLevelDetailAdapter = new MyLevelDetailAdapter(R.layout.item_leveldetail, new ArrayList<>(),this);
        binding.officialRv.setAdapter(myLevelDetailAdapter);
        // 刷新事件绑定
        binding.officialSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (myLevelDetailAdapter == null) {
                    return;
                }
                if (isLoading) {
                    binding.officialSrl.setRefreshing(false);
                }
                binding.officialSrl.setRefreshing(true);
                // Refresh restarts paging at page 1, so the response takes the replace branch in
                // getLevelDetail instead of appending.
                page = 1;
                // The signature is built from the same page and pageSize values that are sent, so
                // it must be computed after page changes. Integer.parseInt throws
                // NumberFormatException if Constant.uid is not a decimal integer.
                String md5 = MD5.md5(Constant.uid + "SIGN_SALT_PLACEHOLDER" + page + pageSize + DateUtil.getCurDate());
                levelPresenter.getLevelDetail(Integer.parseInt(Constant.uid), page, String.valueOf(pageSize), md5);
                Log.d("levelLog", "onRefresh: "+md5);
            }
        });
        // 上拉加载下一页
        myLevelDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before signing, so the request and its signature both name the
                // next page; getLevelDetail steps it back if that page returns null data.
                page++;
                isLoading = true;
                String md5 = MD5.md5(Constant.uid + "SIGN_SALT_PLACEHOLDER" + page + pageSize + DateUtil.getCurDate());
                levelPresenter.getLevelDetail(Integer.parseInt(Constant.uid), page, String.valueOf(pageSize), md5);
            }
        }, binding.officialRv);
        // Initial load of page 1, sent only after both listeners are registered.
        String md5 = MD5.md5(Constant.uid + "SIGN_SALT_PLACEHOLDER" + page + pageSize + DateUtil.getCurDate());
        levelPresenter.getLevelDetail(Integer.parseInt(Constant.uid), page, String.valueOf(pageSize), md5);
    }



    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void getLevelDetail(int pageNumber, MyLevelDetailBean myLevelDetailBean) {
        Log.d("levelLog", "getLevelDetail: "+myLevelDetailBean.getResult());
        isLoading = false;
        dataSize = myLevelDetailBean.getData() == null ? 0 : myLevelDetailBean.getData().size();
        if (pageNumber == 1) {//第一页显示时
            // On page 1 the refresh spinner stops whether or not data came back.
            if (binding.officialSrl.isRefreshing()) {
                binding.officialSrl.setRefreshing(false);
            }
            // With null data on page 1, the adapter keeps whatever it showed before and its
            // load-more state is left unchanged.
            if (myLevelDetailBean.getData() == null) {
                toast( "请求超时，请下拉刷新");
                return;
            }
            myLevelDetailAdapter.setNewData(myLevelDetailBean.getData());
            // A first page shorter than pageSize means there is nothing more. For example, 7 of 10
            // items calls loadMoreEnd, so no further load-more fires. Exactly 10 calls
            // loadMoreComplete, so scrolling to the end can request page 2.
            if (myLevelDetailBean.getData().size() < pageSize) {
                myLevelDetailAdapter.loadMoreEnd();
            } else {
                myLevelDetailAdapter.loadMoreComplete();
            }
        } else {// 第一页之后的页面
            if (myLevelDetailBean.getData() == null) {
                // A null later page marks the load as failed; page goes back, so a retry asks
                // for the same page.
                page--;
                myLevelDetailAdapter.loadMoreFail();
                return;
            }
            // Later pages are appended. A short page, such as 3 items on page 4, is added and then
            // load-more is ended.
            if (myLevelDetailBean.getData().size() < pageSize) {
                myLevelDetailAdapter.addData(myLevelDetailBean.getData());
                myLevelDetailAdapter.loadMoreEnd();
            } else {
                myLevelDetailAdapter.addData(myLevelDetailBean.getData());
                myLevelDetailAdapter.loadMoreComplete();
            }
        }
    }
}
