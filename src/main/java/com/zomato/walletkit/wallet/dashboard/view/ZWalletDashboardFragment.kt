/*
 * Hosts the wallet dashboard screen. In onViewCreated it reads the init_model and x-service-type
 * arguments and builds the Retrofit service, data source and factory to get the view model. It
 * then sets up a UniversalAdapter on a span-configured grid RecyclerView with spacing and snippet
 * decorations. Finally it observes the view model's header, overlay, pills, results and action
 * LiveData before starting the first fetch. Pull-to-refresh trims adapter items after the start
 * index and refetches. Address and payment EventBus listeners stay subscribed from onAttach until
 * onDestroy.
 */
package com.zomato.walletkit.wallet.dashboard.view

import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.edition.crystal.ui.CrystalActionClickListener
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.genericbottomsheet.FragmentEventObserver
import com.zomato.android.zcommons.genericbottomsheet.PillsObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.zomatoPayV3.view.ViewUpdateObserver
import com.zomato.library.locations.address.v2.views.FragmentTaggedConsumer
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.commons.utils.ZWalletDecorationConfig
import com.zomato.walletkit.wallet.commons.utils.ZWalletDecorationProvider
import com.zomato.walletkit.wallet.commons.utils.ZWalletUtil
import com.zomato.walletkit.wallet.dashboard.domainComponents.DashboardRemoteDataSourceImpl
import com.zomato.walletkit.wallet.dashboard.domainComponents.DashboardApiService
import com.zomato.walletkit.wallet.dashboard.domainComponents.ZWalletDashboardViewModel
import com.zomato.walletkit.wallet.dashboard.domainComponents.ZWalletDashboardViewModelImpl
import com.zomato.walletkit.wallet.utils.AddressEvent
import com.zomato.walletkit.wallet.utils.PaymentEvent
import com.zomato.walletkit.wallet.utils.ZWalletSpacingConfiguration

class ZWalletDashboardFragment : BaseFragment() {

    companion object

    /**
     * Null until onViewCreated creates it through the factory. LoadMoreEnabler and the refresh,
     * click and overlay callbacks read it with ?., so calls made before then do nothing.
     */
    var viewModel: ZWalletDashboardViewModel? = null
    var adapter: UniversalAdapter? = null
    var initModel: ZWalletActivity.InitModel? = null
    var backArrow: ZIconFontTextView? = null
    var headerTitle: ZTextView? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    var headerButton: ZButton? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var serviceType: String? = null
    /**
     * onViewCreated replaces this value with the color resolved from COLOR_BACKGROUND_SECONDARY.
     */
    var backgroundColor = ResourceUtils.getColor(context, R.color.sushi_indigo_050)

    /**
     * Overlay configuration whose retry click re-requests the dashboard with the same NORMAL
     * request used for the first load.
     */
    val overlayData = NitroOverlayData().apply {
        this.overlayType = 2
        this.sizeType = 5
        this.progressBarType = 1
        setNcvRefreshClickListener(object : ActionListener {
            override fun onClick(v: View?) {
                viewModel?.fetchDashboardData(RequestType.NORMAL, null)
            }
        })
    }

    /**
     * Both listeners are subscribed to the EventBus in onAttach and unsubscribed in onDestroy, so
     * they stay registered across view recreation for as long as the fragment exists.
     */
    val addressListener = FragmentTaggedConsumer(this, 1)
    val paymentListener = ViewUpdateObserver(this, 3)

    /**
     * Removes adapter items after the start index reported by ZWalletUtil.getIndexRange, leaving
     * the last amount items. Example: with 10 items, start index 3 and amount 2, the count is
     * 10-3-1-2 = 4, so it calls removeItemsInRange(4, 4). Nothing happens when the adapter or
     * start index is null, or when amount is larger than the number of items after the start
     * index.
     */
    fun removeTrailingItems(amount: Int) {
        adapter?.let { adapter ->
            ZWalletUtil.getIndexRange(adapter).first?.let { startIndex ->
                if (adapter.items.size - startIndex - 1 - amount >= 0) {
                    adapter.removeItemsInRange(startIndex + 1, adapter.items.size - startIndex - 1 - amount)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(AddressEvent, addressListener)
        EventBus.subscribe(PaymentEvent, paymentListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_zwallet_dashboard, container, false)
    }

    /**
     * Unsubscribing here rather than in onDestroyView matches the onAttach subscription, so events
     * keep arriving while the view is torn down and rebuilt.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(AddressEvent, addressListener)
        EventBus.unsubscribe(PaymentEvent, paymentListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backArrow = view.findViewById(R.id.toolbar_arrow_back)
        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout)
        headerTitle = view.findViewById(R.id.header_title)
        recyclerView = view.findViewById(R.id.recycler_view)
        overlay = view.findViewById(R.id.overlay)
        headerButton = view.findViewById(R.id.header_button)
        backgroundColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)


        // Both values come from the fragment's Bundle. A missing or wrong-typed init_model becomes
        // null through the safe cast, while a missing x-service-type makes the !! on the following
        // lines throw.
        initModel = arguments?.getSerializable("init_model") as? ZWalletActivity.InitModel
        serviceType = arguments?.getString("x-service-type")

        // The same service type is passed to the Retrofit service, the data source and the
        // factory, so all three share it.
        val service = RetrofitHelper.createService(DashboardApiService::class.java, serviceType!!)
        val repo = DashboardRemoteDataSourceImpl(service, serviceType!!)
        val factory = ZWalletDashboardViewModelImpl.ViewModelFactory(repo, initModel, serviceType!!)

        // ViewModelProvider reuses an instance already stored for this fragment, in which case the
        // factory and repo built above go unused.
        viewModel = ViewModelProvider(this, factory).get(ZWalletDashboardViewModelImpl::class.java)

        // The adapter is created only when the fragment has an activity at this point. Otherwise
        // adapter stays null, the RecyclerView gets no adapter, and the decorations below are
        // skipped.
        activity?.let {
            // Action-item and pill clicks are forwarded to the view model; isPrimary is ignored.
            val interaction = object : BaseCommonsSnippetInteraction(serviceType!!, it) {
                override fun onActionItemClicked(actionItemData: ActionItemData, isPrimary: Boolean) {
                    viewModel?.handleClickAction(actionItemData)
                }

                override fun onPillClicked(data: GenericPillData?) {
                    viewModel?.onPillClicked(data)
                }
            }

            val vrList = InteractionUtils.buildRenderers(
                interaction, listOf(EmptySnippetVR())
                , arrayListOf<Any>())

            adapter = UniversalAdapter(vrList)
            // DashboardLoadMoreProvider, which receives this fragment, handles load-more for this
            // adapter.
            adapter?.setLoadMoreProvider(DashboardLoadMoreProvider(this@ZWalletDashboardFragment))
        }

        recyclerView?.apply {
            // DashboardItemDataProvider, which receives this fragment, supplies the grid's span
            // layout.
            val layoutManager = SpanLayoutConfigGridLayoutManager(this@ZWalletDashboardFragment.context, spanLayoutConfigProvider = DashboardItemDataProvider(this@ZWalletDashboardFragment))
            // When the RecyclerView is detached from its window, its children are recycled into
            // the pool.
            layoutManager.recycleChildrenOnDetach = true
            setLayoutManager(layoutManager)
        }
        recyclerView?.setAdapter(adapter)
        // With no item animator, adapter changes appear without animation.
        recyclerView?.setItemAnimator(null)
        adapter?.let { adapter ->
            recyclerView?.apply {
                // Spacing uses the base spacing dimension in pixels and is added before the two
                // SnippetHelper decorations, so it comes first in the decoration list.
                addItemDecoration(SpacingItemDecoration(ZWalletSpacingConfiguration(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), adapter)))
                // Backgrounds first, then dividers, each a SnippetHelper over its own provider.
                addItemDecoration(SnippetHelper(ZWalletDecorationProvider(adapter, this@ZWalletDashboardFragment.context), context = this@ZWalletDashboardFragment.context))
                addItemDecoration(SnippetHelper(ZWalletDecorationConfig(adapter, this@ZWalletDashboardFragment.context), context = this@ZWalletDashboardFragment.context))
            }
        }
        swipeRefresh?.setOnRefreshListener({
            // clearing the items after the start index before refreshing
                                           removeTrailingItems(0)
                                           // Uses PULL_TO_REFRESH, unlike the NORMAL type used by
                                           // the initial load and the overlay retry.
                                           viewModel?.fetchDashboardData(RequestType.PULL_TO_REFRESH, null)
                                           })
        // Each header emission rebinds the back arrow, title and first header button. The
        // back-arrow listener is set only while the fragment is added and its activity is neither
        // finishing nor destroyed.
        viewModel?.headerLD?.observeWithOwner(viewLifecycleOwner, {
                                                 headerData ->
                                              this@ZWalletDashboardFragment.takeIf { it.isAdded }?.activity
                                                      ?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                                                          backArrow?.setOnClickListener(BackArrowClickListener(activity))
                                                      }
                                              headerTitle?.let {
                                                  ViewUtils2.setTextData(it, ZTextData.create(35, headerData?.title))
                                              }
                                              // Only the first entry of buttonList is shown. A
                                              // null or empty list leaves the button as an earlier
                                              // emission left it.
                                              headerData?.buttonList?.getOrNull(0)?.let {
                                                  buttonData ->
                                                  buttonData.apply {
                                                      // Mutates the button data in place, filling a
                                                      // missing font with semibold size 400 before it is
                                                      // bound.
                                                      font = font ?: TextSizeData("semibold", "400")
                                                  }
                                                  headerButton?.apply {
                                                      setButtonData(buttonData, R.dimen.sushi_spacing_micro)
                                                  }
                                                  headerButton?.let {
                                                      // The supplier lambda returns this same buttonData,
                                                      // so clicks act on the data bound in this emission.
                                                      ViewUtils2.attachClickListener(CrystalActionClickListener(
                                                              this@ZWalletDashboardFragment, buttonData, 3), it, { buttonData })
                                                  }
                                              }
                                              })

        // Each overlay state from the view model replaces the overlay's item.
        viewModel?.overlayLD?.observeWithOwner(viewLifecycleOwner, { nitroOverlayData -> overlay?.setItem(nitroOverlayData) })

        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again in the next onViewCreated.
        viewModel?.pillsLiveData?.observeWithOwner(viewLifecycleOwner, PillsObserver(this, 2))
        // DashboardResourceObserver, which receives this fragment, handles the result data.
        viewModel?.resultsLiveData?.observeWithOwner(viewLifecycleOwner, DashboardResourceObserver(this))

        viewModel?.actionItemDataLD?.observeWithOwner(viewLifecycleOwner, FragmentEventObserver(this, 5))

        // Starts the initial load once every observer above is attached. Swipe refresh and overlay
        // retry repeat this fetch later.
        viewModel?.fetchDashboardData(RequestType.NORMAL, null)
    }
}
