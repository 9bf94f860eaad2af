package com.evvenia.newconcepttopspeed.model;

import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;
import com.evvenia.newconcepttopspeed.model.bean.LikeBean;
import com.evvenia.newconcepttopspeed.model.bean.MyLevelDetailBean;
import com.evvenia.newconcepttopspeed.model.bean.OfficialAccountBean;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.bean.PointOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.PracticeBean;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.exportpdfBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every server call of the app. The models pass the full URL; the URLs that the models don't
 * name are kept here.
 */
public interface ApiService {
    @GET
    Observable<UkBean> getUkConcept(@Url String url, @Query("book") int book, @Query("language") String language,
                                    @Query("flg") int flg, @Query("uid") int uid);

    @GET
    Observable<PointBean> getPoint(@Url String url, @Query("seriesid") int seriesid, @Query("uid") int uid,
                                   @Query("category") int category, @Query("sign") String sign);

    @GET
    Observable<ExpressionsBean> getExpressions(@Url String url, @Query("bookNum") int bookNum);

    @GET
    Observable<KnowLedgeBean> getKnowledge(@Url String url, @Query("bookNum") int bookNum);

    @GET
    Observable<PracticeBean> getPractice(@Url String url, @Query("bookNum") int bookNum);

    @GET
    Observable<UkOriginalBean> getUkOriginal(@Url String url, @Query("voaid") int voaid);

    @GET
    Observable<PointOriginalBean> getPointOriginal(@Url String url, @Query("voaid") int voaid);

    @GET
    Observable<MyLevelDetailBean> MyLevelDetail(@Url String url, @Query("uid") int uid, @Query("pageNumber") int pageNumber,
                                                @Query("pageSize") String pageSize, @Query("sign") String sign);

    @GET
    Observable<OfficialAccountBean> OfficialAccount(@Url String url, @Query("pageNumber") int pageNumber, @Query("pageCount") int pageCount,
                                                    @Query("newsfrom") String newsfrom, @Query("version") int version,
                                                    @Query("appName") String appName);

    /** Favourite a lesson (type "insert") or take it off ("del"). */
    String LIKE_URL = "https://apps.learnsite.example/concept/updateCollect.jsp";

    @GET
    Observable<LikeBean> getLike(@Url String url, @Query("groupName") String groupName, @Query("sentenceFlg") int sentenceFlg,
                                 @Query("appId") int appId, @Query("userId") String userId, @Query("type") String type,
                                 @Query("voaId") String voaId, @Query("sentenceId") int sentenceId,
                                 @Query("topic") String topic, @Query("format") String format);

    /** The PDF of a lesson's text (isenglish 1: English only). */
    String EXPORT_PDF_URL = "https://apps.learnsite.example/concept/getConceptPdf.jsp";

    @GET
    Observable<exportpdfBean> getexport(@Url String url, @Query("voaid") int voaid, @Query("type") String type,
                                        @Query("isenglish") int isenglish);
}
