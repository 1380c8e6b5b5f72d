package com.caldalio.constant;

import java.util.Arrays;
import java.util.List;

/**
 * All five lists hold 32 entries. Arrays.asList fixes their size: set() writes through to the
 * list, while add() and remove() throw UnsupportedOperationException.
 */
public class StrokeResources {
    /**
     * The ids are not in ascending order, so sorting them would change which id sits at each
     * index.
     */
    public static final List<Integer> strokeIconIds = Arrays.asList(
            2131624199, 2131624210, 2131624221, 2131624225,
            2131624226, 2131624227, 2131624228, 2131624229,
            2131624230, 2131624200, 2131624201, 2131624202,
            2131624203, 2131624204, 2131624205, 2131624206,
            2131624207, 2131624208, 2131624209, 2131624211,
            2131624212, 2131624213, 2131624214, 2131624215,
            2131624216, 2131624217, 2131624218, 2131624219,
            2131624220, 2131624222, 2131624223, 2131624224
    );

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
     * Each id is 135 below the strokeIconIds entry at the same index, e.g. 2131624199 − 135 =
     * 2131624064, so the two lists share one ordering.
     */
    public static final List<Integer> strokeAnimIds = Arrays.asList(
            2131624064, 2131624075, 2131624086, 2131624090,
            2131624091, 2131624092, 2131624093, 2131624094,
            2131624095, 2131624065, 2131624066, 2131624067,
            2131624068, 2131624069, 2131624070, 2131624071,
            2131624072, 2131624073, 2131624074, 2131624076,
            2131624077, 2131624078, 2131624079, 2131624080,
            2131624081, 2131624082, 2131624083, 2131624084,
            2131624085, 2131624087, 2131624088, 2131624089
    );

    /**
     * This list follows the same ordering, offset by 58: 2131624199 − 58 = 2131624141. Add or
     * remove entries at the same position in every 32-entry list.
     */
    public static final List<Integer> strokeLabelIds = Arrays.asList(
            2131624141, 2131624152, 2131624163, 2131624167,
            2131624168, 2131624169, 2131624170, 2131624171,
            2131624172, 2131624142, 2131624143, 2131624144,
            2131624145, 2131624146, 2131624147, 2131624148,
            2131624149, 2131624150, 2131624151, 2131624153,
            2131624154, 2131624155, 2131624156, 2131624157,
            2131624158, 2131624159, 2131624160, 2131624161,
            2131624162, 2131624164, 2131624165, 2131624166
    );
}
