/*
 * Routes a title into the activity's section header and the fragment's date text, skipping
 * everything once the activity is finishing.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.view.View

internal class ReviewTitleObserver(
    private val fragment: WriteReviewFragment
) : (String?) -> Unit {
    override fun invoke(title: String?) {
        val activity = fragment.activity
        if (activity != null && activity.isFinishing) {
            return
        }
        (fragment.activity as? WriteReviewActivity)?.apply {
            sectionHeaderView?.text = title
            draftTextView?.visibility = View.GONE
        }
        fragment.binding?.dateText?.text = title
    }
}
