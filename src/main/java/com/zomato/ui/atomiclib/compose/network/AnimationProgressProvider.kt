/*
 * Reports an AnimationData's progress on each call, using 0 when progress is null.
 */
package com.zomato.ui.atomiclib.compose.network

import com.zomato.ui.atomiclib.data.image.AnimationData

private class AnimationProgressProvider(private val animationData: AnimationData) : () -> Float {
    override fun invoke(): Float {
        return animationData.progress ?: 0.0f
    }
}
