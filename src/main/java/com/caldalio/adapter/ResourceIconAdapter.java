package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.listener.OnItemClickListener;
import com.caldalio.R;

import java.util.List;

/**
 * 实现一个简单的Adapter
 */
public class ResourceIconAdapter extends RecyclerView.Adapter<ResourceIconAdapter.ImageViewHolder> {
    /**
     * Each entry in images is a drawable resource id.
     */
    private Context context;
    private List<Integer> images;
    /**
     * Package-private so that ImageItemClickListener can read it when a tap happens.
     */
    OnItemClickListener itemClickListener;

    public ResourceIconAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * The list must not be null, because its size is read directly.
     */
    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_resource_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.imageView.setImageResource(images.get(position));
        holder.imageView.setOnClickListener(new ImageItemClickListener(this, position));

    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
