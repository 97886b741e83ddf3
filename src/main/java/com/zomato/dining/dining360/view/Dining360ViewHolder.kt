/*
 * Holds the views of one dining_360_item_view card, looked up once when the holder is created,
 * along with the styling values the adapter applies on every bind. It also keeps references to the
 * shared item list, the adapter and the selection listener, so ItemClickListener can reach all of
 * the selection state through the holder alone.
 */
package com.zomato.dining.dining360.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData

class Dining360ViewHolder(itemView: View, val items: List<Dining360ResultData>, val adapter: Dining360Adapter, val listener: Dining360Adapter.SelectionListener) : RecyclerView.ViewHolder(itemView) {
    val image: ZRoundedImageView = itemView.findViewById(R.id.image)
    val title: ZTextView = itemView.findViewById(R.id.title)
    val root: FrameLayout = itemView.findViewById(R.id.root)
    val bottomGradient: View = itemView.findViewById(R.id.bottom_gradient)

    /**
     * Read once as a pixel dimension and reused for the image corners, the gradient corners and
     * the stroke background.
     */
    val cornerRadius: Float = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
    /**
     * Four stops of one color; the last three carry transparency 0.8, 0.5 and 0.1. The adapter
     * draws them top to bottom over the card's bottom area.
     */
    val gradientColors = arrayListOf<ColorData>(
            ColorData(color = "night", shade = "100"),
            ColorData(color = "night", shade = "100", transparency = 0.8),
            ColorData(color = "night", shade = "100", transparency = 0.5),
            ColorData(color = "night", shade = "100", transparency = 0.1)
    )

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
