/*
 * Shows a server-described form inside a fragment, keeps its state in a view model and reports the
 * outcome to the host. Form data arrives in the arguments in onCreate and goes into both the view
 * model and the form view in onViewCreated. From then on, edits, radio choices, dates and
 * attachments flow from the form view's interaction callbacks into the view model's form helper.
 * The helper's live data pushes input updates and field errors back into the view. The shared
 * currentInputId ties each picker, camera or audio result to the field that opened it, so it must
 * be set before an attachment is launched.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.commons.network.utils.NetworkUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.ExpandedImageActivity
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputFieldData
import com.zomato.chatsdk.chatcorekit.network.response.ChatRadioButton5Data
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.service.RaiseTicketService
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.helpers.showToast
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView
import com.zomato.chatsdk.chatuikit.snippets.ChatFormErrorUpdater
import com.zomato.chatsdk.curator.dateRangePickerToFormButton
import com.zomato.chatsdk.curator.toDynamicFormViewData
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.shared.ChatDynamicFormMediaUploadHelperImpl
import com.zomato.chatsdk.utils.helpers.openDeepLink
import com.zomato.chatsdk.utils.helpers.showDateRangePicker
import com.zomato.chatsdk.utils.media.MediaAttachmentHelper
import com.zomato.chatsdk.viewmodels.ChatFormVM
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.RadioButton5ViewRenderer
import com.zomato.ui.atomiclib.utils.setZTextData
import java.lang.ref.WeakReference

/**
 * Also receives recorded audio from the audio bottom sheet and stores it on the field that was
 * last acted on.
 */
class ChatFormFragment :
    Fragment(),
    AudioInputBottomSheetChatSDKFragment.AudioSubmitListener {
    var formView: ChatDynamicFormView? = null
    var viewModel: ChatFormVM? = null

    /**
     * Id of the field whose attachment action ran last. It is set only in onActionPerformed, and
     * every media callback and submitAudio do nothing while it is null.
     */
    var currentInputId: String? = null

    var bottomText: ZTextView? = null

    var bottomButton: ZButtonWithLoader? = null

    /**
     * Read from the "DATA" argument in onCreate. A missing or wrongly typed argument leaves it
     * null, and the form view then gets no data.
     */
    var formData: FormBottomSheetData? = null

    /**
     * Taken from the host context in onAttach. It stays null when the host does not implement
     * FormListener, and then submit and height events are dropped.
     */
    var listener: FormListener? = null

    /**
     * Held weakly, so a pub-sub listener that has been collected is skipped without error when a
     * request succeeds.
     */
    var actionListenerRef: WeakReference<PubSubListener>? = null

    var dismissOnButtonClick = false

    /**
     * The initial text, reply data and position are ignored. Only the recorded media matters here.
     */
    override fun submitAudio(
        data: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentSubmitData?,
        initialInputText: String,
        replyData: ReplyData?,
        position: Int?,
    ) {
        if (data == null) return

        // The audio's media uri is passed to addImages for the current field, so it joins that
        // field's attachment list like a picked image. Nothing happens without a current field or
        // view model.
        currentInputId?.let { id ->
            viewModel?.let {
                it.formHelper.addImages(id, listOf(data.mediaUri))
            }
        }
    }

    interface FormListener {
        /**
         * loading is false with the session and response actions after a completed request. It is
         * true with a null session when the form hands its actions back without sending.
         */
        fun onFormSubmitted(loading: Boolean?, session: ChatSessionPubSubChannel?, actions: List<ActionItemData>?)

        fun onHeightMeasured(height: Int)
    }

    interface PubSubListener {
        fun onPubSubActions(session: ChatSessionPubSubChannel?, actions: List<ActionItemData>?)
    }

    /**
     * Bridges the generic attachment helper to the form helper. Every callback resolves the target
     * field through currentInputId at the moment it runs, not when the helper is built.
     */
    val mediaHelper =
        MediaAttachmentHelper(
            object : MediaAttachmentHelper.MediaAttachmentCallbacks {
                override fun getAttachment(): ChatInputAttachmentData? =
                    currentInputId?.let {
                        viewModel?.formHelper?.getAttachment(it)
                    }

                override fun onImagesPicked(images: List<String>) {
                    currentInputId?.let {
                        viewModel?.formHelper?.addImages(it, images)
                    }
                }

                override fun clearAttachment() {
                    currentInputId?.let {
                        viewModel?.formHelper?.removeAttachment(it)
                    }
                }
            },
        )

    /**
     * Launchers are registered as property initializers, so they exist before the fragment is
     * created, as the Activity Result API requires. Each callback gets this fragment to deliver
     * results back to it.
     */
    val cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ChatFormImageResultCallback(this),
        )

    val galleryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ChatFormPickResultCallback(this),
        )

    val attachmentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ChatFormActivityResultCallback(this),
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that is not a FormListener gives null rather than an exception.
        listener = context as? FormListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formData = arguments?.getSerializable("DATA") as? FormBottomSheetData
        // The flag is true only when the argument is explicitly true. An absent argument reads as
        // false.
        dismissOnButtonClick = arguments?.getBoolean("dismissBottomSheetOnButtonClick") == true

        val context = if (isAdded) this else null
        // When the fragment is not added or its activity is finishing or destroyed, no view model
        // is built. Every later viewModel?. call then does nothing.
        context?.activity?.let { activity ->
            if (activity.isFinishing || activity.isDestroyed) return
            // The factory gets one upload helper built from two services: a RaiseTicketService
            // tagged "CHAT" and a third-party instance of the same interface.
            viewModel =
                ViewModelProvider(
                    viewModelStore,
                    ChatFormVM.ChatFormVMFactory(
                        ChatDynamicFormMediaUploadHelperImpl(
                            RetrofitHelper.createService(RaiseTicketService::class.java, "CHAT"),
                            RetrofitHelper.createThirdPartyService(
                                RaiseTicketService::class.java,
                            ),
                        ),
                    ),
                )[ChatFormVM::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_chat_form, container, false)
        formView = view?.findViewById(R.id.form_view)
        return view
    }

    /**
     * Forwards camera permission results to the media helper so it can start the camera launcher
     * once permission is granted. It is skipped when the activity is going away.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // this is for camera only
        val context = if (isAdded) this else null
        context?.activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                mediaHelper.permissionHelper.onPermissionResult(
                    activity,
                    cameraLauncher,
                    requestCode,
                    grantResults,
                )
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The form view is bound to this fragment before data is assigned or observers are added.
        formView?.setupRvAndViewModel(this)
        viewModel?.let {
            it.formData = formData
            // The upload repository gets the same form list so uploads can find their fields.
            it.mediaUploadRepo.forms = formData?.form?.forms
        }
        formData?.form?.forms?.let {
            formView?.data = it.toDynamicFormViewData()
        }
        bottomText = view?.findViewById(R.id.bottom_text)
        bottomButton = view?.findViewById(R.id.bottomButton)
        bottomText?.let {
            // Bottom text is built with style 13 from the view model's copy of the form data. This
            // copy is null when the view model was never created.
            it.setZTextData(
                ZTextData.build(
                    13,
                    viewModel?.formData?.bottomText,
                ),
            )
        }
        bottomButton?.update(viewModel?.formData?.bottomButton?.button)

        // Each update is a pair: the field id and the new content to render for it.
        viewModel?.formHelper?.inputUpdate?.observeWithOwner(viewLifecycleOwner, { update ->
            formView?.updateInput(update.first, update.second)
        })
        viewModel?.formHelper?.fieldErrorId?.observeWithOwner(viewLifecycleOwner, {
            showFieldError(it)
        })
        // The request status drives the button loader. LOADING shows it, and SUCCESS or either
        // error hides it. Any other status, including null, changes nothing.
        viewModel?.requestAction?.observeWithOwner(viewLifecycleOwner, { action ->
            when (action?.actionResponse?.status) {
                ChatCoreApiStatus.SUCCESS -> {
                    bottomButton?.setLoaderState(null, false)
                    // On success the response data is cast to DynamicRequestResponse to read the
                    // session. The same session and actions go to the host listener and, when it
                    // is still alive, the weak pub-sub listener.
                    listener?.onFormSubmitted(
                        false,
                        (action.actionResponse.data as DynamicRequestResponse?)?.session,
                        action.actionResponse.data?.actions,
                    )
                    actionListenerRef?.get()?.let {
                        it.onPubSubActions(
                            (action.actionResponse.data as DynamicRequestResponse?)?.session,
                            action.actionResponse.data?.actions,
                        )
                    }
                }
                ChatCoreApiStatus.ERROR, ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                    bottomButton?.setLoaderState(null, false)
                    // Both plain errors and logout errors show the same generic toast.
                    showToast(context, ChatSdk.getApplication().resources.getString(R.string.oops_something_went_wrong))
                }

                ChatCoreApiStatus.LOADING -> {
                    bottomButton?.setLoaderState(null, true)
                }

                else -> {}
            }
        })

        // The emitted action goes after the form helper's default submit actions. With no helper
        // the list holds only this action. It is reported with loading set to true and no session.
        viewModel?.buttonAction?.observeWithOwner(viewLifecycleOwner, {
            val finalActions = viewModel?.formHelper?.getDefaultSubmitActions()?.toMutableList() ?: mutableListOf()
            finalActions.add(it)
            listener?.onFormSubmitted(
                true,
                null,
                finalActions,
            )
        })

        bottomButton?.setOnClickListener {
            // Without a network the form's action is handed back to the chat instead of sent.
            viewModel?.submitForm(formData, !NetworkUtils.isNetworkAvailable(context))
        }

        formView?.setInteraction(object : ChatDynamicFormView.FormInteraction {
            // Images open full screen, videos open in an in-fragment preview, and any other media
            // type is opened as a deep link from its uri.
            override fun onMediaClicked(baseLocalMediaData: LocalMediaItemData) {
                when (baseLocalMediaData.mediaType) {
                    LocalMediaType.IMAGE -> {
                        (if (isAdded) this@ChatFormFragment else null)?.activity?.let { activity ->
                            if (activity.isFinishing || activity.isDestroyed) return
                            val intent = Intent(activity, ExpandedImageActivity::class.java)
                            intent.putExtra("image_path", baseLocalMediaData.uri)
                            activity.startActivity(intent)
                        }
                    }
                    LocalMediaType.VIDEO -> {
                        val fragment =
                            VideoPreviewFragment.newInstance(
                                baseLocalMediaData.duration.toInt(),
                                baseLocalMediaData.uri,
                                null,
                            )
                        // Added to the back stack, so Back removes the preview and leaves the form
                        // in place.
                        childFragmentManager.beginTransaction().apply {
                            add(R.id.fragment_container, fragment)
                            addToBackStack(null)
                            commit()
                        }
                    }
                    else -> {
                        activity?.let { openDeepLink(it, Uri.parse(baseLocalMediaData.uri)) }
                    }
                }
            }

            override fun onMediaRemoved(inputId: String) {
                viewModel?.formHelper?.removeAttachment(inputId)
            }

            override fun onTextChanged(
                inputId: String,
                text: String,
            ) {
                viewModel?.formHelper?.updateText(inputId, text)
            }

            // The picker gets the field and its date-range content. On confirmation the field is
            // re-rendered as a form button and its error state is checked again.
            override fun openDateRangePicker(inputId: String) {
                val field = viewModel?.formHelper?.getField(inputId)
                val dateRangeInputField = field?.content as? ChatInputDateRangePickerData
                childFragmentManager.showDateRangePicker(
                    field,
                    dateRangeInputField,
                ) {
                    formView?.updateInput(inputId, dateRangeInputField.dateRangePickerToFormButton())
                    showFieldError(inputId)
                }
            }

            override fun onActionPerformed(
                actionData: Any?,
                inputId: String,
            ) {
                // Must be set before the attachment launches, because picker, camera and
                // permission results find their field only through this id.
                currentInputId = inputId
                val action = actionData as? ChatBaseAction
                ChatTracker.trackEvent("PERFORM_ACTIONS_RECEIVED", action?.type, null, null)
                // Only attachment actions are handled. Any exception while launching is logged
                // through ChatTracker instead of crashing the form.
                try {
                    when (val content = action?.content) {
                        is AttachmentActionContent -> {
                            (if (isAdded) this@ChatFormFragment else null)?.activity?.let {
                                if (it.isFinishing || it.isDestroyed) {
                                    return
                                }
                                mediaHelper.launchAttachment(
                                    it,
                                    content,
                                    galleryLauncher,
                                    attachmentLauncher,
                                    cameraLauncher,
                                    childFragmentManager,
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    ChatTracker.logError(e, true)
                }
            }

            // Radio fields are looked up by the tapped item's id, and the field content gives the
            // option id and its group id. The helper is updated only when both are present.
            override fun onRadioSelected(data: ZRadioButton5Data?) {
                val id = data?.id ?: return
                val field = viewModel?.formHelper?.getField(id)
                val content = field?.content as? ChatRadioButton5Data
                val selectedId = content?.id
                val parentId = content?.parentId
                if (selectedId != null && parentId != null) {
                    viewModel?.formHelper?.updateRadio(selectedId, parentId)
                    // Every radio in the same group is rewritten and rebound with a selection
                    // payload for a partial update. For example, in group g with options a, b and
                    // c, tapping b marks b selected and a and c unselected, and sends three
                    // notifications.
                    formView?.let { view ->
                        view.adapter?.items?.forEachIndexed { idx, item ->
                            val radio = item as? ZRadioButton5Data
                            if (radio != null && radio.parentId == parentId) {
                                radio.isSelected = radio.id == data.id
                                view.adapter?.notifyItemChanged(
                                    idx,
                                    RadioButton5ViewRenderer.RadioSelectionPayload(radio.isSelected),
                                )
                            }
                        }
                    }
                }
            }

            override fun onFileIdCleared(inputId: String, baseLocalMediaData: BaseLocalMediaData) {
                viewModel?.formHelper?.clearFileId(inputId, baseLocalMediaData.fileId)
            }

            override fun onFileIdSet(inputId: String, fileId: String) {
                viewModel?.formHelper?.setFileId(inputId, fileId)
            }
        })
        // Reports whatever measuredHeight the root view holds at this point in the lifecycle.
        view?.let { siblingView ->
            listener?.onHeightMeasured(siblingView.measuredHeight)
        }
    }

    companion object {
        // Shows or clears the validation error of a touched input field
        fun ChatFormFragment.showFieldError(id: String) {
            val viewModel = this.viewModel ?: return
            viewModel.formHelper.getField(id)?.let { field ->
                if (field.touched != true) return
                val content = field.content as? ChatInputFieldData
                // An error is shown only when the content reports isValid false and the field is
                // explicitly not optional. A null isOptional or null content shows no error.
                val visible = content?.isValid == false && field.isOptional == false
                val mandatoryFieldError = field.mandatoryErrorText ?: TextData(ChatSdk.getApplication().getString(R.string.chat_field_mandatory))
                // Hidden gives null, which clears the error. Visible and empty gives the mandatory
                // message. Visible with a value gives the field's own error text, or the mandatory
                // message if it has none. For example, a touched required field with invalid text
                // "ab" and no errorText shows the mandatory message.
                val errorText =
                    if (!visible) {
                        null
                    } else if (content?.isEmpty() == true) {
                        mandatoryFieldError
                    } else {
                        field.errorText ?: mandatoryFieldError
                    }
                field.id?.let { id ->
                    formView?.let { view ->
                        view.findItem(id)?.let {
                            // The update is posted to the root view's message queue, so it runs
                            // after the current pass, and only for fields the form view can find.
                            view.rootView?.post(
                                ChatFormErrorUpdater(
                                    view,
                                    it,
                                    errorText,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
