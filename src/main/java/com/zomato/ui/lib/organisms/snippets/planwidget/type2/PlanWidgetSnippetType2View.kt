/*
 * Renders a plan-selection widget with a title, subtitle, notice, a tab strip paired with a
 * ViewPager whose pages list each tab's items, and an action button for the selected item. setData
 * stores the data and rebuilds a per-tab map of chosen item ids from the data's selected or
 * default ids. It then styles the views, refreshes the pager adapter and builds custom tab views.
 * Page swipes and item picks from TabSectionBinder update selectedTabId, the map and the data's
 * own selected fields, then refresh the button. The button tap forwards the selected item's click
 * action with the current tab and item ids.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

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
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout

class PlanWidgetSnippetType2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0,
    var interaction: PlanWidgetInteraction? = null
) : FrameLayout(context, attrs, defStyle, defStyleRes), DataBindable<PlanWidgetSnippetType2Data>, TabSectionBinder.ItemSelectionCallback {

    /**
     * Initialized before the init block runs, because Kotlin runs initializers in declaration
     * order, so the pager gets a non-null adapter.
     */
    val tabPagerAdapter = TabPagerAdapter()

    var viewPager: ViewPager? = null
    var tabLayout: ZTabsLayout? = null
    var actionButton: ZButton? = null
    var root: LinearLayout? = null
    var notice: ZTextView? = null
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var topSpace: Space? = null
    var titleSpace: Space? = null
    var bottomStrip: View? = null

    interface PlanWidgetInteraction {
        fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, itemId: String?)
        fun onZPlanWidgetSnippetType2ButtonTapped(
            clickAction: ActionItemData,
            tabId: String,
            itemId: String?
        )
    }

    init {
        val rootView = View.inflate(context, R.layout.layout_viewpager_type2, this)
        viewPager = rootView.findViewById(R.id.view_pager)
        tabLayout = rootView.findViewById(R.id.tab_layout)
        actionButton = rootView.findViewById(R.id.action_button)
        root = rootView.findViewById(R.id.root)
        notice = rootView.findViewById(R.id.notice)
        title = rootView.findViewById(R.id.title)
        subtitle = rootView.findViewById(R.id.subtitle)
        topSpace = rootView.findViewById(R.id.top_space)
        titleSpace = rootView.findViewById(R.id.title_space)
        bottomStrip = rootView.findViewById(R.id.bottom_strip)

        // Keeps up to three pages on each side alive, so widgets with few tabs rarely have pages
        // destroyed while swiping.
        viewPager?.offscreenPageLimit = 3
        viewPager?.adapter = tabPagerAdapter
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A tab without an id maps to "", and setSelectedTabId also copies that tab's
                // remembered item id into currentData.
                setSelectedTabId(AndroidUtils.nullToEmpty(currentData?.tabs?.getOrNull(position)?.id))
                actionButton?.updateView(selectedItem?.button)

                // Reads tab views cached in sectionViews; a tab whose view is not cached is
                // skipped by the null-safe calls.
                for (i in 0 until tabPagerAdapter.tabs.size) {
                    val view = tabPagerAdapter.sectionViews[i]
                    val title = view?.findViewById<ZTextView>(R.id.tab_title)
                    title?.alpha = if (i == position) 1f else 0.7f
                }
            }
        })

        // Tabs come from the adapter's count and page titles; their custom views are attached
        // later in setCurrentData.
        tabLayout?.setupWithViewPager(viewPager)

        actionButton?.setOnClickListener {
            handleButtonTap(this)
        }
    }

    private var currentData: PlanWidgetSnippetType2Data? = null

    private fun setCurrentData(data: PlanWidgetSnippetType2Data?) {
        currentData = data

        // Example: tabs A and B with defaults a1 and b1, selectedTabId "A" and selectedItemId "x"
        // give {A:"x", B:"b1"}; a blank selectedItemId gives {A:"a1", B:"b1"}. Tabs with null ids
        // share the "" key.
        selectedItemIds.clear()
        currentData?.tabs?.forEach { tabData ->
            selectedItemIds[AndroidUtils.nullToEmpty(tabData.id)] = if(currentData?.selectedTabId == tabData.id && !currentData?.selectedItemId.isNullOrBlank()) AndroidUtils.nullToEmpty(currentData?.selectedItemId) else AndroidUtils.nullToEmpty(tabData.defaultItemId)
        }
        // defaultTabId is used only when selectedTabId is null; an empty selectedTabId still wins.
        setSelectedTabId(currentData?.selectedTabId ?: AndroidUtils.nullToEmpty(data?.defaultTabId))

        val bgColor = ViewUtils2.getColorFromData(
            context, colorConfiguration?.bgColor
        ) ?: ViewUtils2.getDefaultBgColor(
            context
        )
        root?.setBackgroundColor(bgColor)

        title?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.create(type = 27, textData = currentData?.title, colorAttr = R.attr.color_text_default)
            )
        }
        subtitle?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.create(type = 14, textData = currentData?.subtitle, colorAttr = R.attr.color_text_secondary)
            )
        }
        // selectedItem resolves through the selectedTabId just set, so this must follow
        // setSelectedTabId.
        actionButton?.updateView(selectedItem?.button)

        // The title gap shows only when a title exists without a subtitle.
        titleSpace?.visibility = if (currentData?.subtitle?.text.isNullOrBlank() && !currentData?.title?.text.isNullOrBlank()) View.VISIBLE else View.GONE
        // The top gap hides only when title and subtitle are both blank and there are fewer than
        // two tabs.
        topSpace?.visibility = if(currentData?.title?.text.isNullOrBlank() && currentData?.subtitle?.text.isNullOrBlank() && (currentData?.tabs?.size?: 0) < 2) View.GONE else View.VISIBLE

        // Computed before the adapter update; it is -1 when no tab id matches and 0 when tabs is
        // null.
        val currentTabIndex = currentData?.tabs?.indexOfFirst { it.id == selectedTabId } ?: 0
        // updateData also clears the cached tab views, so the loop below inflates fresh ones for
        // each bind.
        tabPagerAdapter.updateData(currentData?.tabs ?: emptyList())
        // update tabs
        currentData?.tabs?.forEachIndexed { index, _ ->
            tabLayout?.getTabAt(index)?.let { tab ->
                val viewToSet = tabPagerAdapter.sectionViews[index] ?: LayoutInflater.from(context).inflate(R.layout.layout_viewpager_type2_tab_item, null).also { view ->
                    val tabData = tabPagerAdapter.tabs.getOrNull(index)
                    view.findViewById<ZTextView>(R.id.tab_title)?.let {
                        ViewUtils2.setTextData(
                            it,
                            ZTextData.create(type = 24, textData = tabData?.title, colorAttr = R.attr.color_text_default)
                        )
                    }

                    val tag = view.findViewById<ZTag>(R.id.tab_tag)
                    tag?.setZTagData(ZTagData.TagFactory.create(tabData?.tag, colorAttribute = android.R.attr.colorAccent))
                    // The tag is hidden when its text is blank.
                    tag?.visibility = if (!tabData?.tag?.tagText?.text.isNullOrBlank()) View.VISIBLE else View.GONE

                    view.findViewById<ZTextView>(R.id.tab_title)?.alpha =
                        if (currentTabIndex == index) 1f else 0.7f

                    tabPagerAdapter.sectionViews[index] = view
                }

                tab.customView = viewToSet
            }
        }

        tabLayout?.setSelectedTabIndicatorColor(indicatorColor)
        tabLayout?.visibility = if ((currentData?.tabs?.size ?: 0) < 2) View.GONE else View.VISIBLE

        // Set after the adapter update so the index refers to the new tab list.
        viewPager?.currentItem = currentTabIndex

        val indicatorBgColor = currentData?.colorConfigurationData?.indicatorBgColor
        val stripColor = ViewUtils2.getColorFromData(context, indicatorBgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_pink_100)
        bottomStrip?.setBackgroundColor(stripColor)
        // The strip, like the tab layout, shows only with more than one tab.
        bottomStrip?.visibility = if (tabPagerAdapter.tabs.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Recomputed on each read: transparent for fewer than two tabs, else the configured indicator
     * color or the accent color.
     */
    private val indicatorColor: Int
        get() {
            val size = currentData?.tabs?.size ?: 0
            val indicatorColor =
                if (size < 2) ContextCompat.getColor(context, R.color.color_transparent) else {
                    ViewUtils2.getColorFromData(context, colorConfiguration?.indicatorColor) ?: ViewUtils2.getAccentColor(context)
                }
            return indicatorColor
        }

    /**
     * Writes the selection back into currentData, so the data object carries the current tab and
     * its remembered item id ("" for an unknown tab).
     */
    private fun setSelectedTabId(tabId: String) {
        selectedTabId = tabId
        currentData?.let {
            it.selectedTabId = selectedTabId
            it.selectedItemId = getSelectedItemIdFor(selectedTabId)
        }
    }

    private var selectedTabId: String = ""

    override fun getSelectedItemIdFor(tabId: String): String {
        return AndroidUtils.nullToEmpty(selectedItemIds[tabId])
    }

    /**
     * The tab is set first so the item id is stored under the new tab's key; the listener then
     * receives that stored id.
     */
    override fun onItemSelected(data: PlanWidgetSnippetType2ItemData, tabId: String?) {
        setSelectedTabId(AndroidUtils.nullToEmpty(tabId))
        selectedItemIds[selectedTabId] = AndroidUtils.nullToEmpty(data.id)
        currentData?.let {
            it.selectedItemId = AndroidUtils.nullToEmpty(data.id)
        }
        actionButton?.updateView(data.button)
        // The notice shows the picked item's notice text.
        notice?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.create(type = 24, textData = data.notice, colorAttr = R.attr.color_text_secondary)
            )
        }
        interaction?.onZPlanWidgetSnippetType2ItemSelected(
            selectedTabId,
            selectedItemIds[selectedTabId]
        )
    }

    /**
     * Derived on each read; null when no tab id matches.
     */
    private val selectedTab: PlanWidgetSnippetType2TabData?
        get() {
            return currentData?.tabs?.firstOrNull { it.id == selectedTabId }
        }

    /**
     * Null when the remembered id matches no item in the selected tab.
     */
    private val selectedItem: PlanWidgetSnippetType2ItemData?
        get() {
            val itemId = getSelectedItemIdFor(selectedTabId)
            return selectedTab?.items?.firstOrNull { it.id == itemId }
        }

    /**
     * Maps tab id ("" for null) to the chosen item id, remembering one choice per tab across
     * swipes.
     */
    val selectedItemIds = HashMap<String, String>()

    companion object {
        @JvmStatic
        fun handleButtonTap(view: PlanWidgetSnippetType2View) {
            // Returns without notifying when the selected item has no button click action.
            val clickAction = view.selectedItem?.button?.clickAction ?: return
            view.interaction?.let {
                val tabId = view.selectedTabId
                it.onZPlanWidgetSnippetType2ButtonTapped(
                    clickAction, tabId, view.selectedItemIds[tabId]
                )
            }
        }
    }

    override val colorConfiguration: PlanWidgetSnippetType2ColorConfigurationData?
        get() {
            return currentData?.colorConfigurationData
        }

    override fun setData(data: PlanWidgetSnippetType2Data?) {
        // Null data is ignored and the previous render stays.
        if (data == null || context == null) return
        setCurrentData(data)
    }

    inner class TabPagerAdapter : PagerAdapter() {
        /**
         * Mirrors the list passed to updateData; page count and titles come from it.
         */
        val tabs = ArrayList<PlanWidgetSnippetType2TabData>()
        /**
         * Holds the custom tab views by index, not the pages; the page listener and setCurrentData
         * read it.
         */
        val sectionViews = SparseArray<View>()

        fun updateData(list: List<PlanWidgetSnippetType2TabData>) {
            tabs.clear()
            tabs.addAll(list)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return tabs.size
        }

        /**
         * Each page view is its own key object, as instantiateItem returns the view itself.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view == item
        }

        override fun getPageTitle(position: Int): CharSequence {
            val tabData = tabs.getOrNull(position)
            return AndroidUtils.nullToEmpty(tabData?.title?.text)
        }

        /**
         * Every page counts as changed, so notifyDataSetChanged destroys and re-creates all pages
         * with the new tab data.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Reuses a page still in the container tagged with this position; otherwise inflates
            // one and tags it.
            var sectionView = container.findViewWithTag<View?>(position)
            if (sectionView == null) {
                sectionView = LayoutInflater.from(context).inflate(R.layout.layout_viewpager_type2_section, null)
                sectionView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                sectionView.tag = position
                container.addView(sectionView)
            }

            val tabData = tabs.getOrNull(position)
            // One loader per item, or 1 when the tab or its items are missing.
            val totalLoaders = tabData?.items?.size ?: 1
            // A new binder per instantiation fills the page with the tab's items and reports picks
            // back to this view.
            TabSectionBinder(
                sectionView,
                this@PlanWidgetSnippetType2View,
                totalLoaders
            ).apply {
                adapter.replaceItems(tabData?.items ?: emptyList())
                this.tabData = tabData
            }

            return sectionView

        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        /**
         * Clears cached tab views before notifying so setCurrentData rebuilds them for the new
         * tabs.
         */
        override fun notifyDataSetChanged() {
            sectionViews.clear()
            super.notifyDataSetChanged()
        }
    }

}
