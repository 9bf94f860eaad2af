/*
 * Hosts a three-tab header whose title views switch which of three child fragments is visible
 * inside the heard_fl container. onCreateView inflates the binding, shows the "Ying" child and
 * wires each title's click listener. A click restyles all three titles, writes a selection value
 * into the static Constant.home_type that other code can read, and then calls replaceFragment.
 * replaceFragment keeps all three children added and only toggles their visibility, so switching
 * tabs keeps each child's state.
 */
package com.evvenia.newconcepttopspeed.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.FragmentHomeBinding;
import com.evvenia.newconcepttopspeed.fragment.bookFragment.MeiYinFragment;
import com.evvenia.newconcepttopspeed.fragment.bookFragment.QingShaoFragment;
import com.evvenia.newconcepttopspeed.fragment.bookFragment.YingYinFragment;

public class HomeFragment extends Fragment {
    /**
     * Bundle keys used by newInstance to store the two optional string arguments and by onCreate
     * to read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private YingYinFragment yingYinFragment;
    private MeiYinFragment meiYinFragment;
    private QingShaoFragment qingShaoFragment;
    private FragmentHomeBinding binding;
    /**
     * Selected-title colour; hintcolor is used for the two unselected titles.
     */
    private int blackColor = Color.parseColor("#FF000000");
    private int hintcolor = Color.parseColor("#656161");

    public HomeFragment() {
    }

    /**
     * Factory that stores both parameters in the arguments Bundle so they are restored with the
     * fragment, unlike constructor fields.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the bare constructor is used, mParam1 and mParam2
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view to
        // the container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The first display shows the "Ying" child but neither restyles the titles nor sets
        // Constant.home_type.
        replaceFragment("Ying");

        // Each listener applies the same pattern: the tapped title becomes black at size 18, and
        // the other two become hintcolor at size 13.
        binding.titleYingyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.home_type= "uk";
                binding.titleYingyin.setTextColor(blackColor);
                binding.titleMeiyin.setTextColor(hintcolor);
                binding.titleQingshao.setTextColor(hintcolor);
                binding.titleYingyin.setTextSize(18);
                binding.titleMeiyin.setTextSize(13);
                binding.titleQingshao.setTextSize(13);
                replaceFragment("Ying");
            }
        });
        binding.titleMeiyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.home_type= "us";
                binding.titleYingyin.setTextColor(hintcolor);
                binding.titleMeiyin.setTextColor(blackColor);
                binding.titleQingshao.setTextColor(hintcolor);
                binding.titleYingyin.setTextSize(13);
                binding.titleMeiyin.setTextSize(18);
                binding.titleQingshao.setTextSize(13);

                replaceFragment("Ying");
            }
        });
        binding.titleQingshao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.home_type= "youth";
                binding.titleYingyin.setTextColor(hintcolor);
                binding.titleMeiyin.setTextColor(hintcolor);
                binding.titleQingshao.setTextColor(blackColor);
                binding.titleYingyin.setTextSize(13);
                binding.titleMeiyin.setTextSize(13);
                binding.titleQingshao.setTextSize(18);

                replaceFragment("Qing");
            }
        });
        return view;
    }
    //更换页面
    private void replaceFragment(String name) {
        // Children are looked up by tag in the activity's fragment manager, so later calls reuse
        // the existing instances instead of creating duplicates.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        yingYinFragment = (YingYinFragment) fragmentManager.findFragmentByTag("Ying");
        if (yingYinFragment == null) {
            yingYinFragment = YingYinFragment.newInstance(null, null);
        }
        meiYinFragment = (MeiYinFragment) fragmentManager.findFragmentByTag("Mei");
        if (meiYinFragment == null) {
            meiYinFragment = MeiYinFragment.newInstance(null, null);
        }
        qingShaoFragment = (QingShaoFragment) fragmentManager.findFragmentByTag("Qing");
        if (qingShaoFragment == null) {
            qingShaoFragment = QingShaoFragment.newInstance(null, null);
        }

        // In one transaction, each child that is not yet added is added under its tag, then
        // exactly one child is shown and the other two are hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!yingYinFragment.isAdded()) {
            transaction.add(R.id.heard_fl, yingYinFragment, "Ying");
        }
        if (!meiYinFragment.isAdded()) {
            transaction.add(R.id.heard_fl, meiYinFragment, "Mei");
        }
        if (!qingShaoFragment.isAdded()) {
            transaction.add(R.id.heard_fl, qingShaoFragment, "Qing");
        }
        // Any name other than "Ying" or "Mei" falls to the else branch, so "Qing" or an unknown
        // tag shows qingShaoFragment.
        if (name.equals("Ying")) {
            transaction.show(yingYinFragment);
            transaction.hide(meiYinFragment);
            transaction.hide(qingShaoFragment);
        } else if (name.equals("Mei")) {
            transaction.hide(yingYinFragment);
            transaction.show(meiYinFragment);
            transaction.hide(qingShaoFragment);
        } else {
            transaction.hide(yingYinFragment);
            transaction.hide(meiYinFragment);
            transaction.show(qingShaoFragment);
        }
        // commit schedules the transaction rather than running it immediately, so isAdded may
        // still be false until the manager executes it.
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Debug log on each resume with a fixed tag.
        Log.d("devlog0001","onResume00000000: ");
    }
}
