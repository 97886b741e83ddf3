/*
 * Shows a server-driven chat listing screen: a header in the toolbar, an optional banner and
 * footer drawn straight into their layouts, and a recycler grid of curated snippets. onCreate
 * builds the repository and view model and observes four LiveData streams. onViewCreated binds the
 * views, hands the argument payload vars and action data to the view model, shows the loader and
 * calls parseString. A successful response runs its success actions: a go-to action renders the
 * page and stores it, with its journey id and page id, in the view model, and the show-screen
 * state then reveals the parts flagged as present. Clicks on API-call actions look up the clicked
 * snippet in that stored page and open another ChatGenericListingActivity with the found ids as
 * its payload vars.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.application.zomato.eduikit.popup.Type2ActionRelay
import com.zomato.chatsdk.activities.ChatGenericListingActivity
import com.zomato.chatsdk.activities.helpers.ChatGenericListingSpacingConfigProvider
import com.zomato.chatsdk.activities.helpers.SnippetDataProvider
import com.zomato.chatsdk.baseClasses.BaseChatCallbacks
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.mqtt.MqttManager
import com.zomato.chatsdk.chatcorekit.network.response.BlankCanvasData
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent
import com.zomato.chatsdk.chatcorekit.network.response.GoToActionData
import com.zomato.chatsdk.chatcorekit.network.service.GenericListingService
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.BubbleDataFactory
import com.zomato.chatsdk.curator.ChatCuratorHelper
import com.zomato.chatsdk.repositories.ChatGenericListingRepo
import com.zomato.chatsdk.utils.helpers.ChatActionHelper
import com.zomato.chatsdk.utils.helpers.openDeeplink
import com.zomato.chatsdk.viewmodels.ChatGenericListingVM
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ButtonInteractionListener
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxDropdownView
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippetData
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType4View
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ImageTextSnippetType92
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ImageTextType9V2ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.ImageTextType37ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3View
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type9
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType79VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextViewRendererType37
import com.zomato.ui.lib.utils.rv.viewrenderer.ZCheckboxDropdownSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZCheckboxSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSeparatorWithTextVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSnippetHeaderType4V2ViewRenderer

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Acts as the listener for the snippet renderers and header it creates. Of the snippet callbacks,
 * only the type 79 click, the type 37 right button and button-row clicks reach handleAction; the
 * rest do nothing.
 */
class ChatGenericListingFragment :
    BaseFragment(),
    BaseChatCallbacks,
    ZV2ImageTextSnippetType79.Interaction,
    SnippetHeaderType4View.Interaction,
    ButtonInteractionListener,
    ImageTextType9V2ClickListener,
    ImageTextType37ClickListener,
    ZCheckboxDropdownView.Interaction,
    ZCheckboxSnippet.Interaction,
    ChatHeaderViewHolder.ViewHolderActionListener {

    companion object {}

    private lateinit var chatGenericListingRepo: ChatGenericListingRepo
    /**
     * Assigned in onCreate only while the host activity is neither finishing nor destroyed. It
     * also keeps the go-to data, journey id and page id stored by applyGoToAction, which
     * handleAction reads back.
     */
    internal lateinit var chatGenericListingVM: ChatGenericListingVM
    private var recyclerView: ZTouchInterceptRecyclerView? = null
    private var bannerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var noContentView: ChatSDKNoContentView? = null
    private var headerViewHolder: ChatHeaderViewHolder? = null
    /**
     * Holds the curated grid items, and applyGoToAction replaces its contents. Both item
     * decoration providers are given this adapter.
     */
    internal var adapter: UniversalAdapter? = null
    /**
     * Read from the fragment arguments under the same keys that handleAction writes as intent
     * extras when it opens the next listing screen.
     */
    private var payloadVars: HashMap<String, String>? = null
    private var actionItemData: ActionItemData? = null
    /**
     * Set by findComponentIds when the clicked snippet is found. It must be false when a search
     * starts, because a true value ends the blank-canvas walk early, so each caller in
     * handleAction clears it after reading it.
     */
    private var itemFound: Boolean = false
    /**
     * These flags record which parts the last go-to page supplied. applyGoToAction sets them,
     * showLoading clears all of them except hasItems, and the show-screen observer reveals only
     * the flagged parts.
     */
    private var hasHeader = false
    private var hasBanner = false
    private var hasItems = false
    private var hasFooter = false
    /**
     * Counter behind the retry callbacks; nothing in this class resets it.
     */
    private var retryCount = 0
    private val logTag = "ChatGenericListingFragment"

    /**
     * shouldGroupClick is ignored. The action's snippetIdentifier and interactionId become the
     * parent and child ids that handleAction searches for, with a null container, which selects
     * the items search while the banner and footer layouts are bound.
     */
    fun onActionItemClicked(actionItemData: ActionItemData, shouldGroupClick: Boolean) {
        handleAction(null, actionItemData, actionItemData.snippetIdentifier, actionItemData.interactionId, null)
    }

    // A button row's button runs its click action as a header action does.
    override fun onButtonClicked(id: String?, buttonData: ZButtonItemData?) {
        buttonData?.clickAction?.let { onActionItemClicked(it, false) }
    }

    override fun getRetryCount(): Int {
        return retryCount
    }

    override fun incrementRetryCount() {
        retryCount++
    }

    override fun updateRefreshState(isRefreshVisible: Boolean, isEnabled: Boolean) {
        super.updateRefreshState(isRefreshVisible, isEnabled)
    }

    override fun updateLoadingState(isLoadingVisible: Boolean, isEnabled: Boolean) {
        super.updateLoadingState(isLoadingVisible, isEnabled)
    }

    override fun isProgressBarVisible(): Boolean {
        // Returns false while the no-content view is not bound, since a null never equals true.
        return noContentView?.getProgressBarVisibility() == true
    }

    override fun setNoContentProgress(state: Boolean) {
        noContentView?.setProgressBarVisibility(state)
    }

    override fun setNoContentData(data: ChatSDKNoContentViewData) {
        noContentView?.setData(data)
    }

    /**
     * Puts the screen back into its loading state: only the no-content view stays visible. The
     * header, banner and footer flags are cleared, so a later show-screen true leaves those parts
     * hidden until a new go-to page sets the flags again. hasItems keeps its value.
     */
    fun showLoading(isPageLoader: Boolean) {
        noContentView?.visibility = View.VISIBLE
        appBarLayout?.visibility = View.GONE
        toolbar?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
        bannerLayout?.visibility = View.GONE
        footerLayout?.visibility = View.GONE
        hasHeader = false
        hasBanner = false
        hasFooter = false
        updateLoadingState(true, false)
    }

    override fun hideLoading() { updateLoadingState(false, false) }

    override fun onHeaderBackClicked() { activity?.onBackPressed() }

    /**
     * Inflates the header layout into the toolbar only when no header view holder exists yet.
     * After that, the same holder is reused and only given newly curated data. renderSnippet
     * replaces the holder whenever it renders a ChatHeaderData.
     */
    override fun showHeader(headerData: ChatHeaderData) {
        if (appBarLayout?.visibility != View.VISIBLE) appBarLayout?.visibility = View.VISIBLE
        if (toolbar?.visibility != View.VISIBLE) toolbar?.visibility = View.VISIBLE
        headerViewHolder?: run {
            val layout = LayoutInflater.from(context).inflate(R.layout.layout_header_type1, toolbar, true)
            headerViewHolder = ChatHeaderViewHolder(layout, this)
        }
        headerViewHolder?.setupHeader(BubbleDataFactory.curateHeaderData(headerData))
    }

    override fun getAppBarLayout(): AppBarLayout? {
        return appBarLayout
    }

    override fun getNoContentView(): ChatSDKNoContentView? {
        return noContentView
    }

    /**
     * Only flags the view model; this class never reads the flag back.
     */
    override fun markRefreshNeeded() {
        chatGenericListingVM.setNeedRefresh(true)
    }

    override fun getScreenName(): String {
        return "ChatGenericListingFragment"
    }

    override fun handleHeaderAction(data: Any?, reference: WeakReference<View>?) {

    }

    override val DERIVED_LOG_TAG: String get() = logTag

    /**
     * Registers the observers with the fragment itself as lifecycle owner, so they can fire before
     * onViewCreated has bound any view. This is why every view access inside them goes through ?.
     * calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val service = RetrofitHelper.createService(GenericListingService::class.java, "CHAT")
        chatGenericListingRepo = ChatGenericListingRepo(service,activity)

        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
            // The factory passes the repository to the view model, and ViewModelProvider(this)
            // scopes the view model to this fragment.
            val factory = ChatGenericListingVM.Factory(chatGenericListingRepo)
            chatGenericListingVM = ViewModelProvider(this,factory).get(ChatGenericListingVM::class.java)
        }

        // Results of the single-call request. Success runs its success actions without touching
        // the show-screen state. A logout error disconnects MQTT, then sets result code 1 on the
        // hosting ChatGenericListingActivity and finishes it; it does nothing under any other
        // host. Other statuses are ignored.
        val succesSinglePayloadResponse = chatGenericListingVM.getGenericListingSingleCallResponse()
        succesSinglePayloadResponse?.observe(this) { response ->
            when(response.status) {
                ChatCoreApiStatus.SUCCESS -> dispatchSuccessActions(response.data)
                ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                    val mActivity = activity as? ChatGenericListingActivity
                    if (mActivity != null) {
                        MqttManager.disconnect()
                        val intent = Intent()
                        mActivity.setResult(1, intent)
                        mActivity.finish()
                    }
                }
                else -> {}
            }
        }

        // Results of the main listing request. On success, the success actions run first, so the
        // part flags are set before setShowScreen(true) reveals the parts. On error, the code is
        // posted to the view model's error-code data, or -1 when the response has no error data;
        // the last observer below then hands that code to handleErrorCode.
        val succesPayloadResponse = chatGenericListingVM.getGenericListingResponse()
        succesPayloadResponse?.observe(this) { response ->
            when(response.status) {
                ChatCoreApiStatus.SUCCESS -> {
                    dispatchSuccessActions(response.data)
                    chatGenericListingVM.setShowScreen(true)
                }
                ChatCoreApiStatus.ERROR -> {
                    val errorCode = response.errorData?.code?: -1
                    chatGenericListingVM.getErrorCode()?.postValue(errorCode)
                }
                else -> {}
            }
        }

        val showScreenData = chatGenericListingVM.getShowScreenData()
        // True hides the no-content view and reveals each part flagged as present; the app bar and
        // toolbar are also hidden when there is no header. Unflagged banner, grid and footer keep
        // their current visibility. False returns the screen to the loading state.
        showScreenData?.observe(this) { showScreen ->
            if (showScreen!!) {
                noContentView?.visibility = View.GONE
                if (hasHeader) {
                    appBarLayout?.visibility = View.VISIBLE
                    toolbar?.visibility = View.VISIBLE
                }
                else {
                    appBarLayout?.visibility = View.GONE
                    toolbar?.visibility = View.GONE
                }
                if (hasBanner) bannerLayout?.visibility = View.VISIBLE
                if (hasItems) recyclerView?.visibility = View.VISIBLE
                if (hasFooter) footerLayout?.visibility = View.VISIBLE
            } else {
                showLoading(false)
            }
        }

        val screenToRefresh = chatGenericListingVM.getErrorCode()
        screenToRefresh?.observe(this) { errorCode ->
            handleErrorCode(errorCode!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_generic_listing, container, false)
    }

    /**
     * Binds the views and passes the argument values to the view model. It then registers the nine
     * renderers with one adapter and sets up the grid. The loader is shown before parseString is
     * called, so the no-content view stays up until a response turns on the show-screen state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.chat_generic_rv)
        bannerLayout = view.findViewById(R.id.banner_snippet)
        footerLayout = view.findViewById(R.id.footer)
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        toolbar = view.findViewById(R.id.appbar_layout_tool_bar)
        noContentView = view.findViewById(R.id.ncv)
        val arguments = arguments
        // A missing value, or one of another type, gives null. Null payload vars are not passed to
        // the view model, while the action data is passed even when it is null.
        payloadVars = arguments?.getSerializable("genericListingPayloadVars") as? HashMap<String, String>
        actionItemData = arguments?.getSerializable("genericListingActionItemData") as? ActionItemData
        payloadVars?.let { chatGenericListingVM.setPayloadVars(it) }
        chatGenericListingVM.setActionItemData(actionItemData)

        val list: MutableList<Any?> = ArrayList()
        list.add(V2ImageTextSnippetType79VR(this))
        list.add(ZSnippetHeaderType4V2ViewRenderer(interaction = this))
        list.add(EmptySnippetVR())
        list.add(ZSeparatorWithTextVR())
        list.add(ZButtonItemVR(this))
        list.add(ImageTextViewRendererV2Type9(this))
        list.add(V2ImageTextViewRendererType37(this))
        list.add(ZCheckboxSnippetVR(this))
        list.add(ZCheckboxDropdownSnippetVR(this))
        adapter = UniversalAdapter(list)

        recyclerView?.let {
            // The grid has 12 spans, and how wide each item is comes from the ChatListingItemProvider span
            // config.
            val layoutManager = object : SpanLayoutConfigGridLayoutManager(
                    it.context, 12, spanLayoutConfigProvider = ChatListingItemProvider(this@ChatGenericListingFragment)) {}
            // recycleChildrenOnDetach returns the child views to the recycled pool when the
            // RecyclerView is detached from its window.
            layoutManager.recycleChildrenOnDetach = true
            it.layoutManager = layoutManager
            it.adapter = adapter
            // Both decorations are given the same adapter: SnippetHelper gets it through
            // SnippetDataProvider, and the spacing provider gets it together with the base spacing
            // dimension as its offset.
            it.addItemDecoration(SnippetHelper(SnippetDataProvider(WeakReference(it.context), adapter)))
            val offset = ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_base)
            it.addItemDecoration(SpacingItemDecoration(ChatGenericListingSpacingConfigProvider(offset, adapter)))
        }
        // Retries from the no-content view go through ChatListingRetryListener, which is given
        // this fragment.
        noContentView?.setInteraction(ChatListingRetryListener(this))
        showLoading(false)
        chatGenericListingVM.parseString()
    }

    /**
     * Runs each success action in list order. A go-to action renders the page, and a deeplink is
     * opened through openDeeplink. Any other action goes to ChatActionHelper, but only while this
     * fragment is added and its activity is neither finishing nor destroyed; otherwise that action
     * is dropped. A null response or a null list does nothing.
     */
    private fun dispatchSuccessActions(responseData: ChatGenericListingResponseData?) {
        responseData?.successActionList?.forEach {
            val actionData = it.actionData
            when(actionData) {
                is GoToActionData -> applyGoToAction(actionData)
                is DeeplinkActionContent -> openDeeplink(this,actionData)
                else -> {
                    val fragment = if (isAdded) this else null
                    val activity = fragment?.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        ChatActionHelper.performAction(activity, it, activity)
                    }
                }
            }
        }
    }

    /**
     * Stores the page, its journey id and its page id in the view model, where handleAction later
     * reads them to build the next screen's payload. It then paints the background, renders the
     * header, banner and footer, and fills the grid. With a null argument it stores nulls, sets
     * hasItems to false and hides the grid.
     */
    internal fun applyGoToAction(data: GoToActionData?) {
        chatGenericListingVM.setGoToAction(data)
        chatGenericListingVM.setActionJourneyId(data?.journeyId)
        chatGenericListingVM.setActionPageId(data?.pageId)
        context?.let {
            // The page's own bgColor is used first; when it yields no colour, the secondary
            // background token is used instead.
            val bgColor = ViewUtils2.getColorFromData(it,data?.bgColor)?:ViewUtils2.getColorFromToken(
                context,ColorToken.COLOR_BACKGROUND_SECONDARY)
            view?.setBackgroundColor(bgColor)
        }
        // A part's flag is set whenever the part is present, even if renderSnippet then hides it
        // for an unsupported type. An absent part leaves its flag unchanged, since only
        // showLoading clears the flags. The header is drawn into the toolbar, so it gets no
        // container.
        data?.headerData?.let { renderSnippet(null,it); hasHeader = true }
        data?.banner?.let { renderSnippet(bannerLayout,it); hasBanner = true }
        data?.footer?.let { renderSnippet(footerLayout,it); hasFooter = true }

        val curatedResponseSnippets = mutableListOf<UniversalRvData>()
        // Each page item becomes one or more grid rows. A blank canvas is opened up: each nested
        // item is curated with the canvas as parent, its own index and the last index of the
        // nested list, so three nested items get 0/2, 1/2 and 2/2. Any other item is curated
        // alone, with no parent, index 0 and last index 0. List-type snippets go through
        // curateItemListSnippet and all others through curateSnippet.
        data?.items?.forEach { snippetData ->
            val list= mutableListOf<UniversalRvData>()
            if (snippetData.snippetData is BlankCanvasData) {
                val blankResponse = snippetData.snippetData as? BlankCanvasData
                blankResponse?.items?.forEachIndexed { index, responseData ->
                    val lastIndex = blankResponse.items?.lastIndex ?: 0
                    if (responseData.snippetData is SnippetItemListResponse<*>) {
                        ChatCuratorHelper.curateItemListSnippet(snippetData,responseData,list,index,lastIndex)
                    } else ChatCuratorHelper.curateSnippet(snippetData,responseData,list,index,lastIndex)
                }
                curatedResponseSnippets.addAll(list)
            } else {
                if (snippetData.snippetData is SnippetItemListResponse<*>) {
                    ChatCuratorHelper.curateItemListSnippet(null,snippetData,list,0,0)
                } else ChatCuratorHelper.curateSnippet(null,snippetData,list,0,0)
                curatedResponseSnippets.addAll(list)
            }
        }

        // An empty result hides the grid and clears hasItems but does not call replaceItems, so
        // the adapter keeps its previous items.
        if (curatedResponseSnippets.isNotEmpty()) {
            hasItems = true
            recyclerView?.visibility = View.VISIBLE
            adapter?.replaceItems(curatedResponseSnippets)
        } else {
            hasItems = false
            recyclerView?.visibility = View.GONE
        }
    }

    /**
     * Draws one response snippet outside the grid. With a container (banner or footer), it clears
     * the container, adds one view per supported item and makes the container visible. A null
     * container is used for the header, whose ChatHeaderData goes into the toolbar instead. Views
     * are only created while the fragment has an activity. Null snippet data does nothing, and the
     * container is not even cleared.
     */
    private fun renderSnippet(container: LinearLayout?,data: ChatSnippetResponseData) {
        data.snippetData?.let {
            container?.removeAllViews()
            when(it) {
                is SnippetItemListResponse<*> -> {
                    (data.snippetData as? SnippetItemListResponse<*>)?.itemList?.forEach { snippet ->
                        when(snippet) {
                            is V2ImageTextSnippetDataType37 -> {
                                val mActivity = activity
                                if (mActivity != null) {
                                    val callbackRelay = Type2ActionRelay(this,container)
                                    val snippetView = V2ImageTextSnippetType37View(
                                            mActivity,null,0,0,callbackRelay)
                                    container?.addView(snippetView)
                                    // The part's spacing config and snippet config are copied onto
                                    // each item before setData. topRadius fills the first two
                                    // corner values and bottomradius fills the last two.
                                    snippet.spacingConfigData = data.spacingConfig
                                    snippet.snippetCornerRadiusData = SnippetCornerRadiusData(
                                            data.snippetConfig?.topRadius,
                                            data.snippetConfig?.topRadius,
                                            data.snippetConfig?.bottomradius,
                                            data.snippetConfig?.bottomradius)
                                    snippetView.setData(snippet)
                                    container?.visibility = View.VISIBLE
                                }
                            }
                            is V2ImageTextSnippetDataType9 -> {
                                val mActivity = activity
                                if (mActivity != null) {
                                    val snippetView = ImageTextSnippetType92(mActivity,null,0, this@ChatGenericListingFragment)
                                    container?.addView(snippetView)
                                    // The stroke colour is only set when the snippet already has
                                    // gradient colour data.
                                    snippet.gradientColorData?.strokeColor = ZColorData.create(snippet.borderColor)
                                    // This snippet keeps its spacing and radii in its own nested types.
                                    snippet.spacingConfigData = data.spacingConfig?.let { spacing ->
                                        V2ImageTextSnippetDataType9.SpacingConfigData(
                                            spacing.topPadding?.toFloat(),
                                            spacing.bottomPadding?.toFloat(),
                                            spacing.startPadding?.toFloat(),
                                            spacing.endPadding?.toFloat(),
                                        )
                                    }
                                    snippet.snippetCornerRadiusData = V2ImageTextSnippetDataType9.CornerRadii(
                                            data.snippetConfig?.topRadius,
                                            data.snippetConfig?.topRadius,
                                            data.snippetConfig?.bottomradius,
                                            data.snippetConfig?.bottomradius
                                    )
                                    snippetView.setData(snippet)
                                    container?.visibility = View.VISIBLE
                                }
                            }
                            else -> {
                                // An unsupported list item hides the container, or the app bar and
                                // toolbar when there is no container. Supported items set the
                                // container visible again, so its final visibility follows the
                                // last item in the list.
                                if (container != null) container.visibility = View.GONE
                                else {
                                    appBarLayout?.visibility = View.GONE
                                    toolbar?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                is ChatHeaderData -> {
                    appBarLayout?.visibility = View.VISIBLE
                    toolbar?.visibility = View.VISIBLE
                    toolbar?.removeAllViews()
                    val layout = LayoutInflater.from(context).
                        inflate(R.layout.layout_header_type1, toolbar, false)
                    toolbar?.addView(layout)
                    // The toolbar is cleared before the new header is added to it, so the
                    // header view holder is replaced each time a header is rendered.
                    headerViewHolder = ChatHeaderViewHolder(layout, this)
                    headerViewHolder?.setupHeader(BubbleDataFactory.curateHeaderData(it))
                }
                is TextSnippetType3Data -> {
                    val mActivity = activity
                    if (mActivity != null) {
                        val snippetView = TextSnippetType3View(mActivity,null,0, null)
                        container?.addView(snippetView)
                        snippetView.setData(it)
                        container?.visibility = View.VISIBLE
                    }
                }
                else -> {
                    // Any other snippet type hides the container and also the app bar and toolbar,
                    // whichever part is being rendered.
                    container?.visibility = View.GONE
                    appBarLayout?.visibility = View.GONE
                    toolbar?.visibility = View.GONE
                }
            }
        }
    }

    override fun onV2ImageTextSnippetType79Clicked(snippetData: V2ImageTextSnippetType79Data?) {
        // The tapped snippet's id is the parent id to look up; there is no child id, so a match on
        // the snippet itself is enough.
        handleAction(null,snippetData?.clickAction,snippetData?.id,null,null)
    }

    override fun onV2ImageTextSnippetType79IncrementFail(snippetData: V2ImageTextSnippetType79Data?) {
        // do nothing
    }

    override fun onV2ImageTextSnippetType79TimerEnd() {
        // do nothing
    }

    override fun onV2ImageTextSnippetType79TimerTick(id: String, millisUntilFinished: Long, timerText: String?) {
        // do nothing
    }

    override fun onV2ImageTextSnippetType79RightIconClicked(snippetData: V2ImageTextSnippetType79Data?) {
        // do nothing
    }

    override fun onV2ImageTextSnippetType79LeftButtonClicked(snippetData: V2ImageTextSnippetType79Data?) {
        // do nothing
    }

    override fun onV2ImageTextSnippetType79RightButtonClicked(snippetData: V2ImageTextSnippetType79Data?) {
        // do nothing
    }

    override fun onV2ImageTextSnippetType79StepperDecrement(snippetData: V2ImageTextSnippetType79Data?) {
        // do nothing
    }

    override fun onV2ImageTextSnippetType79StepperIncrement(snippetData: V2ImageTextSnippetType79Data?) {
        // do nothing
    }

    override fun onV2ImageTextSnippetType79RightImageClicked(snippetData: V2ImageTextSnippetType79Data?) {
        // do nothing
    }

    override fun onHeaderType4Clicked(snippetHeaderType4Data: SnippetHeaderType4DataV2) {
        // do nothing
    }

    override fun onV2ImageTextSnippetType37SnippetClicked(actionItemData: ActionItemData?) {
        // do nothing
    }

    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9) {
        // do nothing
    }

    override fun onInteraction(data: ZCheckboxSnippetData?) {
        // do nothing
    }

    override fun onSuffixButtonClicked(textData: TextData?) {
        // do nothing
    }

    override fun onV2ImageTextSnippetType37RightButtonClicked(
        v2ImageTextSnippetData: V2ImageTextSnippetDataType37?,
        actionItemData: ActionItemData?
    ) {
        // The snippet id is the parent and its right button's identification id is the child, so
        // findComponentIds can match down to the button level.
        handleAction(null, actionItemData, v2ImageTextSnippetData?.id,
            v2ImageTextSnippetData?.rightButton?.identificationData?.id,null)
    }

    /**
     * Only an ApiCallActionData opens a new screen. It starts another ChatGenericListingActivity
     * carrying the clicked action and a payload of journey id, page id and the component ids that
     * locate the clicked snippet in the stored go-to page. The commands run afterwards whatever
     * the action type, each only while the fragment is added and its activity is alive.
     */
    internal fun handleAction(container: LinearLayout?, data: ActionItemData?, parentSnippetID: String?,
                             childSnippetID: String?, commands: List<ActionItemData>?) {
        if (data?.actionData is ApiCallActionData) {
            // The map keeps insertion order, so journey_id and page_id come before the component
            // ids. Empty ids are left out.
            val idHashMap = LinkedHashMap<String,String>()
            if (chatGenericListingVM.getActionJourneyId()?.isNotEmpty() == true) {
                idHashMap["journey_id"] = chatGenericListingVM.getActionJourneyId()?:""
            }
            if (chatGenericListingVM.getActionPageId()?.isNotEmpty() == true) {
                idHashMap["page_id"] = chatGenericListingVM.getActionPageId()?:""
            }

            // Only a map from a lookup that found the snippet is used
            val goToAction = chatGenericListingVM.getGoToAction()
            var foundIds: Map<String, String>? = null
            if (goToAction != null) {
                // A container equal to the banner layout searches the banner, and one equal to the
                // footer layout searches the footer. Any other value searches the page items in
                // order and stops at the first item where the snippet is found.
                when(container) {
                    bannerLayout -> {
                        goToAction.banner?.let {
                            val ids = findComponentIds(it, parentSnippetID, childSnippetID)
                            if (itemFound) {
                                itemFound = false
                                foundIds = ids
                            }
                        }
                    }
                    footerLayout -> {
                        goToAction.footer?.let {
                            val ids = findComponentIds(it, parentSnippetID, childSnippetID)
                            if (itemFound) {
                                itemFound = false
                                foundIds = ids
                            }
                        }
                    }
                    else -> {
                        goToAction.items?.let {
                            for (item in it) {
                                val ids = findComponentIds(item, parentSnippetID, childSnippetID)
                                if (itemFound) {
                                    itemFound = false
                                    foundIds = ids
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // Example: take journey id j and page id p, and a right-button click on type 37
            // snippet s with button b. If s sits inside list c2 of blank canvas c1 in the items,
            // the payload is journey_id=j, page_id=p, component_id_1=c1, component_id_2=c2,
            // component_id_3=s and component_id_4=b. Without a match, only journey_id and page_id
            // are sent.
            val componentIds = foundIds ?: LinkedHashMap()
            componentIds["component_id_1"]?.takeIf { it.isNotEmpty() }?.let { idHashMap["component_id_1"] = it }
            componentIds["component_id_2"]?.takeIf { it.isNotEmpty() }?.let { idHashMap["component_id_2"] = it }
            componentIds["component_id_3"]?.takeIf { it.isNotEmpty() }?.let { idHashMap["component_id_3"] = it }
            componentIds["component_id_4"]?.takeIf { it.isNotEmpty() }?.let { idHashMap["component_id_4"] = it }

            // Nothing is started when the fragment has no activity.
            activity?.let {
                it.startActivity(Intent(it, ChatGenericListingActivity::class.java)
                    .putExtra("genericListingPayloadVars",idHashMap)
                    .putExtra("genericListingActionItemData",data))
            }
        }
        // Each command is checked on its own, so commands are skipped only while the fragment is
        // detached or its activity is finishing or destroyed.
        if (!commands.isNullOrEmpty()) { commands.forEach {
            val fragment = if (isAdded) this else null
            val activity = fragment?.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                ChatActionHelper.performAction(activity, it, activity)
            } }
        }
    }

    /**
     * Walks one page part and records the id of each level on the way to the snippet whose id
     * equals parentSnippetID, optionally down to a child button. component_id_1 is always the
     * part's id, and each deeper level takes the next number. A child is only matched as the right
     * button of a V2ImageTextSnippetDataType37 in a list, or as the button of an
     * ActionSnippetType2Data. On a match it sets itemFound and returns the map; otherwise it
     * returns an empty map.
     */
    private fun findComponentIds(page: ChatSnippetResponseData?, parentSnippetID: String?,
                                 childSnippetID: String?): LinkedHashMap<String,String> {
        val idHashMap = LinkedHashMap<String,String>()
        idHashMap.clear()
        run search@{
            // A blank canvas adds one level. Its nested items fill component_id_2. A list entry
            // under them, or a single nested snippet's own data, fills component_id_3, and a
            // matched child button fills component_id_4.
            val blankCanvasData = page?.snippetData as? BlankCanvasData
            if (blankCanvasData != null) {
                idHashMap["component_id_1"] = page?.id?:""
                val secondLevelItems = blankCanvasData.items
                if (secondLevelItems != null) {
                    for (secondLevelData in secondLevelItems) {
                        // The labelled run lets a match leave both this run and the forEach inside
                        // it, and the check after the run then returns at once. A miss moves on to
                        // the next nested item, which overwrites component_id_2.
                        run secondLevel@{
                            val secondLevelSnippet = secondLevelData.snippetData
                            if (secondLevelSnippet is SnippetItemListResponse<*>) {
                                idHashMap["component_id_2"] = secondLevelData.id?:""
                                secondLevelSnippet.itemList?.forEach { thirdLevelData ->
                                    val identifiable = thirdLevelData as? IdentifiableData
                                    // A null parent id never matches, so a search with one always
                                    // yields an empty map.
                                    if (identifiable != null && parentSnippetID != null
                                            && identifiable.id == parentSnippetID) {
                                        idHashMap["component_id_3"] = parentSnippetID
                                        // With no child id, finding the parent is enough. With a
                                        // child id, a parent that doesn't carry the matching child
                                        // is passed over and the walk continues.
                                        if (childSnippetID == null) {
                                            itemFound = true
                                            return@secondLevel
                                        }
                                        if (thirdLevelData is V2ImageTextSnippetDataType37
                                                && thirdLevelData.rightButton?.identificationData?.id == childSnippetID) {
                                            idHashMap["component_id_4"] = childSnippetID
                                            itemFound = true
                                            return@secondLevel
                                        }
                                    }
                                }
                            } else {
                                idHashMap["component_id_2"] = secondLevelData.id?:""
                                val identifiable = secondLevelSnippet as? IdentifiableData
                                if (identifiable != null && parentSnippetID != null
                                        && identifiable.id == parentSnippetID) {
                                    idHashMap["component_id_3"] = parentSnippetID
                                    if (childSnippetID == null) {
                                        itemFound = true
                                        return@secondLevel
                                    }
                                    if (secondLevelSnippet is ActionSnippetType2Data
                                            && secondLevelSnippet.buttonData?.identificationData?.id == childSnippetID) {
                                        idHashMap["component_id_4"] = childSnippetID
                                        itemFound = true
                                        return@secondLevel
                                    }
                                }
                            }
                        }
                        if (itemFound) return idHashMap
                    }
                    // A blank canvas whose items hold no match ends the search here with an empty
                    // map. One with null items falls through to the checks below.
                    return@search
                }
            }
            val firstLevelSnippet = page?.snippetData
            // A list snippet: its entries fill component_id_2, and a matched type 37 right button
            // fills component_id_3.
            if (firstLevelSnippet is SnippetItemListResponse<*>) {
                idHashMap["component_id_1"] = page?.id?:""
                firstLevelSnippet.itemList?.forEach { secondLevelData ->
                    val identifiable = secondLevelData as? IdentifiableData
                    if (identifiable != null && parentSnippetID != null
                            && identifiable.id == parentSnippetID) {
                        idHashMap["component_id_2"] = parentSnippetID
                        if (childSnippetID == null) {
                            itemFound = true
                            return@search
                        }
                        if (secondLevelData is V2ImageTextSnippetDataType37
                                && secondLevelData.rightButton?.identificationData?.id == childSnippetID) {
                            idHashMap["component_id_3"] = childSnippetID
                            itemFound = true
                            return@search
                        }
                    }
                }
            } else {
                // A single snippet: the part's id and its snippet data's id fill component_id_1
                // and component_id_2, and a matched ActionSnippetType2Data button fills
                // component_id_3.
                idHashMap["component_id_1"] = page?.id?:""
                val identifiable = firstLevelSnippet as? IdentifiableData
                if (identifiable != null && parentSnippetID != null
                        && identifiable.id == parentSnippetID) {
                    idHashMap["component_id_2"] = parentSnippetID
                    if (childSnippetID == null) {
                        itemFound = true
                        return@search
                    }
                    if (firstLevelSnippet is ActionSnippetType2Data
                            && firstLevelSnippet.buttonData?.identificationData?.id == childSnippetID) {
                        idHashMap["component_id_3"] = childSnippetID
                        itemFound = true
                        return@search
                    }
                }
            }
        }
        // The map built along the way is discarded unless the flag is set, so a partial path never
        // leaves this method. The flag itself stays set for the caller to clear.
        return if (itemFound) {
            idHashMap
        } else LinkedHashMap()
    }
}
