/*
 * Lets the user pick an error-note subject from a three-column grid. Depending on the "type"
 * extra, it then either moves existing questions into that subject or saves a new question there.
 * initData sets up the grid and starts the subject request, and onCreate reads the extras that
 * onItemClick needs later. onItemClick picks the subject at the clicked position and sends the
 * matching request with one of the two prebuilt callbacks.
 */
package com.caldalio.activity.home.error;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.ErrorSubjectAdapter;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiCallback;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.GridDividerDecoration;

import java.util.ArrayList;

public class SelectErrorNoteActivity extends BaseActivity implements OnItemClickListener {

    TextView text_title;
    ImageView image_back;
    RecyclerView recycler;

    ArrayList<ErrorSubject> subjects = new ArrayList<>();

    ErrorSubjectAdapter adapter;

    private ErrorSubject selectedSubject;

    /**
     * Both callbacks are created once with this activity. saveCallback serves all save requests
     * and subjectCallback the move request.
     */
    ApiCallback saveCallback = new SelectErrorNoteCollectCallback(this);
    ApiCallback subjectCallback = new SelectErrorNoteMoveCallback(this);

    private String content;
    private String path;
    private String ocr;
    /**
     * Selects the action in onItemClick; it comes from the "type" extra and is 0 if absent.
     */
    private int type;

    /**
     * Question ids to move, from the "list" extra; read only when type is 3.
     */
    private ArrayList<Integer> idList;

    /**
     * Subject the questions are moved out of for type 3, from the "subjectId" extra, or 0 if
     * absent.
     */
    private int subjectId;

    private void loadSubjects() {
        ApiClient2.getInstance().getErrorSubjects(new ErrorSubjectLoadCallback(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_error_note;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read after super.onCreate, so they are still unset if initData runs during
        // the base onCreate; initData here does not use them.
        type = getIntent().getIntExtra("type", 0);
        content = getIntent().getStringExtra("content");
        path = getIntent().getStringExtra("path");
        ocr = getIntent().getStringExtra("ocr");
        idList = getIntent().getIntegerArrayListExtra("list");
        subjectId = getIntent().getIntExtra("subjectId", 0);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.select_error_note_title);
        image_back.setOnClickListener(v -> finish());
        // Three subjects per row; the divider decoration is built and added before the adapter is
        // attached.
        GridLayoutManager manager = new GridLayoutManager(this, 3);

        GridDividerDecoration.Builder builder = new GridDividerDecoration.Builder(this);
        builder.setDividerHeightRes(R.dimen.divider_height);
        builder.setColorRes(R.color.divider_color);
        builder.setIncludeEdge(true);
        GridDividerDecoration decoration = builder.build();
        recycler.addItemDecoration(decoration);

        adapter = new ErrorSubjectAdapter(this, true);
        adapter.setOnItemClickListener(this);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        loadSubjects();
    }

    // type 3 moves the given questions, the other types save a new question to the chosen subject
    @Override
    public void onItemClick(View v, Object obj) {
        // obj is expected to be the clicked position as an Integer. It is unboxed and used as an
        // index into subjects.
        int position = (int) obj;
        selectedSubject = subjects.get(position);
        // Type 3 sends the selected subject id, then the source subjectId and idList. Types 1, 2
        // and 4 differ only in the source tag and in the text sent: the ocr extra, the content
        // extra, or the fixed "saveQuestion". Any other type sends nothing.
        if (type == 3) {
            ApiClient2.getInstance().moveErrorQuestions(selectedSubject.getId(), subjectId, idList, subjectCallback);
        } else if (type == 1) {
            ApiClient2.getInstance().saveErrorQuestion("OCR", path, UserPrefs.getToken(mContext), 0, selectedSubject.getId(), ocr, saveCallback);
        } else if (type == 2) {
            ApiClient2.getInstance().saveErrorQuestion("YOUDAO-SOUTI", path, UserPrefs.getToken(mContext), 0, selectedSubject.getId(), content, saveCallback);
        } else if (type == 4) {
            ApiClient2.getInstance().saveErrorQuestion("SUBJECT", path, UserPrefs.getToken(mContext), 0, selectedSubject.getId(), "saveQuestion", saveCallback);
        }
    }
}
