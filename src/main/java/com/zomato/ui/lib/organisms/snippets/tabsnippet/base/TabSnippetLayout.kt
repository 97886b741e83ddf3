/*
 * Abstract TabLayout that builds its tabs from a BaseTabSnippet and reports tab selection through
 * TabSnippetInteraction. setupTabs stores the data, clears the old tabs, has the subclass bind
 * each item, notes which item is marked selected, then selects that tab. Selecting a tab fires
 * onTabSelected on this same object, which repaints the tab through setTabSelectedState and
 * notifies the interaction. currentSelectedIdx and currentData are shared by binding and the
 * listener, and the index is copied into data that implements TabIndexHolder.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.tabs.TabLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils

abstract class TabSnippetLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int, open var interaction: TabSnippetInteraction? = null,
    val tabConfig: TabConfig? = null
) :
    TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    /**
     * -1 means no selected item was found; selectCurrentTab then does nothing, because
     * getTabAt(-1) returns null.
     */
    var currentSelectedIdx: Int = -1

    var marginVertical: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    open var marginStart: Int = context.resources.getDimensionPixelOffset(R.dimen.dimen_11)
    var defaultMarginEnd: Int =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    open var marginEnd: Int = defaultMarginEnd

    open var currentData: BaseTabSnippet? = null

    abstract fun initViews()

    abstract fun setTabSelectedState(tab: Tab?, isSelected: Boolean)

    abstract fun bindTabItem(
        position: Int,
        currentItem: BaseTabSnippetItem?,
        config: TabConfig?
    )

    /**
     * initViews runs inside this constructor, before any subclass property initializers, so
     * overrides must not rely on subclass fields being set.
     */
    init {
        Handler(Looper.getMainLooper())
        addOnTabSelectedListener(this)
        setTabUIConfig(tabConfig)
        initViews()
    }

    /**
     * A null config gives scrollable tabs with a content-width, brand-colored indicator; otherwise
     * SCROLLABLE uses a full-width indicator, and FIXED or a missing mode gives fixed tabs with a
     * content-width indicator.
     */
    private fun setTabUIConfig(config: TabConfig?) {
        if (config == null) {
            isTabIndicatorFullWidth = false
            tabMode = MODE_SCROLLABLE
            setSelectedTabIndicatorColor(ThemeUtils.getColorFromAttr(R.attr.brandColor, context))
            return
        }
        when (config.tabMode) {
            TabMode.SCROLLABLE -> {
                isTabIndicatorFullWidth = true
                tabMode = MODE_SCROLLABLE
            }
            TabMode.FIXED -> {
                isTabIndicatorFullWidth = false
                tabMode = MODE_FIXED
            }
            null -> {
                isTabIndicatorFullWidth = false
                tabMode = MODE_FIXED
            }
        }
        // Falls back to the theme brand color when indicatorColor yields no color.
        val finalColor: Int = ViewUtils.getColor(context, config.indicatorColor)
            ?: ThemeUtils.getColorFromAttr(R.attr.brandColor, context)
        setSelectedTabIndicatorColor(finalColor)
    }

    /**
     * Called for each item while binding; if several items are selected, the last one wins, so
     * items 1 and 3 being selected gives index 3.
     */
    fun updateSelectedTabIndex(index: Int, currentItem: BaseTabSnippetItem?) {
        if (currentItem?.isSelected == true) {
            this.currentSelectedIdx = index
            (currentData as? TabIndexHolder)?.currentSnippetsTabIndex = index
        }
    }

    override fun onTabSelected(tab: Tab?) {
        if (tab == null) {
            return
        }

        setTabSelectedState(tab, true)

        // The item is looked up by tab position and is passed as null when the position is out of
        // range.
        if (currentData == null) return
        interaction?.onTabSnippetItemClicked(
            currentData!!,
            currentData?.items?.let {
                AndroidUtils.getOrNull(
                    tab.position,
                    it
                )
            }, tab.position
        )

        // scrollX is cleared only after the interaction has handled the click.
        currentData?.scrollX = null
    }

    override fun onTabUnselected(tab: Tab?) {
        if (tab == null) {
            return
        }

        setTabSelectedState(tab, false)

        if (currentData == null) return
        interaction?.onTabSnippetItemUnSelected(
            currentData!!, currentData?.items?.let {
                AndroidUtils.getOrNull(
                    tab.position, it
                )
            }
        )
    }

    override fun onTabReselected(tab: Tab?) {

    }

    fun setupTabs(snippetData: BaseTabSnippet?) {
        currentData = snippetData
        if (snippetData == null) return
        // A null snippet keeps the old tabs, but currentData becomes null, so the listener
        // callbacks stop notifying.
        removeAllTabs()

        // currentSelectedIdx is not reset here, so data with no selected item keeps the previous
        // index.
        snippetData.items?.forEachIndexed { index, item ->
            updateSelectedTabIndex(index, item)
            bindTabItem(index, item, snippetData.tabConfig)
            // Each item is tracked only once
            if (!item.isTracked) {
                item.isTracked = true
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults
                        .trackTapWithDefaults(UIKitDataTrackerProviderImpl, item, null)
                }
            }
        }
        refreshTabSelection()
        currentData?.areChildViewsAlreadyCreated = false
    }

    /**
     * After the items were rebound in place: the (new) data records the selected index and that
     * tab is selected, as after a full bind.
     */
    fun updateSelectedTabIndex() {
        // A negative index means no item was marked selected, so the data is left unchanged.
        if (currentSelectedIdx >= 0) {
            (currentData as? TabIndexHolder)?.currentSnippetsTabIndex = currentSelectedIdx
        }
        refreshTabSelection()
    }

    fun selectCurrentTab() {
        try {
            // Comparing first avoids selecting an already selected tab again.
            if (selectedTabPosition != currentSelectedIdx) {
                getTabAt(currentSelectedIdx)?.select()
            }
        } catch (e: IllegalArgumentException) {
            // The exception is swallowed and is logged only when v.a is non-null.
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * The default refresh just selects the stored index; subclasses can extend it.
     */
    open fun refreshTabSelection() {
        selectCurrentTab()
    }
}
