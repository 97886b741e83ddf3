/*
 * Adapts the base restaurant page fragment, supplying its own repository, view model, recycler
 * view, shimmer, spacing, tab snippet and error overlay. Data flows from createFetcher, which
 * wraps the ResPageApi service in RestaurantInfoSource, into a lazily built
 * DefaultResPageV2Repository handed to the view model factory. Taps from snippet renderers reach
 * handleAction through the lazy interaction handler. Actions of type "ed_api_call_on_tap" become
 * an API call whose success or failure action is handled again in turn, and all other types go to
 * the base class.
 */
package com.jalmevel.dining.respage

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.utils.ApiCallOnTapHelper
import com.google.gson.Gson
import com.application.edition.commons.utils.ApiCallOnTapListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.hlvh.EdHorizontalListRenderer
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.application.zomato.eduikit.tabsnippet.type1.EdTabSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetType1VH
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.buildSnippetRenderers
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.resPageV2.DefaultResPageV2Repository
import com.zomato.dining.resPageV2.ResPageApi
import com.zomato.dining.resPageV2.ResPageRepositoryImpl
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.ResPageV2ViewModelImpl
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.setPaddings
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.ref.WeakReference

class EdResPageFragment : ResPageV2Fragment() {

    /**
     * Built on first use, so the activity held by the WeakReference is whichever one the fragment
     * is attached to at that moment. Both callbacks pass no list or position on.
     */
    private val interaction by kotlin.lazy {
        object : BaseInteractionHandler(WeakReference(activity)) {
            override fun onActionItemClicked(data: ActionItemData?) {
                handleAction(data, activity, null, null)
            }

            override fun dispatchAction(data: ActionItemData?) {
                handleAction(data, activity, null, null)
            }
        }
    }

    /**
     * Clicks are forwarded only when a context is given and v.a is non-null; otherwise they are
     * dropped silently.
     */
    override fun handleClickAction(context: Context?, clickAction: ActionItemData) {
        if (context != null) {
            v.a?.let {
                ChatSdkInitConfig.performAction(it, clickAction, context)
            }
        }
    }

    /**
     * Overlay type 1 shows an error NoContentView and hides the content, and type 0 hides the
     * error container. Any other type does nothing.
     */
    override fun showNitroOverlay(data: NitroOverlayData) {
        when (data.overlayType) {
            1 -> {
                // ncvView stays null when the fragment has no context, and then every following
                // step for type 1 is skipped.
                val ncvView = context?.let { ctx ->
                    NoContentView(ctx).apply {
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }

                ncvView?.setState(NoContentView.NCVState.TypeError())

                ncvView?.showShimmerDefaults(retryAction = object : NoContentView.Listener {
                    // Retry hides the error container, turns the shimmer on and reloads as a first
                    // load.
                    override fun onRetryClicked() {
                        binding.ncvContainer.visibility = View.GONE
                        viewModel.shimmerVisibility.postValue(true)
                        viewModel.loadData(isFirstLoad = true)
                    }

                    override fun onShown() {
                        AppErrorReporter.reportAppErrorDefaults(
                            "EVENT_NAME_NCV_ON_RES_PAGE_DINING_SHOWN"
                        )
                    }
                })

                // The container is painted with backgroundColor, the resolved primary background
                // token, before the error view is added.
                ncvView?.let { view ->
                    binding.ncvContainer.apply {
                        visibility = View.VISIBLE
                        setBackgroundColor(backgroundColor)
                        addView(view)
                    }
                    binding.contentContainer.visibility = View.GONE
                }
            }

            0 -> {
                binding.ncvContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Selected and unselected tab text are both white, so the two states differ only through other
     * styling, such as the indicator colour set in setupTabSnippet.
     */
    override fun getUnselectedTextColor(): Int = Color.WHITE


    override fun getSelectedTextColor(): Int = Color.WHITE

    /**
     * Only the first child view of binding.tabs is used; if it is not a TabSnippetType1VH, the
     * call does nothing.
     */
    override fun selectTab(id: String?) {
        (binding.tabs[0] as? TabSnippetType1VH)?.selectTabById(id)
    }

    /**
     * Header renderers are built with spanCount 2, while the main content list uses the helper's
     * default.
     */
    override fun getHeaderItems(): List<Any> {
        return buildSnippetRenderers(interaction, spanCount = 2)
    }

    /**
     * The content is the default renderer list plus one EdHorizontalListRenderer, appended last,
     * which holds a second set built with spanCount 2.
     */
    override fun getContentItems(): List<Any> {
        val contentList = buildSnippetRenderers(interaction)
        contentList.add(
            EdHorizontalListRenderer(
                buildSnippetRenderers(
                    interaction,
                    spanCount = 2
                )
            )
        )
        return contentList
    }

    /**
     * Resolved from the colour token on every read, not cached, so it follows the current context.
     */
    override val backgroundColor: Int
        get() = ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

    /**
     * With clipToPadding false and a size_80 bottom padding, items draw into that padding while
     * the last item can still scroll clear of it.
     */
    override fun createRecyclerView(): RecyclerView {
        val recyclerView =
            DTVideoRecyclerView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                clipToPadding = false
                visibility = View.VISIBLE
                setPaddings(bottom = R.dimen.size_80)
            }

        // viewLifecycleOwner throws when no view exists, so this factory works only while the view
        // is being created or is alive.
        recyclerView.setLifecycleOwner(viewLifecycleOwner)

        return recyclerView
    }

    /**
     * Built once, on first access, from initModel as it stands at that moment and a fresh fetcher;
     * later changes to initModel are not seen.
     */
    private val repo by kotlin.lazy {
        DefaultResPageV2Repository(
            initModel,
            createFetcher()
        )
    }

    /**
     * Each call creates a new Retrofit service for the "DiningSdk" key and wraps it in
     * RestaurantInfoSource, which fixes the base URL.
     */
    override fun createFetcher(): ResPageRepositoryImpl = RetrofitHelper.createService(
        ResPageApi::class.java,
        "DiningSdk"
    ).let {
        RestaurantInfoSource(it)
    }

    /**
     * ViewModelProvider keeps one model per fragment, so the factory and repo are used only the
     * first time; later calls return the stored model.
     */
    override fun createViewModel(): ResPageV2ViewModelImpl {
        return ViewModelProvider(
            this,
            ResPageV2ViewModel.ResPageViewModelFactory(
                repo
            )
        )[ResPageV2ViewModel::class.java]
    }

    override fun getThemeConfig(): Pair<String, String> = Pair("night", "100")

    /**
     * Inflated with no parent, so match_parent FrameLayout params are set by hand; the !! throws
     * if inflation yields null.
     */
    override fun createShimmerView(ctx: Context): View =
        LayoutInflater.from(context).inflate(R.layout.layout_ed_shimmer_respage_v2, null, false)?.also {
            it.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }!!

    /**
     * Spacing rules come from EdResPageSpacingConfigurationProvider, which reads the current
     * universalAdapter.
     */
    override fun createSpacingDecoration(): SpacingItemDecoration {
        return SpacingItemDecoration(EdResPageSpacingConfigurationProvider(universalAdapter))
    }

    /**
     * Only EdTabSnippetDataType1 data gets a tab view, returned paired with true; null or any
     * other data yields null.
     */
    override fun setupTabSnippet(snippetData: SnippetResponseData?): Pair<View, Boolean>? {
        (snippetData?.snippetData as? EdTabSnippetDataType1)?.let { tabSnippetDataType1 ->
                return TabSnippetType1VH(requireContext()).also { tabSnippetType1VH ->
                    tabSnippetType1VH.interaction =
                        object : TabSnippetCallbacks {
                            override fun reset() {}

                            override fun notifyDataChanged() {}

                            override fun selectTab(tabitem: TabItem?) {

                                // Taps are ignored while isTabScrollAllowed is false. Otherwise
                                // the tab's click action runs first, then the list scrolls to the
                                // snippet whose id matches the tab's id.
                                if (isTabScrollAllowed) {
                                    handleAction(tabitem?.clickAction, activity, null, null)
                                    scrollToSnippet(tabitem?.id)
                                }
                            }
                        }

                    tabSnippetType1VH.tabLayoutView?.apply {
                        isTabIndicatorFullWidth = true
                        setSelectedTabIndicatorColor(ResourceUtils.getColor(R.color.sushi_purple_300))
                    }

                    // Measure and apply tab max height
                    val tabSnippetData = EdTabSnippetDataType1.toTabLayoutSnippetData(tabSnippetDataType1)
                    // size_108 in pixels is given to the measurement. tabMaxHeight must be set
                    // before setData so the view receives it.
                    val dimenPx = ResourceUtils.getDimensionPixelOffset(R.dimen.size_108)
                    tabSnippetData.tabMaxHeight = SnippetSizeUtils.measureTabLayoutHeight(tabSnippetData, dimenPx)
                    tabSnippetType1VH.setData(tabSnippetData)

                    // Horizontal padding and the bottom margin of the tabs container are cleared
                    // so the tab strip spans its full width.
                    binding.tabs.setPaddings(
                        start = R.dimen.dimen_0,
                        end = R.dimen.dimen_0
                    )
                    binding.tabs.setMarginDimens(
                        bottom = R.dimen.dimen_0
                    )
                } to true
            }

        return null
    }

    override fun onViewBound(view: View, bundle: Bundle?) {
        super.onViewBound(view, bundle)
        // On each inset pass, the root padding is set to the system bar insets and replaces any
        // earlier padding.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { insetView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * The title is the icon_back string resource, or null while the fragment has no context.
     */
    override fun getToolbarTitle(): String? =
        context?.resources?.getString(R.string.icon_back)

    override fun handleAction(
        data: ActionItemData?,
        activity: FragmentActivity?,
        recyclerViewData: List<UniversalRvData>?,
        position: Int?
    ) {
        // Actions that are null or have no type are ignored.
        if (data == null || data.actionType == null) {
            return
        }
        // The proto payload is copied field by field into ApiCallActionData, and nested success
        // and failure actions are converted through ClickActionMapper.
        if (data.actionType == "ed_api_call_on_tap") {
            // If actionData is not ApiCallOnTapActionData, apiCallActionData is null and callApi
            // receives null.
            val apiCallOnTapData = data.actionData as? ApiCallOnTapActionData
            val apiCallActionData = apiCallOnTapData?.let {
                ApiCallActionData(
                    url = it.url,
                    requestType = it.request_type.name,
                    successAction = it.success_action?.let { protoAction ->
                        ClickActionMapper.toActionItemData(protoAction)
                    },
                    postParams = it.postback_params,
                    // The body travels as JSON text, as ClickActionMapper writes it.
                    postBody = Gson().toJson(it.post_body),
                    failureAction = it.failure_action?.let { protoAction ->
                        ClickActionMapper.toActionItemData(protoAction)
                    }
                )
            }

            // Each action returned by the call is fed back into handleAction, so a response that
            // is itself an ed_api_call_on_tap starts a further call.
            ApiCallOnTapHelper.callApi(
                apiCallActionData,
                object : ApiCallOnTapListener {
                    override fun onSuccess(dataResponse: ActionItemData?) {
                        handleAction(dataResponse, activity, null, null)
                    }

                    override fun onError(errorResponse: ActionItemData?) {
                        handleAction(errorResponse, activity, null, null)
                    }
                }
            )
        } else {
            // Every other action type keeps the base handling, with the list and position passed
            // through.
            super.handleAction(data, activity, recyclerViewData, position)
        }
    }

    companion object

}
