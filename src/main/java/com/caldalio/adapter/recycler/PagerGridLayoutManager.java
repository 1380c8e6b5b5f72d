/*
 * Lays items out as a paged grid: each page holds rows × columns cells, and pages sit side by side
 * (orientation 1) or stacked (orientation 0). Scrolling is tracked in scrollOffsetX/Y, kept within
 * 0 to maxScrollX/Y. Each layout or scroll step rebuilds the children through fillItems. fillItems
 * takes a window of indices around the nearest page and lays out those whose cached content-space
 * Rect meets the visible area plus one cell. Page count and current page are recomputed after
 * layout, during scrolls and at idle, and reported to the PageChangeListener.
 */
package com.caldalio.adapter.recycler;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 实现横向和纵向表格分页显示的LayoutManager
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * 分页滚动方向，1为横向，0为纵向
     */
    private int orientation;

    /**
     * 总页数
     */
    private int pageCount;

    /**
     * 行数
     */
    private int rows;

    /**
     * 列数
     */
    private int columns;

    /**
     * 每页显示数量
     */
    private int pageSize;

    /**
     * 所有item的Rect
     */
    private SparseArray<Rect> itemRects = new SparseArray<>();

    /**
     * item宽度
     */
    private int itemWidth;

    /**
     * item高度
     */
    private int itemHeight;

    /**
     * 当前页码索引
     */
    private int currentPage;

    /**
     * 最大水平滚动值
     */
    private int maxScrollX;

    /**
     * 最大竖直滚动值
     */
    private int maxScrollY;

    /**
     * 竖直方向偏移
     */
    private int scrollOffsetY;

    /**
     * 水平方向偏移
     */
    private int scrollOffsetX;
    /**
     * recycleview
     */
    private RecyclerView mRecyclerView;
    /**
     * Receives page-count and page-selected callbacks; while null, changes are stored without
     * being reported.
     */
    private PageChangeListener pageListener;

    /**
     * 滚动中是否也回调页码变化
     */
    private boolean settleOnLayout;

    /**
     * 滚动中是否也更新当前页码
     */
    private boolean settleEnabled;

    /**
     * 宽度使用的空间
     */
    private int widthUsed;

    /**
     * 高度使用的空间
     */
    private int heightUsed;

    /**
     * 滚动状态
     */
    private int scrollState;

    /**
     * @param rows        行数
     * @param columns     列数
     * @param orientation 分页滚动方向，1为横向，0为纵向
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        // pageSize is fixed here, and every page and index calculation divides by it, so rows and
        // columns must be positive.
        this.pageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children get WRAP_CONTENT params; their size is then bounded by measureChildWithMargins
        // with widthUsed/heightUsed.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        // Only orientation 0 scrolls vertically, and canScrollHorizontally needs 1.
        return orientation == 0;
    }

    /**
     * 设置页面改变监听事件
     */
    public interface PageChangeListener {

        /**
         * 选中页码改变回调
         *
         * @param pageIndex 页码索引
         */
        void onPageSelected(int pageIndex);

        /**
         * 页面总数改变回调
         *
         * @param pageCount 总页面数量
         */
        void onPageCountChanged(int pageCount);
    }

    /**
     * 核心方法：填充子view
     *
     * @param recycler RecycleView缓存
     * @param state    RecycleView状态
     */
    @SuppressLint("CheckResult")
    private void fillItems(RecyclerView.Recycler recycler, final RecyclerView.State state, boolean isNext) {
        // Nothing is laid out during a pre-layout pass.
        if (state.isPreLayout()) {
            return;
        }
        // Visible content area in content coordinates, widened by one cell on every side so cells
        // about to scroll in are already placed. Example: offsetX 300, content width 300,
        // itemWidth 100 gives left 200 and right 700, before it is clipped to the whole scrollable
        // content.
        Rect displayRect = new Rect(scrollOffsetX - itemWidth,
                scrollOffsetY - itemHeight,
                scrollOffsetX + getContentWidth() + itemWidth,
                scrollOffsetY + getContentHeight() + itemHeight);
        //不预先加载左右边缘的
        displayRect.intersect(0, 0, maxScrollX + getContentWidth(), maxScrollY + getContentHeight());
        //计算起始项，防止index是负数，和越界
        int start = getNearestPage() * pageSize - pageSize * 2;
        // The index window starts two pages before the nearest page and spans four pages. Example:
        // nearest page 3, pageSize 6 gives start 6 and stop 30, then stop is clamped to the item
        // count.
        if (start < 0) {
            start = 0;
        }
        //起始项+总数
        int stop = start + pageSize * 4;
        if (stop > getItemCount()) {
            stop = getItemCount();
        }
        //分离并回收附加的子view
        detachAndScrapAttachedViews(recycler);
        // All children were scrapped just above, so every pass re-adds views from scratch. isNext
        // only changes the order views are added: ascending when scrolling forward, descending
        // otherwise.
        if (isNext) {
            for (int i = start; i < stop; i++) {
                layoutItem(recycler, displayRect, i);
            }
        } else {
            for (int i = stop - 1; i >= start; i--) {
                layoutItem(recycler, displayRect, i);
            }
        }
    }

    /**
     * 获取item的矩形区域包含所有的view
     *
     * @param index item的索引
     * @return 矩形
     */
    private Rect getItemRect(int index) {
        // Rects are in content coordinates (page origin plus cell offset), computed once per index
        // and then reused from itemRects.
        Rect rect = itemRects.get(index);
        if (rect == null) {
            rect = new Rect();
            //根据当前的位置确定所在的页面
                int base = index / pageSize;
            //确定偏移量
            int offsetX = 0;
            int offsetY = 0;
            //判定当前的滚动方向
            //如果是水平的话
            if (canScrollHorizontally()) {
                //宽度*第几页
                offsetX += base * getContentWidth();
            } else {
                // Any layout that does not scroll horizontally stacks pages vertically.
                offsetY += base * getContentHeight();
            }

                // Example: pageSize 6 (2 rows, 3 columns), horizontal, content width 300,
                // itemWidth 100. Index 8 is on page 1 (offsetX 300) in cell 2, row 0, column 2, so
                // left = 300 + 200 = 500 and top = 0.
                int pageIndex = index % pageSize;
                int rowIndex = pageIndex / columns;
                int columnIndex = pageIndex - columns * rowIndex;

                int left = offsetX + columnIndex * itemWidth;
                int top = offsetY + rowIndex * itemHeight;

                rect.left = left;
                rect.top = top;
                rect.right = rect.left + itemWidth;
                rect.bottom = rect.top + itemHeight;

                itemRects.put(index, rect);
        }
        return rect;
    }

    /**
     * 根据index获取该item所在的页码
     *
     * @param itemIndex 指定的item的索引
     * @return 页码
     */
    private int getPageForPosition(int itemIndex) {
        // Integer division: with pageSize 6, indices 0–5 are page 0 and 6–11 are page 1.
        return itemIndex / pageSize;
    }

    /**
     * 根据索引找到对应的页面的偏移坐标[x,y]
     *
     * @param itemIndex item索引
     * @return 偏移坐标[x,y]
     */
    private int[] getPageOffset(int itemIndex) {
        int[] result = new int[2];
        int page = getPageForPosition(itemIndex);
        // The page origin lies one full content width or height per page along the scrolling axis,
        // with 0 on the other axis.
        if (canScrollHorizontally()) {
            result[0] = page * getContentWidth();
            result[1] = 0;
        } else {
            result[0] = 0;
            result[1] = page * getContentHeight();
        }
        return result;
    }

    /**
     * 更新总页面数
     *
     * @param pageCount 总页面数
     */
    private void updatePageCount(int pageCount) {
        // Negative counts are ignored; the listener hears only real changes and gets the new count
        // before the field is updated.
        if (pageCount < 0) {
            return;
        }
        if (pageListener != null && pageCount != this.pageCount) {
            pageListener.onPageCountChanged(pageCount);
        }
        this.pageCount = pageCount;
    }

    /**
     * 根据垂直或着水平
     *
     * @return 页码
     */
    private int getNearestPage() {
        // Rounds the scroll offset to a page, rounding up only when more than half a page past a
        // boundary. Example: page height 400 and offset 650 give 1 remainder 250 > 200, so page 2;
        // offset 600 stays on page 1. A zero offset or size gives page 0.
        int nearestPage = 0;
        //可以竖直滚动的时候
        if (canScrollVertically()) {
            int pageHeight = getContentHeight();
            if (scrollOffsetY > 0 && pageHeight > 0) {
                nearestPage = scrollOffsetY / pageHeight;
                if (scrollOffsetY % pageHeight > pageHeight / 2) {
                    nearestPage++;
                }
            }
        } else {
            //水平运动的时候
            int pageWidth = getContentWidth();
            if (scrollOffsetX > 0 && pageWidth > 0) {
                nearestPage = scrollOffsetX / pageWidth;
                if (scrollOffsetX % pageWidth > pageWidth / 2) {
                    nearestPage++;
                }
            }
        }
        return nearestPage;
    }

    /**
     * compute the page count of grid view.
     */
    private int computePageCount() {
        // Ceiling division: 14 items with pageSize 6 give 2 full pages plus one partial, so 3; no
        // items give 0.
        if (getItemCount() > 0) {
            int pc = getItemCount() / pageSize;
            if (getItemCount() % pageSize != 0) {
                pc++;
            }
            return pc;
        } else {
            return 0;
        }
    }

    /**
     * 容器高度
     */
    private int getContentHeight() {
        // Height inside the padding, which is the height of one page.
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * 容器宽度
     */
    private int getContentWidth() {
        // Width inside the padding, which is the width of one page.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * 直接滚动到指定页
     *
     * @param newPageIndex 要滚动到的页码
     */
    public void scrollToPage(int newPageIndex) {
        // Out-of-range pages do nothing, so this has no effect until a layout has set pageCount;
        // an unattached manager does nothing either.
        if (newPageIndex < 0 || newPageIndex >= pageCount) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        int dx = 0, dy = 0;
        if (canScrollVertically()) {
            int pageHeight = getContentHeight();
            // The distance from the current offset to the page origin, e.g. page 2, height 400,
            // offset 100 gives dy 700. scrollBy routes it through scrollVerticallyBy or
            // scrollHorizontallyBy, which clamp it.
            dy = newPageIndex * pageHeight - scrollOffsetY;
        } else {
            int pageWidth = getContentWidth();
            dx = newPageIndex * pageWidth - scrollOffsetX;
        }
        mRecyclerView.scrollBy(dx, dy);
        // The requested page is stored and reported directly, not found by rounding the offset.
        updateCurrentPage(newPageIndex, false);
    }

    /**
     * 平滑滚动到指定页
     *
     * @param newPageIndex 页码索引
     */
    public void smoothScrollToPage(int newPageIndex) {
        if (newPageIndex < 0 || newPageIndex >= pageCount) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        // A far target is first reached by a jump to three pages away, so the animated part covers
        // at most three pages; e.g. from page 0 to page 10 it jumps to page 7 first.
        int currentPage = getNearestPage();
        //如果相距超过3页，先直接滚动到相距3页的位置
        if (Math.abs(newPageIndex - currentPage) > 3) {
            if (newPageIndex > currentPage) {
                scrollToPage(newPageIndex - 3);
            } else if (newPageIndex < currentPage) {
                scrollToPage(newPageIndex + 3);
            }
        }
        RecyclerView.SmoothScroller scroller = new PagerSmoothScroller(mRecyclerView);
        // The target is the first item of the page; the scroller gets its direction from
        // computeScrollVectorForPosition.
        scroller.setTargetPosition(newPageIndex * pageSize);
        startSmoothScroll(scroller);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only orientation 1 scrolls horizontally.
        return orientation == 1;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The vector is the full remaining distance from the current scroll to the target page's
        // origin, not a unit direction.
        PointF outVector = new PointF();
        int[] offset = getOffsetForPosition(targetPosition);
        outVector.x = offset[0];
        outVector.y = offset[1];
        return outVector;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Kept so scrollToPage and smoothScrollToPage have a view to scroll; before attachment
        // both return without doing anything.
        this.mRecyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // Returns unless the data structure changed, so a relayout without data changes leaves the
        // current children and offsets as they are.
        if (state.isPreLayout() || !state.didStructureChange()) {
            return;
        }
        // With no items, every view is recycled and both page count and current page drop to 0.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            updatePageCount(0);
            updateCurrentPage(0, false);
            return;
        }
        //计算，并刷新页码
        updatePageCount(computePageCount());
        //更新当前页码
        updateCurrentPage(getNearestPage(), false);
        //总页数
        int lastPage = getItemCount() / pageSize;
        if (getItemCount() % pageSize != 0) {
            lastPage++;
        }
        //横向
        if (canScrollHorizontally()) {
            // The maximum offset is the origin of the last page. Example: 3 pages and content
            // width 300 give maxScrollX 600, and a larger offset left from more items is pulled
            // back to it.
            maxScrollX = (lastPage - 1) * getContentWidth();
            maxScrollY = 0;
            if (scrollOffsetX > maxScrollX) {
                scrollOffsetX = maxScrollX;
            }
        } else {
            maxScrollX = 0;
            maxScrollY = (lastPage - 1) * getContentHeight();
            if (scrollOffsetY > maxScrollY) {
                scrollOffsetY = maxScrollY;
            }
        }
        // The cell size is set only while still zero, dividing the content evenly by columns and
        // rows; later layouts keep the first value.
        if (itemWidth <= 0) {
            itemWidth = getContentWidth() / columns;
        }
        //默认均分
        if (itemHeight <= 0) {
            itemHeight = getContentHeight() / rows;
        }
        //更新切割位置边界，不减的话就全屏了
        widthUsed = getContentWidth() - itemWidth;
        //更新切割位置边界，不减的话就全屏了
        heightUsed = getContentHeight() - itemHeight;
        //预先计算前两页item的Rect
        for (int i = 0; i < pageSize * 2; i++) {
            // Rects for the first two pages are cached up front; they need only the cell size, not
            // any child view.
            getItemRect(i);
        }
        //首次加载，或者没有滚动
        if (scrollOffsetX == 0 && scrollOffsetY == 0) {
            // At offset zero the first page's views are added and measured here; fillItems then
            // scraps them and adds them back with positions.
            for (int i = 0; i < pageSize && i < getItemCount(); i++) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                // widthUsed and heightUsed are the content size minus one cell, so each child is
                // left exactly one cell of space; e.g. width 300 with 100-wide cells passes 200 as
                // used.
                measureChildWithMargins(view, widthUsed, heightUsed);
            }
        }
        fillItems(recycler, state, true);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (state.isPreLayout()) {
            return;
        }
        // After each real layout, the page count and nearest page are recomputed and reported as
        // non-scroll changes.
        updatePageCount(computePageCount());
        updateCurrentPage(getNearestPage(), false);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // The size chosen by the superclass is replaced by the setMeasuredDimension call below.
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        //测量的方式
        int width = View.MeasureSpec.getSize(widthSpec);
        int widthMode = View.MeasureSpec.getMode(widthSpec);

        int height = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);

        // A non-exact spec with a positive size is given mode EXACTLY, e.g. AT_MOST 500 becomes
        // EXACTLY 500; a zero size keeps its mode.
        if (widthMode != View.MeasureSpec.EXACTLY && width > 0) {
            widthMode = View.MeasureSpec.EXACTLY;
        }

        if (heightMode != View.MeasureSpec.EXACTLY && height > 0) {
            heightMode = View.MeasureSpec.EXACTLY;
        }
        width = View.MeasureSpec.makeMeasureSpec(width, widthMode);
        height = View.MeasureSpec.makeMeasureSpec(height, heightMode);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Once scrolling reaches idle, the nearest page is stored and reported as a non-scroll
        // change, since changes made during the scroll may have been held back.
        scrollState = state;
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            //更新为最近的页码
            updateCurrentPage(getNearestPage(), false);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int willScrollX = scrollOffsetX + dx;
        int realDx = dx;
        // Clamps the step so the offset stays within 0 to maxScrollX: offset 550, max 600 and dx
        // 100 give realDx 50. The returned amount is what RecyclerView counts as consumed.
        if (willScrollX > maxScrollX) {
            realDx = maxScrollX - scrollOffsetX;
        } else if (willScrollX < 0) {
            realDx = 0 - scrollOffsetX;
        }
        scrollOffsetX += realDx;
        // Page changes during a scroll go through the fromScroll path, which stores and reports
        // them only when settleEnabled or settleOnLayout allow.
        updateCurrentPage(getNearestPage(), true);
        // Children move against the scroll first, then fillItems rebuilds the set for the new
        // offset.
        offsetChildrenHorizontal(-realDx);
        // A zero step takes the backward branch; the two branches differ only in the order views
        // are added.
        if (realDx > 0) {
            fillItems(recycler, state, true);
        } else {
            fillItems(recycler, state, false);
        }
        return realDx;
    }

    @Override
    public void scrollToPosition(int position) {
        // Scrolls to the page holding the position, not to the item itself; e.g. position 13 with
        // pageSize 6 goes to page 2.
        int pageIndex = getPageForPosition(position);
        scrollToPage(pageIndex);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int willScrollY = scrollOffsetY + dy;
        int realDy = dy;
        // Same clamping as the horizontal case, bounded by 0 and maxScrollY.
        if (willScrollY > maxScrollY) {
            realDy = maxScrollY - scrollOffsetY;
        } else if (willScrollY < 0) {
            realDy = 0 - scrollOffsetY;
        }
        scrollOffsetY += realDy;
        updateCurrentPage(getNearestPage(), true);
        offsetChildrenVertical(-realDy);
        if (realDy > 0) {
            fillItems(recycler, state, true);
        } else {
            fillItems(recycler, state, false);
        }
        return realDy;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Smooth-scrolls to the page holding the position, so the item ends up wherever it sits on
        // that page.
        int pageIndex = getPageForPosition(position);
        smoothScrollToPage(pageIndex);
    }

    public boolean isSettleEnabled() {
        // Starts false, which means page changes caused by scrolling are not stored while the
        // scroll is running.
        return settleEnabled;
    }

    /**
     * 布局单个item
     *
     * @param recycler   RecycleView缓存
     * @param itemRect   Rect判断显示范围的区域
     * @param itemIndex  index索引
     */
    private void layoutItem(RecyclerView.Recycler recycler, Rect itemRect, int itemIndex) {
        //根据索引分别get每项的view
        View view = recycler.getViewForPosition(itemIndex);
        //根据索引计算子项的矩形
        Rect rect = getItemRect(itemIndex);
        //是否相交
        if (!Rect.intersects(itemRect, rect)) {
            //不在屏幕中，在移除缓存
            removeAndRecycleView(view, recycler);
        } else {
            //添加view到该视图组中
            addView(view);
            //测量子view
            measureChildWithMargins(view, widthUsed, heightUsed);
            //获取布局
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Turns the content-space rect into screen coordinates: subtract the scroll offset,
            // add padding and inset by the margins. Example: rect.left 500, scrollOffsetX 300,
            // leftMargin 4 and paddingLeft 10 give 214. Views whose rect misses the display area
            // were recycled above instead.
            layoutDecorated(view,
                    rect.left - scrollOffsetX + params.leftMargin + getPaddingLeft(),
                    rect.top - scrollOffsetY + params.topMargin + getPaddingTop(),
                    rect.right - scrollOffsetX - params.rightMargin + getPaddingLeft(),
                    rect.bottom - scrollOffsetY - params.bottomMargin + getPaddingTop());
        }
    }

    /**
     * 获取X，Y轴方向的滚动向量
     *
     * @param targetPosition 要滚动的目标位置
     */
    int[] getOffsetForPosition(int targetPosition) {
        int[] result = new int[2];

        int[] offset = getPageOffset(targetPosition);
        // Remaining distance to the target page's origin; e.g. position 13, pageSize 6, width 300
        // and scrollOffsetX 150 give x 450.
        result[0] = offset[0] - scrollOffsetX;
        result[1] = offset[1] - scrollOffsetY;
        return result;
    }

    /**
     * 更新当前页码
     *
     * @param currentPage 页码索引
     * @param fromScroll  正在滚动中
     */
    private void updateCurrentPage(int currentPage, boolean fromScroll) {
        // An unchanged page is neither stored nor reported.
        if (currentPage == this.currentPage) {
            return;
        }
        // With settleEnabled every change is stored; otherwise scroll-driven changes wait for a
        // non-scroll update such as idle or layout.
        if (isSettleEnabled()) {
            this.currentPage = currentPage;
        } else {
            if (!fromScroll) {
                this.currentPage = currentPage;
            }
        }
        // Scroll-driven changes reach the listener only when settleOnLayout is set. Other changes
        // are reported whenever a listener exists and the page is not negative.
        if (fromScroll && !settleOnLayout) {
            return;
        }
        if (currentPage >= 0 && pageListener != null) {
            pageListener.onPageSelected(currentPage);
        }
    }

}
