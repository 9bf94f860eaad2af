// Stand-in for the YD ad SDK's splash adapter base (com.yd.saas.base.adapter.AdViewSpreadAdapter):
// the adapter hands over how to show its splash; the host shows it in its container.
package com.yd.saas.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.widget.ErrorInfo;

public abstract class AdViewSpreadAdapter extends AdViewAdapter<AdViewSpreadListener> {
    /** Shows a loaded splash in a container. */
    public interface ShowAction {
        void show(ViewGroup container);
    }

    /** The host's container, set when it shows the splash. */
    public ViewGroup viewGroup;
    private ShowAction showAction;

    /** The splash is loaded; its own view (or null) and how to show it. Dropped after a timeout. */
    protected void setAdView(View adView, ShowAction action) {
        if (isTimeout) {
            return;
        }
        showAction = action;
        if (listener != null) {
            listener.onAdReady();
        }
    }

    /** Shows the loaded splash in the container. */
    public void showSpread(ViewGroup container) {
        viewGroup = container;
        if (showAction != null) {
            showAction.show(container);
        }
    }

    /** The load took too long: later results are dropped. */
    public void requestTimeout() {
        isTimeout = true;
    }

    protected void onYdAdClick(String clickUrl) {
        if (listener != null) {
            listener.onAdClick(clickUrl);
        }
    }

    @Override
    protected void onFailed(ErrorInfo errorInfo) {
        if (listener != null) {
            listener.onAdFailed(toError(errorInfo));
        }
    }
}
