/*
 * Builds the light-mode SushiColorScheme from fixed ColorPalette shades plus two inputs the caller
 * can override: a Material3 ColorScheme and a theme ramp. Per-hue schemes such as grey, red or
 * slate come from their no-argument constructors. The role schemes (text, icon, surface, border,
 * button, stepper and others) are filled positionally inside with(ColorPalette) blocks, mixing
 * palette shades with theme entries. The button and stepper schemes read values back from the text
 * and icon schemes built before them, so those must be constructed first. Everything is then
 * gathered into one SushiColorScheme tagged as Light.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme as g
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec

/**
 * The function reads no outside state, so each call returns a newly assembled scheme, and Kotlin
 * evaluates both default expressions again on every call that omits them. The default Material
 * scheme is g() called with no arguments, g being the import alias of Material3's
 * lightColorScheme. A custom themeColorScheme recolours every role slot wired to its theme50,
 * theme400, theme500 or theme600 entries. The per-hue schemes never see the theme.
 * materialColorScheme is not read here; it is only handed on to the result.
 */
fun createLightColorScheme(
    materialColorScheme: ColorScheme = g(),
    themeColorScheme: SushiColorScheme.ThemeColorScheme = with(ColorPalette) {
        // The default theme ramp takes the red shades of ColorPalette in ascending order, 50
        // through 900, and then red500 a second time as the last argument. The arguments are
        // positional, so inserting or reordering a shade shifts every later slot of
        // ThemeColorScheme. With this default, every theme slot used further down resolves to one
        // of these red shades.
        SushiColorScheme.ThemeColorScheme(
            ComposeColorSpec(red50),
            ComposeColorSpec(red100),
            ComposeColorSpec(red200),
            ComposeColorSpec(red300),
            ComposeColorSpec(red400),
            ComposeColorSpec(red500),
            ComposeColorSpec(red600),
            ComposeColorSpec(red700),
            ComposeColorSpec(red800),
            ComposeColorSpec(red900),
            ComposeColorSpec(red500)
        )
    }
): SushiColorScheme

{

    // ## Base colors ## //
    val baseColorScheme = SushiColorScheme.BaseColorScheme()

    // ## Grey colors ## //
    val greyColorScheme = SushiColorScheme.GreyColorScheme()

    // ## Red colors ## //
    val redColorScheme = SushiColorScheme.RedColorScheme()

    // ## Green colors ## //
    val greenColorScheme = SushiColorScheme.GreenColorScheme()

    // ## Blue colors ## //
    val blueColorScheme = SushiColorScheme.BlueColorScheme()


    // ## YellowColors ## //
    val yellowColorScheme = SushiColorScheme.YellowColorScheme()

    // ## Purple Colors ## //
    val purpleColorScheme = SushiColorScheme.PurpleColorScheme()

    // ## Indigo Colors ## //
    val indigoColorScheme = SushiColorScheme.IndigoColorScheme()

    // ## Brown Colors ## //
    val brownColorScheme = SushiColorScheme.BrownColorScheme()

    // #Cider colors ## //
    val ciderColorScheme = SushiColorScheme.CiderColorScheme()

    // ## Teal Colors ## //
    val tealColorScheme = SushiColorScheme.TealColorScheme()

    // ## Orange Colors ## //
    val orangeColorScheme = SushiColorScheme.OrangeColorScheme()

    // ## Pink Colors ## //
    val pinkColorScheme = SushiColorScheme.PinkColorScheme()

    // ## Lime Colors ## //
    val limeColorScheme = SushiColorScheme.LimeColorScheme()

    // ## Corn Colors ## //
    val cornColorScheme = SushiColorScheme.CornColorScheme()

    // ## Avocado Colors ## //
    val avacadoColorScheme = SushiColorScheme.AvacadoColorScheme()

    // ## Gold Colors ## //
    val goldColorScheme = SushiColorScheme.GoldColorScheme()

    // ## Onion Colors ## //
    val onionColorScheme = SushiColorScheme.OnionColorScheme()

    // ## Charcoal Colors ## //
    val charcoalColorScheme = SushiColorScheme.CharcoalColorScheme()

    // ## Honey Colors ## //
    val honeyColorScheme = SushiColorScheme.HoneyColorScheme()

    // ## Tangerine Colors ## //
    val tangerineColorScheme = SushiColorScheme.TangerineColorScheme()

    // ## Slate Colors ## //
    val slateColorScheme = SushiColorScheme.SlateColorScheme()

    // ## Rating Colors ## //
    val ratingColorScheme = SushiColorScheme.RatingColorScheme()


    // ## Text colors ## //
    val textColorScheme = with(ColorPalette) {
        // The arguments are positional and must follow the TextColorScheme constructor's parameter
        // order. Swapping two arguments of the same type still compiles, so such a mistake only
        // shows up as a wrong colour. Two slots take themeColorScheme.theme500 directly instead of
        // a palette shade, so they follow a caller-supplied theme. The grey400, grey500 and
        // grey900 properties of the result are read later by the button and stepper schemes.
        SushiColorScheme.TextColorScheme(
            ComposeColorSpec(black),
            ComposeColorSpec(grey900),
            ComposeColorSpec(grey700),
            ComposeColorSpec(grey600),
            ComposeColorSpec(grey500),
            ComposeColorSpec(grey400),
            ComposeColorSpec(white),
            themeColorScheme.theme500,
            themeColorScheme.theme500,
            ComposeColorSpec(blue500),
            ComposeColorSpec(green500),
            ComposeColorSpec(yellow500),
            ComposeColorSpec(orange600),
            ComposeColorSpec(red500),
            ComposeColorSpec(red700),
            ComposeColorSpec(orange500),
            ComposeColorSpec(orange800),
            ComposeColorSpec(green500),
            ComposeColorSpec(green800),
            ComposeColorSpec(blue500),
            ComposeColorSpec(blue800),
            ComposeColorSpec(purple500),
            ComposeColorSpec(purple800),
            ComposeColorSpec(yellow600),
            ComposeColorSpec(yellow800),
            ComposeColorSpec(teal500),
            ComposeColorSpec(teal700),
            ComposeColorSpec(cider500),
            ComposeColorSpec(cider700),
            ComposeColorSpec(brown500),
            ComposeColorSpec(brown700),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
        )
    }

    // ## Icon colors ## //
    val iconColorScheme = with(ColorPalette) {
        // The same positional layout rule applies as for the text scheme. Two slots follow the
        // theme through theme500, and the rest are fixed palette shades ending in a run of white.
        // The grey400 property of the built iconColorScheme is reused by buttonColorScheme, so
        // this block has to stay above that one.
        SushiColorScheme.IconColorScheme(
            ComposeColorSpec(black),
            ComposeColorSpec(grey900),
            ComposeColorSpec(grey700),
            ComposeColorSpec(grey600),
            ComposeColorSpec(grey500),
            ComposeColorSpec(blue500),
            ComposeColorSpec(yellow500),
            ComposeColorSpec(orange600),
            ComposeColorSpec(green500),
            ComposeColorSpec(white),
            themeColorScheme.theme500,
            ComposeColorSpec(grey400),
            themeColorScheme.theme500,
            ComposeColorSpec(orange500),
            ComposeColorSpec(red500),
            ComposeColorSpec(green500),
            ComposeColorSpec(blue500),
            ComposeColorSpec(purple500),
            ComposeColorSpec(yellow400),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
        )
    }

    // ## Surface colors ## //
    val surfaceColorScheme = with(ColorPalette) {
        // Most surface slots are paired light tints per hue: a 50 shade followed by its 100 shade
        // for blue, cider, green, yellow, red, orange, purple, brown and pink. Three slots come
        // from the theme (theme500 twice and theme50 once), so a custom theme also tints surfaces.
        // The trailing slots are all white.
        SushiColorScheme.SurfaceColorScheme(
            ComposeColorSpec(white),
            ComposeColorSpec(indigo50),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(grey100),
            ComposeColorSpec(black),
            ComposeColorSpec(grey50),
            ComposeColorSpec(grey100),
            ComposeColorSpec(blue50),
            ComposeColorSpec(blue100),
            ComposeColorSpec(cider50),
            ComposeColorSpec(cider100),
            ComposeColorSpec(grey500),
            ComposeColorSpec(green50),
            ComposeColorSpec(green100),
            ComposeColorSpec(yellow50),
            ComposeColorSpec(yellow100),
            ComposeColorSpec(red50),
            ComposeColorSpec(red100),
            ComposeColorSpec(orange50),
            ComposeColorSpec(orange100),
            ComposeColorSpec(purple50),
            ComposeColorSpec(purple100),
            ComposeColorSpec(brown50),
            ComposeColorSpec(brown100),
            ComposeColorSpec(pink50),
            ComposeColorSpec(pink100),
            themeColorScheme.theme500,
            themeColorScheme.theme500,
            themeColorScheme.theme50,
            ComposeColorSpec(green500),
            ComposeColorSpec(yellow500),
            ComposeColorSpec(orange600),
            ComposeColorSpec(blue500),
            ComposeColorSpec(grey100),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
        )
    }

    // ## Border colors ## //
    val borderColorScheme = with(ColorPalette) {
        // Neutral greys and slate600 lead, two slots follow theme500, and the rest are fixed
        // palette shades, mostly 100/200 tint pairs, closing with white. These are positional like
        // the blocks above, so check edits against the BorderColorScheme parameter list.
        SushiColorScheme.BorderColorScheme(
            ComposeColorSpec(grey100),
            ComposeColorSpec(grey200),
            ComposeColorSpec(grey200),
            ComposeColorSpec(slate600),
            themeColorScheme.theme500,
            themeColorScheme.theme500,
            ComposeColorSpec(green500),
            ComposeColorSpec(yellow500),
            ComposeColorSpec(orange600),
            ComposeColorSpec(red100),
            ComposeColorSpec(red200),
            ComposeColorSpec(yellow100),
            ComposeColorSpec(yellow200),
            ComposeColorSpec(cider100),
            ComposeColorSpec(cider200),
            ComposeColorSpec(purple100),
            ComposeColorSpec(pink100),
            ComposeColorSpec(purple200),
            ComposeColorSpec(green100),
            ComposeColorSpec(green200),
            ComposeColorSpec(orange100),
            ComposeColorSpec(orange200),
            ComposeColorSpec(blue100),
            ComposeColorSpec(blue200),
            ComposeColorSpec(white),
        )
    }

    // ## Crystal colors ## //
    val crystalColorScheme = with(ColorPalette) {
        // This block mixes positional and named arguments: the last spec is built with the named
        // parameter composeColor and given black. No slot here reads the theme, so these colours
        // stay fixed for any theme.
        SushiColorScheme.CrystalColorScheme(
            ComposeColorSpec(green600),
            ComposeColorSpec(white),
            ComposeColorSpec(indigo500),
            ComposeColorSpec(
                composeColor = black
            )
        )
    }

    // ## Dish colors ## //
    val dishColorScheme = with(ColorPalette) {
        // Three yellow shades in ascending order, with no link to the theme, so a custom theme
        // leaves these slots unchanged.
        SushiColorScheme.DishColorScheme(
            ComposeColorSpec(yellow50),
            ComposeColorSpec(yellow200),
            ComposeColorSpec(yellow400)
        )
    }

    // ## Res colors ## //
    val resColorScheme = with(ColorPalette) {
        // The list starts with a descending green ramp (800 down to 500), then yellow400, then
        // orange400 repeated in three consecutive slots, so those three slots share one shade. No
        // slot reads the theme. Changing one of the orange slots means replacing only that one
        // argument.
        SushiColorScheme.ResColorScheme(
            ComposeColorSpec(green800),
            ComposeColorSpec(green700),
            ComposeColorSpec(green600),
            ComposeColorSpec(green500),
            ComposeColorSpec(yellow400),
            ComposeColorSpec(orange400),
            ComposeColorSpec(orange400),
            ComposeColorSpec(orange400),
            ComposeColorSpec(grey500),
            ComposeColorSpec(green100),
            ComposeColorSpec(green300),
            ComposeColorSpec(white),
            ComposeColorSpec(green600)
        )
    }

    // ## Button colors ## //
    val buttonColorScheme = with(ColorPalette) {
        // This is the longest positional list and the one most tied to the others. Besides
        // theme400, theme500, theme600 and palette shades, it reads iconColorScheme.grey400 and
        // textColorScheme.grey400, so both of those schemes must be built before this block. With
        // the default theme, every theme slot here is a red shade; the two borrowed grey400 slots
        // take whatever the icon and text schemes hold under that property.
        SushiColorScheme.ButtonColorScheme(
            themeColorScheme.theme500,
            themeColorScheme.theme600,
            ComposeColorSpec(grey400),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(transparent),
            ComposeColorSpec(transparent),
            themeColorScheme.theme500,
            themeColorScheme.theme500,
            ComposeColorSpec(grey400),
            themeColorScheme.theme500,
            themeColorScheme.theme600,
            iconColorScheme.grey400,
            themeColorScheme.theme500,
            themeColorScheme.theme500,
            iconColorScheme.grey400,
            ComposeColorSpec(transparent),
            ComposeColorSpec(transparent),
            themeColorScheme.theme600,
            themeColorScheme.theme400,
            ComposeColorSpec(grey400),
            themeColorScheme.theme500,
            themeColorScheme.theme600,
            textColorScheme.grey400,
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white)
        )
    }

    // ## Stepper colors ## //
    val stepperColorScheme = with(ColorPalette) {
        // This block also depends on earlier results: it reads textColorScheme.grey500 and
        // grey900. These sit alongside theme500 and theme50 from the theme and the fixed grey400,
        // grey100 and white shades, so this block must stay after textColorScheme.
        SushiColorScheme.StepperColorScheme(
            themeColorScheme.theme500,
            ComposeColorSpec(grey400),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            textColorScheme.grey500,
            themeColorScheme.theme50,
            ComposeColorSpec(grey100),
            themeColorScheme.theme500,
            ComposeColorSpec(grey400),
            textColorScheme.grey900,
            themeColorScheme.theme500,
            ComposeColorSpec(grey400),
            textColorScheme.grey500,
            themeColorScheme.theme500,
            ComposeColorSpec(grey400)
        )
    }

    // ## Shimmer colors ## //
    val shimmerColorScheme = with(ColorPalette) {
        // Both slots are white, so the two values are equal whatever theme or Material scheme is
        // passed in.
        SushiColorScheme.ShimmerColorScheme(
            ComposeColorSpec(white),
            ComposeColorSpec(white)
        )
    }

    // ## Slider colors ## //
    val sliderColorScheme = with(ColorPalette) {
        // Every slot receives white, independent of the theme and Material inputs.
        SushiColorScheme.SliderColorScheme(
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white)
        )
    }

    // ## Filter colors ## //
    val filterColorScheme = with(ColorPalette) {
        // Every slot receives white as well; changing one slot means replacing only that
        // positional argument.
        SushiColorScheme.FilterColorScheme(
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white),
            ComposeColorSpec(white)
        )
    }

    // The first two arguments are positional: the Light type tag and the Material scheme, handed
    // on exactly as received. All the remaining arguments are named, so their order here does not
    // matter, unlike the positional lists above. Each local scheme is passed exactly once, and
    // nothing in this function adjusts it afterwards.
    return SushiColorScheme(
        SushiColorSchemeType.Light,
        materialColorScheme,
        grey = greyColorScheme,
        red = redColorScheme,
        green = greenColorScheme,
        blue = blueColorScheme,
        yellow = yellowColorScheme,
        purple = purpleColorScheme,
        indigo = indigoColorScheme,
        brown = brownColorScheme,
        cider = ciderColorScheme,
        teal = tealColorScheme,
        orange = orangeColorScheme,
        pink = pinkColorScheme,
        lime = limeColorScheme,
        corn = cornColorScheme,
        avacado = avacadoColorScheme,
        gold = goldColorScheme,
        onion = onionColorScheme,
        charcoal = charcoalColorScheme,
        honey = honeyColorScheme,
        tangerine = tangerineColorScheme,
        slate = slateColorScheme,
        rating = ratingColorScheme,
        themeColorScheme = themeColorScheme,
        baseColorScheme = baseColorScheme,
        textColorScheme = textColorScheme,
        iconColorScheme = iconColorScheme,
        surfaceColorScheme = surfaceColorScheme,
        borderColorScheme = borderColorScheme,
        crystalColorScheme = crystalColorScheme,
        dishColorScheme = dishColorScheme,
        resColorScheme = resColorScheme,
        buttonColorScheme = buttonColorScheme,
        stepperColorScheme = stepperColorScheme,
        shimmerColorScheme = shimmerColorScheme,
        sliderColorScheme = sliderColorScheme,
        filterColorScheme = filterColorScheme
    )
}
