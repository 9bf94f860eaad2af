// Stand-in for the YD ad SDK's reward-video listener (com.yd.saas.base.interfaces.AdViewVideoListener).
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewVideoListener {
    void onAdShow();

    void onAdClose();

    void onVideoPrepared();

    void onVideoReward(double reward);

    void onVideoCompleted();

    void onAdClick(String clickUrl);

    void onSkipVideo();

    void onAdFailed(YdError error);
}
