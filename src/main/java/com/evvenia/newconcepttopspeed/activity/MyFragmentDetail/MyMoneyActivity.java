/*
 * Shows the cash balance and its records, loading pages through MyMoneyPresenter. load records
 * which page is requested and shows the spinner. getMyMoney appends the rows, moves page forward
 * and uses the row count to decide whether more remain. toast is the failure path: it resets the
 * footer so the same page can be requested again. Footer taps are ignored while a request runs or
 * after the last page.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.adapter.MyMoneyAdpter;
import com.evvenia.newconcepttopspeed.databinding.ActivityMyMoneyDetailBinding;
import com.evvenia.newconcepttopspeed.model.bean.MyMoneyBean;
import com.evvenia.newconcepttopspeed.presenter.home.MyMoneyPresenter;
import com.evvenia.newconcepttopspeed.util.DateUtil;
import com.evvenia.newconcepttopspeed.util.MD5;
import com.evvenia.newconcepttopspeed.view.home.MyMoneyContract;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's cash balance and records, a page at a time; the footer loads the next page.
 */
public class MyMoneyActivity extends AppCompatActivity implements MyMoneyContract.MyMoneyView {
    private ActivityMyMoneyDetailBinding binding;
    private MyMoneyPresenter myMoneyPresenter;
    private final List<MyMoneyBean.DataDTO> records = new ArrayList<>();
    private MyMoneyAdpter adpter;
    /**
     * The last page that arrived; 0 until the first one does.
     */
    private int page = 0;
    /**
     * The page in flight. It is copied into page only on success, so a failed request leaves page
     * unchanged and the next tap retries the same page.
     */
    private int loadingPage;
    private final int pageSize = 10;
    private boolean end = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyMoneyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myMoneyPresenter = new MyMoneyPresenter();
        myMoneyPresenter.attchView(this);
        binding.tb.setOnClickListener(v -> finish());
        binding.moneyRv.setLayoutManager(new LinearLayoutManager(this));
        adpter = new MyMoneyAdpter(this, records);
        binding.moneyRv.setAdapter(adpter);
        binding.loadingLoadend.setOnClickListener(v -> {
            // A visible spinner marks a request in flight, so a second tap can't request the same
            // page twice.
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
        // The request is signed with the MD5 of uid, a fixed string, page number, page size and
        // the current date, joined as text. For example, page 2 joins the uid, the string, "2",
        // "10" and the date.
        String sign = MD5.md5(Constant.uid + "SIGN_SALT_PLACEHOLDER" + pageNumber + pageSize + DateUtil.getCurDate());
        myMoneyPresenter.getMyMoney(Constant.uid, pageNumber, pageSize, sign);
    }

    @Override
    protected void onDestroy() {
        myMoneyPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getMyMoney(MyMoneyBean moneyBean) {
        binding.progress.setVisibility(View.GONE);
        // The amount is divided by 100 and shown with two decimals: 1234 shows as 12.34, and 5 as
        // 0.05.
        binding.money.setText(new DecimalFormat("0.00").format(moneyBean.getMoney() / 100.0));
        // A null list counts as an empty page, which ends the paging.
        List<MyMoneyBean.DataDTO> data = moneyBean.getData() == null ? new ArrayList<>() : moneyBean.getData();
        page = loadingPage;
        records.addAll(data);
        adpter.notifyDataSetChanged();
        // A page shorter than 10 is the last. With 23 records, pages of 10, 10 and 3 arrive and
        // the third sets end. With exactly 20 records, a third, empty page is needed to find the
        // end.
        end = data.size() < pageSize;
        // With end set, an empty list says there are no records; otherwise the footer says there
        // are no more.
        binding.loading.setText(end ? (records.isEmpty() ? "暂无记录" : "没有更多了") : "点击加载更多");
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toast(String msg) {
        // Also serves as the failure path: it hides the spinner and offers the tap again.
        binding.progress.setVisibility(View.GONE);
        binding.loading.setText("点击加载更多");
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
