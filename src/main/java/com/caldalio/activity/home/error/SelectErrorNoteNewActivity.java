/*
 * Collects the choices for filing a question into an error note and sends them. Subjects and tag
 * groups are fetched into lists and shown as header and tag sections in one vertical list. The
 * commit button checks that a subject and a mastery level are set before onItemClick acts. Launch
 * type 3 moves existing notes to the chosen subject; other types save a new note. A Message with
 * what 100030 reloads every list.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.QuestionTypeTagAdapter;
import com.caldalio.adapter.ReasonTagAdapter;
import com.caldalio.adapter.SourceTagAdapter;
import com.caldalio.adapter.SubjectTagAdapter;
import com.caldalio.adapter.TagFlowAdapter;
import com.caldalio.adapter.recycler.SectionHeaderAdapter;
import com.caldalio.dialog.view.SubjectView;
import com.caldalio.dialog.view.TagView;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.entity.home.ErrorSubjectAndTagList;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiCallback;
import com.caldalio.network.ApiClient;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectErrorNoteNewActivity extends BaseActivity implements OnItemClickListener {
    /**
     * Note content from the content extra; onItemClick replaces it with "saveQuestion" for type 4.
     */
    private String content;
    private String imagePath;
    /**
     * Note ids moved in type 3, from the list extra. start() does not set that extra, so through
     * it this stays null.
     */
    private ArrayList<Integer> noteIds;
    /**
     * Source subject for a type 3 move; 0 when absent, which is the case through start().
     */
    private int subjectId;
    /**
     * Launch type from the type extra; the default 0 matches none of the cases in onItemClick, so
     * such a launch saves with a null sourceName.
     */
    private int sourceType;
    private String ocrText;
    /**
     * Set from sourceType in onItemClick, only for types 1, 2 and 4.
     */
    private String sourceName;
    TextView text_title;
    ImageView image_back;
    RecyclerView recycler;
    /**
     * These lists are cleared in place by loadData and are the same instances handed to the tag
     * adapters, so reloading keeps those references valid.
     */
    ArrayList<ErrorSubjectAndTagList.NoteListEntity> subjectList = new ArrayList<>();
    ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> masteryList = new ArrayList<>();
    ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> sourceList = new ArrayList<>();
    ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> reasonList = new ArrayList<>();
    ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> typeList = new ArrayList<>();
    /**
     * Indexed by position in onItemClick; the index must be in range, or get throws
     * IndexOutOfBoundsException.
     */
    ArrayList<ErrorSubject> errorSubjects = new ArrayList<>();
    SubjectTagAdapter subjectAdapter;
    TagFlowAdapter masteryAdapter;
    SourceTagAdapter sourceAdapter;
    ReasonTagAdapter reasonAdapter;
    QuestionTypeTagAdapter typeAdapter;

    private ErrorSubject selectedSubject;
    /**
     * Must be non-empty for the commit button to go on.
     */
    String subjectName;
    /**
     * Required before commit, and always the first part of the saved tag text.
     */
    String masteryLevel;
    int selectedIndex;
    /**
     * This and the next two are optional; each is appended after the mastery level with a ", "
     * prefix only when non-empty.
     */
    String sourceText;
    String reasonText;
    String typeText;
    boolean checked;
    private DelegateAdapter delegateAdapter;
    ApiCallback loadCallback = new CollectNoteCallback(this);
    /**
     * Receives the result of the type 3 move.
     */
    ApiCallback saveCallback = new SelectErrorNoteNewMoveCallback(this);

    /**
     * Only reads launch extras; missing ints default to 0, and missing strings or lists to null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sourceType = getIntent().getIntExtra("type", 0);
        this.content = getIntent().getStringExtra("content");
        this.imagePath = getIntent().getStringExtra("path");
        this.ocrText = getIntent().getStringExtra("ocr");
        this.noteIds = getIntent().getIntegerArrayListExtra("list");
        this.subjectId = getIntent().getIntExtra("subjectId", 0);
    }

    /**
     * Runs on the main thread; only what 100030 causes a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReturn(Message message) {
        if (message.what == 100030) {
            loadData();
        }
    }

    /**
     * Checks the two required choices subject first, so only the first missing one is toasted. It
     * then runs onItemClick with selectedIndex, as if that subject had been clicked.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_commit) {
            if (TextUtils.isEmpty(subjectName)) {
                ToastUtils.showLong("请选择学科！");
                return;
            }
            if (TextUtils.isEmpty(masteryLevel)) {
                ToastUtils.showLong("请选择掌握程度！");
                return;
            }
            onItemClick(view, Integer.valueOf(selectedIndex));
        }
    }

    void showSubjectDialog() {
        SubjectView subjectView = new SubjectView(mContext);
        subjectView.setDataCallBackListener(new SubjectAddClickListener(this));
        createDialog(subjectView);
    }

    /**
     * Each target list is emptied before its request starts, so a reload begins from empty lists
     * rather than stale entries.
     */
    void loadData() {
        errorSubjects.clear();
        ApiClient.getInstance().loadErrorSubjects(new SubjectLoadCallback(this));

        subjectList.clear();
        masteryList.clear();
        sourceList.clear();
        reasonList.clear();
        typeList.clear();
        ApiClient.getInstance().loadSubjectTags(new NoteTagLoadCallback(this));
    }

    /**
     * Builds one vertical list from alternating header and tag sections; the order of the addAdapter(...)
     * calls is the on-screen order.
     */
    private void setupAdapters() {
        // One pool for the recycler; view type 0 keeps up to 10 spare views for reuse.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getApplicationContext());
        recycler.setLayoutManager(virtualLayoutManager);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);

        {
            SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
            // The subject and mastery headers carry the required marker, matching the two checks
            // in onViewClicked.
            SectionHeaderAdapter adapter = new SectionHeaderAdapter(getApplicationContext(), layoutHelper, "选择学科", "(必选)");
            delegateAdapter.addAdapter(adapter);
        }

        {
            SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
            subjectAdapter = new SubjectTagAdapter(getApplicationContext(), layoutHelper, subjectList);
            subjectAdapter.setCallback(new SelectNoteAdapterCallback(this));
            delegateAdapter.addAdapter(subjectAdapter);
        }

        // each header section gets its own layout helper
        SingleLayoutHelper headerLayoutHelper = new SingleLayoutHelper();
        {
            SectionHeaderAdapter adapter = new SectionHeaderAdapter(getApplicationContext(), headerLayoutHelper, "掌握程度", "(必选)");
            delegateAdapter.addAdapter(adapter);
        }

        {
            SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
            masteryAdapter = new TagFlowAdapter(getApplicationContext(), layoutHelper, masteryList);
            masteryAdapter.setOnTagClickListener(new SelectSourceCallback(this));
            delegateAdapter.addAdapter(masteryAdapter);
        }

        {
            SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
            // Source, reason and type headers carry a long-press-to-delete hint instead of the
            // required marker.
            SectionHeaderAdapter adapter = new SectionHeaderAdapter(getApplicationContext(), layoutHelper, "错题来源", "(长按删除标签)");
            delegateAdapter.addAdapter(adapter);
        }

        {
            SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
            sourceAdapter = new SourceTagAdapter(getApplicationContext(), layoutHelper, sourceList);
            sourceAdapter.setListener(new SelectSourceAdapterCallback(this));
            delegateAdapter.addAdapter(sourceAdapter);
        }

        {
            SingleLayoutHelper reasonHeaderLayoutHelper = new SingleLayoutHelper();
            SectionHeaderAdapter adapter = new SectionHeaderAdapter(getApplicationContext(), reasonHeaderLayoutHelper, "错题原因", "(长按删除标签)");
            delegateAdapter.addAdapter(adapter);
        }

        {
            SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
            reasonAdapter = new ReasonTagAdapter(getApplicationContext(), layoutHelper, reasonList);
            reasonAdapter.setListener(new SelectTypeCallback(this));
            delegateAdapter.addAdapter(reasonAdapter);
        }

        {
            SingleLayoutHelper typeHeaderLayoutHelper = new SingleLayoutHelper();
            SectionHeaderAdapter adapter = new SectionHeaderAdapter(getApplicationContext(), typeHeaderLayoutHelper, "题目类型", "(长按删除标签)");
            delegateAdapter.addAdapter(adapter);
        }

        {
            SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
            typeAdapter = new QuestionTypeTagAdapter(getApplicationContext(), layoutHelper, typeList);
            typeAdapter.setListener(new SelectTagCallback(this));
            delegateAdapter.addAdapter(typeAdapter);
        }

        // Attached once all ten sections, five headers and five tag groups, have been added.
        recycler.setAdapter(delegateAdapter);
    }

    /**
     * content goes in as a Serializable but is read back with getStringExtra, so only a String
     * value arrives; any other type reads as null.
     */
    public static void start(Context context, Serializable content, String ocrText, String imagePath, int type) {
        Intent intent = new Intent(context, SelectErrorNoteNewActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("ocr", ocrText);
        intent.putExtra("path", imagePath);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_error_note_new;
    }

    @Override
    protected void initView() {

    }

    /**
     * text_title and image_back must already be bound, or these calls throw. loadData starts its
     * requests before setupAdapters creates the adapters.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        text_title.setText(R.string.add_error_note);
        image_back.setOnClickListener(view -> finish());
        loadData();
        setupAdapters();
    }

    /**
     * Passes the activity, the given tag list and the type to TagAddListener, and shows the view
     * in a dialog titled with title.
     */
    void showTagDialog(int type, ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> list, String title) {
        TagView dialogView = new TagView(mContext);
        dialogView.setTitle(title);
        dialogView.setDataCallBackListener(new TagAddListener(this, list, type));
        createDialog(dialogView);
    }

    /**
     * object must be an Integer position within errorSubjects, or the cast or get throws.
     */
    @Override
    public void onItemClick(View view, Object object) {
        int position = (int) object;
        selectedSubject = errorSubjects.get(position);
        // Type 3 only moves the notes and returns before the save call below.
        if (sourceType == 3) {
            ApiClient2.getInstance().moveErrorQuestions(selectedSubject.getId(), subjectId, noteIds, saveCallback);
            return;
        }
        // Types 1, 2 and 4 set sourceName; any other type keeps its earlier value, null on first
        // use.
        if (sourceType == 1) {
            sourceName = "OCR";
        }
        if (sourceType == 2) {
            sourceName = "YOUDAO-SOUTI";
        }
        if (sourceType == 4) {
            content = "saveQuestion";
            sourceName = "SUBJECT";
        }
        // The local typeText shadows the field, so this.typeText below is the question-type
        // choice. Example: mastery "A", source "B", empty reason, type "C" gives "A, B, C".
        StringBuffer typeText = new StringBuffer();
        typeText.append(masteryLevel)
                .append(TextUtils.isEmpty(sourceText) ? "" : ", " + sourceText)
                .append(TextUtils.isEmpty(reasonText) ? "" : ", " + reasonText)
                .append(TextUtils.isEmpty(this.typeText) ? "" : ", " + this.typeText);
        // The stored user id must parse as an int, or Integer.parseInt throws
        // NumberFormatException before the request is sent.
        ApiClient2.getInstance().saveErrorNote(sourceName, imagePath,
                Integer.parseInt(UserPrefs.getUserId(mContext)), typeText.toString(), content, selectedSubject.getId(), new SelectNoteCallback(this));
    }
}
