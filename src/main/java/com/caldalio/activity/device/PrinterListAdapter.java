/*
 * Option dialog for DeviceDetailActivity that stores the picked row's index as the print thickness
 * through PrintManager.setThickness, using the activity's context.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.print.PrintManager;
import com.caldalio.views.OptionDialog;

import java.util.List;

class PrinterListAdapter extends OptionDialog {

    final DeviceDetailActivity activity;

    PrinterListAdapter(DeviceDetailActivity activity, Context context, List lists) {
        super(context, lists);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(List<String> datas, int position) {

        // position is the row index within the list given to the constructor.
        PrintManager.setThickness(activity.mContext, position);
    }
}
