package com.caldalio.constant;

import java.util.Arrays;
import java.util.List;

/**
 * Every int here is public static but not final, so any code can reassign it at runtime. Nothing
 * in this class guards the values.
 */
public class Constants {

    /**
     * These are not final, so they are not compile-time constants. They cannot serve as switch
     * case labels, and each read sees the current value.
     */
    public static int typeOne = 1;
    public static int typeTwo = 2;
    public static int typeThree = 3;
    public static int typeFour = 4;

    public static int levelOne = 1;
    public static int levelTwo = 1;

    public static int stageOne = 2;

    public static int stageTwo = 1;

    public static int stageThree = 2;

    public static int gradeOne = 1;
    public static int gradeTwo = 2;
    public static int gradeThree = 3;
    public static int gradeFour = 4;
    public static int gradeFive = 5;


    /**
     * This is a plain array of ten entries. final fixes only the reference, so elements can still
     * be reassigned. The order is positional, not ascending.
     */
    public static final Integer[] digitIconIds = {
            2131623985, 2131623970,
            2131623966, 2131623973,
            2131623963, 2131623962,
            2131623968, 2131623969,
            2131623974, 2131623961
    };

    /**
     * Every list from here on comes from Arrays.asList: its size is fixed, set() writes through,
     * and add() or remove() throw. The lengths differ: tool 8, brush 31, eraser 20, pen 16, shape
     * 13, line 28, font 51, color 22, tag 21, arrow 25, mark 17, grid 13, shadow 8. An index that
     * is valid in one list can be out of range in another.
     */
    public static final List<Integer> toolIconIds = Arrays.asList(
            2131231488, 2131231473, 2131231477, 2131231476,
            2131231494, 2131231483, 2131231509, 2131231496
    );

    //画笔工具
    public static final List<Integer> brushIconIds = Arrays.asList(
            2131231241, 2131231242, 2131231253, 2131231264,
            2131231267, 2131231268, 2131231269, 2131231270, 2131231271, 2131231272, 2131231243, 2131231244, 2131231245,
            2131231246, 2131231247, 2131231248, 2131231249, 2131231250, 2131231251, 2131231252, 2131231254, 2131231255,
            2131231256, 2131231257, 2131231258, 2131231259, 2131231260, 2131231261, 2131231262, 2131231263, 2131231265);


    //橡皮擦工具
    public static final List<Integer> eraserIconIds = Arrays.asList(
            2131231120, 2131231131, 2131231133, 2131231134,
            2131231135, 2131231136, 2131231137, 2131231138, 2131231139, 2131231121, 2131231122, 2131231123, 2131231124,
            2131231125, 2131231126, 2131231127, 2131231128, 2131231129, 2131231130, 2131231132
    );

    //画笔工具
    public static final List<Integer> penIconIds = Arrays.asList(
            2131231294, 2131231295, 2131231302, 2131231303,
            2131231304, 2131231305, 2131231306, 2131231307, 2131231308, 2131231309, 2131231296, 2131231297, 2131231298,
            2131231299, 2131231300, 2131231301);

    //图形工具
    public static final List<Integer> shapeIconIds = Arrays.asList(
            2131231310, 2131231316, 2131231317, 2131231318,
            2131231319, 2131231320, 2131231321, 2131231322, 2131231323, 2131231312, 2131231313, 2131231314, 2131231315
    );

    //直线工具
    public static final List<Integer> lineIconIds = Arrays.asList(
            2131231191, 2131231192, 2131231203, 2131231212,
            2131231213, 2131231214, 2131231215, 2131231216, 2131231217, 2131231218, 2131231193, 2131231194, 2131231195,
            2131231196, 2131231197, 2131231198, 2131231199, 2131231200, 2131231201, 2131231202, 2131231204, 2131231205,
            2131231206, 2131231207, 2131231208, 2131231209, 2131231210, 2131231211
    );

    //字体工具
    public static final List<Integer> fontIconIds = Arrays.asList(
            2131231140, 2131231141, 2131231152, 2131231163,
            2131231174, 2131231185, 2131231187, 2131231188, 2131231189, 2131231190, 2131231142, 2131231143, 2131231144,
            2131231145, 2131231146, 2131231147, 2131231148, 2131231149, 2131231150, 2131231151, 2131231153, 2131231154,
            2131231155, 2131231156, 2131231157, 2131231158, 2131231159, 2131231160, 2131231161, 2131231162, 2131231164,
            2131231165, 2131231166, 2131231167, 2131231168, 2131231169, 2131231170, 2131231171, 2131231172, 2131231173,
            2131231175, 2131231176, 2131231177, 2131231178, 2131231179, 2131231180, 2131231181, 2131231182, 2131231183,
            2131231184, 2131231186
    );

    //色彩工具
    public static final List<Integer> colorIconIds = Arrays.asList(
            2131231219, 2131231220, 2131231231, 2131231234,
            2131231235, 2131231236, 2131231237, 2131231238, 2131231239, 2131231240, 2131231221, 2131231222, 2131231223,
            2131231224, 2131231225, 2131231226, 2131231227, 2131231228, 2131231229, 2131231230, 2131231232, 2131231233
    );

    //标签工具
    public static final List<Integer> tagIconIds = Arrays.asList(
            2131231273, 2131231274, 2131231285, 2131231287,
            2131231288, 2131231289, 2131231290, 2131231291, 2131231292, 2131231293, 2131231275, 2131231276, 2131231277,
            2131231278, 2131231279, 2131231280, 2131231281, 2131231282, 2131231283, 2131231284, 2131231286
    );

    //箭头工具
    public static final List<Integer> arrowIconIds = Arrays.asList(
            2131231343, 2131231344, 2131231355, 2131231361,
            2131231362, 2131231363, 2131231364, 2131231365, 2131231366, 2131231367, 2131231345, 2131231346, 2131231347,
            2131231348, 2131231349, 2131231350, 2131231351, 2131231352, 2131231353, 2131231354, 2131231356, 2131231357,
            2131231358, 2131231359, 2131231360
    );

    //标记工具
    public static final List<Integer> markIconIds = Arrays.asList(
            2131231325, 2131231335, 2131231336, 2131231337,
            2131231338, 2131231339, 2131231340, 2131231341, 2131231342, 2131231326, 2131231327, 2131231328, 2131231329,
            2131231330, 2131231332, 2131231333, 2131231334
    );

    //底纹工具
    public static final List<Integer> gridIconIds = Arrays.asList(
            2131624411, 2131624412, 2131624413, 2131624414,
            2131624415, 2131624416, 2131624417, 2131624418, 2131624419, 2131624407, 2131624408, 2131624409, 2131624410
    );

    //阴影工具
    public static final List<Integer> shadowIconIds = Arrays.asList(
            2131231082, 2131231083, 2131231084, 2131231086,
            2131231085, 2131231087, 2131231088, 2131231089
    );

    // Backend base URL; the system property lets a run point the app at a local server.
    public static final String BASE_URL = System.getProperty("caldalio.baseUrl", "https://api.example/service/");

    // Printer connection state, sent as arg1 of message 10004.
    public static final int DISCONNECTED = 0;
    public static final int CONNECTED = 1;
    public static final int STATE_CONNECTED = CONNECTED;
    public static final int STATUS_CONNECTED = CONNECTED;
    public static final int DEVICE_STATUS_CHANGED = CONNECTED;
    public static final int ARG_CLEAR_DEVICES = CONNECTED;

    // Printer status byte, lowest set bit, sent as arg1 of message 10007.
    public static final int STATUS_BIT_0 = 1;
    public static final int STATUS_BIT_1 = 2;
    public static final int STATUS_BIT_2 = 3;
    public static final int STATUS_BIT_3 = 4;
    public static final int STATUS_BIT_4 = 5;

    // Print sources (PrintSetting.printFrom); single images are stageTwo.
    public static final int PRINT_FROM_DOT_MATRIX = 1;
    public static int paperType = 1;
    public static final int TYPE_TRANSLATE = 3;
    public static final int TYPE_SUBJECT = 4;

    // Search/scan record types: the question search, else OCR.
    public static final int COLLECT_TYPE_SEARCH = 1;
    public static final int TYPE_OCR = 2;
    public static final int MODE_OCR = TYPE_OCR;
    public static final int SCAN_HISTORY_TYPE = TYPE_OCR;
    public static final int SCAN_TYPE_TOOL = TYPE_OCR;

    // Camera screen flags.
    public static final int CAMERA_TYPE_SEARCH = 1;
    public static final int CAMERA_TYPE_ERROR = 3;
    public static final int CAMERA_TYPE_TOOL = 4;
    public static final int CAMERA_TYPE_LABEL = 5;
    public static final int CAMERA_TYPE_AVATAR = 6;
    public static final int CAMERA_HEAD = CAMERA_TYPE_AVATAR;
    public static final int FLAG_HEAD_CROP = CAMERA_TYPE_AVATAR;
    public static final int CAMERA_NO_HINT = 7;
    public static final int CAMERA_TYPE = TYPE_OCR;

    public static int defaultLanguage = 0;

    // Sticker sets, themes and subject icons are the lists above.
    public static final List<Integer> EMOJI_LOOK = brushIconIds;
    public static final List<Integer> EMOJI_ANIMAL = eraserIconIds;
    public static final List<Integer> EMOJI_BOTANY = markIconIds;
    public static final List<Integer> EMOJI_CARTOON = lineIconIds;
    public static final List<Integer> EMOJI_HAND = tagIconIds;
    public static final List<Integer> EMOJI_PEOPLE = colorIconIds;
    public static final List<Integer> EMOJI_TEXT = arrowIconIds;
    public static final List<Integer> EMOJI_BUBBLE = fontIconIds;
    public static final List<Integer> EMOJI_STICKY_BUBBLE = penIconIds;
    public static final List<Integer> THEME_LIST = gridIconIds;
    public static final List<Integer> THEME_BACKGROUNDS = gridIconIds;
    public static final Integer[] SUBJECT_ICONS = digitIconIds;
}
