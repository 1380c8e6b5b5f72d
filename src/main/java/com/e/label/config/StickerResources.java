/*
 * Holds the sticker catalogue as public static lists of drawable resource ids, one list per
 * category, in the List<Integer> form that EmojiAdapter takes as data. Each list comes from
 * Arrays.asList, so its size is fixed: set replaces an entry, but add or remove throw
 * UnsupportedOperationException, and final only fixes the reference. Seven reserved lists are
 * empty, and the ten filled lists hold 244 ids between them. An adapter given a list shows the ids
 * in list order, and an id's index does not always match the number in its resource name.
 */
package com.e.label.config;

import com.e.label.R;

import java.util.Arrays;
import java.util.List;

public class StickerResources {
    /**
     * Empty, as are the six reserved lists after it: size() is 0, any get throws
     * IndexOutOfBoundsException, and an adapter given one shows no rows.
     */
    public static final List<Integer> reservedStickers1 = Arrays.asList(
    );

    public static final List<Integer> reservedStickers2 = Arrays.asList(
    );

    public static final List<Integer> reservedStickers3 = Arrays.asList(
    );

    public static final List<Integer> reservedStickers4 = Arrays.asList(
    );

    public static final List<Integer> reservedStickers5 = Arrays.asList(
    );

    public static final List<Integer> reservedStickers6 = Arrays.asList(
    );

    public static final List<Integer> reservedStickers7 = Arrays.asList(
    );

    /**
     * 31 ids numbered 0 to 30, so index i holds emoji sticker i, e.g. index 30 is the last.
     */
    public static final List<Integer> emojiStickers = Arrays.asList(
            R.drawable.ic_sticker_emoji_0,
            R.drawable.ic_sticker_emoji_1,
            R.drawable.ic_sticker_emoji_2,
            R.drawable.ic_sticker_emoji_3,
            R.drawable.ic_sticker_emoji_4,
            R.drawable.ic_sticker_emoji_5,
            R.drawable.ic_sticker_emoji_6,
            R.drawable.ic_sticker_emoji_7,
            R.drawable.ic_sticker_emoji_8,
            R.drawable.ic_sticker_emoji_9,
            R.drawable.ic_sticker_emoji_10,
            R.drawable.ic_sticker_emoji_11,
            R.drawable.ic_sticker_emoji_12,
            R.drawable.ic_sticker_emoji_13,
            R.drawable.ic_sticker_emoji_14,
            R.drawable.ic_sticker_emoji_15,
            R.drawable.ic_sticker_emoji_16,
            R.drawable.ic_sticker_emoji_17,
            R.drawable.ic_sticker_emoji_18,
            R.drawable.ic_sticker_emoji_19,
            R.drawable.ic_sticker_emoji_20,
            R.drawable.ic_sticker_emoji_21,
            R.drawable.ic_sticker_emoji_22,
            R.drawable.ic_sticker_emoji_23,
            R.drawable.ic_sticker_emoji_24,
            R.drawable.ic_sticker_emoji_25,
            R.drawable.ic_sticker_emoji_26,
            R.drawable.ic_sticker_emoji_27,
            R.drawable.ic_sticker_emoji_28,
            R.drawable.ic_sticker_emoji_29,
            R.drawable.ic_sticker_emoji_30

    );

    /**
     * 20 ids numbered from 1, so index i holds animal sticker i + 1, e.g. index 0 is animal 1 and
     * index 19 is animal 20.
     */
    public static final List<Integer> animalStickers = Arrays.asList(
            R.drawable.ic_sticker_animal_1,
            R.drawable.ic_sticker_animal_2,
            R.drawable.ic_sticker_animal_3,
            R.drawable.ic_sticker_animal_4,
            R.drawable.ic_sticker_animal_5,
            R.drawable.ic_sticker_animal_6,
            R.drawable.ic_sticker_animal_7,
            R.drawable.ic_sticker_animal_8,
            R.drawable.ic_sticker_animal_9,
            R.drawable.ic_sticker_animal_10,
            R.drawable.ic_sticker_animal_11,
            R.drawable.ic_sticker_animal_12,
            R.drawable.ic_sticker_animal_13,
            R.drawable.ic_sticker_animal_14,
            R.drawable.ic_sticker_animal_15,
            R.drawable.ic_sticker_animal_16,
            R.drawable.ic_sticker_animal_17,
            R.drawable.ic_sticker_animal_18,
            R.drawable.ic_sticker_animal_19,
            R.drawable.ic_sticker_animal_20
    );

    /**
     * 16 ids numbered 0 to 15, so the index equals the number in each name.
     */
    public static final List<Integer> koreanStickers = Arrays.asList(
            R.drawable.ic_sticker_korean_0,
            R.drawable.ic_sticker_korean_1,
            R.drawable.ic_sticker_korean_2,
            R.drawable.ic_sticker_korean_3,
            R.drawable.ic_sticker_korean_4,
            R.drawable.ic_sticker_korean_5,
            R.drawable.ic_sticker_korean_6,
            R.drawable.ic_sticker_korean_7,
            R.drawable.ic_sticker_korean_8,
            R.drawable.ic_sticker_korean_9,
            R.drawable.ic_sticker_korean_10,
            R.drawable.ic_sticker_korean_11,
            R.drawable.ic_sticker_korean_12,
            R.drawable.ic_sticker_korean_13,
            R.drawable.ic_sticker_korean_14,
            R.drawable.ic_sticker_korean_15
    );

    /**
     * 13 ids: number 1 is not listed, so index 0 holds pattern 0 and every later index i holds
     * pattern i + 1, e.g. index 12 is pattern 13.
     */
    public static final List<Integer> patternStickers = Arrays.asList(
            R.drawable.ic_sticker_pattern_0,
            R.drawable.ic_sticker_pattern_2,
            R.drawable.ic_sticker_pattern_3,
            R.drawable.ic_sticker_pattern_4,
            R.drawable.ic_sticker_pattern_5,
            R.drawable.ic_sticker_pattern_6,
            R.drawable.ic_sticker_pattern_7,
            R.drawable.ic_sticker_pattern_8,
            R.drawable.ic_sticker_pattern_9,
            R.drawable.ic_sticker_pattern_10,
            R.drawable.ic_sticker_pattern_11,
            R.drawable.ic_sticker_pattern_12,
            R.drawable.ic_sticker_pattern_13
    );

    /**
     * 28 ids numbered 0 to 27, so the index equals the number in each name.
     */
    public static final List<Integer> cartoonStickers = Arrays.asList(
            R.drawable.ic_sticker_cartoon_0,
            R.drawable.ic_sticker_cartoon_1,
            R.drawable.ic_sticker_cartoon_2,
            R.drawable.ic_sticker_cartoon_3,
            R.drawable.ic_sticker_cartoon_4,
            R.drawable.ic_sticker_cartoon_5,
            R.drawable.ic_sticker_cartoon_6,
            R.drawable.ic_sticker_cartoon_7,
            R.drawable.ic_sticker_cartoon_8,
            R.drawable.ic_sticker_cartoon_9,
            R.drawable.ic_sticker_cartoon_10,
            R.drawable.ic_sticker_cartoon_11,
            R.drawable.ic_sticker_cartoon_12,
            R.drawable.ic_sticker_cartoon_13,
            R.drawable.ic_sticker_cartoon_14,
            R.drawable.ic_sticker_cartoon_15,
            R.drawable.ic_sticker_cartoon_16,
            R.drawable.ic_sticker_cartoon_17,
            R.drawable.ic_sticker_cartoon_18,
            R.drawable.ic_sticker_cartoon_19,
            R.drawable.ic_sticker_cartoon_20,
            R.drawable.ic_sticker_cartoon_21,
            R.drawable.ic_sticker_cartoon_22,
            R.drawable.ic_sticker_cartoon_23,
            R.drawable.ic_sticker_cartoon_24,
            R.drawable.ic_sticker_cartoon_25,
            R.drawable.ic_sticker_cartoon_26,
            R.drawable.ic_sticker_cartoon_27
    );

    /**
     * 51 ids numbered 0 to 50, the largest category here; the index equals the number in each
     * name.
     */
    public static final List<Integer> bubbleStickers = Arrays.asList(
            R.drawable.ic_sticker_bubble_0,
            R.drawable.ic_sticker_bubble_1,
            R.drawable.ic_sticker_bubble_2,
            R.drawable.ic_sticker_bubble_3,
            R.drawable.ic_sticker_bubble_4,
            R.drawable.ic_sticker_bubble_5,
            R.drawable.ic_sticker_bubble_6,
            R.drawable.ic_sticker_bubble_7,
            R.drawable.ic_sticker_bubble_8,
            R.drawable.ic_sticker_bubble_9,
            R.drawable.ic_sticker_bubble_10,
            R.drawable.ic_sticker_bubble_11,
            R.drawable.ic_sticker_bubble_12,
            R.drawable.ic_sticker_bubble_13,
            R.drawable.ic_sticker_bubble_14,
            R.drawable.ic_sticker_bubble_15,
            R.drawable.ic_sticker_bubble_16,
            R.drawable.ic_sticker_bubble_17,
            R.drawable.ic_sticker_bubble_18,
            R.drawable.ic_sticker_bubble_19,
            R.drawable.ic_sticker_bubble_20,
            R.drawable.ic_sticker_bubble_21,
            R.drawable.ic_sticker_bubble_22,
            R.drawable.ic_sticker_bubble_23,
            R.drawable.ic_sticker_bubble_24,
            R.drawable.ic_sticker_bubble_25,
            R.drawable.ic_sticker_bubble_26,
            R.drawable.ic_sticker_bubble_27,
            R.drawable.ic_sticker_bubble_28,
            R.drawable.ic_sticker_bubble_29,
            R.drawable.ic_sticker_bubble_30,
            R.drawable.ic_sticker_bubble_31,
            R.drawable.ic_sticker_bubble_32,
            R.drawable.ic_sticker_bubble_33,
            R.drawable.ic_sticker_bubble_34,
            R.drawable.ic_sticker_bubble_35,
            R.drawable.ic_sticker_bubble_36,
            R.drawable.ic_sticker_bubble_37,
            R.drawable.ic_sticker_bubble_38,
            R.drawable.ic_sticker_bubble_39,
            R.drawable.ic_sticker_bubble_40,
            R.drawable.ic_sticker_bubble_41,
            R.drawable.ic_sticker_bubble_42,
            R.drawable.ic_sticker_bubble_43,
            R.drawable.ic_sticker_bubble_44,
            R.drawable.ic_sticker_bubble_45,
            R.drawable.ic_sticker_bubble_46,
            R.drawable.ic_sticker_bubble_47,
            R.drawable.ic_sticker_bubble_48,
            R.drawable.ic_sticker_bubble_49,
            R.drawable.ic_sticker_bubble_50
    );

    /**
     * 22 ids numbered 0 to 21, so the index equals the number in each name.
     */
    public static final List<Integer> characterStickers = Arrays.asList(
            R.drawable.ic_sticker_character_0,
            R.drawable.ic_sticker_character_1,
            R.drawable.ic_sticker_character_2,
            R.drawable.ic_sticker_character_3,
            R.drawable.ic_sticker_character_4,
            R.drawable.ic_sticker_character_5,
            R.drawable.ic_sticker_character_6,
            R.drawable.ic_sticker_character_7,
            R.drawable.ic_sticker_character_8,
            R.drawable.ic_sticker_character_9,
            R.drawable.ic_sticker_character_10,
            R.drawable.ic_sticker_character_11,
            R.drawable.ic_sticker_character_12,
            R.drawable.ic_sticker_character_13,
            R.drawable.ic_sticker_character_14,
            R.drawable.ic_sticker_character_15,
            R.drawable.ic_sticker_character_16,
            R.drawable.ic_sticker_character_17,
            R.drawable.ic_sticker_character_18,
            R.drawable.ic_sticker_character_19,
            R.drawable.ic_sticker_character_20,
            R.drawable.ic_sticker_character_21
    );

    /**
     * 21 ids numbered 0 to 20, so the index equals the number in each name.
     */
    public static final List<Integer> gestureStickers = Arrays.asList(
            R.drawable.ic_sticker_gesture_0,
            R.drawable.ic_sticker_gesture_1,
            R.drawable.ic_sticker_gesture_2,
            R.drawable.ic_sticker_gesture_3,
            R.drawable.ic_sticker_gesture_4,
            R.drawable.ic_sticker_gesture_5,
            R.drawable.ic_sticker_gesture_6,
            R.drawable.ic_sticker_gesture_7,
            R.drawable.ic_sticker_gesture_8,
            R.drawable.ic_sticker_gesture_9,
            R.drawable.ic_sticker_gesture_10,
            R.drawable.ic_sticker_gesture_11,
            R.drawable.ic_sticker_gesture_12,
            R.drawable.ic_sticker_gesture_13,
            R.drawable.ic_sticker_gesture_14,
            R.drawable.ic_sticker_gesture_15,
            R.drawable.ic_sticker_gesture_16,
            R.drawable.ic_sticker_gesture_17,
            R.drawable.ic_sticker_gesture_18,
            R.drawable.ic_sticker_gesture_19,
            R.drawable.ic_sticker_gesture_20
    );

    /**
     * 25 ids numbered 0 to 24, so the index equals the number in each name.
     */
    public static final List<Integer> wordStickers = Arrays.asList(
            R.drawable.ic_sticker_words_0,
            R.drawable.ic_sticker_words_1,
            R.drawable.ic_sticker_words_2,
            R.drawable.ic_sticker_words_3,
            R.drawable.ic_sticker_words_4,
            R.drawable.ic_sticker_words_5,
            R.drawable.ic_sticker_words_6,
            R.drawable.ic_sticker_words_7,
            R.drawable.ic_sticker_words_8,
            R.drawable.ic_sticker_words_9,
            R.drawable.ic_sticker_words_10,
            R.drawable.ic_sticker_words_11,
            R.drawable.ic_sticker_words_12,
            R.drawable.ic_sticker_words_13,
            R.drawable.ic_sticker_words_14,
            R.drawable.ic_sticker_words_15,
            R.drawable.ic_sticker_words_16,
            R.drawable.ic_sticker_words_17,
            R.drawable.ic_sticker_words_18,
            R.drawable.ic_sticker_words_19,
            R.drawable.ic_sticker_words_20,
            R.drawable.ic_sticker_words_21,
            R.drawable.ic_sticker_words_22,
            R.drawable.ic_sticker_words_23,
            R.drawable.ic_sticker_words_24
    );

    /**
     * 17 ids: numbers 1 to 14 fill indices 0 to 13, and since 15 is not listed, index 14 holds
     * plant 16 and index 16 holds plant 18.
     */
    public static final List<Integer> plantStickers = Arrays.asList(
            R.drawable.ic_sticker_plant_1,
            R.drawable.ic_sticker_plant_2,
            R.drawable.ic_sticker_plant_3,
            R.drawable.ic_sticker_plant_4,
            R.drawable.ic_sticker_plant_5,
            R.drawable.ic_sticker_plant_6,
            R.drawable.ic_sticker_plant_7,
            R.drawable.ic_sticker_plant_8,
            R.drawable.ic_sticker_plant_9,
            R.drawable.ic_sticker_plant_10,
            R.drawable.ic_sticker_plant_11,
            R.drawable.ic_sticker_plant_12,
            R.drawable.ic_sticker_plant_13,
            R.drawable.ic_sticker_plant_14,
            R.drawable.ic_sticker_plant_16,
            R.drawable.ic_sticker_plant_17,
            R.drawable.ic_sticker_plant_18
    );
}
