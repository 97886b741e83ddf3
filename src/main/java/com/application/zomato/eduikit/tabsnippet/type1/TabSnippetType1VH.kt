/*
 * Shows a horizontal tab strip inside a NestedScrollView and keeps it in step with
 * TabLayoutSnippetDataType1. setData rebuilds one custom tab per item in list order, so a tab's
 * position is its item's index. The selection listener reads items by that position, rewrites
 * every isSelected flag and reports new selections to interaction. selectTabById and tab adds go
 * through the same conditionalInvoker whose invokeIfUnguarded wraps the interaction call. The
 * strip's horizontal scroll offset is exposed as the sticky config.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.application.zomato.district.R
import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.application.zomato.eduikit.tabsnippet.base.MaxHeightTabLayout
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.applyImageData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.dimenToPx
import com.zomato.ui.atomiclib.utils.getGravityFromAlignment
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingDimens

class TabSnippetType1VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr), DataBindable<TabLayoutSnippetDataType1>, StickyConfigProvider {

    /**
     * Set by setData. The listener and selectTabById read items from it, and the listener rewrites
     * their isSelected flags.
     */
    var snippetData: TabLayoutSnippetDataType1? = null
    /**
     * Reports the strip's current horizontal scroll offset, falling back to 0 when there is no tab
     * layout.
     */
    override fun getCurrentStickyConfig(): Any? = tabLayoutView?.scrollX ?: 0

    private val conditionalInvoker = SyncConditionalInvoker()

    var interaction: TabSnippetCallbacks? = null
    /**
     * Id of the last tab the listener handled. A selection whose item id equals it returns before
     * the haptic, interaction and tracking steps.
     */
    private var selectedTabId: String = ""
    var tabLayoutView: MaxHeightTabLayout? = null


    fun selectTabById(tabId: String?) {
        if (tabId==null) return
        // Stays -1 unless some item id matches. With duplicate ids the loop keeps overwriting, so
        // the last match wins: ids [a, b, a] with tabId a give index 2.
        var index: Int = -1
        // Only the first item's id is read, and it may be null. It decides whether the strip is
        // scrolled back to its start before selecting.
        val firstNonNullTabId = snippetData
            ?.items
            ?.firstOrNull()?.id
        snippetData
            ?.items
            ?.forEachIndexed { currentIndex, item ->
                if (tabId == item.id) {
                    index = currentIndex
                }
            }

        // Unknown ids, and null or empty data, fall through without touching the tabs.
        if (index != -1) { //Check for tab id
            // Programmatic selection runs inside runSyncing on the same invoker whose
            // invokeIfUnguarded wraps the listener's interaction call.
            conditionalInvoker.runSyncing {
                //If the first tab in the list selected then scroll to start
                if (tabId == firstNonNullTabId) {
                    tabLayoutView?.scrollX = 0
                }
                tabLayoutView?.run {
                    // The true flag also moves the indicator. The listener below gets
                    // onTabSelected, or onTabReselected if this tab is already current.
                    selectTab(tabLayoutView?.getTabAt(index), true)
                }
            }
        }
    }

    override fun setData(data: TabLayoutSnippetDataType1?) {
        // Null data is ignored, leaving the previous tabs and snippetData in place.
        if (data==null) return
        snippetData = data
        tabLayoutView?.baseTabMaxHeight = data
        // Only a tab_type of exactly "scrollable" gives scrollable mode. A missing config or any
        // other value gives fixed tabs.
        tabLayoutView?.setTabMode(
            if (data
                    .tabConfig
                    ?.tab_type == "scrollable"
            ) TabLayout.MODE_SCROLLABLE
            else TabLayout.MODE_FIXED
        )
        // All tabs are removed and rebuilt on every bind, so tab positions start at 0 and follow
        // item order.
        tabLayoutView?.removeAllTabs()
        data
            .items
            ?.forEach {
                val tabView = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.tab_snippet_item_type_1,
                        null,
                        false
                    )
                    .apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    }

                tabView.setPaddingDimens(
                    top = R.dimen.size_8
                )

                val title = tabView
                    .findViewById<ZTextView>(R.id.title)

                val imageView
                    = tabView
                    .findViewById<ZRoundedImageView>(R.id.image)

                // Caps the title at size_108 so a long title cannot widen the tab past that.
                title.maxWidth = dimenToPx(
                    R.dimen.size_108,
                    context
                )

                title
                    .applyTextData(it
                        ?.title
                    )
                // Gravity follows the title's textAlignment, defaulting to center when the item,
                // title or alignment is null.
                title
                    .setGravity(
                        getGravityFromAlignment(
                            it
                                ?.title
                                ?.textAlignment
                            ?:"center"
                        )
                    )

                imageView.applyImageData(
                    it
                        ?.image,
                    null
                )

                // A fresh Tab that carries the inflated view, with title and image already bound.
                val tab = tabLayoutView
                    ?.newTab()
                    ?.apply { setCustomView(tabView) }

                // Each tab is appended at the current tabCount, which keeps tab position equal to
                // item index, and is selected as it is added when the item's isSelected is true.
                // Afterwards the tab view's LinearLayout parent gets a minimum width of size_80.
                conditionalInvoker.runSyncing {
                    tabLayoutView
                        ?.addTab(
                            tab!!,
                            tabLayoutView!!.tabCount,
                            it?.isSelected ?: false
                        )
                }
                (tab
                    ?.view
                    ?.parent
                    as?LinearLayout
                )
                    ?.minimumWidth = context
                    .resources
                    .getDimensionPixelOffset(
                        R.dimen.size_80
                    )
            }

        // The offset is applied only after all tabs exist. A null scrollX leaves the position as
        // it is.
        data.scrollX?.let {
            tabLayoutView?.scrollX = it
        }
    }


    /**
     * The tab layout is built once per view and reused by every setData call.
     */
    init {
        tabLayoutView = MaxHeightTabLayout(
            context
        ).apply {
            // Listener methods are called with the tab that changed; the items list is looked up
            // by tab.position, so tab order must match item order.
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab==null) return

                        // The item under the selected tab, or null when the position lies outside
                        // the items list.
                        val data = snippetData
                            ?.items
                            ?.getOrNull(tab.position)

                        // Flags are rewritten before the duplicate check, so the model marks
                        // exactly this position as selected even when the id repeats.
                        snippetData
                            ?.items
                            ?.forEachIndexed { index, item ->
                                item.isSelected = index == tab.position
                            }

                        // A repeat of the previous id, for example a rebind that selects the same
                        // item again, stops here with no haptic, callback or tracking.
                        if (selectedTabId == data?.id) {
                            return
                        }

                        selectedTabId = data?.id?:""

                        // The passed item may be null when the position has no item.
                        conditionalInvoker
                            .invokeIfUnguarded {
                                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                                interaction
                                    ?.selectTab(data)
                            }

                        if (com.google.android.gms.internal.measurement.v.a != null) {
                            UIKitDataTrackerProviderImpl.trackClick(
                                snippetData
                                    ?.items
                                    ?.getOrNull(tab.position)
                            )
                        }
                    }

                    // Tapping the current tab skips selection handling and only asks interaction
                    // to refresh.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        if (tab==null) return

                        interaction
                            ?.notifyDataChanged()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                }
            )

            setSelectedTabIndicator(
                R.drawable.tablayout_indicator
            )

            setSelectedTabIndicatorGravity(
                3
            )

            setSelectedTabIndicatorColor(
                ResourceUtils.getColor(
                    R.color.sushi_purple_300
                )
            )

            // The indicator spans the full tab width, and the tab ripple is removed.
            setTabIndicatorFullWidth(true)
            tabRippleColor = null
        }

        // Nested scrolling is off for this wrapper, and clearing both backgrounds leaves only the
        // tabs and indicator drawn.
        isNestedScrollingEnabled = false
        background = null
        tabLayoutView?.background = null
        tabLayoutView?.setPaddingDimens(
            start = R.dimen.sushi_spacing_extra,
            end = R.dimen.sushi_spacing_extra
        )
        // With clipToPadding off, tabs scroll into the start and end padding instead of being cut
        // at its edge.
        tabLayoutView?.clipToPadding = false
        // The tab layout is the scroll view's only child.
        addView(
            tabLayoutView!!
        )
    }
}
