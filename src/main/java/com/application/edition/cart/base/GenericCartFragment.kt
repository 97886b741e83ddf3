/*
 * Hosts a cart screen built from fragment arguments and a GenericCartViewmodel. onViewCreated
 * passes the cart type, entity id, postback params and deeplink params to the view model, then
 * renders what it emits: list rows into a UniversalAdapter, header data, a no-content state, and a
 * cart button driven by the payment helper's live data. Clicks arrive as ActionItemData through
 * interactionHandler, onActionItemClick or the view model's action streams. handleAction either
 * edits view-model state (promo map, cart item map, zfe params) or opens sheets and screens whose
 * results lead back to a reload. Subclasses can supply other views through the open getters and
 * hooks.
 */
package com.application.edition.cart.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.cart.databinding.FragmentGenericCartBinding
import com.application.edition.cart.payment.GenericCartPaymentHelperImpl
import com.application.edition.cart.payment.GenericPaymentHelper
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.bottomsheet.BottomSheetListener
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.utils.CommonUtils
import com.application.edition.commons.utils.collectWithLifecycle
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.databinding.DetailsInsetsBinding
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.CanonicalKeyEvent
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.GenericCartItem
import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.OpenZFEBusinessDetailsBottomSheetData
import com.quavaren.snippetregistrykt.protos.OpenZFEGenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.snippetregistrykt.protos.ZMoneyDataObject
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.events.EventBus
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.WalletPaymentListener
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import com.zomato.zfekit.FormSheetListener
import com.zomato.zfekit.ZfeKitSheets
import com.zomato.zfekit.utils.ZfeKitRequestData
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dependency injection through the generated Hilt base class fills singleActivityHandler. The open
 * getters and hooks let a subclass use its own layout while keeping handleAction and the observer
 * wiring.
 */
@AndroidEntryPoint
open class GenericCartFragment :  Hilt_GenericCartFragment(),ActivityStateProvider,
    BottomSheetListener {
    /**
     * Builds the intents for the wallet onboarding and offer-wall screens. Because it is lateinit,
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var singleActivityHandler: CommonUtils
    /**
     * Set in onCreateView and null before that. Every use goes through ?., so calls made before
     * inflation do nothing.
     */
    var binding: FragmentGenericCartBinding? = null
    /**
     * Bound to the same root view as binding, so the header and toolbar containers sit inside the
     * cart layout. bindHeader and setupNoContentView skip their header work while this is null.
     */
    var snippetHeaderBinding: DetailsInsetsBinding? = null
    /**
     * Obtained with viewModels(), so promoMap, cartItemMap, zfeParams and pendingAction live in a
     * view model scoped to this fragment and survive configuration changes.
     */
    val viewModel: GenericCartViewmodel by viewModels()
    /**
     * Registered under CanonicalKeyEvent in onAttach and removed in onDetach, so it only receives
     * events while the fragment is attached.
     */
    private val eventSubscriber = BusEventObserver(this, 0)
    /**
     * Each call sends the cart response's common tracking data, when a response exists, and then
     * reports false.
     */
    override fun isEnabled(): Boolean {
        viewModel.cartResponse?.api_common_data?.let { TrackingUtils.trackCommonData(it) }
        return false
    }
    /**
     * Built on first access and holds the context weakly. onViewCreated hands this same instance
     * to viewModel.paymentHelper, so the fragment and the view model share one helper and its live
     * data.
     */
    val paymentHelper: GenericPaymentHelper by lazy {
        GenericCartPaymentHelperImpl(WeakReference(context),viewModel)
    }
    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * they are property initializers. Results are delivered to OfferWallResultListener.
     */
    val offerWallLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OfferWallResultListener(this))
    /**
     * Holds the activity through a WeakReference; built on first use, once the fragment is
     * attached, so the reference is not null.
     */
    val interactionHandler: BaseInteractionHandler by lazy { object : BaseInteractionHandler(WeakReference(activity)) {
        /**
         * Snippet clicks go to handleAction without a sourceInteractionId, so update_cart_items
         * from a snippet uses the value carried in the action itself.
         */
        override fun dispatchAction(data: ActionItemData?) {
            this@GenericCartFragment.handleAction(data)
        }
    } }
    /**
     * Returns null before onCreateView. A subclass with a different layout overrides this.
     */
    open fun getBottomContainer(): View?
    {
        return binding?.bottomContainer
    }
    
    /**
     * Null before inflation, so every button update in setObservers is skipped until the view
     * exists.
     */
    open fun getCartButton(): GenericCartButton?
    {
        return binding?.genericCartButton
    }
    
    /**
     * Returns null before inflation; onViewCreated binds the adapter only when this is non-null.
     */
    open fun getRecyclerView(): ZTouchInterceptRecyclerView?
    {
        return binding?.recyclerView
    }

    /**
     * Dispatches on the actionType string. A null data or actionType matches no branch and falls
     * to the final else branch. sourceInteractionId only affects update_cart_items.
     */
    open fun handleAction(data: ActionItemData?, sourceInteractionId: String? = null)
    {
        when (data?.actionType) {
        
            "apply_promo" -> {
                // Promos are keyed by voucher_code, so applying the same code again replaces the
                // earlier entry. A payload that is not PromoData is ignored.
                val promoData = data?.actionData as? PromoData
                if (promoData != null) {
                    viewModel.promoMap[promoData.voucher_code ]=promoData
                }
            }
            "remove_promo" -> {
                val removePromoData = data?.actionData as? PromoData
                if (removePromoData != null) {
                    // Removing a code that is not in the map changes nothing.
                    viewModel.promoMap.remove(removePromoData.voucher_code)
                }
            }
            "refresh_cart" -> {
                // Goes through reloadCart, so the payment selection is cleared before the refetch.
                reloadCart()
            }
            "update_cart_items" -> {
                // The action carries the items to update (ClickActionMapper); an input updates its one item.
                val updateItem = (data?.actionData as? ClickAction.UpdateCartItemsActionData)?.cart_items?.firstOrNull()
                val key = updateItem?.id
                // Items whose id is not already in cartItemMap are ignored, so this action can
                // change existing items but never add one.
                if(updateItem!=null && key!=null && viewModel.cartItemMap[key] != null)
                {
                    val originalItem = viewModel.cartItemMap[key]
                    // Keeps the stored id, type and params and replaces only the value. Example:
                    // stored item {id "a", value "1"} and action value "2": with no
                    // sourceInteractionId the new value is "2", and with sourceInteractionId "x"
                    // it is "x".
                    val genericCartItem = GenericCartItem(originalItem?.id?:"",sourceInteractionId?: updateItem.value_,originalItem?.type?:"",originalItem?.params?:"")
                    viewModel.cartItemMap[key] = genericCartItem

                }
            }
            "open_zfe_business_details" -> {
                val activity = activity
                // The sheet opens only on a live activity. If the activity is finishing or
                // destroyed, the action is dropped without notice.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val customData = data?.actionData as? OpenZFEBusinessDetailsBottomSheetData
                    ZfeKitSheets.showBusinessDetailBottomSheet(
                        activity, object :FormSheetListener{
                            // A null response leaves everything unchanged. A non-null one is
                            // stored under viewModel.zfeKey, replacing any earlier value, and then
                            // triggers a refetch.
                            override fun onResult(response: String?) {
                                response?.let {
                                    viewModel.zfeParams[viewModel.zfeKey] = it
                                    viewModel.fetchData()
                                }
                            }
                        }, ZfeKitRequestData(
                            customData?.post_body?.let { atomicProvider?.gson?.toJson(it) },
                            customData?.postback_params
                        )
                    )
                }
            }

            "fetch_payment_info" -> {
                // A payload that is not FetchPaymentInfoData makes handleAction return at once.
                val promoData = data?.actionData as? FetchPaymentInfoData?:return
                val successAction = promoData.success_action?.let { ClickActionMapper.toActionItemData(it) }
                // Stored so that when instrumentLive later reports true, setObservers shows this
                // success action and clears it.
                viewModel.pendingAction = successAction
                viewModel.fetchPaymentInfo(promoData, promoData.promo_data, successAction, ::showErrorMessage)
            }

            "z_money_open_onboarding" -> {
                context?.let {
                    // The result comes back through zMoneyLauncher. Without a context nothing is
                    // launched.
                    val intent = singleActivityHandler.createDefaultIntent(it)
                    zMoneyLauncher.launch(intent)
                }
            }

            "z_money_open_bottomsheet" -> {
                activity?.let {
                    // If walletUrls returns null, no sheet opens.
                    paymentHelper.walletUrls()?.apply {
                        walletActions.showMoneySelectionBottomSheet(
                            it,
                            object : WalletPaymentListener {
                                override fun onWalletClosed() {
                                }
                                // The wallet's response becomes the payment helper's postback, and
                                // then the cart reloads. Closing the wallet without a result does
                                // nothing.
                                override fun onWalletResult(response: String?) {
                                    paymentHelper.setWalletPostback(response)
                                    reloadCart()
                                }
                            },
                            MoneySelectionBottomSheetData((data?.actionData as? ZMoneyDataObject)?.z_money_wallet_bottom_sheet?.postback_params)
                        )
                    }
                }
            }

            "action_list" -> {
                // Each element is handled in order by a recursive call. An element that is not
                // ActionItemData is passed as null and reaches the final branch.
                // sourceInteractionId is not passed on to the elements.
                val actionList = data?.actionData as? List<*>
                actionList?.forEach {
                    handleAction(it as? ActionItemData)
                }
            }
            "open_zfe_business_details_bottom_sheet_data" -> {
                val activity = activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Unlike open_zfe_business_details, no listener is passed here, so this
                    // sheet's result never changes zfeParams or reloads the cart.
                    ZfeKitSheets.showMealPlanBottomSheet(
                        activity, ZfeKitRequestData(
                            (data?.actionData as? OpenZFEGenericBottomSheetData)?.post_body?.let { atomicProvider?.gson?.toJson(it) }
                        )
                    )
                }
            }
            
            "open_offer_wall" -> {
                // The offer-wall payload copies the cart type, primary entity id, items and
                // postback params from the request that buildCartRequest returns for these null
                // arguments.
                val cartRequest = viewModel.buildCartRequest(null, null, null)
                val cartData = OfferWallRequest.CartData(
                    cart_type = cartRequest.cart_type,
                    primary_entity_id = cartRequest.primary_entity_id,
                    items = cartRequest.cart_items,
                    cart_postback_params = cartRequest.postback_params
                )
                val paymentSdkData = viewModel.paymentSdkData
                val offerList = viewModel.buildOfferWallItems()
                val paymentInstrument = paymentHelper.currentPaymentInstrument()
                val model = GenericOfferWallInitModel(
                    cartData = cartData,
                    paymentSdkData = paymentSdkData,
                    appliedPromos = offerList,
                    currentPaymentInstrument = paymentInstrument
                )
                // The result is delivered to OfferWallResultListener through offerWallLauncher.
                // Without an activity nothing opens.
                activity?.let {
                    val intent = singleActivityHandler.createOfferWallIntent(it, model)
                    offerWallLauncher.launch(intent)
                }
            }
            else -> {
                // Unknown action types go to the app-wide action handler
                activity?.let {
                    v.a?.handleActionClick(it, data)
                }
            }
        }
    }

    /**
     * A null list leaves the adapter unchanged. An empty list is passed on as it is.
     */
    open fun submitItems(universalRvData: List<UniversalRvData>?) {
        universalRvData?.let {
            getAdapter().updateData(it)
        }
    }

    open fun showNoContentState(ncvState: NoContentView.NCVState) {
        binding?.ncv?.setState(ncvState)
    }

    /**
     * The payment selection is cleared first, so the refetched cart is not built around the old
     * instrument selection.
     */
    open fun reloadCart()
    {
        paymentHelper.clearSelection()
        viewModel.fetchData()
    }

    /**
     * Does nothing by default. It is called from the cart button observer only once no payment or
     * checkout loader is showing.
     */
    open fun setPaymentTitle(title: String?) {
    }

    /**
     * Tells the user why a request for this cart failed; carts with an error row of their own
     * show it there instead. An empty message shows nothing.
     */
    open fun showErrorMessage(errorMessage: String?) {
        // A Toast needs a context, so nothing shows while the fragment is detached.
        if (!errorMessage.isNullOrEmpty()) {
            context?.let { android.widget.Toast.makeText(it, errorMessage, android.widget.Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so this must run after onCreateView. Each new
     * view gets a fresh set of observers, and the old ones end with the old view.
     */
    open fun setObservers() {
        collectWithLifecycle(viewModel.rvItemsFlow, function = ::submitItems)
        collectWithLifecycle(viewModel.headerDataFlow, function = ::bindHeader)
        collectWithLifecycle(viewModel.ncvStateFlow, function = ::showNoContentState)
        // Each postback event clears the selection and refetches the cart.
        paymentHelper.postbackEvent().observe(viewLifecycleOwner) {
            reloadCart()
        }
            
        paymentHelper.cartButtonDataLD.observe(viewLifecycleOwner) {
            getCartButton()?.apply {
                getCartButton()?.setListener(CartButtonClickListener(this@GenericCartFragment))
                // The payment section is hidden if either the view model's button data sets
                // shouldHideLeftView or the emitted data sets shouldHidePaymentSection. Null data
                // counts as not hidden: shouldHideLeftView false and data null gives false, so
                // payment is shown.
                val shouldHidePayment = viewModel.genericPaymentData?.cartButtonsData?.shouldHideLeftView ==true
                                        || it?.shouldHidePaymentSection ?: false
                if(!shouldHidePayment)
                {
                    setPaymentHidden(false)
                    // The section is set from the current instrument only when one is selected.
                    paymentHelper.currentPaymentInstrument()?.let {
                        setPaymentSection(paymentHelper.sectionFor(it))
                    }
                    val cartButton = getCartButton()
                    if(cartButton != null)
                    {
                        cartButton.updatePaymentSection(it?.paymentData, it?.shouldShowPaymentLoader ?: false)
                    }
                    else
                    {
                        setPaymentHidden(true)
                    }
                }
                else
                {
                    setPaymentHidden(true)
                }

                // The checkout section is set only when the emitted data carries checkoutData.
                it?.checkoutData?.let {
                    setCheckoutSection(GenericCartButton.GenericCheckoutData(it.checkoutTitle, it.checkoutSubTitle, it.checkoutActionText))
                }

                // Null data turns the checkout loader off, and the button becomes visible on each
                // emission.
                getCartButton()?.setCheckoutLoading(it?.shouldShowCheckoutLoader ?: false)
                getCartButton()?.visibility = View.VISIBLE
            } ?: run {
                getCartButton()?.visibility = View.GONE
            }
            // Example: data with shouldShowPaymentLoader true skips this. With both loaders false,
            // the title becomes the current instrument's description title, or null if there is
            // none.
            if(it != null && !it.shouldShowPaymentLoader && !it.shouldShowCheckoutLoader)
            {
                setPaymentTitle(paymentHelper.currentPaymentInstrument()?.descriptionConfig?.titleData?.text)
            }
        }
        
        // Actions from actionLiveData and actionEventsFlow pass through handleAction. Actions from
        // globalActionFlow skip it and go straight to handleActionClick.
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
                handleAction(it)
            }

        // Collected in the view lifecycle's scope, so collection ends when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.globalActionFlow.collect { action ->
                activity?.let {
                    v.a?.handleActionClick(it, action)
                }
            }
        }

        // Writes into the same promoMap as apply_promo, keyed by voucher_code.
        paymentHelper.paymentDataLive().observe(viewLifecycleOwner) {
            it?.let { viewModel.promoMap[it.voucher_code] = it }
        }
        paymentHelper.paymentStateLive().observe(viewLifecycleOwner) {
            // Each non-null payment state is passed to the view model's action handler with null
            // as the first argument.
            it?.let { viewModel.actionHandler.dispatch(null, it) }
        }
        paymentHelper.instrumentLive().observe(viewLifecycleOwner) {
            // Only true shows the pending action. false or null leave pendingAction stored for a
            // later true.
            if(it == true)
            {
                viewModel.showPaymentAction(viewModel.pendingAction)
                viewModel.pendingAction = null
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each event runs through handleAction with no sourceInteractionId.
            viewModel.actionEventsFlow.collect {
                handleAction(it)
            }
        }

        // If the helper exposes no such live data, nothing is observed. Each emitted pair starts
        // an activity whose result comes back to onActivityResult.
        paymentHelper.paymentSdkIntentLD?.observe(viewLifecycleOwner) {
            it?.let { (intent, requestCode) -> startActivityForResult(intent, requestCode) }
        }
    }

    /**
     * Header layouts are bound only when the header binding exists. Try again on the no-content
     * view refetches the cart.
     */
    open fun setupNoContentView() {
        snippetHeaderBinding?.let {
            SnippetHeaderHelper.bindHeaderLayouts(this@GenericCartFragment,binding?.root, null)
        }
        binding?.ncv?.showShimmerDefaults(null, object : NoContentView.Listener {
            override fun onTryAgain() {
                viewModel.fetchData()
            }
            override fun onShown() {
                // Reports an app error event each time the no-content view is shown.
                AppErrorReporter.reportAppErrorDefaults(14, "EVENT_NAME_NCV_ON_GENERIC_CART_SHOWN", null, null)
            }
        })
    }
    
    /**
     * Final, so subclasses change click handling by overriding handleAction.
     */
    final override fun onActionItemClick(data: ActionItemData?){
        handleAction(data)
    }


    /**
     * Data is passed on even when it is null; only a missing header binding skips the call.
     */
    open fun bindHeader(data: GenericHeaderData?) {
        snippetHeaderBinding?.let {
            SnippetHeaderHelper.setHeaderData(this@GenericCartFragment, data, it.headerContainer, it.toolbarContainer)
        }
    }

    open fun setupWindowInsets(view: View) {
        // Window insets for the root view are handled by ViewModelSelectionListener. Subclasses
        // can override this to use another listener.
        ViewCompat.setOnApplyWindowInsetsListener(view, ViewModelSelectionListener(this))
    }

    /**
     * Intents started through startActivityForResult from paymentSdkIntentLD report back here.
     * Launcher-based results go to their own listeners instead.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Clear the loading state of every item before handing the result to the payment helper
        getAdapter().items.forEachIndexed { index, universalRvData ->
            getAdapter().notifyItemChanged(index, LoadingStatePayload(false))
        }
        paymentHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        // Subscribes before super.onAttach, so the observer is registered by the time injection
        // and attachment finish.
        EventBus.subscribe(CanonicalKeyEvent, eventSubscriber);
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and the header binding is bound to the same root, so both
        // bindings share one view tree.
        binding = FragmentGenericCartBinding.inflate(inflater)
        snippetHeaderBinding = binding?.root?.let { DetailsInsetsBinding.bind(it) }
        return binding?.root
    }

    final override fun onDetach() {
            // Mirrors the subscription made in onAttach.
            EventBus.unsubscribe(CanonicalKeyEvent, eventSubscriber);
        super.onDetach()
    }

    /**
     * Built on first use together with interactionHandler. That first use is in onViewCreated,
     * after attach, so the activity reference it captures is set.
     */
    private val _adapter: UniversalAdapter by lazy {
        UniversalAdapter(
                buildAllSnippets(interactionHandler)
            )
        }
    open fun getAdapter(): UniversalAdapter {
        return _adapter
    }

    /**
     * Final, because the order below matters: the request is built and paymentHelper is assigned
     * before the observers attach, and fetchData runs last.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become empty strings, and a missing business type becomes
        // BusinessType.GENERIC.toString().
        val cartType = arguments?.getString("cart_type") ?: ""
        val entityId = arguments?.getString("primary_entity_id") ?: ""
        val postbackParams = arguments?.getString("postback_params") ?: ""
        // A value that is not a HashMap becomes null and is ignored. Otherwise putAll overwrites
        // any keys already present in viewModel.deeplinkParams.
        val deeplinkParams = arguments?.getSerializable("deeplink_params") as? HashMap<String, String>
        viewModel.businessType = arguments?.getString("business_type") ?: BusinessType.GENERIC.toString()
        deeplinkParams?.let { viewModel.deeplinkParams.putAll(it) }
        viewModel.buildCartRequest(cartType, entityId, postbackParams)
        viewModel.paymentHelper = paymentHelper
        getRecyclerView()?.let { view ->
            SnippetDataConverter.bindRecyclerView(view, context, getAdapter())
        }
        // The item animator is turned off, so the LoadingStatePayload updates from
        // onActivityResult redraw rows in place without animation.
        getRecyclerView()?.itemAnimator = null
        setupNoContentView()
        // Sets the text styles of the cart button's checkout and payment views. Any view that is
        // not a ZTextView is skipped by the safe casts.
        getCartButton()?.apply {
            ViewUtils2.applyCornerRadius(resources.getDimension(R.dimen.dimen_12), 0, viewHolder.checkoutContainer)
            viewHolder.checkoutTitle.includeFontPadding = false

            (viewHolder.checkoutActionText as? ZTextView)?.isAllCaps = false
            (viewHolder.checkoutActionText as? ZTextView)?.setTextViewType(20)
            (viewHolder.checkoutSubtitle as? ZTextView)?.setTextViewType(33)
            (viewHolder.checkoutTitle as? ZTextView)?.setTextViewType(35)

            (viewHolder.paymentTitle as? ZTextView)?.setTextViewType(20)
            (viewHolder.paymentSubtitle1 as? ZTextView)?.setTextViewType(33)
            (viewHolder.paymentTitle as? ZTextView)?.setTextDrawableEnd(this.resources.getString(R.string.icon_font_chevron_down))

            (viewHolder.paymentSubtitle2 as? ZTextView)?.setTextViewType(20)

            (viewHolder.paymentRightSubtitle2 as? ZTextView)?.setTextViewType(20)
        }
        setupWindowInsets(view)
        setObservers()
        // Runs after setObservers, so the first rows, header and no-content state reach observers
        // that are already attached.
        viewModel.fetchData()
    }
    /**
     * Registered at construction like offerWallLauncher. Results are delivered to
     * ZMoneyResultListener.
     */
    val zMoneyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ZMoneyResultListener(this))

    // The result callbacks of the wallet and offer-wall screens reach the cart through these.
    fun refreshCart() = reloadCart()

    /**
     * Returns the same lazily built helper that the view model holds, so results handled through
     * it update shared state.
     */
    fun getActivityResultHandler(): GenericPaymentHelper = paymentHelper

    companion object
}
