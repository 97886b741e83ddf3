package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * The v3 type 50 card: a still image with a video stacked over it. The video, its controls and
 * overlay stay hidden until the player is ready (see V3ImageTextVideoStateListener).
 */
class V3ImageTextHolder @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(ctx, attrs, defStyle), DataBindable<V3ImageTextSnippetDataType50>, ViewRenderer {

    var snippetData: V3ImageTextSnippetDataType50? = null
    var videoViewModel: ZV3ImageTextSnippetType50VM? = null

    val imageView: ZRoundedImageView? = ZRoundedImageView(ctx)
    val videoView: PlayerView? = PlayerView(ctx)
    val controlsView: View? = FrameLayout(ctx)
    val overlayView: View? = View(ctx)

    init {
        // Children are stacked bottom to top: image, video, overlay, controls.
        listOf(imageView, videoView, overlayView, controlsView).forEach {
            addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        videoView?.visibility = View.GONE
        controlsView?.visibility = View.GONE
        overlayView?.visibility = View.GONE
    }

    override fun setData(t: V3ImageTextSnippetDataType50?) {
        snippetData = t
        // A new bind starts again from the still image; the player swaps the video in when ready.
        ViewUtils2.setImageData(imageView, t?.imageData, null)
        imageView?.visibility = View.VISIBLE
        videoView?.visibility = View.GONE
        controlsView?.visibility = View.GONE
        overlayView?.visibility = View.GONE
    }

    override fun onAttachToWindow() {
        if (snippetData != null && videoViewModel?.playerHelper?.isPlaying() == false) videoViewModel?.play()
    }

    override fun onDetachFromWindow() {
        videoViewModel?.pausePlayer()
    }
}
