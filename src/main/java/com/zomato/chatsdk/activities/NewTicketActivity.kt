/*
 * Hosts a screen for raising a support ticket. It reads API variables from the launching intent,
 * builds a repository and view model, then observes the view model's LiveData streams to render a
 * header, an expandable banner, two footer buttons and a dynamic form. Form events flow back into
 * the view model's formRepo as text updates, attachments, removals and cancelled uploads.
 * Attachment actions go through mediaHelper and the three result launchers, which write picked
 * media back to the input stored in currentInputId. Upload progress and the ticket-raise response
 * share one submit popup, which is created once and then updated in place.
 */
package com.zomato.chatsdk.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSecondaryClickListener
import com.application.zomato.eduikit.navigation.type1.SnippetClickListener
import com.zomato.chatsdk.activities.fragments.VideoPreviewFragment
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity
import com.zomato.chatsdk.baseClasses.NoContentInteraction
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputFieldData
import com.zomato.chatsdk.chatcorekit.network.response.SubmitPopupConfig
import com.zomato.chatsdk.chatcorekit.network.response.TicketPopupConfig
import com.zomato.chatsdk.chatcorekit.network.service.RaiseTicketService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.toNonNullMap
import com.zomato.chatsdk.chatcorekit.utils.toTrackingString
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.data.ExpandableBannerViewData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.molecules.data.FileUploadProgressViewData
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView
import com.zomato.chatsdk.chatuikit.snippets.ChatFormErrorUpdater
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.curator.buildRaiseTicketDialog
import com.zomato.chatsdk.curator.dateRangePickerToFormButton
import com.zomato.chatsdk.curator.toDynamicFormViewData
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.NewTicketActivityRepo
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.helpers.ChatActionHelper
import com.zomato.chatsdk.utils.helpers.openDeepLink
import com.zomato.chatsdk.utils.helpers.showDateRangePicker
import com.zomato.chatsdk.utils.media.MediaAttachmentHelper
import com.zomato.chatsdk.viewmodels.NewTicketActivityVM
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Implements AudioSubmitListener so that a recorded clip from the audio bottom sheet is attached
 * to whichever form input last triggered an action.
 */
class NewTicketActivity : BaseChatSDKActivity(), AudioInputBottomSheetChatSDKFragment.AudioSubmitListener {
    /**
     * View references stay null until onCreate binds them, so every use goes through a safe call.
     */
    private var expandableBanner: ExpandableBanner? = null
    private var leftButton: ZButton? = null
    private var rightButton: ZButton? = null
    private var formView: ChatDynamicFormView? = null
    /**
     * Internal rather than private, so code elsewhere in the module can reach the root layout and
     * the view model.
     */
    internal var rootView: LinearLayout? = null
    /**
     * Stays null when onCreate finishes early for missing API variables. Every observer
     * registration and loadContent call uses a safe call, so on that path nothing is wired up.
     */
    internal var viewModel: NewTicketActivityVM? = null

    /**
     * Last visibility passed to each update function. It is handed to trackHeaderVisibility as
     * previousVisible, and resetLiveData replays these values to restore the layout.
     */
    private var bannerVisible = false
    private var leftButtonVisible = false
    private var rightButtonVisible = false
    private var formsVisible = false

    override fun getScreenName(): String = "new_ticket_screen"

    /**
     * Set in onActionPerformed before any attachment flow starts. The media callbacks and
     * submitAudio use it to pick the target input, and while it is null, selected media is not
     * stored anywhere.
     */
    private var currentInputId: String? = null
    /**
     * Cached from the latest form. It supplies optional overrides for the upload progress and
     * error popups and for the raise-ticket dialogs.
     */
    private var submitPopupConfig: SubmitPopupConfig? = null

    /**
     * Bridges the media helper to formRepo. Each callback is keyed by currentInputId and does
     * nothing when no input is active or the view model is missing.
     */
    internal val mediaHelper = MediaAttachmentHelper(object : MediaAttachmentHelper.MediaAttachmentCallbacks {
        override fun onAttachmentsSelected(mediaUris: List<String>) {
            currentInputId?.let { inputId ->
                viewModel?.formRepo?.addAttachments(inputId, mediaUris)
            }
        }

        override fun onClearRequested() {
            currentInputId?.let { inputId ->
                viewModel?.formRepo?.clearAttachment(inputId)
            }
        }

        // Returns null when no input is active, as well as when formRepo yields nothing for it.
        override fun getAttachmentData(): ChatInputAttachmentData? {
            currentInputId?.let { inputId ->
                return viewModel?.formRepo?.getAttachment(inputId)
            }
            return null
        }
    })

    /**
     * The launchers are created as properties during construction because
     * registerForActivityResult must run before the activity reaches STARTED. Registering them
     * later, for example inside a click handler, throws.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            TicketGalleryResultListener(this))

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            GalleryResultCallback(this))

    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            FilePickerResultCallback(this))

    /**
     * The header is enabled only after resetLiveData holds true. A missing value or false keeps it
     * disabled.
     */
    override fun isHeaderEnabled(): Boolean {
        return viewModel?.resetLiveData?.value == true
    }

    /**
     * Hides the banner, both footer buttons and the form on top of the base error state. It leaves
     * the visibility flags untouched, so the next resetLiveData emission restores the sections
     * that were shown before.
     */
    override fun showErrorState() {
        super.showErrorState()
        expandableBanner?.visibility = View.GONE
        leftButton?.visibility = View.GONE
        rightButton?.visibility = View.GONE
        formView?.visibility = View.GONE
    }

    /**
     * Passes null for both arguments, whereas onCreate forwards the intent's API variables and
     * payload bundle.
     */
    override fun reloadContent() {
        viewModel?.loadContent(null, null)
    }

    override fun onBackPressed() {
        ChatUiHelper.confirmExit(this, this)
        ChatTracker.track("NEW_TICKET_ON_BACK_PRESSED")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById below depends on ids defined in this layout, so the layout has to be
        // set first.
        setContentView(R.layout.activity_new_ticket)

        appBarLayout = findViewById(R.id.appBarLayout)
        toolbar = findViewById(R.id.appbar_layout_tool_bar)
        noContentView = findViewById(R.id.retry_layout)
        expandableBanner = findViewById(R.id.top_expandable_banner)
        leftButton = findViewById(R.id.footer_left_button)
        rightButton = findViewById(R.id.footer_right_bottom)
        formView = findViewById(R.id.form_view)
        rootView = findViewById(R.id.root_view)

        // When the extra is absent or is not a HashMap, the safe cast yields null before it
        // reaches toNonNullMap. If the resulting map is empty, the activity ends at once with
        // result code 4.
        val apiVars = intent.getSerializableExtra("EXTRA_PAYLOAD_API_VARS")
        // Sets the shared ServiceUrls prefix before any service is created below.
        ServiceUrls.urlPrefix = "ticketing"
        if (toNonNullMap(apiVars as? HashMap<String, Any>).isEmpty()) {
            setResult(4, Intent())
            finish()
        } else {
            ChatTracker.track("OPENED_NEW_TICKET_SOURCE", var1 = "$apiVars", var2 = intent.getStringExtra(
                "EXTRA_OPENED_SOURCE"))
        }



        // Skips building the view model when finish() was already called above, which leaves
        // viewModel null.
        if (!isFinishing && !isDestroyed) {
            val chatService = RetrofitHelper.createService(RaiseTicketService::class.java, "CHAT")
            val thirdPartyService = RetrofitHelper.createThirdPartyService(RaiseTicketService::class.java)
            val repo = NewTicketActivityRepo(chatService, thirdPartyService)
            val factory = NewTicketActivityVM.Factory(repo)
            // Because the provider is tied to this activity's viewModelStore, an existing view
            // model survives configuration changes. The factory is only used when none is stored
            // yet.
            val vm = ViewModelProvider(viewModelStore, factory)
            viewModel = vm.get(NewTicketActivityVM::class.java)
        }

        viewModel?.baseStateLiveData?.observeWithOwner(this) { resultCode -> handleResultCode(resultCode) }

        // Switches from the error state to content and replays each section's last recorded
        // visibility, which undoes the hiding done by showErrorState.
        viewModel?.resetLiveData?.observeWithOwner(this) {
            showContentState(isNewFlow = false, false)
            noContentView?.visibility = View.GONE
            updateHeaderVisibility(headerVisible)
            updateBannerVisibility(bannerVisible)
            updateLeftButtonVisibility(leftButtonVisible)
            updateRightButtonVisibility(rightButtonVisible)
            updateFormsVisibility(formsVisible)
        }

        // Finishes with whatever result code the view model emits.
        viewModel?.finishLiveData?.observeWithOwner(this) { resultCode ->
            setResult(resultCode, Intent())
            finish()
        }

        // Each section is shown or hidden on its own, according to whether its part of the form is
        // non-null. A null form hides every section.
        viewModel?.formLiveData?.observeWithOwner(this) { wrapper ->
            val data = wrapper.form
            submitPopupConfig = data?.submitPopupConfig
            val headerData = data?.headerData
            if (headerData != null) {
                bindChatHeader(headerData)
                updateHeaderVisibility(true)
            } else {
                updateHeaderVisibility(false)
            }

            val bannerData = data?.topExpandableBanner
            if (bannerData != null) {
                expandableBanner?.setData(
                    ExpandableBannerViewData(
                        bannerData.headerData?.title,
                        bannerData.headerData?.subtitle,
                        bannerData.body,
                        bannerData.isExpandable,
                        bannerData.bgColor,
                        bannerData.borderColor,
                        bannerData.heightRatio
                    )
                )

                updateBannerVisibility(true)
            } else {
                updateBannerVisibility(false)
            }

            // Missing type and size are filled in with outline and large. The button data object
            // itself is modified before it is bound.
            val leftButtonData = data?.footer?.leftButton
            if (leftButtonData != null) {
                leftButton?.let { button ->
                    leftButtonData.type = leftButtonData.type ?: "outline"
                    leftButtonData.size = leftButtonData.size ?: "large"
                    ZButton.setButtonData(button, leftButtonData)
                }
                updateLeftButtonVisibility(true)
            } else {
                updateLeftButtonVisibility(false)
            }

            // Same defaulting as the left button, except that the default type is solid.
            val rightButtonData = data?.footer?.rightButton
            if (rightButtonData != null) {
                rightButton?.let { button ->
                    rightButtonData.type = rightButtonData.type ?: "solid"
                    rightButtonData.size = rightButtonData.size ?: "large"
                    ZButton.setButtonData(button, rightButtonData)
                }

                updateRightButtonVisibility(true)

            } else {
                updateRightButtonVisibility(false)
            }

            val forms = data?.forms
            if (forms != null) {
                formView?.data = forms.toDynamicFormViewData()
                updateFormsVisibility(true)
            } else {
                updateFormsVisibility(false)
            }
        }

        // Each emission carries an input id and its media files. The files are turned into local
        // media items and shown only under that input.
        viewModel?.formRepo?.mediaLiveData?.observeWithOwner(this) { (inputId, mediaFiles) ->
            formView?.setMediaItems(inputId, ChatUtils.toLocalMediaItems(this, mediaFiles, -1, null))
        }

        // Builds the upload popup from either the error config or the progress config, chosen by
        // isFailed. Every visual part falls back to a built-in default when the config, or that
        // field of it, is null. For example, with 2 of 5 files uploaded, no failure and no config,
        // the title is chat_uploaded_files formatted with 2 and 5. The popup then has a grey
        // track, a green indicator, no retry button and only the cancel button.
        viewModel?.uploadProgressLiveData?.observeWithOwner(this) { value ->
            val uploadedCount = value.uploadedCount
            val totalCount = value.totalCount
            val error = value.isFailed

            val currentConfig: TicketPopupConfig? = if(error) submitPopupConfig?.uploadErrorPopupConfig else submitPopupConfig?.uploadProgressPopupConfig

            val icon = currentConfig?.icon ?: IconData(
                code = "E9BA",
                color = if (error) ColorData("red", "600") else ColorData("green", "500"),
                bgColor = if (error) ColorData("red", "100") else ColorData("green", "100")
            )
            val trackColor = currentConfig?.trackColor
                ?: if (error) ColorData("red", "100") else ColorData("grey", "300")
            val indicatorColor = currentConfig?.indicatorColor
                ?: if (error) ColorData("red", "600") else ColorData("green", "500")

            val title = currentConfig?.title ?: if (error) {
                TextData(ChatSdk.getContext().resources.getString(R.string.chat_uploading_failed))
            } else {
                TextData(
                    ChatSdk.getContext().resources.getString(
                        R.string.chat_uploaded_files,
                        uploadedCount,
                        totalCount
                    )
                )
            }

            val subtitle = currentConfig?.subTitle ?: if (error) {
                TextData(ChatSdk.getContext().resources.getString(R.string.chat_please_try_again))
            } else {
                TextData(ChatSdk.getContext().resources.getString(R.string.chat_please_wait))
            }

            // A retry button appears only on failure. Progress popups carry just the neutral
            // cancel button.
            val positiveButton = if (error) {
                currentConfig?.positiveButton ?: ButtonData().apply {
                    text = ChatSdk.getContext().resources.getString(R.string.chat_sdk_retry_small)
                    type = "solid"
                    size = "large"
                    bgColor = ColorData("green", "500")
                }
            } else null

            val cancelButton = currentConfig?.neutralButton ?: ButtonData().apply {
                text = ChatSdk.getContext().resources.getString(R.string.chat_cancel)
                type = "text"
                size = "large"
                color = ColorData("green", "500")
            }

            val viewData = ChatSDKDialogViewData(
                fileUploadProgressViewData = FileUploadProgressViewData(
                    icon = icon,
                    title = title,
                    subTitle = subtitle,
                    uploadedCount = uploadedCount,
                    totalCount = totalCount,
                    trackColor = trackColor,
                    indicatorColor = indicatorColor
                ),
                positiveButton = positiveButton,
                neutralButton = cancelButton,
                cancelable = true
            )

            // Shares the popup with the raise-ticket states, so progress updates replace its
            // contents rather than stacking dialogs.
            showSubmitPopup(viewData)
        }



        // LOADING and ERROR reuse the submit popup in progress and non-progress form. SUCCESS
        // opens the chat screen and finishes, but only when the response carries a conversationId;
        // otherwise the screen stays open. LOGOUT_USER_ERROR finishes with result code 1.
        viewModel?.raiseTicketLiveData?.observeWithOwner(this) { response ->
            when (response.status) {
                ChatCoreApiStatus.LOADING -> {
                    showSubmitPopup(buildRaiseTicketDialog(isProgressDialog = true, submitPopupConfig))
                }

                ChatCoreApiStatus.SUCCESS -> {
                    ChatTracker.track("TICKET_RAISED_SUCCESSFULLY")
                    response.data?.conversationId?.let { conversationId ->
                        val intent = ChatSdk.getIntentProvider().getChatActivityIntent(
                            currentActivity = this,
                            conversationId = conversationId,
                            extraParams = hashMapOf("flowType" to "ticketing"),
                            source = "raise_ticket",
                        )

                        startActivity(intent)
                        finish()
                    }
                }

                ChatCoreApiStatus.ERROR -> {
                    showSubmitPopup(buildRaiseTicketDialog(isProgressDialog = false, submitPopupConfig))
                }

                ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                    setResult(1, Intent())
                    finish()
                }

                else -> {}
            }
        }

        // Re-evaluates the error text for an input whenever formRepo reports one.
        viewModel?.formRepo?.fieldErrorLiveData?.observeWithOwner(this) { inputId ->
            showFieldError(inputId)
        }

        noContentView?.setInteraction(NoContentInteraction(this))
        // Sections start hidden behind the error state until resetLiveData emits after content
        // loads.
        showErrorState()
        leftButton?.setOnClickListener(AccordionSecondaryClickListener(this, 2))
        rightButton?.setOnClickListener(SnippetClickListener(this, 5))
        formView?.setupRvAndViewModel(this)
        // Routes form events. Attachment and preview events are handled here, while text, removal
        // and cancel events go straight to formRepo.
        formView?.setInteraction(object : ChatDynamicFormView.InteractionListener {
            override fun onActionPerformed(actionData: Any?, inputId: String) {
                // Stored before handling, so results coming back through the launchers or
                // submitAudio attach to the input that was tapped.
                currentInputId = inputId
                val data = actionData as? ChatBaseAction
                ChatTracker.track("PERFORM_ACTIONS_RECEIVED", var1 = data?.type)
                try {
                    val content = data?.content
                    // Attachment content goes to the media helper with all three launchers. Any
                    // other action goes to ChatActionHelper, but only while the activity is still
                    // alive.
                    if (content is AttachmentActionContent) {
                        mediaHelper.handleAttachmentAction(
                            context = this@NewTicketActivity,
                            actionData = content,
                            galleryLauncher = galleryLauncher,
                            filePickerLauncher = filePickerLauncher,
                            cameraLauncher = cameraLauncher,
                            supportFragmentManager = supportFragmentManager
                        )
                    } else if (!isFinishing && !isDestroyed) {
                        ChatActionHelper.performAction(
                            this@NewTicketActivity,
                            data,
                            this@NewTicketActivity
                        )
                    }
                } catch (e: Exception) {
                    // Failures are logged and swallowed, so a bad action does not crash the
                    // screen.
                    ChatTracker.logError(e, true)
                }
            }

            override fun onTextChanged(inputId: String, text: String) {
                viewModel?.formRepo?.updateText(inputId, text)
            }

            override fun onAttachmentCleared(inputId: String) {
                viewModel?.formRepo?.clearAttachment(inputId)
            }

            override fun onMediaRemoved(inputId: String, baseLocalMediaData: BaseLocalMediaData) {
                viewModel?.formRepo?.removeMedia(inputId, baseLocalMediaData.fileId)
            }

            // Images open in a separate activity and videos open in a fragment. Audio is ignored,
            // and any other media type has its uri opened as a deep link.
            override fun onMediaPreviewRequested(baseLocalMediaData: LocalMediaItemData) {
                when (baseLocalMediaData.mediaType) {
                    LocalMediaType.IMAGE -> {
                        if (!isFinishing && !isDestroyed) {
                            val intent = Intent(this@NewTicketActivity, ExpandedImageActivity::class.java)
                            intent.putExtra("image_path", baseLocalMediaData.uri)
                            startActivity(intent)
                        }
                    }

                    LocalMediaType.AUDIO -> {
                    }

                    LocalMediaType.VIDEO -> {
                        val fragment = VideoPreviewFragment.newInstance(
                            durationMillis = baseLocalMediaData.duration.toInt(),
                            videoUrl = baseLocalMediaData.uri,
                            null
                        )
                        // Adding to the back stack lets the back action pop the preview and return
                        // to the form.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, fragment)
                            .addToBackStack(null)
                            .commit()
                    }

                    else -> {
                        val downloadDeeplink = baseLocalMediaData.uri.toUri()
                        openDeepLink(this@NewTicketActivity, downloadDeeplink)
                    }
                }
            }

            override fun onRadioSelected(data: ZRadioButton5Data?) {
            }

            // Reads the input's date-range content from formRepo and opens the picker. The
            // trailing lambda writes the content back into the form as a button and re-runs
            // validation for the input.
            override fun onDateRangeRequested(inputId: String) {
                val inputField = viewModel?.formRepo?.getInputField(inputId)
                val content =
                    inputField?.content as? ChatInputDateRangePickerData
                showDateRangePicker(
                    supportFragmentManager,
                    inputField,
                    content
                ) {
                    formView?.updateInput(inputId, content.dateRangePickerToFormButton())
                    showFieldError(inputId)
                }
            }

            override fun onFileUploadCancelled(inputId: String, fileId: String) {
                viewModel?.formRepo?.cancelUpload(inputId, fileId)
            }

        })
        viewModel?.loadContent(apiVars, intent.getBundleExtra("EXTRA_PAYLOAD_BUNDLE"))
    }

    /**
     * Permission results are forwarded to the media helper together with the camera launcher,
     * unless the activity is finishing or destroyed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (!isFinishing && !isDestroyed)
            mediaHelper.permissionHelper.handlePermissionResult(
                this,
                cameraLauncher, requestCode, grantResults
            )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Added in onStart and removed in onStop, so it only runs while the screen is visible. The
     * same instance must be used for both calls for removal to work.
     */
    private val globalLayoutListener = RootViewLayoutListener(this)

    override fun onStart() {
        super.onStart()
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onStop() {
        super.onStop()
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }
    /**
     * The banner's own tracking metadata is merged into the event data only when it is becoming
     * visible. A gone event carries just the screen name.
     */
    private fun updateBannerVisibility(visible: Boolean) {
        val data = hashMapOf<String, String>(
            "screen_name" to "new_ticket_screen"
        )

        if (visible) {
            expandableBanner?.trackingMetaData?.let { trackingData ->
                data.putAll(trackingData)
            }
        }

        trackHeaderVisibility(
            visible = visible,
            previousVisible = bannerVisible,
            view = expandableBanner,
            visibleEvent = "EXPANDABLE_BANNER_VISIBLE",
            goneEvent = "EXPANDABLE_BANNER_GONE",
            customData = data
        )
        bannerVisible = visible
    }

    /**
     * Tracks a change against leftButtonVisible, then records the new value so the next call
     * compares correctly.
     */
    private fun updateLeftButtonVisibility(visible: Boolean) {
        trackHeaderVisibility(
            visible = visible,
            previousVisible = leftButtonVisible,
            view = leftButton,
            visibleEvent = "NEW_TICKET_FOOTER_LEFT_BUTTON_VISIBLE",
            goneEvent = "NEW_TICKET_FOOTER_LEFT_BUTTON_GONE",
            customData = null
        )
        leftButtonVisible = visible
    }

    private fun updateRightButtonVisibility(visible: Boolean) {
        trackHeaderVisibility(
            visible = visible,
            previousVisible = rightButtonVisible,
            view = rightButton,
            visibleEvent = "NEW_TICKET_FOOTER_RIGHT_BUTTON_VISIBLE",
            goneEvent = "NEW_TICKET_FOOTER_RIGHT_BUTTON_GONE",
            customData = null
        )
        rightButtonVisible = visible
    }

    /**
     * When the form becomes visible, its tracking data is attached under var1 as a tracking
     * string.
     */
    private fun updateFormsVisibility(visible: Boolean) {
        val data = hashMapOf<String, String>(
            "screen_name" to "new_ticket_screen"
        )

        if (visible) {
            data.put("var1", "${formView?.getTrackingData()?.toTrackingString()}")
        }
        trackHeaderVisibility(
            visible = visible,
            previousVisible = formsVisible,
            view = formView,
            visibleEvent = "NEW_TICKET_FORMS_VISIBLE",
            goneEvent = "NEW_TICKET_FORMS_GONE",
            customData = data
        )
        formsVisible = visible
    }

    /**
     * The submitPopupShown flag lives in the view model, so it survives configuration changes.
     * Once it is set, later calls look up the existing dialog by its class simple name and refresh
     * it in place. If no such fragment is found, the new data is not shown.
     */
    private fun showSubmitPopup(data:ChatSDKDialogViewData) {
        viewModel.let { viewModel ->
            if(viewModel?.submitPopupShown == true) {
                val fragment = supportFragmentManager.findFragmentByTag(ChatSDKDialogFragment::class.java.simpleName) as? ChatSDKDialogFragment
                if(fragment != null) {
                    fragment.viewData = data
                    fragment.populateViews()
                }
            } else {
                viewModel?.submitPopupShown = true
                ChatTracker.track("TICKET_PAGE_SUBMIT_POPUP_SHOWN")
                ChatSDKDialogFragment.Builder(this@NewTicketActivity).apply {
                    this.viewData = data

                    this.listener = SubmitPopupListener(this@NewTicketActivity)
                }.show()
            }
        }

    }

    /**
     * Only touched fields are evaluated. An error needs ChatInputFieldData content that is invalid
     * on a field whose isOptional is exactly false, so a null isOptional shows no error. The
     * update is posted to the recycler view so it runs after any pending layout.
     */
    private fun showFieldError(inputId: String) {
        viewModel?.formRepo?.getInputField(inputId)?.let {
            if(it.touched == true) {
                val validationData = it.content as? ChatInputFieldData
                val hasError = validationData != null && !validationData.isValid && it.isOptional == false
                val defaultError = it.mandatoryErrorText
                    ?: TextData(ChatSdk.getContext().resources.getString(R.string.chat_field_mandatory))
                val finalError = if (hasError) {
                    when {
                        // True when isEmpty is true or null. An empty field gets the mandatory
                        // message; a filled but invalid field gets errorText, or the mandatory
                        // message when errorText is missing. For example, with isEmpty false and
                        // no errorText, the mandatory text from chat_field_mandatory is shown.
                        validationData?.isEmpty != false -> defaultError
                        else -> it.errorText ?: defaultError
                    }
                } else null
                val fieldId = it.id
                val form = formView
                if (fieldId != null && form != null) {
                    val index = form.findItem(fieldId)
                    if (index != null) {
                        form.recyclerView?.post(
                            ChatFormErrorUpdater(
                                form = form, indexedItem = index,
                                errorText = finalError
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A null submission is ignored. Otherwise the clip's mediaUri, when present, is added as an
     * attachment to the currently active input.
     */
    override fun submitAudio(
        data: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentSubmitData?,
        initialInputText: String,
        replyData: ReplyData?,
        integer: Int?
    ) {
        if (data == null) return
        currentInputId?.let { it1 ->
            viewModel?.formRepo?.addAttachments(it1, listOfNotNull(data.mediaUri))
        }
    }

    companion object
}
