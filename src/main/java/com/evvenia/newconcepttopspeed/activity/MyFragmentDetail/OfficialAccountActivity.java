/*
 * Shows a paged list of official account entries, loaded through a presenter that reports back via
 * the view contract this activity implements. onCreate attaches the activity as the presenter's
 * view, wires pull-to-refresh to reload page 1 and the adapter's end-of-list hook to request the
 * next page, then requests page 1. OfficialAccount receives each result: page 1 replaces the list,
 * later pages are appended. The page counter is shared between the request listeners and the
 * result handler, so a failed later page steps it back.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.adapter.OfficialAdapter;
import com.evvenia.newconcepttopspeed.databinding.ActivityOfficialAccountBinding;
import com.evvenia.newconcepttopspeed.model.bean.OfficialAccountBean;
import com.evvenia.newconcepttopspeed.presenter.home.OfficialAccountPresenter;
import com.evvenia.newconcepttopspeed.view.home.OfficialAccountContract;

import java.util.ArrayList;
import java.util.List;

public class OfficialAccountActivity extends AppCompatActivity implements OfficialAccountContract.OfficialAccountView {

    private ActivityOfficialAccountBinding binding;
    private OfficialAdapter officialAdapter;
    private OfficialAccountPresenter officialAccountPresenter;
    /**
     * Set when a load-more request is sent and cleared when any result arrives.
     */
    private boolean isLoading = false;
    /**
     * One-based number of the most recently requested page; refresh resets it to 1 and load-more
     * increments it before sending.
     */
    private int page = 1;
    private int pageSize = 10;
    private int dataSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfficialAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        officialAccountPresenter = new OfficialAccountPresenter();
        // The view is attached before any request below is issued.
        officialAccountPresenter.attchView(this);

        binding.tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.officialRv.setLayoutManager(new LinearLayoutManager(this));
        officialAdapter = new OfficialAdapter(R.layout.item_official,new ArrayList<>(),this);
        binding.officialRv.setAdapter(officialAdapter);
        binding.officialSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (officialAdapter == null) {
                    return;
                }
                if (isLoading) {
                    binding.officialSrl.setRefreshing(false);
                }
                binding.officialSrl.setRefreshing(true);
                // Requesting page 1 makes the result replace the whole list rather than append to
                // it.
                page = 1;

                officialAccountPresenter.getOfficialAccount(page,pageSize,"",2,"新概念英语");
            }
        });

        officialAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoading = true;
                // Pre-increment sends the next page: after page 1 has loaded, this requests page 2
                // and leaves page at 2.
                officialAccountPresenter.getOfficialAccount(++page,pageSize,"",2,"新概念英语");
            }
        },binding.officialRv);

        // Initial load; its result goes through the page-1 branch of OfficialAccount.
        officialAccountPresenter.getOfficialAccount(page,pageSize,"",2,"新概念英语");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void OfficialAccount(int pageNumber, List<OfficialAccountBean.DataDTO> dataDTOS) {
        isLoading = false;
        dataSize = dataDTOS == null ? 0 : dataDTOS.size();
        // Page 1 results come from the initial load or a refresh; on null the spinner stops and
        // the current list stays as it was.
        if (pageNumber == 1) {
            if (binding.officialSrl.isRefreshing()) {
                binding.officialSrl.setRefreshing(false);
            }

            if (dataDTOS == null) {
                toast("请求超时，请下拉刷新");
                return;
            }

            officialAdapter.setNewData(dataDTOS);

            // A short page means no more data: with pageSize 10, a page of 7 items ends paging,
            // while exactly 10 allows another request, which may come back empty.
            if (dataDTOS.size() < pageSize) {
                officialAdapter.loadMoreEnd();
            } else {
                officialAdapter.loadMoreComplete();
            }
        } else {
            if (dataDTOS == null) {
                // The failed page is asked again on retry.
                page--;
                officialAdapter.loadMoreFail();
            } else {
                // Same end-of-data rule as page 1, but rows are appended to the list.
                if (dataDTOS.size() < pageSize) {
                    officialAdapter.addData(dataDTOS);
                    officialAdapter.loadMoreEnd();
                } else {
                    officialAdapter.addData(dataDTOS);
                    officialAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
