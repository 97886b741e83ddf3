/*
 * Base view for a filter chip that styles itself from a FilterDataType4 item. Callers assign the
 * view fields and currentData, then call the setup methods; every method tolerates null views and
 * null data. A click flips currentData's isApplied flag, setUiBasedOnState repaints the
 * background, border and cross icon for the disabled, selected or default state, and then the
 * interaction is told. Sizes and colors come from the data where it gives them, and otherwise from
 * tokens and dimensions resolved once when the view is built. FilterShimmerHelper draws the
 * loading placeholder.
 */
package com.zomato.ui.lib.organisms.snippets.filters

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.filters.FilterShimmerHelper
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ShimmerChildView
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterDataType4
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterType4View.FilterInteraction

/**
 * interaction receives onFilterSnippetItemClicked after each click has already been applied to
 * currentData and the view repainted.
 */
abstract class AbstractFilterSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    open val interaction: FilterInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ---------------------------------------------------------------------------
    // View references
    // ---------------------------------------------------------------------------
    var image: ZRoundedImageView? = null
    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var topRightIcon: StaticIconView? = null  // cross icon in the top-right corner
    var shimmerView: ShimmerView? = null
    var shimmerChildView: ShimmerChildView? = null

    /**
     * The item the click, cross-icon and shimmer methods read. While it is null, a click skips the
     * flag flip, repaints in the default style and notifies the interaction with null.
     */
    var currentData: FilterDataType4? = null

    /**
     * These fallbacks are resolved from the context once per instance, and every branch below uses
     * them when the data leaves a value out.
     */
    private val defaultCornerRadius: Float = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, context).toFloat()
    private val defaultBorderWidth = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, context)
    private val defaultBorderColor = ViewUtils2.getTokenColor(context, ColorToken.COLOR_BORDER_INTENSE)
    private val selectedBorderColor = ViewUtils2.getTokenColor(context, ColorToken.COLOR_BORDER_SELECTION)
    private val defaultBgColor = ViewUtils2.getTokenColor(context, ColorToken.COLOR_SURFACE_SECONDARY)
    private val selectedBgColor = ViewUtils2.getTokenColor(context, ColorToken.COLOR_SURFACE_SELECTION)


    /**
     * Radius precedence is data.cornerRadius, then the default border's radius, then
     * defaultCornerRadius. For example, with no cornerRadius and a border radius set, the border
     * radius is converted to pixels and used. The chosen radius and border width then shape the
     * image's corners.
     */
    open fun setupImages(data: FilterDataType4?) {
        ViewUtils2.setImageData(image, data?.imageData, null)
        setImageCornerAndBorder(
            cornerRadius = data?.cornerRadius
                ?.let { ViewUtils2.getCornerRadiusPx(it) }
                ?: data?.colorConfig?.defaultBorder?.radius
                    ?.let { ViewUtils2.getRadiusPx(it) } ?: defaultCornerRadius,

            borderWidth = data?.colorConfig?.defaultBorder?.width
                ?.let { ViewUtils2.getBorderWidthPx(it) } ?: defaultBorderWidth,
            imageView = image
        )
    }

    /**
     * Shows or hides the top-right icon.
     * The icon is only shown when the current data has a cross icon with a non-empty code.
     */
    fun updateTopRightIconVisibility(isVisible: Boolean) {
        // hasIcon is false when there is no cross icon or its code is null or empty, so isVisible
        // alone can never show it.
        val hasIcon = currentData?.crossIcon?.let {
            !it._code.isNullOrEmpty()
        } ?: false

        topRightIcon?.visibility = if (hasIcon && isVisible) VISIBLE else GONE
    }

    /**
     * Each text falls back to typography 13 and a single line unless its own data sets maxLines;
     * only the title and subtitle colors differ.
     */
    fun setupTitleAndSubtitle(data: FilterDataType4) {
        StaticTextViewUtils.setTextData(
            textView = title,
            textData = ZTextData.build(
                dataModel = data.titleData,
                defaultTypography = 13,
                defaultColor = R.color.color_black,
                defaultMaxLines = data.titleData?.maxLines ?: 1
            )
        )

        StaticTextViewUtils.setTextData(
            textView = subtitle,
            textData = ZTextData.build(
                dataModel = data.subtitleData,
                defaultTypography = 13,
                defaultColor = R.color.sushi_grey_500,
                defaultMaxLines = data.subtitleData?.maxLines ?: 1
            )
        )
    }

    fun onItemClicked() {
        currentData?.let {
            // A null isApplied stays null, because null?.not() is null, so the chip keeps its
            // unselected look after the tap.
            it.isApplied = it.isApplied?.not()
        }
        // The repaint comes before the callback, so the listener sees the updated flag and view.
        setUiBasedOnState(currentData)
        interaction?.onFilterSnippetItemClicked(currentData)
    }

    /**
     * A tap on the top-right cross, which shows only on a selected chip: it clears the chip the
     * same way a tap on the chip does.
     */
    fun handleTrClickInteraction() {
        // When the chip is not applied, the tap does nothing.
        if (currentData?.isApplied == true) onItemClicked()
    }

    fun applyShimmerState(isLoading: Boolean?) {
        // Unlike the border, this radius ignores the colorConfig border radius: it uses only
        // cornerRadius, then the default.
        val shimmerRadius = currentData
            ?.cornerRadius
            ?.let { ViewUtils2.getCornerRadiusPx(it) }
            ?: defaultCornerRadius

        // The shimmer child is drawn at this item's own size, with the shimmer's radius.
        with(FilterShimmerHelper) {
            // width and height are the view's measured size, which is 0 before the first layout
            // pass.
            applyShimmer(
                shimmerView = shimmerView,
                shimmerChildView = shimmerChildView,
                showShimmer = isLoading,
                cornerRadiusPx = shimmerRadius,
                layoutWidth = width,
                layoutHeight = height,
                isDisabled = currentData?.isDisabled
            )
        }
    }

    fun setElevation(data: FilterDataType4?) {
        // Elevation units go through the same radius-to-pixel conversion; missing data gives 0f.
        val elevation = data?.elevation?.let {
            ViewUtils2.getRadiusPx(it)
        } ?: 0f
        // The argument is a Float, so this calls View.setElevation(Float) rather than this
        // overload.
        setElevation(elevation)
    }


    fun setTopRightIcon(data: FilterDataType4?) {
        StaticTextViewUtils.setIconData(
            iconView = topRightIcon,
            iconData = data?.crossIcon
        )
        // Start hidden; setUiBasedOnState shows it for the selected state
        updateTopRightIconVisibility(false)
    }


    /**
     * INVISIBLE still takes its space in the layout, so neighbouring chips do not shift. Null data
     * shows the view.
     */
    fun setViewInvisible(data: FilterDataType4?) {
        if (data?.shouldInvisible == true) {
            visibility = INVISIBLE
        } else {
            visibility = VISIBLE
        }
    }

    /**
     * Disabled is checked first, so a disabled item gets the default colors even when isApplied is
     * true.
     */
    fun setUiBasedOnState(data: FilterDataType4?) {
        when {
            // The disabled branch does not change the cross icon's visibility, so it keeps
            // whatever state it had before.
            data?.isDisabled == true -> {
                ViewUtils2.applyBorder(
                    view = this,
                    backgroundColor = ViewUtils2.getColorFromData(
                        context, data.colorConfig?.defaultBgColor
                    ) ?: defaultBgColor,

                    cornerRadius = (data.cornerRadius
                        ?.let { ViewUtils2.getCornerRadiusPx(it) }
                        ?: data.colorConfig?.defaultBorder?.radius
                            ?.let { ViewUtils2.getRadiusPx(it) } ?: defaultCornerRadius),

                    strokeColor = ViewUtils2.getColorFromData(
                        context, data.colorConfig?.defaultBorder?.colors?.getOrNull(0)
                    ) ?: defaultBorderColor,

                    strokeWidth = data.colorConfig?.defaultBorder?.width?.let {
                        ViewUtils2.getBorderWidthPx(it)
                    } ?: defaultBorderWidth
                )
                // A disabled item hides its image completely, while the other children fade to
                // 0.3.
                image?.let { ViewUtils2.setImageAlpha(it, 0.0f) }
                applyShimmerAlpha(
                    container = this,
                    alpha = 0.3f,
                    shimmerView = shimmerView,
                    shimmerChildView = shimmerView,
                )
                // With clicks turned off, onItemClicked is not reached from a tap until a later
                // repaint makes the item enabled.
                isClickable = false
            }

            else -> {
                // Reset image/shimmer to full alpha for all non-disabled states
                image?.let { ViewUtils2.setImageAlpha(it, 1.0F) }
                applyShimmerAlpha(
                    container = this,
                    alpha = 1.0f,
                    shimmerView = shimmerView,
                    shimmerChildView = shimmerView,
                )
                // Every enabled state restores clickability that an earlier disabled repaint may
                // have removed.
                isClickable = true

                when {
                    // Selected state
                    data?.isApplied == true -> {
                        // In the selected state, colors come from the selected config first and
                        // fall back to the selection tokens.
                        val bgColor = ViewUtils2.getColorFromData(
                            context, data.colorConfig?.selectedBgColor
                        ) ?: selectedBgColor

                        // Radius precedence here is cornerRadius, then the selected border's
                        // radius, then the default.
                        val radius = data.cornerRadius
                            ?.let { ViewUtils2.getCornerRadiusPx(it) }
                            ?: data.colorConfig?.selectedBorder?.radius?.let {
                                ViewUtils2.getRadiusPx(it)
                            } ?: defaultCornerRadius

                        // Only the first border color is used; an empty or missing list falls back
                        // to the selection token.
                        val strokeColor = ViewUtils2.getColorFromData(
                            context, data.colorConfig?.selectedBorder?.colors?.getOrNull(0)
                        ) ?: selectedBorderColor

                        // There is no separate selected width token, so a missing selected width
                        // falls back to the default border width.
                        val strokeWidth = data.colorConfig?.selectedBorder?.width?.let {
                            ViewUtils2.getBorderWidthPx(it)
                        } ?: defaultBorderWidth

                        ViewUtils2.applyBorder(
                            view = this,
                            backgroundColor = bgColor,
                            cornerRadius = radius,
                            strokeColor = strokeColor,
                            strokeWidth = strokeWidth
                        )

                        // Show the top-right icon in the selected state
                        updateTopRightIconVisibility(isVisible = true)
                    }

                    // Default / unselected state
                    else -> {
                        val bgColor = ViewUtils2.getColorFromData(
                            context, data?.colorConfig?.defaultBgColor
                        ) ?: defaultBgColor

                        // This is the same precedence as the other branches, written as a when:
                        // cornerRadius, then the default border radius, then the default.
                        val radius = when {
                            data?.cornerRadius != null ->
                                ViewUtils2.getCornerRadiusPx(data.cornerRadius!!)

                            data?.colorConfig?.defaultBorder?.radius != null ->
                                ViewUtils2.getRadiusPx(data.colorConfig!!.defaultBorder!!.radius!!)

                            else -> defaultCornerRadius
                        }

                        // Only the first default border color is used; a missing one gives the
                        // intense border token.
                        val strokeColor = ViewUtils2.getColorFromData(
                            context, data?.colorConfig?.defaultBorder?.colors?.getOrNull(0)
                        ) ?: defaultBorderColor

                        val strokeWidth = data?.colorConfig?.defaultBorder?.width?.let {
                            ViewUtils2.getBorderWidthPx(it)
                        } ?: defaultBorderWidth

                        ViewUtils2.applyBorder(
                            view = this,
                            backgroundColor = bgColor,
                            cornerRadius = radius,
                            strokeColor = strokeColor,
                            strokeWidth = strokeWidth
                        )

                        // Hide the top-right icon in the unselected state
                        updateTopRightIconVisibility(isVisible = false)
                    }
                }
            }
        }
    }
    companion object {
        const val DEFAULT_STATE = 0
    }

    // Fades the item's content to [alpha]; the shimmer views keep full opacity.
    private fun applyShimmerAlpha(
        container: android.view.ViewGroup,
        alpha: Float,
        shimmerView: android.view.View?,
        shimmerChildView: android.view.View?,
    ) {
        // Only direct children are set. Nested views inherit their parent's alpha when drawn.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            child.alpha = if (child === shimmerView || child === shimmerChildView) 1f else alpha
        }
    }

    // The image sits inside the item's border, so its corners follow the border's inner edge.
    private fun setImageCornerAndBorder(cornerRadius: Float, borderWidth: Int, imageView: ZRoundedImageView?) {
        // For example, a 12px radius with a 2px border gives the image 10px corners. A border
        // wider than the radius clamps the result to 0 rather than going negative.
        imageView?.setCornerRadius((cornerRadius - borderWidth).coerceAtLeast(0f))
    }
}
