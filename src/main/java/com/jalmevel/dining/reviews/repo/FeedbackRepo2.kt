/*
 * Declares what a feedback screen needs from its repository: validating and storing list items,
 * fetching the feedback view, the init model and background colour, and holders for loading,
 * upload, overlay, finish and toast updates. Photo upload reports through a callback with a map of
 * responses rather than a return value.
 */
package com.jalmevel.dining.reviews.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackImageResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackValidation
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

interface FeedbackRepo2 {

    val repoName:String?
    fun validateFeedback(dataSource: List<UniversalRvData>): FeedbackValidation?
    fun setItems(itemList: List<UniversalRvData>)
    fun fetchData()
    fun getInitModel():FeedbackInitModel
    fun getBgColor():ColorData
    /**
     * loadingLiveData is a property while the upload and overlay holders come from getters; all
     * three are mutable, so callers can post to them.
     */
    val loadingLiveData: MutableLiveData<Resource<FeedbackResponse>>
    fun getUploadLiveData(): MutableLiveData<Resource<SubmitFeedbackResponse>>
    fun getOverlayLiveData(): MutableLiveData<NitroOverlayData>
    val finishEvent: SingleLiveEvent<Unit>
    val toastEvent: SingleLiveEvent<String>

    fun uploadSelectedPhotos(
        selectedPhotos: ArrayList<Photo>,
        resId: Int?,
        success: (HashMap<String, FeedbackImageResponse?>) -> Unit
    )
}
