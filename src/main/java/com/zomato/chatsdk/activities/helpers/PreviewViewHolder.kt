/*
 * Holds a list row that may show an image or a video preview, both looked up by id and nullable
 * when the layout lacks them. Window attach and detach events are forwarded to the video player
 * only when it is present.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

class PreviewViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), ViewRenderer {

    val previewImage: ImageView? = itemView.findViewById(R.id.image_preview)
    val videoPlayer: ZomatoVideoPlayerView? = itemView.findViewById(R.id.video_preview)

    override fun onAttachToWindow() {
        videoPlayer?.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        videoPlayer?.onDetachFromWindow()
    }
}
