/*
 * A dialog for entering a link's address, name and icon. The layout is set and its views are wired
 * in the constructor. A click on the icon is passed to the subclass through onIconClick, and the
 * subclass can then hand back a bitmap with setIcon. Save checks the inputs in a fixed order and
 * passes the values to onSubmit only when every check passes.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UrlChecker;

public abstract class AddLinkDialog extends Dialog {

    private EditText urlEdit;
    private EditText nameEdit;
    private ImageView iconView;
    private TextView saveButton;
    private TextView cancelButton;
    private Bitmap icon;

    public abstract void onIconClick();
    public abstract void onSubmit(String url, String name, Bitmap icon);

    /**
     * The layout is inflated here rather than in onCreate, so the views exist as soon as the
     * dialog is built and setIcon can be called before show.
     */
    public AddLinkDialog(Context context) {
        super(context, R.style.AddLinkDialogTheme);
        setContentView(R.layout.dialog_add_link);

        initViews();
    }

    private void initViews() {
        urlEdit = findViewById(R.id.et_url);
        nameEdit = findViewById(R.id.et_name);
        iconView = findViewById(R.id.ivWeb);
        saveButton = findViewById(R.id.tv_sure);
        cancelButton = findViewById(R.id.tv_cancle);
        iconView = findViewById(R.id.ivWeb);

        // The checks run in order (empty URL, URL rejected by UrlChecker, empty name, no icon).
        // The first failure shows its toast and returns, so only one message appears per click.
        saveButton.setOnClickListener(v -> {
            String url = urlEdit.getText().toString();
            String name = nameEdit.getText().toString();

            if (TextUtils.isEmpty(url)) {
                ToastUtils.showToast(getContext(), "未输入网址");
                return;
            }

            if (!UrlChecker.isValidUrl(url)) {
                ToastUtils.showToast(getContext(), "网址格式不正确");
                return;
            }

            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(getContext(), "未输入名称");
                return;
            }

            if (icon == null) {
                ToastUtils.showToast(getContext(), "未添加图标");
                return;
            }

            // The dialog is dismissed before onSubmit runs, so the callback runs with the dialog
            // already closed.
            dismiss();
            onSubmit(url, name, icon);
        });

        iconView.setOnClickListener(v -> onIconClick());
        cancelButton.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both the stored bitmap and the image view are updated, so the save check for a missing icon
     * passes after this call.
     */
    public void setIcon(Bitmap icon) {
        this.icon = icon;
        iconView.setImageBitmap(icon);
    }

}
