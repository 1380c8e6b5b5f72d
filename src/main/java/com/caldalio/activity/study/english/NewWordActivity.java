/*
 * Shows word notes in a three-column grid and lets a logged-in user add a note by name and switch
 * the grid's edit mode. initData reads an optional id extra, builds the adapter and grid, and
 * starts loadNewWords, whose callback is given this activity. Adding a note checks the typed name
 * against the names in newWords and then calls createNote, and NewWordAddCallback reloads the list
 * on success. Item clicks go to NewWordDeleteListener, which reads noteId and newWords directly
 * from this activity.
 */
package com.caldalio.activity.study.english;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.base.dialog.BaseDialog;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.adapter.NewWordNoteAdapter;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.NewWordEntity;
import com.caldalio.entity.WordNoteModel;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.GridDividerDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NewWordActivity extends BaseActivity
{
	ImageView image_back;
	TextView tvErrorOpera;
	ImageView ivAdd;
	ImageView ivErrorOpera;
	RecyclerView recycler;
	/**
	 * This is the id passed through start. It is null when the activity was opened without that
	 * extra, and item clicks send it unchanged.
	 */
	String noteId;
	NewWordNoteAdapter adapter;
	/**
	 * Flipped by createBluetoothFilter after the login check and copied into the adapter.
	 */
	private boolean editMode = false;
	/**
	 * Reset on each confirm tap and set when the typed name equals an existing note name.
	 */
	private boolean nameDuplicate;
	/**
	 * True only when an id extra was present, and passed to the adapter's constructor.
	 */
	private boolean hasIdExtra;

	/**
	 * The add dialog's duplicate check reads these names, and NewWordDeleteListener reads entries
	 * by the Integer that an item click supplies.
	 */
	ArrayList<NewWordEntity> newWords = new ArrayList<>();

	@Override
	protected void initView()
	{

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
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
		return R.layout.activity_new_word;
	}

	public void onViewClicked(View view)
	{
		// The two error-opera views share one action. Add requires login and otherwise opens the
		// login screen without showing the dialog.
		switch (view.getId()) {
		case R.id.image_back:
			finish();
			break;
		case R.id.tvErrorOpera:
		case R.id.ivErrorOpera:
			createBluetoothFilter();
			break;
		case R.id.ivAdd:
			if(!UserPrefs.isLoggedIn()){
				ActivityUtils.startActivity(LoginNewActivity.class);
				return;
			}
			showAddNoteDialog();
			break;
		}
	}

	private void showAddNoteDialog() {
		BaseDialog.init()
				 .setLayoutId(R.layout.dialog_add_note)
				 .setConvertListener((holder, dialog) -> {
					 holder.setOnClickListener(R.id.tv_cancle, view -> dialog.dismiss());
					 holder.setOnClickListener(R.id.tv_sure, view -> {
						// Cleared first so that a duplicate found on an earlier tap does not block
						// a new name.
						nameDuplicate = false;
						WordNoteModel wordNoteModel = new WordNoteModel();
						wordNoteModel.setPosition(R.mipmap.ic_word_note);
						EditText editText = (EditText) holder.getView(R.id.et_subject);
						wordNoteModel.setSubject(editText.getText().toString());
						// An empty name shows a toast and returns without dismissing, so the user
						// can type again.
						if(TextUtils.isEmpty(wordNoteModel.getSubject())||wordNoteModel.getPosition()==-1){
							com.blankj.utilcode.util.ToastUtils.showShort("请填写生词本名称");
							return;
						}
						 String etSubject =wordNoteModel.getSubject();
						 // The match is exact and case-sensitive. For example, typing "Unit1"
						 // while newWords holds "unit1" is not a duplicate and goes on to
						 // createNote.
						 for (NewWordEntity newWord : newWords) {
							 if(etSubject.equals(newWord.getNoteName())){
								 nameDuplicate=true;
								 break;
							 }
						}
						 if(nameDuplicate){
							 com.blankj.utilcode.util.ToastUtils.showShort("生词本已存在，请重新填写");
							 return;
						 }
						// The dialog closes as soon as the request is sent, before its result
						// arrives. The list refresh happens later in NewWordAddCallback.
						ApiClient2.getInstance().createNote(wordNoteModel.getSubject(),
								new NewWordAddCallback(this));
						dialog.dismiss();
					});
				}).setOutCancel(true).setDimAmount(0.5f).show(this);
	}

	void loadNewWords()
	{
		ApiClient2.getInstance().fetchCategories( new NewWordListCallback(this));
	}
	public static void start(Context context, String id)
	{
		Intent starter = new Intent(context,NewWordActivity.class);
		starter.putExtra("id",id);
		context.startActivity(starter);
	}


	@Override
	protected void initData(Bundle savedInstanceState)
	{
		// A null extra leaves hasIdExtra false, and any non-null string, even an empty one, sets
		// it to true.
		noteId = getIntent().getStringExtra("id");
		if(noteId!=null){
			hasIdExtra=true;
		}
		adapter = new NewWordNoteAdapter(this,hasIdExtra);
		adapter.setOnItemClickListener(new NewWordDeleteListener(this));
		// Three columns per row, and the divider includes the edges so the outer cells get borders
		// too.
		GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);

		GridDividerDecoration.Builder builder = new GridDividerDecoration.Builder(mContext);
		builder.setDividerHeightRes(R.dimen.divider_height);
		builder.setColorRes(R.color.tab_indicator);
		builder.setIncludeEdge(true);
		GridDividerDecoration decoration = builder.build();

		recycler.addItemDecoration(decoration);
		recycler.setLayoutManager(layoutManager);
		recycler.setAdapter(adapter);

		loadNewWords();
	}


	public void createBluetoothFilter() {
		if(!UserPrefs.isLoggedIn()){
			ActivityUtils.startActivity(LoginNewActivity.class);
			return;
		}
		// Each call flips the mode and the adapter receives the new value: false becomes true on
		// the first tap and false again on the second.
		editMode = !editMode;
		if (editMode) {
			adapter.setEditMode(true);
		} else {
			adapter.setEditMode(false);
		}
	}
}
