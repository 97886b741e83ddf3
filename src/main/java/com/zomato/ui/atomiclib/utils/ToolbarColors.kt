package com.zomato.ui.atomiclib.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorToken

// Colours of a screen's own toolbar, read from the theme's colour tokens so toolbars follow
// light and dark themes alike.

/** The toolbar's background: the primary surface colour. */
fun Context.toolbarBackgroundColor(): Int = ViewUtils2.getColorFromToken(this, ColorToken.COLOR_SURFACE_PRIMARY)

/** The toolbar's title and icon colour: the primary text colour. */
fun Context.toolbarContentColor(): Int = ViewUtils2.getColorFromToken(this, ColorToken.COLOR_TEXT_PRIMARY)

/** The toolbar's subtitle colour: the secondary text colour. */
fun Context.toolbarSubtitleColor(): Int = ViewUtils2.getColorFromToken(this, ColorToken.COLOR_TEXT_SECONDARY)
