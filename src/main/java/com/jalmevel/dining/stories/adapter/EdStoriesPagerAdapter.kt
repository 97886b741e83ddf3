/*
 * Backs the stories ViewPager2 with communicator data. The count and each story come from the
 * communicator. Every page is a new EdStoryFragmentType4 that gets its story serialized into its
 * arguments. The item ids let FragmentStateAdapter keep or drop saved fragments when the list
 * changes.
 */
package com.jalmevel.dining.stories.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalmevel.dining.stories.communicator.StoriesCommunicator
import com.jalmevel.dining.stories.type.EdStoryFragmentType4

open class EdStoriesPagerAdapter(
    fm: FragmentManager,
    val communicator: StoriesCommunicator,
    lifeCycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifeCycle) {
    final override fun getItemCount(): Int {
        return communicator.getStoryCount()
    }

    final override fun createFragment(position: Int): Fragment {
        val fragment = EdStoryFragmentType4()
        val args = Bundle()
        args.putSerializable("z_story_type_4_data", communicator.getStoryData(position))
        fragment.arguments = args
        return fragment
    }

    /**
     * The id is the story id's hashCode widened to Long. A story with a null id at position 2 gets
     * id 2.
     */
    final override fun getItemId(position: Int): Long {
        val id = communicator.getStoryData(position)?.id
        if (id != null) {
            return id.hashCode().toLong()
        }
        return position.toLong()
    }

    final override fun containsItem(itemId: Long): Boolean {
        // Scans every current position and calls getStoryData for each one, so the cost grows with
        // the story count.
        return (0 until itemCount).any { getItemId(it) == itemId }
    }

}
