// Stand-in for ImagePicker (com.lzy.imagepicker.ui.ImageGridActivity), not served by any registry: lists the
// device's pictures (MediaStore), lets the user tap up to the select limit (one tap returns at once in
// single mode or with a limit of 1) and returns them as ImagePicker.EXTRA_RESULT_ITEMS with
// RESULT_CODE_ITEMS. The camera entry is left out (no camera here).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    private static final String[] PROJECTION = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private ImagePicker picker;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        picker.clearSelectedImages();
        loadImages();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> finishWithResult());
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new GridAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(position, grid));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void loadImages() {
        // The query runs without asking for storage permission, unlike the library's grid, which
        // requests it first; where it is not granted, the query may fail.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6) * 1000;
                if (item.path != null) images.add(item);
            }
        }
    }

    private void onImageClick(int position, GridView grid) {
        ImageItem item = images.get(position);
        ArrayList<ImageItem> selected = picker.getSelectedImages();
        // A tap in single mode returns at once without cropping, even where the library would open
        // its crop screen, since the crop setting is not kept.
        if (!picker.isMultiMode() || picker.getSelectLimit() <= 1) {
            selected.clear();
            selected.add(item);
            finishWithResult();
            return;
        }
        // In multi mode a tap toggles the picture's selection, whereas the library opens a preview
        // on tap and selects with a check box.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() < picker.getSelectLimit()) {
            selected.add(item);
        }
        grid.invalidateViews();
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + picker.getSelectedImages().size() + "/" + picker.getSelectLimit() + ")");
        done.setEnabled(!picker.getSelectedImages().isEmpty());
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(picker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
            int size = parent.getWidth() / 3;
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 240));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageItem item = images.get(position);
            if (picker.getImageLoader() != null) {
                picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, view, size, size);
            }
            view.setColorFilter(picker.getSelectedImages().contains(item) ? Color.argb(96, 0, 0, 0) : Color.TRANSPARENT);
            return view;
        }
    }
}
