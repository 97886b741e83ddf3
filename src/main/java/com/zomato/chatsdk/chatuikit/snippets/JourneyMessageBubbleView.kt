package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3View
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

class JourneyMessageBubbleView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    listener: ActionListener? = null
) : ZiaInteractiveBubbleView(ctx, attrs, defStyleAttr, defStyleRes, listener) {

    companion object

    interface ActionListener : ChatBubbleListener

    private val placeholderLayout: LinearLayout?

    init {
        placeholderLayout = findViewById(R.id.layout_placeholder)
        // The width is fixed at maxPlaceholderWidthInPixels and the height wraps the header, so a
        // wide header cannot stretch the bubble.
        placeholderLayout?.layoutParams = LinearLayout.LayoutParams(maxPlaceholderWidthInPixels, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private var journeyBubbleData: JourneyMessageBubbleData? = null

    /**
     * Only JourneyMessageBubbleData is handled. Any other type, or null, leaves the view and the
     * stored journeyBubbleData unchanged.
     */
    override fun setData(data: ZiaBaseChatBubbleDataInterface?) {
        if (data is JourneyMessageBubbleData) {
            journeyBubbleData = data
            // Cleared on every bind so that a reused bubble never keeps the previous message's
            // header next to the new one.
            placeholderLayout?.removeAllViews()
            when (journeyBubbleData?.headerData) {
                is TextSnippetType3Data -> {
                    val textSnippetType3View = TextSnippetType3View(context)
                    textSnippetType3View.setData(journeyBubbleData?.headerData as TextSnippetType3Data)
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.marginStart = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context)
                    textSnippetType3View.layoutParams = params
                    placeholderLayout?.addView(textSnippetType3View, 0)
                    // Null ids are sent as empty strings, so every event always carries the same
                    // set of keys.
                    ChatUiKit.trackOneSupportEvent(
                        "JOURNEY_MESSAGE_RENDERED",
                        mapOf(
                            Pair("component_id", (journeyBubbleData?.headerData as TextSnippetType3Data).componentId ?: ""),
                            Pair("component_type", "text_snippet_type_3"),
                            Pair("message_id", journeyBubbleData?.messageId ?: ""),
                            Pair("internal_message_id", journeyBubbleData?.internalMessageId ?: ""),
                            Pair("page_id", journeyBubbleData?.pageId ?: ""),
                            Pair("journey_id", journeyBubbleData?.journeyId ?: ""),
                            Pair("journey_variable_id", journeyBubbleData?.journeyVariableId ?: ""),
                            Pair("chat_session_id", journeyBubbleData?.messageSessionId ?: ""),
                        )
                    )
                    // The base bubble is bound only after the header view is in place.
                    super.setData(data)
                }
                // With no header, only the empty-message event is tracked. super.setData is not
                // called on this path, so the base bubble is not bound for this message.
                null -> {
                    ChatUiKit.trackOneSupportEvent(
                        "EMPTY_JOURNEY_MESSAGE",
                        mapOf(
                            Pair("message_id", journeyBubbleData?.messageId ?: ""),
                            Pair("internal_message_id", journeyBubbleData?.internalMessageId ?: ""),
                            Pair("page_id", journeyBubbleData?.pageId ?: ""),
                            Pair("journey_id", journeyBubbleData?.journeyId ?: ""),
                            Pair("journey_variable_id", journeyBubbleData?.journeyVariableId ?: ""),
                            Pair("chat_session_id", journeyBubbleData?.messageSessionId ?: ""),
                        )
                    )
                }
                else -> {
                    // A header of an unknown type is not rendered. The event is still tracked, and
                    // the base bubble is still bound without a header view.
                    ChatUiKit.trackOneSupportEvent(
                        "UNSUPPORTED_JOURNEY_MESSAGE_COMPONENT",
                        mapOf(
                            Pair("message_id", journeyBubbleData?.messageId ?: ""),
                            Pair("internal_message_id", journeyBubbleData?.internalMessageId ?: ""),
                            Pair("page_id", journeyBubbleData?.pageId ?: ""),
                            Pair("journey_id", journeyBubbleData?.journeyId ?: ""),
                            Pair("journey_variable_id", journeyBubbleData?.journeyVariableId ?: ""),
                            Pair("chat_session_id", journeyBubbleData?.messageSessionId ?: ""),
                        )
                    )
                    super.setData(data)
                }
            }
        }
    }
}
