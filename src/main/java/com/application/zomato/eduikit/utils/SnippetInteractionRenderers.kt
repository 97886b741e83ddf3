package com.application.zomato.eduikit.utils

import androidx.lifecycle.LifecycleOwner

// The full renderer list built for this interaction, for callers that hold only the interaction.
fun SnippetInteraction.buildAllSnippets(
    hoverEffectFactories: ArrayList<Any>? = null,
    lifecycleOwner: LifecycleOwner? = null
): ArrayList<Any> = buildAllSnippets(this, hoverEffectFactories, lifecycleOwner)
