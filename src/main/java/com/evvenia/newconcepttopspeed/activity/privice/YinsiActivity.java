/*
 * Displays a fixed remote page in a WebView, with a back button that finishes the activity.
 * Loading works through the web view's click listener, which a 500 ms delayed task triggers. That
 * listener is registered in the same onCreate, so it exists by the time the task runs.
 */
package com.evvenia.newconcepttopspeed.activity.privice;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.databinding.ActivityYinsiBinding;

public class YinsiActivity extends AppCompatActivity {


    private ActivityYinsiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYinsiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The delay defers callOnClick past onCreate. Calling it before setOnClickListener below
        // would find no listener, and nothing would load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.webV.callOnClick();
            }

        }, 500);
        binding.webV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebView webView = YinsiActivity.this.findViewById(R.id.web_v);
                webView.loadUrl("http://ai.app-vendor.example/api/protocolpri.jsp?apptype=新概念英语极速版&company=10");
            }
        });
        binding.backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
