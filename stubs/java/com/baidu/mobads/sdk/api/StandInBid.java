// Part of the Baidu ad SDK stand-in (com.baidu.mobads.sdk.api): what every served ad (the loading
// ads and the feed/template responses) answers in a bid: its ECPM level, and the result told to
// StandInAdSource.
package com.baidu.mobads.sdk.api;

abstract class StandInBid {
    /** The ad served (null: none yet, or no fill). */
    StandInAdSource.Ad ad;

    public String getECPMLevel() {
        return ad != null ? ad.ecpmLevel : "";
    }

    /**
     * This stub only records the result in StandInAdSource.bids; the Baidu SDK reports it to its
     * servers.
     */
    public void biddingSuccess(String secondPrice) {
        StandInAdSource.bid("win " + secondPrice);
    }

    public void biddingFail(String reason) {
        StandInAdSource.bid("loss " + reason);
    }
}
