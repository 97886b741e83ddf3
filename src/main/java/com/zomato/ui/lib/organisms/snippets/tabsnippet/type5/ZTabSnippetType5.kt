package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetLayout

/**
 * Image tabs: each tab is a TabSnippetType5View (a large image with a title and tag under it).
 * [subTabConfig] styles the tabs when the items carry no config of their own; the height follows
 * it once the tabs are laid out.
 */
class ZTabSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_ZSubTabLayoutStyle,
    listener: TabSnippetInteraction? = null,
    val subTabConfig: TabConfig? = null,
) : TabSnippetLayout(context, attrs, defStyleAttr, listener, subTabConfig), DataBindable<TabSnippetType5Data> {

    // Scroll offset of the list that holds these tabs, so a sticky copy can follow it.
    var recyclerViewScrollPosition: Int? = null

    override fun initViews() {
        setTabIndicatorFullWidth(false)
        tabMode = TabLayout.MODE_SCROLLABLE
        clipToPadding = true
    }

    override fun setData(data: TabSnippetType5Data?) {
        currentData = data
        setBackgroundColor(
            context.resolveColor(data?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
        )
        removeAllTabs()
        tabMode = when (data?.tabConfig?.tabMode) {
            TabMode.FIXED -> TabLayout.MODE_FIXED
            else -> TabLayout.MODE_SCROLLABLE
        }
        data?.items?.forEachIndexed { index, item ->
            bindTabItem(index, item, data.tabConfig)
        }
        // The height needs the laid-out tabs, so it is set after this pass.
        post(TabSnippetType5HeightUpdater(this, data, 0))
    }

    /** Rebinds in place when the tab count is unchanged, else rebuilds the tabs. */
    fun updateData(data: TabSnippetType5Data?) {
        val items = data?.items
        if (data == null || items == null || items.size != tabCount) {
            setData(data)
            return
        }
        currentData = data
        items.forEachIndexed { index, item ->
            updateSelectedTabIndex(index, item)
            (getTabAt(index)?.customView as? TabSnippetType5View)?.let {
                it.removeAllViews()
                it.llContainer.removeAllViews()
                it.imageContainer.removeAllViews()
                it.bind(withConfig(item), data.tabConfig)
            }
        }
        selectCurrentTab()
    }

    // A sticky copy of the tabs follows the data of the list's tabs.
    fun updateTabData(data: TabSnippetType5Data?) = updateData(data)

    // The tab snippet view sets the listener through this name; the JVM name keeps clear of the
    // interaction property's setter.
    @JvmName("assignInteraction")
    fun setInteraction(listener: TabSnippetInteraction?) {
        interaction = listener
    }

    override fun setTabSelectedState(tab: TabLayout.Tab?, isSelected: Boolean) {
        val position = tab?.position ?: return
        if (position == -1) return
        val item = currentData?.items?.let { getItemSafely(position, it) } as? TabSnippetItemDataType5 ?: return
        item.isSelected = isSelected
        (tab.customView as? TabSnippetType5View)?.let { it.bindViews(it, item) }
    }

    override fun bindTabItem(position: Int, currentItem: BaseTabSnippetItem?, config: TabConfig?) {
        val item = currentItem as? TabSnippetItemDataType5 ?: return
        val view = TabSnippetType5View(context)
        view.bind(withConfig(item), config)
        val tab = newTab().also { it.setCustomView(view) }
        tab.view.isClickable = true
        addTab(tab, position, item.isSelected ?: false)
    }

    // Items without their own sub-tab config use this layout's.
    private fun withConfig(item: TabSnippetItemDataType5): TabSnippetItemDataType5 {
        if (item.subTabConfig == null) item.subTabConfig = subTabConfig
        return item
    }
}
