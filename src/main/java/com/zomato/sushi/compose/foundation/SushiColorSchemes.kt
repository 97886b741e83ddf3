/*
 * Builds the dark-mode SushiColorScheme. It takes an optional Material ColorScheme and a
 * ThemeColorScheme that defaults to a red ramp, and fills each role group (text, icon, surface,
 * border, button, stepper and others) positionally with ColorPalette constants. Several slots are
 * taken from the theme scheme, so passing a different theme restyles those slots and leaves the
 * fixed palette slots alone. Some groups read fields of groups built earlier: dish reads surface
 * and border, and stepper reads text. The local values must therefore be declared in this order.
 * Everything is returned in one SushiColorScheme tagged Dark.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme as materialDarkColorScheme
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.ofComposeColor

/**
 * The Material3 builder is imported under an alias because this top-level function has the same
 * name. The default theme passes eleven specs: RED_1 through RED_10 in order, then RED_7 again as
 * the eleventh argument. Callers can swap in any theme, and every slot below that reads
 * themeColorScheme follows it.
 */
fun darkColorScheme(
    materialColorScheme: ColorScheme = materialDarkColorScheme(),
    themeColorScheme: SushiColorScheme.ThemeColorScheme =
        SushiColorScheme.ThemeColorScheme(
            ComposeColorSpec(ColorPalette.RED_1),
            ComposeColorSpec(ColorPalette.RED_2),
            ComposeColorSpec(ColorPalette.RED_3),
            ComposeColorSpec(ColorPalette.RED_4),
            ComposeColorSpec(ColorPalette.RED_5),
            ComposeColorSpec(ColorPalette.RED_6),
            ComposeColorSpec(ColorPalette.RED_7),
            ComposeColorSpec(ColorPalette.RED_8),
            ComposeColorSpec(ColorPalette.RED_9),
            ComposeColorSpec(ColorPalette.RED_10),
            ComposeColorSpec(ColorPalette.RED_7),
        ),
): SushiColorScheme {
    // The base scheme and every hue scheme up to rating are built with no arguments. Their values
    // come from their own constructor defaults, so neither parameter of this function affects
    // them.
    val baseColorScheme = SushiColorScheme.BaseColorScheme()
    val grey = SushiColorScheme.GreyColorScheme()
    val red = SushiColorScheme.RedColorScheme()
    val green = SushiColorScheme.GreenColorScheme()
    val blue = SushiColorScheme.BlueColorScheme()
    val yellow = SushiColorScheme.YellowColorScheme()
    val purple = SushiColorScheme.PurpleColorScheme()
    val indigo = SushiColorScheme.IndigoColorScheme()
    val brown = SushiColorScheme.BrownColorScheme()
    val cider = SushiColorScheme.CiderColorScheme()
    val teal = SushiColorScheme.TealColorScheme()
    val orange = SushiColorScheme.OrangeColorScheme()
    val pink = SushiColorScheme.PinkColorScheme()
    val lime = SushiColorScheme.LimeColorScheme()
    val corn = SushiColorScheme.CornColorScheme()
    val avacado = SushiColorScheme.AvacadoColorScheme()
    val gold = SushiColorScheme.GoldColorScheme()
    val onion = SushiColorScheme.OnionColorScheme()
    val charcoal = SushiColorScheme.CharcoalColorScheme()
    val honey = SushiColorScheme.HoneyColorScheme()
    val tangerine = SushiColorScheme.TangerineColorScheme()
    val slate = SushiColorScheme.SlateColorScheme()
    val rating = SushiColorScheme.RatingColorScheme()
    // Arguments are positional and all share the ComposeColorSpec type. Inserting, dropping or
    // reordering one silently shifts every later role without a compile error. The eighth slot
    // follows the theme's default colour. The last three slots are NONE.
    val textColorScheme =
        SushiColorScheme.TextColorScheme(
            ComposeColorSpec(ColorPalette.SLATE_1),
            ComposeColorSpec(ColorPalette.SLATE_2),
            ComposeColorSpec(ColorPalette.SLATE_4),
            ComposeColorSpec(ColorPalette.SLATE_5),
            ComposeColorSpec(ColorPalette.SLATE_6),
            ComposeColorSpec(ColorPalette.SLATE_7),
            ComposeColorSpec(ColorPalette.SLATE_10),
            themeColorScheme.default,
            ComposeColorSpec(ColorPalette.SLATE_2),
            ComposeColorSpec(ColorPalette.BLUE_4),
            ComposeColorSpec(ColorPalette.GREEN_4),
            ComposeColorSpec(ColorPalette.YELLOW_4),
            ComposeColorSpec(ColorPalette.ORANGE_4),
            ComposeColorSpec(ColorPalette.RED_3),
            ComposeColorSpec(ColorPalette.RED_2),
            ComposeColorSpec(ColorPalette.ORANGE_3),
            ComposeColorSpec(ColorPalette.ORANGE_2),
            ComposeColorSpec(ColorPalette.GREEN_3),
            ComposeColorSpec(ColorPalette.GREEN_2),
            ComposeColorSpec(ColorPalette.BLUE_3),
            ComposeColorSpec(ColorPalette.BLUE_2),
            ComposeColorSpec(ColorPalette.PURPLE_3),
            ComposeColorSpec(ColorPalette.PURPLE_2),
            ComposeColorSpec(ColorPalette.YELLOW_2),
            ComposeColorSpec(ColorPalette.YELLOW_1),
            ComposeColorSpec(ColorPalette.TEAL_3),
            ComposeColorSpec(ColorPalette.TEAL_2),
            ComposeColorSpec(ColorPalette.CIDER_3),
            ComposeColorSpec(ColorPalette.CIDER_2),
            ComposeColorSpec(ColorPalette.BROWN_3),
            ComposeColorSpec(ColorPalette.BROWN_2),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
        )
    // The eleventh slot tracks the theme default, and the rest are fixed palette picks. YELLOW_4
    // fills both the seventh and the nineteenth slot. The five trailing slots are NONE.
    val iconColorScheme =
        SushiColorScheme.IconColorScheme(
            ComposeColorSpec(ColorPalette.SLATE_1),
            ComposeColorSpec(ColorPalette.SLATE_2),
            ComposeColorSpec(ColorPalette.SLATE_4),
            ComposeColorSpec(ColorPalette.SLATE_5),
            ComposeColorSpec(ColorPalette.SLATE_6),
            ComposeColorSpec(ColorPalette.BLUE_4),
            ComposeColorSpec(ColorPalette.YELLOW_4),
            ComposeColorSpec(ColorPalette.ORANGE_4),
            ComposeColorSpec(ColorPalette.GREEN_8),
            ComposeColorSpec(ColorPalette.SLATE_10),
            themeColorScheme.default,
            ComposeColorSpec(ColorPalette.SLATE_2),
            ComposeColorSpec(ColorPalette.SLATE_7),
            ComposeColorSpec(ColorPalette.ORANGE_5),
            ComposeColorSpec(ColorPalette.RED_5),
            ComposeColorSpec(ColorPalette.GREEN_5),
            ComposeColorSpec(ColorPalette.BLUE_5),
            ComposeColorSpec(ColorPalette.PURPLE_5),
            ComposeColorSpec(ColorPalette.YELLOW_4),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
        )
    // Mostly dark SLATE and tinted level-10 surfaces, with tinted entries usually appearing as
    // identical pairs. The twenty-ninth and thirtieth slots follow the theme's default and
    // surfaceTint. The nine trailing slots are NONE. The tile field of this scheme is read later
    // by the dish scheme.
    val surfaceColorScheme =
        SushiColorScheme.SurfaceColorScheme(
            ComposeColorSpec(ColorPalette.SLATE_10),
            ComposeColorSpec(ColorPalette.SLATE_10),
            ComposeColorSpec(ColorPalette.SLATE_9),
            ComposeColorSpec(ColorPalette.SLATE_8),
            ComposeColorSpec(ColorPalette.SLATE_8),
            ComposeColorSpec(ColorPalette.SLATE_1),
            ComposeColorSpec(ColorPalette.SLATE_9),
            ComposeColorSpec(ColorPalette.SLATE_8),
            ComposeColorSpec(ColorPalette.BLUE_10),
            ComposeColorSpec(ColorPalette.BLUE_10),
            ComposeColorSpec(ColorPalette.CIDER_10),
            ComposeColorSpec(ColorPalette.CIDER_10),
            ComposeColorSpec(ColorPalette.SLATE_7),
            ComposeColorSpec(ColorPalette.GREEN_10),
            ComposeColorSpec(ColorPalette.GREEN_10),
            ComposeColorSpec(ColorPalette.YELLOW_10),
            ComposeColorSpec(ColorPalette.YELLOW_10),
            ComposeColorSpec(ColorPalette.RED_10),
            ComposeColorSpec(ColorPalette.RED_10),
            ComposeColorSpec(ColorPalette.ORANGE_10),
            ComposeColorSpec(ColorPalette.ORANGE_10),
            ComposeColorSpec(ColorPalette.PURPLE_10),
            ComposeColorSpec(ColorPalette.PURPLE_10),
            ComposeColorSpec(ColorPalette.BROWN_10),
            ComposeColorSpec(ColorPalette.BROWN_10),
            ComposeColorSpec(ColorPalette.PINK_10),
            ComposeColorSpec(ColorPalette.PINK_10),
            ComposeColorSpec(ColorPalette.NONE),
            themeColorScheme.default,
            themeColorScheme.surfaceTint,
            ComposeColorSpec(ColorPalette.GREEN_6),
            ComposeColorSpec(ColorPalette.YELLOW_9),
            ComposeColorSpec(ColorPalette.ORANGE_9),
            ComposeColorSpec(ColorPalette.BLUE_6),
            ComposeColorSpec(ColorPalette.SLATE_8),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
        )
    // The fifth and sixth slots follow the theme's borderTint and borderStrong. The remaining
    // slots are fixed palette picks ending in a single NONE. The tile field is reused by the dish
    // scheme below.
    val borderColorScheme =
        SushiColorScheme.BorderColorScheme(
            ComposeColorSpec(ColorPalette.SLATE_9),
            ComposeColorSpec(ColorPalette.SLATE_8),
            ComposeColorSpec(ColorPalette.SLATE_7),
            ComposeColorSpec(ColorPalette.SLATE_3),
            themeColorScheme.borderTint,
            themeColorScheme.borderStrong,
            ComposeColorSpec(ColorPalette.GREEN_4),
            ComposeColorSpec(ColorPalette.YELLOW_4),
            ComposeColorSpec(ColorPalette.ORANGE_4),
            ComposeColorSpec(ColorPalette.RED_9),
            ComposeColorSpec(ColorPalette.RED_8),
            ComposeColorSpec(ColorPalette.YELLOW_9),
            ComposeColorSpec(ColorPalette.YELLOW_8),
            ComposeColorSpec(ColorPalette.CIDER_9),
            ComposeColorSpec(ColorPalette.CIDER_8),
            ComposeColorSpec(ColorPalette.PURPLE_9),
            ComposeColorSpec(ColorPalette.PINK_9),
            ComposeColorSpec(ColorPalette.PURPLE_8),
            ComposeColorSpec(ColorPalette.GREEN_9),
            ComposeColorSpec(ColorPalette.GREEN_8),
            ComposeColorSpec(ColorPalette.ORANGE_9),
            ComposeColorSpec(ColorPalette.ORANGE_8),
            ComposeColorSpec(ColorPalette.BLUE_9),
            ComposeColorSpec(ColorPalette.BLUE_8),
            ComposeColorSpec(ColorPalette.NONE),
        )
    // Four fixed palette values, none tied to the theme.
    val crystalColorScheme =
        SushiColorScheme.CrystalColorScheme(
            ComposeColorSpec(ColorPalette.GREEN_9),
            ComposeColorSpec(ColorPalette.SLATE_9),
            ComposeColorSpec(ColorPalette.INDIGO_9),
            ComposeColorSpec(ColorPalette.SLATE_3),
        )
    // Reuses the tile colours already chosen for surface and border, so dish tiles stay in step
    // with any change to those slots. This must stay after surfaceColorScheme and
    // borderColorScheme, because a Kotlin local cannot be read before it is declared.
    val dishColorScheme =
        SushiColorScheme.DishColorScheme(
            surfaceColorScheme.tile,
            borderColorScheme.tile,
            ComposeColorSpec(ColorPalette.YELLOW_3),
        )
    // Fixed GREEN, YELLOW, ORANGE and SLATE picks with no theme input. ORANGE_5 fills three
    // consecutive slots.
    val resColorScheme =
        SushiColorScheme.ResColorScheme(
            ComposeColorSpec(ColorPalette.GREEN_9),
            ComposeColorSpec(ColorPalette.GREEN_8),
            ComposeColorSpec(ColorPalette.GREEN_7),
            ComposeColorSpec(ColorPalette.GREEN_6),
            ComposeColorSpec(ColorPalette.YELLOW_6),
            ComposeColorSpec(ColorPalette.ORANGE_5),
            ComposeColorSpec(ColorPalette.ORANGE_5),
            ComposeColorSpec(ColorPalette.ORANGE_5),
            ComposeColorSpec(ColorPalette.SLATE_6),
            ComposeColorSpec(ColorPalette.GREEN_9),
            ComposeColorSpec(ColorPalette.GREEN_7),
            ComposeColorSpec(ColorPalette.SLATE_2),
            ComposeColorSpec(ColorPalette.GREEN_3),
        )
    // This group depends most on the theme. Thirty-nine positional slots draw from
    // themeColorScheme.default, buttonTint and buttonStrong, mixed with GREY_5, SLATE_6, SLATE_7,
    // CONTRAST and NONE. The run of slots twelve to seventeen and the run of slots twenty-three to
    // twenty-eight differ only in their second entry: default versus buttonStrong. The last eleven
    // slots are NONE.
    val buttonColorScheme =
        SushiColorScheme.ButtonColorScheme(
            themeColorScheme.default,
            themeColorScheme.buttonTint,
            ComposeColorSpec(ColorPalette.SLATE_6),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.CONTRAST),
            ComposeColorSpec(ColorPalette.CONTRAST),
            themeColorScheme.default,
            themeColorScheme.default,
            ComposeColorSpec(ColorPalette.GREY_5),
            themeColorScheme.default,
            themeColorScheme.buttonTint,
            ComposeColorSpec(ColorPalette.SLATE_7),
            themeColorScheme.default,
            themeColorScheme.default,
            ComposeColorSpec(ColorPalette.GREY_5),
            ComposeColorSpec(ColorPalette.CONTRAST),
            ComposeColorSpec(ColorPalette.CONTRAST),
            themeColorScheme.default,
            themeColorScheme.buttonStrong,
            ComposeColorSpec(ColorPalette.GREY_5),
            themeColorScheme.default,
            themeColorScheme.buttonTint,
            ComposeColorSpec(ColorPalette.SLATE_7),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
        )
    // Reads textColorScheme.accent twice and textColorScheme.strong once, so it must come after
    // the text scheme. It also takes the theme's default, surfaceTint and borderTint. A change to
    // the theme therefore reaches the stepper both directly and through the text slots.
    val stepperColorScheme =
        SushiColorScheme.StepperColorScheme(
            themeColorScheme.default,
            ComposeColorSpec(ColorPalette.SLATE_7),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            textColorScheme.accent,
            themeColorScheme.surfaceTint,
            ComposeColorSpec(ColorPalette.SLATE_8),
            themeColorScheme.default,
            ComposeColorSpec(ColorPalette.SLATE_6),
            textColorScheme.strong,
            themeColorScheme.default,
            ComposeColorSpec(ColorPalette.SLATE_6),
            textColorScheme.accent,
            themeColorScheme.borderTint,
            ComposeColorSpec(ColorPalette.SLATE_7),
        )
    // Both shimmer slots are set to NONE.
    val shimmerColorScheme =
        SushiColorScheme.ShimmerColorScheme(
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
        )
    // All ten slider slots are set to NONE.
    val sliderColorScheme =
        SushiColorScheme.SliderColorScheme(
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
        )
    // The first four slots are NONE. The last four each call ColorPalette.filterPillShimmer()
    // separately and convert the result with ofComposeColor(), one call per slot.
    val filterColorScheme =
        SushiColorScheme.FilterColorScheme(
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ComposeColorSpec(ColorPalette.NONE),
            ColorPalette.filterPillShimmer().ofComposeColor(),
            ColorPalette.filterPillShimmer().ofComposeColor(),
            ColorPalette.filterPillShimmer().ofComposeColor(),
            ColorPalette.filterPillShimmer().ofComposeColor(),
        )
    // Named arguments are used here, so their order does not matter, unlike the positional
    // constructors above. The material scheme and the theme scheme are passed through as received.
    // The type field marks the result as Dark.
    return SushiColorScheme(
        type = SushiColorSchemeType.Dark,
        materialColorScheme = materialColorScheme,
        grey = grey,
        red = red,
        green = green,
        blue = blue,
        yellow = yellow,
        purple = purple,
        indigo = indigo,
        brown = brown,
        cider = cider,
        teal = teal,
        orange = orange,
        pink = pink,
        lime = lime,
        corn = corn,
        avacado = avacado,
        gold = gold,
        onion = onion,
        charcoal = charcoal,
        honey = honey,
        tangerine = tangerine,
        slate = slate,
        rating = rating,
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
        filterColorScheme = filterColorScheme,
    )
}
