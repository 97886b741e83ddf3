package com.application.zomato.eduikit.custom.molecules

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border

/**
 * An icon drawn on its own background (EdIconViewWithBg): the icon fields map onto [IconData],
 * whose bgColor, border and cornerRadius the view reads for the background. The font weight is
 * the edition's own and has no slot in IconData.
 */
class EdIconDataWithBg(
    codePoint: String? = null,
    backgroundCornerRadius: Float? = null,
    iconColor: ColorData? = null,
    clickAction: ActionItemData? = null,
    iconBorder: Border? = null,
    val iconFontWeight: String? = null,
    bg_color: ColorData? = null,
) : IconData(
    code = codePoint,
    color = iconColor,
    clickAction = clickAction,
    bgColor = bg_color,
    border = iconBorder,
    cornerRadius = backgroundCornerRadius,
)
