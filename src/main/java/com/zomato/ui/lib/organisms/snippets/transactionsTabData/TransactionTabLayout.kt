/*
 * Shows a scrollable row of transaction category tabs built from TransactionTabsData and reports
 * tab changes to a TransactionTabInteraction. setData stores the data and calls setupTabs, which
 * rebuilds every tab from an inflated custom view whose title styleTabTitle styles by the
 * category's isSelected flag. The view listens to its own selection events, so both select and
 * unselect go through updateTabSelection. That method writes isSelected back into the stored
 * category list and restyles the title. currentlySelectedTabPosition is shared between setupTabs
 * and the selection handlers.
 */
package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TransactionTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_ZSubTabLayoutStyle,
    val interaction: TransactionTabInteraction? = null
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener, DataBindable<TransactionTabsData> {

    @JvmField
    var transactionTabsData: TransactionTabsData? = null
    /**
     * Index of the selected tab. Reset to 0 before each rebuild and updated on every selection.
     */
    var currentlySelectedTabPosition: Int = 0

    val marginStart = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
    val marginEnd = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    init {
        // Registering itself means selections made while tabs are being added also reach
        // onTabSelected.
        addOnTabSelectedListener(this)
        isTabIndicatorFullWidth = false
        tabMode = MODE_SCROLLABLE
        clipToPadding = true
        setTabRippleColorResource(android.R.color.transparent)
        setSelectedTabIndicatorColor(ViewUtils.resolveColorToken(context, ColorToken.COLOR_TEXT_DEFAULT))
    }

    // Tab selected
    override fun onTabSelected(tab: Tab?) {
        // A repeat selection of the tracked position is ignored. For example, during setupTabs the
        // tracked position is 0, so a pre-selected tab at index 0 sends no callback, but one at
        // index 2 does.
        if (tab == null || currentlySelectedTabPosition != tab.position) {

            updateTabSelection(tab, true)

            transactionTabsData?.transactionCategoriesData?.let {
                // The category is looked up by the tab's position, so tabs must be in the same
                // order as transactionCategoriesData. A null tab falls back to index 0.
                AndroidUtils.getOrNull(tab?.position ?: 0, it)?.let { transactionCategory ->
                    interaction?.onTransactionTabSelected(transactionCategory, transactionTabsData?.tabsEmptyStateData)
                }
            }

        }
    }

    // Tab unselected
    override fun onTabUnselected(tab: Tab?) {
        // Clears isSelected on the old tab's category and gives it the unselected style.
        updateTabSelection(tab, false)
    }

    // Tab reselected
    override fun onTabReselected(tab: Tab?) {}

    // Adds the tab, then tightens the padding and end margin of its container view
    override fun addTab(tab: Tab, index: Int, selected: Boolean) {
        super.addTab(tab, index, selected)
        (tab.customView?.parent as? LinearLayout)?.let { tabView ->
            tabView.minimumWidth = 0
            // Padding and the end margin are applied only when the container uses LinearLayout
            // params.
            val lp = tabView.layoutParams as? LinearLayout.LayoutParams
            lp?.let {
                tabView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                it.marginEnd = marginEnd
            }
        }
    }

    fun setupTabs(data: List<TransactionCategoryData?>?) {
        removeAllTabs()
        currentlySelectedTabPosition = 0

        // Sets the fixed height only when the parent supplies LinearLayout params. Other layout
        // params are left unchanged.
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams = layoutParams.apply {
                height = context.resources.getDimensionPixelOffset(R.dimen.tab_snippet_type_3_height)
            }
        }

        data?.forEachIndexed { index, transactionCategoryData ->
            val customTab = LayoutInflater.from(context).inflate(R.layout.tab_snippet_type_3_item, null, false)
            transactionCategoryData?.let {
                styleTabTitle(customTab, it)
            }
            val newTab = newTab()
            newTab.setCustomView(customTab)
            // Passing true makes TabLayout select the tab, which goes through onTabSelected before
            // the next line runs.
            addTab(newTab, index, transactionCategoryData?.isSelected == true)
            if (transactionCategoryData?.isSelected == true) {
                currentlySelectedTabPosition = index
            }
        }
    }

    fun updateTabSelection(tab: Tab?, selectState: Boolean) {

        if (selectState) {
            // A null tab resets the tracked position to 0.
            currentlySelectedTabPosition = tab?.position ?: 0
        }

        val tabPosition = tab?.position
        tab?.customView?.let { customTab ->
            transactionTabsData?.transactionCategoriesData?.let { categories ->
                AndroidUtils.getOrNull(tabPosition ?: 0, categories)?.let {
                    // Changes the shared model in place, so the isSelected flags stay in step with
                    // the UI for later rebuilds.
                    it.isSelected = selectState
                    styleTabTitle(customTab, it)
                }
            }
        }

    }

    override fun setData(data: TransactionTabsData?) {
        this.transactionTabsData = data
        // Null data is stored but the existing tabs stay on screen.
        if (data == null) return
        setupTabs(data.transactionCategoriesData)
    }

    companion object {

        @JvmStatic
        fun styleTabTitle(customTab: View, transactionCategoryData: TransactionCategoryData) {
            val title: ZTextView? = customTab.findViewById(R.id.title)
            title?.let { zTextView ->
                val fontSize = if (transactionCategoryData.isSelected == true) 24 else 14
                val titleZTextData =
                    TextData(text = transactionCategoryData.titleData?.text)
                val fontColor =
                    if (transactionCategoryData.isSelected == true) R.color.sushi_black else R.color.sushi_grey_600
                val textColor =
                    if (transactionCategoryData.isSelected == true) R.attr.color_text_default else R.attr.color_text_tertiary
                ViewUtils.bindTextSimple(
                    zTextView,
                    ZTextData.build(
                        fontSize = fontSize,
                        titleData = titleZTextData,
                        textColorAttr = textColor,
                        textColorRes = fontColor
                    )
                )

            }
        }
    }

    /**
     * The empty state data passed with each selection is the same for every tab, taken from the
     * stored TransactionTabsData.
     */
    interface TransactionTabInteraction {
        fun onTransactionTabSelected(transactionCategory: TransactionCategoryData, tabsEmptyStateData: TabsEmptyStateData?)
    }

}
