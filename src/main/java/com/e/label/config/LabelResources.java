/*
 * Two constant lists of resource ids for the built-in label categories: labelIcons holds drawables
 * and labelNames the matching strings, listed in the same order.
 */
package com.e.label.config;

import com.e.label.R;

import java.util.Arrays;
import java.util.List;

public class LabelResources {
    /**
     * Both lists have ten entries, so a change to one needs the same change at the same position
     * in the other. Arrays.asList gives fixed-size lists: add or remove throws
     * UnsupportedOperationException, though set still writes through.
     */
    public static final List<Integer> labelIcons = Arrays.asList(
            R.drawable.ic_label_chicken,
            R.drawable.ic_label_mall,
            R.drawable.ic_label_medicine,
            R.drawable.ic_label_diy,
            R.drawable.ic_label_box,
            R.drawable.ic_label_name,
            R.drawable.ic_label_office,
            R.drawable.ic_label_tobacco,
            R.drawable.ic_label_electric,
            R.drawable.ic_my_label
    );

    public static final List<Integer> labelNames = Arrays.asList(
            R.string.label_chicken,
            R.string.label_mall,
            R.string.label_medicine,
            R.string.label_diy,
            R.string.label_box,
            R.string.label_name,
            R.string.label_office,
            R.string.label_tobacco,
            R.string.label_electric,
            R.string.label_mine
    );
}
