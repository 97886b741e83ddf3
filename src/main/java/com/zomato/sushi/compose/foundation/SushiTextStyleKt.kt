/*
 * Gives a text style the given font family, copying it only when the family differs.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

fun TextStyle.withFontFamily(fontFamily: FontFamily) =
    if (this.fontFamily != fontFamily) copy(fontFamily = fontFamily) else this
