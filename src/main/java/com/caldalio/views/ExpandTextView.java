/*
 * Vertical layout with a text view capped at collapsedLines lines and a toggle that switches
 * between that cap and unlimited lines. The cap comes from the first attribute of the
 * ExpandTextView styleable, defaulting to 3, and is applied when the layout is inflated. Clicking
 * the toggle flips the cap and label, stores the state and notifies the optional listener.
 */
package com.caldalio.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalio.R;

public class ExpandTextView extends LinearLayout {

    TextView contentView;
    TextView toggleView;
    boolean expanded;
    int collapsedLines;

    public ExpandTextView(Context context) {
        super(context);
        collapsedLines = 3;
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read before initView because initView applies collapsedLines.
        readAttributes(attrs);

        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(attrs);

        initView();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Only stores the flag; the line cap and toggle label change only through the toggle click.
     */
    public void setExpand(boolean open) {
        expanded = open;
    }

    private void readAttributes(AttributeSet attrs) {
        Resources.Theme theme = getContext().getTheme();
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            collapsedLines = array.getInt(0, 3);
        } finally {
            array.recycle();
        }
    }

    private OnExpandStatusListener expandListener;

    public void setExpandStatusListener(OnExpandStatusListener listener) {
        expandListener = listener;
    }

    public void setText(CharSequence text) {
        final ViewTreeObserver observer = contentView.getViewTreeObserver();
        // Registered before the text is set so the listener runs on the next draw, after the new
        // text has been laid out.
        observer.addOnPreDrawListener(new ExpandTextPreDrawListener(this));
        contentView.setText(text);
    }

    private void initView() {
        setOrientation(VERTICAL);

        LayoutInflater.from(getContext()).inflate(R.layout.view_expand_text, this);

        contentView = findViewById(R.id.tv_content);

        // A cap of zero or less leaves the content uncapped at first.
        if (collapsedLines > 0) {
            contentView.setMaxLines(collapsedLines);
        }

        toggleView = findViewById(R.id.tv_toggle);
        toggleView.setOnClickListener(v -> {
            // The label decides the direction: only the exact expand label expands, and any other
            // label collapses back to collapsedLines.
            if ("全文".equals(toggleView.getText().toString().trim())) {
                contentView.setMaxLines(Integer.MAX_VALUE);
                toggleView.setText("收起");
                setExpand(true);
            } else {
                contentView.setMaxLines(collapsedLines);
                toggleView.setText("全文");
                setExpand(false);
            }
            if (expandListener != null) {
                expandListener.onExpandChanged(isExpanded());
            }
        });
    }

    public interface OnExpandStatusListener {
        void onExpandChanged(boolean open);
    }

}
