/*
 * Shows the words of one note as a refreshable list, with a selection bar below it. The note's
 * name and numeric id come from the launching intent and are read before super.onCreate is called.
 * The list is fetched again on every onResume using pageIndex, pageSize and subjectId, and
 * NewWordNoteListCallback handles the reply, while pull-to-refresh goes through
 * NewWordNoteRefreshListener. bntClick handles the title-bar select button and the bottom bar's
 * check-all, delete and remove buttons, and tapping a word opens WorddetailActivity.
 */
package com.caldalio.activity.study.english;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.error.SelectErrorNoteActivity;
import com.caldalio.adapter.WordAdapter;
import com.caldalio.network.ApiCallback;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.entity.WordList;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.listener.DailyWordClickListener;
import com.caldalio.listener.WordItemListener;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewWordNoteListActivity extends BaseActivity implements WordItemListener, DailyWordClickListener {

	TextView text_title;
	TextView text_right;
	ImageView image_back;
	RecyclerView recycler_view;
	RefreshLayout refresh_layout;
	TextView tv_all_check;
	RelativeLayout ll_bottom;
	LinearLayout layNoData;

	/**
	 * The page number and page size are sent as decimal strings with each fetch, for example "1"
	 * and "100".
	 */
	int pageIndex = 1;
	private int pageSize = 100;
	private String subjectName;
	/**
	 * Defaults to 0 when the intent lacks the subjectId extra. It is sent with each fetch and
	 * passed on by the remove button.
	 */
	private int subjectId;
	// switches between 2 and 1 on each tap of tv_all_check and is passed to the adapter
	private int checkMode = 2;
	/**
	 * Backs the adapter, and the same list is passed back to setList when the check-all mode
	 * changes.
	 */
	List<WordList.ListBean> wordList = new ArrayList<>();
	WordAdapter adapter;
	/**
	 * The bottom bar follows the flag's value from before it flips. Starting from false, the first
	 * tap on the select button hides the bar and the second tap shows it.
	 */
	private boolean editMode;

	@Override
	protected void initView()
	{

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		subjectName = getIntent().getStringExtra("subject");
		subjectId = getIntent().getIntExtra("subjectId", 0);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy()
	{
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	protected int getLayoutResId()
	{
		return R.layout.activity_new_word_note_list;
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEventReturn(RefreshEvent event)
	{
		int eType = event.getType();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Reloads on every resume, including the first one, so coming back from another screen
		// shows the server's current list.
		loadNoteList();
	}

	ApiCallback callback = new NewWordNoteActionCallback(this);

	private void dismissDialog()
	{
		// dialog belongs to the base class and may be null when no dialog was created, in which
		// case this does nothing.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	void loadNoteList()
	{
		// All three numbers are sent as decimal strings. For example, pageIndex 1, pageSize 100
		// and subjectId 7 become "1", "100" and "7".
		ApiClient2.getInstance().fetchWordNotes(pageIndex + "", pageSize + "", subjectId + "",
				new NewWordNoteListCallback(this));
	}

	@Override
	protected void initData(Bundle savedInstanceState)
	{
		// This registration pairs with the unregister in onDestroy.
		registerEvent();
		text_title.setText(subjectName);
		text_right.setText(R.string.select);
		image_back.setOnClickListener(v -> finish());

		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
		recycler_view.setLayoutManager(layoutManager);
		adapter = new WordAdapter(wordList);
		adapter.setClickListener(this);
		recycler_view.setAdapter(adapter);

		refresh_layout.setOnRefreshListener(new NewWordNoteRefreshListener(this));
		// Load-more stays off; the refresh listener is set on the line above.
		refresh_layout.setEnableLoadMore(false);

	}

	public void bntClick(View view) {
		ArrayList<Integer> list = new ArrayList<>();
		Drawable drawable = null;

		switch (view.getId()) {
		case R.id.text_right:
			if(editMode){
				ll_bottom.setVisibility(View.VISIBLE);
				adapter.setAnimationEnabled(true);
			}else {
				ll_bottom.setVisibility(View.GONE);
				adapter.setAnimationEnabled(false);
			}
			editMode = !editMode;

			break;
		case R.id.tv_all_check:
			// checkMode alternates between 2 and 1. Each switch swaps the check-all icon and
			// passes wordList and the new mode to the adapter.
			if (checkMode == 2) {
				checkMode = 1;
				drawable = getResources().getDrawable(R.drawable.svg_check);

				// setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
				// its minimum size first.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());

				tv_all_check.setCompoundDrawables(drawable, null, null, null);
				adapter.setList(wordList);
				adapter.setMode(1);
			} else if (checkMode == 1) {
				checkMode = 2;
				drawable = getResources().getDrawable(R.drawable.svg_uncheck);

				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());

				tv_all_check.setCompoundDrawables(drawable, null, null, null);
				adapter.setList(wordList);
				adapter.setMode(2);
			}

			break;
		case R.id.tv_delete:
			if (list.size() > 0) {
				showDeleteDialog(list);
			} else {
				ToastUtils.showToast(mContext,
						getResources().getString(R.string.select_question_first));
			}

			break;
		case R.id.tv_remove:
			// The intent carries type 3 and subjectId, and adds the selected ids when there are
			// any. With no selection, a toast shows instead of starting the screen.
			Intent intent = new Intent(this, SelectErrorNoteActivity.class);
			intent.putExtra("type", 3);
			intent.putExtra("subjectId", subjectId);
			if (list.size() > 0) {
				intent.putIntegerArrayListExtra("list", list);
				ActivityUtils.startActivity(intent);
			} else {
				ToastUtils.showToast(mContext,
						getResources().getString(R.string.select_question_first));
			}

			break;
		default:
			break;

		}
	}

	@Override
	public void onItemCheck(View v,Object object,int positions) {
		// The item object must be a DailyWordEntity word entry, or this cast throws
		// ClassCastException. The check flag is toggled and then the whole list is redrawn.
		DailyWordEntity.DataEntity.WordListEntity wordListEntity = (DailyWordEntity.DataEntity.WordListEntity) object;
		wordListEntity.setChecked(!wordListEntity.isChecked());
		adapter.notifyDataSetChanged();
		LogUtils.log(wordListEntity.getWordId() + "");
	}
	private void showDeleteDialog(ArrayList<Integer> data)
	{
		// Inflated without a parent and then handed to the base class's createDialog. Both buttons
		// only dismiss the dialog.
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_delete, null);
		TextView tvTotal = (TextView) view.findViewById(R.id.tvContent);
		tvTotal.setText(R.string.delete_question_confirm);

		TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancle);
		TextView tv_confirm = (TextView) view.findViewById(R.id.tv_sure);

		tv_cancel.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				dismissDialog();
			}
		});

		tv_confirm.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				dismissDialog();
			}
		});

		createDialog(view);
	}
	@Override
	public void onWordClick(View v,String wordId,String word, String usphone, String ukphone, String content, boolean isHasAudio)
	{
		// Passes the tapped word's fields to WorddetailActivity unchanged.
		WorddetailActivity.start(mContext,wordId,word,usphone,ukphone,content,isHasAudio);
	}
}
