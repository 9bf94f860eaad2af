/*
 * Builds each ad adapter registered under "百度_n" the way the SDK does, fills its public fields,
 * lets it load and records what it reports. recorder proxies listener interfaces into heard and
 * lastArgs, and later steps read lastArgs to get the views and ad objects to show or bind. Every
 * load or click is followed by idling the main looper, so posted callbacks are recorded before the
 * next step. runAll must go in order: activity and container first, then YdConfig init, then each
 * ad type.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.StandInAdSource;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.custom.CustomNativeAdapter;
import com.yd.saas.base.custom.interstitial.CustomNativeInterstitialAdapter;
import com.yd.saas.base.custom.spread.CustomNativeSpreadAdapter;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.bean.AdSource;
import com.yd.saas.ydsdk.manager.YdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the ad SDK host for each Baidu ad type: registers the adapters, loads each through the
 * Baidu stand-in (its StandInAdSource fills every placement), shows it, clicks it (and closes the
 * banner), and prints what the adapter reports to its listener. Run: see README ("Ad adapters example").
 */
@RunWith(RobolectricTestRunner.class)
public class AdAdaptersExample {
    /** What the listeners heard, one line each ("百度_2 onAdReady"). */
    final List<String> heard = new ArrayList<>();
    /** The arguments of the last call of each "name method". */
    final Map<String, Object[]> lastArgs = new HashMap<>();
    /**
     * Set at the start of runAll; every adapter gets it as activity and context.
     */
    Activity activity;

    /** A listener of the given type that records every call. */
    @SuppressWarnings("unchecked")
    <T> T recorder(String name, Class<T> type) {
        // The handler returns null for every call, so it suits listener methods returning void or
        // an object; a primitive return would fail on unboxing.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            StringBuilder line = new StringBuilder(name + " " + method.getName());
            // A call with no arguments passes args as null, hence the empty array.
            for (Object arg : args == null ? new Object[0] : args) {
                // Lists show as their size ("1 ads"), views by class name and ad sources as
                // name_type, e.g. 百度_3; anything else goes through String.valueOf.
                line.append(' ').append(arg instanceof List ? ((List<?>) arg).size() + " ads"
                        : arg instanceof View ? arg.getClass().getSimpleName()
                        : arg instanceof AdSource ? ((AdSource) arg).advName + "_" + ((AdSource) arg).adType
                        : String.valueOf(arg));
            }
            heard.add(line.toString());
            // Keyed "name method", e.g. "百度_1 onReceived"; a later call of the same method
            // overwrites it.
            lastArgs.put(name + " " + method.getName(), args);
            return null;
        });
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the adapter registered under "百度_type", as the SDK does, and loads it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    <A extends AdViewAdapter> A load(int type, Class<?> listenerType, Consumer<A> before) throws Exception {
        String name = "百度_" + type;
        A adapter = (A) AdViewAdRegistry.getInstance().getAdapterClass(name).getDeclaredConstructor().newInstance();
        // adType is the given type, so recorder lines name the source 百度_type; placements are
        // "place" plus the type.
        adapter.adSource = new AdSource("百度", type, "1001", "place" + type);
        adapter.key = "key" + type;
        adapter.uuid = "uuid" + type;
        adapter.activityRef = new WeakReference<>(activity);
        adapter.contextReference = activity;
        adapter.listener = recorder(name, listenerType);
        // before runs after the fields are set and before handle, so a caller can change them;
        // every call here passes a no-op.
        before.accept(adapter);
        adapter.handle();
        // Runs callbacks posted during handle, so lastArgs holds them when load returns.
        idle();
        return adapter;
    }

    /** Loads a custom (self-rendered) adapter through its loadCustomNetworkAd. */
    <A extends CustomNativeAdapter> A loadCustom(A adapter, String name) {
        adapter.adSource = new AdSource("百度", 0, "1001", name);
        adapter.activityRef = new WeakReference<>(activity);
        adapter.mLoadListener = recorder(name, CustomNativeAdapter.LoadListener.class);
        // Both extra arguments are null here; results reach mLoadListener.
        adapter.loadCustomNetworkAd(activity, null, null);
        idle();
        return adapter;
    }

    void clickShown() {
        StandInAdSource.clickShown();
        idle();
    }

    /** Taps the banner's close control (关闭), as a user would. */
    void closeBanner(View banner) {
        ArrayList<View> close = new ArrayList<>();
        // Finds views whose text contains "关闭"; get(0) throws if the banner shows none.
        banner.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        idle();
    }

    /** Runs every ad type; returns what was heard. */
    @SuppressWarnings("unchecked")
    List<String> runAll() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        YdConfig.getInstance().init(activity, "1001");

        load(1, AdViewBannerListener.class, a -> { });
        // The banner view comes from the first argument of its onReceived call and goes into the
        // container before the click.
        View banner = (View) lastArgs.get("百度_1 onReceived")[0];
        container.addView(banner);
        clickShown();
        closeBanner(banner);
        container.removeView(banner);

        AdViewInterstitialAdapter inters = load(2, AdViewInterstitialListener.class, a -> { });
        inters.showInterstitialAd(activity);
        idle();
        clickShown();

        load(3, AdViewNativeListener.class, a -> { });
        // onAdDisplay's first argument is a list of YdNativePojo; the first is bound to a new box,
        // which then takes the click itself.
        YdNativePojo pojo = ((List<YdNativePojo>) lastArgs.get("百度_3 onAdDisplay")[0]).get(0);
        FrameLayout nativeBox = new FrameLayout(activity);
        container.addView(nativeBox);
        pojo.bindViewGroup(nativeBox);
        pojo.bindClickViews(List.of(nativeBox));
        pojo.render();
        idle();
        nativeBox.performClick();

        AdViewVideoAdapter video = load(5, AdViewVideoListener.class, a -> { });
        video.showRewardVideo();
        idle();

        AdViewSpreadAdapter splash = load(7, AdViewSpreadListener.class, a -> { });
        splash.showSpread(container);
        clickShown();

        load(10, AdViewTemplateListener.class, a -> { });
        clickShown();

        AdViewFullVideoAdapter full = load(13, AdViewFullVideoListener.class, a -> { });
        full.showRewardVideo();
        clickShown();

        CustomNativeSpreadAdapter customSplash = loadCustom(new BdSpreadCustomAdapter(), "custom splash");
        // Set after loadCustom and before show, so show's impression callbacks are recorded.
        customSplash.mImpressionListener = recorder("custom splash", CustomNativeSpreadAdapter.SplashImpressionListener.class);
        customSplash.show(container);
        idle();
        // nativeRenderAdView is clicked only after show.
        customSplash.nativeRenderAdView.performClick();

        CustomNativeInterstitialAdapter customInters = loadCustom(new BdInterstitialCustomAdapter(), "custom interstitial");
        customInters.mImpressionEventListener = recorder("custom interstitial",
                CustomNativeInterstitialAdapter.InterstitialImpressionListener.class);
        customInters.show(activity);
        idle();
        customInters.nativeRenderAdView.performClick();
        return heard;
    }

    @Test
    public void run() throws Exception {
        // Prints the lines in the order heard.
        for (String line : runAll()) {
            System.out.println(line);
        }
    }
}
