// Stand-in for the YD ad SDK's per-network ad source (the adapters' adSource field): which network
// and ad type serve a key, its ids, price and bidding state.
package com.yd.saas.config.bean;

public class AdSource {
    public int adv_id;
    /** Network name, e.g. "百度"; with adType it names the adapter ("百度_5"). */
    public String advName;
    public int adType;
    public String app_id;
    public String tagid;
    public String token;
    /** "A": hide the network's own skip button. */
    public String skip = "";
    public boolean isSDKBidAd;
    public boolean isC2SBidAd;
    public int timeout = 3000;
    public Object baiduAdManager;
    public Object baiduAdListener;
    public long responseTime;
    public int price;
    public int bidfloor;

    public AdSource(String advName, int adType, String appId, String tagid) {
        this.advName = advName;
        this.adType = adType;
        this.app_id = appId;
        this.tagid = tagid;
    }
}
