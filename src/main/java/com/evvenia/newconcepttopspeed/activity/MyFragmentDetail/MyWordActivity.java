/*
 * Lists the user's word book through MyWordPresenter. It requests pages of 20 in "desc" order and
 * appends each page to the list the adapter reads. page holds the last page received and
 * loadingPage the one in flight. A failure, reported through toast, leaves page unchanged, so the
 * next tap requests the same page again. Paging stops once the list reaches the total the server
 * reports.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.adapter.MyWordAdapter;
import com.evvenia.newconcepttopspeed.databinding.ActivityMyWordBinding;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.bean.MyWordBean;
import com.evvenia.newconcepttopspeed.presenter.home.MyWordPresenter;
import com.evvenia.newconcepttopspeed.view.home.MyWordContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's word book, newest first, a page at a time; the footer loads the next page.
 */
public class MyWordActivity extends AppCompatActivity implements MyWordContract.MyWordView {
    private ActivityMyWordBinding binding;
    private MyWordPresenter myWordPresenter;
    private final List<ExpressionsBean.DataDTO> words = new ArrayList<>();
    private MyWordAdapter adapter;
    private int page = 0;
    private int loadingPage;
    private final int pageSize = 20;
    private boolean end = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myWordPresenter = new MyWordPresenter();
        myWordPresenter.attchView(this);
        binding.backs.setOnClickListener(v -> finish());
        binding.wordRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyWordAdapter(words);
        binding.wordRv.setAdapter(adapter);
        binding.loadingLoadend.setOnClickListener(v -> {
            if (!end && binding.progress.getVisibility() != View.VISIBLE) {
                load(page + 1);
            }
        });
        load(1);
    }

    private void load(int pageNumber) {
        loadingPage = pageNumber;
        binding.progress.setVisibility(View.VISIBLE);
        binding.loading.setText("加载中...");
        myWordPresenter.getMyWord(Constant.uid, pageNumber, pageSize, "desc");
    }

    @Override
    protected void onDestroy() {
        myWordPresenter.detachView();
        // Stops any word the adapter is still reading before the screen goes.
        adapter.release();
        super.onDestroy();
    }

    @Override
    public void getMyWord(MyWordBean myWordBean) {
        binding.progress.setVisibility(View.GONE);
        // page advances even when the data is null; the total check below still decides whether
        // more remain.
        page = loadingPage;
        if (myWordBean.getData() != null) {
            words.addAll(myWordBean.getData());
        }
        adapter.notifyDataSetChanged();
        // Compares against the server's total rather than the page size. With a total of 45, pages
        // of 20, 20 and 5 bring the list to 20, 40 and then 45, which ends it. A total of 0 ends
        // paging at once.
        end = words.size() >= myWordBean.getTotal();
        // At the end, the footer shows the word count, or says the book is empty.
        binding.loading.setText(end ? (words.isEmpty() ? "生词本还是空的" : "共 " + words.size() + " 个单词") : "点击加载更多");
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toast(String msg) {
        binding.progress.setVisibility(View.GONE);
        binding.loading.setText("点击加载更多");
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
