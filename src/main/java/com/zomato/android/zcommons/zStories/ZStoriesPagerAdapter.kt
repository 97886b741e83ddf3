/*
 * Feeds a ViewPager2 with one ZStoriesParentFragment per story group from ZStoryPiggybackProvider,
 * and passes the group as the serialized "vibes_list" argument. Page ids come from each group's
 * first story, and containsItem checks ids by the same rule, which FragmentStateAdapter needs once
 * ids are not plain positions.
 */
package com.zomato.android.zcommons.zStories

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.CollectionHelper

class ZStoriesPagerAdapter(
    fm: FragmentActivity,
    private val pagerCommunicator: ZStoryPiggybackProvider
) : FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        return ZStoriesParentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "vibes_list",
                    pagerCommunicator.getVibesList(position)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return pagerCommunicator.getStoryCount()
    }

    /**
     * A group whose first page is ZStoryType4Data with a non-null id gets that id's hash code as
     * its id; any other group falls back to its position.
     */
    override fun getItemId(position: Int): Long {
        val data =
            CollectionHelper.getOrNull(0, pagerCommunicator.getVibesList(position).vibesList)
        val storyData = data?.storyPageData

        return if (storyData is ZStoryType4Data) {
            storyData?.id?.hashCode()?.toLong() ?: position.toLong()
        } else {
            position.toLong()
        }
    }

    /**
     * Scans every position, so each call costs one getItemId per page.
     */
    override fun containsItem(itemId: Long): Boolean {
        return (0 until itemCount).any { getItemId(it) == itemId }
    }
}
