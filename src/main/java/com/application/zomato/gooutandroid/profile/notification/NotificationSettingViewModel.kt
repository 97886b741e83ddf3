/*
 * Backs the notification settings screen by turning the preference response into a header and a
 * list of snippets, tracking switch changes and saving them. buildItems, an override called
 * through the base listing class, can put an enable-push prompt ahead of the curated layouts,
 * seeds listState once and records each enabled switch's starting value. updateSwitchState mutates
 * switch items in listState, keeps the enable_all switch in step, and keeps changedSwitchStates
 * limited to ids that differ from their start. Saving posts those changes, refetches, and reports
 * the outcome through updateResult.
 */
package com.application.zomato.gooutandroid.profile.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.genericListing.BaseGenericListingViewModel
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.shimmer.typegeneric.EdImageTextSnippetTypeGShimmerData
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.zTextData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceRequest
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceResponse
import com.quavaren.snippetregistrykt.protos.NotificationSetting
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.AbstractCoroutineContextElement

/**
 * The overrides below supply the request, header, items, common data and placeholder items to the
 * base listing class, which gets the same injected repository.
 */
class NotificationSettingViewModel @Inject constructor(override val repository: NotificationSettingRepository) :
    BaseGenericListingViewModel<GetUserNotificationPreferenceRequest, GetUserNotificationPreferenceResponse>(
        repository
    ) {

    /**
     * Read only inside buildItems, so a change here shows in the list only when items are built
     * again.
     */
    private val isPushEnabled = MutableStateFlow(false)
    /**
     * Starts null and is filled by the first buildItems; the switch methods map over it and leave
     * it null while nothing is loaded.
     */
    private val listState = MutableStateFlow<List<UniversalRvData>?>(null)
    val listFlow: StateFlow<List<UniversalRvData>?> = listState
    /**
     * Null until a save finishes; then true if both the update and the refetch succeeded, false
     * otherwise.
     */
    private val updateResult = MutableLiveData<Boolean?>(null)
    val updateResultData: LiveData<Boolean?> = updateResult

    /**
     * Passed to launch in the save, so an exception thrown there is logged and updateResult keeps
     * its previous value.
     */
    private val exceptionHandler = CrashLoggingHandler()
    /**
     * Maps switch id to the value seen when items were built; a rebuild overwrites entries by id.
     */
    private val initialSwitchStates = HashMap<String, Boolean>()
    /**
     * Holds only ids whose current value differs from initialSwitchStates, and forms the body of
     * the save request.
     */
    private val changedSwitchStates = HashMap<String, Boolean>()

    // The page state under the names the settings screen reads.
    val itemsLiveData: LiveData<List<UniversalRvData>?>
        get() = items

    val headerLiveData: LiveData<GenericHeaderData?>
        get() = headerData

    val itemsFlow: StateFlow<List<UniversalRvData>?>
        get() = listFlow

    val eventFlow: Flow<ActionItemData>
        get() = actionFlow

    val saveSuccess: LiveData<Boolean?>
        get() = updateResultData

    // Whether push notifications are allowed, which the screen sets from the permission; while
    // false the list opens with the enable-push prompt.
    val saveEnabled: MutableStateFlow<Boolean>
        get() = isPushEnabled

    // The saved state per switch id, and the changes not saved yet.
    val switchStates: MutableMap<String, Boolean>
        get() = initialSwitchStates

    val pendingPreferences: Map<String, Boolean>
        get() = changedSwitchStates

    /**
     * Starts the page load through the base class's fetchData.
     */
    fun initialize() {
        fetchData()
    }

    /**
     * Same as updateSwitchState with the same arguments.
     */
    fun updatePreference(switchId: String, isSelected: Boolean, callback: (Boolean) -> Unit) =
        updateSwitchState(switchId, isSelected, callback)

    /**
     * Sets every enabled switch to [isSelected] and hands back the redrawn list; the screen then
     * records each switch as pending through updatePreference.
     */
    fun toggleAll(isSelected: Boolean, callback: (List<UniversalRvData>?) -> Unit) {
        // Keeps the same item objects and flips their switches in place; only isDisabled == true
        // skips a switch, so a null isDisabled still changes. changedSwitchStates is not touched,
        // so nothing is pending until updatePreference runs for each switch.
        listState.value = listState.value?.map { item ->
            if (item is EdTextSwitchSnippetDataType1 && item.switch?.isDisabled != true) {
                item.switch?.isSelected = isSelected
            }
            item
        }
        // Hands back the list after the change, or null if nothing has been loaded.
        callback(listState.value)
    }

    // Saves the pending changes.
    fun updateUserNotificationPreference() {
        // Sends one NotificationSetting per pending id with its new value, or an empty list when
        // nothing is pending; enable_all never appears because updateSwitchState returns before
        // recording it.
        updateUserNotificationPreference(
            UpdateUserNotificationPreferenceRequest(
                notification_settings = changedSwitchStates.map { (id, status) -> NotificationSetting(id = id, status = status) },
            ),
        )
    }

    /**
     * Example: switches a (loaded true) and b (loaded false). Turning b on stores b=true and calls
     * back true; turning b off again removes b and calls back false.
     */
    fun updateSwitchState(switchId: String, isSelected: Boolean, callback: (Boolean) -> Unit) {
        // Update the state of the switch
        val updatedItems = listState.value?.map { item ->
            if (item is EdTextSwitchSnippetDataType1 && item.identity?.id == switchId) {
                // Only the item with this id changes; if no item matches, the tracking below still
                // runs.
                item.switch?.isSelected = isSelected
            }
            item
        }
        listState.value = updatedItems

        // Check if all other switches are selected
        val allOtherSwitchesSelected =
            listState.value?.filterIsInstance<EdTextSwitchSnippetDataType1>()
                ?.filterNot { it.identity?.id == "enable_all" }
                ?.all { it.switch?.isSelected == true } ?: false

        // Update the state of 'Enable All' switch based on the status of other switches
        listState.value = listState.value?.map { item ->
            if (item is EdTextSwitchSnippetDataType1 && item.identity?.id == "enable_all") {
                // The check above counts disabled switches too, and with no other switches all()
                // on an empty list is true, so enable_all turns on.
                item.switch?.isSelected = allOtherSwitchesSelected
            }
            item
        }

        // If the 'Enable All' switch is toggled, there's no need to track its initial state
        if (switchId == "enable_all") {
            // Returns before the callback, so toggling enable_all reports nothing and never enters
            // changedSwitchStates.
            return
        }

        // Retrieve the initial state of the switch from initialSwitchStates
        val initialState = initialSwitchStates[switchId]

        // Check if the current state of the switch is different from its initial state
        if (initialState != null && initialState != isSelected) {
            // If different, add or update the switch state in changedSwitchStates
            changedSwitchStates[switchId] = isSelected
        } else {
            // If the state is the same as initial or no initial state is known, remove it from changedSwitchStates
            changedSwitchStates.remove(switchId)
        }

        // callback of state change
        callback(changedSwitchStates.isNotEmpty())
    }

    /**
     * Each part is read from response.header_data, passed on as null when the response is null;
     * the search toolbar goes in as fallbackToolbarData beside the navigation header.
     */
    override fun buildHeaderData(response: GetUserNotificationPreferenceResponse?): GenericHeaderData {
        val billBoard = SnippetCurator.getInstance().curateBillboard(response?.header_data?.billboard_snippet)
        val navigationHeader = SnippetCurator.getInstance().curateNavigationHeader(response?.header_data?.navigation_header_snippet)
        val searchBar = SearchToolbarData.fromHeaderWithDefaults(response?.header_data)

        return GenericHeaderData(toolbarSnippetData = navigationHeader, billboardSnippetData = billBoard, fallbackToolbarData = searchBar)
    }

    override fun buildItems(response: GetUserNotificationPreferenceResponse?): List<UniversalRvData> {
        val list = ArrayList<UniversalRvData>()
        // The prompt is added only while push is off and always comes first; both the whole
        // snippet and its button carry the enable-push click type.
        if (!isPushEnabled.value) {
            val snippetData = EdImageTextSnippetDataType1(
                titleData = Text(
                    text = "Push Notifications",
                    font = Font(type = Font.Token.TOKEN_TYPE_TITLE_3),
                    color = Color(token = ColorToken.COLOR_TEXT_PRIMARY)
                ).zTextData(),
                subtitleData = Text(
                    text = "Push notifications are off",
                    font = Font(type = Font.Token.TOKEN_TYPE_BODY_3),
                    color = Color(token = ColorToken.COLOR_TEXT_QUATERNARY)
                ).zTextData(),
                rightButton = Button(
                    text = "Tap to enable",
                    type = Button.ButtonType.TEXT,
                    color = Color(token = ColorToken.COLOR_TEXT_ACCENT_PURPLE),
                    button_size = Button.ButtonSize.BUTTON_SIZE_SMALL,
                    // (The button proto has no font; a small button's label is body-3 sized.)
                    click_action = ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_ENABLE_PUSH_NOTIFICATION),
                ).toButtonData(),
                clickAction = ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_ENABLE_PUSH_NOTIFICATION).toActionItemData()
            ).apply {
                // dimen_16 spacing at start, end and top, none at the bottom.
                outerSpacing = ItemSpacing(
                    end = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16),
                    start = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16),
                    top = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)

                )
                // Fixed id for the prompt; it is not a switch snippet, so the switch tracking
                // below skips it.
                identity = EdIdentificationData(id = "NotificationPermissionSnippet")
            }
            list.addAll(listOf(snippetData))
        }
        val dataList = SnippetCurator.getInstance().curateLayouts(
            response?.results
        )
        list.addAll(dataList)
        // Fills listState only while it is still null, so later builds keep the list that switch
        // edits work on; initialSwitchStates below is still refreshed on every build.
        listState.compareAndSet(null, list)
        list.forEach { item ->
            if (item is EdTextSwitchSnippetDataType1 && item.switch?.isDisabled == false) {
                val switchId = item.identity?.id
                val isSelected = item.switch?.isSelected ?: false
                initialSwitchStates[switchId ?: ""] = isSelected
            }
        }
        return list
    }

    /**
     * The map is ignored, so every fetch, including the refetch after a save, sends an empty
     * request.
     */
    override fun createRequest(map: Map<String, String>?): GetUserNotificationPreferenceRequest =
        GetUserNotificationPreferenceRequest()

    /**
     * Null when the response is null.
     */
    override fun getApiCommonData(response: GetUserNotificationPreferenceResponse?): ApiCommonData? =
        response?.api_common_data

    override fun getInitialItems(): List<UniversalRvData> {
        // Seven identical shimmer placeholders form the initial list.
        return ArrayList<EdImageTextSnippetTypeGShimmerData>().apply {
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
        }
    }

    /**
     * The update runs first and the refetch only after it completes. updateResult is false if the
     * update call fails; otherwise it reflects the status of the refetch.
     */
    fun updateUserNotificationPreference(updateUserNotificationPreferenceRequest: UpdateUserNotificationPreferenceRequest) {
        viewModelScope.launch(exceptionHandler) {
            // Runs on viewModelScope, so the save is cancelled if the ViewModel is cleared.
            val updateResponse = repository.updateUserNotificationPreference(updateUserNotificationPreferenceRequest)
            // A failed update ends here without refetching.
            if (updateResponse.status != Resource.Status.SUCCESS) {
                updateResult.value = false
                return@launch
            }
            // Only this refetch's status decides updateResult; its data is not used here.
            val response = repository.fetchResults(createRequest(null), null)
            if (response.status == Resource.Status.SUCCESS) {
                updateResult.value = true
            } else {
                updateResult.value = false
            }
        }
    }

    /**
     * Forwards any exception from a coroutine it is attached to on to CrashLogger and does not
     * rethrow it.
     */
    class CrashLoggingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashLogger.logException(exception)
        }

    }
}
