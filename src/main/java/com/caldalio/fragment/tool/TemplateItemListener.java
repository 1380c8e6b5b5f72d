/*
 * Routes clicks in the template-print section by position and logs an analytics event first.
 * Positions 0 to 3 open TemplateActivity with the position as its argument; position 4 opens
 * banner printing. Positions follow the order of templateItems: class schedule, to-do list, sticky
 * note, return-and-exchange card, banner.
 */
package com.caldalio.fragment.tool;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.home.BannerPrintActivity;
import com.caldalio.activity.home.templet.TemplateActivity;
import com.caldalio.adapter.HomeSectionAdapter;
import com.umeng.analytics.MobclickAgent;

class TemplateItemListener implements HomeSectionAdapter.OnSectionClickListener {

    final FragmentNewTool tool;

    TemplateItemListener(FragmentNewTool tool) {
        this.tool = tool;
    }

    @Override
    public void onPositionClick(int position) {
        // Positions outside 0 to 4 match no case and do nothing.
        switch (position) {
            case 0:
                MobclickAgent.onEvent(tool.activity, "tool-kechenbiao");
                // The value passed equals the click position. For example, clicking position 2
                // (sticky note) opens TemplateActivity with 2.
                TemplateActivity.start(tool.activity, 0);
                break;
            case 1:
                MobclickAgent.onEvent(tool.activity, "tool-qingdan");
                TemplateActivity.start(tool.activity, 1);
                break;
            case 2:
                MobclickAgent.onEvent(tool.activity, "tool-biaolitie");
                TemplateActivity.start(tool.activity, 2);
                break;
            case 3:
                MobclickAgent.onEvent(tool.activity, "tool-tuihuanhuoka");
                TemplateActivity.start(tool.activity, 3);
                break;
            case 4:
                MobclickAgent.onEvent(tool.activity, "tool-hengfudayin");
                ActivityUtils.startActivity(BannerPrintActivity.class);
                break;
        }
    }
}
