/*
 * Feeds the snippet decoration helper per-row styling for the filters sheet: corner radii and
 * background colour come from the row itself, margins come from V2FiltersMarginProvider, and every
 * other hook returns null so the helper applies nothing there.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class V2FiltersSnippetConfigProvider constructor(
    private val fragment: V2FiltersBottomSheetFragment
) : SnippetHelper.DecorationProvider {
    override fun getDecorationConfig(position: Int): DividerData? {
        return null
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        // Rows that do not implement CornerRadiusHolder, and positions with no item, give null.
        return (AndroidUtils
            .getOrNull(position, fragment.adapter?.items) as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getTopCornerRadius(position: Int): Float? {
        return (AndroidUtils
            .getOrNull(position, fragment.adapter?.items) as? CornerRadiusHolder)?.topRadius
    }

    override fun getDividerColor(position: Int): Int? {
        return null
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun getItemData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getBackgroundColor2(position: Int): Int? {
        // The row's bgColor is resolved against the fragment's context, so a detached fragment
        // with a null context yields null even when the row has a colour.
        return (fragment.adapter?.getItemOrNull(position) as? BackgroundColorHolder)?.bgColor?.let {
            fragment.context?.let { context ->
                ViewUtils2.resolveColor(context, it)
            }
        }
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider {
        // Each call builds a new V2FiltersMarginProvider bound to the same fragment, and that
        // provider keeps no state of its own.
        return V2FiltersMarginProvider(fragment = fragment)
    }

    override fun shouldShowShadow(position: Int): Boolean? {
        return null
    }
}
