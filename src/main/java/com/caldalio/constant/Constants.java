/*
 * Holds process-wide static lookup data: small integer codes for types, levels, stages, grades,
 * printer state and status bits, print sources, record types and camera modes, plus ordered lists
 * of Android resource ids for sticker sets, backgrounds and subject icons. The id lists come from
 * Arrays.asList, so they are fixed-size views over arrays: set() replaces an element in place,
 * while add() or remove() throw UnsupportedOperationException. The EMOJI_, THEME_ and SUBJECT_
 * names at the end are the very same list or array objects as the tool lists, not copies. Fields
 * not marked final can be reassigned by any caller, and every later reader then sees the new
 * value.
 */
package com.caldalio.constant;

import com.caldalio.R;
import java.util.Arrays;
import java.util.List;

/**
 * Every member is static; the only call made while the class initializes is System.getProperty for
 * BASE_URL, and the rest are literals, R ids and Arrays.asList.
 */
public class Constants {

    /**
     * Type codes run 1 to 4, one apart. They are plain static ints, not final, so they are not
     * compile-time constants: they cannot be switch case labels, and an assignment anywhere
     * changes them for all readers.
     */
    public static int typeOne = 1;
    public static int typeTwo = 2;
    public static int typeThree = 3;
    public static int typeFour = 4;

    public static int levelOne = 1;
    public static int levelTwo = 1;

    /**
     * The stage codes are mutable static ints as well, so read them at the point of use; an
     * assignment elsewhere is seen only by reads made after it.
     */
    public static int stageOne = 2;

    public static int stageTwo = 1;

    public static int stageThree = 2;

    /**
     * Grade codes run 1 to 5 in declaration order with no gaps or repeats.
     */
    public static int gradeOne = 1;
    public static int gradeTwo = 2;
    public static int gradeThree = 3;
    public static int gradeFour = 4;
    public static int gradeFive = 5;


    /**
     * Ten resource ids, indices 0 to 9. Because this is an array, final fixes only the reference:
     * an element assignment such as digitIconIds[0] = x is allowed and also shows through
     * SUBJECT_ICONS, which refers to this same array.
     */
    public static final Integer[] digitIconIds = {
            R.mipmap.ic_digit_0, R.mipmap.ic_digit_1,
            R.mipmap.ic_word_note, R.mipmap.ic_digit_2,
            R.mipmap.ic_digit_3, R.mipmap.ic_digit_4,
            R.mipmap.ic_digit_5, R.mipmap.ic_digit_6,
            R.mipmap.ic_digit_7, R.mipmap.ic_digit_8
    };

    /**
     * Eight drawable ids, indices 0 to 7, in a fixed-size list; none of the aliases at the end of
     * the class refers to this list.
     */
    public static final List<Integer> toolIconIds = Arrays.asList(
            R.drawable.selector_look, R.drawable.selector_animal, R.drawable.selector_cartoon, R.drawable.selector_bubble,
            R.drawable.selector_people, R.drawable.selector_hand, R.drawable.selector_word, R.drawable.selector_plant
    );

    //画笔工具
    public static final List<Integer> brushIconIds = Arrays.asList(
            R.drawable.ic_sticker_emoji_0, R.drawable.ic_sticker_emoji_1, R.drawable.ic_sticker_emoji_2, R.drawable.ic_sticker_emoji_3,
            R.drawable.ic_sticker_emoji_4, R.drawable.ic_sticker_emoji_5, R.drawable.ic_sticker_emoji_6, R.drawable.ic_sticker_emoji_7, R.drawable.ic_sticker_emoji_8, R.drawable.ic_sticker_emoji_9, R.drawable.ic_sticker_emoji_10, R.drawable.ic_sticker_emoji_11, R.drawable.ic_sticker_emoji_12,
            R.drawable.ic_sticker_emoji_13, R.drawable.ic_sticker_emoji_14, R.drawable.ic_sticker_emoji_15, R.drawable.ic_sticker_emoji_16, R.drawable.ic_sticker_emoji_17, R.drawable.ic_sticker_emoji_18, R.drawable.ic_sticker_emoji_19, R.drawable.ic_sticker_emoji_20, R.drawable.ic_sticker_emoji_21,
            R.drawable.ic_sticker_emoji_22, R.drawable.ic_sticker_emoji_23, R.drawable.ic_sticker_emoji_24, R.drawable.ic_sticker_emoji_25, R.drawable.ic_sticker_emoji_26, R.drawable.ic_sticker_emoji_27, R.drawable.ic_sticker_emoji_28, R.drawable.ic_sticker_emoji_29, R.drawable.ic_sticker_emoji_30);


    //橡皮擦工具
    public static final List<Integer> eraserIconIds = Arrays.asList(
            R.drawable.ic_sticker_animal_1, R.drawable.ic_sticker_animal_2, R.drawable.ic_sticker_animal_3, R.drawable.ic_sticker_animal_4,
            R.drawable.ic_sticker_animal_5, R.drawable.ic_sticker_animal_6, R.drawable.ic_sticker_animal_7, R.drawable.ic_sticker_animal_8, R.drawable.ic_sticker_animal_9, R.drawable.ic_sticker_animal_10, R.drawable.ic_sticker_animal_11, R.drawable.ic_sticker_animal_12, R.drawable.ic_sticker_animal_13,
            R.drawable.ic_sticker_animal_14, R.drawable.ic_sticker_animal_15, R.drawable.ic_sticker_animal_16, R.drawable.ic_sticker_animal_17, R.drawable.ic_sticker_animal_18, R.drawable.ic_sticker_animal_19, R.drawable.ic_sticker_animal_20
    );

    //画笔工具
    public static final List<Integer> penIconIds = Arrays.asList(
            R.drawable.ic_sticker_korean_0, R.drawable.ic_sticker_korean_1, R.drawable.ic_sticker_korean_2, R.drawable.ic_sticker_korean_3,
            R.drawable.ic_sticker_korean_4, R.drawable.ic_sticker_korean_5, R.drawable.ic_sticker_korean_6, R.drawable.ic_sticker_korean_7, R.drawable.ic_sticker_korean_8, R.drawable.ic_sticker_korean_9, R.drawable.ic_sticker_korean_10, R.drawable.ic_sticker_korean_11, R.drawable.ic_sticker_korean_12,
            R.drawable.ic_sticker_korean_13, R.drawable.ic_sticker_korean_14, R.drawable.ic_sticker_korean_15);

    //图形工具
    public static final List<Integer> shapeIconIds = Arrays.asList(
            R.drawable.ic_sticker_pattern_0, R.drawable.ic_sticker_pattern_2, R.drawable.ic_sticker_pattern_3, R.drawable.ic_sticker_pattern_4,
            R.drawable.ic_sticker_pattern_5, R.drawable.ic_sticker_pattern_6, R.drawable.ic_sticker_pattern_7, R.drawable.ic_sticker_pattern_8, R.drawable.ic_sticker_pattern_9, R.drawable.ic_sticker_pattern_10, R.drawable.ic_sticker_pattern_11, R.drawable.ic_sticker_pattern_12, R.drawable.ic_sticker_pattern_13
    );

    //直线工具
    public static final List<Integer> lineIconIds = Arrays.asList(
            R.drawable.ic_sticker_cartoon_0, R.drawable.ic_sticker_cartoon_1, R.drawable.ic_sticker_cartoon_2, R.drawable.ic_sticker_cartoon_3,
            R.drawable.ic_sticker_cartoon_4, R.drawable.ic_sticker_cartoon_5, R.drawable.ic_sticker_cartoon_6, R.drawable.ic_sticker_cartoon_7, R.drawable.ic_sticker_cartoon_8, R.drawable.ic_sticker_cartoon_9, R.drawable.ic_sticker_cartoon_10, R.drawable.ic_sticker_cartoon_11, R.drawable.ic_sticker_cartoon_12,
            R.drawable.ic_sticker_cartoon_13, R.drawable.ic_sticker_cartoon_14, R.drawable.ic_sticker_cartoon_15, R.drawable.ic_sticker_cartoon_16, R.drawable.ic_sticker_cartoon_17, R.drawable.ic_sticker_cartoon_18, R.drawable.ic_sticker_cartoon_19, R.drawable.ic_sticker_cartoon_20, R.drawable.ic_sticker_cartoon_21,
            R.drawable.ic_sticker_cartoon_22, R.drawable.ic_sticker_cartoon_23, R.drawable.ic_sticker_cartoon_24, R.drawable.ic_sticker_cartoon_25, R.drawable.ic_sticker_cartoon_26, R.drawable.ic_sticker_cartoon_27
    );

    //字体工具
    public static final List<Integer> fontIconIds = Arrays.asList(
            R.drawable.ic_sticker_bubble_0, R.drawable.ic_sticker_bubble_1, R.drawable.ic_sticker_bubble_2, R.drawable.ic_sticker_bubble_3,
            R.drawable.ic_sticker_bubble_4, R.drawable.ic_sticker_bubble_5, R.drawable.ic_sticker_bubble_6, R.drawable.ic_sticker_bubble_7, R.drawable.ic_sticker_bubble_8, R.drawable.ic_sticker_bubble_9, R.drawable.ic_sticker_bubble_10, R.drawable.ic_sticker_bubble_11, R.drawable.ic_sticker_bubble_12,
            R.drawable.ic_sticker_bubble_13, R.drawable.ic_sticker_bubble_14, R.drawable.ic_sticker_bubble_15, R.drawable.ic_sticker_bubble_16, R.drawable.ic_sticker_bubble_17, R.drawable.ic_sticker_bubble_18, R.drawable.ic_sticker_bubble_19, R.drawable.ic_sticker_bubble_20, R.drawable.ic_sticker_bubble_21,
            R.drawable.ic_sticker_bubble_22, R.drawable.ic_sticker_bubble_23, R.drawable.ic_sticker_bubble_24, R.drawable.ic_sticker_bubble_25, R.drawable.ic_sticker_bubble_26, R.drawable.ic_sticker_bubble_27, R.drawable.ic_sticker_bubble_28, R.drawable.ic_sticker_bubble_29, R.drawable.ic_sticker_bubble_30,
            R.drawable.ic_sticker_bubble_31, R.drawable.ic_sticker_bubble_32, R.drawable.ic_sticker_bubble_33, R.drawable.ic_sticker_bubble_34, R.drawable.ic_sticker_bubble_35, R.drawable.ic_sticker_bubble_36, R.drawable.ic_sticker_bubble_37, R.drawable.ic_sticker_bubble_38, R.drawable.ic_sticker_bubble_39,
            R.drawable.ic_sticker_bubble_40, R.drawable.ic_sticker_bubble_41, R.drawable.ic_sticker_bubble_42, R.drawable.ic_sticker_bubble_43, R.drawable.ic_sticker_bubble_44, R.drawable.ic_sticker_bubble_45, R.drawable.ic_sticker_bubble_46, R.drawable.ic_sticker_bubble_47, R.drawable.ic_sticker_bubble_48,
            R.drawable.ic_sticker_bubble_49, R.drawable.ic_sticker_bubble_50
    );

    //色彩工具
    public static final List<Integer> colorIconIds = Arrays.asList(
            R.drawable.ic_sticker_character_0, R.drawable.ic_sticker_character_1, R.drawable.ic_sticker_character_2, R.drawable.ic_sticker_character_3,
            R.drawable.ic_sticker_character_4, R.drawable.ic_sticker_character_5, R.drawable.ic_sticker_character_6, R.drawable.ic_sticker_character_7, R.drawable.ic_sticker_character_8, R.drawable.ic_sticker_character_9, R.drawable.ic_sticker_character_10, R.drawable.ic_sticker_character_11, R.drawable.ic_sticker_character_12,
            R.drawable.ic_sticker_character_13, R.drawable.ic_sticker_character_14, R.drawable.ic_sticker_character_15, R.drawable.ic_sticker_character_16, R.drawable.ic_sticker_character_17, R.drawable.ic_sticker_character_18, R.drawable.ic_sticker_character_19, R.drawable.ic_sticker_character_20, R.drawable.ic_sticker_character_21
    );

    //标签工具
    public static final List<Integer> tagIconIds = Arrays.asList(
            R.drawable.ic_sticker_gesture_0, R.drawable.ic_sticker_gesture_1, R.drawable.ic_sticker_gesture_2, R.drawable.ic_sticker_gesture_3,
            R.drawable.ic_sticker_gesture_4, R.drawable.ic_sticker_gesture_5, R.drawable.ic_sticker_gesture_6, R.drawable.ic_sticker_gesture_7, R.drawable.ic_sticker_gesture_8, R.drawable.ic_sticker_gesture_9, R.drawable.ic_sticker_gesture_10, R.drawable.ic_sticker_gesture_11, R.drawable.ic_sticker_gesture_12,
            R.drawable.ic_sticker_gesture_13, R.drawable.ic_sticker_gesture_14, R.drawable.ic_sticker_gesture_15, R.drawable.ic_sticker_gesture_16, R.drawable.ic_sticker_gesture_17, R.drawable.ic_sticker_gesture_18, R.drawable.ic_sticker_gesture_19, R.drawable.ic_sticker_gesture_20
    );

    //箭头工具
    public static final List<Integer> arrowIconIds = Arrays.asList(
            R.drawable.ic_sticker_words_0, R.drawable.ic_sticker_words_1, R.drawable.ic_sticker_words_2, R.drawable.ic_sticker_words_3,
            R.drawable.ic_sticker_words_4, R.drawable.ic_sticker_words_5, R.drawable.ic_sticker_words_6, R.drawable.ic_sticker_words_7, R.drawable.ic_sticker_words_8, R.drawable.ic_sticker_words_9, R.drawable.ic_sticker_words_10, R.drawable.ic_sticker_words_11, R.drawable.ic_sticker_words_12,
            R.drawable.ic_sticker_words_13, R.drawable.ic_sticker_words_14, R.drawable.ic_sticker_words_15, R.drawable.ic_sticker_words_16, R.drawable.ic_sticker_words_17, R.drawable.ic_sticker_words_18, R.drawable.ic_sticker_words_19, R.drawable.ic_sticker_words_20, R.drawable.ic_sticker_words_21,
            R.drawable.ic_sticker_words_22, R.drawable.ic_sticker_words_23, R.drawable.ic_sticker_words_24
    );

    //标记工具
    public static final List<Integer> markIconIds = Arrays.asList(
            R.drawable.ic_sticker_plant_1, R.drawable.ic_sticker_plant_2, R.drawable.ic_sticker_plant_3, R.drawable.ic_sticker_plant_4,
            R.drawable.ic_sticker_plant_5, R.drawable.ic_sticker_plant_6, R.drawable.ic_sticker_plant_7, R.drawable.ic_sticker_plant_8, R.drawable.ic_sticker_plant_9, R.drawable.ic_sticker_plant_10, R.drawable.ic_sticker_plant_11, R.drawable.ic_sticker_plant_12, R.drawable.ic_sticker_plant_13,
            R.drawable.ic_sticker_plant_14, R.drawable.ic_sticker_plant_16, R.drawable.ic_sticker_plant_17, R.drawable.ic_sticker_plant_18
    );

    //底纹工具
    public static final List<Integer> gridIconIds = Arrays.asList(
            R.mipmap.bg_grid_01, R.mipmap.bg_grid_02, R.mipmap.bg_grid_03, R.mipmap.bg_grid_04,
            R.mipmap.bg_grid_05, R.mipmap.bg_grid_06, R.mipmap.bg_grid_07, R.mipmap.bg_grid_08, R.mipmap.bg_grid_09, R.mipmap.bg_grid_10, R.mipmap.bg_grid_11, R.mipmap.bg_grid_12, R.mipmap.bg_grid_13
    );

    //阴影工具
    public static final List<Integer> shadowIconIds = Arrays.asList(
            R.drawable.ic_image_text_1, R.drawable.ic_image_text_2, R.drawable.ic_image_text_3, R.drawable.ic_image_text_5,
            R.drawable.ic_image_text_4, R.drawable.ic_image_text_6, R.drawable.ic_image_text_7, R.drawable.ic_image_text_8
    );

    // Backend base URL; the system property lets a run point the app at a local server.
    public static final String BASE_URL = System.getProperty("caldalio.baseUrl", "https://api.example/service/");

    // Printer connection state, sent as arg1 of message 10004.
    public static final int DISCONNECTED = 0;
    /**
     * CONNECTED and the four names below it are constant variables that all equal 1, and
     * DISCONNECTED is 0. Because the compiler resolves these names to the same value, two of them
     * cannot appear as separate case labels in one switch, and a test against any one of them also
     * matches the others.
     */
    public static final int CONNECTED = 1;
    public static final int STATE_CONNECTED = CONNECTED;
    public static final int STATUS_CONNECTED = CONNECTED;
    public static final int DEVICE_STATUS_CHANGED = CONNECTED;
    public static final int ARG_CLEAR_DEVICES = CONNECTED;

    // Printer status byte, lowest set bit, sent as arg1 of message 10007.
    public static final int STATUS_BIT_0 = 1;
    /**
     * Each value is the bit position plus one, not a mask: STATUS_BIT_2 is 3, not 1 << 2 = 4. So
     * they cannot be combined with | to test several bits at once; STATUS_BIT_0 | STATUS_BIT_1
     * gives 3, which equals STATUS_BIT_2.
     */
    public static final int STATUS_BIT_1 = 2;
    public static final int STATUS_BIT_2 = 3;
    public static final int STATUS_BIT_3 = 4;
    public static final int STATUS_BIT_4 = 5;

    // Print sources (PrintSetting.printFrom); single images are stageTwo.
    public static final int PRINT_FROM_DOT_MATRIX = 1;
    /**
     * paperType sits among the final print-source codes but is a mutable field starting at 1, so
     * it cannot label a switch case, and a change made anywhere reaches every reader.
     */
    public static int paperType = 1;
    public static final int TYPE_TRANSLATE = 3;
    public static final int TYPE_SUBJECT = 4;

    // Search/scan record types: the question search, else OCR.
    public static final int COLLECT_TYPE_SEARCH = 1;
    /**
     * TYPE_OCR is 2, and the three names below, plus CAMERA_TYPE further down, all resolve to it,
     * so a stored 2 matches every one of them.
     */
    public static final int TYPE_OCR = 2;
    public static final int MODE_OCR = TYPE_OCR;
    public static final int SCAN_HISTORY_TYPE = TYPE_OCR;
    public static final int SCAN_TYPE_TOOL = TYPE_OCR;

    // Camera screen flags.
    public static final int CAMERA_TYPE_SEARCH = 1;
    /**
     * Camera codes span 1 to 7, with CAMERA_TYPE supplying 2, and apart from the aliases of 6 each
     * value is distinct. The same small integers recur across groups: CAMERA_TYPE_SEARCH and
     * COLLECT_TYPE_SEARCH are both 1, so a code alone does not tell which group it came from.
     */
    public static final int CAMERA_TYPE_ERROR = 3;
    public static final int CAMERA_TYPE_TOOL = 4;
    public static final int CAMERA_TYPE_LABEL = 5;
    public static final int CAMERA_TYPE_AVATAR = 6;
    /**
     * Both aliases are 6, so any equality check treats them the same as CAMERA_TYPE_AVATAR.
     */
    public static final int CAMERA_HEAD = CAMERA_TYPE_AVATAR;
    public static final int FLAG_HEAD_CROP = CAMERA_TYPE_AVATAR;
    public static final int CAMERA_NO_HINT = 7;
    /**
     * Derived from TYPE_OCR, so changing TYPE_OCR also changes this camera code and the three
     * record aliases above it.
     */
    public static final int CAMERA_TYPE = TYPE_OCR;

    /**
     * Starts at 0 and is not final, so a value set at runtime replaces this default for all
     * readers until the process restarts.
     */
    public static int defaultLanguage = 0;

    // Sticker sets, themes and subject icons are the lists above.
    public static final List<Integer> EMOJI_LOOK = brushIconIds;
    /**
     * Each alias here names the same object as the list it is set from, not a copy, so an element
     * replaced with set() through either name shows through both. The aliases must stay below the
     * lists they reference, because Java rejects a forward reference by simple name in a static
     * field initializer. EMOJI_LOOK, the line above, is brushIconIds with 31 entries, and
     * EMOJI_ANIMAL holds the 20 entries of eraserIconIds.
     */
    public static final List<Integer> EMOJI_ANIMAL = eraserIconIds;
    /**
     * markIconIds: 17 entries, indices 0 to 16.
     */
    public static final List<Integer> EMOJI_BOTANY = markIconIds;
    /**
     * lineIconIds: 28 entries, indices 0 to 27.
     */
    public static final List<Integer> EMOJI_CARTOON = lineIconIds;
    /**
     * tagIconIds: 21 entries, indices 0 to 20.
     */
    public static final List<Integer> EMOJI_HAND = tagIconIds;
    /**
     * colorIconIds: 22 entries, indices 0 to 21.
     */
    public static final List<Integer> EMOJI_PEOPLE = colorIconIds;
    /**
     * arrowIconIds: 25 entries, indices 0 to 24.
     */
    public static final List<Integer> EMOJI_TEXT = arrowIconIds;
    /**
     * fontIconIds is the longest list in the class: 51 entries, indices 0 to 50.
     */
    public static final List<Integer> EMOJI_BUBBLE = fontIconIds;
    /**
     * penIconIds: 16 entries, indices 0 to 15.
     */
    public static final List<Integer> EMOJI_STICKY_BUBBLE = penIconIds;
    /**
     * Both theme names point at gridIconIds, the 13 mipmap ids, so they always hold the same
     * entries in the same order.
     */
    public static final List<Integer> THEME_LIST = gridIconIds;
    public static final List<Integer> THEME_BACKGROUNDS = gridIconIds;
    /**
     * The same array as digitIconIds, length 10.
     */
    public static final Integer[] SUBJECT_ICONS = digitIconIds;
}
