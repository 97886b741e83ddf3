package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.view.View
import androidx.annotation.StyleRes
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.utils.TooltipUtils.TooltipListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * Gathers the anchor, title, up to two action buttons, listeners and display options for a
 * NitroTooltip into one value. By default it shows a close icon and an arrow, is focusable, uses a
 * grey 900 background and a screen width ratio of 1, and has zero margin, corner radius and side
 * padding. popupGravity and animStyleRes default to Int.MIN_VALUE rather than a real gravity or
 * style.
 */
data class NitroTooltipV2Config(
    val anchorView: View,
    val titleData: ZTextData,
    val primaryAction: ButtonData? = null,
    val secondaryAction: ButtonData? = null,
    val actionListener: NitroTooltip.ActionListener? = null,
    val tooltipListener: TooltipListener? = null,
    val showCloseIcon: Boolean = true,
    val tooltipDelay: Long = 0,
    val showArrow: Boolean = true,
    val animateTooltip: Boolean = false,
    val isFocusable: Boolean = true,
    val shouldLock: Boolean = false,
    val useTransparentOverlay: Boolean = false,
    val bgColorData: ColorData = ColorData("grey", "900"),
    val marginFromAnchorView: Float = 0f,
    val tooltipScreenWidthRatio: Float = 1f,
    val cornerRadius: Float = 0f,
    val tooltipSidePadding: Float = 0f,
    val dismissOnInsideTouch: Boolean = false,
    val dismissOnOutsideTouch: Boolean = false,
    val popupGravity: Int = Int.MIN_VALUE,
    @StyleRes
    val animStyleRes: Int = Int.MIN_VALUE,
) : Serializable
