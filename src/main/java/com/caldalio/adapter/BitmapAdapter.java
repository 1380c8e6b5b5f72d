/*
 * RecyclerView adapter that shows a list of bitmaps, one per item_text_bitmap row. The list starts
 * empty. setBitmaps replaces its contents and redraws every row, and onBindViewHolder puts the
 * bitmap at each position into that row's image view.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;

import java.util.ArrayList;
import java.util.List;

public class BitmapAdapter extends RecyclerView.Adapter<BitmapAdapter.BitmapViewHolder> {

    ArrayList<Bitmap> bitmaps;
    private Context context;

    public BitmapAdapter(Context context, List<Bitmap> bitmaps) {
        // The adapter keeps its own list, and setBitmaps fills it by copying the given elements.
        this.bitmaps = new ArrayList();
        this.context = context;
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        // Clearing first makes the given list replace the old one rather than extend it; a null
        // argument fails at addAll after the old items are already gone.
        this.bitmaps.clear();
        this.bitmaps.addAll(bitmaps);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public BitmapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_bitmap, parent, false);
        return new BitmapViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BitmapViewHolder holder, int position) {
        holder.imageView.setImageBitmap(bitmaps.get(position));
    }

    class BitmapViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public BitmapViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }

}
