// Stand-in for the YD ad SDK's template (rendered) listener (com.yd.saas.base.interfaces).
package com.yd.saas.base.interfaces;

import android.view.View;

import com.yd.saas.config.exception.YdError;

import java.util.List;

public interface AdViewTemplateListener {
    void onReceived(List<View> views);

    void onAdShow(int index);

    void onAdClick(int index, String clickUrl);

    void onClosed(View view);

    void onAdFailed(YdError error);
}
