/*
 * Each holder gets a new DeliveryInstructionsView built with every dependency the renderer was
 * given, so all rows of one list share the same recorder and player view models and listeners. The
 * base renderer binds DeliveryInstructionsV2Data to the view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioRecordingViewModel
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallback
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsEventHandler
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInteractionListener
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.DeliveryInstructionsView
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Listener

/**
 * Renders a delivery-instructions block (DeliveryInstructionsV2Data) as a DeliveryInstructionsView
 * that records and plays its audio instruction through the screen's view models: the recorder
 * ([audioRecordingViewModel]), the player ([audioPlayerViewModel]), audio permission and tracking
 * ([instructionsListener]), the block's callbacks ([instructionsV4Listener]) and its events
 * ([instructionsActionListener]), observed for [lifecycleOwner].
 */
class InstructionsRenderer(
    val audioRecordingViewModel: AudioRecordingViewModel,
    val audioPlayerViewModel: InstructionsCallback,
    val lifecycleOwner: LifecycleOwner? = null,
    val instructionsListener: InstructionsInteractionListener? = null,
    val instructionsV4Listener: InstructionsV4Listener? = null,
    val instructionsActionListener: InstructionsEventHandler? = null,
) : SnippetHeightViewRenderer<DeliveryInstructionsV2Data>(DeliveryInstructionsV2Data::class.java) {

    /**
     * The two view models are required, while lifecycleOwner and the listeners default to null and
     * are passed through unchanged.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Parameter names differ from the renderer's: instructionsListener goes in as
        // audioInteraction, instructionsV4Listener as interaction and instructionsActionListener
        // as itemInteraction, so a listener's role follows the view's parameter, not the field
        // name.
        val view = DeliveryInstructionsView(
            parent.context,
            audioPlayerViewModel = audioPlayerViewModel,
            audioRecordingViewModel = audioRecordingViewModel,
            audioInteraction = instructionsListener,
            interaction = instructionsV4Listener,
            owner = lifecycleOwner,
            itemInteraction = instructionsActionListener,
        )
        // Width matches the list and height wraps the block.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The view is passed as both holder arguments.
        return ViewRendererHolder(view, view)
    }
}
