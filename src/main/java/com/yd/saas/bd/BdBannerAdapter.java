/*
 * Adapts the Baidu banner view to the common banner adapter. It registers itself only when the
 * Baidu AdView class can be loaded. On handle() it reports a request, records the start time,
 * initialises the SDK and creates the view with a listener that turns SDK events into reports and
 * adapter calls. Ready sets the response time and, unless the wait has timed out, reports the
 * response and passes the view on. Show, click and close are reported or forwarded, a failure
 * becomes a YdError through disposeError, and destroy() releases the view.
 */
package com.yd.saas.bd;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import org.json.JSONObject;

import timber.log.Timber;

public class BdBannerAdapter extends AdViewBannerAdapter {

    private AdView banner;

    /**
     * Class.forName probes for the SDK. If the class is absent the exception is only logged and
     * the adapter is not registered, so its key has no handler.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.baidu.mobads.sdk.api.AdView");
            adViewAdRegistry.registerClass("\u767e\u5ea6_1", BdBannerAdapter.class);
        } catch (ClassNotFoundException exception) {
            Timber.e(exception);
        }
    }

    /**
     * Only logs the auction outcome, and the banner view is not told whether it won.
     */
    @Override
    public void biddingResult(boolean successful, int sdkEcpm, int secondPrice, int advId) {
        Timber.d("biddingResult, isWinner: %s, price: %s, secondPrice: %s, advId: %s", successful
                , sdkEcpm, secondPrice, advId);
    }

    /**
     * Boot-time stamp taken just before the view is created. onAdReady subtracts it, so a stamp of
     * 1500 and a ready time of 1820 give a responseTime of 320.
     */
    private long reqTime;

    @Override
    protected void disposeError(YdError error) {
        Timber.d("disposeError: %s", error.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = String.valueOf(adSource.adv_id);
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = String.valueOf(error.getCode());
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        Timber.d("handle");
        // When the configuration is not ready, nothing is reported or created and no callback ever
        // fires.
        if (isConfigDataReady()) {
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
            reqTime = DeviceUtil.getBootTime();
            BdAdManagerHolder.init(getContext(), adSource.app_id);
            // Kept in a field so destroy() can release the SDK view.
            banner = new AdView(getContext(), adSource.tagid);
            banner.setListener(new AdViewListener() {
                @Override
                public void onAdSwitch() {
                    Timber.d("onAdSwitch");
                }

                @Override
                public void onAdShow(JSONObject jsonObject) {
                    Timber.d("onADExposure");
                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                }

                @Override
                public void onAdReady(AdView adView) {
                    Timber.d("onADReceive");
                    // The response time is recorded even after a timeout, but a late ad is neither
                    // reported as a response nor delivered.
                    adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                    if (!isTimeout) {
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        // A null view still counts as a reported response, yet nothing is
                        // delivered and no failure is raised.
                        if (adView != null) {
                            onYdAdSuccess(adView);
                        }
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    disposeError(new YdError(msg));
                }

                @Override
                public void onAdClick(JSONObject jsonObject) {
                    Timber.d("onADClicked");
                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    onYdAdClick("");
                }

                @Override
                public void onAdClose(JSONObject jsonObject) {
                    Timber.d("onADClosed");
                    // The close event is forwarded only when an outer listener is attached.
                    if (listener != null) {
                        listener.onClosed();
                    }
                }
            });
        }
    }


    @Override
    public void destroy() {
        super.destroy();
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void resume() {

    }
}
