/*
 * Declares the server routes the app's network layer calls, for Retrofit to turn into a working
 * implementation at runtime. Most methods are POSTs that send a caller-built RequestBody as it is.
 * Every method yields an RxJava 1 Observable of MqResult, so all replies share one envelope type
 * and each caller must read its own payload out of it. Paths have no leading slash, so Retrofit
 * resolves each one against the base URL the client was built with. With Retrofit's RxJava
 * adapter, a request is sent only when its Observable is subscribed.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Callers pick an endpoint by method name, but only the path in the annotation decides which
 * server route is hit. The two are independent, so editing an annotation retargets every caller of
 * that method while leaving its name as it was.
 */
public interface ApiService {


    /**
     * Posts to roleTo/roleList. No headers or form encoding are declared here, so the body's
     * fields and content type come entirely from the caller.
     */
    @POST("roleTo/roleList")
    Observable<MqResult> queryHotKnowledge(@Body RequestBody picBody);

    /**
     * unbindAccount posts to user/updatePasswordValidate with the caller's body.
     */
    @POST("user/updatePasswordValidate")
    Observable<MqResult> unbindAccount(@Body RequestBody picBody);

    @POST("englishLearning/delEnglishCompositionCollection")
    Observable<MqResult> delEnglishCompositionCollection(@Body RequestBody picBody);

    @POST("draft/draftInsert")
    Observable<MqResult> draftInsert(@Body RequestBody picBody);

    /**
     * panelLogin posts to user/authorizedLogin. Like every method here, it only returns the
     * MqResult envelope and stores nothing itself.
     */
    @POST("user/authorizedLogin")
    Observable<MqResult> panelLogin(@Body RequestBody picBody);

    @POST("englishLearning/addEnglishWordNote")
    Observable<MqResult> queryTopicList(@Body RequestBody picBody);

    @POST("wrongQuestionSearch/clearSearchHistory")
    Observable<MqResult> deleteSearchHistory(@Body RequestBody picBody);

    /**
     * logout posts to wrongQuestionNote/delWrongQuestionNote with the caller's body. No user/
     * route is involved.
     */
    @POST("wrongQuestionNote/delWrongQuestionNote")
    Observable<MqResult> logout(@Body RequestBody picBody);

    @POST("wrongQuestionNote/queryWrongQuestionNoteAndTagList")
    Observable<MqResult> queryWrongQuestionNoteAndTagList(@Body RequestBody picBody);

    @POST("gushi/findPoemsByTitleUri")
    Observable<MqResult> findGushiDetail(@Body RequestBody picBody);

    @POST("material/myMaterialCollect")
    Observable<MqResult> myMaterialCollect(@Body RequestBody picBody);

    @POST("wrongQuestionNote/delWrongQuestionTag")
    Observable<MqResult> deleteTag(@Body RequestBody picBody);

    @POST("wrongQuestionNote/delWrongQuestion")
    Observable<MqResult> deleteWrongQuestion(@Body RequestBody picBody);

    @POST("printing/queryRankList")
    Observable<MqResult> queryMessageList(@Body RequestBody picBody);

    @POST("draftMain/draftMainUpdate")
    Observable<MqResult> draftMainUpdate(@Body RequestBody picBody);

    @POST("englishLearning/searchWord")
    Observable<MqResult> findWordList(@Body RequestBody picBody);

    @POST("draftMain/draftMainList")
    Observable<MqResult> draftMainList(@Body RequestBody picBody);

    /**
     * mobileLogin posts to user/mobileLogin, and register below posts to user/registerUser. Both
     * send the caller's body unchanged.
     */
    @POST("user/mobileLogin")
    Observable<MqResult> mobileLogin(@Body RequestBody picBody);

    @POST("wrongQuestionNote/transferWrongQuestion")
    Observable<MqResult> transferWrongQuestion(@Body RequestBody picBody);

    @POST("englishLearning/delEnglishWordNote")
    Observable<MqResult> queryHelpList(@Body RequestBody picBody);

    @POST("draft/draftList")
    Observable<MqResult> draftList(@Body RequestBody picBody);

    @POST("draft/draftDelete")
    Observable<MqResult> draftDelete(@Body RequestBody picBody);

    @POST("formula/findFormulaList")
    Observable<MqResult> findFormulaList(@Body RequestBody picBody);

    @POST("user/registerUser")
    Observable<MqResult> register(@Body RequestBody picBody);

    /**
     * This route, wrongQuestionNote/collectWrongQuestion, is shared with submitTopic, so a server
     * change to it affects both methods.
     */
    @POST("wrongQuestionNote/collectWrongQuestion")
    Observable<MqResult> updateWrongQuestion(@Body RequestBody picBody);

    @POST("englishLearning/addCollectionEnglishComposition")
    Observable<MqResult> findRecommendList(@Body RequestBody picBody);

    @POST("englishLearning/selEnglishLevel")
    Observable<MqResult> queryGradeList(@Body RequestBody picBody);

    /**
     * queryUserProfile posts to user/updateNickName with the caller's body.
     */
    @POST("user/updateNickName")
    Observable<MqResult> queryUserProfile(@Body RequestBody picBody);

    @POST("formula/findGradeSubject")
    Observable<MqResult> findGradeSubject(@Body RequestBody picBody);

    @POST("material/materialOperate")
    Observable<MqResult> materialOperate(@Body RequestBody picBody);

    @POST("category/selCategoryPageList")
    Observable<MqResult> queryPosterList(@Body RequestBody picBody);

    @POST("web/getGroupAndWeb")
    Observable<MqResult> findKnowledgeList(@Body RequestBody picBody);

    @POST("wrongQuestionSearch/querySearchHistoryList")
    Observable<MqResult> querySearchHistoryList(@Body RequestBody picBody);

    /**
     * This is a GET with no parameters, so the request carries only the path: no body and no query
     * string.
     */
    @GET("collectionPoems/findCollectionPoemsByUserId")
    Observable<MqResult> getHomeData();

    /**
     * Sends id as a URL query parameter instead of a body, so for id "42" the URL ends in
     * web/delWeb?id=42. A null id makes Retrofit leave the parameter out.
     */
    @POST("web/delWeb")
    Observable<MqResult> getDetailById(@Query(value = "id") String id);

    @POST("user/refreshToken")
    Observable<MqResult> refreshToken(@Body RequestBody picBody);

    @POST("web/addWebGroup")
    Observable<MqResult> queryVersion(@Body RequestBody picBody);

    /**
     * This is a GET to user/getUserInfo with no parameters, the same shape as getHomeData.
     */
    @GET("user/getUserInfo")
    Observable<MqResult> getUserInfo();

    /**
     * Like getDetailById, this sends id only in the query string, here to web/delWebGroup. For id
     * "7" that gives web/delWebGroup?id=7.
     */
    @POST("web/delWebGroup")
    Observable<MqResult> getListByType(@Query(value = "id") String id);

    @POST("web/addWeb")
    Observable<MqResult> queryBannerList(@Body RequestBody picBody);

    @POST("gushi/findGushiByDynasty")
    Observable<MqResult> findGushiByDynasty(@Body RequestBody picBody);

    /**
     * This is a POST with no parameters, to englishLearning/selEnglishLevelUser. Nothing from the
     * caller goes into the request.
     */
    @POST("englishLearning/selEnglishLevelUser")
    Observable<MqResult> getConfig();

    @POST("collectionPoems/delCollectPoems")
    Observable<MqResult> findPoemRecommend(@Body RequestBody picBody);

    @POST("roleTo/addQrcodeApi")
    Observable<MqResult> querySignInfo(@Body RequestBody picBody);

    /**
     * Same shape as getConfig: it posts with no parameters, to version/getCurrentVersion.
     */
    @POST("version/getCurrentVersion")
    Observable<MqResult> getSubjectList();

    @POST("englishLearning/addCollectionEnglishWord")
    Observable<MqResult> queryTopicDetail(@Body RequestBody picBody);

    @POST("gushi/findGushiByLabel")
    Observable<MqResult> findGushiByLabel(@Body RequestBody picBody);

    /**
     * applicationLaunch posts to commons/generalToken, and findQuestionList below posts to
     * commons/searchQuestions.
     */
    @POST("commons/generalToken")
    Observable<MqResult> applicationLaunch(@Body RequestBody picBody);

    @POST("commons/searchQuestions")
    Observable<MqResult> findQuestionList(@Body RequestBody picBody);

    @POST("gushi/findGushiBySearchKey")
    Observable<MqResult> findGushiBySearchKey(@Body RequestBody picBody);

    @POST("englishLearning/markWrod")
    Observable<MqResult> markWrod(@Body RequestBody picBody);

    @POST("englishLearning/reviewWord")
    Observable<MqResult> queryKnowledgeDetail(@Body RequestBody picBody);

    @POST("user/updateMobilePhone")
    Observable<MqResult> bindMobile(@Body RequestBody picBody);

    @POST("user/updateUserInfo")
    Observable<MqResult> updateUserInfo(@Body RequestBody picBody);

    @POST("englishLearning/findUserEnglishWordNote")
    Observable<MqResult> queryPictureList(@Body RequestBody picBody);

    @POST("draftMain/draftMainDelete")
    Observable<MqResult> draftMainDelete(@Body RequestBody picBody);

    /**
     * passwordLogin posts to roleTo/roleDetailsList with the caller's body.
     */
    @POST("roleTo/roleDetailsList")
    Observable<MqResult> passwordLogin(@Body RequestBody picBody);

    @POST("wrongQuestionNote/queryWrongQuestionDetailList")
    Observable<MqResult> queryWrongQuestionDetailList(@Body RequestBody picBody);

    @POST("wrongQuestionNote/addWrongQuestionNote")
    Observable<MqResult> addWrongQuestion(@Body RequestBody picBody);

    @POST("formula/delFormulaCollection")
    Observable<MqResult> deleteMaterial(@Body RequestBody picBody);

    @POST("joke/jokePictureCollectOperate")
    Observable<MqResult> jokePictureCollectOperate(@Body RequestBody picBody);

    @POST("formula/addCollectionFormula")
    Observable<MqResult> queryCollectList(@Body RequestBody picBody);

    @POST("chineseLearning/delChineseCompositionCollection")
    Observable<MqResult> delChineseCompositionCollection(@Body RequestBody picBody);

    @POST("printing/myMileage")
    Observable<MqResult> findLabelTree(@Body RequestBody picBody);

    /**
     * findQuestionDetail posts to user/resetUserPassWord with the caller's body.
     */
    @POST("user/resetUserPassWord")
    Observable<MqResult> findQuestionDetail(@Body RequestBody picBody);

    @POST("englishLearning/delEnglishWordCollection")
    Observable<MqResult> queryExampleList(@Body RequestBody picBody);

    @POST("draftMain/draftMainInsert")
    Observable<MqResult> draftMainInsert(@Body RequestBody picBody);

    @POST("englishLearning/queryWrod")
    Observable<MqResult> queryWrod(@Body RequestBody picBody);

    @POST("wrongQuestionSearch/uploadSearchInfo")
    Observable<MqResult> saveSearchHistory(@Body RequestBody picBody);

    /**
     * smsCodeMagic posts to user/getSMSCode. Whatever the caller puts in the body is sent as it
     * is.
     */
    @POST("user/getSMSCode")
    Observable<MqResult> smsCodeMagic(@Body RequestBody picBody);

    @POST("englishLearning/findUserCollectionEnglishWord")
    Observable<MqResult> queryPracticeList(@Body RequestBody picBody);

    @POST("joke/myJokeCollect")
    Observable<MqResult> myJokeCollect(@Body RequestBody picBody);

    @POST("wrongQuestionNote/addWrongQuestionTag")
    Observable<MqResult> addTag(@Body RequestBody picBody);

    @POST("printing/printAdd")
    Observable<MqResult> uploadFeedback(@Body RequestBody picBody);

    @POST("gushi/findGushiCategoryLabel")
    Observable<MqResult> findGushiList(@Body RequestBody picBody);

    @POST("wrongQuestionNote/queryWrongQuestionNoteList")
    Observable<MqResult> queryWrongQuestionNoteList(@Body RequestBody picBody);

    @POST("calculationSubject/findCalculationLabelByGrade")
    Observable<MqResult> findCalculationLabelByGrade(@Body RequestBody picBody);

    @POST("englishLearning/setUserDailyCount")
    Observable<MqResult> updateTag(@Body RequestBody picBody);

    @POST("calculationSubject/findSubjectByLabel")
    Observable<MqResult> queryAnswerList(@Body RequestBody picBody);

    /**
     * Same route as updateWrongQuestion, so given the same body the two methods send identical
     * requests.
     */
    @POST("wrongQuestionNote/collectWrongQuestion")
    Observable<MqResult> submitTopic(@Body RequestBody picBody);

    @POST("chineseLearning/addCollectionChineseComposition")
    Observable<MqResult> queryWrongQuestionTagList(@Body RequestBody picBody);

    @POST("hotword/selList")
    Observable<MqResult> findHotSearchWord(@Body RequestBody picBody);

    @POST("englishLearning/chooseLevel")
    Observable<MqResult> queryTagList(@Body RequestBody picBody);

    @POST("joke/jokeOperate")
    Observable<MqResult> queryJokeList(@Body RequestBody picBody);

    @POST("collectionPoems/collectPoems")
    Observable<MqResult> queryPoemDetail(@Body RequestBody picBody);

    @POST("material/selMaterialPageList")
    Observable<MqResult> findMaterialList(@Body RequestBody picBody);

    /**
     * topicUpdate posts to user/updateHeadPortraitUrl, and updatePassword below posts to
     * user/updatePassword.
     */
    @POST("user/updateHeadPortraitUrl")
    Observable<MqResult> topicUpdate(@Body RequestBody picBody);

    @POST("user/updatePassword")
    Observable<MqResult> updatePassword(@Body RequestBody picBody);

    @POST("gushi/findGushiByAuthor")
    Observable<MqResult> findGushiByAuthor(@Body RequestBody picBody);

    @POST("formula/searchFormulaList")
    Observable<MqResult> queryFormulaDetail(@Body RequestBody picBody);

    /**
     * materialPictureOperate posts to material/materialPictureOperate, alongside materialOperate
     * and myMaterialCollect under the same material/ prefix.
     */
    @POST("material/materialPictureOperate")
    Observable<MqResult> materialPictureOperate(@Body RequestBody picBody);

}
