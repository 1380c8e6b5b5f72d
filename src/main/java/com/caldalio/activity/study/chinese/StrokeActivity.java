/*
 * Screen titled 学汉字 showing a vertical RecyclerView backed by StrokeAdapter; start launches it
 * with no extras, and onViewClicked, bound to the back view, finishes it.
 */
package com.caldalio.activity.study.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.StrokeAdapter;

public class StrokeActivity extends BaseActivity {
	
	public static void start(Context context) {
		Intent intent = new Intent(context, StrokeActivity.class);
		context.startActivity(intent);
	}
	
	RecyclerView recycler;
	
	TextView text_title;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_stroke;
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		text_title.setText("学汉字");
		
	}
	
	@Override
	protected void initView() {
		// Uses mContext from BaseActivity for both the layout manager and the adapter.
		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		recycler.setLayoutManager(manager);
		recycler.setAdapter(new StrokeAdapter(mContext));
	}
	
	public void onViewClicked() {
		finish();
	}
	
}
