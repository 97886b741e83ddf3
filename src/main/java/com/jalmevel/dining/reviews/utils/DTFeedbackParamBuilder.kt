/*
 * Builds the feedback request body for photo edits. Upload responses are stored through
 * uploadedImages. addRemovedPhotoParams then compares the post's existing photos with the current
 * selection and adds one param body that lists the ids of removed photos and the file hashes of
 * added ones. Setting uploadedImages before addRemovedPhotoParams runs is what lets added photos
 * be found.
 */
package com.jalmevel.dining.reviews.utils

import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.reviewsFeed.feedback.data.FeedbackImageResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackMediaItem
import com.zomato.reviewsFeed.feedback.helpers.FeedbackParamBody
import com.zomato.reviewsFeed.feedback.data.FeedbackPostItem
import com.zomato.reviewsFeed.feedback.helpers.FeedbackParamBuilder

class DTFeedbackParamBuilder : FeedbackParamBuilder() {

    /**
     * Upload responses keyed by photo uri. They are kept in paramMap, where the photo params below
     * look them up; failed uploads (null responses) are left out, so their photos are skipped.
     */
    var uploadedImages: Map<String, FeedbackImageResponse?>? = null
        set(value) {
            field = value
            // Assigns a fresh map rather than merging into the old one; setting null clears
            // paramMap entirely.
            paramMap = value?.let { images ->
                HashMap<String, Any>().apply {
                    for ((uri, response) in images) if (response != null) put(uri, response)
                }
            }
        }

    override fun FeedbackMediaSnippetData?.addRemovedPhotoParams(list: ArrayList<FeedbackParamBody>) {
        // A null snippet adds nothing to the list.
        val data = this ?: return
        val paramData = HashMap<String, Any>()
        val parambody = createParamBody(data.extraData)
        val postItem = data.extraData as? FeedbackMediaItem

        // Skipped when the post item has no photos, so removed_photos stays unset.
        postItem?.photos?.let {
            // Existing photos that are no longer among the selected network photos
            val removedPhotos = ArrayList<FeedbackMediaItem.PhotoData>()
            for (opData in it) {
                // Matches existing urls against the network photos' imageUri; for example, with
                // existing urls u1 and u2 and only u1 still selected, u2 counts as removed.
                if (data.networkSelectedPhotoList.any { m -> opData.url == m.imageUri }) {
                    continue
                }
                removedPhotos.add(opData)
            }
            val removedPhotoList = ArrayList<String>()
            for (removedPhoto in removedPhotos) {
                // Removed photos without an id are dropped, and removed_photos is set only when at
                // least one id remains.
                removedPhoto.id?.let { i ->
                    removedPhotoList.add(i)
                }
            }
            if (removedPhotoList.isNotEmpty()) paramData["removed_photos"] = removedPhotoList
        }

        val photoListPostParam = ArrayList<Any>()
        for (feedbackPhotoData in data.selectedPhotoList) {
            val map = paramMap
            // Selected photos with no stored upload response, such as failed uploads, are skipped.
            if (map?.containsKey(feedbackPhotoData.imageUri) == true) {
                val feedbackImageResponse = paramMap?.get(feedbackPhotoData.imageUri) as FeedbackImageResponse?
                val photosData: List<FeedbackImageResponse.ImageData>? = feedbackImageResponse?.imageData?.photos
                // Only the first image entry's fileHash is sent; for example, selected A uploaded
                // with hash h1 and failed B give added_photos = [{h1: ""}].
                val photoData = CollectionHelper.getItemAt(0, photosData)
                val userPhotoFileHash = photoData?.fileHash

                userPhotoFileHash?.let {
                    photoListPostParam.add(
                        mapOf(
                            Pair(userPhotoFileHash, "")
                        )
                    )
                }
            }
        }
        // added_photos is set on every call, even as an empty list.
        paramData["added_photos"] = photoListPostParam

        // The finished body is handed to addIfHasContent, which decides whether it joins the list.
        val finalParamData = createParamData(paramData, data.extraData as? FeedbackPostItem)
        parambody.data = finalParamData
        addIfHasContent(parambody, list)
    }
}
