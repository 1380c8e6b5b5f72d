/*
 * Shows one group's web sites as icons in item_web_site cells. An entry with id 0 is drawn as a
 * placeholder with no name or remove icon; other entries load their picture with Glide and show
 * their name, plus the remove icon in edit mode. Tapping the remove icon reports an EventTracker
 * event with the site id. Icon taps act only outside edit mode: the placeholder tracks an event
 * with the group id, and any other entry opens its URL through SearchActivity.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldalio.R;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.entity.WebGroupEntity;
import com.caldalio.utils.EventTracker;

import java.util.List;

public class WebSiteAdapter extends RecyclerView.Adapter<WebSiteAdapter.WebSiteViewHolder> {

    private Context context;
    private boolean editable;
    private List<WebGroupEntity.WebListBean> webList;
    /**
     * The id of the owning group, reported when the placeholder is tapped.
     */
    private int groupId;
    public WebSiteAdapter(Context context, List<WebGroupEntity.WebListBean> webList, boolean editable, int groupId) {
        this.context = context;
        this.webList = webList;
        this.editable = editable;
        this.groupId = groupId;
    }

    @Override
    public int getItemCount() {
        return webList.size();
    }

    @Override
    public WebSiteViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new WebSiteViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_web_site, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(WebSiteViewHolder holder, int position) {
        WebGroupEntity.WebListBean webListBean = webList.get(position);
        if (webListBean != null) {
            // An id of 0 marks the "add site" placeholder entry
            if (webListBean.getId() == 0) {
                // Clearing first cancels any load still pending on this recycled ImageView, which
                // would otherwise replace the placeholder.
                Glide.with(context).clear(holder.iconView);
                holder.iconView.setImageDrawable(null);
                // Edit mode shows btn_tran in place of the default site image.
                holder.iconView.setBackgroundResource(editable ? R.drawable.btn_tran : R.mipmap.ic_web_site_default);
                holder.nameView.setVisibility(View.GONE);
                holder.removeView.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(webListBean.getPictureUrl()).into(holder.iconView);
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(webListBean.getWebName());
                if (editable) {
                    holder.removeView.setVisibility(View.VISIBLE);
                } else {
                    holder.removeView.setVisibility(View.GONE);
                }
            }

            // Set for every entry, including the placeholder, whose remove icon is hidden.
            holder.removeView.setOnClickListener(view -> {
                EventTracker.track(100037, webListBean.getId());
            });
            holder.iconView.setOnClickListener(view -> {
                // In edit mode icon taps do nothing, leaving the remove icon as the row's active
                // control.
                if (!editable) {
                    if (webListBean.getId() == 0) {
                        EventTracker.track(100036, groupId);
                    } else {
                        SearchActivity.startWebPage(context, webListBean.getWebUrl(),true,2);
                    }
                }
            });
        }


    }

    public class WebSiteViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView removeView;
        private ImageView iconView;

        public WebSiteViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.site_name);
            removeView = itemView.findViewById(R.id.remove_view);
            iconView = itemView.findViewById(R.id.site_icon);
        }
    }
}
