/*
 * Describes an icon as an immutable value and derives iconCode from code once per instance; ZIcon
 * draws nothing unless that result is non-null.
 */
package com.zomato.ui.atomiclib.compose.atoms.icon

import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.icon.IconSizeSpec
import com.zomato.sushi.compose.atoms.icon.SushiIconProps
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.click.ClickActionFormatter
import com.zomato.ui.atomiclib.compose.tracking.TrackData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class ZIconProps(
    val code: String? = null,
    val size: IconSizeSpec? = null,
    val color: SushiColor = ComposeColorSpec(
        SushiDefaults.defaultColor
    ),
    val bgColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val repeatCount: Int? = null,
    val clickAction: ActionItemData? = null,
    val trackData: TrackData? = null
) {
    /** The size under the name the text atom reads and sets it by. */
    val iconSize: IconSizeSpec? get() = size

    /**
     * Lets callers set size by the name iconSize; the distinct parameter name keeps it apart from
     * the generated copy, which it calls.
     */
    fun copy(iconSize: IconSizeSpec?, color: SushiColor = this.color): ZIconProps =
        copy(size = iconSize, color = color)

    /**
     * Declared in the body, so it is computed at construction, stays out of equals, hashCode and
     * the generated copy's parameters, and is null when code is null.
     */
    val iconCode: String? = code
        ?.let {
            SushiIconProps.SushiIconCodeCompanion.decodeHexCode(it)
        }

    /**
     * Shows the raw code rather than iconCode, and formats a non-null clickAction through
     * ClickActionFormatter.
     */
    override fun toString(): String {
        val codeString = code?.let {
            "SushiIconCode(value=$it)"
        }
        return "ZIconProps(code=$codeString, size=$size, color=$color, bgColor=$bgColor, repeatCount=$repeatCount, clickAction=${
            clickAction?.let {
                ClickActionFormatter.format(
                    it
                )
            }
        }, trackData=$trackData)"
    }

}
