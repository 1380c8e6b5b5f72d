/*
 * Draft list screen that hosts a DraftListFragment built for the type passed in the launch intent,
 * with a right-hand title button that toggles a management mode. Clicks on back, text_right and
 * layout_delete all go through onClick. That method keeps isManaging, the button text, the
 * fragment's delete mode and the delete bar's visibility in step.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.DraftListFragment;

/**
 * 标签草稿箱
 */

public class TagDraftActivity extends BaseActivity {

	TextView textTitle;
	TextView textRight;

	private int type;

	FrameLayout fragmentContent;
	FrameLayout layoutDelete;
	private DraftListFragment draftFragment;
	/**
	 * True while the delete bar is shown; each text_right click flips it.
	 */
	private boolean isManaging = false;

	@Override
	protected void initView() {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {

		textTitle.setText(R.string.draft_box);
		textRight.setText("管理");
		textRight.setVisibility(View.VISIBLE);

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		draftFragment = DraftListFragment.newInstance(type);
		// replace rather than add, so re-running initData leaves a single draft fragment in
		// fragment_content.
		fragmentTransaction.replace(R.id.fragment_content, draftFragment);
		fragmentTransaction.commit();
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
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate so type is already set if the base class calls initData
		// during onCreate; a missing extra gives 1.
		type = getIntent().getIntExtra("type", 1);
		super.onCreate(savedInstanceState);
	}
}
