/*
 * Runs a cart page, shown full screen or as a bottom sheet, whose list, buttons, overlay, shimmer
 * and header all follow LiveData from a GenericCartViewModel. That view model comes from a chain
 * of lazies (fetcher, repository, payment helper), each keyed by the commons kit tag and by the
 * init model that onCreateView reads from the arguments. So none of them may be read before then.
 * Snippet clicks and server actions go through handleClickAction, which either edits the list in
 * place, refreshes the cart, opens the offer wall, calls an API, or passes the action to the
 * commons communicator. Activity results come back through onActivityResult, and a single
 * count-down timer is cancelled on pause and rebuilt on resume from its stored end time.
 */
package com.zomato.cartkit.genericcartV2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PathEffect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.CartPaymentInstrumentHolder
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.anim.DineActionViews
import com.zomato.android.zcommons.baseClasses.BackHandleChecker
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.android.zcommons.baseinterface.BaseCommonsViewModel
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.ZCommonsInitializer
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.android.zcommons.utils.FragmentDismissUtils
import com.zomato.android.zcommons.utils.GenericCartEvents
import com.zomato.android.zcommons.utils.PriceUtils
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.utils.createSnippetRenderers
import com.zomato.cartkit.databinding.CartFragmentBinding
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallActivity
import com.zomato.cartkit.promos.ManageOpenOfferWallActionItemData
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.LifecycleUtils
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.NestedItemsHolder
import com.zomato.ui.atomiclib.data.interfaces.SnippetIdProvider
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.BridgePayload
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.OptionsContainer
import com.zomato.ui.atomiclib.utils.SnippetStepperHolder
import com.zomato.ui.atomiclib.utils.StepperUpdatePayload
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderDataProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.data.action.AddSnippetItemActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.RemoveSnippetItemActionData
import com.zomato.ui.lib.data.action.UpdatePriceActionData
import com.zomato.ui.lib.data.interfaces.LoaderStateHolder
import com.zomato.ui.lib.organisms.snippets.helper.BorderDecorationHelper
import com.zomato.ui.lib.utils.BottomSheetStyler
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.RadioButtonVRType7
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.timer.baseData.AdapterCountDownTimer
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetPayload
import com.zomato.ui.lib.utils.BottomSheetUtils
import com.zomato.ui.lib.utils.LayoutAnimationUtils
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.CartSnippetViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZV2ResCardViewRendererType12
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Open so that a variant can replace the snippet helper, border styler, spacing, extra renderers,
 * payment helper, view model, overlay colour, shimmer and location setup through the open factory
 * methods. It answers BackHandleChecker through isReady.
 */
open class GenericCartFragment :
    CommonsKitBottomSheetProviderFragment(), BackHandleChecker {

    companion object

    /**
     * These pixel sizes are resolved once, when the fragment is constructed, through ResourceUtils
     * rather than the fragment's context. They are therefore ready before any view exists.
     */
    val spacingBase = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    val spacingFemto = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    val size140 = ResourceUtils.getDimensionPixelOffset(R.dimen.size_140)

    var initialOffset = 0
    /**
     * Only onDestroyView touches this handler: it drops every pending callback and message there
     * and then nulls the handler, so nothing queued runs against a released view.
     */
    var handler: Handler? = null

    // The cart's requests and parsing go through the kit registered under its commons kit tag.
    val requestTag: String
        get() = commonsKitTag
    var scrollOffset = 0
    /**
     * This is the first-visible adapter position past which the header turns solid white. The
     * value -1 means it is unset, and the gradient header then stays. It is filled from
     * headerChangePositionLD.
     */
    var headerChangePosition = -1
    /**
     * While this is false, the scroll listener never swaps header backgrounds and only shows the
     * shadow under the header.
     */
    var isHeaderAnimationEnabled: Boolean = false

    /**
     * The scroll listener puts this drawable back as the header's background whenever the list
     * settles at or above headerChangePosition.
     */
    var headerBackground: GradientDrawable? = null
    var unlockButton: ZUnlockButton? = null

    var snackbar: SnackbarSnippetType3? = null
    /**
     * This is the one running count-down. Every new timer cancels and replaces it, and it is set
     * to null on completion, when onResume finds it expired, and in onDestroyView.
     */
    var timer: AdapterCountDownTimer? = null

    // The names the cart's observer and spacing helpers use for the fields above.
    var snackbarSnippet: SnackbarSnippetType3?
        get() = snackbar
        set(value) { snackbar = value }
    var countDownTimer: AdapterCountDownTimer?
        get() = timer
        set(value) { timer = value }
    var isPageLoaded: Boolean
        get() = pageFlag
        set(value) { pageFlag = value }
    /**
     * This is zero in the base class; subclasses raise it only by overriding getBottomSpacing.
     */
    val extraBottomPadding: Int
        get() = getBottomSpacing()

    /**
     * The list makes room at its bottom for the sticky snippet (while shown, at its measured
     * height), the cart button and the bottom inset, so its last items scroll clear of them.
     */
    fun updateBottomSpacing() {
        // Before the view is created there is nothing to pad, so the method returns at once.
        val currentBinding = binding ?: return
        val sticky = currentBinding.bottomStickyBinding?.root
        // A sticky snippet that is gone or invisible reserves no room. Its height is only non-zero
        // after layout, so a call made before measuring pads for the button and inset alone.
        val stickyHeight = if (sticky?.visibility == View.VISIBLE) sticky.height else 0
        currentBinding.recyclerView?.apply {
            // For example, if size140 resolves to 400 px, a visible sticky view is 150 px and the
            // inset is 60 px, the bottom padding becomes 610 px. Start, top and end padding are
            // kept as they were.
            setPadding(paddingStart, paddingTop, paddingEnd, size140 + stickyHeight + bottomInset)
        }
    }

    // The header's gradient background, kept so later header updates can reuse it (null when none).
    var shadowBackground: android.graphics.drawable.Drawable? = null

    /**
     * Leaves the cart for the app's home page; the cart's activity is finished so back does not
     * return to a closed cart.
     */
    fun goToDiningHome() {
        // Without a context the fragment is detached, so no activity is started and nothing is
        // finished.
        val ctx = context ?: return
        startActivity(com.application.zomato.gooutandroid.home.ui.HomeActivity.createIntent(ctx))
        activity?.finish()
    }

    // Set when the header has a scrolled-state title (shown only once the page scrolls).
    var isScrollHeaderEnabled: Boolean = false

    // The bottom system bar inset of the page (0 before the view is attached).
    val bottomInset: Int
        get() = binding?.root?.let { androidx.core.view.ViewCompat.getRootWindowInsets(it) }
            ?.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())?.bottom ?: 0

    /**
     * This is the same call as initTimerForDuration. The end time is stamped again from the
     * duration, so calling it a second time restarts the count instead of continuing it.
     */
    fun startTimer(timerData: TimerSnippetData?) = initTimerForDuration(timerData)

    // Index of the last item of the latest list (-1 when empty).
    var lastVisiblePosition = -1

    // Refetches the cart; a pull-to-refresh has its own spinner, so only other fetches cover the page.
    fun hitCartApi(pullRefresh: Boolean) = getCartViewModel().fetchCart(isFullScreenLoading = !pullRefresh)

    /**
     * Set in onCreateView; every read in this class goes through a null-safe call, because
     * LiveData, api and dialog callbacks may arrive while no view is bound.
     */
    var binding: CartFragmentBinding? = null
    /**
     * This adapter holds the rendered cart items. The decorations, timer, stepper handling and
     * list-edit actions all find items in it by position or by snippet id.
     */
    var adapter: UniversalAdapter? = null
    var pageFlag: Boolean = false
    /**
     * Built in setupLocationView over the bottom sticky snippet. If that view is absent, the
     * holder stays null and location updates from the view model are dropped.
     */
    var locationVH: CartLocationVH? = null
    /**
     * Read from the "init_model" argument in onCreateView. The page type and every lazy below
     * depend on it, so those lazies must first be read after it is set.
     */
    var initModel: GenericCartInitModel? = null

    /**
     * The listener acts only when the scroll state changes (drag start, settling, idle), not on
     * each scrolled pixel. The header therefore switches at those moments and not while a fling is
     * still moving.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
            // If the layout manager is not a LinearLayoutManager, the position is -1. That value
            // always leads to the gradient branch below.
            val currentFirstPos = layoutManager?.findFirstVisibleItemPosition() ?: -1
            if (isHeaderAnimationEnabled) {
                // For example, with headerChangePosition 2, a first visible item at 3 gives a
                // white header and a shown shadow. At 2 or less, or when either value is -1, the
                // stored gradient comes back and the shadow is hidden.
                if (currentFirstPos > headerChangePosition && headerChangePosition != -1 && currentFirstPos != -1) {
                    binding?.header?.setBackgroundColor(ResourceUtils.getColor(context, R.color.sushi_white))
                    binding?.bgShadow?.visibility = View.VISIBLE
                } else {
                    binding?.header?.background = headerBackground
                    binding?.bgShadow?.visibility = View.GONE
                }
            } else {
                binding?.bgShadow?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This observer is subscribed to CART_EVENT in onCreateView and unsubscribed only in
     * onDestroy, so it spans every view the fragment creates. What it does with the events is
     * FragmentObserver's own code.
     */
    val eventObserver = FragmentObserver(this, 0)

    /**
     * The lazies form a chain. viewModel needs paymentHelper and repository, paymentHelper needs
     * repository, and repository and fetcher both take requestTag and initModel. Each captures
     * initModel when it is first read, so reading one before onCreateView would freeze a null init
     * model into it.
     */
    val fetcher by lazy { GenericCartDataFetcher(requestTag, initModel) }

    /**
     * This helper holds weak references to the pay-bill animation views and the cart button. It is
     * built on first use, so the binding must exist by then, and it keeps pointing at that first
     * view hierarchy afterwards.
     */
    val dineActionAnimationHelper: DineActionViews by lazy {
        DineActionViews(
            WeakReference(binding?.payBillAnimContainer?.titleText),
            WeakReference(binding?.payBillAnimContainer?.progressBar),
            WeakReference(binding?.payBillAnimContainer?.actionButton),
            WeakReference(binding?.genericCartButton),
            WeakReference(binding?.payBillAnimContainer?.root),
        )
    }

    val repository: GenericCartRepository by lazy {
        GenericCartRepository(requestTag, fetcher, initModel)
    }

    val paymentHelper: GenericCartPaymentHelper by lazy {
        createPaymentHelper()
    }

    /**
     * The view model comes through ViewModelProvider scoped to this fragment. An instance that
     * already exists for the fragment is returned, and the factory is then not used, so it
     * outlives a recreated view.
     */
    val viewModel by lazy {
        createViewModel()
    }

    // The commons kit gets its tag through the cart's view model.
    override fun createCommonsKitView(): BaseCommonsViewModel = getCartViewModel()

    /**
     * The snippet helper decorates each list item with background, gradient, highlight and corner
     * radii. Every callback looks the item up by adapter position through ListUtils.getSafely and
     * reads it only through the matching data interface.
     */
    open fun createSnippetHelper(): SnippetHelper {
        return SnippetHelper(
            object : SnippetHelper.DecorationProvider {
                override fun getMarginProvider(): SnippetHelper.MarginProvider {
                    return GenericCartSnippetSpacingProvider(this@GenericCartFragment)
                }

                // This helper supplies no dividers, shadows, footers or corner-radius data; those
                // callbacks all return null here.
                override fun getDividerData(position: Int): DividerData? {
                    return null
                }

                override fun getHighlightAlignment(position: Int): String? =
                    (ListUtils.getSafely(position, adapter?.items) as? HighlightDataHolder)?.highlightData?.highlightAlignment

                override fun getTopRadius(position: Int): Float? =
                    (ListUtils.getSafely(position, adapter?.items) as? CornerRadiusProvider)?.topRadius

                override fun hasShadow(position: Int): Boolean? = null

                // Bottom corners are chosen so that stacked type-16 snippets read as one card. A
                // type-16 followed by another type-16 gets the femto radius. A type-16 followed by
                // a collapsible button that has a background keeps its own bottom radius. Any
                // other type-16, and any collapsible button that has a background, get the base
                // radius. Every other item uses its own CornerRadiusProvider value, or null.
                override fun getBottomRadius(position: Int): Float? {
                    val data = ListUtils.getSafely(position, adapter?.items)
                    val nextData = ListUtils.getSafely(position + 1, adapter?.items)
                    return if (data is V4ImageTextSnippetDataType16) {
                        if (nextData is ZCollapsibleButtonRendererData && nextData.bgColor != null) {
                            (ListUtils.getSafely(position, adapter?.items) as? CornerRadiusProvider)?.bottomRadius
                        } else if (nextData is V4ImageTextSnippetDataType16) {
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                        } else {
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                        }
                    } else if (data is ZCollapsibleButtonRendererData && data.bgColor != null) {
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                    } else {
                        (ListUtils.getSafely(position, adapter?.items) as? CornerRadiusProvider)?.bottomRadius
                    }
                }

                override fun getFooterData(position: Int): SnippetFooterData? = null

                // The result is null when the item has no highlight colour or the fragment has no
                // context. Otherwise the colour data is resolved against the context.
                override fun getHighlightColor(position: Int): Int? {
                    val highlightColor = (ListUtils.getSafely(position, adapter?.items) as? HighlightDataHolder)
                        ?.highlightData?.highlightColor ?: return null
                    val context = context ?: return null
                    return ViewUtils.getColorFromData(context, highlightColor)
                }

                // Only items that are GradientDataItem themselves supply a gradient.
                override fun getGradientData(position: Int): GradientDataItem? =
                    ListUtils.getSafely(position, adapter?.items) as? GradientDataItem

                override fun getBgColor(position: Int): Int? {
                    val bgColor = (ListUtils.getSafely(position, adapter?.items) as? BackgroundColorProvider)
                        ?.bgColor ?: return null
                    val context = context ?: return null
                    return ViewUtils.getColorFromData(context, bgColor)
                }

                override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
            },
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
            ResourceUtils.getColor(context, R.color.sushi_grey_100),
            context
        )
    }

    // Borders of the snippets that carry one, drawn over the list.
    open fun createBorderStyler(): BorderDecorationHelper {
        return BorderDecorationHelper(
            object : BorderDecorationHelper.BorderProvider {
                // Border widths and radii come in dp in the item data and are converted to pixels
                // here.
                override fun getBorderWidth(index: Int): Float? =
                    (adapter?.getItem(index) as? BorderDataProvider)?.border?.width
                        ?.let { ViewUtils.dpToPx(it).toFloat() }

                override fun getBorderRadius(index: Int): Float? =
                    (adapter?.getItem(index) as? BorderDataProvider)?.border?.radius
                        ?.let { ViewUtils.dpToPx(it).toFloat() }

                override fun getDividerData(index: Int): DividerData? = null

                override fun getBorderConfig(index: Int): Border.Config? =
                    (adapter?.getItem(index) as? BorderDataProvider)?.border?.config

                // Only the first of the border's colours is used. When there is no context, or
                // that colour cannot be resolved, the border falls back to transparent.
                override fun getBorderColor(index: Int): Int {
                    val context = context
                    var color: Int? = null
                    if (context != null) {
                        val colorData = (adapter?.getItem(index) as? BorderDataProvider)?.border?.colors
                            ?.let { ListUtils.getSafely(0, it) }
                        color = ViewUtils.getColorFromData(context, colorData)
                    }
                    return color ?: ResourceUtils.getColor(context, R.color.color_transparent)
                }

                // Only borders with two or more colours give a gradient; a single colour is left
                // to getBorderColor. Without a context every colour is dropped, and the result is
                // an empty list rather than null.
                override fun getGradientColors(index: Int): List<Int>? {
                    val colors = (adapter?.getItem(index) as? BorderDataProvider)?.border?.colors
                        ?.takeIf { it.size > 1 } ?: return null
                    return colors.mapNotNull { colorData ->
                        context?.let { ViewUtils.getColorFromData(it, colorData) }
                    }.toList()
                }

                override fun getPathEffect(index: Int): PathEffect? = null
            }
        )
    }

    /**
     * This is a hook for subclasses and is read only through extraBottomPadding.
     */
    open fun getBottomSpacing(): Int = 0

    /**
     * The page's side spacing is passed together with the adapter, so the spacing config can vary
     * per item.
     */
    open fun getSpacingConfig(adapter: UniversalAdapter): SpacingItemDecoration.SpacingProvider {
        return GenericCartSpacingConfig(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side), adapter)
    }

    /**
     * setupAdapter appends these renderers after its three built-in ones. An override that returns
     * its own list without calling this one loses EmptySnippetVR.
     */
    open fun getExtraViewRenderers(): ArrayList<Any> {
        return arrayListOf(EmptySnippetVR())
    }

    /**
     * The helper receives the context through a WeakReference, so it does not keep a finished
     * activity alive.
     */
    open fun createPaymentHelper(): GenericCartPaymentHelperImpl {
        return GenericCartPaymentHelperImpl(
            requestTag,
            WeakReference(context),
            repository,
        )
    }

    open fun createViewModel(): GenericCartViewModel {
        val factory = GenericCartViewModel.Factory(repository, paymentHelper, initModel)
        return ViewModelProvider(this, factory).get(GenericCartViewModel::class.java)
    }

    /**
     * setOverlay paints this colour onto every overlay, and it replaces any background colour the
     * overlay data carried.
     */
    open fun getOverlayBackgroundColor(): Int =
        ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

    /**
     * This view fills the shimmer container in onCreateView, matching the parent in both
     * directions and drawn from one fixed shimmer layout.
     */
    open fun getShimmerView(ctx: Context): View {
        return ShimmerView(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // A small elevation lifts the shimmer above siblings drawn in the same container.
            elevation = context.resources.getDimension(R.dimen.sushi_spacing_nano)
            setShimmerLayout(R.layout.layout_shimmer_zomato_pay_v3)
        }
    }

    fun getCartViewModel(): GenericCartViewModel = viewModel

    /**
     * The order of steps matters. initModel is read before setupAdapter and setupObservers, both
     * of which reach requestTag or the view model's lazy chain. The shimmer is shown before the
     * first loadPage, so the page stays covered until the view model hides it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated from the fragment's context, not with the inflater passed in, and
        // is then bound to CartFragmentBinding.
        val view = LayoutInflater.from(context).inflate(R.layout.v2_fragment_generic_cart, container, false)
        binding = CartFragmentBinding.bind(view)
        initModel = arguments?.getSerializable("init_model") as? GenericCartInitModel
        EventBus.subscribe(GenericCartEvents.CART_EVENT, eventObserver)
        binding?.shimmerContainer?.visibility = View.VISIBLE
        // Any children already in the container are removed, so exactly one shimmer view is added.
        binding?.shimmerContainer?.removeAllViews()
        context?.let { binding?.shimmerContainer?.addView(getShimmerView(it)) }
        setupAdapter()
        setupLocationView()
        setupObservers()
        // This starts the first fetch. Its results arrive through the observers registered just
        // above.
        getCartViewModel().loadPage(true)
        return binding?.root
    }

    /**
     * Renderers for radio buttons, cart snippets and restaurant cards come first, then those from
     * getExtraViewRenderers. The whole list goes with the shared interaction to
     * createSnippetRenderers, and the result builds the adapter.
     */
    private fun setupAdapter() {
        val interaction = SetupAdapterInteraction(this, requestTag, requireActivity())
        val renderers = arrayListOf<Any>(
            RadioButtonVRType7(interaction),
            CartSnippetViewRenderer(CartSnippetInteraction(this)),
            ZV2ResCardViewRendererType12(ResCardActionListener(this))
        )
        renderers.addAll(getExtraViewRenderers())
        adapter = UniversalAdapter(createSnippetRenderers(interaction, renderers))
        // Spans come from SpanItemProvider over this fragment. Decorations are added in this
        // order: spacing, then borders, then the snippet helper's backgrounds and highlights.
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(
                recyclerView.context,
                spanLayoutConfigProvider = SpanItemProvider(this)
            )
            recyclerView.adapter = adapter
            // The layout animation slides the items in from the bottom when the list is laid out.
            LayoutAnimationUtils.setLayoutAnimation(R.anim.layout_animation_slide_from_bottom, binding?.recyclerView)
            adapter?.let {
                recyclerView.addItemDecoration(SpacingItemDecoration(getSpacingConfig(it)))
                recyclerView.addItemDecoration(createBorderStyler())
                recyclerView.addItemDecoration(createSnippetHelper())
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view. Each one applies
     * its value straight to the binding, to the adapter or to a handler method in this class.
     */
    private fun setupObservers() {
        val model = getCartViewModel()
        LifecycleUtils.observe(model.overlayLD, viewLifecycleOwner) { setOverlay(it) }
        LifecycleUtils.observe(model.rvDataLD, viewLifecycleOwner) { adapter?.setData(it) }
        LifecycleUtils.observe(model.shimmerVisibilityLD, viewLifecycleOwner) { toggleShimmer(it) }
        LifecycleUtils.observe(model.clickActionEvent, viewLifecycleOwner) { handleClickAction(it) }
        LifecycleUtils.observe(model.customButtonLoadingLD, viewLifecycleOwner) { setCustomCartButtonLoading(it) }
        // Only a true value shows a loader. A false value is ignored here, and hiding the loader
        // goes through setCheckoutLoading or the custom-button loading state instead.
        LifecycleUtils.observe(model.checkoutLoaderLD, viewLifecycleOwner) { if (it) showCheckoutButtonLoader() }
        LifecycleUtils.observe(model.timerDataLD, viewLifecycleOwner) { initTimerForDuration(it) }
        LifecycleUtils.observe(model.checkoutStateLD, viewLifecycleOwner) { updateCheckoutButtonState(it) }
        LifecycleUtils.observe(model.cartButtonData, viewLifecycleOwner, CartButtonDataHandler(this))
        // The payment SDK intent starts only when both the intent and the request code are
        // present. Its result comes back through onActivityResult to the payment helper.
        LifecycleUtils.observe(model.paymentSdkIntent, viewLifecycleOwner) { (intent, code) -> if (intent != null && code != null) startActivityForResult(intent, code) }
        LifecycleUtils.observe(model.dismissPageLD, viewLifecycleOwner) { FragmentDismissUtils.dismissFragment(this) }
        LifecycleUtils.observe(model.headerTitleLD, viewLifecycleOwner) { binding?.toolbarTitle?.text = it }
        LifecycleUtils.observe(model.headerSubtitleLD, viewLifecycleOwner) { binding?.toolbarSubTitle?.text = it }
        LifecycleUtils.observe(model.locationDataLD, viewLifecycleOwner) { (it as? CartLocationData)?.let { data -> locationVH?.bind(data) } }
        // A refresh request shows the shimmer again before reloading, so the old list stays
        // covered while the page loads.
        LifecycleUtils.observe(model.refreshPageLD, viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh) {
                toggleShimmer(true)
                model.loadPage(true)
            }
        }
        // Each value is a pair of position and payload, and it rebinds that one item in part
        // instead of resetting the list.
        LifecycleUtils.observe(model.itemPayloadLD, viewLifecycleOwner) { adapter?.notifyItemChanged(it.first, it.second) }
        LifecycleUtils.observe(model.removeItemLD, viewLifecycleOwner) { adapter?.removeItem(it) }
        LifecycleUtils.observe(model.scrollToPositionLD, viewLifecycleOwner) { binding?.recyclerView?.smoothScrollToPosition(it) }
        LifecycleUtils.observe(model.headerAnimationEnabledLD, viewLifecycleOwner) { isHeaderAnimationEnabled = it }
        LifecycleUtils.observe(model.headerChangePositionLD, viewLifecycleOwner) { headerChangePosition = it }
        LifecycleUtils.observe(model.bottomContainerVisibilityLD, viewLifecycleOwner) {
            binding?.bottomContainer?.visibility = if (it) View.VISIBLE else View.GONE
        }
        LifecycleUtils.observe(model.alertClickLD, viewLifecycleOwner) { handleAlertClickAction(it) }
        LifecycleUtils.observe(model.dataContainerVisibilityLD, viewLifecycleOwner) {
            binding?.dataContainer?.visibility = if (it) View.VISIBLE else View.GONE
        }
        LifecycleUtils.observe(model.keyboardFooterVisibilityLD, viewLifecycleOwner) {
            binding?.keyboardFooterView?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // A newly applied promo is written into the order request under "promo_code", with an
        // absent code stored as an empty string. The page then reloads with it.
        LifecycleUtils.observe(model.promoAppliedLD, viewLifecycleOwner) { model.orderRequestMap["promo_code"] = it.second.orEmpty(); model.loadPage(true) }
        LifecycleUtils.observe(model.noCvvFlowVisibilityLD, viewLifecycleOwner) {
            binding?.noCvvFlowContainer?.visibility = if (it) View.VISIBLE else View.GONE
        }
        LifecycleUtils.observe(model.customButtonVisibilityLD, viewLifecycleOwner) {
            binding?.customCartButton?.visibility = if (it) View.VISIBLE else View.GONE
        }
        LifecycleUtils.observe(getCartViewModel().genericButtonVisibilityLD, viewLifecycleOwner) {
            binding?.genericButtonContainer?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handlePageStyle()
        // With no item animator, item changes and removals are drawn at once, without change
        // animations.
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * As a bottom sheet, the cart first opens as tall as its laid-out content: the peek height is the
     * content's height and the half-expanded state covers the same share of the screen.
     */
    fun setPeekHeightAndHalfExpandedRatio() {
        // This works only for a BottomSheetDialog and only after layout. A content or screen
        // height of zero returns early, so a call made before dataContainer is measured changes
        // nothing.
        val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
        val contentHeight = binding?.dataContainer?.height ?: return
        val screenHeight = ViewUtils.getScreenHeight()
        if (contentHeight <= 0 || screenHeight <= 0) return
        behavior.peekHeight = contentHeight
        // The behaviour only takes ratios strictly between 0 and 1.
        behavior.halfExpandedRatio = (contentHeight.toFloat() / screenHeight).coerceIn(0.01f, 0.99f)
    }

    /**
     * A bottom-sheet page caps the overlay height, hands the data container and close button to
     * BottomSheetUtils, whose close action dismisses this fragment, and rounds the no-CVV
     * container. Every other page only clears the dialog's background dim.
     */
    private fun handlePageStyle() {
        if (initModel?.pageType == "bottomSheet") {
            binding?.nitroOverlay?.let { overlay ->
                val layoutParams = overlay.layoutParams
                // For example, on a 2000 px screen the overlay is set to 1900 px tall.
                layoutParams.height = (ViewUtils.getScreenHeight() * 0.95f).toInt()
                overlay.layoutParams = layoutParams
            }
            val currentBinding = binding
            BottomSheetUtils.setupBottomSheet(
                dialog,
                currentBinding?.dataContainer,
                currentBinding?.closeButtonContainer?.root,
                currentBinding?.closeButtonContainer?.closeButton
            ) { FragmentDismissUtils.dismissFragment(this) }
            // The no-CVV flow's container is clipped to rounded corners, as in the base cart.
            ViewUtils.applyClipOutline(
                ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                0,
                binding?.noCvvFlowContainer
            )
        } else {
            // When the fragment is not shown as a dialog, the dialog is null and this does
            // nothing.
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * There are three paths. Request 17011 with an OK result and a location extra updates the
     * location in the repository and view model, then reloads. Request 8768, the code the offer
     * wall is opened with, applies the chosen promo. Every other request, including a 17011 that
     * fails those checks, goes to the payment helper. A 17011 that passes but carries a null
     * location does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 17011 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra_zomato_location")) {
            val location = data.extras?.getSerializable("extra_zomato_location") as? ZomatoLocation
            if (location != null) {
                repository.updateLocation(location)
                getCartViewModel().cartData.userLocation = location
                getCartViewModel().loadPage(true)
            }
        } else {
            val model = getCartViewModel()
            if (requestCode == 8768) {
                val selectedPromo = data?.getSerializableExtra("selected_promo_init_model") as? CommonSelectedPromoModel
                val promoCode = selectedPromo?.promoCode
                if (!promoCode.isNullOrEmpty()) {
                    // The payment instrument chosen on the offer wall is stored before the promo
                    // is applied. An empty or missing promo code leaves both the instrument and
                    // the promo unchanged.
                    CartPaymentInstrumentHolder.instrument = selectedPromo?.paymentInstrument
                    // Setting this value triggers the promoAppliedLD observer in setupObservers,
                    // which writes promo_code into the order request and reloads the page.
                    model.promoAppliedLD.setValue(Pair(model.promoSource, selectedPromo?.promoCode))
                }
            } else {
                model.paymentHelper.handleActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The unsubscribe happens here rather than in onDestroyView, matching the subscription's
        // lifetime over the fragment rather than over one view.
        EventBus.unsubscribe(GenericCartEvents.CART_EVENT, eventObserver)
    }

    /**
     * The view model outlives the view, so its cached location and data are cleared here. The
     * timer is cancelled so its ticks stop updating an adapter whose list is going away.
     */
    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        getCartViewModel().cartData.userLocation = null
        getCartViewModel().cartData.cachedData = null
        timer?.cancel()
        timer = null
        handler = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? CartCallbacks)?.onCartDismissed()
    }

    /**
     * Cancelling keeps the timer object and its snippet data. onResume can then read the end time
     * and rebuild a timer for whatever time is left.
     */
    override fun onPause() {
        timer?.cancel()
        super.onPause()
    }

    /**
     * For example, a timer ending at 10 000 ms that resumes at 7 000 ms restarts with 3 000 ms
     * left, ticking every second. If it resumes at 12 000 ms, its item gets TimerFinished and its
     * completion action runs.
     */
    override fun onResume() {
        super.onResume()
        val currentTimer = timer ?: return
        val timerData = currentTimer.timerSnippetData
        // A missing end time counts as 0, which is always in the past, so such a timer is treated
        // as finished on resume.
        val endTime = timerData?.timerConfig?.timerEndTime ?: 0L
        if (System.currentTimeMillis() < endTime) {
            val remainingTime = timerData?.timerConfig?.timerEndTime?.let { it - System.currentTimeMillis() }
            if (remainingTime != null && timerData != null) {
                timer = AdapterCountDownTimer(
                    timerData,
                    remainingTime,
                    1000L,
                    ::onTimerCompleted,
                    adapter
                ).also { it.start() }
            }
        } else {
            timer = null
            // The finished timer's item is found among TimerSnippetData items by matching id, and
            // only that one item is rebound with the finished payload.
            adapter?.items?.let { items ->
                val timerItem = items.firstOrNull { item ->
                    item is TimerSnippetData && item.id == timerData?.id
                }
                if (timerItem != null) {
                    val index = adapter?.items?.indexOf(timerItem) ?: -1
                    adapter?.notifyItemChanged(index, TimerSnippetPayload.TimerFinished)
                }
            }
            // The timer is already set to null above, so a later resume finds nothing and does not
            // run this action a second time.
            timerData?.timerCompleteAction?.let { handleClickAction(it) }
        }
    }

    fun setCustomCartButtonLoading(isLoading: Boolean) {
        binding?.customCartButton?.setLoading(null, isLoading)
    }

    /**
     * If the response sent data for a checkout button, the page uses the custom button and only
     * that button shows loading. Otherwise the generic cart button shows its loader and is
     * disabled while it loads.
     */
    fun showCheckoutButtonLoader() {
        if (getCartViewModel().cartData.pageResponse?.checkoutButtonData != null) {
            binding?.customCartButton?.setLoading(null, true)
        } else {
            binding?.genericCartButton?.setCheckoutLoading(true)
            binding?.genericCartButton?.setCheckoutEnabled(false)
        }
    }

    // Shows or clears the checkout loader of whichever cart button the page uses.
    fun setCheckoutLoading(isLoading: Boolean) {
        if (isLoading) {
            showCheckoutButtonLoader()
        } else {
            // Both buttons are cleared, whichever one was loading.
            binding?.customCartButton?.setLoading(null, false)
            binding?.genericCartButton?.setCheckoutLoading(false)
        }
    }

    fun toggleShimmer(show: Boolean) {
        binding?.shimmerContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    // A timer that ran out in front is done: a later resume must not run its action again.
    private fun onTimerCompleted(actionItemData: ActionItemData) {
        timer = null
        handleClickAction(actionItemData)
    }

    /**
     * This is the central dispatcher for clicks coming from snippets, timers, steppers and dismiss
     * actions. Known action types are handled here, alerts are matched by their data type, and
     * anything else goes to the communicator's resolver. Null data does nothing. The trailing
     * arguments carry the stepper's context, which is passed on to refreshes and nested actions.
     */
    fun handleClickAction(
        data: ActionItemData?,
        defaultFormValue: String = "",
        count: Int = 0,
        snippetId: String = "",
        snippetData: Any? = null,
        isStepper: Boolean? = false
    ) {
        if (data == null) return

        val actionData = data.actionData
        val actionType = data.actionType
        when {
            // The list's items run in order. An item carrying UpdatePriceActionData updates the
            // stepper of snippetData directly, with defaultFormValue as the type, instead of
            // dispatching its own action type.
            actionType == "action_list" -> {
                (data.actionData as? List<*>)?.filterIsInstance<ActionItemData?>()?.forEach { item ->
                    if (item?.actionData is UpdatePriceActionData) {
                        handleStepperIncrementDecrement(snippetData, isStepper, defaultFormValue)
                    } else {
                        handleClickAction(item, defaultFormValue, count, snippetId, snippetData, isStepper)
                    }
                }
            }
            // The communicator decides which refresh callback fires. This page reacts only to cart
            // refreshes and ignores generic and booking refreshes.
            actionType == "refresh_pages" -> {
                val callback = object : RefreshActionListener {
                    override fun onCartRefresh(refreshCartData: RefreshGenericCartData?) {
                        refreshCartData?.let { refreshData ->
                            if (refreshData.shouldShowLoader == false) {
                                binding?.genericCartButton?.setCheckoutLoading(true)
                                binding?.genericCartButton?.setCheckoutEnabled(false)
                                setCustomCartButtonLoading(true)
                                ViewUtils.updateMargins(
                                    snackbar?.title,
                                    start = ResourceUtils.getDimension(R.dimen.dimen_12).toInt(),
                                    end = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                                )
                                snackbar?.title?.requestLayout()
                                ViewUtils.updateMargins(
                                    snackbar?.overlayImage,
                                    start = ResourceUtils.getDimension(R.dimen.size_48).toInt(),
                                    end = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                                )
                                snackbar?.overlayImage?.requestLayout()
                                adapter?.items?.let { items ->
                                    val positionOfLoader = items.indexOfFirst { (it as? SnippetIdProvider)?.id == snippetId }
                                    if (adapter?.getItem(positionOfLoader) is LoaderStateHolder) {
                                        adapter?.notifyItemChanged(positionOfLoader, LoadingStatePayload(true))
                                    }
                                }
                            }

                            getCartViewModel().refreshCart(
                                refreshData,
                                defaultFormValue,
                                count,
                                refreshData.shouldShowLoader ?: true,
                                snippetId
                            )
                        }
                    }

                    override fun onGenericRefresh(genericRefreshData: GenericRefreshData?) {}
                    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) {}
                }
                ZCommonsInitializer.communicator.handleRefreshAction(data, callback)
            }
            // The page is dismissed first. A nested ActionItemData in the action data then runs as
            // a follow-up.
            actionType == "dismiss_page" -> {
                FragmentDismissUtils.dismissFragment(this)
                (actionData as? ActionItemData)?.let { handleClickAction(it) }
            }
            // The offer wall opens only while the fragment is added and its activity is neither
            // finishing nor destroyed. The promo init model carries the post body, the current
            // payment instrument, the page's SDK data and the promo page source. The result comes
            // back with 8768 to onActivityResult.
            actionType == "open_offer_wall" -> {
                val offerWallData = data.actionData as? ManageOpenOfferWallActionItemData
                val fragment: Fragment? = if (isAdded) this else null
                val fragmentActivity = fragment?.activity
                if (fragment != null && fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                    val intent = Intent(fragment.context, GenericOfferWallActivity::class.java)
                    val cartSelectionItemList = getCartViewModel().promoPageSource
                    val postBody = offerWallData?.postBody
                    val cartDisplayData = getCartViewModel().paymentHelper.getPaymentInstrument()
                    val paymentSdkData = getCartViewModel().cartData.pageResponse?.paymentSdkData
                    intent.putExtra(
                        "dining_promo_init_model",
                        GenericPromoInitModel(
                            postBody = postBody,
                            paymentInstrument = cartDisplayData,
                            paymentSdkData = paymentSdkData,
                            cartSelectionItemList = cartSelectionItemList
                        )
                    )
                    fragment.startActivityForResult(intent, 8768)
                }
            }
            actionType == "update_price" -> {
                handleStepperIncrementDecrement(snippetData, isStepper, defaultFormValue)
            }
            // This branch applies only when the data is ActionData. Otherwise the remaining
            // branches are tried, ending at the resolver.
            actionType == "verify_primary_number" && actionData is ActionData -> {
                ZCommonsInitializer.communicator.verifyPrimaryNumber(activity, actionData)
            }
            actionType == "place_order" -> {
                getCartViewModel().onPlaceOrderButtonClicked()
            }
            // Each ticket in the order request's "order" list is removed from selectedItemsMap by
            // its key before the list itself is removed, which keeps the two in step.
            actionType == "clear_generic_cart_order_request_map" -> {
                val viewModel = getCartViewModel()
                val requestBodyData = viewModel.orderRequestMap["order"]
                (requestBodyData as? MutableList<RefreshGenericCartData.SelectedTicketItemsData>)?.forEach {
                    viewModel.selectedItemsMap.remove(it.key)
                }
                viewModel.orderRequestMap.remove("order")
            }
            // This branch is reached only when none of the earlier action types matched, and it
            // shows an alert for any AlertData payload.
            data.actionData is AlertData -> {
                val alertData = data.actionData as? AlertData
                val selectedOptionId = getCartViewModel().selectedOptionId
                // A radio option already chosen on the page is added as selected_option_id to
                // every api call under the alert's positive action, including calls nested inside
                // action lists.
                if (selectedOptionId != null && alertData != null) {
                    alertData.positiveAction?.clickAction?.let { addSelectedOptionId(it, selectedOptionId) }
                }
                val fragment: Fragment? = if (isAdded) this else null
                val fragmentActivity = fragment?.activity
                if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                    // An overlay animation that has a url shows the animated alert. In every other
                    // case shownWithAnimation stays null and the plain dialog below is shown
                    // instead.
                    val shownWithAnimation = alertData?.overlayAnimation
                        ?.takeIf { !it.url.isNullOrEmpty() }
                        ?.let {
                            ZCommonsInitializer.communicator.showAnimatedAlert(
                                context,
                                requireActivity(),
                                alertData,
                                binding?.lottieAnimationView
                            )
                            Unit
                        }
                    if (shownWithAnimation == null) {
                        // The kit's alert dialog; no cancel or dismiss handling of its own.
                        context?.let { ctx ->
                            AlertDialogFactory.createAndShow(
                                data.actionData as? AlertData,
                                ctx,
                                { buttonData: ButtonData? -> handleAlertClickAction(buttonData?.clickAction) },
                                null,
                                null
                            )
                        }
                    }
                }
            }
            // On success the unlock button switches to its unlocked state; on failure its track
            // comes back. Both act on whichever unlockButton is set when the response arrives.
            actionType == "api_call_on_tap" -> {
                ApiCallUtils.makeApiCall(
                    requestTag,
                    actionData as? ApiCallActionData,
                    weakContext = WeakReference(activity),
                    androidContext = requireContext(),
                    listener = object : ApiCallActionListener {
                        override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                            handleFailureUnlockButton()
                        }

                        override fun onStarted() {}

                        override fun onSuccess(response: ApiCallActionResponse?) {
                            unlockButton?.binding?.let {
                                it.unlockTrack.visibility = View.GONE
                                it.unlockedContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                )
            }
            // New snippets go right after the anchor snippet. An empty list or a missing anchor
            // does nothing, and items already in the adapter are skipped. For example, with the
            // anchor at index 4 and three new items, none of them present, the items land at 5, 6
            // and 7.
            actionType == "add_snippets" -> {
                val addSnippetData = actionData as? AddSnippetItemActionData
                if (addSnippetData != null) {
                    val items = addSnippetData.items?.takeIf { it.isNotEmpty() }
                    if (items != null) {
                        val anchorIndex = adapter?.items?.indexOfFirst { item ->
                            item is SnippetIdProvider && item.id == addSnippetData.anchorSnippetID
                        } ?: -1
                        if (anchorIndex == -1) return
                        val curatedItems = com.google.android.gms.internal.measurement.v.a?.curateSnippets(items)
                        val newItems = ArrayList<UniversalRvData>()
                        curatedItems?.forEach { item ->
                            val existingIndex = adapter?.items?.indexOf(item)
                            if (existingIndex != null && existingIndex == -1) {
                                newItems.add(item)
                            }
                        }
                        // Nothing is added when curatedItems is null. When it is not null, only
                        // the items collected in newItems are inserted.
                        if (curatedItems != null) {
                            adapter?.addAll(anchorIndex + 1, newItems)
                        }
                    }
                }
            }
            // For each id, the first item with that id is removed from the list, and the matching
            // ticket is dropped from the order request's "order" list and from selectedItemsMap.
            // An id with no matching item leaves the order untouched.
            actionType == "remove_snippets" -> {
                (actionData as? RemoveSnippetItemActionData)?.snippetIds?.forEach { removedId ->
                    adapter?.items?.let { items ->
                        val index = items.indexOfFirst { (it as? SnippetIdProvider)?.id == removedId }
                        if (index >= 0 && index < (adapter?.items?.size ?: 0)) {
                            adapter?.removeItem(index)
                            val model = getCartViewModel()
                            val orderList = model.orderRequestMap["order"] as? MutableList<RefreshGenericCartData.SelectedTicketItemsData>
                            val selectedItem = orderList?.firstOrNull { it.key == removedId }
                            selectedItem?.let { orderList.remove(it) }
                            model.selectedItemsMap.remove(removedId)
                        }
                    }
                }
            }
            else -> {
                // Any other action type goes to the communicator's resolver, with this activity
                // and this context.
                ZCommonsInitializer.communicator.resolveAction(
                    data,
                    activity,
                    context = context,
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
        }
    }

    // Restores the unlock button after a failed api call.
    private fun handleFailureUnlockButton() {
        // The empty handler swallows any error in the coroutine. The view change runs on the main
        // thread, and lifecycleScope cancels the work if the fragment is destroyed first.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        lifecycleScope.launch(exceptionHandler + Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                unlockButton?.binding?.let {
                    it.unlockTrack.visibility = View.VISIBLE
                    it.unlockedContainer.visibility = View.GONE
                }
            }
        }
    }

    // The snippets' stepper callbacks: true adds one, false takes one away.
    fun handleStepperIncrement(snippetData: Any?, isIncrement: Boolean) =
        handleStepperIncrementDecrement(snippetData, isIncrement)

    /**
     * An isStepper of true adds one, false removes one, and null does nothing. The snippet must
     * carry both stepper data and an id. Priced steppers, meaning UpdatePriceActionData with a
     * count above zero, show the prefix plus the total and skip the click action. Other steppers
     * send a blank text and fire the click action with the new count.
     */
    fun handleStepperIncrementDecrement(snippetData: Any?, isStepper: Boolean?, type: String = "") {
        if (isStepper != null && snippetData is SnippetStepperHolder && snippetData is SnippetIdProvider) {
            val stepperData = snippetData.snippetStepperData
            val stepperClickAction = stepperData?.clickAction?.actionData
            // The count is not held at zero: a decrement from 0 gives -1, which then takes the
            // unpriced path.
            val count = (snippetData.snippetStepperData?.count ?: 0).let { if (isStepper) it + 1 else it - 1 }

            val prefixText: String
            val price: Double
            val shouldTriggerClickAction: Boolean
            if (stepperClickAction is UpdatePriceActionData && count > 0) {
                price = stepperClickAction.unitPrice ?: 0.0
                // For example, a unit price of 150.0 with the count going from 2 to 3 shows the
                // prefix followed by formatPrice(450.0).
                prefixText = "${stepperClickAction.prefixText}${PriceUtils.formatPrice(count * price)}"
                shouldTriggerClickAction = false
            } else {
                prefixText = " "
                price = 0.0
                shouldTriggerClickAction = true
            }

            // Falls back to the option container that holds this snippet.
            val index = adapter?.items
                ?.indexOfFirst { data -> data is SnippetIdProvider && data.id == snippetData.id }
                ?.takeIf { it > -1 }
                ?: adapter?.items?.indexOfFirst { data ->
                    data is OptionsContainer && data.containsOptions == true &&
                        data is NestedItemsHolder &&
                        data.any { item -> item is SnippetIdProvider && item.id == snippetData.id }
                }
                ?: -1

            // An item nested in a container is reached through a BridgePayload whose predicate
            // picks the child by id, while a top-level item gets the stepper payload directly. A
            // price of zero or less sends no text.
            if (index > -1) {
                if (price <= 0.0) {
                    if (adapter?.getItem(index) is NestedItemsHolder) {
                        adapter?.notifyItemChanged(
                            index,
                            BridgePayload(
                                { item: Any? -> item is SnippetIdProvider && item.id == snippetData.id },
                                StepperUpdatePayload(null, count)
                            )
                        )
                    } else {
                        adapter?.notifyItemChanged(index, StepperUpdatePayload(null, count))
                    }
                } else {
                    if (adapter?.getItem(index) is NestedItemsHolder) {
                        adapter?.notifyItemChanged(
                            index,
                            BridgePayload(
                                { item: Any? -> item is SnippetIdProvider && item.id == snippetData.id },
                                StepperUpdatePayload(prefixText, count)
                            )
                        )
                    } else {
                        adapter?.notifyItemChanged(index, StepperUpdatePayload(prefixText, count))
                    }
                }

                // The limit config can fire an extra action when the new count equals its reach
                // count, separately for increments and decrements. These actions are dispatched
                // with no snippet data, so they cannot recurse back into stepper handling.
                val nthClickAction = stepperData?.limitConfigData
                val incrementClickAction = nthClickAction?.nthClickAction?.incrementClickAction
                val decrementClickAction = nthClickAction?.nthClickAction?.decrementClickAction
                if (isStepper && incrementClickAction != null && count == incrementClickAction.reachCount) {
                    handleClickAction(incrementClickAction.clickAction, type, 0, "", null, false)
                }
                if (!isStepper && decrementClickAction != null && count == decrementClickAction.reachCount) {
                    handleClickAction(
                        decrementClickAction.clickAction,
                        type,
                        0, "",
                        null,
                        false
                    )
                }
                // The click is tracked before its action runs, and the snippet id goes along so
                // that a cart refresh can show a loader on this snippet.
                if (shouldTriggerClickAction && stepperData != null) {
                    stepperData.clickAction?.let { clickAction ->
                        snippetData.id?.let { id ->
                            AtomicUiKit.dataTrackerProvider?.trackClick(stepperData)
                            handleClickAction(
                                clickAction,
                                type,
                                count,
                                id
                            )
                        }
                    }
                }
                // Secondary actions run on every step, priced or not, each with the new count and
                // the snippet id.
                stepperData?.secondaryClickActions?.forEach { action ->
                    snippetData.id?.let { id ->
                        handleClickAction(
                            action,
                            type,
                            count,
                            id
                        )
                    }
                }
            }
        }
    }

    /**
     * Any running timer is cancelled and replaced. The end time is stamped as now plus the
     * duration, and onResume later compares against it. A null duration leaves no timer and an end
     * time of now. For example, a 60 000 ms duration started at 0 ends at 60 000, ticks every 1
     * 000 ms and then calls onTimerCompleted.
     */
    fun initTimerForDuration(timerData: TimerSnippetData?) {
        timer?.cancel()
        timer = null
        val timerConfig = timerData?.timerConfig
        if (timerConfig != null) {
            timerConfig.timerEndTime = System.currentTimeMillis() + (timerData.timerConfig?.timerDuration ?: 0L)
        }
        timerData?.timerConfig?.timerDuration?.let { duration ->
            timer = AdapterCountDownTimer(
                timerData,
                duration,
                1000L,
                ::onTimerCompleted,
                adapter
            ).also { it.start() }
        }
    }

    /**
     * The overlay gets size type 5, and this page's background colour is written into the data
     * before the data is set. With overlay type 1 the list is also cleared.
     */
    open fun setOverlay(data: NitroOverlayData?) {
        binding?.nitroOverlay?.apply {
            sizeType = 5
            data?.backgroundColor = getOverlayBackgroundColor()
            setItem(data)
        }
        if (data != null && data.overlayType == 1) {
            adapter?.clearData()
        }
    }

    /**
     * Lists are walked item by item. An api call covers the page with the shimmer while it runs,
     * and everything else goes to the resolver.
     */
    fun handleAlertClickAction(data: ActionItemData?) {
        val actionData = data?.actionData
        if (actionData is List<*>) {
            actionData.forEach { item ->
                (item as? ActionItemData)?.let { handleAlertClickAction(it) }
            }
        } else if (actionData is ApiCallActionData) {
            ApiCallUtils.makeApiCall(
                requestTag,
                actionData,
                weakContext = WeakReference(activity),
                androidContext = requireContext(),
                listener = object : ApiCallActionListener {
                    override fun onStarted() {
                        toggleShimmer(true)
                    }

                    override fun onSuccess(response: ApiCallActionResponse?) {
                        val actionList = response?.successActionList
                        for (item in actionList.orEmpty()) {
                            // If any success action is dismiss_page, the method returns and the
                            // shimmer is left shown. Otherwise the shimmer is hidden.
                            if (item.actionType == "dismiss_page") {
                                return
                            }
                        }
                        toggleShimmer(false)
                    }

                    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                        toggleShimmer(false)
                    }
                }
            )
        } else {
            ZCommonsInitializer.communicator.resolveAction(
                data,
                activity,
                context = context,
                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        }
    }

    override fun isReady(): Boolean {
        // Bottom-sheet carts answer false and all other pages answer true.
        return this.initModel?.pageType != "bottomSheet"
    }

    /**
     * This walks nested action lists depth first. Only ApiCallActionData receives the id, and any
     * other action type is left alone. An existing selected_option_id entry is replaced by the new
     * one.
     */
    private fun addSelectedOptionId(actionItemData: ActionItemData, id: String) {
        val actionData = actionItemData.actionData
        if (actionData is List<*>) {
            actionData.forEach { actionItem ->
                (actionItem as? ActionItemData)?.let {
                    addSelectedOptionId(it, id)
                }
            }
        } else if (actionData is ApiCallActionData) {
            // The payload is a read-only map: the option id goes in on a copy.
            actionData.additionalPayload = (actionData.additionalPayload ?: emptyMap()) + ("selected_option_id" to id)
        }
    }

    /**
     * The location holder is built over the bottom sticky snippet's root, with
     * CartLocationListener taking this fragment for its callbacks. The toolbar's back arrow goes
     * through the activity's back handling.
     */
    open fun setupLocationView() {
        binding?.bottomStickySnippet?.root?.let {
            locationVH = CartLocationVH(it, CartLocationListener(this))
        }
        binding?.toolbarArrowBack?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * On a page with options, checkout is enabled only when the selected ticket quantities add up
     * to a non-zero total. Values that are not integers count as 0. For example, "2" and "0" sum
     * to 2 and enable it, while "0" alone or no selection disables it. Pages without options
     * always enable it.
     */
    fun updateCheckoutButtonState(data: UniversalRvData?) {
        val containsOptions = (data as? OptionsContainer)?.containsOptions ?: false
        if (containsOptions) {
            val selectedOptions = getCartViewModel().selectedItemsMap.values.mapNotNull {
                it.requestBodyData as? RefreshGenericCartData.SelectedTicketItemsData
            }
            var selectedCount = 0
            for (option in selectedOptions) {
                selectedCount += option.value?.toIntOrNull() ?: 0
            }
            binding?.customCartButton?.setButtonEnabled(selectedCount != 0)
        } else {
            binding?.customCartButton?.setButtonEnabled(true)
        }
    }

    /**
     * The host activity implements this interface. onDismiss calls onCartDismissed, and only when
     * the activity is a CartCallbacks.
     */
    interface CartCallbacks {
        fun onCartDismissed()
        fun onActionItemClicked(actionData: ActionItemData?)
        // The page's latest action, which the host keeps for its back presses.
        fun onCartAction(data: ActionItemData?)
    }

}
