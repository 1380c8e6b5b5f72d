/*
 * Shows scanned devices in a RecyclerView, one row per DeviceInfo with its name and a status
 * subtitle. At most one row, chosen by setSelectedPosition, is styled as connected, and every
 * other row gets the configuration label and grey style. Row taps go to the OnDeviceClickListener
 * set through setClickListener, along with the row's position.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.caldalio.R;
import com.caldalio.entity.DeviceInfo;
import com.caldalio.listener.OnDeviceClickListener;
import com.quavanex.baselibrary.tool.ResourceUtils;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {
    private Context context;
    private List<DeviceInfo> devices;
    private OnDeviceClickListener clickListener;
    /**
     * Index of the row styled as connected; the start value -1 matches no row.
     */
    private int selectedPosition = -1;

    public DeviceListAdapter(Context context, List<DeviceInfo> list) {
        this.context = context;
        this.devices = list;
    }

    public void setClickListener(OnDeviceClickListener listener) {
        clickListener = listener;
    }

    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return devices == null ? 0 : devices.size();
    }

    public void onBindViewHolder(DeviceViewHolder deviceViewHolder, final int position) {
        DeviceInfo deviceInfo = devices.get(position);
        // Joining with "" turns a null name into the text "null" instead of passing null to
        // setText.
        deviceViewHolder.title.setText("" + deviceInfo.getName());
        // The listener field is read when the row is tapped, so a listener set after binding still
        // gets clicks; the position reported is the one captured at this bind.
        deviceViewHolder.itemView.setOnClickListener(view -> {
            OnDeviceClickListener listener = clickListener;
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        });
        // An empty or null address makes the subtitle INVISIBLE (4), which keeps its space in the
        // row; otherwise it is VISIBLE (0).
        if (TextUtils.isEmpty(deviceInfo.getAddress())) {
            deviceViewHolder.subtitle.setVisibility(4);
        } else {
            deviceViewHolder.subtitle.setVisibility(0);
        }
        // The early return stops the default text, colour and background below from overwriting
        // the connected style.
        if (position == selectedPosition) {
            deviceViewHolder.subtitle.setText(context.getResources().getString(R.string.connected_state));
            deviceViewHolder.subtitle.setTextColor(ResourceUtils.getColor(context, R.color.text_color_4));
            deviceViewHolder.subtitle.setBackgroundResource(R.drawable.shape_device_list_subtitle_bg_1);
            return;
        }
        deviceViewHolder.subtitle.setText(context.getResources().getString(R.string.configuration));
        deviceViewHolder.subtitle.setTextColor(ColorUtils.getColor(R.color.gray_text_color_6));
        deviceViewHolder.subtitle.setBackgroundResource(R.drawable.shape_device_list_subtitle_bg);
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final RelativeLayout container;
        private final TextView subtitle;
        private final TextView title;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            container = itemView.findViewById(R.id.container);
            icon = itemView.findViewById(R.id.icon);
        }
    }

    public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device_scan, viewGroup, false));
    }

    /**
     * A full rebind is needed so the old connected row goes back to the default style; for
     * example, moving from 2 to 5 restyles both rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
