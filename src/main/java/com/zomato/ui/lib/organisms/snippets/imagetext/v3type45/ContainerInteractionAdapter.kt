package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction

/**
 * Hands the video model's state changes to the player container's own interaction, so the
 * snippet's model and its container stay in step without the model holding the container type.
 */
class ContainerInteractionAdapter(
    private val containerInteraction: VideoViewVMInteraction,
) : VideoViewVMInteraction by containerInteraction
