/*
 * Shows a list of twelve items, and tapping an item stores a fixed book number in the shared
 * static Constant.book and then starts HomeListActivity. The numbers run from 278 to 289 in item
 * order. The Intent carries no extras, so the choice reaches other code only through that static
 * field, and the latest tap from any screen overwrites it. The factory method and onCreate pass
 * two optional strings through the arguments bundle into fields.
 */
package com.evvenia.newconcepttopspeed.fragment.bookFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.activity.HomeListActivity;
import com.evvenia.newconcepttopspeed.databinding.FragmentQingShaoBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link QingShaoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QingShaoFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back, so both sides must use the same key.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled in onCreate from the arguments. They stay null when the fragment was built without
     * arguments, for example through the bare constructor.
     */
    private String mParam1;
    private String mParam2;

    private FragmentQingShaoBinding binding;

    /**
     * The framework recreates fragments through this no-argument constructor after a configuration
     * change or a process restart, so values have to travel in the arguments bundle rather than in
     * constructor parameters.
     */
    public QingShaoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment QingShaoFragment.
     */
    public static QingShaoFragment newInstance(String param1, String param2) {
        QingShaoFragment fragment = new QingShaoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The framework keeps this bundle and hands it back on recreation, which is why onCreate
        // reads from getArguments instead of relying on the factory.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false means the container only supplies layout parameters, and the fragment
        // manager attaches the returned root itself.
        binding = FragmentQingShaoBinding.inflate(inflater, container, false);
        binding.youthOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is written before the launch so the static already holds this choice
                // when the activity is requested. 278 is the first item, and each following item
                // adds one.
                Constant.book=278;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached to a host.
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=279;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthThreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=280;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthFourText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=281;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthFiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=282;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthSixText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=283;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthSevenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=284;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthEightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=285;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthNineText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=286;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthTenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=287;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.youthElevenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=288;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        // Last item: 278 + 11 = 289.
        binding.youthTwelveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=289;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        // The binding's root becomes this fragment's view.
        return binding.getRoot();
    }
}
