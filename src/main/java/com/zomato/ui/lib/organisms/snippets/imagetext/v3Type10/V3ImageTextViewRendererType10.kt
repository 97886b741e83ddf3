/*
 * Renders V3ImageTextSnippetDataType10 items. createViewHolder builds the snippet view, its video
 * view model and a player, then links them. bindWithPayloads turns lifecycle-state payloads into
 * video start and stop calls.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation

class V3ImageTextViewRendererType10 constructor(
    val snippetListener: ZV3ImageTextSnippetType10.ImageTextSnippetListener? = null
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType10>(V3ImageTextSnippetDataType10::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val videoSnippetVM = V3ImageTextVideoVM()
        val snippet = ZV3ImageTextSnippetType10(
            parent.context,
            snippetListener = snippetListener,
            videoSnippetVM = videoSnippetVM
        )
        // The player attaches to the PlayerView with id playerView inside the snippet. It shares
        // videoSnippetVM with the snippet, so both act on the same video state.
        val playerImplementation = DefaultToroPlayerImplementation(snippet.findViewById<PlayerView>(R.id.playerView), videoSnippetVM)
        // The snippet gets the same player instance that the holder later delegates VideoPlayable
        // to.
        snippet.setToroImplementation(playerImplementation)
        val holder = V3ImageTextViewHolder(
            playerImplementation,
            snippet = snippet
        )
        // A method reference, so the order is read from the holder's current adapter position at
        // each call rather than fixed at creation.
        holder.playerImplementation.playerOrderProvider = holder::getBindingAdapterPosition
        return holder
    }

    override fun bindWithPayloads(item: V3ImageTextSnippetDataType10, holder: ViewRendererHolder<V3ImageTextSnippetDataType10>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        for (payload in payloads) {
            // Other payloads are left to super. RESUMED starts the video and STARTED stops it,
            // because RESUMED is tested first. CREATED or lower does nothing, and views that are
            // not ZV3ImageTextSnippetType10 are skipped.
            if (payload is Lifecycle.State) {
                (holder?.itemView as? ZV3ImageTextSnippetType10)?.let { itemView ->
                    if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                        itemView.videoVM?.onStart()
                    } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
                        itemView.videoVM?.onStop()
                    }
                }
            }
        }

    }
}
