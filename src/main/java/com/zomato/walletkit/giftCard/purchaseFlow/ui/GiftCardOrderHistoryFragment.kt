/*
 * Shows a paged list of gift card order history snippets by wiring a view-model to a recycler
 * view, a progress view and a no-content view. onViewCreated builds the API service, repository
 * and view-model from the "x-service-type" and "source" arguments. It then sets up the adapter
 * with a load-more provider and a footer, observes the view-model's LiveData and requests the
 * first page. Rows arrive through itemsLD and either replace or extend the list, depending on the
 * view-model's requestType. The inner load-more provider marks a request as started, asks for the
 * next page, and allows further loading only while hasMore is true.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApiService
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardPurchaseRepository
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardListContract
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardOrderHistoryVMImpl
import com.zomato.walletkit.wallet.utils.resolveAction

class GiftCardOrderHistoryFragment : BaseFragment() {

    private var backArrow: ZIconFontTextView? = null
    private var headerTitle: ZTextView? = null
    private var historyRecyclerView: ZTouchInterceptRecyclerView? = null
    private var noContentView: NoContentView? = null
    private var progressView: ZProgressView? = null
    private var adapter: UniversalAdapter? = null
    /**
     * Null until onViewCreated assigns it; the observers, the retry button and the load-more
     * provider all reach the view-model through this field, and their safe calls skip work while
     * it is null.
     */
    internal var viewModel: GiftCardListContract? = null
    private var serviceType: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_gift_card_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backArrow = view.findViewById(R.id.toolbar_arrow_back)
        headerTitle = view.findViewById(R.id.header_title)
        historyRecyclerView = view.findViewById(R.id.history_recycler_view)
        val bottomButton: ZButton? = view.findViewById(R.id.bottomButton)
        noContentView = view.findViewById(R.id.no_content_view)
        progressView = view.findViewById(R.id.pbGiftHistory)
        // This value is dereferenced with !! for the API service, the repository and the snippet
        // interaction, so the fragment arguments must carry "x-service-type".
        serviceType = arguments?.getString("x-service-type")

        // init viewmodel
        val apiService = RetrofitHelper.createService(GiftCardApiService::class.java, serviceType!!)
        val source = arguments?.getString("source")
        val repository = GiftCardPurchaseRepository(apiService, serviceType!!)
        val factory = GiftCardOrderHistoryVMImpl.GiftCardOrderHistoryVMFactory(repository, source)
        // A provider scoped to this fragment hands back the existing instance after a
        // configuration change, so the factory's repository and source only take effect when the
        // view-model is first created.
        viewModel = ViewModelProvider(this, factory)[GiftCardOrderHistoryVMImpl::class.java]

        // adapter setup
        activity?.let {
            // The adapter is built only while an activity is attached; without one, adapter stays
            // null, the recycler view gets no adapter, and every later adapter call is skipped.
            val listOfVrs = InteractionUtils.getUniversalRenderers(
                object : BaseCommonsSnippetInteraction(serviceType!!, it, "key_interaction_source_gift_cards") {

                    override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {
                        // The click action is resolved only when the fragment is added and its
                        // activity is neither finishing nor destroyed, so no navigation starts
                        // from a dead activity.
                        this@GiftCardOrderHistoryFragment.takeIf { fragment -> fragment.isAdded }?.activity
                            ?.takeIf { act -> !act.isFinishing && !act.isDestroyed }?.let { act ->
                                resolveAction(act, data?.clickAction, serviceType = this@GiftCardOrderHistoryFragment.serviceType!!)
                            }
                        // Click tracking runs after the action block and does not depend on
                        // whether an action was resolved.
                        if (v.a != null) {
                            UIKitDataTrackerProviderImpl.trackClick(data)
                        }
                    }
                }
            )

            // The spacing decoration below reads this same adapter, so it is attached only when
            // the adapter exists.
            adapter = UniversalAdapter(listOfVrs).apply {
                setLoadMoreProvider(GiftCardOrderHistoryLoadMoreProvider())
                setFooterProvider(OrderHistoryFooterProvider(this@GiftCardOrderHistoryFragment))
            }
        }
        historyRecyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context)
        historyRecyclerView?.adapter = adapter

        adapter?.let { adapter ->
            historyRecyclerView?.addItemDecoration(
                SpacingItemDecoration(
                    GiftCardsSpacingConfiguration(
                        betweenSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                        adapter = adapter
                    )
                )
            )
        }

        // Retry refetches as a NORMAL request, so a successful response replaces the whole list
        // instead of appending to it.
        noContentView?.setButtonTextAndClickListener(getString(R.string.retry_generic)) {
            viewModel?.fetchPage(RequestType.NORMAL)
        }

        // observe vm
        viewModel?.itemsLD?.observeWithOwner(viewLifecycleOwner) { items ->
            adapter?.updateLoadMoreRequestState(UniversalAdapter.LoadMoreRequestState.FINISHED)
            // FINISHED is set before the null check, so even a null emission clears the STARTED
            // state that onLoadMore set.
            items ?: return@observeWithOwner
            // The request type is read when the items arrive. NORMAL swaps in the page, and
            // LOAD_MORE inserts at the current size, so a 10-item list receives the next page
            // starting at index 10. Any other value drops the emission.
            when (viewModel?.requestType) {
                RequestType.NORMAL -> adapter?.replaceItems(items)
                RequestType.LOAD_MORE -> {
                    adapter?.let { adapter ->
                        adapter.insertAll(adapter.items.size, items)
                    }
                }
                else -> {}
            }
        }

        // On each header emission, the back arrow is rebound to finish the host activity rather
        // than to pop this fragment.
        viewModel?.headerData?.observeWithOwner(viewLifecycleOwner) { headerData ->
            this@GiftCardOrderHistoryFragment.takeIf { it.isAdded }?.activity
                ?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { act ->
                    backArrow?.setOnClickListener(View.OnClickListener { act.finish() })
                }
            headerTitle?.let { text -> text.setTextData(ZTextData.build(35, headerData?.title)) }
        }

        viewModel?.loadingState?.observeWithOwner(viewLifecycleOwner) { show ->
            progressView?.visibility = if (show == true) View.VISIBLE else View.GONE
        }

        // A non-null page type shows the no-content view in that mode, and null hides it, so the
        // view-model clears an error state by emitting null.
        viewModel?.pageState?.observeWithOwner(viewLifecycleOwner) { pageType ->
            noContentView?.visibility = if (pageType != null) View.VISIBLE else View.GONE
            pageType?.let { noContentView?.setNoContentViewType(it) }
        }

        // page fetch
        viewModel?.fetchPage(RequestType.NORMAL)
    }

    private inner class GiftCardOrderHistoryLoadMoreProvider : SimpleUniversalLoadMoreProvider() {
        override fun createLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder {
            return GiftCardLoadMoreViewHolder(context, this)
        }
        /**
         * STARTED here pairs with the FINISHED set in the items observer when the next page lands.
         */
        override fun onLoadMore(obj: Any?) {
            adapter?.updateLoadMoreRequestState(UniversalAdapter.LoadMoreRequestState.STARTED)
            viewModel?.fetchPage(RequestType.LOAD_MORE)
        }

        override fun canLoadMore(): Boolean {
            // Paging stops both when there is no view-model yet and when the view-model reports no
            // more pages.
            return viewModel?.hasMore ?: false
        }
    }

    companion object
}
