/*
 * Edits a text as a list of page-sized chunks, one EditText row per item, using a separate
 * measuring EditText whose layout decides where chunks break. Style setters store size, font,
 * gravity, underline, skew and bold; size and font changes re-run splitting through postSplit,
 * while most of the others rebind all rows. Each bind applies the same style to the row, swaps in
 * a fresh LineTextWatcher and wires the row's buttons to the EditorListener. splitLines walks the
 * measuring layout line by line and writes chunks back into the item list, capped at 50. Row and
 * measuring sizes come from setSize and are 0 until it is called.
 */
package com.caldalio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.e.label.style.TextStyler;
import com.caldalio.R;
import com.caldalio.adapter.base.BaseRecyclerAdapter;
import com.caldalio.adapter.base.BaseViewHolder;
import com.caldalio.entity.TTF;
import com.quavanex.baselibrary.tool.LogUtils;

import java.util.List;

public class TextEditAdapter extends BaseRecyclerAdapter<String> {
    private Activity activity;
    private TTF ttf;
    /**
     * Measuring field whose layout splitLines reads; applyPaint styles it like the rows.
     */
    EditText editText;
    EditorListener listener;
    /**
     * Row whose remembered cursor is restored on bind; every other row puts the cursor at the end.
     */
    int selectedPosition;
    private int textSize = 22;
    private int fontCode;
    private int textWidth;
    /**
     * 3 is Gravity.LEFT in Android's Gravity constants.
     */
    private int gravity = 3;
    private boolean underlined = false;
    private boolean bold = false;
    private boolean skewed = false;
    private boolean lineNumberVisible = true;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * -1 means no remembered cursor; only values above 0 are applied, and only on the row at
     * selectedPosition.
     */
    int cursorPosition = -1;
    int textHeight;

    public interface EditorListener {
        void onLineSelected(int position);

        void onFocusChanged(boolean focused);

        void onLineDeleted(int position);
    }

    public TextEditAdapter(List<String> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    public TTF getTtf() {
        return this.ttf;
    }

    public boolean isBold() {
        return this.bold;
    }

    public boolean isSkewed() {
        return this.skewed;
    }

    public boolean isUnderlined() {
        return this.underlined;
    }

    public boolean isLineNumberVisible() {
        return this.lineNumberVisible;
    }

    @Override
    protected boolean hasFooter() {
        return false;
    }

    @Override
    protected boolean hasHeader() {
        return false;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_edit_text;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindItem(BaseViewHolder holder, int position) {
        final int i = position;
        String content = this.items.get(i);
        // The index and menu icons are hidden in both branches; the flag toggles only the line
        // number and the drag handle.
        if (isLineNumberVisible()) {
            holder.getView(R.id.iv_index).setVisibility(View.GONE);
            holder.getView(R.id.iv_line_menu).setVisibility(View.GONE);
            holder.getView(R.id.iv_line_number).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_line_drag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_index).setVisibility(View.GONE);
            holder.getView(R.id.iv_line_menu).setVisibility(View.GONE);
            holder.getView(R.id.iv_line_number).setVisibility(View.GONE);
            holder.getView(R.id.iv_line_drag).setVisibility(View.GONE);
        }
        // Line labels are 1-based: item 0 shows "1".
        holder.setText(R.id.tv_line, "" + (i + 1));
        EditText textView = (EditText) holder.getView(R.id.et_line);
        holder.getView(R.id.iv_line_split).setSelected(true);
        // The delete button is selected only while more than one line exists, so a single
        // remaining line shows it unselected.
        if (this.items.size() > 1) {
            holder.getView(R.id.iv_line_delete).setSelected(true);
        } else {
            holder.getView(R.id.iv_line_delete).setSelected(false);
        }
        // The previous watcher is kept in the view tag so it can be removed here; otherwise a
        // recycled row would keep reporting edits for its old position.
        if (textView.getTag() instanceof TextWatcher) {
            textView.removeTextChangedListener((TextWatcher) textView.getTag());
        }
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = this.textWidth;
        layoutParams.height = this.textHeight;
        textView.setLayoutParams(layoutParams);
        // No extra spacing and a multiplier of 1, matching applyPaint, so rows lay out like the
        // measuring field.
        textView.setLineSpacing(0.0f, 1.0f);
        textView.setTextSize((float) this.textSize);
        textView.getPaint().setUnderlineText(this.underlined);
        // A horizontal skew of -0.5 slants the text like italics; 0 removes the slant.
        textView.getPaint().setTextSkewX(this.skewed ? -0.5f : 0.0f);
        textView.getPaint().setFakeBoldText(this.bold);
        textView.setGravity(this.gravity);
        if (content != null) {
            textView.setText(content);
            // For example, with content "hello" and cursorPosition 9 on the selected row, the
            // cursor clamps to 5; a cursorPosition of 0 or -1 puts it at the end, as on every
            // other row.
            if (i != this.selectedPosition) {
                textView.setSelection(content.length());
            } else if (this.cursorPosition > 0) {
                textView.setSelection(Math.min(this.cursorPosition, content.length()));
            } else {
                textView.setSelection(content.length());
            }
        }
        TextStyler.setFontByIndex(this.fontCode, this.activity, textView);
        textView.setOnTouchListener(new TouchPositionListener(this, holder));
        LineTextWatcher textWatcher = new LineTextWatcher(this, textView, i, holder);
        textView.addTextChangedListener(textWatcher);
        textView.setTag(textWatcher);
        // Delete taps reach the listener as onLineSelected only while the button is selected, that
        // is, when more than one line exists.
        holder.getView(R.id.iv_line_delete).setOnClickListener(new SelectedItemClickListener(this, i));
        // Split taps reach the listener as onLineDeleted with this row's position.
        holder.getView(R.id.iv_line_split).setOnClickListener(new ItemDeleteClickListener(this, i));
    }

    /**
     * Inserts an empty line after position and rebinds from position to the end so later rows get
     * their new numbers and positions. For example, with size 3 and position 1, the new item goes
     * to index 2 and rows 1 to 3 are marked changed. Nothing happens once 50 lines exist.
     */
    public void insertLineAfter(int position) {
        if (this.items.size() < 50) {
            this.items.add(position + 1, "");
            notifyItemInserted(position + 1);
            notifyItemRangeChanged(position, this.items.size() - position);
        }
    }

    /**
     * When removal leaves one line, that row is rebound so its delete button turns unselected.
     */
    public void removeLine(int position) {
        removeItem(position);
        if (this.items.size() == 1) {
            notifyItemChanged(0);
        }
    }

    /**
     * A font change moves line breaks, so with any items present the chunks are recomputed from
     * position 0 through postSplit.
     */
    public void setFontCode(int fontCode) {
        this.fontCode = fontCode;
        TextStyler.setFontByIndex(fontCode, this.activity, this.editText);
        LogUtils.log("fontcode======" + fontCode);
        if (this.items.size() > 0) {
            postSplit(null, 0, 0);
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged itself; with items present it posts a re-split from
     * position 0.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        if (this.items.size() > 0) {
            postSplit(null, 0, 0);
        }
    }

    /**
     * Concatenates all chunks in order with no separator; line breaks that splitLines trimmed from
     * chunk ends are not restored.
     */
    public String getText() {
        String text = "";
        for (int i = 0; i < this.items.size(); i++) {
            text = text + this.items.get(i);
        }
        return text;
    }

    public int getFontCode() {
        return this.fontCode;
    }

    public int getGravity() {
        return this.gravity;
    }

    /**
     * Copies the row styling onto the measuring field, creating layout params if it has none, and
     * returns its paint so callers measure with the current style. setEditText must have been
     * called first.
     */
    public TextPaint applyPaint() {
        ViewGroup.LayoutParams lp = this.editText.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(this.textWidth, this.textHeight);
        } else {
            lp.width = this.textWidth;
            lp.height = this.textHeight;
        }
        this.editText.setLayoutParams(lp);
        this.editText.setTextSize((float) this.textSize);
        this.editText.setLineSpacing(0.0f, 1.0f);
        this.editText.getPaint().setUnderlineText(this.underlined);
        this.editText.getPaint().setTextSkewX(this.skewed ? -0.5f : 0.0f);
        this.editText.getPaint().setFakeBoldText(this.bold);
        this.editText.setGravity(this.gravity);
        return this.editText.getPaint();
    }

    public int getTextSize() {
        return this.textSize;
    }

    /**
     * Sets the size used for each row and for the measuring field; the height also limits how much
     * text splitLines puts into one chunk.
     */
    public void setSize(int textWidth, int textHeight) {
        this.textWidth = textWidth;
        this.textHeight = textHeight;
    }

    public void setListener(EditorListener listener) {
        this.listener = listener;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setSkewed(boolean skewed) {
        this.skewed = skewed;
        notifyDataSetChanged();
    }

    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind, so the change reaches rows only when they are next bound.
     */
    public void setLineNumberVisible(boolean lineNumberVisible) {
        this.lineNumberVisible = lineNumberVisible;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        notifyDataSetChanged();
    }

    // Splits the laid-out text into page-high chunks (at most 50 entries) starting at startIndex.
    final void splitLines(String text, int startIndex, int adapterPosition) {
        int processedLines;
        Layout layout = this.editText.getLayout();
        // Usable height is textHeight minus top and bottom padding; for example, 600 with 20 px of
        // padding on each side leaves 560 px per chunk.
        int lineHeight = this.textHeight - this.editText.getPaddingTop();
        int lineHeight2 = lineHeight - this.editText.getPaddingBottom();
        // With no layout or no text, one empty item is inserted at the front and the written count
        // is 1.
        if (layout == null || TextUtils.isEmpty(text)) {
            processedLines = 1;
            this.items.add(0, "");
        } else {
            int lineCount = layout.getLineCount();
            Rect r = new Rect();
            // Counting starts at startIndex, so chunks are written into items from that index on,
            // overwriting existing entries before appending new ones.
            processedLines = startIndex;
            int accumulatedHeight = 0;
            int lineBegin = 0;
            int lineEnd = 0;
            while (lineEnd < lineCount) {
                if (processedLines >= 50) {
                    break;
                }
                layout.getLineBounds(lineEnd, r);
                accumulatedHeight += r.bottom - r.top;
                if (accumulatedHeight > lineHeight2 || lineEnd == lineCount - 1) {
                    int receivedChars = layout.getLineStart(lineBegin);
                    // Past the usable space the overflowing line is left out of this page, as it
                    // starts the next one, except when it is layout line 0.
                    int lastLineEnd = layout.getLineEnd(accumulatedHeight > lineHeight2 && lineEnd > 0 ? lineEnd - 1 : lineEnd);
                    if (receivedChars < 0) {
                        receivedChars = 0;
                    }
                    if (lastLineEnd > text.length()) {
                        lastLineEnd = text.length();
                    }
                    // An empty or inverted range stops splitting altogether instead of storing an
                    // empty chunk.
                    if (receivedChars >= lastLineEnd) {
                        break;
                    }
                    String subString = text.substring(receivedChars, lastLineEnd);
                    if (subString == null) {
                        subString = "";
                    }
                    // Trailing \n and \r are stripped so chunk boundaries do not carry line breaks
                    // into the rows.
                    while (true) {
                        if (!subString.endsWith("\n") && !subString.endsWith("\r")) {
                            break;
                        }
                        subString = subString.substring(0, subString.length() - 1);
                    }
                    if (this.items.size() > processedLines) {
                        this.items.set(processedLines, subString);
                    } else {
                        this.items.add(subString);
                    }
                    processedLines++;
                    // When the last layout line overflowed, it was left out of the chunk just
                    // written, so the rest of the text from lastLineEnd is stored as one more
                    // chunk.
                    if (accumulatedHeight > lineHeight2 && lineEnd == lineCount - 1 && lastLineEnd < text.length() && processedLines < 50) {
                        String subString2 = text.substring(lastLineEnd);
                        if (subString2 == null) {
                            subString2 = "";
                        }
                        while (true) {
                            if (!subString2.endsWith("\n") && !subString2.endsWith("\r")) {
                                break;
                            }
                            subString2 = subString2.substring(0, subString2.length() - 1);
                        }
                        if (this.items.size() > processedLines) {
                            this.items.set(processedLines, subString2);
                        } else {
                            this.items.add(subString2);
                        }
                        processedLines++;
                    }
                    // The next chunk starts with the current line's height, because that line
                    // begins it.
                    accumulatedHeight = r.bottom - r.top;
                    lineBegin = lineEnd;
                }
                lineEnd++;
            }
        }
        // The adapter notification is posted to the main looper with the number of chunks written
        // and the starting indexes.
        this.handler.post(new NotifyRangeRunnable(this, processedLines, startIndex, adapterPosition));
    }

    /**
     * Queues the split work on the main looper as a SetTextRunnable instead of running it inline.
     */
    public synchronized void postSplit(String text, int position, int adapterPosition) {
        this.handler.post(new SetTextRunnable(this, text, position, adapterPosition));
    }
}
