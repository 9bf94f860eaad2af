/*
 * Shows one lesson's detail screen with four pages (original text, evaluation, ranking and words)
 * stacked in one container and switched from a tab bar. onCreate sets the title from the shared
 * Constant.AllTitleEn, builds the four fragments and adds them together with only the text page
 * visible, then creates one tab per entry in title. Selecting a tab maps its position to a title,
 * shows that page and asks the fragments to load or refresh their data. onDestroy clears the
 * shared lesson state held in static Constant fields.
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
import com.evvenia.newconcepttopspeed.databinding.ActivityPointOriDetailBinding;
import com.evvenia.newconcepttopspeed.fragment.UkEvaFragment.EvaFragment;
import com.evvenia.newconcepttopspeed.fragment.UkEvaFragment.RankingFragment;
import com.evvenia.newconcepttopspeed.fragment.detailFragment.OriFragment;
import com.evvenia.newconcepttopspeed.fragment.detailFragment.WordFragment;
import com.evvenia.newconcepttopspeed.util.IsNetNow;

public class PointOriDetailActivity extends AppCompatActivity {
    private ActivityPointOriDetailBinding binding;

    /**
     * A tab's position indexes this array. showFragment and the listener compare against these
     * exact strings, so renaming an entry means changing every comparison as well.
     */
    private String[] title = new String[] {"原文","评测","排行","单词"};//四个Fragment页面标题

    /**
     * Set in onCreate before any tab exists. The listener and showFragment call into these fields,
     * so they must be assigned before a tab can be selected.
     */
    private OriFragment oriFragment;
    private EvaFragment evaFragment;
    private RankingFragment rankingFragment;
    private WordFragment wordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are built anew below, so none is restored from a saved state beside them.
        super.onCreate(null);
        binding = ActivityPointOriDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointOriDetailActivity.this.finish();
            }
        });

        // Titles longer than 20 characters are cut to their first 20 plus " ...". For example, a
        // 25-character title shows 20 characters and the ellipsis, while a title of exactly 20 is
        // shown whole.
        if(Constant.AllTitleEn.length() > 20) {
            binding.titlePointOriDetail.setText(  Constant.AllTitleEn.substring(0,20) + " ...");
        }
        else{
            binding.titlePointOriDetail.setText(Constant.AllTitleEn);
        }

        // Without a usable network the tab bar is hidden, which leaves only the text page that the
        // transaction below makes visible.
        if(!IsNetNow.isNetSystemUsable(this)) {
            binding.pointTabTitle.setVisibility(View.GONE);
        }

        oriFragment = OriFragment.newInstance();
        evaFragment = EvaFragment.newInstance();
        rankingFragment = RankingFragment.newInstance();
        wordFragment = WordFragment.newInstance();

        // All four pages go into the same container in one transaction, and only the text page is
        // left visible. Later switches use show and hide, so each fragment keeps its views and
        // state instead of being rebuilt.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_content,oriFragment)
                .add(R.id.ll_content,evaFragment)
                .add(R.id.ll_content,rankingFragment)
                .add(R.id.ll_content,wordFragment)
                .show(oriFragment)
                .hide(evaFragment)
                .hide(rankingFragment)
                .hide(wordFragment)
                .commit();



        //创建TAB
        for (int i = 0; i < title.length; i++) {
            // The listener is attached only after the tabs exist, so adding them causes no page
            // switch or data load.
            TabLayout.Tab tab = binding.pointTabTitle.newTab();
            tab.setText(title[i]);
            binding.pointTabTitle.addTab(tab);
        }
        //TAB切换监听
        binding.pointTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The page is switched first, then data is requested. Every tab except 原文 calls
                // oriFragment.changePage(). The ranking tab also calls evaFragment.EvaExchange()
                // before rankingFragment.GetRanking().
                showFragment(title[tab.getPosition()]);

                if(title[tab.getPosition()].equals("评测")){
                    oriFragment.changePage();
                    evaFragment.initData();
                }
                else if(title[tab.getPosition()].equals("排行")){
                    oriFragment.changePage();
                    evaFragment.EvaExchange();
                    rankingFragment.GetRanking();
                }
                else if(title[tab.getPosition()].equals("单词")){
                    oriFragment.changePage();
                    wordFragment.getExpressions();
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

    /**
     * Applies the same 20-character cut as onCreate. It is public so the title can be redrawn
     * after Constant.AllTitleEn changes while this screen is open.
     */
    public void initTitle(){
        if(Constant.AllTitleEn.length() > 20) {
            binding.titlePointOriDetail.setText(  Constant.AllTitleEn.substring(0,20) + " ...");
        }
        else{
            binding.titlePointOriDetail.setText(Constant.AllTitleEn);
        }
    }

    //页面切换
    private void showFragment(String title) {
        // Each branch names all four pages, showing one and hiding three, so the result does not
        // depend on which page was visible before. A title matching no branch commits an empty
        // transaction.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if(title.equals("原文")) {
            ft.show(oriFragment);
            ft.hide(evaFragment);
            ft.hide(rankingFragment);
            ft.hide(wordFragment);
        }else if(title.equals("评测")){
            ft.hide(oriFragment);
            ft.show(evaFragment);
            ft.hide(rankingFragment);
            ft.hide(wordFragment);
        }else if(title.equals("排行")){
            ft.hide(oriFragment);
            ft.hide(evaFragment);
            ft.show(rankingFragment);
            ft.hide(wordFragment);
        }else if(title.equals("单词")){
            ft.hide(oriFragment);
            ft.hide(evaFragment);
            ft.hide(rankingFragment);
            ft.show(wordFragment);
        }
        //提交
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        // These Constant fields are static and outlive this activity. Clearing them and setting
        // isFirst_eva_mode back to true keeps this lesson's sentences, audio URL and score from
        // remaining set after the screen closes.
        Constant.pointList_sentence = null;
        Constant.ukList_sentence = null;
        Constant.audioURL = null;
        Constant.evaScore = null;
        Constant.isFirst_eva_mode = true;
        super.onDestroy();
    }
}
