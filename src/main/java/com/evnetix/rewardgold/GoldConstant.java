/*
 * Holds app-wide mutable state as public static fields: service hosts and URLs, the signed-in
 * user's identity and VIP details, coin and money balances, and per-network video strings. Any
 * code can read or overwrite them, with no synchronization.
 */
package com.evnetix.rewardgold;

public class GoldConstant {
    public static String AppID;
    public static String DOMAIN = "service.example";
    public static String DOMAIN_LONG = "service-long.example";
    /**
     * API_URL and URL_DEV are built from DOMAIN once, when the class initializes, so later changes
     * to DOMAIN do not update them.
     */
    public static String API_URL = "http://api." + DOMAIN;
    public static boolean isPlay = true;
    public static String URL_DEV = "http://dev." + DOMAIN;
    public static String uid = null;
    public static String username = null;
    public static String vipDate = null;
    public static int vipStatus = 0;
    public static int goldCoin;
    public static double money;

    public static int aiyubi;

    public static String ylhVideo;
    public static String csjVideo;
    public static String ksVideo;
    public static String bdVideo;
    public static long s_time = 0;
    public static boolean isGold = false;

    public static String userimgUrl;
}
