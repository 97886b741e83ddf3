/*
 * Shares events between the feedback activity, its fragment and the feedback media snippets as
 * single-delivery LiveData. The snippet listener callbacks post photo removals and photo-submit
 * requests, while the activity posts gallery results and back presses. Each LiveData field is the
 * very same object as its Event field, not a separate read-only view.
 */
package com.zomato.reviewsFeed.feedback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaViewHolder
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData
import com.zomato.reviewsFeed.feedback.data.PhotoRemovedData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import java.io.Serializable

class FeedbackActivityVM : ViewModel(), FeedbackMediaViewHolder.FeedbackMediaListener {

    // gallery results with their extra data
    val mediaResultEvent = SingleLiveEvent<Pair<ArrayList<Photo>?, Any?>>()
    val mediaResultLiveData = mediaResultEvent

    // entry point for Snippets photo Click Event
    val photoClickEvent = SingleLiveEvent<PhotoClickEventData>()
    val photoClickLiveData = photoClickEvent

    // entry point for snippets photo removed
    val photoEvent = SingleLiveEvent<PhotoRemovedData>()
    val photoEventLiveData = photoEvent

    // entry point for activity back press
    val backPressEvent = SingleLiveEvent<Void>()
    val backPressLiveData = backPressEvent

    override fun onPhotoRemoved(photo: Photo, photoPosition: Int) {
        photoEvent.postValue(PhotoRemovedData(photo, photoPosition))
    }

    /**
     * Posts the chosen photos and extraData so the activity can open the picker with them. It then
     * tracks the button as a UI view only if the button is UiTrackingData and v.a is non-null.
     */
    override fun onSubmitPhotos(
        photos: ArrayList<Photo>?,
        extraData: Serializable,
        trackingData: ButtonData?
    ) {
        photoClickEvent.postValue(
            PhotoClickEventData(photos, extraData = extraData)
        )
        if(v.a != null) {
            (trackingData as? UiTrackingData)?.let { trackingData ->
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    dataTracker = UIKitDataTrackerProviderImpl,
                    uiTrackingData = trackingData
                )
            }
        }
    }

    override fun onGalleryTap() {
        // no-op
    }

    override fun onSelectedPhotosChanged(list: ArrayList<Photo>) {
        // no-op
    }

    override fun onViewBound() {
        //no-op
    }

     /**
      * create returns a new FeedbackActivityVM whatever modelClass is asked for, so this factory
      * only suits this view model.
      */
     class FeedbackActivityVMFactory(val owner: LifecycleOwner) : ViewModelProvider.NewInstanceFactory() {
         override fun <T : ViewModel> create(modelClass: Class<T>): T {
             return FeedbackActivityVM() as T
         }
    }
}
