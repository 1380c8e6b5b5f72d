/*
 * Dialog for adding a link with an icon: on submit it uploads the icon and, once the upload
 * reports a URL, saves name, link, icon URL and request code through the activity.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.graphics.Bitmap;

import com.caldalio.utils.ImageUploader;
import com.caldalio.views.AddLinkDialog;

class SiteImageSaveDialog extends AddLinkDialog {

    final NewSiteIndexActivity activity;
    final int requestCode;

    SiteImageSaveDialog(NewSiteIndexActivity activity, Context mContext, int requestCode) {
        super(mContext);
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onSubmit(String name, String url, Bitmap icon) {
        // The uploader is a shared instance from getInstance, but the listener is set through a
        // static method.
        ImageUploader uploader = ImageUploader.getInstance();

        // Once the icon is uploaded, the returned URL is saved together with the link
        ImageUploader.setOnUploadListener(url1 -> activity.updateWeb(name, url, url1,  requestCode));
        // Upload starts only after the listener is set, so its result has somewhere to go.
        uploader.upload(icon, activity.mContext);
    }

    @Override
    public void onIconClick() {
        // Picker setup runs before the grid opens; 101 is passed straight through to
        // openImageGrid.
        activity.initImagePicker();
        activity.openImageGrid(101);
    }
}
