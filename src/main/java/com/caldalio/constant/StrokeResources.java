/*
 * Holds five parallel 32-entry tables for character strokes: three lists of mipmap ids,
 * stroke_01–32, stroke_33–64 and stroke_65–96 in order; the Chinese stroke names; and one
 * character string per stroke. Entries at the same index belong together, so callers look up the
 * same position in each list. For index 5 that gives stroke_06, 提, 习, stroke_38 and stroke_70. All
 * five are fixed-size Arrays.asList views, so set() works but add() or remove() throw.
 */
package com.caldalio.constant;

import com.caldalio.R;
import java.util.Arrays;
import java.util.List;

/**
 * Nothing ties the list lengths together, so an index that is valid in one list is valid in the
 * others only while every list keeps 32 entries.
 */
public class StrokeResources {
    /**
     * Index i holds stroke_(i+1), from stroke_01 at index 0 to stroke_32 at index 31.
     */
    public static final List<Integer> strokeIconIds = Arrays.asList(
            R.mipmap.stroke_01, R.mipmap.stroke_02, R.mipmap.stroke_03, R.mipmap.stroke_04,
            R.mipmap.stroke_05, R.mipmap.stroke_06, R.mipmap.stroke_07, R.mipmap.stroke_08,
            R.mipmap.stroke_09, R.mipmap.stroke_10, R.mipmap.stroke_11, R.mipmap.stroke_12,
            R.mipmap.stroke_13, R.mipmap.stroke_14, R.mipmap.stroke_15, R.mipmap.stroke_16,
            R.mipmap.stroke_17, R.mipmap.stroke_18, R.mipmap.stroke_19, R.mipmap.stroke_20,
            R.mipmap.stroke_21, R.mipmap.stroke_22, R.mipmap.stroke_23, R.mipmap.stroke_24,
            R.mipmap.stroke_25, R.mipmap.stroke_26, R.mipmap.stroke_27, R.mipmap.stroke_28,
            R.mipmap.stroke_29, R.mipmap.stroke_30, R.mipmap.stroke_31, R.mipmap.stroke_32
    );

    /**
     * The names follow the order of strokeIconIds: index 0 is 点 and pairs with stroke_01, and
     * index 31 is 横斜钩 and pairs with stroke_32.
     */
    public static final List<String> strokeNames = Arrays.asList(
            "点",
            "横",
            "竖",
            "撇",
            "捺",
            "提",
            "撇点",
            "竖提",
            "横折提",
            "斜钩",
            "弯钩",
            "竖钩",
            "竖弯钩",
            "卧钩",
            "横钩",
            "横折钩",
            "横折弯钩",
            "横撇弯钩",
            "横折折折钩",
            "竖折折钩",
            "竖弯",
            "横折弯",
            "横折",
            "竖折",
            "撇折",
            "横撇",
            "横折折撇",
            "竖折撇",
            "竖折折",
            "横折折",
            "横折折折",
            "横斜钩"
    );

    /**
     * One string per stroke index, from 官 at 0 to 飞 at 31, read by position in step with
     * strokeNames.
     */
    public static final List<String> radicalNames = Arrays.asList(
            "官",
            "大",
            "十",
            "风",
            "来",
            "习",
            "女",
            "以",
            "说",
            "戈",
            "了",
            "水",
            "儿",
            "心",
            "买",
            "刁",
            "几",
            "队",
            "仍",
            "马",
            "四",
            "朵",
            "马",
            "亡 ",
            "允",
            "又",
            "及",
            "专",
            "鼎",
            "凹",
            "凸",
            "飞"
    );

    /**
     * Each id is 135 below the strokeIconIds entry at the same index, e.g. R.mipmap.stroke_01 − 135 =
     * R.mipmap.stroke_33, so the two lists share one ordering.
     */
    public static final List<Integer> strokeAnimIds = Arrays.asList(
            R.mipmap.stroke_33, R.mipmap.stroke_34, R.mipmap.stroke_35, R.mipmap.stroke_36,
            R.mipmap.stroke_37, R.mipmap.stroke_38, R.mipmap.stroke_39, R.mipmap.stroke_40,
            R.mipmap.stroke_41, R.mipmap.stroke_42, R.mipmap.stroke_43, R.mipmap.stroke_44,
            R.mipmap.stroke_45, R.mipmap.stroke_46, R.mipmap.stroke_47, R.mipmap.stroke_48,
            R.mipmap.stroke_49, R.mipmap.stroke_50, R.mipmap.stroke_51, R.mipmap.stroke_52,
            R.mipmap.stroke_53, R.mipmap.stroke_54, R.mipmap.stroke_55, R.mipmap.stroke_56,
            R.mipmap.stroke_57, R.mipmap.stroke_58, R.mipmap.stroke_59, R.mipmap.stroke_60,
            R.mipmap.stroke_61, R.mipmap.stroke_62, R.mipmap.stroke_63, R.mipmap.stroke_64
    );

    /**
     * This list follows the same ordering, offset by 58: R.mipmap.stroke_01 − 58 = 2131624141. Add or
     * remove entries at the same position in every 32-entry list.
     */
    public static final List<Integer> strokeLabelIds = Arrays.asList(
            R.mipmap.stroke_65, R.mipmap.stroke_66, R.mipmap.stroke_67, R.mipmap.stroke_68,
            R.mipmap.stroke_69, R.mipmap.stroke_70, R.mipmap.stroke_71, R.mipmap.stroke_72,
            R.mipmap.stroke_73, R.mipmap.stroke_74, R.mipmap.stroke_75, R.mipmap.stroke_76,
            R.mipmap.stroke_77, R.mipmap.stroke_78, R.mipmap.stroke_79, R.mipmap.stroke_80,
            R.mipmap.stroke_81, R.mipmap.stroke_82, R.mipmap.stroke_83, R.mipmap.stroke_84,
            R.mipmap.stroke_85, R.mipmap.stroke_86, R.mipmap.stroke_87, R.mipmap.stroke_88,
            R.mipmap.stroke_89, R.mipmap.stroke_90, R.mipmap.stroke_91, R.mipmap.stroke_92,
            R.mipmap.stroke_93, R.mipmap.stroke_94, R.mipmap.stroke_95, R.mipmap.stroke_96
    );
}
