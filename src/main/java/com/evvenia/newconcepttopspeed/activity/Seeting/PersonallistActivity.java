/*
 * Shows the personal-information list page in a WebView inside the shared terms layout. The page
 * is not loaded directly: the WebView's own click listener loads the URL, and a Handler fires that
 * click 500 ms after onCreate.
 */
package com.evvenia.newconcepttopspeed.activity.Seeting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityTiaokuanBinding;

public class PersonallistActivity extends AppCompatActivity {
    private ActivityTiaokuanBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTiaokuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("个人信息收集清单");
        /*延时触发页面加载*/
        new Handler().postDelayed(new Runnable() {
            public void run() {
                binding.webT.callOnClick();
            }
        }, 500);
        binding.backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loading sits in a click handler, so any later tap on the WebView reloads the page.
        binding.webT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same view as binding.webT, looked up again by its id.
                WebView webView = findViewById(R.id.web_t);
                webView.loadUrl("http://www.app-docs.example/personalInfoList.jsp?apptype=新概念英语极速版");

            }
        });

    }
}
