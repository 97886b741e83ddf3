/*
 * Helpers that style a PaymentSnippetType1View and its containers for a snippet's collapsed and
 * expanded states, chosen from PaymentSnippetType1Data.isExpanded. handleSnippetExpandCollapse and
 * animateRightIconRotation treat null as collapsed, but applySnippetBackground and
 * setCheckBoxBackground treat null data as expanded. applySnippetBackground builds the drawables
 * for the receiver, the container, the top triangle and the snippet view. It then calls
 * setCheckBoxBackground, which works through setCheckBoxBgColor. handleSnippetExpandCollapse
 * toggles visibility and animates the expanded container, and animateRightIconRotation turns the
 * right icon to match.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.lib.utils.collapseVertical
import com.zomato.ui.lib.utils.expandVertical

/**
 * Clones the view's current constraints, drops only the bottom constraint of right_icon and
 * applies the set back, leaving every other constraint as it was.
 */
fun PaymentSnippetType1View.applyRightIconConstraints() {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    constraintSet.clear(R.id.right_icon, 4) // 4 is ConstraintSet.BOTTOM
    constraintSet.applyTo(this)
}

/**
 * The unselected color is used only when isExpanded is exactly false. True takes the selected
 * color, and so does null data, though setCheckBoxBgColor then does nothing because it needs
 * imageTextCheckBox3Data.
 */
fun View.setCheckBoxBackground(
    paymentSnippetData: PaymentSnippetType1Data?,
    paymentSnippetType1View: PaymentSnippetType1View
) {
    val checkBoxContainer = paymentSnippetType1View.findViewById<View>(R.id.check_box)
    if (paymentSnippetData?.isExpanded == false) {
        setCheckBoxBgColor(
            this,
            paymentSnippetData,
            checkBoxContainer,
            paymentSnippetData.unSelectedBgColorData
        )
    } else {
        setCheckBoxBgColor(
            this,
            paymentSnippetData,
            checkBoxContainer,
            paymentSnippetData?.selectedBgColorData
        )
    }
}

/**
 * Only isExpanded == true counts as expanded, so null data takes the collapsed path;
 * animationSpeedMultiplier scales a duration derived from the container's height.
 */
fun handleSnippetExpandCollapse(
    paymentSnippetData: PaymentSnippetType1Data?,
    isAnimationNeeded: Boolean,
    animationSpeedMultiplier: Long,
    paymentSnippetType1View: View,
    expandedContainer: View
) {
    val separator = paymentSnippetType1View.findViewById<View>(R.id.separator)
    val secondContainer = paymentSnippetType1View.findViewById<View>(R.id.bottom_container)
    val triangleViewAbove = paymentSnippetType1View.findViewById<View>(R.id.triangle_view_above)
    val triangleViewBelow = paymentSnippetType1View.findViewById<View>(R.id.triangle_view_below)
    if (paymentSnippetData?.isExpanded == true) {
        // While expanded, the separator with separatorData is INVISIBLE and keeps its layout
        // space, whereas GONE removes that space.
        paymentSnippetData.separatorData?.let {
            separator.visibility = View.INVISIBLE
        } ?: run {
            separator.visibility = View.GONE
        }
        secondContainer.visibility = View.GONE
        triangleViewAbove.visibility = View.GONE
        triangleViewBelow.visibility = View.GONE
        // The container is made visible before expandVertical runs, and it stays visible even when
        // no animation is asked for.
        expandedContainer.isVisible = true
        // Example: a 300 px container at density 2.0 is 150 dp; with multiplier 1 that gives 150.
        // The dp value is truncated to a whole number before it is multiplied.
        if (isAnimationNeeded) {
            // Duration scales with the height converted to dp
            expandedContainer.expandVertical(
                duration = { px ->
                    (px / expandedContainer.resources.displayMetrics.density).toLong() *
                            animationSpeedMultiplier
                }
            )
        }
    } else {
        // Collapsed: the separator is VISIBLE only with separatorData. The bottom container and
        // both triangles show only when bottomContainer data is present.
        paymentSnippetData?.separatorData?.let {
            separator.visibility = View.VISIBLE
        } ?: run {
            separator.visibility = View.GONE
        }
        paymentSnippetData?.bottomContainer?.let {
            secondContainer.visibility = View.VISIBLE
            triangleViewAbove.visibility = View.VISIBLE
            triangleViewBelow.visibility = View.VISIBLE
        } ?: run {
            secondContainer.visibility = View.GONE
            triangleViewAbove.visibility = View.GONE
            triangleViewBelow.visibility = View.GONE
        }
        if (isAnimationNeeded) {
            // The collapse uses the same per-dp duration as the expansion, so a 150 dp container
            // at multiplier 2 gives 300.
            expandedContainer.collapseVertical(
                duration = { px ->
                    (px / expandedContainer.resources.displayMetrics.density).toLong() *
                            animationSpeedMultiplier
                }
            )
        } else {
            // Without animation the container is hidden at once.
            expandedContainer.isGone = true
        }
    }
}

/**
 * The expandable snippets' form (types 2 and 4): topView is their type 1 row, whose separator and
 * triangles follow the state; the animation takes 1 ms per dp of height.
 */
fun handleSnippetExpandCollapse(
    snippetData: PaymentSnippetType1Data?,
    animate: Boolean,
    topView: View,
    expandedContainer: View,
    animationSpeedMultiplier: Long = 1L
) = handleSnippetExpandCollapse(snippetData, animate, animationSpeedMultiplier, topView, expandedContainer)

/**
 * Colors the checkbox container only when the data carries imageTextCheckBox3Data and the
 * container view was found. A bgColorData that resolves to no color falls back to sushi_white.
 */
fun setCheckBoxBgColor(
    contentView: View,
    paymentSnippetData: PaymentSnippetType1Data?,
    checkBoxContainer: View?,
    bgColorData: ColorData?
) {
    paymentSnippetData?.imageTextCheckBox3Data?.let {
        checkBoxContainer?.also { c ->
            c.setBackgroundColor(
                contentView.context.getColorFromData(
                    bgColorData
                ) ?: ThemeUtils.getColor(contentView.context, R.color.sushi_white)
            )
        }
    }
}

// The expandable snippets' form: the triangle is the one in their type 1 row.
fun View.applySnippetBackground(
    paymentSnippetData: PaymentSnippetType1Data?,
    container: View,
    paymentSnippetType1View: PaymentSnippetType1View
) = applySnippetBackground(
    paymentSnippetData,
    container,
    paymentSnippetType1View,
    paymentSnippetType1View.findViewById(R.id.triangle_view_above)
)

/**
 * The receiver always gets a square-cornered drawable from the unselected colors. With isExpanded
 * exactly false, the container gets the unselected colors and the snippet view is left without a
 * background. Otherwise, null data included, the container gets a selected border and the snippet
 * view a selected fill rounded only at the top. The top triangle is painted from topContainerData
 * or cleared.
 */
fun View.applySnippetBackground(
    paymentSnippetData: PaymentSnippetType1Data?,
    container: View,
    paymentSnippetType1View: PaymentSnippetType1View,
    triangleViewAbove: View?
) {
    // Both backgrounds are cleared first. The collapsed branch never sets one on the snippet view,
    // so this clearing is what removes its expanded drawable when the snippet collapses.
    container.background = null
    paymentSnippetType1View.background = null

    // Without data colors, both the default fill and the default border fall back to
    // COLOR_SURFACE_PRIMARY.
    val defaultBgColor = context.getColorFromData(paymentSnippetData?.unSelectedBgColorData)
        ?: container.context.getColorFromToken(
            ColorToken.COLOR_SURFACE_PRIMARY
        )

    val defaultBorderColor = context.getColorFromData(
        paymentSnippetData?.unSelectedBorderColorData
    ) ?: container.context.getColorFromToken(
        ColorToken.COLOR_SURFACE_PRIMARY
    )

    // The stroke is strokeWidth converted from dp, or the dimen_point_five pixel offset when
    // strokeWidth is absent; each branch below repeats this rule.
    val defaultStrokeWidth =
        paymentSnippetData?.strokeWidth?.dpToPx()
            ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_five)

    // The receiver's drawable has corner radius 0f; the rounded shapes go on the container and the
    // snippet view.
    backgroundWithState(
        defaultBgColor,
        0f,
        defaultBorderColor,
        defaultStrokeWidth
    )
    // Padding from the data is applied here, before the state-specific setPadding calls at the end
    // of this method.
    setPaddingFromData(paymentSnippetData)
    if (paymentSnippetData?.isExpanded == false) {
        // The collapsed top radius prefers topContainerData, then cornerConfigData's default
        // state, then topRadius, ending at 0f; the bottom radius skips topContainerData. E.g. no
        // topContainerData, a default-state top of 12f and bottomRadius 8f give top 12f and bottom
        // 8f.
        val radius = paymentSnippetData.topContainerData?.topRadius
            ?: paymentSnippetData.cornerConfigData?.defaultState?.topRadius
            ?: paymentSnippetData.topRadius ?: 0f
        val radiusBottom = paymentSnippetData.cornerConfigData?.defaultState?.bottomRadius
            ?: paymentSnippetData.bottomRadius ?: 0f

        // With topContainerData, the triangle view gets a rounded fill in its bgColor, falling
        // back to COLOR_BASE_TEAL_100. Without topContainerData, the triangle's background is
        // cleared.
        paymentSnippetData.topContainerData?.also {
            triangleViewAbove?.run {

                val topBgColor =
                    this@applySnippetBackground.context.getColorFromData(it.bgColor)
                        ?: this@applySnippetBackground.context.getColorFromToken(
                            ColorToken.COLOR_BASE_TEAL_100
                        )
                // The first four entries carry the top radius and the last four the bottom radius.
                val radii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radiusBottom,
                    radiusBottom,
                    radiusBottom,
                    radiusBottom
                )
                roundRectWithFloatRadius(
                    color = topBgColor,
                    radius = radii,
                )
            }
        } ?: triangleViewAbove?.run {
            background = null
        }
        val bgColor = context.getColorFromData(
            paymentSnippetData.unSelectedBgColorData
        ) ?: container.context.getColorFromToken(
            ColorToken.COLOR_SURFACE_PRIMARY
        )

        val radiiList = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            radiusBottom,
            radiusBottom,
            radiusBottom,
            radiusBottom
        )

        val unselectedBorderColor = context.getColorFromData(
            paymentSnippetData.unSelectedBorderColorData
        ) ?: container.context.getColorFromToken(
            ColorToken.COLOR_SURFACE_PRIMARY
        )

        val unselectedStrokeWidth =
            paymentSnippetData.strokeWidth?.dpToPx()
                ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_five)

        // The container takes the unselected fill, border and stroke with the collapsed radii.
        container.backgroundWithState(
            bgColor,
            radiiList,
            unselectedBorderColor,
            unselectedStrokeWidth,
            null,
            null
        )

        // Here isExpanded is false, so the checkbox gets unSelectedBgColorData.
        setCheckBoxBackground(paymentSnippetData, paymentSnippetType1View)
    } else {
        // The triangle's radii here come from topContainerData and the plain radii only, without
        // reading cornerConfigData. Its bottom falls back to dimen_16 in pixels rather than 0f.
        paymentSnippetData?.topContainerData?.also { topData ->
            val radius = paymentSnippetData.topContainerData?.topRadius
                ?: paymentSnippetData.topRadius ?: 0f
            val radiusBottom = paymentSnippetData.topContainerData?.bottomRadius
                ?: paymentSnippetData.bottomRadius ?: context.resources.getDimensionPixelOffset(
                    R.dimen.dimen_16
                ).toFloat()
            triangleViewAbove?.also {
                val topBgColor =
                    context.getColorFromData(topData.bgColor) ?: context.getColorFromToken(
                        ColorToken.COLOR_BASE_TEAL_100
                    )
                val radii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radiusBottom,
                    radiusBottom,
                    radiusBottom,
                    radiusBottom
                )
                it.roundRectWithFloatRadius(
                    color = topBgColor,
                    radius = radii,
                )
            }
        } ?: triangleViewAbove?.run {
            background = null
        }

        // Expanded radii prefer cornerConfigData's expanded state, then topRadius or bottomRadius,
        // and end at dimen_16 in pixels.
        val radius = paymentSnippetData?.cornerConfigData?.expandedState?.topRadius
            ?: paymentSnippetData?.topRadius
            ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_16)
                .toFloat()
        val radiusBottom = paymentSnippetData?.cornerConfigData?.expandedState?.bottomRadius
            ?: paymentSnippetData?.bottomRadius
            ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_16)
                .toFloat()

        val radiiList = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            radiusBottom,
            radiusBottom,
            radiusBottom,
            radiusBottom
        )

        // The container keeps the unselected fill but takes the selected border, which falls back
        // to sushi_blue_300.
        val containerBgColor = context.getColorFromData(
            paymentSnippetData?.unSelectedBgColorData
        ) ?: container.context.getColorFromToken(
            ColorToken.COLOR_SURFACE_PRIMARY
        )

        val containerBorderColor = context.getColorFromData(
            paymentSnippetData?.selectedBorderColorData
        ) ?: ThemeUtils.getColor(context, R.color.sushi_blue_300)

        val strokeWidth =
            paymentSnippetData?.strokeWidth?.dpToPx()
                ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_five)

        container.backgroundWithState(
            containerBgColor,
            radiiList,
            containerBorderColor,
            strokeWidth,
            null,
            null
        )

        // Here isExpanded is true or the data is null, so the checkbox gets selectedBgColorData,
        // or no color at all for null data.
        setCheckBoxBackground(paymentSnippetData, paymentSnippetType1View)

        val containerBgColor2 = context.getColorFromData(
            paymentSnippetData?.selectedBgColorData
        ) ?: ThemeUtils.getColor(context, R.color.sushi_blue_100)

        // The snippet view is rounded only at the top: its last four entries are 0f.
        val radiiList2 = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            0f,
            0f,
            0f,
            0f,
        )

        val containerBorderColor2 = context.getColorFromData(
            paymentSnippetData?.selectedBorderColorData
        ) ?: ThemeUtils.getColor(context, R.color.sushi_blue_300)

        val strokeWidth2 =
            paymentSnippetData?.strokeWidth?.dpToPx()
                ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
        // The snippet view gets the selected fill (default sushi_blue_100) and the selected
        // border.
        paymentSnippetType1View.backgroundWithState(
            containerBgColor2,
            radiiList2,
            containerBorderColor2,
            strokeWidth2,
            null,
            null
        )
    }

    // Padding comes from spacingConfigData's default or expanded state, split by the same
    // isExpanded == false test as above, with dimen_0 as the second argument.
    if (paymentSnippetData?.isExpanded == false) {
        setPadding(
            paymentSnippetData.spacingConfigData?.defaultState,
            resources.getDimensionPixelOffset(R.dimen.dimen_0)
        )
    } else {
        setPadding(
            paymentSnippetData?.spacingConfigData?.expandedState,
            resources.getDimensionPixelOffset(R.dimen.dimen_0)
        )
    }
}

/**
 * Turns the right icon to 180 degrees when isExpanded is true and to 0 otherwise, including null.
 */
fun PaymentSnippetType1View.animateRightIconRotation(
    isExpanded:
    Boolean?,
    isAnimationNeeded: Boolean
) {
    val rotateAngle = if (isExpanded == true) 180 else 0
    if (isAnimationNeeded) {
        // The animator is kept in toggleIconAnimation and runs for rotateAnimDuration; with no
        // rightIcon the field is set to null and nothing starts.
        toggleIconAnimation = rightIcon
            ?.animate()
            ?.rotation(rotateAngle.toFloat())
            ?.setDuration(rotateAnimDuration)
        toggleIconAnimation?.start()
    } else {
        // Without animation the angle is set at once.
        rightIcon?.rotation = rotateAngle.toFloat()
    }
}
