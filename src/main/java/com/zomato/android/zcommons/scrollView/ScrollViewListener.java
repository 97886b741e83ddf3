/*
 * Callback with one method that receives two int values on scroll changes.
 */
package com.zomato.android.zcommons.scrollView;

public interface ScrollViewListener {
    void onScrollChanged(int oneItemHeight, int scrollPosition);
}
