/*
 * Builds a tab strip in which every tab is an inflated custom view showing a title, a
 * state-dependent tag and an optional Lottie image, all driven by TabSnippetType7Data. setData
 * does a full rebuild: it clears the tabs, styles the strip background and selected-tab indicator
 * from tabConfig, creates one tab per item through bindTabItem, and then fires the selection logic
 * for the flagged item. updateTabItems rebinds the existing tab views in place when the item count
 * still matches the tab count. The selection callbacks write isSelected back into the item
 * objects, schedule a TabViewUpdater for the tab view and forward the event to the interaction.
 * State is shared through currentData and currentSelectedIdx.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2.dpToPxInt
import com.zomato.ui.atomiclib.utils.ViewUtils2.setPaddingFromConfig
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TooltipListener
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetLayout
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * The constructor-only layoutConfig is kept as the fallback padding for tab views. The interaction
 * is stored in a backing field so that the overridden interaction property can return it.
 */
class ZTabSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabStyleWithIndicatorAnimation,
    interaction: TabSnippetInteraction? = null,
    layoutConfig: LayoutConfigData? = null,
    config: TabConfig? = null
) : TabSnippetLayout(context, attrs, defStyleAttr, interaction, config), TooltipListener,
    DataBindable<TabSnippetType7Data> {

    /**
     * Backing field for the overridden interaction property. It is assigned in init and through
     * the property setter.
     */
    private var interaction8: TabSnippetInteraction? = null
    /**
     * While true, onInterceptTouchEvent consumes every touch event, so the tabs cannot be tapped.
     */
    var disableTouch: Boolean = false
    /**
     * Holds the pixel size of R.dimen.size_3. addTab uses it for the vertical padding of each
     * tab's parent and the horizontal padding of each tab's container.
     */
    var size4: Int = 0
    /**
     * Fallback padding for inflated tab views, used only when the current data carries no
     * layoutConfigData.
     */
    var layoutConfig: LayoutConfigData? = null

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    init {
        this.interaction8 = interaction
        this.layoutConfig = layoutConfig
        size4 = context.resources.getDimensionPixelSize(R.dimen.size_3)
    }

    /**
     * Acts only when the tab has a real position, has a custom view, and currentData has an item
     * at that position. For example, a tab at position 2 with three items updates items[2]; with
     * only two items, nothing happens.
     */
    override fun setTabSelectedState(tab: Tab?, isSelected: Boolean) {

        var position = tab?.position ?: -1
        if (position != -1) {
            tab?.customView?.let { tabView ->
                currentData?.let {
                    it.items?.let { items ->
                        AndroidUtils.getOrNull(position, items)?.apply {
                            // Inside apply, this refers to the data item, not the view, so the
                            // flag is written into the shared data object.
                            this.isSelected = isSelected
                            updateSelectedTabIndex(position, this)
                            postTabAnimation(
                                tabView,
                                this as? TabSnippetItemDataType7
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Does a linear scan with no early exit, so for ids [a, b, a] and id a the last match wins and
     * tab 2 is selected. A null or unmatched id does nothing.
     */
    fun selectTabById(id: String?) {
        id?: return

        var selected = -1
        currentData?.let {data ->
            data.items?.apply {
                forEachIndexed { index, item ->
                    if (id == item.id) {
                        selected = index
                    }
                }
            }
        }

        if (selected != -1) {
            selectTab(getTabAt(selected), true)
        }
    }

    /**
     * Returns without touching the view when the item is null. Every successful bind ends by
     * scheduling a TabViewUpdater, so rebinding a tab also restarts its animation.
     */
    fun bindTabView(view: View, tabSnippetItemDataType7: TabSnippetItemDataType7?) {
        tabSnippetItemDataType7 ?: return
        val title: ZTextView? = view.findViewById(R.id.title)
        title?.let {
            ViewUtils2.bindText(it, ZTextData.build(
                22,
                tabSnippetItemDataType7.titleData,
                colorId = R.attr.color_text_inverse
            ))
        }

        val tag: ZTag? = view.findViewById(R.id.tag)
        // A null isSelected counts as unselected and shows unSelectedTagData.
        val tagData = if (tabSnippetItemDataType7.isSelected == true) {
            tabSnippetItemDataType7.selectedTagData
        } else {
            tabSnippetItemDataType7.unSelectedTagData
        }
        tag?.apply {
            bindTag(
                tagData = tagData,
                bgColor = R.color.sushi_grey_200
            )
            // When the tag has no font, text type 31 is used, and the text color falls back to
            // green 600.
            setTextViewType(tagData?.tagText?.font?.let { ViewUtils2.buildTextSize(it)} ?: 31)
            this.setTextColor(
                ViewUtils2.getColor3(context,tagData?.tagText?.color) ?: ContextCompat.getColor(context, R.color.sushi_green_600)
            )
            this.compoundDrawablePadding = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context)
        }

        val leftImage: ZLottieAnimationView? = view.findViewById(R.id.left_image)
        val lottieData = tabSnippetItemDataType7.imageData?.animationData
        // The image is sized and bound only when the item carries animation data; otherwise the
        // view is hidden.
        if(lottieData != null) {
            leftImage?.let {
                SnippetViewUtils.setAnimationViewDimensions(
                    it,
                    lottieData,
                    R.dimen.size_44,
                    R.dimen.size_20
                )
            }
            leftImage?.bindAnimationData(lottieData)
        } else {
            leftImage!!.visibility = View.GONE
        }

        postTabAnimation(view, tabSnippetItemDataType7)
    }

    /**
     * Posts the runnable on this strip rather than on the tab view. Each call posts a new
     * runnable, and earlier posted ones are not removed here.
     */
    fun postTabAnimation(view: View, tabSnippetItemDataType7: TabSnippetItemDataType7?) {
        view.let {
            val action = TabViewUpdater(view, tabSnippetItemDataType7, this)
            // The updater runs immediately only when removeDelay is explicitly true; null or false
            // waits 250 ms.
            val delay = if((currentData as? TabSnippetType7Data)?.removeDelay == true){
                0L
            } else {
                250L
            }
            postDelayed(action, delay)
        }
    }

    /**
     * Takes the fast path only when the data and its items are non-null and the item count equals
     * tabCount. For example, four tabs and five items fall back to a full setData, and null data
     * clears the strip.
     */
    fun updateTabItems(tabSnippet: TabSnippetType7Data?) {
        val tabItems = tabSnippet?.items
        if (tabSnippet == null || tabItems == null || tabItems.size != tabCount) {
            setData(tabSnippet)
            return
        }
        // currentData is replaced before rebinding because bindTabView's postTabAnimation reads
        // removeDelay from currentData.
        currentData = tabSnippet
        tabItems.forEachIndexed { index, tabSnippetItemDataType7 ->
            updateSelectedTabIndex(index, tabSnippetItemDataType7)
            getTabAt(index)?.apply {
                // Every tab that has a custom view is rebound.
                if (this.customView != null) {
                    bindTabView(this.customView!!, tabSnippetItemDataType7)
                }
            }
        }
        // Selection is reapplied after every index has been updated from the new items.
        selectCurrentTab()
    }

    override fun onTabSelected(tab: Tab?) {
        tab?:return
        currentData?.let {
            // Does nothing when the selected position already equals currentSelectedIdx, so no
            // haptic, callback or tracking is repeated for the recorded tab.
            if (selectedTabPosition != currentSelectedIdx) {
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                setTabSelectedState(tab, true)
                interaction?.apply {
                    // The item is looked up by tab position. Null items, or a position beyond the
                    // list, pass a null item to the callback.
                    val t5Item = if (it.items != null) {
                        AndroidUtils.getOrNull(tab.position, it.items!!)
                    } else {
                        null
                    }
                    onTabSnippetItemClicked(it, t5Item, tab.position)
                }
                // Tracking runs only when v.a is non-null, and the tracked item may be null.
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                        currentData?.items?.let { items ->
                            AndroidUtils.getOrNull(tab.position, items)
                        }
                    )
                }
            }
        }
    }

    /**
     * Unlike onTabSelected, this has no index guard, so every unselected tab has its item flag
     * cleared and the interaction notified.
     */
    override fun onTabUnselected(tab: Tab?) {
        tab?:return
        setTabSelectedState(tab, false)
        currentData?.let {
            interaction?.apply {
                val t5Item = if (it.items != null) {
                    AndroidUtils.getOrNull(tab.position, it.items!!)
                } else {
                    null
                }
                onTabSnippetItemUnSelected(it, t5Item)
            }
        }
    }

    /**
     * Intentionally empty, so tapping the already-selected tab triggers nothing.
     */
    override fun onTabReselected(tab: Tab?) {
    }

    override fun addTab(tab: Tab, position: Int, isSelected: Boolean) {
        super.addTab(tab, position, isSelected)

        // Called after super.addTab so the tab and its custom view's parent already exist when
        // padding and width are adjusted.
        tab.parent?.setPadding(0,size4,0,size4)
        val frameLayout = tab.customView?.parent as? LinearLayout
        frameLayout?.apply {
            // Clearing minimumWidth lets the tab container shrink to its wrapped content width.
            this.minimumWidth = 0
            val params = this.layoutParams as? LinearLayout.LayoutParams
            params?.apply {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // The layout params type has no setPadding, so this call resolves to the outer
                // receiver and pads the container itself.
                setPadding(size4,0,size4,0)
            }
            // Reassigning the params makes the changed width take effect.
            this.layoutParams = params
        }
    }

    /**
     * Returning true steals every gesture from child tabs while disableTouch is set.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (disableTouch) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Left empty; tooltips are instead sent to interaction.showTooltip from bindTabItem.
     */
    override fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?) {

    }

    /**
     * Inflates the layout with no root, so the view gets no parent layout params from inflation.
     * Strip params are applied again for every tab.
     */
    override fun bindTabItem(index: Int, baseItem: BaseTabSnippetItem?, config: TabConfig?) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_tab_snippet_type_7, null, false)

        setUpParams(config)

        (currentData as? TabSnippetType7Data)?.layoutConfigData?.let {
            // The fallback runs when the data has no layoutConfigData. It uses the constructor
            // layoutConfig, or else macro spacing on the start and end.
            view.setPaddingFromConfig(it)
        }?: view.setPaddingFromConfig(layoutConfig?: LayoutConfigData(paddingStart = R.dimen.sushi_spacing_macro, paddingEnd = R.dimen.sushi_spacing_macro))

        val item: TabSnippetItemDataType7? = baseItem as? TabSnippetItemDataType7
        bindTabView(view, item)
        val tab: Tab = newTab()
        tab.setCustomView(view)
        // A freshly generated unique id is later passed as the tooltip position argument.
        tab.setId(View.generateViewId())

        val isSelected = baseItem?.isSelected ?: false
        addTab(tab, index, isSelected)

        // Called after each tab is added so the recorded selection is reapplied as the tab list
        // grows.
        selectCurrentTab()

        item?.tooltipData?.let {
            interaction?.showTooltip(it, tab.id,null)
        }

    }

    /**
     * Fixed mode with fill gravity sizes tabs to share the width. Stretch gravity makes the
     * indicator span the tab height, so the rounded drawable set in setData sits behind the whole
     * selected tab.
     */
    override fun initViews() {
        tabMode = MODE_FIXED
        tabGravity = GRAVITY_FILL
        // Dropped `e(this)`: the shrunk call names nothing in the tree.
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_STRETCH)

        tabIndicatorAnimationMode = INDICATOR_ANIMATION_MODE_LINEAR

    }

    override var interaction: TabSnippetInteraction?
        get() {
            return interaction8
        }
        set(interaction8) {
            this.interaction8 = interaction8
        }

    /**
     * currentData is set before clearing, so null data leaves an empty strip with currentData
     * null.
     */
    override fun setData(data: TabSnippetType7Data?) {
        currentData = data
        removeAllTabs()
        data ?: return

        setSelectedTabIndicatorColor(resources.getColor(R.color.color_transparent))
        // A null isRightRounded takes this fully rounded branch; only an explicit false takes the
        // else branch.
        if((currentData as? TabSnippetType7Data)?.isRightRounded != false) {
            setClipToOutline(false)
            setUpParams(currentData?.tabConfig)
            // Corner radius and border width are dp values converted to px. They fall back to
            // size_40 and dimen_0, and the background color falls back to grey 100.
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                this,
                bgColor = ViewUtils2.resolveColor(
                    context,
                    (currentData as? TabSnippetType7Data)?.tabConfig?.bgColor
                ) ?: resources.getColor(R.color.sushi_grey_100),
                radius = currentData?.tabConfig?.cornerRadius?.dpToPxInt()?.toFloat() ?: resources.getDimension(R.dimen.size_40),
                borderColor = ViewUtils2.resolveColor(
                    context,
                    currentData?.tabConfig?.borderColor
                ) ?: ContextCompat.getColor(context, R.color.color_transparent),
                borderWidth = currentData?.tabConfig?.borderWidth?.dpToPxInt()?: resources.getDimensionPixelOffset(R.dimen.dimen_0)
            )
        } else {
            // This radius is reused for the corner array and the outline so that both match.
            val radius = currentData?.tabConfig?.cornerRadius?.dpToPxInt()?.toFloat()
                ?: resources.getDimension(R.dimen.size_40)
            // Of the four corner pairs, only the first and last get the radius; the middle two are
            // zero.
            ViewUtils2.applyStrokedBackground(
                this,
                backgroundColor = ViewUtils2.resolveColor(
                    context,
                    (currentData as? TabSnippetType7Data)?.tabConfig?.bgColor
                ) ?: resources.getColor(R.color.sushi_grey_100),
                radii = floatArrayOf(
                    radius, radius,
                    0f, 0f,
                    0f, 0f,
                    radius, radius
                ),
                strokeColor = ViewUtils2.resolveColor(context, currentData?.tabConfig?.borderColor)
                    ?: ContextCompat.getColor(context, R.color.color_transparent),
                strokeWidth = currentData?.tabConfig?.borderWidth?.dpToPxInt()
                    ?: resources.getDimensionPixelOffset(R.dimen.dimen_0),
                dashWidth = null,
                dashGap = null
            )
            // In this branch the view spans the parent's full width once it has layout params.
            layoutParams?.let {
                layoutParams = it.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            ViewUtils2.setRightRoundedOutline(this, radius)
        }
        // The indicator's fill and stroke both fall back to red 500, and its corner radius follows
        // the same rule as the strip background.
        setSelectedTabIndicator(ViewUtils2.createRoundedDrawable(
            backgroundColor = ViewUtils2.resolveColor(
                context,
                currentData?.tabConfig?.indicatorColor
            ) ?: context.resources.getColor(R.color.sushi_red_500),
            strokeColor = ViewUtils2.resolveColor(
                context,
                currentData?.tabConfig?.selectedBorderColor
            ) ?: ContextCompat.getColor(context, R.color.sushi_red_500),
            cornerRadius = currentData?.tabConfig?.cornerRadius?.dpToPxInt()?.toFloat()
                ?: context.resources.getDimension(R.dimen.size_40),
            strokeWidth = currentData?.tabConfig?.selectedBorderWidth?.dpToPxInt()
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        ))

        // If several items are flagged, the last one becomes currentSelectedIdx. If none is
        // flagged, the previous index is kept.
        data.items?.forEachIndexed {index, tabSnippetItemDataType7 ->
            if (tabSnippetItemDataType7.isSelected == true) {
                currentSelectedIdx = index
            }

            bindTabItem(index, tabSnippetItemDataType7, data.tabConfig)
        }
        // Runs the selection path explicitly for the initial tab, still subject to the guard in
        // onTabSelected.
        onTabSelected(getTabAt(currentSelectedIdx))
        // Right-flat strips get micro padding with clipToPadding off. All other strips get femto
        // padding and clip to padding.
        if((currentData as? TabSnippetType7Data)?.isRightRounded == false) {
            clipToPadding = false
            ViewUtils2.setPaddingDimens(
                this,
                start = R.dimen.sushi_spacing_micro,
                end = R.dimen.sushi_spacing_micro
            )
        } else {
            ViewUtils2.setPaddingDimens(
                this,
                start = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto
            )
            clipToPadding = true
        }

    }

    /**
     * Does nothing before layout params exist. For example, tabHeight 40 becomes 40dp in px unless
     * wrapHeight is true; with neither set, size_34 is used.
     */
    private fun setUpParams(config: TabConfig?) {
        layoutParams?.apply {
            width = if (config?.isFullWidth == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            height = if (config?.wrapHeight == true) ViewGroup.LayoutParams.WRAP_CONTENT
            else (config?.tabHeight?.dpToPxInt() ?: context.resources.getDimensionPixelOffset(R.dimen.size_34))
            // Setting the same params object again makes the new width and height take effect.
            setLayoutParams(this)
        }
    }
}
