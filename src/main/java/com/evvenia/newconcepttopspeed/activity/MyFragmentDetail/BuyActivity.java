/*
 * Runs the VIP purchase screen. chooseKind switches among the three tab groups and always selects
 * that kind's first plan, and choosePlan stores the code that buy sends. The wallet pop-up sets a
 * whole-yuan deduction. BuyPresenter first loads the user into userInfo, which fixes how much the
 * pop-up may offer; a purchase then answers through paid or unpaid. showLoading and hideLoading
 * toggle the buy button meanwhile.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.privice.TiaokuanActivity;
import com.evvenia.newconcepttopspeed.databinding.ActivityVippersonBinding;
import com.evvenia.newconcepttopspeed.databinding.PopDeductionBinding;
import com.evvenia.newconcepttopspeed.model.bean.UserBean;
import com.evvenia.newconcepttopspeed.presenter.home.BuyPresenter;
import com.evvenia.newconcepttopspeed.view.home.BuyContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The VIP purchase: three kinds (本应用, 全站, 黄金) with their plans; Constant.buyVipType == 3
 * opens on 黄金. The wallet can pay part of the price (whole yuan, chosen on a wheel).
 */
public class BuyActivity extends AppCompatActivity implements BuyContract.BuyView {
    /** The plan codes of each kind, in the order of the plan views. */
    private static final String[][] PLANS = {{"b1", "b6", "b12", "b36"}, {"q1", "q6", "q12", "q36"}, {"h1", "h3", "h6", "h12"}};
    private ActivityVippersonBinding binding;
    private BuyPresenter presenter;
    private PayMethod payMethod;
    /**
     * Parallels PLANS: planViews[k][i] shows code PLANS[k][i]. For example, [2][1] is
     * binding.planH3 for h3.
     */
    private View[][] planViews;
    /**
     * The plan code sent to buy. It is never null after onCreate, because chooseKind always picks
     * plan 0.
     */
    private String product;
    /**
     * Whole yuan taken from the wallet, 0 for none. It is also the wheel index, since item i reads
     * "i元".
     */
    private int deduction;
    /** The wallet, in fen. */
    private int wallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVippersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new BuyPresenter();
        // Attached before the listeners and getUserInfo below, so presenter callbacks find this
        // view.
        presenter.attchView(this);

        planViews = new View[][]{{binding.planB1, binding.planB6, binding.planB12, binding.planB36},
                {binding.planQ1, binding.planQ6, binding.planQ12, binding.planQ36},
                {binding.planH1, binding.planH3, binding.planH6, binding.planH12}};
        for (int k = 0; k < 3; k++) {
            for (int i = 0; i < 4; i++) {
                // Copies of the loop counters, because a lambda can only capture effectively final
                // locals.
                int kind = k, plan = i;
                planViews[k][i].setOnClickListener(v -> choosePlan(kind, plan));
            }
        }
        binding.vipBen.setOnClickListener(v -> chooseKind(0));
        binding.vipQuan.setOnClickListener(v -> chooseKind(1));
        binding.vipHuang.setOnClickListener(v -> chooseKind(2));
        // Any buyVipType other than 3 opens kind 0, 本应用.
        chooseKind(Constant.buyVipType == 3 ? 2 : 0);
        // Reset so the next opening of this screen starts on 本应用 unless a caller sets 3 again.
        Constant.buyVipType = 0;

        // Its type field is read when buying, so the channel chosen last is the one sent.
        payMethod = new PayMethod(binding.chooseWxLinear, binding.checkWxImage, binding.chooseZfbLinear, binding.checkZfbImage);
        binding.myMoney.setOnClickListener(v -> showDeduction());
        binding.ruleTv1.setOnClickListener(v -> binding.vipCbObey.toggle());
        binding.vipRuler.setOnClickListener(v -> startActivity(new Intent(this, TiaokuanActivity.class)));
        binding.tb.setOnClickListener(v -> finish());
        binding.vipbuy.setOnClickListener(v -> {
            if (!binding.vipCbObey.isChecked()) {
                toast("请先阅读并同意会员服务协议");
                return;
            }
            // Integer.parseInt turns the logged-out "0" into uid 0; a non-numeric uid would throw
            // NumberFormatException here. The deduction goes out in whole yuan.
            presenter.buy(this, Integer.parseInt(Constant.uid), product, null, null, null, deduction, payMethod.type);
        });
        // Until userInfo arrives, wallet stays 0, so the deduction pop-up refuses to open.
        presenter.getUserInfo(Integer.parseInt(Constant.uid));
    }

    private void chooseKind(int kind) {
        // Index k in each of these arrays belongs to the same kind as PLANS[k].
        TextView[] tabs = {binding.vipBen, binding.vipQuan, binding.vipHuang};
        View[] lines = {binding.benBottomline, binding.quanBottomline, binding.huangBottomline};
        View[] plans = {binding.benvipmonth1, binding.quanvipmonth1, binding.huangvipmonth1};
        View[] texts = {binding.benvipshuoing, binding.quanvipshuoing, binding.huangvipshuoing};
        for (int k = 0; k < 3; k++) {
            tabs[k].setTextColor(ContextCompat.getColor(this, k == kind ? R.color.maincolor : R.color.black));
            lines[k].setVisibility(k == kind ? View.VISIBLE : View.INVISIBLE);
            // Hidden plans and texts use GONE and take no room, while the underline is only
            // INVISIBLE and keeps its space.
            plans[k].setVisibility(k == kind ? View.VISIBLE : View.GONE);
            texts[k].setVisibility(k == kind ? View.VISIBLE : View.GONE);
        }
        // Switching kind always resets the selection to the first plan; for example, 黄金 selects
        // h1.
        choosePlan(kind, 0);
    }

    private void choosePlan(int kind, int plan) {
        product = PLANS[kind][plan];
        for (int i = 0; i < 4; i++) {
            // Only the chosen kind's row is repainted. The other rows keep their old backgrounds
            // but are hidden.
            planViews[kind][i].setBackgroundResource(i == plan ? R.drawable.vipxuanzhong : R.drawable.vipnew);
        }
    }

    private void showDeduction() {
        // wallet is in fen, so below 100 there is not one whole yuan to offer.
        if (wallet < 100) {
            toast("钱包余额不足1元，无法抵扣");
            return;
        }
        PopDeductionBinding pop = PopDeductionBinding.inflate(getLayoutInflater());
        List<String> items = new ArrayList<>();
        // One entry per whole yuan, starting at 0. A wallet of 1234 fen gives 0元 to 12元, 13 items;
        // integer division drops the 34 fen.
        for (int yuan = 0; yuan <= wallet / 100; yuan++) {
            items.add(yuan + "元");
        }
        pop.wv.setItems(items);
        // Reopening shows the current choice, because the index equals the yuan amount.
        pop.wv.setSelection(deduction);
        pop.vipChoosetip.setText("钱包余额" + yuan(wallet) + "元，请选择抵扣金额");
        // The last argument makes the window focusable, so it takes key input such as back.
        PopupWindow window = new PopupWindow(pop.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.noChoose.setOnClickListener(v -> window.dismiss());
        pop.yesChoose.setOnClickListener(v -> {
            // The selected index is the yuan amount, following the list built above.
            setDeduction(pop.wv.getSelectedIndex());
            window.dismiss();
        });
        window.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void setDeduction(int yuan) {
        deduction = yuan;
        // The check box only mirrors whether a deduction is set; the amount sent is the deduction
        // field.
        binding.deduction.setChecked(yuan > 0);
        binding.deductionText.setText(yuan > 0 ? "钱包抵扣" + yuan + "元" : "钱包抵扣");
    }

    private static String yuan(int fen) {
        // Locale.ROOT keeps a dot as the decimal separator; for example, 1234 fen becomes "12.34".
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    @Override
    public void userInfo(UserBean.DataDTO user) {
        // Taken as fen, matching yuan() and the 100-fen threshold in showDeduction.
        wallet = user.getMoney();
        String date = user.getVipDate();
        // A null or empty date both show 未开通会员.
        binding.vipDate.setText(date == null || date.isEmpty() ? "未开通会员" : "会员到期：" + date);
        binding.vipQb.setText("钱包余额：" + yuan(wallet) + "元");
    }

    @Override
    public void paid(UserBean.DataDTO user) {
        // Refreshes the VIP date and wallet from the answer, then clears the deduction so the next
        // purchase starts with none.
        userInfo(user);
        setDeduction(0);
        toast("支付成功，会员到期：" + user.getVipDate());
    }

    @Override
    public void unpaid(String message) {
        toast(message);
    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter before the activity is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading(String message) {
        // The message is not shown. Disabling the button blocks a second purchase until
        // hideLoading enables it again.
        binding.vipbuy.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        binding.vipbuy.setEnabled(true);
    }

    @Override
    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
