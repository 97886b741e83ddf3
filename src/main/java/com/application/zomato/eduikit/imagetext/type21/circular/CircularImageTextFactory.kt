/*
 * Registers DTCircularImageTextSnippetDataType21 items with BaseSnippetViewRenderer, using view
 * type 1 and span count 3 by default. For each holder it creates a CircularImageTextSnippetView
 * that shares this factory's interaction.
 */
package com.application.zomato.eduikit.imagetext.type21.circular

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21

class CircularImageTextFactory(
    val interaction: SnippetInteraction,
    viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<DTCircularImageTextSnippetDataType21>(
    DTCircularImageTextSnippetDataType21::class.java,
    viewType,
    spanCount
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Only the context comes from parent; attrs and defStyle take their @JvmOverloads
        // defaults, null and DEFAULT_INDEX.
        val view = CircularImageTextSnippetView(parent.context, interaction = interaction)
        return ViewRendererHolder<DTCircularImageTextSnippetDataType21>(view, view)
    }
}
