/*
 * Turns design colour tokens into colour ints by looking up one theme attribute per token in a
 * given Context. resolveColor is the entry point that accepts a null context and returns 0 for it.
 * Otherwise it calls mapTokenToColor, which first lets the optional atomicProvider check the
 * token, then picks an R.attr id in one large when and passes that id with the context to
 * resolveAttrColor. Tokens that match no branch fall through to the theme's colorPrimary
 * attribute. getColor takes a ColorToken instead and forwards to ViewUtilsImpl.getColor, so it
 * never reaches the when below. The object has no fields, so nothing here is kept between calls,
 * and the result depends on the token and on the theme the context carries at call time.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.BucketKind
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.atomicProvider

/**
 * Resolves semantic color tokens to actual color values.
 * This resolver uses Android's attribute resolution system to fetch colors.
 */
object ColorTokenResolver {

    /** The colour a design [token] stands for in the current theme (as ViewUtils.getColor). */
    @JvmStatic
    fun getColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColor(context, token)

    /**
     * Resolves a semantic color token to an actual color integer.
     * @param context The context to use for resolving colors.
     * @param token The semantic color token.
     * @return The resolved color as an integer, or 0 if the context is null.
     */
    @JvmStatic
    fun resolveColor(context: Context?, token: BucketKind): Int {
        // Inside let the captured context is already known to be non-null, and mapTokenToColor
        // returns a non-null Int, so the elvis only fires when context is null. For example,
        // resolveColor(null, ColorToken.COLOR_TEXT_PRIMARY) returns 0 without calling
        // validateToken or any theme lookup. If a theme colour itself resolves to the int 0 (fully
        // transparent black), the caller gets the same value and cannot tell the two cases apart
        // from the return alone.
        return context?.let { mapTokenToColor(context, token) } ?: 0
    }

    /**
     * Maps semantic color tokens to their corresponding R.attr theme attributes and resolves them.
     * Unknown tokens fall back to the theme's colorPrimary.
     */
    @JvmStatic
    fun mapTokenToColor(context: Context, token: BucketKind): Int {
        // This runs on every call, including calls routed through resolveColor, and always before
        // the when. Its return value is ignored, so mapping continues whatever it decides. If
        // atomicProvider is null, the safe call skips validation entirely. If validateToken
        // throws, no attribute lookup happens and the exception reaches the caller.
        atomicProvider?.validateToken(context, token)

        // The when is used as an expression, and each branch makes exactly one resolveAttrColor
        // call with an attribute id and the same context. Nothing is cached, so repeated calls
        // repeat the lookup. Because of the trailing else, the compiler accepts the when without
        // listing every possible BucketKind. A ColorToken constant added later without its own
        // branch therefore compiles and quietly yields the colorPrimary lookup instead of failing
        // the build.
        return when (token) {
            // Background colors
            ColorToken.COLOR_BACKGROUND_PRIMARY -> resolveAttrColor(R.attr.color_background_primary, context)
            // Each branch pairs one constant with the attribute whose name is the lowercase form
            // of the constant's name, so COLOR_BACKGROUND_DARK reads R.attr.color_background_dark.
            // The exceptions are noted where they occur. Every R.attr reference must exist for
            // this file to compile, so adding a token here also needs the matching attribute
            // declared in resources.
            ColorToken.COLOR_BACKGROUND_SECONDARY -> resolveAttrColor(R.attr.color_background_secondary, context)
            ColorToken.COLOR_BACKGROUND_DARK -> resolveAttrColor(R.attr.color_background_dark, context)

            // Surface colors
            ColorToken.COLOR_SURFACE_PRIMARY -> resolveAttrColor(R.attr.color_surface_primary, context)
            // Surface tokens resolve through the same single lookup as backgrounds. Nothing in
            // this method relates one surface token to another, so an elevated or inset shade is
            // only what the theme assigns to that attribute, not an adjustment of the primary
            // surface colour.
            ColorToken.COLOR_SURFACE_SECONDARY -> resolveAttrColor(R.attr.color_surface_secondary, context)
            ColorToken.COLOR_SURFACE_ELEVATED -> resolveAttrColor(R.attr.color_surface_elevated, context)
            ColorToken.COLOR_SURFACE_INVERSE -> resolveAttrColor(R.attr.color_surface_inverse, context)
            ColorToken.COLOR_SURFACE_INSET -> resolveAttrColor(R.attr.color_surface_inset, context)
            ColorToken.COLOR_SURFACE_INSET_INTENSE -> resolveAttrColor(R.attr.color_surface_inset_intense, context)
            // Surface accent colors
            ColorToken.COLOR_SURFACE_ACCENT_GREEN -> resolveAttrColor(R.attr.color_surface_accent_green, context)
            // Accent surfaces come in plain and _INTENSE pairs, and the intense token reads its
            // own attribute rather than a derived one. For example,
            // COLOR_SURFACE_ACCENT_BLUE_INTENSE looks up color_surface_accent_blue_intense and
            // never touches color_surface_accent_blue, so a theme can change either value without
            // affecting the other.
            ColorToken.COLOR_SURFACE_ACCENT_GREEN_INTENSE -> resolveAttrColor(R.attr.color_surface_accent_green_intense, context)
            ColorToken.COLOR_SURFACE_ACCENT_BLUE -> resolveAttrColor(R.attr.color_surface_accent_blue, context)
            ColorToken.COLOR_SURFACE_ACCENT_BLUE_INTENSE -> resolveAttrColor(R.attr.color_surface_accent_blue_intense, context)
            ColorToken.COLOR_SURFACE_ACCENT_YELLOW -> resolveAttrColor(R.attr.color_surface_accent_yellow, context)
            ColorToken.COLOR_SURFACE_ACCENT_YELLOW_INTENSE -> resolveAttrColor(R.attr.color_surface_accent_yellow_intense, context)
            ColorToken.COLOR_SURFACE_ACCENT_CIDER -> resolveAttrColor(R.attr.color_surface_accent_cider, context)
            ColorToken.COLOR_SURFACE_ACCENT_CIDER_INTENSE -> resolveAttrColor(R.attr.color_surface_accent_cider_intense, context)
            ColorToken.COLOR_SURFACE_ACCENT_BROWN -> resolveAttrColor(R.attr.color_surface_accent_brown, context)
            ColorToken.COLOR_SURFACE_ACCENT_BROWN_INTENSE -> resolveAttrColor(R.attr.color_surface_accent_brown_intense, context)
            ColorToken.COLOR_SURFACE_ACCENT_RED -> resolveAttrColor(R.attr.color_surface_accent_red, context)
            ColorToken.COLOR_SURFACE_ACCENT_RED_INTENSE -> resolveAttrColor(R.attr.color_surface_accent_red_intense, context)
            ColorToken.COLOR_SURFACE_ACCENT_ORANGE -> resolveAttrColor(R.attr.color_surface_accent_orange, context)
            ColorToken.COLOR_SURFACE_ACCENT_ORANGE_INTENSE -> resolveAttrColor(R.attr.color_surface_accent_orange_intense, context)
            ColorToken.COLOR_SURFACE_ACCENT_PURPLE -> resolveAttrColor(R.attr.color_surface_accent_purple, context)
            ColorToken.COLOR_SURFACE_ACCENT_PURPLE_INTENSE -> resolveAttrColor(R.attr.color_surface_accent_purple_intense, context)
            ColorToken.COLOR_SURFACE_ACCENT_PINK -> resolveAttrColor(R.attr.color_surface_accent_pink, context)
            ColorToken.COLOR_SURFACE_ACCENT_PINK_INTENSE -> resolveAttrColor(R.attr.color_surface_accent_pink_intense, context)
            // The grouping comments in this when only help reading and have no effect on matching.
            // Which line runs depends solely on which constant equals the token, so these status
            // surfaces behave the same wherever they are placed in the block.
            ColorToken.COLOR_SURFACE_SUCCESS -> resolveAttrColor(R.attr.color_surface_success, context)
            ColorToken.COLOR_SURFACE_SUCCESS_DARK -> resolveAttrColor(R.attr.color_surface_success_dark, context)
            ColorToken.COLOR_SURFACE_OFFER -> resolveAttrColor(R.attr.color_surface_offer, context)
            ColorToken.COLOR_SURFACE_WARNING -> resolveAttrColor(R.attr.color_surface_warning, context)
            ColorToken.COLOR_SURFACE_ERROR -> resolveAttrColor(R.attr.color_surface_error, context)
            ColorToken.COLOR_SURFACE_ERROR_DARK -> resolveAttrColor(R.attr.color_surface_error_dark, context)
            ColorToken.COLOR_SURFACE_DISABLED -> resolveAttrColor(R.attr.color_surface_disabled, context)
            // The constant spells ONLY_LIGHT with an underscore, while the attribute is
            // brand_onlylight without one. A text search for one spelling will not find the other,
            // and the same split recurs for the text and icon brand-only-light tokens.
            ColorToken.COLOR_SURFACE_BRAND_ONLY_LIGHT -> resolveAttrColor(R.attr.color_surface_brand_onlylight, context)
            ColorToken.COLOR_SURFACE_BRAND -> resolveAttrColor(R.attr.color_surface_brand, context)
            ColorToken.COLOR_SURFACE_SELECTION -> resolveAttrColor(R.attr.color_surface_selection, context)
            ColorToken.COLOR_SURFACE_DEFAULT -> resolveAttrColor(R.attr.color_surface_default, context)
            ColorToken.COLOR_SURFACE_DEEPENED -> resolveAttrColor(R.attr.color_surface_deepened, context)
            // Grey and tangerine are listed apart from the paired accents above. No _INTENSE form
            // of either is mapped in this method, so they resolve to a single attribute each.
            ColorToken.COLOR_SURFACE_ACCENT_GREY -> resolveAttrColor(R.attr.color_surface_accent_grey, context)
            ColorToken.COLOR_SURFACE_ACCENT_TANGERINE -> resolveAttrColor(R.attr.color_surface_accent_tangerine, context)
            ColorToken.COLOR_SURFACE_DISCOVER -> resolveAttrColor(R.attr.color_surface_discover, context)
            ColorToken.COLOR_SURFACE_SHIMMER -> resolveAttrColor(R.attr.color_surface_shimmer, context)

            // Border colors
            ColorToken.COLOR_BORDER_SUBTLE -> resolveAttrColor(R.attr.color_border_subtle, context)
            // COLOR_BORDER_ACCENT_BLUE, _GREEN and _ORANGE sit among the general borders, while
            // their _INTENSE forms come further down. The when tests branches top to bottom and
            // takes the first equal constant, so position only matters if one constant were listed
            // twice.
            ColorToken.COLOR_BORDER_MODERATE -> resolveAttrColor(R.attr.color_border_moderate, context)
            ColorToken.COLOR_BORDER_INTENSE -> resolveAttrColor(R.attr.color_border_intense, context)
            ColorToken.COLOR_BORDER_INVERSE -> resolveAttrColor(R.attr.color_border_inverse, context)
            ColorToken.COLOR_BORDER_DARK -> resolveAttrColor(R.attr.color_border_dark, context)
            ColorToken.COLOR_BORDER_ACCENT_BLUE -> resolveAttrColor(R.attr.color_border_accent_blue, context)
            ColorToken.COLOR_BORDER_ACCENT_GREEN -> resolveAttrColor(R.attr.color_border_accent_green, context)
            ColorToken.COLOR_BORDER_ACCENT_ORANGE -> resolveAttrColor(R.attr.color_border_accent_orange, context)
            ColorToken.COLOR_BORDER_SELECTION -> resolveAttrColor(R.attr.color_border_selection, context)
            ColorToken.COLOR_BORDER_BRAND -> resolveAttrColor(R.attr.color_border_brand, context)
            ColorToken.COLOR_BORDER_SUCCESS -> resolveAttrColor(R.attr.color_border_success, context)
            ColorToken.COLOR_BORDER_WARNING -> resolveAttrColor(R.attr.color_border_warning, context)
            ColorToken.COLOR_BORDER_ERROR -> resolveAttrColor(R.attr.color_border_error, context)
            // Border accent colors
            ColorToken.COLOR_BORDER_ACCENT_RED -> resolveAttrColor(R.attr.color_border_accent_red, context)
            // Border accents are in a mixed order; for example, pink sits between purple and
            // purple intense. Each constant appears once, so reordering these lines changes no
            // result, but a duplicate added lower down would never be reached.
            ColorToken.COLOR_BORDER_ACCENT_RED_INTENSE -> resolveAttrColor(R.attr.color_border_accent_red_intense, context)
            ColorToken.COLOR_BORDER_ACCENT_YELLOW -> resolveAttrColor(R.attr.color_border_accent_yellow, context)
            ColorToken.COLOR_BORDER_ACCENT_YELLOW_INTENSE -> resolveAttrColor(R.attr.color_border_accent_yellow_intense, context)
            ColorToken.COLOR_BORDER_ACCENT_CIDER -> resolveAttrColor(R.attr.color_border_accent_cider, context)
            ColorToken.COLOR_BORDER_ACCENT_CIDER_INTENSE -> resolveAttrColor(R.attr.color_border_accent_cider_intense, context)
            ColorToken.COLOR_BORDER_ACCENT_PURPLE -> resolveAttrColor(R.attr.color_border_accent_purple, context)
            ColorToken.COLOR_BORDER_ACCENT_PINK -> resolveAttrColor(R.attr.color_border_accent_pink, context)
            ColorToken.COLOR_BORDER_ACCENT_PURPLE_INTENSE -> resolveAttrColor(R.attr.color_border_accent_purple_intense, context)
            ColorToken.COLOR_BORDER_ACCENT_GREEN_INTENSE -> resolveAttrColor(R.attr.color_border_accent_green_intense, context)
            ColorToken.COLOR_BORDER_ACCENT_ORANGE_INTENSE -> resolveAttrColor(R.attr.color_border_accent_orange_intense, context)
            ColorToken.COLOR_BORDER_ACCENT_BLUE_INTENSE -> resolveAttrColor(R.attr.color_border_accent_blue_intense, context)

            // Text colors
            ColorToken.COLOR_TEXT_DEFAULT -> resolveAttrColor(R.attr.color_text_default, context)
            // Text colours map one token to one attribute, like surfaces. Because an R.attr value
            // is supplied by whatever theme the context carries, the same token, such as
            // COLOR_TEXT_PRIMARY, can produce a different int when the call is repeated with a
            // context using another theme.
            ColorToken.COLOR_TEXT_PRIMARY -> resolveAttrColor(R.attr.color_text_primary, context)
            ColorToken.COLOR_TEXT_SECONDARY -> resolveAttrColor(R.attr.color_text_secondary, context)
            ColorToken.COLOR_TEXT_TERTIARY -> resolveAttrColor(R.attr.color_text_tertiary, context)
            ColorToken.COLOR_TEXT_QUATERNARY -> resolveAttrColor(R.attr.color_text_quaternary, context)
            ColorToken.COLOR_TEXT_DISABLED -> resolveAttrColor(R.attr.color_text_disabled, context)
            ColorToken.COLOR_TEXT_BRAND -> resolveAttrColor(R.attr.color_text_brand, context)
            // The attribute again drops the underscore, reading brand_onlylight for the ONLY_LIGHT
            // constant.
            ColorToken.COLOR_TEXT_BRAND_ONLY_LIGHT -> resolveAttrColor(R.attr.color_text_brand_onlylight, context)
            ColorToken.COLOR_TEXT_OFFER -> resolveAttrColor(R.attr.color_text_offer, context)
            ColorToken.COLOR_TEXT_SUCCESS -> resolveAttrColor(R.attr.color_text_success, context)
            ColorToken.COLOR_TEXT_ERROR -> resolveAttrColor(R.attr.color_text_error, context)
            ColorToken.COLOR_TEXT_WARNING -> resolveAttrColor(R.attr.color_text_warning, context)
            ColorToken.COLOR_TEXT_INVERSE -> resolveAttrColor(R.attr.color_text_inverse, context)
            // Text accent colors
            ColorToken.COLOR_TEXT_ACCENT_RED -> resolveAttrColor(R.attr.color_text_accent_red, context)
            // Text accents follow the plain and _INTENSE pairing used for surfaces, with each
            // intense token reading its own attribute. Teal appears in this group, while the
            // surface accent group above maps no teal token.
            ColorToken.COLOR_TEXT_ACCENT_RED_INTENSE -> resolveAttrColor(R.attr.color_text_accent_red_intense, context)
            ColorToken.COLOR_TEXT_ACCENT_GREEN -> resolveAttrColor(R.attr.color_text_accent_green, context)
            ColorToken.COLOR_TEXT_ACCENT_GREEN_INTENSE -> resolveAttrColor(R.attr.color_text_accent_green_intense, context)
            ColorToken.COLOR_TEXT_ACCENT_BLUE -> resolveAttrColor(R.attr.color_text_accent_blue, context)
            ColorToken.COLOR_TEXT_ACCENT_BLUE_INTENSE -> resolveAttrColor(R.attr.color_text_accent_blue_intense, context)
            ColorToken.COLOR_TEXT_ACCENT_PURPLE -> resolveAttrColor(R.attr.color_text_accent_purple, context)
            ColorToken.COLOR_TEXT_ACCENT_PURPLE_INTENSE -> resolveAttrColor(R.attr.color_text_accent_purple_intense, context)
            ColorToken.COLOR_TEXT_ACCENT_YELLOW -> resolveAttrColor(R.attr.color_text_accent_yellow, context)
            ColorToken.COLOR_TEXT_ACCENT_YELLOW_INTENSE -> resolveAttrColor(R.attr.color_text_accent_yellow_intense, context)
            ColorToken.COLOR_TEXT_ACCENT_TEAL -> resolveAttrColor(R.attr.color_text_accent_teal, context)
            ColorToken.COLOR_TEXT_ACCENT_TEAL_INTENSE -> resolveAttrColor(R.attr.color_text_accent_teal_intense, context)
            ColorToken.COLOR_TEXT_ACCENT_CIDER -> resolveAttrColor(R.attr.color_text_accent_cider, context)
            ColorToken.COLOR_TEXT_ACCENT_CIDER_INTENSE -> resolveAttrColor(R.attr.color_text_accent_cider_intense, context)
            ColorToken.COLOR_TEXT_ACCENT_BROWN -> resolveAttrColor(R.attr.color_text_accent_brown, context)
            ColorToken.COLOR_TEXT_ACCENT_BROWN_INTENSE -> resolveAttrColor(R.attr.color_text_accent_brown_intense, context)
            // DISCOVER and LIGHT sit inside the accent block but are single lookups with no
            // intense partner. The pink and orange text accents below likewise have only their
            // plain form mapped in this method.
            ColorToken.COLOR_TEXT_DISCOVER -> resolveAttrColor(R.attr.color_text_discover, context)
            ColorToken.COLOR_TEXT_LIGHT -> resolveAttrColor(R.attr.color_text_light, context)
            ColorToken.COLOR_TEXT_ACCENT_PINK -> resolveAttrColor(R.attr.color_text_accent_pink, context)
            ColorToken.COLOR_TEXT_ACCENT_ORANGE -> resolveAttrColor(R.attr.color_text_accent_orange, context)
            //Button tertiary
            ColorToken.COLOR_BUTTON_TERTIARY_BACKGROUND -> resolveAttrColor(R.attr.color_button_tertiary_background, context)
            // Tertiary buttons call their outline STROKE, while secondary buttons further down
            // call it BORDER. Each name has its own attribute, so a theme change to one outline
            // does not carry over to the other. Pressed and disabled states are separate tokens,
            // and this method never picks a state, so the caller must ask for the state it wants.
            ColorToken.COLOR_BUTTON_TERTIARY_BACKGROUND_PRESSED -> resolveAttrColor(R.attr.color_button_tertiary_background_pressed, context)
            ColorToken.COLOR_BUTTON_TERTIARY_LABEL -> resolveAttrColor(R.attr.color_button_tertiary_label, context)
            ColorToken.COLOR_BUTTON_TERTIARY_LABEL_PRESSED -> resolveAttrColor(R.attr.color_button_tertiary_label_pressed, context)
            ColorToken.COLOR_BUTTON_TERTIARY_LABEL_DISABLED -> resolveAttrColor(R.attr.color_button_tertiary_label_disabled, context)
            ColorToken.COLOR_BUTTON_TERTIARY_ICON -> resolveAttrColor(R.attr.color_button_tertiary_icon, context)
            ColorToken.COLOR_BUTTON_TERTIARY_ICON_PRESSED -> resolveAttrColor(R.attr.color_button_tertiary_icon_pressed, context)
            ColorToken.COLOR_BUTTON_TERTIARY_ICON_DISABLED -> resolveAttrColor(R.attr.color_button_tertiary_icon_disabled, context)
            ColorToken.COLOR_BUTTON_TERTIARY_STROKE -> resolveAttrColor(R.attr.color_button_tertiary_stroke, context)
            ColorToken.COLOR_BUTTON_TERTIARY_STROKE_PRESSED -> resolveAttrColor(R.attr.color_button_tertiary_stroke_pressed, context)
            ColorToken.COLOR_BUTTON_TERTIARY_STROKE_DISABLED -> resolveAttrColor(R.attr.color_button_tertiary_stroke_disabled, context)

            //Icon colors
            ColorToken.COLOR_ICON_PRIMARY -> resolveAttrColor(R.attr.color_icon_primary, context)
            // Icon tokens use the same one-to-one lookup. An icon and a text token with matching
            // suffixes, such as COLOR_ICON_PRIMARY and COLOR_TEXT_PRIMARY, read different
            // attributes, so they only match if the theme gives them equal values.
            ColorToken.COLOR_ICON_SECONDARY -> resolveAttrColor(R.attr.color_icon_secondary, context)
            ColorToken.COLOR_ICON_TERTIARY -> resolveAttrColor(R.attr.color_icon_tertiary, context)
            ColorToken.COLOR_ICON_QUATERNARY -> resolveAttrColor(R.attr.color_icon_quaternary, context)
            ColorToken.COLOR_ICON_DEFAULT -> resolveAttrColor(R.attr.color_icon_default, context)
            ColorToken.COLOR_ICON_BRAND -> resolveAttrColor(R.attr.color_icon_brand, context)
            ColorToken.COLOR_ICON_INVERSE -> resolveAttrColor(R.attr.color_icon_inverse, context)
            ColorToken.COLOR_ICON_DISABLED -> resolveAttrColor(R.attr.color_icon_disabled, context)
            ColorToken.COLOR_ICON_OFFER -> resolveAttrColor(R.attr.color_icon_offer, context)
            ColorToken.COLOR_ICON_WARNING -> resolveAttrColor(R.attr.color_icon_warning, context)
            ColorToken.COLOR_ICON_SUCCESS -> resolveAttrColor(R.attr.color_icon_success, context)
            // This is the icon counterpart of the brand-only-light pair, again mapped to an
            // attribute spelt onlylight.
            ColorToken.COLOR_ICON_BRAND_ONLY_LIGHT -> resolveAttrColor(R.attr.color_icon_brand_onlylight, context)
            ColorToken.COLOR_ICON_ACCENT_ORANGE -> resolveAttrColor(R.attr.color_icon_accent_orange, context)
            ColorToken.COLOR_ICON_ACCENT_RED -> resolveAttrColor(R.attr.color_icon_accent_red, context)
            ColorToken.COLOR_ICON_ACCENT_GREEN -> resolveAttrColor(R.attr.color_icon_accent_green, context)
            ColorToken.COLOR_ICON_ACCENT_BLUE -> resolveAttrColor(R.attr.color_icon_accent_blue, context)
            ColorToken.COLOR_ICON_ACCENT_PURPLE -> resolveAttrColor(R.attr.color_icon_accent_purple, context)
            ColorToken.COLOR_ICON_ACCENT_YELLOW -> resolveAttrColor(R.attr.color_icon_accent_yellow, context)
            ColorToken.COLOR_ICON_LIGHT -> resolveAttrColor(R.attr.color_icon_light, context)
            // ENABLE maps to color_icon_enable. Like every branch, it is a plain attribute lookup
            // with no state logic in this method.
            ColorToken.COLOR_ICON_ENABLE -> resolveAttrColor(R.attr.color_icon_enable, context)
            ColorToken.COLOR_ICON_ERROR -> resolveAttrColor(R.attr.color_icon_error, context)
            ColorToken.COLOR_ICON_ACCENT_PINK -> resolveAttrColor(R.attr.color_icon_accent_pink, context)
            ColorToken.COLOR_ICON_ACCENT_TEAL -> resolveAttrColor(R.attr.color_icon_accent_teal, context)
            ColorToken.COLOR_ICON_DISCOVER -> resolveAttrColor(R.attr.color_icon_discover, context)

            //Button primary
            ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND -> resolveAttrColor(R.attr.color_button_primary_background, context)
            // Primary button tokens split into background, label and icon, each with pressed and
            // disabled forms. One of those disabled forms is named differently from its siblings.
            ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND_PRESSED -> resolveAttrColor(R.attr.color_button_primary_background_pressed, context)
            // Unlike its neighbours, neither this constant nor its attribute contains PRIMARY. The
            // secondary and ghost groups below map no disabled-background token of their own.
            ColorToken.COLOR_BUTTON_BACKGROUND_DISABLED -> resolveAttrColor(R.attr.color_button_background_disabled, context)
            ColorToken.COLOR_BUTTON_PRIMARY_LABEL -> resolveAttrColor(R.attr.color_button_primary_label, context)
            ColorToken.COLOR_BUTTON_PRIMARY_LABEL_PRESSED -> resolveAttrColor(R.attr.color_button_primary_label_pressed, context)
            // The constant reads LABEL_PRIMARY_DISABLED, but the attribute is
            // color_button_primary_label_disabled. The word order differs between the two names,
            // so renaming either side needs care.
            ColorToken.COLOR_BUTTON_LABEL_PRIMARY_DISABLED -> resolveAttrColor(R.attr.color_button_primary_label_disabled, context)
            ColorToken.COLOR_BUTTON_PRIMARY_ICON -> resolveAttrColor(R.attr.color_button_primary_icon, context)
            ColorToken.COLOR_BUTTON_PRIMARY_ICON_PRESSED -> resolveAttrColor(R.attr.color_button_primary_icon_pressed, context)
            ColorToken.COLOR_BUTTON_PRIMARY_ICON_DISABLED -> resolveAttrColor(R.attr.color_button_primary_icon_disabled, context)

            //Button secondary
            ColorToken.COLOR_BUTTON_SECONDARY_BACKGROUND -> resolveAttrColor(R.attr.color_button_secondary_background, context)
            // Secondary buttons repeat the primary layout and add BORDER tokens in normal, pressed
            // and disabled forms. These read their own attributes and are separate from the
            // tertiary STROKE attributes above.
            ColorToken.COLOR_BUTTON_SECONDARY_BACKGROUND_PRESSED -> resolveAttrColor(R.attr.color_button_secondary_background_pressed, context)
            ColorToken.COLOR_BUTTON_SECONDARY_LABEL -> resolveAttrColor(R.attr.color_button_secondary_label, context)
            ColorToken.COLOR_BUTTON_SECONDARY_LABEL_PRESSED -> resolveAttrColor(R.attr.color_button_secondary_label_pressed, context)
            ColorToken.COLOR_BUTTON_SECONDARY_LABEL_DISABLED -> resolveAttrColor(R.attr.color_button_secondary_label_disabled, context)
            ColorToken.COLOR_BUTTON_SECONDARY_ICON -> resolveAttrColor(R.attr.color_button_secondary_icon, context)
            ColorToken.COLOR_BUTTON_SECONDARY_ICON_PRESSED -> resolveAttrColor(R.attr.color_button_secondary_icon_pressed, context)
            ColorToken.COLOR_BUTTON_SECONDARY_ICON_DISABLED -> resolveAttrColor(R.attr.color_button_secondary_icon_disabled, context)
            ColorToken.COLOR_BUTTON_SECONDARY_BORDER -> resolveAttrColor(R.attr.color_button_secondary_border, context)
            ColorToken.COLOR_BUTTON_SECONDARY_BORDER_PRESSED -> resolveAttrColor(R.attr.color_button_secondary_border_pressed, context)
            ColorToken.COLOR_BUTTON_SECONDARY_BORDER_DISABLED -> resolveAttrColor(R.attr.color_button_secondary_border_disabled, context)

            //Button ghost
            ColorToken.COLOR_BUTTON_GHOST_BACKGROUND -> resolveAttrColor(R.attr.color_button_ghost_background, context)
            // Ghost buttons get background, label and icon tokens. Pressed forms exist for all
            // three, but disabled forms only for label and icon. No ghost outline token is mapped
            // in this method.
            ColorToken.COLOR_BUTTON_GHOST_BACKGROUND_PRESSED -> resolveAttrColor(R.attr.color_button_ghost_background_pressed, context)
            ColorToken.COLOR_BUTTON_GHOST_LABEL -> resolveAttrColor(R.attr.color_button_ghost_label, context)
            ColorToken.COLOR_BUTTON_GHOST_LABEL_PRESSED -> resolveAttrColor(R.attr.color_button_ghost_label_pressed, context)
            ColorToken.COLOR_BUTTON_GHOST_LABEL_DISABLED -> resolveAttrColor(R.attr.color_button_ghost_label_disabled, context)
            ColorToken.COLOR_BUTTON_GHOST_ICON -> resolveAttrColor(R.attr.color_button_ghost_icon, context)
            ColorToken.COLOR_BUTTON_GHOST_ICON_PRESSED -> resolveAttrColor(R.attr.color_button_ghost_icon_pressed, context)
            ColorToken.COLOR_BUTTON_GHOST_ICON_DISABLED -> resolveAttrColor(R.attr.color_button_ghost_icon_disabled, context)

            // Crystal / Status colors
            ColorToken.COLOR_CRYSTAL_ONTIME -> resolveAttrColor(R.attr.color_crystal_ontime, context)
            // These four status tokens are plain lookups. Their values come entirely from the
            // theme, with no calculation here.
            ColorToken.COLOR_CRYSTAL_DELAY -> resolveAttrColor(R.attr.color_crystal_delay, context)
            ColorToken.COLOR_CRYSTAL_RAIN -> resolveAttrColor(R.attr.color_crystal_rain, context)
            ColorToken.COLOR_CRYSTAL_POLYLINE_AERIAL_CURVED -> resolveAttrColor(R.attr.color_crystal_polyline_aerial_curved, context)

            // Rating colors
            ColorToken.COLOR_RES_RATING_BACKGROUND_00 -> resolveAttrColor(R.attr.color_res_rating_background_00, context)
            // Each rating-background constant maps to the attribute with the identical zero-padded
            // suffix, so COLOR_RES_RATING_BACKGROUND_35 reads color_res_rating_background_35.
            // Nothing here derives a suffix from a number, so the caller must pass the exact
            // constant.
            ColorToken.COLOR_RES_RATING_BACKGROUND_15 -> resolveAttrColor(R.attr.color_res_rating_background_15, context)
            ColorToken.COLOR_RES_RATING_BACKGROUND_20 -> resolveAttrColor(R.attr.color_res_rating_background_20, context)
            ColorToken.COLOR_RES_RATING_BACKGROUND_25 -> resolveAttrColor(R.attr.color_res_rating_background_25, context)
            ColorToken.COLOR_RES_RATING_BACKGROUND_30 -> resolveAttrColor(R.attr.color_res_rating_background_30, context)
            ColorToken.COLOR_RES_RATING_BACKGROUND_35 -> resolveAttrColor(R.attr.color_res_rating_background_35, context)
            ColorToken.COLOR_RES_RATING_BACKGROUND_40 -> resolveAttrColor(R.attr.color_res_rating_background_40, context)
            ColorToken.COLOR_RES_RATING_BACKGROUND_45 -> resolveAttrColor(R.attr.color_res_rating_background_45, context)
            ColorToken.COLOR_RES_RATING_BACKGROUND_50 -> resolveAttrColor(R.attr.color_res_rating_background_50, context)
            // The label and the _NEW label, background and border tokens are separate attributes
            // from the numbered backgrounds above, so changing a numbered background does not
            // affect them.
            ColorToken.COLOR_RES_RATING_LABEL -> resolveAttrColor(R.attr.color_res_rating_label, context)
            ColorToken.COLOR_RES_RATING_LABEL_NEW -> resolveAttrColor(R.attr.color_res_rating_label_new, context)
            ColorToken.COLOR_RES_RATING_BACKGROUND_NEW -> resolveAttrColor(R.attr.color_res_rating_background_new, context)
            ColorToken.COLOR_RES_RATING_BORDER_NEW -> resolveAttrColor(R.attr.color_res_rating_border_new, context)

            // Dish rating colors
            ColorToken.COLOR_DISH_RATING_BACKGROUND -> resolveAttrColor(R.attr.color_dish_rating_background, context)
            // Dish rating has one background, one border and one icon token. It shares no
            // attribute with the restaurant rating group above.
            ColorToken.COLOR_DISH_RATING_BORDER -> resolveAttrColor(R.attr.color_dish_rating_border, context)
            ColorToken.COLOR_DISH_RATING_ICON -> resolveAttrColor(R.attr.color_dish_rating_icon, context)

            //Stepper
            ColorToken.COLOR_STEPPER_PRIMARY_BACKGROUND -> resolveAttrColor(R.attr.color_stepper_primary_background, context)
            // The primary stepper maps background, label and icon tokens with disabled forms, plus
            // a CUSTOMISABLE label. The secondary stepper below reuses that set and adds
            // LABEL_NUMBER and BORDER, which have no primary counterpart here.
            ColorToken.COLOR_STEPPER_PRIMARY_BACKGROUND_DISABLED -> resolveAttrColor(R.attr.color_stepper_primary_background_disabled, context)
            ColorToken.COLOR_STEPPER_PRIMARY_LABEL -> resolveAttrColor(R.attr.color_stepper_primary_label, context)
            ColorToken.COLOR_STEPPER_PRIMARY_LABEL_DISABLED -> resolveAttrColor(R.attr.color_stepper_primary_label_disabled, context)
            ColorToken.COLOR_STEPPER_PRIMARY_LABEL_CUSTOMISABLE -> resolveAttrColor(R.attr.color_stepper_primary_label_customisable, context)
            ColorToken.COLOR_STEPPER_PRIMARY_ICON -> resolveAttrColor(R.attr.color_stepper_primary_icon, context)
            ColorToken.COLOR_STEPPER_PRIMARY_ICON_DISABLED -> resolveAttrColor(R.attr.color_stepper_primary_icon_disabled, context)
            // Secondary stepper tokens read attributes named color_stepper_secondary_*,
            // independent of the primary ones, so the two steppers can be themed separately.
            ColorToken.COLOR_STEPPER_SECONDARY_BACKGROUND -> resolveAttrColor(R.attr.color_stepper_secondary_background, context)
            ColorToken.COLOR_STEPPER_SECONDARY_BACKGROUND_DISABLED -> resolveAttrColor(R.attr.color_stepper_secondary_background_disabled, context)
            ColorToken.COLOR_STEPPER_SECONDARY_LABEL_NUMBER -> resolveAttrColor(R.attr.color_stepper_secondary_label_number, context)
            ColorToken.COLOR_STEPPER_SECONDARY_LABEL -> resolveAttrColor(R.attr.color_stepper_secondary_label, context)
            ColorToken.COLOR_STEPPER_SECONDARY_LABEL_DISABLED -> resolveAttrColor(R.attr.color_stepper_secondary_label_disabled, context)
            ColorToken.COLOR_STEPPER_SECONDARY_LABEL_CUSTOMISABLE -> resolveAttrColor(R.attr.color_stepper_secondary_label_customisable, context)
            ColorToken.COLOR_STEPPER_SECONDARY_ICON -> resolveAttrColor(R.attr.color_stepper_secondary_icon, context)
            ColorToken.COLOR_STEPPER_SECONDARY_ICON_DISABLED -> resolveAttrColor(R.attr.color_stepper_secondary_icon_disabled, context)
            ColorToken.COLOR_STEPPER_SECONDARY_BORDER -> resolveAttrColor(R.attr.color_stepper_secondary_border, context)

            // Base Grey
            ColorToken.COLOR_BASE_GREY_050 -> resolveAttrColor(R.attr.color_base_grey_050, context)
            // Each base palette has ten steps, 050 and then 100 to 900 in hundreds. The leading
            // zero in 050 is kept in both the constant and the attribute name, so the suffixes
            // line up exactly.
            ColorToken.COLOR_BASE_GREY_100 -> resolveAttrColor(R.attr.color_base_grey_100, context)
            ColorToken.COLOR_BASE_GREY_200 -> resolveAttrColor(R.attr.color_base_grey_200, context)
            ColorToken.COLOR_BASE_GREY_300 -> resolveAttrColor(R.attr.color_base_grey_300, context)
            ColorToken.COLOR_BASE_GREY_400 -> resolveAttrColor(R.attr.color_base_grey_400, context)
            ColorToken.COLOR_BASE_GREY_500 -> resolveAttrColor(R.attr.color_base_grey_500, context)
            ColorToken.COLOR_BASE_GREY_600 -> resolveAttrColor(R.attr.color_base_grey_600, context)
            ColorToken.COLOR_BASE_GREY_700 -> resolveAttrColor(R.attr.color_base_grey_700, context)
            ColorToken.COLOR_BASE_GREY_800 -> resolveAttrColor(R.attr.color_base_grey_800, context)
            ColorToken.COLOR_BASE_GREY_900 -> resolveAttrColor(R.attr.color_base_grey_900, context)

            // Base Slate
            ColorToken.COLOR_BASE_SLATE_050 -> resolveAttrColor(R.attr.color_base_slate_050, context)
            // Slate follows the same ten-step suffix scheme as grey, with each step reading its
            // own attribute.
            ColorToken.COLOR_BASE_SLATE_100 -> resolveAttrColor(R.attr.color_base_slate_100, context)
            ColorToken.COLOR_BASE_SLATE_200 -> resolveAttrColor(R.attr.color_base_slate_200, context)
            ColorToken.COLOR_BASE_SLATE_300 -> resolveAttrColor(R.attr.color_base_slate_300, context)
            ColorToken.COLOR_BASE_SLATE_400 -> resolveAttrColor(R.attr.color_base_slate_400, context)
            ColorToken.COLOR_BASE_SLATE_500 -> resolveAttrColor(R.attr.color_base_slate_500, context)
            ColorToken.COLOR_BASE_SLATE_600 -> resolveAttrColor(R.attr.color_base_slate_600, context)
            ColorToken.COLOR_BASE_SLATE_700 -> resolveAttrColor(R.attr.color_base_slate_700, context)
            ColorToken.COLOR_BASE_SLATE_800 -> resolveAttrColor(R.attr.color_base_slate_800, context)
            ColorToken.COLOR_BASE_SLATE_900 -> resolveAttrColor(R.attr.color_base_slate_900, context)

            // Base Red
            ColorToken.COLOR_BASE_RED_050 -> resolveAttrColor(R.attr.color_base_red_050, context)
            ColorToken.COLOR_BASE_RED_100 -> resolveAttrColor(R.attr.color_base_red_100, context)
            ColorToken.COLOR_BASE_RED_200 -> resolveAttrColor(R.attr.color_base_red_200, context)
            ColorToken.COLOR_BASE_RED_300 -> resolveAttrColor(R.attr.color_base_red_300, context)
            ColorToken.COLOR_BASE_RED_400 -> resolveAttrColor(R.attr.color_base_red_400, context)
            ColorToken.COLOR_BASE_RED_500 -> resolveAttrColor(R.attr.color_base_red_500, context)
            ColorToken.COLOR_BASE_RED_600 -> resolveAttrColor(R.attr.color_base_red_600, context)
            ColorToken.COLOR_BASE_RED_700 -> resolveAttrColor(R.attr.color_base_red_700, context)
            ColorToken.COLOR_BASE_RED_800 -> resolveAttrColor(R.attr.color_base_red_800, context)
            ColorToken.COLOR_BASE_RED_900 -> resolveAttrColor(R.attr.color_base_red_900, context)

            // Base Green
            ColorToken.COLOR_BASE_GREEN_050 -> resolveAttrColor(R.attr.color_base_green_050, context)
            // Base palette entries also go through the theme rather than fixed values. A base
            // shade can therefore still differ between themes if a theme overrides the attribute.
            ColorToken.COLOR_BASE_GREEN_100 -> resolveAttrColor(R.attr.color_base_green_100, context)
            ColorToken.COLOR_BASE_GREEN_200 -> resolveAttrColor(R.attr.color_base_green_200, context)
            ColorToken.COLOR_BASE_GREEN_300 -> resolveAttrColor(R.attr.color_base_green_300, context)
            ColorToken.COLOR_BASE_GREEN_400 -> resolveAttrColor(R.attr.color_base_green_400, context)
            ColorToken.COLOR_BASE_GREEN_500 -> resolveAttrColor(R.attr.color_base_green_500, context)
            ColorToken.COLOR_BASE_GREEN_600 -> resolveAttrColor(R.attr.color_base_green_600, context)
            ColorToken.COLOR_BASE_GREEN_700 -> resolveAttrColor(R.attr.color_base_green_700, context)
            ColorToken.COLOR_BASE_GREEN_800 -> resolveAttrColor(R.attr.color_base_green_800, context)
            ColorToken.COLOR_BASE_GREEN_900 -> resolveAttrColor(R.attr.color_base_green_900, context)

            // Base Blue
            ColorToken.COLOR_BASE_BLUE_050 -> resolveAttrColor(R.attr.color_base_blue_050, context)
            ColorToken.COLOR_BASE_BLUE_100 -> resolveAttrColor(R.attr.color_base_blue_100, context)
            ColorToken.COLOR_BASE_BLUE_200 -> resolveAttrColor(R.attr.color_base_blue_200, context)
            ColorToken.COLOR_BASE_BLUE_300 -> resolveAttrColor(R.attr.color_base_blue_300, context)
            ColorToken.COLOR_BASE_BLUE_400 -> resolveAttrColor(R.attr.color_base_blue_400, context)
            ColorToken.COLOR_BASE_BLUE_500 -> resolveAttrColor(R.attr.color_base_blue_500, context)
            ColorToken.COLOR_BASE_BLUE_600 -> resolveAttrColor(R.attr.color_base_blue_600, context)
            ColorToken.COLOR_BASE_BLUE_700 -> resolveAttrColor(R.attr.color_base_blue_700, context)
            ColorToken.COLOR_BASE_BLUE_800 -> resolveAttrColor(R.attr.color_base_blue_800, context)
            ColorToken.COLOR_BASE_BLUE_900 -> resolveAttrColor(R.attr.color_base_blue_900, context)

            // Base Yellow
            ColorToken.COLOR_BASE_YELLOW_050 -> resolveAttrColor(R.attr.color_base_yellow_050, context)
            ColorToken.COLOR_BASE_YELLOW_100 -> resolveAttrColor(R.attr.color_base_yellow_100, context)
            ColorToken.COLOR_BASE_YELLOW_200 -> resolveAttrColor(R.attr.color_base_yellow_200, context)
            ColorToken.COLOR_BASE_YELLOW_300 -> resolveAttrColor(R.attr.color_base_yellow_300, context)
            ColorToken.COLOR_BASE_YELLOW_400 -> resolveAttrColor(R.attr.color_base_yellow_400, context)
            ColorToken.COLOR_BASE_YELLOW_500 -> resolveAttrColor(R.attr.color_base_yellow_500, context)
            ColorToken.COLOR_BASE_YELLOW_600 -> resolveAttrColor(R.attr.color_base_yellow_600, context)
            ColorToken.COLOR_BASE_YELLOW_700 -> resolveAttrColor(R.attr.color_base_yellow_700, context)
            ColorToken.COLOR_BASE_YELLOW_800 -> resolveAttrColor(R.attr.color_base_yellow_800, context)
            ColorToken.COLOR_BASE_YELLOW_900 -> resolveAttrColor(R.attr.color_base_yellow_900, context)

            // Base Purple
            ColorToken.COLOR_BASE_PURPLE_050 -> resolveAttrColor(R.attr.color_base_purple_050, context)
            // Purple keeps the same step list as the other palettes. A step missing from this list
            // would fall to the else branch instead of failing to compile.
            ColorToken.COLOR_BASE_PURPLE_100 -> resolveAttrColor(R.attr.color_base_purple_100, context)
            ColorToken.COLOR_BASE_PURPLE_200 -> resolveAttrColor(R.attr.color_base_purple_200, context)
            ColorToken.COLOR_BASE_PURPLE_300 -> resolveAttrColor(R.attr.color_base_purple_300, context)
            ColorToken.COLOR_BASE_PURPLE_400 -> resolveAttrColor(R.attr.color_base_purple_400, context)
            ColorToken.COLOR_BASE_PURPLE_500 -> resolveAttrColor(R.attr.color_base_purple_500, context)
            ColorToken.COLOR_BASE_PURPLE_600 -> resolveAttrColor(R.attr.color_base_purple_600, context)
            ColorToken.COLOR_BASE_PURPLE_700 -> resolveAttrColor(R.attr.color_base_purple_700, context)
            ColorToken.COLOR_BASE_PURPLE_800 -> resolveAttrColor(R.attr.color_base_purple_800, context)
            ColorToken.COLOR_BASE_PURPLE_900 -> resolveAttrColor(R.attr.color_base_purple_900, context)

            // Base Indigo
            ColorToken.COLOR_BASE_INDIGO_050 -> resolveAttrColor(R.attr.color_base_indigo_050, context)
            ColorToken.COLOR_BASE_INDIGO_100 -> resolveAttrColor(R.attr.color_base_indigo_100, context)
            ColorToken.COLOR_BASE_INDIGO_200 -> resolveAttrColor(R.attr.color_base_indigo_200, context)
            ColorToken.COLOR_BASE_INDIGO_300 -> resolveAttrColor(R.attr.color_base_indigo_300, context)
            ColorToken.COLOR_BASE_INDIGO_400 -> resolveAttrColor(R.attr.color_base_indigo_400, context)
            ColorToken.COLOR_BASE_INDIGO_500 -> resolveAttrColor(R.attr.color_base_indigo_500, context)
            ColorToken.COLOR_BASE_INDIGO_600 -> resolveAttrColor(R.attr.color_base_indigo_600, context)
            ColorToken.COLOR_BASE_INDIGO_700 -> resolveAttrColor(R.attr.color_base_indigo_700, context)
            ColorToken.COLOR_BASE_INDIGO_800 -> resolveAttrColor(R.attr.color_base_indigo_800, context)
            ColorToken.COLOR_BASE_INDIGO_900 -> resolveAttrColor(R.attr.color_base_indigo_900, context)

            // Base Brown
            ColorToken.COLOR_BASE_BROWN_050 -> resolveAttrColor(R.attr.color_base_brown_050, context)
            ColorToken.COLOR_BASE_BROWN_100 -> resolveAttrColor(R.attr.color_base_brown_100, context)
            ColorToken.COLOR_BASE_BROWN_200 -> resolveAttrColor(R.attr.color_base_brown_200, context)
            ColorToken.COLOR_BASE_BROWN_300 -> resolveAttrColor(R.attr.color_base_brown_300, context)
            ColorToken.COLOR_BASE_BROWN_400 -> resolveAttrColor(R.attr.color_base_brown_400, context)
            ColorToken.COLOR_BASE_BROWN_500 -> resolveAttrColor(R.attr.color_base_brown_500, context)
            ColorToken.COLOR_BASE_BROWN_600 -> resolveAttrColor(R.attr.color_base_brown_600, context)
            ColorToken.COLOR_BASE_BROWN_700 -> resolveAttrColor(R.attr.color_base_brown_700, context)
            ColorToken.COLOR_BASE_BROWN_800 -> resolveAttrColor(R.attr.color_base_brown_800, context)
            ColorToken.COLOR_BASE_BROWN_900 -> resolveAttrColor(R.attr.color_base_brown_900, context)

            // Base Cider
            ColorToken.COLOR_BASE_CIDER_050 -> resolveAttrColor(R.attr.color_base_cider_050, context)
            // Cider shares the ten-step pattern. Its accent tokens in the surface, border and text
            // groups above read separate attributes, not these base ones.
            ColorToken.COLOR_BASE_CIDER_100 -> resolveAttrColor(R.attr.color_base_cider_100, context)
            ColorToken.COLOR_BASE_CIDER_200 -> resolveAttrColor(R.attr.color_base_cider_200, context)
            ColorToken.COLOR_BASE_CIDER_300 -> resolveAttrColor(R.attr.color_base_cider_300, context)
            ColorToken.COLOR_BASE_CIDER_400 -> resolveAttrColor(R.attr.color_base_cider_400, context)
            ColorToken.COLOR_BASE_CIDER_500 -> resolveAttrColor(R.attr.color_base_cider_500, context)
            ColorToken.COLOR_BASE_CIDER_600 -> resolveAttrColor(R.attr.color_base_cider_600, context)
            ColorToken.COLOR_BASE_CIDER_700 -> resolveAttrColor(R.attr.color_base_cider_700, context)
            ColorToken.COLOR_BASE_CIDER_800 -> resolveAttrColor(R.attr.color_base_cider_800, context)
            ColorToken.COLOR_BASE_CIDER_900 -> resolveAttrColor(R.attr.color_base_cider_900, context)

            // Base Teal
            ColorToken.COLOR_BASE_TEAL_050 -> resolveAttrColor(R.attr.color_base_teal_050, context)
            ColorToken.COLOR_BASE_TEAL_100 -> resolveAttrColor(R.attr.color_base_teal_100, context)
            ColorToken.COLOR_BASE_TEAL_200 -> resolveAttrColor(R.attr.color_base_teal_200, context)
            ColorToken.COLOR_BASE_TEAL_300 -> resolveAttrColor(R.attr.color_base_teal_300, context)
            ColorToken.COLOR_BASE_TEAL_400 -> resolveAttrColor(R.attr.color_base_teal_400, context)
            ColorToken.COLOR_BASE_TEAL_500 -> resolveAttrColor(R.attr.color_base_teal_500, context)
            ColorToken.COLOR_BASE_TEAL_600 -> resolveAttrColor(R.attr.color_base_teal_600, context)
            ColorToken.COLOR_BASE_TEAL_700 -> resolveAttrColor(R.attr.color_base_teal_700, context)
            ColorToken.COLOR_BASE_TEAL_800 -> resolveAttrColor(R.attr.color_base_teal_800, context)
            ColorToken.COLOR_BASE_TEAL_900 -> resolveAttrColor(R.attr.color_base_teal_900, context)

            // Base Orange
            ColorToken.COLOR_BASE_ORANGE_050 -> resolveAttrColor(R.attr.color_base_orange_050, context)
            ColorToken.COLOR_BASE_ORANGE_100 -> resolveAttrColor(R.attr.color_base_orange_100, context)
            ColorToken.COLOR_BASE_ORANGE_200 -> resolveAttrColor(R.attr.color_base_orange_200, context)
            ColorToken.COLOR_BASE_ORANGE_300 -> resolveAttrColor(R.attr.color_base_orange_300, context)
            ColorToken.COLOR_BASE_ORANGE_400 -> resolveAttrColor(R.attr.color_base_orange_400, context)
            ColorToken.COLOR_BASE_ORANGE_500 -> resolveAttrColor(R.attr.color_base_orange_500, context)
            ColorToken.COLOR_BASE_ORANGE_600 -> resolveAttrColor(R.attr.color_base_orange_600, context)
            ColorToken.COLOR_BASE_ORANGE_700 -> resolveAttrColor(R.attr.color_base_orange_700, context)
            ColorToken.COLOR_BASE_ORANGE_800 -> resolveAttrColor(R.attr.color_base_orange_800, context)
            ColorToken.COLOR_BASE_ORANGE_900 -> resolveAttrColor(R.attr.color_base_orange_900, context)

            // Base Pink
            ColorToken.COLOR_BASE_PINK_050 -> resolveAttrColor(R.attr.color_base_pink_050, context)
            // Pink uses the same ten suffixes, one branch per step.
            ColorToken.COLOR_BASE_PINK_100 -> resolveAttrColor(R.attr.color_base_pink_100, context)
            ColorToken.COLOR_BASE_PINK_200 -> resolveAttrColor(R.attr.color_base_pink_200, context)
            ColorToken.COLOR_BASE_PINK_300 -> resolveAttrColor(R.attr.color_base_pink_300, context)
            ColorToken.COLOR_BASE_PINK_400 -> resolveAttrColor(R.attr.color_base_pink_400, context)
            ColorToken.COLOR_BASE_PINK_500 -> resolveAttrColor(R.attr.color_base_pink_500, context)
            ColorToken.COLOR_BASE_PINK_600 -> resolveAttrColor(R.attr.color_base_pink_600, context)
            ColorToken.COLOR_BASE_PINK_700 -> resolveAttrColor(R.attr.color_base_pink_700, context)
            ColorToken.COLOR_BASE_PINK_800 -> resolveAttrColor(R.attr.color_base_pink_800, context)
            ColorToken.COLOR_BASE_PINK_900 -> resolveAttrColor(R.attr.color_base_pink_900, context)

            // Base Lime
            ColorToken.COLOR_BASE_LIME_050 -> resolveAttrColor(R.attr.color_base_lime_050, context)
            ColorToken.COLOR_BASE_LIME_100 -> resolveAttrColor(R.attr.color_base_lime_100, context)
            ColorToken.COLOR_BASE_LIME_200 -> resolveAttrColor(R.attr.color_base_lime_200, context)
            ColorToken.COLOR_BASE_LIME_300 -> resolveAttrColor(R.attr.color_base_lime_300, context)
            ColorToken.COLOR_BASE_LIME_400 -> resolveAttrColor(R.attr.color_base_lime_400, context)
            ColorToken.COLOR_BASE_LIME_500 -> resolveAttrColor(R.attr.color_base_lime_500, context)
            ColorToken.COLOR_BASE_LIME_600 -> resolveAttrColor(R.attr.color_base_lime_600, context)
            ColorToken.COLOR_BASE_LIME_700 -> resolveAttrColor(R.attr.color_base_lime_700, context)
            ColorToken.COLOR_BASE_LIME_800 -> resolveAttrColor(R.attr.color_base_lime_800, context)
            ColorToken.COLOR_BASE_LIME_900 -> resolveAttrColor(R.attr.color_base_lime_900, context)

            // Base Onion
            ColorToken.COLOR_BASE_ONION_050 -> resolveAttrColor(R.attr.color_base_onion_050, context)
            // Onion completes the ten-step palettes before the special base colours.
            ColorToken.COLOR_BASE_ONION_100 -> resolveAttrColor(R.attr.color_base_onion_100, context)
            ColorToken.COLOR_BASE_ONION_200 -> resolveAttrColor(R.attr.color_base_onion_200, context)
            ColorToken.COLOR_BASE_ONION_300 -> resolveAttrColor(R.attr.color_base_onion_300, context)
            ColorToken.COLOR_BASE_ONION_400 -> resolveAttrColor(R.attr.color_base_onion_400, context)
            ColorToken.COLOR_BASE_ONION_500 -> resolveAttrColor(R.attr.color_base_onion_500, context)
            ColorToken.COLOR_BASE_ONION_600 -> resolveAttrColor(R.attr.color_base_onion_600, context)
            ColorToken.COLOR_BASE_ONION_700 -> resolveAttrColor(R.attr.color_base_onion_700, context)
            ColorToken.COLOR_BASE_ONION_800 -> resolveAttrColor(R.attr.color_base_onion_800, context)
            ColorToken.COLOR_BASE_ONION_900 -> resolveAttrColor(R.attr.color_base_onion_900, context)

            // Base Special
            ColorToken.COLOR_BASE_BLACK -> resolveAttrColor(R.attr.color_base_black, context)
            // Black, white and transparent are also theme lookups rather than constants. If a
            // theme sets the transparent attribute to fully transparent black, the int is 0, the
            // same value resolveColor returns for a null context.
            ColorToken.COLOR_BASE_WHITE -> resolveAttrColor(R.attr.color_base_white, context)
            ColorToken.COLOR_BASE_TRANSPARENT -> resolveAttrColor(R.attr.color_base_transparent, context)

            //Slider
            ColorToken.COLOR_SLIDER_BACKGROUND -> resolveAttrColor(R.attr.color_slider_background, context)
            // Slider tokens cover background, label and icon in normal, pressed and disabled
            // forms, plus a COMPLETE label. As with buttons, the caller chooses which state's
            // token to request.
            ColorToken.COLOR_SLIDER_BACKGROUND_PRESSED -> resolveAttrColor(R.attr.color_slider_background_pressed, context)
            ColorToken.COLOR_SLIDER_BACKGROUND_DISABLED -> resolveAttrColor(R.attr.color_slider_background_disabled, context)
            ColorToken.COLOR_SLIDER_LABEL -> resolveAttrColor(R.attr.color_slider_label, context)
            ColorToken.COLOR_SLIDER_LABEL_PRESSED -> resolveAttrColor(R.attr.color_slider_label_pressed, context)
            ColorToken.COLOR_SLIDER_LABEL_DISABLED -> resolveAttrColor(R.attr.color_slider_label_disabled, context)
            ColorToken.COLOR_SLIDER_LABEL_COMPLETE -> resolveAttrColor(R.attr.color_slider_label_complete, context)
            ColorToken.COLOR_SLIDER_ICON -> resolveAttrColor(R.attr.color_slider_icon, context)
            ColorToken.COLOR_SLIDER_ICON_PRESSED -> resolveAttrColor(R.attr.color_slider_icon_pressed, context)
            ColorToken.COLOR_SLIDER_ICON_DISABLED -> resolveAttrColor(R.attr.color_slider_icon_disabled, context)

            // Filters
            ColorToken.COLOR_FILTER_BACKGROUND_SUCCESS -> resolveAttrColor(R.attr.color_filter_background_success, context)
            // Filters map a success background and success stroke alongside plain and disabled
            // stroke, label and icon tokens. No plain filter background constant appears among
            // these branches.
            ColorToken.COLOR_FILTER_STROKE -> resolveAttrColor(R.attr.color_filter_stroke, context)
            ColorToken.COLOR_FILTER_STROKE_SUCCESS -> resolveAttrColor(R.attr.color_filter_stroke_success, context)
            ColorToken.COLOR_FILTER_STROKE_DISABLED -> resolveAttrColor(R.attr.color_filter_stroke_disabled, context)
            ColorToken.COLOR_FILTER_LABEL -> resolveAttrColor(R.attr.color_filter_label, context)
            ColorToken.COLOR_FILTER_LABEL_DISABLED -> resolveAttrColor(R.attr.color_filter_label_disabled, context)
            ColorToken.COLOR_FILTER_ICON -> resolveAttrColor(R.attr.color_filter_icon, context)
            // This is the last explicit branch. Any token not matched by this point, whether a
            // ColorToken constant missing from the list or another BucketKind, takes the
            // colorPrimary fallback that follows.
            ColorToken.COLOR_FILTER_ICON_DISABLED -> resolveAttrColor(R.attr.color_filter_icon_disabled, context)

            else -> resolveAttrColor(R.attr.colorPrimary, context)
        }
    }
}
