/*
 * Backs the write-review screen: its state lives in LiveData fields that the view observes, and it
 * gives a RecyclerView a vertical list layout and the tag adapter. Photo-row events pass the
 * current photo list to the optional listener. The adapter gets tagController through a lambda,
 * and that repository reports to a TagSelectionListener. The page title comes from the current
 * draft, and the tags picked for each question type are stored and summed up in tagsSelected. On
 * destroy, the gallery loader is removed from its repository's observers.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zmediakit.feedbackMediaSnippet.ZGalleryPhotoRow
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.model.Draft
import com.zomato.library.mediakit.model.UserTag
import com.zomato.library.mediakit.photos.photos.PhotoListLoader
import com.zomato.library.mediakit.reviews.api.ReviewApi
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.library.mediakit.reviews.writereview.tag.UserTagCallbacks
import com.zomato.library.mediakit.reviews.writereview.tag.UserTagRepository
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.viewmodel.RecyclerViewViewModel
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10

/**
 * listener may be null, so every callback below does nothing when no listener is attached.
 */
class WriteReviewViewModel(
    bundle: Bundle,
    val listener: WriteReviewFragment.ReviewCallback?,
    val galleryPhotosFetcher: PhotoListLoader
    ) :
    RecyclerViewViewModel(),
    ZGalleryPhotoRow.Interaction {
    val maxPhotoCount = 100
    val minPhotoCount = 1
    /**
     * Returns null, so no scroll listener is added to the list.
     */
    override fun getScrollListener(): RecyclerView.OnScrollListener? {
        return null
    }

    /**
     * A LinearLayoutManager built with only a context lays items out vertically.
     */
    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * This is the same adapter that bindRecyclerView installs, so both ways of wiring the list
     * show the same tags.
     */
    override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
        return tagAdapter
    }

    /** modules */
    private val tagController = UserTagRepository(TagSelectionListener())
    /**
     * tagController is declared first, so it already holds its repository when this initializer
     * runs; the lambda hands that instance to the adapter whenever the adapter asks.
     */
    private val tagAdapter = UserTagCallbacks { tagController }
    /** end of [modules] */

    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val actionEvent = SingleLiveEvent<ActionItemData>()

    /**
     * Starts as an empty list that is changed in place; each change is followed by setting the
     * value again so observers hear about it.
     */
    val selectedPhotos = MutableLiveData<ArrayList<Photo>>(arrayListOf())
    val finishEvent = SingleLiveEvent<Unit>()
    val reviewText = MutableLiveData<String>()

    val headerText = MutableLiveData(ResourceUtils.getString(R.string.ncv_add_review))
    val subtitleText = MutableLiveData<String?>(null)
    val ratingText = MutableLiveData<String?>(null)
    val errorText = MutableLiveData<String?>(null)
    val maxTagCount = MutableLiveData(8)

    val hintText = MutableLiveData(ResourceUtils.getString(R.string.write_detailed_review_here))
    val placeholderText = MutableLiveData<String?>(null)
    val footerText = MutableLiveData<String?>(null)
    val maxCount = MutableLiveData(8)
    val selectedTagText = MutableLiveData<String?>(null)

    val submitEnabled = MutableLiveData(false)
    val photosEnabled = MutableLiveData(false)
    private val accentColor = MutableLiveData(ColorData("red", "400"))
    val tagSectionVisible = MutableLiveData(false)
    val draftSaved = MutableLiveData(false)
    val loadingTags = MutableLiveData(false)
    val photoSectionVisible = MutableLiveData(false)

    val searchActive = MutableLiveData(false)
    val editing = MutableLiveData(false)
    val tagsSelected = MutableLiveData(false)

    val tagSearchQuery = MutableLiveData<String?>(null)
    /**
     * Starts at defaultIndex, which is 0.
     */
    val selectedTagIndex = MutableLiveData(defaultIndex)
    val currentTagCount = MutableLiveData(0)
    val taggedUser = MutableLiveData<UserTag?>(null)

    val headerSnippet = MutableLiveData<V2ImageTextSnippetDataType10?>(null)
    val footerSnippet = MutableLiveData<V2ImageTextSnippetDataType10?>(null)

    val maxTagsLimit = MutableLiveData(8)
    val maxSelectedTags = MutableLiveData(8)
    val minTagCount = MutableLiveData(0)
    val draft = MutableLiveData<Draft?>(null)
    val reviewTagSections = MutableLiveData<List<ReviewTagSelectionData>>()
    /**
     * These point to the same objects as selectedPhotos and finishEvent, not copies, so observers
     * of either name get the same updates.
     */
    val selectedPhotosView = selectedPhotos
    val finishEventView = finishEvent
    val tagSelectionEnabled = true

    /** The length of the review text, which with the rating can stand in for too few tags. */
    val commentLength: LiveData<Int> = reviewText.map { it?.length ?: 0 }

    /** The shortest comment that enables submit when too few tags are picked. */
    var minCommentLength = 0

    /** The tags last picked per question type, stored when the page is left. */
    val selectedReviewTags = MutableLiveData<HashMap<String, ArrayList<ReviewTagItemData>>>()

    init {
        EditionServices.createService(ReviewApi::class.java)
    }

    override fun onPhotoRemoved(photo: Photo) {
        // Removing from the list in place does not notify observers, so the next line sets the
        // same list again to trigger them. A photo not in the list leaves it unchanged but still
        // notifies.
        selectedPhotos.value?.remove(photo)
        selectedPhotos.value = selectedPhotos.value
    }

    override fun onPhotoClicked(photo: Photo, index: Int) {
        listener?.onTagsSelected(selectedPhotos.value ?: arrayListOf<Photo>())

        // Logs the preview tap to analytics after the listener call, once for each tap.
        Jumbo.trackEvent(
            "review_preview_selected_photos",
            "write_review",
            "button",
            "",
            "button_tap"
        )
    }

    override fun onCancelled() {
        // Cancelling hands back the photos picked so far, or an empty list when there are none.
        listener?.onPhotosSelected(selectedPhotos.value ?: arrayListOf())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the loader from its repository's observers so that it stops receiving updates
        // once this view model is gone.
        galleryPhotosFetcher.repository.deleteObserver(galleryPhotosFetcher)
    }

    /**
     * Has no members of its own, so tagController gets only what UserTagRepository.Listener itself
     * provides.
     */
    class TagSelectionListener : UserTagRepository.Listener

    override fun onGalleryClicked() {
        // Like onCancelled, this passes the current photos, or an empty list, to the listener.
        listener?.onPhotosSelected(selectedPhotos.value ?: arrayListOf())
    }

    override fun onAddPhotoClicked() {
    }

    /**
     * Sets the page title for the experience now shown: "Edit review" while the draft being shown
     * is an existing review of that experience, "Add review" otherwise (a draft of the experience
     * the page switched away from, previousIdentifier, is not edited here).
     */
    fun updateHeaderText(experienceType: String, previousIdentifier: String) {
        val current = draft.value
        // This local editing hides the editing LiveData property, which stays unchanged. Example:
        // a draft with revId 12 and experience "dining", previousIdentifier "delivery" and
        // experienceType "" gives true and "Edit review". With experienceType "delivery" it gives
        // false. A null draft or revId 0 always gives "Add review". All text checks ignore case.
        val editing = current != null && current.revId != 0 &&
            !current.experience.equals(previousIdentifier, ignoreCase = true) &&
            (experienceType.isEmpty() || current.experience.equals(experienceType, ignoreCase = true))
        headerText.value = ResourceUtils.getString(if (editing) R.string.edit_review else R.string.ncv_add_review)
    }

    /** Stores the picked tags and records whether any question has one. */
    fun updateReviewTags(reviewTags: HashMap<String, ArrayList<ReviewTagItemData>>) {
        selectedReviewTags.value = reviewTags
        // False when the map is empty or every question's list is empty.
        tagsSelected.value = reviewTags.values.any { it.isNotEmpty() }
    }

    /** Gives the tag suggestion list its layout manager and the tag adapter. */
    @JvmName("bindRecyclerView") // the base's recyclerView setter has the plain name
    fun setRecyclerView(recyclerView: RecyclerView?) {
        // A null view is ignored and nothing is bound.
        recyclerView ?: return
        recyclerView.layoutManager = getLayoutManager(recyclerView.context)
        recyclerView.adapter = tagAdapter
    }

    fun updateTagState(reviewTags: HashMap<String, Boolean>) {
        if (tagsSelected.value == true) {
            if (submitEnabled.value != true && draftSaved.value != true) {
                if (tagSectionVisible.value == true) {
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
