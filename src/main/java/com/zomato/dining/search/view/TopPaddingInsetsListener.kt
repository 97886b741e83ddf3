/*
 * Records the top system-window inset as the status bar height and pads the header container's top
 * by that amount, so its content starts below the status bar. The insets are passed on unchanged.
 */
package com.zomato.dining.search.view

import android.view.View
import android.view.WindowInsets

class TopPaddingInsetsListener(private val fragment: DiningSearchV14Fragment) : View.OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
    fragment.statusBarHeight = insets.systemWindowInsetTop
    fragment.headerContainer?.setPadding(0,insets.systemWindowInsetTop,0,0)
    return insets
  }
}
