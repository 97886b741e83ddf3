/*
 * Supplies one page per tab to a ViewPager2 and chooses the page kind from state at the moment
 * each fragment is created. EXPANDED and PREVIEW give a ZPhotoFragment, while COLLAPSED gives a
 * ZGalleryGridFragment. Each creation also tells the listener whether swiping is allowed. Grid
 * fragments and preview fragments are kept by position in two SparseArrays. Changing state affects
 * only pages created afterwards.
 */
package com.zomato.dining.zGalleryV2.view.adapter

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zomato.dining.zGalleryV2.data.State
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment

class ZGalleryViewPagerAdapter(
    fm: FragmentManager,
    lifeCycle: Lifecycle,
    val listener: ZGalleryGridFragment.GridFragmentListener
) : FragmentStateAdapter(fm, lifeCycle) {

    val tabs = arrayListOf<TabMedia>()
    /**
     * Each lazy delegate builds its SparseArray on the first read of value.
     */
    val fragmentsMap = lazy { SparseArray<Fragment>() }
    val photosFragmentsMap = lazy { SparseArray<Fragment>() }
    var state: State = State.EXPANDED

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Setting the swipe flag is a side effect of creating a page, so the most recently created
        // page decides it.
        val f = when (state) {
            State.EXPANDED -> {
                listener.setSwipeEnabled(false)
                ZPhotoFragment.newInstance(
                    position,
                    tabs[position].selectedPhotoId,
                    tabs[position].id,
                    null,
                    null
                )
            }
            State.COLLAPSED -> {
                // Only the grid state lets the pager swipe. Both photo states turn swiping off.
                listener.setSwipeEnabled(true)
                val listId = tabs[position].id
                ZGalleryGridFragment().apply {
                    arguments = Bundle().apply {
                        // The position and tab id travel in the arguments Bundle, so they are
                        // available to the fragment through its arguments.
                        putInt("tab_position", position)
                        putString("tab_id", listId)
                    }
                    gridListener = this@ZGalleryViewPagerAdapter.listener
                    // A later fragment created at the same position replaces the earlier entry.
                    fragmentsMap.value.put(position, this)
                }
            }
            State.PREVIEW -> {
                listener.setSwipeEnabled(false)
                ZPhotoFragment.newInstance(
                    position,
                    tabs[position].selectedPhotoId,
                    tabs[position].id,
                    true,
                    null
                ).apply { photosFragmentsMap.value.put(position, this) }
            }
        }
        return f
    }
}
