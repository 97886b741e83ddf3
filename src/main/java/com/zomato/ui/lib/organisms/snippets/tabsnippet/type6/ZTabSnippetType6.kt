/*
 * Renders a horizontal row of pill-shaped tabs from TabSnippetType6Data, each tab being an
 * inflated custom view with a title, a subtitle, a tag and invisible placeholder texts. setData
 * rebuilds every tab: setupTabs stores the data in currentData, then bindTabItem inflates and
 * styles each view and addTab pads it and sets its margins. applyTabStyle reads currentData's
 * tabConfig, so currentData must be set before any tab is bound or restyled. refreshTabs restyles
 * the existing tabs in place and can cover them with a shimmer, falling back to a full rebuild
 * when the item count changes. Selection changes reach setTabSelectedState, which flips the item's
 * isSelected and restyles only that tab.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type6

import android.content.Context
import android.graphics.Rect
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
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyStateListAnimator
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.applyZTextData
import com.zomato.ui.atomiclib.utils.dimenToPx
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getFontSizeType
import com.zomato.ui.atomiclib.utils.getIconFontSize
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveIconCode
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedOutline
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetLayout
import com.zomato.ui.lib.utils.createShimmerDrawable

class ZTabSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_ZSubTabLayoutStyle
) : TabSnippetLayout(context, attrs, defStyleAttr), DataBindable<TabSnippetType6Data> {

    /**
     * Both margins are applied to the first tab's container in addTab; later tabs only get
     * marginEnd.
     */
    override var marginStart: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    override var marginEnd: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    override var interaction: TabSnippetInteraction? = null
    /**
     * Default left and right padding of each tab's container in addTab, used when the item has no
     * layoutConfigData margin.
     */
    val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    /**
     * Not fixed: applyTabStyle overwrites it whenever tabConfig has a cornerRadius, and
     * refreshTabs reuses whatever value the last style call left.
     */
    private var cornerRadius = R.dimen.sushi_spacing_loose.dimenToPx(context).toFloat()
    private val selectedFallbackColor = R.color.sushi_black
    private val unselectedFallbackColor = R.color.sushi_grey_200

    /**
     * The listener is registered first so that selection changes reach setTabSelectedState; the
     * indicator is cleared after initViews, so the tab look comes only from each tab's own
     * background.
     */
    init {
        addOnTabSelectedListener(this)
        initViews()
        setSelectedTabIndicator(null)
    }

    private fun setupTabs(data: TabSnippetType6Data?) {
        // Stored before any tab is bound, because bindTabItem reads tabConfig from currentData
        // through applyTabStyle.
        currentData = data

        setBackgroundColor(
            context.resolveColor(data?.bgColor)
                ?: ContextCompat.getColor(context, R.color.sushi_white)
        )

        when (data?.tabConfig?.alignment) {
            "center" -> tabGravity = TabLayout.GRAVITY_CENTER
            else -> tabGravity = TabLayout.GRAVITY_FILL
        }
        when {
            // A true flag removes the ripple; otherwise the ripple is set to the transparent
            // color.
            data?.tabConfig?.shouldNotShowTabRippleColor == true -> tabRippleColor = null
            else -> {
                val TRANSPARENT = android.R.color.transparent
                setTabRippleColorResource(TRANSPARENT)
            }
        }

        // Old tabs are dropped so the loop below can add the new ones at positions 0 to n-1.
        removeAllTabs()

        tabMode = when (data?.tabConfig?.tabMode) {
            TabMode.FIXED -> TabLayout.MODE_FIXED
            else -> TabLayout.MODE_SCROLLABLE
        }
        setSelectedTabIndicatorColor(
            context.resolveColor(data?.tabConfig?.indicatorColor)
                ?: ContextCompat.getColor(context, R.color.sushi_black)
        )

        data?.items?.forEachIndexed { index, item ->
            bindTabItem(index, item, data.tabConfig)
            // isTracked lives on the item, so an item passed to setData again is tracked once
            // only; it is marked even when v.a is null and tracking is skipped.
            if (!item.isTracked) {
                item.isTracked = true
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackTapWithDefaults(item)
                }
            }
        }

        val defVerticalPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val defHorizontalPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        // Half of the offset's pixel value goes on top and half on the bottom: an offset that
        // converts to 32 px gives 16 px each, and a missing offset falls back to the femto
        // spacing.
        val topPadding =
            (currentData as? TabSnippetType6Data)?.offset?.dpToPx()?.div(2) ?: defVerticalPadding
        val bottomPadding =
            (currentData as? TabSnippetType6Data)?.offset?.dpToPx()?.div(2) ?: defHorizontalPadding
        setPadding(defVerticalPadding, topPadding, defHorizontalPadding, bottomPadding)
    }

    override fun setTabSelectedState(tab: TabLayout.Tab?, isSelected: Boolean) {
        // A tab that is missing or has no position maps to -1, which is rejected along with a
        // missing custom view, missing items or a position outside the list.
        val position = tab?.position ?: -1
        if (position == -1) return
        val customView = tab?.customView ?: return
        val items = currentData?.items ?: return
        val tabItem = getItemSafely(position, items) ?: return
        tabItem.isSelected = isSelected
        applyTabStyle(customView, tabItem as? TabSnippetItemDataType6)
    }

    /**
     * Colors are chosen by the item's isSelected flag: config colors first, then fixed fallbacks
     * (white text when selected and black otherwise; black background and border when selected,
     * grey otherwise).
     */
    fun applyTabStyle(root: View, item: TabSnippetItemDataType6?) {
        if (item == null) return
        val isSelected = item.isSelected == true

        val tabConfig = currentData?.tabConfig

        val strokeColor = context.resolveColor(
            if (isSelected) tabConfig?.selectedBorderColor else tabConfig?.unselectedBorderColor
        )
        val backgroundColor = context.resolveColor(
            if (isSelected) tabConfig?.activePrimaryColor else tabConfig?.activeSecondaryColor
        )

        val titleColor = context.resolveColor(
            if (isSelected) tabConfig?.selectedTextColor else tabConfig?.unselectedTextColor
        ) ?: ContextCompat.getColor(
            context,
            if (isSelected) R.color.sushi_white else R.color.sushi_black
        )
        val subtitleColor = context.resolveColor(
            if (isSelected) tabConfig?.selectedSubtitleTextColor else tabConfig?.unselectedSubtitleTextColor
        ) ?: ContextCompat.getColor(
            context,
            if (isSelected) R.color.sushi_white else R.color.sushi_black
        )

        val title = root.findViewById<ZTextView>(R.id.title)
        val subTitle = root.findViewById<ZTextView>(R.id.subtitle)
        val dummyTitle = root.findViewById<ZTextView>(R.id.dummy_title)
        val dummySubTitle = root.findViewById<ZTextView>(R.id.dummy_subtitle)
        val tag = root.findViewById<ZTag>(R.id.tag)
        // The selected icon is used only while selected and the unselected icon only while not, so
        // a state without its own icon shows none.
        val icon = (item.selectedIconData?.takeIf { isSelected }
            ?: item.unSelectedIconData?.takeIf { !isSelected })

        if (title != null) {
            val titleData = item.titleData
            // This writes the icon into the item's own title data, so the item is changed as well
            // as the view.
            titleData?.prefixIcon = icon
            val iconCode = resolveIconCode(icon?.code)
            // With no icon font size, the size falls back to dimen_14; the subtitle below uses the
            // same rule.
            val iconSize = if (icon?.fontSize != null) {
                resources.getDimensionPixelSize(ZTextView.getTextSizeDimen(getIconFontSize(icon)))
            } else {
                resources.getDimension(R.dimen.dimen_14).toInt()
            }
            title.applyZTextData(
                ZTextData.create(24, titleData, prefixIcon = iconCode, prefixIconSize = iconSize)
            )
        }
        title?.setTextColor(titleColor)

        val tagData = item.tag
        if (tagData != null) {
            tag?.setZTagDataWithVisibility(ZTagData.create(tagData, textType = 24))
        } else {
            tag?.visibility = View.GONE
        }
        if (subTitle != null) {
            val iconCode = resolveIconCode(icon?.code)
            val iconSize = if (icon?.fontSize != null) {
                resources.getDimensionPixelSize(ZTextView.getTextSizeDimen(getIconFontSize(icon)))
            } else {
                resources.getDimension(R.dimen.dimen_14).toInt()
            }
            subTitle.applyZTextData(
                ZTextData.create(24, item.subtitleData, prefixIcon = iconCode, prefixIconSize = iconSize)
            )
        }
        subTitle?.setTextColor(subtitleColor)

        // Dummy texts only reserve space, so they stay invisible
        item.dummyTitleData?.text?.takeIf { it.isNotEmpty() }?.let {
            dummyTitle?.setTextData(item.dummyTitleData)
            dummyTitle?.visibility = View.INVISIBLE
        } ?: run { dummyTitle?.visibility = View.GONE }

        item.dummySubtitleData?.text?.takeIf { it.isNotEmpty() }?.let {
            dummySubTitle?.setTextData(item.dummySubtitleData)
            dummySubTitle?.visibility = View.INVISIBLE
        } ?: run { dummySubTitle?.visibility = View.GONE }

        // The radius is updated before the background is drawn, so this tab already uses the new
        // value.
        tabConfig?.cornerRadius?.let { cornerRadiusData ->
            this.cornerRadius = cornerRadiusData.dpToPxFloat()
        }

        root.setRoundedBackground(
            backgroundColor
                ?: ContextCompat.getColor(
                    context,
                    if (isSelected) selectedFallbackColor else unselectedFallbackColor
                ),
            cornerRadius,
            strokeColor
                ?: ContextCompat.getColor(
                    context,
                    if (isSelected) selectedFallbackColor else unselectedFallbackColor
                ),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
    }

    override fun setData(data: TabSnippetType6Data?) {
        setupTabs(data)
    }

    /**
     * Keeps the tab views when the item count matches; otherwise it rebuilds everything. For
     * example, 3 tabs and 4 new items go through setData.
     */
    fun refreshTabs(data: TabSnippetType6Data?) {
        val newItems = data?.items

        if (data == null || newItems == null || newItems.size != tabCount) {
            setData(data)
            return
        }

        newItems.forEachIndexed { index, item ->

            updateSelectedTabIndex(index, item)

            // While shimmering the tab cannot be clicked, and the outline uses cornerRadius as
            // left by the last applyTabStyle call.
            val tab = getTabAt(index)

            if (item.startShimmer == true) {
                tab?.view?.isClickable = false
                setRoundedOutline(cornerRadius, 0, tab?.customView)
                // Shimmer is drawn on the overlay so the tab content stays untouched
                tab?.customView?.let { customView ->
                    val rect = Rect()
                    customView.getDrawingRect(rect)
                    val drawable = createShimmerDrawable(
                        customView.context.getColorFromToken(ColorToken.COLOR_SURFACE_INSET_INTENSE),
                        customView.context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY),
                        700L
                    )
                    drawable.bounds = rect
                    // The previous shimmer is stopped before it is taken off, so its animator ends too.
                    (customView.tag as? com.facebook.shimmer.ShimmerDrawable)?.stopShimmer()
                    customView.overlay.clear()
                    customView.overlay.add(drawable)
                    // The drawable is kept in the view's tag so a later refresh can stop it before
                    // clearing the overlay.
                    customView.tag = drawable
                    drawable.startShimmer()
                }
            } else {
                tab?.view?.isClickable = true
                setRoundedOutline(0f, 0, tab?.customView)
                // Clearing the overlay removes a shimmer added by an earlier refresh; it is stopped first.
                (tab?.customView?.tag as? com.facebook.shimmer.ShimmerDrawable)?.stopShimmer()
                tab?.customView?.overlay?.clear()
            }

            tab?.customView?.let {
                // applyTabStyle still reads the old tabConfig here, since currentData is replaced
                // only after this loop.
                applyTabStyle(it, item)
            }
        }

        currentData = data
        // Runs after currentData is replaced, so it works with the new items.
        selectCurrentTab()
    }

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)

        (tab.customView?.parent as? LinearLayout)?.let { parent ->
            (parent.layoutParams as? LinearLayout.LayoutParams)?.let {
                val tabItem = currentData?.items?.let { items ->
                    getItemSafely(position, items)
                } as? TabSnippetItemDataType6
                // The padding goes on the tab's container; an item's layoutConfigData margins
                // override horizontalPadding on each side, while top and bottom always use
                // verticalPadding.
                parent.setPadding(
                    tabItem?.layoutConfigData?.marginStart?.dimenToPx(context) ?: horizontalPadding,
                    verticalPadding,
                    tabItem?.layoutConfigData?.marginEnd?.dimenToPx(context) ?: horizontalPadding,
                    verticalPadding
                )
                // Only position 0 gets marginStart, so the start gap appears once, before the
                // first tab.
                when (position) {
                    0 -> {
                        it.marginStart = this.marginStart
                        it.marginEnd = this.marginEnd
                    }
                    else -> {
                        it.marginEnd = this.marginEnd
                    }
                }
            }
        }
    }

    override fun bindTabItem(position: Int, item: BaseTabSnippetItem?, config: TabConfig?) {
        // Full-width tabs stretch their content to the container; otherwise the view wraps its
        // content.
        val params = FrameLayout.LayoutParams(
            if(config?.isFullWidth == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The layout is inflated with no parent, so its layout params must be set by hand.
        LayoutInflater.from(context).inflate(R.layout.layout_tab_snippet_type_6, null).apply {
            layoutParams = params

            applyStateListAnimator(1)
            (item as? TabSnippetItemDataType6)?.layoutConfigData?.let {
                // The item's padding dimens win; with no layoutConfigData the default extra and
                // macro spacing is used.
                setPaddingDimens(
                    it.paddingStart,
                    it.paddingTop,
                    it.paddingEnd,
                    it.paddingBottom
                )
            } ?: run {
                setPaddingDimens(
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_macro
                )
            }

            // Styling happens before the tab is added, and relies on currentData already set by
            // setupTabs.
            item?.let { applyTabStyle(this, it as? TabSnippetItemDataType6) }
            val tab = newTab().also { it.setCustomView(this) }

            tab.view.isClickable = true


            // The item's isSelected decides whether this tab is selected as it is added; null
            // counts as not selected.
            addTab(tab, position, item?.isSelected ?: false)
        }
    }

    /**
     * Called from init before any data arrives; setupTabs later replaces tabMode from the config.
     */
    override fun initViews() {
        setTabIndicatorFullWidth(false)
        tabMode = TabLayout.MODE_SCROLLABLE
        clipToPadding = true
    }
}
