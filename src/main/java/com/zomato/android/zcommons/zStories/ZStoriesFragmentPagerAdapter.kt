/*
 * Backs a classic ViewPager: the provider gives the page count and, for each position, the
 * piggyback data that a freshly built ZStoriesParentFragment gets in its arguments.
 */
package com.zomato.android.zcommons.zStories

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ZStoriesFragmentPagerAdapter(
    fm: FragmentManager, val pagerAdapterCommunicator: ZStoryPiggybackProvider
) : FragmentStatePagerAdapter(fm) {
    /**
     * One page per collection the provider holds.
     */
    override fun getCount(): Int = pagerAdapterCommunicator.getStoryCount()
    override fun getItem(position: Int): Fragment {
        val taskFragment = ZStoriesParentFragment()
        val args = Bundle()
        // Stored under a fixed key, so any code reading these arguments must use the same string.
        args.putSerializable("lockdown_piggy_back_data", pagerAdapterCommunicator.getPiggybackData(position))
        taskFragment.arguments = args
        return taskFragment
    }
}
