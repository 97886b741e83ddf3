/*
 * Renders audio message rows in a chat list, where each view holder gets its own audio player view
 * model. A full bind stores the item on the holder, prepares the player with the item's URI, shows
 * the rounded duration and sets the upload overlay from the upload status. A partial bind listens
 * for a played-audio event and pauses every other row that receives it.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.analytics.LayoutInflateHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.AudioItemData
import com.zomato.chatsdk.chatuikit.data.MediaUploadStatus
import com.zomato.chatsdk.chatuikit.helpers.formatDurationRounded
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioItemVH
import com.zomato.chatsdk.chatuikit.snippets.interaction.ChatSdkAudioPlayerViewModel
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class AudioItemVR(private val interaction: AudioItemVH.AudioItemPlayListener? = null, private val lifecycleOwner: LifecycleOwner? = null) : BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(AudioItemData::class.java) {

    /**
     * Holds the view model made by the latest onCreateViewHolder call and is replaced on each
     * call; each holder keeps its own reference.
     */
    private var playerViewModel: ChatSdkAudioPlayerViewModel? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A fresh view model per holder keeps playback state apart for each row.
        playerViewModel = ChatSdkAudioPlayerViewModel.ViewModelFactory(true).create(ChatSdkAudioPlayerViewModel::class.java)
        return AudioItemVH(LayoutInflateHelper.inflate(R.layout.layout_audio_item, parent, parent, "inflate(...)", false), interaction, viewModel = playerViewModel, lifecycleOwner = lifecycleOwner)
    }

    override fun bindViewHolder(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(data, holder)
        val item = data as AudioItemData
        val vh = holder as? AudioItemVH
        vh?.apply {
            audioItem = item
            // With no URI, the player is not prepared for this item.
            item.uri?.let {
                viewModel?.prepareMedia(it, false)
            }

            setDurationText(item.duration.formatDurationRounded())
            // UPLOADING shows the uploading text, any other non-null status shows the retry
            // layout, and a null status hides the whole overlay.
            audioItem?.uploadStatus?.let {
                if (it == MediaUploadStatus.UPLOADING) {
                    uploadingText?.visibility = View.VISIBLE
                    retryLayout?.visibility = View.GONE
                } else {
                    uploadingText?.visibility = View.GONE
                    retryLayout?.visibility = View.VISIBLE
                }
                uploadOverlay?.visibility = View.VISIBLE
            } ?: run {
                uploadOverlay?.visibility = View.GONE
            }
        }
    }

    override fun bindWithPayloads(data: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.bindWithPayloads(data, holder, payloads)
        val vh = holder as? AudioItemVH
        payloads.forEach {
            // Items are compared with equals, so the row whose item matches the event keeps
            // playing while the others pause.
            if (it is AudioPlaybackEvent.PlayedAudio && it.audioData != vh?.audioItem) {
                vh?.viewModel?.pause()
            }
        }
    }

    /**
     * Payload sent to the rows when one clip starts playing.
     */
    sealed class AudioPlaybackEvent {
        class PlayedAudio(val audioData: AudioItemData) : AudioPlaybackEvent()
    }
}
