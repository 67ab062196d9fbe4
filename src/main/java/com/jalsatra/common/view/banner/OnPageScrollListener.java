/*
 * Callback contract for a paging view: scroll progress, scroll-state changes and the newly
 * selected page.
 */
package com.jalsatra.common.view.banner;

public interface OnPageScrollListener {
    void onPageScroll(int position, int positionOffsetPixels, float positionOffset);
    void onPageScrollStateChanged(int state);
    void onPageSelected(int position);
}
