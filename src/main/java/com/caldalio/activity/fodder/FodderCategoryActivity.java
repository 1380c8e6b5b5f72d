/*
 * Hosts a bottom-sheet category picker. start puts the current category in the intent, onCreate
 * reads it, and initData hands it to a CategoryDialogFragment that is shown at once. When the
 * screen finishes, the ids of the dialog's selected categories are saved as one string under the
 * user's category key in KvStore, and App is flagged to refresh.
 */
package com.caldalio.activity.fodder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caldalio.R;
import com.caldalio.activity.App;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.fodder.Category;
import com.caldalio.fragment.CategoryDialogFragment;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.KvStore;

import java.util.Iterator;

public class FodderCategoryActivity extends BaseActivity {
    private CategoryDialogFragment categoryDialog;
    private int currentCategory;

    /**
     * The category index travels as the "currentCategory" int extra, which onCreate reads back.
     */
    public static void start(Context context, int currentCategory) {
        Intent intent = new Intent(context, FodderCategoryActivity.class);
        intent.putExtra("currentCategory", currentCategory);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fodder_category;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // categoryDialog is created here and read again in finish, which takes its
        // selectedCategories.
        this.categoryDialog = CategoryDialogFragment.newInstance(this.currentCategory);
        this.categoryDialog.show(this.getSupportFragmentManager(), "demoBottom");
    }

    @Override
    protected void initView() {

    }

    @Override
    public void finish() {
        // The refresh flag is raised on every finish, whether or not the selection changed.
        App.setNeedRefresh(true);
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.categoryDialog.selectedCategories.iterator();

        // Store the chosen category ids as a comma-separated list
        while (iterator.hasNext()) {
            // Every id is followed by a comma, so ids 3 and 7 give "3,7," with a trailing comma.
            // An empty selection stores an empty string.
            builder.append("" + ((Category) iterator.next()).getId());
            builder.append(",");
        }

        // Any earlier value under the same key is replaced.
        KvStore.putString(UserPrefs.getCategoryKey(this.mContext), builder.toString(), this.mContext);
        LogUtils.log("==finish====");
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This falls back to 0 when the activity is started without the extra.
        this.currentCategory = this.getIntent().getIntExtra("currentCategory", 0);
        super.onCreate(savedInstanceState);
    }
}
