package com.zomato.library.mediakit.photos.photo

import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.google.android.material.tabs.TabLayout
import com.zomato.android.zcommons.legacyViews.NoSwipeViewPager
import com.zomato.android.zcommons.nocontentview.NoContentView

/**
 * Holds the views of the photos screen (album tabs, the photo pager and the loading / error
 * state), looked up once from the inflated root.
 */
class PhotoLayoutHolder(root: View?) {

    val tabs: TabLayout? = root?.findViewById(R.id.tabs)
    val pager: NoSwipeViewPager? = root?.findViewById(R.id.pager)
    val emptyState: EmptyState? = root?.findViewById<View>(R.id.empty_state)?.let { EmptyState(it) }

    /** The loading / error overlay: a progress bar over a frame that holds the no-internet view. */
    class EmptyState(val root: View) {

        val progressBar: View? = root.findViewById(R.id.progress_bar)
        val networkFrame: FrameLayout? = root.findViewById(R.id.network_frame)
        val noInternetErrorView: NoContentView? = root.findViewById(R.id.no_internet_error_view)

        // The error view lives in the network frame, so showing it shows the frame too.
        fun setErrorVisible(visible: Boolean) {
            val visibility = if (visible) View.VISIBLE else View.GONE
            noInternetErrorView?.visibility = visibility
            if (visible) networkFrame?.visibility = View.VISIBLE
        }
    }
}
