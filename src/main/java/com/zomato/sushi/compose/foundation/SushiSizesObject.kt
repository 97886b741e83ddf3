/*
 * Exposes the spacing and font-size scale as members of one object by forwarding each property to
 * the same-named top-level val of this package, so qualified and unqualified call sites read one
 * set of values. Every member is a getter with no backing field, so nothing is stored here and a
 * change to a top-level value changes what the object returns.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The size scale of SushiSizes.kt as one named object, for callers that qualify the names
 * (`SushiSizes.SpaceMedium`, `SushiSizes.fontSize14`). The values live in the top-level vals.
 */
object SushiSizes {
    /**
     * Names are fully qualified because, inside the object, a bare Space0 would resolve to this
     * very property and its getter would call itself without end.
     */
    val Space0: Dp get() = com.zomato.sushi.compose.foundation.Space0
    val Space1: Dp get() = com.zomato.sushi.compose.foundation.Space1
    val Space2: Dp get() = com.zomato.sushi.compose.foundation.Space2
    val Space4: Dp get() = com.zomato.sushi.compose.foundation.Space4
    val Space6: Dp get() = com.zomato.sushi.compose.foundation.Space6
    val Space8: Dp get() = com.zomato.sushi.compose.foundation.Space8
    val Space10: Dp get() = com.zomato.sushi.compose.foundation.Space10
    val Space12: Dp get() = com.zomato.sushi.compose.foundation.Space12
    val Space16: Dp get() = com.zomato.sushi.compose.foundation.Space16
    val Space24: Dp get() = com.zomato.sushi.compose.foundation.Space24
    val Space32: Dp get() = com.zomato.sushi.compose.foundation.Space32

    /**
     * The named steps forward the same way; which numbered space each one equals is decided by the
     * top-level vals, not here.
     */
    val SpaceXXSmall: Dp get() = com.zomato.sushi.compose.foundation.SpaceXXSmall
    val SpaceXSmall: Dp get() = com.zomato.sushi.compose.foundation.SpaceXSmall
    val SpaceSmall: Dp get() = com.zomato.sushi.compose.foundation.SpaceSmall
    val SpaceMedium: Dp get() = com.zomato.sushi.compose.foundation.SpaceMedium
    val SpaceLarge: Dp get() = com.zomato.sushi.compose.foundation.SpaceLarge

    /**
     * The capitalised font sizes forward to the top-level vals, and the lower-case set below reads
     * these members, so both spellings always agree.
     */
    val FontSize10: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize10
    val FontSize12: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize12
    val FontSize13: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize13
    val FontSize14: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize14
    val FontSize16: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize16
    val FontSize18: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize18
    val FontSize20: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize20
    val FontSize22: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize22
    val FontSize25: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize25
    val FontSize28: TextUnit get() = com.zomato.sushi.compose.foundation.FontSize28

    // Lower-case spellings used by the text styles.
    @get:JvmName("getFontSizeLower10")
    val fontSize10: TextUnit get() = FontSize10
    @get:JvmName("getFontSizeLower12")
    val fontSize12: TextUnit get() = FontSize12
    @get:JvmName("getFontSizeLower13")
    val fontSize13: TextUnit get() = FontSize13
    @get:JvmName("getFontSizeLower14")
    val fontSize14: TextUnit get() = FontSize14
    @get:JvmName("getFontSizeLower16")
    val fontSize16: TextUnit get() = FontSize16
    @get:JvmName("getFontSizeLower18")
    val fontSize18: TextUnit get() = FontSize18
    @get:JvmName("getFontSizeLower20")
    val fontSize20: TextUnit get() = FontSize20
    @get:JvmName("getFontSizeLower22")
    val fontSize22: TextUnit get() = FontSize22
    @get:JvmName("getFontSizeLower25")
    val fontSize25: TextUnit get() = FontSize25
    @get:JvmName("getFontSizeLower28")
    val fontSize28: TextUnit get() = FontSize28
}
