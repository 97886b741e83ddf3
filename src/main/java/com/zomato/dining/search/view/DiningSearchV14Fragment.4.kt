package com.zomato.dining.search.view

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.android.zcommons.utils.LongClickHandler
import com.zomato.cartkit.genericcartV2.CartEventObserver
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.search.data.DiningSearchResultType
import com.zomato.dining.search.filters.DiningSearchStickyHeaderLogicHandler
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.data.tab.TabData2
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class DiningSearchV14Fragment :
    DiningLocationFragment(),
    DiningSearchViewModel.StoriesInteraction,
    CommonsEventMarker,
    LocationFetchCommunicator,
    SharedPreferences.OnSharedPreferenceChangeListener,
    FragmentVisibilityListener,
    DataInterface,
    CoroutineScope,
    StickyHeadersDecoration.ReverseLayoutProvider,
    VoiceListeningBottomsheet.Communicator,
    AutoScrollListener {
    companion object {
        /**
         * Resolved in onViewCreated into themeColor and backgroundColor. The last argument is 0.6,
         * so the colour is black at partial opacity.
         */
        val DEFAULT_COLOR_DATA = ColorData(
            "black", "100", null,
            null, null, 0.6
        )

        /**
         * Chooses the subclass from the page type: "v18" builds DiningSearchV18Fragment and
         * anything else, including a null pageConfig, builds this class. Both get the init model
         * under "KEY_SEARCH_INITMODEL", so whatever reads the arguments must use that same key.
         */
        fun create(initModel: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            val fragment =
                if (initModel.pageConfig?.pageType == "v18") {
                    DiningSearchV18Fragment()
                } else {
                    DiningSearchV14Fragment()
                }
            val extras = Bundle().apply {
                putSerializable("KEY_SEARCH_INITMODEL", initModel)
            }
            fragment.arguments = extras
            return fragment
        }
    }

    var toolbar: Toolbar? = null
    var pillView: HorizontalPillView? = null
    var tabSnippetType4: ZTabSnippetType4? = null
    var tabSnippetType6: ZTabSnippetType6? = null
    var snippetType5: ZTabSnippetType5? = null
    var stickyTabType5AbovePillsView: ZTabSnippetType5? = null
    var imageTextSnippet: ZV2ImageTextSnippetType59? = null
    var tabContainerView: View? = null
    var eventsContainer: FrameLayout? = null
    var bottomSpace: Space? = null
    var hiddenSearchBar: VSearchBar? = null
    var initModel: DiningSearchV14Activity.InitModel? = null
    var isSetupDone = false
    var appBarData: TabData2? = null
    var searchBar: VSearchBar? = null
    var appBarLayout: AppBarLayout? = null
    val cartListener: CartEventObserver
    val eventListener: GenericEventListener
    val itemAnimationListener: ItemAnimationEventListener
    var themeColor = 0
    var backgroundColor = 0
    var topOffset = 0
    var handler: Handler
    val stickyHeaderLogicHandler: DiningSearchStickyHeaderLogicHandler
    val appBarOffsetListener: AppBarOffsetListener
    val typeCallbackMap: HashMap<Type, () -> Unit>

    /**
     * Returns -1 when the adapter has no item of this type. The same holds for the type 5 and type
     * 6 lookups.
     */
    fun getTabSnippetType4Index(): Int =
        universalAdapter.items.indexOfFirst { it is TabSnippetDataType4 }

    fun getTabSnippetType5Index(): Int =
        universalAdapter.items.indexOfFirst { it is TabSnippetType5Data }

    /**
     * The safe cast returns null unless the item found is TabSnippetType6Data.
     */
    fun getTabSnippetType6Data(): TabSnippetType6Data? =
        ListUtils.getItemSafely(getTabSnippetType6Index(), universalAdapter.items) as? TabSnippetType6Data

    fun getTabSnippetType6Index(): Int =
        universalAdapter.items.indexOfFirst { it is TabSnippetType6Data }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh handler on the main looper for each view creation, so anything posted to it runs
        // on the UI thread.
        handler = Handler(Looper.getMainLooper())
        setupSwipeRefresh()

        updateStatusBarStyle(CurrentStatusBar.LIGHT)

        // The check is "== false", so it passes only when an init model exists and has the flag
        // off. A null init model gets the padding listener, as when the flag is true.
        if (initModel?.shouldApplyInsets == false) {
            getView()?.setOnApplyWindowInsetsListener(
                TopInsetsListener(this)
            )
        } else {
            getView()?.setOnApplyWindowInsetsListener(TopPaddingInsetsListener(this))
        }
        // TabData2 needs a tab container. Without tabContainerView, appBarData stays null.
        appBarData = tabContainerView?.let {
            TabData2(
                tabSelectionContainer = it,
                universalAdapter = universalAdapter,
                shouldHandleExpansionOnScroll = { shouldHandleExpansionOnScroll() },
                shouldTriggerOnExpandAllTabsEvent = { shouldTriggerOnExpandAllTabsEvent() }
            )
        }
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
        // Both listeners get the same app bar offsets. appBarData also consults the two lambdas
        // passed above before it expands or collapses the tabs.
        appBarLayout?.addOnOffsetChangedListener(appBarData)

        setupRecyclerView()
        bottomSpace?.visibility = View.GONE
        hiddenSearchBar?.visibility = View.GONE
        locationSnippet?.setBottomSpaceHeight(R.dimen.sushi_spacing_micro)
        context?.let {
            searchBar?.setIconColor(ThemeUtils.resolveAttrColor(R.attr.brandColor, it))
        }

        // The mic is on only when the "micSearch" preference is non-empty. The default is "", so
        // an unset preference leaves the mic off.
        if (BasePreferencesManager.getPreference("micSearch", "") != "") {
            searchBar?.setEnableMic(true)
            searchBar?.setMic(setupSearchBarMic(this))
        } else {
            searchBar?.setEnableMic(false)
        }

        // The search bar is not edited here. A tap goes to SearchBarClickListener.
        searchBar?.setDisabledWithClickListener(SearchBarClickListener(this, null))
        searchBar?.setOnTextChangeListener(SearchBarCallbacks(this))
        // Hides the inner location views and the toolbar, and gives the location click to
        // DiningSearchClickListener.
        if (initModel != null && initModel!!.disableAndHideLocationSnippet) {
            locationSnippet?.findViewById<View>(R.id.left_action)?.visibility = View.GONE
            locationSnippet?.findViewById<View>(R.id.location_inner_container)?.visibility = View.GONE
            locationSnippet?.findViewById<View>(R.id.location_dashed_underline)?.visibility = View.GONE
            toolbar?.visibility = View.GONE
            locationSnippet?.setLocationClickListener(DiningSearchClickListener())
        }

        // Click data is built only for a non-empty sourceId. Otherwise the tap is reported with
        // null analytics data.
        locationSnippet?.setFirstActionClickListener {
                DiningBookmarkPageHelper.initializeIfNeeded(initModel?.deeplink)
                var analyticsClickData: AnalyticsClickData? = null
                if (initModel?.sourceId?.isNotEmpty() == true) {
                    analyticsClickData =
                        AnalyticsClickData.create(
                            AnalyticsUtils.EVENT_TYPE_RESERVATION_FILTER_PRESSED,
                            AnalyticsUtils.BOOKING_OPEN_FILTER_SCREEN,
                            siblingList = listOf(
                                SiblingSource(
                                    initModel?.sourceId!!
                                )
                            )
                        )
                }
                viewModel.onLeftActionOnSnippetTapped(it, analyticsClickData)
            }

        if (initModel?.searchType == DiningSearchResultType.EVENTS) {
            // INVISIBLE rather than GONE, so the container still takes its layout space while
            // hidden.
            eventsContainer?.visibility = View.INVISIBLE
        }

        viewModel.goldToggleProvider.observeWithOwner(this) { showGoldToggle ->
            SearchAnalyticsTracker.showGoldToggle = false
        }

        viewModel.billBoardProvider.observeWithOwner(this, billboardObserver())

        viewModel.shouldHideSearchIcon.observeWithOwner(this) { shouldHide ->
            if (shouldHide == true) {
                hiddenSearchBar?.visibility = View.VISIBLE
                locationSnippet?.setFirstActionVisibility(false)
            } else {
                hiddenSearchBar?.visibility = View.GONE
                locationSnippet?.setFirstActionVisibility(true)
            }
        }

        viewModel.shouldAddDummyBottomSpace.observeWithOwner(this, billboardDataObserver())

        viewModel.bannerSnippetData.observeWithOwner(
            this
        ) { data: BannerSnippetData? -> drawBanner(data!!) }

        viewModel.bannerHeaderSnippetData.observeWithOwner(
            this,
            bannerSnippetObserver()
        )

        viewModel.dataProvider.observeWithOwner(this) { addBookmarkAndIconsData: AddBookmarkAndIconsData? ->
            addData(
                addBookmarkAndIconsData!!
            )
        }

        viewModel.cachedSearchResponseLiveData.observeWithOwner(this) { tabData: com.zomato.dining.search.models.DiningSearchPostBody? ->
            handleCachedData(
                tabData!!
            )
        }

        viewModel.universalListUpdateEvent.observeWithOwner(this, universalListObserver())

        // Tied to viewLifecycleOwner, so this observer follows the view's lifecycle rather than
        // the fragment's.
        viewModel.updateItemEvent.observeWithOwner(viewLifecycleOwner, object : Observer<UniversalRvData> {
            override fun onChanged(t: UniversalRvData?) {
                updateData(t!!)
            }
        }
        )

        observeViewModelData()

        observeSearchData()

        viewModel.currentAppliedFiltersCountLD.observeWithOwner(viewLifecycleOwner, object : Observer<ToolbarColorData?> {
            override fun onChanged(data: ToolbarColorData?) {
                filterPillData = data
            }
        }
        )

        // Accordion snippet actions are collected in this fragment's scope; errors go to the handler
        launch(CoroutineExceptionHandler { _, _ -> }, block = accordionSnippetObserver())

        viewModel.updateFilterPillsTextEvent.observeWithOwner(
            viewLifecycleOwner,
            Observer { event ->
            if (event != null) {
                updatePillText(
                    event.setSuccessfulPillsList,
                    event.setSuccessfulPillsIndexList,
                    event.showDot,
                    event.enableTimerCheck
                )
            }
        }
        )
        viewModel.showAeroBarEvent.observeWithOwner(
            viewLifecycleOwner,
            Observer {
            showAeroBar(true)
            // Rebinds every item after the aero bar is shown, not just the ones that changed.
            universalAdapter.notifyDataSetChanged()
        })

        viewModel.searchTabHeaderSnippets?.observeWithOwner(viewLifecycleOwner, searchTabHeaderSnippetObserver())


        EventBus.register(LongClickHandler, itemAnimationListener)
        EventBus
            .register(com.zomato.android.zcommons.utils.CartEvents, cartListener)
        EventBus.register(com.zomato.android.zcommons.utils.GenericEvents, eventListener)

        viewModel.openLoginPageEvent.observeWithOwner(viewLifecycleOwner, Observer {
            openLoginScreen(
                OTP,
                null,
                null
            )
        })

        viewModel.itemToAddWithDelayLD.observeWithOwner(
            this,
            viewModelDataObserver()
        )

        viewModel.zStories.observeWithOwner(viewLifecycleOwner, storiesDataObserver())

        locationSnippet?.setBackGroundColor(0)
        // Sets the starting state. The shouldHideSearchIcon observer registered above sets this
        // visibility again whenever it gets a value.
        locationSnippet?.setFirstActionVisibility(false)
        val colorBlack = ResourceUtils.getColorCompat(context, R.color.sushi_black)
        updateToolbarColors(colorBlack)
        // Runs after every observer above is registered, so the first data it produces has a
        // receiver.
        viewModel.getInitialData()
        context?.let {
            // If there is no context or the colour cannot be resolved, themeColor and
            // backgroundColor keep their earlier values (0 on first creation).
            ViewUtils2.resolveColor(it, DEFAULT_COLOR_DATA)?.let { resolveColor ->
                themeColor = resolveColor.toInt()
                backgroundColor = themeColor
            }
        }

        locationSnippet?.let {
            // Negative start and end margins pull the two action icons outward. The padding below
            // then restores their touch area evenly on both sides.
            ViewUtils2.setMarginsWithDefaults(
                view = it.leftActionIconFontView,
                start = R.dimen.sushi_spacing_micro_negative,
                top = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
            ViewUtils2.setMarginsWithDefaults(
                view = it.action1,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_micro_negative,
                bottom = R.dimen.sushi_spacing_femto
            )
            it.leftActionIconFontView.setPadding(
                it.resources.getDimensionPixelOffset(R.dimen.size9),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                it.resources.getDimensionPixelOffset(R.dimen.size9),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            )
            it.action1.setPadding(
                it.resources.getDimensionPixelOffset(R.dimen.size_5),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                it.resources.getDimensionPixelOffset(R.dimen.size_5),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            )
        }

        // The view model receives interactions from the pills and from every tab and image snippet
        // wired below.
        pillView?.setListener(viewModel)

        imageTextSnippet?.setInteraction(viewModel)

        tabSnippetType6?.setInteraction(viewModel)
        tabSnippetType4?.setInteraction(viewModel)
        snippetType5?.setInteraction(viewModel)
        stickyTabType5AbovePillsView?.setInteraction(viewModel)
    }

    /**
     * Open so that a subclass such as DiningSearchV18Fragment can report a different offset.
     */
    open fun getCurrentTopOffset(): Int = topOffset
}
