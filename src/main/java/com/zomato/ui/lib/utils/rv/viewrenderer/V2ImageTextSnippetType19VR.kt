/*
 * Wraps a v2 type-19 snippet as its own holder and ties its Lottie animation to window attachment.
 * Attaching restarts the animation through the snippet. Detaching stops a running animation and
 * drops pending work on the snippet's main handler.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19

class V2ImageTextSnippetType19VR(
    val snippet: ZV2ImageTextSnippetType19
) : ViewRendererHolder<V2ImageTextSnippetDataType19>(snippet, snippet), ViewRenderer, RvItemMarker {
    override fun onAttachToWindow() {
        // Snippets without a Lottie view skip the animation update entirely.
        if (snippet.lottieView != null) {
            snippet.updateLottieAnimation()
        }
    }

    override fun onDetachFromWindow() {
        snippet.lottieView?.takeIf { it.isAnimating }?.cancelAnimation()
        // Passing null clears every pending callback and message on mainHandler, so nothing queued
        // earlier runs after the view leaves the window.
        snippet.mainHandler.removeCallbacksAndMessages(null)
    }
}
