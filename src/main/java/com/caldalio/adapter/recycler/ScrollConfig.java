package com.caldalio.adapter.recycler;

public class ScrollConfig {

  /**
   * Shared by every scroller; larger values make smooth scrolls slower.
   */
  private static float millisPerInch = 60f;

  /**
   * Get millis-per-inch value for scroll duration calculation in {@link androidx.recyclerview.widget.LinearSmoothScroller}.
   * @return current millis per inch value
   */
  public static float getMillisPerInch() {
    return millisPerInch;
  }
}
