/*
 * Receives a pair of picked photos and a second value, and pushes them into the fragment's snippet
 * list as a SelectedMediaPayload. A null or empty photo list updates nothing, and
 * fragment.shouldUpdateItem picks which items take the payload.
 */
package com.zomato.reviewsFeed.feedback

import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils
import kotlin.Pair

class FeedbackMediaObserver(val fragment: FeedbackFragment) : Observer2<Any> {
    override fun onChanged(t: Any?) {
        // Any value that is not a Pair makes this cast throw ClassCastException.
        val pair = t as Pair<*, *>
        var first = pair.first as ArrayList<Photo>?
        first = if (first != null && CollectionHelper.isEmptyList(first)) null else first
        first?.let {
            // Only the media snippet of the same post (the fragment's postId match) takes the photos.
            val payload = SelectedMediaPayload(it, pair.second)
            AdapterUtils.replaceChildren(fragment.snippetResponse, payload) { item ->
                fragment.shouldUpdateItem(item, payload)
            }
        }
    }
}
