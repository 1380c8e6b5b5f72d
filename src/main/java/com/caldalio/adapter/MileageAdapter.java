/*
 * A BaseQuickAdapter for MileageInfo rows from item_mileage, showing a rank taken from the row
 * position, an avatar loaded through ImageLoadUtils with a default image, the nickname, the join
 * days from a format string and the mileage with an "m" suffix.
 */
package com.caldalio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;
import com.caldalio.entity.MileageInfo;
import com.caldalio.utils.ImageLoadUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class MileageAdapter extends BaseQuickAdapter {

    public MileageAdapter() {
        // Starts with an empty list.
        this(R.layout.item_mileage, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView rankView = helper.getView(R.id.rank);
        ImageView headView = helper.getView(R.id.avatar);
        TextView nameView = helper.getView(R.id.nick_name);
        TextView joinDayView = helper.getView(R.id.join_day);
        TextView mileageView = helper.getView(R.id.mileage_value);

        MileageInfo mileageInfo = (MileageInfo) item;
        // Integer addition runs before the string join, so adapter position 0 shows "1", not "01".
        rankView.setText(helper.getAdapterPosition() + 1 + "");
        ImageLoadUtils.loadImage(mContext, mileageInfo.getHeadUrl(), R.drawable.ic_user_avator_default, headView);
        nameView.setText(mileageInfo.getNickName());
        joinDayView.setText(String.format(mContext.getResources().getString(R.string.mileage_join_days), mileageInfo.getJoinDay()));
        // A literal "m" is appended to the text from formatDistance.
        mileageView.setText(ResourceUtils.formatDistance(mileageInfo.getMileage()) + "m");
    }

    public MileageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
