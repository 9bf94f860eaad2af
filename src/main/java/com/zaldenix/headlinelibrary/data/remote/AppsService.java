/*
 * Declares Retrofit calls to the apps host for headline lists, single-item details, PDF lookups,
 * recommendations and stream-type data. Each call takes the full request URL through @Url, which
 * can be built from endPoint and the path constants below. Most calls return a wrapper from
 * AppsResponse or CmsResponse whose parse() yields the value, while getStreamType returns the
 * decoded StreamTypeInfo directly.
 */
package com.zaldenix.headlinelibrary.data.remote;

import com.zaldenix.headlinelibrary.data.model.StreamTypeInfo;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AppsService {
    static String endPoint(String baseUrl) {
        return "http://apps." + baseUrl + "/";
    }

    @GET
    Single<AppsResponse.GetTitle> getVoaTitle(@Url String url, @Query("voaId") String voaId, @Query("format") String format);

    @GET
    Single<CmsResponse.GetHeadlines> getBBCData(@Url String url, @Query("type") String type, @Query("format") String format, @Query("appid") String appid, @Query("maxid") String maxid, @Query("pages") int pages, @Query("pageNum") int pageNum, @Query("parentID") int parentID);
    /**
     * The map's entries are added as extra query parameters after the fixed ones, letting callers
     * pass options this signature does not name.
     */
    @GET
    Single<CmsResponse.GetHeadlines> getVoaData(@Url String url, @Query("type") String type, @Query("format") String format, @Query("appid") String appid, @Query("maxid") String maxid, @Query("pages") int pages, @Query("pageNum") int pageNum, @Query("parentID") int parentID, @QueryMap HashMap<String, String> map);
    @GET
    Single<CmsResponse.GetHeadlines> getCSVoaData(@Url String url, @Query("type") String type, @Query("format") String format, @Query("appid") String appid, @Query("maxid") String maxid, @Query("pages") int pages, @Query("pageNum") int pageNum, @Query("parentID") int parentID);
    @GET
    Single<CmsResponse.GetHeadlines> getTEDData(@Url String url, @Query("type") String type, @Query("format") String format, @Query("appid") String appid, @Query("maxid") String maxid, @Query("pages") int pages, @Query("pageNum") int pageNum, @QueryMap HashMap<String, String> map);
    @GET
    Single<CmsResponse.GetBBCDetail> getBBCDetails(@Url String url, @Query("bbcid") String bbcid, @Query("format") String format);
    @GET
    Single<CmsResponse.GetBBCDetail> getSongDetails(@Url String url, @Query("SongId") String songId, @Query("format") String format);
    @GET
    Single<CmsResponse.GetDetail> getDetails(@Url String url, @Query("voaid") String id, @Query("format") String format);
    /**
     * These lookups, down to getJAPPdf, differ in the id's query name (bbcid, songid or voaid) and
     * otherwise only by the URL passed; each reply parses to the path, or to an error when exists
     * is false.
     */
    @GET
    Single<AppsResponse.GetPDFInfo> getBBCPdf(@Url String url, @Query("type") String type, @Query("bbcid") String bbcid, @Query("isenglish") int isEnglish);
    @GET
    Single<AppsResponse.GetPDFInfo> getSongPdf(@Url String url, @Query("type") String type, @Query("songid") String songid, @Query("isenglish") int isEnglish);
    @GET
    Single<AppsResponse.GetPDFInfo> getVoaPdf(@Url String url, @Query("type") String type, @Query("voaid") String voaid, @Query("isenglish") int isEnglish);
    @GET
    Single<AppsResponse.GetPDFInfo> getJAPPdf(@Url String url, @Query("type") String type, @Query("voaid") String voaid, @Query("isenglish") int isEnglish);
    /**
     * Like the others, this POST sends all values as query parameters, and the map adds any
     * further ones.
     */
    @POST
    Single<AppsResponse.GetRecommend> getRecommend(@Url String url, @Query("uid") int uid, @Query("pageNum") int pageNum, @Query("pageCounts") int pageCounts, @Query("sourceid") String sourceId, @Query("sign") String sign, @QueryMap Map<String, String> map);
    /**
     * Parses like the title lookup above, keeping only the first headline of the returned list.
     */
    @GET
    Single<AppsResponse.GetTitle> getBBCTitle(@Url String url, @Query("maxid") String maxid, @Query("pages") int pages, @Query("pageNum") int pageNum, @Query("parentID") int parentID, @Query("type") String type,@Query("format") String format);

    /** The paths the library's calls use on this host. */
    String TITLE = "headline/getTitle.jsp";
    String DETAIL = "headline/getDetail.jsp";
    String STREAM_TYPE = "headline/getStreamType.jsp";
    String RECOMMEND = "headline/getRecommend.jsp";

    @GET
    Single<StreamTypeInfo> getStreamType(@Url String url, @Query("catid") int catid);
}
