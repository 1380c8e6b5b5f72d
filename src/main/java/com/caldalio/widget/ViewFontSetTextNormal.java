/*
 * Builds a label-text settings panel: it inflates its layout, fills its lists (emoji categories,
 * themes, font styles, row spacings) and turns each click into a change on one shared TextStyle,
 * which it hands to the FontChangeListener. Emoji picks go to the EmojiListener, and theme picks
 * are posted on the EventBus as a Message. The constructors run initAttributes, which must inflate
 * and bind the views before any list or handler touches them. applyMode later picks which sections
 * are visible for a given label mode, and the styleable "type" attribute can hide further rows at
 * creation.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.e.label.canvas.TextStyle;
import com.e.label.config.DefaultValues;
import com.draterel.widget.ItemStickyTopPicture;
import com.caldalio.R;
import com.caldalio.adapter.FontAdapter;
import com.caldalio.adapter.FontSelectAdapter;
import com.caldalio.adapter.IntegerListAdapter;
import com.caldalio.adapter.ThemeAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.entity.FontStype;
import com.caldalio.listener.EmojiListener;
import com.caldalio.listener.FontChangeListener;
import com.caldalio.listener.LabelListener;
import com.caldalio.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ViewFontSetTextNormal extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Emoji category tabs: after any category click exactly one of them shows its bottom marker,
     * because resetBottomButtons clears all eight before the chosen one is set; setupEmojiGrid
     * marks btnLook at start.
     */
    ItemStickyTopPicture btnAnimal;
    ItemStickyTopPicture btnBotany;
    ItemStickyTopPicture btnCartoon;
    ItemStickyTopPicture btnHand;
    ItemStickyTopPicture btnLook;
    ItemStickyTopPicture btnPeople;
    ItemStickyTopPicture btnStickyBubble;
    ItemStickyTopPicture btnText;
    FrameLayout flFontReduce;
    RelativeLayout frame_emoy;

    /**
     * Alignment icons and their frames; updateAlignment resets all three to the unselected look
     * and then highlights only the one matching align.
     */
    ImageView ivAlignCenter;
    ImageView ivAlignLeft;
    ImageView ivAlignRight;
    ImageView ivFontBold;
    ImageView ivFontDelete;
    ImageView ivFontSize;
    ImageView ivFontTypeface;
    ImageView ivFontUnderLine;
    ImageView ivtFontItalic;
    FrameLayout layoutAlignCenter;
    FrameLayout layoutAlignLeft;
    FrameLayout layoutAlignRight;
    LinearLayout layoutFont;
    FrameLayout layoutFontBold;
    FrameLayout layoutFontDelete;
    FrameLayout layoutFontItalic;
    FrameLayout layoutFontSize;
    FrameLayout layoutFontUnderLine;
    LinearLayout layoutPattern2Align;
    FrameLayout layoutRowSpace;
    LinearLayout llAlign;
    LinearLayout llFontSize;
    LinearLayout llFontView;

    RecyclerView recyclerFontStyle;
    RecyclerView recyclerRowSpace;

    RecyclerView recyleViewEmoy;
    /**
     * Kept in step with fontSize by the plus and minus buttons, and seeded from textParams' line
     * spacing in initAttributes.
     */
    MySeekBar seekbarFont;
    TextView tvAlignAndRowSpace;
    TextView tvFontSize;
    TextView tvFontTypeface;
    TextView tvRowSpace;
    private FontChangeListener fontChangeListener;
    /**
     * Alignment code also written to textParams.setGravity: 0 left, 1 center, 2 right.
     */
    private int align;
    /**
     * Toggle states for bold, underline, delete and italic; each is flipped on click and stored in
     * textParams as 1 or 0 through a padding or maxLines setter.
     */
    private boolean bold;
    private IntegerListAdapter emojiAdapter;
    private EmojiListener emojiListener;
    /**
     * Current size step; it starts equal to textParams' line spacing and is bounded by
     * DefaultValues.offset below and 100 above in onViewClicked.
     */
    private int fontSize;
    private FontAdapter fontStyleAdapter;
    private LabelListener labelTextListener;
    /**
     * A single TextStyle mutated in place; every notify passes this same instance, so listeners
     * see each later change in the object they already hold.
     */
    private TextStyle textParams;
    /**
     * Set only by the sticky-bubble tab and cleared by resetBottomButtons on any other tab click.
     */
    private boolean stickyBubbleSelected;
    private ThemeAdapter themeAdapter;
    RecyclerView recyclerTheme;
    private boolean underline;
    private boolean delete;
    private boolean italic;

    public ViewFontSetTextNormal(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ViewFontSetTextNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Forwards to the two-argument constructor, so defStyleAttr has no effect.
     */
    public ViewFontSetTextNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Package-private, so classes in the same package can call it. The size is stored and written
     * to textParams' line spacing only when a FontChangeListener is set; without one the call
     * changes nothing, so fontSize keeps its old value.
     */
    void applyFontSize(int fontSize) {
        if (fontChangeListener != null) {
            this.fontSize = fontSize;
            textParams.setLineSpacing((float) fontSize);
            fontChangeListener.onFontChanged(textParams);
        }
    }

    /**
     * Horizontal list of Constants.THEME_LIST; this view is its click listener, and onItemClick
     * posts theme clicks to the EventBus while this list is visible.
     */
    private void setupThemeRecycler(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTheme.setLayoutManager(layoutManager);

        themeAdapter = new ThemeAdapter(Constants.THEME_LIST);
        themeAdapter.setOnItemClickListener(this);
        recyclerTheme.setAdapter(themeAdapter);
    }

    /**
     * Each category click builds a new IntegerListAdapter for that emoji list and re-registers
     * this view as its click listener; without that call, picks in the new list would reach no
     * one.
     */
    @OnClick({R.id.btn_look, R.id.btn_animal, R.id.btn_botany, R.id.btn_people, R.id.btn_hand, R.id.btn_cartoon, R.id.btn_sticky_bubble, R.id.btn_text})
    public void OnbtnBottom(View view) {
        switch (view.getId()) {
            case R.id.btn_animal:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_ANIMAL);
                recyleViewEmoy.setAdapter(emojiAdapter);
                resetBottomButtons();
                emojiAdapter.setOnItemClickListener(this);
                btnAnimal.setBottomVisible(true);
                return;
            case R.id.btn_botany:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_BOTANY);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnBotany.setBottomVisible(true);
                return;
            case R.id.btn_cartoon:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_CARTOON);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnCartoon.setBottomVisible(true);
                return;
            case R.id.btn_hand:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_HAND);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnHand.setBottomVisible(true);
                return;
            case R.id.btn_look:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_LOOK);
                recyleViewEmoy.setAdapter(emojiAdapter);
                resetBottomButtons();
                btnLook.setBottomVisible(true);
                emojiAdapter.setOnItemClickListener(this);
                return;
            case R.id.btn_people:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_PEOPLE);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnPeople.setBottomVisible(true);
                return;
            case R.id.btn_sticky_bubble:
                // Reset comes before setting the flag here, since resetBottomButtons clears
                // stickyBubbleSelected and would undo it.
                resetBottomButtons();
                stickyBubbleSelected = true;
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_STICKY_BUBBLE);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                btnStickyBubble.setBottomVisible(true);
                return;
            case R.id.btn_text:
                emojiAdapter = new IntegerListAdapter(Constants.EMOJI_TEXT);
                recyleViewEmoy.setAdapter(emojiAdapter);
                emojiAdapter.setOnItemClickListener(this);
                resetBottomButtons();
                btnText.setBottomVisible(true);
                return;
            default:
                return;
        }
    }

    /**
     * Handles the size steppers, the four style toggles, the three alignments and the
     * size/typeface tab switch; every style change ends in notifyFontChange or applyFontSize.
     */
    @OnClick({R.id.tv_font_size, R.id.tv_font_typeface, R.id.iv_font_bold, R.id.iv_font_italic, R.id.iv_font_underline, R.id.iv_font_delete, R.id.iv_align_left, R.id.iv_align_center, R.id.iv_align_right, R.id.fl_font_reduce, R.id.fl_font_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.fl_font_add:
                // Upper bound: at 100 the click does nothing; at 20 a click makes fontSize 21,
                // moves the seek bar to 21 and sets line spacing to 21.0.
                if (fontSize == 100) {
                    return;
                }
                fontSize++;
                seekbarFont.setProgress(fontSize);
                applyFontSize(fontSize);
                return;
            case R.id.fl_font_reduce:
                // Lower bound is DefaultValues.offset, so the minus button never steps below it.
                if (fontSize == DefaultValues.offset) {
                    return;
                }
                fontSize--;
                seekbarFont.setProgress(fontSize);
                applyFontSize(fontSize);
                return;
            case R.id.iv_align_center:
                // The icon state is updated first, then the gravity is written to textParams and
                // the listener is notified.
                align = 1;
                updateAlignment(this.getContext(), align);
                this.textParams.setGravity(align);
                notifyFontChange(textParams);
                return;
            case R.id.iv_align_left:
                align = 0;
                updateAlignment(this.getContext(), align);
                this.textParams.setGravity(align);
                notifyFontChange(textParams);
                return;
            case R.id.iv_align_right:
                align = 2;
                updateAlignment(this.getContext(), align);
                this.textParams.setGravity(align);
                notifyFontChange(textParams);
                return;
            case R.id.iv_font_bold:

                // The first click turns bold on and shows the selected icon; a second click
                // restores the plain icon and transparent frame.
                bold = !bold;
                if (bold) {
                    ivFontBold.setBackgroundResource(R.drawable.svg_font_bold_select);
                } else {
                    layoutFontBold.setBackgroundResource(R.drawable.btn_tran);
                    ivFontBold.setBackgroundResource(R.drawable.svg_font_bold);
                }
                // Bold is recorded in textParams as paddingLeft 1 (on) or 0 (off).
                this.textParams.setPaddingLeft(bold ? 1 : 0);
                notifyFontChange(textParams);

                return;
            case R.id.iv_font_delete:
                delete = !delete;
                if (delete) {
                    ivFontDelete.setBackgroundResource(R.drawable.svg_font_delete_main);
                } else {
                    layoutFontItalic.setBackgroundResource(R.drawable.btn_tran);
                    ivFontDelete.setBackgroundResource(R.drawable.svg_font_delete_gray);
                }
                // Delete state is recorded as maxLines 1 (on) or 0 (off).
                this.textParams.setMaxLines(delete ? 1 : 0);
                notifyFontChange(textParams);
                return;
            case R.id.iv_font_italic:
                italic = !italic;
                if (italic) {
                    ivtFontItalic.setBackgroundResource(R.drawable.svg_font_iti_select);
                } else {
                    layoutFontItalic.setBackgroundResource(R.drawable.btn_tran);
                    ivtFontItalic.setBackgroundResource(R.drawable.svg_font_iti);
                }
                // Italic state is recorded as paddingTop 1 (on) or 0 (off).
                this.textParams.setPaddingTop(italic ? 1 : 0);
                notifyFontChange(textParams);
                return;
            case R.id.iv_font_underline:
                underline = !underline;
                if (underline) {
                    ivFontUnderLine.setBackgroundResource(R.drawable.svg_font_underline_select);
                } else {
                    layoutFontUnderLine.setBackgroundResource(R.drawable.btn_tran);
                    ivFontUnderLine.setBackgroundResource(R.drawable.svg_font_underline);
                }
                // Underline state is recorded as paddingBottom 1 (on) or 0 (off).
                this.textParams.setPaddingBottom(underline ? 1 : 0);
                notifyFontChange(textParams);
                return;
            // Size tab: highlights its label at 13sp, dims the typeface label to 12sp, and shows
            // the size controls in place of the font-style grid; the typeface case below does the
            // reverse.
            case R.id.tv_font_size:
                tvFontSize.setTextColor(getResources().getColor(R.color.translation_text));
                tvFontSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                ivFontSize.setSelected(true);
                tvFontTypeface.setTextColor(getResources().getColor(R.color.font_typeface_text));
                tvFontTypeface.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ivFontTypeface.setSelected(false);
                llFontView.setVisibility(View.VISIBLE);
                recyclerFontStyle.setVisibility(View.GONE);
                return;
            case R.id.tv_font_typeface:
                tvFontSize.setTextColor(getResources().getColor(R.color.font_typeface_text));
                tvFontSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ivFontSize.setSelected(false);
                tvFontTypeface.setTextColor(getResources().getColor(R.color.translation_text));
                tvFontTypeface.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                ivFontTypeface.setSelected(true);
                llFontView.setVisibility(View.GONE);
                recyclerFontStyle.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    public void setEmojiListener(EmojiListener listener) {
        emojiListener = listener;
    }


    public void setFontChangeListener(FontChangeListener listener) {
        fontChangeListener = listener;
    }

    public void setLabelTextListener(LabelListener labelTextListener) {
        this.labelTextListener = labelTextListener;
    }

    /**
     * Writes line spacing without calling the FontChangeListener and without updating fontSize or
     * the seek bar, then requests a redraw.
     */
    public void setProgress(int value) {
        this.textParams.setLineSpacing((float) value);
        postInvalidate();
    }

    /**
     * The order matters: inflation and binding come first, then the lists that use the bound
     * views, then the seek bar, which reads textParams and so must follow its creation.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewFontSet);

        // Reads the first attribute of the ViewFontSet styleable as a string; it may be null,
        // which the isEmpty checks below handle.
        String type = typedArray.getString(0);
        // The TypedArray is recycled as soon as the one value is read, since nothing later uses
        // it.
        typedArray.recycle();
        // Inflates the layout into this view and binds click handlers; every view access below
        // depends on this running first.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_font_set_text_normal, this);
        ButterKnife.bind(this, itemView);
        initFontAndRowSpace(context);
        // Created after initFontAndRowSpace, which is fine because its click lambdas read the
        // field only when clicked, not when built.
        textParams = new TextStyle();
        setupEmojiGrid(context);
        setupThemeRecycler(context);
        setSeekBarListener();
        // Both the seek bar and fontSize start from the default TextStyle line spacing, so the
        // steppers begin in step with it.
        seekbarFont.setProgress((int) textParams.getLineSpacing());
        fontSize = (int) textParams.getLineSpacing();

        // "banner" hides the row-space label and row, plus the second alignment row.
        if (!TextUtils.isEmpty(type) && type.equals("banner")) {
            tvRowSpace.setVisibility(View.GONE);
            layoutPattern2Align.setVisibility(View.GONE);
            layoutRowSpace.setVisibility(View.GONE);
        }
        // "text_normal" hides the row-space label and row, plus the alignment row.
        if (!TextUtils.isEmpty(type) && type.equals("text_normal")) {
            tvRowSpace.setVisibility(View.GONE);
            llAlign.setVisibility(View.GONE);
            layoutRowSpace.setVisibility(View.GONE);
        }

        ivFontSize.setSelected(true);
    }

    /**
     * Fills two lists. One is a 3-column font grid whose clicks write the item's font code to
     * textParams. The other is a horizontal row-spacing list whose clicks write that spacing to
     * textParams' line spacing.
     */
    private void initFontAndRowSpace(Context context) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerFontStyle.setLayoutManager(layoutManager);
        final List<FontStype> list = new ArrayList<>();
        List<Integer> imgData = new ArrayList<>();
        list.add(new FontStype(context.getResources().getString(R.string.font_default), 0));
        list.add(new FontStype(context.getResources().getString(R.string.font_fzcy), 1, "https://fonts.example/ttf/fzcy.ttf"));
        list.add(new FontStype(context.getResources().getString(R.string.font_hwxk), 2, "https://fonts.example/ttf/hwxk.ttf"));
        list.add(new FontStype(context.getResources().getString(R.string.font_wwt), 3, "https://fonts.example/ttf/wwt.ttf"));
        list.add(new FontStype(context.getResources().getString(R.string.font_ktjt), 4, "https://fonts.example/ttf/ktjt.ttf"));
        list.add(new FontStype(context.getResources().getString(R.string.font_hksn), 5, "https://fonts.example/ttf/hksn.ttf"));

        // The font names and codes stay the same; only the preview images change, bitmap
        // backgrounds for non-pro users and vector icons for pro users.
        if (!UserPrefs.isProVersion(context)) {
            imgData.add(R.mipmap.bg_text_land_01);
            imgData.add(R.mipmap.bg_text_land_02);
            imgData.add(R.mipmap.bg_text_land_03);
            imgData.add(R.mipmap.bg_text_land_04);
            imgData.add(R.mipmap.bg_text_land_05);
            imgData.add(R.mipmap.bg_text_land_06);
        } else {
            imgData.add(R.drawable.svg_ic_font_foreign_stype0);
            imgData.add(R.drawable.svg_ic_font_foreign_stype1);
            imgData.add(R.drawable.svg_ic_font_foreign_stype2);
            imgData.add(R.drawable.svg_ic_font_foreign_stype3);
            imgData.add(R.drawable.svg_ic_font_foreign_stype4);
            imgData.add(R.drawable.svg_ic_font_foreign_stype5);

        }
        fontStyleAdapter = new FontAdapter(context, list, imgData, false);
        // The item is the clicked position; for example position 2 writes font code 2 through
        // setTextColor and notifies.
        fontStyleAdapter.setOnItemClickListener((view, item) -> {
            int position = (Integer) item;
            textParams.setTextColor(list.get(position).getFontCode());
            notifyFontChange(textParams);
        });
        recyclerFontStyle.setAdapter(fontStyleAdapter);

        // Thirteen spacing factors from 0.3 to 6.0 in 0.5 steps after 0.5; clicking position 3
        // sets line spacing to 1.5.
        final List<FontStype> lists = new ArrayList<>();
        lists.add(new FontStype(0.3, false));
        lists.add(new FontStype(0.5, false));
        lists.add(new FontStype(1.0, false));
        lists.add(new FontStype(1.5, false));
        lists.add(new FontStype(2.0, false));
        lists.add(new FontStype(2.5, false));
        lists.add(new FontStype(3.0, false));
        lists.add(new FontStype(3.5, false));
        lists.add(new FontStype(4.0, false));
        lists.add(new FontStype(4.5, false));
        lists.add(new FontStype(5.0, false));
        lists.add(new FontStype(5.5, false));
        lists.add(new FontStype(6.0, false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerRowSpace.setLayoutManager(linearLayoutManager);
        FontSelectAdapter adapter = new FontSelectAdapter(context, lists);
        recyclerRowSpace.setAdapter(adapter);
        // This writes the same line-spacing field as the size controls but leaves fontSize and the
        // seek bar as they were.
        adapter.setOnItemClickListener((view, item) -> {
            int position = (Integer) item;
            textParams.setLineSpacing((float) lists.get(position).getSpace());
            notifyFontChange(textParams);
        });
    }

    /**
     * The seek bar listener receives this view, so it can reach members of this class.
     */
    private void setSeekBarListener() {
        seekbarFont.setOnSeekBarChangeListener(new ViewFontSetTextNormalSeekBarListener(this));

    }

    /**
     * Starts on the "look" category: a 4-column grid of Constants.EMOJI_LOOK with its tab marked,
     * matching what the btn_look click would show.
     */
    private void setupEmojiGrid(Context context) {
        btnLook.setBottomVisible(true);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyleViewEmoy.setLayoutManager(layoutManager);
        emojiAdapter = new IntegerListAdapter(Constants.EMOJI_LOOK);
        emojiAdapter.setOnItemClickListener(this);
        recyleViewEmoy.setAdapter(emojiAdapter);
    }

    /**
     * Looks up the integer at the clicked position in the current category adapter and passes it
     * to the EmojiListener if one is set.
     */
    private void onEmojiItemClick(int position, int itemCount) {
        int emojiRes = emojiAdapter.getItem(position).intValue();

        if (emojiListener != null) {
            emojiListener.onEmojiSelected(emojiRes);
        }

    }

    /**
     * A null-safe single path to the listener, used by every style change except font size, which
     * goes through applyFontSize.
     */
    private void notifyFontChange(TextStyle textStyle) {
        if (fontChangeListener != null) {
            fontChangeListener.onFontChanged(textStyle);
        }
    }

    /**
     * Mode 4 shows the emoji frame, mode 5 the theme list, modes 6 and 8 the size controls, and
     * mode 7 the alignment and row-space rows. Every call hides the font-style grid and shows the
     * size view, whatever the mode.
     */
    public void applyMode(int labelMode) {
        frame_emoy.setVisibility(labelMode == 4 ? View.VISIBLE : View.GONE);
        recyclerTheme.setVisibility(labelMode == 5 ? View.VISIBLE : View.GONE);
        layoutFontSize.setVisibility(labelMode == 6 ? View.VISIBLE : View.GONE);
        llFontSize.setVisibility(labelMode == 6 ? View.VISIBLE : View.GONE);
        layoutPattern2Align.setVisibility(labelMode == 6 ? View.VISIBLE : View.GONE);

        // Modes 6 and 8 hide the underline and delete buttons, and nothing in this class makes
        // them visible again.
        if (labelMode == 6) {
            layoutFontSize.setVisibility(labelMode == 6 ? View.VISIBLE : View.GONE);
            llFontSize.setVisibility(labelMode == 6 ? View.VISIBLE : View.GONE);
            layoutPattern2Align.setVisibility(labelMode == 6 ? View.VISIBLE : View.GONE);
            layoutFontUnderLine.setVisibility(View.GONE);
            layoutFontDelete.setVisibility(View.GONE);
        }
        // For mode 8 the earlier lines have just hidden these views, since they test for 6; this
        // block shows them again.
        if (labelMode == 8) {
            layoutFontSize.setVisibility(labelMode == 8 ? View.VISIBLE : View.GONE);
            llFontSize.setVisibility(labelMode == 8 ? View.VISIBLE : View.GONE);
            layoutPattern2Align.setVisibility(labelMode == 8 ? View.VISIBLE : View.GONE);
            layoutFontUnderLine.setVisibility(View.GONE);
            layoutFontDelete.setVisibility(View.GONE);
        }
        // The alignment row, row-space row, center-align frame and its label are shown only in
        // mode 7.
        llAlign.setVisibility(labelMode == 7 ? View.VISIBLE : View.GONE);
        recyclerFontStyle.setVisibility(View.GONE);
        layoutRowSpace.setVisibility(labelMode == 7 ? View.VISIBLE : View.GONE);
        llFontView.setVisibility(View.VISIBLE);
        layoutAlignCenter.setVisibility(labelMode == 7 ? View.VISIBLE : View.GONE);
        tvAlignAndRowSpace.setVisibility(labelMode == 7 ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears every tab marker and the sticky-bubble flag; callers then mark the one chosen tab.
     */
    private void resetBottomButtons() {
        stickyBubbleSelected = false;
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
     * An alignType outside 0 to 2 leaves all three icons in their unselected state.
     */
    private void updateAlignment(Context context, int alignType) {
        layoutAlignLeft.setBackgroundResource(R.drawable.btn_tran);
        ivAlignLeft.setBackgroundResource(R.drawable.svg_font_left);
        layoutAlignCenter.setBackgroundResource(R.drawable.btn_tran);
        ivAlignCenter.setBackgroundResource(R.drawable.svg_font_mid);
        layoutAlignRight.setBackgroundResource(R.drawable.btn_tran);
        ivAlignRight.setBackgroundResource(R.drawable.svg_font_right);
        switch (alignType) {
            case 0:
                this.ivAlignLeft.setBackgroundResource(R.drawable.svg_font_left_select);
                return;
            case 1:
                this.ivAlignCenter.setBackgroundResource(R.drawable.svg_font_mid_select);
                return;
            case 2:
                this.ivAlignRight.setBackgroundResource(R.drawable.svg_font_right_select);
                return;
            default:
                return;
        }
    }


    /**
     * This one handler serves both the theme adapter and every emoji adapter. applyMode shows the
     * theme list only in mode 5, when the emoji frame is hidden, so the list's visibility tells
     * the two sources apart.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // theme items are posted on the event bus, emoji items go to the emoji listener
        if (recyclerTheme.getVisibility() == VISIBLE) {
            // The theme click is sent as a Message holding the fixed what code and the clicked
            // position as obj, posted to the default EventBus.
            Message msg = new Message();
            msg.what = 100028;
            msg.obj = position;
            EventBus.getDefault().post(msg);
            return;
        }
        onEmojiItemClick(position, adapter.getItemCount());
    }
}
