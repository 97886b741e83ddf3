/*
 * Shows one tab of a restaurant page, either as a list of server-driven items or as a hosted
 * review screen, chosen by the IS_DYNAMIC_TAB_KEY argument. Setup has to run in lifecycle order.
 * onAttach takes the host activity as the page listener, onCreate builds the view model from an
 * API service and repository, and onViewBound finds the views, builds the adapter and observes the
 * view model's items. For a dynamic tab, onViewBound then sets up the video-capable list and
 * starts the fetch through hideNoContent; otherwise it places a ReviewDisplayFragment in the child
 * holder. Item lists coming back through ObpItemsListener are passed on to the host listener.
 */
package com.zomato.reviewsFeed.obp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.FragmentObserver
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.observeWithOwner
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.RestaurantPageListener
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantAdapterInteractionImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantSpacingConfigurationProvider
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.CoreFeatureItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.FooterItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.FunctionBookingRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ItemResTextViewRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.OrderActiveStateRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ParagraphItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RatingHistogramRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RatingStreakItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ResBannerItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ResHeaderItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ResPostItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ResStatusDetailsItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ResTabsHeaderRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RestaurantDailyMenuItemVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RestaurantEventItemRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RestaurantHighlightInfoVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RestaurantRatingRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RestaurantRatingViewRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RestaurantSectionDescriptionVR
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ReviewHighlightsViewRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ReviewTagsPillViewRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.SectionHeaderViewRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.TitleSubtitleButtonAlertViewRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.TrustworthyViewRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.UploadProgressViewRenderer
import com.zomato.reviewsFeed.databinding.CoordinatorLayoutBinding
import com.zomato.reviewsFeed.review.viewrenderer.RHScoreVR
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.DummyViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.video.toro.ItemFilter
import com.zomato.ui.atomiclib.utils.video.toro.ToroCacheManager
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.separator.resseparator.SeperatorItemVR
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorVR
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.inforail.type19.ZInfoRailType19VR
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoSelectiveControlsType1VR
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.horizontalContainerVR.HorizontalContainerViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.HistogramSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextSnippetType4VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType13
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType8
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.SnippetItemVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR

/**
 * Acts as a lazily inflated fragment and as the items callback for the OBP list, which forwards
 * results to the host activity.
 */
class ObpBaseFragment :
    LazyStubFragment(),
    ObpItemsListener {
    /**
     * View references are filled in onViewBound and stay null until the layout is bound.
     */
    var dummyView: View? = null
    var shimmerView: ShimmerView? = null
    var toolbar: Toolbar? = null
    var appBarLayout: AppBarLayout? = null
    var noContentView: NoContentView? = null
    var childFragmentHolder: FrameLayout? = null
    /**
     * The main list of a dynamic tab; it is left untouched for a review tab.
     */
    var bodyRecyclerView: Container? = null
    /**
     * Set in onAttach from the host activity and cleared in onDetach, so it is null whenever the
     * fragment is detached.
     */
    var listener: RestaurantPageListener? = null
    var adapter: UniversalAdapter? = null
    /**
     * Wraps the host listener and is passed to the renderers as their click handler; cleared with
     * the listener in onDetach.
     */
    var interactionImpl: RestaurantAdapterInteractionImpl? = null

    /**
     * Created in onCreate, which runs before onViewBound, so the items observer is normally
     * registered.
     */
    var viewModel: ObpViewModel? = null

    /**
     * Non-null only for a non-dynamic tab whose arguments carry both a tab id and a support
     * bundle.
     */
    var reviewFragment: ReviewDisplayFragment? = null

    // The main-thread handler the items observer posts the loaded list through, after a delay.
    val handlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    companion object {
        /**
         * Tab id argument: a non-empty value switches the shimmer layout, gates the review
         * fragment and is sent with the fetch request.
         */
        const val TAB_ID_KEY: String = "FRAGMENT_TAB_ID"
        /**
         * Bundle argument handed unchanged to ReviewDisplayFragment.newInstance.
         */
        const val SUPPORT_BUNDLE_KEY: String = "FRAGMENT_SUPPORT_BUNDLE"
        /**
         * Boolean argument; true selects the list path, and a missing value counts as false, which
         * selects the review path.
         */
        const val IS_DYNAMIC_TAB_KEY: String = "IS_DYNAMIC_TAB"
    }

    override fun getLayoutResId(): Int {
        return R.layout.res_obp_base_fragment
    }

    override fun onViewBound(
        view: View,
        savedInstanceState: Bundle?
    ) {
        dummyView = view.findViewById(R.id.dummyView)
        shimmerView = view.findViewById(R.id.shimmerLayout)

        val shareIcon = view.findViewById<ZIconFontTextView>(R.id.toolbar_share_icon)
        val backArrow = view.findViewById<ZIconFontTextView>(R.id.toolbar_arrow_back)
        val restaurantNameToolbar = view.findViewById<ZTextView>(R.id.restaurantNameToolbar)

        toolbar = view.findViewById(R.id.toolbar_restaurant)
        val bookmarkIcon = view.findViewById<ZIconFontTextView>(R.id.toolbar_bookmark_icon)
        appBarLayout = view.findViewById(R.id.restaurantAppBarLayout)
        noContentView = view.findViewById(R.id.noContentView)
        childFragmentHolder = view.findViewById(R.id.childFragmentHolder)
        bodyRecyclerView = view.findViewById(R.id.bodyContentRecyclerView)

        // A tab with a non-empty id swaps in the reviews-tab shimmer layout; otherwise the shimmer
        // keeps its default layout.
        if (arguments?.getString(TAB_ID_KEY).isNullOrEmpty().not()) {
            shimmerView?.apply {
                setShimmerLayout(R.layout.shimmer_restaurant_reviews_tab)
            }
        }

        // Built here rather than in onAttach, so it captures the listener set by onAttach just
        // before.
        interactionImpl = RestaurantAdapterInteractionImpl(listener)

        // The page toolbar and app bar are hidden in both modes.
        appBarLayout?.visibility = View.GONE
        toolbar?.visibility = View.GONE
        shimmerView?.let {
            ViewUtils2.setPaddingDimens(it, null, R.dimen.sushi_spacing_femto)
        }
        // interactionImpl was assigned two lines above, so this non-null cast cannot fail here.
        val clickAction = interactionImpl as RestaurantAdapterInteractionImpl
        // Every renderer the adapter can draw for this tab. Most receive clickAction so their
        // clicks go through the interaction wrapper built from the host listener, and nested
        // renderers are grouped inside the horizontal containers.
        val typesList = arrayListOf(
            ResBannerItemVR(),
            MenuThumbViewRenderer(clickAction),
            OrderActiveStateRenderer(clickAction),
            RestaurantSectionDescriptionVR(),
            UploadProgressViewRenderer(clickAction),
            TitleSubtitleButtonAlertViewRenderer(clickAction),
            RestaurantRatingViewRenderer(clickAction),
            ResTabsHeaderRenderer(clickAction),
            ItemResTextViewRenderer(clickAction),
            ReviewHighlightsViewRenderer(clickAction),
            RatingHistogramRenderer(clickAction),
            RestaurantHighlightInfoVR(),
            TrustworthyViewRenderer(clickAction),
            RestaurantRatingRenderer(clickAction),
            SectionHeaderViewRenderer(clickAction),
            RestaurantDailyMenuItemVR(),
            SeperatorItemVR(),
            ImageTextSnippetVR(clickAction),
            SnippetItemVR(clickAction),
            ImageTextViewRendererType13(clickAction),
            FooterItemVR(),
            GenericSeparatorVR(),
            ResStatusDetailsItemVR(),
            ZTextViewItemVR(clickAction),
            ZButtonItemVR(clickAction),
            ParagraphItemVR(),
            ResPostItemVR(),
            RestaurantEventItemRenderer(clickAction),
            FunctionBookingRenderer(clickAction),
            arrayListOf(VideoSelectiveControlsType1VR(clickAction, 2, false)).let {
                // The container takes renderers of any item type; the list's own type is narrower.
                @Suppress("UNCHECKED_CAST")
                HorizontalContainerViewRenderer(it as List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>)
            },
            ResHeaderItemVR(clickAction),
            SeparatorVR(),
            RatingStreakItemVR(),
            ImageTextViewRendererType8(clickAction),
            DummyViewRenderer(),
            HorizontalListVR(
                arrayListOf(
                    CoreFeatureItemVR(clickAction),
                    ImageTextSnippetVR(clickAction, 2),
                    ImageTextViewRendererType8(clickAction, 2),
                    ImageTextSnippetType4VR(clickAction, 2),
                    ImageTextViewRendererType13(null),
                    RHScoreVR()
                )
            ),
            ReviewTagsPillViewRenderer(clickAction),
            HistogramSnippetType1VR(),
            EmptySnippetVR(),
            ZInfoRailType19VR(clickAction)
        )

        // A local copy is kept so the code below can use a non-null adapter; the field is set as
        // well so other members can reach it.
        val adapter = UniversalAdapter(typesList)
        this.adapter = adapter

        // The observer is tied to viewLifecycleOwner, so it stops receiving items once the view is
        // destroyed and is registered again on the next bind.
        viewModel?.let {
            val itemsLiveData = it.itemsLiveData as LiveData<Resource<List<UniversalRvData>>>
            itemsLiveData.observeWithOwner(viewLifecycleOwner, FragmentObserver(this, 4))
        }

        // List setup runs only for dynamic tabs, and only when the Container was found in the
        // layout.
        if (arguments?.getBoolean(IS_DYNAMIC_TAB_KEY, false) == true) {
            bodyRecyclerView?.let {
                it.visibility = View.VISIBLE
                // The cache manager and player selector are Toro video settings for the list's
                // media items.
                it.setCacheManager(ToroCacheManager.DEFAULT_CACHE_MANAGER)
                it.setPlayerSelector(ItemFilter.DEFAULT_PLAYER_SELECTOR)

                // Snippet decorations read their data through a provider built on this fragment.
                it.addItemDecoration(SnippetHelper(ObpSnippetDataProvider(this)))
                it.isNestedScrollingEnabled = true
                // Span sizes per item come from a provider built on this fragment, over a grid
                // layout manager.
                it.layoutManager = SpanLayoutConfigGridLayoutManager(context, spanSizeProvider = ObpSpanSizeProvider(this))
                it.adapter = adapter
                it.setHasFixedSize(true)
                adapter?.setRecycledViewPool(RecyclerView.RecycledViewPool())
                // Adds page-side spacing between items, worked out from the adapter's current
                // items by the restaurant spacing configuration.
                adapter?.let { adapter ->
                    val spacingConfiguration =
                        RestaurantSpacingConfigurationProvider(
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                            adapter
                        )
                    it.addItemDecoration(SpacingItemDecoration(spacingConfiguration))
                }
            }
        }

        // The same flag is read again. A dynamic tab hides the empty state and triggers the fetch;
        // any other tab shows the child holder with the review screen.
        if (arguments?.getBoolean(IS_DYNAMIC_TAB_KEY, false) == true) {
            hideNoContent()
        } else {
            childFragmentHolder?.visibility = View.VISIBLE
            // Bottom padding is replaced with the femto spacing, while the other three sides keep
            // their current values.
            val bottomPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

            childFragmentHolder?.let {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    bottomPadding
                )
            }
            // Evaluates to null when arguments are absent, the tab id is empty or the support
            // bundle is missing; the holder is then left visible but empty.
            reviewFragment =
                arguments?.let {
                    val tabId = it.getString(TAB_ID_KEY)
                    val supportBundle = it.getBundle(SUPPORT_BUNDLE_KEY)

                    if (tabId.isNullOrEmpty().not() && supportBundle != null) {
                        ReviewDisplayFragment.newInstance(supportBundle)
                    } else {
                        null
                    }
                }

            reviewFragment?.let {
                // activity?.isFinishing == false is false for a null activity too, so the
                // transaction runs only when an activity is present and not finishing.
                if (activity?.isFinishing == false) {
                    childFragmentManager.beginTransaction()
                        .apply {
                            // replace, not add, so binding the view again swaps the fragment in
                            // the holder instead of stacking a second one.
                            replace(R.id.childFragmentHolder, it, null)
                            commit()
                        }
                }
            }
        }

        val shimmerData = ArrayList<UniversalRvData>()
        val verticalRvItemData = ArrayList<UniversalRvData?>().apply {
            add(HorizontalRvData(ArrayList(shimmerData)))
        }
        val horizontalRvItemData = AndroidUtils.getOrNull(0, verticalRvItemData) as? HorizontalRvData
        horizontalRvItemData?.shouldAddDecoration = false
    }

    /**
     * Hides the empty state and requests the tab's items, sending an empty id when the argument is
     * absent; results arrive through the items observer registered in onViewBound.
     */
    fun hideNoContent() {
        noContentView?.visibility = View.GONE
        viewModel?.getFetchItemData(arguments?.getString(TAB_ID_KEY, "") ?: "")

        // The child holder is hidden so only the list shows on a dynamic tab.
        childFragmentHolder?.visibility = View.GONE
    }

    /**
     * Binds the inflated view to the shared coordinator layout binding.
     */
    override fun createBinding(inflatedView: View): ViewBinding {
        return CoordinatorLayoutBinding.bind(inflatedView)
    }

    /**
     * The host activity must implement RestaurantPageListener. A failed cast is rethrown as
     * IllegalAccessException naming the interface, so attaching to any other host crashes at once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as RestaurantPageListener
        } catch (e: Exception) {
            throw IllegalAccessException(
                "The host activity needs to implement " +
                    RestaurantPageListener::class.java.simpleName
            )
        }
    }

    /**
     * Runs before onViewBound, so the view model, its repository and its API service all exist
     * when the view binds and starts observing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val service = EditionServices.createService(ObpPageApiService::class.java)
        val repo = ObpBaseRepository(service)
        viewModel = ObpViewModel(repo, arguments)
        dummyView?.let {
            it.layoutParams = it.layoutParams
        }
    }

    /**
     * Both references are dropped so the fragment holds nothing of the activity after detaching;
     * later callbacks see a null listener.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
        interactionImpl = null
    }

    /**
     * Null entries are removed before forwarding; when the fragment is detached the listener is
     * null and the call does nothing.
     */
    override fun setItemsWithButton(
        list: List<UniversalRvData?>,
        buttonData: ButtonData?
    ) {
        listener?.setItemsWithButton(list.filterNotNull(), buttonData)
    }
}
