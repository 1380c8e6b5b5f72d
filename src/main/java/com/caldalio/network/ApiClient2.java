/*
 * Builds request bodies for a larger client and hands them on. Each public method packs its
 * arguments into a JSON string, either through a fastjson JSONObject or by serialising a HashMap
 * with JSON.toJSONString. It then passes that string, with the caller's ApiCallback unchanged, to
 * one method of the ApiClient singleton. A few calls send no body, or a bare int, instead of JSON.
 * Some keys are left out when their value is empty or zero, and several methods only delegate to
 * another method in this class. Nothing is stored between calls, so call order does not matter
 * here.
 */
package com.caldalio.network;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caldalio.constant.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no instance fields, so concurrent callers share nothing in this class beyond what ApiClient
 * holds.
 */
public class ApiClient2 {

    /**
     * Holder idiom: the JVM creates INSTANCE only when getInstance first touches this class, and
     * class initialisation runs once even under concurrent first calls.
     */
    private static class InstanceHolder {
        private static final ApiClient2 INSTANCE = new ApiClient2();
    }

    /**
     * Every call returns the same object, and it is built lazily on the first call.
     */
    public static ApiClient2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The image goes out as the caller's base64 string, unchanged; similarNum is the fixed string
     * "5", not a number.
     */
    public void searchByImage(String base64, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("image", base64);
        map.put("similarNum", "5");
        ApiClient.getInstance().findQuestionList(callback,JSON.toJSONString(map));
    }

    /**
     * The key is spelled keyWord, with a capital W; the same key is reused by
     * searchQuestionByKeyword.
     */
    public void searchWordByKeyword(String keyword, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", keyword);
        ApiClient.getInstance().findWordList(callback,JSON.toJSONString(map));
    }

    /**
     * A null status throws NullPointerException, because equals is called on it. Example: "1"
     * sends {"learningStatus":"1"}, while "3" sends "{}".
     */
    public void filterByLearningStatus(String status, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        // status "3" sends no learningStatus filter
        if (!status.equals("3")) {
            map.put("learningStatus", status);
        }
        ApiClient.getInstance().queryGradeList(callback,JSON.toJSONString(map));
    }

    /**
     * The map is typed Object-valued, but it only ever holds this one string.
     */
    public void updateHeadPortrait(String headPortraitUrl, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("headPortraitUrl", headPortraitUrl);
        ApiClient.getInstance().topicUpdate(callback,JSON.toJSONString(map));
    }

    /**
     * One-key body {"nickName":...}, forwarded to ApiClient.queryUserProfile.
     */
    public void updateNickName(String nickName, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", nickName);
        ApiClient.getInstance().queryUserProfile(callback,JSON.toJSONString(map));
    }

    /**
     * Same three keys as resetPasswordByPhone; the two methods differ only in which ApiClient
     * method receives the body.
     */
    public void registerByPhone(String mobilePhone, String password, String validateCode, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("password", password);
        map.put("validateCode", validateCode);
        ApiClient.getInstance().findQuestionDetail(callback,JSON.toJSONString(map));
    }

    /**
     * The password is sent as given; nothing here hashes or checks it.
     */
    public void resetPasswordByPhone(String mobilePhone, String password, String validateCode, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("password", password);
        map.put("validateCode", validateCode);
        ApiClient.getInstance().register(callback,JSON.toJSONString(map));
    }

    /**
     * jokeId is an int, so it serialises as a JSON number, e.g. 7 gives "jokeId":7, while
     * operationEnum stays a JSON string.
     */
    public void operateJoke(int jokeId, String operationEnum, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("jokeId", jokeId);
        obj.put("operationEnum", operationEnum);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryJokeList(callback,param);
    }

    /**
     * The int id becomes a JSON number, e.g. {"id":12}; deleteNote sends the same key to the same
     * method, but as a string.
     */
    public void fetchById(int id, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        String param = obj.toJSONString();
        ApiClient.getInstance().logout(callback,param);
    }

    /**
     * Both values are passed as strings; codeType is not checked against any set of values here.
     */
    public void sendSmsCode(String mobilePhone, String codeType, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("codeType", codeType);
        ApiClient.getInstance().smsCodeMagic(callback,JSON.toJSONString(map));
    }

    /**
     * Body {"mobilePhone":...,"validateCode":...}, forwarded to ApiClient.mobileLogin.
     */
    public void verifySmsCode(String mobilePhone, String validateCode, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("validateCode", validateCode);
        ApiClient.getInstance().mobileLogin(callback,JSON.toJSONString(map));
    }

    /**
     * An empty JSONObject serialises to "{}", so this request carries no fields; getErrorSubjects
     * sends the identical request.
     */
    public void fetchAccountInfo(ApiCallback callback) {
        JSONObject obj = new JSONObject();
        String param = obj.toJSONString();
        ApiClient.getInstance().queryWrongQuestionNoteList(callback,param);
    }

    /**
     * Same "{}" body and same ApiClient target as fetchAccountInfo.
     */
    public void getErrorSubjects(ApiCallback callback) {
        JSONObject obj = new JSONObject();
        String param = obj.toJSONString();
        ApiClient.getInstance().queryWrongQuestionNoteList(callback,param);
    }

    /**
     * Both passwords go out as plain strings in one body, with no check that they differ.
     */
    public void changePassword(String oldPassword, String newPassword, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        ApiClient.getInstance().updatePassword(callback,JSON.toJSONString(map));
    }

    /**
     * Page values are strings passed through untouched, so nothing is parsed or range-checked;
     * fetchPageByIndex is the int-typed variant.
     */
    public void fetchPage(String pageIndex, String pageSize, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        ApiClient.getInstance().myJokeCollect(callback,JSON.toJSONString(map));
    }

    /**
     * learningNum is left out when it is null or empty, e.g. ("", "42") sends only {"id":"42"};
     * the english argument always travels under the key id.
     */
    public void updateLearningNum(String learningNum, String english, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        if (learningNum != null && !TextUtils.isEmpty(learningNum)) {
            map.put("learningNum", learningNum);
        }
        map.put("id", english);
        ApiClient.getInstance().queryWrod(callback,JSON.toJSONString(map));
    }

    /**
     * Unlike updateLearningNum, dailyCount is always put in the map, even when empty.
     */
    public void updateDailyCount(String dailyCount, String english, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("dailyCount", dailyCount);
        map.put("id", english);
        ApiClient.getInstance().updateTag(callback,JSON.toJSONString(map));
    }

    /**
     * Same body shape as unbindPhone, sent to ApiClient.unbindAccount.
     */
    public void bindPhone(String mobilePhone, String validateCode, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("validateCode", validateCode);
        ApiClient.getInstance().unbindAccount(callback,JSON.toJSONString(map));
    }

    /**
     * bindMobile below reuses this method, so changing it changes both.
     */
    public void unbindPhone(String mobilePhone, String validateCode, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("validateCode", validateCode);
        ApiClient.getInstance().bindMobile(callback,JSON.toJSONString(map));
    }

    /**
     * The poem lookups that follow each send a one-key body whose key names the filter: century,
     * label, searchKey, cateName, titleUri, and later author.
     */
    public void fetchPoemsByCentury(String century, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("century", century);
        ApiClient.getInstance().findGushiByDynasty(callback,JSON.toJSONString(map));
    }

    public void fetchPoemsByLabel(String label, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("label", label);
        ApiClient.getInstance().findGushiByLabel(callback,JSON.toJSONString(map));
    }

    public void searchPoems(String searchKey, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("searchKey", searchKey);
        ApiClient.getInstance().findGushiBySearchKey(callback,JSON.toJSONString(map));
    }

    public void fetchPoemsByCategory(String cateName, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("cateName", cateName);
        ApiClient.getInstance().findGushiList(callback,JSON.toJSONString(map));
    }

    /**
     * titleUri is sent as the caller gives it, with no encoding applied here.
     */
    public void fetchPoemsByTitle(String titleUri, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("titleUri", titleUri);
        ApiClient.getInstance().findGushiDetail(callback,JSON.toJSONString(map));
    }

    /**
     * Single-key body {"language":...}, forwarded to ApiClient.findKnowledgeList.
     */
    public void fetchByLanguage(String language, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("language", language);
        ApiClient.getInstance().findKnowledgeList(callback,JSON.toJSONString(map));
    }

    /**
     * String id, so the body is {"id":"..."} with a quoted value.
     */
    public void fetchDetailById(String id, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        ApiClient.getInstance().markWrod(callback,JSON.toJSONString(map));
    }

    /**
     * Body {"materialId":...}, forwarded to ApiClient.materialOperate.
     */
    public void fetchMaterialDetail(String materialId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("materialId", materialId);
        ApiClient.getInstance().materialOperate(callback,JSON.toJSONString(map));
    }

    public void fetchItemById(String id, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        ApiClient.getInstance().queryKnowledgeDetail(callback,JSON.toJSONString(map));
    }

    /**
     * Body {"roleId":...}, forwarded to ApiClient.passwordLogin.
     */
    public void fetchByRoleId(String roleId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("roleId", roleId);
        ApiClient.getInstance().passwordLogin(callback,JSON.toJSONString(map));
    }

    /**
     * Same keyWord body as searchWordByKeyword, but forwarded to ApiClient.queryFormulaDetail.
     */
    public void searchQuestionByKeyword(String keyword, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", keyword);
        ApiClient.getInstance().queryFormulaDetail(callback,JSON.toJSONString(map));
    }

    /**
     * Four-string overload; the other loginByThirdParty below takes an int type and posts to a
     * different ApiClient method.
     */
    public void loginByThirdParty(String authUserId, String nickName, String userGender, String userIcon, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("authUserId", authUserId);
        obj.put("nickName", nickName);
        obj.put("userGender", userGender);
        obj.put("userIcon", userIcon);
        String param = obj.toJSONString();
        ApiClient.getInstance().panelLogin(callback,param);
    }

    /**
     * Both ids are strings, so they serialise as quoted JSON values.
     */
    public void collectJokePicture(String jokeId, String pictureId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("jokeId", jokeId);
        map.put("pictureId", pictureId);
        ApiClient.getInstance().jokePictureCollectOperate(callback,JSON.toJSONString(map));
    }

    /**
     * Same two-id shape as collectJokePicture, keyed by materialId instead of jokeId.
     */
    public void collectMaterialPicture(String materialId, String pictureId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("materialId", materialId);
        map.put("pictureId", pictureId);
        ApiClient.getInstance().materialPictureOperate(callback,JSON.toJSONString(map));
    }

    /**
     * Always requests page "1" with pageSize "50"; it takes no paging arguments.
     */
    public void fetchFirstPage(ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageSize", "50");
        ApiClient.getInstance().queryMessageList(callback,JSON.toJSONString(map));
    }

    /**
     * An empty HashMap serialises to "{}", so only the callback and an empty object reach
     * ApiClient.
     */
    public void fetchAllItems(ApiCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        ApiClient.getInstance().findLabelTree(callback,JSON.toJSONString(map));
    }

    /**
     * No body is built for the request; ApiClient.getUserInfo receives only the callback.
     */
    public void fetchDefault(ApiCallback callback) {
        JSONObject obj = new JSONObject();
        ApiClient.getInstance().getUserInfo(callback);
    }

    /**
     * Empty "{}" body sent to ApiClient.queryHotKnowledge.
     */
    public void fetchRecommended(ApiCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        ApiClient.getInstance().queryHotKnowledge(callback,JSON.toJSONString(map));
    }

    /**
     * As in fetchDefault, ApiClient.getConfig receives only the callback.
     */
    public void fetchInit(ApiCallback callback) {
        JSONObject obj = new JSONObject();
        ApiClient.getInstance().getConfig(callback);
    }

    /**
     * ids is one string, sent as a JSON string and not as an array; its format is up to the
     * caller.
     */
    public void deleteByIds(String ids, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        ApiClient.getInstance().draftMainDelete(callback,JSON.toJSONString(map));
    }

    /**
     * Body {"grade":...}, forwarded to ApiClient.findCalculationLabelByGrade.
     */
    public void fetchByGrade(String grade, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("grade", grade);
        ApiClient.getInstance().findCalculationLabelByGrade(callback,JSON.toJSONString(map));
    }

    public void fetchByAuthor(String author, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("author", author);
        ApiClient.getInstance().findGushiByAuthor(callback,JSON.toJSONString(map));
    }

    /**
     * tagGroupId goes out as a JSON number and tagName as a string.
     */
    public void addTag(int tagGroupId, String tagName, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("tagGroupId", tagGroupId);
        obj.put("tagName", tagName);
        String param = obj.toJSONString();
        ApiClient.getInstance().addTag(callback,param);
    }

    /**
     * Only Constants.COLLECT_TYPE_SEARCH selects the search label; any other int, not just one
     * specific value, falls through to "OCR".
     */
    public void collectByType(int collectType, String userId, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        if (collectType == Constants.COLLECT_TYPE_SEARCH) {
            obj.put("collectType", "YOUDAO-SOUTI");
        } else {
            obj.put("collectType", "OCR");
        }
        obj.put("userId", userId);
        String param = obj.toJSONString();
        ApiClient.getInstance().deleteSearchHistory(callback,param);
    }

    /**
     * The int argument is sent under the key tagId, as a JSON number.
     */
    public void deleteTag(int id, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("tagId", id);
        String param = obj.toJSONString();
        ApiClient.getInstance().deleteTag(callback,param);
    }

    /**
     * Paging is fixed at page "1" with pageSize "100000", so the whole list is asked for in one
     * request.
     */
    public void fetchDraftList(String draftBoxId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("draftBoxId", draftBoxId);
        map.put("pageIndex", "1");
        map.put("pageSize", "100000");
        ApiClient.getInstance().draftList(callback,JSON.toJSONString(map));
    }

    /**
     * "" + id turns the int into a string, e.g. 2 becomes "language":"2".
     */
    public void fetchByLanguageId(int id, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("language", "" + id);
        ApiClient.getInstance().queryPosterList(callback,JSON.toJSONString(map));
    }

    /**
     * The id is sent under collectionPoemsId.
     */
    public void removeCollectedPoems(String id, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("collectionPoemsId", id);
        ApiClient.getInstance().findPoemRecommend(callback,JSON.toJSONString(map));
    }

    /**
     * {"id":"..."} with a string id, forwarded to ApiClient.deleteMaterial.
     */
    public void fetchWrongQuestionById(String id, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        String param = obj.toJSONString();
        ApiClient.getInstance().deleteMaterial(callback,param);
    }

    /**
     * Same {"ids":...} shape as deleteByIds, sent to ApiClient.draftDelete.
     */
    public void deleteWrongQuestions(String ids, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        ApiClient.getInstance().draftDelete(callback,JSON.toJSONString(map));
    }

    /**
     * String id body, forwarded to ApiClient.findRecommendList.
     */
    public void fetchNoteDetail(String id, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        String param = obj.toJSONString();
        ApiClient.getInstance().findRecommendList(callback,param);
    }

    /**
     * Same body and target as fetchWordNoteDetail: {"id":...} to ApiClient.queryExampleList.
     */
    public void fetchNoteStatus(String id, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryExampleList(callback,param);
    }

    /**
     * Only fields that carry a value are sent. A birthday of 0 and null or empty strings are
     * dropped, e.g. (0, "Ann", "", null, "F") sends only nickName and userGender.
     */
    public void updateProfile(long birthday, String nickName, String personalizedSignature, String region, String userGender, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        // Zero stands for "no birthday"; any other long, negative values included, is sent as a
        // JSON number.
        if (birthday != 0) {
            obj.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(nickName)) {
            obj.put("nickName", nickName);
        }

        if (!TextUtils.isEmpty(userGender)) {
            obj.put("userGender", userGender);
        }

        if (!TextUtils.isEmpty(region)) {
            obj.put("region", region);
        }

        if (!TextUtils.isEmpty(personalizedSignature)) {
            obj.put("personalizedSignature", personalizedSignature);
        }
        String param = obj.toJSONString();
        ApiClient.getInstance().updateUserInfo(callback,param);

    }

    /**
     * Body {"poemsId":...}, forwarded to ApiClient.queryPoemDetail.
     */
    public void addCollectedPoem(String poemsId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("poemsId", poemsId);
        ApiClient.getInstance().queryPoemDetail(callback,JSON.toJSONString(map));
    }

    /**
     * Empty "{}" body sent to ApiClient.findHotSearchWord.
     */
    public void fetchAll(ApiCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        ApiClient.getInstance().findHotSearchWord(callback,JSON.toJSONString(map));
    }

    /**
     * String id body, forwarded to ApiClient.queryWrongQuestionTagList; collectComposition uses
     * the same target.
     */
    public void fetchSubjectById(String id, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryWrongQuestionTagList(callback,param);
    }

    /**
     * The int argument goes out under wrongQuestionNoteId as a JSON number, next to userId as a
     * string.
     */
    public void fetchWrongQuestionNote(String userId, int collectType, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("userId", userId);
        obj.put("wrongQuestionNoteId", collectType);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryWrongQuestionDetailList(callback,param);
    }

    /**
     * Body {"noteName":...}, forwarded to ApiClient.queryTopicList.
     */
    public void createNote(String noteName, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("noteName", noteName);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryTopicList(callback,param);
    }

    /**
     * gradeSubjectTypeId is sent under the key subjectId.
     */
    public void fetchBySubject(String gradeSubjectId, String gradeSubjectTypeId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("gradeSubjectId", gradeSubjectId);
        map.put("subjectId", gradeSubjectTypeId);
        ApiClient.getInstance().findGradeSubject(callback,JSON.toJSONString(map));
    }

    /**
     * draftBoxId is sent under the key id.
     */
    public void fetchNoteList(String draftBoxId, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", draftBoxId);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryCollectList(callback,param);
    }

    /**
     * userId is sent under the key ids.
     */
    public void assignRole(String userId, String roleId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("ids",userId);
        map.put("roleId", roleId);
        ApiClient.getInstance().querySignInfo(callback,JSON.toJSONString(map));
    }

    /**
     * material is sent under englishLevelId, and learningStatus is passed as given.
     */
    public void updateEnglishLevel(String material, String learningStatus, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("englishLevelId", material);
        map.put("learningStatus", learningStatus);
        ApiClient.getInstance().queryTagList(callback,JSON.toJSONString(map));
    }


    /**
     * ApiClient.getSubjectList receives only the callback.
     */
    public void fetchEmpty(ApiCallback callback) {
        JSONObject obj = new JSONObject();
        ApiClient.getInstance().getSubjectList(callback);
    }

    /**
     * group is sent under the key language.
     */
    public void createGroup(String groupName, String group, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("groupName", groupName);
        map.put("language", group);
        ApiClient.getInstance().queryVersion(callback,JSON.toJSONString(map));
    }

    /**
     * The ints become strings through + "", e.g. (3, 20) sends "pageIndex":"3","pageSize":"20".
     */
    public void fetchPageByIndex(int pageIndex, int pageSize, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        ApiClient.getInstance().myMaterialCollect(callback,JSON.toJSONString(map));
    }

    /**
     * iconIndex is a JSON number and the id argument travels under name; addSubject delegates
     * here.
     */
    public void createIcon(int iconIndex, String id, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("iconIndex", iconIndex);
        obj.put("name", id);
        String param = obj.toJSONString();
        ApiClient.getInstance().addWrongQuestion(callback,param);
    }

    /**
     * No JSON is built; the int is handed to ApiClient.getListByType as it is.
     */
    public void fetchByIndex(int iconIndex, ApiCallback callback) {
        ApiClient.getInstance().getListByType(callback,iconIndex);
    }

    /**
     * Empty "{}" body sent to ApiClient.queryPictureList.
     */
    public void fetchCategories(ApiCallback callback) {
        JSONObject obj = new JSONObject();
        String param = obj.toJSONString();
        ApiClient.getInstance().queryPictureList(callback,param);
    }

    /**
     * The list serialises as a JSON array, e.g. [4,9] gives {"wrongQuestionIds":[4,9]}.
     */
    public void fetchWrongQuestionsByIds(List<Integer> ids, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("wrongQuestionIds", ids);
        String param = obj.toJSONString();
        ApiClient.getInstance().deleteWrongQuestion(callback,param);
    }

    /**
     * Same key and target as fetchById, but the String id yields a quoted value, e.g. {"id":"5"}
     * rather than {"id":5}.
     */
    public void deleteNote(String id, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        String param = obj.toJSONString();
        ApiClient.getInstance().logout(callback,param);
    }

    /**
     * The two note ids become JSON numbers and the selected ids a JSON array in one body.
     */
    public void moveErrorQuestions(int newNoteId, int notId, List<Integer> selectIds, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("newWrongQuestionNoteId", newNoteId);
        obj.put("oldWrongQuestionNoteId", notId);
        obj.put("wrongQuestionIds", selectIds);
        String param = obj.toJSONString();
        ApiClient.getInstance().transferWrongQuestion(callback,param);
    }

    /**
     * Passes the int code straight to ApiClient.getDetailById.
     */
    public void fetchByCode(int code, ApiCallback callback) {
        ApiClient.getInstance().getDetailById(callback,code);
    }

    /**
     * collectType here is a string supplied by the caller, not mapped from an int as in
     * collectByType.
     */
    public void saveErrorQuestion(String collectType, String previewUrl, String userId, int wrongQuestionNoteId, int tag, String wrongQuestionContent, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("collectType", collectType);
        obj.put("previewUrl", previewUrl);
        obj.put("userId", userId);
        obj.put("wrongQuestionNoteId", tag);
        obj.put("wrongQuestionContent", wrongQuestionContent);
        String param = obj.toJSONString();
        ApiClient.getInstance().updateWrongQuestion(callback,param);
    }

    /**
     * + "" turns num into text and leaves the String id unchanged, except that a null id becomes
     * the four-letter string "null".
     */
    public void reportMileage(String pictureId, String taskId, String taskType, int num, String id, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pictureId", pictureId);
        map.put("objectId", taskId);
        map.put("objectType", taskType);
        map.put("mileage", num + "");
        map.put("userId", id + "");
        ApiClient.getInstance().uploadFeedback(callback,JSON.toJSONString(map));
    }

    /**
     * The two int arguments go out as JSON numbers and the string arguments as JSON strings.
     */
    public void saveErrorNote(String type, String url, int index, String select, String select2, int userId, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("collectType", type);
        obj.put("previewUrl", url);
        obj.put("tagsName", select);
        obj.put("userId", index);
        obj.put("wrongQuestionContent", select2);
        obj.put("wrongQuestionNoteId", userId);
        String param = obj.toJSONString();
        ApiClient.getInstance().submitTopic(callback,param);
    }

    /**
     * collectType is mapped the same way as in collectByType. limit and startRow are always 0, and
     * only pageIndex and pageSize come from the caller.
     */
    public void fetchWrongQuestionList(int collectType, int pageIndex, int pageSize, String id, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        if (collectType == Constants.COLLECT_TYPE_SEARCH) {
            obj.put("collectType", "YOUDAO-SOUTI");
        } else {
            obj.put("collectType", "OCR");
        }
        obj.put("limit", 0);
        obj.put("pageIndex", pageIndex);
        obj.put("pageSize", pageSize);
        obj.put("startRow", 0);
        obj.put("userId", id);
        String param = obj.toJSONString();
        ApiClient.getInstance().querySearchHistoryList(callback,param);
    }

    /**
     * Builds a collectType, previewUrl, userId and wrongQuestionContent body; the type mapping
     * matches collectByType.
     */
    public void loginByThirdParty(int type, String previewUrl, String userId, String wrongQuestionContent, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        if (type == Constants.COLLECT_TYPE_SEARCH) {
            obj.put("collectType", "YOUDAO-SOUTI");
        } else {
            obj.put("collectType", "OCR");
        }
        obj.put("previewUrl", previewUrl);
        obj.put("userId", userId);
        obj.put("wrongQuestionContent", wrongQuestionContent);
        String param = obj.toJSONString();
        ApiClient.getInstance().saveSearchHistory(callback,param);
    }

    /**
     * Sends an empty "{}" body and passes the Android Context on as a third argument.
     */
    public void fetchPoemsWithContext(ApiCallback callback, Context context) {
        HashMap<String, String> map = new HashMap<>();
        ApiClient.getInstance().applicationLaunch(callback,JSON.toJSONString(map),context);
    }

    /**
     * Keys differ from parameter names: webUrl goes out as pictureUrl and webAddress as webUrl;
     * webGroupId becomes a string.
     */
    public void addWebResource(String webUrl, String webName, String webAddress, int webGroupId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pictureUrl", webUrl);
        map.put("webName", webName);
        map.put("webUrl", webAddress);
        map.put("webGroupId", webGroupId + "");
        ApiClient.getInstance().queryBannerList(callback,JSON.toJSONString(map));
    }

    /**
     * gradeId is sent as language and materialId as userId. categoryId is added only when
     * subjectId is non-zero, e.g. (1, 10, "x", "u", 3, 0) has no categoryId.
     */
    public void searchByContext(int pageIndex, int pageSize, String content, String materialId, int gradeId, int subjectId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("language", gradeId + "");
        map.put("context", content);
        map.put("userId", materialId);
        if (subjectId != 0) {
            map.put("categoryId", subjectId + "");
        }
        ApiClient.getInstance().findMaterialList(callback,JSON.toJSONString(map));
    }

    /**
     * ApiClient.getHomeData receives only the callback.
     */
    public void fetchHome(ApiCallback callback) {
        JSONObject obj = new JSONObject();
        ApiClient.getInstance().getHomeData(callback);
    }

    /**
     * draftBoxId is sent as id, together with wordNoteId.
     */
    public void updateWordNote(String draftBoxId, String wordNoteId, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", draftBoxId);
        obj.put("wordNoteId", wordNoteId);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryTopicDetail(callback,param);
    }

    /**
     * The int wordNoteId becomes a numeric id.
     */
    public void deleteWordNote(int wordNoteId, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", wordNoteId);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryHelpList(callback,param);
    }

    /**
     * Page values stay strings, alongside userEnglishWordNoteId.
     */
    public void fetchWordNotes(String pageIndex, String pageSize, String userEnglishWordNoteId, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("pageIndex", pageIndex);
        obj.put("pageSize", pageSize);
        obj.put("userEnglishWordNoteId", userEnglishWordNoteId);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryPracticeList(callback,param);
    }

    /**
     * Same request as fetchNoteStatus.
     */
    public void fetchWordNoteDetail(String draftBoxId, ApiCallback callback) {
        JSONObject obj = new JSONObject();
        obj.put("id", draftBoxId);
        String param = obj.toJSONString();
        ApiClient.getInstance().queryExampleList(callback,param);
    }

    /**
     * The int paging values are converted to strings.
     */
    public void fetchGradeSubjectPage(String gradeSubjectTypeId, int pageIndex, int pageSize, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("gradeSubjectTypeId", gradeSubjectTypeId);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        ApiClient.getInstance().findFormulaList(callback,JSON.toJSONString(map));
    }

    /**
     * parentId is sent as a string under the key limit.
     */
    public void fetchCalculationLabel(String calculationLabel, int parentId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("calculationLabel", calculationLabel);
        map.put("limit", parentId + "");
        ApiClient.getInstance().queryAnswerList(callback,JSON.toJSONString(map));
    }

    /**
     * The body always carries pageIndex "1" and pageSize "100000", whatever arguments are passed.
     */
    public void fetchPoemsPage(int pageIndex, int pageSize, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageSize", "100000");
        ApiClient.getInstance().draftMainList(callback,JSON.toJSONString(map));
    }

    /**
     * Produces the same request as unbindPhone.
     */
    public void bindMobile(String mobilePhone, String validateCode, ApiCallback callback) {
        unbindPhone(mobilePhone, validateCode, callback);
    }

    /**
     * Produces the same request as createIcon.
     */
    public void addSubject(int iconIndex, String name, ApiCallback callback) {
        createIcon(iconIndex, name, callback);
    }

    /**
     * Produces the same request as collectByType.
     */
    public void clearSearchHistory(int collectType, String userId, ApiCallback callback) {
        collectByType(collectType, userId, callback);
    }

    /**
     * Produces the same request as fetchWrongQuestionList.
     */
    public void getSearchHistory(int collectType, int pageIndex, int pageSize, String id, ApiCallback callback) {
        fetchWrongQuestionList(collectType, pageIndex, pageSize, id, callback);
    }

    /**
     * Collects the composition a web page shows: webType 9 is a Chinese one, 10 an English one.
     */
    public void collectComposition(int webType, String title, String content, ApiCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        // Any webType other than 9 takes the second branch; both branches send the same title and
        // content body.
        if (webType == 9) {
            ApiClient.getInstance().queryWrongQuestionTagList(callback, JSON.toJSONString(map));
        } else {
            ApiClient.getInstance().findRecommendList(callback, JSON.toJSONString(map));
        }
    }
}
