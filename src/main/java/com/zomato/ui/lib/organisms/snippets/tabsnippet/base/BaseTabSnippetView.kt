/*
 * Hosts one tab strip, chosen by the runtime class of the bound data (types 3 to 7), stacked
 * vertically with optional grey separator views below it. setData either tears down every child
 * and builds a fresh strip through addSnippetView, or, when child 0 is a TabLayout of the class
 * that matches the new data, hands the data to that existing strip so it updates in place.
 * viewPager, listener and subTabConfig are passed to a strip only when it is built, so they must
 * be set before the setData call that creates it. After binding, the data's
 * areChildViewsAlreadyCreated flag is reset to false on every path except a freshly built type 7
 * strip.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.application.zomato.district.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.utils.setMarginsV2
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3View
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.BottomSeparatorData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import java.io.Serializable

class BaseTabSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<BaseTabSnippet> {

    /**
     * Only stored here; each strip built afterwards reads it, and changing it does not relink a
     * strip that has already been added.
     */
    var viewPager: ViewPager? = null
    /**
     * The property setter is renamed on the JVM because its generated setListener would otherwise
     * clash with the explicit setListener method, which has the same signature.
     */
    @set:JvmName("assignListener")
    var listener: TabSnippetInteraction? = null

    fun setListener(interaction: TabSnippetInteraction?) {
        listener = interaction
    }
    var previousHashCode = 0
    var tabLayout: TabSnippetLayout? = null
    /**
     * Once non-null it is kept across rebinds, because type 5 setup only copies the config from
     * the data while this is still null, so the first non-null config wins.
     */
    var subTabConfig: TabConfig? = null
    var currentData: BaseTabSnippet? = null
    /**
     * When true, a type 5 strip is built without a listener and receives it through setInteraction
     * only after its data has been applied.
     */
    var setListenerAfterSetData = false

    /**
     * Width and height are adjusted only if the view already carries LinearLayout params at
     * construction; otherwise the params assigned later by the parent apply unchanged.
     */
    init {
        orientation = VERTICAL
        val layoutParams = layoutParams
        if (layoutParams is LayoutParams) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            setLayoutParams(layoutParams)
        }
    }

    private fun setupTabSnippetType5LayoutParams(tabSnippetType5: ZTabSnippetType5) {
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // An explicit tabHeight from subTabConfig takes precedence; without one, the type 5 height
        // dimension is used.
        layoutParams.height = subTabConfig?.tabHeight
            ?: context.resources.getDimensionPixelOffset(R.dimen.tab_snippet_type_5_height)
        layoutParams.setMargins(0, 0, 0, 0)
        tabSnippetType5.layoutParams = layoutParams
    }

    private fun setupType5View(tabSnippetType5Data: TabSnippetType5Data) {
        if (subTabConfig == null) {
            subTabConfig = tabSnippetType5Data.subTabConfig
        }
        val tabSnippetType5 = ZTabSnippetType5(context = context, listener = if (setListenerAfterSetData) null else listener, subTabConfig = subTabConfig)
        setupTabSnippetType5LayoutParams(tabSnippetType5 = tabSnippetType5)
        // The pager is linked before setData, so the strip already knows its pager when the tabs
        // are bound.
        viewPager?.let {
            tabSnippetType5.setupWithViewPager(it)
        }
        tabSnippetType5.setData(tabSnippetType5Data)
        if (setListenerAfterSetData) {
            tabSnippetType5.setInteraction(listener)
        }
        addView(tabSnippetType5)
        addBottomSeparator(tabSnippetType5Data.bottomSeparatorData)
    }

    fun addBottomSeparator(bottomSeparatorData: BottomSeparatorData?) {
        val bottomSeparator = View(context)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Without separator data the line is sushi_spacing_pico tall and has zero margins.
        layoutParams.height = bottomSeparatorData?.height
            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        bottomSeparator.layoutParams = layoutParams
        val topMargin = bottomSeparatorData?.marginHorizontal ?: 0
        val bottomMargin = bottomSeparatorData?.marginHorizontal ?: 0
        bottomSeparator.setMarginsV2(topMargin = topMargin, bottomMargin = bottomMargin)
        bottomSeparator.setBackgroundResource(R.color.sushi_grey_200)
        addView(bottomSeparator)
    }

    /**
     * Dispatches on the runtime class of data, and any other BaseTabSnippet subtype adds nothing.
     * Type 3, 4 and 7 strips take their tabConfig from currentData, not from data, which matches
     * only because setData assigns currentData first.
     */
    fun addSnippetView(data: BaseTabSnippet) {
        if (data is TabSnippetType3Data) {
            val tabSnippetType3 = TabSnippetType3View(context = context, tabConfig = currentData?.tabConfig)
            tabSnippetType3.setListener(listener)
            tabSnippetType3.setupWithViewPager(viewPager)
            tabSnippetType3.setData(data)
            addView(tabSnippetType3)
            // A null flag counts as false, so the separator is added only on an explicit true.
            if (data.shouldShowBottomSeparator == true) {
                addBottomSeparator(null)
            }
            data.areChildViewsAlreadyCreated=false
        } else if (data is TabSnippetDataType4) {
            val tabSnippetType4 = ZTabSnippetType4(context = context, listener = listener, tabConfig = currentData?.tabConfig)
            tabSnippetType4.setupWithViewPager(viewPager)
            addView(tabSnippetType4)
            tabSnippetType4.setData(data)
            data?.areChildViewsAlreadyCreated=false
        } else if (data is TabSnippetType5Data) {
            setupType5View(data)
            data?.areChildViewsAlreadyCreated=false
        } else if (data is TabSnippetType6Data) {
            val tabSnippetType6 = ZTabSnippetType6(context = context)
            // Full-width tabs get the smaller femto bottom margin, and all other tabs get nano.
            val bottomOffset = if (data.tabConfig?.isFullWidth == true) context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto) else context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, 0, bottomOffset)
            tabSnippetType6.layoutParams = layoutParams
            tabSnippetType6.interaction = listener
            tabSnippetType6.setupWithViewPager(viewPager)
            tabSnippetType6.setData(data)
            addView(tabSnippetType6)
            data?.areChildViewsAlreadyCreated=false
        } else if (data is TabSnippetType7Data) {
            val tabSnippetType7 = ZTabSnippetType7(context, interaction = listener, config = currentData?.tabConfig)
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, 0, 0)
            tabSnippetType7.layoutParams = layoutParams
            tabSnippetType7.setupWithViewPager(viewPager)
            addView(tabSnippetType7)
            tabSnippetType7.setData(data)
            // tabLayout is assigned only on this branch, so it stays unchanged when a type 3 to 6
            // strip is built.
            tabLayout = tabSnippetType7
        }
    }

    /**
     * Both the absence of a TabLayout child and an actual selection of the first tab return 0, so
     * callers cannot tell the two cases apart.
     */
    fun getCurrentlySelectedTabPosition(): Int {
        return if (childCount > 0 && getChildAt(0) is TabLayout) {
            ((getChildAt(0) as? TabLayout)?.selectedTabPosition) ?: DEFAULT_VALUE
        } else DEFAULT_VALUE
    }

    companion object DefaultInstanceHolder {
        /**
         * Serves as the default style attribute and resource, the empty child count tested in
         * setData, and the fallback tab position.
         */
        const val DEFAULT_VALUE = 0
    }

    fun setupWithViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
    }

    /**
     * currentData is assigned before anything else, so even a null call records the cleared state,
     * and addSnippetView later reads the new config from it.
     */
    override fun setData(data: BaseTabSnippet?) {
        currentData = data
        if (data == null) {
            removeAllViews()
            return
        }
        // With no children there is nothing to reuse; removeAllViews here only clears an already
        // empty layout.
        if (childCount == DEFAULT_VALUE) {
            removeAllViews()
            addSnippetView(data)
        } else {
            // Reuse requires child 0 to be a TabLayout whose class matches the new data; for
            // example, type 5 data arriving over a ZTabSnippetType4 falls through to the rebuild
            // branch.
            if (childCount > 0 && getChildAt(0) != null && getChildAt(0) is TabLayout) {
                // Same tab type as the existing child: update it in place instead of recreating it
                if (((data is TabSnippetType3Data) && (getChildAt(0) is TabSnippetType3View)) || ((data is TabSnippetDataType4) && (getChildAt(0) is ZTabSnippetType4)) || ((data is TabSnippetType5Data) && (getChildAt(0) is ZTabSnippetType5)) || ((data is TabSnippetType6Data) && (getChildAt(0) is ZTabSnippetType6)) || ((data is TabSnippetType7Data) && (getChildAt(0) is ZTabSnippetType7))) {
                    if (getChildAt(0) is TabSnippetType3View) {
                        val tabSnippetType3 = getChildAt(0) as TabSnippetType3View
                        val newData = data as? TabSnippetType3Data
                        // Tabs are rebound in place only when the item count matches the existing
                        // tab count: three new items over three tabs rebinds each tab and
                        // reselects, while four items, or null items, go through a full setData.
                        if (newData != null && newData.items?.size == tabSnippetType3.tabCount) {
                            var index = 0
                            for (item in newData.items) {
                                tabSnippetType3.updateSelectedTabIndex(index, item)
                                tabSnippetType3.getTabAt(index)?.customView?.let {
                                    tabSnippetType3.bindTabView(it, item)
                                }
                                index++
                            }
                            tabSnippetType3.currentData = newData
                            tabSnippetType3.selectCurrentTab()
                        } else {
                            tabSnippetType3.setData(newData)
                        }
                        (data as? TabSnippetType3Data)?.areChildViewsAlreadyCreated = false
                    } else if (getChildAt(0) is ZTabSnippetType4) {
                        (getChildAt(0) as ZTabSnippetType4).updateTabItems(data as? TabSnippetDataType4)
                        (data as? TabSnippetDataType4)?.areChildViewsAlreadyCreated = false
                    } else if (getChildAt(0) is ZTabSnippetType5) {
                        (getChildAt(0) as ZTabSnippetType5).updateData(data as? TabSnippetType5Data)
                        (data as? TabSnippetType5Data)?.areChildViewsAlreadyCreated = false
                    } else if (getChildAt(0) is ZTabSnippetType6) {
                        (getChildAt(0) as ZTabSnippetType6).refreshTabs(data as? TabSnippetType6Data)
                        (data as? TabSnippetType6Data)?.areChildViewsAlreadyCreated = false
                    } else if (getChildAt(0) is ZTabSnippetType7) {
                        (getChildAt(0) as ZTabSnippetType7).updateTabItems(data as? TabSnippetType7Data)
                        (data as? TabSnippetType7Data)?.areChildViewsAlreadyCreated = false
                    }
                } else {
                    // The classes differ, so the old strip and any separators are dropped and the
                    // matching strip is built from scratch.
                    removeAllViews()
                    addSnippetView(data)
                }
            } else {
                // Child 0 is not a TabLayout, for example a lone separator, so the layout is
                // rebuilt from scratch.
                removeAllViews()
                addSnippetView(data)
            }
        }
    }

    data class PayloadTabSelected(val position: Int)

    /**
     * This is the only payload type here that implements Serializable, and its scrollData may be
     * null.
     */
    data class PayloadUpdateTabScrollState(val scrollData: RecyclerViewScrollData?) : Serializable

}
