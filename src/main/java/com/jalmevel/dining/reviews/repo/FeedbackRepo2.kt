package com.jalmevel.dining.reviews.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.reviewsFeed.feedback.data.FeedbackImageResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackValidation
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

/**
 * Contract between a feedback screen and its data source. It covers items, validation, colours,
 * live state and one-shot finish and toast events.
 */
interface FeedbackRepo2 {

    fun getRepoName():String?
    fun validateFeedback(dataSource: List<UniversalRvData>): FeedbackValidation?
    fun setItems(itemList: List<UniversalRvData?>)
    fun fetchData()
    fun getInitModel():FeedbackInitModel
    fun getBgColor():ColorData
    fun getLoadingLiveData(): MutableLiveData<Any>
    fun getUploadLiveData(): MutableLiveData<Any>
    fun getOverlayLiveData(): MutableLiveData<Any>
    fun getFinishEvent(): SingleLiveEvent<Unit>
    fun getToastEvent(): SingleLiveEvent<Any>

    /**
     * onResponse gets a map from image URI to upload response. A value may be null when that
     * photo's upload produced no response.
     */
    fun uploadSelectedPhotos(
        selectedPhotos: ArrayList<Photo>,
        resId: Int?,
        onResponse: (HashMap<String, FeedbackImageResponse?>) -> Unit
    )
}
