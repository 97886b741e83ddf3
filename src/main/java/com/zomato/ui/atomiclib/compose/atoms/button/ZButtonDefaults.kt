/*
 * Gathers fixed defaults for the button atom: the medium Sushi size, the solid type, centred
 * horizontal arrangement, centred vertical alignment and an 8 dp rounded corner shape, all shared
 * read-only values.
 */
package com.zomato.ui.atomiclib.compose.atoms.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.button.SushiButtonSize
import com.zomato.sushi.compose.atoms.button.SushiButtonType

object ZButtonDefaults {
    val defaultSize = SushiButtonSize.Medium
    val defaultType = SushiButtonType.Solid
    val defaultArrangement = Arrangement.Center
    val defaultAlignment = Alignment.CenterVertically
    val cornerRadius = RoundedCornerShape(size = 8.dp)
}
