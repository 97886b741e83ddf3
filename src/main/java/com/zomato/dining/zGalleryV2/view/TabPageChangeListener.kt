/*
 * Refreshes the gallery's tab snippet when the pager selects a page, but only while the pager
 * accepts user input.
 */
package com.zomato.dining.zGalleryV2.view

import androidx.viewpager2.widget.ViewPager2

class TabPageChangeListener(private val fragment: ZGalleryV2Fragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (fragment.binding?.pager?.isUserInputEnabled == true) {
            fragment.updateTabSnippet(position)
        }
    }
}
