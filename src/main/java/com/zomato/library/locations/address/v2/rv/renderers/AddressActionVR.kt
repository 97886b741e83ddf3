package com.zomato.library.locations.address.v2.rv.renderers

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.apiservice.AudioApiService
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModel
import com.zomato.android.zcommons.viewModels.AudioRecordingViewModel
import com.zomato.library.locations.address.v2.viewmodels.AddressSearchContract
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.bottomsheet.SheetAudioPlayer
import com.zomato.library.locations.bottomsheet.SheetAudioRecorder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.DeliveryInstructionsView

/**
 * Renders the address form's delivery-instructions block (GUESS from the page: the form keeps an
 * audio player and answers audio permission, and hands both only to this renderer). The clip is
 * recorded and played through the page's audio view models; [fragment] answers the permission.
 * [viewModel] is the page's API-call listener; no instruction listener of the form exists, so
 * the block's own callbacks reach nobody yet.
 */
class AddressActionVR(
    val viewModel: AddressSearchContract,
    val fragment: SaveAddressFragment,
) : SnippetHeightViewRenderer<DeliveryInstructionsV2Data>(DeliveryInstructionsV2Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val recorderFactory = AudioRecordingViewModel.Factory(
            parent.context.externalCacheDir?.absolutePath, EditionServices.createService(AudioApiService::class.java)
        )
        val recorder = ViewModelProvider(fragment, recorderFactory).get(AudioRecordingViewModel::class.java)
        val player = ViewModelProvider(fragment).get(AudioPlayerViewModel::class.java)
        val view = DeliveryInstructionsView(
            parent.context,
            audioPlayerViewModel = SheetAudioPlayer(player),
            audioRecordingViewModel = SheetAudioRecorder(recorder),
            audioInteraction = fragment,
            interaction = null,
            owner = fragment.viewLifecycleOwner,
        )
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
