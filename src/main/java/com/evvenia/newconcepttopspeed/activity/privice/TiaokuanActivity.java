/*
 * Shows a remote page inside a WebView, with a back button that closes the activity. The page is
 * not loaded directly in onCreate. The WebView's own click listener loads a fixed URL, and a task
 * posted 500 ms after creation fires that click, so the load starts once both listeners are
 * attached.
 */
package com.evvenia.newconcepttopspeed.activity.privice;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityTiaokuanBinding;

public class TiaokuanActivity extends AppCompatActivity {

    private ActivityTiaokuanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTiaokuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // A no-argument Handler posts to the main looper, so this task runs after onCreate returns
        // and after the web view's click listener below has been set; calling callOnClick earlier
        // would do nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.webT.callOnClick();

            }
        },500);
        binding.backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.webT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This finds the same view that binding.webT refers to. The URL's query carries a
                // fixed app-type text and company value, joined by plain string concatenation.
                WebView webView = TiaokuanActivity.this.findViewById(R.id.web_t);
                webView.loadUrl("https://ai.app-vendor.example/api/protocoluse.jsp?apptype="+"新概念英语极速版"+"&company=10");
            }
        });
    }

}
