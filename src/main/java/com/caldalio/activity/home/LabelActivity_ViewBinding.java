/*
 * Connects LabelActivity to its layout. It stores 21 looked-up views in the activity's fields and
 * gives 14 views click listeners, keeping each clicked view in a private field so unbind can
 * detach it. Nine views are both a field and a click target: each is found once as a View, then
 * cast to the field's type. The other five are click targets only. The one-argument constructor
 * binds against the window's decor view. unbind clears every field and listener, and a second call
 * throws.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.EditTextWithScrollView;
import com.caldalio.views.FrameImage;
import com.caldalio.widget.ItemEditBottom;
import com.caldalio.widget.ViewFontSet;

public class LabelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats an already-null value as a second call and throws.
   */
  private LabelActivity target;

  /**
   * Each view* field holds a clicked view only so unbind can remove its listener; the activity's
   * own fields are cleared separately.
   */
  private View viewEtContent;
  private View viewBtnFont;
  private View viewBtnPhoto;
  private View viewBtnBubble;
  private View viewBtnSticker;
  private View viewBtnQrCode;
  private View viewBtnTheme;
  private View viewBtnGraffiti;
  private View viewBtnKeyBoard;
  private View viewBtnBack;
  private View viewBtnSave;
  private View viewBtnPrint;
  private View viewBtnBottom;
  private View viewTvCommit;

  /**
   * Binds against the decor view, so the activity's content must already be set, or the required
   * lookups throw.
   */
  @UiThread
  public LabelActivity_ViewBinding(LabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Annotated for the main thread, because it looks up views and sets listeners on them.
   */
  @UiThread
  public LabelActivity_ViewBinding(final LabelActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookup of a custom view; it throws if the view with this id is not a FrameImage.
    target.frame_image = Utils.findRequiredViewAsType(source, R.id.frame_image, "field 'frame_image'", FrameImage.class);
    // Found once as a plain View and then cast, so the field and the click target are the same
    // view object.
    view = Utils.findRequiredView(source, R.id.etContent, "field 'etContent' and method 'OnClick'");
    // castView throws if the view is not an EditTextWithScrollView, and its message names the
    // field.
    target.etContent = Utils.castView(view, R.id.etContent, "field 'etContent'", EditTextWithScrollView.class);
    viewEtContent = view;
    // The description names OnClick, as it does for btnBottom, which gets its own
    // LabelClickListener3 instance later.
    view.setOnClickListener(new LabelClickListener3(this, target));
    target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.layoutEditBottom = Utils.findRequiredViewAsType(source, R.id.layoutEditBottom, "field 'layoutEditBottom'", LinearLayout.class);
    target.layoutEditBottomForeign = Utils.findRequiredViewAsType(source, R.id.layoutEditBottomForeign, "field 'layoutEditBottomForeign'", LinearLayout.class);
    target.qrInputBottom = Utils.findRequiredViewAsType(source, R.id.qrInputBottom, "field 'qrInputBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFont, "field 'btnFont' and method 'onViewClicked'");
    target.btnFont = Utils.castView(view, R.id.btnFont, "field 'btnFont'", ItemEditBottom.class);
    viewBtnFont = view;
    // btnQrCode later gets another instance of LabelClickListener1; the descriptions of both views
    // name onViewClicked.
    view.setOnClickListener(new LabelClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'onViewClicked'");
    target.btnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'btnPhoto'", ItemEditBottom.class);
    viewBtnPhoto = view;
    // tvCommit at the end also gets a LabelClickListener2 instance, and its description also names
    // onViewClicked.
    view.setOnClickListener(new LabelClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btnBubble, "field 'btnBubble' and method 'onViewClicked'");
    target.btnBubble = Utils.castView(view, R.id.btnBubble, "field 'btnBubble'", ItemEditBottom.class);
    viewBtnBubble = view;
    // Each button gets its own listener object, even where two views share a listener class.
    view.setOnClickListener(new LabelClickListener42(this, target));
    view = Utils.findRequiredView(source, R.id.btnSticker, "field 'btnSticker' and method 'onViewClicked'");
    target.btnSticker = Utils.castView(view, R.id.btnSticker, "field 'btnSticker'", ItemEditBottom.class);
    viewBtnSticker = view;
    view.setOnClickListener(new LabelClickListener52(this, target));
    view = Utils.findRequiredView(source, R.id.btnQrCode, "field 'btnQrCode' and method 'onViewClicked'");
    target.btnQrCode = Utils.castView(view, R.id.btnQrCode, "field 'btnQrCode'", ItemEditBottom.class);
    viewBtnQrCode = view;
    view.setOnClickListener(new LabelClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.btnTheme, "field 'btnTheme' and method 'onViewClicked'");
    target.btnTheme = Utils.castView(view, R.id.btnTheme, "field 'btnTheme'", ItemEditBottom.class);
    viewBtnTheme = view;
    // btnKeyBoard below gets a new instance of this same class.
    view.setOnClickListener(new LabelClickListener33(this, target));
    view = Utils.findRequiredView(source, R.id.btnGraffiti, "field 'btnGraffiti' and method 'onViewClicked'");
    target.btnGraffiti = Utils.castView(view, R.id.btnGraffiti, "field 'btnGraffiti'", ItemEditBottom.class);
    viewBtnGraffiti = view;
    // Only this view uses LabelViewClickListener in this binding.
    view.setOnClickListener(new LabelViewClickListener(this, target));
    // editInput is bound as a field only, with no click listener.
    target.editInput = Utils.findRequiredViewAsType(source, R.id.editInput, "field 'editInput'", EditText.class);
    // btnKeyBoard is cast to ImageView, unlike the ItemEditBottom buttons above it.
    view = Utils.findRequiredView(source, R.id.btnKeyBoard, "field 'btnKeyBoard' and method 'onViewClicked'");
    target.btnKeyBoard = Utils.castView(view, R.id.btnKeyBoard, "field 'btnKeyBoard'", ImageView.class);
    viewBtnKeyBoard = view;
    view.setOnClickListener(new LabelClickListener33(this, target));
    // From here to viewFontSet, each view is looked up and typed in one call and gets no listener.
    target.image_right2 = Utils.findRequiredViewAsType(source, R.id.image_right2, "field 'image_right2'", ImageView.class);
    target.image_right3 = Utils.findRequiredViewAsType(source, R.id.image_right3, "field 'image_right3'", ImageView.class);
    target.text_font = Utils.findRequiredViewAsType(source, R.id.text_font, "field 'text_font'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.viewFontSet = Utils.findRequiredViewAsType(source, R.id.viewFontSet, "field 'viewFontSet'", ViewFontSet.class);
    // The next five views are click targets only; the activity gets no field for them, so only the
    // private view* fields hold them.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'OnClick'");
    viewBtnBack = view;
    // btnBack and btnPrint each get a LabelClickListener23 instance, and the descriptions of both
    // name OnClick.
    view.setOnClickListener(new LabelClickListener23(this, target));
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'OnClick'");
    viewBtnSave = view;
    // btnSave is the only view here that gets LabelClickListener5.
    view.setOnClickListener(new LabelClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.btnPrint, "method 'OnClick'");
    viewBtnPrint = view;
    view.setOnClickListener(new LabelClickListener23(this, target));
    view = Utils.findRequiredView(source, R.id.btnBottom, "method 'OnClick'");
    viewBtnBottom = view;
    // btnBottom shares the LabelClickListener3 class with etContent, through a separate instance.
    view.setOnClickListener(new LabelClickListener3(this, target));
    // tvCommit's description names onViewClicked, unlike the four click-only views before it,
    // which name OnClick.
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new LabelClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later call sees the binding as already cleared, even if a
    // step below fails.
    this.target = null;

    // All 21 activity fields set in the constructor are cleared, including the nine that are also
    // click targets.
    target.frame_image = null;
    target.etContent = null;
    target.image_right = null;
    target.scrollView = null;
    target.layoutEditBottom = null;
    target.layoutEditBottomForeign = null;
    target.qrInputBottom = null;
    target.btnFont = null;
    target.btnPhoto = null;
    target.btnBubble = null;
    target.btnSticker = null;
    target.btnQrCode = null;
    target.btnTheme = null;
    target.btnGraffiti = null;
    target.editInput = null;
    target.btnKeyBoard = null;
    target.image_right2 = null;
    target.image_right3 = null;
    target.text_font = null;
    target.text_title = null;
    target.viewFontSet = null;
    // Then each of the 14 stored click views loses its listener, and the reference to it is
    // dropped.
    viewEtContent.setOnClickListener(null);
    viewEtContent = null;
    viewBtnFont.setOnClickListener(null);
    viewBtnFont = null;
    viewBtnPhoto.setOnClickListener(null);
    viewBtnPhoto = null;
    viewBtnBubble.setOnClickListener(null);
    viewBtnBubble = null;
    viewBtnSticker.setOnClickListener(null);
    viewBtnSticker = null;
    viewBtnQrCode.setOnClickListener(null);
    viewBtnQrCode = null;
    viewBtnTheme.setOnClickListener(null);
    viewBtnTheme = null;
    viewBtnGraffiti.setOnClickListener(null);
    viewBtnGraffiti = null;
    viewBtnKeyBoard.setOnClickListener(null);
    viewBtnKeyBoard = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
    viewBtnBottom.setOnClickListener(null);
    viewBtnBottom = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
