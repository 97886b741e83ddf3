package com.application.zomato.gooutandroid.zmoney

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.utils.ApiCallOnTapHelper
import com.application.edition.commons.utils.ApiCallOnTapListener
import com.application.edition.commons.utils.collectFlow
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.ZMoneyRefreshEvent
import com.application.zomato.eduikit.utils.GradientBinder
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.collectWithLifecycle
import com.application.zomato.eduikit.utils.getGradientColorData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.ZAddMoneyObject
import com.quavaren.snippetregistrykt.protos.ZMoneyDataObject
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.walletkit.WalletHelper
import com.zomato.walletkit.models.OpenAddMoneyRequestData
import java.lang.ref.WeakReference
import kotlin.math.absoluteValue
import com.application.zomato.district.R

class ZMoneyFragment : Hilt_ZMoneyFragment(), ActivityStateProvider {

    private val viewModelDelegate: Lazy<ZMoneyViewModel> = viewModels()
    internal val viewModel: ZMoneyViewModel get() = viewModelDelegate.value
    private val viewModelObserver = ZMoneyRefreshObserver(this)

    private var scrollOffset = 0f

    /**
     * Reading this property sends the tracking data of the last response, if there is one, and
     * always answers false.
     */
    override fun isEnabled(): Boolean
        {
            viewModel.response?.api_common_data?.let {
                TrackingUtils.track(it)
            }
            return false
        }

    private val snippetInteractionProvider by lazy {
        object : BaseInteractionHandler(WeakReference(activity)) {
            override fun onFilterPillSelected(data: FilterPillData) {
                this@ZMoneyFragment.onFilterPillSelected(data)
            }

            override fun dispatchAction(data: ActionItemData?) {
                when (data?.actionType) {
                    "api_call_on_tap" -> {
                        val apiData = data.actionData as? ApiCallActionData
                        ApiCallOnTapHelper.handleApiCall(
                            data = apiData,
                            listener = object : ApiCallOnTapListener {
                                override fun onSuccess(data: ActionItemData?) {
                                    // The configured success or failure action runs first, then
                                    // the action the helper hands back; both go through
                                    // dispatchAction again, so nested types such as action_list
                                    // are handled.
                                    apiData?.successAction?.let { dispatchAction(it) }
                                    dispatchAction(data)
                                }

                                override fun onFailure(data: ActionItemData?) {
                                    apiData?.failureAction?.let { dispatchAction(it) }
                                    dispatchAction(data)
                                }
                            }
                        )
                    }
                    "z_money_add" -> {
                        val parentActivity = this@ZMoneyFragment.activity
                        // Opening the wallet needs a live activity; a finishing or destroyed one
                        // makes this action a no-op.
                        if (parentActivity == null || parentActivity.isFinishing || parentActivity.isDestroyed) {
                            return
                        }

                        this@ZMoneyFragment.activity?.let { ctx ->
                            val actionData = data.actionData
                            val moneyData = actionData as? ZMoneyDataObject

                            WalletHelper(ResourceUtils.getContext(), "ED_DINING").apply {
                                val requestData = OpenAddMoneyRequestData(
                                    flowType = moneyData?.z_add_money_object?.flow_type.let {
                                        if (it == ZAddMoneyObject.FlowType.AUTO_ADD_MONEY) {
                                            OpenAddMoneyRequestData.FLOW_TYPE.AUTO_ADD_MONEY
                                        } else {
                                            OpenAddMoneyRequestData.FLOW_TYPE.ADD_MONEY
                                        }
                                    },
                                    amount = moneyData?.z_add_money_object?.amount?.takeIf { it.isNotEmpty() } ?: "0",
                                    source = moneyData?.source,
                                    additionalParams = moneyData?.additional_params
                                )
                                openAddMoney(ctx, requestData)
                            }
                        }
                    }
                    "clear_filters" -> {
                        clearFilters()
                    }
                    "action_list" -> {
                        val actionData = data.actionData
                        // Entries that are not ActionItemData are passed on as null.
                        val dataList = actionData as? List<*>
                        dataList?.forEach {
                            dispatchAction(it as? ActionItemData)
                        }
                    }
                    "z_money_onboarding_success" -> {
                        val parentActivity = this@ZMoneyFragment.activity
                        // Marks the hosting activity's result as OK; the activity is not finished
                        // here.
                        parentActivity?.setResult(Activity.RESULT_OK)
                    }
                    else -> super.dispatchAction(data)
                }
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The absolute vertical offset is stored, not the per-event dy, so the gradient
            // depends only on the current position.
            scrollOffset = recyclerView.computeVerticalScrollOffset().toFloat()
            updateGradientOnScroll()
        }
    }

    override fun canLoadMore(): Boolean {
        return viewModel.canLoadMore
    }

    //region init
    override fun onAttach(context: Context) {
        // Registered before super.onAttach and unregistered in onDetach, so the observer receives
        // events for the whole time the fragment is attached.
        EventBus.register(ZMoneyRefreshEvent, viewModelObserver)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // The listener is added in onViewCreated; removing it here keeps the fragment from being
        // called by a list it no longer owns.
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    override fun onDetach() {
        EventBus.unregister(ZMoneyRefreshEvent, viewModelObserver)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Reload the page when coming back after more than five seconds in the background
        if (userVisibleHint && stopTimeMillis != 0L && startTimeMillis - stopTimeMillis > 5 * 1000L) {
            viewModel.updateRequestType(RequestType.REQUEST_TYPE_INITIAL)
            // The resume reload keeps the page's current no-content state (no loader).
            viewModel.fetchData(handleLoadingState = false)
            // Both stamps are zeroed after a reload so one background trip triggers at most one
            // reload.
            stopTimeMillis = 0L
            startTimeMillis = 0L
        }
    }

    private var startTimeMillis = 0L
    private var stopTimeMillis = 0L

    override fun onStart() {
        super.onStart()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        stopTimeMillis = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header's own backgrounds are cleared so the page background shows through.
        headerBinding?.root?.background = null
        headerBinding?.toolbarContainer?.background = null
        binding?.recyclerView?.addOnScrollListener(scrollListener)
        // The first load shows the loading state like a refresh, while the resume reload keeps the
        // current state after resetting the request type to initial.
        viewModel.fetchData()
    }
    //endregion

    //region listing
    override fun onRequestRefresh(
        filter: RequestType?,
        actionData: Map<String, String>?
    ) {
        // A null filter keeps the current request type, so a refresh repeats the last kind of
        // request.
        viewModel.updateRequestType(filter ?: viewModel.requestType)
        viewModel.fetchData()
    }

    override fun requestDefaultPage() {
        loadListing(RequestType.REQUEST_TYPE_DEFAULT)
    }

    override fun getInteractionProvider(): BaseInteractionHandler {
        return snippetInteractionProvider
    }
    //endregion

    override fun parseInitModel() {
        viewModel.initModel = arguments?.getSerializable("initModel") as? ZMoneyInitModel
    }

    override fun onFilterPillSelected(data: FilterPillData) {
        // Filter selection is handled by the filter manager, which receives the adapter and
        // pagination helper.
        viewModel.filterManager.handleFilterPillSelected(adapter, data, paginationHelper)
    }

    override fun onHeaderButtonTapped() {
        getInteractionProvider().dispatchAction(viewModel.headerButtonData.value?.clickAction)
    }

    override fun clearFilters() {
        // Clearing filters reloads the listing as a filter request, not as the default page.
        FilterManager.clearFilters(viewModel.filterManager)
        loadListing(RequestType.REQUEST_TYPE_FILTER)
    }

    override fun trackZMoneyShown() {
        AppErrorReporter.reportAppErrorDefaults(14, "EVENT_NAME_NCV_ON_Z_MONEY_SHOWN", null, null)
    }

    override fun setupToolbar() {
        viewModel.setupHeader(null)?.let { headerData ->
            (headerData.toolbarSnippetData as? SpacingProvider)?.outerSpacing =
                ItemSpacing(
                    getDimensionSize(R.dimen.sushi_spacing_extra),
                    getDimensionSize(R.dimen.sushi_spacing_extra)
                )
            headerBinding?.let {
                SnippetHeaderHelper.setHeaderData(
                    fragment = this,
                    data = headerData,
                    billboardContainer = it.headerContainer,
                    toolbarContainer = it.toolbarContainer,
                )
            }
        }
    }

    override fun setObservers() {
        viewModel.listingItems.observe(viewLifecycleOwner) {
            it?.let {
                // A full list replaces the adapter contents and resets pagination, while paginated
                // items below are appended without a reset.
                adapter?.replaceItems(it)
                paginationHelper?.reset()
            }
        }

        viewModel.paginatedItems.observe(viewLifecycleOwner) {
            it?.let { newList ->
                adapter?.addAllItems(newList)
            }
        }

        viewModel.scrollPositionFlow.collectWithLifecycle(viewLifecycleOwner) { position ->
            binding?.recyclerView?.scrollToPosition(position)
        }

        viewModel.headerData.observe(viewLifecycleOwner) { data ->
            showHeader(data)
        }

        collectFlow(viewModel.ncvStateFlow) { data ->
            showNoContentState(data)
        }

        viewModel.headerButtonData.observe(viewLifecycleOwner) {
            showHeaderButton(it)
        }

        viewModel.pageConfig.observe(viewLifecycleOwner) {
            // A new page config redraws the gradient at full strength and then adjusts it for the
            // current scroll position.
            applyBackgroundGradient(it?.bg_gradient?.getGradientColorData(null), 1F)
            updateGradientOnScroll()
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner) { ncvState ->
            when (ncvState) {
                is NoContentView.NCVState.TypeError -> {
                    adapter?.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, ncvState)
                }
                NoContentView.NCVState.Loading -> {
                    adapter?.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, ncvState)
                }
                NoContentView.NCVState.Hidden -> {
                    adapter?.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, ncvState)
                }
                else -> {
                    adapter?.removeLoadMoreState()
                }
            }
        }
    }

    private val backGroundDrawable by lazy {
        // Theme background colour, created once and used as the bottom layer under every gradient.
        ColorDrawable(ThemeUtils.getThemeColor(R.attr.color_background_primary, requireContext()))
    }

    private fun applyBackgroundGradient(data: GradientColorData?, offset: Float) {
        val drawable = GradientBinder.createGradient(
            requireContext(),
            data,
            offset
        )
        // The gradient is layered over the plain background so transparent gradient areas show the
        // theme colour.
        val layerDrawable = LayerDrawable(
            listOf(
                backGroundDrawable,
                drawable
            ).toTypedArray()
        )
        // Without gradient data only the plain background is set.
        data?.let {
            binding?.root?.background = layerDrawable
        } ?: run {
            binding?.root?.background = backGroundDrawable
        }
    }

    private fun updateGradientOnScroll() {
        val screenWidth = ViewUtils2.getScreenWidth() / 3
        // Scroll distance as a fraction of a third of the screen width. With a 1080 px screen the
        // divisor is 360, so a 180 px scroll gives 0.5 and the gradient is drawn at offset 0.5;
        // past 360 px the fraction exceeds 1.
        val scrollOffset = (this.scrollOffset * 1F / screenWidth).absoluteValue
        when {
            // A NaN fraction matches neither branch and leaves the background unchanged, as does a
            // detached fragment with no context, because applyBackgroundGradient calls
            // requireContext.
            scrollOffset <= 1F && !scrollOffset.isNaN() && context != null -> {
                val data = viewModel.pageConfig.value?.bg_gradient?.getGradientColorData(null)
                applyBackgroundGradient(data, 1 - scrollOffset)
            }
            // Beyond one third of the screen width the offset is held at 0 rather than going
            // negative.
            scrollOffset > 1F && !scrollOffset.isNaN() && context != null -> {
                applyBackgroundGradient(
                    data = viewModel.pageConfig.value?.bg_gradient?.getGradientColorData(null),
                    offset = 0F
                )
            }
        }
    }

    companion object {
        // parseInitModel reads the model back from "initModel".
        fun newInstance(initModel: ZMoneyInitModel) = ZMoneyFragment().apply {
            arguments = Bundle().apply { putSerializable("initModel", initModel) }
        }
    }
}
