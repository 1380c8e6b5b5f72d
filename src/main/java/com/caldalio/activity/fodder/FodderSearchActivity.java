/*
 * Searches materials. Hot keywords from ApiClient2.fetchAll are shown as chips in a flow layout,
 * and searchByContext loads results page by page into a RecyclerView that has pull-to-refresh and
 * load-more. The callbacks and listeners are constructed with the activity itself, and its
 * package-visible fields and methods (keyword, pageNum, keywords, loadFodders, showKeywords,
 * resetSearch) are open to them. Tapping a result opens FodderDetailActivity with the item as
 * JSON. The FodderInfo that the detail screen posts after a collect change is copied back into the
 * list at the remembered position.
 */
package com.caldalio.activity.fodder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.AdapterFodder;
import com.caldalio.entity.event.FodderEvent;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.entity.fodder.KeyWord;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.FlowLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FodderSearchActivity
  extends BaseActivity
  implements OnItemClickListener
{
  AdapterFodder adapter;

  EditText edit_search;


  List<FodderInfo> fodderList;

  FlowLayout flow_layout;

  LinearLayout frame_keyword;

  List<KeyWord> keywords;

  RecyclerView recycler_view;

  RefreshLayout refresh_layout;
  /**
   * Search text sent to searchByContext; it starts empty.
   */
  String keyword = "";
  /**
   * Number of results requested per page.
   */
  private int pageSize = 10;
  /**
   * Supplies ids for keyword chips, starting at 0. It is never reset when chips are rebuilt, so
   * ids keep rising across reloads.
   */
  private int viewIdCounter = 0;

  /**
   * Page number passed to searchByContext; it starts at 1.
   */
  int pageNum = 1;

  /**
   * Id of the highlighted chip, or -1 when none is highlighted.
   */
  int selectedKeywordId = -1;
  /**
   * Index of the result last opened, which onEventCollect writes back to. It stays -1 until an
   * item is tapped.
   */
  private int selectedPosition = -1;

    public void OnClick(View view)
    {


        switch(view.getId())
        {
            case R.id.text_cancle:
                EventBus.getDefault().post(new FodderEvent(0));
                finish();
                break;

            // Fetches a fresh set of hot keywords through loadKeywords.
            case R.id.text_change:{

                loadKeywords();
                break;
            }

        }

    }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
  
  // Reflects a collect change made on the detail screen in the list
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEventCollect(FodderInfo info) {
    fodderList.get(this.selectedPosition).setHasCollect(info.isHasCollect());
    fodderList.get(this.selectedPosition).setCollect(info.getCollect());
    adapter.setItems(this.fodderList);
  }
  
  final void loadFodders()
  {
    FodderSearchCallback callback = new FodderSearchCallback(this);
    // Asks for page pageNum of pageSize results for keyword and the current user id.
    // FodderSearchCallback handles the reply.
    ApiClient2.getInstance().searchByContext(this.pageNum, this.pageSize, this.keyword, UserPrefs.getUserId(this.mContext), 0, 0, callback);
  }
  
  private void loadKeywords()
  {
    KeyWordCallback callback = new KeyWordCallback(this);
    // KeyWordCallback receives the full hot-word list.
    ApiClient2.getInstance().fetchAll(callback);
  }

  final void showKeywords()
  {
    // Clears old chips so reloading keywords does not duplicate them; a selected chip goes with
    // them, so no stale id is left to deselect.
    this.flow_layout.removeAllViews();
    this.selectedKeywordId = -1;
    Iterator iterator = this.keywords.iterator();
    while (iterator.hasNext()) {
      KeyWord keyWord = (KeyWord)iterator.next();
      this.flow_layout.addView(createKeywordView(keyWord.getHotWord()));
    }

  }

  /**
   * Hides the soft keyboard and the keyword panel, runs the search with the current keyword and
   * page, and then unhighlights the selected chip. findViewById can locate that chip because each
   * chip carries an id from viewIdCounter.
   */
  final void resetSearch() {
    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.mContext);
    this.frame_keyword.setVisibility(View.GONE);
    loadFodders();
    if (this.selectedKeywordId != -1) {
      this.flow_layout.findViewById(this.selectedKeywordId).setSelected(false);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_fodder_search;
  }
  
  @Override
  protected void initData(Bundle savedInstanceState)
  {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
    this.recycler_view.setLayoutManager(layoutManager);
    this.adapter = new AdapterFodder(getApplicationContext());
    this.adapter.setListener(this);
    this.recycler_view.setAdapter(this.adapter);
    // Refresh, load-more, touch and key handling each get their own listener built with this
    // activity.
    this.refresh_layout.setOnRefreshListener(new FodderSearchRefreshListener(this));
    this.refresh_layout.setOnLoadMoreListener(new FodderSearchLoadMoreListener(this));
    this.edit_search.setOnTouchListener(new FodderSearchTouchListener(this));
    this.edit_search.setOnKeyListener(new FodderSearchKeyListener(this));
    // Registration is what lets onEventCollect receive FodderInfo posts.
    registerEvent();
  }
  
  @Override
  protected void initView() {
    // Hot keywords are requested as soon as the views are ready.
    loadKeywords();
  }

  @Override
  public void onItemClick(View view, Object position)
  {
    int i = selectedPosition = ((Integer)position).intValue();
    Intent intent = new Intent(mContext, FodderDetailActivity.class);
    // The tapped item is serialised with fastjson into JSON_STRING, and FodderDetailActivity
    // parses it back into a FodderInfo.
    intent.putExtra("JSON_STRING", JSON.toJSONString(fodderList.get(i)));
    ActivityUtils.startActivity(intent);
  }


  private View createKeywordView(String hotWord) {
    // Inflated without a parent, so the chip takes its layout params from the flow layout when it
    // is added.
    View convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_keyword, null);
    convertView.setId(viewIdCounter++);
    ((TextView)convertView.findViewById(R.id.text_keyword)).setText(hotWord);
    // Each chip's listener carries that chip's own word.
    convertView.setOnClickListener(new KeywordClickListener(this, hotWord));
    return convertView;
  }
}
