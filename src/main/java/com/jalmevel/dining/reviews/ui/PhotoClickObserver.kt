/*
 * Opens the media picker activity for a photo click, passing the write-review source, the current
 * photo list, a preview flag and the event's extra data as intent extras. An event with a null
 * list launches nothing.
 */
package com.jalmevel.dining.reviews.ui

import android.content.Intent
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData

internal class PhotoClickObserver(private val fragment: DTFeedbackFragment) :
    (PhotoClickEventData) -> Unit{

    override fun invoke(p1: PhotoClickEventData) {
        val list = p1.list ?: return
        val extraData = p1.extraData
        val intent = Intent(fragment.context, SelectMediaActivity::class.java)
        intent.putExtra("source", SelectMediaSource.WRITE_REVIEW)
        intent.putExtra("selected_media_photo_list", list)
        intent.putExtra("SHOW_PREVIEW", true)
        intent.putExtra("extra", extraData)
        // The result returns through the fragment's activityResultLauncher, not through this observer.
        fragment.activityResultLauncher.launch(intent)
    }
}
