// Stand-in for the YD ad SDK's native (self-rendered) listener (com.yd.saas.base.interfaces).
package com.yd.saas.base.interfaces;

import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;

import java.util.List;

public interface AdViewNativeListener {
    void onAdDisplay(List<YdNativePojo> ads);

    void onAdShow(int index);

    void onAdClick(int index);

    void onAdFailed(YdError error);
}
