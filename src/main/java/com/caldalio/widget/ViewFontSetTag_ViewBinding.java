/*
 * Connects a ViewFontSetTag to the views inside a layout root, using ButterKnife's Unbinder
 * contract. The constructor resolves each view by resource id, casts it to the declared type, and
 * stores it in a field of the target. Clickable views also get their own listener, built from this
 * binding and the target, and are kept in private fields of the binding. unbind() undoes both
 * steps. It clears every target field and detaches every stored listener, so it must run exactly
 * once, after construction has finished.
 */
package com.caldalio.widget;

import com.caldalio.R;
import com.caldalio.views.MySeekBar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the target and the clickable views between construction and unbind. Without it the
 * listeners could not be removed later.
 */
public class ViewFontSetTag_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind(). Null therefore marks the
     * binding as already released.
     */
    private ViewFontSetTag target;

    /**
     * One slot per view that got a click listener. These hold the raw View that setOnClickListener
     * was called on, so unbind() can remove the listener without going back through the target's
     * fields.
     */
    private View viewLayoutFontBold;
    private View viewLayoutFontUnderLine;
    private View viewLayoutFontItalic;
    private View viewLayoutAlignLeft;
    private View viewLayoutAlignCenter;
    private View viewLayoutAlignRight;
    private View viewIvAddrow;
    private View viewIvReducerow;
    private View viewIvRotate;
    private View viewIvAddCol;
    private View viewIvReduceCol;
    private View viewIvAddLineWidth;
    private View viewIvReduceLineWidth;
    private View viewIvAddSingleLineWidth;
    private View viewIvReduceSingleLineWidth;
    private View viewIvFill;
    private View viewTvTypeText;
    private View viewTvTypeFont;
    /**
     * These four hold the views that receive a listener but have no field in the target. This
     * binding is the only place that keeps a reference to them.
     */
    private View onViewClickedView;
    private View onViewClickedOtherView;
    private View onViewClicked3View;
    private View onViewClicked3OtherView;

    /**
     * Lookups run in a fixed sequence against source. If any id is missing or has the wrong type,
     * the library call throws and construction stops there. The fields assigned before that point
     * stay set on the target, but no binding is returned, so there is nothing to unbind.
     */
    public ViewFontSetTag_ViewBinding(ViewFontSetTag target, View source) {
        this.target = target;

        // Reused for every clickable view. Each one is first fetched as a plain View, then cast,
        // stored and given a listener.
        View view;
        // Non-clickable views are found and cast in one call. The quoted text only names the field
        // in the error message raised when the view is absent or of another type.
        target.seekbarFont = Utils.findRequiredViewAsType(source, R.id.seekbarFont, "field 'seekbarFont'", MySeekBar.class);
        target.ivFontBold = Utils.findRequiredViewAsType(source, R.id.ivFontBold, "field 'ivFontBold'", ImageView.class);
        // Clickable views take two steps, because the uncast View must also be kept for unbind().
        // The description names both the field and the click method that the view is wired to.
        view = Utils.findRequiredView(source, R.id.layoutFontBold, "field 'layoutFontBold' and method 'onViewClicked'");
        target.layoutFontBold = Utils.castView(view, R.id.layoutFontBold, "field 'layoutFontBold'", FrameLayout.class);
        // Must be stored before unbind() can run. unbind() calls setOnClickListener(null) on this
        // field without a null check.
        viewLayoutFontBold = view;
        // Each clickable view gets a fresh instance of its own listener class. Every listener
        // receives this binding and the target.
        view.setOnClickListener(new ViewFontSetTagClickListener(this, target));
        target.ivFontUnderLine = Utils.findRequiredViewAsType(source, R.id.ivFontUnderLine, "field 'ivFontUnderLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutFontUnderLine, "field 'layoutFontUnderLine' and method 'onViewClicked'");
        target.layoutFontUnderLine = Utils.castView(view, R.id.layoutFontUnderLine, "field 'layoutFontUnderLine'", FrameLayout.class);
        viewLayoutFontUnderLine = view;
        view.setOnClickListener(new ViewFontSetTagClickListener4(this, target));
        // The italic layout is looked up before its image, the reverse of the bold and underline
        // pairs. The order affects only which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.layoutFontItalic, "field 'layoutFontItalic' and method 'onViewClicked'");
        target.layoutFontItalic = Utils.castView(view, R.id.layoutFontItalic, "field 'layoutFontItalic'", FrameLayout.class);
        viewLayoutFontItalic = view;
        view.setOnClickListener(new ViewFontSetTagClickListener3(this, target));
        target.ivtFontItalic = Utils.findRequiredViewAsType(source, R.id.ivtFontItalic, "field 'ivtFontItalic'", ImageView.class);
        target.ivAlignLeft = Utils.findRequiredViewAsType(source, R.id.ivAlignLeft, "field 'ivAlignLeft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutAlignLeft, "field 'layoutAlignLeft' and method 'onViewClicked'");
        target.layoutAlignLeft = Utils.castView(view, R.id.layoutAlignLeft, "field 'layoutAlignLeft'", FrameLayout.class);
        viewLayoutAlignLeft = view;
        view.setOnClickListener(new ViewFontSetTagClickListener2(this, target));
        target.ivAlignCenter = Utils.findRequiredViewAsType(source, R.id.ivAlignCenter, "field 'ivAlignCenter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutAlignCenter, "field 'layoutAlignCenter' and method 'onViewClicked'");
        target.layoutAlignCenter = Utils.castView(view, R.id.layoutAlignCenter, "field 'layoutAlignCenter'", FrameLayout.class);
        viewLayoutAlignCenter = view;
        view.setOnClickListener(new ViewFontSetTagClickListener1(this, target));
        target.ivAlignRight = Utils.findRequiredViewAsType(source, R.id.ivAlignRight, "field 'ivAlignRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutAlignRight, "field 'layoutAlignRight' and method 'onViewClicked'");
        target.layoutAlignRight = Utils.castView(view, R.id.layoutAlignRight, "field 'layoutAlignRight'", FrameLayout.class);
        viewLayoutAlignRight = view;
        view.setOnClickListener(new ViewFontSetTagClickListener42(this, target));
        target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layoutFont, "field 'layoutFont'", LinearLayout.class);
        target.recyclerFontStyle = Utils.findRequiredViewAsType(source, R.id.recyclerFontStyle, "field 'recyclerFontStyle'", RecyclerView.class);
        target.layoutPattern2Align = Utils.findRequiredViewAsType(source, R.id.layoutPattern2Align, "field 'layoutPattern2Align'", LinearLayout.class);
        // From here on, the clickable views are described as wired to onViewClickedV2 instead of
        // onViewClicked. The binding pattern is unchanged.
        view = Utils.findRequiredView(source, R.id.ivAddrow, "field 'ivAddrow' and method 'onViewClickedV2'");
        target.ivAddrow = Utils.castView(view, R.id.ivAddrow, "field 'ivAddrow'", ImageView.class);
        viewIvAddrow = view;
        view.setOnClickListener(new ViewFontSetTagV2ClickListener(this, target));
        target.tvRowCount = Utils.findRequiredViewAsType(source, R.id.tvRowCount, "field 'tvRowCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivReducerow, "field 'ivReducerow' and method 'onViewClickedV2'");
        target.ivReducerow = Utils.castView(view, R.id.ivReducerow, "field 'ivReducerow'", ImageView.class);
        viewIvReducerow = view;
        view.setOnClickListener(new ViewFontSetTagClickListener32(this, target));
        view = Utils.findRequiredView(source, R.id.ivRotate, "field 'ivRotate' and method 'onViewClickedV2'");
        target.ivRotate = Utils.castView(view, R.id.ivRotate, "field 'ivRotate'", ImageView.class);
        viewIvRotate = view;
        view.setOnClickListener(new ViewFontSetTagClickListener22(this, target));
        view = Utils.findRequiredView(source, R.id.ivAddCol, "field 'ivAddCol' and method 'onViewClickedV2'");
        target.ivAddCol = Utils.castView(view, R.id.ivAddCol, "field 'ivAddCol'", ImageView.class);
        viewIvAddCol = view;
        view.setOnClickListener(new ViewFontSetTagClickListener12(this, target));
        // The field name is used exactly as declared on the target. The error text must spell it
        // the same way for a failure message to point at the right field.
        target.tvRolCount = Utils.findRequiredViewAsType(source, R.id.tvRolCount, "field 'tvRolCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivReduceCol, "field 'ivReduceCol' and method 'onViewClickedV2'");
        target.ivReduceCol = Utils.castView(view, R.id.ivReduceCol, "field 'ivReduceCol'", ImageView.class);
        viewIvReduceCol = view;
        view.setOnClickListener(new ViewFontSetTagClickV2Listener3(this, target));
        view = Utils.findRequiredView(source, R.id.ivAddLineWidth, "field 'ivAddLineWidth' and method 'onViewClickedV2'");
        target.ivAddLineWidth = Utils.castView(view, R.id.ivAddLineWidth, "field 'ivAddLineWidth'", ImageView.class);
        viewIvAddLineWidth = view;
        view.setOnClickListener(new ViewFontSetTagClickV2Listener2(this, target));
        target.tvLineWidthNum = Utils.findRequiredViewAsType(source, R.id.tvLineWidthNum, "field 'tvLineWidthNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivReduceLineWidth, "field 'ivReduceLineWidth' and method 'onViewClickedV2'");
        target.ivReduceLineWidth = Utils.castView(view, R.id.ivReduceLineWidth, "field 'ivReduceLineWidth'", ImageView.class);
        viewIvReduceLineWidth = view;
        view.setOnClickListener(new ViewFontSetTagClickV2Listener1(this, target));
        // Found and cast to EditText, with no listener attached here. Any text handling is left to
        // the target.
        target.etTagText = Utils.findRequiredViewAsType(source, R.id.etTagText, "field 'etTagText'", EditText.class);
        // The description now names onViewClicked3 for this view and the rest of that group.
        view = Utils.findRequiredView(source, R.id.ivAddSingleLineWidth, "field 'ivAddSingleLineWidth' and method 'onViewClicked3'");
        target.ivAddSingleLineWidth = Utils.castView(view, R.id.ivAddSingleLineWidth, "field 'ivAddSingleLineWidth'", ImageView.class);
        viewIvAddSingleLineWidth = view;
        view.setOnClickListener(new ViewFontSetTagClick3Listener(this, target));
        target.tvSingleLineWidthCount = Utils.findRequiredViewAsType(source, R.id.tvSingleLineWidthCount, "field 'tvSingleLineWidthCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivReduceSingleLineWidth, "field 'ivReduceSingleLineWidth' and method 'onViewClicked3'");
        target.ivReduceSingleLineWidth = Utils.castView(view, R.id.ivReduceSingleLineWidth, "field 'ivReduceSingleLineWidth'", ImageView.class);
        viewIvReduceSingleLineWidth = view;
        view.setOnClickListener(new ViewFontSetTagClick3Listener7(this, target));
        view = Utils.findRequiredView(source, R.id.ivFill, "field 'ivFill' and method 'onViewClicked3'");
        target.ivFill = Utils.castView(view, R.id.ivFill, "field 'ivFill'", ImageView.class);
        viewIvFill = view;
        view.setOnClickListener(new ViewFontSetTagClick3Listener6(this, target));
        target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layoutInput, "field 'layoutInput'", ConstraintLayout.class);
        target.layoutSingleLineSet = Utils.findRequiredViewAsType(source, R.id.layoutSingleLineSet, "field 'layoutSingleLineSet'", ConstraintLayout.class);
        target.layoutSheetSet = Utils.findRequiredViewAsType(source, R.id.layoutSheetSet, "field 'layoutSheetSet'", ConstraintLayout.class);
        target.layoutFontSize = Utils.findRequiredViewAsType(source, R.id.layoutFontSize, "field 'layoutFontSize'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tvTypeText, "field 'tvTypeText' and method 'onViewClicked3'");
        target.tvTypeText = Utils.castView(view, R.id.tvTypeText, "field 'tvTypeText'", TextView.class);
        viewTvTypeText = view;
        view.setOnClickListener(new ViewFontSetTagClick3Listener5(this, target));
        // Fetched without a cast, so any View subclass with this id is accepted. This differs from
        // the typed lookups around it.
        target.viewTypeText = Utils.findRequiredView(source, R.id.viewTypeText, "field 'viewTypeText'");
        view = Utils.findRequiredView(source, R.id.tvTypeFont, "field 'tvTypeFont' and method 'onViewClicked3'");
        target.tvTypeFont = Utils.castView(view, R.id.tvTypeFont, "field 'tvTypeFont'", TextView.class);
        viewTvTypeFont = view;
        view.setOnClickListener(new ViewFontSetTagClick3Listener4(this, target));
        target.viewTypeFont = Utils.findRequiredView(source, R.id.viewTypeFont, "field 'viewTypeFont'");
        // Views R.id.flFontReduce and R.id.flFontAdd appear only in this method's failure text. They get
        // listeners but are never assigned to the target.
        view = Utils.findRequiredView(source, R.id.flFontReduce, "method 'onViewClicked'");
        onViewClickedView = view;
        view.setOnClickListener(new ViewFontSetTagClickListener33(this, target));
        view = Utils.findRequiredView(source, R.id.flFontAdd, "method 'onViewClicked'");
        onViewClickedOtherView = view;
        view.setOnClickListener(new ViewFontSetTagClickListener23(this, target));
        // Like flFontReduce and flFontAdd, viewHideKeyBoard and ivSend are only looked up to
        // attach a listener. No target field receives them.
        view = Utils.findRequiredView(source, R.id.viewHideKeyBoard, "method 'onViewClicked3'");
        onViewClicked3View = view;
        view.setOnClickListener(new ViewFontSetTagClick3Listener3(this, target));
        view = Utils.findRequiredView(source, R.id.ivSend, "method 'onViewClicked3'");
        onViewClicked3OtherView = view;
        view.setOnClickListener(new ViewFontSetTagClick3Listener2(this, target));
    }

    /**
     * Releases the view references and click listeners taken in the constructor. A second call
     * fails instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // The field is copied to a local so it can be nulled on the next lines while the old
        // target is still being cleared.
        ViewFontSetTag target = this.target;
        // Example: the first call finds a target and clears it. A second call sees null here and
        // throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the per-field work. If a later step throws, a retry reports
        // "already cleared" rather than repeating the teardown.
        this.target = null;

        // Every target field assigned in the constructor is reset here, 39 in all. Any view added
        // to the constructor needs a matching line in this block.
        target.seekbarFont = null;
        target.ivFontBold = null;
        target.layoutFontBold = null;
        target.ivFontUnderLine = null;
        target.layoutFontUnderLine = null;
        target.layoutFontItalic = null;
        target.ivtFontItalic = null;
        target.ivAlignLeft = null;
        target.layoutAlignLeft = null;
        target.ivAlignCenter = null;
        target.layoutAlignCenter = null;
        target.ivAlignRight = null;
        target.layoutAlignRight = null;
        target.layoutFont = null;
        target.recyclerFontStyle = null;
        target.layoutPattern2Align = null;
        target.ivAddrow = null;
        target.tvRowCount = null;
        target.ivReducerow = null;
        target.ivRotate = null;
        target.ivAddCol = null;
        target.tvRolCount = null;
        target.ivReduceCol = null;
        target.ivAddLineWidth = null;
        target.tvLineWidthNum = null;
        target.ivReduceLineWidth = null;
        target.etTagText = null;
        target.ivAddSingleLineWidth = null;
        target.tvSingleLineWidthCount = null;
        target.ivReduceSingleLineWidth = null;
        target.ivFill = null;
        target.layoutInput = null;
        target.layoutSingleLineSet = null;
        target.layoutSheetSet = null;
        target.layoutFontSize = null;
        target.tvTypeText = null;
        target.viewTypeText = null;
        target.tvTypeFont = null;
        target.viewTypeFont = null;

        // Each stored view has its listener set to null and then its slot cleared. This runs after
        // the target fields are gone, so it works only through the binding's own copies of the
        // views.
        viewLayoutFontBold.setOnClickListener(null);
        viewLayoutFontBold = null;
        viewLayoutFontUnderLine.setOnClickListener(null);
        viewLayoutFontUnderLine = null;
        viewLayoutFontItalic.setOnClickListener(null);
        viewLayoutFontItalic = null;
        viewLayoutAlignLeft.setOnClickListener(null);
        viewLayoutAlignLeft = null;
        viewLayoutAlignCenter.setOnClickListener(null);
        viewLayoutAlignCenter = null;
        viewLayoutAlignRight.setOnClickListener(null);
        viewLayoutAlignRight = null;
        viewIvAddrow.setOnClickListener(null);
        viewIvAddrow = null;
        viewIvReducerow.setOnClickListener(null);
        viewIvReducerow = null;
        viewIvRotate.setOnClickListener(null);
        viewIvRotate = null;
        viewIvAddCol.setOnClickListener(null);
        viewIvAddCol = null;
        viewIvReduceCol.setOnClickListener(null);
        viewIvReduceCol = null;
        viewIvAddLineWidth.setOnClickListener(null);
        viewIvAddLineWidth = null;
        viewIvReduceLineWidth.setOnClickListener(null);
        viewIvReduceLineWidth = null;
        viewIvAddSingleLineWidth.setOnClickListener(null);
        viewIvAddSingleLineWidth = null;
        viewIvReduceSingleLineWidth.setOnClickListener(null);
        viewIvReduceSingleLineWidth = null;
        viewIvFill.setOnClickListener(null);
        viewIvFill = null;
        viewTvTypeText.setOnClickListener(null);
        viewTvTypeText = null;
        viewTvTypeFont.setOnClickListener(null);
        viewTvTypeFont = null;
        // These four views are reachable only through the binding. Detaching them here is the only
        // way their listeners are removed.
        onViewClickedView.setOnClickListener(null);
        onViewClickedView = null;
        onViewClickedOtherView.setOnClickListener(null);
        onViewClickedOtherView = null;
        onViewClicked3View.setOnClickListener(null);
        onViewClicked3View = null;
        onViewClicked3OtherView.setOnClickListener(null);
        // After this, the binding holds no views and no target. Nothing here allows it to be used
        // again.
        onViewClicked3OtherView = null;
    }
}
