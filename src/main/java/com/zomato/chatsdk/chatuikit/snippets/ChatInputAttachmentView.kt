/*
 * Builds the attachment row in code, with no layout file. The init block places a weighted icon
 * container and a fixed send button. setData refills the container, and iconColor is shared state:
 * icons added later by setData take whatever colour setMessageInputSnippetColor last stored. Taps
 * reach listener only after setChatInputAttachmentViewInteraction sets it; before that they do
 * nothing.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The row under a ticket's reply box: the attachment icons it allows on the left and the send
 * button on the right, which is dimmed while sending is not possible.
 */
class ChatInputAttachmentView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    interface Interaction {
        fun onAttachmentClicked(type: AttachmentIcon, mediaIconsConfig: MediaIconsConfig?)
        fun onRightButtonClicked()
    }

    var listener: Interaction? = null
        private set

    private val iconsContainer = LinearLayout(ctx)
    private val rightButton = ZIconFontTextView(ctx)
    /**
     * Starts as the theme colour resolved for null, and stays the fallback whenever no colour data
     * is given.
     */
    private var iconColor: Int = ChatUiKit.resolveThemeColor(null)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        iconsContainer.orientation = HORIZONTAL
        // Zero width with weight 1 lets the icons take all the room the send button leaves, which
        // keeps the button at the right end.
        addView(iconsContainer, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        rightButton.setText(R.string.icon_font_send)
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        rightButton.setTextColor(iconColor)
        rightButton.setOnClickListener { listener?.onRightButtonClicked() }
        addView(rightButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setChatInputAttachmentViewInteraction(interaction: Interaction?) {
        listener = interaction
    }

    // One icon per allowed attachment kind, in the order given
    fun setData(icons: List<AttachmentIconData>?) {
        // Clearing first makes each call replace the icons rather than append to them; a null or
        // empty list leaves the row without icons.
        iconsContainer.removeAllViews()
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        icons?.forEach { iconData ->
            val iconView = ZIconFontTextView(context)
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            ViewUtils2.setIconData(iconView, iconData.icon)
            iconView.setTextColor(iconColor)
            iconView.setOnClickListener(AttachmentIconClickListener(iconData, this))
            iconsContainer.addView(iconView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = spacing
            })
        }
    }

    fun setRightButtonEnabled(enabled: Boolean) {
        rightButton.isEnabled = enabled
        // A disabled view ignores taps, so onRightButtonClicked is not called while sending is
        // off; 0.4 alpha only shows that.
        rightButton.alpha = if (enabled) 1f else 0.4f
    }

    // The icons and the send button take the input box's icon colour
    fun setMessageInputSnippetColor(color: ColorData?) {
        // Stored as well as applied, so icons built by a later setData use the same colour.
        iconColor = color?.let { ViewUtils2.getColorFromData(context, it) } ?: ChatUiKit.resolveThemeColor(null)
        rightButton.setTextColor(iconColor)
        for (i in 0 until iconsContainer.childCount) {
            (iconsContainer.getChildAt(i) as? ZIconFontTextView)?.setTextColor(iconColor)
        }
    }
}
