/*
 * Declares Retrofit calls to the cms host for news lists, details, a PDF lookup and
 * recommendations, each taking the full URL through @Url. The two getDetail methods share a name
 * but differ in parameter types and reply type, so Java selects one from the arguments given.
 */
package com.zaldenix.headlinelibrary.data.remote;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CmsService {
    static String endPoint(String baseUrl) {
        return "http://cms." + baseUrl + "/";
    }

    @POST
    Single<CmsResponse.GetRecommend> getRecommend(@Url String url, @Query("uid") int uid, @Query("pageNum") int pageNum, @Query("pageCounts") int pageCounts, @Query("sourceid") String sourceId, @Query("sign") String sign);

    /**
     * Paging here uses "page" and "total", whereas getNews and getNewsVideo send "pageNum" and
     * "pageCounts".
     */
    @GET
    Single<CmsResponse.GetHeadlines> getHeadlines(@Url String url, @Query("uid") int uid, @Query("appid") String appid,
                                                  @Query("type") String type, @Query("page") int page, @Query("total") int total,
                                                  @Query("format") String format, @Query("sign") String sign);

    @GET
    Single<CmsResponse.GetDetail> getDetail(@Url String url, @Query("uid") int uid, @Query("appid") String appid,
                                            @Query("type") String type, @Query("id") String newsId,
                                            @Query("format") String format, @Query("sign") String sign);

    /**
     * Reuses the apps host's PDF wrapper, so the reply parses to its path, or to an error when
     * exists is false.
     */
    @GET
    Single<AppsResponse.GetPDFInfo> getNewsPdf(@Url String url, @Query("type") String type, @Query("newsid") String newsid, @Query("isenglish") int isEnglish);

    /**
     * Takes four Strings, so a call that passes an int uid resolves to the seven-argument
     * getDetail above instead.
     */
    @GET
    Single<CmsResponse.GetNewsDetail> getDetail(@Url String url, @Query("NewsId") String newsId,
                                                @Query("format") String format, @Query("appid") String appid);

    /**
     * userId and uid are separate arguments sent as "userid" and "uid". The caller supplies each.
     */
    @GET
    Single<CmsResponse.GetNewsDetail> getDetailVideo(@Url String url, @Query("NewsId") String newsId, @Query("userid") int userId,
                                                     @Query("uid") int uid, @Query("format") String format, @Query("appid") String appid);


    /**
     * maxId is a String; Retrofit leaves a query parameter out when its value is null.
     */
    @GET
    Single<CmsResponse.GetHeadlines> getNews(@Url String url, @Query("myid") int myid, @Query("pageCounts") int pageCounts,
                                             @Query("pageNum") int pageNum, @Query("maxId") String maxId, @Query("categoryId") int categoryId);

    /**
     * The int parameter named uid is sent under the query name "userid".
     */
    @GET
    Single<CmsResponse.GetHeadlines> getNewsVideo(@Url String url, @Query("appid") String appid,@Query("platform") String platform,
                                                  @Query("format") String format,@Query("level") int level,@Query("flag") int flag,
                                                  @Query("userid") int uid, @Query("pageCounts") int pageCounts, @Query("pageNum") int pageNum,
                                                  @Query("maxId") String maxId, @Query("categoryId") int categoryId);

}
