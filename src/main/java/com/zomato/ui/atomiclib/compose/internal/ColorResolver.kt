/*
 * Maps a color token onto a concrete SushiColor read from a ThemeColorScheme, all through the
 * single top-level function resolveColor. A caller may pass any ColorSlot. If it already is a
 * ColorToken, it is matched directly. Otherwise its token string is first turned into a ColorToken
 * by ColorToken.fromToken and then matched the same way. Both paths end in a large when that reads
 * one field from a grouped accessor on sushiColorScheme, such as surfaceColors() or
 * buttonColors(), or one shade from a hue object built from the scheme. No state is kept between
 * calls, so the result depends only on the token and on the scheme passed in with it.
 */
package com.zomato.ui.atomiclib.compose.internal

import androidx.camera.core.OnionHue
import androidx.camera.core.PurpleHue
import androidx.camera.core.CiderHue
import androidx.compose.animation.core.SlateHue
import androidx.compose.animation.core.OrangeHue
import androidx.compose.animation.core.TealHue
import androidx.compose.animation.BlueHue
import androidx.compose.animation.LimeHue
import androidx.compose.foundation.YellowHue
import androidx.compose.foundation.BrownHue
import androidx.transition.PinkHue
import androidx.transition.RedHue

import com.google.android.material.internal.GreenHue
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.core.ColorSlot
import com.zomato.ui.atomiclib.compose.foundation.ThemeColorScheme
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ColorToken.*

/**
 * Resolves a color token to the matching [SushiColor] of the given color scheme.
 * Tokens that are not [ColorToken]s are looked up by their token string; an unknown
 * token string yields null.
 */
fun resolveColor(token: ColorSlot, colors: ThemeColorScheme): SushiColor? =
    if (token is ColorToken) {
        // This when is the value of the if branch, so Kotlin requires it to cover every ColorToken
        // case without an else. Adding an entry to ColorToken therefore stops compilation until a
        // branch is added both here and in the mirrored when of the else branch. Only the matching
        // branch runs, so only one accessor on the scheme is evaluated per call. Example:
        // resolveColor(COLOR_TEXT_PRIMARY, scheme) skips every other branch and returns
        // scheme.sushiColorScheme.textColors().primary.
        when (token) {
            // Surface tokens open the table without a header comment, and each reads a field of
            // the object returned by surfaceColors(). The accessor is written again in every
            // surface branch, but since only the matching branch executes, a surface token causes
            // exactly one surfaceColors() call. Example: COLOR_BACKGROUND_DARK, two lines down,
            // returns surfaceColors().backgroundDark.
            COLOR_BACKGROUND_PRIMARY -> colors.sushiColorScheme.surfaceColors().backgroundPrimary
            COLOR_BACKGROUND_SECONDARY -> colors.sushiColorScheme.surfaceColors().backgroundSecondary
            COLOR_BACKGROUND_DARK -> colors.sushiColorScheme.surfaceColors().backgroundDark
            // COLOR_SURFACE_PRIMARY reads a field named plainly primary, without any surface
            // prefix. Token names drop their group word when they become field names, because the
            // group is already chosen by the accessor call.
            COLOR_SURFACE_PRIMARY -> colors.sushiColorScheme.surfaceColors().primary
            // The DEFAULT token reads a field called defaultColor rather than default. The icon
            // and text groups below use the same field name for their DEFAULT tokens, so a new
            // DEFAULT-style branch has to name defaultColor, not a field spelled after the token
            // suffix.
            COLOR_SURFACE_DEFAULT -> colors.sushiColorScheme.surfaceColors().defaultColor
            COLOR_SURFACE_DEEPENED -> colors.sushiColorScheme.surfaceColors().deepened
            COLOR_SURFACE_WARNING -> colors.sushiColorScheme.surfaceColors().warning
            COLOR_SURFACE_ERROR -> colors.sushiColorScheme.surfaceColors().error
            COLOR_SURFACE_ERROR_DARK -> colors.sushiColorScheme.surfaceColors().errorDark
            COLOR_SURFACE_SECONDARY -> colors.sushiColorScheme.surfaceColors().secondary
            COLOR_SURFACE_ELEVATED -> colors.sushiColorScheme.surfaceColors().elevated
            COLOR_SURFACE_INVERSE -> colors.sushiColorScheme.surfaceColors().inverse
            COLOR_SURFACE_INSET -> colors.sushiColorScheme.surfaceColors().inset
            COLOR_SURFACE_INSET_INTENSE -> colors.sushiColorScheme.surfaceColors().insetIntense
            // BRAND_ONLY_LIGHT becomes brandOnlyLight. Surface, icon and text each have a token
            // with this suffix, and each reads the field from its own accessor. The same suffix
            // therefore reaches three different fields, depending on the token's group.
            COLOR_SURFACE_BRAND_ONLY_LIGHT -> colors.sushiColorScheme.surfaceColors().brandOnlyLight
            COLOR_SURFACE_BRAND -> colors.sushiColorScheme.surfaceColors().brand
            COLOR_SURFACE_SUCCESS -> colors.sushiColorScheme.surfaceColors().success
            COLOR_SURFACE_SUCCESS_DARK -> colors.sushiColorScheme.surfaceColors().successDark
            COLOR_SURFACE_OFFER -> colors.sushiColorScheme.surfaceColors().offer
            COLOR_SURFACE_DISABLED -> colors.sushiColorScheme.surfaceColors().disabled
            // The surface accents are not in a fixed color order: green, yellow, blue, red,
            // orange, purple, cider, brown, pink, grey and tangerine appear with their INTENSE
            // partners interleaved. Grey and tangerine have no INTENSE token here. Each entry
            // occurs once, so branch order has no effect on which color is returned.
            COLOR_SURFACE_ACCENT_GREEN -> colors.sushiColorScheme.surfaceColors().accentGreen
            COLOR_SURFACE_ACCENT_GREEN_INTENSE -> colors.sushiColorScheme.surfaceColors().accentGreenIntense
            COLOR_SURFACE_ACCENT_YELLOW -> colors.sushiColorScheme.surfaceColors().accentYellow
            COLOR_SURFACE_ACCENT_YELLOW_INTENSE -> colors.sushiColorScheme.surfaceColors().accentYellowIntense
            COLOR_SURFACE_ACCENT_BLUE -> colors.sushiColorScheme.surfaceColors().accentBlue
            COLOR_SURFACE_ACCENT_RED -> colors.sushiColorScheme.surfaceColors().accentRed
            COLOR_SURFACE_ACCENT_RED_INTENSE -> colors.sushiColorScheme.surfaceColors().accentRedIntense
            COLOR_SURFACE_ACCENT_ORANGE -> colors.sushiColorScheme.surfaceColors().accentOrange
            COLOR_SURFACE_ACCENT_ORANGE_INTENSE -> colors.sushiColorScheme.surfaceColors().accentOrangeIntense
            COLOR_SURFACE_ACCENT_PURPLE -> colors.sushiColorScheme.surfaceColors().accentPurple
            COLOR_SURFACE_ACCENT_PURPLE_INTENSE -> colors.sushiColorScheme.surfaceColors().accentPurpleIntense
            // COLOR_SURFACE_ACCENT_BLUE_INTENSE sits several lines away from
            // COLOR_SURFACE_ACCENT_BLUE, and brown's INTENSE entry also comes before its plain
            // entry. To find a token's mapping, search by name rather than by position, since
            // related entries are not always adjacent.
            COLOR_SURFACE_ACCENT_BLUE_INTENSE -> colors.sushiColorScheme.surfaceColors().accentBlueIntense
            COLOR_SURFACE_ACCENT_CIDER -> colors.sushiColorScheme.surfaceColors().accentCider
            COLOR_SURFACE_ACCENT_CIDER_INTENSE -> colors.sushiColorScheme.surfaceColors().accentCiderIntense
            COLOR_SURFACE_ACCENT_BROWN_INTENSE -> colors.sushiColorScheme.surfaceColors().accentBrownIntense
            COLOR_SURFACE_ACCENT_PINK -> colors.sushiColorScheme.surfaceColors().accentPink
            COLOR_SURFACE_ACCENT_PINK_INTENSE -> colors.sushiColorScheme.surfaceColors().accentPinkIntense
            COLOR_SURFACE_ACCENT_BROWN -> colors.sushiColorScheme.surfaceColors().accentBrown
            COLOR_SURFACE_ACCENT_GREY -> colors.sushiColorScheme.surfaceColors().accentGrey
            COLOR_SURFACE_ACCENT_TANGERINE -> colors.sushiColorScheme.surfaceColors().accentTangerine
            COLOR_SURFACE_SELECTION -> colors.sushiColorScheme.surfaceColors().selection
            COLOR_SURFACE_DISCOVER -> colors.sushiColorScheme.surfaceColors().discover
            // Surface shimmer is read from surfaceColors().shimmer. This is a different source
            // from the COLOR_SHIMMER_START and COLOR_SHIMMER_END pair further down, which read the
            // shimmerColors property, so the two are resolved independently of each other.
            COLOR_SURFACE_SHIMMER -> colors.sushiColorScheme.surfaceColors().shimmer

            // Border
            COLOR_BORDER_SUBTLE -> colors.sushiColorScheme.borderColors().subtle
            // Every border token reads the object returned by borderColors(). The first three
            // steps map to subtle, moderate and intense. The remaining entries map to inverse,
            // dark, brand, the status fields and the accents, each named after the token's suffix
            // in camel case.
            COLOR_BORDER_MODERATE -> colors.sushiColorScheme.borderColors().moderate
            COLOR_BORDER_INTENSE -> colors.sushiColorScheme.borderColors().intense
            COLOR_BORDER_INVERSE -> colors.sushiColorScheme.borderColors().inverse
            COLOR_BORDER_DARK -> colors.sushiColorScheme.borderColors().dark
            COLOR_BORDER_BRAND -> colors.sushiColorScheme.borderColors().brand
            COLOR_BORDER_SUCCESS -> colors.sushiColorScheme.borderColors().success
            COLOR_BORDER_WARNING -> colors.sushiColorScheme.borderColors().warning
            COLOR_BORDER_ERROR -> colors.sushiColorScheme.borderColors().error
            // Border accents cover red, yellow, cider, purple, pink, green, orange and blue. Each
            // has an INTENSE partner except pink. Because the when is exhaustive and has no brown,
            // teal, grey or tangerine border branch, ColorToken has no such border entries either.
            // Adding one means a new ColorToken entry plus a matching field on borderColors().
            COLOR_BORDER_ACCENT_RED -> colors.sushiColorScheme.borderColors().accentRed
            COLOR_BORDER_ACCENT_RED_INTENSE -> colors.sushiColorScheme.borderColors().accentRedIntense
            COLOR_BORDER_ACCENT_YELLOW -> colors.sushiColorScheme.borderColors().accentYellow
            COLOR_BORDER_ACCENT_YELLOW_INTENSE -> colors.sushiColorScheme.borderColors().accentYellowIntense
            COLOR_BORDER_ACCENT_CIDER -> colors.sushiColorScheme.borderColors().accentCider
            COLOR_BORDER_ACCENT_CIDER_INTENSE -> colors.sushiColorScheme.borderColors().accentCiderIntense
            COLOR_BORDER_ACCENT_PURPLE -> colors.sushiColorScheme.borderColors().accentPurple
            COLOR_BORDER_ACCENT_PINK -> colors.sushiColorScheme.borderColors().accentPink
            COLOR_BORDER_ACCENT_PURPLE_INTENSE -> colors.sushiColorScheme.borderColors().accentPurpleIntense
            COLOR_BORDER_ACCENT_GREEN_INTENSE -> colors.sushiColorScheme.borderColors().accentGreenIntense
            COLOR_BORDER_ACCENT_ORANGE_INTENSE -> colors.sushiColorScheme.borderColors().accentOrangeIntense
            COLOR_BORDER_ACCENT_BLUE -> colors.sushiColorScheme.borderColors().accentBlue
            COLOR_BORDER_ACCENT_GREEN -> colors.sushiColorScheme.borderColors().accentGreen
            COLOR_BORDER_ACCENT_ORANGE -> colors.sushiColorScheme.borderColors().accentOrange
            // COLOR_BORDER_SELECTION reads borderColors().selection, which is the border
            // counterpart of COLOR_SURFACE_SELECTION above. The two come from different accessors
            // and are looked up separately on every call.
            COLOR_BORDER_SELECTION -> colors.sushiColorScheme.borderColors().selection
            COLOR_BORDER_ACCENT_BLUE_INTENSE -> colors.sushiColorScheme.borderColors().accentBlueIntense

            // Icon
            COLOR_ICON_DEFAULT -> colors.sushiColorScheme.iconColors().defaultColor
            // Icon tokens read the object returned by iconColors(). COLOR_ICON_BRAND maps to brand
            // and is a separate field from brandOnlyLight, which COLOR_ICON_BRAND_ONLY_LIGHT reads
            // a few lines further on.
            COLOR_ICON_BRAND -> colors.sushiColorScheme.iconColors().brand
            COLOR_ICON_PRIMARY -> colors.sushiColorScheme.iconColors().primary
            COLOR_ICON_SECONDARY -> colors.sushiColorScheme.iconColors().secondary
            COLOR_ICON_TERTIARY -> colors.sushiColorScheme.iconColors().tertiary
            // On the icon object, quaternary is read as a property with no parentheses. The text
            // group below calls quaternary() as a function instead, so a line copied between the
            // two groups must keep its own form or it will not compile.
            COLOR_ICON_QUATERNARY -> colors.sushiColorScheme.iconColors().quaternary
            COLOR_ICON_DISABLED -> colors.sushiColorScheme.iconColors().disabled
            COLOR_ICON_OFFER -> colors.sushiColorScheme.iconColors().offer
            COLOR_ICON_WARNING -> colors.sushiColorScheme.iconColors().warning
            COLOR_ICON_SUCCESS -> colors.sushiColorScheme.iconColors().success
            COLOR_ICON_INVERSE -> colors.sushiColorScheme.iconColors().inverse
            COLOR_ICON_BRAND_ONLY_LIGHT -> colors.sushiColorScheme.iconColors().brandOnlyLight
            COLOR_ICON_ACCENT_ORANGE -> colors.sushiColorScheme.iconColors().accentOrange
            COLOR_ICON_ACCENT_GREEN -> colors.sushiColorScheme.iconColors().accentGreen
            COLOR_ICON_ACCENT_BLUE -> colors.sushiColorScheme.iconColors().accentBlue
            COLOR_ICON_ACCENT_YELLOW -> colors.sushiColorScheme.iconColors().accentYellow
            COLOR_ICON_LIGHT -> colors.sushiColorScheme.iconColors().light
            // COLOR_ICON_ENABLE maps to a field named enable, while COLOR_ICON_DISABLED above maps
            // to disabled. Both fields belong to the same iconColors() object.
            COLOR_ICON_ENABLE -> colors.sushiColorScheme.iconColors().enable
            COLOR_ICON_ERROR -> colors.sushiColorScheme.iconColors().error
            COLOR_ICON_ACCENT_RED -> colors.sushiColorScheme.iconColors().accentRed
            COLOR_ICON_ACCENT_PURPLE -> colors.sushiColorScheme.iconColors().accentPurple
            COLOR_ICON_ACCENT_PINK -> colors.sushiColorScheme.iconColors().accentPink
            // Teal appears among the icon and text accents, but the surface and border groups in
            // this table have no teal branch. A teal surface or border token would therefore need
            // new ColorToken entries before it could be mapped here.
            COLOR_ICON_ACCENT_TEAL -> colors.sushiColorScheme.iconColors().accentTeal
            // DISCOVER tokens exist for surface, icon and text. Each reads a field named discover,
            // but from its own accessor, so the three are independent lookups.
            COLOR_ICON_DISCOVER -> colors.sushiColorScheme.iconColors().discover

            // Stepper
            COLOR_STEPPER_PRIMARY_BACKGROUND -> colors.sushiColorScheme.stepperColors().primaryBackground
            // Stepper tokens read stepperColors() and split into a primary set and a secondary
            // set. In each set, background, label and icon have DISABLED variants, and each set
            // also has a CUSTOMISABLE label field.
            COLOR_STEPPER_PRIMARY_BACKGROUND_DISABLED -> colors.sushiColorScheme.stepperColors().primaryBackgroundDisabled
            COLOR_STEPPER_PRIMARY_LABEL -> colors.sushiColorScheme.stepperColors().primaryLabel
            COLOR_STEPPER_PRIMARY_LABEL_DISABLED -> colors.sushiColorScheme.stepperColors().primaryLabelDisabled
            COLOR_STEPPER_PRIMARY_LABEL_CUSTOMISABLE -> colors.sushiColorScheme.stepperColors().primaryLabelCustomisable
            COLOR_STEPPER_PRIMARY_ICON -> colors.sushiColorScheme.stepperColors().primaryIcon
            COLOR_STEPPER_PRIMARY_ICON_DISABLED -> colors.sushiColorScheme.stepperColors().primaryIconDisabled
            COLOR_STEPPER_SECONDARY_BACKGROUND -> colors.sushiColorScheme.stepperColors().secondaryBackground
            COLOR_STEPPER_SECONDARY_BACKGROUND_DISABLED -> colors.sushiColorScheme.stepperColors().secondaryBackgroundDisabled
            // Only the secondary stepper set has a LABEL_NUMBER field here and, at the end of the
            // group, a BORDER field. The primary set has neither. Example:
            // COLOR_STEPPER_SECONDARY_LABEL_NUMBER returns stepperColors().secondaryLabelNumber,
            // and there is no primary counterpart to fall back on.
            COLOR_STEPPER_SECONDARY_LABEL_NUMBER -> colors.sushiColorScheme.stepperColors().secondaryLabelNumber
            COLOR_STEPPER_SECONDARY_LABEL -> colors.sushiColorScheme.stepperColors().secondaryLabel
            COLOR_STEPPER_SECONDARY_LABEL_DISABLED -> colors.sushiColorScheme.stepperColors().secondaryLabelDisabled
            COLOR_STEPPER_SECONDARY_LABEL_CUSTOMISABLE -> colors.sushiColorScheme.stepperColors().secondaryLabelCustomisable
            COLOR_STEPPER_SECONDARY_ICON -> colors.sushiColorScheme.stepperColors().secondaryIcon
            COLOR_STEPPER_SECONDARY_ICON_DISABLED -> colors.sushiColorScheme.stepperColors().secondaryIconDisabled
            COLOR_STEPPER_SECONDARY_BORDER -> colors.sushiColorScheme.stepperColors().secondaryBorder

            // Button
            COLOR_BUTTON_PRIMARY_BACKGROUND -> colors.sushiColorScheme.buttonColors().primaryBackground
            // Button tokens read buttonColors() and combine four styles (primary, secondary,
            // ghost, tertiary) with parts (background, label, icon, and border or stroke) and
            // states (default, PRESSED, DISABLED). Not every combination exists, so check the list
            // before assuming that a token is present.
            COLOR_BUTTON_PRIMARY_BACKGROUND_PRESSED -> colors.sushiColorScheme.buttonColors().primaryBackgroundPressed
            // COLOR_BUTTON_BACKGROUND_DISABLED carries no style word and maps to
            // backgroundDisabled. It is the only background DISABLED token in the button group:
            // secondary, ghost and tertiary have no background DISABLED token of their own.
            COLOR_BUTTON_BACKGROUND_DISABLED -> colors.sushiColorScheme.buttonColors().backgroundDisabled
            COLOR_BUTTON_PRIMARY_LABEL -> colors.sushiColorScheme.buttonColors().primaryLabel
            COLOR_BUTTON_PRIMARY_LABEL_PRESSED -> colors.sushiColorScheme.buttonColors().primaryLabelPressed
            // The primary disabled label token is spelled LABEL_PRIMARY_DISABLED, with its words
            // in a different order from the neighbouring PRIMARY_LABEL entries, and it reads
            // labelPrimaryDisabled. A search for PRIMARY_LABEL_DISABLED will not find it.
            COLOR_BUTTON_LABEL_PRIMARY_DISABLED -> colors.sushiColorScheme.buttonColors().labelPrimaryDisabled
            COLOR_BUTTON_PRIMARY_ICON -> colors.sushiColorScheme.buttonColors().primaryIcon
            COLOR_BUTTON_PRIMARY_ICON_PRESSED -> colors.sushiColorScheme.buttonColors().primaryIconPressed
            COLOR_BUTTON_PRIMARY_ICON_DISABLED -> colors.sushiColorScheme.buttonColors().primaryIconDisabled
            COLOR_BUTTON_SECONDARY_BACKGROUND -> colors.sushiColorScheme.buttonColors().secondaryBackground
            COLOR_BUTTON_SECONDARY_BACKGROUND_PRESSED -> colors.sushiColorScheme.buttonColors().secondaryBackgroundPressed
            COLOR_BUTTON_SECONDARY_LABEL -> colors.sushiColorScheme.buttonColors().secondaryLabel
            COLOR_BUTTON_SECONDARY_LABEL_PRESSED -> colors.sushiColorScheme.buttonColors().secondaryLabelPressed
            COLOR_BUTTON_SECONDARY_LABEL_DISABLED -> colors.sushiColorScheme.buttonColors().secondaryLabelDisabled
            COLOR_BUTTON_SECONDARY_ICON -> colors.sushiColorScheme.buttonColors().secondaryIcon
            COLOR_BUTTON_SECONDARY_ICON_PRESSED -> colors.sushiColorScheme.buttonColors().secondaryIconPressed
            COLOR_BUTTON_SECONDARY_ICON_DISABLED -> colors.sushiColorScheme.buttonColors().secondaryIconDisabled
            // Secondary buttons take their outline from BORDER fields, while tertiary buttons use
            // STROKE fields further down. Both outlines come from buttonColors(), and each has
            // PRESSED and DISABLED variants.
            COLOR_BUTTON_SECONDARY_BORDER -> colors.sushiColorScheme.buttonColors().secondaryBorder
            COLOR_BUTTON_SECONDARY_BORDER_PRESSED -> colors.sushiColorScheme.buttonColors().secondaryBorderPressed
            COLOR_BUTTON_SECONDARY_BORDER_DISABLED -> colors.sushiColorScheme.buttonColors().secondaryBorderDisabled
            // Ghost tokens follow the secondary set without its border: background and background
            // pressed, then label and icon, each with PRESSED and DISABLED variants. Example:
            // COLOR_BUTTON_GHOST_ICON_DISABLED returns buttonColors().ghostIconDisabled.
            COLOR_BUTTON_GHOST_BACKGROUND -> colors.sushiColorScheme.buttonColors().ghostBackground
            COLOR_BUTTON_GHOST_BACKGROUND_PRESSED -> colors.sushiColorScheme.buttonColors().ghostBackgroundPressed
            COLOR_BUTTON_GHOST_LABEL -> colors.sushiColorScheme.buttonColors().ghostLabel
            COLOR_BUTTON_GHOST_LABEL_PRESSED -> colors.sushiColorScheme.buttonColors().ghostLabelPressed
            COLOR_BUTTON_GHOST_LABEL_DISABLED -> colors.sushiColorScheme.buttonColors().ghostLabelDisabled
            COLOR_BUTTON_GHOST_ICON -> colors.sushiColorScheme.buttonColors().ghostIcon
            COLOR_BUTTON_GHOST_ICON_PRESSED -> colors.sushiColorScheme.buttonColors().ghostIconPressed
            COLOR_BUTTON_GHOST_ICON_DISABLED -> colors.sushiColorScheme.buttonColors().ghostIconDisabled
            // Tertiary tokens have the fullest set in the button group. Background has a PRESSED
            // variant, while label, icon and stroke each have PRESSED and DISABLED variants,
            // giving eleven branches from tertiaryBackground to tertiaryStrokeDisabled.
            COLOR_BUTTON_TERTIARY_BACKGROUND -> colors.sushiColorScheme.buttonColors().tertiaryBackground
            COLOR_BUTTON_TERTIARY_BACKGROUND_PRESSED -> colors.sushiColorScheme.buttonColors().tertiaryBackgroundPressed
            COLOR_BUTTON_TERTIARY_LABEL -> colors.sushiColorScheme.buttonColors().tertiaryLabel
            COLOR_BUTTON_TERTIARY_LABEL_PRESSED -> colors.sushiColorScheme.buttonColors().tertiaryLabelPressed
            COLOR_BUTTON_TERTIARY_LABEL_DISABLED -> colors.sushiColorScheme.buttonColors().tertiaryLabelDisabled
            COLOR_BUTTON_TERTIARY_ICON -> colors.sushiColorScheme.buttonColors().tertiaryIcon
            COLOR_BUTTON_TERTIARY_ICON_PRESSED -> colors.sushiColorScheme.buttonColors().tertiaryIconPressed
            COLOR_BUTTON_TERTIARY_ICON_DISABLED -> colors.sushiColorScheme.buttonColors().tertiaryIconDisabled
            // The tertiary outline is named stroke, not border, in both the token and the field.
            // COLOR_BUTTON_TERTIARY_STROKE_PRESSED therefore returns
            // buttonColors().tertiaryStrokePressed.
            COLOR_BUTTON_TERTIARY_STROKE -> colors.sushiColorScheme.buttonColors().tertiaryStroke
            COLOR_BUTTON_TERTIARY_STROKE_PRESSED -> colors.sushiColorScheme.buttonColors().tertiaryStrokePressed
            COLOR_BUTTON_TERTIARY_STROKE_DISABLED -> colors.sushiColorScheme.buttonColors().tertiaryStrokeDisabled

            // Text
            COLOR_TEXT_DEFAULT -> colors.sushiColorScheme.textColors().defaultColor
            // Text tokens read textColors(). COLOR_TEXT_LIGHT maps to light, which parallels the
            // icon group's COLOR_ICON_LIGHT reading iconColors().light.
            COLOR_TEXT_LIGHT -> colors.sushiColorScheme.textColors().light
            COLOR_TEXT_PRIMARY -> colors.sushiColorScheme.textColors().primary
            COLOR_TEXT_SECONDARY -> colors.sushiColorScheme.textColors().secondary
            COLOR_TEXT_TERTIARY -> colors.sushiColorScheme.textColors().tertiary
            // Here quaternary is called with parentheses, so on the text object it is a function,
            // whereas the other text fields in this group are read as properties. The mirrored
            // branch below calls it the same way.
            COLOR_TEXT_QUATERNARY -> colors.sushiColorScheme.textColors().quaternary()
            COLOR_TEXT_DISABLED -> colors.sushiColorScheme.textColors().disabled
            COLOR_TEXT_INVERSE -> colors.sushiColorScheme.textColors().inverse
            COLOR_TEXT_BRAND -> colors.sushiColorScheme.textColors().brand
            COLOR_TEXT_BRAND_ONLY_LIGHT -> colors.sushiColorScheme.textColors().brandOnlyLight
            COLOR_TEXT_OFFER -> colors.sushiColorScheme.textColors().offer
            COLOR_TEXT_SUCCESS -> colors.sushiColorScheme.textColors().success
            COLOR_TEXT_WARNING -> colors.sushiColorScheme.textColors().warning
            COLOR_TEXT_ERROR -> colors.sushiColorScheme.textColors().error
            // The text accents start with the RED INTENSE entry, before plain red. Branch order
            // here does not follow the other groups or any color order. That has no effect,
            // because when compares each case for equality and the entries are all distinct.
            COLOR_TEXT_ACCENT_RED_INTENSE -> colors.sushiColorScheme.textColors().accentRedIntense
            COLOR_TEXT_ACCENT_GREEN -> colors.sushiColorScheme.textColors().accentGreen
            COLOR_TEXT_ACCENT_RED -> colors.sushiColorScheme.textColors().accentRed
            COLOR_TEXT_ACCENT_PURPLE -> colors.sushiColorScheme.textColors().accentPurple
            COLOR_TEXT_ACCENT_PINK -> colors.sushiColorScheme.textColors().accentPink
            COLOR_TEXT_ACCENT_ORANGE -> colors.sushiColorScheme.textColors().accentOrange
            COLOR_TEXT_ACCENT_GREEN_INTENSE -> colors.sushiColorScheme.textColors().accentGreenIntense
            COLOR_TEXT_ACCENT_BLUE -> colors.sushiColorScheme.textColors().accentBlue
            COLOR_TEXT_ACCENT_BLUE_INTENSE -> colors.sushiColorScheme.textColors().accentBlueIntense
            COLOR_TEXT_ACCENT_PURPLE_INTENSE -> colors.sushiColorScheme.textColors().accentPurpleIntense
            COLOR_TEXT_ACCENT_YELLOW -> colors.sushiColorScheme.textColors().accentYellow
            COLOR_TEXT_ACCENT_YELLOW_INTENSE -> colors.sushiColorScheme.textColors().accentYellowIntense
            // Teal has both a plain and an INTENSE text token. This is the only group in this
            // table with a teal INTENSE entry.
            COLOR_TEXT_ACCENT_TEAL -> colors.sushiColorScheme.textColors().accentTeal
            COLOR_TEXT_ACCENT_TEAL_INTENSE -> colors.sushiColorScheme.textColors().accentTealIntense
            COLOR_TEXT_ACCENT_CIDER -> colors.sushiColorScheme.textColors().accentCider
            COLOR_TEXT_ACCENT_CIDER_INTENSE -> colors.sushiColorScheme.textColors().accentCiderIntense
            // Brown in the text group is listed plain first, then INTENSE, the reverse of the
            // surface group's order. Both read their fields from textColors().
            COLOR_TEXT_ACCENT_BROWN -> colors.sushiColorScheme.textColors().accentBrown
            COLOR_TEXT_ACCENT_BROWN_INTENSE -> colors.sushiColorScheme.textColors().accentBrownIntense
            // COLOR_TEXT_DISCOVER is the last text branch and reads textColors().discover.
            COLOR_TEXT_DISCOVER -> colors.sushiColorScheme.textColors().discover

            // Crystal
            COLOR_CRYSTAL_ONTIME -> colors.sushiColorScheme.crystalColors().onTime
            // Crystal tokens read crystalColors(). The token spells ONTIME as one word, but the
            // field is onTime, so the field name cannot be found by simply lower-casing the token.
            COLOR_CRYSTAL_DELAY -> colors.sushiColorScheme.crystalColors().delay
            COLOR_CRYSTAL_RAIN -> colors.sushiColorScheme.crystalColors().rain
            // The fourth crystal token turns the three words POLYLINE, AERIAL and CURVED into the
            // field polylineAerialCurved.
            COLOR_CRYSTAL_POLYLINE_AERIAL_CURVED -> colors.sushiColorScheme.crystalColors().polylineAerialCurved

            // Res Rating
            COLOR_RES_RATING_BACKGROUND_50 -> colors.sushiColorScheme.resRatingColors().background50
            // Rating backgrounds are a numbered series read from resRatingColors(): 50 and 45,
            // then down in steps of five to 15, then 00, then NEW. The series has no 10 or 05
            // entry, so it jumps from 15 straight to 00.
            COLOR_RES_RATING_BACKGROUND_45 -> colors.sushiColorScheme.resRatingColors().background45
            COLOR_RES_RATING_BACKGROUND_40 -> colors.sushiColorScheme.resRatingColors().background40
            COLOR_RES_RATING_BACKGROUND_35 -> colors.sushiColorScheme.resRatingColors().background35
            COLOR_RES_RATING_BACKGROUND_30 -> colors.sushiColorScheme.resRatingColors().background30
            COLOR_RES_RATING_BACKGROUND_25 -> colors.sushiColorScheme.resRatingColors().background25
            COLOR_RES_RATING_BACKGROUND_20 -> colors.sushiColorScheme.resRatingColors().background20
            COLOR_RES_RATING_BACKGROUND_15 -> colors.sushiColorScheme.resRatingColors().background15
            COLOR_RES_RATING_BACKGROUND_00 -> colors.sushiColorScheme.resRatingColors().background00
            // backgroundNew, labelNew and borderNew form a separate NEW set. The numbered
            // backgrounds have no label or border of their own, and the only other label in the
            // group is COLOR_RES_RATING_LABEL.
            COLOR_RES_RATING_BACKGROUND_NEW -> colors.sushiColorScheme.resRatingColors().backgroundNew
            COLOR_RES_RATING_LABEL -> colors.sushiColorScheme.resRatingColors().label
            COLOR_RES_RATING_LABEL_NEW -> colors.sushiColorScheme.resRatingColors().labelNew
            COLOR_RES_RATING_BORDER_NEW -> colors.sushiColorScheme.resRatingColors().borderNew

            // Shimmer
            COLOR_SHIMMER_START -> colors.sushiColorScheme.shimmerColors.start
            // The shimmer pair reads shimmerColors as a property of sushiColorScheme rather than
            // through an accessor call, and it returns the start and end fields of that object.
            COLOR_SHIMMER_END -> colors.sushiColorScheme.shimmerColors.end

            // Dish Rating
            COLOR_DISH_RATING_BACKGROUND -> colors.sushiColorScheme.dishRatingColors().background
            // Dish rating reads dishRatingColors() and has three fields: background, border and
            // icon.
            COLOR_DISH_RATING_BORDER -> colors.sushiColorScheme.dishRatingColors().border
            COLOR_DISH_RATING_ICON -> colors.sushiColorScheme.dishRatingColors().icon

            // Base palettes
            COLOR_BASE_RED_050 -> RedHue.of(colors).shade050
            // Each hue ramp has ten shades, 050 and then 100 through 900. For most hues the shade
            // comes from a hue object returned by XHue.of(colors), which receives the whole
            // ThemeColorScheme rather than sushiColorScheme. Example: COLOR_BASE_RED_500 calls
            // RedHue.of(colors) and returns its shade500 field.
            COLOR_BASE_RED_100 -> RedHue.of(colors).shade100
            COLOR_BASE_RED_200 -> RedHue.of(colors).shade200
            COLOR_BASE_RED_300 -> RedHue.of(colors).shade300
            COLOR_BASE_RED_400 -> RedHue.of(colors).shade400
            COLOR_BASE_RED_500 -> RedHue.of(colors).shade500
            COLOR_BASE_RED_600 -> RedHue.of(colors).shade600
            COLOR_BASE_RED_700 -> RedHue.of(colors).shade700
            COLOR_BASE_RED_800 -> RedHue.of(colors).shade800
            COLOR_BASE_RED_900 -> RedHue.of(colors).shade900

            // Grey does not go through a hue object: its ten shades are fields of
            // sushiColorScheme.grey. Of the fifteen ramps in this block, grey and indigo are read
            // this way, while the other thirteen call an of function.
            COLOR_BASE_GREY_050 -> colors.sushiColorScheme.grey.shade050
            COLOR_BASE_GREY_100 -> colors.sushiColorScheme.grey.shade100
            COLOR_BASE_GREY_200 -> colors.sushiColorScheme.grey.shade200
            COLOR_BASE_GREY_300 -> colors.sushiColorScheme.grey.shade300
            COLOR_BASE_GREY_400 -> colors.sushiColorScheme.grey.shade400
            COLOR_BASE_GREY_500 -> colors.sushiColorScheme.grey.shade500
            COLOR_BASE_GREY_600 -> colors.sushiColorScheme.grey.shade600
            COLOR_BASE_GREY_700 -> colors.sushiColorScheme.grey.shade700
            COLOR_BASE_GREY_800 -> colors.sushiColorScheme.grey.shade800
            COLOR_BASE_GREY_900 -> colors.sushiColorScheme.grey.shade900

            // Slate and grey are separate ramps. Grey reads sushiColorScheme.grey, while slate
            // goes through SlateHue.of(colors), and nothing here makes one fall back to the other.
            COLOR_BASE_SLATE_050 -> SlateHue.of(colors).shade050
            COLOR_BASE_SLATE_100 -> SlateHue.of(colors).shade100
            COLOR_BASE_SLATE_200 -> SlateHue.of(colors).shade200
            COLOR_BASE_SLATE_300 -> SlateHue.of(colors).shade300
            COLOR_BASE_SLATE_400 -> SlateHue.of(colors).shade400
            COLOR_BASE_SLATE_500 -> SlateHue.of(colors).shade500
            COLOR_BASE_SLATE_600 -> SlateHue.of(colors).shade600
            COLOR_BASE_SLATE_700 -> SlateHue.of(colors).shade700
            COLOR_BASE_SLATE_800 -> SlateHue.of(colors).shade800
            COLOR_BASE_SLATE_900 -> SlateHue.of(colors).shade900

            // The green ramp uses the same shade field names as every other ramp, shade050 through
            // shade900. GreenHue.of(colors) is called again in each branch, but only one branch
            // runs per call.
            COLOR_BASE_GREEN_050 -> GreenHue.of(colors).shade050
            COLOR_BASE_GREEN_100 -> GreenHue.of(colors).shade100
            COLOR_BASE_GREEN_200 -> GreenHue.of(colors).shade200
            COLOR_BASE_GREEN_300 -> GreenHue.of(colors).shade300
            COLOR_BASE_GREEN_400 -> GreenHue.of(colors).shade400
            COLOR_BASE_GREEN_500 -> GreenHue.of(colors).shade500
            COLOR_BASE_GREEN_600 -> GreenHue.of(colors).shade600
            COLOR_BASE_GREEN_700 -> GreenHue.of(colors).shade700
            COLOR_BASE_GREEN_800 -> GreenHue.of(colors).shade800
            COLOR_BASE_GREEN_900 -> GreenHue.of(colors).shade900

            // The leading zero in 050 is kept in both the token and the field. COLOR_BASE_BLUE_050
            // returns BlueHue.of(colors).shade050, not a field named shade50.
            COLOR_BASE_BLUE_050 -> BlueHue.of(colors).shade050
            COLOR_BASE_BLUE_100 -> BlueHue.of(colors).shade100
            COLOR_BASE_BLUE_200 -> BlueHue.of(colors).shade200
            COLOR_BASE_BLUE_300 -> BlueHue.of(colors).shade300
            COLOR_BASE_BLUE_400 -> BlueHue.of(colors).shade400
            COLOR_BASE_BLUE_500 -> BlueHue.of(colors).shade500
            COLOR_BASE_BLUE_600 -> BlueHue.of(colors).shade600
            COLOR_BASE_BLUE_700 -> BlueHue.of(colors).shade700
            COLOR_BASE_BLUE_800 -> BlueHue.of(colors).shade800
            COLOR_BASE_BLUE_900 -> BlueHue.of(colors).shade900

            // COLOR_BASE_YELLOW_900, the last yellow entry, returns YellowHue.of(colors).shade900.
            // The ramp's steps are the same for every hue.
            COLOR_BASE_YELLOW_050 -> YellowHue.of(colors).shade050
            COLOR_BASE_YELLOW_100 -> YellowHue.of(colors).shade100
            COLOR_BASE_YELLOW_200 -> YellowHue.of(colors).shade200
            COLOR_BASE_YELLOW_300 -> YellowHue.of(colors).shade300
            COLOR_BASE_YELLOW_400 -> YellowHue.of(colors).shade400
            COLOR_BASE_YELLOW_500 -> YellowHue.of(colors).shade500
            COLOR_BASE_YELLOW_600 -> YellowHue.of(colors).shade600
            COLOR_BASE_YELLOW_700 -> YellowHue.of(colors).shade700
            COLOR_BASE_YELLOW_800 -> YellowHue.of(colors).shade800
            COLOR_BASE_YELLOW_900 -> YellowHue.of(colors).shade900

            // Purple follows the same ten-step pattern. COLOR_BASE_PURPLE_300 returns
            // PurpleHue.of(colors).shade300.
            COLOR_BASE_PURPLE_050 -> PurpleHue.of(colors).shade050
            COLOR_BASE_PURPLE_100 -> PurpleHue.of(colors).shade100
            COLOR_BASE_PURPLE_200 -> PurpleHue.of(colors).shade200
            COLOR_BASE_PURPLE_300 -> PurpleHue.of(colors).shade300
            COLOR_BASE_PURPLE_400 -> PurpleHue.of(colors).shade400
            COLOR_BASE_PURPLE_500 -> PurpleHue.of(colors).shade500
            COLOR_BASE_PURPLE_600 -> PurpleHue.of(colors).shade600
            COLOR_BASE_PURPLE_700 -> PurpleHue.of(colors).shade700
            COLOR_BASE_PURPLE_800 -> PurpleHue.of(colors).shade800
            COLOR_BASE_PURPLE_900 -> PurpleHue.of(colors).shade900

            // The indigo ramp is read straight from the Sushi scheme.
            COLOR_BASE_INDIGO_050 -> colors.sushiColorScheme.indigo.shade050
            // Indigo's shades 100 through 900 read the matching shade fields of
            // sushiColorScheme.indigo, for example COLOR_BASE_INDIGO_600 returns indigo.shade600.
            COLOR_BASE_INDIGO_100 -> colors.sushiColorScheme.indigo.shade100
            COLOR_BASE_INDIGO_200 -> colors.sushiColorScheme.indigo.shade200
            COLOR_BASE_INDIGO_300 -> colors.sushiColorScheme.indigo.shade300
            COLOR_BASE_INDIGO_400 -> colors.sushiColorScheme.indigo.shade400
            COLOR_BASE_INDIGO_500 -> colors.sushiColorScheme.indigo.shade500
            COLOR_BASE_INDIGO_600 -> colors.sushiColorScheme.indigo.shade600
            COLOR_BASE_INDIGO_700 -> colors.sushiColorScheme.indigo.shade700
            COLOR_BASE_INDIGO_800 -> colors.sushiColorScheme.indigo.shade800
            COLOR_BASE_INDIGO_900 -> colors.sushiColorScheme.indigo.shade900

            // Brown returns to hue-object lookup through BrownHue.of(colors). The brown accent
            // tokens of the surface and text groups read separate fields from their own accessors,
            // not this ramp.
            COLOR_BASE_BROWN_050 -> BrownHue.of(colors).shade050
            COLOR_BASE_BROWN_100 -> BrownHue.of(colors).shade100
            COLOR_BASE_BROWN_200 -> BrownHue.of(colors).shade200
            COLOR_BASE_BROWN_300 -> BrownHue.of(colors).shade300
            COLOR_BASE_BROWN_400 -> BrownHue.of(colors).shade400
            COLOR_BASE_BROWN_500 -> BrownHue.of(colors).shade500
            COLOR_BASE_BROWN_600 -> BrownHue.of(colors).shade600
            COLOR_BASE_BROWN_700 -> BrownHue.of(colors).shade700
            COLOR_BASE_BROWN_800 -> BrownHue.of(colors).shade800
            COLOR_BASE_BROWN_900 -> BrownHue.of(colors).shade900

            // Cider shades come from CiderHue.of(colors). The cider accents in the surface, border
            // and text groups are independent fields and are not read from this ramp.
            COLOR_BASE_CIDER_050 -> CiderHue.of(colors).shade050
            COLOR_BASE_CIDER_100 -> CiderHue.of(colors).shade100
            COLOR_BASE_CIDER_200 -> CiderHue.of(colors).shade200
            COLOR_BASE_CIDER_300 -> CiderHue.of(colors).shade300
            COLOR_BASE_CIDER_400 -> CiderHue.of(colors).shade400
            COLOR_BASE_CIDER_500 -> CiderHue.of(colors).shade500
            COLOR_BASE_CIDER_600 -> CiderHue.of(colors).shade600
            COLOR_BASE_CIDER_700 -> CiderHue.of(colors).shade700
            COLOR_BASE_CIDER_800 -> CiderHue.of(colors).shade800
            COLOR_BASE_CIDER_900 -> CiderHue.of(colors).shade900

            // Teal shades come from TealHue.of(colors). COLOR_BASE_TEAL_700, for instance, returns
            // its shade700 field.
            COLOR_BASE_TEAL_050 -> TealHue.of(colors).shade050
            COLOR_BASE_TEAL_100 -> TealHue.of(colors).shade100
            COLOR_BASE_TEAL_200 -> TealHue.of(colors).shade200
            COLOR_BASE_TEAL_300 -> TealHue.of(colors).shade300
            COLOR_BASE_TEAL_400 -> TealHue.of(colors).shade400
            COLOR_BASE_TEAL_500 -> TealHue.of(colors).shade500
            COLOR_BASE_TEAL_600 -> TealHue.of(colors).shade600
            COLOR_BASE_TEAL_700 -> TealHue.of(colors).shade700
            COLOR_BASE_TEAL_800 -> TealHue.of(colors).shade800
            COLOR_BASE_TEAL_900 -> TealHue.of(colors).shade900

            // Orange shades come from OrangeHue.of(colors). No base tokens exist for tangerine,
            // which appears only as a surface accent.
            COLOR_BASE_ORANGE_050 -> OrangeHue.of(colors).shade050
            COLOR_BASE_ORANGE_100 -> OrangeHue.of(colors).shade100
            COLOR_BASE_ORANGE_200 -> OrangeHue.of(colors).shade200
            COLOR_BASE_ORANGE_300 -> OrangeHue.of(colors).shade300
            COLOR_BASE_ORANGE_400 -> OrangeHue.of(colors).shade400
            COLOR_BASE_ORANGE_500 -> OrangeHue.of(colors).shade500
            COLOR_BASE_ORANGE_600 -> OrangeHue.of(colors).shade600
            COLOR_BASE_ORANGE_700 -> OrangeHue.of(colors).shade700
            COLOR_BASE_ORANGE_800 -> OrangeHue.of(colors).shade800
            COLOR_BASE_ORANGE_900 -> OrangeHue.of(colors).shade900

            // Pink shades come from PinkHue.of(colors). COLOR_BASE_PINK_050 returns shade050.
            COLOR_BASE_PINK_050 -> PinkHue.of(colors).shade050
            COLOR_BASE_PINK_100 -> PinkHue.of(colors).shade100
            COLOR_BASE_PINK_200 -> PinkHue.of(colors).shade200
            COLOR_BASE_PINK_300 -> PinkHue.of(colors).shade300
            COLOR_BASE_PINK_400 -> PinkHue.of(colors).shade400
            COLOR_BASE_PINK_500 -> PinkHue.of(colors).shade500
            COLOR_BASE_PINK_600 -> PinkHue.of(colors).shade600
            COLOR_BASE_PINK_700 -> PinkHue.of(colors).shade700
            COLOR_BASE_PINK_800 -> PinkHue.of(colors).shade800
            COLOR_BASE_PINK_900 -> PinkHue.of(colors).shade900

            // Lime has a base ramp through LimeHue.of(colors) but no surface, border, icon or text
            // accent token in this table.
            COLOR_BASE_LIME_050 -> LimeHue.of(colors).shade050
            COLOR_BASE_LIME_100 -> LimeHue.of(colors).shade100
            COLOR_BASE_LIME_200 -> LimeHue.of(colors).shade200
            COLOR_BASE_LIME_300 -> LimeHue.of(colors).shade300
            COLOR_BASE_LIME_400 -> LimeHue.of(colors).shade400
            COLOR_BASE_LIME_500 -> LimeHue.of(colors).shade500
            COLOR_BASE_LIME_600 -> LimeHue.of(colors).shade600
            COLOR_BASE_LIME_700 -> LimeHue.of(colors).shade700
            COLOR_BASE_LIME_800 -> LimeHue.of(colors).shade800
            COLOR_BASE_LIME_900 -> LimeHue.of(colors).shade900

            // Onion is the last hue ramp and reads OnionHue.of(colors). Like lime, it has no
            // accent token in the semantic groups above.
            COLOR_BASE_ONION_050 -> OnionHue.of(colors).shade050
            COLOR_BASE_ONION_100 -> OnionHue.of(colors).shade100
            COLOR_BASE_ONION_200 -> OnionHue.of(colors).shade200
            COLOR_BASE_ONION_300 -> OnionHue.of(colors).shade300
            COLOR_BASE_ONION_400 -> OnionHue.of(colors).shade400
            COLOR_BASE_ONION_500 -> OnionHue.of(colors).shade500
            COLOR_BASE_ONION_600 -> OnionHue.of(colors).shade600
            COLOR_BASE_ONION_700 -> OnionHue.of(colors).shade700
            COLOR_BASE_ONION_800 -> OnionHue.of(colors).shade800
            COLOR_BASE_ONION_900 -> OnionHue.of(colors).shade900

            // Base
            COLOR_BASE_WHITE -> colors.sushiColorScheme.white
            // White, black and transparent are read as plain properties of sushiColorScheme. They
            // belong to no ramp and have no shades.
            COLOR_BASE_BLACK -> colors.sushiColorScheme.black
            COLOR_BASE_TRANSPARENT -> colors.sushiColorScheme.transparent

            // Slider
            COLOR_SLIDER_BACKGROUND -> colors.sushiColorScheme.sliderColors().background
            // Slider tokens read sliderColors(). Background, label and icon each have PRESSED and
            // DISABLED variants.
            COLOR_SLIDER_BACKGROUND_PRESSED -> colors.sushiColorScheme.sliderColors().backgroundPressed
            COLOR_SLIDER_BACKGROUND_DISABLED -> colors.sushiColorScheme.sliderColors().backgroundDisabled
            COLOR_SLIDER_LABEL -> colors.sushiColorScheme.sliderColors().label
            COLOR_SLIDER_LABEL_PRESSED -> colors.sushiColorScheme.sliderColors().labelPressed
            COLOR_SLIDER_LABEL_DISABLED -> colors.sushiColorScheme.sliderColors().labelDisabled
            // LABEL_COMPLETE is the only slider state beyond pressed and disabled, and it exists
            // for the label alone. It reads sliderColors().labelComplete.
            COLOR_SLIDER_LABEL_COMPLETE -> colors.sushiColorScheme.sliderColors().labelComplete
            COLOR_SLIDER_ICON -> colors.sushiColorScheme.sliderColors().icon
            COLOR_SLIDER_ICON_PRESSED -> colors.sushiColorScheme.sliderColors().iconPressed
            COLOR_SLIDER_ICON_DISABLED -> colors.sushiColorScheme.sliderColors().iconDisabled

            // Filter
            COLOR_FILTER_BACKGROUND_SUCCESS -> colors.sushiColorScheme.filterColors().backgroundSuccess
            // Filter tokens read filterColors(). The group has only a success background, with no
            // plain background token. Its stroke, label and icon fields have DISABLED variants,
            // and the stroke also has a SUCCESS variant.
            COLOR_FILTER_STROKE -> colors.sushiColorScheme.filterColors().stroke
            COLOR_FILTER_STROKE_SUCCESS -> colors.sushiColorScheme.filterColors().strokeSuccess
            COLOR_FILTER_STROKE_DISABLED -> colors.sushiColorScheme.filterColors().strokeDisabled
            COLOR_FILTER_LABEL -> colors.sushiColorScheme.filterColors().label
            COLOR_FILTER_LABEL_DISABLED -> colors.sushiColorScheme.filterColors().labelDisabled
            COLOR_FILTER_ICON -> colors.sushiColorScheme.filterColors().icon
            // This is the final branch of the first when. Its value becomes the function's result
            // for any argument that is a ColorToken.
            COLOR_FILTER_ICON_DISABLED -> colors.sushiColorScheme.filterColors().iconDisabled
        }
    } else {
        // This line is reached only when the slot is not itself a ColorToken. The right-hand
        // token.token still refers to the parameter, because the new local is not in scope until
        // its declaration ends. From here on, token names the looked-up ColorToken?, which shadows
        // the parameter.
        val token = ColorToken.fromToken(token.token)
        // let runs its block only when the lookup is non-null. A null from fromToken skips the
        // when entirely, so the else branch, and with it the function, yields null. Example: a
        // slot whose token string fromToken maps to COLOR_BORDER_BRAND goes on to return
        // borderColors().brand.
        token?.let {
            // This when has to stay identical to the one in the first branch. Both are exhaustive
            // over ColorToken, and a mapping changed in only one of them makes the same token
            // resolve to different colors. Which color it gets would then depend on whether the
            // caller passed the ColorToken itself or another ColorSlot carrying its token string.
            when (it) {
                // Here it is the non-null ColorToken, so matching begins with the same surface
                // entries as above and reads the same surfaceColors() fields.
                COLOR_BACKGROUND_PRIMARY -> colors.sushiColorScheme.surfaceColors().backgroundPrimary
                COLOR_BACKGROUND_SECONDARY -> colors.sushiColorScheme.surfaceColors().backgroundSecondary
                COLOR_BACKGROUND_DARK -> colors.sushiColorScheme.surfaceColors().backgroundDark
                COLOR_SURFACE_PRIMARY -> colors.sushiColorScheme.surfaceColors().primary
                COLOR_SURFACE_DEFAULT -> colors.sushiColorScheme.surfaceColors().defaultColor
                COLOR_SURFACE_DEEPENED -> colors.sushiColorScheme.surfaceColors().deepened
                COLOR_SURFACE_WARNING -> colors.sushiColorScheme.surfaceColors().warning
                COLOR_SURFACE_ERROR -> colors.sushiColorScheme.surfaceColors().error
                COLOR_SURFACE_ERROR_DARK -> colors.sushiColorScheme.surfaceColors().errorDark
                COLOR_SURFACE_SECONDARY -> colors.sushiColorScheme.surfaceColors().secondary
                COLOR_SURFACE_ELEVATED -> colors.sushiColorScheme.surfaceColors().elevated
                COLOR_SURFACE_INVERSE -> colors.sushiColorScheme.surfaceColors().inverse
                COLOR_SURFACE_INSET -> colors.sushiColorScheme.surfaceColors().inset
                COLOR_SURFACE_INSET_INTENSE -> colors.sushiColorScheme.surfaceColors().insetIntense
                // As in the first branch, a slot resolved to COLOR_SURFACE_BRAND_ONLY_LIGHT reads
                // surfaceColors().brandOnlyLight. It does not read the icon or text field of the
                // same name.
                COLOR_SURFACE_BRAND_ONLY_LIGHT -> colors.sushiColorScheme.surfaceColors().brandOnlyLight
                COLOR_SURFACE_BRAND -> colors.sushiColorScheme.surfaceColors().brand
                COLOR_SURFACE_SUCCESS -> colors.sushiColorScheme.surfaceColors().success
                COLOR_SURFACE_SUCCESS_DARK -> colors.sushiColorScheme.surfaceColors().successDark
                COLOR_SURFACE_OFFER -> colors.sushiColorScheme.surfaceColors().offer
                COLOR_SURFACE_DISABLED -> colors.sushiColorScheme.surfaceColors().disabled
                COLOR_SURFACE_ACCENT_GREEN -> colors.sushiColorScheme.surfaceColors().accentGreen
                COLOR_SURFACE_ACCENT_GREEN_INTENSE -> colors.sushiColorScheme.surfaceColors().accentGreenIntense
                COLOR_SURFACE_ACCENT_YELLOW -> colors.sushiColorScheme.surfaceColors().accentYellow
                COLOR_SURFACE_ACCENT_YELLOW_INTENSE -> colors.sushiColorScheme.surfaceColors().accentYellowIntense
                COLOR_SURFACE_ACCENT_BLUE -> colors.sushiColorScheme.surfaceColors().accentBlue
                COLOR_SURFACE_ACCENT_RED -> colors.sushiColorScheme.surfaceColors().accentRed
                COLOR_SURFACE_ACCENT_RED_INTENSE -> colors.sushiColorScheme.surfaceColors().accentRedIntense
                COLOR_SURFACE_ACCENT_ORANGE -> colors.sushiColorScheme.surfaceColors().accentOrange
                COLOR_SURFACE_ACCENT_ORANGE_INTENSE -> colors.sushiColorScheme.surfaceColors().accentOrangeIntense
                COLOR_SURFACE_ACCENT_PURPLE -> colors.sushiColorScheme.surfaceColors().accentPurple
                COLOR_SURFACE_ACCENT_PURPLE_INTENSE -> colors.sushiColorScheme.surfaceColors().accentPurpleIntense
                // Blue INTENSE again sits apart from plain blue, keeping this list line-for-line
                // equal to the first branch, which makes the two easy to compare.
                COLOR_SURFACE_ACCENT_BLUE_INTENSE -> colors.sushiColorScheme.surfaceColors().accentBlueIntense
                COLOR_SURFACE_ACCENT_CIDER -> colors.sushiColorScheme.surfaceColors().accentCider
                COLOR_SURFACE_ACCENT_CIDER_INTENSE -> colors.sushiColorScheme.surfaceColors().accentCiderIntense
                COLOR_SURFACE_ACCENT_BROWN_INTENSE -> colors.sushiColorScheme.surfaceColors().accentBrownIntense
                COLOR_SURFACE_ACCENT_PINK -> colors.sushiColorScheme.surfaceColors().accentPink
                COLOR_SURFACE_ACCENT_PINK_INTENSE -> colors.sushiColorScheme.surfaceColors().accentPinkIntense
                COLOR_SURFACE_ACCENT_BROWN -> colors.sushiColorScheme.surfaceColors().accentBrown
                COLOR_SURFACE_ACCENT_GREY -> colors.sushiColorScheme.surfaceColors().accentGrey
                COLOR_SURFACE_ACCENT_TANGERINE -> colors.sushiColorScheme.surfaceColors().accentTangerine
                COLOR_SURFACE_SELECTION -> colors.sushiColorScheme.surfaceColors().selection
                COLOR_SURFACE_DISCOVER -> colors.sushiColorScheme.surfaceColors().discover
                // A slot resolved to COLOR_SURFACE_SHIMMER reads surfaceColors().shimmer here,
                // exactly as a ColorToken argument does above.
                COLOR_SURFACE_SHIMMER -> colors.sushiColorScheme.surfaceColors().shimmer

                // Border
                COLOR_BORDER_SUBTLE -> colors.sushiColorScheme.borderColors().subtle
                // Border entries read borderColors() in the same order as the first branch. A slot
                // resolved to COLOR_BORDER_MODERATE returns its moderate field.
                COLOR_BORDER_MODERATE -> colors.sushiColorScheme.borderColors().moderate
                COLOR_BORDER_INTENSE -> colors.sushiColorScheme.borderColors().intense
                COLOR_BORDER_INVERSE -> colors.sushiColorScheme.borderColors().inverse
                COLOR_BORDER_DARK -> colors.sushiColorScheme.borderColors().dark
                COLOR_BORDER_BRAND -> colors.sushiColorScheme.borderColors().brand
                COLOR_BORDER_SUCCESS -> colors.sushiColorScheme.borderColors().success
                COLOR_BORDER_WARNING -> colors.sushiColorScheme.borderColors().warning
                COLOR_BORDER_ERROR -> colors.sushiColorScheme.borderColors().error
                COLOR_BORDER_ACCENT_RED -> colors.sushiColorScheme.borderColors().accentRed
                COLOR_BORDER_ACCENT_RED_INTENSE -> colors.sushiColorScheme.borderColors().accentRedIntense
                COLOR_BORDER_ACCENT_YELLOW -> colors.sushiColorScheme.borderColors().accentYellow
                COLOR_BORDER_ACCENT_YELLOW_INTENSE -> colors.sushiColorScheme.borderColors().accentYellowIntense
                COLOR_BORDER_ACCENT_CIDER -> colors.sushiColorScheme.borderColors().accentCider
                COLOR_BORDER_ACCENT_CIDER_INTENSE -> colors.sushiColorScheme.borderColors().accentCiderIntense
                COLOR_BORDER_ACCENT_PURPLE -> colors.sushiColorScheme.borderColors().accentPurple
                // Pink's border accent still has no INTENSE partner on this path, matching the
                // first branch's border list.
                COLOR_BORDER_ACCENT_PINK -> colors.sushiColorScheme.borderColors().accentPink
                COLOR_BORDER_ACCENT_PURPLE_INTENSE -> colors.sushiColorScheme.borderColors().accentPurpleIntense
                COLOR_BORDER_ACCENT_GREEN_INTENSE -> colors.sushiColorScheme.borderColors().accentGreenIntense
                COLOR_BORDER_ACCENT_ORANGE_INTENSE -> colors.sushiColorScheme.borderColors().accentOrangeIntense
                COLOR_BORDER_ACCENT_BLUE -> colors.sushiColorScheme.borderColors().accentBlue
                COLOR_BORDER_ACCENT_GREEN -> colors.sushiColorScheme.borderColors().accentGreen
                COLOR_BORDER_ACCENT_ORANGE -> colors.sushiColorScheme.borderColors().accentOrange
                COLOR_BORDER_SELECTION -> colors.sushiColorScheme.borderColors().selection
                COLOR_BORDER_ACCENT_BLUE_INTENSE -> colors.sushiColorScheme.borderColors().accentBlueIntense

                // Icon
                COLOR_ICON_DEFAULT -> colors.sushiColorScheme.iconColors().defaultColor
                // Icon entries read iconColors(). A slot resolved to COLOR_ICON_BRAND returns
                // brand, and one resolved to COLOR_ICON_BRAND_ONLY_LIGHT returns brandOnlyLight.
                COLOR_ICON_BRAND -> colors.sushiColorScheme.iconColors().brand
                COLOR_ICON_PRIMARY -> colors.sushiColorScheme.iconColors().primary
                COLOR_ICON_SECONDARY -> colors.sushiColorScheme.iconColors().secondary
                COLOR_ICON_TERTIARY -> colors.sushiColorScheme.iconColors().tertiary
                // quaternary is again a property on the icon object. Copying the text form
                // quaternary() onto this line would not compile.
                COLOR_ICON_QUATERNARY -> colors.sushiColorScheme.iconColors().quaternary
                COLOR_ICON_DISABLED -> colors.sushiColorScheme.iconColors().disabled
                COLOR_ICON_OFFER -> colors.sushiColorScheme.iconColors().offer
                COLOR_ICON_WARNING -> colors.sushiColorScheme.iconColors().warning
                COLOR_ICON_SUCCESS -> colors.sushiColorScheme.iconColors().success
                COLOR_ICON_INVERSE -> colors.sushiColorScheme.iconColors().inverse
                COLOR_ICON_BRAND_ONLY_LIGHT -> colors.sushiColorScheme.iconColors().brandOnlyLight
                COLOR_ICON_ACCENT_ORANGE -> colors.sushiColorScheme.iconColors().accentOrange
                COLOR_ICON_ACCENT_GREEN -> colors.sushiColorScheme.iconColors().accentGreen
                COLOR_ICON_ACCENT_BLUE -> colors.sushiColorScheme.iconColors().accentBlue
                COLOR_ICON_ACCENT_YELLOW -> colors.sushiColorScheme.iconColors().accentYellow
                COLOR_ICON_LIGHT -> colors.sushiColorScheme.iconColors().light
                COLOR_ICON_ENABLE -> colors.sushiColorScheme.iconColors().enable
                COLOR_ICON_ERROR -> colors.sushiColorScheme.iconColors().error
                COLOR_ICON_ACCENT_RED -> colors.sushiColorScheme.iconColors().accentRed
                COLOR_ICON_ACCENT_PURPLE -> colors.sushiColorScheme.iconColors().accentPurple
                COLOR_ICON_ACCENT_PINK -> colors.sushiColorScheme.iconColors().accentPink
                COLOR_ICON_ACCENT_TEAL -> colors.sushiColorScheme.iconColors().accentTeal
                // A slot resolved to COLOR_ICON_DISCOVER returns iconColors().discover. This is
                // the last icon branch on this path.
                COLOR_ICON_DISCOVER -> colors.sushiColorScheme.iconColors().discover

                // Stepper
                COLOR_STEPPER_PRIMARY_BACKGROUND -> colors.sushiColorScheme.stepperColors().primaryBackground
                // Stepper entries mirror the first branch. A slot resolved to
                // COLOR_STEPPER_PRIMARY_BACKGROUND_DISABLED returns
                // stepperColors().primaryBackgroundDisabled.
                COLOR_STEPPER_PRIMARY_BACKGROUND_DISABLED -> colors.sushiColorScheme.stepperColors().primaryBackgroundDisabled
                COLOR_STEPPER_PRIMARY_LABEL -> colors.sushiColorScheme.stepperColors().primaryLabel
                COLOR_STEPPER_PRIMARY_LABEL_DISABLED -> colors.sushiColorScheme.stepperColors().primaryLabelDisabled
                COLOR_STEPPER_PRIMARY_LABEL_CUSTOMISABLE -> colors.sushiColorScheme.stepperColors().primaryLabelCustomisable
                COLOR_STEPPER_PRIMARY_ICON -> colors.sushiColorScheme.stepperColors().primaryIcon
                COLOR_STEPPER_PRIMARY_ICON_DISABLED -> colors.sushiColorScheme.stepperColors().primaryIconDisabled
                COLOR_STEPPER_SECONDARY_BACKGROUND -> colors.sushiColorScheme.stepperColors().secondaryBackground
                COLOR_STEPPER_SECONDARY_BACKGROUND_DISABLED -> colors.sushiColorScheme.stepperColors().secondaryBackgroundDisabled
                // The secondary-only LABEL_NUMBER field is kept on this path too, so both paths
                // cover the same stepper tokens.
                COLOR_STEPPER_SECONDARY_LABEL_NUMBER -> colors.sushiColorScheme.stepperColors().secondaryLabelNumber
                COLOR_STEPPER_SECONDARY_LABEL -> colors.sushiColorScheme.stepperColors().secondaryLabel
                COLOR_STEPPER_SECONDARY_LABEL_DISABLED -> colors.sushiColorScheme.stepperColors().secondaryLabelDisabled
                COLOR_STEPPER_SECONDARY_LABEL_CUSTOMISABLE -> colors.sushiColorScheme.stepperColors().secondaryLabelCustomisable
                COLOR_STEPPER_SECONDARY_ICON -> colors.sushiColorScheme.stepperColors().secondaryIcon
                COLOR_STEPPER_SECONDARY_ICON_DISABLED -> colors.sushiColorScheme.stepperColors().secondaryIconDisabled
                COLOR_STEPPER_SECONDARY_BORDER -> colors.sushiColorScheme.stepperColors().secondaryBorder

                // Button
                COLOR_BUTTON_PRIMARY_BACKGROUND -> colors.sushiColorScheme.buttonColors().primaryBackground
                // Button entries read buttonColors() in the same order as above. A slot resolved
                // to COLOR_BUTTON_PRIMARY_BACKGROUND_PRESSED returns primaryBackgroundPressed.
                COLOR_BUTTON_PRIMARY_BACKGROUND_PRESSED -> colors.sushiColorScheme.buttonColors().primaryBackgroundPressed
                COLOR_BUTTON_BACKGROUND_DISABLED -> colors.sushiColorScheme.buttonColors().backgroundDisabled
                COLOR_BUTTON_PRIMARY_LABEL -> colors.sushiColorScheme.buttonColors().primaryLabel
                COLOR_BUTTON_PRIMARY_LABEL_PRESSED -> colors.sushiColorScheme.buttonColors().primaryLabelPressed
                // The reordered spelling LABEL_PRIMARY_DISABLED appears here as well and reads
                // labelPrimaryDisabled, matching the first branch exactly.
                COLOR_BUTTON_LABEL_PRIMARY_DISABLED -> colors.sushiColorScheme.buttonColors().labelPrimaryDisabled
                COLOR_BUTTON_PRIMARY_ICON -> colors.sushiColorScheme.buttonColors().primaryIcon
                COLOR_BUTTON_PRIMARY_ICON_PRESSED -> colors.sushiColorScheme.buttonColors().primaryIconPressed
                COLOR_BUTTON_PRIMARY_ICON_DISABLED -> colors.sushiColorScheme.buttonColors().primaryIconDisabled
                COLOR_BUTTON_SECONDARY_BACKGROUND -> colors.sushiColorScheme.buttonColors().secondaryBackground
                COLOR_BUTTON_SECONDARY_BACKGROUND_PRESSED -> colors.sushiColorScheme.buttonColors().secondaryBackgroundPressed
                COLOR_BUTTON_SECONDARY_LABEL -> colors.sushiColorScheme.buttonColors().secondaryLabel
                COLOR_BUTTON_SECONDARY_LABEL_PRESSED -> colors.sushiColorScheme.buttonColors().secondaryLabelPressed
                COLOR_BUTTON_SECONDARY_LABEL_DISABLED -> colors.sushiColorScheme.buttonColors().secondaryLabelDisabled
                COLOR_BUTTON_SECONDARY_ICON -> colors.sushiColorScheme.buttonColors().secondaryIcon
                COLOR_BUTTON_SECONDARY_ICON_PRESSED -> colors.sushiColorScheme.buttonColors().secondaryIconPressed
                COLOR_BUTTON_SECONDARY_ICON_DISABLED -> colors.sushiColorScheme.buttonColors().secondaryIconDisabled
                COLOR_BUTTON_SECONDARY_BORDER -> colors.sushiColorScheme.buttonColors().secondaryBorder
                COLOR_BUTTON_SECONDARY_BORDER_PRESSED -> colors.sushiColorScheme.buttonColors().secondaryBorderPressed
                COLOR_BUTTON_SECONDARY_BORDER_DISABLED -> colors.sushiColorScheme.buttonColors().secondaryBorderDisabled
                // The ghost entries start here on this path and read the same ghost fields of
                // buttonColors() as the first branch.
                COLOR_BUTTON_GHOST_BACKGROUND -> colors.sushiColorScheme.buttonColors().ghostBackground
                COLOR_BUTTON_GHOST_BACKGROUND_PRESSED -> colors.sushiColorScheme.buttonColors().ghostBackgroundPressed
                COLOR_BUTTON_GHOST_LABEL -> colors.sushiColorScheme.buttonColors().ghostLabel
                COLOR_BUTTON_GHOST_LABEL_PRESSED -> colors.sushiColorScheme.buttonColors().ghostLabelPressed
                COLOR_BUTTON_GHOST_LABEL_DISABLED -> colors.sushiColorScheme.buttonColors().ghostLabelDisabled
                COLOR_BUTTON_GHOST_ICON -> colors.sushiColorScheme.buttonColors().ghostIcon
                COLOR_BUTTON_GHOST_ICON_PRESSED -> colors.sushiColorScheme.buttonColors().ghostIconPressed
                COLOR_BUTTON_GHOST_ICON_DISABLED -> colors.sushiColorScheme.buttonColors().ghostIconDisabled
                COLOR_BUTTON_TERTIARY_BACKGROUND -> colors.sushiColorScheme.buttonColors().tertiaryBackground
                COLOR_BUTTON_TERTIARY_BACKGROUND_PRESSED -> colors.sushiColorScheme.buttonColors().tertiaryBackgroundPressed
                COLOR_BUTTON_TERTIARY_LABEL -> colors.sushiColorScheme.buttonColors().tertiaryLabel
                COLOR_BUTTON_TERTIARY_LABEL_PRESSED -> colors.sushiColorScheme.buttonColors().tertiaryLabelPressed
                COLOR_BUTTON_TERTIARY_LABEL_DISABLED -> colors.sushiColorScheme.buttonColors().tertiaryLabelDisabled
                COLOR_BUTTON_TERTIARY_ICON -> colors.sushiColorScheme.buttonColors().tertiaryIcon
                COLOR_BUTTON_TERTIARY_ICON_PRESSED -> colors.sushiColorScheme.buttonColors().tertiaryIconPressed
                COLOR_BUTTON_TERTIARY_ICON_DISABLED -> colors.sushiColorScheme.buttonColors().tertiaryIconDisabled
                // A slot resolved to COLOR_BUTTON_TERTIARY_STROKE returns
                // buttonColors().tertiaryStroke. The pressed and disabled strokes follow on the
                // next two lines.
                COLOR_BUTTON_TERTIARY_STROKE -> colors.sushiColorScheme.buttonColors().tertiaryStroke
                COLOR_BUTTON_TERTIARY_STROKE_PRESSED -> colors.sushiColorScheme.buttonColors().tertiaryStrokePressed
                COLOR_BUTTON_TERTIARY_STROKE_DISABLED -> colors.sushiColorScheme.buttonColors().tertiaryStrokeDisabled

                // Text
                COLOR_TEXT_DEFAULT -> colors.sushiColorScheme.textColors().defaultColor
                // Text entries read textColors(). A slot resolved to COLOR_TEXT_LIGHT returns its
                // light field.
                COLOR_TEXT_LIGHT -> colors.sushiColorScheme.textColors().light
                COLOR_TEXT_PRIMARY -> colors.sushiColorScheme.textColors().primary
                COLOR_TEXT_SECONDARY -> colors.sushiColorScheme.textColors().secondary
                COLOR_TEXT_TERTIARY -> colors.sushiColorScheme.textColors().tertiary
                // quaternary() is called as a function here, as in the first branch. The two text
                // lists differ in no entry.
                COLOR_TEXT_QUATERNARY -> colors.sushiColorScheme.textColors().quaternary()
                COLOR_TEXT_DISABLED -> colors.sushiColorScheme.textColors().disabled
                COLOR_TEXT_INVERSE -> colors.sushiColorScheme.textColors().inverse
                COLOR_TEXT_BRAND -> colors.sushiColorScheme.textColors().brand
                COLOR_TEXT_BRAND_ONLY_LIGHT -> colors.sushiColorScheme.textColors().brandOnlyLight
                COLOR_TEXT_OFFER -> colors.sushiColorScheme.textColors().offer
                COLOR_TEXT_SUCCESS -> colors.sushiColorScheme.textColors().success
                COLOR_TEXT_WARNING -> colors.sushiColorScheme.textColors().warning
                COLOR_TEXT_ERROR -> colors.sushiColorScheme.textColors().error
                // Red INTENSE again precedes plain red in the text accents. This ordering carries
                // over from the first branch and does not change any result.
                COLOR_TEXT_ACCENT_RED_INTENSE -> colors.sushiColorScheme.textColors().accentRedIntense
                COLOR_TEXT_ACCENT_GREEN -> colors.sushiColorScheme.textColors().accentGreen
                COLOR_TEXT_ACCENT_RED -> colors.sushiColorScheme.textColors().accentRed
                COLOR_TEXT_ACCENT_PURPLE -> colors.sushiColorScheme.textColors().accentPurple
                COLOR_TEXT_ACCENT_PINK -> colors.sushiColorScheme.textColors().accentPink
                COLOR_TEXT_ACCENT_ORANGE -> colors.sushiColorScheme.textColors().accentOrange
                COLOR_TEXT_ACCENT_GREEN_INTENSE -> colors.sushiColorScheme.textColors().accentGreenIntense
                COLOR_TEXT_ACCENT_BLUE -> colors.sushiColorScheme.textColors().accentBlue
                COLOR_TEXT_ACCENT_BLUE_INTENSE -> colors.sushiColorScheme.textColors().accentBlueIntense
                COLOR_TEXT_ACCENT_PURPLE_INTENSE -> colors.sushiColorScheme.textColors().accentPurpleIntense
                COLOR_TEXT_ACCENT_YELLOW -> colors.sushiColorScheme.textColors().accentYellow
                COLOR_TEXT_ACCENT_YELLOW_INTENSE -> colors.sushiColorScheme.textColors().accentYellowIntense
                COLOR_TEXT_ACCENT_TEAL -> colors.sushiColorScheme.textColors().accentTeal
                // A slot resolved to COLOR_TEXT_ACCENT_TEAL_INTENSE returns
                // textColors().accentTealIntense, the one teal INTENSE field in the table.
                COLOR_TEXT_ACCENT_TEAL_INTENSE -> colors.sushiColorScheme.textColors().accentTealIntense
                COLOR_TEXT_ACCENT_CIDER -> colors.sushiColorScheme.textColors().accentCider
                COLOR_TEXT_ACCENT_CIDER_INTENSE -> colors.sushiColorScheme.textColors().accentCiderIntense
                COLOR_TEXT_ACCENT_BROWN -> colors.sushiColorScheme.textColors().accentBrown
                COLOR_TEXT_ACCENT_BROWN_INTENSE -> colors.sushiColorScheme.textColors().accentBrownIntense
                COLOR_TEXT_DISCOVER -> colors.sushiColorScheme.textColors().discover

                // Crystal
                COLOR_CRYSTAL_ONTIME -> colors.sushiColorScheme.crystalColors().onTime
                // Crystal entries read crystalColors(). The ONTIME case on the line above returns
                // onTime on this path too.
                COLOR_CRYSTAL_DELAY -> colors.sushiColorScheme.crystalColors().delay
                COLOR_CRYSTAL_RAIN -> colors.sushiColorScheme.crystalColors().rain
                COLOR_CRYSTAL_POLYLINE_AERIAL_CURVED -> colors.sushiColorScheme.crystalColors().polylineAerialCurved

                // Res Rating
                COLOR_RES_RATING_BACKGROUND_50 -> colors.sushiColorScheme.resRatingColors().background50
                // The rating series here is the same as above: 50 and 45, down to 15, then 00 and
                // NEW, with no 10 or 05 entry on either path.
                COLOR_RES_RATING_BACKGROUND_45 -> colors.sushiColorScheme.resRatingColors().background45
                COLOR_RES_RATING_BACKGROUND_40 -> colors.sushiColorScheme.resRatingColors().background40
                COLOR_RES_RATING_BACKGROUND_35 -> colors.sushiColorScheme.resRatingColors().background35
                COLOR_RES_RATING_BACKGROUND_30 -> colors.sushiColorScheme.resRatingColors().background30
                COLOR_RES_RATING_BACKGROUND_25 -> colors.sushiColorScheme.resRatingColors().background25
                COLOR_RES_RATING_BACKGROUND_20 -> colors.sushiColorScheme.resRatingColors().background20
                COLOR_RES_RATING_BACKGROUND_15 -> colors.sushiColorScheme.resRatingColors().background15
                COLOR_RES_RATING_BACKGROUND_00 -> colors.sushiColorScheme.resRatingColors().background00
                COLOR_RES_RATING_BACKGROUND_NEW -> colors.sushiColorScheme.resRatingColors().backgroundNew
                COLOR_RES_RATING_LABEL -> colors.sushiColorScheme.resRatingColors().label
                COLOR_RES_RATING_LABEL_NEW -> colors.sushiColorScheme.resRatingColors().labelNew
                COLOR_RES_RATING_BORDER_NEW -> colors.sushiColorScheme.resRatingColors().borderNew

                // Shimmer
                COLOR_SHIMMER_START -> colors.sushiColorScheme.shimmerColors.start
                // The shimmer end color is read from the shimmerColors property, not from an
                // accessor call, just as in the first branch.
                COLOR_SHIMMER_END -> colors.sushiColorScheme.shimmerColors.end

                // Dish Rating
                COLOR_DISH_RATING_BACKGROUND -> colors.sushiColorScheme.dishRatingColors().background
                // A slot resolved to COLOR_DISH_RATING_BORDER returns dishRatingColors().border.
                COLOR_DISH_RATING_BORDER -> colors.sushiColorScheme.dishRatingColors().border
                COLOR_DISH_RATING_ICON -> colors.sushiColorScheme.dishRatingColors().icon

                // Base palettes
                COLOR_BASE_RED_050 -> RedHue.of(colors).shade050
                // Hue ramps on this path call the same of functions with the whole colors scheme.
                // A slot resolved to COLOR_BASE_RED_100 returns RedHue.of(colors).shade100.
                COLOR_BASE_RED_100 -> RedHue.of(colors).shade100
                COLOR_BASE_RED_200 -> RedHue.of(colors).shade200
                COLOR_BASE_RED_300 -> RedHue.of(colors).shade300
                COLOR_BASE_RED_400 -> RedHue.of(colors).shade400
                COLOR_BASE_RED_500 -> RedHue.of(colors).shade500
                COLOR_BASE_RED_600 -> RedHue.of(colors).shade600
                COLOR_BASE_RED_700 -> RedHue.of(colors).shade700
                COLOR_BASE_RED_800 -> RedHue.of(colors).shade800
                COLOR_BASE_RED_900 -> RedHue.of(colors).shade900

                // Grey again reads fields of sushiColorScheme.grey directly, keeping this path
                // equal to the first branch.
                COLOR_BASE_GREY_050 -> colors.sushiColorScheme.grey.shade050
                COLOR_BASE_GREY_100 -> colors.sushiColorScheme.grey.shade100
                COLOR_BASE_GREY_200 -> colors.sushiColorScheme.grey.shade200
                COLOR_BASE_GREY_300 -> colors.sushiColorScheme.grey.shade300
                COLOR_BASE_GREY_400 -> colors.sushiColorScheme.grey.shade400
                COLOR_BASE_GREY_500 -> colors.sushiColorScheme.grey.shade500
                COLOR_BASE_GREY_600 -> colors.sushiColorScheme.grey.shade600
                COLOR_BASE_GREY_700 -> colors.sushiColorScheme.grey.shade700
                COLOR_BASE_GREY_800 -> colors.sushiColorScheme.grey.shade800
                COLOR_BASE_GREY_900 -> colors.sushiColorScheme.grey.shade900

                // A slot resolved to COLOR_BASE_SLATE_050 returns SlateHue.of(colors).shade050.
                COLOR_BASE_SLATE_050 -> SlateHue.of(colors).shade050
                COLOR_BASE_SLATE_100 -> SlateHue.of(colors).shade100
                COLOR_BASE_SLATE_200 -> SlateHue.of(colors).shade200
                COLOR_BASE_SLATE_300 -> SlateHue.of(colors).shade300
                COLOR_BASE_SLATE_400 -> SlateHue.of(colors).shade400
                COLOR_BASE_SLATE_500 -> SlateHue.of(colors).shade500
                COLOR_BASE_SLATE_600 -> SlateHue.of(colors).shade600
                COLOR_BASE_SLATE_700 -> SlateHue.of(colors).shade700
                COLOR_BASE_SLATE_800 -> SlateHue.of(colors).shade800
                COLOR_BASE_SLATE_900 -> SlateHue.of(colors).shade900

                // Green shades come from GreenHue.of(colors) here, just as they do for a
                // ColorToken argument.
                COLOR_BASE_GREEN_050 -> GreenHue.of(colors).shade050
                COLOR_BASE_GREEN_100 -> GreenHue.of(colors).shade100
                COLOR_BASE_GREEN_200 -> GreenHue.of(colors).shade200
                COLOR_BASE_GREEN_300 -> GreenHue.of(colors).shade300
                COLOR_BASE_GREEN_400 -> GreenHue.of(colors).shade400
                COLOR_BASE_GREEN_500 -> GreenHue.of(colors).shade500
                COLOR_BASE_GREEN_600 -> GreenHue.of(colors).shade600
                COLOR_BASE_GREEN_700 -> GreenHue.of(colors).shade700
                COLOR_BASE_GREEN_800 -> GreenHue.of(colors).shade800
                COLOR_BASE_GREEN_900 -> GreenHue.of(colors).shade900

                // A slot resolved to COLOR_BASE_BLUE_900 returns BlueHue.of(colors).shade900.
                COLOR_BASE_BLUE_050 -> BlueHue.of(colors).shade050
                COLOR_BASE_BLUE_100 -> BlueHue.of(colors).shade100
                COLOR_BASE_BLUE_200 -> BlueHue.of(colors).shade200
                COLOR_BASE_BLUE_300 -> BlueHue.of(colors).shade300
                COLOR_BASE_BLUE_400 -> BlueHue.of(colors).shade400
                COLOR_BASE_BLUE_500 -> BlueHue.of(colors).shade500
                COLOR_BASE_BLUE_600 -> BlueHue.of(colors).shade600
                COLOR_BASE_BLUE_700 -> BlueHue.of(colors).shade700
                COLOR_BASE_BLUE_800 -> BlueHue.of(colors).shade800
                COLOR_BASE_BLUE_900 -> BlueHue.of(colors).shade900

                // Yellow shades come from YellowHue.of(colors), unchanged from the first branch.
                COLOR_BASE_YELLOW_050 -> YellowHue.of(colors).shade050
                COLOR_BASE_YELLOW_100 -> YellowHue.of(colors).shade100
                COLOR_BASE_YELLOW_200 -> YellowHue.of(colors).shade200
                COLOR_BASE_YELLOW_300 -> YellowHue.of(colors).shade300
                COLOR_BASE_YELLOW_400 -> YellowHue.of(colors).shade400
                COLOR_BASE_YELLOW_500 -> YellowHue.of(colors).shade500
                COLOR_BASE_YELLOW_600 -> YellowHue.of(colors).shade600
                COLOR_BASE_YELLOW_700 -> YellowHue.of(colors).shade700
                COLOR_BASE_YELLOW_800 -> YellowHue.of(colors).shade800
                COLOR_BASE_YELLOW_900 -> YellowHue.of(colors).shade900

                // A slot resolved to COLOR_BASE_PURPLE_050 returns PurpleHue.of(colors).shade050.
                COLOR_BASE_PURPLE_050 -> PurpleHue.of(colors).shade050
                COLOR_BASE_PURPLE_100 -> PurpleHue.of(colors).shade100
                COLOR_BASE_PURPLE_200 -> PurpleHue.of(colors).shade200
                COLOR_BASE_PURPLE_300 -> PurpleHue.of(colors).shade300
                COLOR_BASE_PURPLE_400 -> PurpleHue.of(colors).shade400
                COLOR_BASE_PURPLE_500 -> PurpleHue.of(colors).shade500
                COLOR_BASE_PURPLE_600 -> PurpleHue.of(colors).shade600
                COLOR_BASE_PURPLE_700 -> PurpleHue.of(colors).shade700
                COLOR_BASE_PURPLE_800 -> PurpleHue.of(colors).shade800
                COLOR_BASE_PURPLE_900 -> PurpleHue.of(colors).shade900

                // A slot resolved to COLOR_BASE_INDIGO_050 returns
                // sushiColorScheme.indigo.shade050, the same field a ColorToken argument reaches.
                COLOR_BASE_INDIGO_050 -> colors.sushiColorScheme.indigo.shade050
                COLOR_BASE_INDIGO_100 -> colors.sushiColorScheme.indigo.shade100
                COLOR_BASE_INDIGO_200 -> colors.sushiColorScheme.indigo.shade200
                COLOR_BASE_INDIGO_300 -> colors.sushiColorScheme.indigo.shade300
                COLOR_BASE_INDIGO_400 -> colors.sushiColorScheme.indigo.shade400
                COLOR_BASE_INDIGO_500 -> colors.sushiColorScheme.indigo.shade500
                COLOR_BASE_INDIGO_600 -> colors.sushiColorScheme.indigo.shade600
                COLOR_BASE_INDIGO_700 -> colors.sushiColorScheme.indigo.shade700
                COLOR_BASE_INDIGO_800 -> colors.sushiColorScheme.indigo.shade800
                COLOR_BASE_INDIGO_900 -> colors.sushiColorScheme.indigo.shade900

                // Brown shades come from BrownHue.of(colors), as in the first branch.
                COLOR_BASE_BROWN_050 -> BrownHue.of(colors).shade050
                COLOR_BASE_BROWN_100 -> BrownHue.of(colors).shade100
                COLOR_BASE_BROWN_200 -> BrownHue.of(colors).shade200
                COLOR_BASE_BROWN_300 -> BrownHue.of(colors).shade300
                COLOR_BASE_BROWN_400 -> BrownHue.of(colors).shade400
                COLOR_BASE_BROWN_500 -> BrownHue.of(colors).shade500
                COLOR_BASE_BROWN_600 -> BrownHue.of(colors).shade600
                COLOR_BASE_BROWN_700 -> BrownHue.of(colors).shade700
                COLOR_BASE_BROWN_800 -> BrownHue.of(colors).shade800
                COLOR_BASE_BROWN_900 -> BrownHue.of(colors).shade900

                // A slot resolved to COLOR_BASE_CIDER_400 returns CiderHue.of(colors).shade400.
                COLOR_BASE_CIDER_050 -> CiderHue.of(colors).shade050
                COLOR_BASE_CIDER_100 -> CiderHue.of(colors).shade100
                COLOR_BASE_CIDER_200 -> CiderHue.of(colors).shade200
                COLOR_BASE_CIDER_300 -> CiderHue.of(colors).shade300
                COLOR_BASE_CIDER_400 -> CiderHue.of(colors).shade400
                COLOR_BASE_CIDER_500 -> CiderHue.of(colors).shade500
                COLOR_BASE_CIDER_600 -> CiderHue.of(colors).shade600
                COLOR_BASE_CIDER_700 -> CiderHue.of(colors).shade700
                COLOR_BASE_CIDER_800 -> CiderHue.of(colors).shade800
                COLOR_BASE_CIDER_900 -> CiderHue.of(colors).shade900

                // Teal shades come from TealHue.of(colors) on this path too.
                COLOR_BASE_TEAL_050 -> TealHue.of(colors).shade050
                COLOR_BASE_TEAL_100 -> TealHue.of(colors).shade100
                COLOR_BASE_TEAL_200 -> TealHue.of(colors).shade200
                COLOR_BASE_TEAL_300 -> TealHue.of(colors).shade300
                COLOR_BASE_TEAL_400 -> TealHue.of(colors).shade400
                COLOR_BASE_TEAL_500 -> TealHue.of(colors).shade500
                COLOR_BASE_TEAL_600 -> TealHue.of(colors).shade600
                COLOR_BASE_TEAL_700 -> TealHue.of(colors).shade700
                COLOR_BASE_TEAL_800 -> TealHue.of(colors).shade800
                COLOR_BASE_TEAL_900 -> TealHue.of(colors).shade900

                // A slot resolved to COLOR_BASE_ORANGE_600 returns OrangeHue.of(colors).shade600.
                COLOR_BASE_ORANGE_050 -> OrangeHue.of(colors).shade050
                COLOR_BASE_ORANGE_100 -> OrangeHue.of(colors).shade100
                COLOR_BASE_ORANGE_200 -> OrangeHue.of(colors).shade200
                COLOR_BASE_ORANGE_300 -> OrangeHue.of(colors).shade300
                COLOR_BASE_ORANGE_400 -> OrangeHue.of(colors).shade400
                COLOR_BASE_ORANGE_500 -> OrangeHue.of(colors).shade500
                COLOR_BASE_ORANGE_600 -> OrangeHue.of(colors).shade600
                COLOR_BASE_ORANGE_700 -> OrangeHue.of(colors).shade700
                COLOR_BASE_ORANGE_800 -> OrangeHue.of(colors).shade800
                COLOR_BASE_ORANGE_900 -> OrangeHue.of(colors).shade900

                // Pink shades come from PinkHue.of(colors), unchanged from the first branch.
                COLOR_BASE_PINK_050 -> PinkHue.of(colors).shade050
                COLOR_BASE_PINK_100 -> PinkHue.of(colors).shade100
                COLOR_BASE_PINK_200 -> PinkHue.of(colors).shade200
                COLOR_BASE_PINK_300 -> PinkHue.of(colors).shade300
                COLOR_BASE_PINK_400 -> PinkHue.of(colors).shade400
                COLOR_BASE_PINK_500 -> PinkHue.of(colors).shade500
                COLOR_BASE_PINK_600 -> PinkHue.of(colors).shade600
                COLOR_BASE_PINK_700 -> PinkHue.of(colors).shade700
                COLOR_BASE_PINK_800 -> PinkHue.of(colors).shade800
                COLOR_BASE_PINK_900 -> PinkHue.of(colors).shade900

                // A slot resolved to COLOR_BASE_LIME_800 returns LimeHue.of(colors).shade800.
                COLOR_BASE_LIME_050 -> LimeHue.of(colors).shade050
                COLOR_BASE_LIME_100 -> LimeHue.of(colors).shade100
                COLOR_BASE_LIME_200 -> LimeHue.of(colors).shade200
                COLOR_BASE_LIME_300 -> LimeHue.of(colors).shade300
                COLOR_BASE_LIME_400 -> LimeHue.of(colors).shade400
                COLOR_BASE_LIME_500 -> LimeHue.of(colors).shade500
                COLOR_BASE_LIME_600 -> LimeHue.of(colors).shade600
                COLOR_BASE_LIME_700 -> LimeHue.of(colors).shade700
                COLOR_BASE_LIME_800 -> LimeHue.of(colors).shade800
                COLOR_BASE_LIME_900 -> LimeHue.of(colors).shade900

                // Onion, the last ramp on this path, reads OnionHue.of(colors). Its ten entries
                // match the first branch one for one.
                COLOR_BASE_ONION_050 -> OnionHue.of(colors).shade050
                COLOR_BASE_ONION_100 -> OnionHue.of(colors).shade100
                COLOR_BASE_ONION_200 -> OnionHue.of(colors).shade200
                COLOR_BASE_ONION_300 -> OnionHue.of(colors).shade300
                COLOR_BASE_ONION_400 -> OnionHue.of(colors).shade400
                COLOR_BASE_ONION_500 -> OnionHue.of(colors).shade500
                COLOR_BASE_ONION_600 -> OnionHue.of(colors).shade600
                COLOR_BASE_ONION_700 -> OnionHue.of(colors).shade700
                COLOR_BASE_ONION_800 -> OnionHue.of(colors).shade800
                COLOR_BASE_ONION_900 -> OnionHue.of(colors).shade900

                // Base
                COLOR_BASE_WHITE -> colors.sushiColorScheme.white
                // White, black and transparent are again plain properties of sushiColorScheme, so
                // a slot resolved to COLOR_BASE_BLACK returns sushiColorScheme.black.
                COLOR_BASE_BLACK -> colors.sushiColorScheme.black
                COLOR_BASE_TRANSPARENT -> colors.sushiColorScheme.transparent

                // Slider
                COLOR_SLIDER_BACKGROUND -> colors.sushiColorScheme.sliderColors().background
                // Slider entries read sliderColors(). A slot resolved to
                // COLOR_SLIDER_BACKGROUND_PRESSED returns backgroundPressed.
                COLOR_SLIDER_BACKGROUND_PRESSED -> colors.sushiColorScheme.sliderColors().backgroundPressed
                COLOR_SLIDER_BACKGROUND_DISABLED -> colors.sushiColorScheme.sliderColors().backgroundDisabled
                COLOR_SLIDER_LABEL -> colors.sushiColorScheme.sliderColors().label
                COLOR_SLIDER_LABEL_PRESSED -> colors.sushiColorScheme.sliderColors().labelPressed
                COLOR_SLIDER_LABEL_DISABLED -> colors.sushiColorScheme.sliderColors().labelDisabled
                // LABEL_COMPLETE exists on this path as well and reads
                // sliderColors().labelComplete.
                COLOR_SLIDER_LABEL_COMPLETE -> colors.sushiColorScheme.sliderColors().labelComplete
                COLOR_SLIDER_ICON -> colors.sushiColorScheme.sliderColors().icon
                COLOR_SLIDER_ICON_PRESSED -> colors.sushiColorScheme.sliderColors().iconPressed
                COLOR_SLIDER_ICON_DISABLED -> colors.sushiColorScheme.sliderColors().iconDisabled

                // Filter
                COLOR_FILTER_BACKGROUND_SUCCESS -> colors.sushiColorScheme.filterColors().backgroundSuccess
                // Filter entries read filterColors() in the same order as the first branch,
                // starting after the success background on the line above.
                COLOR_FILTER_STROKE -> colors.sushiColorScheme.filterColors().stroke
                COLOR_FILTER_STROKE_SUCCESS -> colors.sushiColorScheme.filterColors().strokeSuccess
                COLOR_FILTER_STROKE_DISABLED -> colors.sushiColorScheme.filterColors().strokeDisabled
                COLOR_FILTER_LABEL -> colors.sushiColorScheme.filterColors().label
                COLOR_FILTER_LABEL_DISABLED -> colors.sushiColorScheme.filterColors().labelDisabled
                COLOR_FILTER_ICON -> colors.sushiColorScheme.filterColors().icon
                // This is the last branch of the second when. Its value passes out through let and
                // the else branch as the function's result for a slot whose token string fromToken
                // resolved.
                COLOR_FILTER_ICON_DISABLED -> colors.sushiColorScheme.filterColors().iconDisabled
            }
        }
    }
