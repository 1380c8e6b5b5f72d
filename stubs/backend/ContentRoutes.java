// Part of the stand-in for the app's backend (see BackendServer): the routes for what a signed-in
// user keeps (wrong-question notes, tags, questions, search history, drafts, web groups, print
// mileage, collections, word notes, English progress) and the catalogue reads answered from
// catalogue.json (poems, formulas, sums, materials, jokes, English levels, roles).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import ocr.OcrServer;

import static backend.BackendServer.FAIL;
import static backend.BackendServer.array;
import static backend.BackendServer.need;
import static backend.BackendServer.page;

class ContentRoutes {

    private final BackendServer b;
    private final JSONObject cat;
    private final Map<String, List<JSONObject>> lists = new HashMap<>();
    private final Map<String, Set<String>> sets = new HashMap<>();
    private final Map<String, List<JSONObject>> catalogueRows = new HashMap<>();

    ContentRoutes(BackendServer backend) {
        b = backend;
        cat = backend.catalogue;
    }

    /** A user's own records of one kind, e.g. list("note", uid). */
    private List<JSONObject> list(String kind, long uid) {
        return lists.computeIfAbsent(kind + "|" + uid, k -> new ArrayList<>());
    }

    /** A user's collected ids of one kind. */
    private Set<String> set(String kind, long uid) {
        return sets.computeIfAbsent(kind + "|" + uid, k -> new LinkedHashSet<>());
    }

    /**
     * The catalogue's list under key, read once: nothing writes into the catalogue's objects or
     * these lists (routes answer them as they are or pick copies).
     */
    private List<JSONObject> rows(String key) {
        return catalogueRows.computeIfAbsent(key, k -> Collections.unmodifiableList(objects(array(cat, k))));
    }

    private JSONObject record(List<JSONObject> into, JSONObject fields) {
        JSONObject o = new JSONObject(true);
        o.put("id", b.ids.incrementAndGet());
        o.putAll(fields);
        o.put("createTime", System.currentTimeMillis());
        into.add(o);
        return o;
    }

    /** Adds a record and answers its id. */
    private long add(List<JSONObject> into, JSONObject fields) {
        return record(into, fields).getLongValue("id");
    }

    private static JSONObject byId(List<JSONObject> in, String id) {
        for (JSONObject o : in) {
            if (o.getString("id").equals(id)) {
                return o;
            }
        }
        throw new BackendServer.ApiError(FAIL, "记录不存在");
    }

    private static List<String> idList(Object ids) {
        if (ids instanceof JSONArray) {
            List<String> out = new ArrayList<>();
            for (Object o : (JSONArray) ids) {
                out.add(String.valueOf(o));
            }
            return out;
        }
        return ids == null ? new ArrayList<>() : Arrays.asList(String.valueOf(ids).split("\\s*,\\s*"));
    }

    /** Removes the user's records of a kind whose field is one of ids (a JSON array or a comma list). */
    private void delete(String kind, long uid, String field, Object ids) {
        List<String> gone = idList(ids);
        list(kind, uid).removeIf(o -> gone.contains(o.getString(field)));
    }

    private static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }

    private static List<JSONObject> filter(List<JSONObject> in, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : in) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, from.get(k));
        }
        return o;
    }

    /** Adds the id to the set or takes it out; returns whether it is in the set now. */
    private static boolean toggle(Set<String> set, String id) {
        if (set.remove(id)) {
            return false;
        }
        set.add(id);
        return true;
    }

    void register() {
        wrongQuestions();
        drafts();
        materials();
        printing();
        webs();
        maths();
        poems();
        english();
        roles();
    }

    // ---- wrong-question notebook, tags, search history ----

    private void wrongQuestions() {
        b.route("wrongQuestionNote/queryWrongQuestionNoteList", true, r -> notes(r.uid()));
        b.route("wrongQuestionNote/addWrongQuestionNote", true, r -> {
            JSONObject note = new JSONObject();
            note.put("name", need(r, "name"));
            note.put("iconIndex", r.i("iconIndex", 0));
            return add(list("note", r.uid()), note);
        });
        b.route("wrongQuestionNote/delWrongQuestionNote", true, r -> {
            String id = need(r, "id");
            list("note", r.uid()).remove(byId(list("note", r.uid()), id));
            list("question", r.uid()).removeIf(q -> id.equals(q.getString("wrongQuestionNoteId")));
            return null;
        });
        b.route("wrongQuestionNote/queryWrongQuestionNoteAndTagList", true, r -> {
            JSONObject all = new JSONObject(true);
            List<JSONObject> noteList = notes(r.uid());
            List<JSONObject> groups = new ArrayList<>();
            List<JSONObject> tags = tags(r.uid()); // each tag falls in one group, so none is listed twice here
            for (JSONObject g : rows("tagGroups")) {
                JSONObject group = pick(g, "id", "groupName");
                group.put("tagList", filter(tags, t -> t.getIntValue("tagGroupId") == g.getIntValue("id")));
                groups.add(group);
            }
            for (JSONObject note : noteList) {
                note.put("tagList", tags(r.uid()));
            }
            all.put("noteList", noteList);
            all.put("groupAndTagList", groups);
            return Arrays.asList(all);
        });
        b.route("wrongQuestionNote/addWrongQuestionTag", true, r -> {
            JSONObject tag = new JSONObject();
            tag.put("tagGroupId", r.i("tagGroupId", 1));
            tag.put("tagName", need(r, "tagName"));
            return add(list("tag", r.uid()), tag);
        });
        b.route("wrongQuestionNote/delWrongQuestionTag", true, r -> {
            list("tag", r.uid()).remove(byId(list("tag", r.uid()), need(r, "tagId")));
            return null;
        });
        b.route("wrongQuestionNote/collectWrongQuestion", true, r -> {
            byId(list("note", r.uid()), need(r, "wrongQuestionNoteId"));
            JSONObject q = pick(r.body, "collectType", "previewUrl", "tagsName", "wrongQuestionContent");
            q.put("wrongQuestionNoteId", r.i("wrongQuestionNoteId", 0));
            q.put("status", "0");
            return add(list("question", r.uid()), q);
        });
        b.route("wrongQuestionNote/queryWrongQuestionDetailList", true, r -> {
            String noteId = need(r, "wrongQuestionNoteId");
            return filter(list("question", r.uid()), q -> noteId.equals(q.getString("wrongQuestionNoteId")));
        });
        b.route("wrongQuestionNote/delWrongQuestion", true, r -> {
            delete("question", r.uid(), "id", r.body.get("wrongQuestionIds"));
            return null;
        });
        b.route("wrongQuestionNote/transferWrongQuestion", true, r -> {
            String to = need(r, "newWrongQuestionNoteId");
            byId(list("note", r.uid()), to);
            List<String> ids = idList(r.body.get("wrongQuestionIds"));
            for (JSONObject q : list("question", r.uid())) {
                if (ids.contains(q.getString("id"))) {
                    q.put("wrongQuestionNoteId", Integer.parseInt(to));
                }
            }
            return null;
        });
        b.route("wrongQuestionSearch/uploadSearchInfo", true, r ->
                add(list("search", r.uid()), pick(r.body, "collectType", "previewUrl", "wrongQuestionContent")));
        b.route("wrongQuestionSearch/querySearchHistoryList", true, r -> {
            String type = need(r, "collectType");
            List<JSONObject> mine = filter(list("search", r.uid()), s -> type.equals(s.getString("collectType")));
            mine.sort(Comparator.comparingLong((JSONObject s) -> s.getLongValue("createTime")).reversed());
            return page(mine, r, 10);
        });
        b.route("wrongQuestionSearch/clearSearchHistory", true, r -> {
            String type = need(r, "collectType");
            list("search", r.uid()).removeIf(s -> type.equals(s.getString("collectType")));
            return null;
        });
        // Image search over the question bank: the image's text, read as the OCR replacement reads it, against
        // each question's text by their letter pairs (Dice coefficient); those alike by half or more, best first.
        b.route("commons/searchQuestions", false, r -> {
            String image = need(r, "image");
            Set<String> asked = pairs(String.join("", read(image)));
            Map<JSONObject, Double> score = new HashMap<>();
            for (JSONObject q : rows("questions")) {
                Set<String> own = pairs(q.getString("question").replaceAll("<[^>]*>", ""));
                long shared = own.stream().filter(asked::contains).count();
                double dice = 2.0 * shared / Math.max(1, asked.size() + own.size());
                if (dice >= 0.5) {
                    score.put(q, dice);
                }
            }
            List<JSONObject> found = new ArrayList<>(score.keySet());
            found.sort(Comparator.comparingDouble(score::get).reversed());
            found = found.subList(0, Math.min(found.size(), r.i("similarNum", 5)));
            JSONObject data = new JSONObject(true);
            data.put("total", found.size());
            data.put("traceId", digest(image));
            data.put("questionArr", found);
            return data;
        });
    }

    /** The lines tesseract reads in a base64 picture (none when it can't read it). */
    private static List<String> read(String base64) {
        try {
            List<String> lines = OcrServer.lines(Base64.getMimeDecoder().decode(base64));
            return lines == null ? Collections.emptyList() : lines;
        } catch (IOException | InterruptedException e) {
            throw new BackendServer.ApiError(FAIL, "recognition failed: " + e.getMessage());
        }
    }

    /** Neighbouring letter or digit pairs of a text, case and everything else left out. */
    private static Set<String> pairs(String text) {
        String kept = text.toLowerCase().replaceAll("[^\\p{L}\\p{N}]", "");
        Set<String> out = new HashSet<>();
        for (int i = 0; i + 1 < kept.length(); i++) {
            out.add(kept.substring(i, i + 2));
        }
        return out;
    }

    private List<JSONObject> notes(long uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : list("note", uid)) {
            JSONObject note = pick(n, "id", "name", "iconIndex");
            String id = n.getString("id");
            note.put("total", filter(list("question", uid), q -> id.equals(q.getString("wrongQuestionNoteId"))).size());
            out.add(note);
        }
        return out;
    }

    /** The catalogue's default tags of each group, then the user's own. */
    private List<JSONObject> tags(long uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : rows("tagGroups")) {
            for (Object name : array(g, "tags")) {
                JSONObject t = new JSONObject(true);
                t.put("id", 0);
                t.put("tagGroupId", g.getIntValue("id"));
                t.put("tagName", name);
                out.add(t);
            }
        }
        // copies, so a tag listed twice in one answer is not written as a fastjson "$ref"
        for (JSONObject t : list("tag", uid)) {
            out.add(t.clone());
        }
        return out;
    }

    private static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- drafts: a box (draftMain) and its items (draft) ----

    private void drafts() {
        String[] mainKeys = {"bitmapString", "draftType", "remark", "textStyleJson", "tagHeight"};
        b.route("draftMain/draftMainInsert", true, r -> record(list("draftMain", r.uid()), pick(r.body, mainKeys)));
        b.route("draftMain/draftMainUpdate", true, r -> {
            JSONObject box = byId(list("draftMain", r.uid()), need(r, "id"));
            box.putAll(pick(r.body, mainKeys));
            return box;
        });
        b.route("draftMain/draftMainList", true, r -> {
            List<JSONObject> boxes = new ArrayList<>(list("draftMain", r.uid()));
            boxes.sort(Comparator.comparingLong((JSONObject d) -> d.getLongValue("createTime")).reversed());
            return page(boxes, r, 10);
        });
        b.route("draftMain/draftMainDelete", true, r -> {
            String ids = need(r, "ids");
            delete("draftMain", r.uid(), "id", ids);
            delete("draft", r.uid(), "draftId", ids);
            return null;
        });
        b.route("draft/draftInsert", true, r -> {
            byId(list("draftMain", r.uid()), need(r, "draftId"));
            JSONObject item = new JSONObject(true);
            item.putAll(r.body);
            item.remove("id");
            return add(list("draft", r.uid()), item);
        });
        b.route("draft/draftList", true, r -> {
            String box = need(r, "draftBoxId");
            return page(filter(list("draft", r.uid()), d -> box.equals(d.getString("draftId"))), r, 10);
        });
        b.route("draft/draftDelete", true, r -> {
            delete("draft", r.uid(), "id", need(r, "ids"));
            return null;
        });
    }

    // ---- materials, pictures, hot words, jokes ----

    private JSONObject picture(JSONObject p, String objectType, String objectId, long uid) {
        JSONObject pic = pick(p, "id", "url", "width", "height");
        pic.put("url", b.media(p.getString("url")));
        pic.put("id", p.getString("id"));
        pic.put("pictureId", p.getString("id"));
        pic.put("objectType", objectType);
        pic.put("objectId", objectId);
        pic.put("hasCollect", set("picture", uid).contains(objectType + ":" + p.getString("id")));
        return pic;
    }

    /** The pictures of a material or joke (objectType MATERIAL or JOKE). */
    private List<JSONObject> pictures(JSONObject owner, String objectType, long uid) {
        List<JSONObject> pics = new ArrayList<>();
        for (JSONObject p : objects(array(owner, "pictures"))) {
            pics.add(picture(p, objectType, owner.getString("id"), uid));
        }
        return pics;
    }

    private JSONObject material(JSONObject m, long uid) {
        JSONObject info = pick(m, "id", "materialName", "categoryId", "tags", "headUrl", "createUser", "description", "remark");
        info.put("headUrl", b.media(m.getString("headUrl")));
        String id = m.getString("id");
        info.put("pictureList", pictures(m, "MATERIAL", uid));
        info.put("collect", String.valueOf(m.getIntValue("collect") + count("material", id)));
        info.put("hasCollect", set("material", uid).contains(id));
        info.put("createTime", m.getLongValue("createTime"));
        return info;
    }

    private JSONObject joke(JSONObject j, long uid) {
        JSONObject talk = pick(j, "id", "content", "headUrl", "createUser", "remark", "status");
        talk.put("headUrl", b.media(j.getString("headUrl")));
        String id = j.getString("id");
        talk.put("pictureList", pictures(j, "JOKE", uid));
        talk.put("collect", j.getIntValue("collect") + count("jokeCollect", id));
        talk.put("goods", j.getIntValue("goods") + count("jokeGood", id));
        talk.put("hasCollect", set("jokeCollect", uid).contains(id));
        talk.put("hasGoods", set("jokeGood", uid).contains(id));
        return talk;
    }

    private int count(String kind, String id) {
        int n = 0;
        for (Map.Entry<String, Set<String>> e : sets.entrySet()) {
            if (e.getKey().startsWith(kind + "|") && e.getValue().contains(id)) {
                n++;
            }
        }
        return n;
    }

    private JSONObject findIn(String catalogueKey, String id) {
        return byId(rows(catalogueKey), id);
    }

    private void materials() {
        b.route("category/selCategoryPageList", false, r -> {
            String language = r.s("language");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : rows("categories")) {
                if (language == null || language.equals(c.getString("language"))) {
                    out.add(pick(c, "id", "categoryName"));
                }
            }
            return out;
        });
        b.route("hotword/selList", false, r -> rows("hotWords"));
        b.route("material/selMaterialPageList", false, r -> {
            String language = r.s("language"), category = r.s("categoryId"), text = r.s("context");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject m : rows("materials")) {
                boolean match = (language == null || language.equals(m.getString("language")))
                        && (category == null || category.equals(m.getString("categoryId")))
                        && (text == null || text.isEmpty() || m.getString("materialName").contains(text)
                        || array(m, "tags").contains(text));
                if (match) {
                    found.add(material(m, r.uid()));
                }
            }
            return page(found, r, 10);
        });
        // Collects the material, or takes the collection back; answers the new collect count.
        b.route("material/materialOperate", true, r -> {
            String id = need(r, "materialId");
            JSONObject m = findIn("materials", id);
            toggle(set("material", r.uid()), id);
            return material(m, r.uid()).getString("collect");
        });
        // Collects one picture of a material or joke, or takes it back.
        pictureCollect("material/materialPictureOperate", "materialId", "materials", "MATERIAL");
        pictureCollect("joke/jokePictureCollectOperate", "jokeId", "jokes", "JOKE");
        b.route("material/myMaterialCollect", true, r -> {
            List<JSONObject> pics = new ArrayList<>();
            for (String key : set("picture", r.uid())) {
                String[] typeAndId = key.split(":", 2);
                String owner = "JOKE".equals(typeAndId[0]) ? "jokes" : "materials";
                for (JSONObject o : rows(owner)) {
                    for (JSONObject p : objects(array(o, "pictures"))) {
                        if (p.getString("id").equals(typeAndId[1])) {
                            pics.add(picture(p, typeAndId[0], o.getString("id"), r.uid()));
                        }
                    }
                }
            }
            return page(pics, r, 10);
        });
        b.route("joke/jokeOperate", true, r -> {
            String id = need(r, "jokeId");
            JSONObject j = findIn("jokes", id);
            String kind = "GOOD".equals(r.s("operationEnum")) ? "jokeGood" : "jokeCollect";
            set(kind, r.uid()).add(id);
            return joke(j, r.uid());
        });
        b.route("joke/myJokeCollect", true, r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (String id : set("jokeCollect", r.uid())) {
                mine.add(joke(findIn("jokes", id), r.uid()));
            }
            return page(mine, r, 10);
        });
    }

    private void pictureCollect(String path, String ownerParam, String catalogueKey, String objectType) {
        b.route(path, true, r -> {
            String id = need(r, ownerParam), pictureId = need(r, "pictureId");
            byId(objects(array(findIn(catalogueKey, id), "pictures")), pictureId);
            JSONObject data = new JSONObject();
            data.put("userHasCollectMaterial", toggle(set("picture", r.uid()), objectType + ":" + pictureId));
            return data;
        });
    }

    // ---- print mileage ----

    private void printing() {
        b.route("printing/printAdd", true, r -> {
            JSONObject rec = pick(r.body, "pictureId", "objectId", "objectType");
            rec.put("mileage", r.i("mileage", 0));
            record(list("print", r.uid()), rec);
            return mileage(r.uid());
        });
        b.route("printing/myMileage", true, r -> mileage(r.uid()));
        b.route("printing/queryRankList", true, r -> {
            List<JSONObject> rank = new ArrayList<>();
            for (JSONObject u : b.users.values()) {
                JSONObject row = pick(u, "nickName");
                row.put("headUrl", u.getString("headPortraitUrl"));
                row.put("mileage", mileage(u.getLongValue("userId")));
                row.put("joinDay", BackendServer.joinDays(u));
                rank.add(row);
            }
            rank.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("mileage")).reversed());
            return page(rank, r, 50);
        });
    }

    private long mileage(long uid) {
        long sum = 0;
        for (JSONObject p : list("print", uid)) {
            sum += p.getLongValue("mileage");
        }
        return sum;
    }

    // ---- web page groups; a user starts with the catalogue's groups ----

    private List<JSONObject> webGroups(long uid) {
        List<JSONObject> groups = list("webGroup", uid);
        if (!set("webSeeded", uid).contains("1")) {
            set("webSeeded", uid).add("1");
            for (JSONObject g : rows("webGroups")) {
                JSONObject group = record(groups, pick(g, "groupName", "language"));
                List<JSONObject> webs = new ArrayList<>();
                for (JSONObject w : objects(array(g, "webList"))) {
                    JSONObject web = record(webs, pick(w, "webName", "webUrl", "pictureUrl"));
                    web.put("webGroupId", group.getLongValue("id"));
                }
                group.put("webList", webs);
            }
        }
        return groups;
    }

    private void webs() {
        b.route("web/getGroupAndWeb", true, r -> {
            String language = r.s("language");
            return filter(webGroups(r.uid()), g -> language == null || language.equals(g.getString("language")));
        });
        b.route("web/addWebGroup", true, r -> {
            JSONObject g = new JSONObject(true);
            g.put("groupName", need(r, "groupName"));
            g.put("language", r.s("language") == null ? "0" : r.s("language"));
            g.put("webList", new ArrayList<JSONObject>());
            return add(webGroups(r.uid()), g);
        });
        b.route("web/addWeb", true, r -> {
            JSONObject group = byId(webGroups(r.uid()), need(r, "webGroupId"));
            JSONObject w = pick(r.body, "pictureUrl", "webName", "webUrl");
            w.put("webGroupId", group.getLongValue("id"));
            @SuppressWarnings("unchecked")
            List<JSONObject> webs = (List<JSONObject>) group.get("webList");
            return add(webs, w);
        });
        b.route("web/delWeb", true, r -> {
            String id = need(r, "id");
            for (JSONObject g : webGroups(r.uid())) {
                @SuppressWarnings("unchecked")
                List<JSONObject> webs = (List<JSONObject>) g.get("webList");
                webs.removeIf(w -> id.equals(w.getString("id")));
            }
            return null;
        });
        b.route("web/delWebGroup", true, r -> {
            webGroups(r.uid()).remove(byId(webGroups(r.uid()), need(r, "id")));
            return null;
        });
    }

    // ---- formulas and sums ----

    private JSONObject formula(JSONObject f, long uid) {
        JSONObject o = pick(f, "id", "title", "imgUrl", "gradeSubjectTypeId");
        o.put("collection", set("formula", uid).contains(f.getString("id")));
        return o;
    }

    private void maths() {
        b.route("formula/findGradeSubject", false, r -> {
            String subject = r.s("subjectId"), grade = r.s("gradeSubjectId");
            List<JSONObject> grades = filter(rows("gradeSubjects"),
                    g -> subject == null || subject.equals(g.getString("subjectId")));
            String chosen = grade != null && !grade.isEmpty() ? grade : grades.isEmpty() ? "" : grades.get(0).getString("id");
            JSONObject data = new JSONObject(true);
            data.put("gradeSubjectList", grades);
            data.put("gradeSubjectTypeList", filter(rows("gradeSubjectTypes"),
                    t -> chosen.equals(t.getString("gradeSubjectId"))));
            return data;
        });
        b.route("formula/findFormulaList", false, r -> {
            String type = need(r, "gradeSubjectTypeId");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject f : filter(rows("formulas"), f -> type.equals(f.getString("gradeSubjectTypeId")))) {
                found.add(formula(f, r.uid()));
            }
            return page(found, r, 10);
        });
        b.route("formula/searchFormulaList", false, r -> {
            String key = need(r, "keyWord");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject f : filter(rows("formulas"), f -> f.getString("title").contains(key))) {
                found.add(formula(f, r.uid()));
            }
            return found;
        });
        b.route("formula/addCollectionFormula", true, r -> {
            set("formula", r.uid()).add(findIn("formulas", need(r, "id")).getString("id"));
            return null;
        });
        b.route("formula/delFormulaCollection", true, r -> {
            set("formula", r.uid()).remove(need(r, "id"));
            return null;
        });
        b.route("calculationSubject/findCalculationLabelByGrade", false, r -> {
            String grade = need(r, "grade");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : filter(rows("calculations"), c -> grade.equals(c.getString("grade")))) {
                out.add(pick(c, "grade", "calculationLabel", "calculationExample", "calculationUrl"));
            }
            return out;
        });
        b.route("calculationSubject/findSubjectByLabel", false, r -> {
            String label = need(r, "calculationLabel");
            int limit = r.i("limit", 20);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : filter(rows("calculations"), c -> label.equals(c.getString("calculationLabel")))) {
                for (Object sum : array(c, "sums")) {
                    if (out.size() < limit) {
                        JSONObject k = new JSONObject(true);
                        k.put("subject", sum);
                        k.put("calculationLabel", label);
                        out.add(k);
                    }
                }
            }
            return out;
        });
    }

    // ---- poems and their collection ----

    private JSONObject poem(JSONObject p, long uid, String... keys) {
        JSONObject o = pick(p, keys);
        o.put("collectionPoemsId", collectionId(uid, p.getString("poemsId")));
        return o;
    }

    private String collectionId(long uid, String poemsId) {
        for (JSONObject c : list("poemCollect", uid)) {
            if (poemsId.equals(c.getString("poemsId"))) {
                return c.getString("id");
            }
        }
        return null;
    }

    private List<JSONObject> poemsWhere(BackendServer.Req r, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : filter(rows("poems"), keep)) {
            out.add(poem(p, r.uid(), "title", "title_uri", "author", "label", "createTime"));
        }
        return out;
    }

    /** {content: [{cate_name, list}]}: the poems that pass, one group per value of field. */
    private JSONObject grouped(BackendServer.Req r, Predicate<JSONObject> keep, String field) {
        List<JSONObject> content = new ArrayList<>();
        for (String name : distinct(filter(rows("poems"), keep), field)) {
            JSONObject group = new JSONObject(true);
            group.put("cate_name", name);
            group.put("list", poemsWhere(r, p -> keep.test(p) && name.equals(p.getString(field))));
            content.add(group);
        }
        JSONObject model = new JSONObject(true);
        model.put("content", content);
        return model;
    }

    private static Set<String> distinct(List<JSONObject> poems, String field) {
        Set<String> out = new LinkedHashSet<>();
        for (JSONObject p : poems) {
            out.add(p.getString(field));
        }
        return out;
    }

    private void poems() {
        b.route("gushi/findGushiBySearchKey", false, r -> {
            String key = need(r, "searchKey");
            return poemsWhere(r, p -> p.getString("title").contains(key) || p.getString("author").contains(key)
                    || p.getString("contson").contains(key));
        });
        b.route("gushi/findGushiByAuthor", false, r -> grouped(r, p -> p.getString("author").equals(r.s("author")), "author"));
        b.route("gushi/findGushiByDynasty", false, r -> grouped(r, p -> p.getString("century").equals(r.s("century")), "century"));
        // label is a category (cate_name, e.g. 小学古诗) or a theme (label, e.g. 思乡).
        b.route("gushi/findGushiByLabel", false, r -> {
            String label = need(r, "label");
            return grouped(r, p -> label.equals(p.getString("cate_name")) || p.getString("label").contains(label), "cate_name");
        });
        // The choices of one list filter: 类型 gives the categories, 作者 the authors, 朝代 the dynasties.
        b.route("gushi/findGushiCategoryLabel", false, r -> {
            String cateName = need(r, "cateName");
            String field = "类型".equals(cateName) ? "cate_name" : "作者".equals(cateName) ? "author"
                    : "朝代".equals(cateName) ? "century" : null;
            if (field == null) {
                throw new BackendServer.ApiError(FAIL, "分类不存在");
            }
            List<JSONObject> out = new ArrayList<>();
            for (String value : distinct(rows("poems"), field)) {
                JSONObject o = new JSONObject(true);
                o.put("label", value);
                out.add(o);
            }
            return out;
        });
        b.route("gushi/findPoemsByTitleUri", false, r -> {
            String uri = need(r, "titleUri");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : filter(rows("poems"), p -> uri.equals(p.getString("title_uri")))) {
                out.add(poem(p, r.uid(), "poemsId", "title", "author", "century", "contson", "annotation", "translation"));
            }
            return out;
        });
        // The detail screen sends the poem's title_uri as its id; both are accepted.
        b.route("collectionPoems/collectPoems", true, r -> {
            String key = need(r, "poemsId");
            JSONObject p = null;
            for (JSONObject o : rows("poems")) {
                if (key.equals(o.getString("poemsId")) || key.equals(o.getString("title_uri"))) {
                    p = o;
                }
            }
            if (p == null) {
                throw new BackendServer.ApiError(FAIL, "诗词不存在");
            }
            String existing = collectionId(r.uid(), p.getString("poemsId"));
            return existing != null ? existing
                    : record(list("poemCollect", r.uid()), pick(p, "poemsId")).getString("id");
        });
        b.route("collectionPoems/delCollectPoems", true, r -> {
            delete("poemCollect", r.uid(), "id", need(r, "collectionPoemsId"));
            return null;
        });
        b.route("collectionPoems/findCollectionPoemsByUserId", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : list("poemCollect", r.uid())) {
                JSONObject p = poem(byPoemsId(c.getString("poemsId")), r.uid(), "title", "title_uri", "author", "label");
                p.put("createTime", c.getLongValue("createTime"));
                out.add(p);
            }
            return out;
        });
    }

    private JSONObject byPoemsId(String poemsId) {
        for (JSONObject p : rows("poems")) {
            if (poemsId.equals(p.getString("poemsId"))) {
                return p;
            }
        }
        throw new BackendServer.ApiError(FAIL, "诗词不存在");
    }

    // ---- English levels, daily words, word notes ----

    /**
     * The user's progress in a level: learningStatus as the app reads it (WordBankAdapter, the
     * word bank's tabs): 1 not begun (立即学习), 0 learning (继续学习), 2 learned (复习一遍); current
     * marks the level the user learns now (the English screen's level).
     */
    private JSONObject progress(long uid, String levelId) {
        for (JSONObject p : list("level", uid)) {
            if (levelId.equals(p.getString("englishLevelId"))) {
                return p;
            }
        }
        JSONObject p = progressTemplate();
        p.put("englishLevelId", Integer.parseInt(levelId));
        p.put("current", false);
        return record(list("level", uid), p);
    }

    /** Makes the level of progress p the one the user learns now. */
    private void makeCurrent(long uid, JSONObject p) {
        for (JSONObject o : list("level", uid)) {
            o.put("current", false);
        }
        p.put("current", true);
    }

    /** How many daily groups the level's words make (at least one). */
    private static int groups(JSONObject level, JSONObject p) {
        int daily = Math.max(1, p.getIntValue("dailyCount"));
        return Math.max(1, (array(level, "words").size() + daily - 1) / daily);
    }

    private JSONObject levelEntity(JSONObject level, JSONObject p) {
        JSONObject o = pick(level, "levelName", "coverImgUrl");
        o.put("id", level.getIntValue("id"));
        o.put("englishLevelId", level.getIntValue("id"));
        int words = array(level, "words").size();
        o.put("wordCount", words);
        o.put("learningStatus", p.getString("learningStatus"));
        o.put("dailyCount", p.getIntValue("dailyCount"));
        o.put("learnCount", p.getIntValue("learningStatus") == 2 ? words
                : Math.min(words, (p.getIntValue("currentLearningNum") - 1) * p.getIntValue("dailyCount")));
        o.put("status", "0");
        return o;
    }

    private JSONObject dailyWords(long uid, String levelId, int learningNum) {
        JSONObject level = findIn("englishLevels", levelId);
        JSONObject p = progress(uid, levelId);
        List<JSONObject> words = objects(array(level, "words"));
        int daily = Math.max(1, p.getIntValue("dailyCount"));
        int groups = groups(level, p);
        int current = Math.min(groups, p.getIntValue("currentLearningNum"));
        int shown = learningNum > 0 ? Math.min(learningNum, current) : current;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject w : words.subList(Math.min(words.size(), (shown - 1) * daily), Math.min(words.size(), shown * daily))) {
            JSONObject o = pick(w, "word", "translate", "mPronunciation", "yPronunciation");
            o.put("id", w.getIntValue("id"));
            o.put("wordId", w.getIntValue("id"));
            o.put("englishLevelId", level.getIntValue("id"));
            o.put("learningNum", shown);
            o.put("isCollection", noted(uid, w.getString("id")) ? 1 : 0);
            list.add(o);
        }
        List<JSONObject> nums = new ArrayList<>();
        for (int i = 1; i <= current; i++) {
            JSONObject n = new JSONObject();
            n.put("learningNum", i);
            nums.add(n);
        }
        JSONObject data = new JSONObject(true);
        data.put("currentLearningNum", current);
        data.put("remainingDay", groups - current);
        data.put("wordList", list);
        data.put("learningNumList", nums);
        return data;
    }

    private boolean noted(long uid, String wordId) {
        for (JSONObject n : list("wordNote", uid)) {
            if (set("noteWords", n.getLongValue("id")).contains(wordId)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject wordNote(long uid, String id) {
        return byId(list("wordNote", uid), id);
    }

    private void english() {
        b.route("englishLearning/selEnglishLevelUser", true, r -> {
            for (JSONObject p : list("level", r.uid())) {
                if (p.getBooleanValue("current")) {
                    return levelEntity(findIn("englishLevels", p.getString("englishLevelId")), p);
                }
            }
            return null;
        });
        b.route("englishLearning/selEnglishLevel", false, r -> {
            String status = r.s("learningStatus");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject level : rows("englishLevels")) {
                JSONObject o = levelEntity(level, r.user == null ? progressTemplate() : progress(r.uid(), level.getString("id")));
                o.put("learningStatus", Integer.parseInt(o.getString("learningStatus")));
                o.put("status", false);
                if (status == null || status.equals(o.getString("learningStatus"))) {
                    out.add(o);
                }
            }
            return out;
        });
        // Choosing a level makes it the one being learned; a level not begun starts.
        b.route("englishLearning/chooseLevel", true, r -> {
            JSONObject chosen = progress(r.uid(), need(r, "englishLevelId"));
            makeCurrent(r.uid(), chosen);
            if (chosen.getIntValue("learningStatus") == 1) {
                chosen.put("learningStatus", 0);
            }
            return null;
        });
        b.route("englishLearning/setUserDailyCount", true, r -> {
            JSONObject p = progress(r.uid(), need(r, "id"));
            p.put("dailyCount", Math.max(1, r.i("dailyCount", 10)));
            p.put("currentLearningNum", 1);
            return null;
        });
        b.route("englishLearning/queryWrod", true, r -> dailyWords(r.uid(), need(r, "id"), r.i("learningNum", 0)));
        // Today's words are learned: the next group opens; the last group marks the level learned.
        b.route("englishLearning/markWrod", true, r -> {
            String levelId = need(r, "id");
            JSONObject p = progress(r.uid(), levelId);
            if (p.getIntValue("currentLearningNum") < groups(findIn("englishLevels", levelId), p)) {
                p.put("currentLearningNum", p.getIntValue("currentLearningNum") + 1);
            } else {
                p.put("learningStatus", 2);
            }
            return dailyWords(r.uid(), levelId, 0);
        });
        // A learned level starts over and becomes the one being learned.
        b.route("englishLearning/reviewWord", true, r -> {
            JSONObject p = progress(r.uid(), need(r, "id"));
            makeCurrent(r.uid(), p);
            p.put("currentLearningNum", 1);
            p.put("learningStatus", 0);
            return null;
        });
        // Compositions collected from the study web pages (title and content as the page gives them).
        for (String path : new String[]{"englishLearning/addCollectionEnglishComposition", "chineseLearning/addCollectionChineseComposition"}) {
            b.route(path, true, r -> add(list(path, r.uid()), pick(r.body, "title", "content")));
        }
        b.route("englishLearning/searchWord", false, r -> {
            String key = need(r, "keyWord").toLowerCase();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject level : rows("englishLevels")) {
                for (JSONObject w : objects(array(level, "words"))) {
                    if (w.getString("word").toLowerCase().startsWith(key) || w.getString("translate").contains(key)) {
                        out.add(word(w, level));
                    }
                }
            }
            return out;
        });
        b.route("englishLearning/findUserEnglishWordNote", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : list("wordNote", r.uid())) {
                JSONObject o = pick(n, "id", "noteName");
                o.put("wordCount", set("noteWords", n.getLongValue("id")).size());
                out.add(o);
            }
            return out;
        });
        b.route("englishLearning/addEnglishWordNote", true, r -> {
            JSONObject n = new JSONObject();
            n.put("noteName", need(r, "noteName"));
            return add(list("wordNote", r.uid()), n);
        });
        b.route("englishLearning/delEnglishWordNote", true, r -> {
            list("wordNote", r.uid()).remove(wordNote(r.uid(), need(r, "id")));
            return null;
        });
        // id is the word, wordNoteId the note it goes into.
        b.route("englishLearning/addCollectionEnglishWord", true, r -> {
            String wordId = need(r, "id");
            wordById(wordId);
            set("noteWords", wordNote(r.uid(), need(r, "wordNoteId")).getLongValue("id")).add(wordId);
            return null;
        });
        b.route("englishLearning/delEnglishWordCollection", true, r -> {
            String wordId = need(r, "id");
            for (JSONObject n : list("wordNote", r.uid())) {
                set("noteWords", n.getLongValue("id")).remove(wordId);
            }
            return null;
        });
        b.route("englishLearning/findUserCollectionEnglishWord", true, r -> {
            List<JSONObject> words = new ArrayList<>();
            for (String wordId : set("noteWords", wordNote(r.uid(), need(r, "userEnglishWordNoteId")).getLongValue("id"))) {
                words.add(wordById(wordId));
            }
            return page(words, r, 20);
        });
    }

    private JSONObject progressTemplate() {
        JSONObject p = new JSONObject();
        p.put("learningStatus", 1);
        p.put("dailyCount", 10);
        p.put("currentLearningNum", 1);
        return p;
    }

    /** A word in the shape of entity Word (lower-case pronunciation keys). */
    private static JSONObject word(JSONObject w, JSONObject level) {
        JSONObject o = pick(w, "id", "word", "translate");
        o.put("mpronunciation", w.getString("mPronunciation"));
        o.put("ypronunciation", w.getString("yPronunciation"));
        o.put("englishLevelId", level.getIntValue("id"));
        o.put("levelName", level.getString("levelName"));
        o.put("status", "0");
        return o;
    }

    private JSONObject wordById(String wordId) {
        for (JSONObject level : rows("englishLevels")) {
            for (JSONObject w : objects(array(level, "words"))) {
                if (wordId.equals(w.getString("id"))) {
                    return word(w, level);
                }
            }
        }
        throw new BackendServer.ApiError(FAIL, "单词不存在");
    }

    // ---- roles ----

    private void roles() {
        b.route("roleTo/roleList", false, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject role : rows("roles")) {
                JSONObject o = pick(role, "id", "roleId", "roleName", "roleContent");
                o.put("check", r.user != null && role.getString("roleId").equals(r.user.getString("roleId")));
                out.add(o);
            }
            return out;
        });
        b.route("roleTo/roleDetailsList", false, r -> array(findIn("roles", need(r, "roleId")), "details"));
        b.route("roleTo/addQrcodeApi", true, r -> {
            String roleId = need(r, "roleId");
            for (JSONObject role : rows("roles")) {
                if (roleId.equals(role.getString("roleId"))) {
                    r.user.put("roleType", role.getString("roleName"));
                }
                for (JSONObject d : objects(array(role, "details"))) {
                    for (JSONObject sub : objects(array(d, "roleList"))) {
                        if (roleId.equals(sub.getString("roleId"))) {
                            r.user.put("roleType", role.getString("roleName"));
                        }
                    }
                }
            }
            r.user.put("roleId", roleId);
            return null;
        });
    }
}
