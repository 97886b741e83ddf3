/*
 * Shows a list of offer snippets that the view model loads from offerWallUrl, then hands the
 * promos the user ends with and the chosen payment instrument back to the hosting activity.
 * newInstance stores the init model in the arguments. onViewCreated copies it into the view model,
 * seeds its promoDataMap, and collects the view model's snippet, header and no-content flows into
 * the adapter and views. Snippet callbacks reach the adapter's interaction handler, which may flag
 * the tapped row as loading and then routes the action into handleClickAction. That method edits
 * promoDataMap, reloads, requests payment info or, on dismiss, sets the activity result from the
 * map, while the payment helper's LiveData feeds results back into the same map and action path.
 */
package com.application.edition.promo.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.l_2
import androidx.viewbinding.ViewBindings
import com.application.edition.cart.base.BusinessType
import com.application.edition.cart.databinding.NoContentCartBinding
import com.application.edition.cart.payment.CartPaymentViewModel
import com.application.edition.cart.payment.GenericCartPaymentHelperImpl
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.databinding.DetailsInsetsBinding
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetType1ErrorTracking
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetType1SearchTracking
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetType1UpdateTitle
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.GenericCartButton
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlinx.coroutines.launch

class GenericOfferWallFragment : Hilt_GenericOfferWallFragment(), ActivityStateProvider {

    /**
     * Scoped to the fragment rather than its view, so it outlives a recreated view; onViewCreated
     * relies on this to tell the first bind from later ones.
     */
    private val viewModel: GenericOfferWallViewmodel by viewModels()

    /**
     * Built on first use, which happens in onViewCreated, so the context wrapped here is the
     * attached one; the weak reference does not keep it alive.
     */
    private val paymentHelper: CartPaymentViewModel by lazy {
        GenericCartPaymentHelperImpl(WeakReference(context))
    }

    /**
     * Built on first access, from setupRecyclerView or a handler callback. The handler holds the
     * activity only weakly and routes the snippet actions it overrides into handleClickAction,
     * some after flagging the tapped row as loading.
     */
    private val adapter: UniversalAdapter by lazy {
        val interactionHandler = object :
            BaseInteractionHandler(
                WeakReference(activity)
            ) {
            // The fragment's own handler: the base handler's handleClickAction would dispatch back here.
            override fun dispatchAction(data: ActionItemData?) {
                this@GenericOfferWallFragment.handleClickAction(data)
            }

            // A null action is ignored; otherwise the tapped row shows its loader until
            // clearLoadingStates resets all rows, for example after a payment info reply or an
            // activity result.
            override fun onImageTextType22Action(data: ActionItemData?, snippet: DImageTextSnippetDataType22?) {
                if (data != null) {
                    setItemLoading(snippet as? UniversalRvData)
                    this@GenericOfferWallFragment.handleClickAction(data)
                }
            }

            override fun onAccordionAction(data: ActionItemData?, snippet: EdAccordionSnippetDataType1?) {
                if (data != null) {
                    setItemLoading(snippet as? UniversalRvData)
                    // Same as the image text case, but through dispatchAction, which lands in the
                    // same handleClickAction.
                    dispatchAction(data)
                }
            }

            // A tracking payload goes to the search bar row first, and only a fetch_payment_info
            // action goes on to send the typed code.
            override fun onActionSubmitted(data: ActionItemData?, searchBarText: String?) {
                // A null text is treated as an empty code, both for tracking and for the rebuilt
                // request.
                val id = searchBarText ?: ""
                val searchId = adapter.dataList.indexOfFirst {
                    it is EdSearchBarSnippetDataType1
                }
                if (searchId != -1) {
                    try {
                        adapter.notifyItemChanged(
                            searchId,
                            EdSearchBarSnippetType1SearchTracking(mapOf("promo_upfront" to id))
                        )
                    } catch (ex: Throwable) {
                        CrashLogger.logException(ex)
                    }
                }
                // Any other action type stops after the tracking payload.
                if (data?.actionType == "fetch_payment_info") {
                    val infoData = data.actionData as? FetchPaymentInfoData
                    // Rebuilds the request with the typed code as the promo to apply
                    val newData = infoData?.let { info ->
                        FetchPaymentInfoData(
                            info.url,
                            PromoData(id, id),
                            ClickAction(
                                type = ClickAction.ClickActionType.CLICK_ACTION_SUCCESS_ACTION_LIST,
                                success_action_list = info.success_action?.success_action_list.orEmpty().mapNotNull {
                                    // Each apply-promo action in the old success list is swapped
                                    // for one carrying the typed code, and every other action is
                                    // kept in order; with no success action the list is empty.
                                    // E.g. typed SAVE10 and a list of apply-promo OLD plus a
                                    // refresh gives apply-promo SAVE10 plus the same refresh.
                                    if (it is ClickAction && it.type == ClickAction.ClickActionType.CLICK_ACTION_TYPE_APPLY_PROMO) {
                                        ClickAction(
                                            type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_APPLY_PROMO,
                                            promo_data = PromoData(id, id)
                                        )
                                    } else {
                                        it
                                    }
                                }
                            )
                        )
                    }
                    // If the original payload was not FetchPaymentInfoData, newData is null and is
                    // passed on as is. The callback writes the returned message, or a default
                    // text, into the search bar title in orange, then sends the error tracking
                    // payload with the typed text.
                    viewModel.fetchPaymentInfo(newData) { message ->
                        updateSearchBarTitle(
                            ZTextData.build(
                                23, TextData(message ?: "Invalid coupon code"), null, null, null, null,
                                null, 0, R.color.sushi_orange_400
                            )
                        )
                        // Looked up again because the list may have changed while the request ran.
                        val searchPosition = adapter.dataList.indexOfFirst {
                            it is EdSearchBarSnippetDataType1
                        }
                        if (searchPosition != -1) {
                            try {
                                adapter.notifyItemChanged(
                                    searchPosition,
                                    EdSearchBarSnippetType1ErrorTracking(
                                        mapOf("promo_upfront" to (searchBarText ?: ""))
                                    )
                                )
                            } catch (ex: Throwable) {
                                CrashLogger.logException(ex)
                            }
                        }
                    }
                }
            }

            // Any edit clears a title set after a submit.
            override fun onQueryChanged(text: String) {
                updateSearchBarTitle(null)
            }
        }
        // buildAllSnippets receives the handler so each snippet's callbacks reach the overrides
        // above.
        UniversalAdapter(buildAllSnippets(interactionHandler))
    }

    private var binding: NoContentCartBinding? = null
    private var headerBinding: DetailsInsetsBinding? = null

    // The bars the window insets listener (androidx.media3.exoplayer.l_2) pads: the header's app
    // bar takes the status bar inset, the bottom container the navigation bar's.
    internal class TopBinding(val topContainer: View)
    internal class BottomBinding(val bottomContainer: View)
    internal var topBinding: TopBinding? = null
    internal var bottomBinding: BottomBinding? = null

    companion object {
        /**
         * A null model is allowed; onViewCreated reads it back under the same key and then ends
         * with a null URL and no seeded promos.
         */
        fun newInstance(initModel: GenericOfferWallInitModel?): GenericOfferWallFragment {
            return GenericOfferWallFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("init_model", initModel)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The lookups below run in a fixed order, and missingId holds the ID being checked, so the
        // exception names the first absent view.
        val view = inflater.inflate(R.layout.fragment_generic_offer_wall, null, false)
        var missingId = R.id.bottom_container
        // E.g. if bottom_container and genericCartButton are found but ncv is not, missingId is
        // ncv when the throw is reached.
        val rID = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bottom_container)
        if (rID != null) {
            missingId = R.id.genericCartButton
            // The cart button is only checked for presence; it is not kept in any binding.
            val rID2 = ViewBindings.findChildViewById<GenericCartButton>(view, R.id.genericCartButton)
            if (rID2 != null) {
                missingId = R.id.ncv
                val rID3 = ViewBindings.findChildViewById<NoContentView>(view, R.id.ncv)
                if (rID3 != null) {
                    missingId = R.id.recycler_view
                    val rID4 = ViewBindings.findChildViewById<ZTouchInterceptRecyclerView>(view, R.id.recycler_view)
                    if (rID4 != null) {
                        // The root is cast to CoordinatorLayout, so the layout's root must be one;
                        // the header binding is bound from the same view.
                        binding = NoContentCartBinding(view as CoordinatorLayout, rID3, rID4)
                        headerBinding = DetailsInsetsBinding.bind(view)
                        topBinding = headerBinding?.let { TopBinding(it.appBar) }
                        bottomBinding = BottomBinding(rID)
                        return binding?.rootView
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initModel = (arguments?.getSerializable("init_model")) as? GenericOfferWallInitModel

        viewModel.apply {
            // Checked before the assignment below: true only while the view model has no model
            // yet, which is the first bind, unless the argument is null, in which case every bind
            // counts as first.
            val firstBind = this.initModel == null
            this.initModel = initModel
            // A DINING_PAY cart uses the fixed dining offers path; any other cart uses the URL
            // from the model.
            offerWallUrl =
                if (initModel?.cartData?.cart_type == BusinessType.DINING_PAY.toString()) {
                    "/gw/consumer/dining/pay/cart/offers"
                } else {
                    initModel?.url
                }
            // Filled once per view model, so promos applied in this session survive a recreated
            // view; promos sharing a voucher code keep the last one.
            if (firstBind) promoDataMap.clear()
            if (firstBind) initModel?.appliedPromos?.let {
                for (item in it) {
                    promoDataMap[item.voucher_code] = item
                }
            }
            // Reassigned on each bind so the view model talks to this fragment's helper; the
            // model's current instrument, if any, is preselected.
            paymentHandler = this@GenericOfferWallFragment.paymentHelper
            this.initModel?.currentPaymentInstrument?.let {
                paymentHandler?.selectInstrument(it)
            }
        }

        binding?.recyclerView?.setupRecyclerView(context, adapter)
        if (headerBinding != null) {
            SnippetHeaderHelper.bindHeaderLayouts(this, binding?.rootView, null)
        }
        binding?.noContentView?.showShimmerDefaults()

        val listener = l_2(this)
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)

        // A null emission keeps the items already shown.
        collectWhenStarted(viewModel.snippets) {
            it?.let(adapter::setItems) ?: Unit
        }
        collectWhenStarted(viewModel.headerData) {
            headerBinding?.let { header ->
                SnippetHeaderHelper.setHeaderData(this, it, header.headerContainer, header.toolbarContainer)
            }
        }
        collectWhenStarted(viewModel.ncvState) {
            binding?.noContentView?.setNcvViewState(it)
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed; the isAdded
        // check drops actions that arrive while the fragment is detached.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.successActionFlow.collect {
                if (isAdded) {
                    handleClickAction(it)
                }
            }
        }

        with(paymentHelper) {
            // The helper asks for an external payment screen here; its result comes back through
            // onActivityResult.
            paymentSdkIntentLD.observe(viewLifecycleOwner) { (intent, requestCode) ->
                startActivityForResult(intent, requestCode)
            }
            // A successful payment records its promo under its voucher code, replacing any promo
            // with the same code.
            paymentSuccessLD.observe(viewLifecycleOwner) { promoData ->
                if (promoData != null) {
                    viewModel.promoDataMap[promoData.voucher_code] = promoData
                }
            }
            // Loading updates arrive as actions and go through the same dispatcher as snippet
            // taps.
            paymentLoadingLD.observe(viewLifecycleOwner) {
                handleClickAction(it)
            }
            // On an error the stored success action fires once and is then cleared, so a second
            // error does not run it again.
            errorLD.observe(viewLifecycleOwner) {
                if (it == true) {
                    with(viewModel) {
                        triggerSuccessAction(successAction)
                        successAction = null
                    }
                }
            }
        }

        // Runs last, after all observers and collectors are registered.
        viewModel.initPaymentAndFetchData(viewModel.initModel?.paymentSdkData)
    }

    /**
     * Loaders are cleared before the helper handles the result, whatever the outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        clearLoadingStates()
        paymentHelper.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the page dismiss event whenever the response carries common tracking data, and always
     * reports false.
     */
    override fun isEnabled(): Boolean {
        viewModel.offerWallResponse?.api_common_data?.let {
            TrackingUtils.sendPageDismiss(it)
        }
        return false
    }

    /**
     * Actions handled here return early; any other type, including a null action, goes to the
     * shared handler with the activity, and nothing happens if the fragment has no activity.
     */
    private fun handleClickAction(data: ActionItemData?) {
        // apply_promo and remove_promo only edit promoDataMap by voucher code, and a payload that
        // is not PromoData is ignored; dismiss later turns that map into the result.
        when (data?.actionType) {
            "apply_promo" -> {
                (data.actionData as? PromoData)?.let { viewModel.promoDataMap[it.voucher_code] = it }
                return
            }
            "remove_promo" -> {
                (data.actionData as? PromoData)?.let { viewModel.promoDataMap.remove(it.voucher_code) }
                return
            }
            "refresh_cart" -> {
                with(viewModel) {
                    mutableNcvState.value = NoContentView.NCVState.Loading
                    // The reload is a suspend call, run while the screen is alive.
                    lifecycleScope.launch { fetchData() }
                }
                return
            }
            "fetch_payment_info" -> {
                // The callback shows any non-empty message and clears every row's loader,
                // including the one set by the tap.
                viewModel.fetchPaymentInfo(data.actionData as? FetchPaymentInfoData) { message ->
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                    clearLoadingStates()
                }
                return
            }
            "action_list" -> {
                (data.actionData as? List<*>)?.forEach {
                    // Runs in list order, recursively; an element that is not ActionItemData
                    // becomes null and falls through to the shared handler.
                    handleClickAction(it as? ActionItemData)
                }
                return
            }
            "dismiss" -> {
                // The result carries the promos from promoDataMap, the helper's selected
                // instrument and request code 817.
                Intent().apply {
                    putParcelableArrayListExtra(
                        "applied_promos",
                        ArrayList(viewModel.getPromoDataList())
                    )
                    putExtra("current_payment_method", paymentHelper.selectedInstrument)
                    putExtra("request_code", 817)
                }.also {
                    // Set before the back press below so it is in place when the screen closes.
                    requireActivity().setResult(Activity.RESULT_OK, it)
                }
                activity?.onBackPressed()
                return
            }
        }
        (activity ?: return)
                .let { v.a?.handleActionClick(it, data) }
    }

    /**
     * Passing null clears the title. The change goes as a partial payload to the first search bar
     * row only; with no search bar nothing happens, and a failing notify is logged rather than
     * thrown.
     */
    private fun updateSearchBarTitle(actionBarTitle: ZTextData?) {
        val searchPosition = adapter.dataList.indexOfFirst {
            it is EdSearchBarSnippetDataType1
        }
        if (searchPosition != -1) {
            try {
                adapter.notifyItemChanged(searchPosition, EdSearchBarSnippetType1UpdateTitle(actionBarTitle))
            } catch (ex: Throwable) {
                CrashLogger.logException(ex)
            }
        }
    }

    /**
     * Matches by equality and stops at the first hit; a null or absent snippet leaves every row
     * unchanged.
     */
    private fun setItemLoading(data: UniversalRvData?) {
        var pos = -1
        for (i in adapter.dataList.indices) {
            if (adapter.dataList[i] == data) {
                pos = i
                break
            }
        }
        if (pos != -1) {
            adapter.notifyItemChanged(pos, LoadingStatePayload(shouldShowLoader = true))
        }
    }

    /**
     * Sends the hide-loader payload to every row, not just those flagged, so no record of loading
     * rows is needed.
     */
    private fun clearLoadingStates() {
        for (index: Int in adapter.dataList.indices) {
            adapter.notifyItemChanged(index, LoadingStatePayload(shouldShowLoader = false))
        }
    }
}
