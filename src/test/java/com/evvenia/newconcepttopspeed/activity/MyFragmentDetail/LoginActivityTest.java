/*
 * Fills in LoginActivity's name, password and agreement box through its view binding. It checks
 * that the seeded account logs in against the local server and is saved, that bad input is refused
 * with a toast and nothing saved, and that the rule texts open the terms and privacy screens.
 * setUp resets the logged-out statics, then binds to the first child of the content frame, which
 * is the inflated layout root.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.activity.privice.TiaokuanActivity;
import com.evvenia.newconcepttopspeed.activity.privice.YinsiActivity;
import com.evvenia.newconcepttopspeed.databinding.ActivityLoginBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();
    private LoginActivity activity;
    private ActivityLoginBinding ui;

    @Before
    public void setUp() {
        Constant.uid = "0";
        Constant.username = null;
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ui = ActivityLoginBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private void login(String name, String password, boolean agree) {
        // All three inputs are set on every call, so one attempt never inherits another's fields.
        ui.etName.setText(name);
        ui.etPsd.setText(password);
        ui.cbObeys.setChecked(agree);
        ui.btnLogin.performClick();
    }

    @Test
    public void seededUserLogsInAndTheUidIsSaved() {
        login("xiaoming", "123456", true);
        // A successful login finishes the activity, so waiting for isFinishing means the server's
        // reply has been handled.
        LocalServerRule.await(activity::isFinishing);
        assertEquals("10001", Constant.uid);
        assertEquals("xiaoming", Constant.username);
        // The uid is stored under the same useruid preferences and key that MainActivityTest seeds
        // before a launch.
        assertEquals("10001", RuntimeEnvironment.getApplication()
                .getSharedPreferences("useruid", Context.MODE_PRIVATE).getString("useruid", null));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordUntickedBoxAndEmptyFieldAreRefused() {
        login("xiaoming", "654321", true);
        // The wrong password needs a server round trip, so its toast is awaited. The unticked box
        // and the empty password are refused locally, with the toast present straight after the
        // click.
        LocalServerRule.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login("xiaoming", "123456", false);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        login("xiaoming", "", true);
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        // None of the three attempts changes uid or finishes the screen.
        assertEquals("0", Constant.uid);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ruleLinksOpenTheTermsAndThePrivacyPolicy() {
        ui.ruleTv2.performClick();
        assertEquals(TiaokuanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ui.ruleTv4.performClick();
        assertEquals(YinsiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tapping the first rule text ticks the agreement box, and the register and
        // forgot-password links are not shown on this screen.
        ui.ruleTv1.performClick();
        assertTrue(ui.cbObeys.isChecked());
        assertFalse(ui.quzhuce.isShown() || ui.wangjimima.isShown());
    }
}
