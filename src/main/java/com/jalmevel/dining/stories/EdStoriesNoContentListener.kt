package com.jalmevel.dining.stories

import android.view.View
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class EdStoriesNoContentListener(val fragment: EdStoriesFragment) : NoContentView.Listener {
    override fun onRetry() {
        // Hide the error view (it sits in the fragment container) before retrying the load.
        fragment.storiesBinding.fragmentContainer.visibility = View.GONE
        fragment.loadStories()
    }

    override fun onShown() {
        AppErrorReporter.reportAppErrorDefaults(14, "EVENT_NAME_NCV_ON_RES_PAGE_DINING_SHOWN", null, null)
    }
}
