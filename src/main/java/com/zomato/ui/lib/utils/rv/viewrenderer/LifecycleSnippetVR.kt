package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.LifecycleRegistrar
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetType1

/**
 * Renders the animated snippets of a list whose animation follows the screen's lifecycle: each new
 * view registers with [lifecycleRegistrar], so its Lottie pauses and resumes with the screen.
 * [interaction] is the screen's handler, kept for the family's shape (the snippet has no taps).
 */
class LifecycleSnippetVR(
    val lifecycleRegistrar: LifecycleRegistrar?,
    val interaction: Any? = null,
) : SnippetHeightViewRenderer<ZAnimatedSnippetDataType1>(ZAnimatedSnippetDataType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZAnimatedSnippetDataType1> {
        val view = ZAnimatedSnippetType1(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lifecycleRegistrar?.registerListener(view)
        return ViewRendererHolder(view, view)
    }
}
