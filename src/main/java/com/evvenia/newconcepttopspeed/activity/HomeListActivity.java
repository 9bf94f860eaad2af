/*
 * Shows the lesson list for the book selected through the static Constant fields home_type, book,
 * uid and category. onCreate sets the title and description text, then sends one request:
 * HomePresenter.getUkConcept for 'uk' or 'us', or PointPresenter.getPoint for any other type. The
 * callbacks getUkConcept and getPoint fill the RecyclerView and copy the displayed list into a
 * Constant field. For 'uk'/'us' data, a switch button flips between the full list and every other
 * entry, and its state is saved in shared preferences so it persists across launches.
 */
package com.evvenia.newconcepttopspeed.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.adapter.HomeAdapter;
import com.evvenia.newconcepttopspeed.databinding.ActivityHomeListBinding;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;
import com.evvenia.newconcepttopspeed.presenter.home.HomePresenter;
import com.evvenia.newconcepttopspeed.presenter.home.point.PointPresenter;
import com.evvenia.newconcepttopspeed.util.MD5;
import com.evvenia.newconcepttopspeed.view.home.HomeContract;
import com.evvenia.newconcepttopspeed.view.home.PointContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both view contracts so that either presenter can report to this one activity;
 * Constant.home_type at creation decides which presenter is used.
 */
public class HomeListActivity extends AppCompatActivity implements HomeContract.HomeView, PointContract.PointView {
    private ActivityHomeListBinding binding;
    private HomePresenter homePresenter;
    private PointPresenter pointPresenter;
    /**
     * True means the full list is shown and the switch shows the off image; false means only the
     * even-indexed entries are shown. It is read from preferences in onCreate and written back on
     * each toggle.
     */
    private boolean isSwitch = true;
    private HomeAdapter homeAdapter;
    /**
     * Holds the entries at indices 0, 2, 4 … of list, filled in getUkConcept; for example, a
     * 5-item list gives 3 entries. It starts empty rather than null, so a toggle before any data
     * arrives shows a count of 0.
     */
    List<UkBean.DataDTO> list_jishu = new ArrayList<>();
    /**
     * Full list from the getUkConcept response; it stays null until then, which is why the toggle
     * checks it.
     */
    List<UkBean.DataDTO> list;
    /**
     * Set only by getPoint; the 'uk'/'us' path never touches it.
     */
    List<PointBean.DataDTO> list_point;
    /**
     * Tracks whether the description is expanded; it stays false until the first tap on the detail
     * link.
     */
    private boolean isLong = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //新概念网络请求
        homePresenter = new HomePresenter();
        // Both presenters get this activity as their view before any request below is sent.
        homePresenter.attchView(this);
        pointPresenter = new PointPresenter();
        pointPresenter.attchView(this);
        getWindow().setStatusBarColor(Color.parseColor("#59C395"));
        //首页list设置
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.homeRv.setLayoutManager(manager);
        //获取切换
        isSwitch = getSharedPreferences("isSwitch", MODE_PRIVATE).getBoolean("isSwitch_Home", true);

        //返回
        binding.tb.setOnClickListener(view -> {
            finish();
        });
        //书名
        if (Constant.home_type.equals("uk")) {
            // Any book number other than 1–3, including 0 or values above 4, gets the
            // fourth-volume title.
            if (Constant.book == 1) {
                binding.titleHomeList.setText("新概念英音版 - 第一册");
            } else if (Constant.book == 2) {
                binding.titleHomeList.setText("新概念英音版 - 第二册");
            } else if (Constant.book == 3) {
                binding.titleHomeList.setText("新概念英音版 - 第三册");
            } else {
                binding.titleHomeList.setText("新概念英音版 - 第四册");
            }
            //请求新概念数据
            homePresenter.getUkConcept(Constant.book, Constant.home_type, 1, Integer.parseInt(Constant.uid));
        } else if (Constant.home_type.equals("us")) {
            // Same as the 'uk' branch except for the title text; home_type is passed to the
            // presenter as is, so the request carries 'us'.
            if (Constant.book == 1) {
                binding.titleHomeList.setText("新概念美音版 - 第一册");
            } else if (Constant.book == 2) {
                binding.titleHomeList.setText("新概念美音版 - 第二册");
            } else if (Constant.book == 3) {
                binding.titleHomeList.setText("新概念美音版 - 第三册");
            } else {
                binding.titleHomeList.setText("新概念美音版 - 第四册");
            }
            //请求新概念数据
            homePresenter.getUkConcept(Constant.book, Constant.home_type, 1, Integer.parseInt(Constant.uid));
        } else {
            // For any other home_type, book is expected to be 278–289. Other values fall back to
            // the StarterA title, but the request below still sends the raw book value.
            switch (Constant.book) {
                case 278:
                    binding.titleHomeList.setText("青少版 - StarterA");
                    break;
                case 279:
                    binding.titleHomeList.setText("青少版 - StarterB");
                    break;
                case 280:
                    binding.titleHomeList.setText("青少版 - 1A");
                    break;
                case 281:
                    binding.titleHomeList.setText("青少版 - 1B");
                    break;
                case 282:
                    binding.titleHomeList.setText("青少版 - 2A");
                    break;
                case 283:
                    binding.titleHomeList.setText("青少版 - 2B");
                    break;
                case 284:
                    binding.titleHomeList.setText("青少版 - 3A");
                    break;
                case 285:
                    binding.titleHomeList.setText("青少版 - 3B");
                    break;
                case 286:
                    binding.titleHomeList.setText("青少版 - 4A");
                    break;
                case 287:
                    binding.titleHomeList.setText("青少版 - 4B");
                    break;
                case 288:
                    binding.titleHomeList.setText("青少版 - 5A");
                    break;
                case 289:
                    binding.titleHomeList.setText("青少版 - 5B");
                    break;
                default:
                    binding.titleHomeList.setText("青少版 - StarterA");
                    break;
            }
            // Adds 8 hours in milliseconds before converting to seconds, so the day count below
            // rolls over at midnight UTC+8 rather than at midnight UTC.
            long currentTimeMillis = (System.currentTimeMillis() + 8 * 60 * 60 * 1000) / 1000;//东八区当前时间戳(秒)
            // Whole days since the epoch; for example, 172,800 shifted seconds gives day 2, so the
            // value stays the same for a full day.
            long day = currentTimeMillis / 3600 / 24;
            // The sign is an MD5 of fixed text around the day number, so it changes once per day.
            String sign = MD5.md5("zaldenix" + day + "series");
            // Integer.parseInt throws NumberFormatException if Constant.uid is not a plain
            // integer, which stops onCreate at this point; the 'uk'/'us' requests parse uid the
            // same way.
            pointPresenter.getPoint(Constant.book, Integer.parseInt(Constant.uid), Constant.category, sign);

        }

        //书籍简介
        if (Constant.book == 1) {
            // The description depends only on book, not on home_type. Books 1–4 get their volume
            // text, and any other value, such as 278–289, gets the youth-series text.
            binding.jianjie.setText("" +
                    "第一册(英语初阶)基础班\n" +
                    "学习英语的敲门砖(First Things First)讲练基本语音、语调(包括所有的音标、连读、同化)及英语中的基本语法、词法、句法及句型结构知识。" +
                    "学好第一册，是练好英语基本功的关键，适合于英语基础差，欲在短期内掌握英语基础的学习者。掌握后，可以参加中考一类考试。" +
                    "\n" + "适合人群:零起点或英语基础差、欲在短期内掌握英语基础的学习者。");
        } else if (Constant.book == 2) {
            binding.jianjie.setText("" +
                    "第二册(实践与进步)初级班\n" +
                    "构建英语的基石(Practice and Progress)在掌握一册语法知识的基础上，由浅入深、逐步讲解语法要点，使你轻松掌握枯燥的语法;通过对句型想方设法的分析及对词汇、短语的讲解，使你在听、说、读中能真正运用地道的句型。" +
                    "掌握后，可以参加高考一类考试。" + "\n" +
                    "适合人群:已掌握《新概念英语》第一册，但语法基础薄弱，需系统学习语法的学员。" + "\n");
        } else if (Constant.book == 3) {
            binding.jianjie.setText("" +
                    "第三册(培养技能)提高班\n" +
                    "掌握英语的关键(Developing Skills)着重分析句子之间内在的逻辑关系，使你认识到句型的精炼、优美、实用与可模仿性，从而将其有机地运用于英语写作之中;老师将进一步扩充讲解词汇、短语及语法的实战运用。具备3000个左右的词汇，或已完成《新概念英语》第二册学习的学员可进行《新概念英语》第三册的学习。" +
                    "\n" + "适合人群:已掌握《新概念英语》第二册，具备一定的英语语法、词汇及句型结构的学员。" + "\n");
        } else if (Constant.book == 4) {
            binding.jianjie.setText("" +
                    "第四册(流利英语)高级班\n" +
                    "体味英语的精髓(Fluency in English)四册涵盖了文化、经济、哲学、艺术、体育、政治、美学、心理学、社会学、教育学、伦理学、天文学等三十多个学科门类，语言文字精美独到，句型结构复杂多变而又不失简洁酣畅。" +
                    "同时诸多文章里蕴涵着深厚的哲思、美学及西方文化中独特的思维方式，这使得该教材成为每一位欲真正掌握英语语言精华的学习者不可多得、不可不学的教材。教师将与你共同体味其中的奥妙。完全掌握后，为雅思级别。" + "\n"
                    + "" +
                    "适合人群:已掌握《新概念英语》第三册，想进―步提高英语阅读能力的学员。" + "\n");
        } else {
            binding.jianjie.setText("《新概念英语青少版》在秉承《新概念英语》先进教学理念的基础上，更加强调语法大纲的渐进性，讲授新的语法结构之前，都会不断地循环复习前面学过的语法知识。" +
                    "此外，教材针对青少年的身心特点，采用了和他们生活、学习密切相关的语言材料。课文以一个英国家庭以及他们的朋友的故事为主线，语言精练幽默。" +
                    "精心设计的听力、口语、阅读和写作练习帮助青少年扎实地掌握各项英语知识和能力，使他们能够逐步充满自信地运用英语进行交流！" + "\n");
        }

        //查看详情
        binding.jianjieDetail.setOnClickListener(view -> {
            // Each tap switches between full height and a fixed height. A new LayoutParams object
            // replaces the old one, so the margins have to be set again each time.
            if (!isLong) {
                isLong = true;
                // WRAP_CONTENT lets the text show in full.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.margin_20dp);
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.margin_20dp);
                binding.jianjie.setLayoutParams(layoutParams);
                binding.jianjieDetail.setText(" ▲ 收起");
            } else {
                isLong = false;
                // The collapsed height of 130 is in raw pixels, not dp, so the visible part varies
                // with screen density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        130);
                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.margin_20dp);
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.margin_20dp);
                binding.jianjie.setLayoutParams(layoutParams);
                binding.jianjieDetail.setText("查看详情");
            }

        });
        // Only useful for 'uk'/'us' data, because getPoint hides this button.
        binding.Switch.setOnClickListener(view -> {
            if (isSwitch) {
                // Moves from the full list to the even-indexed entries; the on image marks the
                // filtered list. The new state is saved before the list is rebuilt.
                binding.Switch.setImageResource(R.drawable.on);
                isSwitch = false;
                getSharedPreferences("isSwitch", MODE_PRIVATE).edit().putBoolean("isSwitch_Home", isSwitch).apply();
                if (list_jishu != null) {
                    binding.homeNum.setText("" + list_jishu.size());
                    homeAdapter = new HomeAdapter(HomeListActivity.this, list_jishu);
                    // Constant.ukDataDTOList is kept equal to the displayed list after each
                    // switch, as getUkConcept also does.
                    Constant.ukDataDTOList = list_jishu;
                    binding.homeRv.setAdapter(homeAdapter);
                    homeAdapter.notifyDataSetChanged();
                }
            } else {
                binding.Switch.setImageResource(R.drawable.off);
                isSwitch = true;
                getSharedPreferences("isSwitch", MODE_PRIVATE).edit().putBoolean("isSwitch_Home", isSwitch).apply();
                // list is null until the first response, so a tap before then only flips and saves
                // the state.
                if (list != null) {
                    binding.homeNum.setText("" + list.size());
                    homeAdapter = new HomeAdapter(HomeListActivity.this, list);
                    Constant.ukDataDTOList = list;
                    binding.homeRv.setAdapter(homeAdapter);
                    homeAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * The contracts require these three callbacks. Loading and toast messages from the presenters
     * are ignored, so nothing about them appears on screen.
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

    @Override
    public void getUkConcept(UkBean ukBean) {
        // Receives the 'uk'/'us' response; getData() is assigned to list directly.
        list = ukBean.getData();
        for (int i = 0; i < list.size(); i++) {
            // Keeps indices 0, 2, 4 …; a 6-entry list yields 3.
            if (i % 2 == 0) {
                list_jishu.add(list.get(i));
            }
        }
        // The saved switch state decides which list appears on first load, and the switch image is
        // set to match: off for the full list, on for the filtered one.
        if (isSwitch) {
            binding.homeNum.setText("" + list.size());
            binding.Switch.setImageResource(R.drawable.off);
            homeAdapter = new HomeAdapter(HomeListActivity.this, list);
            binding.homeRv.setAdapter(homeAdapter);
            Constant.ukDataDTOList = list;
        } else {
            binding.homeNum.setText("" + list_jishu.size());
            homeAdapter = new HomeAdapter(HomeListActivity.this, list_jishu);
            binding.homeRv.setAdapter(homeAdapter);
            binding.Switch.setImageResource(R.drawable.on);
            Constant.ukDataDTOList = list_jishu;
        }
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPoint(PointBean pointBean) {
        // Point data has no even-index filter, so the count is the full size and the switch and
        // its label are hidden.
        list_point = pointBean.getData();
        binding.homeNum.setText("" + list_point.size());
        binding.switchText.setVisibility(View.GONE);
        binding.Switch.setVisibility(View.GONE);
        // This constructor takes the list first and the context second, the reverse of the
        // 'uk'/'us' one. Both lists erase to plain List, so the argument order is what tells the
        // two overloads apart.
        homeAdapter = new HomeAdapter(list_point, HomeListActivity.this);
        binding.homeRv.setAdapter(homeAdapter);
        // Stored in a static Constant field, like ukDataDTOList on the other path.
        Constant.pointDataDTOList = list_point;
    }
}
