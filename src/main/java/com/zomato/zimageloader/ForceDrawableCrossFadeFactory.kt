/*
 * Gives Glide a transition factory that hands every load a DrawableCrossFadeTransition with one
 * fixed duration and one force flag. The factory's constructor is private, so instances come only
 * from its Builder.
 */
package com.zomato.zimageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class ForceDrawableCrossFadeFactory private constructor(val duration: Int, val isForced: Boolean) : TransitionFactory<Drawable> {

    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        // dataSource and isFirstResource are ignored, so memory-cache hits and first loads fade
        // alike.
        return DrawableCrossFadeTransition(duration, isForced)
    }

    /**
     * The duration defaults to 300 ms, and only this module can create a Builder.
     */
    class Builder internal constructor(private val duration: Int = 300) {
        var isForced = false

        /** Fades even over a placeholder, like Glide's own builder flag. */
        fun setCrossFadeEnabled(enabled: Boolean): Builder = apply { isForced = enabled }

        fun build(): ForceDrawableCrossFadeFactory {
            return ForceDrawableCrossFadeFactory(duration, isForced)
        }
    }

    companion object
}
