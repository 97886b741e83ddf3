/*
 * Supplies per-position decoration for a snippet list backed by a UniversalAdapter. The top
 * margin, corner radii and background colour are read from the item at that position, or from its
 * neighbour. Every other hook returns null. Items are fetched with AndroidUtils.getOrNull from the
 * adapter's list, which may itself be null. The context is held through a WeakReference, so colour
 * lookups can yield null once it has been collected.
 */
package com.zomato.chatsdk.activities.helpers

import android.content.Context
import androidx.compose.runtime.k_2
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1Data
import java.lang.ref.WeakReference

class SnippetDataProvider(val contextRef:WeakReference<Context>, val adapter:UniversalAdapter?): SnippetHelper.DecorationProvider{

    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider {
        return object : SnippetHelper.MarginProvider {
            override fun getLeftMargin(position: Int): Int? {
                return null
            }

            /**
             * The base spacing is used only when an icon-text snippet directly follows an
             * item-selection row; every other pair gets the femto spacing. That includes position
             * 0, whose previous lookup is at index -1. Example: items [selection, icon-text] give
             * femto at position 0 and base at position 1.
             */
            override fun getTopMargin(position: Int): Int {
                val currentItem = AndroidUtils.getOrNull(position,adapter?.items)
                val prevItem = AndroidUtils.getOrNull(position - 1,adapter?.items)

                return if(currentItem is ZIconTextSnippetType1Data && prevItem is ItemSelectionV2Data)
                    ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_base)
                else
                    ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_femto)
            }

            override fun getRightMargin(position: Int): Int? {
                return null
            }

            override fun getBottomMargin(position: Int): Int? {
                return null
            }
        }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getTopRadius(position: Int): Float? {
        // Radii are stored in dp on items implementing CornerRadiusHolder and converted to pixels
        // here. Items without the interface or without a radius give null.
        return (adapter?.items?.let { AndroidUtils.getOrNull(position, it) } as? CornerRadiusHolder)?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
    }

    override fun getBottomRadius(position: Int): Float? {
        // Same lookup as the top radius, reading bottomRadius instead.
        return (AndroidUtils.getOrNull(position,adapter?.items) as? CornerRadiusHolder)?.bottomRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
    }

    override fun getIntegerValue(position: Int): Int? {
        return null
    }

    override fun getFooterData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    override fun getStringValue(position: Int): String? {
        return null
    }

    override fun getBooleanValue(position: Int): Boolean? {
        return null
    }

    /**
     * The result is null only when the context reference has been cleared. With a live context,
     * either the resolved item colour or white is returned.
     */
    override fun getBgColor(position: Int): Int? {
        // Item's own bgColor resolved against the context, else white
        return ((AndroidUtils.getOrNull(position,adapter?.items) as? BackgroundColorHolder)?.bgColor?.let { contextRef.get()?.let { it1 ->
            k_2.a(
                it1, it1, "context", it1, it)

        } })
            ?: contextRef.get()?.let {ContextCompat.getColor(it, R.color.sushi_white)}

    }
}
