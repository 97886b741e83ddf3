/*
 * Creates and binds ZImageTextSnippetType14 items, passing the interaction into each view's
 * constructor. Full binding goes through SnippetHeightViewRenderer. bindWithPayloads adds a
 * partial path for ToggleButtonPayload: it updates the right toggle's selected state in both the
 * current data and the on-screen button, without a full rebind.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14

class ImageTextViewRendererType14(
    val interaction: ZImageTextSnippetType14.ItemInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType14>(
    ImageTextSnippetDataType14::class.java,
    spanCount
) {

    /**
     * Returns null when itemView is null or has no view with the root_container id.
     */
    fun getRootContainer(itemView: View?): View? {
        return itemView?.findViewById(R.id.root_container)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ZImageTextSnippetType14(context, interaction = interaction)
        // Full width, with height wrapping the snippet's content.
        view.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return BaseItemViewHolder(view, view)
    }

    override fun bindWithPayloads(data: ImageTextSnippetDataType14, viewHolder: ViewRendererHolder<ImageTextSnippetDataType14>?, payloads: List<Any>) {
        val castData = data
        val castHolder = viewHolder as ViewRendererHolder<*>?
        super.bindWithPayloads(data, viewHolder, payloads)
        payloads.forEach {
            // The cast is null when the holder is missing or holds another view type, so the
            // toggle update below is skipped.
            val view = castHolder?.itemView as? ZImageTextSnippetType14

            when (it) {
                is ToggleButtonPayload -> {
                    view?.apply {
                        // Writing the selection into the data keeps a later full bind consistent
                        // with the toggled state.
                        currentData?.rightToggleButton?.isSelected = it.selected
                        ToggleButtonHelper.updateToggleState(
                            rightAction,
                            it.selected,
                            currentData?.rightToggleButton?.toggleType ?: ""
                        )
                    }
                }
            }
        }

    }
}
