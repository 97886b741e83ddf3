/*
 * Builds ResCardVideoHolder views ahead of use for CardItemRegistry.pendingItems. Each view gets
 * its own ZPlayerViewContainer and CarouselVideoViewModel, plus a DefaultToroPlayerImplementation
 * built inline that shares that view model. Each view gets a minimum height of 0.7 of the screen
 * width and then goes through AsyncCell.inflateDefault. Calls to trackEvent on v.a, when v.a is
 * non-null, come before and after the loop.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.CardItemRegistry
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.CarouselVideoViewModel
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardVideoHolder
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import java.lang.ref.WeakReference

internal fun createType3VideoCards(parent: ViewGroup, count: Int) {
    val viewWR = WeakReference(parent.context)

    // Returns before any tracking or creation if the weak reference yields no context. After that,
    // the local context is passed directly to every container and view.
    val context: Context = viewWR.get() ?: return

    val startTracer = v.a
    startTracer?.trackEvent("SnippetViewCacheHelper", listOf("Res cards type 3 video - Started"))
    if (count >= 0) {
        // The range is inclusive, so count = 1 adds two views; a negative count adds none. Each
        // pass uses the held context without a null check, so every pass adds exactly one view
        // unless the !! below throws.
        for (i in 0..count) {

            // Player container
            val playerView = ZPlayerViewContainer(context)
            // If the container has no view with id playerView, the !! in the player constructor
            // throws a NullPointerException. Views added in earlier passes remain in the registry.
            val playerViewBinded =
                playerView.findViewById<PlayerView>(R.id.playerView)

            // ViewModel
            val vm = CarouselVideoViewModel()

            // View
            CardItemRegistry.pendingItems.add(
                ResCardVideoHolder(
                    context = context,
                    viewModel = vm,
                    zPlayerContainer = playerView,

                    // Player Implementation
                    playerImpl = DefaultToroPlayerImplementation(
                        playerView = playerViewBinded!!,
                        viewModel = vm
                    )
                ).apply {
                    // With a screen width of 720 px this is 504; toInt drops any fraction.
                    minimumHeight = (ViewUtils.screenWidth() * 0.7).toInt()

                    AsyncCell.inflateDefault(this)
                }
            )
        }
    }
    val endTracer = v.a
    endTracer?.trackEvent("SnippetViewCacheHelper", listOf("Res cards type 3 video - Ended"))
}
