/*
 * A ticket message box that starts collapsed behind a reply button and opens into a text area and
 * attachment bar when the button is tapped. setReplyMode switches these views together, logs a
 * tracking event when the button's visibility flips, then refreshes participant data or state and
 * the hint. Media come in through setMediaPreviews, which renders them and keeps the list so
 * isSendEnabled can weigh it with the media-mandatory flag. Taps and removals in the preview field
 * reach the host only when interaction is a TicketInputInteraction.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetColors
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaInputField
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.ui.atomiclib.atom.ZButton

class TicketInputSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BaseMessageInputSnippet(
    ctx,
    attrs,
    defStyleAttr,
    defStyleRes
) {


    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The views are nullable, so every use goes through a safe call and a missing id just skips
     * that view's work.
     */
    private val replyButton: ZButton? = findViewById(R.id.reply_button)
    val attachmentView: ChatInputAttachmentView? = findViewById(R.id.chat_input_attachment_view)
    val mediaInputField: ChatMediaInputField? =
        findViewById(R.id.preview_layout)
    /**
     * When true, only attached media can enable send, whatever the text holds.
     */
    private var mediaMandatory:Boolean = false
    /**
     * Read by isSendEnabled and filtered by removeMediaPreview.
     */
    private var mediaPreviews: ArrayList<LocalMediaItemData>? = null
    /**
     * Decides whether resetInputState folds the box back to the reply button.
     */
    private var replyButtonVisible = true

    init {
        // If interaction is not a TicketInputInteraction, the safe casts below yield null and the
        // preview callbacks are dropped.
        attachmentView?.setChatInputAttachmentViewInteraction(AttachmentViewInteraction(this))
        mediaInputField?.setInteraction(object : ChatMediaInputField.Interaction {
            override fun onInputMediaChanged(
                media: Any?,
                inputMediaID: String
            ) {
            }

            // inputId is ignored; fileId is forwarded as a removal.
            override fun onInputFileSelected(
                inputId: String,
                fileId: String
            ) {
                (interaction as? TicketInputInteraction)?.onFileRemoved(fileId)
            }

            override fun onLocalMediaClicked(localMediaData: LocalMediaItemData) {
                (interaction as? TicketInputInteraction)?.onMediaItemClicked(
                    localMediaData,
                    this@TicketInputSnippet
                )
            }

            override fun onLocalMediaBound(
                inputId: String,
                localMediaData: BaseLocalMediaData
            ) {

            }
        })

        replyButton?.let {
            it.setBackgroundColor(ChatUiKit.getAccentColor(it.context))
            it.setOnClickListener {
                setReplyMode(true)
            }
        }

        setColorConfig(getMessageInputBoxColors())
        // Computes send state once with both flags false, so the attachment bar's button starts in
        // step with the input.
        isSendEnabled(false, false)
    }

    /**
     * With mediaMandatory true and no previews the result is false even if text exists. With it
     * false, one preview gives true without consulting the base check, which runs only for a null
     * or empty list. The result also drives the attachment bar's right button.
     */
    override fun isSendEnabled(firstFlag: Boolean, secondFlag: Boolean): Boolean {
        val sendEnabled = if (mediaMandatory) {
            !mediaPreviews.isNullOrEmpty()
        } else {
            !mediaPreviews.isNullOrEmpty() || super.isSendEnabled(firstFlag, secondFlag)
        }
        attachmentView?.setRightButtonEnabled(sendEnabled)
        return sendEnabled

    }

    /**
     * setReplyMode(false) is skipped when the reply button was configured off.
     */
    override fun resetInputState() {
        super.resetInputState()
        if (replyButtonVisible) {
            setReplyMode(false)
        }
    }

    fun setReplyButtonVisibilityConfig(isVisible: Boolean) {
        replyButtonVisible = isVisible
    }

    /**
     * The event fires only on a real change: a visible button with active true logs "gone", a
     * hidden one with active false logs "visible", and repeating a mode logs nothing. The keyboard
     * is hidden whenever the button ends up visible, which is on closing.
     */
    fun setReplyMode(active: Boolean) {
        inputTextArea?.isVisible = active
        attachmentView?.isVisible = active
        replyButton?.let {
            if ((it.isVisible) == active) {
                val event = if (it.isVisible) {
                    "ticketing_reply_button_gone"
                } else {
                    "ticketing_reply_button_visible"
                }
                ChatUiKit.trackEvent(event, null)
            }
            it.isVisible = !active
        }
        if (replyButton?.isVisible == true) {
            ChatUiHelper.hideKeyboard(this, context)
        }
        if (active) {
            setSwitchParticipantData(participantsData)
        } else {
            setState()
        }

        // Refresh the input hint for the current mode
        setInputHintText(getInputHint())
    }

    // The chat window switches the ticket input between its reply button and the open input
    fun updateReplyState(active: Boolean) = setReplyMode(active)

    /**
     * Same effect as updateReplyState.
     */
    fun updateInputState(active: Boolean) = setReplyMode(active)

    // A tap on the reply button opens the input
    fun handleInputClick(active: Boolean) = setReplyMode(active)

    /**
     * Takes effect at the next isSendEnabled call; this setter does not trigger one.
     */
    fun setMediaMandatoryForSendingMessage(mediaMandatory: Boolean) {
        this.mediaMandatory = mediaMandatory
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ticket_input_snippet
    }

    fun setAllowedAttachmentIcons(attachmentIconsList: List<AttachmentIconData>) {
        attachmentView?.setData(attachmentIconsList)
    }

    /**
     * The attachment bar gets the right-icon colour, or null without a config, and send state is
     * recomputed.
     */
    override fun setColorConfig(colorConfig: MessageInputSnippetColors?) {
        super.setColorConfig(colorConfig)
        attachmentView?.setMessageInputSnippetColor(colorConfig?.rightIconColor)
        isSendEnabled(false, false)
    }

    /** Shows the previews without the removed file. */
    fun removeMediaPreview(fileId: String) =
        setMediaPreviews(mediaPreviews?.filterTo(ArrayList()) { it.fileId != fileId })

    /**
     * Null previews change nothing. The field is shown for a non-empty list but not hidden here
     * for an empty one. The list is kept only if it is an ArrayList, otherwise mediaPreviews
     * becomes null and the field gets a null item list. Each item is copied with its third
     * argument set to false and every other property kept. Send state is recomputed last so it
     * reflects the new list.
     */
    fun setMediaPreviews(previews: List<LocalMediaItemData>?) {
        previews?.let { nonNullPreviews ->
            if (nonNullPreviews.isNotEmpty()) {
                mediaInputField?.isVisible = true
            }
            mediaPreviews = if (nonNullPreviews is ArrayList) nonNullPreviews else null
            mediaInputField?.let { nonNullPreviewLayout ->
                nonNullPreviewLayout.setData(
                    ChatMediaInputFieldData(
                        "",
                        null,
                        ArrayList(),
                        mediaPreviews?.map {
                            LocalMediaItemData(
                                it.fileId,
                                it.uri,
                                false,
                                it.duration,
                                it.fileName,
                                it.uploadStatus,
                                it.mediaType,
                                it.fileIcon,
                                it.uploadSource,
                                it.shouldShowCrossOverlay,
                                it.selectedImageBorderColor
                            )
                        }
                    )
                )
            }

            isSendEnabled(false, false)
        }
    }


    // What the chat window hears from a ticket input box
    interface TicketInputSnippetListener : Interaction {
        /**
         * Same shape as TicketInputInteraction.onAttachmentIconClicked, with the attachment list
         * typed ArrayList<Any?>.
         */
        fun onAttachmentIconClicked(
            icon: AttachmentIcon,
            initialInputText: String,
            replyData: ReplyData?,
            attachmentType: ArrayList<Any?>?,
            mediaIconsConfig: MediaIconsConfig?
        )

        fun onMediaPreviewItemRemoved(fileId: String)

        fun onMediaPreviewClicked(localMediaItemData: LocalMediaItemData, view: View?)
    }

    /**
     * The type interaction is cast to here; the preview field's callbacks call onFileRemoved and
     * onMediaItemClicked, the latter with this snippet as the view.
     */
    interface TicketInputInteraction : Interaction {
        fun onAttachmentIconClicked(
            attachmentIcon: AttachmentIcon,
            inputText: String,
            replyData: ReplyData?,
            inputMedia: ArrayList<*>?,
            mediaIconsConfig: MediaIconsConfig?
        )

        fun onFileRemoved(fileId: String)

        fun onMediaItemClicked(mediaItem: LocalMediaItemData, view: View?)
    }

    /**
     * Overrides the base's line bounds: eight at most, three at least.
     */
    override val maxLinesForInputSnippet: Int = 8

    override val minLinesForInputSnippet: Int = 3
}
