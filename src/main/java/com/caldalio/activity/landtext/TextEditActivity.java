/*
 * Lets the user edit text rows and style them before a horizontal label print. TextEditAdapter
 * holds the rows (textList, seeded from an "ocrResust" extra) and every style choice. Size
 * presets, the seek bar, bold/skew/underline toggles, alignment buttons and the font grid push
 * values into the adapter, and each control's selected state mirrors the current value.
 * computePrintSize and setFontSize derive pixel sizes from screen width and label width.
 * startPrint copies the adapter state and these sizes into an intent for PrintActivityTextLand,
 * using the extra names it reads.
 */
package com.caldalio.activity.landtext;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.label.adapter.FontStyleAdapter;
import com.e.label.canvas.StyleRecord;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.DeviceMetrics;
import com.caldalio.adapter.TextEditAdapter;
import com.caldalio.entity.TTF;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.InputNumberDialog;
import com.caldalio.views.seekbar.AutoSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文字横向打印
 */
public class TextEditActivity extends BaseActivity  implements View.OnClickListener, com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {


    /**
     * These are sent as the "width" and "height" extras. printHeight starts as availableWidth, and
     * setFontSize recomputes one of the two from sizePx.
     */
    int printWidth, printHeight;
    /**
     * availableWidth is the screen width minus 80 dp. pixelsPerUnit is 6.9 dp or 4.8 dp in pixels,
     * depending on label width. sizePx is fontSize in pixels.
     */
    private int availableWidth;
    private int pixelsPerUnit;
    private int sizePx;
    //输入框
    private EditText inputEditText;
    private RecyclerView listRecyclerView;
    private LinearLayout fontPanel;

    private TextView titleText;
    TextView size21Text, size15Text, size11Text, sizeLargeText;
    TextEditAdapter textAdapter;
    private InputNumberDialog textStylePopup;
    private ImageView panelToggle, boldIcon, normalIcon, skewButton, boldButton,
            underlineButton, alignCenterButton, alignRightButton, alignLeftButton, decreaseSizeButton, increaseSizeButton;
    private TextView boldTab, normalTab;
    private List<String> textList = new ArrayList<>();
    private AutoSeekBar fontSizeSeekBar;
    private LinearLayout boldPanel, normalPanel;
    /**
     * Size in dp; 11 matches selectSmallSize, which initView applies.
     */
    private float fontSize = 11f;
    private RecyclerView fontRecyclerView;
    private FontStyleAdapter fontAdapter;
    private LinearLayoutManager linearLayoutManager;
    String currentFontPath;
    private List<TTF> fontList = new ArrayList<>();
    /**
     * Mirrors the seek bar, whose range initSeekBar sets to 20 through 100.
     */
    private int seekProgress = 20;
    private int alignment = Gravity.LEFT;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text_edit;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {

    }

    /**
     * Relies on the views assigned in initData, so initData must run first. computePrintSize has
     * to precede selectSmallSize because setFontSize divides by pixelsPerUnit and reads
     * availableWidth. The adapter must exist before initDefaults pushes size and alignment into
     * it.
     */
    @Override
    public void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        listRecyclerView.setLayoutManager(linearLayoutManager);
        textAdapter = new TextEditAdapter(textList, mContext);
        String ocrResust = getIntent().getStringExtra("ocrResust");
        // A non-empty OCR result becomes the first row.
        if (!TextUtils.isEmpty(ocrResust)){
            textList.add(ocrResust);
        }
        textAdapter.setEditText(inputEditText);
        // With line numbers hidden, setFontSize updates printWidth rather than printHeight, and
        // startPrint sends false as "vertical".
        textAdapter.setLineNumberVisible(false);
        listRecyclerView.setAdapter(textAdapter);
        computePrintSize();
        initDefaults();
        selectSmallSize();
        createBluetoothFilter();
    }




    /**
     * Example at density 2, if dp2px rounds to nearest: a 1080 px screen gives availableWidth and
     * printHeight 920, a 4.8 dp unit is 10 px, and fontSize 11 gives sizePx 22, so printWidth = 22
     * × 920 / 10 = 2024. The label width is compared exactly with 6.9f; any other value uses 4.8
     * dp.
     */
    private void computePrintSize() {
        if (DeviceMetrics.getLabelWidth(mContext)==6.9f){
            pixelsPerUnit = ResourceUtils.dp2px(this, 6.9f);
        }else{
            pixelsPerUnit = ResourceUtils.dp2px(this, 4.8f);
        }

        sizePx = ResourceUtils.dp2px(this, fontSize);
        availableWidth =   getResources().getDisplayMetrics().widthPixels-ResourceUtils.dp2px(this, 80);
        printHeight = availableWidth;
        printWidth = (int) (sizePx * (printHeight * 1f / pixelsPerUnit));
    }

    private void initDefaults() {
        initSeekBar();
        setSeekProgress(seekProgress);
        setAlignment(alignment);
        initFontList();
    }

    /**
     * runOnUiThread runs TextLoadRunnable at once when already on the UI thread, and posts it
     * otherwise.
     */
    private void updatePreview() {

      runOnUiThread(new TextLoadRunnable(this));
    }

    /**
     * 设置SeekBar界面样式和滑动监听事件
     */
    private void initSeekBar() {
        fontSizeSeekBar.setSeekBar(100, 20, 20);//最大、最小和间隔数据
        fontSizeSeekBar.setProgress(20);//初始进度
        fontSizeSeekBar.setProgressColor(ResourceUtils.getColor(mContext,R.color.doc_tab_indicator));//滑动过后颜色
        fontSizeSeekBar.setProgressHeight((int) getResources().getDimension(R.dimen.seekbar_progress_height));//进度条的高度
        fontSizeSeekBar.setThumbRadius((int) getResources().getDimension(R.dimen.seekbar_thumb_radius));//滑动块
        fontSizeSeekBar.setThumbStyle(Paint.Style.FILL);//滑动块样式
        fontSizeSeekBar.setThumbColor(ResourceUtils.getColor(mContext,R.color.doc_tab_indicator));//滑动块颜色
        fontSizeSeekBar.setThumbOutStyle(Paint.Style.FILL);//滑动块最外边样式
        fontSizeSeekBar.setThumbOutColor(getResources().getColor(R.color.seekbar_thumb_out));//滑动块最外边颜色
        fontSizeSeekBar.setTextColor(getResources().getColor(R.color.seekbar_text));
        fontSizeSeekBar.setProgressBackgroundColor(getResources().getColor(R.color.seekbar_thumb_out));//滑动进度条的背景色
        fontSizeSeekBar.setThumbStrokeWidth((int) getResources().getDimension(R.dimen.seekbar_thumb_stroke));//滑动块最外边的宽度
        // These labelled marks fall on each step of the range set above.
        fontSizeSeekBar.setValues(20, 40, 60, 80, 100);
        fontSizeSeekBar.setValueRadius((int) getResources().getDimension(R.dimen.seekbar_value_radius));
        fontSizeSeekBar.setShowProgressChangedListener(new SeekBarTextFormatter(this));
        fontSizeSeekBar.setListener(new SeekBarChangeCallback(this));
    }

    /**
     * 初始化字体列表
     */
    private void initFontList() {
        // Entry i of styleRecordList pairs with image i of imageList, so both lists must keep the
        // same order and length (six here). A tap passes styleRecordList.get(position).getSize()
        // to the adapter as the font code, so position must index that list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        fontRecyclerView.setLayoutManager(layoutManager);
        List<StyleRecord> styleRecordList = new ArrayList<>();
        List<Integer> imageList = new ArrayList<>();
        styleRecordList.add(new StyleRecord("默认字体",0));
        styleRecordList.add(new StyleRecord("汉仪粗圆", 1, "https://resource.labelapp.example/ttf/fzcy.ttf"));
        styleRecordList.add(new StyleRecord("华文中宋", 2, "https://resource.labelapp.example/ttf/hwxk.ttf"));
        styleRecordList.add(new StyleRecord("方正喵呜", 3, "https://resource.labelapp.example/ttf/wwt.ttf"));
        styleRecordList.add(new StyleRecord("方正卡通", 4, "https://resource.labelapp.example/ttf/ktjt.ttf"));
        styleRecordList.add(new StyleRecord("华康少女", 5, "https://resource.labelapp.example/ttf/hksn.ttf"));
        imageList.add(R.mipmap.bg_text_land_01);
        imageList.add(R.mipmap.bg_text_land_02);
        imageList.add(R.mipmap.bg_text_land_03);
        imageList.add(R.mipmap.bg_text_land_04);
        imageList.add(R.mipmap.bg_text_land_05);
        imageList.add(R.mipmap.bg_text_land_06);

        fontAdapter = new FontStyleAdapter(mContext,styleRecordList,imageList,true);
        fontAdapter.setListener((view, position) -> {
            int fontcode = (int) position;
            textAdapter.setFontCode(styleRecordList.get(fontcode).getSize());
        });
        fontRecyclerView.setAdapter(fontAdapter);
    }


    /**
     * The two tabs are exclusive: the selected state, bold tab text, check icon and panel all
     * switch together, and showBoldStyle is the mirror case.
     */
    public void showNormalStyle() {
        boldTab.setSelected(false);
        normalTab.setSelected(true);
        boldTab.getPaint().setFakeBoldText(false);
        normalTab.getPaint().setFakeBoldText(true);
        boldTab.invalidate();
        normalTab.invalidate();
        boldIcon.setVisibility(View.GONE);
        normalIcon.setVisibility(View.VISIBLE);
        boldPanel.setVisibility(View.GONE);
        normalPanel.setVisibility(View.VISIBLE);
    }

    public void showBoldStyle() {
        boldTab.setSelected(true);
        normalTab.setSelected(false);
        boldTab.getPaint().setFakeBoldText(true);
        normalTab.getPaint().setFakeBoldText(false);
        boldTab.invalidate();
        normalTab.invalidate();
        boldIcon.setVisibility(View.VISIBLE);
        normalIcon.setVisibility(View.GONE);
        boldPanel.setVisibility(View.VISIBLE);
        normalPanel.setVisibility(View.GONE);
    }

    /**
     * Each preset selects its own label and clears the other three, the custom one included, then
     * recomputes sizes through setFontSize.
     */
    public void selectLargeSize() {
        size21Text.setSelected(true);
        size15Text.setSelected(false);
        size11Text.setSelected(false);
        sizeLargeText.setSelected(false);
        setFontSize(21);
    }

    public void selectSmallSize() {
        size21Text.setSelected(false);
        size15Text.setSelected(false);
        size11Text.setSelected(true);
        sizeLargeText.setSelected(false);
        setFontSize(11);
    }

    public void selectMediumSize() {
        size21Text.setSelected(false);
        size15Text.setSelected(true);
        size11Text.setSelected(false);
        sizeLargeText.setSelected(false);
        setFontSize(15);
    }

    /**
     * The dialog is created once and reused; LengthInputCallback receives its result.
     */
    public void showFontPopup() {
        if (textStylePopup == null){
            textStylePopup = new InputNumberDialog(this);
        }
        textStylePopup.showWithCallback(new LengthInputCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored whenever lastClick() returns false.
        if (!lastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_print:
                // Printing starts only when checkConnect() passes; otherwise the connection tip is
                // shown.
                if (checkConnect()) {
                    startPrint();
                } else {
                    showTip();
                }
                break;
            case R.id.ll_text_size_small:
                selectSmallSize();
                break;
            case R.id.ll_text_size_medium:
                selectMediumSize();
                break;
            case R.id.ll_text_size_large:
                selectLargeSize();
                break;
            case R.id.ll_text_size_custom:
                showFontPopup();
                break;
            case R.id.btn_setting_panel:
                // The toggle's selected state records whether the panel is open, and opening the
                // panel always lands on the bold tab.
                if (v.isSelected()) {
                    fontPanel.setVisibility(View.GONE);
                    v.setSelected(false);
                } else {
                    showBoldStyle();
                    fontPanel.setVisibility(View.VISIBLE);
                    v.setSelected(true);
                }
                break;
            case R.id.btn_bold:
                toggleBold();
                break;
            case R.id.btn_normal:
                showNormalStyle();
                break;
            case R.id.btn_skew:

                toggleSkew();
                break;
            case R.id.btn_underline:
                toggleUnderline();
                break;
            case R.id.btn_align_left:
                setAlignment(Gravity.LEFT);
                break;
            case R.id.btn_align_right:
                setAlignment(Gravity.RIGHT);
                break;
            case R.id.btn_align_center:
                setAlignment(Gravity.CENTER);
                break;
            case R.id.btn_size_inc:
                // setSeekProgress marks a button selected at its limit, so a selected button means
                // that bound is reached. Example: at 100 the increase tap is ignored; at 40 the
                // field becomes 41 before the seek bar is updated.
                if (!increaseSizeButton.isSelected()) {
                    fontSizeSeekBar.setProgress(++seekProgress);
                }
                break;
            case R.id.btn_size_dec:
                if (!decreaseSizeButton.isSelected()) {

                    fontSizeSeekBar.setProgress(--seekProgress);
                }
                break;
            case R.id.btn_bold_panel:
                showBoldStyle();
                break;
        }

    }



    // Soft keyboard height changed: hide the style panel while the keyboard is shown
    @Override
    public void onSoftInputChanged(int height) {
        if (height > 0) {
            // Clearing panelToggle's selection keeps it in step with the hidden panel, so the next
            // tap on it opens the panel again.
            fontPanel.setVisibility(View.GONE);
            panelToggle.setSelected(false);
        }
    }


    /**
     * Routes each control's clicks to onClick, so it needs textAdapter and the views from
     * initData. ll_font_style_panel gets this listener too, but onClick has no case for it.
     */
    public void createBluetoothFilter() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_print).setOnClickListener(this);

        findViewById(R.id.ll_text_size_large).setOnClickListener(this);
        findViewById(R.id.ll_text_size_medium).setOnClickListener(this);
        findViewById(R.id.ll_text_size_small).setOnClickListener(this);
        findViewById(R.id.ll_text_size_custom).setOnClickListener(this);

        findViewById(R.id.btn_setting_panel).setOnClickListener(this);

        findViewById(R.id.ll_font_style_panel).setOnClickListener(this);

        textAdapter.setListener(new AdapterCallback(this));

        skewButton.setOnClickListener(this);
        boldButton.setOnClickListener(this);
        underlineButton.setOnClickListener(this);
        alignLeftButton.setOnClickListener(this);
        alignRightButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);
        increaseSizeButton.setOnClickListener(this);
        decreaseSizeButton.setOnClickListener(this);
        findViewById(R.id.btn_bold_panel).setOnClickListener(this);
        findViewById(R.id.btn_normal).setOnClickListener(this);
    }



    /**
     * The button's selected state is the source of truth: the adapter gets its inverse and the
     * button flips to match. toggleSkew and toggleUnderline follow the same pattern.
     */
    public void toggleBold() {
        boolean selected = boldButton.isSelected();
        textAdapter.setBold(!selected);
        boldButton.setSelected(!selected);
    }

    public void toggleSkew() {
        boolean selected = skewButton.isSelected();
        textAdapter.setSkewed(!selected);
        skewButton.setSelected(!selected);
    }

    public void toggleUnderline() {
        boolean selected = underlineButton.isSelected();
        textAdapter.setUnderlined(!selected);
        underlineButton.setSelected(!selected);
    }

    /**
     * Example: if getMinProgress() returns the 20 set in initSeekBar, progress 20 selects the
     * decrease button so onClick ignores further decreases; progress 60 clears both flags.
     */
    final void setSeekProgress(int seekProgress) {
        this.seekProgress = seekProgress;
        textAdapter.setTextSize(seekProgress);
        decreaseSizeButton.setSelected(seekProgress <= fontSizeSeekBar.getMinProgress());
        increaseSizeButton.setSelected(seekProgress >= fontSizeSeekBar.getMaxProgress());
    }

    /**
     * All three buttons are cleared first, so at most one is selected: the one for LEFT, RIGHT or
     * CENTER. Any other gravity still goes to the adapter but leaves none selected.
     */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
        textAdapter.setGravity(alignment);
        alignCenterButton.setSelected(false);
        alignRightButton.setSelected(false);
        alignLeftButton.setSelected(false);
        switch (this.alignment) {
            case Gravity.CENTER:
                alignCenterButton.setSelected(true);
                break;
            case Gravity.RIGHT:
                alignRightButton.setSelected(true);
                break;
            case Gravity.LEFT:
                alignLeftButton.setSelected(true);
                break;

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Registers the keyboard listener and events, then assigns every view field that initView
        // and createBluetoothFilter use.
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(this, this);
        registerEvent();

        inputEditText=(EditText)findViewById(R.id.et_edit);
        listRecyclerView=(RecyclerView)findViewById(R.id.list_recycle_view);
        fontPanel=(LinearLayout)findViewById(R.id.ll_font_style_panel);

        titleText=(TextView)findViewById(R.id.text_title);
        size21Text=(TextView)findViewById(R.id.text_size_large);
        size15Text=(TextView)findViewById(R.id.text_size_medium);
        size11Text=(TextView)findViewById(R.id.text_size_small);
        sizeLargeText=(TextView)findViewById(R.id.text_size_custom);

        panelToggle=(ImageView)findViewById(R.id.btn_setting_panel);
        boldIcon=(ImageView)findViewById(R.id.ic_bold_selected);
        boldTab=(TextView)findViewById(R.id.tv_tab_bold);
        normalIcon=(ImageView)findViewById(R.id.ic_normal_selected);
        normalTab=(TextView)findViewById(R.id.tv_tab_normal);

        skewButton=(ImageView)findViewById(R.id.btn_skew);
        boldButton=(ImageView)findViewById(R.id.btn_bold);
        underlineButton=(ImageView)findViewById(R.id.btn_underline);
        alignLeftButton=(ImageView)findViewById(R.id.btn_align_left);
        alignRightButton=(ImageView)findViewById(R.id.btn_align_right);
        alignCenterButton=(ImageView)findViewById(R.id.btn_align_center);
        decreaseSizeButton=(ImageView)findViewById(R.id.btn_size_dec);
        increaseSizeButton=(ImageView)findViewById(R.id.btn_size_inc);

        fontSizeSeekBar=(AutoSeekBar) findViewById(R.id.sb_size_control);

        boldPanel=(LinearLayout)findViewById(R.id.ll_bold_font_panel);
        normalPanel=(LinearLayout)findViewById(R.id.ll_normal_font_panel);
        fontRecyclerView=(RecyclerView)findViewById(R.id.font_recycle_view);

        ImageView printView=(ImageView)findViewById(R.id.btn_print);
        printView.setVisibility(View.VISIBLE);
        printView.setImageResource(R.mipmap.ic_print);
        // The bold tab starts selected, matching the panel that showBoldStyle opens.
        boldTab.setSelected(true);
        titleText.setText("横向编辑");
    }

    /**
     * Example with sizePx 30 (15 dp at density 2), availableWidth 920 and pixelsPerUnit 10: the
     * factor is 92, so printWidth becomes 2760 while line numbers are hidden; with them visible,
     * printHeight takes that value instead. The adapter text is saved in currentFontPath before
     * the preview refresh.
     */
    private void setFontSize(float size) {
        fontSize = size;
        sizePx = ResourceUtils.dp2px(this, size);
        if (!textAdapter.isLineNumberVisible()) {
            printWidth = (int) (sizePx * (availableWidth * 1f / pixelsPerUnit));
        } else {
            printHeight = (int) (sizePx * (availableWidth * 1f / pixelsPerUnit));
        }
        currentFontPath = textAdapter.getText();
        updatePreview();
    }

    /**
     * Requires a non-empty first row; otherwise only a toast is shown. In
     * PrintActivityTextLand.readIntentExtras, "width" sets each row's width and "height" becomes
     * the resize target.
     */
    private void startPrint() {
        if (textAdapter == null){
            return;
        }
        if (textList.size()>0 && !TextUtils.isEmpty(textList.get(0))){
            Intent intent = new Intent(mContext, PrintActivityTextLand.class);
            intent.putExtra("width", printWidth);
            intent.putExtra("height", printHeight);
            intent.putExtra("textSize", textAdapter.getTextSize());
            intent.putExtra("bold", textAdapter.isBold());
            intent.putExtra("skew", textAdapter.isSkewed());
            intent.putExtra("underline", textAdapter.isUnderlined());
            intent.putExtra("vertical", textAdapter.isLineNumberVisible());
            intent.putExtra("gravity", textAdapter.getGravity());
            intent.putExtra("fontcode", textAdapter.getFontCode());
            intent.putExtra("dashline", false);
            // An empty string is sent when the adapter has no TTF.
            intent.putExtra("ttf", textAdapter.getTtf() == null ?"":textAdapter.getTtf().getPath());
            // The cast holds because textList is created as an ArrayList.
            intent.putStringArrayListExtra("data", (ArrayList<String>) textList);
            startActivity(intent);
        }else{
            ToastUtils.show(mContext, "无内容可打印");
        }

    }

}
