/*
 * Registers EdImageTextSnippetType1ShimmerData with the snippet renderer base. For each item, it
 * creates an ImageTextSnippetType1ShimmerLayout and starts that layout's inflation before wrapping
 * it in a holder.
 */
package com.application.zomato.eduikit.shimmer.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType1ShimmerViewRenderer(
    margin: Int = 1,
    position: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetType1ShimmerData>(
        EdImageTextSnippetType1ShimmerData::class.java,
        margin,
        position
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout extends AsyncCell and inflates nothing in its own code. inflate is called
        // here with an empty callback before the holder is built.
        val imageTextSnippetType1ShimmerLayout = ImageTextSnippetType1ShimmerLayout(parent.context).apply { inflate {} }
        return ViewRendererHolder(imageTextSnippetType1ShimmerLayout, imageTextSnippetType1ShimmerLayout)
    }
}
