/*
 * Answers BorderItemDecoration's per-position questions by taking the adapter item at that
 * position and checking whether it is a BorderHolder or a DividerData. Width and radius come from
 * the item's border in dp and are converted to pixels. Colors are resolved through a weakly held
 * Context. Only getMarginConfig, getBorderRadius and getBorderConfig can be overridden by
 * subclasses; the other lookups are final.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.graphics.PathEffect
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import java.lang.ref.WeakReference

open class AdapterBorderLookup(
    internal val adapter: UniversalAdapter?,
    private val contextRef: WeakReference<Context>,
    private val fallbackColor: Int,
) : BorderItemDecoration.BorderLookup {

    /**
     * Width is read in dp from a BorderHolder item's border and converted to pixels. Any other
     * item type, or a missing width, gives null, and the decoration then skips the child.
     */
    final override fun getBorderWidth(position: Int): Float? {
        return (ListUtils.getItemSafely(position, adapter?.items) as? BorderHolder)?.border?.width?.let {
            ViewUtils2.dpToPx(it).toFloat()
        }
    }

    /**
     * Null by default, so no margins are applied; a subclass may override this to inset the border
     * rectangle.
     */
    override fun getMarginConfig(): BorderItemDecoration.MarginConfig? {
        return null
    }

    override fun getBorderRadius(position: Int): Float? {
        return (ListUtils.getItemSafely(position, adapter?.items) as? BorderHolder)?.border?.radius?.let {
            ViewUtils2.dpToPx(it).toFloat()
        }
    }

    /**
     * Any item that implements DividerData is returned, whether or not it is also a BorderHolder;
     * the decoration reads only its opt-out flag.
     */
    final override fun getBorderItem(position: Int): DividerData? {
        return (ListUtils.getItemSafely(position, adapter?.items) as? DividerData)
    }

    override fun getBorderConfig(position: Int): Border.Config? {
        return (ListUtils.getItemSafely(position, adapter?.items) as? BorderHolder)?.border?.config
    }

    /**
     * Uses the first entry of the border's colors. When the weak reference no longer holds a
     * Context, fallbackColor is returned.
     */
    final override fun getBorderColor(position: Int): Int {
        return contextRef.get()?.let { context ->
            ViewUtils2.resolveColor(
                context,
                (ListUtils.getItemSafely(position, adapter?.items) as? BorderHolder)?.border?.colors?.let { colors ->
                    ListUtils.getItemSafely(0, colors)
                },
            )
        } ?: fallbackColor
    }

    /**
     * Returns a list only when the border has two or more colors, so a single color is drawn
     * through getBorderColor instead. Each color is resolved against the Context, and mapNotNull
     * drops entries when the weak reference is empty.
     */
    final override fun getGradientColors(position: Int): List<Int>? {
        return (ListUtils.getItemSafely(position, adapter?.items) as? BorderHolder)?.border?.colors?.takeIf {
            it.size > 1
        }?.mapNotNull {
            contextRef.get()?.let { context -> ViewUtils2.resolveColor(context, it) }
        }
    }

    /**
     * Always null, so borders drawn through this lookup are solid lines with no dash or other path
     * effect.
     */
    final override fun getBorderPathEffect(position: Int): PathEffect? {
        return null
    }
}
