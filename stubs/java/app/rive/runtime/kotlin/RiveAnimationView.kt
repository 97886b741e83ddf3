// Stand-in for rive-android's RiveAnimationView (app.rive:rive-android is not resolvable: its POM
// imports a compose-bom the registry lacks). It keeps the loaded file's bytes, the fit and the
// playing state, and holds its listeners; it has no renderer, so nothing is drawn.
package app.rive.runtime.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.Fit

open class RiveAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    val controller = RiveFileController()

    var autoplay: Boolean = true
    var fit: Fit = Fit.CONTAIN
    var isPlaying: Boolean = false
        private set
    private var riveBytes: ByteArray? = null

    class Builder(private val context: Context) {
        private var autoplay = true

        fun setAutoplay(autoplay: Boolean): Builder {
            this.autoplay = autoplay
            return this
        }

        fun build(): RiveAnimationView = RiveAnimationView(context).also { it.autoplay = autoplay }
    }

    fun addEventListener(listener: RiveFileController.RiveEventListener) {
        controller.eventListeners.add(listener)
    }

    fun removeEventListener(listener: RiveFileController.RiveEventListener) {
        controller.eventListeners.remove(listener)
    }

    fun registerListener(listener: RiveFileController.Listener) {
        controller.listeners.add(listener)
    }

    fun unregisterListener(listener: RiveFileController.Listener) {
        controller.listeners.remove(listener)
    }

    /** Loads a .riv file from its bytes; with autoplay set it starts playing, as the library does. */
    fun setRiveBytes(bytes: ByteArray, fit: Fit = Fit.CONTAIN) {
        riveBytes = bytes
        this.fit = fit
        isPlaying = autoplay
        invalidate()
    }

    fun play() {
        // Nothing to play before a file is loaded.
        if (riveBytes != null) isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }

    fun stop() {
        isPlaying = false
    }
}
