/*
 * Drives one audio item tile in a chat list. It finds its child views, sizes and styles them once
 * at construction, and forwards retry, cross and play taps to the listener along with the current
 * audioItem. Playback display follows the view model's playState: when a lifecycle owner is given,
 * the holder swaps the play/pause glyph, loops or rewinds the waveform, and while playing also
 * observes displayTime to fill the duration text through setDurationText.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.AudioItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.snippets.interaction.ChatSdkAudioPlayerViewModel
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.math.ceil

/**
 * The listener, view model and lifecycle owner are all optional. Without a lifecycle owner no
 * playback state is observed, and without a listener taps do nothing.
 */
class AudioItemVH(
    view: View,
    val listener: AudioItemPlayListener? = null,
    val viewModel: ChatSdkAudioPlayerViewModel?,
    val lifecycleOwner: LifecycleOwner?
) : RecyclerView.ViewHolder(view) {
    interface AudioItemActionListener {
        fun onItemPrimaryAction(audioItem: AudioItemData)
        fun onItemSecondaryAction(audioItem: AudioItemData)
    }
    interface AudioItemPlayListener: AudioItemActionListener {
        fun onPlayRequested(audioItem: AudioItemData)
    }

    val rootView: View = view
    /**
     * The binder sets this. The three tap handlers read it and throw if it is still null when
     * tapped.
     */
    var audioItem: AudioItemData? = null
    val imageBorder: View? = view.findViewById(R.id.image_border)
    val playButton: ZIconFontTextView? = view.findViewById(R.id.play_button)
    val waveformAnimation: ZLottieAnimationView? = view.findViewById(R.id.lottie_animation_view)
    val durationText: ZTextView? = view.findViewById(R.id.audio_durations)
    val uploadOverlay: FrameLayout? = view.findViewById(R.id.upload_overlay)
    val uploadingText: ZTextView? = view.findViewById(R.id.uploading_text)
    val retryLayout: LinearLayout? = view.findViewById(R.id.retry_layout)

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        val crossButton: ZIconFontTextView? = view.findViewById(R.id.cross_button)
        val rootContainer : FrameLayout? = view.findViewById(R.id.root_container)
        uploadOverlay?.let {
            ViewUtils2.setSolidBackground(
                backgroundColor = ChatUiKit.getCompatColor(view.context, R.color.color_black_alpha_sixty),
                view = uploadOverlay,
                cornerRadius = ChatUiKit.getDimensionValue(R.dimen.sushi_spacing_macro)
            )
        }

        // Retry taps count as the primary action for the current item.
        retryLayout?.setOnClickListener {
            listener?.onItemPrimaryAction(audioItem = audioItem!!)
        }

        rootContainer?.let {
            // Sizes each item so that 2.2 items fit across the screen width
            val containerPadding = view.context.resources.getDimension(R.dimen.size_3) * 2
            val deviceWidth = ChatUiHelper.getScreenWidth(rootContainer.context)
            val showItemsHorizontally = 2.2f
            val middleMaxBound = ceil(showItemsHorizontally.toDouble()).toFloat()
            // Example: a 1080 px screen and containerPadding 16 give middleMaxBound ceil(2.2) = 3
            // and total padding 3 * 16 + 8 = 56. The width is then (1080 - 56) / 2.2, which
            // truncates to 465, and the height is 465 * 0.6 = 279.
            val totalHorizontalPaddingBetweenItems = middleMaxBound * containerPadding + containerPadding / 2
            val calculatedItemWidth = (deviceWidth - totalHorizontalPaddingBetweenItems) / showItemsHorizontally
            rootContainer.layoutParams.width = calculatedItemWidth.toInt()
            rootContainer.layoutParams.height = (calculatedItemWidth.toInt() * 0.6).toInt()

        }
        // Cross taps are the secondary action for the current item.
        crossButton?.setOnClickListener {
            listener?.onItemSecondaryAction(audioItem = audioItem!!)
        }
        playButton?.let {
            // Alpha 0.1 * 255 truncates to 25, so the accent color sits at about ten percent
            // opacity behind the glyph.
            val backgroundColor = ColorUtils.setAlphaComponent(
                ChatUiKit.getAccentColor(view.context),
                (0.1 * 255.0f).toInt()
            )
            ViewUtils2.setCircleBackground(backgroundColor, playButton, null, null)
        }
        playButton?.setTextColor(ChatUiKit.getAccentColor(view.context))

        // Play taps only ask the listener for playback. The glyph and animation change later,
        // through playState.
        playButton?.setOnClickListener {
            listener?.onPlayRequested(audioItem = audioItem!!)
        }
        // Observation is set up once per holder at construction, not on each bind. A null
        // playState value falls to the else branch.
        lifecycleOwner?.let { owner ->
            viewModel?.playState?.observeWithOwner(
                owner,
                LiveDataObserver { value: Int? ->
                    when (value) {
                        // 1 means the audio is playing
                        1 -> {
                            // Playing: shows the pause glyph, loops the waveform without end and
                            // starts following displayTime so the duration text updates.
                            playButton?.text = ChatUiKit.getStringResource(R.string.icon_font_mer_pause)
                            waveformAnimation?.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
                            waveformAnimation?.g()
                            viewModel?.displayTime?.observeWithOwner(
                                owner,
                                LiveDataCallbackObserver { value: String? ->
                                    setDurationText(value!!)
                                }
                            )
                        }

                        else -> {
                            // Any other state shows the play glyph and rewinds the waveform to its
                            // first frame.
                            playButton?.text = ChatUiKit.getStringResource(R.string.icon_font_play)
                            waveformAnimation?.progress = 0F
                            waveformAnimation?.f()

                        }
                    }
                }
            )
        }
        // The border is forced visible and given a white rounded fill with a grey stroke.
        imageBorder?.let {
            imageBorder.visibility = View.VISIBLE
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                view = imageBorder,
                color = ChatUiKit.getCompatColor(view.context, R.color.sushi_white),
                cornerRadius = ChatUiKit.getDimensionValue(R.dimen.sushi_corner_radius),
                strokeColor = ContextCompat.getColor(view.context, R.color.sushi_grey_200),
                strokeWidth = ChatUiKit.getDimensionOffset(R.dimen.border_stroke_width)
            )
        }
        // The cross button uses the accent color for both its glyph and its stroke, over a white
        // fill.
        crossButton?.setTextColor(ChatUiKit.getAccentColor(view.context))
        crossButton?.let {
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                view = crossButton,
                color = ContextCompat.getColor(view.context,R.color.sushi_white),
                cornerRadius = view.context.resources.getDimension(R.dimen.size_30),
                strokeColor = ChatUiKit.getAccentColor(view.context),
                strokeWidth = ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_nano)
            )
        }
        // Loads the waveform animation from the named asset. The playState observer above controls
        // its looping and progress.
        waveformAnimation?.setAnimation("audio_waveform.lottie")
    }

    /**
     * Binds the string as given, with the default text color, and then shows the view. It is
     * called with each displayTime value while audio is playing.
     */
    fun setDurationText(durationStr: String) {
        durationText?.let { view ->
            val zTextData = ZTextData.build(
                type = 12,
                text = durationStr,
                textColorAttr = R.attr.color_text_default
            )
            ViewUtils2.bindTextSimple(
                zTextView = view,
                zTextData = zTextData
            )
        }
        durationText?.visibility = View.VISIBLE
    }
}
