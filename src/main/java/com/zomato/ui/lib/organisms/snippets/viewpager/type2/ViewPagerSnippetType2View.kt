/*
 * Renders a titled block with a row of tabs above a wrap-content ViewPager, where each page lists
 * one tab's items, plus a notice and an action button for the chosen item. setData feeds the tabs
 * into TabPagerAdapter, builds a custom header view per tab and moves the pager to the starting
 * tab. Page swipes and item taps (reported back through the ViewPagerSectionController.Host
 * methods) update selectedTabId and the per-tab selectedItemIds map, and write the selection back
 * into the bound data object. The map must be filled before setSelectedTabId runs, since the
 * selected item id is read from it.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.zomato.ui.atomiclib.data.ColorToken
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.navigation.WrapContentViewPager
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout

/**
 * The interaction listener can be passed in here or assigned later; with none set, taps and
 * selections still update the view but notify nobody.
 */
class ViewPagerSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ViewPagerSnippetType2Interaction? = null
) : FrameLayout(context, attrs, defStyle, defStyleRes), DataBindable<ViewPagerSnippetType2Data?>, ViewPagerSectionController.Host {
    // Data
    private var data: ViewPagerSnippetType2Data? = null
    /**
     * Maps each tab id to that tab's currently selected item id, so switching tabs keeps each
     * tab's own choice; it is rebuilt on every setData.
     */
    private val selectedItemIds: HashMap<String, String> =
        HashMap<String, String>()
    /**
     * Stays empty until data is bound, so selectedTab and selectedItem resolve to null before
     * then.
     */
    private var selectedTabId = ""


    // Views
    private val actionButton: ZButton
    private val notice: ZTextView
    private val bottomStrip: View
    private val root: LinearLayout
    private val subtitle: ZTextView
    private val tabLayout: ZTabsLayout
    private val title: ZTextView
    private val titleSpace: Space

    private val topSpace: Space
    private val viewPager: WrapContentViewPager

    private val pagerAdapter = TabPagerAdapter()

    init {
        inflate(context, R.layout.layout_viewpager_type2, this)

        actionButton = findViewById(R.id.action_button)
        notice = findViewById(R.id.notice)
        bottomStrip = findViewById(R.id.bottom_strip)
        root = findViewById(R.id.root)
        subtitle = findViewById(R.id.subtitle)
        tabLayout = findViewById(R.id.tab_layout)
        title = findViewById(R.id.title)
        titleSpace = findViewById(R.id.title_space)
        topSpace = findViewById(R.id.top_space)
        viewPager = findViewById(R.id.view_pager)

        //-- Configure the TabLayout & ViewPager --//
        viewPager.setOffscreenPageLimit(3)
        viewPager.setAdapter(pagerAdapter)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Maps the page position back to a tab id; a position outside data.tabs yields an
                // empty id, which matches no tab and clears the button.
                setSelectedTabId(AndroidUtils.nullToEmpty(data?.tabs?.getOrNull(position)?.id))
                actionButton.setButtonData(selectedItem?.button)
                // Only headers cached in tabViews are dimmed; the selected one is shown at full
                // opacity and all others at 0.7.
                for (i in 0..<pagerAdapter.tabs.size) {
                    val tabView = pagerAdapter.tabViews.get(i)
                    tabView?.findViewById<ZTextView?>(R.id.tab_title)?.alpha = if (i == position) 1f else 0.7f
                }
            }
        })
        // Linked before any data exists; setCurrentData later attaches custom header views to the
        // tabs that getTabAt returns.
        tabLayout.setupWithViewPager(viewPager)

        //-- Configure the action button --//
        actionButton.setOnClickListener {
            // With no selected item or no click action on its button, a tap does nothing.
            val clickAction = selectedItem?.button?.clickAction ?: return@setOnClickListener
            interaction?.onZViewPagerSnippetType2ButtonTapped(
                clickAction,
                selectedTabId,
                selectedItemIds[selectedTabId]
            )
        }

    }

    private fun setCurrentData(data_: ViewPagerSnippetType2Data) {
        data = data_


        // Set the item ids for each tab
        selectedItemIds.clear()
        // Example: tabs A (default "a1") and B (default "b1") with selectedTabId "B" and
        // selectedItemId "b3" give {A: a1, B: b3}; if selectedItemId is blank, B gets "b1"
        // instead.
        data?.tabs?.forEach {
            selectedItemIds.put(
                AndroidUtils.nullToEmpty(it.id),
                if ((data?.selectedTabId == it.id) && (data?.selectedItemId.isNullOrBlank() == false)) AndroidUtils.nullToEmpty(
                    data?.selectedItemId
                ) else AndroidUtils.nullToEmpty(it.defaultItemId)
            )
        }


        // Set the selected tab
        setSelectedTabId(data?.selectedTabId ?: AndroidUtils.nullToEmpty(data?.defaultTabId))

        // Update the ViewPager
        val selectedTabIx = data?.tabs?.indexOfFirst { it.id == selectedTabId } ?: 0
        // The selectedTabIx computed above is -1 when no tab id matches the selected one.
        ViewUtils2.setTextData(title, ZTextData.create(27, data?.title, textColorAttr = R.attr.color_text_default))
        ViewUtils2.setTextData(subtitle, ZTextData.create(14, data?.subtitle, textColorAttr = R.attr.color_text_secondary))
        // The spacer shows only when there is a title but no subtitle.
        titleSpace.isVisible =
            data?.subtitle?.text.isNullOrBlank() && data?.title?.text.isNullOrBlank().not()

        // updateTabs goes through the overridden notifyDataSetChanged, which empties tabViews, so
        // the loop below inflates a fresh header for every tab.
        pagerAdapter.updateTabs(data?.tabs ?: emptyList())
        data?.tabs?.forEachIndexed { position, _ ->
            val tab = tabLayout.getTabAt(position) ?: return@forEachIndexed
            // Each header is cached by position so onPageSelected can later change its title
            // alpha.
            val view = pagerAdapter.tabViews[position] ?: run {
                LayoutInflater.from(context).inflate(R.layout.layout_viewpager_type2_tab_item, null)
                    .apply {
                        val tabTag = findViewById<ZTag>(R.id.tab_tag)
                        val tabTitle: ZTextView? = findViewById(R.id.tab_title)
                        val tabData = pagerAdapter.tabs.getOrNull(position)
                        ViewUtils2.setTextData(
                            tabTitle,
                            ZTextData.create(24, tabData?.title, textColorAttr = R.attr.color_text_default)
                        )
                        tabTag.setZTagData(
                            ZTagData.TagFactory.create(
                                tabData?.tag,
                                // The tag falls back to the theme's accent colour.
                                bgColor = ViewUtils2.getColorFromAttr(android.R.attr.colorAccent, context)
                            )
                        )
                        // The tag is hidden whenever its text is blank, even though tag data was
                        // set just above.
                        tabTag.isGone = tabData?.tag?.tagText?.text.isNullOrBlank()
                        // With selectedTabIx at -1, every header title starts dimmed.
                        findViewById<ZTextView?>(R.id.tab_title)?.alpha = if (selectedTabIx == position) 1f else 0.7f
                        pagerAdapter.tabViews.put(position, this)

                    }

            }
            tab.customView = view
        }

        // Update the customized views
        tabLayout.setSelectedTabIndicatorColor(indicatorColor)
        // A single tab shows no tab strip; indicatorColor is transparent in that case too.
        tabLayout.isGone = (data?.tabs?.size ?: 0) < 2
        viewPager.currentItem = selectedTabIx
        // Uses the configured background colour, falling back to the primary background token when
        // none is given or it does not resolve.
        root.setBackgroundColor(
            ViewUtils2.getColor3c(
                context,
                getColorConfiguration()?.bgColor
            ) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        )
        actionButton.setButtonData(selectedItem?.button)
        bottomStrip.setBackgroundColor(
            ViewUtils2.getColor3c(
                context,
                data?.colorConfigurationData?.indicatorBgColor
            ) ?: ContextCompat.getColor(context, R.color.sushi_pink_100)
        )
        // The strip appears only with more than one tab, matching the tab layout's own visibility
        // rule.
        bottomStrip.isVisible = pagerAdapter.tabs.size > 1
        // The top space disappears only when the title, the subtitle and the tab strip are all
        // absent.
        topSpace.isGone =
            data?.title?.text.isNullOrBlank() && data?.subtitle?.text.isNullOrBlank() && (data?.tabs?.size ?: 0) < 2
    }

    private val selectedTab: ViewPagerSnippetType2TabData?
        // Selected Item info
        get() = data?.tabs?.find { it.id == selectedTabId }

    /**
     * Looks up the item whose id matches the map's entry for the selected tab; null when either
     * the tab or the item is not found.
     */
    private val selectedItem: ViewPagerSnippetType2ItemData?
        get() = selectedTab?.items?.find { it.id == getSelectedItemId(selectedTabId) }

    /**
     * Mirrors the selection into the data object so a rebind of the same data restores this tab
     * and item.
     */
    private fun setSelectedTabId(id: String) {
        selectedTabId = id
        data?.selectedTabId = selectedTabId
        data?.selectedItemId = getSelectedItemId(selectedTabId)
    }

    override fun getSelectedItemId(tabId: String): String {
        return AndroidUtils.nullToEmpty(selectedItemIds[tabId])
    }

    /**
     * Called by a page's section controller when the user picks an item; a null tabId becomes an
     * empty id.
     */
    override fun onItemSelected(
        data: ViewPagerSnippetType2ItemData,
        tabId: String?
    ) {
        setSelectedTabId(AndroidUtils.nullToEmpty(tabId))
        selectedItemIds.put(selectedTabId, AndroidUtils.nullToEmpty(data.id))
        // Needed because setSelectedTabId above copied the old map entry into data before the map
        // was updated on the previous line.
        this.data?.selectedItemId = AndroidUtils.nullToEmpty(data.id)
        actionButton.setButtonData(data.button)
        // The notice is only set here, from the tapped item, not when data is first bound.
        ViewUtils2.setTextData(notice, ZTextData.create(24, data.notice, textColorAttr = R.attr.color_text_secondary))
        interaction?.onZViewPagerSnippetType2ItemSelected(
            selectedTabId,
            selectedItemIds[selectedTabId]
        )
    }

    /**
     * Transparent for fewer than two tabs; otherwise the configured indicator colour, or the
     * accent colour if none resolves.
     */
    private val indicatorColor: Int
        get() {
            val size = data?.tabs?.size ?: 0
            return if (size < 2) {
                ContextCompat.getColor(context, R.color.color_transparent)
            } else {
                ViewUtils2.getColor3c(context, getColorConfiguration()?.indicatorColor)
                    ?: ViewUtils2.getAccentColor(context)
            }
        }

    override fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData? {
        return data?.colorConfigurationData
    }

    // Public hooks
    override fun setData(data: ViewPagerSnippetType2Data?) {
        // Null data is ignored, so the view keeps showing whatever it last bound.
        if (data == null || context == null) return
        this.setCurrentData(data)
    }

    // ViewPagerSnippetType2Interaction contract
    interface ViewPagerSnippetType2Interaction {
        fun onZViewPagerSnippetType2ButtonTapped(
            data: ActionItemData,
            tabId: String,
            itemId: String?
        )

        fun onZViewPagerSnippetType2ItemSelected(tabId: String, itemId: String?)
    }

    /**
     * Pages are plain section views, and each page gets its own ViewPagerSectionController bound
     * to this view as host.
     */
    inner class TabPagerAdapter : PagerAdapter() {
        val tabs: MutableList<ViewPagerSnippetType2TabData> = ArrayList()
        /**
         * Holds the tab header views, not the pages, keyed by tab position.
         */
        val tabViews = SparseArray<View>()

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            val tab = tabs.getOrNull(position)?.title
            return AndroidUtils.nullToEmpty(tab?.text)
        }

        /**
         * The object returned from instantiateItem is the page view itself, so identity comparison
         * is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        fun updateTabs(list: List<ViewPagerSnippetType2TabData>) {
            this.tabs.clear()
            this.tabs.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Reuses a section already in the container when one carries this position as its tag;
         * otherwise it inflates, tags and adds a new one.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflate the host view
            var section = container.findViewWithTag<View?>(position)
            if (section == null) {
                section = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_viewpager_type2_section, null)
                section.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                section.setTag(position)
                container.addView(section)
            }

            // Configure the Section controller and bind the Tab data
            val tab = tabs.getOrNull(position)
            // When a tab has no items list, the controller is created with a count of 1 and given
            // an empty item list.
            val itemCount = tab?.items?.size ?: 1
            val controller = ViewPagerSectionController(section, this@ViewPagerSnippetType2View, itemCount)
            controller.adapter.replaceItems(tab?.items ?: emptyList())
            controller.tab = tab
            return section
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the section view returned by instantiateItem.
            container.removeView(`object` as View)
        }

        override fun notifyDataSetChanged() {
            // Cached headers belong to the old tab list, so they are dropped before the pager
            // refreshes.
            tabViews.clear()
            super.notifyDataSetChanged()
        }

        override fun getItemPosition(`object`: Any): Int {
            // Reporting every page as gone makes ViewPager destroy and recreate all pages after
            // notifyDataSetChanged, so a new tab list always rebinds its pages.
            return POSITION_NONE
        }
    }
}
