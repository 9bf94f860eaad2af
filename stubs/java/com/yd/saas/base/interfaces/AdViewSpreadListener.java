// Stand-in for the YD ad SDK's splash listener (com.yd.saas.base.interfaces).
package com.yd.saas.base.interfaces;

import com.yd.saas.config.bean.AdSource;
import com.yd.saas.config.exception.YdError;

public interface AdViewSpreadListener {
    /** The splash is loaded: the host may show it. */
    void onAdReady();

    void onAdDisplay(AdSource source);

    void onAdClick(String clickUrl);

    void onAdClose();

    void onAdFailed(YdError error);
}
