// Stand-in for vlayout (com.alibaba.android.vlayout.layout.LayoutChunkResult): what one layoutViews call used.
package com.alibaba.android.vlayout.layout;

public class LayoutChunkResult {
    public int mConsumed;
    public boolean mFinished;
}
