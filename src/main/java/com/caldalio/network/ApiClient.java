package com.caldalio.network;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.caldalio.utils.UserPrefs;
import com.caldalio.utils.LogUtils;
import com.caldalio.views.ThemedDialog;

import i.m;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * JSON content type with UTF-8 charset, sent as the Content-Type of every request body this
     * class creates.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.b("application/json;charset=utf-8");
    public static final String TAG = ApiClient.class.getSimpleName().toString();
    /**
     * Shared by all requests on the singleton. It holds the last dialog created, and the Context
     * that dialog was built on.
     */
    private ThemedDialog progressDialog = null;
    private ApiService apiService;
    private OkHttpClient.Builder clientBuilder;
    private Retrofit retrofit;

    /**
     * Loading SingletonHolder is what creates INSTANCE, so the first getInstance call runs the
     * constructor and sets up the network stack.
     */
    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    //作为静态内部类，SingletonHolder只会被加载一次,在第一次调用getInstance时被加载，从而实例化INSTANCE
    private static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }


    /**
     * 获取推荐公式列表
     */
    public void findFormulaList(ApiCallback apiCallback, String params) {
        apiService.findFormulaList(createRequestBodyWithDefaults(params))
                  .a(new FindFormulaListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findFormulaList(apiCallback, params)));
    }

    /**
     * 计算已选条件下的知识点
     */
    public void findCalculationLabelByGrade(ApiCallback apiCallback, String params) {
        apiService.findCalculationLabelByGrade(createRequestBody(params))
                  .a(FindCalculationLabelByGradeMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findCalculationLabelByGrade(apiCallback, params)));
    }

    /**
     * 获取诗句作者
     */
    public void findGushiByAuthor(ApiCallback apiCallback, String params) {
        apiService.findGushiByAuthor(createRequestBodyWithDefaults(params))
                  .a(new FindGushiByAuthorMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findGushiByAuthor(apiCallback, params)));
    }

    /**
     * 获取诗句朝代
     */
    public void findGushiByDynasty(ApiCallback apiCallback, String params) {
        apiService.findGushiByDynasty(createRequestBodyWithDefaults(params))
                  .a(new FindGushiByDynastyMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findGushiByDynasty(apiCallback, params)));
    }

    /**
     * 获取诗句类型
     */
    public void findGushiByLabel(ApiCallback apiCallback, String params) {
        apiService.findGushiByLabel(createRequestBodyWithDefaults(params))
                  .a(new FindGushiByLabelMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findGushiByLabel(apiCallback, params)));
    }

    /**
     * 根据搜索词获取诗句顺序推荐、句义推荐、词义推荐
     */
    public void findGushiBySearchKey(ApiCallback apiCallback, String params) {
        apiService.findGushiBySearchKey(createRequestBodyWithDefaults(params))
                  .a(new FindGushiBySearchKeyMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findGushiBySearchKey(apiCallback, params)));
    }

    /**
     * 获取年级、分组()
     */
    public void findGradeSubject(ApiCallback apiCallback, String params) {
        apiService.findGradeSubject(createRequestBodyWithDefaults(params))
                  .a(new FindGradeSubjectMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findGradeSubject(apiCallback, params)));
    }

    /**
     * 手机短信登录
     */
    public void mobileLogin(ApiCallback apiCallback, String params) {
        apiService.mobileLogin(createRequestBodyWithDefaults(params))
                  .a(new MobileLoginMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createErrorAction(apiCallback));
    }

    /**
     * 查询分界面草稿箱列表
     */
    public void draftList(ApiCallback apiCallback, String params) {
        apiService.draftList(createRequestBodyWithDefaults(params))
                  .a(DraftListMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> draftList(apiCallback, params)));
    }

    public void transferWrongQuestion(ApiCallback apiCallback, String params) {
        apiService.transferWrongQuestion(createRequestBodyWithDefaults(params))
                  .a(new TransferWrongQuestionMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> transferWrongQuestion(apiCallback, params)));
    }

    public void jokePictureCollectOperate(ApiCallback apiCallback, String params) {
        apiService.jokePictureCollectOperate(createRequestBodyWithDefaults(params))
                  .a(new JokePictureCollectOperateMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> jokePictureCollectOperate(apiCallback, params)));
    }

    /**
     * 热门知识点
     */
    public void queryHotKnowledge(ApiCallback apiCallback, String params) {
        apiService.queryHotKnowledge(createRequestBodyWithDefaults(params))
                  .a(QueryHotKnowledgeMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createErrorAction(apiCallback));
    }

    public void draftMainList(ApiCallback apiCallback, String params) {
        apiService.draftMainList(createRequestBodyWithDefaults(params))
                  .a(DraftMainListMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> draftMainList(apiCallback, params)));
    }

    /**
     * 草稿箱删除接口
     */
    public void draftDelete(ApiCallback apiCallback, String params) {
        apiService.draftDelete(createRequestBodyWithDefaults(params))
                  .a(DraftDeleteMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> draftDelete(apiCallback, params)));
    }

    /**
     * 草稿箱新增/更新接口
     */
    public void draftInsert(ApiCallback apiCallback, String params) {
        apiService.draftInsert(createRequestBodyWithDefaults(params))
                  .a(DraftInsertMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> draftInsert(apiCallback, params)));
    }

    /**
     * 素材操作
     */
    public void materialOperate(ApiCallback apiCallback, String params) {
        apiService.materialOperate(createRequestBodyWithDefaults(params))
                  .a(new MaterialOperateMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> materialOperate(apiCallback, params)));
    }

    /**
     * 草稿箱删除接口
     */
    public void draftMainDelete(ApiCallback apiCallback, String params) {
        apiService.draftMainDelete(createRequestBodyWithDefaults(params))
                  .a(DraftMainDeleteMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> draftMainDelete(apiCallback, params)));
    }

    /**
     * 易错/例题新增
     */
    public void markWrod(ApiCallback apiCallback, String params) {
        apiService.markWrod(createRequestBodyWithDefaults(params))
                  .a(new MarkWrodMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> markWrod(apiCallback, params)));
    }

    /**
     * 统一图片收藏操作
     */
    public void materialPictureOperate(ApiCallback apiCallback, String params) {
        apiService.materialPictureOperate(createRequestBodyWithDefaults(params))
                  .a(new MaterialPictureOperateMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> materialPictureOperate(apiCallback, params)));
    }

    /**
     * 草稿箱新增/更新接口
     */
    public void draftMainInsert(ApiCallback apiCallback, String params) {
        apiService.draftMainInsert(createRequestBodyWithDefaults(params))
                  .a(DraftMainInsertMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> draftMainInsert(apiCallback, params)));
    }

    /**
     * 我的素材收藏列表
     */
    public void myMaterialCollect(ApiCallback apiCallback, String params) {
        apiService.myMaterialCollect(createRequestBodyWithDefaults(params))
                  .a(new MyMaterialCollectMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> myMaterialCollect(apiCallback, params)));
    }

    /**
     * 第三方登录
     */
    public void panelLogin(ApiCallback apiCallback, String params) {
        apiService.panelLogin(createRequestBodyWithDefaults(params))
                  .a(new PanelLoginMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> panelLogin(apiCallback, params)));
    }

    /**
     * 求助标题模板更新
     */
    public void topicUpdate(ApiCallback apiCallback, String params) {
        apiService.topicUpdate(createRequestBodyWithDefaults(params))
                  .a(TopicUpdateMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> topicUpdate(apiCallback, params)));
    }

    /**
     * 草稿箱更新接口
     */
    public void draftMainUpdate(ApiCallback apiCallback, String params) {
        apiService.draftMainUpdate(createRequestBodyWithDefaults(params))
                  .a(DraftMainUpdateMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> draftMainUpdate(apiCallback, params)));
    }

    /**
     * 查询搜索历史列表
     */
    public void querySearchHistoryList(ApiCallback apiCallback, String params) {
        apiService.querySearchHistoryList(createRequestBody(params))
                  .a(new QuerySearchHistoryListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> querySearchHistoryList(apiCallback, params)));
    }

    /**
     * 查询我的笑话收藏列表
     */
    public void myJokeCollect(ApiCallback apiCallback, String params) {
        apiService.myJokeCollect(createRequestBodyWithDefaults(params))
                  .a(new MyJokeCollectMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createErrorAction(apiCallback));
    }

    public void updatePassword(ApiCallback apiCallback, String params) {
        apiService.updatePassword(createRequestBodyWithDefaults(params))
                  .a(new UpdatePasswordMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> updatePassword(apiCallback, params)));
    }

    /**
     * 获取应用启动配置数据
     */
    public void applicationLaunch(ApiCallback apiCallback, String params, Context context) {
        apiService.applicationLaunch(createRequestBody(params))
                  .a(new ApplicationLaunchMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> applicationLaunch(apiCallback, params, context)));
    }

    /**
     * 获取验证码
     */
    public void smsCodeMagic(ApiCallback apiCallback, String params) {
        apiService.smsCodeMagic(createRequestBody(params))
                  .a(new SmsCodeMagicMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> smsCodeMagic(apiCallback, params)));
    }

    /**
     * 查询错题本详情列表
     */
    public void queryWrongQuestionDetailList(ApiCallback apiCallback, String params) {
        apiService.queryWrongQuestionDetailList(createRequestBodyWithDefaults(params))
                  .a(new QueryWrongQuestionDetailListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryWrongQuestionDetailList(apiCallback, params)));
    }

    /**
     * 查询错题本列表
     */
    public void queryWrongQuestionNoteList(ApiCallback apiCallback, String params) {
        apiService.queryWrongQuestionNoteList(createRequestBody(params))
                  .a(QueryWrongQuestionNoteListMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryWrongQuestionNoteList(apiCallback, params)));
    }

    /**
     * 查询错题本和标签列表
     */
    public void queryWrongQuestionNoteAndTagList(ApiCallback apiCallback, String params) {
        apiService.queryWrongQuestionNoteAndTagList(createRequestBody(params))
                  .a(QueryWrongQuestionNoteAndTagListMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryWrongQuestionNoteAndTagList(apiCallback, params)));
    }

    /**
     * 查询搜索词
     */
    public void queryWrod(ApiCallback apiCallback, String params) {
        apiService.queryWrod(createRequestBodyWithDefaults(params))
                  .a(new QueryWrodMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryWrod(apiCallback, params)));
    }

    public void findGushiDetail(ApiCallback apiCallback, String params) {
        apiService.findGushiDetail(createRequestBodyWithDefaults(params))
                  .a(new FindGushiDetailMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findGushiDetail(apiCallback, params)));
    }

    public void passwordLogin(ApiCallback apiCallback, String params) {
        apiService.passwordLogin(createRequestBodyWithDefaults(params))
                  .a(new PasswordLoginMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createErrorAction(apiCallback));
    }

    public void findGushiList(ApiCallback apiCallback, String params) {
        apiService.findGushiList(createRequestBodyWithDefaults(params))
                  .a(new FindGushiListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findGushiList(apiCallback, params)));
    }

    public void findHotSearchWord(ApiCallback apiCallback, String params) {
        apiService.findHotSearchWord(createRequestBodyWithDefaults(params))
                  .a(new FindHotSearchWordMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findHotSearchWord(apiCallback, params)));
    }

    /**
     * No dialog is shown. A retry re-sends the same params.
     */
    public void queryUserProfile(ApiCallback apiCallback, String params) {
        apiService.queryUserProfile(createRequestBody(params))
                  .a(new QueryUserProfileMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryUserProfile(apiCallback, params)));
    }

    public void findKnowledgeList(ApiCallback apiCallback, String params) {
        apiService.findKnowledgeList(createRequestBodyWithDefaults(params))
                  .a(FindKnowledgeListMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findKnowledgeList(apiCallback, params)));
    }

    public void queryMessageList(ApiCallback apiCallback, String params) {
        apiService.queryMessageList(createRequestBody(params))
                  .a(new QueryMessageListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryMessageList(apiCallback, params)));
    }

    public void findLabelTree(ApiCallback apiCallback, String params) {
        apiService.findLabelTree(createRequestBody(params))
                  .a(FindLabelTreeMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findLabelTree(apiCallback, params)));
    }

    public void updateUserInfo(ApiCallback apiCallback, String params) {
        apiService.updateUserInfo(createRequestBodyWithDefaults(params))
                  .a(new UpdateUserInfoMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> updateUserInfo(apiCallback, params)));
    }

    public void findMaterialList(ApiCallback apiCallback, String params) {
        apiService.findMaterialList(createRequestBodyWithDefaults(params))
                  .a(new FindMaterialListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findMaterialList(apiCallback, params)));
    }

    public void deleteSearchHistory(ApiCallback apiCallback, String params) {
        apiService.deleteSearchHistory(createRequestBodyWithDefaults(params))
                  .a(DeleteSearchHistoryMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> deleteSearchHistory(apiCallback, params)));
    }

    public void findPoemRecommend(ApiCallback apiCallback, String params) {
        apiService.findPoemRecommend(createRequestBody(params))
                  .a(new FindPoemRecommendMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findPoemRecommend(apiCallback, params)));
    }

    public void uploadFeedback(ApiCallback apiCallback, String params) {
        apiService.uploadFeedback(createRequestBodyWithDefaults(params))
                  .a(new UploadFeedbackMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> uploadFeedback(apiCallback, params)));
    }

    public void findQuestionDetail(ApiCallback apiCallback, String params) {
        apiService.findQuestionDetail(createRequestBodyWithDefaults(params))
                  .a(FindQuestionDetailMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findQuestionDetail(apiCallback, params)));
    }

    public void queryJokeList(ApiCallback apiCallback, String params) {
        apiService.queryJokeList(createRequestBodyWithDefaults(params))
                  .a(new QueryJokeListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryJokeList(apiCallback, params)));
    }

    public void findQuestionList(ApiCallback apiCallback, String params) {
        apiService.findQuestionList(createRequestBodyWithDefaults(params))
                  .a(new FindQuestionListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findQuestionList(apiCallback, params)));
    }

    public void queryPosterList(ApiCallback apiCallback, String params) {
        apiService.queryPosterList(createRequestBodyWithDefaults(params))
                  .a(new QueryPosterListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryPosterList(apiCallback, params)));
    }

    public void findRecommendList(ApiCallback apiCallback, String params) {
        apiService.findRecommendList(createRequestBodyWithDefaults(params))
                  .a(new FindRecommendListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findRecommendList(apiCallback, params)));
    }

    public void deleteWrongQuestion(ApiCallback apiCallback, String params) {
        apiService.deleteWrongQuestion(createRequestBodyWithDefaults(params))
                  .a(DeleteWrongQuestionMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> deleteWrongQuestion(apiCallback, params)));
    }

    public void findSubjectList(ApiCallback apiCallback, String params) {
        apiService.findSubjectList(createRequestBodyWithDefaults(params))
                  .a(new FindSubjectListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findSubjectList(apiCallback, params)));
    }

    public void updateWrongQuestion(ApiCallback apiCallback, String params) {
        apiService.updateWrongQuestion(createRequestBodyWithDefaults(params))
                  .a(new UpdateWrongQuestionMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> updateWrongQuestion(apiCallback, params)));
    }

    public void findWordList(ApiCallback apiCallback, String params) {
        apiService.findWordList(createRequestBodyWithDefaults(params))
                  .a(new FindWordListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> findWordList(apiCallback, params)));
    }

    public void queryPictureList(ApiCallback apiCallback, String params) {
        apiService.queryPictureList(createRequestBodyWithDefaults(params))
                  .a(new QueryPictureListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryPictureList(apiCallback, params)));
    }

    public void queryTopicList(ApiCallback apiCallback, String params) {
        apiService.queryTopicList(createRequestBodyWithDefaults(params))
                  .a(new QueryTopicListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryTopicList(apiCallback, params)));
    }

    public void register(ApiCallback apiCallback, String params) {
        apiService.register(createRequestBodyWithDefaults(params))
                  .a(new RegisterMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createErrorAction(apiCallback));
    }

    public void queryCollectList(ApiCallback apiCallback, String params) {
        apiService.queryCollectList(createRequestBodyWithDefaults(params))
                  .a(new QueryCollectListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryCollectList(apiCallback, params)));
    }

    public void deleteMaterial(ApiCallback apiCallback, String params) {
        apiService.deleteMaterial(createRequestBodyWithDefaults(params))
                  .a(DeleteMaterialMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> deleteMaterial(apiCallback, params)));
    }

    public void getHomeData(ApiCallback apiCallback) {
        apiService.getHomeData()
                  .a(GetHomeDataMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> getHomeData(apiCallback)));
    }

    public void querySignInfo(ApiCallback apiCallback, String params) {
        apiService.querySignInfo(createRequestBody(params))
                  .a(new QuerySignInfoMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> querySignInfo(apiCallback, params)));
    }

    public void bindMobile(ApiCallback apiCallback, String params) {
        apiService.bindMobile(createRequestBodyWithDefaults(params))
                  .a(new BindMobileMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> bindMobile(apiCallback, params)));
    }

    public void queryGradeList(ApiCallback apiCallback, String params) {
        apiService.queryGradeList(createRequestBodyWithDefaults(params))
                  .a(new QueryGradeListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryGradeList(apiCallback, params)));
    }

    public void queryTagList(ApiCallback apiCallback, String params) {
        apiService.queryTagList(createRequestBodyWithDefaults(params))
                  .a(new QueryTagListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryTagList(apiCallback, params)));
    }

    public void addWrongQuestion(ApiCallback apiCallback, String params) {
        apiService.addWrongQuestion(createRequestBodyWithDefaults(params))
                  .a(AddWrongQuestionMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> addWrongQuestion(apiCallback, params)));
    }

    public void queryPoemDetail(ApiCallback apiCallback, String params) {
        apiService.queryPoemDetail(createRequestBodyWithDefaults(params))
                  .a(new QueryPoemDetailMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryPoemDetail(apiCallback, params)));
    }

    public void queryFormulaDetail(ApiCallback apiCallback, String params) {
        apiService.queryFormulaDetail(createRequestBodyWithDefaults(params))
                  .a(new QueryFormulaDetailMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryFormulaDetail(apiCallback, params)));
    }

    public void queryAnswerList(ApiCallback apiCallback, String params) {
        apiService.queryAnswerList(createRequestBodyWithDefaults(params))
                  .a(new QueryAnswerListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryAnswerList(apiCallback, params)));
    }

    public void queryBannerList(ApiCallback apiCallback, String params) {
        apiService.queryBannerList(createRequestBodyWithDefaults(params))
                  .a(new QueryBannerListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryBannerList(apiCallback, params)));
    }

    public void queryVersion(ApiCallback apiCallback, String params) {
        apiService.queryVersion(createRequestBodyWithDefaults(params))
                  .a(new QueryVersionMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryVersion(apiCallback, params)));
    }

    public void deleteTag(ApiCallback apiCallback, String params) {
        apiService.deleteTag(createRequestBodyWithDefaults(params))
                  .a(DeleteTagMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> deleteTag(apiCallback, params)));
    }

    public void addTag(ApiCallback apiCallback, String params) {
        apiService.addTag(createRequestBodyWithDefaults(params))
                  .a(new AddTagMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> addTag(apiCallback, params)));
    }

    public void deleteDraftBatch(ApiCallback apiCallback, String params) {
        apiService.deleteDraftBatch(createRequestBodyWithDefaults(params))
                  .a(DeleteDraftBatchMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> deleteDraftBatch(apiCallback, params)));
    }

    /**
     * Logout goes through the retry subscriber, so a failed logout may be sent again with the same
     * params.
     */
    public void logout(ApiCallback apiCallback, String params) {
        apiService.logout(createRequestBodyWithDefaults(params))
                  .a(new LogoutMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> logout(apiCallback, params)));
    }

    public void unbindAccount(ApiCallback apiCallback, String params) {
        apiService.unbindAccount(createRequestBodyWithDefaults(params))
                  .a(new UnbindAccountMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> unbindAccount(apiCallback, params)));
    }

    public void updateTag(ApiCallback apiCallback, String params) {
        apiService.updateTag(createRequestBodyWithDefaults(params))
                  .a(UpdateTagMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> updateTag(apiCallback, params)));
    }

    public void queryKnowledgeDetail(ApiCallback apiCallback, String params) {
        apiService.queryKnowledgeDetail(createRequestBodyWithDefaults(params))
                  .a(new QueryKnowledgeDetailMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryKnowledgeDetail(apiCallback, params)));
    }

    public void queryExampleList(ApiCallback apiCallback, String params) {
        apiService.queryExampleList(createRequestBodyWithDefaults(params))
                  .a(new QueryExampleListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryExampleList(apiCallback, params)));
    }

    public void queryPracticeList(ApiCallback apiCallback, String params) {
        apiService.queryPracticeList(createRequestBodyWithDefaults(params))
                  .a(new QueryPracticeListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryPracticeList(apiCallback, params)));
    }

    /**
     * Private, so the only instance is the one SingletonHolder creates. The SSL context, the
     * OkHttp client, Retrofit and apiService are all built once, here.
     */
    private ApiClient() {
        SSLContext context = null;
        try {
            context = SSLContext.getInstance("SSL");
            context.init(null, (TrustManager[]) null, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Uses the platform's default hostname check for the OkHttp client.
        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        clientBuilder = new OkHttpClient.Builder();
        clientBuilder.a(true);
        // Three separate 30-second limits are set on the builder, using three different setter
        // methods.
        clientBuilder.a(30L, TimeUnit.SECONDS);
        clientBuilder.c(30L, TimeUnit.SECONDS);
        clientBuilder.b(30L, TimeUnit.SECONDS);
        // context stays null if either catch block above runs, so this line depends on the SSL
        // setup having succeeded.
        clientBuilder.a(context.getSocketFactory());
        clientBuilder.a(verifier);
        // HeaderInterceptor is added before ResponseInterceptor, and OkHttp runs application
        // interceptors in the order they are added.
        clientBuilder.a(new HeaderInterceptor());
        clientBuilder.a(new ResponseInterceptor());
        // Retrofit requires the base URL to end in "/"; relative paths in ApiService resolve
        // against it. The client is built here, so changes made to clientBuilder after this line
        // do not reach Retrofit.
        retrofit = new Retrofit.Builder().client(clientBuilder.a()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).baseUrl("https://api.example/service/")
                .build();
        this.apiService = retrofit.create(ApiService.class);
    }

    public void saveSearchHistory(ApiCallback apiCallback, String params) {
        apiService.saveSearchHistory(createRequestBodyWithDefaults(params))
                  .a(SaveSearchHistoryMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> saveSearchHistory(apiCallback, params)));
    }

    public void queryWrongQuestionTagList(ApiCallback apiCallback, String params) {
        apiService.queryWrongQuestionTagList(createRequestBody(params))
                  .a(new QueryWrongQuestionTagListMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryWrongQuestionTagList(apiCallback, params)));
    }

    public void submitTopic(ApiCallback apiCallback, String params) {
        apiService.submitTopic(createRequestBodyWithDefaults(params))
                  .a(SubmitTopicMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> submitTopic(apiCallback, params)));
    }

    // 不带 token 失效重试的订阅者
    private m createErrorAction(ApiCallback apiCallback) {
        return new ApiSubscriber(this, apiCallback);
    }

    public void queryTopicDetail(ApiCallback apiCallback, String params) {
        apiService.queryTopicDetail(createRequestBodyWithDefaults(params))
                  .a(new QueryTopicDetailMapper(this))
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryTopicDetail(apiCallback, params)));
    }

    public void getConfig(ApiCallback apiCallback) {
        apiService.getConfig()
                  .a(GetConfigMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> getConfig(apiCallback)));
    }

    public void getUserInfo(ApiCallback apiCallback) {
        apiService.getUserInfo()
                  .a(GetUserInfoMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> getUserInfo(apiCallback)));
    }

    public void getSubjectList(ApiCallback apiCallback) {
        apiService.getSubjectList()
                  .a(GetSubjectListMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> getSubjectList(apiCallback)));
    }

    public void queryHelpList(ApiCallback apiCallback, String params) {
        apiService.queryHelpList(createRequestBodyWithDefaults(params))
                  .a(QueryHelpListMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> queryHelpList(apiCallback, params)));
    }

    /**
     * The id goes to the service as decimal text; for example, 42 becomes "42" and -1 becomes
     * "-1". The retry re-uses the same int.
     */
    public void getDetailById(ApiCallback apiCallback, int id) {
        apiService.getDetailById("" + id)
                  .a(GetDetailByIdMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> getDetailById(apiCallback, id)));
    }

    /**
     * The type is turned into a string the same way, for example 3 becomes "3".
     */
    public void getListByType(ApiCallback apiCallback, int type) {
        apiService.getListByType("" + type)
                  .a(GetListByTypeMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(createRetryAction(apiCallback, () -> getListByType(apiCallback, type)));
    }

    // 显示加载框后生成 JSON 请求体
    private RequestBody createRequestBodyWithDialog(String params, Context context) {
        showLoading("\u6b63\u5728\u8bf7\u6c42\u7f51\u7edc\uff0c\u8bf7\u7a0d\u540e...", context);
        LogUtils.log(params);
        return RequestBody.create(JSON_MEDIA_TYPE, params);
    }

    /**
     * Same body as createRequestBodyWithDialog, but with no dialog. The calls that use it never
     * open the loading dialog.
     */
    private RequestBody createRequestBody(String params) {
        LogUtils.log(params);
        return RequestBody.create(JSON_MEDIA_TYPE, params);
    }

    // 出错时可通过 retryAction 重新发起请求的订阅者
    private m createRetryAction(ApiCallback apiCallback, RetryAction retryAction) {
        return new RetrySubscriber(this, apiCallback, retryAction);
    }

    // 用 refreshToken 换取新的凭证，成功后交给 retryAction 处理
    private void refreshToken(RetryAction retryAction) {
        Map<String, Object> map = new HashMap<>();
        map.put("refreshToken", UserPrefs.getRefreshToken());
        apiService.refreshToken(createRequestBody(JSON.toJSONString(map)))
                  .a(RefreshTokenMapper.INSTANCE)
                  .b(i.e.a_2.a())
                  .a(i.a.b.a_2.a())
                  .a(new RefreshTokenSubscriber(this, retryAction));
    }

    // 不传 Context 时加载框使用默认的 Context
    private RequestBody createRequestBodyWithDefaults(String params) {
        return createRequestBodyWithDialog(params, null);
    }

    /**
     * Only one dialog is tracked. While progressDialog is showing, later calls return before doing
     * anything, so the message and context of those later calls are ignored.
     */
    protected void showLoading(String message, Context context) {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // With a null context, the dialog is built on the Context that
        // com.blankj.utilcode.util.a_2.b() returns. Every call made through
        // createRequestBodyWithDefaults takes this path.
        if (context == null) {
            progressDialog = new ThemedDialog(com.blankj.utilcode.util.a_2.b());
        } else {
            progressDialog = new ThemedDialog(context);
        }
        // Touches outside the dialog and the normal cancel path cannot close it. Only the key
        // listener below or dismissLoading can close it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Back dismisses the dialog and returns false, so the key event is not consumed and the
        // dialog's own back handling still runs. Cancelable is false, so that handling does not
        // cancel the dialog; the dismissal comes only from dismissLoading.
        progressDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissLoading();
            }
            return false;
        });
    }

    /**
     * Does nothing when no dialog has been created or it is already hidden, so calling it more
     * than once is harmless. The reference is kept after dismissal, and the next showLoading
     * replaces it.
     */
    protected void dismissLoading() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
