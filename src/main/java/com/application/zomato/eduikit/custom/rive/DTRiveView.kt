/*
 * Hosts a Rive animation inside a FrameLayout, fetches its bytes by URL on the activity's
 * lifecycle scope and reports each outcome through DTRiveCallback. setData is the entry point: it
 * stores the data and applies its aspect ratio, then either replays the URL already loaded or
 * resets, cancels any earlier load and launches a new one. Rive events are posted to the main
 * thread as RiveEventRunnable, which reads data and interaction to run the mapped action.
 * Attaching plays and detaching pauses. The listener must be set before setData, because some
 * error paths report synchronously.
 */
package com.application.zomato.eduikit.custom.rive

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.PlayableInstance
import app.rive.runtime.kotlin.core.RiveEvent
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.communicator.EditionHolder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.gooutandroid.RiveLoaderHolder
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class DTRiveView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), DataBindable<DTRiveData> {

    var riveView: RiveAnimationView? = null
    /**
     * Also read by RiveEventRunnable to look up the action for an event name.
     */
    internal var data: DTRiveData? = null
        private set
    private var listener: DTRiveCallback? = null
    internal var interaction: InteractionListener? = null
        private set
    private val handler = Handler(Looper.getMainLooper())
    private val exceptionHandler = CoroutineErrorHandler(this)
    /**
     * Set only after bytes load and apply without error, and cleared by reset, so a failed load is
     * retried on the next setData with the same URL.
     */
    private var currentUrl: String? = null
    /**
     * The latest load; cancelled whenever a new URL arrives so an older download cannot apply its
     * bytes after a newer setData.
     */
    private var loadJob: Job? = null

    /**
     * Null when no activity is found from the context; every new URL then fails in setData.
     */
    private val lifecycleCoroutineScope = SnippetDataConverter.findActivity(context)?.lifecycleScope

    // Data and Error Callback
    interface DTRiveCallback {
        fun onSuccess()
        fun onError(error: Throwable)
    }

    class DTRiveException(message: String, cause: Throwable?) : Exception(message, cause)

    init {
        try {
            // If the activity is not a RiveLoaderHolder, the cast throws and the catch below logs
            // it. riveView then stays null, and setData reports that it is not inflated.
            val loaderHolder = EditionHolder.edition?.activity as RiveLoaderHolder?
            if (loaderHolder != null && loaderHolder.app.riveEnabled) {
                riveView = RiveAnimationView.Builder(context).setAutoplay(true).build()
                riveView?.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(riveView)
            } else {
                AppDebugEvents.Companion.Builder().apply {
                    eventName = "RIVE_VIEW_INFLATION_FAILED"
                }.build().send()
            }

            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            riveView?.addEventListener(object : RiveFileController.RiveEventListener {
                override fun notifyEvent(event: RiveEvent) {
                    // Handle the event on the main thread
                    handler.post(RiveEventRunnable(this@DTRiveView, event))
                }
            })

            riveView?.registerListener(object : RiveFileController.Listener {
                override fun notifyLoop(animation: PlayableInstance) {
                }

                override fun notifyPause(animation: PlayableInstance) {
                }

                override fun notifyPlay(animation: PlayableInstance) {
                }

                override fun notifyStateChanged(stateMachineName: String, stateName: String) {
                }

                override fun notifyStop(animation: PlayableInstance) {
                }
            })

        } catch (e: Exception) {
            // Failures are logged only when the atomic provider exists; the view is still usable
            // as an empty container.
            if (AtomicInitKt.getAtomicProvider() != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * Width divided by height; -1f means no ratio, so normal measuring applies. Setting it
     * triggers a new layout pass.
     */
    var aspectRatio: Float = -1f
        set(value) {
            field = value
            requestLayout()
        }

    fun setInteraction(interaction: InteractionListener) {
        this.interaction = interaction
    }

    fun setListener(listener: DTRiveCallback) {
        this.listener = listener
    }

    fun play() {
        // Plays when there is no data or no flag; only an explicit false, set after a failure,
        // blocks it.
        if (data?.canPlayRive != false) {
            riveView?.play()
        }
    }

    /**
     * Clearing currentUrl forces the next setData to reload even the same URL.
     */
    fun reset() {
        currentUrl = null
        riveView?.visibility = GONE
        riveView?.stop()
    }

    // The host's end of life: stops the animation and forgets the loaded URL, as reset does.
    fun destroy() = reset()

    /**
     * Runs after each successful load or replay and records a tap for every mapped action; a null
     * map tracks nothing.
     */
    fun executeActions() {
        // Track every configured event action
        data?.eventActionMap?.values?.forEach { action ->
            if (AtomicInitKt.getAtomicProvider() != null) {
                UIKitDataTrackerProviderImpl.trackTap(action)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        play()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pausing keeps the loaded file, so onAttachedToWindow can resume it through play.
        riveView?.pause()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio == -1f) return

        // If measured specs are both unspecified, no way to calculate
        var measuredWidth = this.measuredWidth
        var measuredHeight = this.measuredHeight
        if (measuredWidth == 0 && measuredHeight == 0) return

        // If width [Measured] is specified, use it to calculate height
        if (measuredWidth > 0) {
            // Example: width 300 and ratio 1.5 give height 200; with width 0 and height 200 the
            // else branch gives width 300.
            measuredHeight = (measuredWidth / aspectRatio).toInt()
        } else {
            measuredWidth = (measuredHeight * aspectRatio).toInt()
        }

        // Set measured dimensions and update the children based of it
        setMeasuredDimension(measuredWidth, measuredHeight)
        // Children are remeasured exactly so the Rive view fills the corrected size.
        children.forEach { view ->
            view.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun setData(data: DTRiveData?) {
        this.data = data
        if (data == null) return

        if (riveView == null) {
            listener?.onError(DTRiveException("RiveView is not inflated", null))
            return
        }

        // A null ratio falls back to -1f, which turns off aspect sizing.
        aspectRatio = data.aspectRatio?.toFloat() ?: -1f

        // If the same URL is already loaded, just play it again
        if (currentUrl == data.url) {
            try {
                // When detached, it stays stopped here; onAttachedToWindow plays it later.
                if (riveView?.isAttachedToWindow == true) {
                    riveView?.visibility = VISIBLE
                    riveView?.play()
                }

                executeActions()
                listener?.onSuccess()
            } catch (error: Exception) {
                listener?.onError(error)

                // Marking canPlayRive false makes later play calls do nothing for this data.
                this.data?.canPlayRive = false
                riveView?.pause()

                if (AtomicInitKt.getAtomicProvider() != null) {
                    CrashLogger.logException(error)
                }

            }
            return
        }

        // Hides and stops the previous animation before the new bytes arrive.
        reset()
        loadJob?.cancel()
        val url = data.url
        // The view stays hidden after reset, and currentUrl stays null.
        if (url.isNullOrBlank() || lifecycleCoroutineScope == null) {
            listener?.onError(DTRiveException("URL is null or empty", null))
            return
        }

        // Exceptions thrown outside the inner try, such as from loadRive, go to exceptionHandler.
        loadJob = lifecycleCoroutineScope?.launch(exceptionHandler) {
            val app = (EditionHolder.edition?.activity as RiveLoaderHolder?)?.riveLoader
            val animationData = app?.loadRive(url)
            // Throws if this job was cancelled during the download, so stale bytes are never
            // applied.
            ensureActive()

            try {
                if (animationData != null) {
                    riveView?.setRiveBytes(animationData, fit = Fit.COVER)
                    riveView?.visibility = VISIBLE

                    // If the view is not attached, don't play the animation
                    if (riveView?.isAttachedToWindow == true) {
                        riveView?.play()
                    }

                    // Set the current URL
                    currentUrl = data.url

                    executeActions()
                    listener?.onSuccess()

                } else {
                    listener?.onError(DTRiveException("Rive Data is null", null))
                }
            } catch (ex: Exception) {
                // Sets the flag on the current data, which may differ from the data that started
                // this load.
                this@DTRiveView.data?.canPlayRive = false
                riveView?.pause()
                listener?.onError(DTRiveException("Failed to play Rive", ex))
            }
        }
    }

    companion object {
        /**
         * Read by RiveEventRunnable.
         */
        const val DEFAULT_INDEX = 0
    }

    interface InteractionListener {
        fun onAction(action: ActionItemData?)
    }

    /**
     * Catches uncaught exceptions from the load coroutine, logs them when the atomic provider
     * exists and forwards the raw, unwrapped exception to the listener.
     */
    private class CoroutineErrorHandler(private val view: DTRiveView)
        : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (AtomicInitKt.getAtomicProvider() != null) {
                AtomicInitKt.getAtomicProvider()?.logError(exception)
            }

            view.listener?.onError(exception)
        }
    }
}
