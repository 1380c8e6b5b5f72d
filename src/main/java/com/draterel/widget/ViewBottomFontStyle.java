/*
 * Shows a three-column grid of six font choices and reports the chosen one through an
 * OnStyleListener. Each choice is a StyleRecord with a display name and an index, and every choice
 * but the first also has a download address. Each choice is paired by position with a preview
 * image. LanguageChecker.isNotChinese picks the preview set: mipmap images when it returns false,
 * drawable images otherwise. Picking an item writes a value into the panel's TextStyle and
 * notifies.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.e.label.R;
import com.e.label.adapter.FontStyleAdapter;
import com.e.label.canvas.StyleRecord;
import com.e.label.canvas.TextStyle;
import com.e.label.listener.OnStyleListener;
import com.quavanex.baselibrary.tool.LanguageChecker;

import java.util.ArrayList;
import java.util.List;

public class ViewBottomFontStyle extends LinearLayout {

    RecyclerView recyclerFontStyle;

    //TEXT属性参数
    private TextStyle textStyle;

    private FontStyleAdapter fontAdapter;
    private OnStyleListener fontChangeListener;//变化监听

    public ViewBottomFontStyle(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewBottomFontStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewBottomFontStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View parentView = LayoutInflater.from(context).inflate(R.layout.layout_view_bottom_fontstyle, this);
        // Binding fills recyclerFontStyle, which initFontList needs.
        ButterKnife.bind(this, parentView);
        textStyle = new TextStyle();
        initFontList(context);
    }

    public void setFontChangeListener(OnStyleListener fontChangeListener) {
        this.fontChangeListener = fontChangeListener;
    }

    private void initFontList(Context context) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerFontStyle.setLayoutManager(gridLayoutManager);
        //字体样式集
        List<StyleRecord> styles = new ArrayList<>();
        // imgRes must hold one image per style, in the same order. Both lists have six entries
        // here.
        List<Integer> imgRes = new ArrayList<>();
        styles.add(new StyleRecord("默认字体", 0));
        styles.add(new StyleRecord("汉仪粗圆", 1, "https://fonts.example/ttf/fzcy.ttf"));
        styles.add(new StyleRecord("华文中宋", 2, "https://fonts.example/ttf/hwxk.ttf"));
        styles.add(new StyleRecord("方正喵呜", 3, "https://fonts.example/ttf/wwt.ttf"));
        styles.add(new StyleRecord("方正卡通", 4, "https://fonts.example/ttf/ktjt.ttf"));
        styles.add(new StyleRecord("华康少女", 5, "https://fonts.example/ttf/hksn.ttf"));
        if (!LanguageChecker.isNotChinese(context)) {
            imgRes.add(R.mipmap.ic_font_stype0);
            imgRes.add(R.mipmap.ic_font_stype1);
            imgRes.add(R.mipmap.ic_font_stype2);
            imgRes.add(R.mipmap.ic_font_stype3);
            imgRes.add(R.mipmap.ic_font_stype4);
            imgRes.add(R.mipmap.ic_font_stype5);
        } else {
            imgRes.add(R.drawable.svg_ic_font_foreign_stype0);
            imgRes.add(R.drawable.svg_ic_font_foreign_stype1);
            imgRes.add(R.drawable.svg_ic_font_foreign_stype2);
            imgRes.add(R.drawable.svg_ic_font_foreign_stype3);
            imgRes.add(R.drawable.svg_ic_font_foreign_stype4);
            imgRes.add(R.drawable.svg_ic_font_foreign_stype5);
        }

        fontAdapter = new FontStyleAdapter(context, styles, imgRes, true);
        fontAdapter.setListener((view, data) -> {
            // The adapter passes the chosen position as an Integer. The style's text colour field
            // is then set from that record's getSize(); choosing the third item, for example,
            // stores getSize() of index 2.
            int stylePos = (Integer) data;
            textStyle.setTextColor(styles.get(stylePos).getSize());
            notifyStyleChanged(textStyle);
        });
        recyclerFontStyle.setAdapter(fontAdapter);
    }

    /**
     * With no listener set, the style is still updated but no one is notified.
     */
    private void notifyStyleChanged(TextStyle textStyle) {
        if (null != fontChangeListener) {
            fontChangeListener.onStyleChanged(textStyle);
        }
    }
}
