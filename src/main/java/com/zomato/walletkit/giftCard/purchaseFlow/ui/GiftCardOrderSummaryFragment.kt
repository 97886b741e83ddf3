/*
 * Shows one gift card order's summary. onViewCreated finds the views, builds a repository for the
 * service type from the arguments, and gets a GiftCardOrderSummaryViewModel through its factory.
 * It then sets up the list and attaches observers for header, button, items, loading and error.
 * Only after that does it ask the view model to load the order id from the arguments.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.chatsdk.activities.FragmentDataObserver
import com.zomato.chatsdk.activities.FragmentEventObserver
import com.zomato.chatsdk.activities.FragmentUpdateObserver
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApiService
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardPurchaseRepository
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardOrderSummaryViewModel

/**
 * The summary of one gift card order (KEY_ORDER_ID in the arguments): header, the order's
 * snippets and a bottom button; a failed load offers a retry that asks again.
 */
class GiftCardOrderSummaryFragment : BaseFragment() {

    var backButton: ZIconFontTextView? = null
    var titleView: ZTextView? = null
    var actionButton: ZButton? = null
    var buttonContainer: View? = null
    var adapter: UniversalAdapter? = null
    var viewModel: GiftCardOrderSummaryViewModel? = null
    var source: String? = null
    private var serviceType: String? = null
    private var recyclerView: ZTouchInterceptRecyclerView? = null
    private var noContentView: NoContentView? = null
    private var progressView: ZProgressView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_card_order_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton = view.findViewById(R.id.toolbar_arrow_back)
        titleView = view.findViewById(R.id.header_title)
        recyclerView = view.findViewById(R.id.recycler_view)
        buttonContainer = view.findViewById(R.id.button_container)
        actionButton = view.findViewById(R.id.bottomButton)
        noContentView = view.findViewById(R.id.no_content_view)
        progressView = view.findViewById(R.id.progress_view)
        source = arguments?.getString(KEY_SOURCE)
        // A missing service type becomes an empty string, so the !! calls below can't throw;
        // newInstance accepts a null serviceType, which lands here as empty.
        serviceType = arguments?.getString(KEY_SERVICE_TYPE).orEmpty()

        // Only used by the factory when this fragment has no view model yet; a recreated view
        // reuses the old one and its repository.
        val repository = GiftCardPurchaseRepository(
            RetrofitHelper.createService(GiftCardApiService::class.java, serviceType!!),
            serviceType!!
        )
        viewModel = ViewModelProvider(this, GiftCardOrderSummaryViewModel.Factory(repository, source))[GiftCardOrderSummaryViewModel::class.java]

        // Without an activity the adapter stays null; unlike the landing page, the item decoration
        // below is still added.
        activity?.let {
            adapter = UniversalAdapter(
                InteractionUtils.getUniversalRenderers(
                    BaseCommonsSnippetInteraction(serviceType!!, it, "key_interaction_source_gift_cards")
                )
            )
        }
        // Built with only a context, unlike the landing page's manager, which also gets a span
        // lookup.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context)
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(SnippetHelper(OrderSummarySnippetInteraction(this)))

        noContentView?.setOnRefreshListener(OrderSummaryPayClickListener(this))

        // These three observers, like the two below, are bound to viewLifecycleOwner and end when
        // the view is destroyed.
        viewModel?.headerLD?.observeWithOwner(viewLifecycleOwner, FragmentUpdateObserver(this, 4))
        viewModel?.buttonLD?.observeWithOwner(viewLifecycleOwner, FragmentDataObserver(this, 4))
        viewModel?.itemsLD?.observeWithOwner(viewLifecycleOwner, FragmentEventObserver(this, 4))
        // Only a true value shows the spinner; false and null hide it.
        viewModel?.loadingLD?.observeWithOwner(viewLifecycleOwner) { show ->
            progressView?.visibility = if (show == true) View.VISIBLE else View.GONE
        }
        // Only true shows the no-content view with its retry.
        viewModel?.errorLD?.observeWithOwner(viewLifecycleOwner) { failed ->
            noContentView?.visibility = if (failed == true) View.VISIBLE else View.GONE
        }

        // Runs after every observer is attached; a missing KEY_ORDER_ID passes null through to the
        // view model.
        viewModel?.loadOrderDetails(arguments?.getString(KEY_ORDER_ID))
    }

    /**
     * The order id and source keys differ from the landing page's card_id and source keys, so one
     * argument Bundle does not serve both fragments.
     */
    companion object {
        const val KEY_ORDER_ID = "KEY_ORDER_ID"
        const val KEY_SOURCE = "KEY_SOURCE"
        const val KEY_SERVICE_TYPE = "x-service-type"

        /**
         * Every parameter may be null; the values go into the Bundle so they survive recreation,
         * and a null order id reaches loadOrderDetails unchanged.
         */
        fun newInstance(orderId: String?, source: String?, serviceType: String?): GiftCardOrderSummaryFragment =
            GiftCardOrderSummaryFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ORDER_ID, orderId)
                    putString(KEY_SOURCE, source)
                    putString(KEY_SERVICE_TYPE, serviceType)
                }
            }
    }
}
