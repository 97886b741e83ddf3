package com.zomato.ui.lib.data.shimmers

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the loading placeholder of res card type 11 (ShimmerSnippetV2ResCardType11) with
 * ShimmerSnippetV2View; spanCount placeholders share a row.
 */
class ShimmerSnippetV2ResCardType11VR(
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<ShimmerSnippetV2ResCardType11>(ShimmerSnippetV2ResCardType11::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ShimmerSnippetV2ResCardType11> {
        val view = ShimmerSnippetV2View(parent.context)
        return ViewRendererHolder(view, view)
    }
}
