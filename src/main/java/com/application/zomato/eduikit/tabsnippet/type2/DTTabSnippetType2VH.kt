/*
 * Renders a horizontal tab bar from DTTabSnippetDataType2 and shrinks its tabs as a collapsing
 * header reports progress. Each tab is a custom view with a title, a static image or Lottie, a
 * rounded indicator and a divider. setData rebuilds every tab using the stored animationProgress.
 * TabLayout selection events then run styleTab, which flips the model's isSelected flag, animates
 * the indicator and swaps the title style and image, and only after that run tracking and the
 * TabSnippetCallbacks. setCollapseProgress writes progress into the same data object and
 * re-applies scale, alpha and offsets, so the data is mutable state shared by binding, selection
 * and collapse.
 */
package com.application.zomato.eduikit.tabsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.collapsingtoolbar.CollapseProgressListener
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetDataType2.DTTabSnippetItemType2
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.eduikit.utils.loadImage
import com.application.zomato.eduikit.utils.playAnimation
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData

class DTTabSnippetType2VH @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.tabStyle
) : TabLayout(context, attrs, defStyle), DataBindable<DTTabSnippetDataType2>, CollapseProgressListener {

    /**
     * Internal so the companion's styleTab can read it; its isSelected, alreadyPerformedHaptic and
     * animationProgress fields are written back during selection and collapse.
     */
    internal var data: DTTabSnippetDataType2? = null
    private var interaction: TabSnippetCallbacks? = null
    /**
     * Height fixed in the last onMeasure pass, read by convertToPixels; it stays 0 until the first
     * measure.
     */
    private var measuredHeight = 0
    internal val syncInvoker = SyncConditionalInvoker()
    /**
     * smallSize and largeSize are the end points between which updateIndicator interpolates the
     * corner radii.
     */
    private val smallSize = getDimensionOffset(R.dimen.dimen_12)
    private val largeSize = getDimensionOffset(R.dimen.size_24)

    init {
        // Default indicator, ripple and background are cleared because each custom tab draws its
        // own indicator view.
        setSelectedTabIndicator(null)
        tabRippleColor = null
        tabMode = MODE_FIXED
        background = null
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab ?: return
                // getOrNull yields null for a position with no model item; tracking and selectTab
                // still run, with a null argument.
                val dtTabSnippetItemType2 = data?.tabs?.getOrNull(tab.position)
                // Styling runs first, so isSelected on the model is already updated when tracking
                // and the callback read the item.
                styleTab(this@DTTabSnippetType2VH, tab, true)
                // addTab in setData runs inside invokeSync on this same invoker, and a selected
                // addTab raises onTabSelected, so the callbacks here go through
                // invokeConditionally.
                syncInvoker.invokeConditionally {
                    if (atomicProvider != null) {
                        UIKitDataTrackerProviderImpl.trackViewWithDefaults(dtTabSnippetItemType2)
                    }
                    interaction?.selectTab(dtTabSnippetItemType2)
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                tab ?: return
                styleTab(this@DTTabSnippetType2VH, tab, false)
            }

            override fun onTabReselected(tab: Tab?) {
                tab ?: return
                // Tapping the current tab again asks the host to reset instead of selecting.
                syncInvoker.invokeConditionally { interaction?.reset() }
            }
        })
    }

    fun setInteraction(interaction: TabSnippetCallbacks?) {
        this.interaction = interaction
    }

    // The home list hands its tabs over under this name.
    fun setTabs(data: DTTabSnippetDataType2?) = setData(data)

    override fun setData(data: DTTabSnippetDataType2?) {
        // Old tabs are dropped before the new list is bound, so calling setData twice never
        // duplicates tabs.
        removeAllTabs()

        this.data = data
        // Fixed mode is used when either the data or its mode is null.
        val mode = data?.mode ?: MODE_FIXED
        tabMode = mode

        data?.tabs?.forEach { item ->
            val customTab = LayoutInflater.from(context).inflate(R.layout.dt_tab_snippet_item_type_2, null, false)

            val titleView = customTab.findViewById<ZTextView>(R.id.title)
            val imageView = customTab.findViewById<ZRoundedImageView>(R.id.image)
            val indicator = customTab.findViewById<View>(R.id.indicator)
            val divider = customTab.findViewById<View>(R.id.divider)

            titleView.setTextData(item?.titleData)

            // bind image
            val imageData = if (item?.isSelected == true) {
                // The image follows the item's own isSelected flag, so the selected tab shows
                // selectedConfig imageData from the first bind.
                item.selectedConfig?.imageData
            } else {
                item?.unselectedConfig?.imageData
            }
            loadImage(
                imageView, imageData, 0f,
                context.resources.getDimensionPixelOffset(R.dimen.size28),
                context.resources.getDimensionPixelOffset(R.dimen.size28)
            )

            // bind other data
            if (item?.isSelected == true) {
                // Type 33 with white text marks the selected title, and type 23 with grey marks
                // the others, matching styleTab.
                titleView.setTextViewType(33)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.sushi_white))
                // The indicator is coloured only for the selected item; unselected items get no
                // indicator background.
                val progress = data?.animationProgress ?: 0.0f
                updateIndicator(progress, indicator, item)
            } else {
                titleView.setTextViewType(23)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_200))
                indicator.background = null
            }

            // bind animation progress specific data (indicator scales)
            val progress = data?.animationProgress ?: 0f
            imageView.scaleX = (1f - progress)
            imageView.scaleY = (1f - progress)
            imageView.alpha = (1f - progress)
            divider.scaleY = (1f - progress).coerceAtLeast(0.5f)
            // The title is lifted by up to dimen_17 here, while setAnimationProgress lifts it by
            // dimen_16.
            titleView.translationY = -getDimensionOffset(R.dimen.dimen_17).toFloat() * progress
            indicator.scaleY = 1f / (progress + 1f)

            // scrollable
            if (tabMode == MODE_SCROLLABLE) {
                // In scrollable mode a width is set only when tabWidth is present; otherwise the
                // inflated view's params are left untouched.
                item?.tabWidth?.let { customTab.layoutParams = FrameLayout.LayoutParams(it, FrameLayout.LayoutParams.WRAP_CONTENT) }
            }
            // fixed
            else {
                // In fixed mode the custom view fills the tab's width.
                customTab.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            }

            val tab = newTab()
            tab.setCustomView(customTab)
            syncInvoker.invokeSync {
                // Appends at the end, and selects immediately when the item is flagged selected,
                // which fires onTabSelected and styleTab.
                addTab(tab, tabCount, item?.isSelected ?: false)
            }

            if (atomicProvider != null) {
                // An event is tracked for every bound item when atomicProvider is set.
                UIKitDataTrackerProviderImpl.trackTapWithDefaults(item)
            }

            // Runs after each added tab; tabs not yet added give null from getTabAt and are
            // skipped, so the last pass sets every divider.
            setDividerVisibility(selectedTabPosition)
        }
    }

    /**
     * A divider is hidden on the selected tab, on the tab just before it and on the last tab. With
     * four tabs and position 1 selected, only tab 2 shows its divider; with position -1 (none),
     * all tabs but the last show it.
     */
    private fun setDividerVisibility(selectedTabPosition: Int) {
        for (i in 0 until (data?.tabs?.size ?: 0)) {
            if (i != selectedTabPosition && i != selectedTabPosition - 1 && i != data?.tabs?.size?.minus(1)) {
                getTabAt(i)?.customView?.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
            }
            else {
                getTabAt(i)?.customView?.findViewById<View>(R.id.divider)?.visibility = View.GONE
            }
        }
    }

    /**
     * Corner radii grow with progress: the larger one goes from smallSize at 0 to 2×largeSize at
     * 1, and the top one from smallSize to largeSize. At 0.5 they are largeSize + smallSize/2 and
     * (largeSize + smallSize)/2.
     */
    fun updateIndicator(progress: Float, indicator: View, item: DTTabSnippetItemType2?) {
        val maxCornerRadius = (largeSize * 2 - smallSize) * progress + smallSize
        val topCornerRadius = (largeSize - smallSize) * progress + smallSize
        // Falls back to sushi_purple_700 when bgColor is missing or resolveColor returns null.
        val color = resolveColor(context, item?.selectedConfig?.bgColor) ?: context.resources.getColor(R.color.sushi_purple_700)
        // Unselected items are left untouched, so an earlier background stays until something else
        // clears it.
        if (item?.isSelected == true) {
            indicator.setRoundedBackground(
                color,
                floatArrayOf(
                    topCornerRadius, maxCornerRadius, topCornerRadius, maxCornerRadius,
                    topCornerRadius, maxCornerRadius, topCornerRadius, maxCornerRadius
                )
            )
        }
    }

    // shows the lottie when the image data carries an animation url, else the static image
    fun bindImage(lottieView: ZLottieAnimationView, imageView: ZRoundedImageView, imageData: ImageData?) {
        var animationData = imageData?.animationData
        val url = imageData?.animationData?.url
        // A null or blank url discards the animation data, so the static image path is taken.
        if (url == null || url.isBlank()) {
            animationData = null
        }
        // Exactly one of the Lottie and the image is visible after each call.
        if (animationData != null) {
            lottieView.setAnimationData(animationData)
            lottieView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
        } else {
            loadImage(
                imageView, imageData, 0f,
                context.resources.getDimensionPixelOffset(R.dimen.size_28),
                context.resources.getDimensionPixelOffset(R.dimen.size_28)
            )
            imageView.visibility = View.VISIBLE
            lottieView.visibility = View.GONE
        }
    }

    /**
     * Takes the share of the measured height lost to a 1/(s+1) scale, e.g. a height of 100 and
     * scaleFactor 1 give 100 × 0.5 = 50, and scaleFactor 0 gives 0.
     */
    override fun convertToPixels(scaleFactor: Float): Int {
        return (measuredHeight * (1.0f - (1.0f / (scaleFactor + 1.0f)))).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each direct child is measured with an unspecified height and the tallest one, plus
        // vertical padding, becomes an exact height for super.
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            getChildAt(i)?.let { child ->
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                maxChildHeight = maxOf(maxChildHeight, child.measuredHeight)
            }
        }
        val finalHeight = maxChildHeight + paddingTop + paddingBottom
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY))
        // Recorded after super.onMeasure, so convertToPixels uses the height this pass settled on.
        measuredHeight = finalHeight
    }

    override fun setCollapseProgress(progress: Float) {
        setAnimationProgress(progress)
    }

    fun setAnimationProgress(progress: Float) {
        // NaN is ignored so it never reaches the view scales or the stored progress.
        if (progress.isNaN()) return
        // Storing progress lets a later setData or styleTab reuse it; with null data only the
        // views are updated.
        data?.animationProgress = progress
        repeat(tabCount) { index ->
            getTabAt(index)?.customView?.let { tabView ->
                val imageView = tabView.findViewById<View>(R.id.image)
                val lottieView = tabView.findViewById<View>(R.id.lottie)
                val divider = tabView.findViewById<View>(R.id.divider)
                val title = tabView.findViewById<TextView>(R.id.title)
                val indicator = tabView.findViewById<View>(R.id.indicator)
                val item = data?.tabs?.getOrNull(index)

                imageView.scaleX = (1f - progress)
                imageView.scaleY = (1f - progress)
                imageView.alpha = (1f - progress)

                lottieView.scaleX = (1f - progress)
                lottieView.scaleY = (1f - progress)
                lottieView.alpha = (1f - progress)

                divider.scaleY = (1f - progress).coerceAtLeast(0.5f)
                title.translationY = -getDimensionOffset(R.dimen.dimen_16).toFloat() * progress

                // The indicator shrinks vertically to half at full collapse, and its corner radii
                // are recomputed for the same progress.
                indicator.scaleY = 1f / (progress + 1f)
                updateIndicator(progress, indicator, item)
            }
        }
    }

    companion object {
        /**
         * Kept static with the view passed in; it updates the model flag, divider visibility,
         * indicator animation, title style and image for one tab.
         */
        fun styleTab(vh: DTTabSnippetType2VH, tab: TabLayout.Tab, isSelected: Boolean) {
            val dtTabSnippetItemType2 = vh.data?.tabs?.getOrNull(tab.position)

            dtTabSnippetItemType2?.isSelected = isSelected

            // The tab's custom view must be a ConstraintLayout, or this cast throws.
            val customTab = tab.customView as ConstraintLayout

            // removing padding
            tab.customView?.setPadding(0, 0, 0, 0)

            // view refs
            val imageView = customTab.findViewById<ZRoundedImageView>(R.id.image)
            val lottieView = customTab.findViewById<ZLottieAnimationView>(R.id.lottie)
            val indicator = customTab.findViewById<View>(R.id.indicator)
            val title = customTab.findViewById<ZTextView>(R.id.title)

            // TabLayout sends the unselected event before the selected one, so the divider layout
            // ends up based on the newly selected position.
            vh.setDividerVisibility(tab.position)

            val indicatorMinScale = 0.8f
            val progress = vh.data?.animationProgress ?: 0f
            // parentScale is the same 1/(p+1) collapse factor used for the indicator in
            // setAnimationProgress.
            val parentScale = 1f / (progress + 1f)

            if (isSelected) {

                // selection animation
                title.setTextViewType(33)
                val progress = vh.data?.animationProgress ?: 0f
                vh.updateIndicator(progress, indicator, dtTabSnippetItemType2)
                indicator.scaleY = indicatorMinScale
                indicator.scaleX = (indicatorMinScale * parentScale)
                // The indicator starts hidden and scaled down, then fades in through the animation
                // below.
                indicator.setAlpha(0f)
                // Perform haptic feedback only once
                if(dtTabSnippetItemType2?.alreadyPerformedHaptic == false) {
                    // Fires only while the flag is false; the deselect branch resets it, so each
                    // new selection can vibrate once.
                    customTab.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    dtTabSnippetItemType2?.alreadyPerformedHaptic = true
                }

                // Define the custom interpolator for the cubic-bezier(0.42, 0, 0.58, 1)
                val cubicBezierInterpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
                // Scale goes from 0.8 to 1 and alpha from 0 to 1, with scaleY times the collapse
                // factor read on each frame. With animation progress 0.5 and collapse 1, scale is
                // 0.9 and scaleY 0.45.
                playAnimation(
                    duration = 300,
                    animationUpdateListener = { progress ->
                        val scaleFactor = 1f / ((vh.data?.animationProgress ?: 0f) + 1f)
                        // linear increase from [0.8,1]
                        val scale = (1f - indicatorMinScale) * progress + indicatorMinScale
                        indicator.scaleX = scale
                        indicator.scaleY = (scale * scaleFactor)
                        indicator.setAlpha(progress)
                    },
                    interpolator = cubicBezierInterpolator
                )
                // The selected title style and image are applied at once, without waiting for the
                // animation.
                title.setTextColor(ContextCompat.getColor(vh.context, R.color.sushi_white))
                vh.bindImage(lottieView, imageView, dtTabSnippetItemType2?.selectedConfig?.imageData)
            } else {

                // deselection animation
                // Define the custom interpolator for the cubic-bezier(0.42, 0, 0.58, 1)
                val cubicBezierInterpolator = PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
                // Mirror of the select animation: scale goes from 1 to 0.8 and alpha from 1 to 0,
                // which hides the indicator without clearing its background.
                playAnimation(
                    duration = 300,
                    animationUpdateListener = { progress ->
                        val scaleFactor = 1f / ((vh.data?.animationProgress ?: 0f) + 1f)
                        // linear decrease from [1,0.8]
                        val scale = (1f - indicatorMinScale) * (1 - progress) + indicatorMinScale
                        val opacity = 1 - progress
                        indicator.scaleX = scale
                        indicator.scaleY = (scale * scaleFactor)
                        indicator.setAlpha(opacity)
                    },
                    interpolator = cubicBezierInterpolator
                )
                // reset haptic
                dtTabSnippetItemType2?.alreadyPerformedHaptic = false

                // The unselected title style and image are restored at once, while the indicator
                // is still fading out.
                title.setTextViewType(23)
                title.setTextColor(ContextCompat.getColor(vh.context, R.color.sushi_grey_200))
                vh.bindImage(lottieView, imageView, dtTabSnippetItemType2?.unselectedConfig?.imageData)
            }
        }
    }
}
