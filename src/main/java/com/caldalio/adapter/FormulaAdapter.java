/*
 * Binds Formula.ListBean entries into item_formula cards with a title, a Glide-loaded image, a
 * print button, a tap-to-edit card and a collect star. Print opens PrintActivity when
 * PrintManager's port reports a connection and DeviceListActivity otherwise; tapping the card
 * opens ImageEditingActivity with the same image URL. The collect button picks one of two
 * ApiClient2 requests by the editable flag and the item's collection state, with
 * FormulaCancelCallback or FormulaCollectCallback taking the reply. FormulaBitmapTarget writes the
 * public bitmap field.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.R;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.entity.Formula;
import com.caldalio.network.ApiClient2;
import com.caldalio.print.PrintManager;
import com.quavanex.baselibrary.tool.ResourceUtils;

import java.util.List;

public class FormulaAdapter extends RecyclerView.Adapter<FormulaAdapter.FormulaViewHolder> {

    List<Formula.ListBean> items;
    Context context;
    boolean editable;
    /**
     * Written by FormulaBitmapTarget with its thresholded result; stays null until that target
     * receives a resource.
     */
    public Bitmap bitmap;
    private SimpleTarget bitmapTarget = new FormulaBitmapTarget(this);

    public FormulaAdapter(Context context, List<Formula.ListBean> items, boolean editable) {
        this.context = context;
        this.items = items;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FormulaViewHolder holder, int position) {
        Formula.ListBean listBean = items.get(position);
        holder.titleView.setText(listBean.getTitle());
        // The image goes into a DrawableTarget bound to this holder rather than straight into
        // imageView.
        Glide.with(context).load(listBean.getImgUrl()).into(new DrawableTarget(this, holder));

        holder.printButton.setOnClickListener(view -> {
            // The connection is checked at click time, not bind time, so the choice follows the
            // printer state when tapped.
            if (PrintManager.getPrintPort().isConnected()) {
                PrintActivity.start(context, listBean.getImgUrl(), false);
            } else {
                DeviceListActivity.start(context, 1);
            }
        });
        holder.itemView.setOnClickListener(view -> ImageEditingActivity.start(context, listBean.getImgUrl()));

        // In edit mode every row shows the filled star through setIconForEdit, whatever its
        // collection state; otherwise the star is filled or empty by isCollection.
        if (editable) {
            ResourceUtils.setIconForEdit(context, holder.collectIcon, R.drawable.svg_ic_start_fill_666);
        } else {
            if (listBean.isCollection()) {
                ResourceUtils.setIcon(context, holder.collectIcon, R.drawable.svg_ic_start_fill_666);
            } else {
                ResourceUtils.setIcon(context, holder.collectIcon, R.drawable.svg_empty_star_666);
            }
        }

        holder.collectButton.setOnClickListener(view -> {
            // Edit mode and already-collected items share this branch; for example, editable false
            // with isCollection false is the only case that reaches fetchNoteList.
            if (editable || listBean.isCollection()) {
                // The numeric id becomes a string by appending an empty string.
                ApiClient2.getInstance().fetchWrongQuestionById(listBean.getId() + "", new FormulaCancelCallback(this, listBean));
            } else {
                ApiClient2.getInstance().fetchNoteList(listBean.getId() + "", new FormulaCollectCallback(this, listBean));
            }
        });
    }

    @Override
    public FormulaViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new FormulaViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_formula, viewGroup, false));
    }

    public class FormulaViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        ImageView imageView;
        private RelativeLayout printButton;
        private RelativeLayout collectButton;
        private TextView collectIcon;
        private TextView printLabel;

        public FormulaViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            imageView = itemView.findViewById(R.id.ivPic);
            collectButton = itemView.findViewById(R.id.action_collect);
            collectIcon = itemView.findViewById(R.id.collect_icon);
            printButton = itemView.findViewById(R.id.action_print);
            printLabel = itemView.findViewById(R.id.print_label);
        }
    }
}
