/*
 * Builds and binds type-4 video snippets. createViewHolder hands one playback callback to both the
 * view and a DefaultToroPlayerImplementation, stores that implementation on the view, and only
 * then creates the holder, which takes its VideoPlayable behaviour from it. bindViewHolder
 * attaches image dimensions to the item before the base bind. bindViewHolderWithPayloads turns
 * Lifecycle.State payloads into start or stop calls on the view's video view model.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.getDimensionPx
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.setItemDimensions
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetType4View
import com.zomato.ui.lib.utils.createImageDimension

class VideoSnippetType4Renderer(
    val interaction: VideoSnippetType4View.VideoSnippetType4Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<VideoSnippetDataType4>(VideoSnippetDataType4::class.java, spanCount){

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val playbackCallback = ToroPlaybackCallback()
        val viewType4 = VideoSnippetType4View(parent.context, interaction = interaction,
            playbackCallback = playbackCallback, spanCount = spanCount)
        viewType4.setItemDimensions(R.dimen.items_per_screen_video_type_4, spanCount)

        val toroImplementation = DefaultToroPlayerImplementation(viewType4.getPlayerView(), playbackCallback = playbackCallback)
        // This must happen before the holder is built, because VideoSnippetType4ViewHolder reads
        // getToroImplementation() when constructed. The provider lambda below can refer to the
        // holder only once it exists.
        viewType4.toroImplementation = toroImplementation
        val viewHolder = VideoSnippetType4ViewHolder(viewType4)
        toroImplementation.containerStateProvider = { viewHolder }
        return viewHolder
    }

    /**
     * A state of RESUMED or above calls onStart; a state at least STARTED but below RESUMED calls
     * onStop; lower states do nothing. For example, STARTED fails isAtLeast(RESUMED), passes
     * isAtLeast(STARTED), and so calls onStop.
     */
    override fun bindViewHolderWithPayloads(
        item: VideoSnippetDataType4,
        holder: ViewRendererHolder<VideoSnippetDataType4>?,
        payloads: List<Any>
    ) {
        super.bindViewHolderWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is Lifecycle.State) {
                (holder?.itemView as? VideoSnippetType4View)?.let { videoItem ->
                    if (payload.isAtLeast(Lifecycle.State.RESUMED))
                        videoItem.getVideoViewModelInstance()?.onStart()
                    else if (payload.isAtLeast(Lifecycle.State.STARTED))
                        videoItem.getVideoViewModelInstance()?.onStop()
                }
            }
        }
    }

    override fun bindViewHolder(item: VideoSnippetDataType4, holder: ViewRendererHolder<VideoSnippetDataType4>?) {
        // This runs only when imageData is non-null, since the safe-call assignment otherwise
        // skips the right side. A missing aspect ratio falls back to 9/16f, which is 0.5625, and
        // with no holder or context the dimension is cleared to null. It is set before super so
        // the base bind sees it.
        item.imageData?.imageDimensionInterface = if (holder != null && holder.itemView != null &&
            holder.itemView.context != null) {
            val aspectRatio = item.imageData?.aspectRatio ?: (9 / 16f)
            val viewWidth = getDimensionPx(
                R.dimen.items_per_screen_video_type_4,
                holder.itemView.context)
            createImageDimension(holder.itemView.context, viewWidth,
                spanCount, aspectRatio)
        } else null

        super.bindViewHolder(item, holder)
    }
}
