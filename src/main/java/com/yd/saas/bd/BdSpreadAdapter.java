/*
 * Loads and shows a splash ad through the mobads SDK along one of two paths. The server-bid path
 * reuses the SplashAd and proxy listener carried on adSource and loads it with the bid token. The
 * plain path builds its own SplashAd with request extras and bdSplashListener. On load, both paths
 * record the response time from reqTime, report the response and hand splashNewBDAd::show to
 * setAdView. Display, click, close and failure callbacks are forwarded to listener, ReportHelper
 * and disposeError, and biddingResult reports a client-side bid outcome back to the loaded ad.
 */
package com.yd.saas.bd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.bidding.BaiduSplashAdListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.util.ArrayList;

import timber.log.Timber;

public class BdSpreadAdapter extends AdViewSpreadAdapter {

    private long reqTime;
    private static final int AD_TIME_OUT = 3000;
    private SplashAd splashNewBDAd;
    /**
     * Registers this adapter under its key only when the SDK's SplashAd class can be found on the
     * classpath; otherwise the exception is logged and nothing is registered, so the adapter is
     * never chosen without the SDK.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.baidu.mobads.sdk.api.SplashAd");
            adViewAdRegistry.registerClass("百度_7", BdSpreadAdapter.class);
        } catch (ClassNotFoundException e) {
            Timber.e(e);
        }
    }

    /**
     * Turns a YdError into an ErrorInfo tagged with this source's adv_id and tagid and passes it
     * to onFailed; both listeners' onAdFailed and requestTimeout end here.
     */
    @Override
    protected void disposeError(YdError ydError) {
        Timber.d("disposeError: %s", ydError.toString());
        ErrorInfo error = new ErrorInfo();
        error.adv_id = String.valueOf(adSource.adv_id);
        error.tagid = adSource.tagid;
        error.code = String.valueOf(ydError.getCode());
        error.msg = ydError.getMsg();
        onFailed(error);
    }

    @Override
    public void handle() {
        Timber.d("handle");
        // Nothing happens unless the config data is ready; the request is reported before the
        // context and listener check, so a request can be reported even when no load follows.
        if(isConfigDataReady()){
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
            Context context = getContext();
            if (context == null || listener == null) {
                return;
            }
            // Saved before loading so onADLoaded can compute responseTime as a boot-time
            // difference, e.g. reqTime 1000 and a load at 1450 give 450.
            reqTime = DeviceUtil.getBootTime();

            // The SDK is initialised with the app id before either path creates or loads an ad.
            BdAdManagerHolder.init(context, adSource.app_id);
            if(adSource.isSDKBidAd){
                isSdkBidAd = true;
                // Posts message 0 to the bid timer after adSource.timeout; if no handler is set,
                // no timer is started.
                if (sdkBidTimeHandler != null){
                    sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
                }

                // Only a BaiduSplashAdListener on adSource receives the proxy, so in this path the
                // ad's callbacks reach this adapter solely through that listener.
                if(adSource.baiduAdListener != null && adSource.baiduAdListener instanceof BaiduSplashAdListener){
                    ((BaiduSplashAdListener)adSource.baiduAdListener).setProxyListener(new BaiduSplashAdListener.ProxyBaiduSplashListener() {
                        @Override
                        public void onAdPresent() {
                            if(adSource.skip.equals("A")){
                                // skip 为 A 时隐藏 SDK 自带的跳过按钮
                                try {
                                    hideBDJumpView(viewGroup);
                                }catch (Throwable e){
                                    Timber.e(e);
                                }

                            }
                            Timber.d( "onADPresent");
                            if (listener != null) {
                                listener.onAdDisplay(adSource);
                            }
                            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        }

                        @Override
                        public void onAdExposed() {
                            Timber.d("onAdExposed");

                        }

                        @Override
                        public void onAdDismissed() {
                            Timber.d("onADDismissed");
                            if (listener != null) {
                                listener.onAdClose();
                            }
                        }

                        @Override
                        public void onAdSkip() {
                            Timber.d( "onAdSkip");
                        }

                        @Override
                        public void onAdClick() {
                            Timber.d("onADClicked");
                            ReportHelper.getInstance().reportClick(key, uuid, adSource);
                            onYdAdClick("");
                        }

                        @Override
                        public void onAdCacheSuccess() {
                            Timber.d("onADCacheSuccess");

                        }

                        @Override
                        public void onAdCacheFailed() {
                            Timber.d("onADCacheFailed");
                        }

                        @Override
                        public void onADLoaded() {
                            Timber.d( "onADLoaded");
                            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                            // The ad is not shown here: setAdView receives a reference to show
                            // with its receiver taken now, and display happens only when that
                            // reference is invoked.
                            setAdView(null, splashNewBDAd::show);
                        }

                        @Override
                        public void onAdFailed(String msg) {
                            Timber.d("onNoAD");
                            disposeError(new YdError(msg));
                        }

                        @Override
                        public void onLpClosed() {

                        }
                    });
                }


                // The bid path loads with the bid token, and splashNewBDAd is assigned only when
                // adSource.baiduAdManager is a SplashAd.
                if(adSource.baiduAdManager != null && adSource.baiduAdManager instanceof SplashAd){
                    splashNewBDAd = (SplashAd) adSource.baiduAdManager;
                    splashNewBDAd.loadBiddingAd(adSource.token);
                }
            }else {
                // Plain path: the extras are passed as strings, so AD_TIME_OUT goes in as "3000"
                // under the "timeout" key.
                RequestParameters requestParameters = new RequestParameters.Builder()
                        .addExtra("timeout", String.valueOf(AD_TIME_OUT))
                        .addExtra("fetchAd", "false")
                        .addExtra("displayDownloadInfo", "true")
                        .build();
                splashNewBDAd = new SplashAd(getActivity(), adSource.tagid, requestParameters, bdSplashListener);
                splashNewBDAd.load();
            }
        }
    }

    /**
     * Used only by the plain, non-bid path created in handle.
     */
    private SplashInteractionListener bdSplashListener = new SplashInteractionListener() {


        @Override
        public void onADLoaded() {
            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);

            // For client-side bids the price is the SDK's eCPM level parsed as an int, e.g. "350"
            // gives 350; a non-numeric value is logged and leaves price unchanged.
            if (adSource.isC2SBidAd && splashNewBDAd != null) {
                try {
                    adSource.price = Integer.parseInt(splashNewBDAd.getECPMLevel());
                } catch (NumberFormatException e) {
                    Timber.e(e);
                }
            }
            setAdView(null, splashNewBDAd::show);
        }

        @Override
        public void onAdPresent() {
            Timber.d("onADPresent");
            // With skip "A", TextViews in viewGroup labelled as the skip control are hidden; any
            // error is caught so the display is still forwarded and reported.
            if(adSource.skip.equals("A")){
                // skip 为 A 时隐藏 SDK 自带的跳过按钮
                try {
                    hideBDJumpView(viewGroup);
                }catch (Throwable e){
                    Timber.e(e);
                }

            }
            if (listener != null) {
                listener.onAdDisplay(adSource);
            }
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);

        }

        @Override
        public void onAdExposed() {
            Timber.d("onAdExposed");
        }

        @Override
        public void onAdDismissed() {
            Timber.d("onADDismissed");
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            Timber.d("onNoAD");
            disposeError(new YdError(msg));
        }

        @Override
        public void onAdClick() {
            Timber.d("onADClicked");
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            onYdAdClick("");
        }

        @Override
        public void onAdCacheSuccess() {
            Timber.d("onAdCacheSuccess");
        }

        @Override
        public void onAdCacheFailed() {
            Timber.d("onAdCacheFailed");
        }

        @Override
        public void onAdSkip() {
            Timber.d( "onAdSkp");
        }

        @Override
        public void onLpClosed() {

        }
    };

    /**
     * After the base timeout handling, the timeout is reported as a failure with code 7423 through
     * disposeError.
     */
    @Override
    public void requestTimeout() {
        super.requestTimeout();
        disposeError(new YdError(7423, "bdspread超时"));
    }

    @Override
    public void biddingResult(boolean isWinner, int price, int secondPrice, int advId) {
        Timber.d("biddingResult, isWinner: %s, price: %s, secondPrice: %s, advId: %s", isWinner, price, secondPrice, advId);
        // Acts only for client-side bid ads that have a SplashAd; a win passes the second price as
        // a decimal string (120 becomes "120"), and a loss passes the fixed code "203".
        if(adSource != null && adSource.isC2SBidAd && splashNewBDAd != null){
            if(isWinner){
                splashNewBDAd.biddingSuccess(secondPrice+"");
            }else {
                splashNewBDAd.biddingFail("203");
            }
        }
    }

    /**
     * Intentionally empty; resuming needs no work here.
     */
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
       super.destroy();
    }

    /**
     * Walks the views returned by DeviceUtil.getAllChildren and sets each TextView whose text
     * contains "跳过" to GONE, so it takes no layout space; a container that is not a ViewGroup is
     * left untouched.
     */
    private void hideBDJumpView(View container) {
        if (container instanceof ViewGroup) {
            ArrayList<View> children = DeviceUtil.getAllChildren(container);
            for (int i = 0; i < children.size(); i++) {
                View child = children.get(i);
                if (child instanceof TextView) {
                   String text = ((TextView) child).getText().toString();
                   if( text.contains("跳过")){
                       child.setVisibility(View.GONE);
                   }
                }

            }
        }
    }
}
