/*
 * Builds ResCardVideoViewHolder views ahead of use for ViewPool.pendingItems. Each view is wired
 * to its own ZPlayerViewContainer, ResCardVideoVM and DefaultToroPlayerImplementation. The same
 * view model instance is handed to both the player implementation and the view, so they share it.
 * Each view gets a minimum height of 0.6 of the screen width and then goes through
 * AsyncCell.inflateDefault. Calls to trackEvent on v.a, when v.a is non-null, come before and
 * after the loop.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ResCardVideoViewHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ResCardVideoVM
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ViewPool
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import java.lang.ref.WeakReference

internal fun createType15VideoCards(parent: ViewGroup, count: Int) {
    val viewWR = WeakReference(parent.context)

    // Returns before any tracking or creation if the weak reference yields no context. Otherwise
    // the local context is used to build every container.
    val context: Context = viewWR.get() ?: return

    val startTracer = v.a
    startTracer?.trackEvent("SnippetViewCacheHelper", listOf("Res cards V2Type15Video - Started"))
    if (count >= 0) {
        // The range is inclusive, so count = 2 builds three full sets of container, view model,
        // player and view; a negative count builds none.
        for (i in 0..count) {

            // Player container
            val playerView = ZPlayerViewContainer(context)
            // The !! below throws a NullPointerException if the container has no view with id
            // playerView. That stops the call partway through, and views added in earlier passes
            // stay in the pool.
            val playerViewBinded =
                playerView.findViewById<PlayerView>(R.id.playerView)

            // ViewModel
            val vm = ResCardVideoVM()

            // Player Implementation
            val playerImpl = DefaultToroPlayerImplementation(
                playerView = playerViewBinded!!,
                viewModel = vm
            )

            // View
            ViewPool.pendingItems.add(
                viewWR.get()?.let {
                    // When the weak reference yields null, continue skips the add. The container,
                    // view model and player already built in this pass are then not added.
                    ResCardVideoViewHolder(
                        context = it,
                        viewModel = vm,
                        zPlayerContainer = playerView,
                        playerImpl = playerImpl
                    ).apply {
                        // With a screen width of 1080 px this is 648; toInt drops any fraction.
                        minimumHeight = (ViewUtils.screenWidth() * 0.6).toInt()

                        AsyncCell.inflateDefault(this)
                    }
                } ?: continue
            )
        }
    }
    val endTracer = v.a
    endTracer?.trackEvent("SnippetViewCacheHelper", listOf("Res cards V2Type15Video - Ended"))
}
