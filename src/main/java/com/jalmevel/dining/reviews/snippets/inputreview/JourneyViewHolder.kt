/*
 * Binds the journey decoration around a feedback snippet: a left icon column with connecting
 * lines, next to the child container that holds the snippet. bindJourney first collapses or
 * restores the whole item for FeedbackReviewItem data. It then either shows the icon column from
 * journeyConfig or hides it and tightens spacing, and positions the icon by iconPosition with a
 * ConstraintSet. Last, it applies margins from LayoutConfigProvider data. Icon constraints and
 * padding are set in each iconPosition case, so a recycled holder does not keep its previous
 * item's alignment.
 */
package com.jalmevel.dining.reviews.snippets.inputreview

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyItemData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feedback.data.FeedbackReviewItem
import com.zomato.sushilib.utils.theme.resolveThemeColor
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.updateMargins

/**
 * Open so subclasses can reuse bindJourney. The line views are public so renderers can set their
 * visibility again.
 */
open class JourneyViewHolder(protected val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val topLine: View? = rootView.findViewById(R.id.top_line)
    val bottomLine: View? = rootView.findViewById(R.id.bottom_line)
    private val iconContainer: View? = rootView.findViewById(R.id.icon_container)
    private val leftIcon: ZIconFontTextView? = rootView.findViewById(R.id.left_icon)
    private val journeyLeftImage: ZRoundedImageView? = rootView.findViewById(R.id.journeyLeftImage)
    private val dotIcon: ZIconFontTextView? = rootView.findViewById(R.id.dot_icon)
    private val childContainer: FrameLayout? = rootView.findViewById(R.id.child_container)
    private val startGuideline: Guideline? = rootView.findViewById(R.id.start_guideline)
    private val parentContainer: ConstraintLayout? = rootView.findViewById(R.id.parent_container)


    fun bindJourney(data: JourneyItemData) {
        // Only FeedbackReviewItem data carries isVisible. Other journey items keep their current
        // size and visibility.
        val item = data as? FeedbackReviewItem
        if (item != null) {
            val itemVisibility = item.isVisible
            itemView.apply {
                val params: RecyclerView.LayoutParams? = layoutParams as? RecyclerView.LayoutParams
                // A hidden item is both GONE and sized 0x0 so it takes no space in the list. A
                // visible item gets full width and wrapped height back.
                if (itemVisibility) {
                    params?.apply {
                        height = RecyclerView.LayoutParams.WRAP_CONTENT
                        width = RecyclerView.LayoutParams.MATCH_PARENT
                    }
                    isVisible = true
                } else {
                    isVisible = false
                    params?.apply {
                        height = 0
                        width = 0
                    }
                }
                // Reassigning layoutParams makes the view request a new layout. If itemView has no
                // RecyclerView params, nothing is reassigned.
                if (params != null) {
                    layoutParams = params
                }
            }
        }
        // Inside apply, showTopLine, iconColor and lineColor are journeyConfig's own fields. All
        // three icon views are hidden first, and then at most one source is bound, in this order:
        // left image, then config icon, then dot.
        data.journeyConfig?.apply {
            iconContainer?.visibility = View.VISIBLE
            leftIcon?.visibility = View.GONE
            journeyLeftImage?.visibility = View.GONE
            dotIcon?.visibility = View.GONE
            if (data.journeyLeftImage != null) {
                journeyLeftImage?.bindImageData(data.journeyLeftImage, null)
            } else if (data.leftConfigIcon != null) {
                leftIcon?.bindIconData(data.leftConfigIcon)
            } else {
                dotIcon?.apply {
                    // The dot appears only when an iconPosition is given.
                    visibility = if (data.journeyConfig?.iconPosition != null) View.VISIBLE else View.GONE
                }
            }
            topLine?.visibility = if (showTopLine == true) View.VISIBLE else View.INVISIBLE
            bottomLine?.visibility = if (showBottomLine == true) View.VISIBLE else View.INVISIBLE
            // Colors come from the config and fall back to theme greys when it gives none.
            dotIcon?.let { it.setTextColor(itemView.context.getColorFromData(iconColor) ?: it.context.resolveThemeColor(R.color.sushi_grey_500)) }
            bottomLine?.let { it.setBackgroundColor(itemView.context.getColorFromData(lineColor) ?: it.context.resolveThemeColor(R.color.sushi_grey_300)) }
            topLine?.let { it.setBackgroundColor(itemView.context.getColorFromData(lineColor) ?: it.context.resolveThemeColor(R.color.sushi_grey_300)) }
            // With a config, the guideline and the child's margin use wider spacing to leave room
            // for the icon column. The no-config branch shrinks both to femto spacing.
            startGuideline?.setGuidelineBegin(rootView.resources.getDimensionPixelOffset(R.dimen.size_8))
            childContainer?.getChildAt(0)?.updateMargins(rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
        } ?: run {
            iconContainer?.visibility = View.GONE
            bottomLine?.visibility = View.GONE
            topLine?.visibility = View.GONE
            startGuideline?.setGuidelineBegin(rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
            childContainer?.getChildAt(0)?.updateMargins(rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
        }
        // Each case clones the current constraints and rewires icon_container against
        // child_container. A null or unknown position connects both ends, which centers the icon
        // vertically.
        when (data.journeyConfig?.iconPosition) {
            "top" -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(parentContainer)
                // Clearing BOTTOM undoes a centered binding left by an earlier item, so the icon
                // stays pinned to the top.
                constraintSet.clear(R.id.icon_container, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.icon_container, ConstraintSet.TOP, R.id.child_container, ConstraintSet.TOP, 0)
                constraintSet.applyTo(parentContainer)
                // Top alignment removes leftIcon's top padding and gives the dot small vertical
                // padding. The other positions restore these through resetIconPadding.
                leftIcon?.let {
                    it.setPadding(it.paddingLeft, ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0), it.paddingRight, it.paddingBottom)
                }
                dotIcon?.let {
                    it.setPadding(it.paddingLeft, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro), it.paddingRight, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
                }
            }
            "bottom" -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(parentContainer)
                constraintSet.clear(R.id.icon_container, ConstraintSet.TOP)
                constraintSet.connect(R.id.icon_container, ConstraintSet.BOTTOM, R.id.child_container, ConstraintSet.BOTTOM, 0)
                constraintSet.applyTo(parentContainer)
                resetIconPadding()
            }
            else -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(parentContainer)
                constraintSet.connect(R.id.icon_container, ConstraintSet.TOP, R.id.child_container, ConstraintSet.TOP, 0)
                constraintSet.connect(R.id.icon_container, ConstraintSet.BOTTOM, R.id.child_container, ConstraintSet.BOTTOM, 0)
                constraintSet.applyTo(parentContainer)
                resetIconPadding()
            }
        }
        // Margins change only when the data implements LayoutConfigProvider and has a config.
        // Otherwise the child container keeps the margins it already had.
        if (data is LayoutConfigProvider) {
            val layoutConfigData = data.layoutConfigData
            layoutConfigData?.let { config ->
                childContainer?.apply {
                    setMargins(config.marginStart, config.marginTop, config.marginEnd, config.marginBottom)
                }
            }
        }
    }

    /**
     * Restores the padding used for bottom and centered icons: a large top inset for leftIcon and
     * no vertical padding for the dot.
     */
    fun resetIconPadding() {
        leftIcon?.apply {
            setPadding(
                paddingLeft,
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_between_large),
                paddingRight,
                paddingBottom
            )
        }
        dotIcon?.apply {
            setPadding(
                paddingLeft,
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0),
                paddingRight,
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
            )
        }
    }
}
