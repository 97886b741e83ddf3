package com.zomato.android.zcommons.zStories

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ZStoriesFragmentPagerAdapter(
    fm: FragmentManager, val pagerAdapterCommunicator: ZStoryPiggybackProvider
) : FragmentStatePagerAdapter(fm) {
    /**
     * The page count is the provider's current index, so pages past that index are not offered.
     */
    override fun getCount(): Int = pagerAdapterCommunicator.getCurrentIndex()
    override fun getItem(position: Int): Fragment {
        // Each page gets a new ZStoriesParentFragment whose piggyback data travels in its
        // arguments under "lockdown_piggy_back_data".
        val taskFragment = ZStoriesParentFragment()
        val args = Bundle()
        args.putSerializable("lockdown_piggy_back_data", pagerAdapterCommunicator.getPiggybackData(position))
        taskFragment.arguments = args
        return taskFragment
    }
}
