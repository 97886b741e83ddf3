package com.application.zomato.eduikit.custom.separator

import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import java.io.Serializable

/**
 * A separator line between snippet parts: its line colour, the colour behind it, its style, and
 * the gradient drawn instead of a colour for the gradient style.
 */
data class DTSeparatorData(
    val dtSeparatorColor: ColorData? = null,
    val backgroundColor: ColorData? = null,
    val separatorType: DTSeparatorType? = null,
    val gradient: GradientColorData? = null,
) : Serializable {

    // type is the value of the separator's layout attribute (DTSeparator reads it back).
    enum class DTSeparatorType(val type: Int) {
        STRAIGHT(0),
        STRAIGHT_THICK(5),
        DASHED(2),
        DOTTED(1),
        DOTTED_SPACED(4),
        GRADIENT(3);

        /** The closest line style of ZSeparator; thick, spaced and gradient lines fall back to its plain styles. */
        fun toZSeparatorType(): Int = when (this) {
            DASHED -> ZSeparator.TYPE_DASHED
            DOTTED, DOTTED_SPACED -> ZSeparator.TYPE_DOTTED
            STRAIGHT, STRAIGHT_THICK, GRADIENT -> ZSeparator.TYPE_LINE
        }
    }
}
