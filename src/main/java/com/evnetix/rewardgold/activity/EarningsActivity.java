/*
 * Shows the user's cash and gold balances and a paged list of earning records under two tabs: gold
 * rewards and cash exchanges. onCreate attaches two presenters. The login request's reply arrives
 * in uidLogin, which fills the balances and stores the gold count in GoldConstant.goldCoin. The
 * earning request's reply arrives in getEarning, which either replaces the list or appends to it.
 * A tab click resets pages and type and asks for page 1; the scroll listener's onLoadMore asks for
 * the next page of the same type. The exchange button checks the stored gold count before sending
 * an exchange request, and that reply triggers another login request to refresh the balances.
 */
package com.evnetix.rewardgold.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetix.rewardgold.GoldConstant;
import com.evnetix.rewardgold.R;
import com.evnetix.rewardgold.adapter.MyMoneyAdpter;
import com.evnetix.rewardgold.databinding.ActivityEarningsBinding;
import com.evnetix.rewardgold.model.bean.EarningBean;
import com.evnetix.rewardgold.model.bean.GoldExchangeBean;
import com.evnetix.rewardgold.model.bean.UidBean;
import com.evnetix.rewardgold.presenter.home.EarningPresenter;
import com.evnetix.rewardgold.presenter.home.UidLoginPresenter;
import com.evnetix.rewardgold.util.MD5;
import com.evnetix.rewardgold.util.PullUpLoading;
import com.evnetix.rewardgold.view.home.earningContract;
import com.evnetix.rewardgold.view.home.uidLoginContract;

import java.text.DecimalFormat;
import java.util.List;

public class EarningsActivity extends AppCompatActivity implements earningContract.earningView, uidLoginContract.uidLoginView {
    private ActivityEarningsBinding binding;
    private EarningPresenter earningPresenter;
    private PullUpLoading pullUpLoading;
    private MyMoneyAdpter adpter;
    /**
     * Current 1-based page of the record list. Tab clicks reset it to 1, load-more raises it, and
     * a failed load-more lowers it again.
     */
    int pages = 1;
    /**
     * Record category sent with every earning request: "rewards" for the gold tab, "exchange" for
     * the cash tab. Load-more reuses it, so appended pages always match the active tab.
     */
    private String type = "rewards";
    /**
     * Inflated once in onCreate and reused by every showPopWindow call, so its views keep their
     * text between showings.
     */
    private View popContentView;
    /**
     * Replaced by a new PopupWindow on every Window call.
     */
    private PopupWindow mPopWindow;
    private UidLoginPresenter uidLoginPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEarningsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Attaching this activity routes the presenter's replies to getEarning and GoldExchange.
        earningPresenter = new EarningPresenter();
        earningPresenter.attchView(this);

        // Replies from this presenter arrive in uidLogin.
        uidLoginPresenter = new UidLoginPresenter();
        uidLoginPresenter.attchView(this);

        //白底黑字的状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        findViewById(R.id.backs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The exchange popup layout is inflated with no parent; showPopWindow later looks up its
        // child views.
        popContentView = getLayoutInflater().inflate(R.layout.item_middlefragment_takethetest_window, null);
        //获取个人信息
        String loginSign = MD5.md5("20001" +GoldConstant.uid+ "zaldenixV2");
        // The signature is the MD5 of the fixed strings joined around the uid. The reply sets
        // GoldConstant.goldCoin, which the exchange button checks. Integer.parseInt throws if
        // GoldConstant.AppID is not a plain integer.
        uidLoginPresenter.uidLogin("android","json","20001", GoldConstant.uid, GoldConstant.uid, Integer.parseInt(GoldConstant.AppID),loginSign);

        // Posted so the click runs after onCreate returns. By then the tab listeners registered
        // below exist; calling performClick before they are set would do nothing.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                //默认显示金币记录或现金记录
                if (GoldConstant.isGold){
                    binding.goldLine.performClick();
                }else{
                    binding.cashLine.performClick();
                }

            }
        });

        // This layout manager is also handed to PullUpLoading below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.earningRv.setLayoutManager(layoutManager);

        // Gold tab: marks its own underline, hides the cash one and reloads the list from page 1
        // as "rewards".
        binding.goldLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.goldBlack.setVisibility(View.VISIBLE);
                binding.cashBlack.setVisibility(View.INVISIBLE);

                //获取收益记录
                long time = System.currentTimeMillis()/1000;
                // The timestamp is in whole seconds. The same value is both hashed into the sign
                // and passed as the time argument, so the two always match.
                String sign = MD5.md5(GoldConstant.uid + "zaldenix" + time);
                type = "rewards";
                // Resetting pages means the next load-more asks for page 2 of the new tab rather
                // than continuing the old tab's count.
                pages = 1;
                // Asks for page 1 with 20 records per page. The loading flag is not set here, so
                // getEarning replaces the adapter instead of appending.
                earningPresenter.getEarning(Integer.parseInt(GoldConstant.AppID), GoldConstant.uid, sign, String.valueOf(time),1,20,type);
            }
        });
        // Cash tab: the mirror of the gold tab, using type "exchange".
        binding.cashLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.goldBlack.setVisibility(View.INVISIBLE);
                binding.cashBlack.setVisibility(View.VISIBLE);

                //获取收益记录
                long time = System.currentTimeMillis()/1000;
                String sign = MD5.md5(GoldConstant.uid + "zaldenix" + time);
                type = "exchange";
                pages = 1;
                earningPresenter.getEarning(Integer.parseInt(GoldConstant.AppID), GoldConstant.uid, sign, String.valueOf(time),1,20, type);
            }
        });

        binding.goldExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below 10000 gold, no request is sent and the dialog's confirm button only closes
                // it. For example, a balance of 9999 shows the dialog, while 10000 sends the
                // exchange request.
                if (GoldConstant.goldCoin<10000){
                    new AlertDialog.Builder(EarningsActivity.this)
                            .setTitle("提示")
                            .setMessage("金币余额 < 10000 无法兑换，继续浏览获取更多金币吧！")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .create()
                            .show();
                }else{
                    long time = System.currentTimeMillis()/1000;
                    String sign = MD5.md5(GoldConstant.uid + "zaldenix" + time);
                    // The reply arrives in GoldExchange.
                    earningPresenter.GoldExchange(Integer.parseInt(GoldConstant.AppID), GoldConstant.uid, sign, String.valueOf(time));
                }
            }
        });

        // onLoadMore shows the footer, then after a 1000 ms delay requests the next page. The
        // delay is posted on the RecyclerView, so it runs on the UI thread.
        pullUpLoading = new PullUpLoading(layoutManager) {
            @Override
            public void onLoadMore() {
                binding.loadingLoadend.setVisibility(View.VISIBLE);
                binding.earningRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no adapter yet, the first page has not arrived, so pages is left
                        // unchanged and nothing is requested.
                        if (adpter==null){
                            return;
                        }else{
                            // For example, after page 1 this requests page 2, which holds records
                            // 21 to 40 at 20 per page.
                            pages=pages+1;
                            long time = System.currentTimeMillis()/1000;
                            String sign = MD5.md5(GoldConstant.uid + "zaldenix" + time);
                            earningPresenter.getEarning(Integer.parseInt(GoldConstant.AppID), GoldConstant.uid, sign, String.valueOf(time),pages,20, type);
                            // The footer is hidden as soon as the request is sent, not when the
                            // reply comes back.
                            binding.loadingLoadend.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
            }
        };
        binding.earningRv.addOnScrollListener(pullUpLoading);
    }

    @Override
    public void getEarning(EarningBean earningBean) {
        if (earningBean.getResult() == 200 ){
            List<EarningBean.DataDTO> dates = earningBean.getData();
            // If pullUpLoading is still flagged as loading, this reply belongs to a load-more and
            // is appended. Otherwise it came from a tab click, and a new adapter replaces the
            // previous tab's rows.
            if (pullUpLoading.isLoading()){
                // This case covers load-more firing before any adapter exists; the page then
                // becomes the whole list.
                if (adpter==null){
                    adpter = new MyMoneyAdpter(EarningsActivity.this,dates);
                    binding.earningRv.setAdapter(adpter);
                }else{
                    // Appends to the list that the adapter holds, then redraws. If the same page
                    // arrives twice, its records are added twice.
                    adpter.getDates().addAll(dates);
                    adpter.notifyDataSetChanged();
                }
            }else{
                adpter = new MyMoneyAdpter(EarningsActivity.this,dates);
                binding.earningRv.setAdapter(adpter);
            }
            // Clearing the flag lets the next scroll to the end start another load-more.
            pullUpLoading.setLoading(false);
        } else if (earningBean.getResult() == 500) {
            Toast.makeText(EarningsActivity.this,"响应失败,请稍后重试~",Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(EarningsActivity.this,"网络异常,请退出后重试~",Toast.LENGTH_SHORT).show();
        }
        // A failed load-more undoes its page step, so the next scroll asks for the same page
        // again. For example, if page 3 fails, pages drops back to 2, and the next onLoadMore
        // requests page 3 again.
        if (earningBean.getResult() != 200 && pullUpLoading.isLoading()) {
            pages = pages - 1;
            pullUpLoading.setLoading(false);
        }
    }

    @Override
    public void GoldExchange(GoldExchangeBean goldExchangeBean) {
        Toast.makeText(EarningsActivity.this,goldExchangeBean.getMessage(),Toast.LENGTH_SHORT).show();
        String loginSign = MD5.md5("20001" +GoldConstant.uid+ "zaldenixV2");
        uidLoginPresenter.uidLogin("android","json","20001", GoldConstant.uid, GoldConstant.uid, Integer.parseInt(GoldConstant.AppID),loginSign);
    }

    @Override
    public void uidLogin(UidBean uidBean) {
        //获取数值 保留二位小数点
        DecimalFormat df = new DecimalFormat("0.00");
        String money = df.format(uidBean.getMoney()*0.01);
        binding.cashNumDetail.setText(money+" 元");//现金
        GoldConstant.goldCoin=uidBean.getGoldCoin();
        binding.goldNumDetail.setText(""+GoldConstant.goldCoin);//金币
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

    //从底部弹出兑换窗口
    private void Window(View contentView) {
        View view = getLayoutInflater().inflate(R.layout.activity_earnings, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 1500, true);
        // The layout passed to the constructor is replaced here by contentView, so the popup shows
        // contentView.
        mPopWindow.setContentView(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half opacity dims the whole activity window behind the popup. Both the touch interceptor
        // and the dismiss listener set it back to 1.0.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        mPopWindow.setFocusable(true);
        // A background drawable is set together with focusable true; these are the usual
        // PopupWindow settings for closing on back or on an outside touch.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.ipopwindow_anim_style);
        try {
            // If showing fails, the exception is only printed. The window stays dimmed and the
            // listeners below are still attached.
            mPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            System.out.println(e);
        }
        mPopWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A y of 0 or less means the touch is at or above the popup's top edge. Only then
                // is the dim lifted and outside touches enabled. Returning false lets the popup
                // handle the event as usual either way.
                if (event.getY() > 0) {
                    return false;
                } else {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                    mPopWindow.setOutsideTouchable(true);
                    return false;
                }
            }
        });
        //关闭监听，用于恢复背景透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);//设置背景不透明
                mPopWindow.setOutsideTouchable(true);
                // The list container's own alpha is also reset to fully opaque.
                binding.earningLine.setAlpha(1.0f);
            }
        });
        //设置弹出窗体可点击
        mPopWindow.setTouchable(true);

        mPopWindow.setAnimationStyle(R.style.ipopwindow_anim_style);

    }

    //显示金币兑换弹窗
    public void showPopWindow() {
        // The popup is shown first; the rest looks up views inside popContentView and wires them.
        // Every call adds another TextWatcher to the same goldText.
        Window(popContentView);
        TextView popGold = popContentView.findViewById(R.id.pop_gold);
        TextView exceedText = popContentView.findViewById(R.id.exceed_text);
        TextView goldText = popContentView.findViewById(R.id.gold_text);
        TextView cashText = popContentView.findViewById(R.id.cash_text);
        Button displaycount1 = popContentView.findViewById(R.id.displaycount1);
        Button displaycount2 = popContentView.findViewById(R.id.displaycount2);
        Button displaycount3 = popContentView.findViewById(R.id.displaycount3);
        Button displaycount4 = popContentView.findViewById(R.id.displaycount4);
        popGold.setText("金币余额 :"+GoldConstant.goldCoin);

        // Restricts typed input to digits.
        goldText.setInputType(InputType.TYPE_CLASS_NUMBER);
        goldText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the cash line. Any other text is parsed and checked
                // against the current gold balance.
                if (!s.toString().equals("")){
                    cashText.setVisibility(View.VISIBLE);
                    int num;
                    try {
                        num = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        //超出int范围的数必然超过金币余额
                        exceedText.setVisibility(View.VISIBLE);
                        return;
                    }
                    // An amount above the balance shows the warning and leaves cashText at its
                    // last value.
                    if (num>GoldConstant.goldCoin){
                        exceedText.setVisibility(View.VISIBLE);
                        return;
                    }else {
                        // Integer division at 1000 gold per 元 drops any remainder. For example,
                        // 2500 shows "= 2 元" and 999 shows "= 0 元".
                        cashText.setText("= "+num/1000+" 元");
                        exceedText.setVisibility(View.INVISIBLE);
                    }
                }else{
                    cashText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Each preset button highlights itself, resets the other three to the unselected style and
        // black text, and fills a fixed amount with its cash value. The first three presets do not
        // check the balance.
        View.OnClickListener firstCount = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaycount1.setBackgroundResource(R.drawable.taketest_afterchoice);
                displaycount1.setTextColor(Color.parseColor("#FFFFFFFF"));
                displaycount2.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount3.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount4.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount2.setTextColor(Color.parseColor("#FF000000"));
                displaycount3.setTextColor(Color.parseColor("#FF000000"));
                displaycount4.setTextColor(Color.parseColor("#FF000000"));
                goldText.setVisibility(View.VISIBLE);
                cashText.setVisibility(View.VISIBLE);
                exceedText.setVisibility(View.INVISIBLE);
                goldText.setText("1000");
                cashText.setText("= 1 元");
            }
        };
        displaycount1.setOnClickListener(firstCount);
        View.OnClickListener secondCount = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaycount2.setBackgroundResource(R.drawable.taketest_afterchoice);
                displaycount2.setTextColor(Color.parseColor("#FFFFFFFF"));
                displaycount1.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount3.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount4.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount1.setTextColor(Color.parseColor("#FF000000"));
                displaycount3.setTextColor(Color.parseColor("#FF000000"));
                displaycount4.setTextColor(Color.parseColor("#FF000000"));
                goldText.setVisibility(View.VISIBLE);
                cashText.setVisibility(View.VISIBLE);
                exceedText.setVisibility(View.INVISIBLE);
                goldText.setText("2000");
                cashText.setText("= 2 元");
            }
        };
        displaycount2.setOnClickListener(secondCount);
        View.OnClickListener thirdCount = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaycount3.setBackgroundResource(R.drawable.taketest_afterchoice);
                displaycount3.setTextColor(Color.parseColor("#FFFFFFFF"));
                displaycount1.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount2.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount4.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount1.setTextColor(Color.parseColor("#FF000000"));
                displaycount2.setTextColor(Color.parseColor("#FF000000"));
                displaycount4.setTextColor(Color.parseColor("#FF000000"));
                goldText.setVisibility(View.VISIBLE);
                cashText.setVisibility(View.VISIBLE);
                exceedText.setVisibility(View.INVISIBLE);
                goldText.setText("3000");
                cashText.setText("= 3 元");
            }
        };
        displaycount3.setOnClickListener(thirdCount);
        // The fourth preset fills in the whole balance. For example, 12345 gold shows "= 12 元"
        // because of integer division.
        View.OnClickListener fourCount = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaycount4.setBackgroundResource(R.drawable.taketest_afterchoice);
                displaycount4.setTextColor(Color.parseColor("#FFFFFFFF"));
                displaycount1.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount2.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount3.setBackgroundResource(R.drawable.taketest_beforechoice);
                displaycount1.setTextColor(Color.parseColor("#FF000000"));
                displaycount2.setTextColor(Color.parseColor("#FF000000"));
                displaycount3.setTextColor(Color.parseColor("#FF000000"));
                goldText.setVisibility(View.VISIBLE);
                cashText.setVisibility(View.VISIBLE);
                exceedText.setVisibility(View.INVISIBLE);
                goldText.setText(GoldConstant.goldCoin+"");
                cashText.setText("= "+GoldConstant.goldCoin/1000+" 元");
            }
        };
        displaycount4.setOnClickListener(fourCount);
    }
}
