/*
 * Shows a lesson detail screen whose six pages (text, evaluation, ranking, words, explanation and
 * exercises) share one container and are switched from a tab bar. onCreate sets the truncated
 * title, adds all pages in one transaction with only the text page visible, builds a tab per
 * title, and attaches the listener that swaps pages and triggers data loads. showFragment handles
 * the exercise page on its own, hiding it at the start of every switch. onDestroy clears static
 * lesson data in Constant, including KonStenceList and KonImportanceList, which the four-page
 * screen does not clear.
 */
package com.evvenia.newconcepttopspeed.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityOriDetailBinding;
import com.evvenia.newconcepttopspeed.fragment.UkEvaFragment.EvaFragment;
import com.evvenia.newconcepttopspeed.fragment.UkEvaFragment.RankingFragment;
import com.evvenia.newconcepttopspeed.fragment.detailFragment.ExercisesFragment;
import com.evvenia.newconcepttopspeed.fragment.detailFragment.ExplainFragment;
import com.evvenia.newconcepttopspeed.fragment.detailFragment.OriFragment;
import com.evvenia.newconcepttopspeed.fragment.detailFragment.WordFragment;
import com.evvenia.newconcepttopspeed.util.IsNetNow;

/**
 * Six-tab version of the lesson detail screen with an extra explanation page. Pages are shown and
 * hidden, never replaced, so each keeps its state across switches.
 */
public class UkOriDetailActivity extends AppCompatActivity {
    private ActivityOriDetailBinding binding;

    /**
     * A tab's position indexes this array. Both the listener and showFragment compare against
     * these exact strings, so an entry cannot be renamed in one place only.
     */
    private String[] title = new String[]{"原文", "评测", "排行", "单词", "解析", "练习"};//六个Fragment页面标题

    private OriFragment oriFragment;
    private WordFragment wordFragment;
    private ExplainFragment explainFragment;
    private EvaFragment evaFragment;
    private RankingFragment rankingFragment;
    /**
     * Unlike the other pages, this one is created when the activity object is constructed rather
     * than in onCreate. It therefore already exists when the add transaction runs.
     */
    private ExercisesFragment practiceFragment = ExercisesFragment.newInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are built anew below, so none is restored from a saved state beside them.
        super.onCreate(null);
        binding = ActivityOriDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UkOriDetailActivity.this.finish();
            }
        });

        // Titles over 20 characters keep their first 20 and gain " ...". For example, a
        // 30-character title becomes 20 characters plus the ellipsis, while one of 20 or fewer is
        // shown unchanged.
        if (Constant.AllTitleEn.length() > 20) {
            binding.titleOriDetail.setText(Constant.AllTitleEn.substring(0, 20) + " ...");
        } else {
            binding.titleOriDetail.setText(Constant.AllTitleEn);
        }

        oriFragment = OriFragment.newInstance();
        wordFragment = WordFragment.newInstance();
        explainFragment = ExplainFragment.newInstance();
        evaFragment = EvaFragment.newInstance();
        rankingFragment = RankingFragment.newInstance();

        // All six pages are added to ll_content together. The exercise page is hidden right after
        // being added, and every other page except the text page is hidden at the end, so only 原文
        // is visible once this commits.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_content, oriFragment)
                .add(R.id.ll_content, wordFragment)
                .add(R.id.ll_content, explainFragment)
                .add(R.id.ll_content, evaFragment)
                .add(R.id.ll_content, rankingFragment)
                .add(R.id.ll_content, practiceFragment).hide(practiceFragment)
                .show(oriFragment)
                .hide(wordFragment)
                .hide(explainFragment)
                .hide(rankingFragment)
                .hide(evaFragment)
                .commit();

        //创建TAB
        for (int i = 0; i < title.length; i++) {
            // The tabs are created in array order, so tab positions line up with title indices.
            TabLayout.Tab tab = binding.tabTitle.newTab();
            tab.setText(title[i]);
            binding.tabTitle.addTab(tab);
        }

        // This check runs after the tabs are built. Without a usable network the whole tab bar is
        // hidden and the screen stays on the text page.
        if (!IsNetNow.isNetSystemUsable(this)) {
            binding.tabTitle.setVisibility(View.GONE);
        }

        //TAB切换监听
        binding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The page is switched first, then data is requested. Every tab other than 原文
                // calls oriFragment.changePage(), and 解析 and 练习 do nothing more. 评测, 排行 and 单词
                // also ask their page to fetch data, with 排行 calling evaFragment.EvaExchange()
                // before rankingFragment.GetRanking().
                showFragment(title[tab.getPosition()]);

                if (title[tab.getPosition()].equals("评测")) {
                    oriFragment.changePage();
                    evaFragment.initData();
                } else if (title[tab.getPosition()].equals("排行")) {
                    oriFragment.changePage();
                    evaFragment.EvaExchange();
                    rankingFragment.GetRanking();
                } else if (title[tab.getPosition()].equals("单词")) {
                    oriFragment.changePage();
                    wordFragment.getExpressions();
                } else if (title[tab.getPosition()].equals("解析") || title[tab.getPosition()].equals("练习")) {
                    oriFragment.changePage();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //页面切换
    private void showFragment(String title) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding the exercise page up front means every title handled by the chain below leaves it
        // hidden, without each branch having to name it.
        ft.hide(practiceFragment);
        // For 练习 the five other pages are hidden. The later show overrides the earlier hide
        // because a transaction applies its operations in order. No branch of the following chain
        // matches this title, so nothing undoes it.
        if (title.equals("练习")) {
            ft.hide(oriFragment).hide(wordFragment).hide(rankingFragment).hide(explainFragment).hide(evaFragment).show(practiceFragment);
        }

        // Each branch shows one of the five remaining pages and hides the other four. The exercise
        // page is already covered by the hide above.
        if (title.equals("原文")) {
            ft.show(oriFragment);
            ft.hide(wordFragment);
            ft.hide(rankingFragment);
            ft.hide(explainFragment);
            ft.hide(evaFragment);
        } else if (title.equals("评测")) {
            ft.hide(oriFragment);
            ft.hide(wordFragment);
            ft.hide(rankingFragment);
            ft.hide(explainFragment);
            ft.show(evaFragment);
        } else if (title.equals("排行")) {
            ft.hide(oriFragment);
            ft.hide(explainFragment);
            ft.hide(evaFragment);
            ft.show(rankingFragment);
            ft.hide(wordFragment);
        } else if (title.equals("单词")) {
            ft.hide(oriFragment);
            ft.show(wordFragment);
            ft.hide(rankingFragment);
            ft.hide(explainFragment);
            ft.hide(evaFragment);
        } else if (title.equals("解析")) {
            ft.hide(oriFragment);
            ft.hide(wordFragment);
            ft.hide(rankingFragment);
            ft.show(explainFragment);
            ft.hide(evaFragment);
        }

        //提交
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        // Constant's fields are static and outlive this activity. Clearing the lesson lists, audio
        // URL and score, and setting isFirst_eva_mode back to true, leaves none of this lesson's
        // data set after the screen closes.
        Constant.KonStenceList = null;
        Constant.KonImportanceList = null;
        Constant.pointList_sentence = null;
        Constant.ukList_sentence = null;
        Constant.audioURL = null;
        Constant.evaScore = null;
        Constant.isFirst_eva_mode = true;
        super.onDestroy();
    }

    /**
     * Applies the same 20-character cut as onCreate. It is public so the title can be redrawn
     * after Constant.AllTitleEn changes while the screen is open.
     */
    public void initTitle() {
        if (Constant.AllTitleEn.length() > 20) {
            binding.titleOriDetail.setText(Constant.AllTitleEn.substring(0, 20) + " ...");
        } else {
            binding.titleOriDetail.setText(Constant.AllTitleEn);
        }
    }
}
