package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.zomato.chatsdk.chatcorekit.network.response.SwitchParticipantsData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetColors
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetUiConfig
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.curator.BubbleDataFactory
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The reply box under the chat window, shared by the chat input and the ticket input: the text
 * field, the message being replied to above it, the participant the reply goes to, and a note
 * under it. While the user types, the other side is told so (after typingDelayMillis) and told
 * again when typing stops for sendDelayMillis.
 */
abstract class BaseMessageInputSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    /** Sent to the other side while the user types. */
    enum class TypingStatus { TYPING, STOPPED }

    /** What the reply box asks of the chat screen. */
    interface Interaction {
        fun sendTypingStatus(status: TypingStatus) {}
        fun switchParticipantItemClicked() {}
        fun messageSnippetLeftIconClicked(textMessage: String, replyData: ReplyData?) {}
    }

    var interaction: Interaction? = null
        protected set

    /** Whether sending is allowed at all (the session may only let the user read). */
    var sendEnabled: Boolean = true
    var typingDelayMillis: Long = 1000L
    var sendDelayMillis: Long = 3000L

    var replyData: ReplyData? = null
        protected set
    var participantsData: SwitchParticipantsData? = null
        protected set

    protected open val maxLinesForInputSnippet: Int = 4
    protected open val minLinesForInputSnippet: Int = 1

    /** The subclass's own layout, or 0 when it builds its views in code. */
    abstract fun getLayoutId(): Int

    val replyContainer: ZTextView = ZTextView(ctx)
    val participantView: ZTextView = ZTextView(ctx)
    val inputTextArea: LinearLayout? = LinearLayout(ctx).apply { orientation = HORIZONTAL }
    val inputTextField: EditText? = EditText(ctx)
    val bottomTextView: ZTextView? = ZTextView(ctx)

    /** The short-lived line under the input that a delayed runnable hides (guess: the bottom text). */
    val transientView: View? get() = bottomTextView

    /** The same field, as the chat input's callers name it. */
    val chatInputTextField: EditText? get() = inputTextField

    private var inputHint: String? = ChatConstants.inputHintText
    private var colors: MessageInputSnippetColors? = null
    private val handler = Handler(Looper.getMainLooper())
    private var typingSent = false
    private val typingStartRunnable = Runnable {
        typingSent = true
        interaction?.sendTypingStatus(TypingStatus.TYPING)
    }
    private val typingStopRunnable = Runnable { stopTyping() }

    init {
        orientation = VERTICAL
        // The subclass layout, if it has one, goes first; the shared parts are added after it.
        getLayoutId().takeIf { it != 0 }?.let { LayoutInflater.from(ctx).inflate(it, this, true) }
        replyContainer.visibility = View.GONE
        participantView.visibility = View.GONE
        bottomTextView?.visibility = View.GONE
        addView(replyContainer)
        addView(participantView)
        inputTextArea?.addView(inputTextField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(inputTextArea)
        addView(bottomTextView)
        inputTextField?.hint = inputHint
        inputTextField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onInputChanged(s?.toString().orEmpty())
        })
        // The cross on the reply preview drops the reply.
        replyContainer.setOnClickListener { setReplyContainer(null) }
        participantView.setOnClickListener { interaction?.switchParticipantItemClicked() }
    }

    fun setBaseMessageInputInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    fun getInputText(): String = inputTextField?.text?.toString().orEmpty()

    private fun onInputChanged(text: String) {
        setState()
        if (text.isBlank()) {
            stopTyping()
            return
        }
        // Typing is announced once, then the stop timer restarts with every change.
        if (!typingSent) {
            handler.removeCallbacks(typingStartRunnable)
            handler.postDelayed(typingStartRunnable, typingDelayMillis)
        }
        handler.removeCallbacks(typingStopRunnable)
        handler.postDelayed(typingStopRunnable, sendDelayMillis)
    }

    private fun stopTyping() {
        handler.removeCallbacks(typingStartRunnable)
        handler.removeCallbacks(typingStopRunnable)
        if (typingSent) {
            typingSent = false
            interaction?.sendTypingStatus(TypingStatus.STOPPED)
        }
    }

    /** Whether the message can go now: sending allowed and something to send. */
    open fun isSendEnabled(firstFlag: Boolean, secondFlag: Boolean): Boolean =
        sendEnabled && (firstFlag || secondFlag || getInputText().isNotBlank())

    /** Refreshes what depends on the current input: the hint and the send state. */
    fun setState() {
        inputTextField?.hint = getInputHint()
        isSendEnabled(false, false)
    }

    fun setText(text: String?) {
        inputTextField?.setText(text)
        inputTextField?.setSelection(inputTextField.text?.length ?: 0)
    }

    fun clearInput() {
        inputTextField?.setText("")
    }

    /** After a send: empty field, no reply, typing over. */
    open fun resetInputState() {
        clearInput()
        setReplyContainer(null)
        stopTyping()
        setState()
    }

    fun setInputEnabled(enabled: Boolean, keepFocus: Boolean) {
        inputTextField?.isEnabled = enabled
        if (!enabled && !keepFocus) inputTextField?.clearFocus()
        setState()
    }

    fun getInputHint(): String? = inputHint

    fun setInputHintText(hint: String?) {
        inputHint = hint
        inputTextField?.hint = hint
    }

    fun setBottomText(text: ZTextData?) {
        ViewUtils2.setTextData(bottomTextView, text)
    }

    fun setMessageInputBoxConfigs(config: MessageInputSnippetUiConfig?) {
        config ?: return
        config.maxInputLines?.let { inputTextField?.maxLines = it }
        config.minInputLines?.let { inputTextField?.minLines = it }
        config.chatLimit?.let { limit ->
            inputTextField?.filters = arrayOf(android.text.InputFilter.LengthFilter(limit))
        }
    }

    /** Shows the message being replied to above the field; null removes it. */
    fun setReplyContainer(replyData: ReplyData?) {
        this.replyData = replyData
        if (replyData == null) {
            replyContainer.visibility = View.GONE
            return
        }
        ViewUtils2.setTextData(replyContainer, replyData.text)
        replyContainer.visibility = View.VISIBLE
        inputTextField?.requestFocus()
    }

    /** Shows whom the reply goes to, when the chat has several participants. */
    fun setSwitchParticipantData(data: SwitchParticipantsData?) {
        participantsData = data
        if (data?.title == null) {
            participantView.visibility = View.GONE
            return
        }
        ViewUtils2.setTextData(participantView, data.title)
        participantView.visibility = View.VISIBLE
    }

    fun setSwitchParticipantsVisibility(visible: Boolean) {
        participantView.visibility = if (visible && participantsData?.title != null) View.VISIBLE else View.GONE
    }

    fun resetParticipantSelection() {
        setSwitchParticipantData(null)
        setState()
    }

    /** The colours the server configured for the reply box, if any. */
    fun getMessageInputBoxColors(): MessageInputSnippetColors? =
        ChatConstants.colorConfig?.windowComponents?.messageInputBox?.let { BubbleDataFactory.toMessageInputSnippetColors(it) }

    open fun setColorConfig(colorConfig: MessageInputSnippetColors?) {
        colors = colorConfig
        colorConfig ?: return
        colorConfig.bgColor?.let { setBackgroundColor(ChatUiKit.resolveThemeColor(it)) }
        colorConfig.textColor?.let { inputTextField?.setTextColor(ChatUiKit.resolveThemeColor(it)) }
        colorConfig.placeholderColor?.let { inputTextField?.setHintTextColor(ChatUiKit.resolveThemeColor(it)) }
    }

    // The line limits are read once attached: subclasses set them after this constructor runs.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        inputTextField?.minLines = minLinesForInputSnippet
        inputTextField?.maxLines = maxLinesForInputSnippet
    }

    override fun onDetachedFromWindow() {
        stopTyping()
        super.onDetachedFromWindow()
    }
}
