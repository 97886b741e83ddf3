/*
 * A ViewFlipper that starts flipping when its lifecycle resumes and stops on pause, stop or
 * destroy, once a lifecycle is attached through setLifeCycleOwner.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ZViewFlipper @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs), LifecycleEventObserver {

    var lifecycleOwner: LifecycleOwner? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startFlipping()
            }
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP -> {
                stopFlipping()
            }
            Lifecycle.Event.ON_DESTROY -> {
                stopFlipping()

                // On destroy the flipper unregisters itself and forgets the owner, so it keeps no
                // reference to it.
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setLifeCycleOwner(owner: LifecycleOwner?) {
        // The previous owner is detached first, so at most one owner drives flipping. Passing null
        // only detaches.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = owner
        // A lifecycle that is already resumed replays its events to a new observer, so flipping
        // starts at once.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }
}
