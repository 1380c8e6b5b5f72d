/*
 * Dialog body for adding a subject with a chosen icon. initViews binds the input field, the
 * preview and two buttons, then fills a four-column grid with every entry of
 * Constants.digitIconIds through SubjectAdapter. A grid tap, through SubjectItemClickListener,
 * updates the preview and stores the tapped position in the shared SubjectInput. A button click
 * adds the typed text and passes that object, with the clicked view, to the inherited data
 * callback.
 */
package com.caldalio.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;
import com.caldalio.constant.Constants;
import com.caldalio.views.AbsLayout;

import java.util.Arrays;
import java.util.List;

public class SubjectView extends AbsLayout implements View.OnClickListener {

    /**
     * Package-private, along with icons and selection, so SubjectItemClickListener can update them
     * through getOwner.
     */
    ImageView iconView;
    Integer[] icons;
    private EditText inputView;
    /**
     * index stays -1 until an icon is tapped, so a callback receiver can see that no icon was
     * chosen.
     */
    SubjectInput selection;

    public SubjectView(Context context) {
        super(context);
    }
    @Override
    public void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        inputView = (EditText) findViewById(R.id.add_edit);
        TextView dailogNegative = (TextView) findViewById(R.id.dailog_negative);
        TextView dailogPositive = (TextView) findViewById(R.id.dailog_positive);
        iconView = (ImageView) findViewById(R.id.tag_icon);
        dailogNegative.setOnClickListener(this);
        dailogPositive.setOnClickListener(this);

        // The grid order follows this array, and the positions stored in selection index into it.
        icons = Constants.digitIconIds;
        selection = new SubjectInput();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_icons);
        // Arrays.asList wraps the icons array without copying, so the adapter shows exactly these
        // entries in order.
        List<Integer> data = Arrays.asList(icons);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //创建适配器，并且设置
        SubjectView.SubjectAdapter adapter = new SubjectView.SubjectAdapter(data);
        recyclerView.setAdapter(adapter);
        // Sets the same list the constructor already received, replacing the adapter's data with
        // identical content.
        adapter.setNewData(data);

        inputView.setOnEditorActionListener(new SubjectEditorListener(SubjectView.this));

    }

    /**
     * Both buttons end here; the typed text is taken at click time and stored in selection before
     * the callback. Nothing happens when no data callback is set.
     */
    @Override
    public void onClick(View v) {
        if(dataCallBackListener !=null){
            selection.setWord(inputView.getText().toString());
            dataCallBackListener.onDataCallBack(v,selection);
        }
    }

    public SubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_subject_select;
    }
    /**
     * Binds each icon resource id to one item_tag_icon cell and gives that cell a click listener.
     */
    class SubjectAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public SubjectAdapter(List<Integer> data) {
            super(R.layout.item_tag_icon, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Integer item) {
            helper.setImageResource(R.id.tag_icon, item);
            helper.itemView.setOnClickListener(new SubjectItemClickListener(SubjectAdapter.this, helper));
        }

        // 供条目点击监听访问所属的 SubjectView
        SubjectView getOwner() {
            return SubjectView.this;
        }
    }
    /**
     * Carries the dialog's result: index is the tapped grid position, or -1 if none, and word is
     * the text at click time.
     */
    public class SubjectInput {
        private int index = -1;
        private String word;

        public int getIndex() {
            return index;
        }

        public String getWord() {
            return word;
        }

        public void setIndex(int value) {
            index = value;
        }

        public void setWord(String text) {
            word = text;
        }
    }
}
