/*
 * Hosts the wallet cart page. It inflates the cart layout, binds its views and wires a
 * ZWalletBaseCartVMImpl view model whose LiveData streams drive every screen change, from the
 * header, input area and info box to the success view, failure view and page finish. State flows
 * from the view model to observers tied to viewLifecycleOwner, which render it; user actions (cart
 * button, retry, change payment, alert buttons, activity results) go back through viewModel calls.
 * View references are looked up again on each onViewCreated and are shared as internal fields with
 * the observer classes that receive this fragment. All observers are attached before loadPage
 * runs, and onDestroyView cancels delayed work, unregisters the activity callback and resets the
 * animation helper so the next view starts fresh.
 */
package com.zomato.walletkit.wallet.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.zcommons.anim.DineActionViews
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.genericForm.ObserverDispatcher
import com.zomato.android.zcommons.genericlisting.view.FragmentDataObserver2
import com.zomato.android.zcommons.genericlisting.view.FragmentEventObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.cartkit.genericcartV2.CartUiObserver
import com.zomato.cartkit.genericcartV2.TargetObserverOne
import com.zomato.cartkit.genericcartV2.TargetObserverTwo
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.resPageV2.ResPageActionHandler
import com.zomato.dining.resPageV2.ResPageEventDispatcher
import com.zomato.dining.zomatoPayV3.statusPage.StatusPageButtonObserver
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.address.v2.views.FinishPageObserver
import com.zomato.library.locations.address.v2.views.FragmentLiveDataObserver
import com.zomato.library.locations.address.v2.views.FragmentResultHandler
import com.zomato.lifecycle.observeWithOwner
import com.zomato.reviewsFeed.feedback.ActionObserver
import com.zomato.reviewsFeed.feedback.FeedbackEventObserver2
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.utils.handleDeeplink
import com.zomato.walletkit.wallet.utils.WalletEventKey
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import java.lang.ref.WeakReference

class ZWalletCartFragment : BaseFragment() {

    /**
     * Created only when the built-in success view is shown, to delay finishing the page. It is
     * cleared in both onDestroyView and onDetach, so a pending finish never outlives the view.
     */
    internal var handler: Handler? = null
    internal var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    private var parentLayout: ConstraintLayout? = null
    /**
     * Read from the "x-service-type" argument in onViewCreated. The deeplink observer passes it
     * with !!, so it must be present before any deeplink is triggered.
     */
    internal var serviceType: String? = null

    /**
     * Subscribed in onCreate and unsubscribed in onDestroy, so it follows the fragment's lifetime
     * rather than the view's and keeps receiving events across view recreation.
     */
    private val walletEventListener = FeedbackEventObserver2(this, 2)

    internal var bgShadow: View? = null
    internal var bottomButton: ZButton? = null
    private var bottomContainer: LinearLayout? = null
    internal var bottomViewContainer: FrameLayout? = null
    private var centerImage: ZRoundedImageView? = null
    private var centerTitle: ZTextView? = null
    internal var cartButtonContainer: FrameLayout? = null
    internal var headerTitle: ZTextView? = null
    private var payBillAnimContainer: View? = null
    internal var pageContainer: LinearLayout? = null
    internal var paymentFailureContainer: FrameLayout? = null
    internal var infoContainer: LinearLayout? = null
    private var infoContainerTitle: StaticTextView? = null
    private var infoContainerMultiline: MultiLineTextSnippetType5? = null
    internal var headerContainer: LinearLayout? = null
    private var cartInputView: ZWalletCartInputView? = null
    private var processingPaymentText: ZTextView? = null
    private var paymentSuccessView: View? = null
    /**
     * Kept across view recreation and registered through setActivityCallback each time a view is
     * created, then unregistered with null in onDestroyView.
     */
    private var lifecycleCallback: WalletCartVisibilityCallback? = null
    internal var noCvvFlowContainer: FrameLayout? = null
    /**
     * The lazy helper reads payBillAnimContainer and genericCartButton the first time it is used
     * for the current view, so it must not be touched before onViewCreated assigns them; a fresh
     * one is prepared whenever the view is destroyed.
     */
    internal val cartActionAnimationHelper: DineActionViews
        get() = cartActionAnimationHelperLazy.value

    private var cartActionAnimationHelperLazy = createCartActionAnimationHelperLazy()

    /**
     * Each lazy reads the views only on first access. WeakReferences do not keep the views alive,
     * so a helper that outlives its view holds cleared references instead of the old view tree.
     */
    private fun createCartActionAnimationHelperLazy() = lazy {
        DineActionViews(
            WeakReference(payBillAnimContainer?.findViewById<ZTextView>(R.id.dineActionProgressTitle)),
            WeakReference(payBillAnimContainer?.findViewById<ZProgressBar>(R.id.dineActionProgressBar)),
            WeakReference(payBillAnimContainer?.findViewById<ZButton>(R.id.dineActionProgressCancel)),
            WeakReference(genericCartButton),
            WeakReference(payBillAnimContainer)
        )
    }

    /**
     * Assigned in onViewCreated and read by the animation helper, by the cart button callback and
     * by the checkout-loading observer.
     */
    internal var genericCartButton: GenericCartButton? = null
    internal var headerButton: ZButton? = null
    /**
     * Null until onViewCreated runs, so every call through it is null-safe and does nothing
     * earlier.
     */
    internal var viewModel: ZWalletBaseCartVM? = null

    // The payment failure view's two buttons: pay again with the same method, or pick another.
    fun retryPayment() {
        viewModel?.retryPayment()
    }

    fun goBackToPayments() {
        viewModel?.onChangePaymentClicked()
    }
    /**
     * Taken from the "init_model" argument with a safe cast, so a missing or differently typed
     * value leaves it null instead of throwing.
     */
    internal var initModel: ZWalletActivity.InitModel? = null
    internal var refreshProgressContainer: LinearLayout? = null
    private var refreshProgressBar: ProgressBar? = null
    private var toolbarArrowBack: ZIconFontTextView? = null
    internal var snackbar: SnackbarSnippetType3? = null
    /**
     * Set to true by removeInfoContainerLD and never reset here. Once set, later info data still
     * updates the title and multiline views but no longer makes the container visible.
     */
    internal var infoContainerHidden = false

    companion object {}

    /**
     * Acts only while the fragment is added and its activity is neither finishing nor destroyed;
     * otherwise the call does nothing. With false, no result is set, so the activity finishes with
     * Android's default RESULT_CANCELED unless something else set a result earlier.
     */
    internal fun finishWithResult(hasResultOk: Boolean) {
        (if (isAdded) this else null)?.activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                if (hasResultOk) {
                    it.setResult(Activity.RESULT_OK)
                }
                it.finish()
            }
        }
    }

    /**
     * Uses the same added and not-finishing guard as finishWithResult, so it is safe to call from
     * onDestroy and from observers that fire late.
     */
    internal fun hideKeyboard() {
        (if (isAdded) this else null)?.activity?.let {
            if (!it.isFinishing && !it.isDestroyed) ActivityUtils2.hideKeyboard(it)
        }
    }

    /**
     * Every result goes to the view model, including those from the payments page that
     * openSelectPaymentsPage launches with its own request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.subscribe(WalletEventKey, walletEventListener)
        // Runs in onCreate, before any view exists; if the fragment has no activity yet, the
        // status bar colour is simply not set.
        activity?.window?.statusBarColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_zwallet_cart, container, false)
    }

    override fun onDestroy() {
        // The keyboard is hidden before super.onDestroy runs.
        hideKeyboard()
        super.onDestroy()
        EventBus.unsubscribe(WalletEventKey, walletEventListener)
    }

    override fun onDestroyView() {
        // Removes the delayed finishWithResult posted by the success branch, so leaving the view
        // within the two seconds does not finish the activity afterwards.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        setActivityCallback(null)
        // A new lazy makes the next view build its own helper from its own containers instead of
        // reusing references to the destroyed views.
        cartActionAnimationHelperLazy = createCartActionAnimationHelperLazy()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        handler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lookups must come before the first use of cartActionAnimationHelper, because the
        // lazy reads payBillAnimContainer and genericCartButton when it is first accessed.
        bottomContainer = view.findViewById(R.id.bottom_container)
        payBillAnimContainer = view.findViewById(R.id.payBillAnimContainer)
        genericCartButton = view.findViewById(R.id.genericCartButton)
        refreshProgressContainer = view.findViewById(R.id.refreshProgressContainer)
        overlay = view.findViewById(R.id.overlay)
        paymentFailureContainer = view.findViewById(R.id.pg_failure)
        processingPaymentText = view.findViewById(R.id.processingPaymentText)
        refreshProgressBar = view.findViewById(R.id.refresh_progress_bar)
        noCvvFlowContainer = view.findViewById(R.id.no_cvv_flow_container)
        bottomButton = view.findViewById(R.id.bottom_button)
        toolbarArrowBack = view.findViewById(R.id.toolbar_arrow_back)
        headerTitle = view.findViewById(R.id.header_title)
        headerButton = view.findViewById(R.id.header_button)
        paymentSuccessView = view.findViewById(R.id.payment_success)
        snackbar = view.findViewById(R.id.snackbar)
        bgShadow = view.findViewById(R.id.bg_shadow)
        pageContainer = view.findViewById(R.id.page_container)
        centerImage = view.findViewById(R.id.center_image)
        centerTitle = view.findViewById(R.id.center_title)
        bottomViewContainer = view.findViewById(R.id.bottom_view_container)
        cartButtonContainer = view.findViewById(R.id.cart_button_container)
        parentLayout = view.findViewById(R.id.parent_layout)
        headerContainer = view.findViewById(R.id.header_container)
        cartInputView = view.findViewById(R.id.cart_input_view)
        infoContainer = view.findViewById(R.id.info_container)
        infoContainerTitle = view.findViewById(R.id.info_container_title)
        infoContainerMultiline = view.findViewById(R.id.info_container_multiline)

        serviceType = arguments?.getString("x-service-type")
        initModel = arguments?.getSerializable("init_model") as? ZWalletActivity.InitModel

        // The view model is scoped to this fragment and survives view recreation. Observers use
        // viewLifecycleOwner, so they are dropped in onDestroyView and attached again here without
        // building up duplicates.
        val vm = ViewModelProvider(this, ZWalletCartViewModelFactory(this))
            .get(ZWalletBaseCartVMImpl::class.java)
        viewModel = vm
        vm.nitroOverlayLD.observeWithOwner(viewLifecycleOwner, FragmentEventObserver(this, 2))
        vm.cartButtonDataLD.observeWithOwner(viewLifecycleOwner, CartButtonObserver(vm, this))

        vm.hideKeyboard.observeWithOwner(viewLifecycleOwner, ActionObserver(this, 1))

        vm.paymentSuccessfulLD.observeWithOwner(viewLifecycleOwner) {
            // A null or differently typed value gives a null response, which falls into the
            // built-in success view with null title and subtitle text.
            val response = it as? ZWalletCartPaymentStatusResponse
            // A server-supplied success action takes priority; when one is present, the built-in
            // success view is never shown and the page is not closed here.
            val actionData = response?.successAction
            if(actionData != null) viewModel?.handleClickActions(actionData)
            else {
                // Show the success view, then close the page with RESULT_OK after two seconds
                hideKeyboard()
                // Replaces any earlier handler. Only the newest one is cleared in onDestroyView,
                // so a second success event shown in the same view would leave the earlier delayed
                // finish still pending.
                handler = Handler()
                paymentSuccessView?.visibility = View.VISIBLE
                paymentSuccessView?.findViewById<ZTextView?>(R.id.title)?.apply {
                    ViewUtils2.setTextData(
                        this,
                        ZTextData.Companion.create(
                            25,
                            text = response?.paymentSuccessData?.title,
                            colorAttr = R.attr.color_text_default
                        )
                    )
                }
                paymentSuccessView?.findViewById<ZTextView?>(R.id.subtitle)?.apply {
                    ViewUtils2.setTextData(
                        this,
                        ZTextData.Companion.create(
                            12,
                            text = response?.paymentSuccessData?.subtitle,
                            color = R.color.sushi_grey_700
                        )
                    )
                }
                handler?.postDelayed(
                    {
                        finishWithResult(true)
                    }, 2000
                )
            }
        }

        vm.openCardNoCvvFlow.observeWithOwner(viewLifecycleOwner, FragmentLiveDataObserver(this, 1))

        vm.closeCardNoCvvFlow.observeWithOwner(viewLifecycleOwner, FragmentDataObserver2(this, 3))

        vm.paymentFailureLD.observeWithOwner(viewLifecycleOwner,
            PaymentFailureObserver(this))

        vm.startActivityForResult.observeWithOwner(viewLifecycleOwner,
            FragmentResultHandler(this, 2))

        // StatusPageObserver kind 3 is PaymentsActivity's (link-wallet bundle). Here a non-null text
        // means a payment is in progress: the checkout loader shows until null comes (guess).
        vm.paymentInProgressLD.observeWithOwner(viewLifecycleOwner, Observer2<ZTextData?> {
            // The checkout loader is on exactly while the emitted value is non-null. For example,
            // a non-null text turns it on and a later null turns it off.
            genericCartButton?.setCheckoutLoading(it != null)
        })

        vm.showToastLD.observeWithOwner(viewLifecycleOwner, ObserverDispatcher(this, 3))

        vm.startPlaceOrderProgress.observeWithOwner(viewLifecycleOwner,
        ResPageEventDispatcher(this, 2))

        vm.resolveActionItemData.observeWithOwner(viewLifecycleOwner,
            ResPageActionHandler(this, 3))

        vm.bottomButtonLD.observeWithOwner(viewLifecycleOwner,
            StatusPageButtonObserver(this, 2))

        vm.snackbarDataLD.observeWithOwner(viewLifecycleOwner,
            CartUiObserver(this, 4))

        vm.headerDataLD.observeWithOwner(viewLifecycleOwner,
            TargetObserverOne(this, 4))

        vm.showRefreshProgressContainerLD.observeWithOwner(viewLifecycleOwner,
            TargetObserverTwo(this, 4))

        vm.finishPageLD.observeWithOwner(viewLifecycleOwner, FinishPageObserver(this, 2))

        vm.triggerDeeplinkLD.observeWithOwner(viewLifecycleOwner) {
            (if (isAdded) this else null)?.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) handleDeeplink(
                    it.first,
                    activity,
                    it.second,
                    serviceType!!
                )
            }
        }

        vm.centerViewDataLD.observeWithOwner(viewLifecycleOwner) { centerData ->
            centerData?.let {
                pageContainer?.visibility = View.VISIBLE
                centerTitle?.let { title ->
                    ViewUtils2.bindTextData(title, ZTextData.Companion.create(
                        13,
                        it.titleData,
                        color = R.color.sushi_grey_600
                    ))
                }
                ViewUtils2.setImageDimensions(centerImage, it.imageData, 1f, R.dimen.dimen_16)
                ViewUtils2.loadImage(centerImage, it.imageData, null)

                cartInputView?.apply {
                    visibility = View.VISIBLE
                    // The input view reports user interaction straight to the view model, which
                    // may still be null if this ran before assignment; here it always runs after
                    // viewModel is set.
                    interaction = viewModel
                    setData(
                        ZWalletCartInputData(
                            it.textFieldData,
                            it.pillsContainerData,
                            it.bottomContainerData,
                            it.checkboxContainerData,
                            it.shouldNotUpdateInputFieldText
                        )
                    )
                }
            }?: kotlin.run { pageContainer?.visibility = View.GONE }
        }

        vm.pageBgColorLD.observeWithOwner(viewLifecycleOwner) { colorData ->
            (if (isAdded) this else null)?.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    parentLayout?.setBackgroundColor(
                        context?.let { ctx -> androidx.compose.runtime.k_2.a(ctx, ctx, "<this>", ctx, colorData) }
                            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
                    )
                }
            }
        }

        // True disables the button and false enables it.
        vm.disableBottomButtonLD.observeWithOwner(viewLifecycleOwner) { bottomButton?.isEnabled = !it }

        vm.openSelectPaymentsPage.observeWithOwner(viewLifecycleOwner) { pair ->
            (if (isAdded) this else null)?.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    context?.let {
                        // pair.first is the request code and pair.second the extras. The result
                        // returns through onActivityResult to handleActivityResult, which can
                        // match it by that same code.
                        val intent = Intent(it, PaymentsOptionsActivityV5::class.java)
                        intent.putExtras(pair.second)
                        startActivityForResult(intent, pair.first)
                    }
                }
            }
        }

        vm.showAlert.observeWithOwner(viewLifecycleOwner) { data ->
            (if (isAdded) this else null)?.activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    // Button taps in the dialog are sent back to the view model with the tapped
                    // button's data.
                    AlertDialogFactory.showWithOptions(
                        data, it, { buttonData -> viewModel?.handleAlertButtonClick(buttonData) }
                    )
                }
            }
        }


        vm.infoContainerLD.observeWithOwner(viewLifecycleOwner) {
            if(it != null) {
                // Content is rebound on every non-null emission, even when infoContainerHidden
                // keeps the container hidden.
                StaticTextViewUtils.setTextData(infoContainerTitle, ZTextData.Companion.create(
                    22,
                    it.titleData,
                    color = R.color.sushi_grey_600
                ))
                infoContainerMultiline?.setData(it)
                if(!infoContainerHidden) infoContainer?.visibility = View.VISIBLE
            } else {
                // A null emission always hides the container, whatever the hidden flag says.
                infoContainer?.visibility = View.GONE
            }
        }
        // This sets the hidden flag before hiding the container and then calls the supplied
        // listener, which may be null.
        vm.removeInfoContainerLD.observe(viewLifecycleOwner) { listener ->
                infoContainerHidden = true
                infoContainer?.visibility = View.GONE
                listener?.invoke()
        }


        genericCartButton?.apply {
            // Only the payment part of the cart button is enlarged by 5 percent on both axes; a
            // 200 px wide view, for example, draws at 210 px. It is then padded with the macro
            // spacing on the left and femto spacing on the other three sides.
            findViewById<View>(R.id.cl_cart_payment)?.let {
                val spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                it.scaleX = 1.05f
                it.scaleY = 1.05f
                it.setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro), spacing, spacing, spacing)
            }
        }
        genericCartButton?.findViewById<ZTextView>(R.id.tv_action_text)?.setTextViewType(14)

        // Cart button clicks are handled by a listener that holds this fragment.
        genericCartButton?.setCartButtonCallback(ZWalletCartButtonListener(this))

        payBillAnimContainer?.findViewById<ZProgressBar?>(R.id.dineActionProgressBar)?.apply {
            // A rounded grey track with a thin border of the same grey.
            ViewUtils2.setBackgroundColor(
                this,
                resources.getColor(R.color.sushi_grey_200),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone).toFloat(),
                resources.getColor(R.color.sushi_grey_200),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
        }

        // Returning true consumes every touch event the container receives.
        refreshProgressContainer?.setOnTouchListener { _, _ -> true }

        // The lifecycleCallback field survives view recreation, so a fragment that comes back from
        // the back stack keeps its first callback and does not create a new one. Because
        // onDestroyView passes null to setActivityCallback, that kept instance is registered
        // again here.
        if(lifecycleCallback == null) {
            lifecycleCallback = WalletCartVisibilityCallback(this)
        }
        setActivityCallback(lifecycleCallback)
        // Called only after every observer above is attached, so the page load starts with all
        // rendering paths in place.
        viewModel?.loadPage()
    }

    internal inner class RetryPaymentClick : Function0<Unit> {
        /**
         * A no-argument callback object that does the same as retryPayment and reads viewModel
         * when invoked, not when created.
         */
        override fun invoke() {
            viewModel?.retryPayment()
        }
    }

    internal inner class ChangePaymentClick : Function0<Unit> {
        /**
         * The counterpart of goBackToPayments as a callback object; it does nothing while
         * viewModel is null.
         */
        override fun invoke() {
            viewModel?.onChangePaymentClicked()
        }
    }
}
