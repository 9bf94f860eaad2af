/*
 * Keeps the pay choice for a purchase screen. The constructor wires the WeChat and Alipay rows; a
 * tap on either stores its method in type and swaps the two check images. Screens read type at the
 * moment they buy, so the last tap wins.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.view.View;
import android.widget.ImageView;

import com.evvenia.newconcepttopspeed.R;

import payment.PaymentService;

/** The WeChat / Alipay choice that the purchase screens share; WeChat at first. */
class PayMethod {
    String type = PaymentService.WECHAT;

    PayMethod(View wx, ImageView wxCheck, View zfb, ImageView zfbCheck) {
        wx.setOnClickListener(v -> choose(PaymentService.WECHAT, wxCheck, zfbCheck));
        zfb.setOnClickListener(v -> choose(PaymentService.ALIPAY, zfbCheck, wxCheck));
    }

    private void choose(String type, ImageView chosen, ImageView other) {
        this.type = type;
        // The chosen row gets the tick and the other row loses it, so only one tick shows at a
        // time.
        chosen.setImageResource(R.drawable.check_true);
        other.setImageResource(R.drawable.check_false);
    }
}
