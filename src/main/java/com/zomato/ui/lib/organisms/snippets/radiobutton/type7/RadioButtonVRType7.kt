/*
 * Builds the list holders for ZRadioButton7Data items; the span count and the matched data class
 * go to the snippet height base renderer, which this class extends by overriding only holder
 * creation.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type7

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data

/** Renders ZRadioButton7Data items as radio button type 7 snippets (ZRadioButtonSnippetType7). */
class RadioButtonVRType7(
    val interaction: ZRadioButtonSnippetType7.Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZRadioButton7Data>(ZRadioButton7Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every snippet view made here gets this renderer's single interaction, which may be null.
        val view = ZRadioButtonSnippetType7(parent.context, interaction = interaction)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
