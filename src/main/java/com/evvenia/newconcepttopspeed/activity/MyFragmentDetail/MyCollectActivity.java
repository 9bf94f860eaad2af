/*
 * Shows the user's saved lessons in two tabs, each backed by its own fragment built once in
 * onCreate. Selecting a tab calls show with the tab's index. The first time, show adds that
 * fragment; after that it only toggles visibility. Each page therefore keeps its state when the
 * user switches back.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityMyCollectlBinding;
import com.evvenia.newconcepttopspeed.fragment.mycollect.UkCollectFragment;
import com.evvenia.newconcepttopspeed.fragment.mycollect.YouthCollectFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The user's favourite lessons in two tabs: the New Concept books and the youth series.
 */
public class MyCollectActivity extends AppCompatActivity {
    private ActivityMyCollectlBinding binding;
    private Fragment[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCollectlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backs.setOnClickListener(v -> finish());
        // The order must match the tabs added below: index 0 is 新概念 and index 1 is 青少版.
        pages = new Fragment[]{UkCollectFragment.newInstance(), YouthCollectFragment.newInstance()};
        binding.tabTitle.addTab(binding.tabTitle.newTab().setText("新概念"));
        binding.tabTitle.addTab(binding.tabTitle.newTab().setText("青少版"));
        binding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is selected when it is added, before the listener exists, so the first
        // page has to be shown by hand.
        show(0);
    }

    /** Adds the tab's page on first show; the other page is hidden, not removed. */
    private void show(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment page = pages[position];
        if (!page.isAdded()) {
            transaction.add(R.id.ll_content, page);
        }
        transaction.show(page);
        // 1 - position picks the other page, which works only because there are exactly two.
        transaction.hide(pages[1 - position]);
        // commitNow runs the transaction at once, so isAdded is already true when the same tab is
        // shown again.
        transaction.commitNow();
    }
}
