/*
 * Offers five 爱语币 packages through BuyPresenter. onCreate ties each button to its package code. A
 * tap builds a fresh pay-method popup, and the popup's buy button passes the code and the chosen
 * method to the presenter. The presenter answers through the BuyContract callbacks: paid shows the
 * new balance and unpaid shows the message it was given. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.databinding.ActivityBuyIyubiBinding;
import com.evvenia.newconcepttopspeed.databinding.PopBuyIyubiBinding;
import com.evvenia.newconcepttopspeed.model.bean.UserBean;
import com.evvenia.newconcepttopspeed.presenter.home.BuyPresenter;
import com.evvenia.newconcepttopspeed.view.home.BuyContract;

/** Five 爱语币 packages; a tap opens the pay-method popup, whose button buys the package. */
public class BuyIyubiActivity extends AppCompatActivity implements BuyContract.BuyView {
    /** The package codes, in the order of the buttons. */
    private static final String[] PACKAGES = {"i100", "i300", "i500", "i1000", "i3000"};
    private ActivityBuyIyubiBinding binding;
    private BuyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyIyubiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new BuyPresenter();
        presenter.attchView(this);

        // Five buttons against five codes in PACKAGES. Both must keep the same length and order,
        // or a button buys the wrong package or the loop runs past the array.
        Button[] buttons = {binding.buySmall, binding.buyMoreSmall, binding.buyNormal, binding.buyMore, binding.buyMost};
        for (int i = 0; i < buttons.length; i++) {
            // This is a fresh local on each pass, so each listener keeps its own code: the third
            // button always sends "i500".
            String product = PACKAGES[i];
            buttons[i].setOnClickListener(v -> showPay(product));
        }
        binding.tb.setOnClickListener(v -> finish());
    }

    private void showPay(String product) {
        // Each tap inflates a new popup and a new PayMethod, so the pay choice starts again at
        // WeChat every time.
        PopBuyIyubiBinding pop = PopBuyIyubiBinding.inflate(getLayoutInflater());
        PayMethod payMethod = new PayMethod(pop.chooseWxLinear, pop.checkWxImage, pop.chooseZfbLinear, pop.checkZfbImage);
        // The popup is full-screen and focusable, so it takes all touches until it is dismissed;
        // the liubai area closes it without buying.
        PopupWindow window = new PopupWindow(pop.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.liubai.setOnClickListener(v -> window.dismiss());
        pop.nowBuy.setOnClickListener(v -> {
            window.dismiss();
            // The popup is dismissed before buying. Constant.uid must hold a number, or parseInt
            // throws NumberFormatException. The other arguments are null or 0; only the package
            // code and the pay type vary here.
            presenter.buy(this, Integer.parseInt(Constant.uid), product, null, null, null, 0, payMethod.type);
        });
        window.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void userInfo(UserBean.DataDTO user) {
    }

    @Override
    public void paid(UserBean.DataDTO user) {
        // Shows the balance from the user object returned with the payment result.
        toast("支付成功，爱语币余额：" + user.getIyubi());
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
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
