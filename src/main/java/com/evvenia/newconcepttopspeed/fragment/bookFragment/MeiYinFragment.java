/*
 * Inflates the Mei page layout and returns its root, with no state or logic of its own.
 */
package com.evvenia.newconcepttopspeed.fragment.bookFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evvenia.newconcepttopspeed.databinding.FragmentMeiYinBinding;

/**
 * The "Mei" page of the home tab. HomeFragment adds it but shows the Ying page for 美音 too, so it
 * is an empty page.
 */
public class MeiYinFragment extends Fragment {

    /**
     * Both arguments are ignored; every instance is the same empty page.
     */
    public static MeiYinFragment newInstance(String param1, String param2) {
        return new MeiYinFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentMeiYinBinding.inflate(inflater, container, false).getRoot();
    }
}
