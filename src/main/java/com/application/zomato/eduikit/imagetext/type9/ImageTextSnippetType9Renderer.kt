/*
 * Builds and binds ImageTextSnippetType9View cells for a recycler list. The view type passed in
 * sets both the orientation given to the base renderer and the cell width, and the span count sets
 * the cell height. Toggle-button payloads update the button state of a cell that is already bound,
 * without a full rebind.
 */
package com.application.zomato.eduikit.imagetext.type9

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetType9Renderer(
    private val interaction: ImageTextSnippetType9View.Interaction,
    private val viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType9>(
    clazz = EdImageTextSnippetDataType9::class.java,
    orientation = viewType,
    spanCount = spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val ctx = parent.context
        val view = ImageTextSnippetType9View(ctx, interaction = interaction).apply {
            // Type 2 lets the cell size its width to its content. Any other value makes it fill
            // the parent's width.
            val width = when (viewType) {
                2 -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> ViewGroup.LayoutParams.MATCH_PARENT
            }
            // With a span count of 1 the cell fills the parent's height; with the default of 3, or
            // any other value, it wraps its content.
            val height = when (spanCount) {
                1 -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams = FrameLayout.LayoutParams(
                width,
                height
            )
        }
        // Starts the cell's layout inflation before the holder is created, with an empty callback.
        view.inflate { }
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(item: EdImageTextSnippetDataType9, holder: ViewRendererHolder<EdImageTextSnippetDataType9>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        // After the base binding, each toggle payload pushes its state onto the cell and other
        // payload types are ignored. A null holder, or a view of another class, makes the cast
        // yield null, so nothing happens.
        payloads.forEach {
            when (it) {
                is UpdateToggleButtonPayload -> {
                    val itemView = holder?.itemView as? ImageTextSnippetType9View
                    itemView?.setToggleState(
                        state = it.data?.state
                    )
                }
            }
        }
    }
}
