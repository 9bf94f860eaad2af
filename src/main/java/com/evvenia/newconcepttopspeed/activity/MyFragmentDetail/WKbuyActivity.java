/*
 * Buys one course through BuyPresenter, showing its title and price from Constant fields that must
 * be set before this screen opens. PayMethod holds the WeChat or Alipay choice, which is read when
 * the buy button is tapped. paid closes the screen and unpaid shows the message it was given.
 * showLoading and hideLoading lock the buy button while a purchase is pending.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityWkbuyBinding;
import com.evvenia.newconcepttopspeed.model.bean.UserBean;
import com.evvenia.newconcepttopspeed.presenter.home.BuyPresenter;
import com.evvenia.newconcepttopspeed.view.home.BuyContract;

/** Buys the course in Constant.wkId / wkPrice / wkBody with the chosen pay method. */
public class WKbuyActivity extends AppCompatActivity implements BuyContract.BuyView {
    private ActivityWkbuyBinding binding;
    private BuyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWkbuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new BuyPresenter();
        presenter.attchView(this);

        ((TextView) findViewById(R.id.title)).setText(Constant.wkBody);
        ((TextView) findViewById(R.id.money)).setText("¥" + Constant.wkPrice);
        // Starts as WeChat; taps on the two rows change it.
        PayMethod payMethod = new PayMethod(binding.chooseWxLinear, binding.checkWxImage, binding.chooseZfbLinear, binding.checkZfbImage);
        binding.tb.setOnClickListener(v -> finish());
        // The Constant values are read again at tap time. Constant.uid must hold a number, or
        // parseInt throws NumberFormatException.
        binding.vipbuy.setOnClickListener(v -> presenter.buy(this, Integer.parseInt(Constant.uid), "course",
                Constant.wkId, Constant.wkPrice, Constant.wkBody, 0, payMethod.type));
    }

    @Override
    public void userInfo(UserBean.DataDTO user) {
    }

    @Override
    public void paid(UserBean.DataDTO user) {
        toast("支付成功，已购买课程");
        // Closes only after success; a failed payment leaves the screen open for another try.
        finish();
    }

    @Override
    public void unpaid(String message) {
        toast(message);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading(String message) {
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
