/*
 * Builds ZV2ResCardVideoView cards ahead of use for ZV2ResCardVideoPool.pendingItems. Each card is
 * wired to its own ZPlayerViewContainer, ZV2ResCardVideoUrlVM and DefaultToroPlayerImplementation.
 * The same view model instance goes to both the player implementation and the card, so the two
 * share it. Each card gets a minimum height of 0.6 of the screen width and then goes through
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
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoPool
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoUrlVM
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoView
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import java.lang.ref.WeakReference

internal fun createType11VideoCards(parent: ViewGroup, count: Int) {
    val viewWR = WeakReference(parent.context)

    // Returns before any tracking or creation if the weak reference yields no context. Otherwise
    // the local context holds it for the rest of the call and is used to build each container.
    val context: Context = viewWR.get() ?: return

    val startTracer = v.a
    startTracer?.trackEvent("SnippetViewCacheHelper", listOf("Res cards V2Type11Video - Started"))
    if (count >= 0) {
        // The range is inclusive, so count = 1 builds two full sets of container, view model,
        // player and card; a negative count builds none.
        for (i in 0..count) {

            // Player container
            val playerView = ZPlayerViewContainer(context)
            // The !! below throws a NullPointerException if the container has no view with id
            // playerView. That ends the call partway through the loop, and cards added in earlier
            // passes stay in the pool.
            val playerViewBinded =
                playerView.findViewById<PlayerView>(R.id.playerView)

            // ViewModel
            val vm = ZV2ResCardVideoUrlVM()

            // Player Implementation
            val playerImpl = DefaultToroPlayerImplementation(
                playerView = playerViewBinded!!,
                viewModel = vm
            )

            // View
            ZV2ResCardVideoPool.pendingItems.add(
                viewWR.get()?.let {
                    // If the weak reference yields null here, continue skips the add. The
                    // container, view model and player built in this pass are then not added to
                    // the pool.
                    ZV2ResCardVideoView(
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
    endTracer?.trackEvent("SnippetViewCacheHelper", listOf("Res cards V2Type11Video - Ended"))
}
