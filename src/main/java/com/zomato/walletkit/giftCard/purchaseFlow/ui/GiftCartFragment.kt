/*
 * Shows a gift card cart screen: a fragment that binds its views, gets a GiftCartViewModelImpl
 * scoped to itself, and turns each stream it observes on that view model into a UI change or an
 * activity-level action. Data flows in one direction. onViewCreated hands the request from the
 * arguments to the view model, observes its streams, then calls handleRefresh. Snippet clicks and
 * activity results go back through handleAction and handleActivityResult. Two event bus listeners
 * live from onCreate to onDestroy, while handlers and the progress animation helper belong to one
 * view and are reset in onDestroyView.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.zcommons.anim.DineActionViews
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.dateRangePicker.ClearClickListener
import com.zomato.android.zcommons.genericbottomsheet.FragmentCallbackDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.MultiTargetObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.chatsdk.activities.MultiActionObserver
import com.zomato.chatsdk.activities.TypedObserverDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.view.FragmentResultObserver
import com.zomato.library.locations.address.v2.views.SearchEventConsumer
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.giftCard.GiftCardEvent
import com.zomato.walletkit.giftCard.GiftCardPaymentEvent
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardPurchaseActions
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl
import com.zomato.walletkit.wallet.utils.handleDeeplink
import com.zomato.walletkit.wallet.utils.resolveAction
import java.lang.ref.WeakReference

/**
 * View fields are nullable and filled only in onViewCreated, so each use goes through a safe call
 * and is skipped before a view exists.
 */
class GiftCartFragment : BaseFragment(), BackStackAwareFragment {
    internal var headerLayout: LinearLayout? = null
    private var backArrow: ZIconFontTextView? = null
    private var headerTitle: ZTextView? = null
    private var payBillAnimContainer: View? = null
    internal var cartButton: GenericCartButton? = null

    /**
     * Read from the x-service-type argument in onViewCreated. The adapter and the resolveAction
     * and handleDeeplink calls assert it non-null, so the fragment relies on that argument being
     * set, as newInstance does.
     */
    internal var serviceType: String? = null
    private var requestData: GiftCartRequestData? = null
    internal var recyclerView: ZTouchInterceptRecyclerView? = null
    private var errorText: ZTextView? = null
    private var refreshProgressContainer: LinearLayout? = null
    internal var isActive: Boolean = false
    internal var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    internal var cartButtonContainer: LinearLayout? = null
    private var processingPaymentText: ZTextView? = null
    private var paymentSuccessView: View? = null

    /**
     * Created anew each time a successful payment with a title arrives. onDestroyView drops its
     * pending posts so the 2000 ms success action does not run against a destroyed view.
     */
    private var handler: Handler? = null
    /**
     * onDestroyView removes its pending work and nulls it.
     */
    internal var delayedHandler: Handler? = null

    // A closed no-cvv flow reloads the cart (after a short delay, see the observer).
    fun refreshCart() {
        viewModel?.refreshCart()
    }
    internal var noCvvFlowContainer: FrameLayout? = null
    /**
     * Set in onViewCreated; while it is null, every call made through it is skipped.
     */
    internal var viewModel: GiftCardPurchaseActions? = null
    private var bgShadowView: View? = null

    override fun onBecameTop() {
        view?.setOnApplyWindowInsetsListener(CartWindowInsetsListener(this))

        // Only an activity implementing StatusBarConfigUtils gets the light status bar; any other
        // host is left unchanged.
        val listenerActivity = activity?.let { it as? StatusBarConfigUtils }
        listenerActivity?.setStatusBarConfig(StatusBarConfig.LIGHT, activity)
    }

    /**
     * Nothing is done when the stack changes; only becoming top re-applies the insets listener and
     * the status bar.
     */
    override fun onStackChanged() {
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Every result goes to the view model whatever its request code; no filtering happens
        // here.
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gift_cart, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate rather than onViewCreated, so the listeners span the whole
        // fragment and not each view; onDestroy removes both. Both listener fields are initialised
        // at construction, before this runs, even though they are declared further down.
        EventBus.subscribe(GiftCardEvent, cardEventListener)
        EventBus.subscribe(GiftCardPaymentEvent, paymentEventListener)
    }

    internal val adapter: UniversalAdapter by lazy {
        // If no activity is attached at first access, the fallback adapter has no renderers;
        // because the property is lazy, that choice holds for the fragment's lifetime.
        activity?.let {
            UniversalAdapter(
                InteractionUtils.getSnippetRenderers(
                    object : BaseCommonsSnippetInteraction(
                        serviceType = serviceType!!,
                        activityContext = it,
                        sourceKey = "key_interaction_source_gift_cards"
                    ) {
                        override fun onSnippetType37Clicked(
                            action: ActionItemData?,
                            data: ImageTextSnippetDataType37
                        ) {
                            // Each snippet click forwards a single click action to handleAction
                            // with false, whereas the observer-driven calls below pass true.
                            viewModel?.handleAction(data.clickAction, false)
                        }

                        override fun onTextButtonType3Clicked(data: ActionItemData?) {
                            viewModel?.handleAction(data, false)
                        }

                        override fun onTextButtonType3ButtonClicked(data: ActionItemData?) {
                            viewModel?.handleAction(data, false)
                        }

                        override fun onSnippetType37RightButtonClicked(
                            action: ActionItemData?,
                            type: ImageTextSnippetDataType37?
                        ) {
                            // The right button's action is used, not the snippet's own; a null
                            // snippet or button passes null.
                            viewModel?.handleAction(type?.rightButton?.clickAction, false)
                        }

                        override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
                            viewModel?.handleAction(data?.clickAction, false)
                        }

                        override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
                            viewModel?.handleAction(data?.rightContainer?.button?.clickAction, false)
                        }
                    }
                )
            )
        } ?: UniversalAdapter(ArrayList<Any>())

    }

    /**
     * Unsubscribes the same listener instances that onCreate subscribed, before the base class
     * tears down.
     */
    override fun onDestroy() {
        EventBus.unsubscribe(GiftCardEvent, cardEventListener)
        EventBus.unsubscribe(GiftCardPaymentEvent, paymentEventListener)
        super.onDestroy()
    }

    private val cardEventListener: SearchEventConsumer = SearchEventConsumer(this, 2)

    /**
     * Tears down only per-view state. The animation helper gets a fresh lazy so the next view
     * binds its own views rather than those of the destroyed one.
     */
    override fun onDestroyView() {
        headerLayout?.setOnApplyWindowInsetsListener(null)
        handler?.removeCallbacksAndMessages(null)
        delayedHandler?.removeCallbacksAndMessages(null)
        delayedHandler = null
        animationHelperLazy = createAnimationHelperLazy()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The keys match those newInstance writes; a missing or wrongly typed init_model yields
        // null, which is passed on as is.
        requestData = (arguments?.getSerializable("init_model")) as? GiftCartRequestData
        serviceType = arguments?.getString("x-service-type")

        headerLayout = view.findViewById(R.id.llHeader)
        backArrow = view.findViewById(R.id.toolbar_arrow_back)
        headerTitle = view.findViewById(R.id.header_title)
        errorText = view.findViewById(R.id.userErrorText)
        cartButtonContainer = view.findViewById(R.id.cartButtonContainer)
        payBillAnimContainer = view.findViewById(R.id.payBillAnimContainer)
        cartButton = view.findViewById(R.id.genericCartButton)
        recyclerView = view.findViewById(R.id.recycler_view)
        refreshProgressContainer = view.findViewById(R.id.refreshProgressContainer)
        overlay = view.findViewById(R.id.overlay)
        cartButtonContainer = view.findViewById(R.id.cartButtonContainer)
        view.findViewById<FrameLayout>(R.id.pg_failure)
        processingPaymentText = view.findViewById(R.id.processingPaymentText)
        paymentSuccessView = view.findViewById(R.id.payment_success)
        noCvvFlowContainer = view.findViewById(R.id.no_cvv_flow_container)
        bgShadowView = view.findViewById(R.id.bg_shadow)

        // Scoped to the fragment, not the view, so a recreated view reuses the same view model
        // while the observers below are registered again against the new view's lifecycle.
        viewModel = ViewModelProvider(this, GiftCartViewModelFactory(this)).get(
            GiftCartViewModelImpl::class.java
        )

        // Runs on every view creation, so the request from the arguments is handed over again
        // after each recreation.
        viewModel?.setCartRequest(requestData)

        // Each emission replaces the whole list; serviceType has already been read at this point,
        // which the lazy adapter needs when it is first built.
        viewModel?.rvItemsLD?.observeWithOwner(
            viewLifecycleOwner
        ) { adapter.replaceItems(it) }

        viewModel?.nitroOverlayLD?.observeWithOwner(
            viewLifecycleOwner,
            FragmentCallbackDispatcher(this, 2)
        )

        // The back-arrow listener is reinstalled on each header emission; a null header leaves the
        // title built from null.
        viewModel?.headerDataLD?.observeWithOwner(viewLifecycleOwner) { headerData ->
            backArrow?.setOnClickListener(ClearClickListener(this, 7))
            headerTitle?.let { textView ->
                ViewUtils2.setTextData(
                    textView,
                    ZTextData.Companion.build(35, headerData?.title)
                )
            }
        }

        viewModel?.cartButtonDataLD?.observeWithOwner(viewLifecycleOwner) {
            cartButton?.bindData(it)

        }

        viewModel?.openCardNoCvvFlow?.observeWithOwner(
            viewLifecycleOwner,
            TypedObserverDispatcher(this, 3)
        )

        viewModel?.closeCardNoCvvFlow?.observeWithOwner(
            viewLifecycleOwner,
            FragmentResultObserver(this, 2)
        )

        viewModel?.paymentSuccessfulLD?.observeWithOwner(viewLifecycleOwner) { paymentResultData ->
            val data = paymentResultData as? GiftCartPaymentStatusResponse
            // Example: a response with a non-empty paymentSuccessData title shows the success view
            // and runs successAction 2000 ms later. An empty title, a null paymentSuccessData or a
            // value that is not a GiftCartPaymentStatusResponse skips the view and handles
            // successAction at once; in the last case that action is null.
            if (data?.paymentSuccessData != null && !data.paymentSuccessData?.title.isNullOrEmpty()) {
                handler = Handler()
                paymentSuccessView?.visibility = View.VISIBLE
                paymentSuccessView?.findViewById<ZTextView>(R.id.title)?.let { title ->
                    ViewUtils2.setTextData(
                        title,
                        ZTextData.Companion.build(
                            25,
                            text = data.paymentSuccessData?.title,
                            textColorAttr = R.attr.color_text_default
                        )
                    )
                }
                handler?.postDelayed({
                    viewModel?.handleAction(data.successAction, true)
                }, 2000L)
                return@observeWithOwner
            }
            viewModel?.handleAction(data?.successAction, true)
        }

        viewModel?.paymentFailureLD?.observeWithOwner(viewLifecycleOwner) {
            paymentFailureCallback(it)
        }

        // The action goes to the view model first, then is resolved against the activity only
        // while it is attached and alive; the view model call runs either way.
        viewModel?.actionEvent?.observeWithOwner(viewLifecycleOwner) {
            viewModel?.handleAction(it, true)
            if (isAdded && activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                activity?.resolveAction(
                    it,
                    null,
                    serviceType!!
                )
            }
        }

        viewModel?.startActivityForResult?.let {
            it.observeWithOwner(
                viewLifecycleOwner, MultiTargetObserver(this, 3)
            )
        }

        // Null means no payment is running and hides the progress container; any other value shows
        // it and becomes the processing text.
        viewModel?.paymentInProgressLD?.observeWithOwner(viewLifecycleOwner) { data ->
            if (data == null) refreshProgressContainer?.visibility = View.GONE
            else {
                refreshProgressContainer?.visibility = View.VISIBLE
                ViewUtils2.setTextData(processingPaymentText, data)
            }
        }

        viewModel?.showToastLD?.observeWithOwner(viewLifecycleOwner) {
            // The view model sends the text alone; it shows as a short toast.
            showToastCallback(it?.let { message -> message to Toast.LENGTH_SHORT })
        }

        // The first emission builds the animation helper from the views present now; later
        // emissions reuse it until onDestroyView swaps the lazy.
        viewModel?.startPlaceOrderProgress?.observeWithOwner(viewLifecycleOwner) {
            animationHelperLazy.value.bind(it)
        }

        // Example: true shows the cart button container, while false or null hides it; nothing
        // changes while the fragment is detached or its activity is finishing or destroyed.
        viewModel?.loadingLD?.observeWithOwner(viewLifecycleOwner) {
            if (isAdded) {
                val activity = activity ?: return@observeWithOwner
                if (activity.isFinishing || activity.isDestroyed) {
                    return@observeWithOwner
                }
                cartButtonContainer?.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }

        viewModel?.errorLiveData?.observeWithOwner(viewLifecycleOwner) { errorMessage ->
            if (isAdded) {
                val activity = activity ?: return@observeWithOwner
                if (activity.isFinishing || activity.isDestroyed) {
                    return@observeWithOwner
                }
                errorText?.let {
                    ViewUtils2.bindTextData(
                        it,
                        ZTextData.Companion.build(
                            11,
                            errorMessage?.title,
                            textColorRes = R.color.sushi_color_white
                        )
                    )
                }
                val context = context
                // The background falls back to sushi_grey_900 when there is no context or when the
                // message's bgColor does not resolve to a colour.
                errorText?.setBackgroundColor(
                    if (context != null) ViewUtils2.getColorFromData(
                        context,
                        errorMessage?.bgColor
                    ) ?: ResourceUtils.getColor(
                        context,
                        R.color.sushi_grey_900
                    ) else ResourceUtils.getColor(context, R.color.sushi_grey_900)
                )

            }
        }

        // Only the click action of the right button is resolved; no other part of the network data
        // is used here.
        viewModel?.cartButtonNetworkDataLD?.observeWithOwner(viewLifecycleOwner) { errorData ->
            if (isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && errorData != null) {
                errorData.rightButtonData?.clickAction?.let {
                    activity?.resolveAction(
                        it,
                        null,
                        serviceType!!
                    )
                }
            }
        }

        // Opens the promo activity only when WalletKitUrls.communicator is set; otherwise the
        // emission has no effect.
        viewModel?.refreshLiveData?.observeWithOwner(viewLifecycleOwner) { model ->
            if (isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                activity?.let { activity ->
                    WalletKitUrls.communicator?.openGiftCardPromoActivity(activity, model!!)
                }
            }
        }

        // The pair carries the alert and whether the page should close. When it should, both
        // dialog callbacks go back, so either choice leaves the page, and the dialog gets a
        // context themed with AppTheme. Otherwise the activity is the context and the first
        // callback does nothing.
        viewModel?.alertDataLD?.observeWithOwner(viewLifecycleOwner) { pair ->
            val alertData = pair.first
            val closePage = pair.second
            if (isAdded) {
                if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) return@observeWithOwner
                activity?.let { activity ->
                    if (closePage) {
                        AlertDialogFactory.showWithOptions(
                            alertData,
                            AppThemeHelper.createThemedContext(
                                R.style.AppTheme,
                                context
                            ),
                            { CommonsViewUtils.handleBackPress(this) },
                            { CommonsViewUtils.handleBackPress(this) }
                        )
                    } else AlertDialogFactory.showWithOptions(
                        alertData,
                        activity,
                        dismissAlertCallback,
                        null
                    )
                }
            }
        }

        // Both halves of the pair go to handleDeeplink together with the live activity and the
        // service type.
        viewModel?.triggerDeeplinkLD?.observeWithOwner(viewLifecycleOwner) { pair ->
            if (isAdded) {
                val activity = activity ?: return@observeWithOwner
                if (activity.isFinishing || activity.isDestroyed) return@observeWithOwner
                handleDeeplink(
                    pair.first,
                    activity,
                    pair.second,
                    serviceType!!
                )
            }
        }

        // A null action is ignored; any other action is resolved only while the activity is alive.
        viewModel?.clickActionLD?.observeWithOwner(viewLifecycleOwner) {
            it?.let {
                if (isAdded) {
                    activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.resolveAction(
                                it,
                                null,
                                serviceType!!
                            )
                        }
                    }
                }
            }
        }

        viewModel?.finishPageLD?.observeWithOwner(viewLifecycleOwner) {
            finishPageCallback()
        }

        // The payment part of the cart button is drawn 5% larger, with macro spacing on the left
        // and femto spacing on the other three sides; microPadding holds the femto value as it
        // stands.
        cartButton?.findViewById<View>(R.id.cl_cart_payment)?.let {
            it.scaleX = 1.05f
            it.scaleY = 1.05f
            val microPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            it.setPadding(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                microPadding,
                microPadding,
                microPadding,
            )
        }

        recyclerView?.itemAnimator = GiftCardItemAnimator()

        // Span sizes come from GiftCartSpanSizeLookup, which receives this fragment.
        recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(context, spanSizeLookup = GiftCartSpanSizeLookup(this)).also {
                // Its rows go back to the shared pool when the list detaches, as the other list pages set it.
                it.recycleChildrenOnDetach = true
            }
        }
        recyclerView?.adapter = adapter
        recyclerView?.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)

        recyclerView?.setPadding(
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_100),
        )

        // The spacing configuration reads the same adapter the list shows, so spacing follows its
        // current items.
        recyclerView?.l(
            SpacingItemDecoration(
                GiftCardsSpacingConfiguration(
                    adapter = adapter
                )
            )

        )

        recyclerView?.l(SnippetHelper(GiftCartSnippetInteraction(this)))

        recyclerView?.l(BorderItemDecoration(GiftCartBorderProvider(this)))

        cartButton?.setListener(GiftCartButtonListener(this))

        payBillAnimContainer?.let {
            it.findViewById<ZProgressBar>(R.id.dineActionProgressBar)?.let { progressBar ->
                ViewUtils2.setBackgroundWithStroke(
                    progressBar,
                    progressBar.resources.getColor(R.color.sushi_grey_200),
                    progressBar.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone).toFloat(),
                    progressBar.resources.getColor(R.color.sushi_grey_200),
                    progressBar.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    null
                )
            }
        }


        // INVISIBLE rather than GONE hides the shadow in dark theme while it keeps its place in
        // the layout.
        if (AppThemeHolder.isDarkTheme()){
            bgShadowView?.visibility = View.INVISIBLE
        }else{
            bgShadowView?.visibility = View.VISIBLE
        }

        // Runs last, once every observer above is attached, so whatever this refresh produces
        // finds them in place.
        viewModel?.handleRefresh(null)
    }

    /**
     * Created the first time startPlaceOrderProgress emits for the current view, using the views
     * present at that moment; a fresh one is prepared whenever the view is destroyed. Weak
     * references let those views be collected once the view is destroyed.
     */
    private var animationHelperLazy = createAnimationHelperLazy()

    /**
     * Each call returns a new, unevaluated Lazy. The findViewById lookups run on first access, so
     * a missing container leaves the weak references holding null.
     */
    private fun createAnimationHelperLazy() = lazy {
        DineActionViews(
            weakBtnTitle = WeakReference<ZTextView>(payBillAnimContainer?.findViewById(R.id.dineActionProgressTitle)),
            weakBtnProgressBar = WeakReference<ZProgressBar>(payBillAnimContainer?.findViewById(R.id.dineActionProgressBar)),
            weakBtnCancel = WeakReference<ZButton>(payBillAnimContainer?.findViewById(R.id.dineActionProgressCancel)),
            weakOrderSummaryButton = WeakReference<GenericCartButton>(cartButton),
            animationContainer = WeakReference<View>(payBillAnimContainer)
        )
    }

    /**
     * Hides the processing container whatever failure value arrives; the value itself is ignored.
     */
    private val paymentFailureCallback: (Any?) -> Unit = {
        refreshProgressContainer?.visibility = View.GONE
    }

    /**
     * Does nothing when detached from a context or when the pair or its message is null; the
     * second element is used as the toast duration.
     */
    private val showToastCallback = { toastData: Pair<String, Int>? ->
        context?.let { context ->
            toastData?.first?.let { message ->
                Toast.makeText(context, message, toastData.second).show()
            }
        }
    }

    /**
     * Goes back only while attached to an activity.
     */
    private val finishPageCallback: () -> Unit = {
        activity?.let { CommonsViewUtils.handleBackPress(this) }
    }

    /**
     * Passed as the first callback for alerts that keep the page open; it takes no action on the
     * button.
     */
    private val dismissAlertCallback: (ButtonData?) -> Unit = {}

    /**
     * Initialised at construction, before onCreate subscribes it to GiftCardPaymentEvent.
     */
    private val paymentEventListener: MultiActionObserver = MultiActionObserver(this, 2)

    companion object {
        // The arguments onViewCreated reads: the cart request and the service type.
        @JvmStatic
        fun newInstance(request: GiftCartRequestData?, serviceType: String): GiftCartFragment =
            GiftCartFragment().apply {
                // A null request is stored as is and comes back from getSerializable as null,
                // which setCartRequest then receives.
                arguments = Bundle().apply {
                    putSerializable("init_model", request)
                    putString("x-service-type", serviceType)
                }
            }
    }
}
