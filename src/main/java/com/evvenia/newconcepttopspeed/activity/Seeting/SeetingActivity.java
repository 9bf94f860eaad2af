/*
 * Settings screen whose rows each open another activity: the personal and third-party information
 * lists, the privacy policy and the user terms. The back control closes it.
 */
package com.evvenia.newconcepttopspeed.activity.Seeting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.activity.privice.TiaokuanActivity;
import com.evvenia.newconcepttopspeed.activity.privice.YinsiActivity;
import com.evvenia.newconcepttopspeed.databinding.ActivitySeetingBinding;

/**
 * Settings: the information lists, the privacy policy and the user terms.
 */
public class SeetingActivity extends AppCompatActivity {
    private ActivitySeetingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySeetingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backs.setOnClickListener(v -> finish());
        // The two list screens come from this package. The policy and terms pages are the same
        // activities the login screen opens.
        binding.personlist.setOnClickListener(v -> startActivity(new Intent(this, PersonallistActivity.class)));
        binding.tripartelist.setOnClickListener(v -> startActivity(new Intent(this, TripartitelistActivity.class)));
        binding.privacy.setOnClickListener(v -> startActivity(new Intent(this, YinsiActivity.class)));
        binding.tiaokuan.setOnClickListener(v -> startActivity(new Intent(this, TiaokuanActivity.class)));
    }
}
