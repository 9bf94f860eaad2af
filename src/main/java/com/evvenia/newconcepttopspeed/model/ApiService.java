/*
 * Declares the Retrofit interface behind every HTTP call the app makes: each method describes one
 * request and returns an RxJava Observable of the parsed bean. GET methods put their arguments in
 * the query string, while the @FormUrlEncoded POSTs send theirs as form fields. Each method takes
 * the whole endpoint through @Url, which overrides any base URL of the Retrofit instance, so one
 * interface serves several hosts. The String constants hold those endpoints for callers to pass
 * back in. Methods share no state, and a request is only sent once its Observable is subscribed.
 */
package com.evvenia.newconcepttopspeed.model;

import com.evnetix.rewardgold.model.bean.RewardsBean;
import com.evvenia.newconcepttopspeed.model.bean.CollectBean;
import com.evvenia.newconcepttopspeed.model.bean.ExperienceBean;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;
import com.evvenia.newconcepttopspeed.model.bean.LikeBean;
import com.evvenia.newconcepttopspeed.model.bean.MergeBean;
import com.evvenia.newconcepttopspeed.model.bean.MyLevelDetailBean;
import com.evvenia.newconcepttopspeed.model.bean.MyMoneyBean;
import com.evvenia.newconcepttopspeed.model.bean.MyWordBean;
import com.evvenia.newconcepttopspeed.model.bean.OrderBean;
import com.evvenia.newconcepttopspeed.model.bean.OfficialAccountBean;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.bean.PointOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.PracticeBean;
import com.evvenia.newconcepttopspeed.model.bean.PublishBean;
import com.evvenia.newconcepttopspeed.model.bean.RankingBean;
import com.evvenia.newconcepttopspeed.model.bean.SearchWordBean;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.UserBean;
import com.evvenia.newconcepttopspeed.model.bean.joinWordBean;
import com.evvenia.newconcepttopspeed.model.bean.exportpdfBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every server call of the app. The models pass the full URL; the URLs that the models don't
 * name are kept here.
 */
public interface ApiService {
    /**
     * Retrofit appends each argument as a query pair, ints written in decimal, so book 1, flg 0
     * and uid 5 become book=1, flg=0 and uid=5 after the url; a null language is dropped from the
     * query rather than sent empty.
     */
    @GET
    Observable<UkBean> getUkConcept(@Url String url, @Query("book") int book, @Query("language") String language,
                                    @Query("flg") int flg, @Query("uid") int uid);

    /**
     * sign is sent exactly as given; this interface never computes it, so the caller must build it
     * before the call.
     */
    @GET
    Observable<PointBean> getPoint(@Url String url, @Query("seriesid") int seriesid, @Query("uid") int uid,
                                   @Query("category") int category, @Query("sign") String sign);

    /**
     * getExpressions, getKnowledge and getPractice take the same single bookNum and differ only in
     * the url the caller passes and the bean parsed.
     */
    @GET
    Observable<ExpressionsBean> getExpressions(@Url String url, @Query("bookNum") int bookNum);

    @GET
    Observable<KnowLedgeBean> getKnowledge(@Url String url, @Query("bookNum") int bookNum);

    @GET
    Observable<PracticeBean> getPractice(@Url String url, @Query("bookNum") int bookNum);

    /**
     * getUkOriginal and getPointOriginal have the same shape, keyed by voaid.
     */
    @GET
    Observable<UkOriginalBean> getUkOriginal(@Url String url, @Query("voaid") int voaid);

    @GET
    Observable<PointOriginalBean> getPointOriginal(@Url String url, @Query("voaid") int voaid);

    /**
     * pageSize is a String here, unlike the int pageSize of getMyMoney and getMyWord; Retrofit
     * writes it with toString.
     */
    @GET
    Observable<MyLevelDetailBean> MyLevelDetail(@Url String url, @Query("uid") int uid, @Query("pageNumber") int pageNumber,
                                                @Query("pageSize") String pageSize, @Query("sign") String sign);

    /**
     * pageNumber and pageCount are passed through unchanged; the interface enforces no range on
     * them.
     */
    @GET
    Observable<OfficialAccountBean> OfficialAccount(@Url String url, @Query("pageNumber") int pageNumber, @Query("pageCount") int pageCount,
                                                    @Query("newsfrom") String newsfrom, @Query("version") int version,
                                                    @Query("appName") String appName);

    /** Login, user info and orders (the code names no URL for them). */
    String LOGIN_URL = "https://api.learnsite.example/v2/login.jsp";
    /**
     * Interface fields are implicitly public static final, so these constants can be read as
     * ApiService.USER_INFO_URL without an instance.
     */
    String USER_INFO_URL = "https://api.learnsite.example/v2/userInfo.jsp";
    /**
     * Used with order below.
     */
    String ORDER_URL = "https://api.learnsite.example/v2/order.jsp";
    /**
     * Used with orderPaid, which answers a UserBean, the same type login and userInfo return.
     */
    String ORDER_PAID_URL = "https://api.learnsite.example/v2/orderPaid.jsp";

    /** password: the MD5 of the password. */
    @FormUrlEncoded
    @POST
    Observable<UserBean> login(@Url String url, @Field("username") String username, @Field("password") String password);

    /**
     * uid is an int here, while several later endpoints take the user id as a String.
     */
    @GET
    Observable<UserBean> userInfo(@Url String url, @Query("uid") int uid);

    /** product: a VIP plan or 爱语币 package code, or "course" with courseId, price and body. */
    @GET
    Observable<OrderBean> order(@Url String url, @Query("uid") int uid, @Query("product") String product,
                                @Query("courseId") Integer courseId, @Query("price") String price, @Query("body") String body,
                                @Query("deduction") int deduction, @Query("payType") String payType);

    /**
     * orderId is the value the order call handed back to the caller.
     */
    @GET
    Observable<UserBean> orderPaid(@Url String url, @Query("uid") int uid, @Query("orderId") String orderId);

    /** The word book: mod "insert" adds the word, "delete" removes it; answers joinWordBean. */
    String JOIN_WORD_URL = "https://apps.learnsite.example/concept/updateWord.jsp";
    /** The user's word book, newest first (see the local server's WordApi for the keys). */
    String WORD_LIST_URL = "https://apps.learnsite.example/concept/getWordList.jsp";

    /**
     * Each argument becomes one query pair, and Retrofit URL-encodes the word. The userId is a
     * String here but an int in getCollect.
     */
    @GET
    Observable<joinWordBean> joinWord(@Url String url, @Query("groupName") String groupName, @Query("userId") String userId,
                                      @Query("mod") String mod, @Query("word") String word, @Query("format") String format);

    /** Favourite a lesson (type "insert") or take it off ("del"). */
    String LIKE_URL = "https://apps.learnsite.example/concept/updateCollect.jsp";

    /**
     * sentenceFlg and sentenceId are ints and are therefore always sent; a null String argument is
     * left out of the query.
     */
    @GET
    Observable<LikeBean> getLike(@Url String url, @Query("groupName") String groupName, @Query("sentenceFlg") int sentenceFlg,
                                 @Query("appId") int appId, @Query("userId") String userId, @Query("type") String type,
                                 @Query("voaId") String voaId, @Query("sentenceId") int sentenceId,
                                 @Query("topic") String topic, @Query("format") String format);

    /** The PDF of a lesson's text (isenglish 1: English only). */
    String EXPORT_PDF_URL = "https://apps.learnsite.example/concept/getConceptPdf.jsp";

    /**
     * type is sent as given; only isenglish has a documented value.
     */
    @GET
    Observable<exportpdfBean> getexport(@Url String url, @Query("voaid") int voaid, @Query("type") String type,
                                        @Query("isenglish") int isenglish);

    /** A word's meaning, for a word tapped in the text. */
    String WORD_MEANING_URL = "https://apps.learnsite.example/concept/getWordMeaning.jsp";

    /**
     * The Java parameter is named word, but the query key on the wire is q.
     */
    @GET
    Observable<SearchWordBean> getSearchWord(@Url String url, @Query("q") String word);

    /** The lesson's audio: this URL followed by the voaId the sentences were asked for. */
    String LESSON_AUDIO_URL = "http://static2.audio.example/newconcept/lessonAudio.jsp?voaid=";

    /** 评测: joins recordings (their URLs, comma-separated) into one. */
    String MERGE_URL = "http://ai.learnsite.example/test/merge/";

    /**
     * Both fields go in a form-encoded body, and the audios list travels as one field, so the
     * caller must join the URLs before calling.
     */
    @FormUrlEncoded
    @POST
    Observable<MergeBean> getMerge(@Url String url, @Field("audios") String audios,
                                   @Field("type") String type);

    /** 评测: a read sentence (shuoshuotype 2) or the merge (4) into the lesson's ranking. */
    String PUBLISH_URL = "https://apps.learnsite.example/concept/publishEva.jsp";

    /**
     * score is an int, so a fractional score has to be converted by the caller first; the ids
     * travel as Strings in the form body.
     */
    @FormUrlEncoded
    @POST
    Observable<PublishBean> getPublish(@Url String url, @Field("userId") String userId, @Field("voaid") String voaid,
                                       @Field("topic") String topic, @Field("shuoshuotype") int shuoshuotype,
                                       @Field("paraId") String paraId, @Field("idIndex") String idIndex,
                                       @Field("score") int score, @Field("audio") String audio);

    /** 排行: a lesson's ranking from start, total rows. */
    String RANKING_URL = "https://apps.learnsite.example/concept/getRanking.jsp";

    /**
     * start and total page through the ranking, so a second page of 20 rows would be start 20,
     * total 20 if start counts rows.
     */
    @GET
    Observable<RankingBean> getRanking(@Url String url, @Query("voaid") String voaid, @Query("topic") String topic,
                                       @Query("uid") int uid, @Query("start") int start, @Query("total") int total);

    /** A user's total experience (form body: uid, sign). */
    String EXPERIENCE_URL = "https://api.learnsite.example/credits/getExperience.jsp";

    @POST
    Observable<ExperienceBean> getExperience(@Url String url, @Body RequestBody body);

    /** A user's cash records, newest first. */
    String MONEY_RECORDS_URL = "https://api.learnsite.example/credits/getMoneyRecords.jsp";

    /**
     * uid is a String here, while userInfo takes an int.
     */
    @GET
    Observable<MyMoneyBean> getMyMoney(@Url String url, @Query("uid") String uid, @Query("pageNumber") int pageNumber,
                                       @Query("pageSize") int pageSize, @Query("sign") String sign);

    /** A user's favourite lessons of one kind, newest first. */
    String COLLECT_URL = "https://apps.learnsite.example/concept/getCollect.jsp";

    /**
     * userId is an int here, unlike the String userId of joinWord and getLike.
     */
    @GET
    Observable<CollectBean> getCollect(@Url String url, @Query("userId") int userId, @Query("groupName") String groupName,
                                       @Query("type") String type, @Query("sentenceFlg") int sentenceFlg);

    /** One page of the user's word book (WORD_LIST_URL); sortOrder "desc": newest first. */
    @GET
    Observable<MyWordBean> getMyWord(@Url String url, @Query("userId") String userId, @Query("pageNumber") int pageNumber,
                                     @Query("pageSize") int pageSize, @Query("sortOrder") String sortOrder);

    /** Gold for a reward, on the reward-gold module's endpoint. */
    String REWARDS_URL = com.evnetix.rewardgold.model.ApiService.REWARDS_URL;

    /**
     * REWARDS_URL above is written with a fully qualified name because this interface has the same
     * simple name ApiService as the reward-gold one. Its value comes from that module, so a change
     * there moves this endpoint too.
     */
    @GET
    Observable<RewardsBean> getRewards(@Url String url, @Query("appid") int appId, @Query("uid") String uid,
                                       @Query("idindex") String idIndex, @Query("sign") String sign,
                                       @Query("srid") int srid, @Query("time") String time, @Query("rewards") int rewards);
}
