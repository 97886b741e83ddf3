/*
 * Holds the listing screen's state in MutableLiveData and SingleLiveEvent fields that the fragment
 * observes, and hands loading, refresh, opening another listing and cleanup to the
 * GenericListingRepository. handleActionItem routes an action first by its actionType string and
 * then by the class of its actionData, and each branch posts to one event. Location and filter
 * data are derived from the repository's response and poller LiveData through LiveDataMapper, with
 * mappers that receive this view model. Bookmark changes arrive through
 * updateRestaurantBookmarkState once BookmarkHelper registers in init, and onCleared clears the
 * repository and unregisters the helper.
 */
package com.zomato.android.zcommons.genericlisting.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.filters.ModalFilterCallbacks
import com.zomato.android.locationkit.fetcher.gps.ListingResponseMapper
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitViewModel
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.BookmarkCallbackRegistry
import com.zomato.android.zcommons.bookmark.BookmarkHelper
import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData
import com.zomato.android.zcommons.genericlisting.data.BottomButtonContainer
import com.zomato.android.zcommons.genericlisting.data.GenericListingActionData
import com.zomato.android.zcommons.genericlisting.data.GenericListingBookmarkData
import com.zomato.android.zcommons.genericlisting.repo.GenericListingRepository
import com.zomato.android.zcommons.genericlisting.utils.GenericListingCurationConfig
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel
import kotlin.Pair

class GenericListingViewModelImpl(val currentTag:String ,val repository: GenericListingRepository) : BaseCommonsKitViewModel(), GenericListingViewModel2 {
    /**
     * Builds only GenericListingViewModelImpl, passing the tag and repository it was given; a
     * request for any other class throws IllegalArgumentException.
     */
    class GenericListingViewModelFactory(val currentTag:String ,val genericListingRepo: GenericListingRepository): ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes: a request for
            // GenericListingViewModel2::class.java or ViewModel::class.java passes, and so does
            // one for the implementation class itself.
            if (modelClass.isAssignableFrom(GenericListingViewModelImpl::class.java)) return GenericListingViewModelImpl(currentTag,genericListingRepo) as T
            else throw IllegalArgumentException("Unknown Class Name!")
        }
    }

    internal val rvItems = MutableLiveData<List<UniversalRvData>?>()

    private val header = MutableLiveData<HeaderData>()

    private val button = MutableLiveData<ButtonData>()

    private val bottomButtons = MutableLiveData<BottomButtonContainer>()

    private val overlay = MutableLiveData<NitroOverlayData>()

    private val pullToRefresh = MutableLiveData<PullToRefreshModel>()

    private val polling = MutableLiveData<GenericListingPollingModel>()

    private val openPageEvent = SingleLiveEvent<OpenGenericListingPageAction>()
    private val actionLiveData = MutableLiveData<Pair<String?, ActionItemData?>>()

    private val alertActionEvent = MutableLiveData<ConsumableEvent<AlertActionData>>()

    private val dismissEvent = SingleLiveEvent<ConsumableEvent<Boolean>>()

    private val alertEvent = MutableLiveData<ConsumableEvent<AlertData?>>()

    private val toastEvent = SingleLiveEvent<ConsumableEvent<String?>>()

    /**
     * Read once at construction, so getActionLiveData always returns the repository's own LiveData
     * object.
     */
    private val actionItemLiveData = repository.getActionItemLiveData()

    internal val blockerItems = MutableLiveData<List<BlockerItemData>>()

    private val colorData = MutableLiveData<ColorData>()

    private val bookmarkData = MutableLiveData<GenericListingBookmarkData?>()

    private val snackBarEvent = SingleLiveEvent<ZSnackBarData>()

    override fun getActionLiveData(): LiveData<ActionItemData> = actionItemLiveData

    override fun triggerAction(data: ActionItemData?, tag: String?) {
        // postValue may be called from any thread; if it is called several times before the main
        // thread runs, only the last pair is delivered.
        actionLiveData.postValue(Pair(tag,data))
    }

    override fun getPullToRefresh() = pullToRefresh

    override fun getFilterData() = filterData

    override fun getBookmarkData() = bookmarkData

    override fun getSnippets(): List<SnippetResponseData>? {
        return snippets
    }
    /**
     * Declared after its getter but read only when getSnippets is called; the results property
     * reads and writes this same field.
     */
    private var snippets: List<SnippetResponseData>? = null

    // What the listing response mapper fills from a fetched page.
    var results: List<SnippetResponseData>?
        get() = snippets
        set(value) {
            snippets = value
        }
    /**
     * Null counts as false when configData is built.
     */
    var useStaggered: Boolean? = null

    // The kit tag picks the registry curator for the listing's rows.
    val pageType: String
        get() = currentTag

    // Curation of the latest page, also used for the poller's results.
    val configData: GenericListingCurationConfig
        get() = GenericListingCurationConfig(pageType, useStaggered ?: false)
    val overlayData: MutableLiveData<NitroOverlayData>
        get() = overlay
    val pullToRefreshData: MutableLiveData<PullToRefreshModel>
        get() = pullToRefresh
    val pollingData: MutableLiveData<GenericListingPollingModel>
        get() = polling
    val bgColor: MutableLiveData<ColorData>
        get() = colorData
    val headerData: MutableLiveData<HeaderData>
        get() = header
    val bottomButton: MutableLiveData<ButtonData>
        get() = button
    val bottomButtonContainer: MutableLiveData<BottomButtonContainer>
        get() = bottomButtons

    // Returns true when the action was consumed here.
    override fun handleActionItem(data: ActionItemData?): Boolean {
        // A null data matches no branch in either when, so the method returns false;
        // "dismiss_page" returns before the actionData type checks run.
        when(data?.actionType){
            "dismiss_page" -> {
                dismissEvent.postValue(ConsumableEvent(true))
                return true
            }
            // The snackbar is shown, but the action still goes through the checks below.
            "show_bottom_snackbar" -> {
                // Assigning value calls setValue, which LiveData allows only on the main thread,
                // so this branch (and the AlertData and toast branches) require a main-thread
                // caller.
                snackBarEvent.value = data?.actionData as? ZSnackBarData
            }
        }
        // The first matching type wins, so if an actionData class matches more than one branch,
        // the order of these cases decides its route.
        when(data?.actionData){
            is OpenGenericListingPageAction -> {
                openPageEvent.postValue(data?.actionData as? OpenGenericListingPageAction)
                return true
            }
            is AlertActionData -> {
                alertActionEvent.postValue(ConsumableEvent(data?.actionData as AlertActionData))
                return true
            }
            is GenericListingActionData -> {
                val data = data?.actionData as? GenericListingActionData
                // The tag may be null when the action carries none, and it is passed to the
                // repository unchecked.
                repository.openGenericListing(data?.tag)
                return true
            }
            is AlertData -> {
                alertEvent.setValue(ConsumableEvent(data?.actionData as? AlertData))
                return true
            }
            is ToastActionData -> {
                val data = data?.actionData as? ToastActionData
                // A toast whose title or title text is null still produces an event, carrying
                // null.
                toastEvent.value = ConsumableEvent(data?.title?.text)
                return true
            }
        }
        return false
    }
    private var isReady: Boolean? = null
    override fun isReady() = isReady

    override fun getSnackBarEvent(): SingleLiveEvent<ZSnackBarData> = snackBarEvent

    /**
     * The helper receives this during construction; property initializers run from top to bottom,
     * so fields declared later are still unset at that point.
     */
    val bookmarkHelper: BookmarkHelper = BookmarkHelper(this)

    init {
        // Registered here and unregistered in onCleared, so the helper stays registered for the
        // whole life of the view model.
        bookmarkHelper.registerCallback()
    }
    override fun getRvItems() = rvItems
    override fun getButton() = button
    override fun getColorData() = colorData
    override fun getHeader() = header
    override fun addCallback(callback: BookmarkCallback) {
        // Callbacks are stored in BookmarkCallbackRegistry, not in this instance; removeCallback
        // removes them the same way.
        BookmarkCallbackRegistry.addCallback(callback)
    }

    override fun getToastEvent() = toastEvent

    override fun getLocationData(): MediatorLiveData<*> = locationData

    override fun getAlertActionEvent() = alertActionEvent

    override fun getBottomButtons() = bottomButtons

    override fun fetchData() {
        repository.fetchData()
    }

    override fun getActionData() = actionLiveData

    override fun getOverlayLiveData() = overlay

    override fun getBlockerItems() = blockerItems

    override fun getDismissEvent() = dismissEvent

    override fun getAlertEvent() = alertEvent

    /**
     * Built after the init block, so anything that runs during construction and calls
     * getLocationData would find this field still null.
     */
    private val locationData = LiveDataMapper.map(repository.responseLiveData,
        ListingResponseMapper(this)
    )

    /**
     * Mapped from the poller's LiveData, not the main response, so filter updates follow polling
     * results.
     */
    private val filterData = LiveDataMapper.map(repository.pollerLiveData,
        ModalFilterCallbacks(this)
    )

    override fun onCleared() {
        super.onCleared()
        // The repository is cleared after the base class cleanup, and then the bookmark helper is
        // unregistered, which balances the registration in init.
        repository.clear()
        bookmarkHelper.unregisterCallback()
    }

    override fun removeCallback(callback: BookmarkCallback) {
        BookmarkCallbackRegistry.removeCallback(callback)
    }

    override fun refresh() {
        repository.refresh()
    }

    override fun updateRestaurantBookmarkState(
        isBookmarked: Boolean,
        resId: String,
        entityType: Any?,
        sourceId: String,
        response: Any?,
        resource: Resource<*>?
    ) {
        // Success actions are kept only for a collection bookmark: a BookmarkResponseData with tag
        // "collection" passes its successActionList, while any other tag or response type gives
        // null.
        val data = GenericListingBookmarkData(resId, isBookmarked, if((response as? BookmarkResponseData)?.tag == "collection") response?.successActionList else null )
        // The bookmark callback may arrive on any thread, so the value is posted rather than set
        // directly.
        bookmarkData.postValue(data)
    }

    override fun getOpenPageEvent() = openPageEvent

    override fun getPolling() = polling

    // The fragment's channels for page-level commands; the listing's actions post to them.
    private val pageDataMediator = MediatorLiveData<Any?>()
    private val rvStyle = MutableLiveData<Any?>()
    private val scroll = MutableLiveData<Any?>()
    /**
     * One-shot channels are SingleLiveEvent so that a command such as starting an Intent is not
     * replayed when the view is created again; state channels are plain MutableLiveData.
     */
    private val startIntentEvent = SingleLiveEvent<Intent>()
    private val refreshEvent = SingleLiveEvent<Any>()
    private val notifyAdapterEvent = SingleLiveEvent<Any>()
    private val updateItem = MutableLiveData<Any?>()
    private val ptrVisibility = MutableLiveData<Boolean>()
    private val bottomButton2Visibility = MutableLiveData<Boolean>()
    /**
     * Nullable, so a null position can be posted and observers have to ignore it.
     */
    private val scrollToPosition = MutableLiveData<Int?>()
    private val bottomButtonVisibility = MutableLiveData<Boolean>()
    private val finishPageEvent = SingleLiveEvent<Any>()

    /**
     * These are exposed as LiveData, so the fragment can observe them but cannot write to them.
     */
    override fun getPageDataMediator(): LiveData<Any?> = pageDataMediator
    override fun getRvStyleLiveData(): LiveData<Any?> = rvStyle
    override fun getScrollLiveData(): LiveData<Any?> = scroll
    /**
     * These getters return the SingleLiveEvent itself, unlike the read-only LiveData getters
     * beside them, so callers can also write to it.
     */
    override fun getStartIntentEvent() = startIntentEvent
    override fun getRefreshEvent() = refreshEvent
    override fun getNotifyAdapterEvent() = notifyAdapterEvent
    override fun getUpdateItemLiveData(): LiveData<Any?> = updateItem
    override fun getPtrVisibilityLiveData(): LiveData<Boolean> = ptrVisibility
    override fun getBottomButton2VisibilityLiveData(): LiveData<Boolean> = bottomButton2Visibility
    override fun getScrollToPositionLiveData(): LiveData<Int?> = scrollToPosition
    override fun getBottomButtonVisibilityLiveData(): LiveData<Boolean> = bottomButtonVisibility
    override fun getFinishPageEvent() = finishPageEvent
}
