package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.c_2
import androidx.compose.ui.graphics.p1
import androidx.compose.ui.unit.j_2
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.icon.SushiIconProps
import com.zomato.sushi.compose.atoms.text.TextType
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * Every nullable field means "use the default"; colors instead default to
 * SushiDefaults.defaultColor.
 */
data class SushiButtonProps(
    val text: String? = null,
    val subText: String? = null,
    val type: SushiButtonType? = null,
    val size: SushiButtonSize? = null,
    val fontColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val fontType: TextType? = null,
    val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val borderColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val suffixIcon: SushiIconProps? = null,
    val prefixIcon: SushiIconProps? = null,
    val enabled: Boolean? = null,
    val horizontalArrangement: g_2.e_2? = null,
    val verticalAlignment: c_2.c_3? = null,
    val textAlignment: c_2.b_2? = null,
    val markdown: Boolean? = null,
    val shape: p1? = null,
    val iconSpacing: j_2? = null
)
