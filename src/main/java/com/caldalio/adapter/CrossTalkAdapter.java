/*
 * Abstract RecyclerView adapter for CrossTalk posts: each row shows the text, the author's round
 * avatar, up to three pictures, like and collect counts, and a print button. Like and collect taps
 * send an operateJoke request through ApiClient2 with a listener that updates both the row's
 * holder and the CrossTalk object, so later rebinds show the same state. Printing turns the
 * content layout into a bitmap, posts it as a sticky EventBus event and then opens PrintActivity.
 * Subclasses decide what a picture tap does through onPictureClick, and setHideFooter controls the
 * end-of-list footer.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.caldalio.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.CrossTalk;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.ExpandTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class CrossTalkAdapter extends RecyclerView.Adapter<CrossTalkAdapter.CrossTalkViewHolder> {

    Context context;
    private List<CrossTalk> talks;
    private boolean hideFooter;

    protected CrossTalkAdapter(List<CrossTalk> talks, Context context) {
        this.context = context;
        this.talks = talks;
    }

    @Override
    public int getItemCount() {
        return talks.size();
    }

    @Override
    public void onBindViewHolder(final CrossTalkViewHolder holder, final int position) {
        final CrossTalk data = talks.get(position);
        final String content = data.getContent();
        holder.contentView.setText(content);

        // The counts are read once per bind and passed to the request listeners, which display the
        // captured value plus one; a later rebind reads the stored values again.
        final int collectionNumber = data.getCollect();
        final int goodNumber = data.getGoods();

        holder.collectCount.setText(collectionNumber + "");
        holder.goodsCount.setText(goodNumber + "");

        // An empty or null head URL falls back to the bundled default avatar, and both paths apply
        // the same circle crop.
        if (!TextUtils.isEmpty(data.getHeadUrl())) {
            Glide.with(context).load(data.getHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatar);
        } else {
            Glide.with(context).load(R.mipmap.ic_avatar_default).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatar);
        }

        // Setting an empty string clears a name left over from a recycled row.
        if (!TextUtils.isEmpty(data.getCreateUser())) {
            holder.userName.setText(data.getCreateUser());
        } else {
            holder.userName.setText("");
        }

        final List<Picture> pictures = data.getPictureList();

        // Every picture slot is set on both branches because rows are recycled, so slots unused by
        // this post must be hidden. Example: two pictures show slots 1 and 2 and make slot 3
        // INVISIBLE, which keeps its space, while zero pictures hide the whole row with GONE.
        if (pictures != null && pictures.size() > 0) {
            holder.pictureRow.setVisibility(View.VISIBLE);
            holder.picture1.setVisibility(View.VISIBLE);
            holder.picture1.setBackgroundResource(R.mipmap.ic_fodder_placeholder);
            Glide.with(context).load(pictures.get(0).getUrl()).into(holder.picture1);
            // The click passes the adapter position captured at bind time together with the slot
            // index.
            holder.picture1.setOnClickListener(view -> onPictureClick(position, 0));
        } else {
            holder.pictureRow.setVisibility(View.GONE);
            holder.picture1.setVisibility(View.INVISIBLE);
        }

        if (pictures != null && pictures.size() > 1) {
            holder.picture2.setVisibility(View.VISIBLE);
            holder.picture2.setBackgroundResource(R.mipmap.ic_fodder_placeholder);
            Glide.with(context).load(pictures.get(1).getUrl()).into(holder.picture2);
            holder.picture2.setOnClickListener(view -> onPictureClick(position, 1));
        } else {
            holder.picture2.setVisibility(View.INVISIBLE);
        }

        if (pictures != null && pictures.size() > 2) {
            holder.picture3.setVisibility(View.VISIBLE);
            holder.picture3.setBackgroundResource(R.mipmap.ic_fodder_placeholder);
            Glide.with(context).load(pictures.get(2).getUrl()).into(holder.picture3);
            holder.picture3.setOnClickListener(view -> onPictureClick(position, 2));
        } else {
            holder.picture3.setVisibility(View.INVISIBLE);
        }

        // The sticky post comes before starting PrintActivity so the bitmap is already waiting
        // when the new screen registers with EventBus; the bitmap shows contentLayout as it looks
        // at tap time.
        holder.printButton.setOnClickListener(view -> {
            EventBus.getDefault().postSticky(new BitmapEvent(ConvertUtils.view2Bitmap(holder.contentLayout)));
            PrintActivity.start(context);
        });

        final boolean hasCollect = data.isHasCollect();
        final boolean hasGoods = data.isHasGoods();

        // The icons follow the stored flags so a recycled row never keeps the previous post's
        // state.
        if (hasCollect) {
            holder.collectButton.setBackgroundResource(R.mipmap.collect_selected);
        } else {
            holder.collectButton.setBackgroundResource(R.mipmap.collect_normal);
        }

        if (hasGoods) {
            holder.goodsButton.setBackgroundResource(R.mipmap.good_selected);
        } else {
            holder.goodsButton.setBackgroundResource(R.mipmap.good_normal);
        }

        holder.goodsButton.setOnClickListener(view -> {
            // Likes go one way only: a logged-out user or an already-liked post does nothing, and
            // once a listener has set isOperate no further request is sent.
            if (UserPrefs.isLoggedIn(context) && !data.isHasGoods()) {
                if (data.isOperate()) return;
                ApiClient2.getInstance().operateJoke(data.getId(), "GOOD", new CrossTalkGoodListener(this, holder, goodNumber, data));
            }
        });

        holder.collectButton.setOnClickListener(view -> {
            // Collect checks only the login state and the stored collected flag before it sends a
            // request.
            if (!UserPrefs.isLoggedIn(context) || data.isHasCollect()) return;
            ApiClient2.getInstance().operateJoke(data.getId(), "COLLECTION", new CrossTalkCollectListener(this, data, holder, collectionNumber));
        });

        // The footer shows only on the last row, only when the list holds more than eight posts,
        // and only while hideFooter is false. Example: with nine posts it appears at position 8.
        if (!hideFooter && position == talks.size() - 1 && talks.size() > 8) {
            holder.footerView.setVisibility(View.VISIBLE);
        } else {
            holder.footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public CrossTalkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cross_talk_item, parent, false);
        return new CrossTalkViewHolder(view);
    }

    /**
     * Static so the separate listener classes can keep a holder; goodsCount, collectCount and the
     * two buttons are package-visible because those listeners change them directly.
     */
    public static class CrossTalkViewHolder extends RecyclerView.ViewHolder {

        private ExpandTextView contentView;
        private TextView footerView;
        private ImageView avatar;
        private TextView userName;
        private ImageView printButton;
        private ImageView picture1;
        private ImageView picture2;
        private ImageView picture3;
        private LinearLayout pictureRow;
        private LinearLayout contentLayout;
        TextView goodsCount;
        TextView collectCount;
        ImageView goodsButton;
        ImageView collectButton;

        public CrossTalkViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.content_tv);
            footerView = view.findViewById(R.id.footer_view);
            goodsCount = view.findViewById(R.id.goods_count);
            collectCount = view.findViewById(R.id.collect_count);
            goodsButton = view.findViewById(R.id.goods_button);
            userName = view.findViewById(R.id.user_name);
            avatar = view.findViewById(R.id.avatar);
            printButton = view.findViewById(R.id.print_button);
            collectButton = view.findViewById(R.id.collect_button);
            picture1 = view.findViewById(R.id.picture_1);
            picture2 = view.findViewById(R.id.picture_2);
            picture3 = view.findViewById(R.id.picture_3);
            pictureRow = view.findViewById(R.id.picture_row);
            contentLayout = view.findViewById(com.caldalio.R.id.content);
        }
    }

    /**
     * Takes effect at the next bind, since no notify call is made here.
     */
    public void setHideFooter(boolean hide) {
        this.hideFooter = hide;
    }

    /**
     * Called with the adapter position and the picture slot, 0 to 2, that was tapped.
     */
    public abstract void onPictureClick(int position, int pictureIndex);

}
