/*
 * A vertical LinearLayout that inflates a layout holding a center image and an items container,
 * then fills it from V3ImageTextSnippetType8Data. Each setData call rebuilds the container,
 * creating one ImageTextSnippetType8View per item and handing each the interaction listener fixed
 * at construction, then sizes and loads the center image.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class V3ImageTextSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    val interaction: ImageTextSnippetType8View.ItemListener? = null
) : LinearLayout(context, attrs, defStyle, defStyleRes), DataBindable<V3ImageTextSnippetType8Data> {

    val centerImageView: ZRoundedImageView
    val itemsContainer: LinearLayout

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_v3_image_text_snippet_type_8, this)
        // These lookups must follow inflate because the ids exist only in the inflated layout;
        // both non-null properties are assigned once here.
        centerImageView = findViewById(R.id.center_image)
        itemsContainer = findViewById(R.id.items_container)

        val gapBtwItems = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val cornerRadius = resources.getDimension(R.dimen.sushi_corner_radius)
    }

    override fun setData(data: V3ImageTextSnippetType8Data?) {
        // Null data leaves the previous views in place rather than clearing them.
        data ?: return
        // Clearing first stops repeated binds from stacking duplicate item views.
        itemsContainer.removeAllViews()
        data.items?.forEachIndexed { index, item ->
            ImageTextSnippetType8View(context, itemListener = interaction).apply {
                setData(item)
                // Every item except the first gets a size_40 bottom margin; with three items, rows
                // 1 and 2 get it and row 0 does not.
                if (index != 0) {
                    ViewUtils2.updateMarginsRes(this, bottom = R.dimen.size_40)
                }
            }.also {
                itemsContainer.addView(it)
            }
        }
        // Sizing runs before applyImageData loads the image into the view.
        SnippetViewUtils.setImageDimensions(
            centerImageView, data.centerImage, 11f, R.dimen.dimen_18
        )
        ViewUtils2.applyImageData(centerImageView, data.centerImage, null)
    }

}
