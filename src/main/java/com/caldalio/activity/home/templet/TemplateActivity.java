/*
 * Hosts the template picker, which is five tabs over a ViewPager whose pages are the schedule,
 * list, convenient, return-card and thanks-letter fragments. start() passes the tab to open as an
 * extra, and onCreate stores it before the base setup runs. initData builds titles and pages in
 * matching order and styles each tab's custom view. It then attaches the selection listener and
 * only after that moves the pager to the requested tab.
 */
package com.caldalio.activity.home.templet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.fragment.templet.ConvenientFragment;
import com.caldalio.fragment.templet.ListFragment;
import com.caldalio.fragment.templet.ReturnCardFragment;
import com.caldalio.fragment.templet.ScheduleFragment;
import com.caldalio.fragment.templet.ThanksLatterFragment;

import java.util.ArrayList;
import java.util.List;

public class TemplateActivity extends BaseFragmentActivity {

  TextView text_title;
  TabLayout tab_layout;
  ViewPager view_pager;
  private List<String> titles = new ArrayList();
  /**
   * Index of the page shown first; it is 0 when the extra is absent.
   */
  private int tabPosition;

  public static void start(Context context, int position) {
    Intent intent = new Intent(context, TemplateActivity.class);
    intent.putExtra("tabPosition", position);
    context.startActivity(intent);
  }

  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;

      default:
        break;
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_template;
  }

  @Override
  protected void initView() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    tabPosition = getIntent().getIntExtra("tabPosition",0);
    super.onCreate(savedInstanceState);

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    text_title.setText(R.string.template);
    // Title order must match the addFragment order in setupAdapter, because tab i shows titles[i]
    // over page i. Both lists need the same length so that getTabAt returns a tab in the loop
    // below.
    titles.add(getResources().getString(R.string.text_schedule));
    titles.add(getResources().getString(R.string.text_list));
    titles.add(getResources().getString(R.string.text_conventional));
    titles.add(getResources().getString(R.string.return_card));
    titles.add(getResources().getString(R.string.thanks_letter));
    if (view_pager != null) {
      setupAdapter(view_pager);
    }
    tab_layout.setupWithViewPager(view_pager);
    tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.smssdk_white_alpha63));
    for (int i = 0; i < titles.size(); i++) {
      TabLayout.Tab tab = tab_layout.getTabAt(i);
      tab.setCustomView(R.layout.customized_tab_layout);
      TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text_tab);
      // Only the first tab is styled here, because the listener is attached afterwards and is not
      // told about the initial selection.
      if (i == 0) {
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        textView.setTextColor(Color.parseColor("#383838"));
      }
      textView.setText(titles.get(i));
    }
    tab_layout.addOnTabSelectedListener(new TemplateTabListener(this));
    // This runs after the listener is attached, so a non-zero start tab is reported to it.
    // ViewPager clamps an out-of-range value to the first or last page.
    view_pager.setCurrentItem(tabPosition);

  }

  private void setupAdapter(ViewPager viewPager) {
    // Behavior 1 resumes only the visible fragment. Each page comes from its fragment's
    // getInstance().
    pagerAdapter = new TemplatePagerAdapter(getSupportFragmentManager(), 1);
    pagerAdapter.addFragment(ScheduleFragment.getInstance());
    pagerAdapter.addFragment(ListFragment.getInstance());
    pagerAdapter.addFragment(ConvenientFragment.getInstance());
    pagerAdapter.addFragment(ReturnCardFragment.getInstance());
    pagerAdapter.addFragment(ThanksLatterFragment.getInstance());
    viewPager.setAdapter(pagerAdapter);
  }

  private TemplatePagerAdapter pagerAdapter;

  class TemplatePagerAdapter extends FragmentPagerAdapter {
    private final  List<Fragment> fragments = new ArrayList<>();
    public TemplatePagerAdapter(FragmentManager fragmentManager, int behavior) {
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
