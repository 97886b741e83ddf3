/*
 * Applies each Resource emitted for the stories request to ZStoriesActivity. Loading and error
 * change the screen only while no collections are held, so a failed page fetch after content has
 * loaded leaves the pager as it is. On success, activity.state, read when the reply arrives,
 * decides whether the data builds the pager for the first time, is prepended or is appended. The
 * hasMore and hasPrevious flags are then refreshed from the reply.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.network.Resource

class ZStoriesVibesObserver(private val activity: ZStoriesActivity) : Function1<Resource<ZStoriesResponseData>, Unit> {

    override fun invoke(resource: Resource<ZStoriesResponseData>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                // Only a load with nothing yet shown brings up the spinner. Later page loads keep
                // the current content visible.
                if (activity.storyCollections.size == 0) {
                    activity.loadingView?.visibility = View.VISIBLE
                    activity.errorView?.visibility = View.GONE
                    activity.contentView?.visibility = View.GONE
                }
            }
            Resource.Status.SUCCESS -> {
                val data = resource.data
                when (activity.state) {
                    ZStoriesActivity.State.FRESH_LOAD -> {
                        activity.loadingView?.visibility = View.GONE
                        activity.errorView?.visibility = View.GONE
                        // A fresh load without storyCollections leaves the pager unset and the
                        // content hidden, but the top container is still bound below.
                        if (data?.storyCollections != null) {
                            activity.storyCollections.addAll(data.storyCollections)

                            // Setup view pager
                            activity.pagerAdapter = ZStoriesPagerAdapter(activity, activity)
                            activity.viewPager?.apply {
                                // Disable page transformer
                                setPageTransformer(null)
                                // Preload one adjacent page
                                offscreenPageLimit = 1
                                adapter = activity.pagerAdapter
                                registerOnPageChangeCallback(ZStoriesPageCallback(activity))
                            }
                            activity.placeholderView?.visibility = View.GONE
                            activity.contentView?.visibility = View.VISIBLE
                            activity.viewPager?.visibility = View.VISIBLE
                            // Always vertical swipe
                            activity.viewPager?.orientation = ViewPager2.ORIENTATION_VERTICAL
                        }
                        activity.bindTopContainer(data?.topContainer)
                    }
                    ZStoriesActivity.State.LOADING_PREVIOUS -> {
                        data?.storyCollections?.let {
                            // Prepending at index 0 shifts the existing items, and the notified
                            // range keeps adapter positions in step. For example, 3 new items
                            // before 5 held ones occupy 0 to 2, and the old ones move to 3 to 7.
                            activity.storyCollections.addAll(0, it)
                            activity.pagerAdapter?.notifyItemRangeInserted(0, it.size)
                        }
                    }
                    ZStoriesActivity.State.LOADING_MORE -> {
                        data?.storyCollections?.let {
                            // start is read before addAll, so it marks the first new position.
                            // With 5 held and 3 arriving, positions 5 to 7 are inserted.
                            val start = activity.storyCollections.size
                            activity.storyCollections.addAll(it)
                            activity.pagerAdapter?.notifyItemRangeInserted(start, it.size)
                        }
                    }
                    else -> {}
                }
                // A null reply or a missing flag sets both values to false.
                activity.hasMore = data?.hasMore ?: false
                activity.hasPrevious = data?.hasPrevious ?: false
            }
            Resource.Status.ERROR -> {
                // Unlike the loading branch, this branch makes contentView visible along with
                // errorView, and it hides emptyView.
                if (activity.storyCollections.size == 0) {
                    activity.loadingView?.visibility = View.GONE
                    activity.errorView?.visibility = View.VISIBLE
                    activity.contentView?.visibility = View.VISIBLE
                    activity.emptyView?.visibility = View.GONE
                    activity.retryButton?.visibility = View.VISIBLE
                    activity.errorTextView?.text = resource.message
                }
            }
            else -> {}
        }
    }
}
