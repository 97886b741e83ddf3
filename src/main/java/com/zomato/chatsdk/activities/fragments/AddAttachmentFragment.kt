/*
 * Shows the chat attachment sheet and turns a tap on one of its icons into a camera, library or
 * PDF pick, or into a plain callback. onCreate reads the caption text, reply data and chat window
 * state from the arguments. onViewCreated uses the window state to build the icon list and hands
 * it to the AttachmentContainer, with this fragment set as its interaction. Pick results come back
 * through the base-class hooks onMediaCaptured, onMediaSelected and onActivityResultReceived. Each
 * hook closes the fragment and passes the result to the listener. The listener is the host
 * context, and only when that context implements AddAttachmentCallbacks.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.ChatSDKMainActivity
import com.zomato.chatsdk.activities.fragments.AddAttachmentFragment.AddAttachmentCallbacks.AddAttachmentCallbackHelper.dispatchImageSelection
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowState
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.helpers.CenterLayoutChangeListener
import com.zomato.chatsdk.chatuikit.helpers.ExitRevealAnimatorListener
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.snippets.AttachmentContainer
import com.zomato.chatsdk.curator.AudioDataCurator
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.math.hypot

/**
 * Implements AttachmentInteraction so that the container reports icon taps back to
 * onAttachmentSelected.
 */
class AddAttachmentFragment : ImagePreviewBaseFragment(), AttachmentContainer.AttachmentInteraction {
    /**
     * Contract the hosting activity implements to receive picked media, icon taps and raw activity
     * results; onAttach stores it only when the context implements it.
     */
    interface AddAttachmentCallbacks {

        fun onImagesSelected(
            source: ImagePreviewFragment.ImageSource,
            maxImageWidth: Int,
            maxCount: Int,
            images: java.util.ArrayList<String>,
            caption: String,
            replyData: ReplyData?,
            replyActionIndex: Int?,
            chooseType: ChatMediaChooseType,
            maxImageSize: Long,
            maxVideoSize: Long
        )

        fun onAttachmentIconSelected(icon: AttachmentIcon, caption: String, replyData: ReplyData?)

        fun onAttachmentActivityResult(activity: FragmentActivity, result: ActivityResult)

        object AddAttachmentCallbackHelper {
            // Fills in the fixed limits (maxCount 1, and the width and size caps from
            // ChatConstants), so each pick path only supplies its own source, list, caption, reply
            // and media type.
            fun AddAttachmentCallbacks.dispatchImageSelection(
                source: ImagePreviewFragment.ImageSource,
                images: java.util.ArrayList<String>,
                imageCaptions: String,
                replyData: ReplyData?,
                replyActionIndex: Int?,
                chooseType: ChatMediaChooseType
            ) {
                this.onImagesSelected(
                    source,
                    maxImageWidth = ChatConstants.maxImageWidth,
                    maxCount = 1,
                    images = images,
                    caption = imageCaptions,
                    replyData = replyData,
                    replyActionIndex = replyActionIndex,
                    chooseType = chooseType,
                    maxImageSize = ChatConstants.maxImageSize,
                    maxVideoSize = ChatConstants.maxVideoSize
                )
            }

        }
    }

    /**
     * Passed unchanged to every listener callback so the outgoing message keeps its reply target.
     */
    private var replyData: ReplyData? = null
    /**
     * Sent as the caption of picked media and with icon taps; stays "" when the argument is
     * missing.
     */
    private var initialInputText: String = ""
    /**
     * Its overridenConfigs, when present, decide which icons the sheet offers instead of the
     * global ChatConstants configs.
     */
    private var chatWindowState: ChatWindowState? = null
    /**
     * Bound in onViewCreated; before that, the ?. calls on it do nothing and exitCircularReveal
     * runs its block at once.
     */
    private var attachmentContainer: AttachmentContainer? = null
    private var backgroundArea: FrameLayout? = null

    /**
     * Stays null when the host does not implement the interface, and every listener?. call is then
     * skipped.
     */
    private var listener: AddAttachmentCallbacks? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is AddAttachmentCallbacks) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments every field keeps its default: empty caption, no reply, no window
        // state, so the global configs pick the icons.
        val bundle = arguments ?: return

        initialInputText = bundle.getString(
            "initial_input_text",
            initialInputText
        )
        // as? gives null both when the key is absent and when the stored value has another type.
        replyData =
            bundle.getSerializable("initial_reply_data") as? ReplyData
        chatWindowState =
            bundle.getSerializable("chat_window_state") as? ChatWindowState
        bundle.getSerializable("custom_reply_box_content") as? CustomReplyBoxContent
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? ChatSDKMainActivity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return inflater.inflate(R.layout.fragment_add_attachment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ChatSDKMainActivity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachmentContainer = view.findViewById(R.id.attachment_container)
        backgroundArea = view.findViewById(R.id.background_area)

        // Added before the items arrive so that the layout passes after addAllItems also go
        // through this listener.
        attachmentContainer?.addOnLayoutChangeListener(CenterLayoutChangeListener())

        // The sheet's background takes the primary background colour of the theme.
        attachmentContainer?.setBackgroundColor(ViewUtils2.resolveColorToken(attachmentContainer?.context, ColorToken.COLOR_BACKGROUND_PRIMARY))
        // A tap on the area outside the sheet is handed to AddAttachmentClickListener with this
        // fragment.
        backgroundArea?.setOnClickListener(AddAttachmentClickListener(this))



        val itemList: ArrayList<UniversalRvData> = ArrayList()
        itemList.clear()
        val overrideConfigs = chatWindowState?.overridenConfigs
        if(overrideConfigs!=null){
            // An explicit override flag wins over the global config; null defers to it. E.g.
            // disableCameraUpload null with camera media types [image] adds CAMERA, false adds it
            // even with no types, and true drops it.
            if((overrideConfigs?.disableCameraUpload==null && ChatConstants.cameraMediaConfig.allowedMediaTypes?.isNotEmpty() == true) || overrideConfigs?.disableCameraUpload == false)
                itemList.add(AudioDataCurator.curate(AttachmentIcon.CAMERA))
            if((overrideConfigs?.disableLibraryUpload==null && ChatConstants.libraryMediaConfig.allowedMediaTypes?.isNotEmpty() == true) || overrideConfigs?.disableLibraryUpload == false)
                itemList.add(AudioDataCurator.curate(AttachmentIcon.LIBRARY))
            if((overrideConfigs?.disableAudioMessage==null && ChatConstants.audioConfig.isEnabled == true) || overrideConfigs?.disableAudioMessage == false)
                itemList.add(AudioDataCurator.curate(AttachmentIcon.AUDIO))
            if((overrideConfigs?.disableLocationMessage==null && ChatConstants.locationConfig.isEnabled == true) || overrideConfigs?.disableLocationMessage == false)
                itemList.add(AudioDataCurator.curate(AttachmentIcon.LOCATION))
            if((overrideConfigs?.disableContactMessage==null && ChatConstants.contactConfig.isEnabled == true) || overrideConfigs?.disableContactMessage == false)
                itemList.add(AudioDataCurator.curate(AttachmentIcon.CONTACT))
            if((overrideConfigs?.disableDocUpload==null && ChatConstants.docConfig.isEnabled == true) || overrideConfigs?.disableDocUpload == false)
                itemList.add(AudioDataCurator.curate(AttachmentIcon.PDF))

        }
        else {
            // Without overridden configs, fall back to the global media configs.
            if (ChatConstants.cameraMediaConfig.allowedMediaTypes?.isNotEmpty() == true)
                itemList.add(AudioDataCurator.curate(AttachmentIcon.CAMERA))
            if (ChatConstants.libraryMediaConfig.allowedMediaTypes?.isNotEmpty() == true)
                itemList.add(AudioDataCurator.curate(AttachmentIcon.LIBRARY))
            if (ChatConstants.audioConfig.isEnabled == true) itemList.add(AudioDataCurator.curate(AttachmentIcon.AUDIO))
            if (ChatConstants.locationConfig.isEnabled == true) itemList.add(AudioDataCurator.curate(AttachmentIcon.LOCATION))
            if (ChatConstants.contactConfig.isEnabled == true) itemList.add(AudioDataCurator.curate(AttachmentIcon.CONTACT))
            if (ChatConstants.docConfig.isEnabled == true) itemList.add(AudioDataCurator.curate(AttachmentIcon.PDF))
        }

        // With no icon allowed, the sheet closes itself instead of showing an empty container.
        if (itemList.isEmpty()) {
            ChatUtils.closeFragment(this)
        }


        // Icons appear in the fixed order they were added: camera, library, audio, location,
        // contact, PDF.
        attachmentContainer?.adapter?.addAllItems(itemList)

        // Routes container taps to onAttachmentSelected.
        attachmentContainer?.interaction = this
        attachmentContainer?.setBackgroundColor(ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }

    /**
     * The fragment is closed before the empty check, so a capture with no files still dismisses
     * the sheet without calling the listener.
     */
    override fun onMediaCaptured(images: ArrayList<String>, replyActionIndex: Int?) {
        ChatUtils.closeFragment(this)
        if (images.isEmpty()) return
        ImagePreviewFragment.ImageSource.CAMERA.let { source ->
            this.listener?.apply {
                // The camera path derives its choose type from the camera config's allowed media
                // types; the library path uses ChatUtils.libraryType() instead.
                this.dispatchImageSelection(
                    source = source,
                    images = images,
                    imageCaptions = initialInputText,
                    replyData = replyData,
                    replyActionIndex = replyActionIndex,
                    chooseType = ChatUtils.toMediaType(ChatConstants.cameraMediaConfig.allowedMediaTypes)
                )
            }
        }
    }

    /**
     * Same flow as onMediaCaptured, tagged with the LIBRARY source.
     */
    override fun onMediaSelected(images: ArrayList<String>, replyActionIndex: Int?) {
        ChatUtils.closeFragment(this)
        if (images.isEmpty()) return
        ImagePreviewFragment.ImageSource.LIBRARY.let { source ->
            this.listener?.apply {
                this.dispatchImageSelection(
                    source = source,
                    images = images,
                    imageCaptions = initialInputText,
                    replyData = replyData,
                    replyActionIndex = replyActionIndex,
                    chooseType = ChatUtils.libraryType()
                )
            }
        }
    }

    /**
     * Denied permissions just dismiss the sheet; nothing is reported to the listener.
     */
    override fun onPermissionsDenied() {
        ChatUtils.closeFragment(this)
    }

    /**
     * Only CAMERA, LIBRARY and PDF start a picker and keep the sheet open for its result; every
     * other icon closes the sheet here. Tracking and onAttachmentIconSelected still run for every
     * icon, so the host hears about a camera tap before any captured media arrives.
     */
    override fun onAttachmentSelected(type: AttachmentIcon) {
        when (type) {
            AttachmentIcon.CAMERA -> {
                launchCamera()
            }
            AttachmentIcon.LIBRARY -> {
                launchMediaPicker()
            }
            AttachmentIcon.PDF -> {
                // The file picker uses the base class's captureLauncher and accepts only the
                // application/pdf MIME type.
                mediaAttachmentHelper.launchFilePicker(
                    captureLauncher,
                    listOf("application/pdf")
                )
            }
            else -> ChatUtils.closeFragment(this)
        }

        // Logs the icon name as var1, with a fixed source tag for this sheet.
        ChatTracker.track(
            "CLICKED_ATTACHMENT_TYPE",
            mapOf("var1" to type.toString(), "source" to "bottomSheetAttachmentIcon")
        )
        listener?.onAttachmentIconSelected(type, initialInputText, replyData)

    }

    fun exitCircularReveal(block: () -> Unit) { // hides the container with a circle shrinking towards its left edge.
        attachmentContainer?.let {
            // The circle is centred at x 0 and y half of the view's bottom. The start radius is
            // the distance from there to a far corner: width 1080 and height 600 give hypot(1080,
            // 300) ≈ 1121, so the whole sheet starts covered.
            ViewAnimationUtils.createCircularReveal(
                it,
                0,
                it.bottom/2,
                hypot(it.width.toDouble(), it.height/2.toDouble()).toFloat(),
                0F
            ).apply {
                // 200 ms with a decelerating curve; block goes to ExitRevealAnimatorListener
                // instead of running now, and runs at once only when there is no container.
                duration = 200
                interpolator = DecelerateInterpolator(1F)
                addListener(ExitRevealAnimatorListener(block))
            }.start() } ?: block()
    }

    /**
     * Closes the sheet before forwarding, so the host handles the result with the sheet already
     * dismissed.
     */
    override fun onActivityResultReceived(activity: FragmentActivity, result: ActivityResult) {
        ChatUtils.closeFragment(this)
        listener?.onAttachmentActivityResult(activity, result)
    }
}
