/*
 * Supplies ViewPager2 pages: one fragment per position and the total count.
 */
package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment

interface ZStoriesPagerAdapterCommunicator {
    fun createPageFragment(position: Int): Fragment
    fun getPageCount(): Int
}
