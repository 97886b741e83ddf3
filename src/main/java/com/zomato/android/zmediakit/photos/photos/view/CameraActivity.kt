/*
 * Runs a full-screen camera that takes photos or videos through CameraRecorder, collects the
 * captured uris and returns them to the caller once the editor fragment is done. Every capture
 * result arrives in the view model's resultMutableLiveData. Its observer appends the uri to
 * viewModel.paths and republishes that list through pathsListLiveData, whose observer rebuilds the
 * thumbnail strip and the action button. modeLiveData decides which CameraX use cases are enabled
 * and what a tap on cameraButton does, while timerRunnable ticks once a second during recording
 * and stops it at the limit. Tapping the action text opens ImageEditorFragment, whose
 * PathsListener calls returnResult; a back press first pops any stacked fragment, then asks before
 * leaving with captures pending.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.zomato.android.zmediakit.photos.photos.view.ImageEditorFragment.Companion.CAN_REMOVE_PHOTO
import com.zomato.android.zmediakit.photos.photos.view.ImageEditorFragment.Companion.INITIAL_IMAGE_PATHS_KEY
import android.os.Handler
import android.os.Looper
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.camera.core.ImageCapture
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.net.toFile
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.PermissionRequest2
import com.zomato.android.zmediakit.init.MediaKitInit.communicator
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.android.zmediakit.photos.photos.model.PreviewItemDataType
import com.zomato.android.zmediakit.photos.photos.rv.renderers.CameraPreviewRenderer
import com.zomato.android.zmediakit.photos.photos.viewmodel.CameraActivityViewModal
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.android.zmediakit.utils.showToast
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.getFormattedResourceString
import com.zomato.ui.atomiclib.init.getResourceDimension
import com.zomato.ui.atomiclib.init.getResourceDrawable
import com.zomato.ui.atomiclib.init.getResourceString
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.atomiclib.utils.ScaleTouchListener
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedStrokeBackground
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import com.zomato.sushilib.utils.theme.getResourceColor
import com.zomato.sushilib.utils.theme.getThemeColor
import com.zomato.lifecycle.attachObserver
import java.util.ArrayList

class CameraActivity : BaseActivity() {
    /**
     * Null when onCreate runs on a finishing or destroyed activity, so every use of it is a safe
     * call.
     */
    var viewModel: CameraActivityViewModal? = null
    var mediaRecyclerView: RecyclerView? = null
    var progressContainer: FrameLayout? = null
    var progressBar: ProgressBar? = null
    var cameraButton: ZTextView? = null
    var videoTime: ZTextView? = null
    var actionText: ZIconFontTextView? = null
    var backArrow: ZIconFontTextView? = null

    var photoButton: ZTextView? = null
    var videoButton: ZTextView? = null

    var mediaTypeLayout: LinearLayout? = null
    var flashButton: ZIconFontTextView? = null

    /**
     * Built in the init block below so its renderer's callbacks can reach this activity; they read
     * viewModel only when invoked, after onCreate has set it.
     */
    val mediaAdapter: UniversalAdapter

    init {
        val interaction = object : CameraPreviewView.CameraPreviewInteraction {
            // Drops the first path equal to the item's uri string and deletes the backing file in
            // the view model's scope. It then reassigns the same list to pathsListLiveData so its
            // observer rebuilds the thumbnails and the action button. toFile accepts only
            // file-scheme uris and throws on any other.
            override fun onItemRemoved(t: CameraPreviewItemData) {
                viewModel?.let { viewModel ->
                    val media = t.uri
                    val items = viewModel.paths
                    items.remove(media)
                    val uri = Uri.parse(media)
                    val file = uri.toFile()
                    val vmScope = viewModel.viewModelScope
                    FileUtils.deleteFile(file, vmScope)

                    viewModel.pathsListLiveData.value = items
                }
            }

            // Opens MediaPreviewFragment over the camera with the tapped item and the caller's
            // colour. It goes on the back stack, so onBackPressed pops it before any discard
            // dialog.
            override fun onItemSelected(t: CameraPreviewItemData) {
                val color = intent.getIntExtra("primaryColor", getThemeColor(R.attr.themeColor500, this@CameraActivity))
                val previewFragment = MediaPreviewFragment()
                val bundle = Bundle().apply {
                    putSerializable(MEDIA_BUBBLE_DATA_EXTRA_KEY, t)
                    putInt(PRIMARY_COLOR_KEY, color)
                }
                previewFragment.arguments = bundle
                previewFragment.enterTransition = Slide(Gravity.BOTTOM)
                previewFragment.exitTransition = Slide(Gravity.TOP)
                supportFragmentManager.beginTransaction().run {
                    add(R.id.fragment_container, previewFragment)
                    addToBackStack(null)
                    commit()
                }
            }
        }
        val renderer = CameraPreviewRenderer(interaction)
        mediaAdapter = UniversalAdapter(arrayListOf(renderer))
    }

    /**
     * Main-looper handler shared by startRecording, timerRunnable and the result observer, which
     * clears its callbacks when a video result arrives.
     */
    val timerHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Runs once right after recording starts and then once a second. With the default 30-second
     * limit, the first run sets recordedSeconds to 1, the run 29 seconds later sets it to 30, and
     * the next run sees 30 >= 30, shows the toast and stops. It re-posts itself only while the
     * activity is alive and the CameraX controller reports recording, so a stopped or failed
     * recording ends the loop.
     */
    val timerRunnable = object : Runnable {
        override fun run() {
            if ((viewModel?.recordedSeconds ?: -1) >= (viewModel?.maxRecordingSeconds
                    ?: DEFAULT_MAX_VIDEO_RECORDING_SECONDS)) {
                showToast(this@CameraActivity, getResourceString(R.string.max_video_time_reached))
                stopRecording()
            } else {
                viewModel?.recordedSeconds = (viewModel?.recordedSeconds ?: 0) + 1
                // formatDuration takes milliseconds, so the second count is scaled by 1000: 7
                // seconds becomes 7000.
                videoTime?.text = FileUtils.formatDuration(((viewModel?.recordedSeconds ?: -1) * 1000.0).toLong())

                if (!isFinishing and !isDestroyed) {
                    cameraController?.let { recorder ->
                        try {
                            val isRecording = recorder.cameraController?.isRecording
                            if (isRecording != true) return
                        } catch (e: Exception) {
                            logException(e)
                            return
                        }
                        timerHandler.postDelayed(this, 1000)
                    }
                }
            }
        }
    }

    /**
     * Eight equal radii, one x/y pair for each corner, used for both mode-button backgrounds.
     */
    val cornerRadii = FloatArray(8) {
        getResourceDimension(R.dimen.sushi_spacing_base)
    }
    // Read once the activity has its context: at construction it has no resources yet.
    val transparentColor by lazy { getResourceColor(this, R.color.color_transparent) }
    val spacingPico = getResourceDimension(R.dimen.sushi_spacing_pico).toInt()

    /**
     * Implemented in beforeReturnResult and handed to ImageEditorFragment, which reports the final
     * paths through it.
     */
    interface PathsListener {
        fun onPathsReady(paths: ArrayList<String>)
    }

    /**
     * Maps a CameraX flash mode to its icon-font glyph; any other value gets no glyph.
     */
    fun updateFlashIcon(flashMode: Int) {
        val icon = when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> getResourceString(R.string.icon_font_flash_auto)
            ImageCapture.FLASH_MODE_ON -> getResourceString(R.string.icon_font_flash_only)
            ImageCapture.FLASH_MODE_OFF -> getResourceString(R.string.icon_font_flash_no)
            else -> ""
        }

        flashButton?.text = icon
    }

    /**
     * Both states share the rounded transparent background. The highlighted button gets
     * theme-coloured text and a pico-width stroke, the other white text and a zero-width stroke,
     * so only one button shows an outline.
     */
    fun highlightModeButton(highlight: Boolean, button: ZTextView?) {
        val themeColor = getThemeColor(R.attr.themeColor500, this)
        if (highlight) {
            button?.setTextColor(getThemeColor(R.attr.themeColor500, button.context))
            button?.setRoundedStrokeBackground(transparentColor, cornerRadii, themeColor, spacingPico)
        } else {
            button?.setTextColor(getResourceColor(this, R.color.sushi_white))
            button?.setRoundedStrokeBackground(transparentColor, cornerRadii, themeColor, 0)
        }
    }

    /**
     * Wraps the CameraX controller, reached as cameraController.cameraController; created in
     * onCreate and released in onDestroy.
     */
    var cameraController: CameraRecorder? = null
    /**
     * Supplies the imageFile and videoFile targets for captures; takePhoto and startRecording
     * return early while it is null.
     */
    var cameraHelper: CameraOutputListener? = null

    /**
     * Reached only through the PathsListener set in beforeReturnResult. It hands the paths back
     * under IMAGE_PATHS_KEY with RESULT_OK and closes the screen.
     */
    fun returnResult(paths: ArrayList<String>) {
        val intent = Intent().apply {
            putStringArrayListExtra(IMAGE_PATHS_KEY, paths)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * These wrappers carry the failing call's message and cause into logException; they are only
     * logged, never thrown.
     */
    inner class CameraTakePictureException(message: String?, innerException: Throwable?)
        : RuntimeException(message, innerException)

    inner class CameraEndRecordingException(message: String?, innerException: Throwable?)
        : RuntimeException(message, innerException)

    inner class CameraStartRecordingException(message: String?, innerException: Throwable?)
        : RuntimeException(message, innerException)

    /**
     * In photo mode a tap takes one picture, with a slight scale-down on touch. In video mode the
     * same tap starts or stops recording through startRecording.
     */
    fun updateCaptureClick(cameraMode: CameraMode) {
        if (cameraMode == CameraMode.PHOTO) {
            cameraButton?.setOnClickListener {
                takePhoto()
            }

            cameraButton?.setOnTouchListener(ScaleTouchListener(0.95f, 0L, false))
        } else {
            cameraButton?.setOnClickListener {
                startRecording()
            }
        }
    }

    /**
     * Works as a toggle: cameraButton.isSelected marks an ongoing recording, so a second tap calls
     * stopRecording. Starting disables the back arrow and hides the mode selector and thumbnails;
     * the result observer restores them when the video result arrives. Any exception is logged
     * wrapped in CameraStartRecordingException and not rethrown.
     */
    private fun startRecording() {
        try {
            val recorder = cameraController
            val helper = cameraHelper ?: return
            val result = viewModel?.resultMutableLiveData ?: return

            if (cameraButton?.isSelected == true) {
                stopRecording()
            } else {
                cameraButton?.isSelected = true
                cameraButton?.background = getResourceDrawable(R.drawable.button_camera_stop)
                viewModel?.isRecording = true
                backArrow?.isEnabled = false
                videoTime?.visibility = View.VISIBLE

                mediaTypeLayout?.visibility = View.GONE

                mediaRecyclerView?.visibility = View.GONE

                // Shows zero before the first tick; the runnable posted below runs on the next
                // main-loop pass and advances the display.
                videoTime?.text = FileUtils.formatDuration(0L)
                recorder?.recordVideo(helper.videoFile, result)

                timerHandler.post(timerRunnable)
            }
        } catch (e: Exception) {
            logException(CameraStartRecordingException(e.message, e.cause))
        }


    }

    /**
     * Shows and enables the action text only while at least one capture exists; called after every
     * change to paths.
     */
    fun updateActionButtonState() {
        if (viewModel?.paths?.isNotEmpty() == true) {
            actionText?.visibility = View.VISIBLE
            actionText?.isEnabled = true
        } else {
            actionText?.visibility = View.GONE
            actionText?.isEnabled = false
        }
    }

    /**
     * Only asks the recorder to stop; the recording UI is reset later by the result observer when
     * the finished video arrives. timerRunnable also calls this at the time limit.
     */
    fun stopRecording() {
        // Requires the media kit to be initialised
        communicator
        try {
            if (cameraController?.isRecording == true) {
                cameraController?.stopRecording()
            }
        } catch (e: Exception) {
            logException(CameraEndRecordingException(e.message, e.cause))
        }
    }

    /**
     * A stacked preview or editor fragment is closed first. Otherwise, with captures pending, a
     * dialog offers save or discard and CameraDialogListener receives the choice; with none, the
     * activity closes normally. One capture uses the singular title and message, while three use
     * the plural title formatted with 3.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            // Requires the media kit to be initialised
            communicator
            val imageCount = viewModel?.paths?.size ?: 0
            if (imageCount > 0) {
                val color = intent.getIntExtra("primaryColor", getThemeColor(R.attr.themeColor400, this@CameraActivity))
                val title = if (imageCount == 1) getResourceString(R.string.unsaved_photo_title) else getFormattedResourceString(R.string.unsaved_photos_title, imageCount)
                val message = if (imageCount == 1) getResourceString(R.string.unsaved_photo_message) else getResourceString(R.string.unsaved_photos_message)

                ConfirmationDialog.ConfirmationDialogBuilder(this@CameraActivity).apply {
                    this.title = title
                    this.message = message
                    positiveText = getResourceString(R.string.save)
                    positiveColor = color
                    negativeText = getResourceString(R.string.discard)
                    negativeColor = color
                    listener = CameraDialogListener(this@CameraActivity)
                    show()
                }
            } else super.onBackPressed()
        }
    }

    /**
     * Order matters here. Views and the view model are bound first, and cameraHelper and
     * cameraController exist before any capture tap can run. The three observers are attached
     * last, after the initial mode has been set from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        actionText = findViewById(R.id.action_text)
        backArrow = findViewById(R.id.back_arrow)

        photoButton = findViewById(R.id.photo_button)
        videoTime = findViewById(R.id.video_time)
        videoButton = findViewById(R.id.video_button)

        mediaTypeLayout = findViewById(R.id.media_type)
        flashButton = findViewById(R.id.flash_button)
        cameraButton = findViewById(R.id.camera_button)
        progressBar = findViewById(R.id.progress_bar)
        progressContainer = findViewById(R.id.progress_container)
        mediaRecyclerView = findViewById(R.id.media_recyclerview)

        // ViewModelProvider is skipped for an activity that is already finishing or destroyed,
        // which leaves viewModel null.
        if (!isFinishing and !isDestroyed) {
            viewModel = ViewModelProvider(viewModelStore, CameraActivityViewModal.Factory())[CameraActivityViewModal::class.java]
        }

        updateActionButtonState()

        cameraHelper = CameraOutputListener(this)

        findViewById<ZIconFontTextView>(R.id.back_arrow).setOnClickListener {
            onBackPressed()
        }

        val color = intent.getIntExtra("primaryColor", getThemeColor(R.attr.themeColor500, this))
        progressBar?.indeterminateDrawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)

        // Hides the action text at once so it cannot be tapped twice, and shows the progress
        // overlay while the editor opens.
        actionText?.setOnClickListener {
            actionText?.visibility = View.GONE
            actionText?.isEnabled = false

            progressContainer?.visibility = View.VISIBLE
            viewModel?.let { viewModel ->
                val paths = viewModel.paths
                beforeReturnResult(paths)
            }
        }

        cameraController = CameraRecorder(
            context = this,
            lifecycleOwner = this,
            previewView = findViewById<PreviewView>(R.id.camera_preview),
            overlayView = findViewById<ImageView>(R.id.camera_overlay_rectangle),
            secondaryOverlayView = findViewById<ImageView>(R.id.img_camera_preview)
        )

        // Intent extras override the view-model defaults. Recording limits are applied only when
        // positive, so an extra of 0 or less keeps the view model's current value. limit falls
        // back to the same default as maxNumberImages, 10.
        intent?.run {
            viewModel?.maxNumberImages = getIntExtra(MAX_NUMBER_IMAGES, DEFAULT_MAX_NUMBER_IMAGES)
            viewModel?.limit = getIntExtra(LIMIT, DEFAULT_MAX_NUMBER_IMAGES)
            viewModel?.shouldCopyToGallery = getBooleanExtra(CAMERA_COPY_TO_GALLERY, viewModel?.shouldCopyToGallery ?: false)
            val maxRecordingSeconds = getIntExtra(MAX_RECORDING_SECONDS, (viewModel?.maxRecordingSeconds
                    ?: DEFAULT_MAX_VIDEO_RECORDING_SECONDS))
            if (maxRecordingSeconds > 0) {
                viewModel?.maxRecordingSeconds = maxRecordingSeconds
            }
            val minRecordingSeconds = getIntExtra(MIN_RECORDING_SECONDS, (viewModel?.minRecordingSeconds
                    ?: DEFAULT_MIN_VIDEO_RECORDING_SECONDS))
            if (minRecordingSeconds > 0) {
                viewModel?.minRecordingSeconds = minRecordingSeconds
            }
        }

        photoButton?.setOnClickListener {
            viewModel?.setCameraMode(CameraMode.PHOTO)
        }

        videoButton?.setOnClickListener {
            // Without audio permission the mode stays unchanged; a grant arrives through
            // onRequestPermissionsResult, which then switches to video.
            if (!PermissionChecks.checkRecordAudioPermission(this)) return@setOnClickListener
            viewModel?.setCameraMode(CameraMode.VIDEO)
        }

        // IMAGES or VIDEOS fixes the mode and hides the selector. IMAGES_AND_VIDEOS shows the
        // selector and starts in video only when camera_mode_video is true. Any other type leaves
        // the mode unset here.
        val mediaType: MediaType = MediaUtils.getMediaType(intent.getStringExtra(MEDIA_TYPE))
        when (mediaType) {
            MediaType.IMAGES -> {
                viewModel?.setCameraMode(CameraMode.PHOTO)
                mediaTypeLayout?.visibility = View.GONE
            }
            MediaType.VIDEOS -> {
                viewModel?.setCameraMode(CameraMode.VIDEO)
                mediaTypeLayout?.visibility = View.GONE
            }
            MediaType.IMAGES_AND_VIDEOS -> {
                val cameraMode = if (intent.getBooleanExtra("camera_mode_video", false)) CameraMode.VIDEO else CameraMode.PHOTO
                viewModel?.setCameraMode(cameraMode)
                mediaTypeLayout?.visibility = View.VISIBLE
            }
            else -> {
            }
        }

        // Red pill background with the huge corner radius behind the recording timer.
        videoTime?.run {
            setRoundedBackground(getResourceDimension(R.dimen.sushi_corner_radius_huge), getResourceColor(this@CameraActivity, R.color
                    .sushi_red_500), this)
        }

        // Null only when the recorder exposes no CameraX controller, and then the flash button
        // stays hidden.
        val flashMode = cameraController?.cameraController?.imageCaptureFlashMode
        if (flashMode != null) {
            updateFlashIcon(flashMode)
            flashButton?.visibility = View.VISIBLE
            flashButton?.setOnClickListener {
                val controller = cameraController?.cameraController

                // Cycles AUTO to ON to OFF and back to AUTO; an unexpected mode falls back to 0,
                // which is FLASH_MODE_AUTO in CameraX.
                val mode: Int = when (controller?.imageCaptureFlashMode) {
                    ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_ON
                    ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_OFF
                    ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_AUTO
                    else -> 0
                }

                controller?.imageCaptureFlashMode = mode
                updateFlashIcon(mode)
            }
        } else {
            flashButton?.visibility = View.GONE
        }

        mediaRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mediaAdapter.diffCallback = CameraItemDiffCallback()
        mediaRecyclerView?.adapter = mediaAdapter

        // The first value is 0 for a finished capture carrying a uri and 1 for a failure. Both
        // branches re-enable cameraButton after takePhoto disabled it.
        viewModel?.resultMutableLiveData?.attachObserver(this, Observer { pair ->
            when (pair.first) {
                // A video shorter than the minimum gets a toast and is not added: with a minimum
                // of 3, a recording that reached 2 seconds is dropped.
                0 -> {
                    val uri = pair.second
                    uri?.let {
                        if (viewModel?.modeLiveData?.value == CameraMode.VIDEO) {
                            if ((viewModel?.recordedSeconds
                                            ?: -1) < (viewModel?.minRecordingSeconds ?: DEFAULT_MIN_VIDEO_RECORDING_SECONDS)) {
                                showToast(this, getFormattedResourceString(R.string.min_video_duration, (viewModel?.minRecordingSeconds
                                        ?: DEFAULT_MIN_VIDEO_RECORDING_SECONDS)))
                                return@let
                            }
                        }

                        viewModel?.let { viewModel ->
                            viewModel.paths.add(it.toString())
                            viewModel.pathsListLiveData.value = viewModel.paths
                        }

                        // Scrolls to the last thumbnail, where the newest capture is listed.
                        mediaRecyclerView?.scrollToPosition((mediaAdapter.items.size - 1))
                    } ?: showToast(this, getResourceString(R.string.err_occurred))

                    // Re-enabled whether the uri was kept, rejected or missing.
                    cameraButton?.isEnabled = true
                }
                1 -> {
                    showToast(this, getResourceString(R.string.err_occurred))
                    cameraButton?.isEnabled = true
                }
            }

            // Resets the recording UI after any video result, success or failure. The mode
            // selector comes back only when both media types are allowed.
            if (viewModel?.modeLiveData?.value == CameraMode.VIDEO) {
                timerHandler.removeCallbacksAndMessages(null)
                cameraButton?.isSelected = false
                cameraButton?.background = getResourceDrawable(R.drawable.button_camera_red)
                if (MediaUtils.getMediaType(intent.getStringExtra(MEDIA_TYPE)) == MediaType.IMAGES_AND_VIDEOS) {
                    mediaTypeLayout?.visibility = View.VISIBLE
                }
                viewModel?.isRecording = false
                backArrow?.isEnabled = true
                videoTime?.visibility = View.GONE

                mediaRecyclerView?.visibility = View.VISIBLE
            }

            updateActionButtonState()
        })

        // Photo mode enables image capture with analysis. Every other mode needs audio permission
        // and enables video capture alone; without the permission nothing is switched or restyled.
        // A failure from setEnabledUseCases is logged and reported with the unable_to_switch
        // toast.
        viewModel?.modeLiveData?.attachObserver(this, Observer { cameraMode ->
            try {
                when (cameraMode) {
                    CameraMode.PHOTO -> {
                        cameraController?.cameraController?.setEnabledUseCases(CameraController.IMAGE_CAPTURE or CameraController.IMAGE_ANALYSIS)
                        highlightModeButton(true, photoButton)
                        highlightModeButton(false, videoButton)
                        cameraButton?.background = getResourceDrawable(R.drawable.button_camera)
                        updateCaptureClick(cameraMode)
                    }
                    else -> {
                        if (PermissionChecks.checkRecordAudioPermission(this)) {
                            cameraController?.cameraController?.setEnabledUseCases(CameraController.VIDEO_CAPTURE)
                            highlightModeButton(false, photoButton)
                            highlightModeButton(true, videoButton)
                            cameraButton?.background = getResourceDrawable(R.drawable.button_camera_red)
                            updateCaptureClick(cameraMode)
                        }
                    }
                }
            } catch (e: Exception) {
                logException(e)
                showToast(this, getResourceString(R.string.unable_to_switch))
            }
        })

        // Rebuilds every thumbnail from the full path list on each emission. A path whose content
        // type cannot be resolved is left out. A type containing "video", such as video/mp4,
        // becomes a VIDEO item carrying its duration, or 0 if reading it fails; any other type
        // becomes an IMAGE item with duration 0.
        viewModel?.pathsListLiveData?.attachObserver(this, Observer { paths ->
            val items = arrayListOf<CameraPreviewItemData>()
            var type: String?
            var isVideo: Boolean
            var previewType: PreviewItemDataType
            var duration: Long
            paths.forEach {
                type = FileUtils.getContentType(this, Uri.parse(it))
                type?.run {
                    isVideo = contains(VIDEO_CONTENT)
                    duration = 0

                    if (isVideo) {
                        try {
                            duration = FileUtils.getVideoDuration(this@CameraActivity, Uri.parse(it))
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }
                    previewType = if (isVideo) PreviewItemDataType.VIDEO else PreviewItemDataType.IMAGE
                    items.add(CameraPreviewItemData(it, previewType, duration))
                }
            }

            mediaAdapter.updateItems(items, false)
            updateActionButtonState()
        })
    }

    /**
     * Releases the recorder before the superclass tears the activity down.
     */
    override fun onDestroy() {
        cameraController?.release()
        super.onDestroy()
    }

    /**
     * The button is disabled at once so a second tap cannot start another capture. It is
     * re-enabled by the result observer when a result arrives, or here if the capture throws.
     */
    private fun takePhoto() {
        val recorder = cameraController
        val helper = cameraHelper ?: return
        val result = viewModel?.resultMutableLiveData ?: return
        cameraButton?.isEnabled = false

        try {
            recorder?.takePhoto(helper.imageFile, result)
        } catch (e: Exception) {
            logException(CameraTakePictureException(e.message, e.cause))
            cameraButton?.isEnabled = true
        }
    }

    /**
     * Acts only on RECORD_AUDIO_REQUEST. A denial or an empty result shows the permission dialog
     * for the first requested permission, and a grant switches to video mode.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val primaryColor = intent.getIntExtra("primaryColor", getThemeColor(R.attr.themeColor500, this))

        if (requestCode == RECORD_AUDIO_REQUEST) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (permissions.isNotEmpty()) {
                    val permission = permissions[0]
                    permission.run {
                        PermissionDialogHelper.showPermissionDialog(requestCode, this@CameraActivity, PermissionRequest2(this, primaryColor, this@CameraActivity))
                    }
                }
            } else {
                viewModel?.setCameraMode(CameraMode.VIDEO)
            }
        }
    }

    /**
     * Shows ImageEditorFragment over the camera with the captured paths and removal allowed, and
     * its PathsListener finishes the activity through returnResult. Because it is on the back
     * stack, back closes it and returns to the camera.
     */
    private fun beforeReturnResult(paths: ArrayList<String>) {
        val fragment = ImageEditorFragment()
        val intent = intent
        val bundle = Bundle().apply {
            putStringArrayList(INITIAL_IMAGE_PATHS_KEY, paths)
            putInt(PRIMARY_COLOR_KEY, intent.getIntExtra("primaryColor", getThemeColor(R.attr.themeColor400, this@CameraActivity)))
            putBoolean(CAN_REMOVE_PHOTO, true)
        }
        fragment.arguments = bundle
        fragment.enterTransition = Slide(Gravity.END)
        fragment.setPathsListener(object : PathsListener {
            override fun onPathsReady(paths: ArrayList<String>) {
                returnResult(paths)
            }
        })
        supportFragmentManager.beginTransaction().run {
            add(R.id.fragment_container, fragment)
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Every old and new pair counts as the same item. Contents match only when both are preview
     * items with equal uris, so a position whose uri changed is redrawn.
     */
    inner class CameraItemDiffCallback: UniversalDiffCallback<UniversalRvData>() {
        override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
            return if (oldItem is CameraPreviewItemData && newItem is CameraPreviewItemData) {
                oldItem.uri == newItem.uri
            } else false
        }
    }

    /**
     * Keys for intent extras and fragment arguments, the audio request code checked in
     * onRequestPermissionsResult, and the defaults used when an extra is missing. The primaryColor
     * and camera_mode_video keys are written inline instead.
     */
    companion object {
        private const val IMAGE_PATHS_KEY = "image_paths"
        private const val MAX_NUMBER_IMAGES = "max_number_images"
        private const val LIMIT = "limit"
        private const val CAMERA_COPY_TO_GALLERY = "should_copy_to_gallery"
        private const val MAX_RECORDING_SECONDS = "max_recording_seconds"
        private const val MIN_RECORDING_SECONDS = "min_recording_seconds"
        private const val MEDIA_TYPE = "media_type"
        private const val MEDIA_BUBBLE_DATA_EXTRA_KEY = "media_bubble_data_key"
        private const val PRIMARY_COLOR_KEY = "primary_color_key"
        private const val VIDEO_CONTENT = "video"
        private const val RECORD_AUDIO_REQUEST = 8
        private const val DEFAULT_MAX_NUMBER_IMAGES = 10
        private const val DEFAULT_MAX_VIDEO_RECORDING_SECONDS = 30
        private const val DEFAULT_MIN_VIDEO_RECORDING_SECONDS = 1
    }
}
