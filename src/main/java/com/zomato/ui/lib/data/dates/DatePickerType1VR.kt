/*
 * Renderer that lets a recycler list show DatePickerType1Data rows by building DatePickerType1View
 * holders.
 */
package com.zomato.ui.lib.data.dates

import com.zomato.ui.atomiclib.utils.setItemDimensions
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DatePickerType1VR(private val interaction: DatePickerType1Interaction? = null, spanCount: Int = 1) :
    SnippetHeightViewRenderer<DatePickerType1Data>(
        DatePickerType1Data::class.java,
        spanCount
    ) {

    /**
     * Every holder gets this renderer's interaction, so clicks in every row go to the same
     * callback.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = DatePickerType1View(context, interaction = interaction)
        // Item width comes from the dimension resource and spanCount, the same span count handed
        // to the base renderer.
        view.setItemDimensions(R.dimen.items_per_screen_image_text_type_35, spanCount)
        // The view is passed twice: as the row view and as the DataBindable that receives setData
        // calls.
        return ViewRendererHolder(view, view)
    }
}
