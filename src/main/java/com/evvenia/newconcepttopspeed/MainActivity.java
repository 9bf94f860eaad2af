/*
 * Hosts a four-tab bottom navigation whose tabs share one container, and turns purchase events
 * from the embedded course module into payment screens. onCreate resets a per-day time counter in
 * preferences when the date changes, restores the user id into Constant, shows the home tab and
 * wires each tab button to recolor the bar and call replaceFragment. replaceFragment finds
 * fragments by tag, creates the missing ones, adds any not yet attached, then shows one and hides
 * the other three in a single transaction. EventBus registration in onCreate pairs with
 * unregistering in onDestroy, and the three main-thread subscribers refuse to continue while uid
 * is 0.
 */
package com.evvenia.newconcepttopspeed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldenix.imooclib.event.ImoocBuyIyubiEvent;
import com.zaldenix.imooclib.event.ImoocBuyVIPEvent;
import com.zaldenix.imooclib.event.ImoocPayCourseEvent;
import com.zaldenix.imooclib.ui.mobclass.MobClassFragment;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.BuyActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.BuyIyubiActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.LoginActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.WKbuyActivity;
import com.evvenia.newconcepttopspeed.databinding.ActivityMainBinding;
import com.evvenia.newconcepttopspeed.fragment.HomeFragment;
import com.evvenia.newconcepttopspeed.fragment.MyFragment;
import com.evnetix.rewardgold.fragment.MoneyFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate before setContentView; every tab icon, label and click target is
     * reached through it.
     */
    private ActivityMainBinding binding;
    /**
     * These four fields are reassigned on every replaceFragment call from the FragmentManager's
     * tags, so after the activity is recreated they point at the restored fragments instead of
     * fresh duplicates.
     */
    private HomeFragment homefragment;
    private MoneyFragment makeMoneyFragment;
    private MobClassFragment mobClassFragment;
    private MyFragment myfragment;
    /**
     * Text color of the selected tab label; unselected labels are set to Color.BLACK.
     */
    private int gColor=Color.parseColor("#59C395");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = ActivityMainBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        EventBus.getDefault().register(this);

        // PageVisitPrefs holds the last visit day and the accumulated time for that day, both read
        // again by the money tab.
        SharedPreferences sharedPreferences = getSharedPreferences("PageVisitPrefs", MODE_PRIVATE);
        String lastVisitDate = sharedPreferences.getString("lastVisitDate", "");
        // The day is an eight-digit yyyyMMdd string compared by equality, so any later calendar
        // day differs; on first launch the stored default "" also differs and triggers the reset.
        String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());

        Log.d("fang01236985", "onCreate: "+currentDate+"*******"+lastVisitDate);
        // 检查日期是否是新的一天
        if (!currentDate.equals(lastVisitDate)) {
            // Stores today's date and zeroes totalTimeToday together, so the money fragment
            // receives 0 on the first visit of a new day.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("lastVisitDate", currentDate);
            editor.putLong("totalTimeToday", 0); // 重置总时长为0
            editor.apply();
        }
        // Keeps the current Constant.uid when no saved value exists.
        Constant.uid = getSharedPreferences("useruid", MODE_PRIVATE).getString("useruid", Constant.uid);
        // Must run before any click, because the money listener calls methods on
        // makeMoneyFragment, which only replaceFragment assigns.
        replaceFragment("home");
        // Puts the bar in the home-selected state to match the fragment shown by the call above.
        binding.home.setImageResource(R.drawable.shouye1);
        binding.textHome.setTextColor(gColor);

        // Each listener sets all four icons and labels, not just its own, so exactly one tab looks
        // selected whichever tab was active before.
        binding.shouye0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.home.setImageResource(R.drawable.shouye1);
                binding.makeMoneyImage.setImageResource(R.drawable.hd0);
                binding.wkImage.setImageResource(R.drawable.wk0);
                binding.wode.setImageResource(R.drawable.wode0);
                binding.textHome.setTextColor(gColor);
                binding.makeMoneyText.setTextColor(Color.BLACK);
                binding.wkText.setTextColor(Color.BLACK);
                binding.textWode.setTextColor(Color.BLACK);
                replaceFragment("home");
            }
        });

        binding.makeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.home.setImageResource(R.drawable.shouye0);
                binding.makeMoneyImage.setImageResource(R.drawable.hd1);
                binding.wkImage.setImageResource(R.drawable.wk0);
                binding.wode.setImageResource(R.drawable.wode0);
                binding.textHome.setTextColor(Color.BLACK);
                binding.makeMoneyText.setTextColor(gColor);
                binding.wkText.setTextColor(Color.BLACK);
                binding.textWode.setTextColor(Color.BLACK);
                // Opens the login screen when no username is set, but does not return, so the tab
                // switch below still happens.
                if (Constant.username==null){
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
                // Rereads the day's accumulated time and re-runs init with the current uid, then
                // calls onResume directly so the fragment refreshes before it is shown.
                long totalTimeToday = getSharedPreferences("PageVisitPrefs", MODE_PRIVATE).getLong("totalTimeToday", 0);
                makeMoneyFragment.init(Constant.uid, String.valueOf(Constant.AppId), totalTimeToday);
                makeMoneyFragment.onResume();


                replaceFragment("money");
            }
        });
        binding.wk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.home.setImageResource(R.drawable.shouye0);
                binding.makeMoneyImage.setImageResource(R.drawable.hd0);
                binding.wkImage.setImageResource(R.drawable.wk1);
                binding.wode.setImageResource(R.drawable.wode0);
                binding.textHome.setTextColor(Color.BLACK);
                binding.makeMoneyText.setTextColor(Color.BLACK);
                binding.wkText.setTextColor(gColor);
                binding.textWode.setTextColor(Color.BLACK);
                replaceFragment("wk");
            }
        });
        binding.wode0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.home.setImageResource(R.drawable.shouye0);
                binding.makeMoneyImage.setImageResource(R.drawable.hd0);
                binding.wkImage.setImageResource(R.drawable.wk0);
                binding.wode.setImageResource(R.drawable.wode1);
                binding.textHome.setTextColor(Color.BLACK);
                binding.makeMoneyText.setTextColor(Color.BLACK);
                binding.wkText.setTextColor(Color.BLACK);
                binding.textWode.setTextColor(gColor);
                replaceFragment("my");
            }
        });

    }

    /**
     * Shows the fragment for id ("home", "money", "wk"; any other value selects "my") and hides
     * the rest, creating and adding fragments on first use.
     */
    private void replaceFragment(String id) {
        // The "wk" tab gets the maincolor status bar; every other tab gets white.
        if (id.equals("wk")){
            getWindow().setStatusBarColor(getResources().getColor(R.color.maincolor));
        }else getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        FragmentManager fragmentManager = getSupportFragmentManager();
            // Tags match those used in add() below, so a lookup returns a fragment that this
            // method or the system has already attached.
            homefragment= (HomeFragment) fragmentManager.findFragmentByTag("home");
            makeMoneyFragment = (MoneyFragment) fragmentManager.findFragmentByTag("money");
            mobClassFragment = (MobClassFragment) fragmentManager.findFragmentByTag("wk");
            myfragment = (MyFragment) fragmentManager.findFragmentByTag("my");
        if (homefragment == null) {
            homefragment=HomeFragment.newInstance(null,null);
        }
        // A new MoneyFragment is initialised with uid, app id and today's time, then given four ad
        // codes; an existing one keeps its earlier setup.
        if(makeMoneyFragment == null){
            // 加载 MoneyFragment
            makeMoneyFragment = MoneyFragment.newInstance(null, null);
            long totalTimeToday = getSharedPreferences("PageVisitPrefs", MODE_PRIVATE).getLong("totalTimeToday", 0);
            makeMoneyFragment.init(Constant.uid, String.valueOf(Constant.AppId),totalTimeToday);

            makeMoneyFragment.VideoAdInit("0696","0701","0710","0706");
        }
        if (mobClassFragment==null){
            // ---------------添加只显示的分类---------------
            ArrayList<Integer> mWhiteList = new ArrayList<>();
            mWhiteList.add(21);
            mWhiteList.add(-2);
            mWhiteList.add(2);
            mWhiteList.add(3);
            mWhiteList.add(4);
            mWhiteList.add(7);
            mWhiteList.add(8);
            mWhiteList.add(9);
            mWhiteList.add(22);
            mWhiteList.add(91);
            mWhiteList.add(26);

            mobClassFragment = MobClassFragment.newInstance(MobClassFragment.buildArguments(21, false, mWhiteList));
        }
        if(myfragment==null){
            myfragment=MyFragment.newInstance(null,null);
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The isAdded checks keep the transaction from adding the same fragment twice, which the
        // FragmentManager rejects with an IllegalStateException.
        if (!homefragment.isAdded()) {
            fragmentTransaction.add(R.id.fl, homefragment, "home");
        }
        if (!makeMoneyFragment.isAdded()){
            fragmentTransaction.add(R.id.fl, makeMoneyFragment,"money");
        }
        if (!mobClassFragment.isAdded()){
            fragmentTransaction.add(R.id.fl, mobClassFragment,"wk");
        }
        if (!myfragment.isAdded()){
            fragmentTransaction.add(R.id.fl, myfragment,"my");
        }

       // Switching tabs only toggles visibility, so all four fragments stay alive and keep their
       // state between switches.
       if (id.equals("home")){
            fragmentTransaction.show(homefragment);
            fragmentTransaction.hide(mobClassFragment);
            fragmentTransaction.hide(makeMoneyFragment);
            fragmentTransaction.hide(myfragment);
        }
       else if (id.equals("money")){
            fragmentTransaction.hide(homefragment);
            fragmentTransaction.hide(mobClassFragment);
            fragmentTransaction.show(makeMoneyFragment);
            fragmentTransaction.hide(myfragment);
        } else if (id.equals("wk")) {
            fragmentTransaction.hide(homefragment);
            fragmentTransaction.show(mobClassFragment);
            fragmentTransaction.hide(makeMoneyFragment);
            fragmentTransaction.hide(myfragment);
        }else {
            fragmentTransaction.hide(homefragment);
            fragmentTransaction.hide(mobClassFragment);
            fragmentTransaction.hide(makeMoneyFragment);
            fragmentTransaction.show(myfragment);
       }

        // 提交事务
        fragmentTransaction.commit();
   }

    /**
     * Shows the purchase result flow only while the activity exists.
     */
    @Override
    protected void onDestroy() {
        // Registered in onCreate: a destroyed activity no longer receives the purchase events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 购买微课程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImoocPayCourseEvent event) {
        // A uid of "0" is treated as logged out: a toast is shown and no purchase screen opens.
        if (Integer.parseInt(Constant.uid)==0){
            Toast.makeText(this,"请先登录~", Toast.LENGTH_SHORT).show();
            return;
        }
        // WKbuyActivity is started without extras, so the course id, price and body reach it only
        // through these static Constant fields, which must be set before startActivity.
        Constant.wkId = event.courseId;
        Constant.wkPrice = event.price;
        Constant.wkBody = event.body;
        startActivity(new Intent(this, WKbuyActivity.class));
    }

    /**
     * 购买爱语币
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImoocBuyIyubiEvent event) {
        // Same logged-out check as the course purchase; no event data is passed on.
        if (Integer.parseInt(Constant.uid)==0){
            Toast.makeText(this,"请先登录~", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, BuyIyubiActivity.class));
    }

    /**
     * 购买会员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fromMoocBuyGoldenVip(ImoocBuyVIPEvent event) {
        // Same logged-out check before opening the membership purchase screen.
        if (Integer.parseInt(Constant.uid)==0){
            Toast.makeText(this,"请先登录~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sets the static buyVipType to 3 before BuyActivity starts, since the Intent carries no
        // extras.
        Constant.buyVipType = 3;
        startActivity(new Intent(this, BuyActivity.class));
    }
}
