/*
 * Search result screen: start passes a keyword in the "key" extra, onCreate reads it, and initView
 * sends it to searchPoems with a PoemSearchCallback, while initData sets the title, list and item
 * listener over the poems list. Only the back view is handled in onClick.
 */
package com.caldalio.activity.study.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.PoetryAdapter2;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.Poetry;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class PoemSearchResultListActivity extends BaseActivity {
	
	RecyclerView recyclerList;
	
	TextView text_title;
	
	LinearLayout layNoData;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_poem_search_result_list;
	}
	
	PoetryAdapter2 adapter;
	List<Poetry> poems = new ArrayList<>();
	
	public static void start(Context context, String keyword) {
		Intent intent = new Intent(context, PoemSearchResultListActivity.class);
		// This extra name must match the one read in onCreate.
		intent.putExtra("key", keyword);
		context.startActivity(intent);
	}
	
	private String keyword;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate so the field is already set for anything the superclass runs
		// during creation; a missing extra gives null.
		keyword = getIntent().getStringExtra("key");
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void initView() {
		requestPoems(keyword);
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		text_title.setText("搜索结果");
		LinearLayoutManager manager = new LinearLayoutManager(this);
		recyclerList.setLayoutManager(manager);
		adapter = new PoetryAdapter2(this, poems);
		recyclerList.setAdapter(adapter);
		
		adapter.setOnItemClickListener(new PoemSearchItemClickListener(this));
	}
	
	/**
	 * 搜索
	 */
	private void requestPoems(String search_content) {
		showLoadingDialog();
		// An empty or null keyword is passed on unchanged.
		ApiClient2.getInstance().searchPoems(search_content, new PoemSearchCallback(this));
	}
	
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.image_back:
				finish();
				break;
		}
	}
}
