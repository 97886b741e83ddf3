/*
 * Supplies the list with views for ZRadioButton4Data items by building one RadioButton4View per
 * holder.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class RadioButtonViewRendererType4(val config: RadioButton4View.RadioButton4ViewConfig? = null) :
    SnippetHeightViewRenderer<ZRadioButton4Data>(ZRadioButton4Data::class.java) {

    /**
     * Each new view gets the same optional config, and the view is passed as both arguments of
     * ViewRendererHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return RadioButton4View(context, config = config).let { ViewRendererHolder(it, it) }
    }
}
