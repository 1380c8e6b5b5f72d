/*
 * Watches the EditText of one TextEditAdapter row and keeps the adapter's items list in step with
 * it. Text that was just inserted is removed again if the field then contains an emoji. When the
 * text runs past the adapter's textHeight, this row's text and every later item are joined and
 * passed to postSplit; otherwise only this row's item is replaced. Focusability follows whether
 * this row is the adapter's selectedPosition.
 */
package com.caldalio.adapter;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.caldalio.adapter.base.BaseViewHolder;
import com.caldalio.utils.EmojiUtils;

class LineTextWatcher implements TextWatcher {
    final TextEditAdapter owner;
    final EditText editText;
    /**
     * Index of this row's item in the owner's items list.
     */
    final int index;
    final BaseViewHolder holder;
    private int changeStart;
    private int changeCount;

    LineTextWatcher(TextEditAdapter adapter, EditText editText, int index, BaseViewHolder holder) {
        this.owner = adapter;
        this.editText = editText;
        this.index = index;
        this.holder = holder;
    }

    /**
     * Only the start and length of the inserted text are kept; afterTextChanged uses them to find
     * what was just typed or pasted.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.changeStart = start;
        this.changeCount = count;
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        if (this.changeCount > 0 && EmojiUtils.containsEmoji(editable.toString())) {
            // Deletes the characters that were just inserted, wherever they were placed.
            int deleteStart = this.changeStart;
            int deleteEnd = this.changeStart + this.changeCount;
            // Cleared before the delete, because the delete fires these callbacks again.
            this.changeCount = 0;
            editable.delete(deleteStart, deleteEnd);
        }

        String text = editable.toString();
        if (this.editText.getLineCount() > 1) {
            Rect bounds = new Rect();
            // Overflow is judged by the bottom of the last laid-out line, not by the line count.
            this.editText.getLayout().getLineBounds(this.editText.getLineCount() - 1, bounds);
            if (bounds.bottom > this.owner.textHeight) {
                // Saved so the cursor can be put back after the split.
                this.owner.cursorPosition = this.editText.getSelectionStart();
                int next = this.index + 1;

                // Example: items are "ab", "cd", "ef", index is 1 and the row now holds "cdX". The
                // joined text is "cdXef", and it is split starting from index 1.
                while (next < this.owner.items.size()) {
                    text = text + this.owner.items.get(next);
                    ++next;
                }

                this.owner.postSplit(text, this.index, this.index);
            } else {
                this.owner.items.set(this.index, text);
            }
        } else {
            this.owner.items.set(this.index, text);
        }

        if (this.owner.selectedPosition == this.holder.getAdapterPosition()) {
            this.editText.setFocusable(true);
            this.editText.setFocusableInTouchMode(true);
        } else {
            this.editText.setFocusable(false);
            this.editText.setFocusableInTouchMode(false);
        }

    }
}
