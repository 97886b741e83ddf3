package com.zomato.reviewsFeed.feedback

import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils
import kotlin.Pair

class FeedbackMediaObserver(val fragment: FeedbackFragment) : Observer2<Any> {
    override fun onChanged(t: Any?) {
        // The payload must be a Pair; any other value throws ClassCastException, and the first
        // element is read as a media list.
        val pair = t as Pair<*, *>
        var first = pair.first as ArrayList<MediaDataItem>?
        first = if (first != null && CollectionHelper.isEmptyList(first)) null else first
        first?.let {
            AdapterUtils.attachMedia(
                fragment.snippetResponse,
                SelectedMediaPayload(it, pair.second),
                FeedbackMediaSelectionCallback(fragment)
            )
        }
    }
}
