/*
 * Renders YouTubeSnippetDataType2 items as YouTubeSnippetType2 views and hands each view the
 * shared interaction callback and the optional lifecycle owner. The base renderer receives the
 * data class, span count and orientation. That orientation then decides how tall each created view
 * is.
 */
package com.application.zomato.eduikit.youtubesnippet.type2

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class YoutubeSnippetType2VR(
    private val interaction: YouTubeSnippetType2.Interaction,
    spanCount: Int,
    orientation: Int,
    private val lifecycleOwner: LifecycleOwner?
) : BaseSnippetViewRenderer<YouTubeSnippetDataType2>(
    YouTubeSnippetDataType2::class.java,
    spanCount = spanCount,
    orientation = orientation
) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<YouTubeSnippetType2> {
        val context: Context = parent.context
        val view = YouTubeSnippetType2(context, interaction = interaction, lifecycleOwner = lifecycleOwner)
        // Fill the parent's height only when the base renderer's flag is 1
        view.layoutParams = if (orientation == 1) {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            // Any other orientation, such as 0, keeps the full parent width but wraps the content
            // height.
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(view)
    }
}
