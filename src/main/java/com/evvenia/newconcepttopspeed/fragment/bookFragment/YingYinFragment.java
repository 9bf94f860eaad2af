/*
 * Shows four items, and tapping one stores a book number, 1 through 4 in item order, in the shared
 * static Constant.book and then starts HomeListActivity without extras. The other book screen
 * writes to the same static, so the last tap on either screen decides its value. Two optional
 * strings pass from newInstance through the arguments bundle into fields in onCreate.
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
import com.evvenia.newconcepttopspeed.databinding.FragmentYingYinBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link YingYinFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class YingYinFragment extends Fragment {

    /**
     * Keys for the two strings: newInstance writes and onCreate reads under these same names.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentYingYinBinding binding;

    /**
     * The framework needs this to recreate the fragment, so any state must come from the arguments
     * bundle.
     */
    public YingYinFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment YingYinFragment.
     */
    public static YingYinFragment newInstance(String param1, String param2) {
        YingYinFragment fragment = new YingYinFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was created through the bare constructor, and in that case both
        // fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false flag leaves attaching the root to the fragment manager, and the container only
        // supplies layout parameters.
        binding = FragmentYingYinBinding.inflate(inflater, container, false);
        binding.ukOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before startActivity so the static holds this item's number by the time
                // the launch is requested.
                Constant.book=1;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.ukTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=2;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.ukThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=3;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        binding.ukFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.book=4;
                startActivity(new Intent(requireContext(), HomeListActivity.class));
            }
        });
        return binding.getRoot();
    }
}
