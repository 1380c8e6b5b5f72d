/*
 * Shows draft-box entries as cover, remark and check icon rows. Tapping the check area flips the
 * entity's select flag and reports the row to OnSelectionChangedListener. Tapping a row opens the
 * draft for editing, but only when the row is not in delete mode and the user is logged in;
 * otherwise it opens the login screen. Where the draft opens depends on selectable and type.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldalio.R;
import com.caldalio.activity.TagActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.TagDraftNetActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.TextEditDraftBoxEntity;
import com.caldalio.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DraftBoxAdapter2 extends RecyclerView.Adapter<DraftBoxAdapter2.DraftViewHolder> {

    private Context context;
    private List<TextEditDraftBoxEntity> drafts;
    private final int type;
    /**
     * Must be set through setSelectionListener before the first check tap or a non-selectable row
     * tap, because both call it directly.
     */
    private OnSelectionChangedListener listener;//选中的监听
    /**
     * When false, a row tap always opens TagActivity and then calls the listener with -1. When
     * true, type picks the target screen.
     */
    private final boolean selectable;

    public DraftBoxAdapter2(Context context, List<TextEditDraftBoxEntity> drafts, int type,boolean selectable) {
        this.context = context;
        this.type = type;
        this.drafts = drafts;
        this.selectable = selectable;
    }

    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    @Override


    public int getItemCount() {
        // A null draft list counts as empty.
        return drafts == null ? 0 : drafts.size();
    }

    @Override
    public void onBindViewHolder(final DraftViewHolder holder, int position) {

        TextEditDraftBoxEntity textEditDraftBoxEntity = drafts.get(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.ic_draft_placeholder);
        // Glide shows the placeholder while the cover loads from the entity's bitmap string.
        Glide.with(context).load(textEditDraftBoxEntity.getBitmapString()).apply(requestOptions).into(holder.cover);

        // INVISIBLE rather than GONE keeps the icon's space, so rows keep one layout whether or
        // not delete mode is on.
        if (textEditDraftBoxEntity.isShowDelete()) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
        holder.remark.setText(textEditDraftBoxEntity.getRemark());

        // The icon is set on every bind because holders are recycled. Without this, a reused row
        // could show the previous draft's check state.
        if (textEditDraftBoxEntity.isSelect()) {
            holder.checkIcon.setBackgroundResource(R.drawable.svg_checked);
        } else {
            holder.checkIcon.setBackgroundResource(R.drawable.svg_un_check);
        }

        // The icon and the entity flag are flipped together, so the row is right without a rebind.
        // For example, a selected draft becomes unselected with svg_un_check, then the listener
        // gets this row's bound position.
        holder.checkContainer.setOnClickListener(v -> {
            if (textEditDraftBoxEntity.isSelect()) {
                holder.checkIcon.setBackgroundResource(R.drawable.svg_un_check);
                textEditDraftBoxEntity.setSelect(false);
            } else {
                holder.checkIcon.setBackgroundResource(R.drawable.svg_checked);
                textEditDraftBoxEntity.setSelect(true);
            }


            listener.onSelectionChanged(position);
        });

        holder.itemView.setOnClickListener(v -> {
            // While delete mode is shown, row taps do nothing, so only the check area reacts.
            if (!textEditDraftBoxEntity.isShowDelete()) {
                if (UserPrefs.isLoggedIn()) {
                    if (selectable){
                        // Type 1 finishes any open LabelActivity, starts a new one with the draft
                        // id and style JSON, then finishes TagDraftNetActivity. Type 2 goes to
                        // TagActivity. Any other type does nothing.
                        if (type == 1) {
                             ActivityUtils.finishActivity(LabelActivity.class);
                            LabelActivity.startWithDraft(context, textEditDraftBoxEntity.getId(), textEditDraftBoxEntity.getTextStyleJson());
                            ActivityUtils.finishActivity(TagDraftNetActivity.class);
                        } else if (type == 2) {
                            Message message = Message.obtain();
                            message.what = 100017;
                            message.obj = textEditDraftBoxEntity.getId();
                            message.arg2 = textEditDraftBoxEntity.getTagHeight();
                            // The message is posted sticky, so a subscriber that registers after
                            // TagActivity starts still receives the draft id and tag height.
                            EventBus.getDefault().postSticky(message);
                            TagActivity.start(context, 30);
                        }
                    }else {
                        Message message = Message.obtain();
                        message.what = 100017;
                        message.obj = textEditDraftBoxEntity.getId();
                        message.arg2 = textEditDraftBoxEntity.getTagHeight();
                        EventBus.getDefault().postSticky(message);

                        TagActivity.start(context, 30);
                        // -1 matches no row and is sent after the editor starts.
                        listener.onSelectionChanged(-1);
                    }


                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
            }
        });


    }

    @Override
    public DraftBoxAdapter2.DraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new DraftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_draft_box, parent, false));
    }

    class DraftViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private ImageView checkIcon;
        private FrameLayout checkContainer;
        private TextView remark;

        DraftViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.imageView);
            checkIcon = itemView.findViewById(R.id.img_delete);
            checkContainer = itemView.findViewById(R.id.fragmentDelete);
            remark = itemView.findViewById(R.id.tvDraftTitle);
        }
    }

    /**
     * Receives either a row position after a check toggle or -1 after a non-selectable row opens
     * TagActivity.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(int position);
    }
}
