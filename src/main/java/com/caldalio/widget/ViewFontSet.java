/*
 * Builds a label-editing panel from layout_font with three sections (font controls, an emoji grid
 * with category tabs, and a horizontal theme list), and showPanel picks which one is visible. Taps
 * on the font controls and lists change a single TextStyle instance and hand that same object to
 * the FontChangeListener, so receivers see every change made so far. The emoji adapters and the
 * theme adapter share this view as their item click listener, and onItemClick tells them apart by
 * whether the theme list is visible. Construction must finish initAttributes, which binds the
 * views before any list or listener setup touches them.
 */
package com.caldalio.widget;

import com.caldalio.views.MySeekBar;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.e.label.canvas.TextStyle;
import com.draterel.widget.ItemStickyTopPicture;
import com.caldalio.R;
import com.caldalio.adapter.ThemeAdapter;
import com.caldalio.adapter.IntegerListAdapter;
import com.caldalio.adapter.FontAdapter;
import com.caldalio.adapter.FontStyleAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.entity.FontStype;
import com.caldalio.listener.EmojiListener;
import com.caldalio.listener.FontChangeListener;
import com.caldalio.listener.LabelListener;
import com.caldalio.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseQuickAdapter.OnItemClickListener so that one callback serves both the emoji
 * adapter of the current tab and the theme adapter.
 */
public class ViewFontSet extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Tracks the seek bar progress used by the reduce and increase buttons, which step it by one
     * and stop at 20 and 100. It starts at the TextStyle's initial line spacing.
     */
    int fontProgress;
    /**
     * Toggle states for the bold, italic and underline buttons. Each tap flips one flag and
     * rewrites the matching button backgrounds.
     */
    private boolean bold = false;
    private boolean italic = false;
    private boolean underline = false;
    @BindView(R.id.seekbar_font)
    MySeekBar seekbarFont;
    @BindView(R.id.iv_font_bold)
    ImageView ivFontBold;
    @BindView(R.id.layout_font_bold)
    FrameLayout layoutFontBold;
    @BindView(R.id.layout_font_italic)
    FrameLayout layoutFontItalic;
    @BindView(R.id.iv_font_italic)
    ImageView ivtFontItalic;
    @BindView(R.id.layout_font_underLine)
    FrameLayout layoutFontUnderLine;
    @BindView(R.id.iv_font_under_line)
    ImageView ivFontUnderLine;
    @BindView(R.id.layout_font_size)
    FrameLayout layoutFontSize;
    @BindView(R.id.iv_font_size)
    ImageView ivFontSize;
    @BindView(R.id.tv_font_size)
    TextView tvFontSize;
    @BindView(R.id.ll_fontView)
    LinearLayout llFontView;
    @BindView(R.id.iv_font_typeface)
    ImageView ivFontTypeface;
    @BindView(R.id.tv_font_typeface)
    TextView tvFontTypeface;
    @BindView(R.id.layout_font)
    LinearLayout layoutFont;
    @BindView(R.id.layout_align_left)
    FrameLayout layoutAlignLeft;
    @BindView(R.id.iv_align_left)
    ImageView ivAlignLeft;
    @BindView(R.id.layout_align_center)
    FrameLayout layoutAlignCenter;
    @BindView(R.id.iv_align_center)
    ImageView ivAlignCenter;
    @BindView(R.id.layout_align_right)
    FrameLayout layoutAlignRight;
    @BindView(R.id.iv_align_right)
    ImageView ivAlignRight;
    @BindView(R.id.layout_pattern2_align)
    LinearLayout layoutPattern2Align;
    @BindView(R.id.layout_rowSpace)
    FrameLayout layoutRowSpace;
    @BindView(R.id.tv_rowSpace)
    TextView tvRowSpace;
    @BindView(R.id.recycler_rowSpace)
    RecyclerView recyclerRowSpace;
    @BindView(R.id.recycler_font_style)
    RecyclerView recyclerFontStyle;
    @BindView(R.id.btn_rotation_angle)
    ItemStickyTopPicture btnLook;
    @BindView(R.id.btn_rule)
    ItemStickyTopPicture btnAnimal;
    @BindView(R.id.btn_polygon)
    ItemStickyTopPicture btnCartoon;
    @BindView(R.id.btn_sticky_bubble)
    ItemStickyTopPicture btnStickyBubble;
    @BindView(R.id.btn_people)
    ItemStickyTopPicture btnPeople;
    @BindView(R.id.btn_hand)
    ItemStickyTopPicture btnHand;
    @BindView(R.id.btn_text)
    ItemStickyTopPicture btnText;
    @BindView(R.id.btn_botany)
    ItemStickyTopPicture btnBotany;
    @BindView(R.id.fl_font_reduce)
    FrameLayout flFontReduce;
    @BindView(R.id.recyley_view_emoy)
    RecyclerView recyleViewEmoy;
    @BindView(R.id.frame_emoy)
    RelativeLayout frame_emoy;
    @BindView(R.id.recycler_theme)
    RecyclerView recyclerTheme;
    private ThemeAdapter themeAdapter;
    private FontAdapter fontStyleAdapter;
    private IntegerListAdapter emojiAdapter;

    private EmojiListener emojiListener;
    private LabelListener labelTextListener;

    /**
     * The one style object every control changes. It is created once in initAttributes, and the
     * same instance is passed to each onFontChanged call.
     */
    TextStyle textStyle;
    /**
     * Alignment code from the most recent alignment tap, passed both to updateAlignment and to
     * TextStyle.setGravity.
     */
    private int alignment;
    /**
     * Set to true only by the sticky bubble tab, and cleared by resetBottomButtons on every tab
     * tap.
     */
    private boolean bottomPanelVisible;
    FontChangeListener fontChangeListener;

    public ViewFontSet(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ViewFontSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ViewFontSet(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Shared by the constructors: reads the labelType attribute, inflates the layout into this
     * view and binds it, then builds the lists and sets the initial state.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // The string is copied out before recycle, because the TypedArray must not be read after
        // that. With no labelType attribute, or with null attrs from the one-argument constructor,
        // type is null.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewFontSet);
        String type = array.getString(R.styleable.ViewFontSet_labelType);
        array.recycle();
        // Binding must come before every later step, since the init methods and the seek bar setup
        // all dereference bound views.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_font, this));
        initFontLists(context);
        // textStyle is assigned after initFontLists, which works because the click lambdas created
        // there read this field only when tapped.
        textStyle = new TextStyle();
        initEmojiList(context);
        initThemeList(context);
        setSeekBarListener();
        // The seek bar and fontProgress both start from the style's line spacing truncated to an
        // int; for example, a spacing of 30.7 gives 30.
        seekbarFont.setProgress((int) textStyle.getLineSpacing());
        fontProgress = (int) textStyle.getLineSpacing();
        // The banner label type hides the row spacing label, the row spacing container and the
        // alignment row. The isEmpty check keeps equals from running on a null type.
        if (!TextUtils.isEmpty(type) && type.equals("banner")) {
            tvRowSpace.setVisibility(GONE);
            layoutPattern2Align.setVisibility(GONE);
            layoutRowSpace.setVisibility(GONE);
        }
        // The size tab starts selected, the same icon state that a tap on layout_font_size
        // produces.
        ivFontSize.setSelected(true);
    }

    /**
     * 初始化字体列表和行间距列表
     */
    private void initFontLists(Context context) {
        // Three columns, so the six fonts below fill two rows.
        GridLayoutManager mRVLayoutManager = new GridLayoutManager(context, 3);
        recyclerFontStyle.setLayoutManager(mRVLayoutManager);
        List<FontStype> list = new ArrayList<>();
        List<Integer> listImg = new ArrayList<>();
        // The first entry, code 0, has no download URL, unlike codes 1 to 5.
        list.add(new FontStype(context.getResources().getString(R.string.PingFangSC_Medium), 0));
        list.add(new FontStype(context.getResources().getString(R.string.fzcy), 1, "https://cdn.example/ttf/fzcy.ttf"));
        list.add(new FontStype(context.getResources().getString(R.string.hwxk), 2, "https://cdn.example/ttf/hwxk.ttf"));
        list.add(new FontStype(context.getResources().getString(R.string.wwt), 3, "https://cdn.example/ttf/wwt.ttf"));
        list.add(new FontStype(context.getResources().getString(R.string.ktjt), 4, "https://cdn.example/ttf/ktjt.ttf"));
        list.add(new FontStype(context.getResources().getString(R.string.hksn), 5, "https://cdn.example/ttf/hksn.ttf"));
        // listImg must stay index-aligned with list, so entry i of each describes the same font.
        // VIP status changes only which icon set is used, not the order or count.
        boolean isVip = UserPrefs.isVip(context);
        if (!isVip) {
            listImg.add(R.mipmap.font_unbold);
            listImg.add(R.mipmap.font_fzcy_gray);
            listImg.add(R.mipmap.font_hwxk_gray);
            listImg.add(R.mipmap.font_wwt_gray);
            listImg.add(R.mipmap.font_kt_gray);
            listImg.add(R.mipmap.font_kssn_gray);
        } else {
            listImg.add(R.drawable.font_unbold);
            listImg.add(R.drawable.font_fzcy_vip);
            listImg.add(R.drawable.font_hwxk_vip);
            listImg.add(R.drawable.font_wwt_vip);
            listImg.add(R.drawable.font_kt_vip);
            listImg.add(R.drawable.font_kssn_vip);
        }
        fontStyleAdapter = new FontAdapter(context, list, listImg, false);
        // The adapter passes the tapped position as an Integer in obj. The font code of that entry
        // is written into textStyle through setTextColor, and then the listener is notified.
        fontStyleAdapter.setOnItemClickListener((view, obj) -> {
            int position = (Integer) obj;
            textStyle.setTextColor(list.get(position).getFontCode());
            notifyStyleChanged(textStyle);
        });
        recyclerFontStyle.setAdapter(fontStyleAdapter);
        // Thirteen spacing choices, from 0.3 to 6.0 in steps of 0.5 after the first, shown in a
        // horizontal list.
        List<FontStype> listRowSpace = new ArrayList<>();
        listRowSpace.add(new FontStype(0.3, false));
        listRowSpace.add(new FontStype(0.5, false));
        listRowSpace.add(new FontStype(1.0, false));
        listRowSpace.add(new FontStype(1.5, false));
        listRowSpace.add(new FontStype(2.0, false));
        listRowSpace.add(new FontStype(2.5, false));
        listRowSpace.add(new FontStype(3.0, false));
        listRowSpace.add(new FontStype(3.5, false));
        listRowSpace.add(new FontStype(4.0, false));
        listRowSpace.add(new FontStype(4.5, false));
        listRowSpace.add(new FontStype(5.0, false));
        listRowSpace.add(new FontStype(5.5, false));
        listRowSpace.add(new FontStype(6.0, false));
        LinearLayoutManager spaceLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerRowSpace.setLayoutManager(spaceLayoutManager);
        FontStyleAdapter adapter1 = new FontStyleAdapter(context, listRowSpace);
        recyclerRowSpace.setAdapter(adapter1);
        // A tap writes the chosen value into textStyle through setShadowRadius, then notifies; for
        // example, position 3 passes 1.5.
        adapter1.setOnItemClickListener((view, obj) -> {
            int position = (Integer) obj;
            textStyle.setShadowRadius(listRowSpace.get(position).getSpace());
            notifyStyleChanged(textStyle);
        });

    }

    /**
     * Clears the underline on all eight emoji category tabs and resets the bubble flag, so only
     * the tab a tap marks afterwards stays highlighted.
     */
    private void resetBottomButtons() {
        bottomPanelVisible = false;
        btnLook.setBottomVisible(false);
        btnAnimal.setBottomVisible(false);
        btnCartoon.setBottomVisible(false);
        btnStickyBubble.setBottomVisible(false);
        btnPeople.setBottomVisible(false);
        btnHand.setBottomVisible(false);
        btnText.setBottomVisible(false);
        btnBotany.setBottomVisible(false);
    }


    /**
     * Each category tab builds a new IntegerListAdapter from its constant list, installs it in the
     * emoji grid and registers this view on it, so onItemClick keeps receiving taps and
     * onEmojiSelected reads the new items.
     */
    @OnClick({R.id.btn_rotation_angle, R.id.btn_rule, R.id.btn_polygon, R.id.btn_sticky_bubble, R.id.btn_people,
            R.id.btn_text, R.id.btn_botany, R.id.btn_hand})
    public void OnbtnBottom(View v) {

        // Within most cases, the relative order of resetBottomButtons and setOnItemClickListener
        // does not matter, because they touch unrelated state.
        switch (v.getId()) {
            case R.id.btn_rotation_angle:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_LOOK);
                recyleViewEmoy.setAdapter(emojiAdapter);
                resetBottomButtons();
                emojiAdapter.setOnItemClickListener(this);
                btnLook.setBottomVisible(true);
                break;
            case R.id.btn_rule:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_ANIMAL);
                recyleViewEmoy.setAdapter(emojiAdapter);
                resetBottomButtons();
                emojiAdapter.setOnItemClickListener(this);
                btnAnimal.setBottomVisible(true);
                break;
            case R.id.btn_polygon:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_CARTOON);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnCartoon.setBottomVisible(true);
                break;
            case R.id.btn_sticky_bubble:
                // In this case the reset has to run before bottomPanelVisible is set, because
                // resetBottomButtons clears that flag.
                resetBottomButtons();
                bottomPanelVisible = true;
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_BUBBLE);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                btnStickyBubble.setBottomVisible(true);
                break;
            case R.id.btn_people:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_PEOPLE);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnPeople.setBottomVisible(true);
                break;
            case R.id.btn_hand:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_HAND);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnHand.setBottomVisible(true);
                break;
            case R.id.btn_text:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_TEXT);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnText.setBottomVisible(true);
                break;
            case R.id.btn_botany:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_BOTANY);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnBotany.setBottomVisible(true);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化emoji表情集合List
     */
    private void initEmojiList(Context context) {
        // Starts on the look category in a four-column grid, with btnLook highlighted to match,
        // the same state a tap on that tab produces.
        btnLook.setBottomVisible(true);
        GridLayoutManager mRVLayoutManager = new GridLayoutManager(context, 4);
        recyleViewEmoy.setLayoutManager(mRVLayoutManager);
        emojiAdapter = new IntegerListAdapter(Constants.EMOJI_LOOK);
        emojiAdapter.setOnItemClickListener(this);
        recyleViewEmoy.setAdapter(emojiAdapter);
    }

    /**
     * 功能描述: 主题列表可见时通过事件总线发送所选主题，否则设置Emoy表情
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The theme list's visibility decides how position is read. When the list is shown,
        // position is the theme index and is posted as a Message object on the default EventBus
        // for subscribers elsewhere.
        if (recyclerTheme.getVisibility() == View.VISIBLE) {
            Message message = new Message();
            message.what = 100028;
            message.obj = position;
            EventBus.getDefault().post(message);
        } else {
            // Otherwise position indexes the emoji adapter of the current tab.
            onEmojiSelected(position, adapter.getItemCount());
        }
    }

    private void onEmojiSelected(int number, int length) {
        // Reads from the emojiAdapter field, which always holds the adapter of the most recently
        // tapped tab, and passes the integer item to the listener only if one is set.
        int emoj = emojiAdapter.getItem(number);
        if (emojiListener != null) {
            emojiListener.onEmojiSelected(emoj);
        }
    }

    /**
     * Any of these listeners may be left null. Calls to the emoji and font listeners are skipped
     * in that case.
     */
    public void setEmojiListener(EmojiListener emojiListener) {
        this.emojiListener = emojiListener;
    }

    public void setFontChangeListener(FontChangeListener fontChangeListener) {
        this.fontChangeListener = fontChangeListener;
    }

    public void setLabelTextListener(LabelListener labelTextListener) {
        this.labelTextListener = labelTextListener;
    }

    /**
     * Writes the value straight into the line spacing of textStyle and schedules a redraw of this
     * view. No FontChangeListener call is made here.
     */
    public void setProgress(int progress) {
        textStyle.setLineSpacing(progress);
        postInvalidate();
    }


    private void setSeekBarListener() {
        // The seek bar listener gets a reference to this view so that it can call back into it.
        seekbarFont.setOnSeekBarChangeListener(new ViewFontSetSeekBarListener(this));
    }

    /**
     * Skips notification when no listener is registered, but the change to textStyle is kept and
     * goes out with the next notification.
     */
    private void notifyStyleChanged(TextStyle fontStyle) {
        if (fontChangeListener != null) {
            fontChangeListener.onFontChanged(fontStyle);
        }
    }

    /**
     * Shows at most one section: 1 shows the font controls, 4 the emoji panel and 5 the theme
     * list, and any other value hides all three. Theme list visibility also steers how onItemClick
     * reads a tap.
     */
    public void showPanel(int type) {
        layoutFont.setVisibility(type == 1 ? VISIBLE : GONE);
        frame_emoy.setVisibility(type == 4 ? VISIBLE : GONE);
        recyclerTheme.setVisibility(type == 5 ? VISIBLE : GONE);
    }


    /**
     * Themes come from Constants.THEME_LIST in a horizontal list, with this view as the click
     * listener it shares with the emoji grid.
     */
    private void initThemeList(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTheme.setLayoutManager(layoutManager);
        themeAdapter = new ThemeAdapter(Constants.THEME_LIST);
        themeAdapter.setOnItemClickListener(this);
        recyclerTheme.setAdapter(themeAdapter);
    }

    /**
     * 功能描述:  切换标签字体样式
     */
    @OnClick({R.id.layout_font_bold, R.id.layout_font_italic, R.id.layout_font_underLine, R.id.layout_font_size,
            R.id.layout_font_typeface, R.id.layout_align_left, R.id.layout_align_center, R.id.layout_align_right,
            R.id.fl_font_reduce, R.id.tv_increase})
    public void onViewClicked(View v) {
        // Style toggles and alignment taps change textStyle and notify. The size and typeface tabs
        // only swap which section is visible, and the reduce and increase buttons only move the
        // seek bar.
        switch (v.getId()) {
            case R.id.layout_font_bold:
                bold = !bold;
                // Turning the toggle on changes only the icon. Turning it off also resets the
                // frame background to round_corner_bg, and the italic and underline cases follow
                // the same pattern.
                if (bold) {
                    ivFontBold.setBackgroundResource(R.drawable.font_matter_b_blue);
                } else {
                    layoutFontBold.setBackgroundResource(R.drawable.round_corner_bg);
                    ivFontBold.setBackgroundResource(R.drawable.font_matter_b);
                }
                // The bold flag goes into the style as 1 or 0 in its left padding, then the
                // listener gets the whole style.
                textStyle.setPaddingLeft(bold ? 1 : 0);
                notifyStyleChanged(textStyle);
                break;
            case R.id.layout_font_italic:
                italic = !italic;
                if (italic) {
                    ivtFontItalic.setBackgroundResource(R.drawable.font_matter_i_blue);
                } else {
                    layoutFontItalic.setBackgroundResource(R.drawable.round_corner_bg);
                    ivtFontItalic.setBackgroundResource(R.drawable.font_matter_i);
                }
                // The italic flag is carried as 1 or 0 in the style's top padding.
                textStyle.setPaddingTop(italic ? 1 : 0);
                notifyStyleChanged(textStyle);
                break;

            case R.id.layout_font_under_line:
            case R.id.layout_font_underLine:
                underline = !underline;
                if (underline) {
                    ivFontUnderLine.setBackgroundResource(R.drawable.font_matter_line_blue);
                } else {
                    layoutFontUnderLine.setBackgroundResource(R.drawable.round_corner_bg);
                    ivFontUnderLine.setBackgroundResource(R.drawable.font_matter_line);
                }
                // The underline flag is carried as 1 or 0 in the style's bottom padding.
                textStyle.setPaddingBottom(underline ? 1 : 0);
                notifyStyleChanged(textStyle);
                break;
            case R.id.layout_font_size:
                // The selected tab text is 13sp in checkedColor and the other is 12sp in
                // text_gray, so the size and typeface tabs always show opposite states.
                tvFontSize.setTextColor(getResources().getColor(R.color.checkedColor));
                tvFontSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                ivFontSize.setSelected(true);
                tvFontTypeface.setTextColor(getResources().getColor(R.color.text_gray));
                tvFontTypeface.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ivFontTypeface.setSelected(false);
                llFontView.setVisibility(VISIBLE);
                recyclerFontStyle.setVisibility(GONE);
                break;

            case R.id.layout_font_typeface:
                tvFontSize.setTextColor(getResources().getColor(R.color.text_gray));
                tvFontSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ivFontSize.setSelected(false);
                tvFontTypeface.setTextColor(getResources().getColor(R.color.checkedColor));
                tvFontTypeface.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                ivFontTypeface.setSelected(true);
                llFontView.setVisibility(GONE);
                recyclerFontStyle.setVisibility(VISIBLE);
                break;
            case R.id.layout_align_left:
                // Each alignment case runs the same steps in order: store the code, redraw the
                // three buttons, copy the code into the style's gravity, then notify.
                alignment = 0;
                updateAlignment(getContext(), alignment);
                textStyle.setGravity(alignment);
                notifyStyleChanged(textStyle);
                break;
            case R.id.layout_align_center:
                alignment = 1;
                updateAlignment(getContext(), alignment);
                textStyle.setGravity(alignment);
                notifyStyleChanged(textStyle);
                break;
            case R.id.layout_align_right:
                alignment = 2;
                updateAlignment(getContext(), alignment);
                textStyle.setGravity(alignment);
                notifyStyleChanged(textStyle);
                break;
            case R.id.fl_font_reduce:
                // The bounds are checked by equality with 20 and 100. For example, at 21 a tap
                // gives 20, and the next tap returns early. Only the seek bar is moved here; no
                // style change is sent from this method.
                if (fontProgress == 20) {
                    return;
                }
                fontProgress--;
                seekbarFont.setProgress(fontProgress);
                break;
            case R.id.tv_increase:
                if (fontProgress == 100) {
                    return;
                }
                fontProgress++;
                seekbarFont.setProgress(fontProgress);
                break;
        }
    }

    /**
     * 对齐方式: 0 左对齐, 1 居中, 2 右对齐
     */
    private void updateAlignment(Context context, int alignment) {
        // Resets all three buttons to their default drawables first, then highlights one, so only
        // the current choice stays blue; for example, 1 turns only the center icon blue. A value
        // outside 0 to 2 leaves all three buttons in their default look.
        layoutAlignLeft.setBackgroundResource(R.drawable.round_corner_bg);
        ivAlignLeft.setBackgroundResource(R.drawable.text_loftj);
        layoutAlignCenter.setBackgroundResource(R.drawable.round_corner_bg);
        ivAlignCenter.setBackgroundResource(R.drawable.text_mideldle_default);
        layoutAlignRight.setBackgroundResource(R.drawable.round_corner_bg);
        ivAlignRight.setBackgroundResource(R.drawable.text_right_default);
        switch (alignment) {
            case 0:
                ivAlignLeft.setBackgroundResource(R.drawable.text_loftj_blue);
                break;
            case 1:
                ivAlignCenter.setBackgroundResource(R.drawable.text_mideldle_blue);
                break;
            case 2:
                ivAlignRight.setBackgroundResource(R.drawable.text_right_blue);
                break;
            default:
                break;
        }
    }



    public void refreshFontStyles() {
        // Delegates to the font adapter's cancelDownload. This is valid only once construction has
        // created fontStyleAdapter.
        fontStyleAdapter.cancelDownload();
    }
}
