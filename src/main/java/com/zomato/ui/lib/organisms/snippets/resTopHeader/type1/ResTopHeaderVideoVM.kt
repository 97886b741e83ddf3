/*
 * Specialises the shared media video view model for the header: it keeps the base player handling
 * but overrides stop handling and hides the view holder's thumbnail once the player reports it is
 * ready.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.view.View
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView

class ResTopHeaderVideoVM(
    view: MediaSnippetType1VideoView,
    data: MediaSnippetType1VideoData,
    val viewHolder: ResTopHeaderVH,
    listener: ResTopHeaderVideoListener
) : MediaSnippetType1VideoVM(view, data, listener) {

    /**
     * Because this override has an empty body and no super call, the base class onStop logic is
     * not run.
     */
    override fun onStop() {
        // Intentionally does nothing
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        // 3: player is ready, hide the thumbnail
        if (playbackState == 3) {
            viewHolder.thumbnailImage?.visibility = View.GONE
        }
    }
}
