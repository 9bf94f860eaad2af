/*
 * Shows the user's header and opens the user's screens from its rows. Login state lives only in
 * the shared Constant.uid, where the string "0" means logged out, and every click handler and
 * every server reply checks it again. Each time the tab becomes visible, showUser redraws the
 * header from Constant. When logged in, it also asks UidLoginPresenter for name, VIP, gold and
 * money, and RewardsPresenter for experience; their replies arrive in uidLogin and getExperience.
 * Logging out resets Constant and GoldConstant and redraws through the same showUser.
 */
package com.evvenia.newconcepttopspeed.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evnetix.rewardgold.GoldConstant;
import com.evnetix.rewardgold.activity.EarningsActivity;
import com.evnetix.rewardgold.model.bean.RewardsBean;
import com.evnetix.rewardgold.model.bean.UidBean;
import com.evnetix.rewardgold.presenter.home.UidLoginPresenter;
import com.evnetix.rewardgold.view.home.uidLoginContract;
import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.BuyActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.DownLoadActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.LoginActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.MyCollectActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.MyMoneyActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.MyWordActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.OfficialAccountActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.grade.MyRankCenterActivity;
import com.evvenia.newconcepttopspeed.activity.Seeting.SeetingActivity;
import com.evvenia.newconcepttopspeed.databinding.FragmentMyBinding;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.evvenia.newconcepttopspeed.model.bean.ExperienceBean;
import com.evvenia.newconcepttopspeed.presenter.home.RewardsPresenter;
import com.evvenia.newconcepttopspeed.util.DateUtil;
import com.evvenia.newconcepttopspeed.util.MD5;
import com.evvenia.newconcepttopspeed.view.home.rewardsContract;

import java.text.DecimalFormat;

import okhttp3.FormBody;

/**
 * The "My" tab: the user's header (name, avatar, VIP, level, gold and cash) and the rows that
 * open the user's screens. Logged out, the header and the user's rows offer the login.
 */
public class MyFragment extends Fragment implements uidLoginContract.uidLoginView, rewardsContract.RewardsView {
    /** Experience at which each level ends, as on the rank centre. */
    private static final int[] LEVEL_END = {50, 200, 500, 1000, 2000, 4000, 7000, 12000, 20000};
    /**
     * One rank icon per level: RANKS[i] is shown once i thresholds of LEVEL_END are reached, so it
     * has one entry more than LEVEL_END and RANKS[9] covers 20000 and above.
     */
    private static final int[] RANKS = {R.drawable.rank1, R.drawable.rank2, R.drawable.rank3, R.drawable.rank4,
            R.drawable.rank5, R.drawable.rank6, R.drawable.rank7, R.drawable.rank8, R.drawable.rank9, R.drawable.rank10};

    /**
     * Set in onCreateView and used by the click handlers and the presenters' callbacks.
     */
    private FragmentMyBinding binding;
    private UidLoginPresenter uidLoginPresenter;
    private RewardsPresenter rewardsPresenter;

    public MyFragment() {
    }

    /**
     * Both arguments are ignored; every instance starts the same.
     */
    public static MyFragment newInstance(String param1, String param2) {
        return new MyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyBinding.inflate(inflater, container, false);
        // The presenters are made per view and detached again in onDestroyView.
        uidLoginPresenter = new UidLoginPresenter();
        uidLoginPresenter.attchView(this);
        rewardsPresenter = new RewardsPresenter();
        rewardsPresenter.attchView(this);

        // Name and avatar only lead to login while logged out; once logged in, tapping them does
        // nothing.
        binding.username.setOnClickListener(v -> {
            if (!loggedIn()) {
                open(LoginActivity.class);
            }
        });
        binding.myPhoto.setOnClickListener(v -> {
            if (!loggedIn()) {
                open(LoginActivity.class);
            }
        });
        // The rank centre opens whether or not the user is logged in.
        binding.levelIcon.setOnClickListener(v -> open(MyRankCenterActivity.class));
        // The gold and cash items open the same earnings screen, told apart only by the flag
        // passed to earnings.
        binding.goldEarnings.setOnClickListener(v -> earnings(true));
        binding.goldNum.setOnClickListener(v -> earnings(true));
        binding.cashEarnings.setOnClickListener(v -> earnings(false));
        binding.moneyNum.setOnClickListener(v -> earnings(false));
        // openLoggedIn rows send a logged-out user to login instead of their own screen.
        binding.Vip.setOnClickListener(v -> openLoggedIn(BuyActivity.class));
        binding.vipPerson.setOnClickListener(v -> openLoggedIn(BuyActivity.class));
        binding.mycollect.setOnClickListener(v -> openLoggedIn(MyCollectActivity.class));
        binding.wordsNotebook.setOnClickListener(v -> openLoggedIn(MyWordActivity.class));
        // Download, official account and settings open without login.
        binding.download.setOnClickListener(v -> open(DownLoadActivity.class));
        binding.OfficialAccount.setOnClickListener(v -> open(OfficialAccountActivity.class));
        binding.mymoney.setOnClickListener(v -> openLoggedIn(MyMoneyActivity.class));
        binding.setting.setOnClickListener(v -> open(SeetingActivity.class));
        binding.quit.setOnClickListener(v -> quit());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity keeps this tab added but hidden; onHiddenChanged refreshes it when shown.
        if (!isHidden()) {
            showUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again after being hidden: the header is redrawn from Constant.
        if (!hidden) {
            showUser();
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView, so the presenters stop holding this view when its
        // views go.
        uidLoginPresenter.detachView();
        rewardsPresenter.detachView();
        super.onDestroyView();
    }

    private boolean loggedIn() {
        // Only the exact string "0" marks the logged-out state, which is what quit sets; any other
        // value, null included, counts as logged in.
        return !"0".equals(Constant.uid);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(requireContext(), screen));
    }

    private void openLoggedIn(Class<?> screen) {
        open(loggedIn() ? screen : LoginActivity.class);
    }

    /** The earnings screen on its gold or its cash records, for the user shown here. */
    private void earnings(boolean gold) {
        if (!loggedIn()) {
            open(LoginActivity.class);
            return;
        }
        // The user and app id are copied into GoldConstant before the screen starts; isGold true
        // picks the gold records, false the cash ones.
        GoldConstant.uid = Constant.uid;
        GoldConstant.AppID = String.valueOf(Constant.AppId);
        GoldConstant.isGold = gold;
        open(EarningsActivity.class);
    }

    /** The header as the saved login says; logged in, the server's balances and experience. */
    private void showUser() {
        // Every header field is reset here, because after a logout the views still hold the
        // previous user's values.
        if (!loggedIn()) {
            binding.username.setText("点击登录");
            binding.sign.setText("登录后同步学习进度");
            binding.myPhoto.setImageResource(R.drawable.noavatar_middle);
            binding.vipbiaozhi.setVisibility(View.GONE);
            binding.levelIcon.setImageResource(RANKS[0]);
            binding.goldNum.setText("0");
            binding.moneyNum.setText("0.00");
            binding.quit.setVisibility(View.GONE);
            return;
        }
        // Until uidLogin replies, the username may still be null, and the uid is shown in its
        // place.
        binding.username.setText(Constant.username == null ? Constant.uid : Constant.username);
        binding.quit.setVisibility(View.VISIBLE);
        // The level is drawn at once from the cached Constant.experience and drawn again when
        // getExperience replies.
        showLevel();
        String uid = Constant.uid;
        // The signature is an MD5 over "20001", the uid and a fixed salt, and the uid fills two of
        // the presenter's arguments.
        uidLoginPresenter.uidLogin("android", "json", "20001", uid, uid, Constant.AppId,
                MD5.md5("20001" + uid + "YOUR_SIGN_SALTV2"));
        // This sign hashes the uid, a fixed salt and DateUtil.getCurDate(), so it depends on the
        // current date.
        rewardsPresenter.getExperience(new FormBody.Builder()
                .add("uid", uid)
                .add("sign", MD5.md5(uid + "SIGN_SALT_PLACEHOLDER" + DateUtil.getCurDate()))
                .build());
    }

    private void showLevel() {
        // Counts the thresholds reached. Experience 600 passes 50, 200 and 500 but not 1000, so
        // level is 3 and RANKS[3] is shown; the loop stops at LEVEL_END.length, so level stays
        // within 0 to 9.
        int level = 0;
        while (level < LEVEL_END.length && Constant.experience >= LEVEL_END[level]) {
            level++;
        }
        binding.levelIcon.setImageResource(RANKS[level]);
    }

    /** Logs out: no uid or name, the saved uid gone, the header back to its logged-out state. */
    private void quit() {
        // All user state is cleared before showUser runs, so that call takes the logged-out
        // branch.
        Constant.uid = "0";
        Constant.username = null;
        Constant.experience = 0;
        GoldConstant.uid = "0";
        GoldConstant.username = null;
        requireContext().getSharedPreferences("useruid", Context.MODE_PRIVATE).edit().remove("useruid").apply();
        showUser();
        Toast.makeText(requireContext(), "已退出登录", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void uidLogin(UidBean uidBean) {
        // 201 is the success code of this reply; the loggedIn check drops a reply that arrives
        // after the user has quit.
        if (uidBean.getResult() != 201 || !loggedIn()) {
            return;
        }
        Constant.username = uidBean.getUsername();
        binding.username.setText(uidBean.getUsername());
        binding.sign.setText("ID: " + Constant.uid);
        // The VIP mark shows only when vipStatus is greater than zero.
        binding.vipbiaozhi.setVisibility(Integer.parseInt(uidBean.getVipStatus()) > 0 ? View.VISIBLE : View.GONE);
        binding.goldNum.setText(String.valueOf(uidBean.getGoldCoin()));
        // The money value is scaled by 0.01 and shown with two decimals, e.g. 1234 becomes
        // "12.34".
        binding.moneyNum.setText(new DecimalFormat("0.00").format(uidBean.getMoney() * 0.01));
        String avatar = "https://apps.example/v2/api.example?protocol=10005&uid=" + Constant.uid + "&size=big";
        // The avatar URL goes through NetWorkManager.redirect, and noavatar_middle stays in the
        // view while Glide loads it.
        Glide.with(this).load(NetWorkManager.redirect(avatar))
                .placeholder(R.drawable.noavatar_middle).into(binding.myPhoto);
    }

    @Override
    public void getExperience(ExperienceBean bean) {
        // This reply's success code is 200, unlike uidLogin's 201; a reply that arrives after quit
        // is ignored.
        if (bean.getResult() == 200 && loggedIn()) {
            Constant.experience = bean.getData().getExperience();
            showLevel();
        }
    }

    @Override
    public void getRewards(RewardsBean bean) {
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
}
