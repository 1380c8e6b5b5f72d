/*
 * Wires the image-editing layout to ImageEditingActivity. The constructor looks up every required
 * view by resource id, writes it into the activity's fields, and gives each clickable view its own
 * listener object built from this binding and the activity. Views that only need a click handler
 * are kept in this object's fields rather than the activity's, because unbind has to reach them
 * again to detach their listeners. A binding is meant for one bind and at most one unbind. After
 * unbind, neither this object nor the activity holds references to the bound views.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.graffiti.GraffitiView;
import com.caldalio.views.ImageClipView;
import com.caldalio.views.NoScrollView;

/**
 * Holds the bound activity until unbind runs. A null value marks the binding as already cleared,
 * which is how a second unbind is detected.
 */
public class ImageEditingActivity_ViewBinding implements Unbinder {
    private ImageEditingActivity target;
    /**
     * Each view stored from here on has a click listener attached in the constructor. It is kept
     * only so unbind can call setOnClickListener(null) on it and then drop the reference.
     */
    private View imageRightView;
    private View ivEraser1View;
    private View ivEraser2View;
    private View ivEraser3View;
    private View ivEraser4View;
    private View ivEraser5View;
    private View ivEraserUndoView;
    private View ivEraserRedoView;
    /**
     * photoView1 to photoView8 are click-only views bound to the ids image_back, ll_filter,
     * ll_shear, ll_eraser, ll_rotate, ll_bigimage, image_down and image_up, in that order. None of
     * them has a matching field on the activity.
     */
    private View photoView1;
    private View photoView2;
    private View photoView3;
    private View photoView4;
    private View photoView5;
    private View photoView6;
    private View photoView7;
    private View photoView8;

    /**
     * Must be given the root of the already inflated layout. Each findRequiredView or
     * findRequiredViewAsType call throws IllegalStateException, with the quoted description in its
     * message, when the id is absent, and castView throws the same way when the view is not of the
     * expected class. A layout edit that drops or retypes any id here therefore fails at bind time
     * rather than later.
     */
    public ImageEditingActivity_ViewBinding(final ImageEditingActivity imageEditingActivity, View view) {
        // Set before any lookup so that unbind can tell a live binding from a cleared one.
        this.target = imageEditingActivity;
        // The five numbered text views and the title are plain fields. They get no listener, so
        // unbind only nulls them.
        imageEditingActivity.text_title = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        imageEditingActivity.textView1 = Utils.findRequiredViewAsType(view, R.id.textView1, "field 'textView1'", TextView.class);
        imageEditingActivity.textView2 = Utils.findRequiredViewAsType(view, R.id.textView2, "field 'textView2'", TextView.class);
        imageEditingActivity.textView3 = Utils.findRequiredViewAsType(view, R.id.textView3, "field 'textView3'", TextView.class);
        imageEditingActivity.textView4 = Utils.findRequiredViewAsType(view, R.id.textView4, "field 'textView4'", TextView.class);
        imageEditingActivity.textView5 = Utils.findRequiredViewAsType(view, R.id.textView5, "field 'textView5'", TextView.class);
        // image_right is both a field and a click source. It is found as a plain View, cast
        // separately for the activity field, and the uncast reference is kept here for unbind. The
        // description names both uses, so a failure message points at either one.
        View imageRightView = Utils.findRequiredView(view, R.id.image_right, "field 'image_right' and method 'onView2Click'");
        imageEditingActivity.image_right = Utils.castView(imageRightView, R.id.image_right, "field 'image_right'", ImageView.class);
        this.imageRightView = imageRightView;
        // Every clickable view gets a separate listener instance of its own class, so replacing
        // one view's handler does not affect the others.
        imageRightView.setOnClickListener(new ImageEditingView2Click8Listener(this, imageEditingActivity));
        imageEditingActivity.ivImgGraffiti = Utils.findRequiredViewAsType(view, R.id.ivImgGraffiti, "field 'ivImgGraffiti'", GraffitiView.class);
        // The field name and the id differ here: photo_view is read from image_clip_column.
        // Renaming either one means updating this line.
        imageEditingActivity.photo_view = Utils.findRequiredViewAsType(view, R.id.image_clip_column, "field 'photo_view'", ImageClipView.class);
        imageEditingActivity.noScrollview = Utils.findRequiredViewAsType(view, R.id.noScrollview, "field 'noScrollview'", NoScrollView.class);
        imageEditingActivity.text_num = Utils.findRequiredViewAsType(view, R.id.text_num, "field 'text_num'", TextView.class);
        imageEditingActivity.frame_bottom_big_image = Utils.findRequiredViewAsType(view, R.id.frame_bottom_big_image, "field 'frame_bottom_big_image'", LinearLayout.class);
        imageEditingActivity.ll_image_filter = Utils.findRequiredViewAsType(view, R.id.ll_image_filter, "field 'll_image_filter'", LinearLayout.class);
        imageEditingActivity.mFilteRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_img_filter, "field 'mFilteRecyclerView'", RecyclerView.class);
        // The five dot views, undo and redo follow the same field-plus-listener pattern as
        // image_right. Each listener is a different class, and each view is stored here so unbind
        // can detach it.
        View ivEraser1View = Utils.findRequiredView(view, R.id.dot1, "field 'ivEraser1' and method 'onViewClicked'");
        imageEditingActivity.ivEraser1 = Utils.castView(ivEraser1View, R.id.dot1, "field 'ivEraser1'", ImageView.class);
        this.ivEraser1View = ivEraser1View;
        ivEraser1View.setOnClickListener(new ImageEditingClickListener(this, imageEditingActivity));
        View ivEraser2View = Utils.findRequiredView(view, R.id.dot2, "field 'ivEraser2' and method 'onViewClicked'");
        imageEditingActivity.ivEraser2 = Utils.castView(ivEraser2View, R.id.dot2, "field 'ivEraser2'", ImageView.class);
        this.ivEraser2View = ivEraser2View;
        ivEraser2View.setOnClickListener(new ImageEditingClickHandler(this, imageEditingActivity));
        View ivEraser3View = Utils.findRequiredView(view, R.id.dot3, "field 'ivEraser3' and method 'onViewClicked'");
        imageEditingActivity.ivEraser3 = Utils.castView(ivEraser3View, R.id.dot3, "field 'ivEraser3'", ImageView.class);
        this.ivEraser3View = ivEraser3View;
        ivEraser3View.setOnClickListener(new ImageEditingClickDelegate(this, imageEditingActivity));
        View ivEraser4View = Utils.findRequiredView(view, R.id.dot4, "field 'ivEraser4' and method 'onViewClicked'");
        imageEditingActivity.ivEraser4 = Utils.castView(ivEraser4View, R.id.dot4, "field 'ivEraser4'", ImageView.class);
        this.ivEraser4View = ivEraser4View;
        ivEraser4View.setOnClickListener(new ImageEditingClickAction(this, imageEditingActivity));
        View ivEraser5View = Utils.findRequiredView(view, R.id.dot5, "field 'ivEraser5' and method 'onViewClicked'");
        imageEditingActivity.ivEraser5 = Utils.castView(ivEraser5View, R.id.dot5, "field 'ivEraser5'", ImageView.class);
        this.ivEraser5View = ivEraser5View;
        ivEraser5View.setOnClickListener(new ImageEditingClickTarget(this, imageEditingActivity));
        View ivEraserUndoView = Utils.findRequiredView(view, R.id.undo, "field 'ivEraserUndo' and method 'onViewClicked'");
        imageEditingActivity.ivEraserUndo = Utils.castView(ivEraserUndoView, R.id.undo, "field 'ivEraserUndo'", ImageView.class);
        this.ivEraserUndoView = ivEraserUndoView;
        ivEraserUndoView.setOnClickListener(new ImageEditingClickWrapper(this, imageEditingActivity));
        View ivEraserRedoView = Utils.findRequiredView(view, R.id.redo, "field 'ivEraserRedo' and method 'onViewClicked'");
        imageEditingActivity.ivEraserRedo = Utils.castView(ivEraserRedoView, R.id.redo, "field 'ivEraserRedo'", ImageView.class);
        this.ivEraserRedoView = ivEraserRedoView;
        ivEraserRedoView.setOnClickListener(new ImageEditingClickRunner(this, imageEditingActivity));
        // From here to the click-only views, every lookup is a plain field with no listener. The
        // paired names, such as photoFilter and photoFilter2, are separate ids and are bound
        // independently.
        imageEditingActivity.layoutEdit = Utils.findRequiredViewAsType(view, R.id.ll_edit, "field 'layoutEdit'", LinearLayout.class);
        imageEditingActivity.frameClip = Utils.findRequiredViewAsType(view, R.id.frame_clip, "field 'frameClip'", RelativeLayout.class);
        imageEditingActivity.photoFilter = Utils.findRequiredViewAsType(view, R.id.photo_filter, "field 'photoFilter'", ImageView.class);
        imageEditingActivity.photoFilter2 = Utils.findRequiredViewAsType(view, R.id.photo_filter2, "field 'photoFilter2'", ImageView.class);
        imageEditingActivity.photoShear = Utils.findRequiredViewAsType(view, R.id.photo_shear, "field 'photoShear'", ImageView.class);
        imageEditingActivity.photoShear2 = Utils.findRequiredViewAsType(view, R.id.photo_shear2, "field 'photoShear2'", ImageView.class);
        imageEditingActivity.photoEraser2 = Utils.findRequiredViewAsType(view, R.id.photo_eraser2, "field 'photoEraser2'", ImageView.class);
        imageEditingActivity.photoEraser = Utils.findRequiredViewAsType(view, R.id.photo_eraser, "field 'photoEraser'", ImageView.class);
        imageEditingActivity.photoRotate2 = Utils.findRequiredViewAsType(view, R.id.photo_rotate2, "field 'photoRotate2'", ImageView.class);
        imageEditingActivity.photoRotate = Utils.findRequiredViewAsType(view, R.id.photo_rotate, "field 'photoRotate'", ImageView.class);
        imageEditingActivity.photoBigimage2 = Utils.findRequiredViewAsType(view, R.id.photo_bigimage2, "field 'photoBigimage2'", ImageView.class);
        imageEditingActivity.photoBigimage = Utils.findRequiredViewAsType(view, R.id.photo_bigimage, "field 'photoBigimage'", ImageView.class);
        // Click-only views are found without a cast, because no typed field needs them. Only this
        // object keeps a reference to them.
        View photoView1 = Utils.findRequiredView(view, R.id.image_back, "method 'onView2Click'");
        this.photoView1 = photoView1;
        photoView1.setOnClickListener(new ImageEditingView2ClickHandler(this, imageEditingActivity));
        View photoView2 = Utils.findRequiredView(view, R.id.ll_filter, "method 'onView2Click'");
        this.photoView2 = photoView2;
        photoView2.setOnClickListener(new ImageEditingView2ClickListener(this, imageEditingActivity));
        View photoView3 = Utils.findRequiredView(view, R.id.ll_shear, "method 'onView2Click'");
        this.photoView3 = photoView3;
        photoView3.setOnClickListener(new ImageEditingView2ClickAltListener(this, imageEditingActivity));
        View photoView4 = Utils.findRequiredView(view, R.id.ll_eraser, "method 'onView2Click'");
        this.photoView4 = photoView4;
        photoView4.setOnClickListener(new ImageEditingView2Click3Listener(this, imageEditingActivity));
        View photoView5 = Utils.findRequiredView(view, R.id.ll_rotate, "method 'onView2Click'");
        this.photoView5 = photoView5;
        photoView5.setOnClickListener(new ImageEditingView2Click4Listener(this, imageEditingActivity));
        View photoView6 = Utils.findRequiredView(view, R.id.ll_bigimage, "method 'onView2Click'");
        this.photoView6 = photoView6;
        photoView6.setOnClickListener(new ImageEditingView2Click5Listener(this, imageEditingActivity));
        View photoView7 = Utils.findRequiredView(view, R.id.image_down, "method 'onView2Click'");
        this.photoView7 = photoView7;
        photoView7.setOnClickListener(new ImageEditingView2Click6Listener(this, imageEditingActivity));
        View photoView8 = Utils.findRequiredView(view, R.id.image_up, "method 'onView2Click'");
        this.photoView8 = photoView8;
        photoView8.setOnClickListener(new ImageEditingView2Click7Listener(this, imageEditingActivity));
    }

    /**
     * Clears state in three stages: it marks the binding as cleared, nulls every view field it set
     * on the activity, then detaches and drops each stored listener view. Every view stored in the
     * constructor has a matching pair of lines here, and a view added there without one would keep
     * its listener after unbind.
     */
    @Override
    public void unbind() {
        ImageEditingActivity imageEditingActivity = this.target;
        if (imageEditingActivity != null) {
            // Cleared before anything else. If a later line throws, a retried unbind then reports
            // that the bindings are already cleared instead of running again.
            this.target = null;
            imageEditingActivity.text_title = null;
            imageEditingActivity.textView1 = null;
            imageEditingActivity.textView2 = null;
            imageEditingActivity.textView3 = null;
            imageEditingActivity.textView4 = null;
            imageEditingActivity.textView5 = null;
            imageEditingActivity.image_right = null;
            imageEditingActivity.ivImgGraffiti = null;
            imageEditingActivity.photo_view = null;
            imageEditingActivity.noScrollview = null;
            imageEditingActivity.text_num = null;
            imageEditingActivity.frame_bottom_big_image = null;
            imageEditingActivity.ll_image_filter = null;
            imageEditingActivity.mFilteRecyclerView = null;
            imageEditingActivity.ivEraser1 = null;
            imageEditingActivity.ivEraser2 = null;
            imageEditingActivity.ivEraser3 = null;
            imageEditingActivity.ivEraser4 = null;
            imageEditingActivity.ivEraser5 = null;
            imageEditingActivity.ivEraserUndo = null;
            imageEditingActivity.ivEraserRedo = null;
            imageEditingActivity.layoutEdit = null;
            imageEditingActivity.frameClip = null;
            imageEditingActivity.photoFilter = null;
            imageEditingActivity.photoFilter2 = null;
            imageEditingActivity.photoShear = null;
            imageEditingActivity.photoShear2 = null;
            imageEditingActivity.photoEraser2 = null;
            imageEditingActivity.photoEraser = null;
            imageEditingActivity.photoRotate2 = null;
            imageEditingActivity.photoRotate = null;
            imageEditingActivity.photoBigimage2 = null;
            imageEditingActivity.photoBigimage = null;
            // Each listener is detached before its reference is dropped, so the view no longer
            // points at a listener built with this binding and the activity.
            this.imageRightView.setOnClickListener(null);
            this.imageRightView = null;
            this.ivEraser1View.setOnClickListener(null);
            this.ivEraser1View = null;
            this.ivEraser2View.setOnClickListener(null);
            this.ivEraser2View = null;
            this.ivEraser3View.setOnClickListener(null);
            this.ivEraser3View = null;
            this.ivEraser4View.setOnClickListener(null);
            this.ivEraser4View = null;
            this.ivEraser5View.setOnClickListener(null);
            this.ivEraser5View = null;
            this.ivEraserUndoView.setOnClickListener(null);
            this.ivEraserUndoView = null;
            this.ivEraserRedoView.setOnClickListener(null);
            this.ivEraserRedoView = null;
            this.photoView1.setOnClickListener(null);
            this.photoView1 = null;
            this.photoView2.setOnClickListener(null);
            this.photoView2 = null;
            this.photoView3.setOnClickListener(null);
            this.photoView3 = null;
            this.photoView4.setOnClickListener(null);
            this.photoView4 = null;
            this.photoView5.setOnClickListener(null);
            this.photoView5 = null;
            this.photoView6.setOnClickListener(null);
            this.photoView6 = null;
            this.photoView7.setOnClickListener(null);
            this.photoView7 = null;
            this.photoView8.setOnClickListener(null);
            this.photoView8 = null;
            return;
        }
        // Reached only when target is already null, which means unbind was called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
