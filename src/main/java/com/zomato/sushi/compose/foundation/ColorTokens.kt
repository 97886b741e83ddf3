/*
 * Holds a set of color tokens as read-only fields of one singleton, each built from entries of
 * ColorPalette. Three base tokens turn a single palette entry into a ComposeColorSpec through
 * ofComposeColor. Every other token wraps two palette entries in an OnColorSchemeColorSpec, one
 * for light mode and one for dark. For the numbered scales, the dark entry mirrors the light one
 * across shades 1 to 10. Fixed tokens reuse one entry for both modes, and a closing group pairs
 * shades by hand. Nothing here chooses between the two sides of a pair; Kotlin runs all the
 * initializers once, in source order, when the object is first accessed.
 */
package com.zomato.sushi.compose.foundation

import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.OnColorSchemeColorSpec
import com.zomato.sushi.compose.atoms.color.ofComposeColor

// Each scale token takes shade N in light mode and shade (11 - N) in dark mode.
object ColorTokens {
    /**
     * Holds one palette entry converted by ofComposeColor into a ComposeColorSpec. Unlike the
     * scheme tokens below, this object supplies no separate dark-mode entry for it. baseColor1 is
     * read as a property, while the next two base colors come from function calls.
     */
    val composeBaseColor1: ComposeColorSpec = ColorPalette.baseColor1.ofComposeColor()

    /**
     * baseColor2 is reached through a call, not a property read. Because this is a val inside an
     * object, the call runs once, during the object's initialization, and the returned value is
     * kept from then on. A later call to baseColor2 elsewhere does not update this field. The
     * chain is split over several lines only for layout; it produces the same result as the
     * one-line form above.
     */
    val composeBaseColor2: ComposeColorSpec =
        ColorPalette
            .baseColor2()
            .ofComposeColor()

    /**
     * Captured the same one-time way as composeBaseColor2 and evaluated right after it, since
     * initializers run top to bottom. If baseColor3 or any later initializer throws, the object as
     * a whole fails to initialize, and no token in it can be read.
     */
    val composeBaseColor3: ComposeColorSpec =
        ColorPalette
            .baseColor3()
            .ofComposeColor()

    /**
     * Opens scale 1. Light mode takes shade 1 and dark mode takes shade 10, because 11 - 1 = 10,
     * so the two ends of the scale trade places between modes. A token's name gives only its
     * light-mode shade; its dark shade appears only in the initializer.
     */
    val schemeScale1Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade1,
        darkColor = ColorPalette.scale1Shade10,
    )
    /**
     * Worked case: 11 - 2 = 9. The pairing runs both ways, since schemeScale1Shade9 takes shade 9
     * in light and shade 2 in dark. Switching modes therefore makes these two tokens swap palette
     * entries.
     */
    val schemeScale1Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade2,
        darkColor = ColorPalette.scale1Shade9,
    )
    /**
     * Pairs 3 with 8. When editing, change this dark side together with the light side of
     * schemeScale1Shade8, or the two tokens stop mirroring each other as every other numbered pair
     * in the scales does.
     */
    val schemeScale1Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade3,
        darkColor = ColorPalette.scale1Shade8,
    )
    /**
     * Pairs 4 with 7; schemeScale1Shade7 holds the same two entries the other way round.
     */
    val schemeScale1Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade4,
        darkColor = ColorPalette.scale1Shade7,
    )
    /**
     * 11 - 5 = 6, so the two entries here are neighbouring shades. scale1Shade5 is reached by a
     * call both here and as the dark side of schemeScale1Shade6, and each call runs once, during
     * initialization.
     */
    val schemeScale1Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade5(),
        darkColor = ColorPalette.scale1Shade6,
    )
    /**
     * Reverse of schemeScale1Shade5: this token's light entry is that token's dark entry, and the
     * other way round. Since 11 is odd, N never equals 11 - N, so each mirrored token pairs two
     * different shades.
     */
    val schemeScale1Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade6,
        darkColor = ColorPalette.scale1Shade5(),
    )
    /**
     * Light shade 7, dark shade 4; the reverse of schemeScale1Shade4.
     */
    val schemeScale1Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade7,
        darkColor = ColorPalette.scale1Shade4,
    )
    /**
     * Light shade 8, dark shade 3 (11 - 8).
     */
    val schemeScale1Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade8,
        darkColor = ColorPalette.scale1Shade3,
    )
    /**
     * Light shade 9, dark shade 2; the reverse of schemeScale1Shade2.
     */
    val schemeScale1Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade9,
        darkColor = ColorPalette.scale1Shade2,
    )
    /**
     * Closes scale 1 with 10 in light and 1 in dark. The light entry scale1Shade6 from this scale
     * is reused by the final token, schemeScale1Shade6WithScale18Shade5, which pairs it with an
     * entry from scale 18.
     */
    val schemeScale1Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade10,
        darkColor = ColorPalette.scale1Shade1,
    )
    /**
     * Scale 2 follows the same mirrored pattern as scale 1, entry for entry. Every palette entry
     * in its ten tokens is read as a property, so no palette function runs while these fields are
     * set. Shade 1 pairs with shade 10.
     */
    val schemeScale2Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade1,
        darkColor = ColorPalette.scale2Shade10,
    )
    val schemeScale2Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade2,
        darkColor = ColorPalette.scale2Shade9,
    )
    /**
     * Pairs 3 with 8 (11 - 3), mirrored by schemeScale2Shade8.
     */
    val schemeScale2Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade3,
        darkColor = ColorPalette.scale2Shade8,
    )
    val schemeScale2Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade4,
        darkColor = ColorPalette.scale2Shade7,
    )
    /**
     * Middle pair of scale 2: light 5, dark 6. schemeScale2Shade6 just below holds the reverse.
     */
    val schemeScale2Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade5,
        darkColor = ColorPalette.scale2Shade6,
    )
    val schemeScale2Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade6,
        darkColor = ColorPalette.scale2Shade5,
    )
    /**
     * Light shade 7, dark shade 4 (11 - 7). schemeScale2Shade7WithShade4 near the end of the
     * object is built from these same two palette entries, so in each mode both tokens take the
     * same entry.
     */
    val schemeScale2Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade7,
        darkColor = ColorPalette.scale2Shade4,
    )
    val schemeScale2Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade8,
        darkColor = ColorPalette.scale2Shade3,
    )
    val schemeScale2Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade9,
        darkColor = ColorPalette.scale2Shade2,
    )
    /**
     * Closes scale 2: light shade 10, dark shade 1.
     */
    val schemeScale2Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade10,
        darkColor = ColorPalette.scale2Shade1,
    )
    /**
     * Scale 3 mixes property reads with calls. Shades 6, 7 and 9 come from scale3Shade6(),
     * scale3Shade7() and scale3Shade9(), and each call appears once as a light side and once as a
     * dark side across the scale. This first token pairs shade 1 with shade 10.
     */
    val schemeScale3Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade1,
        darkColor = ColorPalette.scale3Shade10,
    )
    /**
     * The dark side calls scale3Shade9(), since 11 - 2 = 9. The light side of schemeScale3Shade9
     * makes its own separate call, so that entry is fetched twice during initialization, once for
     * each token.
     */
    val schemeScale3Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade2,
        darkColor = ColorPalette.scale3Shade9(),
    )
    val schemeScale3Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade3,
        darkColor = ColorPalette.scale3Shade8,
    )
    /**
     * Pairs 4 with 7, with the dark side obtained by calling scale3Shade7().
     */
    val schemeScale3Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade4,
        darkColor = ColorPalette.scale3Shade7(),
    )
    /**
     * Pairs 5 with 6; the dark entry comes from the call scale3Shade6().
     */
    val schemeScale3Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade5,
        darkColor = ColorPalette.scale3Shade6(),
    )
    /**
     * Reverse of schemeScale3Shade5: the entry obtained by call now sits on the light side, and
     * shade 5 is read as a property on the dark side.
     */
    val schemeScale3Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade6(),
        darkColor = ColorPalette.scale3Shade5,
    )
    /**
     * Light shade 7 by call, dark shade 4 by property read (11 - 7 = 4).
     */
    val schemeScale3Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade7(),
        darkColor = ColorPalette.scale3Shade4,
    )
    val schemeScale3Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade8,
        darkColor = ColorPalette.scale3Shade3,
    )
    /**
     * Light shade 9 by call, dark shade 2, matching the reverse pairing in schemeScale3Shade2.
     */
    val schemeScale3Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade9(),
        darkColor = ColorPalette.scale3Shade2,
    )
    /**
     * Closes scale 3: shade 10 in light, shade 1 in dark.
     */
    val schemeScale3Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale3Shade10,
        darkColor = ColorPalette.scale3Shade1,
    )
    /**
     * Scale 4 reads every entry as a property. Its first token pairs shade 1 with shade 10.
     */
    val schemeScale4Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade1,
        darkColor = ColorPalette.scale4Shade10,
    )
    val schemeScale4Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade2,
        darkColor = ColorPalette.scale4Shade9,
    )
    val schemeScale4Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade3,
        darkColor = ColorPalette.scale4Shade8,
    )
    val schemeScale4Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade4,
        darkColor = ColorPalette.scale4Shade7,
    )
    /**
     * Middle pair of scale 4: light 5, dark 6, reversed in schemeScale4Shade6.
     */
    val schemeScale4Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade5,
        darkColor = ColorPalette.scale4Shade6,
    )
    val schemeScale4Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade6,
        darkColor = ColorPalette.scale4Shade5,
    )
    val schemeScale4Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade7,
        darkColor = ColorPalette.scale4Shade4,
    )
    val schemeScale4Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade8,
        darkColor = ColorPalette.scale4Shade3,
    )
    val schemeScale4Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade9,
        darkColor = ColorPalette.scale4Shade2,
    )
    /**
     * Closes scale 4: 10 in light, 1 in dark.
     */
    val schemeScale4Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale4Shade10,
        darkColor = ColorPalette.scale4Shade1,
    )
    /**
     * Scale 5 obtains shades 3 and 6 through the calls scale5Shade3() and scale5Shade6(); all its
     * other entries are properties. This token pairs 1 with 10.
     */
    val schemeScale5Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade1,
        darkColor = ColorPalette.scale5Shade10,
    )
    val schemeScale5Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade2,
        darkColor = ColorPalette.scale5Shade9,
    )
    /**
     * The light side comes from calling scale5Shade3(), and the dark side is shade 8 (11 - 3). The
     * same call also supplies the dark side of schemeScale5Shade8 and of
     * schemeScale5Shade6WithShade3, so scale5Shade3() runs three times while the object
     * initializes.
     */
    val schemeScale5Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade3(),
        darkColor = ColorPalette.scale5Shade8,
    )
    val schemeScale5Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade4,
        darkColor = ColorPalette.scale5Shade7,
    )
    /**
     * The dark side calls scale5Shade6(). That call appears three times in all: here, as the light
     * side of schemeScale5Shade6, and as the light side of schemeScale5Shade6WithShade3.
     */
    val schemeScale5Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade5,
        darkColor = ColorPalette.scale5Shade6(),
    )
    /**
     * Light 6, dark 5. schemeScale5Shade6WithShade3 shares this light entry but takes shade 3 in
     * dark instead of 5, so the two tokens agree in light mode only.
     */
    val schemeScale5Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade6(),
        darkColor = ColorPalette.scale5Shade5,
    )
    val schemeScale5Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade7,
        darkColor = ColorPalette.scale5Shade4,
    )
    /**
     * Light shade 8, dark shade 3 by call; the reverse of schemeScale5Shade3.
     */
    val schemeScale5Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade8,
        darkColor = ColorPalette.scale5Shade3(),
    )
    val schemeScale5Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade9,
        darkColor = ColorPalette.scale5Shade2,
    )
    /**
     * Closes scale 5: shade 10 in light, shade 1 in dark.
     */
    val schemeScale5Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade10,
        darkColor = ColorPalette.scale5Shade1,
    )
    /**
     * Scale 6 reads only properties. Shade 1 in light pairs with shade 10 in dark.
     */
    val schemeScale6Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade1,
        darkColor = ColorPalette.scale6Shade10,
    )
    val schemeScale6Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade2,
        darkColor = ColorPalette.scale6Shade9,
    )
    val schemeScale6Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade3,
        darkColor = ColorPalette.scale6Shade8,
    )
    val schemeScale6Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade4,
        darkColor = ColorPalette.scale6Shade7,
    )
    /**
     * Middle pair of scale 6: 5 with 6.
     */
    val schemeScale6Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade5,
        darkColor = ColorPalette.scale6Shade6,
    )
    val schemeScale6Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade6,
        darkColor = ColorPalette.scale6Shade5,
    )
    val schemeScale6Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade7,
        darkColor = ColorPalette.scale6Shade4,
    )
    val schemeScale6Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade8,
        darkColor = ColorPalette.scale6Shade3,
    )
    val schemeScale6Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade9,
        darkColor = ColorPalette.scale6Shade2,
    )
    /**
     * Closes scale 6: 10 with 1.
     */
    val schemeScale6Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale6Shade10,
        darkColor = ColorPalette.scale6Shade1,
    )
    /**
     * Scale 7 reads only properties; the first token pairs shade 1 with shade 10.
     */
    val schemeScale7Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade1,
        darkColor = ColorPalette.scale7Shade10,
    )
    val schemeScale7Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade2,
        darkColor = ColorPalette.scale7Shade9,
    )
    val schemeScale7Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade3,
        darkColor = ColorPalette.scale7Shade8,
    )
    val schemeScale7Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade4,
        darkColor = ColorPalette.scale7Shade7,
    )
    /**
     * Pairs 5 with 6 in scale 7; schemeScale7Shade6 holds the reverse.
     */
    val schemeScale7Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade5,
        darkColor = ColorPalette.scale7Shade6,
    )
    val schemeScale7Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade6,
        darkColor = ColorPalette.scale7Shade5,
    )
    val schemeScale7Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade7,
        darkColor = ColorPalette.scale7Shade4,
    )
    val schemeScale7Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade8,
        darkColor = ColorPalette.scale7Shade3,
    )
    val schemeScale7Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade9,
        darkColor = ColorPalette.scale7Shade2,
    )
    /**
     * Closes scale 7: light 10, dark 1.
     */
    val schemeScale7Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale7Shade10,
        darkColor = ColorPalette.scale7Shade1,
    )
    /**
     * Scale 8 reads only properties and pairs shade 1 with shade 10 here.
     */
    val schemeScale8Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade1,
        darkColor = ColorPalette.scale8Shade10,
    )
    val schemeScale8Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade2,
        darkColor = ColorPalette.scale8Shade9,
    )
    val schemeScale8Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade3,
        darkColor = ColorPalette.scale8Shade8,
    )
    val schemeScale8Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade4,
        darkColor = ColorPalette.scale8Shade7,
    )
    /**
     * Middle pair of scale 8: light 5, dark 6.
     */
    val schemeScale8Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade5,
        darkColor = ColorPalette.scale8Shade6,
    )
    val schemeScale8Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade6,
        darkColor = ColorPalette.scale8Shade5,
    )
    val schemeScale8Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade7,
        darkColor = ColorPalette.scale8Shade4,
    )
    val schemeScale8Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade8,
        darkColor = ColorPalette.scale8Shade3,
    )
    val schemeScale8Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade9,
        darkColor = ColorPalette.scale8Shade2,
    )
    /**
     * Closes scale 8: 10 in light, 1 in dark.
     */
    val schemeScale8Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale8Shade10,
        darkColor = ColorPalette.scale8Shade1,
    )
    /**
     * Scale 9 reads only properties; shade 1 pairs with shade 10.
     */
    val schemeScale9Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade1,
        darkColor = ColorPalette.scale9Shade10,
    )
    val schemeScale9Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade2,
        darkColor = ColorPalette.scale9Shade9,
    )
    val schemeScale9Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade3,
        darkColor = ColorPalette.scale9Shade8,
    )
    val schemeScale9Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade4,
        darkColor = ColorPalette.scale9Shade7,
    )
    /**
     * Pairs 5 with 6 in scale 9, reversed in the next token.
     */
    val schemeScale9Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade5,
        darkColor = ColorPalette.scale9Shade6,
    )
    val schemeScale9Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade6,
        darkColor = ColorPalette.scale9Shade5,
    )
    val schemeScale9Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade7,
        darkColor = ColorPalette.scale9Shade4,
    )
    val schemeScale9Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade8,
        darkColor = ColorPalette.scale9Shade3,
    )
    val schemeScale9Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade9,
        darkColor = ColorPalette.scale9Shade2,
    )
    /**
     * Closes scale 9: light shade 10, dark shade 1.
     */
    val schemeScale9Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale9Shade10,
        darkColor = ColorPalette.scale9Shade1,
    )
    /**
     * In scale 10, both the scale and the top shade carry the number 10. Here shade 1 in light
     * pairs with scale10Shade10 in dark.
     */
    val schemeScale10Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade1,
        darkColor = ColorPalette.scale10Shade10,
    )
    val schemeScale10Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade2,
        darkColor = ColorPalette.scale10Shade9,
    )
    val schemeScale10Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade3,
        darkColor = ColorPalette.scale10Shade8,
    )
    val schemeScale10Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade4,
        darkColor = ColorPalette.scale10Shade7,
    )
    /**
     * Middle pair of scale 10: light 5, dark 6.
     */
    val schemeScale10Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade5,
        darkColor = ColorPalette.scale10Shade6,
    )
    val schemeScale10Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade6,
        darkColor = ColorPalette.scale10Shade5,
    )
    val schemeScale10Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade7,
        darkColor = ColorPalette.scale10Shade4,
    )
    val schemeScale10Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade8,
        darkColor = ColorPalette.scale10Shade3,
    )
    val schemeScale10Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade9,
        darkColor = ColorPalette.scale10Shade2,
    )
    /**
     * Light and dark both read scale 10, shades 10 and 1 respectively.
     */
    val schemeScale10Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale10Shade10,
        darkColor = ColorPalette.scale10Shade1,
    )
    /**
     * Scale 11 obtains only shade 5 through a call, scale11Shade5(); all its other entries are
     * properties. Shade 1 pairs with shade 10.
     */
    val schemeScale11Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade1,
        darkColor = ColorPalette.scale11Shade10,
    )
    val schemeScale11Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade2,
        darkColor = ColorPalette.scale11Shade9,
    )
    val schemeScale11Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade3,
        darkColor = ColorPalette.scale11Shade8,
    )
    val schemeScale11Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade4,
        darkColor = ColorPalette.scale11Shade7,
    )
    /**
     * The light side is obtained by calling scale11Shade5(), and the dark side is shade 6.
     */
    val schemeScale11Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade5(),
        darkColor = ColorPalette.scale11Shade6,
    )
    /**
     * Reverse of schemeScale11Shade5, with the called entry on the dark side. The entry is fetched
     * separately for each of the two tokens.
     */
    val schemeScale11Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade6,
        darkColor = ColorPalette.scale11Shade5(),
    )
    val schemeScale11Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade7,
        darkColor = ColorPalette.scale11Shade4,
    )
    val schemeScale11Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade8,
        darkColor = ColorPalette.scale11Shade3,
    )
    val schemeScale11Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade9,
        darkColor = ColorPalette.scale11Shade2,
    )
    /**
     * Closes scale 11: 10 in light, 1 in dark.
     */
    val schemeScale11Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale11Shade10,
        darkColor = ColorPalette.scale11Shade1,
    )
    /**
     * Scale 12 reads only properties; shade 1 pairs with shade 10.
     */
    val schemeScale12Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade1,
        darkColor = ColorPalette.scale12Shade10,
    )
    val schemeScale12Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade2,
        darkColor = ColorPalette.scale12Shade9,
    )
    val schemeScale12Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade3,
        darkColor = ColorPalette.scale12Shade8,
    )
    val schemeScale12Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade4,
        darkColor = ColorPalette.scale12Shade7,
    )
    /**
     * Middle pair of scale 12: 5 with 6.
     */
    val schemeScale12Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade5,
        darkColor = ColorPalette.scale12Shade6,
    )
    val schemeScale12Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade6,
        darkColor = ColorPalette.scale12Shade5,
    )
    val schemeScale12Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade7,
        darkColor = ColorPalette.scale12Shade4,
    )
    val schemeScale12Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade8,
        darkColor = ColorPalette.scale12Shade3,
    )
    val schemeScale12Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade9,
        darkColor = ColorPalette.scale12Shade2,
    )
    /**
     * Closes scale 12: light shade 10, dark shade 1.
     */
    val schemeScale12Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale12Shade10,
        darkColor = ColorPalette.scale12Shade1,
    )
    /**
     * Scale 13 is the last scale before the fixed colors. Its tokens for shades 6, 8 and 10 each
     * have a twin in the final group, built from the same two palette entries.
     */
    val schemeScale13Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade1,
        darkColor = ColorPalette.scale13Shade10,
    )
    val schemeScale13Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade2,
        darkColor = ColorPalette.scale13Shade9,
    )
    val schemeScale13Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade3,
        darkColor = ColorPalette.scale13Shade8,
    )
    val schemeScale13Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade4,
        darkColor = ColorPalette.scale13Shade7,
    )
    /**
     * Pairs 5 with 6 in scale 13.
     */
    val schemeScale13Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade5,
        darkColor = ColorPalette.scale13Shade6,
    )
    /**
     * Light 6, dark 5. schemeScale13Shade6WithShade5 uses exactly these entries, so the two tokens
     * take the same entry in each mode.
     */
    val schemeScale13Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade6,
        darkColor = ColorPalette.scale13Shade5,
    )
    val schemeScale13Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade7,
        darkColor = ColorPalette.scale13Shade4,
    )
    /**
     * Light 8, dark 3, the same entries as schemeScale13Shade8WithShade3 at the end.
     */
    val schemeScale13Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade8,
        darkColor = ColorPalette.scale13Shade3,
    )
    val schemeScale13Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade9,
        darkColor = ColorPalette.scale13Shade2,
    )
    /**
     * Light 10, dark 1, matching schemeScale13Shade10WithShade1. This is the last mirrored token
     * before the fixed block.
     */
    val schemeScale13Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade10,
        darkColor = ColorPalette.scale13Shade1,
    )

    // Fixed colors keep the same value in light and dark mode.
    val schemeFixedColor1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor1,
        darkColor = ColorPalette.fixedColor1,
    )
    /**
     * Uses fixedColor2 on both sides, so switching modes changes nothing. These tokens are still
     * typed OnColorSchemeColorSpec, so they fit wherever a scheme token is expected.
     */
    val schemeFixedColor2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor2,
        darkColor = ColorPalette.fixedColor2,
    )
    val schemeFixedColor3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor3,
        darkColor = ColorPalette.fixedColor3,
    )
    val schemeFixedColor4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor4,
        darkColor = ColorPalette.fixedColor4,
    )
    val schemeFixedColor5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor5,
        darkColor = ColorPalette.fixedColor5,
    )
    val schemeFixedColor6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor6,
        darkColor = ColorPalette.fixedColor6,
    )
    val schemeFixedColor7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor7,
        darkColor = ColorPalette.fixedColor7,
    )
    val schemeFixedColor8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor8,
        darkColor = ColorPalette.fixedColor8,
    )
    val schemeFixedColor9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor9,
        darkColor = ColorPalette.fixedColor9,
    )
    /**
     * Fixed tokens apply no shade arithmetic: fixedColorK is used as entry K on both sides, with
     * no 11 - K mirroring.
     */
    val schemeFixedColor10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor10,
        darkColor = ColorPalette.fixedColor10,
    )
    val schemeFixedColor11: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor11,
        darkColor = ColorPalette.fixedColor11,
    )
    val schemeFixedColor12: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor12,
        darkColor = ColorPalette.fixedColor12,
    )
    val schemeFixedColor13: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor13,
        darkColor = ColorPalette.fixedColor13,
    )
    val schemeFixedColor14: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor14,
        darkColor = ColorPalette.fixedColor14,
    )
    val schemeFixedColor15: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor15,
        darkColor = ColorPalette.fixedColor15,
    )
    val schemeFixedColor16: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor16,
        darkColor = ColorPalette.fixedColor16,
    )
    val schemeFixedColor17: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor17,
        darkColor = ColorPalette.fixedColor17,
    )
    val schemeFixedColor18: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor18,
        darkColor = ColorPalette.fixedColor18,
    )
    val schemeFixedColor19: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor19,
        darkColor = ColorPalette.fixedColor19,
    )
    /**
     * Same pattern: fixedColor20 is repeated for light and dark.
     */
    val schemeFixedColor20: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor20,
        darkColor = ColorPalette.fixedColor20,
    )
    val schemeFixedColor21: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor21,
        darkColor = ColorPalette.fixedColor21,
    )
    val schemeFixedColor22: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor22,
        darkColor = ColorPalette.fixedColor22,
    )
    val schemeFixedColor23: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor23,
        darkColor = ColorPalette.fixedColor23,
    )
    val schemeFixedColor24: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor24,
        darkColor = ColorPalette.fixedColor24,
    )
    val schemeFixedColor25: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor25,
        darkColor = ColorPalette.fixedColor25,
    )
    val schemeFixedColor26: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor26,
        darkColor = ColorPalette.fixedColor26,
    )
    val schemeFixedColor27: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor27,
        darkColor = ColorPalette.fixedColor27,
    )
    val schemeFixedColor28: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor28,
        darkColor = ColorPalette.fixedColor28,
    )
    val schemeFixedColor29: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor29,
        darkColor = ColorPalette.fixedColor29,
    )
    /**
     * Last fixed token, 30 of the run. The numbered scales continue after it with scale 14.
     */
    val schemeFixedColor30: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.fixedColor30,
        darkColor = ColorPalette.fixedColor30,
    )

    /**
     * Scale 14 resumes the mirrored pattern after the fixed block. The position only changes
     * initialization order, not the values. Shade 1 pairs with shade 10.
     */
    val schemeScale14Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade1,
        darkColor = ColorPalette.scale14Shade10,
    )
    val schemeScale14Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade2,
        darkColor = ColorPalette.scale14Shade9,
    )
    val schemeScale14Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade3,
        darkColor = ColorPalette.scale14Shade8,
    )
    val schemeScale14Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade4,
        darkColor = ColorPalette.scale14Shade7,
    )
    /**
     * Middle pair of scale 14: light 5, dark 6.
     */
    val schemeScale14Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade5,
        darkColor = ColorPalette.scale14Shade6,
    )
    val schemeScale14Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade6,
        darkColor = ColorPalette.scale14Shade5,
    )
    val schemeScale14Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade7,
        darkColor = ColorPalette.scale14Shade4,
    )
    val schemeScale14Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade8,
        darkColor = ColorPalette.scale14Shade3,
    )
    val schemeScale14Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade9,
        darkColor = ColorPalette.scale14Shade2,
    )
    /**
     * Closes scale 14: 10 in light, 1 in dark.
     */
    val schemeScale14Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale14Shade10,
        darkColor = ColorPalette.scale14Shade1,
    )
    /**
     * Scale 15 reads only properties; shade 1 pairs with shade 10.
     */
    val schemeScale15Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade1,
        darkColor = ColorPalette.scale15Shade10,
    )
    val schemeScale15Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade2,
        darkColor = ColorPalette.scale15Shade9,
    )
    val schemeScale15Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade3,
        darkColor = ColorPalette.scale15Shade8,
    )
    val schemeScale15Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade4,
        darkColor = ColorPalette.scale15Shade7,
    )
    /**
     * Pairs 5 with 6 in scale 15.
     */
    val schemeScale15Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade5,
        darkColor = ColorPalette.scale15Shade6,
    )
    val schemeScale15Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade6,
        darkColor = ColorPalette.scale15Shade5,
    )
    val schemeScale15Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade7,
        darkColor = ColorPalette.scale15Shade4,
    )
    val schemeScale15Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade8,
        darkColor = ColorPalette.scale15Shade3,
    )
    val schemeScale15Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade9,
        darkColor = ColorPalette.scale15Shade2,
    )
    /**
     * Closes scale 15: light shade 10, dark shade 1.
     */
    val schemeScale15Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale15Shade10,
        darkColor = ColorPalette.scale15Shade1,
    )
    /**
     * Scale 16 reads only properties, starting with 1 paired with 10.
     */
    val schemeScale16Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade1,
        darkColor = ColorPalette.scale16Shade10,
    )
    val schemeScale16Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade2,
        darkColor = ColorPalette.scale16Shade9,
    )
    val schemeScale16Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade3,
        darkColor = ColorPalette.scale16Shade8,
    )
    val schemeScale16Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade4,
        darkColor = ColorPalette.scale16Shade7,
    )
    /**
     * Middle pair of scale 16: 5 with 6, reversed in schemeScale16Shade6.
     */
    val schemeScale16Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade5,
        darkColor = ColorPalette.scale16Shade6,
    )
    val schemeScale16Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade6,
        darkColor = ColorPalette.scale16Shade5,
    )
    val schemeScale16Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade7,
        darkColor = ColorPalette.scale16Shade4,
    )
    val schemeScale16Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade8,
        darkColor = ColorPalette.scale16Shade3,
    )
    val schemeScale16Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade9,
        darkColor = ColorPalette.scale16Shade2,
    )
    /**
     * Closes scale 16: 10 with 1.
     */
    val schemeScale16Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale16Shade10,
        darkColor = ColorPalette.scale16Shade1,
    )
    /**
     * Scale 17 reads only properties; shade 1 in light, shade 10 in dark.
     */
    val schemeScale17Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade1,
        darkColor = ColorPalette.scale17Shade10,
    )
    val schemeScale17Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade2,
        darkColor = ColorPalette.scale17Shade9,
    )
    val schemeScale17Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade3,
        darkColor = ColorPalette.scale17Shade8,
    )
    val schemeScale17Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade4,
        darkColor = ColorPalette.scale17Shade7,
    )
    /**
     * Pairs 5 with 6 in scale 17.
     */
    val schemeScale17Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade5,
        darkColor = ColorPalette.scale17Shade6,
    )
    val schemeScale17Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade6,
        darkColor = ColorPalette.scale17Shade5,
    )
    val schemeScale17Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade7,
        darkColor = ColorPalette.scale17Shade4,
    )
    val schemeScale17Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade8,
        darkColor = ColorPalette.scale17Shade3,
    )
    val schemeScale17Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade9,
        darkColor = ColorPalette.scale17Shade2,
    )
    /**
     * Closes scale 17: light 10, dark 1.
     */
    val schemeScale17Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale17Shade10,
        darkColor = ColorPalette.scale17Shade1,
    )
    /**
     * Scale 18 is the last mirrored scale. Shades 6 and 7 come from the calls scale18Shade6() and
     * scale18Shade7(), and the rest are properties. Shade 1 pairs with shade 10.
     */
    val schemeScale18Shade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade1,
        darkColor = ColorPalette.scale18Shade10,
    )
    val schemeScale18Shade2: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade2,
        darkColor = ColorPalette.scale18Shade9,
    )
    val schemeScale18Shade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade3,
        darkColor = ColorPalette.scale18Shade8,
    )
    /**
     * The dark side calls scale18Shade7(), since 11 - 4 = 7; schemeScale18Shade7 calls it again
     * for its light side.
     */
    val schemeScale18Shade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade4,
        darkColor = ColorPalette.scale18Shade7(),
    )
    /**
     * The dark side calls scale18Shade6(), which sits next to shade 5 on the light side.
     */
    val schemeScale18Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade5,
        darkColor = ColorPalette.scale18Shade6(),
    )
    /**
     * Light shade 6 by call, dark shade 5. scale18Shade5 is also the dark side of
     * schemeScale1Shade6WithScale18Shade5, the one token that crosses scales.
     */
    val schemeScale18Shade6: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade6(),
        darkColor = ColorPalette.scale18Shade5,
    )
    /**
     * Light shade 7 by call, dark shade 4; the reverse of schemeScale18Shade4.
     */
    val schemeScale18Shade7: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade7(),
        darkColor = ColorPalette.scale18Shade4,
    )
    val schemeScale18Shade8: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade8,
        darkColor = ColorPalette.scale18Shade3,
    )
    val schemeScale18Shade9: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade9,
        darkColor = ColorPalette.scale18Shade2,
    )
    /**
     * Closes scale 18 and the mirrored tokens: light shade 10, dark shade 1.
     */
    val schemeScale18Shade10: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale18Shade10,
        darkColor = ColorPalette.scale18Shade1,
    )

    // Further pairings; the part after "With" names the dark-mode shade.
    val schemeScale2Shade7WithShade4: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale2Shade7,
        darkColor = ColorPalette.scale2Shade4,
    )
    /**
     * Both entries come from calls on scale 5: shade 6 in light and shade 3 in dark. Because 11 -
     * 6 = 5, this token departs from the mirror. It agrees with schemeScale5Shade6 in light mode
     * and differs in dark mode.
     */
    val schemeScale5Shade6WithShade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale5Shade6(),
        darkColor = ColorPalette.scale5Shade3(),
    )
    /**
     * Shade 6 in light, shade 5 in dark, the same pairing the mirror gives (11 - 6 = 5). It is
     * built from the same entries as schemeScale13Shade6.
     */
    val schemeScale13Shade6WithShade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade6,
        darkColor = ColorPalette.scale13Shade5,
    )
    /**
     * Shade 8 with shade 3, the same two entries as schemeScale13Shade8.
     */
    val schemeScale13Shade8WithShade3: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade8,
        darkColor = ColorPalette.scale13Shade3,
    )
    /**
     * Shade 10 with shade 1, the same two entries as schemeScale13Shade10.
     */
    val schemeScale13Shade10WithShade1: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale13Shade10,
        darkColor = ColorPalette.scale13Shade1,
    )
    /**
     * The only token that takes its two entries from different scales: scale 1 shade 6 in light
     * and scale 18 shade 5 in dark. Its light side matches schemeScale1Shade6, whose dark side is
     * instead scale1Shade5(). It is the last field initialized when the object is first accessed.
     */
    val schemeScale1Shade6WithScale18Shade5: OnColorSchemeColorSpec = OnColorSchemeColorSpec(
        lightColor = ColorPalette.scale1Shade6,
        darkColor = ColorPalette.scale18Shade5,
    )
}
