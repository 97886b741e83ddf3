/*
 * Shows a Rive animation, switches to a fallback snippet when the animation fails to load, and
 * passes playback and lifecycle calls on to its child views. After inflation, onViewInflated finds
 * both children, gives the fallback layout its renderers, and registers the Rive callbacks.
 * setData then picks which child to show from failedToLoadRive. An error marks the bound data as
 * failed, sends a debug event and shows the fallback. Success clears the flag, tells the media
 * listener the media is ready and shows the Rive view. Both children are null until inflation, so
 * calls made before then do nothing.
 */
package com.application.zomato.eduikit.rive.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.MediaController
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.custom.rive.DTRiveView
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class DTRiveSnippetViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
    val viewRenderers: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null,
) :
    AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTRiveSnippetDataType1>, LifecycleAware,
    MediaController {

    interface Interaction {
        fun onAction(data: ActionItemData?)
    }

    var riveView : DTRiveView? = null
    var fallbackView: SingleSnippetLayout? = null
    var snippetData: DTRiveSnippetDataType1? = null

    override fun getMediaType(): MediaType? = null
    override fun getLayoutId(): Int
        = R.layout.dt_rive_snippet_type_1
    override fun release() {
        riveView?.destroy()
        fallbackView?.release()
    }

    override fun pause() {
        riveView?.riveView?.pause()
        fallbackView?.pause()
    }

    override fun play() {
        riveView?.play()
        fallbackView?.play()
    }

    private var mediaListener: MediaListener? = null
    override fun setMediaListener(listener: MediaListener?) {
        mediaListener = listener
        // The fallback layout receives the listener only if it already exists at this call. The
        // stored copy is used later by onSuccess.
        fallbackView?.setMediaListener(listener)
    }

    /**
     * Every state is at least DESTROYED, so the last branch catches all states below STARTED.
     * CREATED destroys the Rive view just as DESTROYED does.
     */
    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            riveView?.play()
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            riveView?.riveView?.pause()
        } else if (state.isAtLeast(Lifecycle.State.DESTROYED)) {
            riveView?.destroy()
        }
    }

    /**
     * Null data is ignored and the previous binding stays. A null or false flag tries Rive, so a
     * recycled item already marked failed goes straight to the fallback.
     */
    override fun setData(data: DTRiveSnippetDataType1?) {
        data ?: return
        snippetData = data
        if (data.failedToLoadRive == true) {
            showFallback()
        } else {
            fallbackView?.setVisibility(View.GONE)
            riveView?.setVisibility(View.VISIBLE)
            riveView?.setData(data.riveData)
        }
    }

    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        riveView = v.findViewById(R.id.riveView)
        fallbackView = v.findViewById(R.id.fallbackView)
        fallbackView?.setViewRendererList(viewRenderers ?: emptyList())
        riveView?.setInteraction(object : DTRiveView.InteractionListener {
            override fun onAction(data: ActionItemData?) {
                interaction?.onAction(data)
            }

        })
        riveView?.setListener(object : DTRiveView.DTRiveCallback {
            override fun onError(e: Throwable) {
                // Marking the shared data item means later rebinds of the same item skip Rive.
                snippetData?.failedToLoadRive = true
                AppDebugEvents.Companion.Builder().apply {
                    eventName = "RIVE_LOADING_FAILED"
                    // A missing url or message is sent as the string "null".
                    putMetadata("url", snippetData?.riveData?.url.toString())
                    putMetadata("message", e?.message.toString())
                }.build().send()
                showFallback()
            }

            override fun onSuccess() {
                snippetData?.failedToLoadRive = false
                mediaListener?.onMediaReady()
                fallbackView?.setVisibility(View.GONE)
                riveView?.setVisibility(View.VISIBLE)
            }
        })
    }

    private fun showFallback(){
        fallbackView?.setVisibility(View.VISIBLE)
        riveView?.setVisibility(View.GONE)
        // fallbackData is null when the proto had no fallback snippet, and it is still bound.
        fallbackView?.bindData(snippetData?.fallbackData, null)
    }
}
