/*
 * Parses chat action JSON into ChatBaseAction objects, taking over action parsing from the shared
 * ActionItemJsonDeserializer. Both Gson entry points, deserialize and deserialize2, go to
 * parseAction. parseAction reads the type string, finds the action content and asks
 * getActionTypeToken for a target type. Types without a token go to the inherited
 * parseFallbackAction, so actions outside the chat list keep the base parsing.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils.getObjectField
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ActionItemJsonDeserializer
import java.lang.reflect.Type

class ChatActionJsonDeserializer : ActionItemJsonDeserializer() {

    companion object {
        // Type of the action content for the chat action types; null leaves the type to the base deserializer
        fun getActionTypeToken(type: String?): Type? = when (type) {
            "text" -> TextActionType().type
            "toast" -> ToastActionType().type
            "media" -> MediaActionType().type
            "reply_box" -> ReplyBoxActionType().type
            "audio" -> AudioActionType().type
            "attachment" -> AttachmentActionType().type
            "input_selection_sheet" -> InputSelectionSheetActionType().type
            "deeplink" -> DeeplinkActionType().type
            "go_to" -> GoToActionType().type
            "open_action_sheet" -> OpenActionSheetActionType().type
            "change_message_sending_client_id" -> ChangeMessageSendingClientIdActionType().type
            "request" -> RequestActionType().type
            "location" -> LocationActionType().type
            "text_message" -> TextMessageActionType().type
            "call" -> CallActionType().type
            "banner" -> BannerActionType().type
            "bottomSheet" -> BottomSheetActionType().type
            "copy_to_clipboard" -> CopyToClipboardActionType().type
            "custom_reply_box" -> CustomReplyBoxActionType().type
            "show_popup" -> ShowPopupActionType().type
            "bot_option" -> BotOptionActionType().type
            "error_state_banner" -> ErrorStateBannerActionType().type
            "custom_bottom_banner" -> CustomBottomBannerActionType().type
            "retry_callback", "cancel_callback" ->
                FallbackActionType().type
            "api_call_on_tap" -> ApiCallOnTapActionType().type
            "formBottomSheet" -> FormBottomSheetActionType().type
            "normal" -> NormalActionType().type
            "stepper" -> StepperActionType().type
            "submit" -> SubmitActionType().type
            "item_selection_v2" -> ItemSelectionV2ActionType().type
            "dynamic_node" -> DynamicNodeActionType().type
            "quick_reply_pills" -> QuickReplyPillsActionType().type
            else -> null
        }
    }

    /**
     * Returns the same result as deserialize2, so a payload parses the same way whichever entry
     * point the base class uses.
     */
    override fun deserialize(
        jsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ChatBaseAction? {
        return parseAction(jsonElement)
    }

    override fun deserialize2(
        jsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ActionItemData? {
        return parseAction(jsonElement)
    }

    /**
     * Never returns null itself: an unknown or missing type still yields a ChatBaseAction that
     * keeps the type string. A non-object element makes asJsonObject throw.
     */
    fun parseAction(jsonElement: JsonElement?): ChatBaseAction {
        val root = jsonElement?.asJsonObject
        val type = root.getObjectField("type", String::class.java)

        // Content comes from "content" first; if that key is missing, from the key named after the
        // type, so {"type":"toast","toast":{...}} yields the inner toast object. With a null type,
        // content stays null.
        val content = root?.get("content") ?: type?.let { root?.get(it) }

        val actionTypeToken = getActionTypeToken(type)
        val actionData = if (actionTypeToken == null) {
            // Unknown types pass the whole root, not just the content, together with the type
            // string, and the third argument is passed as null.
            parseFallbackAction(root, type, null)
        } else {
            // The token only picks the target Java type, so "retry_callback" and "cancel_callback"
            // both decode into the same FallbackActionType model.
            ActionUtils.fromJsonElement(content, actionTypeToken)
        }

        // The raw type string travels with the parsed data, so even an unrecognised action reaches
        // callers by name.
        return ChatBaseAction(type, actionData)
    }
}
