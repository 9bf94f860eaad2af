// Stand-in for the YD ad SDK's common adapter base (the class its AdView*Adapter types share):
// what the SDK sets on an adapter before handle(), and the calls the adapters make back.
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.bean.AdSource;
import com.yd.saas.config.exception.YdError;

import java.lang.ref.WeakReference;

public abstract class AdViewAdapter<L> {
    public AdSource adSource;
    public String key;
    public String uuid;
    public L listener;
    public WeakReference<Activity> activityRef;
    public Context contextReference;
    /** Ends an SDK bid when its timeout passes (may be null). */
    public Handler sdkBidTimeHandler;
    public boolean isSdkBidAd;
    /** Set when the request timed out: late results are dropped. */
    public boolean isTimeout;

    /** Starts the load. */
    public abstract void handle();

    public void biddingResult(boolean win, int price, int secondPrice, int advId) {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }

    protected boolean isConfigDataReady() {
        return adSource != null && adSource.tagid != null && !adSource.tagid.isEmpty();
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public Context getContext() {
        Activity activity = getActivity();
        return activity != null ? activity : contextReference;
    }

    /** Turns an SDK error into the failure record handed to onFailed. */
    protected void disposeError(YdError error) {
        ErrorInfo info = new ErrorInfo();
        info.code = String.valueOf(error.getCode());
        info.msg = error.getMsg();
        onFailed(info);
    }

    /** A load failure, reported to the host's listener. */
    protected abstract void onFailed(ErrorInfo errorInfo);

    protected static YdError toError(ErrorInfo info) {
        int code;
        try {
            code = Integer.parseInt(info.code);
        } catch (NumberFormatException e) {
            code = -1;
        }
        return new YdError(code, info.msg);
    }
}
