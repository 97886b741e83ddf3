/*
 * Shows a bottom sheet where the user records a voice clip, plays it back, and sends it to a chat,
 * optionally with typed text, a reply target and a quick-reply pill id. The fragment creates two
 * view models. The audio input model records and reports a recording state, a length text and the
 * recorded URI. The player model plays that URI back and emits load, progress, time, delete and
 * submit events. The fragment switches views by recording state, hands the recorded URI to the
 * player, and passes the final submit to an AudioSubmitListener taken from the parent fragment or
 * host context. Arguments must come from newInstance, since onCreate reads them under its private
 * keys.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.baseClasses.SubmitRequestListener
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.chatcorekit.tracking.ChatTrackingHelper
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitConfig
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerInteraction
import com.zomato.chatsdk.chatuikit.snippets.interaction.ChatSdkAudioPlayerViewModel
import com.zomato.chatsdk.curator.PermissionDialogCurator
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.AudioInputBottomSheetRepo
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.utils.PermissionDialogCallback
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.chatsdk.utils.helpers.ChatActionsHelper
import com.zomato.chatsdk.utils.helpers.getChatSdkLayoutInflater
import com.zomato.chatsdk.viewmodels.AudioInputViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeOnLifecycle
import com.zomato.sushilib.utils.theme.SushiThemeColorUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * A non-cancelable bottom sheet that also serves as a SubmitRequestListener. Views and view models
 * are bound in onViewCreated, so every field below stays null until then, and each use is
 * null-safe.
 */
class AudioInputBottomSheetChatSDKFragment :
    BaseBottomSheetProviderChatSDKFragment(),
    SubmitRequestListener {
    /**
     * Set in onAttach. If neither the parent fragment nor the context implements
     * AudioSubmitListener, it stays null and submits are silently dropped.
     */
    internal var listener: AudioSubmitListener? = null
    /**
     * Scoped to this fragment through ViewModelProvider, so it survives configuration changes
     * along with the fragment.
     */
    internal var audioInputViewModel: AudioInputViewModel? = null
    /**
     * Kept as the interaction interface, although it is created as a ChatSdkAudioPlayerViewModel.
     * It is also given to the seek bar as its change listener.
     */
    internal var audioPlayerViewModel: AudioPlayerInteraction? = null

    // The touch and click helpers drive the recorder under this name
    val viewModel: AudioInputViewModel?
        get() = audioInputViewModel

    // Pressing the record button opens the record layout; releasing it folds it back
    fun setRecordingState(isRecording: Boolean) = setRecordLayoutMode(isRecording)
    internal var seekBar: SeekBar? = null
    /**
     * Read from the DATA argument in onCreate. Null if the argument is missing or is not this
     * type, in which case the titles, colours and button data fall back to defaults.
     */
    internal var audioData: AudioBottomSheetFragmentData? = null
    internal var replyData: ReplyData? = null
    private var submitButton: ZButton? = null
    private var closeButton: ZIconFontTextView? = null
    private var exampleText: ZTextView? = null
    internal var playButton: ZIconFontTextView? = null
    private var title: ZTextView? = null
    private var subtitle: ZTextView? = null
    private var recordLayout: ConstraintLayout? = null
    private var micIcon: ZIconFontTextView? = null
    private var stopIcon: ZIconFontTextView? = null
    private var startText: ZTextView? = null
    private var helpText: ZTextView? = null
    private var recordLength: ZTextView? = null
    internal var playingTime: ZTextView? = null
    private var innerLayout: ConstraintLayout? = null
    private var audioPlayerRoot: ConstraintLayout? = null
    internal var progressBar: ProgressBar? = null
    private var deleteButton: ZIconFontTextView? = null
    internal var stopButton: ZIconFontTextView? = null
    /**
     * Starts empty and is replaced by INITIAL_INPUT_TEXT when present. It is sent with every
     * submit, with or without a clip.
     */
    internal var inputText: String = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Shows or hides the sheet's views for a recording state from the input view model. State
        // 2 is also forced when the player reports a loaded clip. State 1 shows the recording
        // layout, its timer and help text, and shows the stop icon only in one-tap mode. State 2
        // hides recording and shows the player and submit button. State 0 resets to the idle mic
        // and re-pins the mic button. Null or any other value changes nothing.
        fun applyRecordingState(recordingState: Int?) {
            when (recordingState) {
                1 -> {
                    recordLayout?.visibility = View.VISIBLE
                    startText?.visibility = View.GONE
                    micIcon?.visibility = View.VISIBLE
                    if (audioData?.shouldEnableOneTapRecord == true) {
                        stopIcon?.visibility = View.VISIBLE
                    }
                    recordLength?.visibility = View.VISIBLE
                    helpText?.visibility = View.VISIBLE
                    audioPlayerRoot?.visibility = View.GONE
                    exampleText?.visibility = View.VISIBLE
                    submitButton?.visibility = View.GONE
                }
                2 -> {
                    recordLayout?.visibility = View.GONE
                    micIcon?.visibility = View.GONE
                    stopIcon?.visibility = View.GONE
                    startText?.visibility = View.GONE
                    recordLength?.visibility = View.GONE
                    helpText?.visibility = View.GONE
                    audioPlayerRoot?.visibility = View.VISIBLE
                    exampleText?.visibility = View.GONE
                    submitButton?.visibility = View.VISIBLE
                }
                0 -> {
                    recordLayout?.visibility = View.VISIBLE
                    micIcon?.visibility = View.VISIBLE
                    updateRecordButtonPosition()
                    recordLength?.visibility = View.GONE
                    stopIcon?.visibility = View.GONE
                    helpText?.visibility = View.GONE
                    audioPlayerRoot?.visibility = View.GONE
                    exampleText?.visibility = View.VISIBLE
                    submitButton?.visibility = View.GONE
                }
            }
        }

        super.onViewCreated(view, savedInstanceState)
        submitButton = view.findViewById(R.id.audioSubmitButton)
        closeButton = view.findViewById(R.id.closeButton)
        exampleText = view.findViewById(R.id.exampleText)
        recordLayout = view.findViewById(R.id.recordLayout)
        micIcon = view.findViewById(R.id.recordLayout_mic_icon)
        helpText = view.findViewById(R.id.record_help_text)
        stopIcon = view.findViewById(R.id.recordLayout_stop_icon)
        recordLength = view.findViewById(R.id.record_length)
        subtitle = view.findViewById(R.id.subtitle)
        title = view.findViewById(R.id.title)
        innerLayout = view.findViewById(R.id.innerConstraintLayout)
        seekBar = view.findViewById(R.id.audio_player_seekbar)
        playButton = view.findViewById(R.id.audio_player_play_button)
        audioPlayerRoot = view.findViewById(R.id.layout_audio_player_root)
        deleteButton = view.findViewById(R.id.audio_player_delete_button)
        stopButton = view.findViewById(R.id.audio_player_stop_button)
        startText = view.findViewById(R.id.recordLayout_start_text)
        progressBar = view.findViewById(R.id.play_progress_bar)
        playingTime = view.findViewById(R.id.audio_player_playing_time)
        // The repo gets a MessagingService built on the "CHAT" Retrofit setup. The Factory is
        // needed because the view model takes that repo in its constructor.
        audioInputViewModel =
            ViewModelProvider(
                this,
                AudioInputViewModel.Factory(
                    AudioInputBottomSheetRepo(RetrofitHelper.createService(MessagingService::class.java, "CHAT")),
                ),
            ).get(AudioInputViewModel::class.java)
        // The false passed to the factory is the player's only setting here. The observers inside
        // apply are scoped to this fragment's lifecycle, not to the player.
        audioPlayerViewModel =
            ViewModelProvider(this, ChatSdkAudioPlayerViewModel.ViewModelFactory(false))
                .get(ChatSdkAudioPlayerViewModel::class.java)
                .apply {
                    // Runs when the player confirms a submit. It emits the clip URI, which becomes
                    // mediaUri with empty metadata. The quick-reply pill id is sent only when the
                    // argument was stored, so an absent pill gives null rather than a default 0.
                    getSubmitAudioLiveData()?.observeOnLifecycle(this@AudioInputBottomSheetChatSDKFragment) {
                        listener?.submitAudio(
                            AudioBottomSheetFragmentSubmitData(
                                parentMessageId = audioData?.parentMessageId,
                                mediaUri = it,
                                metaData = MediaMetaData(),
                            ),
                            inputText,
                            replyData,
                            arguments?.takeIf { args -> args.containsKey(QUICK_REPLY_PILL_ID) }?.getInt(QUICK_REPLY_PILL_ID),
                        )
                        // After handing off the clip, the record layout folds back to its
                        // collapsed, wrap-content form.
                        setRecordLayoutMode(false)
                    }
                }
        // Links the two view models: each finished recording URI is loaded into the player, and
        // the player's loaded event then switches the sheet to state 2.
        audioInputViewModel?.recordedAudioUri?.observeOnLifecycle(this) {
            audioPlayerViewModel?.setMediaUri(it)
        }
        audioPlayerViewModel?.let { player ->
            player.getDeleteAudioLiveData()?.observeOnLifecycle(this) {
                // Deleting the clip also stops the repo's recorder and logs a tracking event, so
                // no recording keeps running behind the reset layout.
                audioInputViewModel?.let { inputViewModel ->
                    inputViewModel.repo.stopRecording()
                    inputViewModel.repo.trackEvent("audio_recording_deleted")
                }
                setRecordLayoutMode(false)
            }
            player.getTrackingLiveData()?.observeOnLifecycle(this) {
                ChatTrackingHelper.trackEventWithData(
                    it.first,
                    it.second,
                )
            }
        }
        audioInputViewModel?.let { inputViewModel ->
            inputViewModel.trackingEvent?.observeOnLifecycle(this) {
                ChatTrackingHelper.trackEventWithData(
                    it.first,
                    it.second,
                )
            }
            inputViewModel.recordLengthText?.observeOnLifecycle(this) { text: String? -> recordLength?.text = text }
            // The recording state arrives as a nullable Int. Values outside 0 to 2 pass through
            // applyRecordingState without effect.
            inputViewModel.recordingState?.observeOnLifecycle(this) { recordingState: Int? ->
                applyRecordingState(recordingState)
            }
        }
        audioPlayerViewModel?.run {
            getAudioLoadedLiveData()?.observeOnLifecycle(this@AudioInputBottomSheetChatSDKFragment) {
                applyRecordingState(2)
            }
            // The spinner shows for every progress value except exactly 100. For example, 99 keeps
            // it visible and 100 hides it.
            getPlayProgressLiveData()?.observeOnLifecycle(
                this@AudioInputBottomSheetChatSDKFragment,
            ) { playProgress: Int ->
                progressBar?.visibility = if (playProgress == 100) View.GONE else View.VISIBLE
            }
            getPlayingTimeLiveData()?.observeOnLifecycle(
                this@AudioInputBottomSheetChatSDKFragment,
            ) { playingTime: String? -> this@AudioInputBottomSheetChatSDKFragment.playingTime?.text = playingTime }
        }

        // The same padding on both sides, none above or below.
        val sidePadding = ChatSdk.getApplication().resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        ViewUtils.setPadding(innerLayout, sidePadding, 0, sidePadding, 0)
        ViewUtils.setIconColor(ContextCompat.getColor(requireContext(), R.color.sushi_grey_400), closeButton, null, null)
        closeButton?.setOnClickListener { dismiss() }
        // The leading numbers passed to ZTextData.create differ for title, subtitle and example
        // text. They are given as-is alongside the TextData and colour fallbacks.
        ViewUtils.setTextData(
            title,
            ZTextData.Companion.create(
                37,
                audioData?.titleData,
                textColorAttr = R.attr.color_text_primary,
                defaultTextColor = R.color.sushi_grey_800,
            ),
        )
        ViewUtils.setTextData(
            subtitle,
            ZTextData.Companion.create(
                13,
                audioData?.subtitleData,
                textColorAttr = R.attr.color_text_primary,
                defaultTextColor = R.color.sushi_grey_500,
            ),
        )
        ViewUtils.setTextData(
            exampleText,
            ZTextData.Companion.create(
                11,
                audioData?.exampleTextData,
                textColorAttr = R.attr.color_text_primary,
                defaultTextColor = R.color.sushi_grey_500,
            ),
        )
        // The apply block changes the incoming ButtonData object itself, filling only the fields
        // left null: type, size and background colour. If buttonData is null, setButtonData
        // receives null.
        submitButton?.let { button ->
            button.setButtonData(
                audioData?.buttonData?.apply {
                    type = type ?: "solid"
                    size = size ?: "large"
                    bgColor = bgColor ?: ChatUiKitConfig.getPrimaryColorData()
                },
            )
        }
        // This listener is replaced further down by the player's submit handler, which is the one
        // that stays active.
        submitButton?.setOnClickListener { onSubmitRequested() }
        submitButton?.visibility = View.GONE
        // Uses the configured background colour if it resolves, otherwise the chat UI kit's
        // primary colour. The fallback also applies when the context is present but resolveColor
        // returns null.
        recordLayout?.let { recordLayout ->
            ViewUtils.setRoundedBackground(
                AtomicUiKit.getDimensionPixelOffset(R.dimen.dimen_10),
                context
                    ?.let { context ->
                        ViewUtils.resolveColor(
                            context,
                            audioData
                                ?.recordContainerColorConfig
                                ?.bgColor,
                        )
                    } ?: ChatUiKitConfig.getPrimaryColor(context),
                recordLayout,
            )
        }
        // Text and icon colours are applied only when their ColorData resolves. Otherwise the
        // views keep the colours from the layout.
        context?.let { localContext ->
            ViewUtils.resolveColor(
                localContext,
                audioData?.recordContainerColorConfig?.textColor,
            )?.let { color ->
                startText?.setTextColor(color)
                recordLength?.setTextColor(color)
                helpText?.setTextColor(color)
            }
            ViewUtils.resolveColor(
                localContext,
                audioData?.recordContainerColorConfig?.iconsColor,
            )?.let { color ->
                micIcon?.setTextColor(color)
                stopIcon?.setTextColor(color)
            }
        }

        // One-tap mode turns the record area into a toggle. Each tap stops an active recording or
        // starts a new one, and starting needs the microphone permission to be granted already.
        if (audioData?.shouldEnableOneTapRecord == true) {
            // In one-tap mode the help text reads as a stop hint, and the state 1 branch shows it
            // during recording.
            helpText?.text = getString(R.string.chat_sdk_stop)
            recordLayout?.setOnClickListener {
                audioInputViewModel?.let { viewModel ->
                    if (viewModel.isRecording()) {
                        viewModel.stopRecording()
                    } else if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.RECORD_AUDIO,
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        viewModel.startRecording()
                    } else {
                        // Without the permission, no recording starts. A dialog is shown first,
                        // and the system request comes only from its positive button.
                        requestRecordPermission()
                    }
                }
            }
        } else {
            // Without one-tap mode, recording is press-and-hold: press starts it and release or
            // cancel stops it.
            recordLayout?.setOnTouchListener { _, event ->
                audioInputViewModel?.let { viewModel ->
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN ->
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.RECORD_AUDIO,
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                viewModel.startRecording()
                            } else {
                                requestRecordPermission()
                            }
                        // ACTION_CANCEL is handled like ACTION_UP, so a gesture taken over by a
                        // parent view still reaches this stop call.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                            viewModel.stopRecording()
                    }
                }
                // Returning true claims the whole gesture, so the later ACTION_UP or ACTION_CANCEL
                // is delivered here and stopRecording runs.
                true
            }
        }
        // The player's rounded background uses a fixed light grey, not the configurable record
        // container colour.
        audioPlayerRoot?.let { audioPlayerRoot ->
            ViewUtils.setRoundedBackground(
                AtomicUiKit.getDimensionPixelOffset(R.dimen.dimen_10),
                SushiThemeColorUtils.getColor(requireContext(), R.color.sushi_grey_100),
                audioPlayerRoot,
            )
        }
        playButton?.setOnClickListener { audioPlayerViewModel?.onPlayClicked() }
        deleteButton?.setOnClickListener { audioPlayerViewModel?.onDeleteClicked() }
        // Replaces the onSubmitRequested listener set above. A tap now goes through the player,
        // whose submit LiveData then calls the listener with the clip URI.
        submitButton?.setOnClickListener { audioPlayerViewModel?.onSubmitClicked() }
        // The player view model itself handles seek bar changes, so scrubbing needs no code in
        // this fragment.
        seekBar?.setOnSeekBarChangeListener(audioPlayerViewModel)

        // Null only when the fragment has no context. If the accent ColorData does not resolve,
        // the base blue 500 token is used.
        val accentColorInt =
            WeakReference(context).get()?.let { localContext ->
                val colorData: ColorData? = ChatUiKit.getAccentColorData()
                ViewUtils.resolveColor(localContext, colorData)
                    ?: ColorTokenUtils.getColor(localContext, ColorToken.COLOR_BASE_BLUE_500)
            }
        accentColorInt?.let { color ->
            playButton?.setTextColor(color)
            stopButton?.setTextColor(color)
            // The same SRC_ATOP filter tints the spinner, the seek bar track and the thumb, so all
            // three show the flat accent colour.
            progressBar?.indeterminateDrawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            seekBar?.progressDrawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            seekBar?.thumb?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            playingTime?.setTextColor(color)
            deleteButton?.setTextColor(color)
        }
        // Sets the starting mic position, or start text in one-tap mode, before any state update
        // arrives.
        updateRecordButtonPosition()
    }

    /**
     * Expanded clears the mic's END constraint and sets its bias to 0, so it sits at the start of
     * a full-width bar. Collapsed reconnects END to the parent with bias 0.5, so the mic centres
     * in a wrap-content bar. The width change comes after the constraints are applied.
     */
    internal fun setRecordLayoutMode(isExpanded: Boolean) {
        ConstraintSet()
            .apply {
                // Cloning copies the layout's current constraints, so only the mic's bias and END
                // link change when applyTo runs.
                clone(recordLayout)
                getConstraint(R.id.recordLayout_mic_icon).layout.horizontalBias =
                    if (isExpanded) 0f else 0.5f
                if (isExpanded) {
                    clear(
                        R.id.recordLayout_mic_icon,
                        ConstraintSet.END,
                    )
                } else {
                    micIcon?.also { micIcon ->
                        recordLayout?.let { recordLayout ->
                            connect(
                                micIcon.id,
                                ConstraintSet.END,
                                recordLayout.id,
                                ConstraintSet.END,
                                0,
                            )
                        }
                    }
                }
                applyTo(recordLayout)
            }
        recordLayout?.run {
            layoutParams =
                layoutParams.apply {
                    width =
                        if (isExpanded) {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence. The host context is checked only when there is no
        // parent fragment, not when the parent fails to implement the interface.
        listener = (parentFragment ?: context) as? AudioSubmitListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the dialog theme is in place before the dialog is built.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetEditTextDialogTheme,
        )
        audioData = arguments?.getSerializable(DATA) as? AudioBottomSheetFragmentData
        replyData = arguments?.getSerializable(REPLY_DATA) as? ReplyData
        // Keeps the existing empty default when the argument is absent.
        inputText = arguments?.getString(INITIAL_INPUT_TEXT) ?: inputText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        getChatSdkLayoutInflater(this, inflater)
            .inflate(
                R.layout.fragment_audio_input_bottom_sheet,
                container,
                false,
            )

    /**
     * Stops quietly at each guard: the fragment not added, no activity, or the activity finishing
     * or destroyed. No dialog or request happens in those cases.
     */
    @Suppress("ReturnCount")
    internal fun requestRecordPermission() {
        val permission = Manifest.permission.RECORD_AUDIO
        val onPermissionResponse =
            object : PermissionUtils.DialogInteraction {
                // Dismissing the dialog does nothing. Recording stays unavailable until a later
                // attempt asks again.
                override fun onNegativeAction() {}

                // The lifecycle checks run again here because the dialog can outlive the
                // fragment's attachment. The request uses this fragment's code, so the result
                // comes back to onRequestPermissionsResult below.
                override fun onPositiveAction(isDoNotAskAgain: Boolean) {
                    val fragment: Fragment = this@AudioInputBottomSheetChatSDKFragment
                    if (!fragment.isAdded) return
                    val activity: Activity = fragment.activity ?: return
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        fragment.requestPermissions(arrayOf(permission), RECORD_AUDIO_PERMISSION_REQUEST_CODE)
                    }
                }
            }
        val fragment = this@AudioInputBottomSheetChatSDKFragment
        if (fragment.isAdded) {
            val activity: Activity = fragment.activity ?: return
            if (!activity.isFinishing && !activity.isDestroyed) {
                // A saved denial that disagrees with the rationale flag marks a denial the system won't ask about again
                val isPermissionPermanentlyDenied =
                    (
                        fragment.context
                            ?.getSharedPreferences(
                                "GENERIC_PREFERENCES",
                                Context.MODE_PRIVATE,
                            )?.getBoolean(permission, false) ?: false
                    ) !=
                        fragment.shouldShowRequestPermissionRationale(
                            permission,
                        )
                // The same boolean picks both the dialog content and the dialog mode. The callback
                // wraps this fragment with the positive and negative handlers above.
                PermissionUtils.showPermissionDialog(
                    fragment.requireContext(),
                    PermissionDialogCurator.getRecordAudioPermissionData(isPermissionPermanentlyDenied),
                    isPermissionPermanentlyDenied,
                    PermissionDialogCallback(fragment, onPermissionResponse),
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_CODE) {
            // Treats anything other than exactly one granted result as a denial. This includes an
            // empty array from an interrupted request.
            if (grantResults.size != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Saves a denial flag under the permission name. requestRecordPermission reads it
                // to detect a permanent denial. A later grant does not clear it here.
                context
                    ?.getSharedPreferences(
                        "GENERIC_PREFERENCES",
                        Context.MODE_PRIVATE,
                    )?.edit {
                        putBoolean(Manifest.permission.RECORD_AUDIO, true)
                    }
                ChatTrackingHelper.trackEvent("AUDIO_PERMISSION_DENIED")
            }
        }
        // Called for every request code, so results for other requests still reach the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSubmitRequested() {
        // The path with no clip: the listener gets only the text, with null clip data, reply data
        // and pill id.
        listener?.submitAudio(null, inputText, null, null)
    }

    /**
     * Runs at setup and in state 0. In one-tap mode it only shows the start text. Otherwise it
     * pins the mic's START to the parent's START; together with the END link from collapsed mode
     * and bias 0.5, this centres the mic.
     */
    private fun updateRecordButtonPosition() {
        if (audioData?.shouldEnableOneTapRecord == true) {
            startText?.visibility = View.VISIBLE
        } else {
            micIcon?.also { micIcon ->
                recordLayout?.let { recordLayout ->
                    ConstraintSet()
                        .apply {
                            clone(recordLayout)
                            connect(
                                micIcon.id,
                                ConstraintSet.START,
                                recordLayout.id,
                                ConstraintSet.START,
                                0,
                            )
                            applyTo(recordLayout)
                        }
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment or host so it receives submits. Data is null for a
     * text-only submit and holds the clip URI when a recording is sent.
     */
    interface AudioSubmitListener :
        ChatActionsHelper {
        fun submitAudio(
            data: AudioBottomSheetFragmentSubmitData?,
            inputText: String,
            replyData: ReplyData?,
            quickReplyClickedId: Int?,
        )
    }


    // The click helpers close the sheet through this
    fun dismissSheet() = dismiss()
    companion object {
        // onRequestPermissionsResult matches this code, so other permission results do not set the
        // denial flag.
        private const val RECORD_AUDIO_PERMISSION_REQUEST_CODE: Int = 1

        private const val DATA: String = "DATA"
        private const val REPLY_DATA: String = "REPLY_DATA"
        private const val INITIAL_INPUT_TEXT: String = "INITIAL_INPUT_TEXT"
        /**
         * This key is written in newInstance and read when a clip is submitted.
         */
        private const val QUICK_REPLY_PILL_ID: String = "QUICK_REPLY_PILL_ID"

        // Values are stored as Bundle arguments so they survive fragment recreation. ReplyData is
        // saved even when null.
        fun newInstance(
            inputData: AudioBottomSheetFragmentData,
            initialInputText: String,
            data: ReplyData?,
            quickReplyPillId: Int?,
        ) = AudioInputBottomSheetChatSDKFragment()
            .apply {
                arguments =
                    Bundle().apply {
                        putSerializable(DATA, inputData)
                        putSerializable(REPLY_DATA, data)
                        putString(INITIAL_INPUT_TEXT, initialInputText)
                        // The pill id is written only when non-null, so the submit-time
                        // containsKey check can tell "no pill" apart from a real id.
                        quickReplyPillId?.let {
                            putInt(QUICK_REPLY_PILL_ID, it)
                        }
                    }
                // Back presses and outside taps cannot close the sheet. It closes through the
                // close button, dismissSheet, or the host.
                isCancelable = false
            }
    }

    /**
     * Serializable so it can travel in the arguments Bundle via putSerializable. A null or false
     * shouldEnableOneTapRecord means press-and-hold recording.
     */
    data class AudioBottomSheetFragmentData(
        val parentMessageId: String?,
        val titleData: TextData?,
        val shouldEnableOneTapRecord: Boolean?,
        val subtitleData: TextData?,
        val exampleTextData: TextData?,
        val buttonData: ButtonData?,
        val recordContainerColorConfig: RecordContainerColorConfig? = null,
    ) : Serializable

    /**
     * Each colour is optional. A missing background falls back to the primary colour, and missing
     * text or icon colours leave the layout's defaults.
     */
    data class RecordContainerColorConfig(
        val bgColor: ColorData? = null,
        val textColor: ColorData? = null,
        val iconsColor: ColorData? = null,
    ) : Serializable

    /**
     * Built only from the player's submit event. mediaUri is the clip's URI, and metaData is
     * always an empty MediaMetaData here.
     */
    data class AudioBottomSheetFragmentSubmitData(
        val parentMessageId: String?,
        val mediaUri: String,
        val metaData: MediaMetaData,
    ) : Serializable
}
