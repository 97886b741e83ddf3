/*
 * Wraps a PillView in a FrameLayout and, when a filter pill is chosen, plays a selection animation
 * on it. setData binds the data to the inner PillView, installs a PillClickListener whose fallback
 * calls animateSelection, and decides whether the button shows. animateSelection restyles the
 * container with selected colours and measures the button text to size the animation. It then
 * starts a width shrink and a margin shrink together. PillCollapseListener starts the expand pair
 * when the shrink ends, and PillExpandListener reports the pill and restores clickability when the
 * expand ends.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.data.AnimatingPillData
import com.zomato.android.zcommons.filters.utils.PillClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

class AnimatingPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: PillView.PillClickListener? = null,
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer, DataBindable<AnimatingPillData> {

    /**
     * The three fields below alias children of this inner view and are read once, at construction.
     */
    val pillView = PillView(context, attrs, defStyleAttr, interaction)

    val zPillButton: ZButton? = pillView.zPillButton

    val pillImage: ZRoundedImageView? = pillView.pillImage

    val pillButtonContainer: LinearLayout? = pillView.pillButtonContainer

    /**
     * These four are set by animateSelection and read by the two animator listeners and
     * onDetachFromWindow; they stay null until the first selection animation.
     */
    var shrinkAnimator: ValueAnimator? = null
    var marginExpandAnimator: ValueAnimator? = null
    var marginShrinkAnimator: ValueAnimator? = null
    var expandAnimator: ValueAnimator? = null
    private var pillData: AnimatingPillData? = null
    /**
     * Set only when the bound data is a FilterItem; animateSelection reads its font for text
     * measurement.
     */
    private var filterItem: FilterObject.FilterItem? = null

    init {
        addView(pillView)
    }

    override fun onAttachToWindow() {
    }

    /**
     * Cancelling shrinkAnimator ends it, which can start the expand pair through
     * PillCollapseListener, so the expand animators are cancelled after it.
     */
    override fun onDetachFromWindow() {
        shrinkAnimator?.cancel()
        marginShrinkAnimator?.cancel()
        marginExpandAnimator?.cancel()
        expandAnimator?.cancel()
    }

    /**
     * Uses the data's cornerRadius in dp when the data is GridItemData with a radius, so 12 dp
     * becomes dpToPxInt(12); otherwise it falls back to the size_8 dimension in pixels.
     */
    private fun getDefaultCornerRadius(): Int {
        val gridItemData = pillData?.data as? GridItemData
        val cornerRadius = gridItemData?.cornerRadius
        return if (cornerRadius != null) {
            ViewUtils2.dpToPxInt(cornerRadius)
        } else {
            ViewUtils2.getDimenPixelOffset(R.dimen.size_8, context)
        }
    }

    private fun setPillClickData(clickListener: OnClickListener) {
        pillButtonContainer?.setOnClickListener(clickListener)
        zPillButton?.setOnClickListener(clickListener)
    }

    /**
     * Null data is ignored, which leaves the previous binding in place.
     */
    override fun setData(data: AnimatingPillData?) {
        if (data == null) return
        pillData = data
        pillView.setData(data)
        // Only FilterItem data gets a new click listener; other data leaves any listener from an
        // earlier binding on the views.
        if (data.data is FilterObject.FilterItem) {
            filterItem = data.data
            data.data?.let { filterItem ->
                val clickListener = PillClickListener(
                    { buttonClicked ->
                        if (buttonClicked) {
                            zPillButton?.isHapticFeedbackEnabled = true
                            zPillButton?.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                        }
                    },
                    filterItem,
                    interaction,
                    fallbackCallback = {
                        if (it) {
                            // The fallback animates only when it receives true.
                            animateSelection(
                                this@AnimatingPillView, filterItem
                            )
                        }
                    },
                )
                setPillClickData(clickListener)
            }
        }
         // The button shows if it has non-blank text and the pill is not set to animate, or if it
         // has an icon; the image then gets macro/femto offsets. Otherwise the button is GONE and
         // the image gets base/macro offsets.
         if ((zPillButton?.text != null && zPillButton?.text?.isNotBlank() == true
                         && pillData?.shouldAnimate != true) || zPillButton?.getIcon() != null) {
            zPillButton?.visibility = VISIBLE
            ViewUtils2.applyDimenOffsets(pillImage,
                    R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto)
        } else {
            zPillButton?.visibility = GONE
            ViewUtils2.applyDimenOffsets(pillImage,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_macro)
        }
    }
    /**
     * With ascending true, the value runs from width down to 0 after an 800 ms delay; with false,
     * it runs from 0 up to width at once. Both take 300 ms.
     */
    fun createWidthAnimator(width: Float, ascending: Boolean): ValueAnimator {
        return ValueAnimator.ofFloat(
            if (ascending) width else 0f,
            if (ascending) 0f else width
        ).apply {
            addUpdateListener(WidthUpdateListener(this@AnimatingPillView, width))
            duration = 300
            if (ascending) {
                startDelay = 800
            }
        }
    }
    /**
     * Ascending runs from 0 up to margin after an 800 ms delay, and descending runs from margin
     * down to 0 at once, both over 300 ms, matching createWidthAnimator so paired animators stay
     * in step.
     */
    fun createMarginAnimator(margin: Int, ascending: Boolean): ValueAnimator {
        return ValueAnimator.ofInt(
            if (ascending) 0 else margin,
            if (ascending) margin else 0
        ).apply {
            addUpdateListener(MarginUpdateListener(this@AnimatingPillView))
            duration = 300
            if (ascending) {
                startDelay = 800
            }
        }
    }
    companion object {
        const val defaultIndex = 0
        /**
         * Callers only start the shrink pair here; the expand phase is chained by
         * PillCollapseListener.
         */
        fun animateSelection(animatingPillView: AnimatingPillView, filterItem: FilterObject.FilterItem) {
            animatingPillView.pillButtonContainer?.apply {
                // Each selected colour comes from the item's colorConfig and falls back to a theme
                // colour when getColor3 yields null.
                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    this,
                    ViewUtils2.getColor3(
                        animatingPillView.context,
                        filterItem.colorConfig?.selectedBgColor
                    ) ?: ResourceUtils.getThemeColor(R.attr.themeColor050),
                    animatingPillView.getDefaultCornerRadius().toFloat(),
                    ViewUtils2.getColor3(
                        animatingPillView.context,
                        filterItem.colorConfig?.selectedBorderColor
                    ) ?: ResourceUtils.getThemeColor(R.attr.themeColor500),
                    getDimensionOffset(R.dimen.dimen_point_seven)
                )
            }
            // setData may have hidden the button for animating pills, so it is shown before
            // measuring and animating.
            animatingPillView.zPillButton?.visibility = View.VISIBLE
            val fontData = animatingPillView.filterItem?.textData?.font
            // Reads the font of the bound filterItem field, not of the parameter; without one, 12
            // is used.
            val textSize = fontData?.let { ViewUtils2.buildTextSize(it) } ?: 12
            val text = animatingPillView.zPillButton?.text.toString()
            // Measure the button text as it would be drawn at the pill's font size
            val rect = Rect()
            val paint = Paint()
            // context here is the imported top-level one, since the companion has no view context.
            paint.textSize = DimenUtils.getTextSizeInPx(ZTextView.Companion, textSize, context.resources)
            paint.typeface = StaticTextViewUtils.getTypeface(textSize, context)
            paint.style = Paint.Style.FILL
            paint.getTextBounds(text, 0, text.length, rect)
            val fontMetrics = paint.fontMetrics
            val newTextSize = Size(rect.width(), (fontMetrics.descent - fontMetrics.ascent).toInt())
            // The animated width is the text width plus base spacing on each side. For example, 60
            // px of text with 8 px spacing gives 76.
            val radius = newTextSize.width.toFloat() + animatingPillView.resources.getDimension(R.dimen.sushi_spacing_base) * 2
            animatingPillView.shrinkAnimator = animatingPillView.createWidthAnimator(
                width = radius,
                ascending = false
            )
            // Both margins read the image's current marginEnd (0 without margin params), so the
            // expand returns the margin to the value the shrink started from.
            val shrinkMargin: Int
            val expandMargin: Int
            (animatingPillView.pillImage?.layoutParams as? ViewGroup.MarginLayoutParams).let {
                shrinkMargin = it?.marginEnd ?: 0
            }
            animatingPillView.marginShrinkAnimator = animatingPillView.createMarginAnimator(
                margin = shrinkMargin,
                ascending = false
            )
            (animatingPillView.pillImage?.layoutParams as? ViewGroup.MarginLayoutParams).let {
                expandMargin = it?.marginEnd ?: 0
            }
            animatingPillView.marginExpandAnimator = animatingPillView.createMarginAnimator(
                margin = expandMargin,
                ascending = true
            )
            animatingPillView.expandAnimator = animatingPillView.createWidthAnimator(
                width = radius,
                ascending = true
            )
            // The listeners are attached only after all four animators exist, because they start
            // or read the expand animators through the view's fields.
            PillCollapseListener(animatingPillView).let {
                animatingPillView.shrinkAnimator?.addListener(it)
            }
            PillExpandListener(animatingPillView, filterItem).let {
                animatingPillView.expandAnimator?.addListener(it)
            }
            animatingPillView.shrinkAnimator?.start()
            animatingPillView.marginShrinkAnimator?.start()
        }
    }
}
