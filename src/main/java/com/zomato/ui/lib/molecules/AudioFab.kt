package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
import com.zomato.ui.lib.data.media.AudioMediaData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallback

class AudioFab : FrameLayout {

    private val views: ViewHolder
    private val iconSize: Float = 11f
    private val iconPadding: Float = 10f
    var mediaData: AudioMediaData? = null
    var index = -1
    var listener: InstructionsCallback? = null

    /**
     * Player/recorder state pushed by the instructions snippet's observer: 1 = playing (pause
     * icon shown), 0 / -1 = idle (play icon), -1 and 99 hide the label.
     */
    var state: Int = -1

    // The tap listener reads the same state under this name.
    val playState: Int get() = state

    // Told when a tap starts or pauses playback.
    var callback: Callback? = null

    // Icon and label sizes in sp, applied by the state observer.
    var iconTextSize: Float = iconSize
    var labelTextSize: Float = 12f

    val viewHolder: ViewHolder get() = views

    /**
     * Both constructors must inflate the layout and assign views, because views is a non-null val.
     */
    constructor(context: Context) : super(context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.audio_fab, this, true)
        views = ViewHolder(rootView)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.audio_fab, this, true)
        views = ViewHolder(rootView)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * mediaData must be non-null and implement TrackingDataProvider, or the cast throws. The click
     * action is sent under the var5 key.
     */
    fun trackTap(clickAction: String?) {
        val eventData = HashMap<String, String>()
        clickAction?.let { eventData["var5"] = it }
        atomicProvider?.uiTrackingListener?.trackEventWithDefaults(mediaData as TrackingDataProvider, "tap", eventData)
    }

    /**
     * "play" marks the fab playing (pause icon), "pause" marks it paused (play icon); other
     * values leave the state as it is.
     */
    fun setStatus(status: String) {
        state = when (status) {
            "play" -> 1
            "pause" -> 0
            else -> state
        }
        views.iconFont.text = context.getString(
            if (state == 1) R.string.icon_font_mer_pause else R.string.icon_font_play
        )
    }

    interface Callback {
        fun onPlay()
        fun onPause()
    }

    class ViewHolder(val root: View) {
        val fabButton: ZTextView = root.findViewById(R.id.audio_fab_button)
        val fabIcon: ZIconFontTextView = root.findViewById(R.id.fab_iconfont)
        val fabLayout: LinearLayout = root.findViewById(R.id.fab_layout)
        // The whole fab is the tap target; the label and icon are the views the observers style.
        val containerView: View get() = root
        val iconFont: ZIconFontTextView get() = fabIcon
        val textView: ZTextView get() = fabButton
    }
}
