/*
 * Drives every Baidu ad adapter through one AdAdaptersExample host against StandInAdSource, and
 * checks the callback lines the host collects in heard and the arguments it keeps in lastArgs.
 * Each test calls runAll first and clears heard. It then sets what StandInAdSource answers (a
 * thrown error, an empty fill or a custom Ad). Next it calls load with an ad type number, that
 * type's listener interface and a lambda run on the adapter before it loads. StandInAdSource keeps
 * its answer and bid log in static state, so setUp and tearDown reset both to keep each test
 * independent of run order.
 */
package com.yd.saas.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.StandInAdSource;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.bidding.BaiduRewardVideoAdListener;
import com.yd.saas.base.bidding.BaiduSplashAdListener;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each Baidu adapter registered, loaded and run on the Baidu stand-in, as the ad SDK host does. */
@RunWith(RobolectricTestRunner.class)
public class BdAdaptersTest {
    /**
     * JUnit builds a new test object for every test method, so each test gets its own host, heard
     * list and lastArgs map.
     */
    private final AdAdaptersExample host = new AdAdaptersExample();

    @Before
    public void setUp() {
        // set(null) leaves the source answering with its default filled ad, which
        // everyAdTypeLoadsShowsAndReportsClicks depends on. Without this reset, a throwing or
        // empty answer from an earlier test would carry over through the static field.
        StandInAdSource.set(null);
        // bids gathers every win and loss report sent during a test; clearing it lets the bidding
        // test compare the exact list of two entries.
        StandInAdSource.bids.clear();
    }

    @After
    public void tearDown() {
        // Resets the static answer after each test too, so nothing run after this class inherits a
        // throwing or empty answer.
        StandInAdSource.set(null);
    }

    /**
     * Returns the host's live list, so clearing it here also clears what runAll returned.
     */
    private List<String> heard() {
        return host.heard;
    }

    /** Every ad type loads, shows and reports its click through its listener. */
    @Test
    public void everyAdTypeLoadsShowsAndReportsClicks() throws Exception {
        // Heard lines read label, callback and arguments, for example "百度_3 onAdShow 0". Only
        // membership is checked below, so order and extra lines do not matter.
        List<String> heard = host.runAll();
        for (String line : new String[]{"百度_1 onReceived AdView", "百度_1 onAdClick ", "百度_2 onAdReady", "百度_2 onAdDisplay",
                "百度_2 onAdClick ", "百度_3 onAdDisplay 1 ads", "百度_3 onAdShow 0", "百度_3 onAdClick 0", "百度_5 onVideoPrepared",
                "百度_5 onVideoReward 0.0", "百度_5 onAdClose", "百度_7 onAdReady", "百度_7 onAdDisplay 百度_7", "百度_7 onAdClick ",
                "百度_10 onReceived 1 ads", "百度_10 onAdShow 0", "百度_10 onAdClick 0 ", "百度_13 onAdLoaded", "百度_13 onVideoPlayStart",
                "百度_13 onPageDismiss", "百度_13 onAdClick ", "custom splash onAdDataLoaded", "custom splash onSplashAdShow",
                "custom splash onSplashAdClicked", "custom interstitial onAdDataLoaded", "custom interstitial onInterstitialAdShow",
                "custom interstitial onInterstitialAdClicked"}) {
            // The message prints the whole heard list, so a missing line can be compared with what
            // actually arrived.
            assertTrue(line + " in " + heard, heard.contains(line));
        }
    }

    /** The banner's close control (关闭) reaches the adapter's listener as onClosed. */
    @Test
    public void theBannersCloseControlReportsTheClose() throws Exception {
        host.runAll();
        // Drops everything runAll produced, so the assertion below sees only this reload of the
        // banner.
        heard().clear();
        host.load(1, AdViewBannerListener.class, a -> { });
        // closeBanner gets the very View delivered to onReceived, so the close must come from that
        // view's own control.
        host.closeBanner((android.view.View) host.lastArgs.get("百度_1 onReceived")[0]);
        // Exactly two lines: the reload's onReceived, then onClosed, with no click or failure in
        // between.
        assertEquals(List.of("百度_1 onReceived AdView", "百度_1 onClosed"), heard());
    }

    /** A dislike closes the disliked template ad's own view, also after a response that had none. */
    @Test
    public void aTemplateDislikeClosesItsOwnView() throws Exception {
        host.runAll();
        heard().clear();
        // With isSDKBidAd set, the adapter loads through the supplied baiduAdManager, whose
        // loadBidAdForExpress is overridden below.
        host.load(10, AdViewTemplateListener.class, a -> {
            a.adSource.isSDKBidAd = true;
            // The override answers through a dynamic proxy around the adapter's listener. Every
            // callback passes through unchanged except onNativeLoad, whose list becomes [null,
            // first real ad], so the adapter has to cope with a null entry.
            a.adSource.baiduAdManager = new BaiduNativeManager(host.activity, "place10") {
                @Override
                public void loadBidAdForExpress(String token, ExpressAdListener listener) {
                    // The network answers a batch whose first response is null.
                    loadExpressAd(null, (ExpressAdListener) Proxy.newProxyInstance(ExpressAdListener.class.getClassLoader(),
                            new Class<?>[]{ExpressAdListener.class}, (p, m, args) -> m.invoke(listener, m.getName().equals("onNativeLoad")
                                    ? new Object[]{new ArrayList<>(Arrays.asList(null, ((List<?>) args[0]).get(0)))} : args)));
                }
            };
        });
        // get(0) must be a real view for the next lines to work, so the list the adapter reports
        // leaves out the null response.
        View ad = (View) ((List<?>) host.lastArgs.get("百度_10 onReceived")[0]).get(0);
        ArrayList<View> close = new ArrayList<>();
        // The close control is found by its "×" text anywhere in the ad view's subtree.
        ad.findViewsWithText(close, "×", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        // assertSame, not equals: onClosed must carry the exact view whose control was clicked.
        assertSame(ad, host.lastArgs.get("百度_10 onClosed")[0]);
    }

    /** A failed request reaches each adapter's listener as onAdFailed (the custom ones as a load error). */
    @Test
    public void failedRequestsAreReported() throws Exception {
        host.runAll();
        heard().clear();
        // Every placement now throws, and each adapter is expected to report the exception's
        // message with code -1.
        StandInAdSource.set(placeId -> {
            throw new Exception("network down");
        });
        // The expected list keeps this load order: one failure per adapter and no other callback.
        host.load(1, AdViewBannerListener.class, a -> { });
        host.load(2, AdViewInterstitialListener.class, a -> { });
        host.load(3, AdViewNativeListener.class, a -> { });
        host.load(5, AdViewVideoListener.class, a -> { });
        host.load(7, AdViewSpreadListener.class, a -> { });
        host.load(10, AdViewTemplateListener.class, a -> { });
        host.load(13, AdViewFullVideoListener.class, a -> { });
        // The custom adapters report through onAdLoadError, with code and message as separate
        // arguments instead of a YdError.
        host.loadCustom(new BdSpreadCustomAdapter(), "custom splash");
        host.loadCustom(new BdInterstitialCustomAdapter(), "custom interstitial");
        assertEquals(List.of("百度_1 onAdFailed YdError{code=-1, msg='network down'}",
                "百度_2 onAdFailed YdError{code=-1, msg='network down'}",
                "百度_3 onAdFailed YdError{code=-1, msg='network down'}",
                "百度_5 onAdFailed YdError{code=-1, msg='network down'}",
                "百度_7 onAdFailed YdError{code=-1, msg='network down'}",
                "百度_10 onAdFailed YdError{code=-1, msg='network down'}",
                "百度_13 onAdFailed YdError{code=-1, msg='network down'}",
                "custom splash onAdLoadError -1 network down",
                "custom interstitial onAdLoadError -1 network down"), heard());
    }

    /** No fill: the feed adapters answer 110, the interstitial passes the SDK's no-ad code. */
    @Test
    public void emptyFillIs110() throws Exception {
        host.runAll();
        heard().clear();
        // A null answer is an empty fill, not an error, so no exception message reaches the
        // listeners.
        StandInAdSource.set(placeId -> null);
        host.load(3, AdViewNativeListener.class, a -> { });
        host.load(10, AdViewTemplateListener.class, a -> { });
        host.load(2, AdViewInterstitialListener.class, a -> { });
        host.loadCustom(new BdInterstitialCustomAdapter(), "custom interstitial");
        // All four report code 110. The feed, template and custom interstitial share one message;
        // the standard interstitial has its own.
        assertEquals(List.of("百度_3 onAdFailed YdError{code=110, msg='未能获取到广告信息'}",
                "百度_10 onAdFailed YdError{code=110, msg='未能获取到广告信息'}",
                "百度_2 onAdFailed YdError{code=110, msg='无广告返回'}",
                "custom interstitial onAdLoadError 110 未能获取到广告信息"), heard());
    }

    /** Client-side bids take the price from the ECPM level; a win sends the second price, a loss "203". */
    @Test
    public void clientBidsPriceFromEcpmAndReportTheResult() throws Exception {
        host.runAll();
        // Every placement answers with ECPM level "320" except place13, whose "n/a" is not a
        // number.
        StandInAdSource.set(placeId -> {
            StandInAdSource.Ad ad = new StandInAdSource.Ad();
            ad.ecpmLevel = placeId.equals("place13") ? "n/a" : "320";
            return ad;
        });
        // With isC2SBidAd set, the loaded level 320 becomes adSource.price.
        AdViewInterstitialAdapter inters = host.load(2, AdViewInterstitialListener.class, a -> a.adSource.isC2SBidAd = true);
        assertEquals(320, inters.adSource.price);
        // A win at 320 against a second price of 280 logs "win 280". The loss against 400 that
        // follows logs "loss 203", a fixed value and neither of the prices.
        inters.biddingResult(true, 320, 280, 1);
        inters.biddingResult(false, 320, 400, 1);
        AdViewFullVideoAdapter full = host.load(13, AdViewFullVideoListener.class, a -> {
            a.adSource.isC2SBidAd = true;
            // The price is set before the load, so the assertion shows that "n/a" leaves 90 in
            // place.
            a.adSource.price = 90;
        });
        assertEquals(90, full.adSource.price); // a level that is no number keeps the price
        AdViewNativeAdapter feed = host.load(3, AdViewNativeListener.class, a -> {
            a.adSource.isC2SBidAd = true;
            new Handler(Looper.getMainLooper()).post(a::destroy); // destroyed before the network answers
        });
        // The answered level still sets the price to 320 even though destroy was posted first.
        assertEquals(320, feed.adSource.price);
        AdViewVideoAdapter plain = host.load(5, AdViewVideoListener.class, a -> { });
        plain.biddingResult(true, 1, 2, 3); // not a client-side bid: nothing sent
        // Only the interstitial's two reports appear. The full-video and feed adapters never call
        // biddingResult, and the plain video's call sends nothing.
        assertEquals(List.of("win 280", "loss 203"), StandInAdSource.bids);
    }

    /** A splash still pending at its timeout fails with 7423. */
    @Test
    public void splashTimeoutIs7423() throws Exception {
        host.runAll();
        heard().clear();
        AdViewSpreadAdapter splash = host.load(7, AdViewSpreadListener.class, a -> { });
        // Called after the load but before showSpread, the timeout still finds the splash pending.
        splash.requestTimeout();
        // Only the last line is checked, because the load before the timeout adds lines of its
        // own.
        assertEquals("百度_7 onAdFailed YdError{code=7423, msg='bdspread超时'}", heard().get(heard().size() - 1));
    }

    /** A splash that loads after its timeout fired reports only the timeout, and shows nothing. */
    @Test
    public void aSplashLoadedAfterItsTimeoutIsDropped() throws Exception {
        host.runAll();
        heard().clear();
        // The timeout is posted before the load, so it fires before the stand-in network answers.
        AdViewSpreadAdapter splash = host.load(7, AdViewSpreadListener.class,
                a -> new Handler(Looper.getMainLooper()).post(a::requestTimeout));
        // A fresh container shows whether showSpread attached any view at all.
        FrameLayout container = new FrameLayout(host.activity);
        splash.showSpread(container);
        // No onAdReady appears: the late load is dropped without a callback.
        assertEquals(List.of("百度_7 onAdFailed YdError{code=7423, msg='bdspread超时'}"), heard());
        assertEquals(0, container.getChildCount());
    }

    /** Showing a video that never loaded reports 400. */
    @Test
    public void showWithoutAnAdIs400() throws Exception {
        host.runAll();
        heard().clear();
        // Both loads get an empty fill, so neither adapter holds an ad when shown.
        StandInAdSource.set(placeId -> null);
        AdViewVideoAdapter video = host.load(5, AdViewVideoListener.class, a -> { });
        AdViewFullVideoAdapter full = host.load(13, AdViewFullVideoListener.class, a -> { });
        StandInAdSource.set(null);
        // Clears the two no-fill failures from the loads, so heard starts with the show results.
        heard().clear();
        video.destroy();
        // A new recorder is attached after destroy, so the 400 is heard no matter what destroy did
        // to the old listener.
        video.listener = host.recorder("百度_5", AdViewVideoListener.class);
        video.showRewardVideo();
        full.destroy();
        full.listener = host.recorder("百度_13", AdViewFullVideoListener.class);
        full.showRewardVideo();
        // Only the prefix up to code 400 is compared, so the message wording is left open.
        assertTrue(heard().get(0), heard().get(0).startsWith("百度_5 onAdFailed YdError{code=400"));
        assertTrue(heard().get(1), heard().get(1).startsWith("百度_13 onAdFailed YdError{code=400"));
    }

    /** The native pojo carries the ad's fields; its button reads 下载 only for a complete download ad. */
    @Test
    @SuppressWarnings("unchecked")
    public void nativePojoMapsTheAdAndItsButtonText() throws Exception {
        host.runAll();
        // This answer fills everything the download button test needs: app version, publisher,
        // privacy and permission links.
        StandInAdSource.set(placeId -> {
            StandInAdSource.Ad ad = new StandInAdSource.Ad();
            ad.title = "标题";
            ad.desc = "描述";
            ad.width = 800;
            ad.height = 450;
            ad.appVersion = "1.0";
            ad.publisher = "公司";
            ad.privacyLink = "http://ads.example/privacy";
            ad.permissionLink = "http://ads.example/permission";
            return ad;
        });
        // bidfloor 15, set before the load, comes back as the pojo's ecpm.
        host.load(3, AdViewNativeListener.class, a -> a.adSource.bidfloor = 15);
        YdNativePojo pojo = ((List<YdNativePojo>) host.lastArgs.get("百度_3 onAdDisplay")[0]).get(0);
        assertEquals("标题", pojo.title);
        assertEquals("描述", pojo.desc);
        // Icon and image URLs are not set in this answer, so they come from the Ad's own defaults.
        assertEquals("http://ads.example/icon.png", pojo.iconUrl);
        assertEquals("http://ads.example/image.jpg", pojo.imgUrl);
        assertEquals(List.of("http://ads.example/image.jpg"), pojo.imgList);
        assertEquals(800, pojo.imgWidth);
        assertEquals(450, pojo.imgHeight);
        assertEquals(15, pojo.ecpm);
        assertEquals("下载", pojo.btnText);
        assertEquals("百度", pojo.adOriginName);
        assertEquals("uuid3", pojo.uuid);
        assertNotNull(pojo.cornerMark);
        // An image ad gives no ad view; the video ad loaded below does.
        assertEquals(null, pojo.getAdView());

        // Publisher alone, without version and links, is not a complete download ad, so the button
        // text falls back to 查看详情.
        StandInAdSource.set(placeId -> {
            StandInAdSource.Ad ad = new StandInAdSource.Ad();
            ad.publisher = "公司";
            ad.duration = 15;
            ad.videoUrl = "http://ads.example/v.mp4";
            return ad;
        });
        host.load(3, AdViewNativeListener.class, a -> { });
        pojo = ((List<YdNativePojo>) host.lastArgs.get("百度_3 onAdDisplay")[0]).get(0);
        assertEquals("查看详情", pojo.btnText);
        assertEquals(15, pojo.videoDuration);
        assertNotNull(pojo.getAdView());
    }

    /** The SDK-bid path: a prepared Baidu ad and its bidding listener on the source, loaded by token. */
    @Test
    public void sdkBidAdsLoadThroughTheirBiddingListeners() throws Exception {
        host.runAll();
        heard().clear();
        Activity activity = host.activity;
        // On the SDK-bid path the adapter is handed a prepared RewardVideoAd, its bidding listener
        // and a token, and loads with these instead of a fresh request.
        host.load(5, AdViewVideoListener.class, a -> {
            BaiduRewardVideoAdListener bid = new BaiduRewardVideoAdListener();
            a.adSource.isSDKBidAd = true;
            a.adSource.baiduAdListener = bid;
            a.adSource.baiduAdManager = new RewardVideoAd(activity, "place5", bid, false);
            a.adSource.token = "token";
        });
        AdViewSpreadAdapter splash = host.load(7, AdViewSpreadListener.class, a -> {
            BaiduSplashAdListener bid = new BaiduSplashAdListener();
            a.adSource.isSDKBidAd = true;
            a.adSource.skip = "A";
            a.adSource.baiduAdListener = bid;
            a.adSource.baiduAdManager = new SplashAd(activity, "place7", null, bid);
            a.adSource.token = "token";
        });
        FrameLayout container = new FrameLayout(activity);
        splash.showSpread(container);
        // The reward video only reaches onVideoPrepared because it is never shown; the splash
        // reaches onAdDisplay through showSpread.
        assertEquals(List.of("百度_5 onVideoPrepared", "百度_7 onAdReady", "百度_7 onAdDisplay 百度_7"), heard());
        // skip "A": the network's own 跳过 button is hidden
        assertEquals(android.view.View.GONE, ((android.view.ViewGroup) container.getChildAt(0)).getChildAt(1).getVisibility());
    }

    /**
     * The money tab's path: a key resolves to "百度_5" only with an Activity; a key whose network has
     * no adapter here plays the SDK's own stand-in video; a key no network serves fails.
     */
    @Test
    public void ydVideoResolvesTheKeysNetwork() throws Exception {
        host.runAll();
        heard().clear();
        // One recorder labelled "video" listens to all three YdVideo instances, so the expected
        // list is their combined history in call order.
        AdViewVideoListener listener = host.recorder("video", AdViewVideoListener.class);
        // Built from the Application instead of an Activity, the "0710" request fails at once with
        // code -1.
        new YdVideo.Builder(host.activity.getApplication()).setKey("0710").setVideoListener(listener).build().requestRewardVideo();
        YdVideo other = new YdVideo.Builder(host.activity).setKey("0696").setVideoListener(listener).build();
        other.requestRewardVideo();
        host.idle();
        other.show();
        other.show(); // played already
        // "9999" has no ad source, so the failure names the key.
        new YdVideo.Builder(host.activity).setKey("9999").setVideoListener(listener).build().requestRewardVideo();
        // Expected messages are built with YdError's own toString, the same form the recorder
        // prints.
        assertEquals(List.of("video onAdFailed " + new YdError(-1, "BdRewardVideoAd context is null"),
                "video onVideoPrepared", "video onAdShow", "video onVideoCompleted", "video onVideoReward 0.0",
                "video onAdClose", "video onAdFailed " + new YdError(400, "no video loaded"),
                "video onAdFailed " + new YdError(-1, "no ad source for key 9999")), heard());
    }
}
