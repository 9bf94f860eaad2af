/*
 * Shows the third-party sharing list page in a WebView, reusing the terms layout. The URL is
 * loaded from the WebView's click listener, which a delayed Handler triggers 500 ms after
 * onCreate.
 */
package com.evvenia.newconcepttopspeed.activity.Seeting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityTiaokuanBinding;

public class TripartitelistActivity extends AppCompatActivity {
    private ActivityTiaokuanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTiaokuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("第三方信息共享清单");
        //延时触发页面加载
        new Handler().postDelayed(new Runnable() {
            public void run() {
                binding.webT.callOnClick();
            }
        }, 500);
        // The back control only closes this screen.
        binding.backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.webT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This lookup by id returns the view that binding.webT already holds.
                WebView webView = findViewById(R.id.web_t);
                webView.loadUrl("http://www.app-docs.example/thirdSDKInfosharing.jsp?apptype=新概念英语极速版");

            }
        });

    }
}
