/*
 * Rebuilds the tag buttons from a tag list, one ReviewTagSelectionView each, then clears the tag
 * editor's focus, hides the keyboard and notifies the fragment.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.application.zomato.district.R
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.mediakit.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.library.mediakit.reviews.writereview.view.ReviewTagSelectionView
import com.zomato.ui.atomiclib.utils.ViewUtils2

internal class TagSelectionObserver(
    private val fragment: WriteReviewFragment
) : (List<ReviewTagSelectionData>) -> Unit {
    override fun invoke(tags: List<ReviewTagSelectionData>) {
        // Clearing first keeps repeated updates from stacking old buttons; an empty list leaves
        // the layout empty.
        fragment.binding?.buttonsLayout?.removeAllViews()

        // Without an activity no views are built, yet onTagsChanged still runs below.
        fragment.activity?.let { activity ->
            tags.forEach { tag ->
                val view = ReviewTagSelectionView(activity, false, fragment)
                fragment.binding?.buttonsLayout?.addView(view)
                ViewUtils2.setMarginsFromDimens(view, bottom = R.dimen.sushi_spacing_between_large)
                view.setData(tag)
            }
            fragment.binding?.tagEditText?.clearFocus()
            ActivityUtils2.hideKeyboard(activity)
        }

        // call on tags changed
        fragment.onTagsChanged()
    }
}
