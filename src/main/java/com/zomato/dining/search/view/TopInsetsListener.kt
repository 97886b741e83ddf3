/*
 * Records the top system-window inset as the fragment's status bar height and clears all padding
 * on the header container. Unlike the padding variant, the header gets no room for the status bar,
 * and the insets are passed on unchanged.
 */
package com.zomato.dining.search.view

import android.view.View
import android.view.WindowInsets

class TopInsetsListener(private val fragment: DiningSearchV14Fragment) : View.OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
    fragment.statusBarHeight = insets.systemWindowInsetTop
    fragment.headerContainer?.setPadding(0,0,0,0)
    return insets
  }
}
