/*
 * For a non-null photo list, notifies every adapter item that is FeedbackMediaSnippetData at its
 * index with a FeedbackPhotoData payload wrapping that list, allowing a partial rebind.
 */
package com.jalmevel.dining.reviews.ui

import com.jalmevel.dining.reviews.data.FeedbackPhotoData
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.photos.photos.model.Photo

internal class SelectedPhotosObserver(private val fragment: DTFeedbackFragment) :
    (ArrayList<Photo>?) -> Unit{
    override fun invoke(image_list: ArrayList<Photo>?) {
        image_list ?: return
        fragment.adapter.items.forEachIndexed { i, item ->
            if (item is FeedbackMediaSnippetData)
                fragment.adapter.notifyItemChanged(i, FeedbackPhotoData(image_list))
        }
    }
}
