/*
 * Builds and updates recycler view holders for the second pill snippet type. createViewHolder
 * makes a PillSnippetType2View, sizes it from the constructor's orientation and span weight,
 * inflates it, and wraps it in a holder. bindWithPayloads runs the base binding and then applies
 * selection payloads straight to the view's look, without a full rebind.
 */
package com.application.zomato.eduikit.pillsnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PillSnippetType2Renderer(
    val interaction: PillSnippetType2View.Interaction,
    orientation: Int = 1,
    spanWeightForSpanCount: Int = 3
) : BaseSnippetViewRenderer<PillSnippetDataType2>(
    PillSnippetDataType2::class.java,
    orientation,
    spanWeightForSpanCount
) {
    /**
     * The constructor parameters are not properties, so these copies keep them for
     * createViewHolder.
     */
    private val layoutOrientation = orientation
    private val spanWeight = spanWeightForSpanCount

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PillSnippetType2View(
            mContext = parent.context, interaction = interaction
        ).apply {
            minimumHeight = ViewUtils2.getDimen(R.dimen.size_20, parent.context).toInt()
            // Only an orientation of 2 gives a wrap-content width; any other value fills the
            // parent width. In both branches the height fills the parent only when the span weight
            // is 1, so the default weight of 3 gives a wrap-content height.
            when (layoutOrientation) {
                2 -> {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        when (spanWeight) {
                            1 -> ViewGroup.LayoutParams.MATCH_PARENT
                            else -> ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    )
                }
                else -> {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        when (spanWeight) {
                            1 -> ViewGroup.LayoutParams.MATCH_PARENT
                            else -> ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    )
                }
            }
            inflate { }
        }
        // The view implements DataBindable, so the same object is passed as both the held view and
        // its binder.
        return ViewRendererHolder<PillSnippetDataType2>(view, view)
    }

    override fun bindWithPayloads(
        item: PillSnippetDataType2,
        holder: ViewRendererHolder<PillSnippetDataType2>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Payloads of other types are ignored. If several MarkSelectionState payloads arrive, the
        // last one decides the state, and a null holder or an item view of another type makes this
        // a no-op.
        for (payload in payloads) {
            when (payload) {
                is MarkSelectionState -> {
                    (holder?.itemView as? PillSnippetType2View)
                        ?.applyState(isSelected = payload.isSelected)
                }
            }
        }
    }

}
