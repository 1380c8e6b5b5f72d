/*
 * Shows a header row followed by 32 stroke rows. Each stroke row takes its images and name from
 * lists in StrokeResources at the row position minus one. Tapping the header opens the Chinese
 * search screen. Tapping a row's lower image searches its radical through CharacterClickListener,
 * and tapping its upper image opens a stroke print dialog for that icon.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.study.chinese.LearnChineseSearchActivity;
import com.caldalio.constant.StrokeResources;
import com.caldalio.views.DialogPrintStroke;

public class StrokeAdapter extends RecyclerView.Adapter<StrokeAdapter.CharacterViewHolder> {
    /**
     * Package-private so that CharacterClickListener can start the search screen from it.
     */
    Context context;

    public StrokeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CharacterViewHolder holder, int position) {
        // The header row only gets a click listener and none of the stroke bindings.
        if (position == 0) {
            holder.itemView.setOnClickListener(view -> ActivityUtils.startActivity(new Intent(context, LearnChineseSearchActivity.class)));
        } else {
            // This maps row positions to list indexes. For example, row 5 uses index 4, and the
            // last row (32) uses index 31, so each StrokeResources list needs at least 32 entries.
            int position2 = position - 1;
            int icon = StrokeResources.strokeIconIds.get(position2);
            holder.topBackground.setBackgroundResource(icon);
            int anim = StrokeResources.strokeAnimIds.get(position2);
            holder.bottomBackground.setBackgroundResource(anim);
            int label = StrokeResources.strokeLabelIds.get(position2);
            holder.icon.setImageResource(label);
            String strokeName = StrokeResources.strokeNames.get(position2);
            holder.label.setText(strokeName);

            holder.bottomBackground.setOnClickListener(new CharacterClickListener(this, position2));
            // icon is captured, so the dialog shows this row's stroke icon even if the holder is
            // later reused.
            holder.topBackground.setOnClickListener(view -> new DialogPrintStroke(context, icon).show());
        }
    }

    @Override
    public CharacterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is used only for position 0, as set by getItemViewType.
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_stroke_header, parent, false));
        }
        return new CharacterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_stroke_character, parent, false));
    }

    @Override
    public int getItemCount() {
        // The 33 rows are one header plus 32 stroke rows.
        return 33;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        return 1;
    }

    public static class CharacterViewHolder extends RecyclerView.ViewHolder {
        ImageView bottomBackground;
        ImageView icon;
        ImageView topBackground;
        TextView label;

        public CharacterViewHolder(View itemView) {
            super(itemView);
            this.topBackground = itemView.findViewById(R.id.ivStroke);
            this.bottomBackground = itemView.findViewById(R.id.ivHanzi);
            this.icon = itemView.findViewById(R.id.ivPinyin);
            this.label = itemView.findViewById(R.id.tvStroke);
        }
    }

    /**
     * Extends CharacterViewHolder so that one adapter holder type covers both layouts. Only the
     * click listener set on itemView is used for it.
     */
    public static class HeaderViewHolder extends CharacterViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
