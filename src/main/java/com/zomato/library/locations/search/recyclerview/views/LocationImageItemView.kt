/*
 * Defines an image-only list row. The constructor sets the layout, centring and vertical padding
 * once, and each bind sets the scale and drawable from the data.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.library.locations.search.recyclerview.data.ImageItemData
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class LocationImageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZImageView(context, attrs), DataBindable<ImageItemData> {
    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The image keeps its own size, centred in the row; only the data's scale changes it.
        scaleType = ImageView.ScaleType.CENTER
        // Only the top and bottom padding are set; the existing left and right padding are kept.
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
    }

    /**
     * A null data or scale resets both axes to 1.0, so a reused view does not keep an earlier
     * bind's zoom. A null image clears the drawable.
     */
    override fun setData(data: ImageItemData?) {
        this.scaleX = data?.scale ?: 1.0f
        this.scaleY = data?.scale ?: 1.0f
        this.setImageDrawable(data?.image)
    }
}
