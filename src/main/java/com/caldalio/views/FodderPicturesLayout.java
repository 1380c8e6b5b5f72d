/*
 * Shows a list of pictures as a three-column grid of square image views inside a FrameLayout,
 * placing each cell with translations rather than layout rules. set stores the list, and
 * updateLayout sizes the cells from the current width, creates image views on demand, loads each
 * picture with Glide and sets this view's height to fit the rows. onSizeChanged reruns
 * updateLayout so the cell size follows width changes. A "More" overlay covers the last allowed
 * cell when there are more pictures than maxCount, and clicks on cells go to the item listener
 * with the cell index.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalio.R;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FodderPicturesLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Shared by every cell and by the overlay, so changing its width in updateLayout resizes all
     * of them together.
     */
    private final FrameLayout.LayoutParams itemLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    private final List<ImageView> imageViews = new ArrayList<>();
    private final SparseArray<ImageView> imageViewMap = new SparseArray<>();
    // The distance between the images.
    private final int spacing;
    private final TextView moreText;
    // A list of the pictures to show.
    private List<Picture> pictures;
    // The maximum number to show.
    public int maxCount = 9;
    private Context context;
    private OnItemClickListener itemClickListener;

    public FodderPicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Two dp converted to pixels and rounded to the nearest pixel, used as the gap between
        // cells.
        spacing = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, this.context.getResources().getDisplayMetrics()) + 0.5f);
        moreText = new TextView(this.context);
        moreText.setTextColor(0xffffffff);
        moreText.setTextSize(16);
        moreText.setGravity(Gravity.CENTER);
        moreText.setBackgroundColor(0x66000000);
        moreText.setText("More");
        moreText.setVisibility(GONE);
        moreText.setLayoutParams(itemLayoutParams);
    }

    /**
     * Make sure there is a least N views.
     *
     * @param n the number.
     */
    private void ensureImageViews(int n) {
        // With the default cap of 9, the pool is filled to nine views at once, whatever n is.
        if (maxCount == 9) { // If only 9 then always create 9 ImageView.
            n = 9;
        }
        if (n > imageViews.size()) {
            // If still not has enough view to show, create it.
            for (int i = imageViews.size(); i < n; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setVisibility(GONE);
                // The index tag and click listener are attached only when a listener already
                // exists as the view is created, so setItemClickListener must be called before the
                // first set for the cells to be clickable.
                if (itemClickListener != null) {
                    imageView.setTag(R.id.GlideTag, i);
                    imageView.setOnClickListener(this);
                }
                addView(imageView);
                imageViews.add(imageView);
                // The overlay is added right after the ninth image view, so it draws above the
                // first nine cells.
                if (i == 9 - 1) {
                    addView(moreText);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, v.getTag(R.id.GlideTag));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rerunning here lets the cell size use the width the view has after layout.
        updateLayout();
    }

    /**
     * Set the pictures to show.
     *
     * @param pictures the pictures.
     */
    public void set(List<Picture> pictures) {
        this.pictures = pictures;
        updateLayout();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void set(List<Picture> pictures, int maxCount) {
        this.maxCount = 200;
        set(pictures);
    }

    private void updateLayout() {
        int n = pictures != null ? pictures.size() : 0;
        // A null or empty list hides the whole layout and leaves the image views as they were.
        if (pictures == null || pictures.size() < 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Rows round up: 7 pictures give (7 - 1) / 3 + 1 = 3 rows.
        int row = (n - 1) / 3 + 1;
        if (maxCount == 9 && row > 3) { // Max to show 3 line when original max size is 9.
            row = 3;
        }
        // Calculate the with of image.
        int width = (int) (((getWidth() * 1.0f) - (spacing * 2)) / 3);

        // The cell width splits the view width minus two gaps into thirds: a 300 px view with a 2
        // px gap gives (300 - 4) / 3 = 98, and cells are square.
        itemLayoutParams.width = width;
        itemLayoutParams.height = itemLayoutParams.width;

        // The overlay shows only when there are more pictures than the cap allows.
        moreText.setVisibility(n > maxCount ? View.VISIBLE : GONE);

        imageViewMap.clear();
        ensureImageViews(n);
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            if (i < n) {
                imageView.setVisibility(VISIBLE);
                imageViewMap.put(i, imageView);

                imageView.setLayoutParams(itemLayoutParams);
                imageView.setBackgroundResource(R.mipmap.ic_fodder_placeholder);
                Glide.with(getContext()).load(pictures.get(i).getUrl()).into(imageView);

                // Cell i goes to column i % 3 and row i / 3; with width 98 and spacing 2, cell 4
                // sits at (100, 100).
                imageView.setTranslationX((i % 3) * (width + spacing));
                imageView.setTranslationY((i / 3) * (width + spacing));
            } else {
                imageView.setVisibility(GONE);
            }
            // The overlay takes the position of the last cell the cap allows, e.g. cell 8 at (200,
            // 200) for the default cap of 9.
            if (i == maxCount - 1) {
                moreText.setTranslationX((i % 3) * (width + spacing));
                moreText.setTranslationY((i / 3) * (width + spacing));
            }
        }
        // Three rows of 98 with 2 px gaps give 3 * 98 + 2 * 2 = 298; the row count was capped at 3
        // above when maxCount is 9.
        int h = row * width + (row - 1) * spacing;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = h;
    }
}
