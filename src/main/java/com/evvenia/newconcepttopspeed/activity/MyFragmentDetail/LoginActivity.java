/*
 * Signs the user in. The login button checks the fields and the agreement box, hashes the password
 * with MD5 and hands both to LoginPresenter. The presenter reports back through loginSuccess or
 * toast. showLoading and hideLoading disable and re-enable the button, so a second login can't be
 * sent while one is pending. Other taps toggle the password's visibility, toggle the agreement
 * box, or open the terms and privacy pages.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.privice.TiaokuanActivity;
import com.evvenia.newconcepttopspeed.activity.privice.YinsiActivity;
import com.evvenia.newconcepttopspeed.databinding.ActivityLoginBinding;
import com.evvenia.newconcepttopspeed.model.bean.UserBean;
import com.evvenia.newconcepttopspeed.presenter.home.LoginPresenter;
import com.evvenia.newconcepttopspeed.util.MD5;
import com.evvenia.newconcepttopspeed.view.home.LoginContract;

/**
 * Login with user name and password. A login the server accepts sets Constant.uid and
 * Constant.username and keeps the uid in the prefs "useruid", which MainActivity reads at start.
 */
public class LoginActivity extends AppCompatActivity implements LoginContract.LoginView {
    private ActivityLoginBinding binding;
    private LoginPresenter presenter;
    /**
     * Starts false. Each tap of XSmima flips it, and both the text transformation and the eye icon
     * are picked from it.
     */
    private boolean showPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new LoginPresenter();
        presenter.attchView(this);

        binding.tbLogin.setOnClickListener(v -> finish());
        binding.XSmima.setOnClickListener(v -> {
            showPassword = !showPassword;
            binding.etPsd.setTransformationMethod(showPassword ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Changing the transformation method moves the cursor, so it is put back after the
            // last character.
            binding.etPsd.setSelection(binding.etPsd.length());
            binding.XSmima.setImageResource(showPassword ? R.drawable.xianshi : R.drawable.yincang);
        });
        // Tapping the first part of the agreement text ticks or unticks the box, just as tapping
        // the box would.
        binding.ruleTv1.setOnClickListener(v -> binding.cbObeys.toggle());
        binding.ruleTv2.setOnClickListener(v -> startActivity(new Intent(this, TiaokuanActivity.class)));
        binding.ruleTv4.setOnClickListener(v -> startActivity(new Intent(this, YinsiActivity.class)));
        binding.btnLogin.setOnClickListener(v -> {
            // Only the name is trimmed; the password is sent with any spaces it contains.
            String name = binding.etName.getText().toString().trim();
            String password = binding.etPsd.getText().toString();
            // Empty fields are reported before the agreement, so one tap shows at most one
            // message.
            if (name.isEmpty() || password.isEmpty()) {
                toast("请输入用户名和密码");
            } else if (!binding.cbObeys.isChecked()) {
                toast("请先阅读并同意用户协议和隐私政策");
            } else {
                // The presenter gets the MD5 of the password rather than the typed text.
                presenter.login(name, MD5.md5(password));
            }
        });
    }

    @Override
    public void loginSuccess(UserBean.DataDTO user) {
        // These fields are set before finish, so the screen returned to already sees the logged-in
        // user.
        Constant.uid = String.valueOf(user.getUid());
        Constant.username = user.getUsername();
        Constant.experience = user.getExperience();
        // apply writes in the background; Constant.uid already holds the value for the rest of
        // this run.
        getSharedPreferences("useruid", MODE_PRIVATE).edit().putString("useruid", Constant.uid).apply();
        toast("登录成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading(String message) {
        binding.btnLogin.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        binding.btnLogin.setEnabled(true);
    }

    @Override
    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
