/*
 * Shows the status page of a dining payment: a collapsing app bar header, a list of snippets fed
 * by view model live data, and a bottom container. In onCreate the init model is read back from
 * the arguments. onViewCreated then builds the view model through a factory and binds every view.
 * It builds the adapter with an interaction provider whose taps go either to the click handler or
 * to the view model, attaches the live data observers, and asks for the first page load. The view
 * model, the adapter and the view fields are shared with the page's helper classes, which receive
 * this fragment. Bookmark results come back through the bookmark observer methods and patch
 * matching rows in place. Several pairs of calls must stay matched: onAttach/onDetach for the
 * event bus listener, onCreate/onDestroy for bookmarks, and onResume/onPause for the download
 * receiver and item animations.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.ui.lib.data.interfaces.BaseAnimController
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.BookmarkCallbackRegistry
import com.zomato.android.zcommons.bookmark.BookmarkHelper
import com.zomato.android.zcommons.bookmark.BookmarkObserver
import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData
import com.zomato.android.zcommons.genericForm.DataRefreshObserver
import com.zomato.android.zcommons.genericForm.GenericFormEventHandler
import com.zomato.android.zcommons.genericlisting.view.FragmentActionObserver
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.ScratchCardLauncher
import com.zomato.android.zcommons.utils.CommonsBaseAnimControllerImpl
import com.zomato.android.zcommons.utils.CommonsEventKey
import com.zomato.android.zcommons.utils.DownloadReceiver
import com.zomato.android.zcommons.utils.ScratchCardEvents
import com.zomato.android.zcommons.zStories.ZStoriesClickListener
import com.zomato.android.zcommons.zStories.ZStoriesObserver
import com.zomato.cartkit.genericcartV2.CartUiObserver
import com.zomato.cartkit.genericcartV2.FragmentObserver
import com.zomato.cartkit.genericcartV2.TargetObserverOne
import com.zomato.cartkit.genericcartV2.TargetObserverTwo
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.ExperienceItemsFactory
import com.zomato.dining.commons.actions.data.DiningActionEvents
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.resPageV2.ResPageActionHandler
import com.zomato.dining.zomatoPayV3.common.ZomatoPayDiffCallbackImpl
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusView
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusVM
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusVMImpl
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZMultiLineButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ToastPayload
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.applyClipOutline
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.data.ToggleButtonIdPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1Renderer
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.timer.type1.TimerSnippetType1VR
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A fragment that also acts as download receiver callback, bookmark observer and animation
 * controller. The last of these roles is forwarded wholesale to animController. It serves as its
 * own data interface for the helpers and observers it creates.
 */
class ZPayDiningStatusFragment :
    BaseFragment(),
    DownloadReceiver.Callback,
    DataInterface,
    BookmarkObserver,
    BaseAnimController {
    private var root: CoordinatorLayout? = null
    /**
     * Fields marked internal are read by the helpers built with this fragment, such as the offset
     * listener, the observers and the decoration providers. They stay null until onViewCreated
     * binds them.
     */
    internal var appBar: AppBarLayout? = null
    internal var button: ZMultiLineButton? = null
    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    private var expandedToolbar: LinearLayout? = null
    private var headerImage: ZLottieImageView? = null
    internal var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    internal var recyclerView: ZTouchInterceptRecyclerView? = null
    private var subtitle1: ZTextView? = null
    internal var subtitle2: ZTextView? = null
    internal var subtitle3: ZTextView? = null
    internal var subtitle4: ZTextView? = null
    private var title: ZTextView? = null
    private var toolbarTitle: ZTextView? = null
    internal var toolbarIcon: ZIconFontTextView? = null
    private var bottomButtonContainerText: ZTextView? = null
    private var zTag: ZTag? = null
    /**
     * Holds list animation state. Both notify methods forward to it, and onPause and onResume move
     * the adapter's items between STARTED and RESUMED through it.
     */
    private val animController = CommonsBaseAnimControllerImpl()
    private var lastIndex = -1
    internal var animatedView: ZAnimatedSnippetType1? = null
    internal var animatedViewContainer: FrameLayout? = null
    private var animatedTitle: ZTextView? = null
    private var animatedSubtitle: ZTextView? = null
    private var animatedSubtitle2: ZTextView? = null
    private var animatedTag: ZTag? = null
    private var iconsContainer: LinearLayout? = null

    // App bar layers StatusPageOffsetListener fades and tints while the header collapses.
    internal var toolbarBackground: View? = null
    internal var expandedBackground: View? = null
    internal var collapsedBackground: View? = null
    internal var expandedTopIcon: ZIconFontTextView? = null
    internal var expandedBottomIcon: ZIconFontTextView? = null
    internal var collapsedTopIcon: ZIconFontTextView? = null
    internal var collapsedBottomIcon: ZIconFontTextView? = null

    // The collapsed header's icons, as they sit in the toolbar's icon row.
    internal val collapsedIcons: List<ZIconFontTextView?>?
        get() = iconsContainer?.let { row -> (0 until row.childCount).map { row.getChildAt(it) as? ZIconFontTextView } }

    // The view model keeps the page header (expanded and collapsed states) in its loading live data.
    internal val header: ZPayDiningStatusPageHeader?
        get() = viewModel?.getLoadingLD()?.value as? ZPayDiningStatusPageHeader
    private var toolbarSubtitle: ZTextView? = null
    private var snackbar: SnackbarSnippetType3? = null
    private var animatedShimmer: View? = null
    /**
     * Views of the bottom container card, bound in onViewCreated like the header views.
     */
    private var bottomContainerItem: View? = null
    private var itemTitle: ZTextView? = null
    private var itemSubtitle: ZTextView? = null
    private var itemImage: ZRoundedImageView? = null
    private var bgImage: ZRoundedImageView? = null
    private var bottomSubtitle: ZTextView? = null
    private var prefixImage: ZRoundedImageView? = null
    private var itemTag: ZTag? = null
    private var separator: ZSeparator? = null
    private var bottomContainerFrame: FrameLayout? = null
    private var bottomContainer: LinearLayout? = null
    private var animatedHeader: ConstraintLayout? = null

    /**
     * Read from the arguments in onCreate. It is null when the fragment was created without
     * newInstance or the stored value is not of this type. Its source is passed on when a scratch
     * card launches.
     */
    internal var initModel: ZPayDiningStatusInitModel? = null
    /**
     * Obtained from a ViewModelProvider scoped to this fragment, so a recreated view gets the same
     * instance back. It is null until the first onViewCreated.
     */
    internal var viewModel: ZPayDiningStatusVM? = null
    /**
     * The same view model object seen through the status view interface. It is null if the view
     * model does not implement that interface or has not been created yet.
     */
    val statusView: ZPayDiningStatusView? get() = viewModel as? ZPayDiningStatusView
    /**
     * Assigned only in onViewCreated, and only while the host activity is alive. Any use before
     * that, including from bookmark updates, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: UniversalAdapter
    /**
     * Looked up among the parent components in onAttach. It stays null when no parent implements
     * StatusCallback.
     */
    private var statusCallback: StatusCallback? = null
    // The host as the toolbar icon's dispatcher (ZStoriesClickListener kind 2) reaches it.
    internal val listener: StatusCallback? get() = statusCallback
    /**
     * Created only at the end of onViewCreated, after every observer is attached, so it is null
     * before the first view exists.
     */
    internal var offsetListener: StatusPageOffsetListener? = null

    // 1 once the app bar has fully collapsed, 0 otherwise; StatusPageOffsetListener restyles the
    // header only when it changes.
    internal var headerState = 0

    /**
     * The visibility pass currently in flight, if any. Each idle scroll replaces it, so at most
     * one pass started by this listener runs at a time.
     */
    private var notifyJob: Job? = null

    private val sizeDp24 = ResourceUtils.getDimensionPixelOffset(R.dimen.size24)

    /**
     * Runs one visibility pass each time scrolling settles. For example, if a second fling ends
     * while the first pass is still running, the first pass is cancelled and a fresh one starts,
     * so the pass that finishes reflects the final scroll position.
     */
    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                if (newState ==
                    RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // Cancellation is cooperative: the old pass stops at its next suspension
                    // point, not immediately.
                    if (this@ZPayDiningStatusFragment.notifyJob?.isActive == true) {
                        this@ZPayDiningStatusFragment.notifyJob?.cancel()
                    }

                    // Launched in the fragment's lifecycleScope, so the pass is cancelled when the
                    // fragment is destroyed. The exception handler is combined with
                    // Dispatchers.Default, so the pass runs off the main thread.
                    this@ZPayDiningStatusFragment.notifyJob =
                        this@ZPayDiningStatusFragment.lifecycleScope.launch(
                            StatusPageExceptionHandler(CoroutineExceptionHandler.Key) + Dispatchers.Default,
                        ) {
                            // With no list bound, nothing happens. No area is excluded from
                            // visibility, the minimum visible fraction comes from the animation
                            // controller, and every visible item triggers a RESUMED notification
                            // for the whole adapter; the item index itself is ignored.
                            this@ZPayDiningStatusFragment.recyclerView?.let { rv ->
                                this@ZPayDiningStatusFragment.notifyCompletelyVisibleItemEvent(
                                    view = rv,
                                    adapter = this@ZPayDiningStatusFragment.adapter,
                                    overlappingView = null,
                                    excludeArea = { 0 },
                                    minVisibilityRange = { getMinVisibilityRange(it) },
                                    visibleItemLambda = {
                                        this@ZPayDiningStatusFragment.animController
                                            .notifyLifecycleStateChanged(
                                                adapter = this@ZPayDiningStatusFragment.adapter,
                                                type = Lifecycle.State.RESUMED,
                                            )
                                    },
                                    animateSearchPlaceholderLambda = null,
                                )
                            }
                        }
                }
            }
        }

    val pendingItems = ArrayList<Any>()
    private var hasPendingAction = false
    /**
     * Registered in onResume and unregistered in onPause, so download results reach this fragment
     * only while it is resumed.
     */
    private val downloadReceiver = DownloadReceiver(this)
    /**
     * Registered in onCreate and unregistered in onDestroy. Through addCallback and removeCallback
     * the helper's callbacks end up in the shared BookmarkCallbackRegistry.
     */
    private val bookmarkHelper = BookmarkHelper(this)

    /**
     * A null action is ignored. An action arriving while the fragment is detached, or while its
     * activity is finishing or destroyed, is dropped without any retry.
     */
    fun handleAction(clickAction: ActionItemData?) {
        if (clickAction == null) return

        val activity = this.activity

        if (isAdded && activity != null && !activity.isFinishing && !activity.isDestroyed) {
            DiningClickActionHandler.handleClickAction(
                clickAction,
                activity,
            )
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect. When the
     * context is missing or the color data does not resolve, the bar falls back to transparent.
     * The call does nothing unless the fragment is added to a live activity.
     */
    fun applyStatusBarColor(color: ColorData?) {
        val activity = this.activity
        if (isAdded && activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor =
                context?.resolveColor(color) ?: ContextCompat.getColor(
                    activity,
                    R.color.color_transparent,
                )
        }
    }

    /**
     * Uses the same liveness guard as handleAction; an intent that arrives too late is not
     * started.
     */
    fun openIntent(intent: Intent) {
        val activity = this.activity
        if (this.isAdded && activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.startActivity(intent)
        }
    }

    // Get callbacks for bookmark events
    override fun addCallback(callback: BookmarkCallback) {
        BookmarkCallbackRegistry.add(callback)
    }

    /**
     * Counterpart of addCallback: it takes the callback out of the shared registry, so it gets no
     * further bookmark events.
     */
    override fun removeCallback(callback: BookmarkCallback) {
        BookmarkCallbackRegistry.remove(callback)
    }

    /**
     * Works in two independent steps. First, success actions of a collection bookmark are
     * dispatched. Then exactly one payload is built, and every adapter row it matches is patched
     * in place. Because adapter is lateinit, a result arriving before onViewCreated has set it
     * throws.
     */
    override fun updateRestaurantBookmarkState(
        isSuccess: Boolean,
        resId: String,
        data: Any?,
        sourceId: String,
        extraData: Any?,
        resource: Resource<*>?,
    ) {
        val responseData = extraData as? BookmarkResponseData
        // Only responses tagged "collection" run their success actions, and they run whatever
        // isSuccess says. Each action passes through handleAction's liveness guard.
        if (responseData != null && responseData.tag == "collection") {
            responseData.successActionList?.forEach {
                handleAction(it)
            }
        }

        // When data is toast data, a ToastPayload carrying the restaurant and source ids is built.
        // Otherwise a ToggleButtonPayload is built whose selected state equals isSuccess, with the
        // original data attached. For example, a failed bookmark of restaurant "12" with no toast
        // yields ToggleButtonPayload(isSelected = false, id = "12").
        val toastData = data as? ToastType2ActionData
        val payload =
            if (toastData != null) {
                ToastPayload(toastData, resId, sourceId)
            } else {
                ToggleButtonPayload(
                    isSelected = isSuccess,
                    id = resId,
                    payload = data,
                )
            }
        // The lambda decides for each row whether that row takes the payload. A payload of any
        // other type matches no row.
        adapter.updateItemsWithPayload(payload) { data, payload ->
            when (payload) {
                is ToggleButtonPayload -> {
                    BookmarkCallbackRegistry.applyBookmarkPayload(data, payload)
                }
                is ToastPayload -> {
                    // A toast goes to the rows holding the bookmark of that restaurant.
                    BookmarkCallbackRegistry.matchesBookmarkPayload(data, ToggleButtonIdPayload(payload.resId))
                }
                else -> false
            }
        }
    }

    /**
     * The callback lookup happens here because the parent hierarchy is known only once the
     * fragment is attached. The event bus listener registered here is removed in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        statusCallback = findParentComponent(StatusCallback::class.java)
        EventBus.register(CommonsEventKey.KEY, aeroBarListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing else validates the argument: a missing or mistyped value simply leaves initModel
        // null.
        initModel = arguments?.getSerializable(ARG_INIT_MODEL) as? ZPayDiningStatusInitModel
        // Paired with unregisterCallback in onDestroy, so bookmark results can arrive between
        // creation and destruction, including before the view and adapter exist.
        bookmarkHelper.registerCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_zpay_dineout_status, container, false)

    /**
     * Removes the two event bus listeners that onViewCreated registers and unregisters the
     * bookmark callback registered in onCreate.
     */
    override fun onDestroy() {
        EventBus.unregister(ScratchCardEvents.KEY, dataRefreshObserver)
        EventBus.unregister(
            DiningActionEvents.KEY,
            genericFormEventHandler,
        )
        headerImage?.lottieAnimationView?.i()
        bookmarkHelper.unregisterCallback()
        super.onDestroy()
    }

    override fun onDetach() {
        EventBus.unregister(CommonsEventKey.KEY, aeroBarListener)
        super.onDetach()
    }

    /**
     * Unregisters the receiver registered in onResume; the two calls must stay paired. The adapter
     * check is needed because the adapter is never assigned if the activity was already gone when
     * the view was created.
     */
    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(downloadReceiver)
        if (::adapter.isInitialized) animController.notifyLifecycleStateChanged(adapter, Lifecycle.State.STARTED)
    }

    /**
     * ContextCompat.registerReceiver requires an explicit export flag. The download-complete
     * broadcast comes from the system download service, so the receiver is registered as exported.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            ContextCompat.registerReceiver(
                it,
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
        if (::adapter.isInitialized) animController.notifyLifecycleStateChanged(adapter, Lifecycle.State.RESUMED)
    }

    /**
     * Everything the page shows is wired here, in this order: view model, view lookups, adapter
     * and list setup, event bus listeners, live data observers, the first load, and finally the
     * offset listener. The observers must be attached before loadPage so its results are observed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The factory receives this fragment, and the provider returns the existing
        // ZPayDiningStatusVMImpl when one is already stored for this fragment.
        val viewModelFactory = StatusPageViewModelFactory(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ZPayDiningStatusVMImpl::class.java)

        // View lookups return null when an id is absent from the layout. Every field is nullable,
        // and callers use safe calls.
        root = view.findViewById(R.id.root)
        appBar = view.findViewById(R.id.appbar)
        button = view.findViewById(R.id.button)
        collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbarLayout)
        expandedToolbar = view.findViewById(R.id.expanded_toolbar)
        headerImage = view.findViewById(R.id.iv_header)
        overlay = view.findViewById(R.id.overlay)
        recyclerView = view.findViewById(R.id.rv)
        subtitle1 = view.findViewById(R.id.subtitle1)
        subtitle2 = view.findViewById(R.id.subtitle2)
        subtitle3 = view.findViewById(R.id.subtitle3)
        subtitle4 = view.findViewById(R.id.subtitle4)
        title = view.findViewById(R.id.title)
        toolbarTitle = view.findViewById(R.id.toolbarTitle)
        toolbarIcon = view.findViewById(R.id.toolbar_icon)
        bottomButtonContainerText = view.findViewById(R.id.bottom_button_container_tv)
        zTag = view.findViewById(R.id.ztag)
        animatedView = view.findViewById(R.id.animated_view)
        animatedHeader = view.findViewById(R.id.animated_header)
        animatedShimmer = view.findViewById(R.id.animated_shimmer)
        animatedViewContainer = view.findViewById(R.id.animated_view_container)
        animatedTitle = view.findViewById(R.id.animated_title)
        animatedSubtitle = view.findViewById(R.id.animated_subtitle)
        animatedSubtitle2 = view.findViewById(R.id.animated_subtitle2)
        view.findViewById<ZTextView>(R.id.animated_subtitle3)
        animatedTag = view.findViewById(R.id.animated_tag)
        iconsContainer = view.findViewById(R.id.ll_icons)
        toolbarBackground = view.findViewById(R.id.toolbar_background)
        expandedBackground = view.findViewById(R.id.expanded_background)
        collapsedBackground = view.findViewById(R.id.collapsed_background)
        expandedTopIcon = view.findViewById(R.id.expanded_top_icon)
        expandedBottomIcon = view.findViewById(R.id.expanded_bottom_icon)
        collapsedTopIcon = view.findViewById(R.id.collapsed_top_icon)
        collapsedBottomIcon = view.findViewById(R.id.collapsed_bottom_icon)
        toolbarSubtitle = view.findViewById(R.id.toolbarSubTitle)
        snackbar = view.findViewById(R.id.snackbar)
        bottomContainerItem = view.findViewById(R.id.bottom_container_item)
        itemTitle = view.findViewById(R.id.tv_title)
        itemSubtitle = view.findViewById(R.id.tv_subtitle)
        itemImage = view.findViewById(R.id.image)
        bottomSubtitle = view.findViewById(R.id.bottom_subtitle)
        prefixImage = view.findViewById(R.id.prefix_image)
        itemTag = view.findViewById(R.id.tag)
        separator = view.findViewById(R.id.z_separator)
        bottomContainerFrame = view.findViewById(R.id.fl_bottom_container)
        bottomContainer = view.findViewById(R.id.bottom_container)
        bgImage = view.findViewById(R.id.bg_image)

        toolbarIcon?.setOnClickListener(ZStoriesClickListener(this, 2))

        // If the activity is already gone, no adapter is built and the list is left unset. The
        // adapter then stays uninitialized, while the observers below are still attached.
        val newContext = activity
        if (isAdded && newContext != null && !newContext.isFinishing && !newContext.isDestroyed) {
            // Routes snippet taps. Crystal snippet taps resolve their own click actions, type 60
            // goes through handleAction's guard, and ratings and type 79 go to the view model.
            // Toggles go to the bookmark communicator and scratch cards to their launcher.
            val interactionProvider =
                object : DiningSnippetInteractionProvider(newContext), CrystalSnippetInteraction {
                    // The crystal rows' own taps resolve their click actions like the page's other
                    // snippets; the rating taps below go through the view model.
                    override fun onCrystalSnippet1Clicked(item: CrystalSnippetDataType1) {
                        item.clickAction?.let { handleClickAction(it) }
                    }

                    override fun onLeftImageClicked(item: CrystalSnippetDataType1) {
                        item.leftImage?.clickAction?.let { handleClickAction(it) }
                    }

                    override fun onCrystalSnippet1RightIconClicked(actionItemData: ActionItemData?) {
                        actionItemData?.let { handleClickAction(it) }
                    }

                    override fun onBottomButtonClicked(item: CrystalSnippetDataType1) {
                        item.bottomButton?.clickAction?.let { handleClickAction(it) }
                    }

                    override fun onRightButtonClicked(item: CrystalSnippetDataType1) {
                        item.rightButton?.clickAction?.let { handleClickAction(it) }
                    }

                    override fun onV2ImageTextSnippetType60Clicked(snippetData: V2ImageTextSnippetType60Data?) {
                        handleAction(snippetData?.clickAction)
                    }

                    // The view model handles the action first, with no position, and then the base
                    // provider handles the same tap.
                    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
                        viewModel?.handleActionItem(data?.clickAction, null)
                        super.onV2ImageTextSnippetType79Clicked(data)
                    }

                    // Uses the right container button's action. It is null when any level is
                    // missing, and the null is passed to the view model as is.
                    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
                        viewModel?.handleActionItem(data?.rightContainer?.button?.clickAction, null)
                        super.onV2ImageTextSnippetType79RightButtonClicked(data)
                    }

                    // A null toggle sends nothing. Otherwise the source id goes with the toggle
                    // data so the result can be matched to its origin.
                    override fun onToggleInteracted(
                        data: ToggleButtonData?,
                        sourceId: String,
                        view: View?,
                    ) {
                        data?.let {
                            CommunicatorHolder.communicator.sendBookmarkCallback(it, sourceId)
                        }
                    }

                    // After the base handling, the tap is tracked only when a tracking provider is
                    // configured. A null button is neither tracked nor otherwise handled here.
                    override fun onMultilineType2BottomContainerButtonClick(data: ButtonData?) {
                        super.onMultilineType2BottomContainerButtonClick(data)
                        if (data != null) {
                            val uikitProvider =
                                if (AtomicInitKt.trackingProvider != null) UIKitDataTrackerProviderImpl else null
                            uikitProvider?.trackEventWithDefaults(data, "tap")
                        }
                    }

                    // Uses the activity captured when the view was created and the source from
                    // initModel, which is null if initModel is. The caller tag is the fixed string
                    // "DiningSdk".
                    override fun onZV2ImageTextSnippetType40Clicked(
                        view: View,
                        data: V2ImageTextSnippetDataType40?,
                    ) {
                        ScratchCardLauncher.launchScratchCard(
                            newContext,
                            data?.clickAction,
                            initModel?.source,
                            "DiningSdk",
                        )
                    }

                    // The view model receives the rating action together with the row's adapter
                    // position. The crystal row is then tracked with that position as var4.
                    override fun onCrystalSnippet1RatingViewClicked(
                        data: ActionItemData?,
                        crystalData: CrystalSnippetDataType1?,
                        adapterPosition: Int,
                    ) {
                        viewModel?.handleActionItem(data, adapterPosition)
                        if (v.a != null) {
                            UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                                crystalData,
                                mapOf("var4" to adapterPosition),
                            )
                        }
                    }

                    // The star bar's review data is wrapped in an ActionItemData as its
                    // actionData, so the view model handles it through the same entry point as the
                    // other rating actions.
                    override fun onCrystalSnippet1RatingStarBarClicked(
                        data: PostOrderReviewActionData?,
                        crystalData: CrystalSnippetDataType1?,
                        adapterPosition: Int,
                    ) {
                        viewModel?.handleActionItem(
                            ActionItemData(actionData = data),
                            adapterPosition,
                        )
                        if (v.a != null) {
                            UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                                crystalData,
                                mapOf("var4" to adapterPosition),
                            )
                        }
                    }

                    // Same flow as the crystal rating view: the click action and row position go
                    // to the view model, and the text snippet itself is tracked with the position
                    // as var4.
                    override fun onTextSnippetType9RatingChanged(
                        data: ZTextSnippetType9Data?,
                        adapterPosition: Int,
                    ) {
                        viewModel?.handleActionItem(data?.clickAction, adapterPosition)
                        if (v.a != null) {
                            UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                                data,
                                mapOf("var4" to adapterPosition),
                            )
                        }
                    }

                    // Here the selected rating value goes in the slot the other handlers use for
                    // the adapter position. For example, picking 4 calls
                    // handleActionItem(clickAction, 4).
                    override fun onRatingSelected(
                        selectedValue: Int,
                        tag: String?,
                        clickAction: ActionItemData?,
                    ) {
                        viewModel?.handleActionItem(clickAction, selectedValue)
                    }
                }

            // Builds the renderer list from the interaction provider plus a timer renderer and a
            // crystal type 1 renderer, which receives the same provider.
            val adapterItemList =
                ExperienceItemsFactory.buildRenderers(
                    interactionProvider,
                    listOf(TimerSnippetType1VR()),
                    listOf(CrystalSnippetType1Renderer(interactionProvider)),
                )
            val newAdapter = UniversalAdapter(adapterItemList)
            // With a diff callback set, new item lists can be applied as differences rather than
            // as a full reload.
            newAdapter.diffCallback = ZomatoPayDiffCallbackImpl()
            adapter = newAdapter
            recyclerView?.apply {
                this.addOnScrollListener(scrollListener)
                setBackgroundColor(resolveColorToken(this.context, ColorToken.COLOR_BACKGROUND_SECONDARY))
                // Without an item animator, payload updates such as bookmark toggles redraw rows
                // in place, with no change animation.
                itemAnimator = null
                adapter = this@ZPayDiningStatusFragment.adapter
                // Span sizes per row come from the page's item provider. recycleChildrenOnDetach
                // returns child views to the pool when the list is detached from the window.
                layoutManager =
                    SpanLayoutConfigGridLayoutManager(
                        this.context,
                        spanLayoutConfigProvider = StatusPageItemProvider(this@ZPayDiningStatusFragment),
                    ).apply {
                        recycleChildrenOnDetach = true
                    }
                // Decorations are applied in the order they are added: cart spacing, page spacing,
                // snippet dividers, then borders.
                addItemDecoration(
                    SpacingItemDecoration(
                        spacingProvider =
                            ZPayDiningCartSpacingConfiguration(
                                adapter = this@ZPayDiningStatusFragment.adapter,
                            ),
                    ),
                )
                addItemDecoration(
                    SpacingItemDecoration(
                        spacingProvider = SpacingProvider(this@ZPayDiningStatusFragment),
                    ),
                )
                addItemDecoration(
                    SnippetHelper(
                        dataProvider =
                            SnippetConfigProvider(
                                this@ZPayDiningStatusFragment,
                                this@apply,
                            ),
                        context = this.context,
                        // The accent around dividers is the page background.
                        accentColor =
                            ColorTokenResolver.resolveColor(
                                context = this.context,
                                token = ColorToken.COLOR_BACKGROUND_SECONDARY,
                            ),
                    ),
                )
                addItemDecoration(
                    BorderItemDecoration(
                        lookup = BorderProvider(this@ZPayDiningStatusFragment, this@apply),
                    ),
                )
            }
        }

        // Both listeners are removed in onDestroy.
        EventBus.register(ScratchCardEvents.KEY, dataRefreshObserver)
        EventBus.register(DiningActionEvents.KEY, genericFormEventHandler)
        viewModel?.apply {
            // Each observer is built with this fragment and a number, and is bound to
            // viewLifecycleOwner, so it stops when the view is destroyed and is attached afresh
            // with the next view. Observers on nullable live data are attached only when the view
            // model provides that stream.
            nitroOverlayLD.observeWithOwner(viewLifecycleOwner, ResPageActionHandler(this@ZPayDiningStatusFragment, 1))
            rvItemsLD.observeWithOwner(viewLifecycleOwner, StatusPageObserver(this@ZPayDiningStatusFragment, 0))
            loaderLiveData?.observeWithOwner(viewLifecycleOwner, CartUiObserver(this@ZPayDiningStatusFragment, 1))
            bottomContainerLD.observeWithOwner(viewLifecycleOwner, FragmentObserver(this@ZPayDiningStatusFragment, 1))
            actionItemLiveData?.observeWithOwner(viewLifecycleOwner, TargetObserverOne(this@ZPayDiningStatusFragment, 1))
            dialogLiveData?.observeWithOwner(viewLifecycleOwner, FragmentActionObserver(this@ZPayDiningStatusFragment, 1))
            postOrderReviewLiveData?.observeWithOwner(viewLifecycleOwner, TargetObserverTwo(this@ZPayDiningStatusFragment, 1))
            getOverlayVisibilityLD()?.observeWithOwner(viewLifecycleOwner, ZStoriesObserver(this@ZPayDiningStatusFragment, 7))
            // Each emission clips the list's top corners when a radius is given, converting dp to
            // pixels. It also sets the page background, falling back to white when there is no
            // emission data or the color does not resolve.
            toastLiveData?.observeWithOwner(
                viewLifecycleOwner,
            ) {
                it?.topCornerRadiusData?.let { radius ->
                    applyClipOutline(radius.dpToPxFloat(), 0, recyclerView)
                }
                root?.setBackgroundColor(
                    context?.resolveColor(it?.pageBgColorData)
                        ?: ResourceUtils.getColorCompat(context, R.color.color_white),
                )
            }

            // The page loads once per view creation (page_visit INITIAL, polls send POLLING), after
            // all observers are attached.
            loadPage(mapOf("page_visit" to "INITIAL"))
        }
        // Created last, so by the time it exists the app bar, the header views and the view model
        // are all bound.
        offsetListener = StatusPageOffsetListener(this)
    }

    override fun onDownloadFailed() {
    }

    // The page's list animations are the commons controller's.
    override suspend fun notifyCompletelyVisibleItemEvent(
        view: RecyclerView,
        adapter: UniversalAdapter,
        overlappingView: View?,
        excludeArea: (View) -> Int,
        minVisibilityRange: (View) -> Float,
        visibleItemLambda: (Int) -> Unit,
        animateSearchPlaceholderLambda: ((Boolean) -> Unit)?,
    ) = animController.notifyCompletelyVisibleItemEvent(
        view,
        adapter,
        overlappingView,
        excludeArea,
        minVisibilityRange,
        visibleItemLambda,
        animateSearchPlaceholderLambda,
    )

    /**
     * Used by the scroll listener's visibility pass to decide how much of a row must show before
     * it counts as visible.
     */
    override fun getMinVisibilityRange(child: View) = animController.getMinVisibilityRange(child)

    /**
     * Property initializers run during construction, so this and the two listeners below already
     * exist when onAttach and onViewCreated register them, even though they are declared after
     * those methods.
     */
    private val dataRefreshObserver = DataRefreshObserver(this, 2)

    private val genericFormEventHandler = GenericFormEventHandler(this, 1)

    private val aeroBarListener = FragmentEventListener(this, 0)

    companion object {
        // Bundle key shared by newInstance, which writes the init model, and onCreate, which reads
        // it.
        private const val ARG_INIT_MODEL = "init_model"

        // The init model travels in the arguments and is read back in onCreate.
        fun newInstance(initModel: ZPayDiningStatusInitModel): ZPayDiningStatusFragment =
            ZPayDiningStatusFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_INIT_MODEL, initModel) }
            }
    }

    /**
     * Implemented by a parent component and found in onAttach. The page works without one, and its
     * calls are then skipped through the null listener.
     */
    interface StatusCallback {
        // The host opens the login screen (the status page needs a signed-in user).
        fun openLogin()

        // The page asks its host to close it (toolbar icon with no header action, payment not pending).
        fun onDismissRequested()
    }
}
