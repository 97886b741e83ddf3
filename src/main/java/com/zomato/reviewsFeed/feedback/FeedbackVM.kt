/*
 * Backs a feedback page: it turns the repository's response LiveData into the snippet list, title,
 * overlay flag and rating flag the page observes, and it listens to every snippet view holder.
 * Responses flow into _pageDataLD. A response with a page title rebuilds the whole list through
 * the curator; one without a title merges only the changed positions into the current list. User
 * taps change snippet objects in place (visibility, expansion, spacing) and then emit rangeEvent
 * or rvUpdateEvent so the view redraws those positions. Rating, checkbox and submit taps write
 * into repo's request data and call repo, and one-shot effects go out through SingleLiveEvent
 * fields.
 */
package com.zomato.reviewsFeed.feedback

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.dialogs.genericPopup.GenericPopupFieldAppender
import com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetAppendHelper
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.zcommons.utils.CommonsEventKey
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.lifecycle.addSourceObserver
import com.zomato.library.mediakit.photos.photos.PhotoListLoader
import com.zomato.reviewsFeed.feedback.data.FeedbackPOItem
import com.zomato.reviewsFeed.feedback.data.FeedbackPOSubSection
import com.zomato.reviewsFeed.feedback.data.FeedbackRateableItem
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackReviewItem
import com.zomato.reviewsFeed.feedback.helpers.ReviewVoteTracker
import com.zomato.reviewsFeed.feedback.repo.FeedbackRepo
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackSectionButtonSnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackCheckboxViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackGridViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackItemRateViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackPOSectionViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackRatingViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackReviewInputViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackSectionButtonViewHolder
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.init.trackingProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackHelper

/**
 * curator builds, merges and styles snippet lists. repo owns the request data, the response
 * LiveData and the tracking id that most methods here read.
 */
class FeedbackVM(
    private val curator: FeedbackCurator,
    internal val repo: FeedbackRepo,
    galleryPhotosFetcher: PhotoListLoader
) : ViewModel(),
    FeedbackRatingViewHolder.RatingListener,
    FeedbackPOSectionViewHolder.POSectionListener,
    FeedbackItemRateViewHolder.ItemRateListener,
    FeedbackReviewInputViewHolder.ExpandSnippetListener,
    FeedbackCheckboxViewHolder.ActionSnippetListener,
    FeedbackSectionButtonViewHolder.ButtonClickListener,
    FeedbackGridViewHolder.TagSelectionListener {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the curator gets
     * the background colour before any LiveData below is created.
     */
    init {
        curator.setBgColor(repo.bgColor)
    }

    /**
     * The overlay stays visible for every status except SUCCESS, so it covers the page while
     * loading and after an error.
     */
    val overlayVisibilityLiveData = MediatorLiveData<Boolean>().also {
        it.addSource(repo.getResponseLD()) { resource: Resource<FeedbackResponse> ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        it.setValue(false)
                    }
                    else -> {
                        it.setValue(true)
                    }
                }
            }
    }
    /**
     * Set on each successful page: true only when the request's rating is non-null and greater
     * than zero.
     */
    val ratingState = MutableLiveData<Boolean>()
    /**
     * Each ...View field is the same object as the field before it, not a copy, so a write to
     * either reaches the same observers.
     */
    val ratingStateView = ratingState
    val toastEvent = SingleLiveEvent<String?>()
    /**
     * Merges local messages with the repo's toast messages. Whichever source emits last sets the
     * value, and null messages pass through too.
     */
    val toastLD = MediatorLiveData<String?>().apply {
        addSource(toastEvent) { message: String? -> setValue(message) }
        addSource(repo.getToastEvent()) { message: String? -> setValue(message) }
    }
    val tooltipEvent = SingleLiveEvent<Pair<View, ActionItemData>>()
    val tooltipEventView = tooltipEvent
    val actionEvent = SingleLiveEvent<ActionItemData>()
    val actionEventView = actionEvent
    val alertEvent = SingleLiveEvent<AlertData?>()
    val alertEventView = alertEvent
    /**
     * Carries (first position, item count) of a run whose visibility changed. The count includes
     * the toggled item itself.
     */
    val rangeEvent = SingleLiveEvent<Pair<Int, Int>>()
    val rangeEventView = rangeEvent
    val pendingEvent = SingleLiveEvent<AlertData?>()
    val voidEvent = SingleLiveEvent<Void?>()
    val voidEventView = voidEvent
    val overlayLiveData = repo.getOverlayLiveData()
    val galleryPhotos = galleryPhotosFetcher.messages
    val unitEvent = repo.getUnitEvent()
    val headerLD = LiveDataMapper.map(repo.getHeaderLD(), GenericPopupFieldAppender())
    val itemLD = LiveDataMapper.map(repo.getResponseLD(), DateSnippetAppendHelper())
    /**
     * Like any MediatorLiveData, this reacts to repo responses only while it has an active
     * observer. The mediator is passed to handlePageSuccess so a partial response can be merged
     * into its current value.
     */
    val _pageDataLD = MediatorLiveData<List<UniversalRvData>>().apply {
        addSource(repo.getResponseLD()) { resource: Resource<FeedbackResponse> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    handlePageSuccess(resource, this)
                }
                Resource.Status.ERROR -> {
                    // On error the list is left as it was, and only the failure event with the
                    // tracking id is sent.
                    val trackingId = repo.getTrackingId()
                    Jumbo.trackEvent(
                        CustomEventData.builder().apply {
                            eventName = "feedback_page_open_failed"
                            value = trackingId
                        }.build()
                    )
                }
                else -> {
                    /* do nothing */
                }
            }
        }
    }
    /**
     * Holds (position, new item) pairs from onButtonClicked, for redrawing single rows instead of
     * a range.
     */
    val rvUpdateEvent = SingleLiveEvent<List<Pair<Int, UniversalRvData>>>()
    val pageLoadActionEvent = SingleLiveEvent<ActionItemData?>()
    // The fragment observes the page under these names
    val overlayVisibilityLD: MediatorLiveData<Boolean>
        get() = overlayVisibilityLiveData
    val pageDataLD: MediatorLiveData<List<UniversalRvData>>
        get() = _pageDataLD
    val overlayData
        get() = overlayLiveData

    /**
     * Only a non-empty title is set, so partial responses, which have no pageTitle, keep the
     * previous title.
     */
    val titleDataLD = MediatorLiveData<String?>().apply {
        addSource(repo.getResponseLD()) { resource: Resource<FeedbackResponse> ->
            resource.data?.pageTitle?.text?.let {
                if (!it.isNullOrEmpty()) {
                    setValue(it)
                }
            }
        }
    }

    /**
     * Walks forward from startIndex over consecutive item-rate snippets whose extraData is a
     * FeedbackPOItem and gives each one the visibility matching currentData.isExpanded. It returns
     * the first index that breaks the run, or pageData.size. For example, with startIndex 5, PO
     * items at 5 and 6, and something else at 7, it returns 7. Callers use that value as the
     * exclusive end of the child run.
     */
    fun expandChildItems(
        currentData: FeedbackItemRateSnippetData,
        pageData: List<UniversalRvData>,
        startIndex: Int
    ): Int {
        var index = startIndex
        while (index < pageData.size) {
            val childData = pageData[index]
            if (childData !is FeedbackItemRateSnippetData || childData.extraData !is FeedbackPOItem) {
                break
            }

            childData.isVisible = currentData.isExpanded
            index++
        }

        return index
    }

    private fun trackPageSuccess(response: FeedbackResponse, resId: Any?, tabId: Any?) {
        // var5 carries the tracking id, or an empty string when there is none. The event is sent
        // only if the response implements UiTrackingData and a tracking provider is set.
        val map = mutableMapOf<String, String>("var5" to (repo.getTrackingId() ?: ""))
        (response as? UiTrackingData)?.let {
            if (trackingProvider != null) {
                UIKitDataTrackerProviderImpl.trackEventWithDefaults(it, "page_success", map)
            }
        }
    }

    /**
     * Does nothing when the response has no data. Without pageItems it skips tracking and the list
     * update, but a pageLoadAction is still posted.
     */
    private fun handlePageSuccess(resource: Resource<FeedbackResponse>, liveData: MediatorLiveData<List<UniversalRvData>>) {
        val pageData = resource.data
        if (pageData != null) {
            pageData.pageItems?.let { pagePairs ->
                trackPageSuccess(pageData, pageData.resId, pageData.tabId)

                // setValue applies now but the list below uses postValue, which is applied later
                // on the main thread, so observers see the new rating state before the new list.
                ratingState.setValue(repo.getRequestData().rating.let {
                    it != null && it > 0
                })
                // No page title marks a partial response. mergeItems returns (position, item)
                // pairs that replace only those rows in the current list.
                if (pageData.pageTitle == null) {
                    // keep the current list and replace only the updated positions
                    val rangedItems = curator.mergeItems(
                        liveData.value,
                        pagePairs
                    )

                    // If the list is still null, nothing is posted. Positions past the end are
                    // dropped: with 10 items, pairs (2, a) and (12, b) replace only row 2.
                    liveData.value?.toMutableList()?.let {
                        rangedItems.forEach { pair ->
                            if (pair.first < it.size) {
                                it[pair.first] = pair.second
                            }
                        }
                        liveData.postValue(it)
                    }
                } else {
                    // A titled response replaces the whole list with freshly built items.
                    liveData.postValue(curator.createFeedbackItems(pagePairs))
                }
            }
            pageData.pageLoadAction?.let { action ->
                pageLoadActionEvent.postValue(action)
            }
        }
    }

    /**
     * After tracking, an actionType of "tooltip" emits the tapped view with the action so a
     * tooltip can be anchored to it. Any other type goes to actionEvent.
     */
    override fun onItemClicked(view: View, actionItemData: ActionItemData, data: IconData?) {
        (data as? UiTrackingData)?.let {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackClick(it, null)
            }
        }

        if (actionItemData.actionType == "tooltip") {
            tooltipEvent.setValue(Pair(view, actionItemData))
        } else {
            actionEvent.setValue(actionItemData)
        }
    }

    /**
     * Stores the new star rating on a rateable item only; other extraData is ignored. Unlike
     * onRatingSelected, this never refetches the page. Tracking sends the rating as var5.
     */
    override fun onRatingChanged(data: FeedbackItemRateSnippetData, newRating: Int, trackingDataProvider: UiTrackingData?) {
        data.extraData.let {
            if (it is FeedbackRateableItem) {
                it.starRatingData?.setValue(newRating)
            }
        }

        val map = mapOf("var5" to newRating)
        trackingDataProvider?.let {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackClick(it, map)
            }
        }
    }

    override fun onTrackingEvent(trackingDataProvider: UiTrackingData) {
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(trackingDataProvider, null)
        }
    }

    override fun onTextInput(text: String) {
    }

    /**
     * A null newRating is passed on unchanged to the item's voteRatingData. The vote event is
     * tracked even when the item is not rateable.
     */
    override fun onVoteChanged(data: FeedbackItemRateSnippetData, newRating: Int?, trackingDataProvider: UiTrackingData?) {
        data.extraData
            .let {
                (if (it is FeedbackRateableItem) {
                    it
                } else {
                    null
                })?.voteRatingData
            }?.setValue(newRating)
        ReviewVoteTracker.trackVoteEvent(trackingDataProvider, newRating)
    }

    /**
     * Tracking sends the rating as var4.
     */
    override fun onRatingSelected(rating: Int, trackingData: UiTrackingData?) {
        val map = mapOf(Pair("var4", rating))
        trackingData?.let {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackClick(it, map)
            }
        }
        val currentRating = repo.getRequestData().rating
        // Picking the rating already in the request only tracks. For example, with current 3,
        // selecting 3 does nothing more, while selecting 4 stores 4 and then fetches. The rating
        // is stored before fetchData so the request data holds it, and the new response flows
        // through the LiveData above.
        if (currentRating == null || currentRating != rating) {
            repo.getRequestData().rating = rating
            repo.fetchData()
        }
    }

    /**
     * Flips the section's expanded flag, then walks the rows that follow it. When the next row is
     * an item-rate snippet and the section is now expanded, each consecutive FeedbackPOSubSection
     * row is shown, and its PO children follow that subsection's own expanded flag. Otherwise each
     * consecutive FeedbackReviewItem takes the section's new state.
     */
    override fun onSectionToggled(data: FeedbackPOSectionSnippetData) {
        val pageData = _pageDataLD.value
        pageData?.let {
            val sectionIndex = it.indexOf(data)
            data.isExpanded = !data.isExpanded

            _pageDataLD.value?.let { pageItems ->
                var index = sectionIndex + 1
                var childItem = getSafely(index, pageItems)
                if (childItem is FeedbackItemRateSnippetData && data.isExpanded) {
                    while (index < pageItems.size) {
                        val subSection = childItem as? FeedbackItemRateSnippetData
                        if (subSection == null || subSection.extraData !is FeedbackPOSubSection) {
                            break
                        }

                        subSection.isVisible = true
                        // Jumps past this subsection's children so the loop resumes at the next
                        // possible subsection.
                        index = expandChildItems(subSection, pageItems, index + 1)
                        childItem = getSafely(index, pageItems)
                    }
                } else {
                    var currentItem = childItem
                    while (index < pageItems.size && currentItem is FeedbackReviewItem) {
                        currentItem.isVisible = data.isExpanded
                        index++
                        currentItem = getSafely(index, pageItems)
                    }
                }

                // The count runs from the section through the last row touched. For example, a
                // section at 4 with children at 5 to 7 ends with index 8, giving rangeEvent (4,
                // 4).
                val updatedRange = index - sectionIndex
                if (sectionIndex > -1 && updatedRange <= pageItems.size) {
                    rangeEvent.setValue(Pair(sectionIndex, updatedRange))
                }
            }
        }
        val uiTrackingData = data.extraData
        // Tracking sends the new expanded state as var4, even when there is no page data.
        val map = mutableMapOf<String, Any>("var4" to data.isExpanded)
        (uiTrackingData as? UiTrackingData)?.let { it1 ->
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackClick(it1, map)
            }
        }
    }

    override fun onCheckboxChanged(isChecked: Boolean, data: CheckBoxData?) {
        val map = mapOf("var4" to isChecked)
        (data as? UiTrackingData)?.let {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackClick(it, map)
            }
        }
        // The request stores the checkbox state as the string "true" or "false".
        repo.getRequestData().deltaData.checkboxChecked = isChecked.toString()
    }

    /**
     * Only tracks the tag change; the selection is not stored here.
     */
    override fun onTagSelected(isSelected: Boolean, trackingData: UiTrackingData?) {
        val map = mapOf("var5" to isSelected)
        trackingData?.let {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackClick(it, map)
            }
        }
    }

    override fun onButtonClicked(currentData: FeedbackSectionButtonSnippetData) {
        // The tracked button data is chosen by the state before it is flipped further down: the
        // expand button while expand is showing, otherwise the collapse button.
        if (currentData.showExpandSection) {
            (currentData.expandButtonData as? UiTrackingData)?.let {
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(it, null)
                }
            }
        } else {
            (currentData.collapseButtonData as? UiTrackingData)?.let {
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(it, null)
                }
            }
        }
        val pageData = _pageDataLD.value ?: return
        val currentItemIndex = pageData.indexOf(currentData).let { if (it == -1) null else it }
            ?: return
        val showExpandSection = currentData.showExpandSection
        val shouldShowExpandSection = showExpandSection.not()
        // The scan keeps overwriting currentIndex, so it ends on the last HEADER item-rate snippet
        // before the button. The method returns early if the button or such a header is missing.
        val headerIndex = _pageDataLD.value?.let { pageItems ->
            var currentIndex = -1

            pageItems.withIndex().forEachIndexed { index, item ->
                if (item.index < currentItemIndex && (item.value as? FeedbackItemRateSnippetData)?.type == FeedbackItemRateSnippetData.ItemType.HEADER) {
                    currentIndex = index
                }
            }

            currentIndex
        }?.let { if (it == -1) null else it }
            ?: return
        val updatedSnippets = mutableListOf<Pair<Int, UniversalRvData>>()
        // For example, with the header at 3 and itemVisibleCountInCollapsedState 2, startIndex is
        // 6 and endIndex is 7. Rows from 7 up to the button's index are toggled.
        val startIndex = headerIndex + currentData.itemVisibleCountInCollapsedState + 1
        val endIndex = startIndex - 1 + currentData.itemVisibleCountInCollapsedState

        // toggle the snippets that are hidden in the collapsed state
        for (index in endIndex until currentItemIndex) {
            // Rows are updated according to the old showExpandSection. While expand is showing,
            // reviews become visible and spacing and separator tint are restyled for that state;
            // otherwise they are hidden.
            val item = getSafely(index, pageData) ?: continue
            (item as? FeedbackReviewItem)?.isVisible = showExpandSection
            (item as? FeedbackItemRateSnippetData)?.let {
                it.spacingConfiguration = curator.getSpacingConfiguration(it, showExpandSection, false)
            }
            (item as? SnippetConfigSeparatorType)?.colorData = curator.getTintColor(showExpandSection)
            updatedSnippets.add(Pair(index, item))
        }
        // The flag is flipped only after the rows are updated, and the button is added last so its
        // own row is redrawn with the new label state.
        currentData.showExpandSection = shouldShowExpandSection
        updatedSnippets.add(Pair(currentItemIndex, currentData))
        rvUpdateEvent.setValue(updatedSnippets)
    }

    override fun onActionItemClicked(actionItemData: ActionItemData) {
        actionEvent.setValue(actionItemData)
    }

    /**
     * Flips the item's expanded state, and its PO child run takes the new state. For example, an
     * item at 2 with children at 3 and 4 gives endRange 5 and rangeEvent (2, 3).
     */
    override fun onItemExpandToggled(data: FeedbackItemRateSnippetData) {
        data.isExpanded = !data.isExpanded

        _pageDataLD.value?.let { pageItems ->
            val index = pageItems.indexOfFirst { it == data }
            // The range is sent only when the item is found and its child run ends within the
            // list.
            val endRange = expandChildItems(data, pageItems, index + 1)

            if (index > -1 && endRange <= pageItems.size) {
                rangeEvent.setValue(Pair(index, endRange - index))
            }
        }

        // Tracking sends the new expanded state as var4.
        val map = mutableMapOf<String, Any>("var4" to data.isExpanded)
        (data.extraData as? UiTrackingData)?.let {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackClick(it, map)
            }
        }
    }

    class FeedbackVMFactory(
        private val curator: FeedbackCurator,
        private val repo: FeedbackRepo,
        private val galleryPhotosFetcher: PhotoListLoader,
        private val owner: androidx.lifecycle.LifecycleOwner
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a new FeedbackVM whatever modelClass is asked for, and casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedbackVM(curator, repo, galleryPhotosFetcher) as T
    }

    // A tap in the leave-feedback dialog, with the rating the page was opened with
    fun trackDialogAction(rating: Int?, action: String, source: String) {
        // value1 is null when the page opened without a rating, and value2 is the repo's tracking
        // id.
        Jumbo.trackEvent(
            CustomEventData.builder().apply {
                eventName = "feedback_dialog_action"
                value = action
                label = source
                value1 = rating?.toString()
                value2 = repo.getTrackingId()
            }.build()
        )
    }

    /**
     * Tracks page_dismiss with the tracking id, or an empty string, as var5. It then fires
     * voidEvent and posts a NEGATIVE dialog click on the event bus, in that order.
     */
    fun onDismiss() {
        val response = repo.getResponseLD().value?.data
        val trackingId = repo.getTrackingId()
        (response as? UiTrackingData)?.let {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackEventWithDefaults(it, "page_dismiss", mapOf(Pair("var5", trackingId ?: "")))
            }
        }
        voidEvent.setValue(null)
        EventBus.bus.post(BusEvent(CommonsEventKey, FeedbackHelper.DIALOG_CLICK_TYPE.NEGATIVE))
    }

    // The submit button's tap (the app's click listener names it submitFeedback).
    fun submitFeedback() = onSubmit()

    /**
     * Submits only when page data exists. A validation result whose message is non-null shows that
     * message as a toast and stops before submit. A result with a null message does not block.
     */
    fun onSubmit() {
        val response = repo.getResponseLD().value?.data
        (response as? UiTrackingData)?.let {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackClick(it, null)
            }
        }
        _pageDataLD.value?.let { pageItems ->
            repo.validate(pageItems)?.let {
                // handle error
                it.message?.let { message ->
                    toastEvent.setValue(message)
                    // This returns from onSubmit itself, not just from the lambda, so submit and
                    // the success action are skipped.
                    return
                }
            }
            repo.submit(pageItems)
            // successAction is read from whatever response value is held right after submit
            // returns, and is emitted through actionEvent if present.
            repo.getResponseLD().value?.data?.let {
                // proceed to success
                it.successAction?.let { successAction ->
                    actionEvent.setValue(successAction)
                }
            }
        }
    }
}
