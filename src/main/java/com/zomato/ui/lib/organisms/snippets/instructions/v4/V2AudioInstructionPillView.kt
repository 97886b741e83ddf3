package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionPillView

/**
 * The audio pill of the v4 instructions snippet: hold it to record a voice instruction, then tap
 * its icon to play the recording back. State 1 is recording, state 2 a recorded instruction; any
 * other state is the idle pill. The state, texts and playback state come from [audioInteraction]
 * and are observed while a lifecycle owner is set.
 */
class V2AudioInstructionPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = InstructionsSnippetV4.DEFAULT_VALUE,
    var audioInteraction: AudioInteraction? = null,
    var pillCallback: AudioInstructionPillView.PillCallback? = null,
    var listener: RecordingListener? = null,
    var callback: TextCallback? = null,
) : InstructionsSnippetV4(context, attrs, defStyleAttr) {

    /** The recorder and player behind the pill. */
    interface AudioInteraction {
        fun pillState(): LiveData<Int>?
        fun recordingText(): LiveData<String>?
        fun playbackText(): LiveData<String>?
        fun playbackState(): LiveData<Int>?
        fun togglePlayback()
        fun onRecordingStarted()
        fun onRecordingStopped(durationMs: Long)
        fun deleteAudio()
    }

    /** Asked before a recording starts, and told of the pill's events. */
    interface RecordingListener {
        fun canStartRecording(): Boolean?
        fun trackEvent(event: String)
    }

    /** Told each time the recording text changes. */
    interface TextCallback {
        fun onTextChanged(text: String)
    }

    var audioData: LocationAudioData? = null

    /** Off when the pill shows an instruction that can't be recorded again. */
    var recordingEnabled: Boolean = true

    /** Set by a long press that may start a recording, cleared when the finger lifts. */
    var recordPressed: Boolean = false

    /** When the current recording started, in ms. */
    var pressStartTime: Long = 0L

    val textColor: Int = resources.getColor(R.color.sushi_grey_900)
    private val accentColor: Int = resources.getColor(R.color.sushi_red_500)
    private val idleBackground: Int = resources.getColor(R.color.sushi_grey_100)
    private val recordingBackground: Int = resources.getColor(R.color.sushi_red_050)
    private val cornerRadius: Float = resources.getDimension(R.dimen.sushi_spacing_extra)

    val pillIcon: ZIconFontTextView? = ZIconFontTextView(context)
    val titleView: ZTextView? = ZTextView(context)
    val subtitleView: ZTextView? = ZTextView(context)

    /** The delete icon of a recorded instruction. */
    val secondaryView: ZIconFontTextView? = ZIconFontTextView(context)

    private var lifecycleOwner: LifecycleOwner? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding / 2, padding, padding / 2)
        pillIcon?.let { addView(it) }
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            titleView?.let { addView(it) }
            subtitleView?.let { addView(it) }
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding / 2 })
        secondaryView?.let {
            it.text = resources.getString(R.string.icon_font_trash)
            addView(it)
        }
        updateVisibility(this, 0)
        updateLabels(this, 0)
        updateTextColors(this, 0)
        updateBackground(this, 0)
    }

    /** Shows [data] and follows the pill's live state for as long as [owner] is alive. */
    fun setData(data: LocationAudioData?, owner: LifecycleOwner?) {
        audioData = data
        recordingEnabled = data?.isEditable != false
        lifecycleOwner = owner
        val interaction = audioInteraction
        if (owner == null || interaction == null) return
        interaction.pillState()?.observe(owner, Observer { BindViewLambda4(this)(it); BindViewLambda5(this)(it) })
        interaction.recordingText()?.observe(owner, Observer { BindViewLambda6(this)(it); BindViewLambda1(this)(it) })
        interaction.playbackText()?.observe(owner, Observer { BindViewLambda8(this)(it); BindViewLambda3(this)(it) })
        interaction.playbackState()?.observe(owner, Observer { BindViewLambda7(this)(it) })
    }

    private fun currentState(): Int? = audioInteraction?.pillState()?.value

    override fun toggleState() {
        audioInteraction?.togglePlayback()
    }

    override fun refreshViews() {
        val state = currentState() ?: 0
        updateLabels(this, state)
        updateTextColors(this, state)
    }

    override fun handleClick() {
        listener?.trackEvent("pill_tapped")
        pillCallback?.onPillTapped()
    }

    override fun handleTouch() {
        listener?.trackEvent("not_editable")
    }

    // Same order as the v2 pill's delete: drop the audio, track it, then tell the host.
    override fun deleteAudio() {
        audioInteraction?.deleteAudio()
        listener?.trackEvent("delete")
        pillCallback?.onRecordingStopped()
    }

    /** Ends a recording when the finger that started it lifts. */
    fun onRecordReleased() {
        if (!recordPressed) return
        recordPressed = false
        val duration = System.currentTimeMillis() - pressStartTime
        audioInteraction?.onRecordingStopped(duration)
        pillCallback?.onRecordingStopped()
        listener?.trackEvent("record_released")
    }

    companion object {
        const val STATE_RECORDING = 1
        const val STATE_RECORDED = 2

        @JvmStatic
        fun updateVisibility(snippet: V2AudioInstructionPillView, state: Int) {
            snippet.subtitleView?.visibility = if (state == STATE_RECORDING) View.GONE else View.VISIBLE
            snippet.secondaryView?.visibility = if (state == STATE_RECORDED) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun updateBackground(snippet: V2AudioInstructionPillView, state: Int) {
            snippet.background = GradientDrawable().apply {
                cornerRadius = snippet.cornerRadius
                setColor(if (state == STATE_RECORDING) snippet.recordingBackground else snippet.idleBackground)
            }
        }

        /** A recording pulses the pill; other states hold it still. */
        @JvmStatic
        fun updateAnimations(snippet: V2AudioInstructionPillView, state: Int) {
            snippet.animate().cancel()
            if (state == STATE_RECORDING) {
                snippet.animate().scaleX(1.03f).scaleY(1.03f).setDuration(300L).start()
            } else {
                snippet.animate().scaleX(1f).scaleY(1f).setDuration(150L).start()
            }
        }

        @JvmStatic
        fun updateLabels(snippet: V2AudioInstructionPillView, state: Int) {
            val data = snippet.audioData?.audioInstructionsData
            snippet.pillIcon?.text = snippet.resources.getString(
                if (state == STATE_RECORDED) R.string.icon_font_play else R.string.icon_font_microphone
            )
            if (state != STATE_RECORDING) {
                val title = if (state == STATE_RECORDED) data?.topTitleData?.text else data?.bottomTitleData?.text
                snippet.titleView?.text = title
                snippet.subtitleView?.text = data?.subTitleData?.text
            }
        }

        @JvmStatic
        fun updateTextColors(snippet: V2AudioInstructionPillView, state: Int) {
            val color = if (state == STATE_RECORDING) snippet.accentColor else snippet.textColor
            snippet.pillIcon?.setTextColor(color)
            snippet.titleView?.setTextColor(color)
            snippet.subtitleView?.setTextColor(snippet.textColor)
            snippet.secondaryView?.setTextColor(snippet.textColor)
        }

        /** Recorded instructions let the snippet show its save button. */
        @JvmStatic
        fun updateBottomButtons(snippet: V2AudioInstructionPillView, state: Int) {
            snippet.pillCallback?.onStateChanged(state)
        }
    }
}
