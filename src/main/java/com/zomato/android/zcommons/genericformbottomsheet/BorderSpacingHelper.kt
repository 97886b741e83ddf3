/*
 * Supplies border and margin settings for each position of a bordered RecyclerView list, reading
 * each item from the adapter by position. getBorderConfig chooses which border edges to draw.
 * getMarginConfig returns an object whose four methods give pixel margins, which are nonzero only
 * for items that both carry a border and ask for an offset. A null adapter or a missing item
 * yields no border config and zero margins.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Context
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.helper.AdapterBorderLookup
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import java.lang.ref.WeakReference

class BorderSpacingHelper(
    adapter: UniversalAdapter, calculatorWeakReference: WeakReference<Context>, recyclerViewId: Int
) : AdapterBorderLookup(adapter, calculatorWeakReference, recyclerViewId) {

    /**
     * The CheckBoxSnippetType6Data branch is tested first, so it wins over the BorderHolder branch
     * for any item that matches both. Items of neither kind get null.
     */
    override fun getBorderConfig(position: Int): Border.Config? {
        val item = adapter?.getItemOrNull(position)
        return when (item) {
            // Top and bottom corners only follow the border config when the matching radius is set
            is CheckBoxSnippetType6Data -> Border.Config(
                item.border?.config?.left,
                if (item.topRadius != null) item.border?.config?.top else false,
                item.border?.config?.right,
                if (item.bottomRadius != null) item.border?.config?.bottom else false,
            )
            is BorderHolder -> item.border?.config
            else -> null
        }
    }

    override fun getMarginConfig(): BorderItemDecoration.MarginConfig {
        // All four sides apply the same two checks: the item must be a BorderHolder with a
        // non-null border, and an OffsetConfigurable whose shouldAddOffset is true, where null
        // counts as false. Example: a bordered item with shouldAddOffset true gets
        // sushi_spacing_mini on top and bottom and dimen_20 on left and right; with it false, all
        // four margins are 0.
        return object : BorderItemDecoration.MarginConfig {

            override fun getBottomMargin(position: Int): Int {
                val item = adapter?.getItemOrNull(position)
                // An item without a border gets 0 here whatever its shouldAddOffset value is.
                return if ((item as? BorderHolder)?.border != null) {
                    if ((item as? OffsetConfigurable)?.shouldAddOffset == true) {
                        ResourceUtils.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_mini
                        )
                    } else 0
                } else 0
            }

            override fun getLeftMargin(position: Int): Int {
                val item = adapter?.getItemOrNull(position)
                return if ((item as? BorderHolder)?.border != null) {
                    if ((item as? OffsetConfigurable)?.shouldAddOffset == true) {
                        ResourceUtils.getDimensionPixelOffset(
                            R.dimen.dimen_20
                        )
                    } else 0
                } else 0
            }

            override fun getRightMargin(position: Int): Int {
                val item = adapter?.getItemOrNull(position)
                return if ((item as? BorderHolder)?.border != null) {
                    if ((item as? OffsetConfigurable)?.shouldAddOffset == true) {
                        ResourceUtils.getDimensionPixelOffset(
                            R.dimen.dimen_20
                        )
                    } else 0
                } else 0
            }

            override fun getTopMargin(position: Int): Int {
                val item = adapter?.getItemOrNull(position)
                return if ((item as? BorderHolder)?.border != null) {
                    if ((item as? OffsetConfigurable)?.shouldAddOffset == true) {
                        ResourceUtils.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_mini
                        )
                    } else 0
                } else 0
            }
        }
    }
}
