package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/**
 * The reply box of a live chat: the text field with a right icon that sends the text, or records
 * audio while the field is empty and audio input is on.
 */
class ChatInputSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseMessageInputSnippet(ctx, attrs, defStyleAttr, defStyleRes) {

    enum class RightIconTypes { SEND_ICON, AUDIO_ICON }

    /** What the chat screen does with the box's icons. */
    interface ChatInputSnippetListener : Interaction {
        fun messageSnippetRightIconClicked(textMessage: String, replyData: ReplyData?, iconType: RightIconTypes) {}
        fun onPreviewIconClicked(iconType: AttachmentIcon, textMessage: String, replyData: ReplyData?) {}
        fun onAttachmentIconClicked(
            icon: AttachmentIcon,
            initialInputText: String,
            replyData: ReplyData?,
            attachmentType: ArrayList<Any?>?,
            mediaIconsConfig: MediaIconsConfig?
        ) {}
    }

    /** The right icon's tap, as the older input callers name it. */
    interface ChatInputSnippetInteraction : Interaction {
        fun onRightIconClicked(textMessage: String, replyData: ReplyData?, iconType: RightIconTypes)
    }

    /** An attachment option picked from the box. */
    interface ChatInteraction : Interaction {
        fun onAttachmentSubmitted(iconType: AttachmentIcon, text: String, replyData: ReplyData?)
    }

    /** Audio can be recorded from the right icon while nothing is typed. */
    var isAudioInputEnabled: Boolean = false
        set(value) {
            field = value
            updateRightIcon()
        }

    val rightIcon = ZIconFontTextView(ctx)

    init {
        inputTextArea?.addView(rightIcon)
        rightIcon.setOnClickListener { onRightIconTapped() }
        updateRightIcon()
    }

    override fun getLayoutId(): Int = 0

    fun isInputEmpty(): Boolean = getInputText().isBlank()

    private fun currentIconType() =
        if (isAudioInputEnabled && isInputEmpty()) RightIconTypes.AUDIO_ICON else RightIconTypes.SEND_ICON

    private fun onRightIconTapped() {
        val type = currentIconType()
        if (type == RightIconTypes.SEND_ICON && !isSendEnabled(false, false)) return
        val text = getInputText().trim()
        // The reply and the text are read before the box is cleared.
        (interaction as? ChatInputSnippetListener)?.messageSnippetRightIconClicked(text, replyData, type)
        (interaction as? ChatInputSnippetInteraction)?.onRightIconClicked(text, replyData, type)
        if (type == RightIconTypes.SEND_ICON) {
            updateReplyView(false)
            resetInputField()
        }
    }

    private fun updateRightIcon() {
        rightIcon.setText(
            if (currentIconType() == RightIconTypes.AUDIO_ICON) R.string.icon_font_microphone else R.string.icon_font_forward
        )
    }

    override fun isSendEnabled(firstFlag: Boolean, secondFlag: Boolean): Boolean {
        val enabled = super.isSendEnabled(firstFlag, secondFlag)
        rightIcon.alpha = if (enabled || currentIconType() == RightIconTypes.AUDIO_ICON) 1f else 0.4f
        updateRightIcon()
        return enabled
    }

    /** Shows or drops the reply preview; hiding also forgets the reply. */
    fun updateReplyView(show: Boolean) {
        if (!show) setReplyContainer(null) else replyContainer.visibility = View.VISIBLE
    }

    fun resetInputField() {
        clearInput()
        setState()
    }
}
