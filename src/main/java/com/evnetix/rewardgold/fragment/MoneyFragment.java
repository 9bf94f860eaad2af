/*
 * Drives a rewards screen that shows the user's cash and gold balances, plays rewarded video ads
 * and pays six time-gated daily bonuses. Host code calls init and VideoAdInit first to fill the
 * shared GoldConstant values. The view then starts the ad SDK and attaches two presenters, whose
 * callbacks land in uidLogin, getRewards and getGoldNum. Each onResume logs in again and restyles
 * the bonus buttons from flags kept in SharedPreferences. A per-day counter, also kept in
 * SharedPreferences and reset when the stored date is no longer today, is sent as the id when
 * asking how many coins the next video pays.
 */
package com.evnetix.rewardgold.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evnetix.rewardgold.GoldConstant;
import com.evnetix.rewardgold.R;
import com.evnetix.rewardgold.activity.EarningsActivity;
import com.evnetix.rewardgold.databinding.FragmentMoneyBinding;
import com.evnetix.rewardgold.model.NetWorkManager;
import com.evnetix.rewardgold.model.bean.RewardsBean;
import com.evnetix.rewardgold.model.bean.UidBean;
import com.evnetix.rewardgold.presenter.home.UidLoginPresenter;
import com.evnetix.rewardgold.presenter.home.rewardsPresenter;
import com.evnetix.rewardgold.util.MD5;
import com.evnetix.rewardgold.view.home.rewardsContract;
import com.evnetix.rewardgold.view.home.uidLoginContract;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdVideo;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.sql.Date;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Random;

import timber.log.Timber;

public class MoneyFragment extends Fragment implements uidLoginContract.uidLoginView, rewardsContract.RewardsView {
    /**
     * Holds the "Gold_time_boolean" preferences during onResume. In that file true means a bonus
     * is still unclaimed and false means it was claimed.
     */
    SharedPreferences prefs;
    /**
     * Editor for "Gold_time_boolean", set again on each onResume. The bonus click listeners share
     * it to store that a bonus was claimed.
     */
    SharedPreferences.Editor editor;


    /**
     * 广告加载失败次数
     */
    int adFailCount = 1;
    /**
     * 是否在界面onResume第一次进入
     */
    private boolean isFirstOnResumeGo = true;
    /**
     * 第一次进入页面
     */
    private boolean isFirstGo = true;
    /**
     * 看视频能获得多少金币
     */
    private int videoGoldCoins = 150;
    /**
     * 计数器变量
     */
    private int counter;
    /**
     * 计数器id
     */
    int idIndex = 0;
    /**
     * 前一个时间
     */
    private String date;
    /**
     * 第一个有没有领取
     */
    private boolean oneStatus;
    /**
     * The flags for bonuses two to six, like oneStatus, hold the values read in onResume. The
     * click listeners set them to false so a second tap in the same session is ignored.
     */
    private boolean twoStatus;
    private boolean threeStatus;
    private boolean fourStatus;
    private boolean fiveStatus;
    private boolean sixStatus;

    /**
     * 白色
     */
    private int white = Color.parseColor("#FFFFFFFF");
    /**
     * Bundle keys for newInstance; onCreate copies the two strings into mParam1 and mParam2, which
     * nothing else here reads.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * View binding made in onCreateView. All UI updates, including the presenter callbacks, go
     * through it.
     */
    private FragmentMoneyBinding binding;
    /**
     * 登录显示
     */
    private UidLoginPresenter uidLoginPresenter;
    /**
     * Set up in onCreateView. It sends both reward claims and the coin-amount lookup, and answers
     * through getRewards and getGoldNum.
     */
    private rewardsContract.RewardsPresenter rewardsPresenter;

    /**
     * Fragments need a no-argument constructor so the system can recreate them. Use newInstance to
     * pass arguments.
     */
    public MoneyFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the argument Bundle so they survive the fragment being recreated.
     */
    public static MoneyFragment newInstance(String param1, String param2) {
        MoneyFragment fragment = new MoneyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 开放的接口让INIT传值
     */
    public void init(String postUid, String postAid, long postTimeToday) {
        // Stores the ids in GoldConstant before the view exists. onCreateView uses AppID at once
        // and onResume parses it as an int, so call this first. s_time is the time value divided
        // by 60000, whole minutes when the value is in milliseconds: 330000 gives 5, enough for
        // the first bonus.
        NetWorkManager.getInstance().init();
        GoldConstant.AppID = postAid;
        GoldConstant.uid = postUid;
        GoldConstant.s_time = (postTimeToday / 60000);

    }

    /**
     * 开放的接口让VideoAdInit传值
     */
    public void VideoAdInit(String postCsj, String postYlh, String postBd, String postKs) {
        // Keeps the four ad placement keys that VideoRequest picks between at random.
        GoldConstant.csjVideo = postCsj;
        GoldConstant.ylhVideo = postYlh;
        GoldConstant.bdVideo = postBd;
        GoldConstant.ksVideo = postKs;
        Log.d("dbg2585214", "成功" + GoldConstant.csjVideo + "//" + GoldConstant.ylhVideo + "/////////**");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only reads the optional arguments; all other setup waits for the view.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMoneyBinding.inflate(inflater, container, false);
        // The SDK is set up here with GoldConstant.AppID, so init must already have run or the SDK
        // gets whatever value AppID held before.
        View view = binding.getRoot();

        //初始化易推SDK
        YdConfig.getInstance().init(this.requireContext(), GoldConstant.AppID);

        /**
         * 初始化UID登录
         */
        uidLoginPresenter = new UidLoginPresenter();
        // Each presenter calls back into this fragment through the contract interface it
        // implements.
        uidLoginPresenter.attchView(this);

        // Same pattern for rewards. Its results come back to getRewards and getGoldNum.
        rewardsPresenter = new rewardsPresenter();
        rewardsPresenter.attchView(this);


        // Watching a video starts a fresh retry budget and moves the daily counter before loading
        // an ad.
        binding.GoLookVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the failure count so onAdFailed allows a full set of retries for this
                // tap.
                adFailCount = 1;
                // On every call after the first, this raises and stores the daily counter, so
                // idIndex names this video when asking for the next coin amount.
                idIndex = incrementCounter();
                VideoRequest();//请求视频广告
            }
        });
        // The two earnings buttons open the same activity. GoldConstant.isGold, set just before,
        // tells it whether to show gold or cash.
        binding.goldEarnings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoldConstant.isGold = true;
                Intent intent = new Intent(requireContext(), EarningsActivity.class);
                startActivity(intent);
            }
        });

        binding.cashEarnings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoldConstant.isGold = false;
                Intent intent = new Intent(requireContext(), EarningsActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Runs after a reward claim, from a video or a bonus button. It shows the server message, asks
     * how many coins the next video pays for the current idIndex, then calls onResume to fetch the
     * balance and restyle the bonus buttons again.
     */
    @Override
    public void getRewards(RewardsBean rewardsBean) {
        Toast.makeText(requireContext(), rewardsBean.getMessage(), Toast.LENGTH_SHORT).show();
        // The timestamp is in seconds, and the same value goes both into the MD5 sign and into the
        // request, so the two match.
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = MD5.md5(GoldConstant.uid + "YOUR_SIGN_SALT" + timestamp);
        rewardsPresenter.getGoldNum(Integer.parseInt(GoldConstant.AppID), GoldConstant.uid, idIndex + "", sign, 305, String.valueOf(timestamp));
        // Calling onResume directly repeats the login request and reloads the bonus flags without
        // waiting for the lifecycle.
        onResume();
    }

    /**
     * Keeps the amount, which starts at 150, so onVideoReward claims exactly what the label shows.
     */
    @Override
    public void getGoldNum(RewardsBean rewardsBean) {
        videoGoldCoins = rewardsBean.getGoldCoins();//看视频能获得多少金币
        binding.rewardgoldCount.setText("看视频赢奖励,本次奖励 " + videoGoldCoins + " 金币");
    }
    @Override
    public void uidLogin(UidBean uidBean) {
        // Only result 201 updates anything; any other result leaves the balances and views as they
        // were.
        if (uidBean.getResult() == 201) {//登录成功更新UI
            GoldConstant.vipStatus = Integer.parseInt(uidBean.getVipStatus());
            // Money comes in hundredths: 1234 becomes 12.34, which uidloginExchange shows as
            // "12.34".
            GoldConstant.money = uidBean.getMoney() * 0.01;//登录成功返回的现金收益
            GoldConstant.aiyubi = uidBean.getAmount();//登录成功返回的爱语币
            GoldConstant.goldCoin = uidBean.getGoldCoin();//登录成功返回的金币
            //获取到头像
            GoldConstant.userimgUrl = "https://apps.example/v2/api.example?protocol=10005&uid=" + GoldConstant.uid + "&size=big";
            //时间戳转日期
            long vipTimeStamp = uidBean.getExpireTime();
            // Expiry arrives in seconds, while Date wants milliseconds, so 1700000000 becomes
            // 1700000000000 before it is formatted as yyyy-MM-dd.
            vipTimeStamp *= 1000;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            GoldConstant.vipDate = sdf.format(new Date(vipTimeStamp));
            GoldConstant.username = uidBean.getUsername();
            uidloginExchange();
        }

    }

    /**
     * Always points to the ad built by the latest VideoRequest; onVideoPrepared shows that
     * instance.
     */
    YdVideo mYdVideo;
    /**
     * One listener is shared by every ad request. It shows the ad once it is loaded, claims the
     * reward, and retries on failure.
     */
    private AdViewVideoListener mVideoListener = new AdViewVideoListener() {
        @Override
        public void onAdShow() {
            Timber.i("onAdShow");
            Log.d("dbg789654", "onAdShow");
        }

        @Override
        public void onAdClose() {
            Timber.i("onAdClose");
        }

        @Override
        public void onVideoPrepared() {
            Timber.i("onVideoPrepared");
            // Shows the ad as soon as it has loaded, so one tap leads straight to playback.
            mYdVideo.show();
        }

        @Override
        public void onVideoReward(double v) {
            Log.d("dbg789654", "奖励");
            // Claims the video reward for the current videoGoldCoins amount, as type 305 with id
            // "0". The amount is also part of the sign, so sign and amount have to match.
            long timestamp = System.currentTimeMillis() / 1000;
            String sign = MD5.md5(GoldConstant.uid + "YOUR_SIGN_SALT" + timestamp + videoGoldCoins);
            rewardsPresenter.getRewards(Integer.parseInt(GoldConstant.AppID), GoldConstant.uid, "0", sign, 305, String.valueOf(timestamp), videoGoldCoins);
            Timber.i("onVideoReward: %s", v);
        }

        @Override
        public void onVideoCompleted() {
            Timber.i("onVideoCompleted");

        }

        @Override
        public void onAdClick(String clickUrl) {
            Timber.i("onAdClick: %s", clickUrl);
        }

        @Override
        public void onSkipVideo() {
            Timber.i("onSkipVideo");
            Log.d("dbg55556666", "跳过");
        }

        @Override
        public void onAdFailed(YdError error) {
            Timber.e("onAdFailed, error: %s", error);
            Log.d("dbg789654", error + "");
            // adFailCount starts at 1 for each tap. Failures raise it to 2 through 10, and a new
            // request is made only while it is below 10, so one tap makes at most nine ad
            // requests.
            adFailCount++;
            if (adFailCount < 10) {
                VideoRequest();
            }
        }
    };

    /**
     * 请求视频广告
     */
    public void VideoRequest() {
        // Chooses one of the four placement keys from VideoAdInit at random, builds a new ad with
        // the shared listener and asks it to load.
        String videoKey;
        // nextInt(4) gives 0 to 3, so index runs from 1 to 4. Each key is picked with equal odds,
        // and 4 maps to the last key.
        int index = new Random().nextInt(4) + 1;//包含上限,包含下限
        if (index == 1) {
            videoKey = GoldConstant.csjVideo;
        } else if (index == 2) {
            videoKey = GoldConstant.ylhVideo;
        } else if (index == 3) {
            videoKey = GoldConstant.bdVideo;
        } else {
            videoKey = GoldConstant.ksVideo;
        }
        Log.d("dbg2585214", videoKey + "/////////**");
        // A new YdVideo is built on every request and replaces mYdVideo, so retries never show an
        // older ad.
        mYdVideo = new YdVideo.Builder(requireContext())
                .setKey(videoKey)
                .setVideoListener(mVideoListener)
                .build();
        mYdVideo.requestRewardVideo();
    }

    /**
     * 计数器
     *
     * @return
     */
    public int incrementCounter() {
        //每天归零计时器
        Calendar calendar = Calendar.getInstance();
        // Returns the per-day counter. The first call in this fragment's life only reads it, and
        // every later call adds one and saves it. Example: the first run on a new day stores 0 and
        // returns 0; the next tap reads 0 and stores and returns 1.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String newDate = sdf.format(calendar.getTime());
        // The previous date has to be read before today's date is written over it, or the check
        // below would always see today.
        date = requireActivity().getSharedPreferences("IndexNum", MODE_PRIVATE).getString("LastDate", "");
        requireActivity().getSharedPreferences("IndexNum", MODE_PRIVATE).edit().putString("LastDate", newDate).apply();
        // An empty or missing date never equals the formatted day, so a first install takes the
        // reset branch.
        if (isDateToday(date)) {
            //获取SharedPre存储的数据
            counter = requireActivity().getSharedPreferences("IndexNum", MODE_PRIVATE).getInt("IndexNum", 1);
            Log.d("dbg001234", counter + "是今天: " + date);
        } else {
            // A new day resets the counter to zero and marks all six daily bonuses unclaimed
            // again.
            counter = 0;
            requireActivity().getSharedPreferences("IndexNum", MODE_PRIVATE).edit().putInt("IndexNum", counter).apply();
            //不是今天时，每日任务重置领取状态
            SharedPreferences.Editor editor = requireActivity().getSharedPreferences("Gold_time_boolean", MODE_PRIVATE).edit();
            editor.putBoolean("one_boolean", true);
            editor.putBoolean("two_boolean", true);
            editor.putBoolean("three_boolean", true);
            editor.putBoolean("four_boolean", true);
            editor.putBoolean("five_boolean", true);
            editor.putBoolean("six_boolean", true);
            editor.apply();
            Log.d("dbg001234", counter + "不是今天: ");
        }
        //第一次进入后退，重新进入不加1
        if (isFirstOnResumeGo) {
            // Skips the increment only on the first call. The first onResume and the first video
            // tap share this flag, so whichever runs first does not count.
            isFirstOnResumeGo = false;
        } else {
            // Saves right away so the next call, or a later launch on the same day, goes on from
            // this value.
            counter++;    //数字加一
            requireActivity().getSharedPreferences("IndexNum", MODE_PRIVATE).edit().putInt("IndexNum", counter).apply();
        }
        Log.d("dbg001234", "incrementCounter: 当前计数: " + counter);
        return counter;
    }

    /**
     * Compares yyyy-MM-dd strings from the device's current calendar. A null or differently
     * formatted string returns false.
     */
    public boolean isDateToday(String dateString) {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(calendar.getTime());
        Log.d("dbg001234", currentDate + "isDateToday: " + dateString);
        // 比较当前日期和给定日期字符串是否相同
        return currentDate.equals(dateString);
    }

    /**
     * 获取到金钱和金币
     */
    public void uidloginExchange() {
        // A null username means no successful login has filled GoldConstant yet, so both balances
        // show 0.
        if (GoldConstant.username == null) {//未登录
            binding.moneyNum.setText("0");
            binding.goldNum.setText("0");
        } else {
            // The pattern always shows two decimals, so 12.3 is shown as "12.30".
            DecimalFormat df = new DecimalFormat("0.00");
            binding.moneyNum.setText(df.format(GoldConstant.money));
            binding.moneyNum.setVisibility(View.VISIBLE);
            binding.goldNum.setText(GoldConstant.goldCoin + "");
        }
    }

    /**
     * Runs on every resume and after every reward claim. It toggles the not-logged-in view, asks
     * for the balance again, fetches the video amount on the first visit only, and rebuilds the
     * six bonus buttons from stored flags and minutes.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("dbg0000001234", "onResume: ");
        // A uid of "0" is treated as logged out: the money line is hidden and the prompt is shown.
        if (GoldConstant.uid.equals("0")) {
            binding.moneyLine.setVisibility(View.GONE);
            binding.notLogin.setVisibility(View.VISIBLE);
        } else {
            binding.moneyLine.setVisibility(View.VISIBLE);
            binding.notLogin.setVisibility(View.GONE);
        }

        // Everything below needs a uid: the login sign and the reward signs are made from it.
        if (GoldConstant.uid != null) {//有uid时登录并刷新奖励状态
            // The login sign is the MD5 of the protocol id, the uid and the V2 salt, in that
            // order. The same "20001" is passed as the protocol field.
            String loginSign = MD5.md5("20001" + GoldConstant.uid + "YOUR_SIGN_SALTV2");
            uidLoginPresenter.uidLogin("android", "json", "20001", GoldConstant.uid, GoldConstant.uid, Integer.parseInt(GoldConstant.AppID), loginSign);

            // The coin amount is fetched here only once per fragment. After that, getRewards asks
            // for it again after each claim.
            if (isFirstGo) {//第一次进入页面
                isFirstGo = false;
                idIndex = incrementCounter();
                Log.d("dbg001234", "onResume: " + idIndex);
                long timestamp = System.currentTimeMillis() / 1000;
                String sign = MD5.md5(GoldConstant.uid + "YOUR_SIGN_SALT" + timestamp);
                rewardsPresenter.getGoldNum(Integer.parseInt(GoldConstant.AppID), GoldConstant.uid, idIndex + "", sign, 305, String.valueOf(timestamp));
            }

            // With zero minutes all six bonuses are marked unclaimed again, before the flags are
            // read below.
            if (GoldConstant.s_time == 0) {
                SharedPreferences.Editor editor = requireActivity().getSharedPreferences("Gold_time_boolean", MODE_PRIVATE).edit();
                editor.putBoolean("one_boolean", true);
                editor.putBoolean("two_boolean", true);
                editor.putBoolean("three_boolean", true);
                editor.putBoolean("four_boolean", true);
                editor.putBoolean("five_boolean", true);
                editor.putBoolean("six_boolean", true);
                editor.apply();
            }
            // Missing keys read as true, so bonuses that were never stored count as unclaimed.
            prefs = requireActivity().getSharedPreferences("Gold_time_boolean", MODE_PRIVATE);
            oneStatus = prefs.getBoolean("one_boolean", true);
            twoStatus = prefs.getBoolean("two_boolean", true);
            threeStatus = prefs.getBoolean("three_boolean", true);
            fourStatus = prefs.getBoolean("four_boolean", true);
            fiveStatus = prefs.getBoolean("five_boolean", true);
            sixStatus = prefs.getBoolean("six_boolean", true);
            Log.d("dbg01236985", "AllSpeed: " + GoldConstant.s_time + "///" + oneStatus);
            // The editor is kept in a field because the click listeners below write through it
            // after this method returns.
            editor = requireActivity().getSharedPreferences("Gold_time_boolean", MODE_PRIVATE).edit();
            // Each button has three looks. Unclaimed and under the minute limit, it keeps its
            // default style. Unclaimed and at or past the limit, it gets white text and the active
            // background. Claimed, it gets the same style at half opacity. The limits for buttons
            // one to six are 5, 10, 30, 60, 120 and 180 minutes.
            if (oneStatus) {
                if (GoldConstant.s_time >= 5) {//最少阅读5分钟才能领取奖励
                    binding.oneText.setTextColor(white);
                    binding.oneLine.setBackgroundResource(R.drawable.gold_button_click);
                }
            } else {
                binding.oneText.setTextColor(white);
                binding.oneLine.setBackgroundResource(R.drawable.gold_button_click);
                binding.oneLine.setAlpha((float) 0.5);//透明度
            }
            if (twoStatus) {
                if (GoldConstant.s_time >= 10) {
                    binding.twoText.setTextColor(white);
                    binding.twoLine.setBackgroundResource(R.drawable.gold_button_click);
                }
            } else {
                binding.twoText.setTextColor(white);
                binding.twoLine.setBackgroundResource(R.drawable.gold_button_click);
                binding.twoLine.setAlpha((float) 0.5);
            }
            if (threeStatus) {
                if (GoldConstant.s_time >= 30) {
                    binding.threeText.setTextColor(white);
                    binding.threeLine.setBackgroundResource(R.drawable.gold_button_click);
                }
            } else {
                binding.threeText.setTextColor(white);
                binding.threeLine.setBackgroundResource(R.drawable.gold_button_click);
                binding.threeLine.setAlpha((float) 0.5);
            }
            if (fourStatus) {
                if (GoldConstant.s_time >= 60) {
                    binding.fourText.setTextColor(white);
                    binding.fourLine.setBackgroundResource(R.drawable.gold_button_click);
                }
            } else {
                binding.fourText.setTextColor(white);
                binding.fourLine.setBackgroundResource(R.drawable.gold_button_click);
                binding.fourLine.setAlpha((float) 0.5);
            }
            if (fiveStatus) {
                if (GoldConstant.s_time >= 120) {
                    binding.fiveText.setTextColor(white);
                    binding.fiveLine.setBackgroundResource(R.drawable.gold_button_click);
                }
            } else {
                binding.fiveText.setTextColor(white);
                binding.fiveLine.setBackgroundResource(R.drawable.gold_button_click);
                binding.fiveLine.setAlpha((float) 0.5);
            }
            if (sixStatus) {
                if (GoldConstant.s_time >= 180) {
                    binding.sixText.setTextColor(white);
                    binding.sixLine.setBackgroundResource(R.drawable.gold_button_click);
                }
            } else {
                binding.sixText.setTextColor(white);
                binding.sixLine.setBackgroundResource(R.drawable.gold_button_click);
                binding.sixLine.setAlpha((float) 0.5);
            }


            // Listeners are set again on every resume and replace the old ones. Each one checks
            // its flag and minute limit again at tap time, before it dims the button, saves the
            // flag and claims the reward.
            binding.oneLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Button one pays 30 after 5 minutes. Buttons two to six pay 60, 180, 360, 720
                    // and 1080 after 10, 30, 60, 120 and 180 minutes.
                    if (oneStatus) {
                        if (GoldConstant.s_time >= 5) {
                            binding.oneLine.setAlpha((float) 0.5);
                            oneStatus = false;
                            editor.putBoolean("one_boolean", false);
                            editor.apply(); // 应用更改
                            PutReward(30);
                        }
                    }
                }
            });
            binding.twoLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (twoStatus) {
                        if (GoldConstant.s_time >= 10) {
                            binding.twoLine.setAlpha((float) 0.5);
                            twoStatus = false;
                            editor.putBoolean("two_boolean", false);
                            editor.apply(); // 应用更改
                            PutReward(60);
                        }
                    }
                }
            });
            binding.threeLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (threeStatus) {
                        if (GoldConstant.s_time >= 30) {
                            binding.threeLine.setAlpha((float) 0.5);
                            threeStatus = false;
                            editor.putBoolean("three_boolean", false);
                            editor.apply(); // 应用更改
                            PutReward(180);
                        }
                    }
                }
            });
            binding.fourLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fourStatus) {
                        if (GoldConstant.s_time >= 60) {
                            binding.fourLine.setAlpha((float) 0.5);
                            fourStatus = false;
                            editor.putBoolean("four_boolean", false);
                            editor.apply(); // 应用更改
                            PutReward(360);
                        }
                    }
                }
            });
            binding.fiveLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fiveStatus) {
                        if (GoldConstant.s_time >= 120) {
                            binding.fiveLine.setAlpha((float) 0.5);
                            fiveStatus = false;
                            editor.putBoolean("five_boolean", false);
                            editor.apply(); // 应用更改
                            PutReward(720);
                        }
                    }
                }
            });
            binding.sixLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sixStatus) {
                        if (GoldConstant.s_time >= 180) {
                            binding.sixLine.setAlpha((float) 0.5);
                            sixStatus = false;
                            editor.putBoolean("six_boolean", false);
                            editor.apply(); // 应用更改
                            PutReward(1080);
                        }
                    }
                }
            });
        }
    }
    /**
     * These three view methods from the contract do nothing here, so loading and message calls
     * from the presenters have no visible effect.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toast(String msg) {

    }

    /**
     * 发送奖励
     */
    public void PutReward(int num) {
        // Claims a bonus with request type 309, where video rewards use 305. As in onVideoReward,
        // the sign covers uid, salt, timestamp and amount. Example: a 30 coin bonus signs the uid,
        // the salt, the seconds value and then "30".
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = MD5.md5(GoldConstant.uid + "YOUR_SIGN_SALT" + timestamp + num);
        // The reply goes to getRewards, which shows the message and refreshes the screen through
        // onResume.
        rewardsPresenter.getRewards(Integer.parseInt(GoldConstant.AppID), GoldConstant.uid, "0", sign, 309, String.valueOf(timestamp), num);
    }
}
