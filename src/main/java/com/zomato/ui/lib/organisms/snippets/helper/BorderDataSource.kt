package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Color
import android.graphics.PathEffect
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData

/**
 * The per-position border values that the border decorations draw through BorderItemDecoration.
 * Screens name the same value in several ways (corner radius or border radius, gradient or border
 * colours, path or dash effect, divider or border shape), so each name defaults to the next one
 * and a provider overrides whichever it uses. Only the width has no default.
 */
interface BorderDataSource : BorderItemDecoration.BorderLookup {

    override fun getBorderColor(position: Int): Int = Color.TRANSPARENT

    override fun getBorderRadius(position: Int): Float? = getCornerRadius(position)

    fun getCornerRadius(position: Int): Float? = null

    // A list of two or more colours draws a gradient; otherwise the solid colour is used.
    override fun getGradientColors(position: Int): List<Int>? = getBorderColors(position)

    fun getBorderColors(position: Int): List<Int>? = getBorderGradientColors(position)

    fun getBorderGradientColors(position: Int): List<Int>? = null

    override fun getBorderPathEffect(position: Int): PathEffect? = getPathEffect(position)

    fun getPathEffect(position: Int): PathEffect? = getDashEffect(position)

    fun getDashEffect(position: Int): PathEffect? = null

    // The item's divider data lets it opt out of the border.
    override fun getBorderItem(position: Int): DividerData? = getDividerData(position)

    fun getDividerData(position: Int): DividerData? = getBorderShape(position)

    fun getBorderShape(position: Int): DividerData? = getDivider(position)

    fun getDivider(position: Int): DividerData? = getDividerConfig(position)

    fun getDividerConfig(position: Int): DividerData? = getSnippetOverride(position)

    fun getSnippetOverride(position: Int): DividerData? = null

    // Null draws every side of a rounded rect.
    override fun getBorderConfig(position: Int): Border.Config? = null

    // Null leaves the border on the item's full decorated bounds.
    override fun getMarginConfig(): BorderItemDecoration.MarginConfig? = null
}
