/*
 * A ViewPager2 adapter that hands both page creation and item count to the communicator.
 */
package com.zomato.android.zcommons.zStories

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ZStoriesPagerAdapter2(fm: FragmentManager, lifeCycle: Lifecycle, val zStoriesPagerAdapterCommunicator: ZStoriesPagerAdapterCommunicator) : FragmentStateAdapter(fm, lifeCycle) {
    /**
     * FragmentStateAdapter calls this only for positions with no live or restored fragment, so it
     * needs a new instance each time.
     */
    override fun createFragment(position: Int) = zStoriesPagerAdapterCommunicator.createPageFragment(position)
    override fun getItemCount() = zStoriesPagerAdapterCommunicator.getPageCount()
}
