/*
 * Starts a text re-split. It signals that focus is taken, calls applyPaint, puts the text into the
 * adapter's EditText, and then waits for layout through LayoutListener before splitting.
 */
package com.caldalio.adapter;

class SetTextRunnable implements Runnable {
    final TextEditAdapter owner;
    final String text;
    final int startIndex;
    final int endIndex;

    SetTextRunnable(TextEditAdapter adapter, String text, int startIndex, int endIndex) {
        this.owner = adapter;
        this.text = text;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public void run() {
        if (this.owner.listener != null) {
            this.owner.listener.onFocusChanged(true);
        }

        // A null text means the adapter's current getText result is used instead.
        String text = this.text == null ? this.owner.getText() : this.text;
        this.owner.applyPaint();
        this.owner.editText.setText(text);
        // Line metrics exist only after layout, so the split waits for it.
        this.owner.editText.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, text));
    }
}
