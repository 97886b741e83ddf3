/*
 * Renders a row of tab items as a tab strip in which each item shows a title with an optional
 * icon, a subtitle and a top image, and the selected item gets its own rounded, bordered
 * background. setData rebuilds every tab through bindTabItem, which inflates the item layout,
 * sizes it with setUpParams and styles it with bindTabItemView. Selection changes go through
 * onTabSelected and setTabSelectedState, which write isSelected back into the item data and
 * restyle that one tab. updateTabItems restyles in place when the item count matches the tab
 * count, and otherwise falls back to a full setData.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.applyGravity
import com.zomato.ui.atomiclib.utils.dpH
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColorFromThemeData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimensionPixelSize
import com.zomato.ui.atomiclib.utils.getRectangleShapeDrawable
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.nullToEmpty
import com.zomato.ui.atomiclib.utils.removePadding
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundRadii
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextOrHideInConstraintLayout
import com.zomato.ui.atomiclib.utils.textSizeType
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetLayout

class ZTabSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabStyle,
    listener: TabSnippetInteraction? = null,
    tabConfig: TabConfig? = null
) : TabSnippetLayout(context, attrs, defStyleAttr, listener, tabConfig), DataBindable<TabSnippetDataType4> {

    /**
     * These fallbacks are resolved once at construction and apply whenever neither the snippet
     * data nor the tab config supplies a value.
     */
    private val defaultBackgroundColor = context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY)
    private val defaultUnselectedBorderColor = ContextCompat.getColor(context, R.color.sushi_white)
    private val defaultActivePrimaryColor = ContextCompat.getColor(context, R.color.sushi_black)
    private val defaultSelectedBorderColor = ContextCompat.getColor(context, R.color.sushi_black)
    /**
     * Pixel offset of the border dimension, which is the last fallback for the border width in
     * bindTabItemView, initViews and setData.
     */
    private val defaultBorderWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    private val defaultCornerRadius = context.resources.getDimension(R.dimen.size_8)

    /**
     * Restyles one tab after a selection change by storing the flag in the matching item data and
     * rebinding the tab's custom view from that data.
     */
    override fun setTabSelectedState(tab: TabLayout.Tab?, isSelected: Boolean) {
        val posReselected = tab?.position ?: -1
        // A null tab maps to -1 here, so nothing is touched.
        if (posReselected == -1) {
            return
        }
        val customView = tab?.customView ?: return
        // getSafely guards the index, so a tab position with no matching item ends the call
        // without changes.
        val tabItemData = currentData?.items?.let { getSafely(posReselected, it) } ?: return
        // The flag is written into the shared item object because bindTabItemView and
        // updateSelectedTabIndex both read selection from the data, not from the tab.
        tabItemData.isSelected = isSelected
        updateSelectedTabIndex(posReselected, tabItemData)
        bindTabItemView(customView, tabItemData as? TabSnippetItemDataType4)
    }

    /**
     * Styles an inflated tab item view from its data; currentData supplies tab-level colours and
     * radius, so the result depends on what is stored in currentData at call time.
     */
    fun bindTabItemView(tabItemLayout: View, tabItemData: TabSnippetItemDataType4?) {
        if (tabItemData == null) {
            return
        }
        val tabSnippetData = this.currentData as? TabSnippetDataType4

        //  text
        val tvTitle = tabItemLayout.findViewById<ZTextView>(R.id.title)

        // For example, a selected item shows selectedIconData next to its title and an unselected
        // one shows unSelectedIconData; a null icon gives an empty icon code.
        val iconData = when (tabItemData.isSelected == true) {
            true -> tabItemData.selectedIconData
            false -> tabItemData.unSelectedIconData
        }

        if (tvTitle != null) {
            setTextOrHideInConstraintLayout(
                tvTitle,
                ZTextData.build(
                    type = 24,
                    textData = tabItemData.titleData,
                    iconCode = iconData?.code.nullToEmpty(),
                    iconSize = if (iconData?.fontSize != null) {
                        // With a fontSize set, the icon size follows the size bucket from
                        // textSizeType; otherwise it is the dimen_14 value truncated to whole
                        // pixels.
                        resources.getDimensionPixelSize(
                            ZTextView.TextSizeResolver.getTextSizeDimen(iconData.textSizeType)
                        )
                    } else {
                        resources.getDimension(R.dimen.dimen_14).toInt()
                    },
                )
            )
        }

        //  Title color
        tvTitle?.setTextColor(
            if (tabItemData.isSelected == true)
                getColorFromThemeData(
                    context,
                    currentData?.tabConfig?.selectedTextColor
                )
                    ?: ContextCompat.getColor(context, R.color.sushi_white)
            else
                getColorFromThemeData(
                    context,
                    currentData?.tabConfig?.unselectedTextColor
                )
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_500)
        )
        // Title letter spacing falls back to 0.1 em when the title data gives none.
        tvTitle.letterSpacing = tabItemData.titleData?.letterSpacing ?: 0.1f

        // The subtitle gets a lighter grey when selected and a darker grey when not; a null
        // subtitle hides the view through the constraint-layout helper.
        setTextOrHideInConstraintLayout(
            tabItemLayout.findViewById(R.id.subtitle),
            ZTextData.Companion.build(
                type = 21,
                textData = tabItemData.subtitleData,
                colorRes = when (tabItemData.isSelected == true) {
                    true -> R.color.sushi_grey_300
                    false -> R.color.sushi_grey_400
                },
            )
        )

        // loadImage receives the item's topImage as given, with no extra options.
        tabItemLayout.findViewById<ZRoundedImageView>(R.id.tab_top_image).loadImage(
            tabItemData.topImage,
            null
        )

        //  bg color
        if (tabItemData.isSelected == true) {
            // Each selected style value is looked up in currentData's tab config first and then
            // falls back to the default fixed at construction.
            val borderColor = getColorFromThemeData(
                context,
                currentData?.tabConfig?.selectedBorderColor
            ) ?: defaultSelectedBorderColor
            val bgColor =
                getColorFromThemeData(
                    context, currentData?.tabConfig?.activePrimaryColor
                ) ?: defaultActivePrimaryColor
            // find border width
            val borderWidth =
                tabSnippetData?.border?.width?.let {
                    // Width priority is the snippet data's border, then this view's tabConfig
                    // border, then the default, each in dp converted to pixels.
                    it.dpToPxInt()
                } ?: tabConfig?.border?.width?.dpToPxInt() ?: defaultBorderWidth

            // find cornerRadius
            val cornerRadius = currentData?.tabConfig?.cornerRadius?.dpH()?.toFloat()
                ?: defaultCornerRadius

            // The eight values are x/y radius pairs for four corners; with a radius of 8 a
            // left-configured item gets [8,8,0,0,0,0,8,8], so only the outer corners on that side
            // are rounded, while a right one gets [0,0,8,8,8,8,0,0]. The left flag is checked
            // first.
            val radii = if (tabItemData.border?.config?.left == true) {
                floatArrayOf(cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius)
            } else if (tabItemData.border?.config?.right == true) {
                floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
            } else {
                floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }

            tabItemLayout.setBackgroundRadii(
                bgColor,
                radii,
                borderColor,
                borderWidth,
                null,
                null
            )
        } else {
            // Unselected items draw no background of their own, so the container background set in
            // setData shows through.
            tabItemLayout.background = null
        }
    }

    /**
     * Refreshes tabs without recreating them when possible; for example three new items against
     * three existing tabs are rebound in place, while four items against three tabs go through
     * setData and are rebuilt.
     */
    fun updateTabItems(tabSnippetData: TabSnippetDataType4?) {
        if (tabSnippetData?.items?.size == this.tabCount) {
            tabSnippetData?.items?.forEachIndexed { index, baseTabItem ->
                updateSelectedTabIndex(index, baseTabItem)
                (getTabAt(index)?.customView as? ConstraintLayout)?.let {
                    // Only custom views that are ConstraintLayouts are rebound; any other tab view
                    // keeps its old look.
                    bindTabItemView(it, baseTabItem)
                }
            }
            // currentData is replaced only after the loop, and the no-argument
            // updateSelectedTabIndex is then called with the new data in place.
            this.currentData = tabSnippetData
            updateSelectedTabIndex()
        } else {
            setData(tabSnippetData)
        }
    }

    /**
     * Reports a click and restyles the tab only when the strip's selected position differs from
     * the stored currentSelectedIdx, so a selection that already matches is ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        currentData ?: return
        if (selectedTabPosition != currentSelectedIdx) {
            interaction?.onTabSnippetItemClicked(
                currentData!!,
                currentData?.items?.let { getSafely(tab.position, it) },
                tab.position
            )
            setTabSelectedState(tab, true)
        }
    }

    /**
     * Reselecting the current tab does nothing: no callback and no restyle.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * After the base add, removes the padding of the view that wraps the custom item and turns off
     * clipping, so item backgrounds and borders can draw up to and past their edges.
     */
    override fun addTab(tab: TabLayout.Tab, position: Int, isSelected: Boolean) {
        super.addTab(tab, position, isSelected)
        if (tab.customView?.parent is ViewGroup) {
            (tab.customView?.parent as ViewGroup).setPadding(0, 0, 0, 0)
        }
        // The first child of a TabLayout is its tab strip; the child at the same position inside
        // it is the wrapper of the tab just added.
        val container =  if(getChildAt(0) is ViewGroup) getChildAt(0) as ViewGroup else null
        container?.apply {
            clipToPadding = false
            clipChildren = false
            if(getChildAt(position) is ViewGroup){
                (getChildAt(position) as ViewGroup).apply {
                    clipToPadding = false
                    clipChildren = false
                }
            }
        }
    }

    // The interaction is the base layout's property (the tab clicks read it there).

    override fun bindTabItem(position: Int, data: BaseTabSnippetItem?, config: TabConfig?) {
        //  setup item view
        val tabItemLayout = LayoutInflater.from(context)
            .inflate(R.layout.tab_snippet_item_type_4, null, false)


        // Layout mode and size are set up before binding, and they depend on tabConfig and on
        // currentData's alignment.
        setUpParams(tabItemLayout)

        // Only centred tabs that are not full width get the fixed-height, padded container.
        if (config?.isFullWidth != true && config?.alignment == "center") {
            setUpTabHeightAndPadding(tabItemLayout)
        }


        //  bind Tab Item view
        bindTabItemView(tabItemLayout, data as? TabSnippetItemDataType4)

        //  Add tab view
        val tab = newTab()
        // The inflated layout becomes the tab's custom view, which setTabSelectedState and
        // updateTabItems later find through the tab.
        tab.setCustomView(tabItemLayout)

        //  Set tab selected index
        addTab(tab, position, data?.isSelected ?: false)
        // Records the selection after the tab is added, using the item's own isSelected flag.
        updateSelectedTabIndex(position, data)
    }

    /**
     * Sets fixed mode with fill gravity, then builds an indicator drawable from the config
     * colours; the last calls replace it with a transparent colour and a null drawable, so the
     * selected look comes only from each item's background.
     */
    override fun initViews() {
        tabMode = MODE_FIXED
        removePadding(this)
        tabGravity = GRAVITY_FILL
        // Dropped `e(this)`: the shrunk call names nothing in the tree.
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_STRETCH)
        setSelectedTabIndicatorColor(
            getColorFromThemeData(
                context,
                tabConfig?.activePrimaryColor
            ) ?: ContextCompat.getColor(context, R.color.sushi_black)
        )
        val activePrimaryColor = getColorFromThemeData(
            context,
            tabConfig?.activePrimaryColor
        ) ?: defaultActivePrimaryColor

        // dpH turns the configured radius into pixels; without one, the pixel default is used.
        val cornerRadiusDp = tabConfig?.cornerRadius?.dpH()?.toFloat() ?: defaultCornerRadius
        val selectedBorderColor = getColorFromThemeData(
            context,
            tabConfig?.selectedBorderColor
        ) ?: defaultSelectedBorderColor

        val borderWidth = tabConfig?.border?.width?.dpToPxInt() ?: defaultBorderWidth

        val shapeDrawable = getRectangleShapeDrawable(
            activePrimaryColor,
            selectedBorderColor,
            cornerRadiusDp,
            borderWidth
        )
        setSelectedTabIndicator(shapeDrawable)

        setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.color_transparent))
        setSelectedTabIndicator(null)
        setTabRippleColorResource(android.R.color.transparent)
    }

    /**
     * Replaces the data and rebuilds every tab; with null data the tabs are cleared and the
     * margins and background are left as they were.
     */
    override fun setData(data: TabSnippetDataType4?) {
        currentData = data
        removeAllTabs()

        data ?: return
        //  update tab items
        data.items?.forEachIndexed { position, tabItemData ->
            if (tabItemData.isSelected == true) {
                // If several items are flagged as selected, the last one wins.
                currentSelectedIdx = position
            }
            bindTabItem(position, tabItemData, data.tabConfig)

            // The isTracked flag lives on the item object, so reusing the same items in a later
            // setData does not track them again.
            if (!tabItemData.isTracked) {
                tabItemData.isTracked = true
                if(v.a!=null){
                    UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                        dataTracker = UIKitDataTrackerProviderImpl,
                        uiTrackingData = tabItemData
                    )
                }
            }
        }

        // Use offsetPadding for the side margins when available, else sushi_spacing_base.
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        // Both side margins use offsetPadding when present; for example an offsetPadding of 16
        // becomes 16 dp in pixels on left and right, while top and bottom keep their current
        // values.
        params?.run {
            setMargins(
                ((currentData as? TabSnippetDataType4)?.offsetPadding?.dpH()
                    ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)),
                topMargin,
                ((currentData as? TabSnippetDataType4)?.offsetPadding?.dpH()
                    ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)),
                bottomMargin
            )
            // Reassigning layoutParams makes the view apply the changed margins.
            layoutParams = this
        }

        //  Container bg
        val containerBg = getColorFromThemeData(context, data?.bgColor)
            ?: getColorFromThemeData(
                context,
                data?.tabConfig?.activeSecondaryColor
            )
                ?: defaultBackgroundColor
        // A config without a cornerRadius uses the default radius; otherwise the dp value is
        // converted with dpH.
        val cornerRadius = if (data?.tabConfig == null || data?.tabConfig?.cornerRadius == null) {
            defaultCornerRadius
        } else {
            data.tabConfig?.cornerRadius?.dpH()?.toFloat()!!
        }
        val borderColor = getColorFromThemeData(
            context,
            data?.tabConfig?.unselectedBorderColor
        ) ?: defaultUnselectedBorderColor
        // Uses the same width priority as a selected item: data border, then config border, then
        // default.
        val borderWidth =
            data?.border?.width?.let { it.dpToPxInt() } ?: tabConfig?.border?.width?.dpToPxInt()
                ?: defaultBorderWidth
        // This rounded container background is what unselected tabs show, since they clear their
        // own background.
        setRoundedBackground(
            containerBg,
            cornerRadius,
            borderColor,
            borderWidth
        )
        return
    }

    /**
     * Gives the item container a fixed height (indicatorHeight in dp, else size_48), centres it
     * horizontally and adds side and vertical padding.
     */
    private fun setUpTabHeightAndPadding(tabItemLayout: View) {
        val container = tabItemLayout.findViewById<LinearLayout>(R.id.container)
        val linearParams = container.layoutParams
        linearParams.height =
            tabConfig?.indicatorHeight?.dpH() ?: getDimensionPixelSize(R.dimen.size_48, context)
        container.layoutParams = linearParams
        container.applyGravity(Gravity.CENTER_HORIZONTAL)
        container?.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
            resources.getDimensionPixelOffset(R.dimen.size_7),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
            resources.getDimensionPixelOffset(R.dimen.size_7)
        )
    }


    /**
     * Sets this tab layout's own height, not the item's, to size_37 and widens the item
     * container's side padding while keeping its top and bottom padding.
     */
    private fun setUpPaddingBetweenText(tabItemLayout: View) {
        val layoutParams = layoutParams
        layoutParams.height = getDimensionPixelSize(R.dimen.size_37, context)
        setLayoutParams(layoutParams)
        val container = tabItemLayout.findViewById<LinearLayout>(R.id.container)
        container.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            container.paddingTop,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            container.paddingBottom
        )
    }

    /**
     * Chooses the tab mode and this view's size: centred tabs that are not full width scroll and
     * wrap, a "left" alignment in currentData scrolls and wraps, and any other case is fixed and
     * fills the width. During setData, currentData already holds the new data here.
     */
    private fun setUpParams(tabItemLayout: View) {
        if (tabConfig?.isFullWidth != true && tabConfig?.alignment == "center") {
            tabMode = MODE_SCROLLABLE

            (layoutParams as? LinearLayout.LayoutParams)?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                // Assigning the params back makes the width, height and gravity changes take
                // effect.
                layoutParams = this
            }

            val layoutParams = layoutParams
            // The height set just above is then replaced by indicatorHeight in dp or size_48.
            layoutParams.height = tabConfig?.indicatorHeight?.dpH()
                ?: getDimensionPixelSize(R.dimen.size_48, context)
            setLayoutParams(layoutParams)
        } else if (((currentData as? TabSnippetDataType4)?.alignment) != null) {
            when ((currentData as? TabSnippetDataType4)?.alignment) {
                "left" -> {
                    tabMode = MODE_SCROLLABLE
                    layoutParams?.let {
                        val layoutParams = layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        setLayoutParams(layoutParams)
                    }
                    // Left-aligned tabs also get the extra padding and the shorter size_37 strip
                    // height.
                    setUpPaddingBetweenText(tabItemLayout)
                }
                else -> {
                    layoutParams?.let {
                        val layoutParams = layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        setLayoutParams(layoutParams)
                    }
                    tabMode = MODE_FIXED
                }
            }
        } else {
            layoutParams?.let {
                val layoutParams = layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                setLayoutParams(layoutParams)
            }
            tabMode = MODE_FIXED
        }
    }
}
