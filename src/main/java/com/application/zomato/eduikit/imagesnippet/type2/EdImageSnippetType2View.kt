/*
 * A card cell built on AsyncCell: once its layout is inflated, onViewInflated looks up the image
 * and installs the tap handler. setData stores the latest data for that handler and binds the
 * image to fill the cell in both directions.
 */
package com.application.zomato.eduikit.imagesnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A full-width image card; a tap reports the snippet's click action (ViewClickHandler kind 0).
 */
class EdImageSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<EdImageSnippetDataType2> {

    interface Interaction {
        fun onEdImageSnippetType2Clicked(data: ActionItemData?)
    }

    // Read by ViewClickHandler on a tap.
    var currentData: EdImageSnippetDataType2? = null
        /**
         * Only setData writes this, so a tap reports the last data bound.
         */
        private set

    private var imageView: ZRoundedImageView? = null

    override fun getLayoutId(): Int = R.layout.image_snippet_type_3

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // Until this runs, imageView stays null, so setData called before inflation passes
        // bindRoundedImage a null view.
        imageView = view.findViewById(R.id.image)
        setOnClickListener(ViewClickHandler(this, 0))
    }

    override fun setData(data: EdImageSnippetDataType2?) {
        // Null data leaves both the stored data and the image as they were.
        data ?: return
        currentData = data
        SnippetDataConverter.bindRoundedImage(
            imageView, data.imageData,
            widthOverride = ViewGroup.LayoutParams.MATCH_PARENT, heightOverride = ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
