/*
 * Shows the gift card landing page for the service type given in the arguments. onViewCreated
 * finds the views, builds a repository and a GiftCardLandingPageViewModel, then observes the view
 * model's header, items, bottom button, loading and error LiveData before calling loadPage. An app
 * bar offset listener, given this fragment, drives the collapsing header, and the no-content
 * view's refresh reloads the page.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.edition.crystal.ui.CrystalActionClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.ClickDispatcher
import com.application.zomato.eduikit.imagetext.type1.TypedClickListener
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.chatsdk.activities.fragments.ListenerCallback
import com.zomato.chatsdk.viewmodels.DispatchingObserver
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApiService
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardPurchaseRepository
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardLandingPageViewModel

/**
 * The gift card landing page: a banner header that collapses into a toolbar as the list scrolls
 * (its colour fading from startColor to endColor), the page's snippets and a bottom button.
 */
class GiftCardLandingPageFragment : BaseFragment() {

    /**
     * Set in onViewCreated; ViewModelProvider hands back the same instance after a configuration
     * change, so loaded data outlives a rotation.
     */
    var viewModel: GiftCardLandingPageViewModel? = null
    var adapter: UniversalAdapter? = null
    var cardId: String? = null
    var sourceId: String? = null
    var pageId: String? = null

    var container: View? = null
    var headerView: GenericHeaderSnippet? = null
    var headerBackground: View? = null
    var toolbarView: View? = null
    var titleView: ZTextView? = null
    var actionButton: ZButton? = null
    var buttonContainer: View? = null
    var button: ZButton? = null
    private var backButton: ZIconFontTextView? = null
    private var appBarLayout: AppBarLayout? = null
    private var recyclerView: ZTouchInterceptRecyclerView? = null
    private var noContentView: NoContentView? = null
    private var progressView: ZProgressView? = null

    // The toolbar's colour runs from transparent over the banner to white once collapsed.
    val argbEvaluator: Lazy<ArgbEvaluator> = lazy { ArgbEvaluator() }
    /**
     * Resolved from colour resources in onViewCreated, and zero until then.
     */
    var startColor: Int = 0
    var endColor: Int = 0
    var appBarState: AppBarStateChangeListener.State? = null
    var titleAnimator: Animator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_card_landing_page, container, false)

    /**
     * Order matters: views are found and arguments read first, the adapter is set before the
     * observers so item updates have a list to go into, and loadPage runs last, after every
     * observer is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout = view.findViewById(R.id.gift_card_app_bar_layout)
        container = view.findViewById(R.id.header_container)
        headerView = view.findViewById(R.id.header_view)
        // The toolbar row is what takes the scrolled colour.
        headerBackground = view.findViewById(R.id.toolbar_view)
        toolbarView = view.findViewById(R.id.toolbar_view)
        backButton = view.findViewById(R.id.toolbar_arrow_back)
        titleView = view.findViewById(R.id.header_title)
        actionButton = view.findViewById(R.id.header_action_button)
        recyclerView = view.findViewById(R.id.recycler_view)
        buttonContainer = view.findViewById(R.id.button_container)
        button = view.findViewById(R.id.bottomButton)
        noContentView = view.findViewById(R.id.no_content_view)
        progressView = view.findViewById(R.id.progress_view)

        cardId = arguments?.getString(KEY_CARD_ID)
        sourceId = arguments?.getString(KEY_SOURCE)
        // orEmpty turns a missing service type into an empty string, so the !! calls below can't
        // throw.
        pageId = arguments?.getString(KEY_SERVICE_TYPE).orEmpty()
        startColor = ResourceUtils.getColor(context, R.color.color_transparent)
        endColor = ResourceUtils.getColor(context, R.color.sushi_white)

        // A new repository is built on every view creation, but the factory only uses it when no
        // view model exists yet for this fragment; after a rotation the old view model keeps its
        // own repository.
        val repository = GiftCardPurchaseRepository(
            RetrofitHelper.createService(GiftCardApiService::class.java, pageId!!),
            pageId!!
        )
        viewModel = ViewModelProvider(this, GiftCardLandingPageViewModel.Factory(repository, sourceId))[GiftCardLandingPageViewModel::class.java]

        // The snippet interaction needs the hosting activity; with no activity the adapter stays
        // null, and the list gets no adapter and no item decoration.
        activity?.let {
            adapter = UniversalAdapter(
                InteractionUtils.getUniversalRenderers(
                    BaseCommonsSnippetInteraction(pageId, it, "key_interaction_source_gift_cards")
                )
            )
        }
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, spanSizeLookup = SpanItemProvider(this))
        recyclerView?.adapter = adapter
        adapter?.let { recyclerView?.addItemDecoration(SnippetHelper(GiftCardLandingSnippetInteraction(it, this))) }

        backButton?.setOnClickListener(ClickDispatcher(this, 11))
        button?.setOnClickListener(TypedClickListener(this, BOTTOM_BUTTON_CLICK))
        appBarLayout?.addOnOffsetChangedListener(AppBarOffsetListener2(this))
        // A retry from the error view runs the same loadPage as the first load.
        noContentView?.setOnRefreshListener { viewModel?.loadPage() }

        // Observing with viewLifecycleOwner ties each observer to the view, so coming back from
        // the back stack registers fresh observers instead of stacking them on the fragment's
        // lifecycle.
        viewModel?.headerLD?.observeWithOwner(viewLifecycleOwner, HeaderDataObserver(this))
        viewModel?.itemsLD?.observeWithOwner(viewLifecycleOwner, ListenerCallback(this, 4))
        viewModel?.bottomButtonLD?.observeWithOwner(viewLifecycleOwner, DispatchingObserver(this, 2))
        // show == true makes a null value hide the spinner, just as false does.
        viewModel?.loadingLD?.observeWithOwner(viewLifecycleOwner) { show ->
            progressView?.visibility = if (show == true) View.VISIBLE else View.GONE
        }
        // Same rule: only true shows the no-content view.
        viewModel?.errorLD?.observeWithOwner(viewLifecycleOwner) { failed ->
            noContentView?.visibility = if (failed == true) View.VISIBLE else View.GONE
        }

        viewModel?.loadPage()
    }

    /** Dark icons over the collapsed (white) toolbar, light ones over the banner. */
    fun setStatusBarStyle(statusBar: CurrentStatusBar) {
        // Returns without effect when the fragment is detached or its activity is finishing or
        // destroyed, since the window may be gone by then.
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        // LIGHT asks for a light status bar, which on Android draws dark icons; any other value
        // clears that flag.
        if (statusBar == CurrentStatusBar.LIGHT) {
            SystemUiUtils.setLightStatusBar(activity)
        } else {
            SystemUiUtils.clearLightStatusBar(activity)
        }
    }

    companion object {
        const val KEY_CARD_ID = "card_id"
        const val KEY_SOURCE = "source"
        /**
         * GiftCardOrderSummaryFragment uses the same key string.
         */
        const val KEY_SERVICE_TYPE = "x-service-type"

        // TypedClickListener sends any type past 13 to this page's bottom button.
        private const val BOTTOM_BUTTON_CLICK = 14

        /**
         * Arguments go in a Bundle so the values survive the system recreating the fragment;
         * serviceType must be non-null here.
         */
        fun newInstance(cardId: String?, source: String?, serviceType: String): GiftCardLandingPageFragment =
            GiftCardLandingPageFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CARD_ID, cardId)
                    putString(KEY_SOURCE, source)
                    putString(KEY_SERVICE_TYPE, serviceType)
                }
            }
    }
}
