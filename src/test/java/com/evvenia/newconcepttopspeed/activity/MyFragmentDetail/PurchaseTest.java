/*
 * Runs the VIP, iyubi and course purchase screens against the local server rule. It checks both
 * the toasts and the record of user 10001, read directly from server.server.users. setUp logs in
 * as 10001 and presets the course values that WKbuyActivity reads from Constant. tearDown sets
 * PaymentService back to answering unpaid so a paid answer never carries into the next test.
 * Popups are reached through the application's latest PopupWindow, and because results arrive
 * asynchronously the tests await the expected toast.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityBuyIyubiBinding;
import com.evvenia.newconcepttopspeed.databinding.ActivityVippersonBinding;
import com.evvenia.newconcepttopspeed.databinding.ActivityWkbuyBinding;
import com.evvenia.newconcepttopspeed.databinding.PopBuyIyubiBinding;
import com.evvenia.newconcepttopspeed.databinding.PopDeductionBinding;
import com.evvenia.newconcepttopspeed.fragment.MyTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import payment.PaymentService;
import server.Users;

/** The three purchase screens against the local server, with the payment stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();
    private Users.User xiaoming;

    @Before
    public void setUp() {
        Constant.uid = "10001";
        Constant.buyVipType = 0;
        Constant.wkId = 5;
        Constant.wkPrice = "19.9";
        Constant.wkBody = "新概念英语第一册精讲";
        // This is the User object the server updates, so the field reads below see each purchase
        // directly.
        xiaoming = server.server.users.get(10001);
    }

    @After
    public void tearDown() {
        PaymentService.answerPaidForTest(false);
    }

    private static View content(android.app.Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    private static void awaitToast(String text) {
        LocalServerRule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private ActivityVippersonBinding openVip() {
        BuyActivity activity = Robolectric.buildActivity(BuyActivity.class).setup().get();
        ActivityVippersonBinding ui = ActivityVippersonBinding.bind(content(activity));
        // Waits for the wallet to load from the server. The user's money of 350 shows as 3.50
        // yuan, so money is kept in hundredths.
        LocalServerRule.await(() -> ui.vipQb.getText().toString().equals("钱包余额：3.50元"));
        return ui;
    }

    private void buyIyubi(View button) {
        button.performClick();
        PopBuyIyubiBinding.bind(popup()).nowBuy.performClick();
    }

    @Test
    public void everyPurchaseEndsUnpaidByDefault() {
        ActivityVippersonBinding vip = openVip();
        assertEquals("未开通会员", vip.vipDate.getText().toString());
        vip.vipCbObey.setChecked(true);
        vip.vipbuy.performClick();
        // Each path reaches payment and reports unpaid. ShadowToast.reset between paths keeps an
        // earlier identical toast from satisfying the next await.
        awaitToast("未支付");

        ActivityBuyIyubiBinding iyubi = ActivityBuyIyubiBinding.bind(content(Robolectric.buildActivity(BuyIyubiActivity.class).setup().get()));
        ShadowToast.reset();
        buyIyubi(iyubi.buySmall);
        awaitToast("未支付");

        WKbuyActivity wk = Robolectric.buildActivity(WKbuyActivity.class).setup().get();
        ShadowToast.reset();
        ActivityWkbuyBinding.bind(content(wk)).vipbuy.performClick();
        awaitToast("未支付");

        // The unpaid attempts leave every field at its seeded value.
        assertEquals("", xiaoming.vipDate);
        assertEquals(100, xiaoming.iyubi);
        assertEquals(350, xiaoming.money);
        assertTrue(xiaoming.courses.isEmpty());
    }

    @Test
    public void paidGoldVipWithWalletDeductionIsRecorded() {
        PaymentService.answerPaidForTest(true);
        // buyVipType 3 makes the screen show the gold plans and hide the ordinary ones, as the
        // visibilities show.
        Constant.buyVipType = 3;
        ActivityVippersonBinding ui = openVip();
        assertEquals(View.VISIBLE, ui.huangvipmonth1.getVisibility());
        assertEquals(View.GONE, ui.benvipmonth1.getVisibility());
        // planH3 is a three-month plan, as the expiry of now plus three months shows. Picker
        // position 2 deducts 2 yuan, so money drops from 350 to 150.
        ui.planH3.performClick();
        ui.myMoney.performClick();
        PopDeductionBinding pop = PopDeductionBinding.bind(popup());
        pop.wv.setSelection(2);
        pop.yesChoose.performClick();
        assertEquals("钱包抵扣2元", ui.deductionText.getText().toString());
        ui.chooseZfbLinear.performClick();
        ui.vipCbObey.setChecked(true);
        ui.vipbuy.performClick();
        // LocalDate.toString gives the yyyy-MM-dd form the toast and vipDate use.
        String date = LocalDate.now().plusMonths(3).toString();
        awaitToast("支付成功，会员到期：" + date);
        assertEquals(3, xiaoming.vipStatus);
        assertEquals(date, xiaoming.vipDate);
        assertEquals(150, xiaoming.money);
        assertEquals("会员到期：" + date, ui.vipDate.getText().toString());
    }

    /** The My tab's VIP badge, once the tab has the user's status from the server. */
    private static View myTabBadge() {
        // The badge is read only once the sign text shows the uid, meaning the tab has loaded the
        // user's status.
        AppCompatActivity host = MyTab.myTab();
        LocalServerRule.await(() -> "ID: 10001".equals(((TextView) host.findViewById(R.id.sign)).getText().toString()));
        return host.findViewById(R.id.vipbiaozhi);
    }

    @Test
    public void paidSiteWideVipShowsTheBadge() {
        // No badge before paying. The vipQuan plan gives one month and vipStatus 2, after which
        // the badge appears.
        assertEquals(View.GONE, myTabBadge().getVisibility());
        PaymentService.answerPaidForTest(true);
        ActivityVippersonBinding ui = openVip();
        ui.vipQuan.performClick();
        ui.vipCbObey.setChecked(true);
        ui.vipbuy.performClick();
        awaitToast("支付成功，会员到期：" + LocalDate.now().plusMonths(1));
        assertEquals(2, xiaoming.vipStatus);
        assertEquals(View.VISIBLE, myTabBadge().getVisibility());
    }

    @Test
    public void paidIyubiAndCourseAreRecorded() {
        PaymentService.answerPaidForTest(true);
        ActivityBuyIyubiBinding iyubi = ActivityBuyIyubiBinding.bind(content(Robolectric.buildActivity(BuyIyubiActivity.class).setup().get()));
        buyIyubi(iyubi.buyNormal);
        // buyNormal adds 500 to the seeded 100.
        awaitToast("支付成功，爱语币余额：600");
        assertEquals(600, xiaoming.iyubi);

        WKbuyActivity wk = Robolectric.buildActivity(WKbuyActivity.class).setup().get();
        ActivityWkbuyBinding.bind(content(wk)).vipbuy.performClick();
        awaitToast("支付成功，已购买课程");
        // The recorded course is 5, the Constant.wkId set in setUp, and the screen finishes after
        // a successful purchase.
        assertEquals(5, (int) xiaoming.courses.get(0));
        assertTrue(wk.isFinishing());
        // A course already bought is not sold again.
        ActivityWkbuyBinding.bind(content(Robolectric.buildActivity(WKbuyActivity.class).setup().get())).vipbuy.performClick();
        awaitToast("已购买该课程");
    }

    @Test
    public void purchasesAreRefusedWithoutAgreementLoginOrWallet() {
        ActivityVippersonBinding ui = openVip();
        // Without the agreement ticked, the VIP purchase is refused locally, so the toast is
        // checked with no wait.
        ui.vipbuy.performClick();
        assertEquals("请先阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast());

        // User 10002 already has a VIP expiry, which is awaited before the wallet deduction is
        // tried. Its balance is under 1 yuan, so the deduction is refused.
        Constant.uid = "10002";
        BuyActivity lili = Robolectric.buildActivity(BuyActivity.class).setup().get();
        ActivityVippersonBinding liliUi = ActivityVippersonBinding.bind(content(lili));
        LocalServerRule.await(() -> liliUi.vipDate.getText().toString().equals("会员到期：2027-06-30"));
        liliUi.myMoney.performClick();
        assertEquals("钱包余额不足1元，无法抵扣", ShadowToast.getTextOfLatestToast());

        // With uid "0" the course purchase is refused. The toast is awaited because it may come
        // after the click returns.
        Constant.uid = "0";
        WKbuyActivity wk = Robolectric.buildActivity(WKbuyActivity.class).setup().get();
        ActivityWkbuyBinding.bind(content(wk)).vipbuy.performClick();
        awaitToast("请先登录");
    }
}
