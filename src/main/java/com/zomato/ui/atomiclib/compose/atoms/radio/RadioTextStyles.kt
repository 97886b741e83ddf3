/*
 * Holds the fallback text type for radio button label text.
 */
package com.zomato.ui.atomiclib.compose.atoms.radio

import com.zomato.sushi.compose.atoms.text.SushiTextType

internal object RadioTextStyles {
    val textType: SushiTextType = SushiTextType.Regular300
}
