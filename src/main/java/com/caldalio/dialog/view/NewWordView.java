/*
 * Dialog body for entering a new word. initViews wires the layout's input field, icon preview and
 * two buttons, hides the icon grid and fixes a default icon. Either button click copies the
 * current text into the shared WordInput and hands it, with the clicked view, to the inherited
 * data callback.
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

import com.caldalio.R;
import com.caldalio.constant.Constants;
import com.caldalio.views.AbsLayout;

public class NewWordView extends AbsLayout implements View.OnClickListener {

    private ImageView iconView;
    /**
     * Filled from Constants.digitIconIds but never read here, because the icon grid stays hidden.
     */
    Integer[] icons;
    private EditText inputView;
    /**
     * One WordInput is reused across clicks, so each callback receives the same object with the
     * word overwritten.
     */
    private WordInput selection;

    public NewWordView(Context context) {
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

        icons = Constants.digitIconIds;
        selection = new WordInput();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_icons);
        // 图标列表不显示
        recyclerView.setVisibility(GONE);

//        默认图片
        iconView.setImageResource(R.mipmap.ic_word_note);
        // Stores a drawable resource id, not a list position as SubjectView does, so a receiver
        // must read index differently for each dialog.
        selection.setIndex(R.mipmap.ic_word_note);
        inputView.setOnEditorActionListener(new NewWordEditorListener(NewWordView.this));

    }

    /**
     * Cancel and confirm both land here; the receiver tells them apart by v. The text is read at
     * click time, and without a listener the click does nothing.
     */
    @Override
    public void onClick(View v) {
        if(dataCallBackListener !=null){
            selection.setWord(inputView.getText().toString());
            dataCallBackListener.onDataCallBack(v,selection);
        }
    }

    public NewWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_word;
    }
    /**
     * index starts at -1 but is set during initViews; it has no getters, so only code with private
     * access can read its fields.
     */
    public class WordInput {
        private int index = -1;
        private String word;

        public void setIndex(int value) {
            index = value;
        }

        public void setWord(String text) {
            word = text;
        }
    }
}
