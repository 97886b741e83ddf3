/*
 * Prebuilds showcase view holders into a shared list. VideoShowcaseVR takes from this list when
 * autoplay is on, advancing reuseIndex as it goes. init wires each holder the same way the
 * renderer's inflate path does, but without interaction references, which the renderer attaches on
 * reuse. Start and end tracking events are sent around the build loop when v.a is non-null.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import java.lang.ref.WeakReference

object VideoShowcaseViewHelper {

    /**
     * Position of the next cached holder to hand out. It starts at 0 and is advanced by
     * VideoShowcaseVR.
     */
    @JvmField
    var reuseIndex = 0

    /**
     * Only ever appended to in this code, so calling init again adds more holders after the
     * existing ones.
     */
    @JvmField
    val cachedHolders = ArrayList<VideoShowcaseVH>()

    // Inflates capacity + 1 view holders for later reuse by VideoShowcaseVR
    @JvmStatic
    fun init ( context : WeakReference<Context> , capacity : Int ,
                             parent: ViewGroup?
    ) {
        // If the context has been collected or there is no parent, init returns early and leaves
        // the cache and the tracking events untouched.
        if (context.get() == null) {
            return
        }
        if ( parent == null ) {
            return
        }
        v.a?.trackEvent("SnippetViewCacheHelper",
            listOf("Video cards - Started"))
        // The range is inclusive. For example, capacity 2 builds holders at i = 0, 1 and 2, and a
        // negative capacity builds none.
        for (i in 0..capacity) {
            // The parent supplies layout params only; with attachToRoot false the view is not
            // added to it.
            val view = LayoutInflater.from(context.get()).inflate(
                R.layout.layout_video_showcase,
                parent, false)
            val controlsViewModel = view.findViewById<ZVideoSelectiveControlsType1>(R.id.videoSelectiveControlsType1)
            val viewModel = VideoShowcaseVM(
                controlsViewGroup = controlsViewModel.findViewById<View>(R.id.controlsViewGroup),
                rewindIcon = controlsViewModel.findViewById<View>(R.id.rewindIcon),
                forwardIcon = controlsViewModel.findViewById<View>(R.id.forwardIcon)
            )
            val toroPlayerImplementation = DefaultToroPlayerImplementation(
                playerView = controlsViewModel.findViewById<PlayerView>(R.id.playerView),
                viewModel = viewModel,
                false,
                false
            )
            val videoShowcaseVH = VideoShowcaseVH(
                view,
                viewModel,
                toroPlayerImplementation
            )
            controlsViewModel.setupVideoVMInteraction(viewModel)
            toroPlayerImplementation?.run {
                // The lambda captures this holder and reads its adapter position only when called,
                // after the holder has been reused.
                playerOrderProvider = { videoShowcaseVH.adapterPosition }
            }
            cachedHolders.add(videoShowcaseVH)
        }
        v.a?.trackEvent("SnippetViewCacheHelper",
            listOf("Video cards - Ended"))
    }
}
