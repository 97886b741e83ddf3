package com.zomato.ui.atomiclib.data.config

import android.view.Gravity
import java.io.Serializable

/**
 * Margins and paddings of a view, each a dimen resource id (0 for none); a view applies them
 * through its layout params and padding. Curators set them after building one, hence var.
 */
data class LayoutConfigData(
    var marginStart: Int = 0,
    var marginEnd: Int = 0,
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
    var paddingStart: Int = 0,
    var paddingEnd: Int = 0,
    var paddingTop: Int = 0,
    var paddingBottom: Int = 0,
    // Dimen ids of a fixed size; 0 leaves the view's own size.
    val width: Int = 0,
    val height: Int = 0,
    // Gravity of the view in its parent (a Gravity value); NO_GRAVITY leaves the parent's.
    val layoutGravity: Int = Gravity.NO_GRAVITY
) : Serializable {

    // For callers that name the margins and paddings in their own words (leftMargin,
    // paddingLeft, topSpacing ...); each feeds the value it stands for, and the first given wins.
    constructor(
        marginStart: Int? = null,
        marginEnd: Int? = null,
        marginTop: Int? = null,
        marginBottom: Int? = null,
        paddingStart: Int? = null,
        paddingEnd: Int? = null,
        paddingTop: Int? = null,
        paddingBottom: Int? = null,
        width: Int? = null,
        height: Int? = null,
        // Other names callers give the values above.
        leftMargin: Int? = null, marginLeft: Int? = null, startMargin: Int? = null,
        marginStartResId: Int? = null, leftSpacing: Int? = null, lpSpacing: Int? = null,
        startSpacing: Int? = null, rightMargin: Int? = null, marginRight: Int? = null,
        endMargin: Int? = null, marginEndResId: Int? = null, rightSpacing: Int? = null,
        rpSpacing: Int? = null, endSpacing: Int? = null, topMargin: Int? = null, topSpacing: Int? = null,
        topSpacingResId: Int? = null, bottomMargin: Int? = null, bottomSpacing: Int? = null,
        bottomSpacingSize: Int? = null, marginBottomResId: Int? = null, paddingLeft: Int? = null,
        startPaddingDimen: Int? = null, paddingLeftResId: Int? = null, startPaddingId: Int? = null,
        horizontalPaddingId: Int? = null, paddingRight: Int? = null, rightPadding: Int? = null,
        endPaddingDimen: Int? = null, paddingRightResId: Int? = null, endPaddingId: Int? = null,
        topPaddingDimen: Int? = null, paddingTopResId: Int? = null, verticalPaddingId: Int? = null,
        bottomPadding: Int? = null, bottomPaddingDimen: Int? = null, paddingBottomResId: Int? = null,
        // A button's content padding on both sides, and its margin on both sides.
        buttonContentHorizontalPadding: Int? = null, horizontalConstraint: Int? = null,
        // One margin for the left and right sides, and one for the top and bottom.
        verticalMarginsLeftRightId: Int? = null, verticalMarginsTopBottomId: Int? = null
    ) : this(
        marginStart = marginStart ?: leftMargin ?: marginLeft ?: startMargin ?: marginStartResId ?: leftSpacing ?: lpSpacing ?: startSpacing ?: horizontalConstraint ?: verticalMarginsLeftRightId ?: 0,
        marginEnd = marginEnd ?: rightMargin ?: marginRight ?: endMargin ?: marginEndResId ?: rightSpacing ?: rpSpacing ?: endSpacing ?: horizontalConstraint ?: verticalMarginsLeftRightId ?: 0,
        marginTop = marginTop ?: topMargin ?: topSpacing ?: topSpacingResId ?: verticalMarginsTopBottomId ?: 0,
        marginBottom = marginBottom ?: bottomMargin ?: bottomSpacing ?: bottomSpacingSize ?: marginBottomResId ?: verticalMarginsTopBottomId ?: 0,
        paddingStart = paddingStart ?: paddingLeft ?: startPaddingDimen ?: paddingLeftResId ?: startPaddingId ?: horizontalPaddingId ?: buttonContentHorizontalPadding ?: 0,
        paddingEnd = paddingEnd ?: paddingRight ?: rightPadding ?: endPaddingDimen ?: paddingRightResId ?: endPaddingId ?: horizontalPaddingId ?: buttonContentHorizontalPadding ?: 0,
        paddingTop = paddingTop ?: topPaddingDimen ?: paddingTopResId ?: verticalPaddingId ?: 0,
        paddingBottom = paddingBottom ?: bottomPadding ?: bottomPaddingDimen ?: paddingBottomResId ?: verticalPaddingId ?: 0,
        width = width ?: 0,
        height = height ?: 0
    )

    // Gravity of the view's own content (a Gravity value, e.g. a text view's text); NO_GRAVITY
    // leaves the view's default.
    var gravity: Int = Gravity.NO_GRAVITY
}
