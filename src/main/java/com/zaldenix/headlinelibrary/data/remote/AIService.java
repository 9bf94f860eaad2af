/*
 * Declares Retrofit calls to the host built by endPoint, each taking its full request URL through
 * @Url and returning a Single of the matching AIResponse wrapper.
 */
package com.zaldenix.headlinelibrary.data.remote;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AIService {
    static String endPoint(String baseUrl) {
        return "http://ai." + baseUrl + "/";
    }

    /**
     * encoded = true makes Retrofit send the audios value as given, without form-encoding it a
     * second time.
     */
    @FormUrlEncoded
    @POST
    Single<AIResponse.ComposeAudio> composeAudio(@Url String url, @Field(value = "audios", encoded = true) String audios, @Field("type") String type);

    @FormUrlEncoded
    @POST
    Single<AIResponse.ComposeAudio> composeJPAudio(@Url String url, @Field(value = "audios", encoded = true) String audios, @Field("type") String type);

    @GET
    Single<AIResponse.GetTranslate> getTranslate(@Url String url, @Query("sentence") String sentence, @Query("type") String type);

    /**
     * Although this is a POST, every argument goes into the URL query string, not into a body.
     */
    @POST
    Single<AIResponse.UpdateRecommend> updateRecommend(@Url String url, @Query("uid") int uid, @Query("recommendId") String recommendId, @Query("sourceId") String sourceId, @Query("clickedId") String clickedId, @Query("type") String type, @Query("sign") String sign);

    @GET
    Single<AIResponse.GetRecordEvaluate> getEvaluateRecord(@Url String url, @Query("userId") int userId, @Query("newstype") String newstype);

    /** The path the library's click report uses on this host. */
    String UPDATE_RECOMMEND = "headline/updateRecommend.jsp";
}
