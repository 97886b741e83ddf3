/*
 * Shows a cart page, either as a bottom sheet or full screen, as a list of snippets fed by the
 * view model. Each snippet tap goes through handleClickAction. The data chain is built lazily in a
 * fixed order: the data fetcher, then the repository, then the payment helper, then the view
 * model. Each link is built from initModel, which onCreateView reads from the arguments, so
 * anything first read before that point is built with a null init model and keeps it. A stepper
 * tap updates its row in place through a payload and then sends out its actions. Activity results
 * either set a new location and refetch the cart, or go to the payment helper.
 */
package com.zomato.cartkit.basecart

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.anim.DineActionViews
import com.zomato.android.zcommons.baseClasses.BackHandleChecker
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.PriceUtils
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.android.zcommons.utils.createSnippetRenderers
import com.zomato.cartkit.genericcartV2.GenericCartDataFetcher
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.cartkit.genericcartV2.GenericCartPaymentHelper
import com.zomato.cartkit.genericcartV2.GenericCartPaymentHelperImpl
import com.zomato.cartkit.genericcartV2.GenericCartRepository
import com.zomato.cartkit.genericcartV2.GenericCartSpacingConfig
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZSwitch
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.StepperPayload
import com.zomato.ui.lib.data.interfaces.StepperSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.UpdatePriceActionData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.BottomSheetStyler
import com.zomato.ui.lib.utils.ListAnimationHelper
import com.zomato.ui.lib.utils.rv.viewrenderer.CheckBoxRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZV2ResCardViewRendererType12
import java.lang.ref.WeakReference

/**
 * Also acts as a BackHandleChecker: isReady reports whether this page is ready to handle back,
 * which it is unless it is shown as a bottom sheet.
 */
class BaseCartFragment : CommonsKitBottomSheetProviderFragment(), BackHandleChecker {

    private var rootView: View? = null
    private var header: ViewGroup? = null
    private var bottomStickySnippet: View? = null
    var recyclerView: RecyclerView? = null
    internal var adapter: UniversalAdapter? = null
    private var shimmerView: View? = null
    private var closeButtonContainer: View? = null
    private var dataContainer: View? = null
    private var customCartButton: ZButton? = null
    private var genericButtonContainer: View? = null
    internal var noCvvFlowContainer: FrameLayout? = null
    private var toolbarTitle: ZTextView? = null
    private var toolbarButton: ZButton? = null
    internal var genericCartButton: GenericCartButton? = null
    private var nitroOverlay: View? = null
    private var toolbarArrowBack: View? = null
    private var payBillAnimContainer: View? = null
    private var locationViewHolder: CartLocationVH? = null
    internal var initModel: GenericCartInitModel? = null
    internal var handler: Handler? = null
    private var bgShadow: View? = null
    /**
     * Set by eventSubscriber whenever a cart event arrives on the EventBus.
     */
    private var hasPendingRefresh: Boolean = false

    /**
     * Resolved once, when the fragment is constructed, through ResourceUtils rather than through
     * the view's context.
     */
    internal val size100 : Int = ResourceUtils.getDimensionPixelOffset2(R.dimen.size_100)
    private val spacingBase : Int = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
    private val spacingFemto : Int = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_femto)
    /**
     * Built on first read and captures initModel as it is at that moment, so it must not be read
     * before onCreateView has filled initModel.
     */
    private val dataFetcher : BaseCartDataFetcher by lazy {
        GenericCartDataFetcher(
            commonsKitTag,
            initModel
        )
    }
    /**
     * The cast holds because dataFetcher above is always created as a GenericCartDataFetcher.
     */
    private val repository : BaseCartRepository by lazy {
        GenericCartRepository(
            commonsKitTag,
            dataFetcher as GenericCartDataFetcher
        )
    }

    /**
     * Holds the context through a WeakReference taken on first read, so it sees null if first read
     * while the fragment is detached.
     */
    private val paymentHelper : GenericCartPaymentHelper by lazy {
        GenericCartPaymentHelperImpl(
            commonsKitTag,
            WeakReference(context),
            repository as GenericCartRepository
        )
    }

    /**
     * The view model is scoped to this fragment. The factory runs only when the store has no model
     * yet; otherwise the existing model is returned and this repository and helper are not passed
     * to it.
     */
    val viewModel : BaseCartViewModel? by lazy {
        ViewModelProvider(
            this,
            BaseCartViewModel.CartViewModelFactory(repository, paymentHelper, initModel)
        ).get(BaseCartViewModel::class.java)
    }

    /**
     * Gives the base class this fragment's view model as its contract.
     */
    override fun createCommonsKitView(): CommonsBaseViewModelContract? = viewModel

    /**
     * Updates the stepper of [data] by one step and fires its click actions for the new count.
     */
    fun handleStepperClick(data: InteractiveBaseSnippetData?, isIncrement: Boolean) {
        if (data is StepperSnippetData && data is IdentifiableData) {
            val snippetStepperData = data.getSnippetStepperData()
            val actionData = snippetStepperData?.clickAction?.actionData
            // A stepper with no count is treated as having a count of 0.
            val currentCount = data.getSnippetStepperData()?.count ?: 0
            var shouldTriggerClickAction = true
            val newCount = if (isIncrement) currentCount + 1 else currentCount - 1
            var unitPrice = 0.0
            var priceText = " "
            // Price steppers update only their own row. For example, with a unit price of 120.0
            // and a count of 2, an increment gives newCount 3 and the text prefixText plus the
            // formatted 360.0, and the primary click action is held back. If newCount is 0 or
            // less, this branch is skipped, so the row gets no price text and the primary action
            // does fire.
            if (actionData is UpdatePriceActionData && newCount > 0) {
                unitPrice = actionData.unitPrice ?: 0.0
                priceText = actionData.prefixText + PriceUtils.formatPrice(newCount * unitPrice)
                shouldTriggerClickAction = false
            }
            // Finds the row by id. The position is -1 when there is no adapter or no matching id,
            // and in that case nothing is updated and no action runs.
            val position = adapter?.items?.indexOfFirst {
                it is IdentifiableData && it.id == data.id
            } ?: -1
            if (position > -1) {
                // A unit price of 0 or less covers two cases: a stepper that is not a price
                // stepper, and a price stepper whose unit price is null or zero. Both get a
                // payload with no text and only the new count.
                if (unitPrice <= 0.0) {
                    adapter?.notifyItemChanged(position, StepperPayload(null, newCount))
                } else {
                    adapter?.notifyItemChanged(position, StepperPayload(priceText, newCount))
                }
                // The primary action runs only for steppers that are not price updates and only
                // when the snippet has an id. The tap is tracked first if atomicProvider is set.
                if (shouldTriggerClickAction && snippetStepperData != null) {
                    snippetStepperData.clickAction?.let { clickAction ->
                        data.id?.let { id ->
                            if (atomicProvider != null) {
                                UIKitDataTrackerProviderImpl.trackStepperClick(snippetStepperData)
                            }
                            handleClickAction(clickAction, stepperCount = newCount, snippetId = id)
                        }
                    }
                }
                // Secondary actions run whenever the row was found, including for price updates,
                // and each one is given the new count and the snippet id.
                snippetStepperData?.secondaryClickActions?.forEach { secondaryAction ->
                    data.id?.let { id ->
                        handleClickAction(secondaryAction, stepperCount = newCount, snippetId = id)
                    }
                }
            }
        }
    }

    fun handleClickAction(
        actionItemData: ActionItemData?,
        defaultFormValue: String = "",
        stepperCount: Int = 0,
        snippetId: String = ""
    ) {
        // A null action item is ignored.
        if (actionItemData == null) return
        val actionData = actionItemData.actionData
        when {
            // The refresh listener carries the form value, stepper count and snippet id, so the
            // refresh callback can act on the snippet that started it.
            actionItemData.actionType == "refresh_pages" -> {
                CommunicatorHolder.communicator.refreshPages(
                    actionItemData,
                    RefreshCartListener(this, defaultFormValue, stepperCount, snippetId)
                )
            }
            // This action type is handled here only when actionData is an ActionData. Otherwise it
            // falls through to the generic resolver at the end.
            actionItemData.actionType == "verify_primary_number" && actionData is ActionData -> {
                CommunicatorHolder.communicator.verifyPrimaryNumber(activity)
            }
            actionItemData.actionType == "place_order" -> {
                viewModel?.onPlaceOrderButtonClicked()
            }
            // Closes the page first. If the nested actionData is itself an ActionItemData, it is
            // then handled again through this method with the default arguments.
            actionItemData.actionType == "dismiss_page" -> {
                CommonsViewUtils.closeFragment(this)
                (actionData as? ActionItemData)?.let { handleClickAction(it) }
            }
            // The cast gives null when actionData is not an ApiCallActionData, and the call's
            // result goes to UnlockButtonApiCallback. Like the branch below, this one needs an
            // attached fragment, because requireContext throws otherwise.
            actionItemData.actionType == "api_call_on_tap" -> {
                ApiRequestHelper.makeApiCall(
                    commonsKitTag,
                    actionData as? ApiCallActionData,
                    context = requireContext(),
                    activityRef = WeakReference(activity),
                    listener = UnlockButtonApiCallback(this)
                )
            }
            else -> {
                // Every other action type is handed to the shared resolver.
                CommunicatorHolder.communicator.resolveActionItem(
                    actionItemData,
                    context = requireContext(),
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container. Each lookup below gives null if the layout
        // lacks that id.
        rootView = inflater.inflate(R.layout.base_cart_fragment, container, false)
        recyclerView = rootView?.findViewById(R.id.recycler_view)
        header = rootView?.findViewById(R.id.header)
        closeButtonContainer = rootView?.findViewById(R.id.closeButtonContainer)
        shimmerView = rootView?.findViewById(R.id.shimmerView)
        bottomStickySnippet = rootView?.findViewById(R.id.bottom_sticky_snippet)
        noCvvFlowContainer = rootView?.findViewById(R.id.noCvvFlowContainer)
        customCartButton = rootView?.findViewById(R.id.customCartButton)
        dataContainer = rootView?.findViewById(R.id.dataContainer)
        toolbarTitle = rootView?.findViewById(R.id.toolbarTitle)
        toolbarButton = rootView?.findViewById(R.id.toolbarButton)
        genericCartButton = rootView?.findViewById(R.id.genericCartButton)
        nitroOverlay = rootView?.findViewById(R.id.nitroOverlay)
        toolbarArrowBack = rootView?.findViewById(R.id.toolbar_arrow_back)
        payBillAnimContainer = rootView?.findViewById(R.id.payBillAnimContainer)
        rootView?.findViewById<LinearLayout>(R.id.ll_icons)
        genericButtonContainer = rootView?.findViewById(R.id.genericButtonContainer)
        rootView?.findViewById<LinearLayout>(R.id.bottomContainer)
        rootView?.findViewById<ZTextView>(R.id.bottom_input_container_title)
        rootView?.findViewById<ZSwitch>(R.id.bottom_input_container_toggle)
        bgShadow = rootView?.findViewById(R.id.bg_shadow)
        // The init model is read here from the "init_model" argument, and the lazy data chain
        // above depends on it being set.
        initModel = arguments?.getSerializable("init_model") as? GenericCartInitModel
        // The same eventSubscriber instance is unsubscribed in onDestroy.
        EventBus.getDefault().subscribe(com.zomato.android.zcommons.utils.CommonsEvents.cartEvent, eventSubscriber)
        // The common snippet renderers plus three page-specific renderers, whose listeners each
        // hold this fragment.
        adapter = UniversalAdapter(
            createSnippetRenderers(
                object : BaseCommonsSnippetInteraction(commonsKitTag, requireActivity()) {},
                arrayListOf(
                    CheckBoxRenderer(CheckBoxListener(this)),
                    EmptySnippetVR(),
                    ZV2ResCardViewRendererType12(ResCardListener(this))
                )
            )
        )

        recyclerView?.let { rv ->
            with(rv) {
                // A grid layout manager whose span sizes come from SpanSizeProvider over this
                // fragment.
                layoutManager = SpanLayoutConfigGridLayoutManager(
                    rv.context,
                    spanSizeProvider = SpanSizeProvider(this@BaseCartFragment)
                )
                // Qualified because inside with(rv) a bare adapter would mean the RecyclerView's
                // own property.
                adapter = this@BaseCartFragment.adapter

                ListAnimationHelper.applyLayoutAnimation(R.anim.layout_animation_slide_from_bottom,this)
                // Both decorations read items from the adapter, so they are added only when it
                // exists. Spacing is added first, then SnippetHelper separators that use the loose
                // spacing and the grey_100 colour.
                this@BaseCartFragment.adapter?.let { ad ->
                    this.addItemDecoration(
                        SpacingItemDecoration(
                            GenericCartSpacingConfig(
                                ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_page_side),
                                ad
                            )
                        )
                    )
                    this.addItemDecoration(
                        SnippetHelper(
                            SnippetLayoutConfigProvider(ad, this),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
                            ResourceUtils.getColorCompat(context, R.color.sushi_grey_100),
                            context
                        )
                    )
                }
            }
        }

        // The location row is bound to the bottom sticky view, with callbacks going to this
        // fragment.
        bottomStickySnippet?.let {
            locationViewHolder = CartLocationVH( it,CartLocationCallback(this))
        }

        // The back arrow does the same as the system back press on the host activity.
        toolbarArrowBack?.setOnClickListener { activity?.onBackPressed() }

        return rootView
    }

    /**
     * Looks up its views inside payBillAnimContainer on first read and caches them, so it must
     * first be read after onCreateView.
     */
    val dineActionAnimationHelper: DineActionViews by lazy {
        DineActionViews(WeakReference(payBillAnimContainer?.findViewById<ZTextView>(R.id.dineActionProgressTitle)),
            WeakReference(payBillAnimContainer?.findViewById<ZProgressBar>(R.id.dineActionProgressBar)),
            WeakReference(payBillAnimContainer?.findViewById<ZButton>(R.id.dineActionProgressCancel)), WeakReference(genericCartButton), WeakReference(payBillAnimContainer))
    }

    /**
     * Created when the fragment is constructed, so it already exists when onCreateView subscribes
     * it. It only raises the refresh flag, and any other event is ignored.
     */
    private val eventSubscriber = Observer<Any> { event ->
        if (com.zomato.android.zcommons.utils.CommonsEvents.cartEvent == event) {
            hasPendingRefresh = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unsubscribe(com.zomato.android.zcommons.utils.CommonsEvents.cartEvent, eventSubscriber)
    }

    /**
     * Drops callbacks still queued on the handler before the views go away, then clears the
     * reference.
     */
    override fun onDestroyView() {
        handler?.apply {
            removeCallbacksAndMessages(null)
            handler = null
        }
        super.onDestroyView()
    }

    /**
     * When cart data exists, a "closed" page event is tracked before the dialog is dismissed.
     * Afterwards, the host activity is told if it implements CartCloseListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel?.let { model ->
            val response = model.getCartData()
            if (response != null && v.a != null) {
                UIKitDataTrackerProviderImpl.trackPageEvent(response, "closed")
            }
        }
        super.onDismiss(dialog)
        (activity as? CartCloseListener)?.onDismissed()
    }

    /**
     * Returns false only for the "bottomSheet" page type. It returns true for any other type, and
     * also when initModel is null.
     */
    override fun isReady(): Boolean = (initModel?.pageType != "bottomSheet")

    /**
     * The location branch matches only with RESULT_OK, non-null data and the location extra. If
     * that extra is not a ZomatoLocation, nothing happens and the result does not reach the
     * payment helper. Every other result goes to the payment helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Result carrying a newly selected location
            requestCode == 17011 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra_zomato_location") -> {
                val location: ZomatoLocation? =
                    data.extras?.getSerializable("extra_zomato_location") as? ZomatoLocation
                location?.let {
                    (repository as? GenericCartRepository)?.updateLocation(it)
                    // The location is stored in the repository before the refetch, so the new
                    // fetch uses it.
                    viewModel?.fetchCart()
                }
            }
            else -> viewModel?.paymentHelper?.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom sheet mode sizes the overlay to 95% of the screen height. For example, a 2000 px
        // screen gives 1900. It also styles the sheet so the close button dismisses it, and rounds
        // the corners of the no-CVV container by the base spacing. Full-screen mode instead clears
        // the dim behind the dialog.
        if (initModel?.pageType == "bottomSheet") {
            nitroOverlay?.apply {
                layoutParams = layoutParams.apply {
                    height = (ViewUtils2.getAppScreenHeight() * 0.95f).toInt()
                }
            }
            BottomSheetStyler.setupBottomSheetContent(dialog, dataContainer, closeButtonContainer, closeButtonContainer?.findViewById<ZIconFontTextView>(R.id.closeButton)) {
                dismiss()
            }
            ViewUtils2.applyClipOutline(ResourceUtils.getDimension3(R.dimen.sushi_spacing_base), Gravity.NO_GRAVITY, noCvvFlowContainer)
        } else {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Added each time a view is created.
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Pairs header data with an offset.
     */
    data class HeaderHelperData(
        val headerData: HeaderData?,
        val offset: Int?
    )

    // The cart's view model and views under the names its observers and handlers read.
    fun getCartViewModel(): BaseCartViewModel? = viewModel

    val cartInitModel: GenericCartInitModel?
        get() = initModel

    val headerContainer: ViewGroup?
        get() = header

    val headerTitle: ZTextView?
        get() = toolbarTitle

    val headerButton: ZButton?
        get() = toolbarButton

    val bottomStickyContainer: View?
        get() = bottomStickySnippet

    val rootBackground: View?
        get() = rootView

    val locationView: CartLocationVH?
        get() = locationViewHolder

    // The page's own bottom button and the generic cart button container it stands in for.
    val actionButton: ZButton?
        get() = customCartButton

    val bottomView: View?
        get() = genericButtonContainer

    // Set once the list's entry animation has run, so a refetch doesn't replay it.
    var layoutAnimated = false

    // The cross button closes the cart like a back press.
    fun onCrossButtonClicked() {
        dismiss()
    }

    // What the header is drawn from after a fetch: the header data and the list's top offset.
    data class HeaderState(
        val headerData: HeaderData?,
        val offset: Int?
    )

    data class HeaderState2(
        val headerData: HeaderData?,
        val offset: Int?
    )

    /**
     * Implemented by the host activity to learn when the cart closes. onDismiss calls onDismissed.
     */
    interface CartCloseListener {
        fun onDismissed()
        fun onCancelled()
    }

    /**
     * One listener instance for the fragment's lifetime, added to the list in onViewCreated.
     */
    private val scrollListener = BaseCartScrollListener()

    class BaseCartScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }

        // Passes state changes on to the base listener.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

    }
}
