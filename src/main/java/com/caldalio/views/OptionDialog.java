/*
 * Abstract full-width dialog that lists strings in a vertical RecyclerView through StringAdapter.
 * Tapping a row goes through ItemClickListener, which calls the subclass's onItemSelected with the
 * list and the row position and then dismisses. Tapping the cc view or outside the dialog only
 * dismisses it.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;
import com.caldalio.adapter.StringAdapter;

import java.util.List;

public abstract class OptionDialog extends Dialog {
    private final Context context;
    /**
     * Kept by reference and handed both to the adapter and to onItemSelected. It is
     * package-private so ItemClickListener can read it.
     */
    final List<String> items;

    public OptionDialog(Context context, List<String> items) {
        super(context, R.style.dialog);
        this.context = context;
        this.items = items;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_list);
        RecyclerView recyclerView = findViewById(R.id.ry_one);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new StringAdapter(context, items);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.cc).setOnClickListener(new DismissClickListener(this));
        adapter.setOnItemClickListener(new ItemClickListener(this));
        Window window = getWindow();
        //获取windows窗体
        window.setWindowAnimations(R.style.dialogAnimation1);
        WindowManager.LayoutParams wlp = window.getAttributes();//获取属性
        wlp.x = 0;//这两行设置了x，y坐标；默认是中心坐标
        // Setting y to the display height offsets the window downward from its default centred
        // position.
        wlp.y = window.getWindowManager().getDefaultDisplay().getHeight();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽度；
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置高度；
        // Applies the edited attributes to the window.
        onWindowAttributesChanged(wlp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Called before the dialog is dismissed, with the list given to the constructor and the index
     * of the tapped row.
     */
    public abstract void onItemSelected(List<String> arrayList, int i);
}
