/*
 * Holds every colour one theme mode offers and hands them out under many names. The twenty-two hue
 * ramps default to fixed palette lists that are wrapped once at construction. The fourteen role
 * groups (theme, base, text, icon and the rest) have no defaults and must be passed in. Most
 * getters just return a stored group, or one of its fields, under another name, so several names
 * reach the same object. The composite views (accent, neutral, control, content, textAndIconColor)
 * instead build a fresh small holder on each read. All properties are vals, so a different mode
 * means a different instance.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor

/**
 * All colours of one theme in one mode, as built by createLightColorScheme and darkColorScheme.
 * The per-hue groups are the raw ramps; the role groups (text, icon, surface ...) name what a
 * colour is for, and are read through their getters (textColors(), surfaceColors() ...).
 */
@Immutable
class SushiColorScheme(
    val type: SushiColorSchemeType,
    val materialColorScheme: ColorScheme,
    @JvmField val grey: GreyColorScheme = GreyColorScheme(),
    @JvmField val red: RedColorScheme = RedColorScheme(),
    @JvmField val green: GreenColorScheme = GreenColorScheme(),
    @JvmField val blue: BlueColorScheme = BlueColorScheme(),
    @JvmField val yellow: YellowColorScheme = YellowColorScheme(),
    @JvmField val purple: PurpleColorScheme = PurpleColorScheme(),
    @JvmField val indigo: IndigoColorScheme = IndigoColorScheme(),
    @JvmField val brown: BrownColorScheme = BrownColorScheme(),
    @JvmField val cider: CiderColorScheme = CiderColorScheme(),
    @JvmField val teal: TealColorScheme = TealColorScheme(),
    @JvmField val orange: OrangeColorScheme = OrangeColorScheme(),
    @JvmField val pink: PinkColorScheme = PinkColorScheme(),
    @JvmField val lime: LimeColorScheme = LimeColorScheme(),
    @JvmField val corn: CornColorScheme = CornColorScheme(),
    @JvmField val avacado: AvacadoColorScheme = AvacadoColorScheme(),
    @JvmField val gold: GoldColorScheme = GoldColorScheme(),
    @JvmField val onion: OnionColorScheme = OnionColorScheme(),
    @JvmField val charcoal: CharcoalColorScheme = CharcoalColorScheme(),
    @JvmField val honey: HoneyColorScheme = HoneyColorScheme(),
    @JvmField val tangerine: TangerineColorScheme = TangerineColorScheme(),
    @JvmField val slate: SlateColorScheme = SlateColorScheme(),
    @JvmField val rating: RatingColorScheme = RatingColorScheme(),
    val themeColorScheme: ThemeColorScheme,
    val baseColorScheme: BaseColorScheme,
    val textColorScheme: TextColorScheme,
    val iconColorScheme: IconColorScheme,
    val surfaceColorScheme: SurfaceColorScheme,
    val borderColorScheme: BorderColorScheme,
    val crystalColorScheme: CrystalColorScheme,
    val dishColorScheme: DishColorScheme,
    val resColorScheme: ResColorScheme,
    val buttonColorScheme: ButtonColorScheme,
    val stepperColorScheme: StepperColorScheme,
    val shimmerColorScheme: ShimmerColorScheme,
    val sliderColorScheme: SliderColorScheme,
    val filterColorScheme: FilterColorScheme,
) {

    // Reads the type passed at construction, for callers that use this name.
    val schemeType: SushiColorSchemeType get() = type

    /** The scheme whose hue ramps (grey, red ... slate) the palette accessors read, as Java reads it. */
    val base: SushiColorScheme get() = this

    /** The scheme read through its role names (colors.brand), as the image atom does. */
    val colors: SushiColorScheme get() = this

    /** The brand colour of surfaces, e.g. an image's placeholder fill. */
    val brand: SushiColor get() = surfaceColorScheme.brand

    // white, black and transparent forward to baseColorScheme, whose own defaults wrap fixed
    // palette entries, so they match across modes unless a caller passes another BaseColorScheme.
    val white: SushiColor get() = baseColorScheme.white
    val black: SushiColor get() = baseColorScheme.black
    val transparent: SushiColor get() = baseColorScheme.transparent

    // text and textColors return the same TextColorScheme object, as does textColors() below, so
    // the names can't drift apart.
    val text: TextColorScheme get() = textColorScheme
    val textColors: TextColorScheme get() = textColorScheme
    // icon returns the stored icon group itself, not a copy; that group's accentRed and grey400
    // are aliases of its other fields.
    val icon: IconColorScheme get() = iconColorScheme
    // surface is the whole surface group; surfaceColor below picks its primary field, and brand
    // picks its brand field.
    val surface: SurfaceColorScheme get() = surfaceColorScheme
    // border is the whole border group; borderColor below is its subtle field, the same colour as
    // border.tile.
    val border: BorderColorScheme get() = borderColorScheme
    // shimmerColors and shimmerColorScheme are the same object; the filledShimmerColor fill is a
    // fixed palette grey and is not read from here.
    val shimmerColors: ShimmerColorScheme get() = shimmerColorScheme
    // button returns the whole ButtonColorScheme; that group's alias getters (solidContainer,
    // fontColor, text ...) then pick the field for each button kind.
    val button: ButtonColorScheme get() = buttonColorScheme

    /** The theme's accent colour in steps, as the switch, radio and image atoms read it. */
    val accent: ToneScale
        get() = with(themeColorScheme) { ToneScale(theme100, theme300, theme500, theme700, theme800) }

    /** The main surface colour, as the snippet UIs read it. */
    val surfaceColor: SushiColor get() = surfaceColorScheme.primary

    /** The default border colour, as the snippet UIs read it. */
    val borderColor: SushiColor get() = borderColorScheme.subtle

    /** Shade 600 of the orange hue, as the snippet UIs read it (e.g. for loaders). */
    val brandOrange600: SushiColor get() = orange.shade600

    /** Text and icon colours under the names the snippet UIs read them by. */
    val textAndIconColor: TextAndIconColors get() = TextAndIconColors(textColorScheme.secondary)

    // Holds a single colour; textAndIconColor builds a new instance on every read that wraps
    // textColorScheme.secondary, so two reads give distinct holders around the same colour.
    class TextAndIconColors(val textSecondary: SushiColor)

    /** Colours of selection controls (checkbox, radio) by state. */
    val control: ControlColors get() = ControlColors(active = accent.base)

    /** Colours of content by state, as the controls read them. */
    val content: ContentColors get() = ContentColors(disabled = textColorScheme.disabled)

    /** Colours of disabled controls: the neutral greys. */
    val disabled: ToneScale get() = neutral

    // control.active is accent.base. Trace: accent builds ToneScale(theme100, theme300, theme500,
    // theme700, theme800), whose base is the third argument, theme500, which reads the
    // onSecondaryContainer field passed in.
    class ControlColors(val active: SushiColor)

    // content.disabled is textColorScheme.disabled, the same colour the text group uses for
    // disabled text.
    class ContentColors(val disabled: SushiColor)

    /** Greys in steps, for off and disabled controls. */
    val neutral: ToneScale
        get() = with(grey) { ToneScale(shade200, shade300, shade500, shade600, shade800) }

    /** One colour from light to dark; [primary] is the middle step. */
    class ToneScale(
        val lighter: SushiColor,
        val light: SushiColor,
        val base: SushiColor,
        val dark: SushiColor,
        val darker: SushiColor,
    ) {
        /**
         * Steps map by position: lighter, light, base, dark, darker. For accent the middle step is
         * theme500; for neutral, and so for disabled, it is grey shade500, i.e.
         * ColorPalette.grey500.
         */
        val primary: SushiColor get() = base
    }

    // These functions return the same stored groups as the properties above, for callers that use
    // call syntax; textColors() and text give the same object.
    fun textColors() = textColorScheme
    // iconColors(), surfaceColors() and borderColors() return the same objects as icon, surface
    // and border.
    fun iconColors() = iconColorScheme
    fun surfaceColors() = surfaceColorScheme
    fun borderColors() = borderColorScheme
    // crystalColors() returns crystalColorScheme; this group, like the dish, res, stepper, slider
    // and filter groups, has no short property alias.
    fun crystalColors() = crystalColorScheme
    // dishRatingColors returns dishColorScheme and resRatingColors returns resColorScheme; only
    // the function names say rating.
    fun dishRatingColors() = dishColorScheme
    fun resRatingColors() = resColorScheme
    // buttonColors() is the same object as button.
    fun buttonColors() = buttonColorScheme
    fun stepperColors() = stepperColorScheme
    fun sliderColors() = sliderColorScheme
    // filterColors() returns the filter pill group, the only group here that carries a success
    // stroke and a success background.
    fun filterColors() = filterColorScheme

    /** The colours that stay the same in every theme and mode. */
    @Immutable
    class BaseColorScheme(
        val white: SushiColor = ComposeColorSpec(ColorPalette.white),
        val black: SushiColor = ComposeColorSpec(ColorPalette.black),
        val transparent: SushiColor = ComposeColorSpec(ColorPalette.transparent),
    )

    /** A hue's ten shades, 50 (lightest) to 900; [primary] is the 500 shade. */
    @Immutable
    abstract class HueColorScheme(shades: List<Color>) {
        /**
         * The list must hold at least ten colours: shades[9] throws IndexOutOfBoundsException
         * during construction if it is shorter, and colours past the tenth are ignored. Each entry
         * is wrapped in a ComposeColorSpec once, so repeated reads of a shade field return the
         * same object.
         */
        val shade050: SushiColor = ComposeColorSpec(shades[0])
        val shade100: SushiColor = ComposeColorSpec(shades[1])
        val shade200: SushiColor = ComposeColorSpec(shades[2])
        val shade300: SushiColor = ComposeColorSpec(shades[3])
        val shade400: SushiColor = ComposeColorSpec(shades[4])
        /**
         * shade500 is the sixth list entry, index 5, because index 0 is the 50 shade.
         */
        val shade500: SushiColor = ComposeColorSpec(shades[5])
        val shade600: SushiColor = ComposeColorSpec(shades[6])
        val shade700: SushiColor = ComposeColorSpec(shades[7])
        val shade800: SushiColor = ComposeColorSpec(shades[8])
        /**
         * shade900, from index 9, is the darkest step and the last index read.
         */
        val shade900: SushiColor = ComposeColorSpec(shades[9])
        /**
         * primary returns the stored shade500 instance rather than a new wrapper, unlike grey
         * below, which wraps ColorPalette.grey500 anew on each read.
         */
        val primary: SushiColor get() = shade500

        /** The lightest shade, under its short name. */
        val shade50: SushiColor get() = shade050

        /** The neutral grey drawn in place of this hue when a colour is missing. */
        val grey: SushiColor get() = ComposeColorSpec(ColorPalette.grey500)
    }

    // Each subclass passes its palette entries in ascending order, 50 first, so list index n
    // becomes the nth shade field; here grey50 becomes shade050 and grey900 becomes shade900.
    class GreyColorScheme : HueColorScheme(with(ColorPalette) { listOf(grey50, grey100, grey200, grey300, grey400, grey500, grey600, grey700, grey800, grey900) })

    // Like every hue here, red takes no constructor arguments, so SushiColorScheme's default
    // builds it from the palette, and schemes built with defaults share the same red colours.
    class RedColorScheme : HueColorScheme(with(ColorPalette) { listOf(red50, red100, red200, red300, red400, red500, red600, red700, red800, red900) })

    // The green palette entries are also the source of RatingColorScheme's colours.
    class GreenColorScheme : HueColorScheme(with(ColorPalette) { listOf(green50, green100, green200, green300, green400, green500, green600, green700, green800, green900) })

    class BlueColorScheme : HueColorScheme(with(ColorPalette) { listOf(blue50, blue100, blue200, blue300, blue400, blue500, blue600, blue700, blue800, blue900) })

    class YellowColorScheme : HueColorScheme(with(ColorPalette) { listOf(yellow50, yellow100, yellow200, yellow300, yellow400, yellow500, yellow600, yellow700, yellow800, yellow900) })

    class PurpleColorScheme : HueColorScheme(with(ColorPalette) { listOf(purple50, purple100, purple200, purple300, purple400, purple500, purple600, purple700, purple800, purple900) })

    class IndigoColorScheme : HueColorScheme(with(ColorPalette) { listOf(indigo50, indigo100, indigo200, indigo300, indigo400, indigo500, indigo600, indigo700, indigo800, indigo900) })

    class BrownColorScheme : HueColorScheme(with(ColorPalette) { listOf(brown50, brown100, brown200, brown300, brown400, brown500, brown600, brown700, brown800, brown900) })

    class CiderColorScheme : HueColorScheme(with(ColorPalette) { listOf(cider50, cider100, cider200, cider300, cider400, cider500, cider600, cider700, cider800, cider900) })

    class TealColorScheme : HueColorScheme(with(ColorPalette) { listOf(teal50, teal100, teal200, teal300, teal400, teal500, teal600, teal700, teal800, teal900) })

    // orange.shade600 is what brandOrange600 reads: index 6 of this list, ColorPalette.orange600.
    class OrangeColorScheme : HueColorScheme(with(ColorPalette) { listOf(orange50, orange100, orange200, orange300, orange400, orange500, orange600, orange700, orange800, orange900) })

    class PinkColorScheme : HueColorScheme(with(ColorPalette) { listOf(pink50, pink100, pink200, pink300, pink400, pink500, pink600, pink700, pink800, pink900) })

    class LimeColorScheme : HueColorScheme(with(ColorPalette) { listOf(lime50, lime100, lime200, lime300, lime400, lime500, lime600, lime700, lime800, lime900) })

    class CornColorScheme : HueColorScheme(with(ColorPalette) { listOf(corn50, corn100, corn200, corn300, corn400, corn500, corn600, corn700, corn800, corn900) })

    class AvacadoColorScheme : HueColorScheme(with(ColorPalette) { listOf(avacado50, avacado100, avacado200, avacado300, avacado400, avacado500, avacado600, avacado700, avacado800, avacado900) })

    class GoldColorScheme : HueColorScheme(with(ColorPalette) { listOf(gold50, gold100, gold200, gold300, gold400, gold500, gold600, gold700, gold800, gold900) })

    class OnionColorScheme : HueColorScheme(with(ColorPalette) { listOf(onion50, onion100, onion200, onion300, onion400, onion500, onion600, onion700, onion800, onion900) })

    class CharcoalColorScheme : HueColorScheme(with(ColorPalette) { listOf(charcoal50, charcoal100, charcoal200, charcoal300, charcoal400, charcoal500, charcoal600, charcoal700, charcoal800, charcoal900) })

    class HoneyColorScheme : HueColorScheme(with(ColorPalette) { listOf(honey50, honey100, honey200, honey300, honey400, honey500, honey600, honey700, honey800, honey900) })

    class TangerineColorScheme : HueColorScheme(with(ColorPalette) { listOf(tangerine50, tangerine100, tangerine200, tangerine300, tangerine400, tangerine500, tangerine600, tangerine700, tangerine800, tangerine900) })

    class SlateColorScheme : HueColorScheme(with(ColorPalette) { listOf(slate50, slate100, slate200, slate300, slate400, slate500, slate600, slate700, slate800, slate900) })

    // Built from the green palette entries, so its shades show the same colours as
    // GreenColorScheme's, while being separate wrapper objects.
    class RatingColorScheme : HueColorScheme(with(ColorPalette) { listOf(green50, green100, green200, green300, green400, green500, green600, green700, green800, green900) })

    /** The brand ramp a theme supplies: ten shades, light to dark, then the default brand colour. */
    @Immutable
    data class ThemeColorScheme(
        val primary: SushiColor,
        val onPrimary: SushiColor,
        val primaryContainer: SushiColor,
        val onPrimaryContainer: SushiColor,
        val secondaryContainer: SushiColor,
        val onSecondaryContainer: SushiColor,
        val onHover: SushiColor,
        val highlight: SushiColor,
        val scrimBackground: SushiColor,
        val border: SushiColor,
        val overlay: SushiColor,
    ) {
        // The ten theme steps are read from the constructor fields in declaration order, so the
        // nth argument becomes the nth step: primary is theme50, onPrimary is theme100, and so on
        // up to border as theme900.
        val theme50: SushiColor get() = primary
        // theme100 is accent.lighter, the lightest step the accent scale uses; theme50 is not part
        // of that scale.
        val theme100: SushiColor get() = onPrimary
        // theme200 and theme300 come from primaryContainer and onPrimaryContainer; accent.light
        // reads theme300.
        val theme200: SushiColor get() = primaryContainer
        val theme300: SushiColor get() = onPrimaryContainer
        val theme400: SushiColor get() = secondaryContainer
        // theme500 is onSecondaryContainer; accent.base, and through it control.active, reads this
        // slot.
        val theme500: SushiColor get() = onSecondaryContainer
        val theme600: SushiColor get() = onHover
        // theme700 (highlight) and theme800 (scrimBackground) become accent.dark and
        // accent.darker.
        val theme700: SushiColor get() = highlight
        val theme800: SushiColor get() = scrimBackground
        val theme900: SushiColor get() = border
        // default reads overlay, the eleventh constructor argument.
        val default: SushiColor get() = overlay
        // The tints repeat earlier steps: surfaceTint is theme50 (primary), and borderTint and
        // borderStrong are both theme500.
        val surfaceTint: SushiColor get() = primary
        val borderTint: SushiColor get() = onSecondaryContainer
        val borderStrong: SushiColor get() = onSecondaryContainer
        // buttonTint is theme600 (onHover) and buttonStrong is theme400 (secondaryContainer).
        val buttonTint: SushiColor get() = onHover
        val buttonStrong: SushiColor get() = secondaryContainer
    }

    /** Text colours by role. */
    @Immutable
    data class TextColorScheme(
        val defaultColor: SushiColor,
        val primary: SushiColor,
        val secondary: SushiColor,
        val tertiary: SushiColor,
        val quaternary: SushiColor,
        val disabled: SushiColor,
        val inverse: SushiColor,
        val brand: SushiColor,
        val brandOnlyLight: SushiColor,
        val discover: SushiColor,
        val success: SushiColor,
        val warning: SushiColor,
        val offer: SushiColor,
        val error: SushiColor,
        val accentRedIntense: SushiColor,
        val accentOrange: SushiColor,
        val accentOrangeIntense: SushiColor,
        val accentGreen: SushiColor,
        val accentGreenIntense: SushiColor,
        val accentBlue: SushiColor,
        val accentBlueIntense: SushiColor,
        val accentPurple: SushiColor,
        val accentPurpleIntense: SushiColor,
        val accentYellow: SushiColor,
        val accentYellowIntense: SushiColor,
        val accentTeal: SushiColor,
        val accentTealIntense: SushiColor,
        val accentCider: SushiColor,
        val accentCiderIntense: SushiColor,
        val accentBrown: SushiColor,
        val accentBrownIntense: SushiColor,
        val light: SushiColor,
        val accentPink: SushiColor,
        val accentPinkIntense: SushiColor,
    ) {
        /**
         * accentRed is an alias of error, while accentRedIntense is a separate field, so changing
         * the error colour also changes accentRed.
         */
        val accentRed: SushiColor get() = error

        /** The quaternary slot as a plain call, read outside composition by the token resolver. */
        fun quaternary(): SushiColor = quaternary

        /**
         * These grey names read role slots, not the grey hue ramp: grey900 is primary, grey500 and
         * accent are quaternary, and grey400 is disabled.
         */
        val grey900: SushiColor get() = primary
        val grey500: SushiColor get() = quaternary
        val grey400: SushiColor get() = disabled
        val accent: SushiColor get() = quaternary
        /**
         * strong is primary too, so strong, grey900 and primary are one colour.
         */
        val strong: SushiColor get() = primary
    }

    /** Icon colours by role. */
    @Immutable
    data class IconColorScheme(
        val defaultColor: SushiColor,
        val primary: SushiColor,
        val secondary: SushiColor,
        val tertiary: SushiColor,
        val quaternary: SushiColor,
        val discover: SushiColor,
        val warning: SushiColor,
        val offer: SushiColor,
        val success: SushiColor,
        val inverse: SushiColor,
        val brand: SushiColor,
        val disabled: SushiColor,
        val brandOnlyLight: SushiColor,
        val accentOrange: SushiColor,
        val error: SushiColor,
        val accentGreen: SushiColor,
        val accentBlue: SushiColor,
        val accentPurple: SushiColor,
        val accentYellow: SushiColor,
        val light: SushiColor,
        val accentPink: SushiColor,
        val accentTeal: SushiColor,
        val enable: SushiColor,
        val accentBrown: SushiColor,
    ) {
        /**
         * As in the text group, accentRed reads error.
         */
        val accentRed: SushiColor get() = error
        /**
         * grey400 reads the disabled icon colour, not the grey hue ramp.
         */
        val grey400: SushiColor get() = disabled
    }

    /** Background colours of surfaces by role. */
    @Immutable
    data class SurfaceColorScheme(
        val primary: SushiColor,
        val selection: SushiColor,
        val defaultColor: SushiColor,
        val elevated: SushiColor,
        val backgroundSecondary: SushiColor,
        val inverse: SushiColor,
        val deepened: SushiColor,
        val inset: SushiColor,
        val accentBlue: SushiColor,
        val accentBlueIntense: SushiColor,
        val accentCider: SushiColor,
        val accentCiderIntense: SushiColor,
        val accentGrey: SushiColor,
        val accentGreen: SushiColor,
        val accentGreenIntense: SushiColor,
        val accentYellow: SushiColor,
        val accentYellowIntense: SushiColor,
        val error: SushiColor,
        val errorDark: SushiColor,
        val accentOrange: SushiColor,
        val accentOrangeIntense: SushiColor,
        val accentPurple: SushiColor,
        val accentPurpleIntense: SushiColor,
        val accentBrown: SushiColor,
        val accentBrownIntense: SushiColor,
        val accentPink: SushiColor,
        val accentPinkIntense: SushiColor,
        val brandOnlyLight: SushiColor,
        val brand: SushiColor,
        val secondary: SushiColor,
        val success: SushiColor,
        val warning: SushiColor,
        val offer: SushiColor,
        val discover: SushiColor,
        val disabled: SushiColor,
        val backgroundPrimary: SushiColor,
        val backgroundDark: SushiColor,
        val insetIntense: SushiColor,
        val shimmer: SushiColor,
        val successDark: SushiColor,
        val accentTangerine: SushiColor,
        val tile: SushiColor,
        val successLight: SushiColor,
        val warningLight: SushiColor,
    ) {
        // Surfaces alias both red accents: accentRed is error and accentRedIntense is errorDark.
        val accentRed: SushiColor get() = error
        val accentRedIntense: SushiColor get() = errorDark
    }

    /** Border and divider colours by role. */
    @Immutable
    data class BorderColorScheme(
        val subtle: SushiColor,
        val moderate: SushiColor,
        val intense: SushiColor,
        val dark: SushiColor,
        val brand: SushiColor,
        val selection: SushiColor,
        val success: SushiColor,
        val warning: SushiColor,
        val error: SushiColor,
        val accentRed: SushiColor,
        val accentRedIntense: SushiColor,
        val accentYellow: SushiColor,
        val accentYellowIntense: SushiColor,
        val accentCider: SushiColor,
        val accentCiderIntense: SushiColor,
        val accentPurple: SushiColor,
        val accentPink: SushiColor,
        val accentPurpleIntense: SushiColor,
        val accentGreen: SushiColor,
        val accentGreenIntense: SushiColor,
        val accentOrange: SushiColor,
        val accentOrangeIntense: SushiColor,
        val accentBlue: SushiColor,
        val accentBlueIntense: SushiColor,
        val inverse: SushiColor,
    ) {
        /**
         * tile reads subtle, so tile borders follow the subtle border colour.
         */
        val tile: SushiColor get() = subtle
    }

    /** Colours of the order tracking map. */
    @Immutable
    data class CrystalColorScheme(
        val onTime: SushiColor,
        val rain: SushiColor,
        val polylineAerialCurved: SushiColor,
        val delay: SushiColor,
    )

    /** Colours of the dish rating tag. */
    @Immutable
    data class DishColorScheme(
        val background: SushiColor,
        val border: SushiColor,
        val icon: SushiColor,
    )

    /** Restaurant rating colours, from the best band (50) down. */
    @Immutable
    data class ResColorScheme(
        val background50: SushiColor,
        val background45: SushiColor,
        val background40: SushiColor,
        val background35: SushiColor,
        val background30: SushiColor,
        val background25: SushiColor,
        val background20: SushiColor,
        val background15: SushiColor,
        val background00: SushiColor,
        val backgroundNew: SushiColor,
        val borderNew: SushiColor,
        val label: SushiColor,
        val labelNew: SushiColor,
    )

    /** Button colours by kind and state. */
    @Immutable
    data class ButtonColorScheme(
        val primaryBackground: SushiColor,
        val primaryBackgroundPressed: SushiColor,
        val backgroundDisabled: SushiColor,
        val primaryLabel: SushiColor,
        val primaryLabelPressed: SushiColor,
        val labelPrimaryDisabled: SushiColor,
        val primaryIcon: SushiColor,
        val primaryIconPressed: SushiColor,
        val primaryIconDisabled: SushiColor,
        val secondaryBackground: SushiColor,
        val secondaryBackgroundPressed: SushiColor,
        val secondaryBorder: SushiColor,
        val secondaryBorderPressed: SushiColor,
        val secondaryBorderDisabled: SushiColor,
        val secondaryLabel: SushiColor,
        val secondaryLabelPressed: SushiColor,
        val secondaryLabelDisabled: SushiColor,
        val secondaryIcon: SushiColor,
        val secondaryIconPressed: SushiColor,
        val secondaryIconDisabled: SushiColor,
        val tertiaryBackground: SushiColor,
        val tertiaryBackgroundPressed: SushiColor,
        val tertiaryStroke: SushiColor,
        val tertiaryStrokePressed: SushiColor,
        val tertiaryStrokeDisabled: SushiColor,
        val tertiaryLabel: SushiColor,
        val tertiaryLabelPressed: SushiColor,
        val tertiaryLabelDisabled: SushiColor,
        val tertiaryIcon: SushiColor,
        val tertiaryIconPressed: SushiColor,
        val tertiaryIconDisabled: SushiColor,
        val ghostBackground: SushiColor,
        val ghostBackgroundPressed: SushiColor,
        val ghostIcon: SushiColor,
        val ghostIconDisabled: SushiColor,
        val ghostIconPressed: SushiColor,
        val ghostLabel: SushiColor,
        val ghostLabelDisabled: SushiColor,
        val ghostLabelPressed: SushiColor,
    ) {
        // The names each button reads: solid is the primary kind, outline the secondary, text the ghost.
        val solidContainer: SushiColor get() = primaryBackground
        val solidText: SushiColor get() = primaryLabel
        val solidIcon: SushiColor get() = primaryIcon
        // Both disabled names come from primary-kind fields: backgroundDisabled and
        // labelPrimaryDisabled.
        val disabledContainer: SushiColor get() = backgroundDisabled
        val disabledContent: SushiColor get() = labelPrimaryDisabled
        // ripple reuses the pressed primary background instead of a separate field.
        val ripple: SushiColor get() = primaryBackgroundPressed

        // These outline names map onto the secondary kind field for field, e.g. activeBorderColor
        // is secondaryBorderPressed.
        val backgroundColor: SushiColor get() = secondaryBackground
        val fontColor: SushiColor get() = secondaryLabel
        // activeFontColor is the pressed label colour, secondaryLabelPressed.
        val activeFontColor: SushiColor get() = secondaryLabelPressed
        val disabledFontColor: SushiColor get() = secondaryLabelDisabled
        // This borderColor belongs to the button group and differs from
        // SushiColorScheme.borderColor, which is borderColorScheme.subtle.
        val borderColor: SushiColor get() = secondaryBorder
        val activeBorderColor: SushiColor get() = secondaryBorderPressed
        // The outline kind has its own disabled border; the primary kind has no border fields in
        // this group.
        val disabledBorderColor: SushiColor get() = secondaryBorderDisabled

        // The text button's label and surface read ghost fields: text is ghostLabel and surface is
        // ghostBackground.
        val text: SushiColor get() = ghostLabel
        val surface: SushiColor get() = ghostBackground
        // border reads tertiaryStroke, the only tertiary field with an alias in this group.
        val border: SushiColor get() = tertiaryStroke
        // primaryText and solidText both read primaryLabel, so they always show the same colour.
        val primaryText: SushiColor get() = primaryLabel
        // secondaryText reads secondaryLabel, the same colour as fontColor.
        val secondaryText: SushiColor get() = secondaryLabel
    }

    /** Quantity stepper colours by kind and state. */
    @Immutable
    data class StepperColorScheme(
        val primaryBackground: SushiColor,
        val primaryBackgroundDisabled: SushiColor,
        val primaryIcon: SushiColor,
        val primaryIconDisabled: SushiColor,
        val primaryLabel: SushiColor,
        val primaryLabelDisabled: SushiColor,
        val primaryLabelCustomisable: SushiColor,
        val secondaryBackground: SushiColor,
        val secondaryBackgroundDisabled: SushiColor,
        val secondaryIcon: SushiColor,
        val secondaryIconDisabled: SushiColor,
        val secondaryLabelNumber: SushiColor,
        val secondaryLabel: SushiColor,
        val secondaryLabelDisabled: SushiColor,
        val secondaryLabelCustomisable: SushiColor,
        val secondaryBorder: SushiColor,
        val secondaryBorderDisabled: SushiColor,
    )

    /** The two ends of the loading shimmer. */
    @Immutable
    data class ShimmerColorScheme(
        val start: SushiColor,
        val end: SushiColor,
    )

    /** Slider colours by state. */
    @Immutable
    data class SliderColorScheme(
        val background: SushiColor,
        val backgroundPressed: SushiColor,
        val backgroundDisabled: SushiColor,
        val icon: SushiColor,
        val iconPressed: SushiColor,
        val iconDisabled: SushiColor,
        val label: SushiColor,
        val labelPressed: SushiColor,
        val labelDisabled: SushiColor,
        val labelComplete: SushiColor,
    )

    /** Filter pill colours by state. */
    @Immutable
    data class FilterColorScheme(
        val label: SushiColor,
        val labelDisabled: SushiColor,
        val icon: SushiColor,
        val iconDisabled: SushiColor,
        val stroke: SushiColor,
        val strokeDisabled: SushiColor,
        val strokeSuccess: SushiColor,
        val backgroundSuccess: SushiColor,
    )
}
