/*
 * Wraps the app's HTTP API in one shared client. Each public method turns a JSON string into a
 * request body and calls the matching Retrofit service method. It then passes the response through
 * a per-endpoint mapper and hands it to a subscriber built around the caller's ApiCallback. Most
 * methods build the body through createRequestBodyWithDefaults, which first shows a non-cancelable
 * loading dialog; the rest use createRequestBody and show nothing. Requests run on the RxJava IO
 * scheduler and callbacks arrive on the Android main thread. Methods wired with createRetryAction
 * also pass a lambda that re-invokes the same method with the same arguments.
 */
package com.caldalio.network;

import android.content.Context;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.caldalio.constant.Constants;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.views.ThemedDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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

/**
 * The constructor is private and the only instance lives in SingletonHolder, so every endpoint
 * shares one OkHttp client, one service proxy and one progressDialog field.
 */
public class ApiClient {

    /**
     * Content type for every request body built here. RequestBody.create(MediaType, String)
     * encodes the string in the charset the type names, so params go out as UTF-8 JSON.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");
    /**
     * Prefix for the body-length log lines. For params "{}" the line reads "ApiClient request
     * body, 2 chars".
     */
    public static final String TAG = ApiClient.class.getSimpleName().toString();
    /**
     * The one loading dialog shared by all calls. showLoading replaces it only when it is null or
     * no longer showing, so overlapping requests reuse the dialog already on screen.
     */
    private ThemedDialog progressDialog = null;
    /**
     * Retrofit proxy created once in the constructor; every endpoint method and refreshToken go
     * through it.
     */
    private ApiService apiService;
    /**
     * Builder holding the timeouts, TLS settings and interceptors; the client Retrofit uses is
     * built from it in the constructor.
     */
    private OkHttpClient.Builder clientBuilder;
    private Retrofit retrofit;

    /**
     * Returns the lazily created shared instance; the first call runs the constructor and so
     * builds the whole HTTP stack.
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
        // Shows the pattern every endpoint follows. The body is built, and the dialog shown, on
        // the caller's thread while this expression is evaluated. The network call and the mapper
        // run on the IO scheduler, because map sits before observeOn. The subscriber's callbacks
        // run on the main thread. The retry lambda re-enters this method with the same params, so
        // a retry builds a fresh body and goes through showLoading again.
        apiService.findFormulaList(createRequestBodyWithDefaults(params))
                  .map(new PassThroughEight(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findFormulaList(apiCallback, params)));
    }

    /**
     * 计算已选条件下的知识点
     */
    public void findCalculationLabelByGrade(ApiCallback apiCallback, String params) {
        // Built with createRequestBody, so this lookup shows no loading dialog. Its mapper is a
        // shared instance rather than one constructed with this client.
        apiService.findCalculationLabelByGrade(createRequestBody(params))
                  .map(PassThroughNine.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findCalculationLabelByGrade(apiCallback, params)));
    }

    /**
     * 获取诗句作者
     */
    public void findGushiByAuthor(ApiCallback apiCallback, String params) {
        // Wired with createErrorAction, so no retry lambda is supplied. A failed author lookup
        // reaches the callback and is not re-sent from here.
        apiService.findGushiByAuthor(createRequestBodyWithDefaults(params))
                  .map(new PassThroughFive(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    /**
     * 获取诗句朝代
     */
    public void findGushiByDynasty(ApiCallback apiCallback, String params) {
        // Unlike the author and label lookups, this one carries a retry lambda, so the same params
        // can be sent again.
        apiService.findGushiByDynasty(createRequestBodyWithDefaults(params))
                  .map(new PassThroughFour(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findGushiByDynasty(apiCallback, params)));
    }

    /**
     * 获取诗句类型
     */
    public void findGushiByLabel(ApiCallback apiCallback, String params) {
        // No retry path. The dialog still appears, because the body comes from
        // createRequestBodyWithDefaults.
        apiService.findGushiByLabel(createRequestBodyWithDefaults(params))
                  .map(new PassThroughOne(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    /**
     * 根据搜索词获取诗句顺序推荐、句义推荐、词义推荐
     */
    public void findGushiBySearchKey(ApiCallback apiCallback, String params) {
        // One call returns all three kinds of recommendation for the search key in params. It has
        // no retry lambda.
        apiService.findGushiBySearchKey(createRequestBodyWithDefaults(params))
                  .map(new PassThroughSeven(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    /**
     * 获取年级、分组()
     */
    public void findGradeSubject(ApiCallback apiCallback, String params) {
        // A retry re-enters with the identical params string, so the same grade and subject
        // request is repeated.
        apiService.findGradeSubject(createRequestBodyWithDefaults(params))
                  .map(new PassThroughSix(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findGradeSubject(apiCallback, params)));
    }

    /**
     * 手机短信登录
     */
    public void mobileLogin(ApiCallback apiCallback, String params) {
        // The retry lambda captures params, so a retried login re-sends exactly the same JSON the
        // caller passed in.
        apiService.mobileLogin(createRequestBodyWithDefaults(params))
                  .map(new PassThroughThree(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> mobileLogin(apiCallback, params)));
    }

    /**
     * 查询分界面草稿箱列表
     */
    public void draftList(ApiCallback apiCallback, String params) {
        // The mapper is a shared instance, so nothing about this client is handed to it.
        apiService.draftList(createRequestBodyWithDefaults(params))
                  .map(PassThroughTen.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> draftList(apiCallback, params)));
    }

    public void transferWrongQuestion(ApiCallback apiCallback, String params) {
        // The mapper is constructed per call with this client. A retry builds a new mapper along
        // with the new body.
        apiService.transferWrongQuestion(createRequestBodyWithDefaults(params))
                  .map(new PassThroughTwo(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> transferWrongQuestion(apiCallback, params)));
    }

    public void jokePictureCollectOperate(ApiCallback apiCallback, String params) {
        // The collect operation can be re-sent with the same params through the retry lambda.
        apiService.jokePictureCollectOperate(createRequestBodyWithDefaults(params))
                  .map(new ResultCheckFive(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> jokePictureCollectOperate(apiCallback, params)));
    }

    /**
     * 角色列表
     */
    public void queryHotKnowledge(ApiCallback apiCallback, String params) {
        // Reports failures without a retry lambda. Its mapper is the shared ResultCacher instance.
        apiService.queryHotKnowledge(createRequestBodyWithDefaults(params))
                  .map(ResultCacher.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void draftMainList(ApiCallback apiCallback, String params) {
        // The shared ResultHookA instance maps the draft list; a retry re-runs the whole chain.
        apiService.draftMainList(createRequestBodyWithDefaults(params))
                  .map(ResultHookA.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> draftMainList(apiCallback, params)));
    }

    /**
     * 草稿箱删除接口
     */
    public void draftDelete(ApiCallback apiCallback, String params) {
        // A retried delete sends the same params again, so the server sees the identical delete
        // request a second time.
        apiService.draftDelete(createRequestBodyWithDefaults(params))
                  .map(ResultHookB.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> draftDelete(apiCallback, params)));
    }

    /**
     * 草稿箱新增/更新接口
     */
    public void addDraftImage(ApiCallback apiCallback, String params) {
        // Calls draftInsert, the same service method addDraftItem uses. This one maps with
        // ResultHookC and has no retry, while addDraftItem maps with ResultSink6 and retries.
        apiService.draftInsert(createRequestBodyWithDefaults(params))
                  .map(ResultHookC.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    /**
     * 素材操作
     */
    public void materialOperate(ApiCallback apiCallback, String params) {
        // No retry; the mapper is built with this client on each call.
        apiService.materialOperate(createRequestBodyWithDefaults(params))
                  .map(new ResultCheckFour(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    /**
     * 草稿箱删除接口
     */
    public void draftMainDelete(ApiCallback apiCallback, String params) {
        // Hits draftMainDelete, not draftDelete, and carries a retry lambda like draftDelete.
        apiService.draftMainDelete(createRequestBodyWithDefaults(params))
                  .map(ResultHookD.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> draftMainDelete(apiCallback, params)));
    }

    /**
     * 标记今日单词已学
     */
    public void markWrod(ApiCallback apiCallback, String params) {
        // The retry lambda resends the same mark request with the params captured at the first
        // call.
        apiService.markWrod(createRequestBodyWithDefaults(params))
                  .map(new ResultCheckOne(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> markWrod(apiCallback, params)));
    }

    /**
     * 统一图片收藏操作
     */
    public void materialPictureOperate(ApiCallback apiCallback, String params) {
        // Retries use the params captured by the lambda, so they repeat the first request exactly.
        apiService.materialPictureOperate(createRequestBodyWithDefaults(params))
                  .map(new ResultCheckThree(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> materialPictureOperate(apiCallback, params)));
    }

    /**
     * 草稿箱新增/更新接口
     */
    public void addDraft(ApiCallback apiCallback, String params) {
        // Posts to draftMainInsert. updateDraft posts the same kind of body to draftMainUpdate.
        apiService.draftMainInsert(createRequestBodyWithDefaults(params))
                  .map(ResultHookE.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> addDraft(apiCallback, params)));
    }

    /**
     * 我的素材收藏列表
     */
    public void myMaterialCollect(ApiCallback apiCallback, String params) {
        // No retry; a failure is reported once through the LoginSubscriber built by
        // createErrorAction.
        apiService.myMaterialCollect(createRequestBodyWithDefaults(params))
                  .map(new ResultCheckTwo(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    /**
     * 第三方登录
     */
    public void panelLogin(ApiCallback apiCallback, String params) {
        // The retry lambda resends the same login params, with a fresh ResultEchoA built on the
        // new call.
        apiService.panelLogin(createRequestBodyWithDefaults(params))
                  .map(new ResultEchoA(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> panelLogin(apiCallback, params)));
    }

    /**
     * 更新头像
     */
    public void topicUpdate(ApiCallback apiCallback, String params) {
        // Posts to topicUpdate with a dialog-backed body, and a retry re-enters with the same
        // params.
        apiService.topicUpdate(createRequestBodyWithDefaults(params))
                  .map(ResultHookF.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> topicUpdate(apiCallback, params)));
    }

    /**
     * 草稿箱更新接口
     */
    public void updateDraft(ApiCallback apiCallback, String params) {
        // Posts to draftMainUpdate; the shared ResultHookG instance is the mapper.
        apiService.draftMainUpdate(createRequestBodyWithDefaults(params))
                  .map(ResultHookG.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> updateDraft(apiCallback, params)));
    }

    /**
     * 查询搜索历史列表
     */
    public void querySearchHistoryList(ApiCallback apiCallback, String params) {
        // No dialog is shown, since the body comes from createRequestBody.
        apiService.querySearchHistoryList(createRequestBody(params))
                  .map(new ResultEchoB(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> querySearchHistoryList(apiCallback, params)));
    }

    /**
     * 查询我的笑话收藏列表
     */
    public void myJokeCollect(ApiCallback apiCallback, String params) {
        // Dialog-backed and without retry.
        apiService.myJokeCollect(createRequestBodyWithDefaults(params))
                  .map(new ResultEchoC(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void updatePassword(ApiCallback apiCallback, String params) {
        // No retry lambda, so a failed password change is not re-sent from this client.
        apiService.updatePassword(createRequestBodyWithDefaults(params))
                  .map(new ResultEchoD(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    /**
     * 获取应用启动配置数据
     */
    public void applicationLaunch(ApiCallback apiCallback, String params, Context context) {
        // The context argument does not reach a dialog here, because the body comes from
        // createRequestBody. It is only carried into the retry lambda so a retry has the same
        // arguments.
        apiService.applicationLaunch(createRequestBody(params))
                  .map(new ResultEchoE(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> applicationLaunch(apiCallback, params, context)));
    }

    /**
     * 获取验证码
     */
    public void smsCodeMagic(ApiCallback apiCallback, String params) {
        // No dialog is shown while the code request runs. A retry sends a second code request with
        // the same params.
        apiService.smsCodeMagic(createRequestBody(params))
                  .map(new ResultEchoF(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> smsCodeMagic(apiCallback, params)));
    }

    /**
     * 查询错题本详情列表
     */
    public void queryWrongQuestionDetailList(ApiCallback apiCallback, String params) {
        // Dialog-backed and retried with the same params.
        apiService.queryWrongQuestionDetailList(createRequestBodyWithDefaults(params))
                  .map(new ResultEchoG(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryWrongQuestionDetailList(apiCallback, params)));
    }

    /**
     * 查询错题本列表
     */
    public void queryWrongQuestionNoteList(ApiCallback apiCallback, String params) {
        // Sends params without a dialog. loadErrorSubjects hits the same service method with "{}",
        // a dialog and no retry.
        apiService.queryWrongQuestionNoteList(createRequestBody(params))
                  .map(ResultHookH.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryWrongQuestionNoteList(apiCallback, params)));
    }

    /**
     * 查询错题本和标签列表
     */
    public void loadSubjectTags(ApiCallback apiCallback) {
        // The body is always the literal "{}", so the caller cannot filter this query. It shows no
        // dialog and has no retry.
        apiService.queryWrongQuestionNoteAndTagList(createRequestBody("{}"))
                  .map(ResultHookI.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    /**
     * 查询搜索词
     */
    public void queryWrod(ApiCallback apiCallback, String params) {
        // Dialog-backed search-word query with a retry lambda.
        apiService.queryWrod(createRequestBodyWithDefaults(params))
                  .map(new ResultEchoH(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryWrod(apiCallback, params)));
    }

    public void findGushiDetail(ApiCallback apiCallback, String params) {
        // No retry; the mapper gets this client.
        apiService.findGushiDetail(createRequestBodyWithDefaults(params))
                  .map(new ResultEchoI(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void passwordLogin(ApiCallback apiCallback, String params) {
        // No retry lambda, unlike mobileLogin and panelLogin; a failure reaches the callback
        // through createErrorAction.
        apiService.passwordLogin(createRequestBodyWithDefaults(params))
                  .map(new ResultEchoJ(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void findGushiList(ApiCallback apiCallback, String params) {
        // Dialog-backed list query without retry.
        apiService.findGushiList(createRequestBodyWithDefaults(params))
                  .map(new ResultEchoK(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void findHotSearchWord(ApiCallback apiCallback, String params) {
        // Dialog-backed and without retry.
        apiService.findHotSearchWord(createRequestBodyWithDefaults(params))
                  .map(new ResultEchoL(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void queryUserProfile(ApiCallback apiCallback, String params) {
        // The profile query shows no dialog and can be retried with the same params.
        apiService.queryUserProfile(createRequestBody(params))
                  .map(new ResultEchoM(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryUserProfile(apiCallback, params)));
    }

    public void findKnowledgeList(ApiCallback apiCallback, String params) {
        // The shared ResultHookJ instance maps the list.
        apiService.findKnowledgeList(createRequestBodyWithDefaults(params))
                  .map(ResultHookJ.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findKnowledgeList(apiCallback, params)));
    }

    public void queryMessageList(ApiCallback apiCallback, String params) {
        // No dialog; retried with the same params.
        apiService.queryMessageList(createRequestBody(params))
                  .map(new ResultEchoN(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryMessageList(apiCallback, params)));
    }

    public void findLabelTree(ApiCallback apiCallback, String params) {
        // The tree query shows no dialog and maps through a shared instance.
        apiService.findLabelTree(createRequestBody(params))
                  .map(ResultHookK.instance)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findLabelTree(apiCallback, params)));
    }

    public void updateUserInfo(ApiCallback apiCallback, String params) {
        // Dialog-backed update, retried with the same params.
        apiService.updateUserInfo(createRequestBodyWithDefaults(params))
                  .map(new ResultMapper1(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> updateUserInfo(apiCallback, params)));
    }

    public void findMaterialList(ApiCallback apiCallback, String params) {
        // A mapper constructed with this client handles each response.
        apiService.findMaterialList(createRequestBodyWithDefaults(params))
                  .map(new ResultMapper2(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findMaterialList(apiCallback, params)));
    }

    public void deleteSearchHistory(ApiCallback apiCallback, String params) {
        // The shared ResultNotifier instance is the mapper. A retry repeats the same delete
        // params.
        apiService.deleteSearchHistory(createRequestBodyWithDefaults(params))
                  .map(ResultNotifier.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> deleteSearchHistory(apiCallback, params)));
    }

    public void findPoemRecommend(ApiCallback apiCallback, String params) {
        // Built with createRequestBody, so no dialog.
        apiService.findPoemRecommend(createRequestBody(params))
                  .map(new ResultMapper3(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findPoemRecommend(apiCallback, params)));
    }

    public void uploadFeedback(ApiCallback apiCallback, String params) {
        // A retried upload sends the identical feedback JSON again.
        apiService.uploadFeedback(createRequestBodyWithDefaults(params))
                  .map(new ResultMapper4(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> uploadFeedback(apiCallback, params)));
    }

    public void findQuestionDetail(ApiCallback apiCallback, String params) {
        // No retry; the shared ResultPrinter instance maps the result.
        apiService.findQuestionDetail(createRequestBodyWithDefaults(params))
                  .map(ResultPrinter.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void queryJokeList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryJokeList(createRequestBodyWithDefaults(params))
                  .map(new ResultMapper5(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryJokeList(apiCallback, params)));
    }

    public void findQuestionList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.findQuestionList(createRequestBodyWithDefaults(params))
                  .map(new ResultMapper6(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findQuestionList(apiCallback, params)));
    }

    public void queryPosterList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryPosterList(createRequestBodyWithDefaults(params))
                  .map(new ResultMapper7(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryPosterList(apiCallback, params)));
    }

    public void findRecommendList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.findRecommendList(createRequestBodyWithDefaults(params))
                  .map(new ResultMapper8(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findRecommendList(apiCallback, params)));
    }

    public void deleteWrongQuestion(ApiCallback apiCallback, String params) {
        // No retry, so the delete is sent once from here.
        apiService.deleteWrongQuestion(createRequestBodyWithDefaults(params))
                  .map(ResultSink1.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void loadErrorSubjects(ApiCallback apiCallback) {
        // Uses the same service method as queryWrongQuestionNoteList but always sends "{}". It
        // shows the dialog and has no retry.
        apiService.queryWrongQuestionNoteList(createRequestBodyWithDefaults("{}"))
                  .map(new ResultMapper9(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void updateWrongQuestion(ApiCallback apiCallback, String params) {
        // The mapper takes this client; a retry repeats the same update params.
        apiService.updateWrongQuestion(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay1(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> updateWrongQuestion(apiCallback, params)));
    }

    public void findWordList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.findWordList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay2(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> findWordList(apiCallback, params)));
    }

    public void queryPictureList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryPictureList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay3(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryPictureList(apiCallback, params)));
    }

    public void queryTopicList(ApiCallback apiCallback, String params) {
        // No retry lambda.
        apiService.queryTopicList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay4(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void register(ApiCallback apiCallback, String params) {
        // No retry, so a failed registration is not re-sent from here.
        apiService.register(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay5(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void queryCollectList(ApiCallback apiCallback, String params) {
        // Dialog-backed and without retry.
        apiService.queryCollectList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay6(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void deleteMaterial(ApiCallback apiCallback, String params) {
        // No retry; the shared ResultSink2 instance maps the result.
        apiService.deleteMaterial(createRequestBodyWithDefaults(params))
                  .map(ResultSink2.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void getHomeData(ApiCallback apiCallback) {
        // The service method takes no body, so no dialog is shown and nothing is logged. The retry
        // lambda simply calls it again.
        apiService.getHomeData()
                  .map(ResultSink3.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> getHomeData(apiCallback)));
    }

    public void querySignInfo(ApiCallback apiCallback, String params) {
        // No dialog and no retry.
        apiService.querySignInfo(createRequestBody(params))
                  .map(new ResultRelay7(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void bindMobile(ApiCallback apiCallback, String params) {
        // Dialog-backed; a retry re-sends the same binding params.
        apiService.bindMobile(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay8(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> bindMobile(apiCallback, params)));
    }

    public void queryGradeList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryGradeList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay9(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryGradeList(apiCallback, params)));
    }

    public void queryTagList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryTagList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay10(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryTagList(apiCallback, params)));
    }

    public void addWrongQuestion(ApiCallback apiCallback, String params) {
        // The shared ResultSink4 instance maps the result. A retry sends the same add request
        // again.
        apiService.addWrongQuestion(createRequestBodyWithDefaults(params))
                  .map(ResultSink4.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> addWrongQuestion(apiCallback, params)));
    }

    public void queryPoemDetail(ApiCallback apiCallback, String params) {
        // No retry lambda.
        apiService.queryPoemDetail(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay11(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void queryFormulaDetail(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryFormulaDetail(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay12(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryFormulaDetail(apiCallback, params)));
    }

    public void queryAnswerList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryAnswerList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay13(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryAnswerList(apiCallback, params)));
    }

    public void queryBannerList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryBannerList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay14(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryBannerList(apiCallback, params)));
    }

    public void queryVersion(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryVersion(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay15(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryVersion(apiCallback, params)));
    }

    public void deleteTag(ApiCallback apiCallback, String params) {
        // A retry repeats the same delete params.
        apiService.deleteTag(createRequestBodyWithDefaults(params))
                  .map(ResultSink5.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> deleteTag(apiCallback, params)));
    }

    public void addTag(ApiCallback apiCallback, String params) {
        // No retry, so the add request goes out once from this method.
        apiService.addTag(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay16(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void addDraftItem(ApiCallback apiCallback, String params) {
        // Same draftInsert call as addDraftImage, but mapped by ResultSink6 and wired for retry.
        apiService.draftInsert(createRequestBodyWithDefaults(params))
                  .map(ResultSink6.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> addDraftItem(apiCallback, params)));
    }

    /**
     * Deletes a wrong-question note; it goes through the retry subscriber, so a failed call may be
     * sent again with the same params.
     */
    public void logout(ApiCallback apiCallback, String params) {
        // Calls apiService.logout with a dialog-backed body, and its mapper is constructed with
        // this client.
        apiService.logout(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay17(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> logout(apiCallback, params)));
    }

    public void unbindAccount(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.unbindAccount(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay18(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> unbindAccount(apiCallback, params)));
    }

    public void updateTag(ApiCallback apiCallback, String params) {
        // The shared ResultSink7 instance maps the result.
        apiService.updateTag(createRequestBodyWithDefaults(params))
                  .map(ResultSink7.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> updateTag(apiCallback, params)));
    }

    public void queryKnowledgeDetail(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryKnowledgeDetail(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay19(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryKnowledgeDetail(apiCallback, params)));
    }

    public void queryExampleList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryExampleList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay20(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryExampleList(apiCallback, params)));
    }

    public void queryPracticeList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryPracticeList(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay21(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryPracticeList(apiCallback, params)));
    }

    private ApiClient() {
        SSLContext context = null;
        try {
            context = SSLContext.getInstance("SSL");
            // With null key managers and null trust managers, init falls back to the default key
            // and trust material of the installed providers.
            context.init(null, (TrustManager[]) null, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // The platform's default hostname verifier for HttpsURLConnection, so hosts are checked
        // the same way that API checks them by default.
        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        clientBuilder = new OkHttpClient.Builder();
        // OkHttp itself retries connection-level failures. This is separate from the app-level
        // retry lambdas passed to createRetryAction.
        clientBuilder.retryOnConnectionFailure(true);
        // Connect, read and write each have their own 30 second limit, so a whole call can take
        // longer than 30 seconds.
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.sslSocketFactory(context.getSocketFactory());
        clientBuilder.hostnameVerifier(verifier);
        // OkHttp runs application interceptors in the order they are added. LoggingInterceptor
        // therefore sees the request as HeaderInterceptor passes it on.
        clientBuilder.addInterceptor(new HeaderInterceptor());
        clientBuilder.addInterceptor(new LoggingInterceptor());
        // Responses are parsed by Gson, while refreshToken builds its request JSON with fastjson.
        // Retrofit.Builder rejects a base URL whose path does not end in "/".
        retrofit = new Retrofit.Builder().client(clientBuilder.build()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).baseUrl(Constants.BASE_URL)
                .build();
        // The proxy's methods return Observables that do nothing until subscribed, which is why
        // subscribeOn decides the thread each request runs on.
        this.apiService = retrofit.create(ApiService.class);
    }

    public void saveSearchHistory(ApiCallback apiCallback, String params) {
        // No retry; the shared ResultSink8 instance maps the result.
        apiService.saveSearchHistory(createRequestBodyWithDefaults(params))
                  .map(ResultSink8.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void queryWrongQuestionTagList(ApiCallback apiCallback, String params) {
        // No dialog; retried with the same params.
        apiService.queryWrongQuestionTagList(createRequestBody(params))
                  .map(new ResultRelay22(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryWrongQuestionTagList(apiCallback, params)));
    }

    public void submitTopic(ApiCallback apiCallback, String params) {
        // Dialog-backed submission without retry.
        apiService.submitTopic(createRequestBodyWithDefaults(params))
                  .map(ResultSink9.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    // 不带 token 失效重试的订阅者
    private Subscriber createErrorAction(ApiCallback apiCallback) {
        // The subscriber receives this client and the callback but no retry action.
        return new LoginSubscriber(this, apiCallback);
    }

    public void queryTopicDetail(ApiCallback apiCallback, String params) {
        // No retry lambda.
        apiService.queryTopicDetail(createRequestBodyWithDefaults(params))
                  .map(new ResultRelay23(this))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createErrorAction(apiCallback));
    }

    public void getConfig(ApiCallback apiCallback) {
        // The service method takes no body, so no dialog is shown; a retry calls it again
        // unchanged.
        apiService.getConfig()
                  .map(ResultSink10.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> getConfig(apiCallback)));
    }

    public void getUserInfo(ApiCallback apiCallback) {
        // The call takes no body and shows no dialog; it can be retried.
        apiService.getUserInfo()
                  .map(ResultSink11.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> getUserInfo(apiCallback)));
    }

    public void getSubjectList(ApiCallback apiCallback) {
        // The call takes no body and shows no dialog; it can be retried.
        apiService.getSubjectList()
                  .map(ResultSink12.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> getSubjectList(apiCallback)));
    }

    public void queryHelpList(ApiCallback apiCallback, String params) {
        // Dialog-backed, retried with the same params.
        apiService.queryHelpList(createRequestBodyWithDefaults(params))
                  .map(ResultSink13.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> queryHelpList(apiCallback, params)));
    }

    public void getDetailById(ApiCallback apiCallback, int id) {
        // The int is turned into a string by concatenation, so 42 becomes "42". No body is built,
        // so no dialog is shown.
        apiService.getDetailById("" + id)
                  .map(ResultSink14.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> getDetailById(apiCallback, id)));
    }

    public void getListByType(ApiCallback apiCallback, int type) {
        // Same conversion as getDetailById: a type of 3 is sent as "3", with no dialog.
        apiService.getListByType("" + type)
                  .map(ResultSink15.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(createRetryAction(apiCallback, () -> getListByType(apiCallback, type)));
    }

    // 显示加载框后生成 JSON 请求体
    private RequestBody createRequestBodyWithDialog(String params, Context context) {
        // The dialog goes up before the body is built, on whichever thread called the endpoint
        // method. If a dialog is already showing, this adds nothing.
        showLoading("\u6b63\u5728\u8bf7\u6c42\u7f51\u7edc\uff0c\u8bf7\u7a0d\u540e...", context);
        // Only the length is logged, not the content. params must be non-null, because length() is
        // called on it.
        LogUtils.log(TAG + " request body, " + params.length() + " chars");
        return RequestBody.create(JSON_MEDIA_TYPE, params);
    }

    private RequestBody createRequestBody(String params) {
        // Same body as the dialog variant but with no UI side effect; "{}" is logged as 2 chars.
        LogUtils.log(TAG + " request body, " + params.length() + " chars");
        return RequestBody.create(JSON_MEDIA_TYPE, params);
    }

    // 出错时可通过 retryAction 重新发起请求的订阅者
    private Subscriber createRetryAction(ApiCallback apiCallback, RetryAction retryAction) {
        // The subscriber gets this client, the callback and the lambda that re-invokes the
        // original endpoint.
        return new ResultSubscriber(this, apiCallback, retryAction);
    }

    // 用 refreshToken 换取新的凭证，成功后交给 retryAction 处理
    void refreshToken(RetryAction retryAction) {
        // A single-entry map serialized by fastjson. A refresh token "abc" gives
        // {"refreshToken":"abc"}.
        Map<String, Object> map = new HashMap<>();
        map.put("refreshToken", UserPrefs.getRefreshToken());
        // No dialog is shown for the refresh. Its outcome goes to TokenRefreshSubscriber, which
        // gets this client and the pending retry action.
        apiService.refreshToken(createRequestBody(JSON.toJSONString(map)))
                  .map(ResultTracker.INSTANCE)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new TokenRefreshSubscriber(this, retryAction));
    }

    // 不传 Context 时加载框使用默认的 Context
    private RequestBody createRequestBodyWithDefaults(String params) {
        // Passing null sends showLoading down its top-activity branch.
        return createRequestBodyWithDialog(params, null);
    }

    protected void showLoading(String message, Context context) {
        // Keeps at most one visible dialog. A second request while the first dialog is up neither
        // replaces it nor stacks another.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        // With a null context, the dialog is built on the Context that
        // ActivityUtils.getTopActivity() returns. Every call made through
        // createRequestBodyWithDefaults takes this path.
        if (context == null) {
            progressDialog = new ThemedDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        } else {
            progressDialog = new ThemedDialog(context);
        }
        // Touches outside the dialog and the normal cancel path cannot close it. Only the key
        // listener below or dismissProgress can close it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Back dismisses the dialog and returns false, so the key event is not consumed and the
        // dialog's own back handling still runs. Cancelable is false, so that handling does not
        // cancel the dialog; the dismissal comes only from dismissProgress.
        progressDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissProgress();
            }
            return false;
        });
    }

    protected void dismissProgress() {
        // Does nothing when no dialog exists or it is already hidden. The field is not cleared, so
        // the next showLoading finds a hidden dialog and builds a new one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Identity hooks the shared mapper instances call on each result.
    static MqResult passThrough(MqResult result) { return result; }
    static MqResult notifyResult(MqResult result) { return result; }
    static MqResult notifyUpdate(MqResult result) { return result; }
    static MqResult cacheResult(MqResult result) { return result; }
    static MqResult checkResult(MqResult result) { return result; }
    static MqResult completeResult(MqResult result) { return result; }
    static MqResult finishResult(MqResult result) { return result; }
    static MqResult logResult(MqResult result) { return result; }
    static MqResult mapResult(MqResult result) { return result; }
    static MqResult parseResult(MqResult result) { return result; }
    static MqResult recordResult(MqResult result) { return result; }
    static MqResult sendResult(MqResult result) { return result; }
    static MqResult trackResult(MqResult result) { return result; }
    static MqResult validateResult(MqResult result) { return result; }
    /**
     * Like the named hooks above, each of these returns its argument unchanged, so any mapper
     * routing its result through them passes the same MqResult object on, and null in gives null
     * out.
     */
    static MqResult access$4600(MqResult result) { return result; }
    static MqResult access$4900(MqResult result) { return result; }
    static MqResult access$6700(MqResult result) { return result; }
    static MqResult access$6900(MqResult result) { return result; }
    static MqResult access$7200(MqResult result) { return result; }
    static MqResult access$7400(MqResult result) { return result; }
    static MqResult access$7500(MqResult result) { return result; }
    static MqResult access$7800(MqResult result) { return result; }
    static MqResult access$7900(MqResult result) { return result; }
    static MqResult access$8200(MqResult result) { return result; }
    static MqResult access$8500(MqResult result) { return result; }
    static MqResult access$8700(MqResult result) { return result; }
    static MqResult access$8800(MqResult result) { return result; }
    static MqResult access$9100(MqResult result) { return result; }
    static MqResult access$9200(MqResult result) { return result; }

}
