/*
 * Draws the error card with views built in code rather than inflated. The renderer creates one
 * ErrorCardView per holder, and each bind passes the wrapper item to setData, which fills the
 * picture, title and subtitle. The view is both the row and its DataBindable.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data

/**
 * Renders an "error_card_type_1" card: the screen's error picture, then the title and subtitle,
 * centred in a full-width column.
 */
class ErrorType1Renderer(spanCount: Int = 1) :
    SnippetHeightViewRenderer<ErrorType1Renderer.ErrorType1RVData>(ErrorType1RVData::class.java, spanCount) {

    /** The list item wrapping the card's data. */
    data class ErrorType1RVData(val data: ErrorType1Data? = null) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ErrorType1RVData> {
        val view = ErrorCardView(parent.context)
        return ViewRendererHolder(view, view)
    }

    /**
     * It builds its three children once; later binds only change their content.
     */
    private class ErrorCardView(context: Context) : LinearLayout(context), DataBindable<ErrorType1RVData> {
        private val image = ImageView(context)
        private val title = TextView(context)
        private val subtitle = TextView(context)

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // The view sets its own full-width, content-height params because no parent is known
            // when it is created.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Converts dp to px with the screen density: 16 dp at density 2.0 gives 32 px on every
            // side.
            val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            title.gravity = Gravity.CENTER
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            subtitle.gravity = Gravity.CENTER
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            // The order of the addView calls sets the order from top to bottom: picture, title,
            // subtitle.
            addView(image)
            addView(title)
            addView(subtitle)
        }

        /**
         * A null item and an item with null data are treated alike: no picture, and both texts are
         * set from null.
         */
        override fun setData(t: ErrorType1RVData?) {
            val data = t?.data
            val drawable = data?.getImageDrawable()
            image.setImageDrawable(drawable)
            // The picture is GONE when there is no drawable, so no empty gap is left above the
            // title.
            image.visibility = if (drawable == null) GONE else VISIBLE
            ViewUtils2.setTextData(title, data?.title)
            ViewUtils2.setTextData(subtitle, data?.subtitle)
        }
    }

    private companion object {
        /**
         * Padding in dp for all four sides of the card; init converts it to px.
         */
        const val PADDING_DP = 16
    }
}
