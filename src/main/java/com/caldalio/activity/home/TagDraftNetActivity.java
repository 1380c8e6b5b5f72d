/*
 * Draft box screen that shows a DraftListFragmentNew for the intent's type and toggles a
 * management mode from the right-hand title button. For type 1 a second button opens
 * TextEditDraftBoxActivity. The fragment can also end management itself through its delete-mode
 * listener, which resets the button text and hides the delete bar.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.DraftListFragmentNew;

/**
 * 标签草稿箱
 */

public class TagDraftNetActivity extends BaseActivity {

	TextView textTitle;
	TextView textRight;
	TextView textRight2;

	private int type;

	FrameLayout fragmentContent;
	FrameLayout layoutDelete;
	private DraftListFragmentNew draftFragment;
	private boolean isManaging = false;

	@Override
	protected void initView() {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {

		textTitle.setText("草稿箱");
		textRight.setText("管理");
		// For any type other than 1, textRight2 keeps whatever visibility the layout gives it.
		if (type == 1) {
			textRight2.setVisibility(View.VISIBLE);
		}
		textRight.setVisibility(View.VISIBLE);

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		draftFragment = DraftListFragmentNew.newInstance(type);
		fragmentTransaction.replace(R.id.fragment_content, draftFragment);
		fragmentTransaction.commit();
		// Called by the fragment with its new delete-mode state; only a false value is acted on,
		// restoring the button's initial label and hiding layoutDelete.
		draftFragment.setDeleteModeListener(status ->{
			if (!status) {
				textRight.setText("管理");
				layoutDelete.setVisibility(View.GONE);
			}
		});
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_draft;
	}

	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_back:
				finish();
				break;
			case R.id.text_right:

				if (!isManaging) {
					textRight.setText(getResources().getString(R.string.tab_complete));
				} else {
					textRight.setText("管理");
				}
				isManaging = !isManaging;
				if (draftFragment != null) {
					draftFragment.setDeleteMode(isManaging);
				}
				layoutDelete.setVisibility(isManaging ? View.VISIBLE : View.GONE);
				break;
			case R.id.layout_delete:
				draftFragment.deleteSelected();
				break;
			case R.id.text_right2:
				TextEditDraftBoxActivity.start(mContext);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		type = getIntent().getIntExtra("type", 1);
		super.onCreate(savedInstanceState);
	}


	/**
	 * Launch helper; the type extra it stores is the one onCreate reads back, defaulting to 1 when
	 * absent.
	 */
	public static void start(Context mContext, int type) {
		Intent intent = new Intent(mContext, TagDraftNetActivity.class);
		intent.putExtra("type", type);
		mContext.startActivity(intent);
	}
}
