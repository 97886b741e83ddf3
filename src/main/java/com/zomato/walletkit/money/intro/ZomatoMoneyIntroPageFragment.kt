/*
 * onViewCreated assembles the page. It finds the views and creates an IntroPageFetcher over a
 * Retrofit service for the service type. It obtains ZomatoMoneyIntroVMImpl through its factory,
 * builds the adapter and grid, binds the view model's LiveData to the view's lifetime, and starts
 * the first load. createInstance's arguments (init_model and x-service-type) feed source, the
 * service type and the factory. The EventBus observer is added in onViewCreated and removed in
 * onDestroyView, so it lives exactly as long as the page's view.
 */
package com.zomato.walletkit.money.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.chatsdk.activities.fragments.FragmentObserver
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.library.locations.address.v2.views.ObserverDispatcher
import com.zomato.library.locations.address.v2.views.MultiTargetObserver
import com.zomato.library.locations.address.v2.views.UiEventObserver
import com.zomato.reviewsFeed.feedback.FeedbackEventObserver
import com.application.zomato.eduikit.button.type1.ActionClickListener
import com.application.zomato.eduikit.button.type2.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageActivity.InitModel
import com.zomato.walletkit.wallet.utils.resolveAction
import androidx.recyclerview.widget.RecyclerView

/**
 * The money intro page: a list of snippets, a header with one right button and a footer button,
 * all from the intro page response. Refresh events from the bus reload it.
 */
class ZomatoMoneyIntroPageFragment : BaseFragment() {

    /** Reloads the page, silently or with the loader. */
    interface Listener {
        /**
         * The listener field's implementation passes silent and refreshData unchanged to the view
         * model's refresh.
         */
        fun onRefresh(silent: Boolean, refreshData: GenericRefreshData?)
    }

    /**
     * These view references are set in onViewCreated and stay null until then.
     */
    var adapter: UniversalAdapter? = null
    var footerView: View? = null
    var button: ZButton? = null
    var rightButton: ZButton? = null
    /**
     * Holds the same instance as onViewCreated's local viewModel, exposed through SourceProvider.
     */
    var introViewModel: SourceProvider? = null
    var listener: Listener? = null
    private var overlay: BaseNitroOverlay<NitroOverlayData>? = null

    /** Where the page was opened from, passed on with the actions it resolves. */
    val source: String?
        get() = initModel?.source ?: arguments?.getString("x-service-type")

    /**
     * This reads the argument that createInstance stored under "init_model". It is null when that
     * argument is missing or is not an InitModel.
     */
    private val initModel: InitModel?
        get() = arguments?.getSerializable("init_model") as? InitModel

    /**
     * The same instance is used for EventBus.addObserver and EventBus.removeObserver, so removal
     * matches registration.
     */
    private val refreshListener = FeedbackEventObserver(this, 2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zomato_money_intro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view)
        footerView = view.findViewById(R.id.footer_container)
        button = view.findViewById(R.id.footer_button)
        rightButton = view.findViewById(R.id.right_button)
        overlay = view.findViewById(R.id.overlay)
        // The back arrow is optional in the layout; without it, no click is set.
        view.findViewById<ZIconFontTextView?>(R.id.toolbar_arrow_back)?.setOnClickListener(ClickDispatcher(this, 9))
        // The intro page is the listener's fallback case.
        button?.setOnClickListener(ActionClickListener(this, 12))

        // If the argument is absent, the service type is an empty string. That value goes to the
        // Retrofit service, the fetcher, the factory and the snippet interaction.
        val serviceType = arguments?.getString("x-service-type").orEmpty()
        val fetcher = IntroPageFetcher(RetrofitHelper.createService(IntroPageService::class.java, serviceType), serviceType)
        // ViewModelProvider scoped to this fragment returns the existing instance after the view
        // is recreated, so the factory's arguments only take effect when the instance is first
        // created.
        val viewModel = ViewModelProvider(this, ZomatoMoneyIntroVMImpl.ViewModelFactory(fetcher, initModel, serviceType))[ZomatoMoneyIntroVMImpl::class.java]
        introViewModel = viewModel
        // The anonymous listener captures this view's viewModel, so it is rebuilt on each
        // onViewCreated.
        listener = object : Listener {
            override fun onRefresh(silent: Boolean, refreshData: GenericRefreshData?) = viewModel.refresh(silent, refreshData)
        }

        // Without an activity no renderers can be built, so the list stays empty.
        activity?.let {
            // The snippet interaction is built from the service type and the current activity,
            // with the zomato money interaction source.
            adapter = UniversalAdapter(InteractionUtils.getUniversalRenderers(
                object : BaseCommonsSnippetInteraction(serviceType, it, "key_interaction_source_zomato_money") {}
            ))
        }
        // The layout manager is set even when the adapter is null.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, spanSizeLookup = IntroSpanDataProvider(this))
        recyclerView?.adapter = adapter
        // The spacing decoration needs the adapter, so it is skipped when no adapter was built.
        adapter?.let { adapter ->
            recyclerView?.addItemDecoration(SpacingItemDecoration(MoneyIntroSpacingConfiguration(adapter = adapter)))
        }

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is bound again when the view is recreated.
        viewModel.getRvItemsLD().observeWithOwner(viewLifecycleOwner, UiEventObserver(this, 2))
        viewModel.getActionLD().observeWithOwner(viewLifecycleOwner, MultiTargetObserver(this, 3))
        viewModel.getErrorLD().observeWithOwner(viewLifecycleOwner, ObserverDispatcher(this, 3))
        viewModel.getNavigationLD().observeWithOwner(viewLifecycleOwner, FragmentObserver(this, 3))
        // The overlay is passed each value, including null.
        viewModel.getOverlayLD().observeWithOwner(viewLifecycleOwner) { overlay?.setItem(it) }

        // Registering before the first load means refresh events are received from this point
        // onward.
        EventBus.addObserver(MoneyIntroRefreshPage, refreshListener)
        // Each new view reloads the page with the loader, even when the view model was kept.
        viewModel.refresh(false, null)
    }

    override fun onDestroyView() {
        // Removing the observer before super ends bus delivery together with the view.
        EventBus.removeObserver(MoneyIntroRefreshPage, refreshListener)
        super.onDestroyView()
    }

    /** The header's right button runs its own action. */
    fun onRightButtonClicked(buttonData: ButtonData) {
        // No action runs while the activity is missing, finishing or destroyed.
        val activity = activity?.takeUnless { it.isFinishing || it.isDestroyed } ?: return
        // The action resolves with the service-type argument, not with source, and with an empty
        // string when that argument is absent.
        resolveAction(activity, buttonData.clickAction, serviceType = arguments?.getString("x-service-type").orEmpty())
    }

    companion object {
        @JvmStatic
        fun createInstance(initModel: InitModel?, xServiceType: String): ZomatoMoneyIntroPageFragment =
            ZomatoMoneyIntroPageFragment().apply {
                // These keys must match the ones read by initModel, source, onViewCreated and
                // onRightButtonClicked.
                arguments = Bundle().apply {
                    putSerializable("init_model", initModel)
                    putString("x-service-type", xServiceType)
                }
            }
    }
}
