/*
 * Declares the reward-gold module's server endpoints as Retrofit methods that return RxJava
 * Observables. Every method takes its full address through @Url, so the model classes always pass
 * one of the constants below. Each other parameter becomes a query-string entry named by its
 * @Query annotation. Retrofit decodes the answer into the bean type in the Observable.
 */
package com.evnetix.rewardgold.model;

import com.evnetix.rewardgold.GoldConstant;
import com.evnetix.rewardgold.model.bean.EarningBean;
import com.evnetix.rewardgold.model.bean.GoldExchangeBean;
import com.evnetix.rewardgold.model.bean.RewardsBean;
import com.evnetix.rewardgold.model.bean.UidBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every server call of the reward-gold module. The user-info call lives on the user API that the
 * avatar URL names (protocol 20001); the gold calls on GoldConstant.API_URL.
 */
public interface ApiService {
    /**
     * Absolute, and not built on GoldConstant.API_URL, so the user call can reach another host
     * than the gold calls. NetWorkManager.redirect still rewrites its scheme, host and port when
     * the server property is set.
     */
    String USER_INFO_URL = "https://apps.example/v2/api.example";
    /**
     * Each gold address is API_URL plus a .jsp path, so all four share the host of the Retrofit
     * base URL.
     */
    String GOLD_NUM_URL = GoldConstant.API_URL + "/gold/getGoldNum.jsp";
    String REWARDS_URL = GoldConstant.API_URL + "/gold/getRewards.jsp";
    String EARNING_URL = GoldConstant.API_URL + "/gold/getEarnings.jsp";
    String EXCHANGE_URL = GoldConstant.API_URL + "/gold/goldExchange.jsp";

    /**
     * appId goes out as a decimal int and the string parameters as given; the answer is decoded
     * into UidBean.
     */
    @GET
    Observable<UidBean> uidLogin(@Url String url, @Query("platform") String platform, @Query("format") String format,
                                 @Query("protocol") String protocol, @Query("userId") String userId,
                                 @Query("myid") String myId, @Query("appid") int appId, @Query("sign") String sign);

    /**
     * Answers with the same RewardsBean as getRewards and takes the same parameters, except the
     * rewards amount. sign and time are sent untouched, so the caller builds them.
     */
    @GET
    Observable<RewardsBean> getGoldNum(@Url String url, @Query("appid") int appId, @Query("uid") String uid,
                                       @Query("idindex") String idIndex, @Query("sign") String sign,
                                       @Query("srid") int srid, @Query("time") String time);

    @GET
    Observable<RewardsBean> getRewards(@Url String url, @Query("appid") int appId, @Query("uid") String uid,
                                       @Query("idindex") String idIndex, @Query("sign") String sign,
                                       @Query("srid") int srid, @Query("time") String time, @Query("rewards") int rewards);

    /**
     * pages and pageSize select one page of records, and type picks which records come back.
     */
    @GET
    Observable<EarningBean> getEarning(@Url String url, @Query("appid") int appId, @Query("uid") String uid,
                                       @Query("sign") String sign, @Query("time") String time, @Query("pages") int pages,
                                       @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * Sends no amount, only app, user, sign and time.
     */
    @GET
    Observable<GoldExchangeBean> GoldExchange(@Url String url, @Query("appid") int appId, @Query("uid") String uid,
                                              @Query("sign") String sign, @Query("time") String time);
}
