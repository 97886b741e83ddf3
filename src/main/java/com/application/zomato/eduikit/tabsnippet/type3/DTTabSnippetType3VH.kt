/*
 * Renders DTTabSnippetDataType3 as a TabLayout whose tabs are inflated custom views, each with a
 * title, an indicator background and a divider. setData rebuilds every tab from the data, choosing
 * widths from the mapped mode. The selection listener then restyles indicators, recomputes
 * dividers, and sends tracking and selectTab through a guard that setData holds while adding tabs.
 * Selection state is also written back into the bound tab items.
 */
package com.application.zomato.eduikit.tabsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.application.zomato.eduikit.tabsnippet.ChildHeightTabLayout
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class DTTabSnippetType3VH
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.tabStyle) :
    ChildHeightTabLayout(context, attrs, defStyleAttr), DataBindable<DTTabSnippetDataType3> {

    // The listener and applyTabSelectionStyle look up items here by tab position and set their
    // isSelected, so the bound model follows the current selection.
    private var tabSnippetData: DTTabSnippetDataType3? = null
    private var interaction: TabSnippetCallbacks? = null

    // @formatter:off
    fun setInteraction(interaction: TabSnippetCallbacks?) {
        this.interaction = interaction
    }
    // @formatter:on

    private val invoker = SyncConditionalInvoker()

    init {
        // The built-in indicator, ripple and background are cleared; selection is shown only
        // through each custom view's indicator view.
        setSelectedTabIndicator(null as android.graphics.drawable.Drawable?)
        tabRippleColor = null
        tabMode = MODE_FIXED
        background = null

        // TabLayout reports the old tab as unselected before the new one is selected, so the old
        // indicator is cleared first and the dividers end up computed for the new position.
        addOnTabSelectedListener(
            object : OnTabSelectedListener {
                override fun onTabUnselected(tab: Tab?) {
                    tab?.let {
                        applyTabSelectionStyle(
                            this@DTTabSnippetType3VH,
                            it,
                            false
                        )
                    }
                }

                override fun onTabSelected(tab: Tab?) {
                    tab ?: return
                    // tabItemData may be null when no data is bound; tracking and selectTab still
                    // receive it.
                    val tabItemData =
                        tabSnippetData?.tabs?.let { tabs -> ListUtils.getSafely(tab.position, tabs) }
                    applyTabSelectionStyle(this@DTTabSnippetType3VH, tab, true)

                    // @formatter:off
                    invoker.invokeIfUnguarded {
                        if (atomicProvider != null) {
                            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, tabItemData, null, 14)
                        }
                        interaction?.selectTab(tabItemData)
                    }
                    // @formatter:on
                }

                // Reselecting a tab neither restyles it nor calls the callback.
                override fun onTabReselected(tab: Tab?) {}
            }
        )
    }

    override fun setData(data: DTTabSnippetDataType3?) {
        // Every tab is removed first, so binding again replaces the strip instead of appending to
        // it.
        removeAllTabs()
        tabSnippetData = data
        // The mode is set before the loop because the width choice for each tab reads tabMode.
        tabMode = data?.mode ?: MODE_FIXED
        data?.tabs?.forEach { tabItemData ->
            val tabItemView =
                LayoutInflater.from(context).inflate(R.layout.dt_tab_snippet_item_type_3, null, false)
            val titleTextView = tabItemView.findViewById<ZTextView>(R.id.title)
            val indicator = tabItemView.findViewById<View>(R.id.indicator)

            ViewUtils2.setTextData(titleTextView, tabItemData?.titleData)

            if (isSelected) {
                tabItemData?.selectedConfig?.gradientColorData.let {
                    if (it != null) {
                        SnippetViewUtils.setGradientBackground(
                            indicator,
                            it,
                            context.resources.getDimension(R.dimen.size_32),
                            resources.getColor(R.color.color_white_trans_ten),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
                        )
                    } else {
                        ViewUtils2.setRoundedRectBackground(
                            indicator,
                            ViewUtils2.ZColor(context, tabItemData?.selectedConfig?.bgColor) ?: resources.getColor(R.color.color_transparent),
                            context.resources.getDimension(R.dimen.size_32),
                            resources.getColor(R.color.color_white_trans_ten),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven),
                        )
                    }
                }
            } else {
                indicator.background = null
            }

            if (tabMode == MODE_SCROLLABLE) {
                // In scrollable mode each tab takes the mapper's shared width and no params are
                // set if tabWidth is null; in fixed mode tabs match the parent.
                tabItemData?.tabWidth?.let { tabItemView.layoutParams = FrameLayout.LayoutParams(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
            } else {
                tabItemView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val tab = newTab()
            tab.setCustomView(tabItemView)

            // @formatter:off
            invoker.runGuarded {
                // tabCount as the position appends the tab, and the item's isSelected decides
                // whether adding it also selects it.
                addTab(tab, tabCount, tabItemData?.isSelected ?: false)
            }

            // One view impression is tracked for each tab as it is added.
            if (atomicProvider != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, tabItemData, null, 14)
            }

            // @formatter:on
            setDividerVisibility(this.selectedTabPosition)
        }

    }

    // Hides the divider of the selected tab, the tab before it and the last tab, and shows all
    // others. With 4 tabs and selected 1, tabs 0, 1 and 3 are hidden and tab 2 is visible; with
    // selected -1, only the last one is hidden.
    private fun setDividerVisibility(selected: Int) {
        for (tabIndex in 0 until (tabSnippetData?.tabs?.size ?: 0)) {
            if (!(tabIndex == selected || tabIndex == selected - 1 || tabIndex == tabSnippetData?.tabs?.size?.minus(1))) {
                val divider = getTabAt(tabIndex)?.customView?.findViewById<View>(R.id.divider)
                divider?.visibility = View.VISIBLE
            } else {
                val divider = getTabAt(tabIndex)?.customView?.findViewById<View>(R.id.divider)
                divider?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Requires the tab's custom view to be a ConstraintLayout, or the cast fails.
         */
        private fun applyTabSelectionStyle(
            vh: DTTabSnippetType3VH,
            tab: Tab,
            isSelected: Boolean
        ) {
            val tabItemData = vh.tabSnippetData?.tabs?.let { tabs -> ListUtils.getSafely(tab.position, tabs) }
            tabItemData?.isSelected = isSelected
            val indicator = (tab.customView as ConstraintLayout).findViewById<View>(R.id.indicator)
            // This also runs on unselect, but the select that follows recomputes the dividers with
            // the new position.
            vh.setDividerVisibility(tab.position)
            if (isSelected) {
                // A gradient takes precedence over the solid color, and a missing color falls back
                // to transparent. Both use the same corner radius and border.
                tabItemData?.selectedConfig?.gradientColorData.let {
                    if (it != null) {
                        SnippetViewUtils.setGradientBackground(
                            indicator,
                            it,
                            vh.context.resources.getDimension(R.dimen.size_32),
                            vh.resources.getColor(R.color.color_white_trans_ten),
                            vh.context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
                        )
                    } else {
                        ViewUtils2.setRoundedRectBackground(
                            indicator,
                            ViewUtils2.ZColor(vh.context, tabItemData?.selectedConfig?.bgColor) ?: vh.resources.getColor(R.color.color_transparent),
                            vh.context.resources.getDimension(R.dimen.size_32),
                            vh.resources.getColor(R.color.color_white_trans_ten),
                            vh.context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
                        )
                    }
                }
            } else {
                indicator.background = null
            }
        }
    }
}
