package com.zomato.dining.search.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.search.data.NavigationIconData
import com.zomato.android.zcommons.sticky.StickyHeadController
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.search.filters.DiningSearchStickyHeaderLogicHandler
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import com.zomato.ui.atomiclib.utils.SnapScrollScheduler
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColor3
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.measureHeight
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.snippets.ZExpandCollapseLayout
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlinx.coroutines.CoroutineScope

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
    VoiceListeningBottomsheet.VoiceSearchListener,
    AutoScrollListener {
    var stickyHelper: StickyHeadController? = null
    var containerHelper: SnapScrollScheduler? = null

    var selectedTabPosition: Int = 0

    var searchBarData: SearchBarData? = null
    var diningSearchAerobarContainer: FrameLayout? = null
    var expandCollapseLayout: ZExpandCollapseLayout? = null
    var insetsApplied = false
    var videoContainer: Container? = null
    val argbEvaluator: Lazy<ArgbEvaluator> = lazy {
        ArgbEvaluator()
    }
    var firstActionColor: Int = 0
    var backgroundColor: Int = 0

    var defaultBgColor: Int = 0

    val stickyHeaderHandler: DiningSearchStickyHeaderLogicHandler = DiningSearchStickyHeaderLogicHandler()

    companion object {
        fun create(initModel: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            val frag =
                if (initModel.pageConfig?.pageType == "v18") {
                    DiningSearchV18Fragment()
                } else DiningSearchV14Fragment()
            frag.arguments = Bundle()
            // The init model goes in as a Serializable under this key, so it must stay
            // serializable for the fragment to be re-created from its arguments.
            frag.requireArguments().putSerializable("KEY_SEARCH_INITMODEL", initModel)
            return frag
        }

        // Shows the expand/collapse header and refreshes the sticky header, unless the tab at this
        // position should not stick to the top, in which case the header is hidden.
        fun updateHeaderVisibility(
            fragment: DiningSearchV14Fragment,
            tabPosition: Int = fragment.selectedTabPosition,
        ) {
            // Branches are checked in order, so if two tab snippet indexes are equal, the first
            // matching branch decides.
            when (tabPosition) {
                fragment.getTabSnippetType6Index() -> {
                    // A tab snippet row keeps the header visible only at position 0 and only when
                    // the handler says it sticks to top; otherwise control falls through and the
                    // header is set to GONE.
                    if (tabPosition == 0 &&
                        fragment.stickyHeaderHandler.shouldStickToTop(fragment.getTabSnippetType6Data())
                    ) {
                        fragment.expandCollapseLayout?.visibility = View.VISIBLE
                        fragment.updateStickyHeader(tabPosition, false)
                        return
                    }
                }

                fragment.getTabSnippetType4Index() -> {
                    if (tabPosition == 0 &&
                        fragment.stickyHeaderHandler.shouldStickToTop(
                            fragment.universalAdapter.getItem(
                                fragment.getTabSnippetType4Index(),
                            ) as? TabSnippetDataType4,
                        )
                    ) {
                        fragment.expandCollapseLayout?.visibility = View.VISIBLE
                        fragment.updateStickyHeader(tabPosition, false)
                        return
                    }
                }

                fragment.getTabSnippetType5Index() ->
                    if (tabPosition == 0 &&
                        fragment.stickyHeaderHandler.shouldStickToTop(
                            AndroidUtils.getOrNull(
                                fragment.getTabSnippetType5Index(),
                                fragment.universalAdapter.items,
                            ) as? TabSnippetType5Data,
                        )
                    ) {
                        fragment.expandCollapseLayout?.visibility = View.VISIBLE
                        fragment.updateStickyHeader(tabPosition, false)
                        return
                    }

                else -> {
                    fragment.expandCollapseLayout?.visibility = View.VISIBLE
                    fragment.updateStickyHeader(tabPosition, false)
                    return
                }
            }
            fragment.expandCollapseLayout?.visibility = View.GONE
        }

        // Hides the sticky header and lets the scroll scheduler restore it once it is done.
        fun hideStickyOnFilterReload(fragment: DiningSearchV14Fragment, tabPosition: Int) {
            val tabData = fragment.getTabSnippetType6Data()
            val shouldStickToTop =
                tabData is TabSnippetType6Data &&
                    fragment.stickyHeaderHandler.shouldStickToTop(tabData)

            val filterInfo = fragment.viewModel.currentFilterInfo
            // When the filter reloads only the data below the rail, the sticky header is left as
            // it is.
            if (filterInfo != null &&
                filterInfo.reloadDataBelowFilterRail
                    .isTrue()
            ) {
                return
            }
            // Only tabs after the first that do not stick to top are hidden. INVISIBLE keeps the
            // header's layout space, unlike GONE.
            if (tabPosition > 0 && !shouldStickToTop) {
                fragment.stickyHelper?.apply {
                    stickyEnabled = false
                    container.visibility = View.INVISIBLE
                }
                fragment.containerHelper?.let {
                    it.callback = StickyResetListener(fragment)
                }
            }
        }
    }

    override fun onQuerySubmitted(query: String) {
        handleSearchAction(
            searchBarData?.actionItemData,
            searchBarData?.trackingDataList,
            query,
            viewModel.enableAutoCompleteFlag,
        )
    }

    override fun onFragmentResumed() {
        (activity as? BaseAppCompactActivity)?.let {
            diningSearchAerobarContainer?.visibility = View.VISIBLE
            AeroBarHelper.showAeroBar(it, false, false)
        }
    }

    fun setNavigationIcon(
        isVisible: Boolean,
        firstAction: NavigationIconData?,
    ) {
        locationSnippet?.run {
            setFirstActionIconFont(firstAction?.code ?: ResourceUtils.getString(R.string.icon_font_search))

            val navigationIconData = firstAction
            val bgColorData = navigationIconData?.bgColor
            val borderData = navigationIconData?.border
            val ctx = context

            // Half the measured height as the corner radius gives the container fully rounded
            // ends.
            fun getRadius(): Float {
                return action1Container.measureHeight(ctx) / 2f
            }

            // A missing or unresolvable color falls back to transparent, so no fill or stroke is
            // drawn.
            val fillColor = ctx.resolveColor(bgColorData)
                ?: ContextCompat.getColor(ctx, R.color.color_transparent)

            // Only the first border color is used.
            val strokeColor = ctx.getColor3(AndroidUtils.getOrNull(0, borderData?.colors))
                ?: ContextCompat.getColor(ctx, R.color.color_transparent)

            // A border without a width still gets the pico spacing as its stroke width.
            val strokeWidth = borderData
                ?.width
                ?.dpToPx()
                ?: getDimenPixelOffset(R.dimen.sushi_spacing_pico, ctx)

            action1Container.setRoundedStrokedBackgroundDefault(
                backgroundColor = fillColor,
                xRadius = getRadius(),
                strokeColor = strokeColor,
                strokeWidth = strokeWidth,
            )

            // These fields change only when the color resolves; otherwise they keep their previous
            // values.
            ctx.resolveColor(firstAction?.bgColor)?.let {
                this@DiningSearchV14Fragment.backgroundColor = it
            }
            ctx.resolveColor(firstAction?.color)?.let {
                this@DiningSearchV14Fragment.firstActionColor = it
                setFirstActionColor(this@DiningSearchV14Fragment.firstActionColor)
            }
            setFirstActionVisibility(isVisible)
        }
    }

    /**
     * Returns -1 when no mixed-pills list is present.
     */
    fun findMixedPillsIndex(): Int = universalAdapter.items
        .indexOfFirst {
            it is HorizontalListData && it.listType == "MIXED_PILLS"
        }

    override fun onInfoRailItemClicked(clickedItemData: InfoRailType5Data?) {
        // The index is -1 when the clicked item is null or is not in the adapter list.
        val index = clickedItemData.let { universalAdapter.items.indexOf(it) }
        videoContainer?.J0(index)
    }

    open fun getPageBackgroundColor(): Int {
        // The page is transparent whenever a gradient value is set, and uses the default color
        // only when there is none.
        val resid = if (viewModel.pageBgGradientLD.value == null) {
            defaultBgColor
        } else {
            ResourceUtils.getColorCompat(context, R.color.color_transparent)
        }
        return resid
    }

    open fun getPrimaryBackgroundColor(): Int =
        resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

    /**
     * Reading this creates the evaluator on first access and then reuses the same instance.
     */
    val argbEvaluator1: ArgbEvaluator
        get() = argbEvaluator.value
}

/**
 * Null counts as false.
 */
private fun Boolean?.isTrue() = this == true
