/*
 * Serializable wrapper that holds one optional image for a transition.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class TransitionImageData(
    val imageData: ImageData? = null
) : Serializable
