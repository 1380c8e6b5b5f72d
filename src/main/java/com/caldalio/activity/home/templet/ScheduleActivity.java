/*
 * Shows a printable class timetable in one of several schedule layouts, above a tab strip of five
 * school-level pages, and captures the timetable for printing. initData reads the POSITION extra
 * to choose which schedule view is visible, then builds the tabs over a ViewPager of
 * ScheduleSubjectFragment pages. Each ScheduleEvent pushes its text to all four schedule views.
 * The print icon, or a Message with what 10008, captures the timetable as a bitmap, posts it as a
 * sticky BitmapEvent and opens PrintActivity.
 */
package com.caldalio.activity.home.templet;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.ScheduleEvent;
import com.caldalio.fragment.templet.ScheduleSubjectFragment;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.widget.ScheduleView0;
import com.caldalio.widget.ScheduleView1;
import com.caldalio.widget.ScheduleView3;
import com.caldalio.widget.ScheduleView5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 课程表 */
public class ScheduleActivity extends BaseActivity {
  TextView text_title;
  ImageView image_right;
  RelativeLayout frame;
  ScheduleView0 scheduleView0;
  ScheduleView1 scheduleView1;
  ScheduleView5 scheduleView5;
  ScheduleView3 scheduleView3;
  TabLayout tab_layout;
  ViewPager view_pager;
  NestedScrollView netScrollViewVertical;
  HorizontalScrollView horizontalScro;
  private Bitmap cardBitmap;
  /**
   * Tab labels, matched by index to the five fragments added in setupAdapter. Both must stay the
   * same length, because setupTabs calls getTabAt for every title and gets null for a missing tab.
   */
  private List<String> titles = Arrays.asList("小学", "初中", "高中", "大学", "自定义");

  // 当前课程表类型
  private int position;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_schedule;
  }

  @Override
  protected void initView() {}

  @Override
  protected void initData(Bundle savedInstanceState) {
    registerEvent();
    text_title.setText(R.string.schedule_title);
    image_right.setVisibility(View.VISIBLE);
    image_right.setImageResource(R.mipmap.icon_print);
    // When the extra is absent the value defaults to 0, which selects the horizontally scrolled
    // scheduleView0 layout.
    position = getIntent().getIntExtra("POSITION", 0);

    // A value of 0 keeps scheduleView0 in the horizontal scroller. Values 1 and 2 both show
    // scheduleView5 in the vertical scroller, and any other value shows scheduleView3 there.
    if (position == 0) {
      scheduleView1.setVisibility(View.GONE);
      scheduleView5.setVisibility(View.GONE);
      scheduleView3.setVisibility(View.GONE);
    } else if (position == 1) {
      horizontalScro.setVisibility(View.GONE);
      netScrollViewVertical.setVisibility(View.VISIBLE);
      horizontalScro.setVisibility(View.GONE);
      scheduleView5.setVisibility(View.VISIBLE);
      scheduleView1.setVisibility(View.GONE);
      scheduleView3.setVisibility(View.GONE);
    } else if (position == 2) {
      horizontalScro.setVisibility(View.GONE);
      netScrollViewVertical.setVisibility(View.VISIBLE);
      scheduleView5.setVisibility(View.VISIBLE);
      scheduleView1.setVisibility(View.GONE);
      scheduleView3.setVisibility(View.GONE);
    } else {
      horizontalScro.setVisibility(View.GONE);
      netScrollViewVertical.setVisibility(View.VISIBLE);
      scheduleView3.setVisibility(View.VISIBLE);
      scheduleView1.setVisibility(View.GONE);
      scheduleView5.setVisibility(View.GONE);
    }
    setupTabs();
  }
  private void setupTabs() {
    if (view_pager != null) {
      setupAdapter(view_pager);
    }
    // Creates one tab per adapter page, so the loop below can fetch a tab for each title.
    tab_layout.setupWithViewPager(view_pager);
    tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.smssdk_white_alpha63));
    for (int i = 0; i < titles.size(); i++) {
      TabLayout.Tab tab = tab_layout.getTabAt(i);
      tab.setCustomView(R.layout.customized_tab_layout);
      TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text_tab);
      // The first tab is styled by hand here because the selection listener is added afterwards
      // and is not told about this initial selection.
      if (i == 0) {
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        textView.setTextColor(
            ResourceUtils.getColor(mContext, R.color.text_4988EA));
      }
      textView.setText(titles.get(i));
    }
    tab_layout.addOnTabSelectedListener(new ScheduleTabListener(this));
  }

  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.image_right:
        if (checkConnect()) {
          printSchedule();
        } else {
          showTip();
        }
        break;
      default:
        break;
    }
  }
  // 打印课程表
  private void printSchedule() {
    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(mContext);
    // Only the position-0 capture is rotated, so a w×h image of scheduleView0 is sent as h×w.
    // Every other position captures frame and sends it unrotated.
    if (this.position == 0) {
      cardBitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(scheduleView0);
      // 打印机顺时针旋转90度
      cardBitmap = com.blankj.utilcode.util.ImageUtils.rotate(cardBitmap, 90, cardBitmap.getWidth() / 2, cardBitmap.getHeight() / 2);
      if (cardBitmap != null) {
        BitmapEvent event   =   new BitmapEvent(cardBitmap);
        // The event is sticky so the print screen started next can still receive the bitmap after
        // it registers.
        EventBus.getDefault().postSticky(event);
        PrintActivity.start(mContext, false);
      }
    } else {
      cardBitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(frame);
      if (cardBitmap != null) {
        BitmapEvent event   =   new BitmapEvent(cardBitmap);
        EventBus.getDefault().postSticky(event);
        PrintActivity.start(mContext, false);
      }
    }
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Message message) {
    // A Message whose what is 10008 runs printSchedule directly, without the connection check that
    // the print icon makes.
    if (message != null && message.what== 10008) {
      printSchedule();
    }
  }
  /**
   * POSTING delivers on whichever thread posted the event, so ScheduleEvent must come from the
   * main thread for these view updates. All four views receive the text, whether or not they are
   * visible.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEventTab(ScheduleEvent event) {
       scheduleView1.setcurrentText(event.getSchedule());
       scheduleView5.setcurrentText(event.getSchedule());
       scheduleView3.setcurrentText(event.getSchedule());
    scheduleView0.setcurrentText(event.getSchedule());
  }
  private void setupAdapter(ViewPager viewPager) {
    // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page
    // on screen is resumed. The order of the addFragment calls sets the tab order and must match
    // titles.
    pagerAdapter = new SchedulePagerAdapter(getSupportFragmentManager(), 1);
    pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.PRIMARY.name()));
    pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.MIDDLE.name()));
    pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.HIGH.name()));
    pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.UNIVERSITY.name()));
    pagerAdapter.addFragment(ScheduleSubjectFragment.newInstance(ScheduleSubjectFragment.SubjectEnum.USER.name()));
    viewPager.setAdapter(pagerAdapter);
  }

  private SchedulePagerAdapter pagerAdapter;

  /**
   * Keeps pages in insertion order. getItem indexes the list directly, so positions must stay
   * below getCount.
   */
  class SchedulePagerAdapter extends FragmentPagerAdapter {
    private final  List<Fragment> fragments = new ArrayList<>();
    public SchedulePagerAdapter(FragmentManager fragmentManager, int behavior) {
      super(fragmentManager, behavior);
    }
    public void addFragment(Fragment fragment) {
      fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

  }
}
