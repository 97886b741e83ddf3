/*
 * Turns the repository's page loads into the feedback page's row list and screen state, and turns
 * the rows' listener callbacks back into model changes, repository calls and one-shot UI events.
 * Each load result from repo.loadingLiveData passes through FeedbackCurator, either to build a
 * fresh row list or to merge changed rows into the current one. Row callbacks then change those
 * same row objects in place and report which index ranges changed through expandEvent or
 * sectionUpdateEvent. The rating and checkbox state sit in repo.initModel, which the rating
 * callback reads and writes before it asks the repository to fetch again. Photo uploads hold back
 * submitting until the repository's success callback marks each photo's upload status.
 */
package com.jalmevel.dining.reviews.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.jalmevel.dining.reviews.repo.FeedbackRepo2
import com.jalmevel.dining.reviews.repo.bgColor
import com.jalmevel.dining.reviews.repo.getRepoName
import com.jalmevel.dining.reviews.repo.initModel
import com.jalmevel.dining.reviews.repo.overlayLiveData
import com.jalmevel.dining.reviews.repo.uploadLiveData
import com.jalmevel.dining.reviews.snippets.inputreview.ReviewInputSnippet.InputListener
import com.jalmevel.dining.reviews.snippets.mediasnippet.MediaSnippetHolder.MediaSnippetListener
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsEventKey
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.Resource
import com.zomato.library.mediakit.photos.photos.PhotoListLoader
import com.zomato.reviewsFeed.feedback.FeedbackCurator
import com.zomato.reviewsFeed.feedback.data.FeedbackPOItem
import com.zomato.reviewsFeed.feedback.data.FeedbackPOSubSection
import com.zomato.reviewsFeed.feedback.data.FeedbackRateableItem
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackReviewItem
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData
import com.zomato.reviewsFeed.feedback.data.PhotoDeletedData
import com.zomato.reviewsFeed.feedback.helpers.ReviewVoteTracker
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackSectionButtonSnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackCheckboxViewHolder.ActionSnippetListener
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackGridViewHolder.TagSelectionListener
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackItemRateViewHolder.ItemRateListener
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackPOSectionViewHolder.POSectionListener
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackRatingViewHolder.RatingListener
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackSectionButtonViewHolder.ButtonClickListener
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackHelper
import java.io.Serializable

/**
 * View model behind the feedback page, and the listener for its rating, item-rating, PO-section,
 * input, checkbox, section-button, tag and media rows. FeedbackCurator builds, merges, spaces and
 * tints rows. FeedbackRepo2 holds the load state, the rating model and the uploads.
 * galleryPhotosFetcher is read once, for its messages.
 */
class DTFeedbackVM(private val curator : FeedbackCurator,
                   internal val repo : FeedbackRepo2,
                   galleryPhotosFetcher: PhotoListLoader
    ) : ViewModel(), RatingListener, ItemRateListener, POSectionListener,
    InputListener, ActionSnippetListener, ButtonClickListener, TagSelectionListener,
    MediaSnippetListener {

    /**
     * Restaurant id from the most recent successful load that carried page items. It is null until
     * then, and it is passed to every photo upload.
     */
    private var resId : Int? = null
    /**
     * Most recent photo selection. The upload success callback updates the statuses of whatever
     * list is stored here when it runs, not the list that started that upload.
     */
    private var photos : ArrayList<Photo>? = null

    /**
     * Set in init. It is true for every load status except SUCCESS, so it is shown while loading
     * and after an error, and hidden once a load succeeds.
     */
    val overlayVisibilityLiveData : MediatorLiveData<Boolean> = MediatorLiveData()
    val photoClickEvent : SingleLiveEvent<PhotoClickEventData> = SingleLiveEvent()
    /**
     * Each alias below holds the same object as the event above it, typed as plain LiveData so
     * observers cannot post to it.
     */
    val photoClickEventAlias : LiveData<PhotoClickEventData> = photoClickEvent
    val photoEvent : SingleLiveEvent<PhotoDeletedData> = SingleLiveEvent()
    val photoEventAlias : LiveData<PhotoDeletedData> = photoEvent
    val voidEvent : SingleLiveEvent<Void> = SingleLiveEvent()
    val voidEventAlias : LiveData<Void> = voidEvent
    val ratingSelected : MutableLiveData<Boolean> = MutableLiveData()
    val ratingSelectedAlias : LiveData<Boolean> = ratingSelected
    /**
     * Merged in init with the repository's toast event into toastLiveData, so the page observes
     * both through one stream.
     */
    internal val toastEvent : SingleLiveEvent<String?> = SingleLiveEvent()
    val toastLiveData : MediatorLiveData<String?> = MediatorLiveData()

    val tooltipEvent : SingleLiveEvent<Pair<View, ActionItemData>> = SingleLiveEvent()
    val tooltipEventAlias : LiveData<Pair<View, ActionItemData>> = tooltipEvent

    val actionEvent : SingleLiveEvent<ActionItemData?> = SingleLiveEvent()
    val actionEventAlias : LiveData<ActionItemData?> = actionEvent

    val alertEvent : SingleLiveEvent<AlertData> = SingleLiveEvent()
    val alertEventAlias : LiveData<AlertData> = alertEvent

    /**
     * Pair of the first changed row index and the number of rows from there, counting the toggled
     * row itself.
     */
    val expandEvent : SingleLiveEvent<Pair<Int, Int>> = SingleLiveEvent()
    val expandEventAlias : LiveData<Pair<Int, Int>> = expandEvent

    val scrollEvent : SingleLiveEvent<Any> = SingleLiveEvent()
    val photosEvent : SingleLiveEvent<ArrayList<Photo>> = SingleLiveEvent()
    val photosEventAlias : LiveData<ArrayList<Photo>> = photosEvent

    val dismissEvent : SingleLiveEvent<Void> = SingleLiveEvent()
    val dismissEventAlias : LiveData<Void> = dismissEvent

    /**
     * The same LiveData object as the repository's overlay, not a copy.
     */
    val overlayLiveData : LiveData<NitroOverlayData> = repo.overlayLiveData

    val galleryPhotos = galleryPhotosFetcher.messages;

    /**
     * Starts with the same fallback colour that each successful load uses when the response has no
     * background colour.
     */
    val bgColorLiveData : MutableLiveData<ColorData> = MutableLiveData<ColorData>(ColorData("indigo", "050", bucketData = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)))
    val bgColorLiveDataAlias : LiveData<ColorData> = bgColorLiveData

    /**
     * The repository's own finishEvent. Posting to it from the upload callback also reaches any
     * other observer of the repository.
     */
    val uploadDoneEvent : SingleLiveEvent<Unit> = repo.finishEvent
    /**
     * Carries the response's successAction only while the latest load status is SUCCESS. LOADING,
     * ERROR or a success with no data map to null.
     */
    val submitActionLiveData : LiveData<ActionItemData?> =
        repo.uploadLiveData.map { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                return@map resource.data?.successAction
            }
            return@map null
        }
    /**
     * Read from whatever data the resource carries, whatever its status. A loading resource that
     * still holds earlier data keeps the overlay.
     */
    val ratingOverlayLiveData : LiveData<FeedbackResponse.OverlayData?> =
        repo.loadingLiveData.map { resource -> resource.data?.overlayData }

    /**
     * The list of rows the page renders. It is recomputed only on SUCCESS loads that have
     * pageItems. ERROR is tracked, and every other status is ignored. Its callback runs only while
     * the mediator has active observers.
     */
    val pageDataLiveData : MediatorLiveData< List< UniversalRvData> > =
        MediatorLiveData< List< UniversalRvData> >().also {
            it.addSource(repo.loadingLiveData) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A success without pageItems skips the list update, but the page load
                        // action below still fires.
                        resource.data?.let { response ->
                            response.pageItems?.let { items ->
                                resId = response.resId
                                val tabId = response.tabId
                                val fields : Map<String, String> = mutableMapOf("var5" to (repo.getRepoName() ?: ""))
                                response.let {
                                    atomicProvider?.uiKitDataTrackerProvider?.trackEventWithDefaults(it,"page_success", fields)
                                }
                                // A missing rating counts as 0. ratingSelected therefore turns
                                // true only for a positive rating, for example 3 gives true and
                                // null gives false.
                                val rating = repo.initModel.rating ?: 0
                                ratingSelected.value = rating > 0


                                // The colour is posted to the page and also given to the curator,
                                // so rows built just after this use the same background.
                                bgColorLiveData.postValue(response.bgColor ?: ColorData("indigo", "050", bucketData = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)))
                                curator.setBgColor(response.bgColor ?: ColorData(
                                    "indigo",
                                    "050",
                                    bucketData = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)
                                ))
                                // for full page loads
                                if (response.pageTitle != null) {
                                    // A response with a page title replaces every row with a
                                    // freshly built list.
                                    it.postValue(curator.createFeedbackItems(items))
                                } else {
                                    // for partial page loads
                                    val mergedList = curator.mergeItems(it.value, items)
                                    // A response without a title is a partial load. mergeItems
                                    // yields index and row pairs to overwrite in a copy of the
                                    // current list. When there is no current list yet, nothing is
                                    // posted.
                                    it.value?.toMutableList()?.let { list ->
                                        for (changedItem in mergedList) {
                                            // Pairs whose index is past the end are dropped. With
                                            // 5 rows and pairs at 2 and 7, only row 2 is replaced.
                                            if (changedItem.first < list.size)
                                                list[changedItem.first] = changedItem.second
                                        }

                                        it.postValue(list)
                                    }
                                }
                            }
                            // Posted on every success that has data, whether or not it had page
                            // items.
                            response.pageLoadAction?.let { pageLoadActionEvent.postValue(it) }
                        }
                    }
                    // Failed loads are only tracked here. The overlay mediator in init keeps the
                    // overlay visible for them.
                    Resource.Status.ERROR -> {
                        Jumbo.trackEvent(
                            CustomEventData.builder()
                                .setEventName("feedback_page_open_failed")
                                .setRepoName(repo.getRepoName()).build()
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    // The feedback page observes these under its own names.
    val snippetsData: LiveData<List<UniversalRvData>> get() = pageDataLiveData
    val overlayVisibility: LiveData<Boolean> get() = overlayVisibilityLiveData
    val overlayData: LiveData<NitroOverlayData> get() = overlayLiveData
    val actionItemEvent: LiveData<ActionItemData?> get() = actionEventAlias
    val dismissPageEvent: SingleLiveEvent<Void> get() = dismissEvent
    val ratingOverlayData: LiveData<FeedbackResponse.OverlayData?> get() = ratingOverlayLiveData

    /**
     * Carries the rows that onButtonClicked changed, each paired with its index, ending with the
     * button row itself.
     */
    val sectionUpdateEvent : SingleLiveEvent<List<Pair<Int,UniversalRvData>>> = SingleLiveEvent()
    val pageLoadActionEvent : SingleLiveEvent<ActionItemData> = SingleLiveEvent()
    /**
     * Posts only non-empty title text. A load without a title, or with empty text, keeps the title
     * shown before.
     */
    val titleLiveData = MediatorLiveData<String>().apply {
        addSource(repo.loadingLiveData) { res ->
            res.data?.pageTitle?.let { title ->
                title.text?.let { text ->
                    if (text.isNotEmpty())
                        postValue(text)
                }
            }
        }
    }

    // The page's screen state; the fragment renders each of these as it changes.
    val backPressEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val scrollToPositionEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    // Submitting waits for a rating, and is held back while selected photos upload.
    val submitButtonEnabled: LiveData<Boolean> get() = ratingSelectedAlias
    /**
     * Starts hidden.
     */
    val loaderVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val hideLoaderEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    // Pair of the submit button's visibility and the list's height.
    val submitButtonState: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    val clearRatingEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val notifyAdapterEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val nitroOverlayEvent: SingleLiveEvent<NitroOverlayData> = SingleLiveEvent()
    val overlayContentLoading: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * True whenever the latest load carries overlay data.
     */
    val ratingOverlayVisibility: LiveData<Boolean> = ratingOverlayLiveData.map { it != null }
    val ratingOverlayProgressVisibility: LiveData<Boolean> =
        repo.loadingLiveData.map { it.status == Resource.Status.LOADING }
    val ratingOverlayTitleText: LiveData<String?> = ratingOverlayLiveData.map { it?.title?.text }
    val ratingOverlaySubtitleText: LiveData<String?> = ratingOverlayLiveData.map { it?.subtitle?.text }
    // Only overlays with an image post here, since the page shows the image for any URL it gets.
    val ratingOverlayImageUrl: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(ratingOverlayLiveData) { overlay -> overlay?.imageData?.url?.let { value = it } }
    }
    val closePageEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val resultIntent: SingleLiveEvent<Intent> = SingleLiveEvent()
    val retryEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val launchIntentEvent: SingleLiveEvent<Intent> = SingleLiveEvent()
    // The last page load, read when the page decides whether leaving should offer a draft save.
    val resourceStore: ResourceStore = ResourceStore(repo.loadingLiveData)

    /**
     * Wraps the repository's load LiveData so the page can read its current value.
     */
    class ResourceStore(val liveData: LiveData<Resource<FeedbackResponse>>)

    /**
     * Hands the repository's background colour to the curator before any load arrives, then wires
     * the overlay and toast mediators. setValue in the overlay source relies on LiveData
     * delivering on the main thread.
     */
    init {
        curator.setBgColor(repo.bgColor)
        overlayVisibilityLiveData.addSource(repo.loadingLiveData, Observer { resource ->
            when(resource.status) {
                Resource.Status.SUCCESS -> {
                    overlayVisibilityLiveData.setValue(false)
                }
                else -> {
                    overlayVisibilityLiveData.setValue(true)
                }
            }
        })
        toastLiveData.addSource(toastEvent) { toastLiveData.postValue(it) }
        // Either source posting a message shows it. When both post close together, the later value
        // wins.
        toastLiveData.addSource(repo.toastEvent) { toastLiveData.postValue(it) }

    }

    /**
     * Builds a DTFeedbackVM from the three dependencies it was given, whatever class is asked for.
     */
    class DTFeedbackVMFactory(private val curator : FeedbackCurator,
                              private val repo : FeedbackRepo2,
                              private val galleryPhotosFetcher: PhotoListLoader): ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DTFeedbackVM(curator, repo, galleryPhotosFetcher) as T
        }
    }

    /**
     * Tracks the chosen rating as var4. It then stores the rating and refetches only when it
     * differs from the stored one: going from 4 to 5 fetches, while tapping 4 again does nothing.
     * The fetched result comes back through pageDataLiveData as a full or partial load.
     */
    override fun onRatingSelected(rating: Int, trackingData: UiTrackingData?) {
        trackingData?.let {
            val fields : Map<String, Any> = mapOf("var4" to rating)
            atomicProvider?.uiKitDataTrackerProvider?.trackView(it, fields)
        }
        val currentRating = repo.initModel.rating
        if (currentRating == null || currentRating != rating) {
            repo.initModel.rating = rating
            repo.fetchData()
        }
    }

    /**
     * Writes the star value into the row's rateable item when its extra data is one, and tracks it
     * as var5. No refetch follows.
     */
    override fun onItemRatingChanged(data: FeedbackItemRateSnippetData, rating: Int, trackingData: UiTrackingData?) {

        (data.extraData as? FeedbackRateableItem)?.let {
            it.starRatingData?.value = rating
        }
        trackingData?.let {
            val fields : Map<String, Any> = mapOf("var5" to rating)
            atomicProvider?.uiKitDataTrackerProvider?.trackView(it, fields)
        }
    }

    /**
     * A null value clears the vote on the rateable item, and the tracker still gets called with
     * it.
     */
    override fun onVoteChanged(data: FeedbackItemRateSnippetData, value : Int?, trackingData: UiTrackingData?) {
        (data.extraData as? FeedbackRateableItem)?.let {
            it.voteRatingData?.value = value
        }
        ReviewVoteTracker.trackVoteEvent(trackingData, value)
    }

    /**
     * Only tracks the tag as var5. The selection itself is not stored here.
     */
    override fun onTagSelected(checked: Boolean, trackingData: UiTrackingData?) {
        trackingData?.let {
            val fields : Map<String, Any> = mapOf("var5" to checked)
            atomicProvider?.uiKitDataTrackerProvider?.trackView(it, fields)
        }
    }

    /**
     * Tracks the expand or collapse button data, whichever the button currently offers. It then
     * flips the rows between the section's header and the button, and sends the changed rows
     * through sectionUpdateEvent.
     */
    override fun onButtonClicked(currentData: FeedbackSectionButtonSnippetData) {
        if (currentData.showExpandSection) {
            currentData.expandButtonData?.let { data ->
                atomicProvider?.uiKitDataTrackerProvider?.trackView(data, null)
            }
        } else {
            currentData.collapseButtonData?.let { data ->
                atomicProvider?.uiKitDataTrackerProvider?.trackView(data, null)
            }
        }

        val currentList = pageDataLiveData.value
        // A button that is no longer in the current list changes nothing after the tracking above.
        val index = currentList?.indexOf(currentData)?.let {
            if (it == -1) null else it
        }
        index?.let { indexValue ->
            // items of the section are shown while the button still offers to expand it
            val showExpandSection = currentData.showExpandSection
            val expand = !showExpandSection

            // The section's header is the last HEADER rate row above the button. Without one,
            // nothing is updated and the button keeps its state.
            val headerIndex = pageDataLiveData.value?.withIndex()
                ?.filter {
                    return@filter it.index < indexValue && it.value is FeedbackItemRateSnippetData && (it.value as FeedbackItemRateSnippetData).type == FeedbackItemRateSnippetData.ItemType.HEADER
                }
                ?.map { it.index }?.lastOrNull()?.let {
                    if (it == -1) null else it
                }

            headerIndex?.let { headerIndexValue ->
                val eventsList = mutableListOf<Pair<Int, UniversalRvData>>()


                // Rows visible in the collapsed state stay untouched. For example, with the header
                // at 3, two rows visible when collapsed and the button at 10, rows 6 to 9 change.
                // When the range is empty, only the button row is sent.
                for (i in headerIndexValue + 1 + currentData.itemVisibleCountInCollapsedState .. indexValue - 1) {
                    pageDataLiveData.value?.let { list ->
                        list.getOrNull(i)?.let { item ->
                            when(item) {
                                is FeedbackReviewItem -> {
                                    item.isVisible = showExpandSection
                                }
                            }
                            if (item is FeedbackItemRateSnippetData) {
                                // Spacing and separator tint both follow the pre-toggle flag, the
                                // same flag that decides visibility above.
                                item.spacingConfiguration = curator.getSpacingConfiguration(item, showExpandSection, false)
                            }
                            if (item is SnippetConfigSeparatorType) {
                                item.colorData = curator.getTintColor(showExpandSection)
                            }
                            eventsList.add(Pair(i, item))
                        }
                    }

                }
                // The flag flips only after the rows have used its old value.
                currentData.showExpandSection = expand
                eventsList.add(Pair(indexValue, currentData))
                // setValue needs the main thread, where the button callback runs.
                sectionUpdateEvent.value = eventsList

            }
        }
    }

    /**
     * Stores the selection and disables submitting. It then uploads only the photos that still
     * need it, and re-enables submitting from the repository's success callback. If no success
     * callback runs, submitting stays disabled.
     */
    fun onPhotosSelected(list: ArrayList<Photo>) {
        this.photos = list
        ratingSelected.postValue(false)
        val uploadingPhotos = ArrayList<Photo>()
        list.forEach {
            // Skips photos with no uri, photos already uploaded and remote http uris. Of a remote
            // photo, an uploaded one and a local one, only the local one is sent.
            if (it.imageUri != null
                && it.uploadStatus != UploadStatus.Success
                && it.imageUri.startsWith("http").not()) {
                uploadingPhotos.add(it)
            }
        }
        // The callback uses postValue, so it may run on any thread.
        repo.uploadSelectedPhotos(uploadingPhotos, resId, success = { photoMap ->
            uploadDoneEvent.postValue(Unit)
            this.photos?.forEach { photo ->
                if (photoMap.containsKey(photo.imageUri)) {
                    // Photos missing from the result map keep their status. Listed ones become
                    // Success only for the exact status "success", and any other value marks them
                    // Failed.
                    if (photoMap[photo.imageUri]?.status == "success")
                        photo.uploadStatus = UploadStatus.Success
                    else
                        photo.uploadStatus = UploadStatus.Failed
                }
            }
            photosEvent.postValue(this.photos)
            ratingSelected.postValue(true)

        })
    }

    override fun onTextUpdated(text: String) {
    }


    /**
     * Tracks the checkbox as var4 and keeps it in the model's delta data as the text "true" or
     * "false".
     */
    override fun onCheckboxChanged(checked: Boolean, data: CheckBoxData?) {
        data?.let {
            val fields : Map<String, Any> = mapOf("var4" to checked)
            atomicProvider?.uiKitDataTrackerProvider?.trackView(it, fields)
        }
        repo.initModel.deltaData.checkboxChecked = checked.toString()
    }

    override fun onPhotosChanged(list: ArrayList<Photo>) {

    }

    /**
     * Hands the page the removed photo and its position so it can drop that entry.
     */
    override fun onPhotoDeleted(photo: Photo, index: Int) {
        photoEvent.postValue(PhotoDeletedData(photo, index))
    }

    /**
     * Sends nothing to the repository. It tracks page_dismiss with the repository name, dismisses
     * the page and posts a negative dialog-cancel bus event.
     */
    fun submitFeedback() {
        val response = repo.loadingLiveData.value?.data
        response?.let {
            atomicProvider?.uiKitDataTrackerProvider?.trackEventWithDefaults(it, "page_dismiss", mapOf("var5" to (repo.getRepoName() ?: "")))
        }
        dismissEvent.value = null
        EventBus.post(BusEvent(CommonsEventKey.DIALOG_CANCEL, FeedbackHelper.DIALOG_CLICK_TYPE.NEGATIVE))

    }

    /**
     * Tracks the loaded response, validates the current rows, stores them in the repository and
     * then fires the loaded response's successAction. Without a current row list, nothing beyond
     * the tracking happens.
     */
    fun submitFeedbackAction() {
        val response = repo.loadingLiveData.value?.data
        response?.let {
            atomicProvider?.uiKitDataTrackerProvider?.trackView(it, null)
        }
        pageDataLiveData.value?.let { list ->
            repo.validateFeedback(list)?.let {
                // Only a validation result that carries a message stops the submit. A result with
                // a null message lets it go on.
                it.message?.let {
                    toastEvent.value = it
                    return
                }
            }
            // The rows are stored before the success action fires, so whatever that action
            // triggers sees them.
            repo.setItems(list)
            repo.loadingLiveData.value?.data?.successAction?.let {
                actionEvent.value = it
            }
        }
    }

    override fun onActionTracked(trackingDataProvider: UiTrackingData) {
        trackingDataProvider.let {
            atomicProvider?.uiKitDataTrackerProvider?.trackView(it, null)
        }
    }

    override fun onPhotosRequested(photos: ArrayList<Photo>?, extraData: Serializable, trackingData: ButtonData?) {
        photoClickEvent.postValue(PhotoClickEventData(photos, extraData = extraData))
        trackingData?.let {
            atomicProvider?.uiKitDataTrackerProvider?.trackView(it, null)
        }
    }

    /**
     * setValue needs the main thread, where row callbacks run.
     */
    override fun onActionClicked(actionItemData: ActionItemData) {
        actionEvent.value = actionItemData
    }

    /**
     * Flips the row's expanded flag, shows or hides the PO item rows that follow it, and tracks
     * the new state as var4 when the row's extra data is tracking data.
     */
    override fun onItemExpandToggled(data: FeedbackItemRateSnippetData) {

        data.isExpanded = data.isExpanded.not()
        pageDataLiveData.value?.let { list ->
            val index =  list.indexOf(data)

            // Returns the first index past the run of PO item rows. With the row at 4 and PO items
            // at 5, 6 and 7, endIndex is 8.
            val endIndex = markItemsVisible(data, list, index = index + 1)

            // The event counts the toggled row as well. In the example above it is (4, 4).
            if (index > -1 && endIndex <= list.size) {
                expandEvent.value = Pair(index, endIndex - index)
            }

        }
        data.let {
            val fields : Map<String, Any> = mutableMapOf("var4" to data.isExpanded)
            (it.extraData as? UiTrackingData)?.let { trackingData ->
                atomicProvider?.uiKitDataTrackerProvider?.trackView(trackingData, fields)
            }
        }

    }

    /**
     * Flips the section's expanded flag and updates the visibility of the rows under it. The
     * changed range, counted from the section row, goes to expandEvent, and the new state is
     * tracked as var4.
     */
    override fun onPOSectionToggled(data: FeedbackPOSectionSnippetData) {
        pageDataLiveData.value?.let { liveData ->
            val index = liveData.indexOf(data)
            data.isExpanded = !data.isExpanded

            pageDataLiveData.value?.let { list ->
                var i = index + 1
                var currentData = list.getOrNull(i )
                // Expanding when the next row is a rate row walks consecutive PO subsection rows.
                if (currentData is FeedbackItemRateSnippetData &&  data.isExpanded) {
                    // Each subsection row is made visible, and its own PO items follow that
                    // subsection's expanded flag, not the section's. With the section at 2, a
                    // subsection at 3 with items at 4 and 5, a subsection at 6 with none and
                    // another row at 7, the walk ends at 7.
                    while(i < list.size && ((currentData) as? FeedbackItemRateSnippetData)?.extraData is FeedbackPOSubSection) {
                        currentData?.let {
                            it.isVisible = true
                            i++
                            i = markItemsVisible(it, list, i)
                            currentData = list.getOrNull(i)
                        }
                    }
                } else {
                    // Otherwise, the consecutive review rows after the section all take the
                    // section's new flag.
                    while(i < list.size && currentData is FeedbackReviewItem) {
                        currentData?.let {
                            (it as FeedbackReviewItem).isVisible = data.isExpanded
                        }

                        i++
                        currentData = list.getOrNull(i)
                    }
                }
                // The size counts the section row too. In the example above it is 7 minus 2, so 5.
                val size = i - index
                if (index > -1 && size <= list.size) {
                    expandEvent.setValue(Pair(index, size))
                }
            }
        }
        data.let {
            val fields : Map<String, Any> = mutableMapOf("var4" to data.isExpanded)
            (it.extraData as? UiTrackingData)?.let { trackingData ->
                atomicProvider?.uiKitDataTrackerProvider?.trackView(trackingData, fields)
            }
        }

    }

    /**
     * Sets isVisible from data's expanded flag on each consecutive row starting at index that is a
     * rate row carrying a PO item. It returns the index of the first row that is not, or the list
     * size.
     */
    fun markItemsVisible(data: FeedbackItemRateSnippetData, list: List<UniversalRvData>, index: Int): Int {
        var i = index
        var currentData : Any? = list.getOrNull(i)
        while(i < list.size && currentData is FeedbackItemRateSnippetData && currentData.extraData is FeedbackPOItem){
            currentData.isVisible = data.isExpanded
            i++
            currentData = list.getOrNull(i)
        }
        return i
    }

    /**
     * Tracks the icon when it carries tracking data. A "tooltip" action goes to tooltipEvent with
     * its anchor view, and any other action goes to actionEvent.
     */
    override fun onItemActionClicked(view: View, actionItemData: ActionItemData, data: IconData?) {
        (data as? UiTrackingData)?.let {
            atomicProvider?.uiKitDataTrackerProvider?.trackView(it, null)
        }
        if (actionItemData.actionType == "tooltip") {
            tooltipEvent.value = Pair(view, actionItemData)
        } else {
            actionEvent.value = actionItemData
        }
    }

    // A section shown or hidden by an action changes rows in place, so the whole list redraws.
    fun onSectionVisibilityUpdated() {
        notifyAdapterEvent.value = null
    }

    // Redraws the full-page overlay with its current state once an alert has been answered.
    fun updateOverlayUi() {
        // Nothing is posted while the repository overlay has no value.
        repo.overlayLiveData.value?.let { nitroOverlayEvent.value = it }
    }

    // The alert that carried this action is gone, so nothing waits on it any more.
    fun onAlertDismissed(actionItemData: ActionItemData) {
        (actionItemData.actionData as? UiTrackingData)?.let {
            // The action data is tracked only when it is tracking data, and the loader is hidden
            // either way.
            atomicProvider?.uiKitDataTrackerProvider?.trackView(it, null)
        }
        hideLoaderEvent.value = null
    }

    // Discarding drops the given rating and leaves the page.
    fun handleDiscard() {
        // The stored rating is cleared before the page is told to clear it and close, so anything
        // reacting to the close sees no rating.
        repo.initModel.rating = null
        clearRatingEvent.value = null
        exit()
    }

    // Cancelling the leave prompt keeps the page as it is.
    fun handleCancel() {
        hideLoaderEvent.value = null
    }

    fun exit() {
        // Shared by handleDiscard, and it only asks the page to close.
        closePageEvent.value = null
    }

    // Photos picked on the media screen join the feedback and upload at once.
    fun setSelectedPhotos(photos: ArrayList<Photo>) {
        onPhotosSelected(photos)
    }
}
