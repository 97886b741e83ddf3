/*
 * Sets per-item spacing in a RecyclerView backed by a UniversalAdapter, choosing top, bottom and
 * side offsets from the bound item's model type. The base call first clears the rect, so items
 * with any other adapter, no item at the position, or an unmatched type keep zero offsets.
 * Fractions of largeSpacing are computed as floats and then truncated by toInt.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationHeaderV3Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

class LocationSpacingDecoration(private val smallSpacing: Int, private val largeSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // For a view that is not bound to an adapter position this can be NO_POSITION; in that
        // case getItemOrNull decides whether any offset is applied.
        val postion = parent.getChildAdapterPosition(view)

        (parent.adapter as? UniversalAdapter)?.run {
            getItemOrNull(postion)?.let { data ->
                if (data is LocationData) {
                    // With smallSpacing 8 and largeSpacing 30: type 1 gets top 8 and bottom 15,
                    // type 2 gets top 7 (7.5 truncated) and bottom 0, and type 3 gets top 15 and
                    // bottom 8. Any other type keeps zero.
                    when (data.getType()) {
                        1 -> {
                            outRect.top = smallSpacing
                            outRect.bottom = (largeSpacing * 1f / 2).toInt()
                        }
                        2 -> {
                            val addressField = data as? AddressField
                            if (addressField?.identifier ?: "" == "CompleteAddress") {
                                outRect.top = (largeSpacing * 1f / 4).toInt()
                                outRect.bottom = 0
                            } else {
                                outRect.top = (largeSpacing * 1f / 4).toInt()
                                outRect.bottom = 0
                            }
                        }
                        3 -> {
                            outRect.top = (largeSpacing * 1f / 2).toInt()
                            outRect.bottom = smallSpacing
                        }
                    }
                } else if (data is LocationHeaderV3Data) {
                    // Headers get half of largeSpacing above and below, for example 30 gives 15
                    // each, and no side offsets.
                    outRect.top = (largeSpacing * 1f / 2).toInt()
                    outRect.bottom = (largeSpacing * 1f / 2).toInt()
                } else if (data is FormFieldDataType2) {
                    // Form fields get the full largeSpacing below, no top offset, and the page
                    // side spacing on both left and right.
                    outRect.bottom = largeSpacing
                    outRect.left = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    outRect.right = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                }
            }
        }
    }
}
