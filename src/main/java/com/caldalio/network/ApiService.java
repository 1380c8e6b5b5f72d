package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.g_2;

import okhttp3.N;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations. Paths are relative, so each one resolves against the base URL
 * the Retrofit builder was given. Every call returns the same MqResult envelope, so callers must
 * check its contents rather than rely on the HTTP status alone.
 */
public interface ApiService {


    /**
     * Almost every POST here sends its parameters as a prebuilt request body. The caller chooses
     * the content type when building it; Retrofit sends it unchanged.
     */
    @POST("roleTo/roleList")
    g_2<MqResult> roleList(@Body N picBody);

    @POST("user/updatePasswordValidate")
    g_2<MqResult> updatePasswordValidate(@Body N picBody);

    @POST("englishLearning/delEnglishCompositionCollection")
    g_2<MqResult> delEnglishCompositionCollection(@Body N picBody);

    @POST("draft/draftInsert")
    g_2<MqResult> draftInsert(@Body N picBody);

    @POST("user/authorizedLogin")
    g_2<MqResult> authorizedLogin(@Body N picBody);

    @POST("englishLearning/addEnglishWordNote")
    g_2<MqResult> addEnglishWordNote(@Body N picBody);

    @POST("wrongQuestionSearch/clearSearchHistory")
    g_2<MqResult> clearSearchHistory(@Body N picBody);

    @POST("wrongQuestionNote/delWrongQuestionNote")
    g_2<MqResult> delWrongQuestionNote(@Body N picBody);

    @POST("wrongQuestionNote/queryWrongQuestionNoteAndTagList")
    g_2<MqResult> queryWrongQuestionNoteAndTagList(@Body N picBody);

    @POST("gushi/findPoemsByTitleUri")
    g_2<MqResult> findPoemsByTitleUri(@Body N picBody);

    @POST("material/myMaterialCollect")
    g_2<MqResult> myMaterialCollect(@Body N picBody);

    @POST("wrongQuestionNote/delWrongQuestionTag")
    g_2<MqResult> delWrongQuestionTag(@Body N picBody);

    @POST("wrongQuestionNote/delWrongQuestion")
    g_2<MqResult> delWrongQuestion(@Body N picBody);

    @POST("printing/queryRankList")
    g_2<MqResult> queryRankList(@Body N picBody);

    @POST("draftMain/draftMainUpdate")
    g_2<MqResult> draftMainUpdate(@Body N picBody);

    @POST("englishLearning/searchWord")
    g_2<MqResult> searchWord(@Body N picBody);

    @POST("draftMain/draftMainList")
    g_2<MqResult> draftMainList(@Body N picBody);

    @POST("user/mobileLogin")
    g_2<MqResult> mobileLogin(@Body N picBody);

    @POST("wrongQuestionNote/transferWrongQuestion")
    g_2<MqResult> transferWrongQuestion(@Body N picBody);

    @POST("englishLearning/delEnglishWordNote")
    g_2<MqResult> delEnglishWordNote(@Body N picBody);

    @POST("draft/draftList")
    g_2<MqResult> draftList(@Body N picBody);

    @POST("draft/draftDelete")
    g_2<MqResult> draftDelete(@Body N picBody);

    @POST("formula/findFormulaList")
    g_2<MqResult> findFormulaList(@Body N picBody);

    @POST("user/registerUser")
    g_2<MqResult> registerUser(@Body N picBody);

    @POST("wrongQuestionNote/collectWrongQuestion")
    g_2<MqResult> collectWrongQuestion(@Body N picBody);

    @POST("englishLearning/addCollectionEnglishComposition")
    g_2<MqResult> addCollectionEnglishComposition(@Body N picBody);

    @POST("englishLearning/selEnglishLevel")
    g_2<MqResult> selEnglishLevel(@Body N picBody);

    @POST("user/updateNickName")
    g_2<MqResult> updateNickName(@Body N picBody);

    @POST("formula/findGradeSubject")
    g_2<MqResult> findGradeSubject(@Body N picBody);

    @POST("material/materialOperate")
    g_2<MqResult> materialOperate(@Body N picBody);

    @POST("category/selCategoryPageList")
    g_2<MqResult> selCategoryPageList(@Body N picBody);

    @POST("web/getGroupAndWeb")
    g_2<MqResult> getGroupAndWeb(@Body N picBody);

    @POST("wrongQuestionSearch/querySearchHistoryList")
    g_2<MqResult> querySearchHistoryList(@Body N picBody);

    /**
     * This GET takes no parameters, so the server has to work out the user from request headers
     * such as an auth token.
     */
    @GET("collectionPoems/findCollectionPoemsByUserId")
    g_2<MqResult> findCollectionPoemsByUserId();

    /**
     * The id goes in the query string even though this is a POST, so the server reads it from the
     * URL and no body is sent.
     */
    @POST("web/delWeb")
    g_2<MqResult> delWeb(@Query(value = "id") String id);

    @POST("user/refreshToken")
    g_2<MqResult> refreshToken(@Body N picBody);

    @POST("web/addWebGroup")
    g_2<MqResult> addWebGroup(@Body N picBody);

    /**
     * This takes no arguments, like findCollectionPoemsByUserId, so it only works if the request
     * already carries the user's identity.
     */
    @GET("user/getUserInfo")
    g_2<MqResult> getUserInfo();

    /**
     * As with delWeb, the id travels as a query parameter. Retrofit leaves a null id out of the
     * URL.
     */
    @POST("web/delWebGroup")
    g_2<MqResult> delWebGroup(@Query(value = "id") String id);

    @POST("web/addWeb")
    g_2<MqResult> addWeb(@Body N picBody);

    @POST("gushi/findGushiByDynasty")
    g_2<MqResult> findGushiByDynasty(@Body N picBody);

    @POST("englishLearning/selEnglishLevelUser")
    g_2<MqResult> selEnglishLevelUser();

    @POST("collectionPoems/delCollectPoems")
    g_2<MqResult> delCollectPoems(@Body N picBody);

    @POST("roleTo/addQrcodeApi")
    g_2<MqResult> addQrcodeApi(@Body N picBody);

    /**
     * This POST also has no body or parameters.
     */
    @POST("version/getCurrentVersion")
    g_2<MqResult> getCurrentVersion();

    @POST("englishLearning/addCollectionEnglishWord")
    g_2<MqResult> addCollectionEnglishWord(@Body N picBody);

    @POST("gushi/findGushiByLabel")
    g_2<MqResult> findGushiByLabel(@Body N picBody);

    @POST("commons/generalToken")
    g_2<MqResult> generalToken(@Body N picBody);

    @POST("commons/searchQuestions")
    g_2<MqResult> searchQuestions(@Body N picBody);

    @POST("gushi/findGushiBySearchKey")
    g_2<MqResult> findGushiBySearchKey(@Body N picBody);

    /**
     * The path is spelled "markWrod". It has to match the server route exactly, so keep the
     * spelling.
     */
    @POST("englishLearning/markWrod")
    g_2<MqResult> markWrod(@Body N picBody);

    @POST("englishLearning/reviewWord")
    g_2<MqResult> reviewWord(@Body N picBody);

    @POST("user/updateMobilePhone")
    g_2<MqResult> updateMobilePhone(@Body N picBody);

    @POST("user/updateUserInfo")
    g_2<MqResult> updateUserInfo(@Body N picBody);

    @POST("englishLearning/findUserEnglishWordNote")
    g_2<MqResult> findUserEnglishWordNote(@Body N picBody);

    @POST("draftMain/draftMainDelete")
    g_2<MqResult> draftMainDelete(@Body N picBody);

    @POST("roleTo/roleDetailsList")
    g_2<MqResult> roleDetailsList(@Body N picBody);

    @POST("wrongQuestionNote/queryWrongQuestionDetailList")
    g_2<MqResult> queryWrongQuestionDetailList(@Body N picBody);

    @POST("wrongQuestionNote/addWrongQuestionNote")
    g_2<MqResult> addWrongQuestionNote(@Body N picBody);

    @POST("formula/delFormulaCollection")
    g_2<MqResult> delFormulaCollection(@Body N picBody);

    @POST("joke/jokePictureCollectOperate")
    g_2<MqResult> jokePictureCollectOperate(@Body N picBody);

    @POST("formula/addCollectionFormula")
    g_2<MqResult> addCollectionFormula(@Body N picBody);

    @POST("chineseLearning/delChineseCompositionCollection")
    g_2<MqResult> delChineseCompositionCollection(@Body N picBody);

    @POST("printing/myMileage")
    g_2<MqResult> myMileage(@Body N picBody);

    @POST("user/resetUserPassWord")
    g_2<MqResult> resetUserPassWord(@Body N picBody);

    @POST("englishLearning/delEnglishWordCollection")
    g_2<MqResult> delEnglishWordCollection(@Body N picBody);

    @POST("draftMain/draftMainInsert")
    g_2<MqResult> draftMainInsert(@Body N picBody);

    /**
     * "queryWrod" is spelled as the server route expects. Changing it would hit a different path.
     */
    @POST("englishLearning/queryWrod")
    g_2<MqResult> queryWrod(@Body N picBody);

    @POST("wrongQuestionSearch/uploadSearchInfo")
    g_2<MqResult> uploadSearchInfo(@Body N picBody);

    @POST("user/getSMSCode")
    g_2<MqResult> getSMSCode(@Body N picBody);

    @POST("englishLearning/findUserCollectionEnglishWord")
    g_2<MqResult> findUserCollectionEnglishWord(@Body N picBody);

    @POST("joke/myJokeCollect")
    g_2<MqResult> myJokeCollect(@Body N picBody);

    @POST("wrongQuestionNote/addWrongQuestionTag")
    g_2<MqResult> addWrongQuestionTag(@Body N picBody);

    @POST("printing/printAdd")
    g_2<MqResult> printAdd(@Body N picBody);

    @POST("gushi/findGushiCategoryLabel")
    g_2<MqResult> findGushiCategoryLabel(@Body N picBody);

    @POST("wrongQuestionNote/queryWrongQuestionNoteList")
    g_2<MqResult> queryWrongQuestionNoteList(@Body N picBody);

    @POST("calculationSubject/findCalculationLabelByGrade")
    g_2<MqResult> findCalculationLabelByGrade(@Body N picBody);

    @POST("englishLearning/setUserDailyCount")
    g_2<MqResult> setUserDailyCount(@Body N picBody);

    @POST("calculationSubject/findSubjectByLabel")
    g_2<MqResult> findSubjectByLabel(@Body N picBody);

    /**
     * This uses the same path as collectWrongQuestion. Both methods send the same request, so
     * either can be used.
     */
    @POST("wrongQuestionNote/collectWrongQuestion")
    g_2<MqResult> collectWrongQuestionDup(@Body N picBody);

    @POST("chineseLearning/addCollectionChineseComposition")
    g_2<MqResult> addCollectionChineseComposition(@Body N picBody);

    @POST("hotword/selList")
    g_2<MqResult> selList(@Body N picBody);

    @POST("englishLearning/chooseLevel")
    g_2<MqResult> chooseLevel(@Body N picBody);

    @POST("joke/jokeOperate")
    g_2<MqResult> jokeOperate(@Body N picBody);

    @POST("collectionPoems/collectPoems")
    g_2<MqResult> collectPoems(@Body N picBody);

    @POST("material/selMaterialPageList")
    g_2<MqResult> selMaterialPageList(@Body N picBody);

    @POST("user/updateHeadPortraitUrl")
    g_2<MqResult> updateHeadPortraitUrl(@Body N picBody);

    @POST("user/updatePassword")
    g_2<MqResult> updatePassword(@Body N picBody);

    @POST("gushi/findGushiByAuthor")
    g_2<MqResult> findGushiByAuthor(@Body N picBody);

    @POST("formula/searchFormulaList")
    g_2<MqResult> searchFormulaList(@Body N picBody);

    @POST("material/materialPictureOperate")
    g_2<MqResult> materialPictureOperate(@Body N picBody);

}
