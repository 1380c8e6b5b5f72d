/*
 * Hosts a screen that lists site groups from the server in a RecyclerView and lets the user search
 * for text or open a typed address. initData sets up the list and the editor and registers for
 * events. initView leaves manage mode and requests the group list, which showGroups renders.
 * Event-bus messages open per-item dialogs that are kept in fields, and the photo dialog later
 * receives an image picked in onActivityResult.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.base.dialog.BaseDialog;
import com.caldalio.adapter.WebGroupAdapter;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.WebGroupEntity;
import com.caldalio.network.ApiClient2;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UrlChecker;
import com.e.label.utils.load.GlideImageLoader;
import com.caldalio.views.AddLinkDialog;
import com.caldalio.views.TwoButtonDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网页打印主页
 */
public class NewSiteIndexActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, NewSiteIndexActivity.class);
        context.startActivity(intent);
    }


    TextView textTitle;
    TextView text_right;
    EditText editWeb;
    ImageView addGroup;
    RecyclerView mRecyclerView;

    private WebGroupAdapter adapter;

    /**
     * The adapter is given this same list in initData, and showGroups appends to it in place, so
     * notifyDataSetChanged is enough to refresh the view.
     */
    List<WebGroupEntity> webGroups = new ArrayList<>();
    private boolean manageMode;//是否是管理模式
    /**
     * Kept so showPickedPhoto can place a picked image on the dialog that asked for it. It stays
     * null until a 100036 message arrives.
     */
    private AddLinkDialog photoDialog;
    private TwoButtonDialog deleteDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_site_index;
    }

    @Override
    protected void initView() {
        // The adapter is only created in initData, so it may still be null here.
        if (adapter != null) {
            adapter.setEditable(false);
        }
        manageMode = false;
        text_right.setText("管理");
        // The request is asynchronous, and SiteListCallback holds this activity so it can deliver
        // the result.
        ApiClient2.getInstance().fetchByLanguage("0", new SiteListCallback(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("管理");
        textTitle.setText("网页打印");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NewSiteIndexAdapter(this, mContext, webGroups);
        mRecyclerView.setAdapter(adapter);

        // Only the search action key triggers a search. Returning false leaves the action to the
        // editor's default handling.
        editWeb.setOnEditorActionListener((view, action, event) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                searchFromInput();
            }
            return false;
        });
        registerEvent();
    }

    private void searchFromInput() {
        String word = editWeb.getText().toString();
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showToast(mContext, "内容为空");
        } else {
            // Input that UrlChecker accepts opens as it is. Any other input is encoded with
            // Uri.encode and appended as the word parameter, so "a b" becomes word=a%20b.
            if (UrlChecker.isUrl(word)) {
                SearchActivity.startWebPage(mContext, word, true, 2);
            } else {
                SearchActivity.startWebPage(mContext, "https://m.baidu.com/from=BAIDU_FROM_ID/s?word=" + Uri.encode(word), true, 2);
            }
        }
    }


    /**
     * The settings are stored on the shared ImagePicker singleton and apply to the next
     * ImageGridActivity launch. Multi mode is on but capped at one image.
     */
    final void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(1);

    }

    final void showAddGroupDialog() {
        BaseDialog.init()
                .setLayoutId(R.layout.dialog_site_group)
                .setConvertListener((holder, dialog) -> {
                    holder.setOnClickListener(R.id.dissmiss, view -> dialog.dismiss());
                    // An empty name shows a toast and leaves the dialog open. Otherwise the create
                    // request is sent and the dialog closes without waiting for the result.
                    holder.setOnClickListener(R.id.done, view -> {
                        EditText editText = (EditText) holder.getView(R.id.edit_name);
                        String name = editText.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showToast(mContext, "未输入名称");
                        } else {
                            createGroup(name);
                            dialog.dismiss();
                        }
                    });
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(mContext);
    }

    /**
     * The result comes back through onActivityResult, which reads images only for request codes
     * 100 and 101.
     */
    final void openImageGrid(int requestCode) {
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, requestCode);
    }

    final void updateWeb(String url, String name, String tag, int id) {
        showLoadingDialog();
        ApiClient2.getInstance().addWebResource(tag, name, url, id, new SiteAddLoadingCallback(this));
    }

    final void showDeleteGroupDialog(int id) {
        SiteCategoryDialog photoDialog = new SiteCategoryDialog(this, mContext, 1, id);
        photoDialog.setMessage("确定删除此分组？");
        photoDialog.show();
    }

    private void createGroup(String name) {
        ApiClient2.getInstance().createGroup(name, "0", new SiteAddCallback(this));
    }

    void showGroups(MqListResult<WebGroupEntity> data) {
        if (data != null) {
            List<WebGroupEntity> groups = data.getData();
            // A null or empty group list shows the addGroup view. A null result changes nothing.
            if (groups != null && groups.size() > 0) {
                addGroup.setVisibility(View.GONE);
                webGroups.addAll(groups);
                //每个分组末尾追加一个 id 为 0 的项
                for (WebGroupEntity webGroup : webGroups) {
                    WebGroupEntity.WebListBean webListBean=new WebGroupEntity.WebListBean();
                    webListBean.setId(0);
                    webGroup.getWebList().add(webListBean);
                }
                adapter.notifyDataSetChanged();
            } else {
                addGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Images are read only when data is present and the code is 100 or 101. Anything else
        // shows the cancel-upload toast, and code 101 also closes the screen.
        if (data != null && (requestCode == 101 || requestCode == 100)) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            showPickedPhoto(images);
        } else {
            if (requestCode == 101) {
                finish();
            }
            ToastUtils.showToast(mContext, ResourceUtils.getString(mContext, R.string.cancel_upload));
        }
    }


    private void showPickedPhoto(ArrayList<ImageItem> images) {
        if (images != null && images.size() > 0) {
            // Only the first image is decoded, which matches the select limit of one. The bitmap
            // is dropped if no photo dialog exists.
            Bitmap bitmap = BitmapFactory.decodeFile(images.get(0).path);
            if (photoDialog != null) {
                photoDialog.setIcon(bitmap);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void choosePhoto(Message msg) {
        // This runs on the main thread, and arg1 carries the item id for both codes. 100036 opens
        // a dialog stored in photoDialog, and 100037 opens a delete confirmation stored in
        // deleteDialog. Other codes are ignored.
        if (msg.what == 100036) {
            int id = msg.arg1;
            photoDialog = new SiteImageSaveDialog(this, mContext, id);
            photoDialog.show();
        } else if (msg.what == 100037) {
            int id = msg.arg1;
            deleteDialog = new SiteRemoveDialog(this, mContext, 1, id);
            if (deleteDialog != null) {
                deleteDialog.setMessage("确定删除此网址？");
            }
            if (deleteDialog != null) {
                deleteDialog.show();
            }
        }
    }

    public void addGroupBtn() {
        showAddGroupDialog();
    }

    /**
     * Uses the same routing as searchFromInput, but is reached by tapping the search layout
     * instead of the keyboard action.
     */
    public void layoutSearch() {
        String word = editWeb.getText().toString();
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showToast(mContext, "内容为空");
        } else {
            if (UrlChecker.isUrl(word)) {
                SearchActivity.startWebPage(mContext, word, true, 2);
            } else {
                SearchActivity.startWebPage(mContext, "https://m.baidu.com/from=BAIDU_FROM_ID/s?word=" + Uri.encode(word), true, 2);
            }
        }
    }

    /**
     * Each call flips manageMode and keeps the adapter's editable flag and the right-hand label in
     * step with it.
     */
    public void manage() {
        manageMode = !manageMode;
        if (manageMode) {
            adapter.setEditable(true);
            text_right.setText("完成");
        } else {
            adapter.setEditable(false);
            text_right.setText("管理");
        }
    }


    /**
     * Bound to the back view, it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
