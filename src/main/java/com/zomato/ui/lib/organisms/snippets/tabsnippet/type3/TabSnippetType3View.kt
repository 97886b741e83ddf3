/*
 * Renders a horizontal row of text-only tabs from a TabSnippetType3Data and reports tab selection
 * to a listener. setData styles the strip, builds the tabs through setupTabs, and then sizes the
 * view from currentData's tab config. Each tab item is inflated in bindTabItem, styled in
 * bindTabView and spaced in addTab. On a selection change, setTabSelectedState flips the item's
 * isSelected flag in currentData and rebinds that tab's view, so the item data and the visible
 * colours and font stay in step.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetLayout

class TabSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_ZSubTabLayoutStyle,
    interaction: TabSnippetInteraction? = null,
    tabConfig: TabConfig? = null,
) : TabSnippetLayout(context, attrs, defStyleAttr, interaction, tabConfig), DataBindable<TabSnippetType3Data> {

    override var currentData: BaseTabSnippet? = null
    /**
     * The setter gets a different JVM name because a property named listener would otherwise
     * produce a setListener method that clashes with the explicit setListener function below.
     */
    @set:JvmName("assignListener")
    var listener: TabSnippetInteraction? = null

    fun setListener(interaction: TabSnippetInteraction?) {
        listener = interaction
    }
    /**
     * This is kept apart from listener; the tab callbacks in this class notify only listener,
     * never this property.
     */
    override var interaction: TabSnippetInteraction? = interaction
    /**
     * addTab reads these margins: the first tab gets both, and every later tab gets only
     * marginEnd, so marginEnd is the gap between tabs.
     */
    override var marginStart: Int = (context.resources.getDimensionPixelOffset(R.dimen.dimen_10))
    override var marginEnd: Int = (context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base))

    private val paddingHorizontal: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val paddingVertical: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    /**
     * The tab's position indexes currentData.items, so item data and tab order must match. A null
     * tab, a tab without a custom view or a position with no item changes nothing.
     */
    override fun setTabSelectedState(tab: TabLayout.Tab?, status: Boolean) {
        val position = tab?.position ?: -1
        if (position == -1) return
        val view = tab?.customView ?: return
        currentData?.items?.let {
            val tabItem = ListUtils.getSafely(position, it)
            tabItem?.let { tabItemData ->
                tabItemData.isSelected = status
                updateSelectedTabIndex(position, tabItemData)
                bindTabView(view, tabItemData as? TabSnippetType3ItemData)
            }
        }
    }


    /**
     * Styling is applied in three passes on the title. The later passes override the earlier ones,
     * so their order sets the final look.
     */
    internal fun bindTabView(view: View, data: TabSnippetType3ItemData?) {
        data ?: return

        val titleView = view.findViewById<ZTextView>(R.id.title)

        titleView?.apply {
            val textColor = if (data.isSelected == true) {
                R.color.sushi_black
            } else {
                R.color.sushi_grey_500
            }

            val textFont = ZTextData.create(
                24,
                data.title,
                color = textColor
            )
            // This first pass sets the text and its visibility, with a resource colour that the
            // next block overrides.
            ViewUtils.setTextDataAndVisibility(this, textFont)
        }

        titleView?.let { textView ->
            val key = if (data.isSelected == true) currentData?.tabConfig?.activePrimaryColor else currentData?.tabConfig?.activeSecondaryColor
            val relColor = context?.let {
                ViewUtils.getColor(
                    it,
                    key
                )
            }

            val defaultColorData = if (data.isSelected == true) R.color.sushi_black else R.color.sushi_grey_500
            val color = relColor
                ?: ContextCompat.getColor(
                    context,
                    defaultColorData
                )
            textView.setTextColor(color)
        }

        // The font is applied last, and only when the config gives one for that state. Otherwise
        // the text type set by the first pass stays.
        if (data.isSelected == true) {
            currentData?.tabConfig?.selectedTextFont?.let {
                if (titleView != null) {
                    titleView.setTextViewType(
                        ViewUtils.getTextViewType(it)
                    )
                }
            }
        } else {
            currentData?.tabConfig?.unselectedTextFont?.let {
                if (titleView != null) {
                    titleView.setTextViewType(
                        ViewUtils.getTextViewType(it)
                    )
                }
            }
        }
    }

    /**
     * Adds the tab and adjusts the padding and margins of its container based on the position of the tab.
     *
     * @param tab The tab to add.
     * @param position The position of the tab within the layout.
     * @param setSelected Whether the tab is selected when added.
     */
    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        // super.addTab must run first, because the custom view only gets its LinearLayout parent
        // once the tab is added to the strip.
        super.addTab(tab, position, setSelected)

        (tab.customView?.parent as? LinearLayout)?.apply {
            // Clearing the minimum width lets each tab shrink to its text plus padding instead of
            // the strip's default tab width.
            minimumWidth = 0
            (layoutParams as? LinearLayout.LayoutParams)?.let {
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                if (position == 0) {
                    it.marginStart = this@TabSnippetType3View.marginStart
                    it.marginEnd = this@TabSnippetType3View.marginEnd
                } else {
                    it.marginEnd = this@TabSnippetType3View.marginEnd
                }
            }
        }
    }

    override fun bindTabItem(position: Int, item: BaseTabSnippetItem?, tabConfig: TabConfig?) {
        val inflater = LayoutInflater.from(context)
        // The view is inflated without a parent, since TabLayout attaches it to the tab's own view
        // in addTab.
        val view = inflater.inflate(R.layout.tab_snippet_type_3_item, null, false)
        item?.let {
            bindTabView(view, it as? TabSnippetType3ItemData)
        }
        val tabLayout: TabLayout.Tab = newTab()
        tabLayout.setCustomView(view)
        // A null item still adds an empty, unselected tab, which keeps the tab positions aligned
        // with the item positions.
        addTab(tabLayout, position, item?.isSelected ?: false)
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives position -1. ListUtils.getSafely is then used for the item lookup, and
        // -1 is still passed to the listener.
        val position = tab?.position ?: -1
        if (currentData == null) return

        // The tracking call is made only when this check passes, and it runs before the listener
        // is told.
        if (v.a != null) {
            val tabItem = currentData?.items?.let { ListUtils.getSafely(position, it) }
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(tabItem)
        }

        listener?.onTabSnippetItemClicked(
            baseTabSnippetData = currentData!!,
            item = currentData?.items?.let { ListUtils.getSafely(position, it) },
            position = position,
        )
        // The listener is called before the tab is restyled, so it sees the item's previous
        // isSelected value.
        setTabSelectedState(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Here the order is the reverse of onTabSelected: the item is marked unselected before the
        // listener hears about it.
        setTabSelectedState(tab, false)
        val position = tab?.position ?: return
        if (currentData == null) return

        listener?.onTabSnippetItemUnSelected(
            baseTabSnippetData = currentData!!,
            item = currentData?.items?.let { ListUtils.getSafely(position, it) },
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }

    override fun initViews() {
        isTabIndicatorFullWidth = false
        tabMode = MODE_SCROLLABLE
        clipToPadding = true
        // The !! fails if resources is null. setData later replaces this elevation with zero or
        // the same value.
        elevation = context.resources?.getDimension(R.dimen.sushi_spacing_pico)!!
        setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
        setTabRippleColorResource(android.R.color.transparent)

        // Here the indicator colour comes from the tabConfig the layout was built with. setData
        // resolves it again from the incoming data.
        val indicatorColor = ViewUtils.resolveColor(context, tabConfig?.indicatorColor) ?: ContextCompat.getColor(
            context,
            R.color.sushi_black
        )
        setSelectedTabIndicatorColor(indicatorColor)
    }

    override fun setData(data: TabSnippetType3Data?) {
        // A colour that does not resolve removes the background entirely, rather than keeping the
        // one set in initViews.
        val bgColor = context?.let { ViewUtils.getColor(it, data?.bgColor) }
        bgColor?.apply {
            setBackgroundColor(this)
        } ?: run {
            background = null
        }
        val indicatorColor = ViewUtils.resolveColor(context, data?.tabConfig?.indicatorColor) ?: ContextCompat.getColor(
            context,
            R.color.sushi_black
        )
        setSelectedTabIndicatorColor(indicatorColor)
        setupTabs(data)
        // Only FIXED selects fixed mode. A null config or any other value gives a scrollable
        // strip.
        tabMode = when (data?.tabConfig?.tabMode) {
            TabMode.FIXED -> MODE_FIXED
            else -> MODE_SCROLLABLE
        }
        // These checks read currentData rather than the data argument. For example,
        // shouldShowBottomSeparator true gives 0, hideElevation true gives 0, and otherwise the
        // margin is sushi_spacing_nano.
        val bottomMargin = if (currentData is TabSnippetType3Data && (currentData as TabSnippetType3Data).shouldShowBottomSeparator == true) {
            0
        } else if (currentData is TabSnippetType3Data && ((currentData as TabSnippetType3Data).hideElevation == true)) {
            0
        } else {
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        }

        // If the view has no layout params yet, WRAP_CONTENT FrameLayout params are created.
        // Height and width are then overwritten below.
        val layoutParams = this.layoutParams ?: FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.height = currentData?.tabConfig?.tabHeight ?: context.resources.getDimensionPixelOffset(R.dimen.tab_snippet_type_3_height)
        layoutParams.width = if (currentData?.tabConfig?.isFullWidth == true) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottomMargin

        this.layoutParams = layoutParams
        // Hiding the elevation also zeroed the bottom margin above, so such a strip sits flat with
        // no shadow gap.
        if (currentData is TabSnippetType3Data && (currentData as TabSnippetType3Data).hideElevation == true) {
            elevation = 0f
        } else {
            elevation = context.resources?.getDimension(R.dimen.sushi_spacing_pico)!!
        }

    }

}
