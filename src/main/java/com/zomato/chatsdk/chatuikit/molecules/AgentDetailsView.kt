package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zomato.chatsdk.chatcorekit.network.response.ActionButton
import com.zomato.chatsdk.chatuikit.molecules.data.AgentDetailsViewData
import com.zomato.chatsdk.chatuikit.molecules.data.MessageCountData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The card of the agent handling a callback: photo, name and status, a chat button (left) with the
 * unread count, and a call button (right).
 */
class AgentDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The chat (primary, left) and call (secondary, right) buttons. */
    interface Listener {
        fun onChatClicked()
        fun onCallClicked()

        fun onPrimaryClick() = onChatClicked()
        fun onPrimaryAction() = onChatClicked()
        fun onSecondaryClick() = onCallClicked()

        /** A tap on the agent's photo or name; nothing happens by default. */
        fun onAgentDetailsClick() {}
    }

    var listener: Listener? = null

    /** The same listener; the card's own taps reach it under this name. */
    val interaction: Listener? get() = listener

    private val imageView = ZRoundedImageView(context)
    private val nameView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val subtitleLottie = ZLottieAnimationView(context)
    private val chatButton = ZButton(context)
    private val countView = ZTextView(context)
    private val callButton = ZButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(imageView)
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(nameView)
        val subtitleRow = LinearLayout(context).apply { orientation = HORIZONTAL }
        subtitleRow.addView(subtitleLottie)
        subtitleRow.addView(subtitleView)
        texts.addView(subtitleRow)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(chatButton)
        addView(countView)
        addView(callButton)
        chatButton.setOnClickListener { listener?.onPrimaryClick() }
        callButton.setOnClickListener { listener?.onSecondaryClick() }
        imageView.setOnClickListener { listener?.onAgentDetailsClick() }
        nameView.setOnClickListener { listener?.onAgentDetailsClick() }
    }

    fun setInteraction(listener: Listener?) {
        this.listener = listener
    }

    fun setData(data: AgentDetailsViewData?) {
        if (data == null) {
            visibility = View.GONE
            return
        }
        ViewUtils2.setImageData(imageView, data.agentImage)
        ViewUtils2.setTextData(nameView, data.agentName)
        ViewUtils2.setTextData(subtitleView, data.agentSubtitle)
        val lottieUrl = data.subtitleLottieUrl
        if (lottieUrl.isNullOrBlank()) {
            subtitleLottie.visibility = View.GONE
        } else {
            subtitleLottie.visibility = View.VISIBLE
            subtitleLottie.setAnimationFromUrl(lottieUrl)
            subtitleLottie.playAnimation()
        }
        updateMessageButton(data.leftButtonData, data.messageCountData)
        setRightButtonData(data.rightButtonData?.button)
    }

    /** Rebinds the chat button, as when a new unread count arrives. */
    fun updateMessageButton(button: ActionButton?, messageCount: MessageCountData?) {
        chatButton.setButtonData(button?.button, updateVisibility = true)
        val count = messageCount?.count ?: 0
        if (count > 0) {
            countView.visibility = View.VISIBLE
            countView.text = count.toString()
        } else {
            countView.visibility = View.GONE
        }
    }

    fun setRightButtonData(buttonData: ButtonData?) {
        callButton.setButtonData(buttonData, updateVisibility = true)
    }
}
