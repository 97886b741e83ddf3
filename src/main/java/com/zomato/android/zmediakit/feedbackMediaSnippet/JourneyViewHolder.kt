/*
 * Draws a vertical journey frame around snippet content: top and bottom lines, an icon container
 * holding an image, an icon or a dot, and a child container for the content. bind first collapses
 * or restores the item based on JourneyVisibleData, then styles the frame from journeyConfig (or
 * hides it when journeyConfig is absent). It next re-anchors the icon container vertically with a
 * ConstraintSet according to iconPosition, and finally applies layout-config margins to the child
 * container. Every view lookup is nullable, so layouts that lack some of these ids still bind, and
 * each step touches only the views it found.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Open so that snippet holders such as FeedbackMediaViewHolder can add their own views on top of
 * the frame.
 */
open class JourneyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val rootView: View = view
    val topLine: View? = view.findViewById(R.id.top_line)
    val bottomLine: View? = view.findViewById(R.id.bottom_line)
    val iconContainer: View? = view.findViewById(R.id.icon_container)
    val leftIcon: ZIconFontTextView? = view.findViewById(R.id.left_icon)
    val journeyLeftImage: ZRoundedImageView? = view.findViewById(R.id.journeyLeftImage)
    val dotIcon: ZIconFontTextView? = view.findViewById(R.id.dot_icon)
    val childContainer: FrameLayout? = view.findViewById(R.id.child_container)
    val startGuideline: Guideline? = view.findViewById(R.id.start_guideline)
    val parentContainer: ConstraintLayout? = view.findViewById(R.id.parent_container)

    fun bind(data: JourneyItemData) {
        (data as? JourneyVisibleData)?.let {
            val isVisible = it.isVisible
            val layoutParams = itemView.layoutParams
            val recyclerLayoutParams = layoutParams as? RecyclerView.LayoutParams
            // A hidden item gets size 0x0 as well as GONE, so the RecyclerView reserves no space
            // for it. A visible item gets WRAP_CONTENT height and MATCH_PARENT width, replacing
            // whatever size it had before.
            if (isVisible) {
                recyclerLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                recyclerLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.visibility = View.VISIBLE
            } else {
                itemView.visibility = View.GONE
                recyclerLayoutParams?.height = 0
                recyclerLayoutParams?.width = 0
            }
            // The params are assigned back so the new size is applied through setLayoutParams,
            // which requests a new layout.
            recyclerLayoutParams?.let { itemView.layoutParams = it }
        }
        val journeyConfig = data.journeyConfig
        if (journeyConfig != null) {
            // Update views with journeyConfig data
            iconContainer?.visibility = View.VISIBLE
            // All three icon views are hidden first; only one source is then filled. The image
            // takes precedence over the config icon, which takes precedence over the dot, and the
            // dot shows only when iconPosition is non-null.
            leftIcon?.visibility = View.GONE
            journeyLeftImage?.visibility = View.GONE
            dotIcon?.visibility = View.GONE

            if (data.journeyLeftImage != null) {
                journeyLeftImage?.let {
                    ViewUtils2.setImageData(it, data.journeyLeftImage, null)
                }
            } else if (data.leftConfigIcon != null) {
                leftIcon?.let {
                    ViewUtils2.setIconData(it, data.leftConfigIcon)
                }
            } else {
                dotIcon?.apply {
                    visibility = if (journeyConfig.iconPosition != null) View.VISIBLE else View.GONE
                }
            }

            // INVISIBLE keeps the line's space when a config is present; the lines become GONE
            // only when journeyConfig is null.
            topLine?.visibility =
                if (journeyConfig.showTopLine == true) View.VISIBLE else View.INVISIBLE
            bottomLine?.visibility =
                if (journeyConfig.showBottomLine == true) View.VISIBLE else View.INVISIBLE

            // If the config color does not resolve, the dot falls back to grey 500 and both lines
            // fall back to grey 300.
            dotIcon?.setTextColor(
                ViewUtils2.getColor(itemView.context, journeyConfig.iconColor) ?: ThemeUtils.getColor(
                    dotIcon.context,
                    R.color.sushi_grey_500
                )
            )
            bottomLine?.setBackgroundColor(
                ViewUtils2.getColor(itemView.context, journeyConfig.lineColor)
                    ?: ThemeUtils.getColor(bottomLine.context, R.color.sushi_grey_300)
            )
            topLine?.setBackgroundColor(
                ViewUtils2.getColor(itemView.context, journeyConfig.lineColor)
                    ?: ThemeUtils.getColor(topLine.context, R.color.sushi_grey_300)
            )
            // With a config, the guideline starts at size_8 and the content child gets a
            // base-spacing start margin. Without one, both use femto spacing, so the content sits
            // near the edge.
            startGuideline?.setGuidelineBegin(
                rootView.resources.getDimensionPixelOffset(R.dimen.size_8)
            )

            // This targets only the first child of the container, which is the inflated snippet
            // layout when the container started empty.
            childContainer?.getChildAt(0)?.let {
                ViewUtils2.updateMargins(
                    it,
                    start = rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                )
            }
        } else {
            // Hide icon container and lines when journeyConfig is null
            iconContainer?.visibility = View.GONE

            bottomLine?.visibility = View.GONE
            topLine?.visibility = View.GONE

            // Update guideline and child margin.
            startGuideline?.setGuidelineBegin(
                rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )

            childContainer?.getChildAt(0)?.let {
                ViewUtils2.updateMargins(
                    it,
                    start = rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
            }
        }
        // Matches the exact strings "top" and "bottom"; any other value, including a null config,
        // takes the centered branch. Each branch clones the current constraints, so constraints
        // from an earlier bind carry over. For example, a "top" bind clears BOTTOM, and a later
        // centered bind connects both ends again.
        when (journeyConfig?.iconPosition) {
            "top" -> {
                val set = ConstraintSet()
                set.clone(parentContainer)

                // Align the icon_container top with the child_container top
                set.clear(R.id.icon_container, ConstraintSet.BOTTOM)
                // Once BOTTOM is cleared, the icon container hangs from the child's top edge. The
                // left icon then gets zero top padding, and the dot gets micro padding above and
                // below.
                set.connect(R.id.icon_container, ConstraintSet.TOP, R.id.child_container, ConstraintSet.TOP, 0)

                set.applyTo(parentContainer)
                // Reset padding
                leftIcon?.let {
                    it.setPadding(
                        it.paddingLeft, it.context.resources.getDimensionPixelSize(R.dimen.dimen_0),
                        it.paddingRight, it.paddingBottom
                    )
                }
                dotIcon?.let {
                    it.setPadding(
                        it.paddingLeft,
                        it.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro),
                        it.paddingRight,
                        it.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                    )
                }
            }

            "bottom" -> {
                val set = ConstraintSet()
                set.clone(parentContainer)

                set.clear(R.id.icon_container, ConstraintSet.TOP)
                // Mirrors the "top" case: TOP is cleared, so the icon container sits on the
                // child's bottom edge.
                set.connect(R.id.icon_container, ConstraintSet.BOTTOM, R.id.child_container, ConstraintSet.BOTTOM, 0)

                set.applyTo(parentContainer)
                resetIconPadding()
            }

            else -> {
                // Default state (center alignment)
                val set = ConstraintSet()
                set.clone(parentContainer)
                set.connect(R.id.icon_container, ConstraintSet.TOP, R.id.child_container, ConstraintSet.TOP, 0)
                // Connecting both ends centers the icon container vertically on the child
                // container.
                set.connect(R.id.icon_container, ConstraintSet.BOTTOM, R.id.child_container, ConstraintSet.BOTTOM, 0)

                set.applyTo(parentContainer)
                // Reset paddings to default
                resetIconPadding()
            }
        }

        (data as? LayoutConfigProvider)?.layoutConfigData?.let {
            // These margins apply to the child container itself, not to its first child, so they
            // stack with the start margin set earlier rather than replacing it.
            childContainer?.let { childContainer ->
                ViewUtils2.setMargins(
                    childContainer,
                    start = it.marginStart,
                    top = it.marginTop,
                    end = it.marginEnd,
                    bottom = it.marginBottom
                )
            }
        }

    }

    /**
     * Restores the defaults used by the bottom and centered positions: the left icon gets
     * sushi_spacing_between_large as top padding, and the dot gets zero top and bottom padding.
     * Left, right and (for the icon) bottom padding stay as they were.
     */
    fun resetIconPadding() {
        leftIcon?.let {
            it.setPadding(
                it.paddingLeft,
                it.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_between_large),
                it.paddingRight,
                it.paddingBottom
            )
        }
        dotIcon?.let {
            it.setPadding(
                it.paddingLeft,
                it.context.resources.getDimensionPixelSize(R.dimen.dimen_0),
                it.paddingRight,
                it.context.resources.getDimensionPixelSize(R.dimen.dimen_0)
            )
        }
    }
}
