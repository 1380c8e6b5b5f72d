package com.caldalio.adapter.recycler;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.OnItemTouchListener} that reveals a menu behind an item
 * by horizontally scrolling the item view. The menu is opened/closed by
 * swiping the view left/right.
 */
@SuppressLint("NewApi")
public class SwipeMenuTouchListener implements RecyclerView.OnItemTouchListener,
    GestureDetector.OnGestureListener {

  /**
   * Callback interface providing information about the swiped items.
   */
  public interface SwipeCallback {

    /**
     * Returns the width of the swipe menu of an item.
     *
     * @param holder the item view holder the menu of which is being swiped
     */
    int getSwipeWidth(RecyclerView.ViewHolder holder);

    /**
     * Method for finding a child view which is under the touch point.
     *
     * @param x the touched x position
     * @param y the touched y position
     */
    View findChildViewUnder(float x, float y);

    /**
     * Method which determines whether the touched view is a menu target; the
     * menu is closed when it is.
     *
     * @param view the touched view
     * @param swipedViewHolder the enclosing view holder
     */
    boolean isMenuTarget(View view, RecyclerView.ViewHolder swipedViewHolder);

    /**
     * Get view holder.
     *
     * @param child the enclosed view for which to get view holder
     * @return the view holder instance
     */
    RecyclerView.ViewHolder getViewHolder(View child);

    /**
     * Checks whether swipe should be started.
     *
     * @param viewHolder the target view holder
     * @param direction the swipe direction returned by {@link #getSwipeDirection(View)}
     * @return whether swipe is allowed
     */
    boolean canSwipe(RecyclerView.ViewHolder viewHolder, int direction);

    /**
     * Get allowed swipe direction for a view.
     *
     * @param v the view to check
     * @return the allowed swipe direction
     */
    int getSwipeDirection(View v);
  }

  /**
   * Full settle animation length in milliseconds, scaled down for faster flings in settleSwipe.
   */
  private final int animationDuration = 200;
  // Cached ViewConfiguration values
  private int touchSlop;
  private int minFlingVelocity;
  private int maxFlingVelocity;

  // Transient state
  private boolean isSwiping;
  private int activePointerId;

  /**
   * The item view currently being swiped or showing its menu; null when no item is tracked.
   */
  View swipedView;

  /**
   * Last touch position: set on ACTION_DOWN and moved forward on every ACTION_MOVE while swiping.
   */
  private int downX;
  private int downY;

  private GestureDetectorCompat gestureDetector;

  /**
   * Non-null while a settle animation exists; settleSwipe refuses to start another until it is
   * cleared.
   */
  Animator scrollAnimator;

  private SwipeCallback callback;

  /**
   * Creates new {@link SwipeMenuTouchListener} instance.
   *
   * @param context Current context.
   * @param callback Callback to be called to get information about the
   * swiped items and their menu width.
   */
  public SwipeMenuTouchListener(Context context, SwipeCallback callback) {
    this.callback = callback;
    gestureDetector = new GestureDetectorCompat(context, this);

    ViewConfiguration vc = ViewConfiguration.get(context);
    touchSlop = vc.getScaledTouchSlop();

    maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    minFlingVelocity = vc.getScaledMinimumFlingVelocity();
  }


  /**
   * Method which checks whether menu is shown.
   *
   * @return whether menu is shown
   */
  private boolean isMenuOpen() {
    // Exact equality, so a partly revealed menu does not count as open.
    return swipedView != null && swipedView.getScrollX() == getMenuWidth();
  }

  /* RecyclerView.OnItemTouchListener implementation*/

  @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    int action = MotionEventCompat.getActionMasked(e);
    int eventX = (int) e.getX();
    int eventY = (int) e.getY();
    int rawX = (int) e.getRawX();
    int rawY = (int) e.getRawY();

    // While the list itself scrolls, any open menu is closed and the item gets no swipe.
    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
      // not idle: close the opened swipedView, if any
      if (swipedView != null) {
        settleSwipe(100);
        swipedView = null;
      }

      return false;
    }
    // Swallow every event while a settle animation runs, so items never see touches mid-animation.
    if (scrollAnimator != null && scrollAnimator.isRunning()) {
      return true;
    }

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // Only the first pointer is recorded; its position becomes the reference for later moves.
        activePointerId = MotionEventCompat.getPointerId(e, 0);

        downX = (int) e.getX();
        downY = (int) e.getY();

        // A second touch while a menu is open either passes through when it lands inside the
        // swiped view, or closes the menu at once and consumes the gesture.
        if (swipedView != null) {
          boolean inside = isTouchInSwipedView(eventX, eventY);
          if (inside) {
            return !inside;
          } else {
            // Velocity 1 makes settleSwipe jump to the closed position without animating and clear
            // swipedView.
            settleSwipe(1);
            return true;
          }
        } else {
          // Remember the candidate item now; swiping only starts once ACTION_MOVE passes the touch
          // slop.
          swipedView = callback.findChildViewUnder(eventX, eventY);
          break;
        }

      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        boolean intercept = false;
        if (isMenuOpen()) {
          boolean eatEvent = true;

          // Screen coordinates are passed because findTouchedChildView compares against
          // getLocationOnScreen.
          if (isTouchInSwipedView(eventX, eventY)) {
            View touchedView = findTouchedView(rawX, rawY);
            eatEvent = callback.isMenuTarget(touchedView,
                callback.getViewHolder(swipedView));
          } else {
            // touch outside the menu area is consumed
            intercept = true;
          }

          if (eatEvent) {
            // Positive velocity always targets scroll 0, so this closes the menu with a short
            // animation.
            settleSwipe(100);
          }

        }

        // The tracked item is dropped at the end of every gesture, whether or not a menu was open.
        swipedView = null;
        return intercept;

      case MotionEvent.ACTION_MOVE:
        int deltaX = eventX - downX;
        int deltaXAbs = Math.abs(deltaX);
        int deltaY = eventY - downY;
        int deltaYAbs = Math.abs(deltaY);

        // Only go for horizontal scrolls
        if (deltaYAbs > deltaXAbs) {
          return false;
        }

        // Begin a drag?
        isSwiping = swipedView != null && deltaXAbs >= touchSlop;

        if (isSwiping) {
          // A swipe past the slop can still be vetoed per item and direction; the item then gets
          // the move events.
          if (!callback.canSwipe(callback.getViewHolder(swipedView),
              callback.getSwipeDirection(swipedView))) {
            return false;
          }
        }

        return isSwiping;
      default:
        return false;
    }
    return false;
  }


  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
      float velocityY) {
    // Only flings inside the platform velocity range settle the view; others fall through to the
    // drag handling.
    if (Math.abs(velocityX) > minFlingVelocity && Math.abs(velocityX) < maxFlingVelocity) {
      // settleSwipe returns false when nothing moved; a view left closed is then forgotten.
      if (!settleSwipe(velocityX)) {
        if (isMenuClosed()) {
          swipedView = null;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Method which finds individual view which was touched.
   *
   * @param x the x coordinate
   * @param y the y coordinate
   */
  private View findTouchedView(int x, int y) {
    if (swipedView == null) {
      return null;
    }

    RecyclerView.ViewHolder holder = callback.getViewHolder(swipedView);
    View itemView = holder.itemView;
    // The item root must be a ViewGroup; its child at index 1 is searched for the touched view.
    ViewGroup swipedViewGroup = (ViewGroup) itemView;
    if (swipedViewGroup.getChildAt(1) instanceof ViewGroup) {
      ViewGroup swipedViewChild =
          (ViewGroup) swipedViewGroup.getChildAt(1);

      View view = findTouchedChildView(swipedViewChild, x, y);
      // When no leaf matches, the whole item view counts as the touched view.
      return view == null ? itemView : view;
    } else {
      return itemView;
    }
  }

  /**
   * Method which finds individual view which was touched.
   *
   * @param child the current child view
   * @param x the x coordinate
   * @param y the y coordinate
   */
  private View findTouchedChildView(View child, int x, int y) {
    if (child instanceof ViewGroup) {
      ViewGroup childGroup = ((ViewGroup) child);
      int count = childGroup.getChildCount();
      for (int i = 0; i < count; i++) {
        View subChild = childGroup.getChildAt(i);
        // Hidden and gone children are skipped; the first visible leaf in child order that
        // contains the point wins.
        if (subChild.getVisibility() != View.VISIBLE) {
          continue;
        }

        View viewFound = findTouchedChildView(subChild, x, y);
        if (viewFound != null) {
          return viewFound;
        }
      }
    } else {
      int[] location = new int[2];
      child.getLocationOnScreen(location);
      int left = location[0];
      int top = location[1];

      int right = left + child.getMeasuredWidth();
      int bottom = top + child.getMeasuredHeight();

      // Bounds are inclusive on all four edges, so a point on a shared edge matches the earlier
      // child.
      if (y >= top && y <= bottom && x >= left && x <= right) {
        return child;
      }
    }

    return null;
  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    if (scrollAnimator != null && scrollAnimator.isRunning()) {
      // progressing
      return;
    }
    if (swipedView == null) {
      return;
    }
    // Events the gesture detector consumes end the drag here; the fling path has already settled
    // the view.
    if (gestureDetector.onTouchEvent(e)) {
      isSwiping = false;
      return;
    }

    int eventX = (int) e.getX();
    int eventY = (int) e.getY();
    switch (MotionEventCompat.getActionMasked(e)) {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (isSwiping) {
          // Release without a fling snaps to whichever end is nearer; a view resting closed is
          // dropped.
          if (!settleSwipe(0) && isMenuClosed()) {
            swipedView = null;
          }
          isSwiping = false;
        }
        break;
      case MotionEvent.ACTION_DOWN:
        break;
      case MotionEvent.ACTION_MOVE:
        // Finger moving left gives a positive delta, raising scrollX and revealing more of the
        // menu.
        int deltaX = (int) (downX - e.getX());
        if (isSwiping) {
          // Update scroll position.
          scrollSwipe(deltaX);
        }
        // Moving the reference point each event makes the next delta incremental rather than
        // total.
        downX = eventX;
        break;
    }
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
  }

  /**
   * Checks whether menu is closed.
   */
  final boolean isMenuClosed() {
    return swipedView != null && swipedView.getScrollX() == 0;
  }

  /**
   * Method to check whether touch position is on the revealed menu area.
   *
   * @param eventX the X position of touch event.
   * @param eventY the Y position of touch event.
   * @return true if touch is on the menu area, false otherwise.
   */
  private boolean isTouchInSwipedView(int eventX, int eventY) {
    if (swipedView == null) {
      return false;
    }

    // The revealed menu starts where the scrolled content ends: with width 500 and scrollX 200 it
    // spans x 300 to 300 + menu width.
    int leftSideBound = swipedView.getWidth() - swipedView.getScrollX();
    int topSideBound = swipedView.getTop();
    int rightSideBound = leftSideBound + getMenuWidth();
    int bottomSideBound = swipedView.getBottom();

    Rect swipedViewRect = new Rect(leftSideBound, topSideBound,
        rightSideBound, bottomSideBound);

    return swipedViewRect.contains(eventX, eventY);
  }

  /**
   * Scrolls by diff and clamps to [0, menu width]; with menu 200, scroll 150 and diff 80 the
   * result is 200.
   */
  private void scrollSwipe(int diff) {
    int currentScroll = swipedView.getScrollX();
    int diffY = swipedView.getScrollY();

    diff = currentScroll + diff;

    if (diff <= 0) {
      swipedView.scrollTo(0, diffY);
    } else {
      int maxMenuWidth = getMenuWidth();
      if (Math.abs(diff) < maxMenuWidth) {
        swipedView.scrollTo(diff, diffY);
      } else {
        swipedView.scrollTo(maxMenuWidth, diffY);
      }
    }
  }

  /**
   * Settles the swiped view to the open or closed position. A velocity of 1
   * moves it at once without animation.
   *
   * @param velocityX velocity of movement to determine scroll destination
   * @return true if a scroll was started, false if an animation already
   * exists or the view is already at its destination
   */
  private boolean settleSwipe(float velocityX) {
    int scrollPosition = swipedView.getScrollX();
    int maxMenuWidth = getMenuWidth();

    int destScroll;
    int duration;

    // Only one settle may run at a time.
    if (scrollAnimator != null) {
      return false;
    }
    if (velocityX == 0) {
      // Without velocity the view snaps to the nearer end: menu 300, scroll 160 opens; scroll 150
      // closes.
      destScroll = (scrollPosition > maxMenuWidth / 2 ? maxMenuWidth : 0);
      duration = animationDuration;
    } else {
      destScroll = (velocityX > 0 ? 0 : maxMenuWidth);
      // Faster flings settle quicker: velocity 4000 with max 8000 gives (1 - 0.5) * 200 = 100 ms.
      duration = (int) ((1 - Math.abs(velocityX) / maxFlingVelocity)
          * animationDuration);
    }

    if (destScroll == scrollPosition) {
      return false;
    }

    // Because 1 is positive, destScroll is 0 here, so this branch always closes instantly.
    if (velocityX == 1) {
      scrollAnimator = null;
      swipedView.scrollTo(destScroll, swipedView.getScrollY());
      swipedView = null;
    } else {
      scrollAnimator = ObjectAnimator.ofInt(swipedView, "scrollX",
          destScroll);
      scrollAnimator.setDuration(duration);
      scrollAnimator.addListener(
          new AnimationCleanupListener(this));
      scrollAnimator.start();
    }

    return true;
  }

  public int getMenuWidth() {
    RecyclerView.ViewHolder holder = callback.getViewHolder(swipedView);
    return callback.getSwipeWidth(holder);
  }

  /* GestureDetector.OnGestureListener */

  @Override
  public boolean onDown(MotionEvent e) {
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {

  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
      float distanceY) {
    return false;
  }

  @Override
  public void onShowPress(MotionEvent e) {

  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }

}
