/*
 * Creates the RecyclerView holder for EdTextSnippetDataType3 items. It builds an
 * EdTextSnippetViewHolder with the shared interaction, sets its size and starts its inflation. It
 * then wraps the cell in a ViewRendererHolder, where the same object is both the view and the data
 * binder.
 */
package com.application.zomato.eduikit.textsnippet.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextSnippetType3ViewRenderer(private val interaction: EdTextSnippetViewHolder.Interaction,
                          ownSlots: Int = 1,
                          orientationType : Int = 3):
    BaseSnippetViewRenderer<EdTextSnippetDataType3>(
        EdTextSnippetDataType3::class.java ,
        ownSlots,
        orientationType) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder =  EdTextSnippetViewHolder(parent.context, interaction = interaction).apply {
            minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
            // When orientation is 1 the cell fills the parent's height, and any other value makes
            // it wrap its content.
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if(orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
            // inflate gets an empty callback, and the child views are looked up later in the
            // cell's onViewInflated.
            inflate {}
        }

        return ViewRendererHolder<EdTextSnippetDataType3>(view = viewHolder, dataBindable = viewHolder)
    }
}
