package com.zomato.ui.atomiclib.data.action

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.init.atomicProvider
import java.io.Serializable

/**
 * A click action: its type names what to do ("deeplink", "open_generic_bottom_sheet" ...) and
 * actionData holds the data of that type, parsed by ActionItemJsonDeserializer through the type
 * the app registers for the name.
 */
@JsonAdapter(ActionItemJsonDeserializer::class)
open class ActionItemData(
    @Expose
    @SerializedName(TYPE)
    var actionType: String? = null,

    @Expose
    @SerializedName(DATA)
    var actionData: Any? = null,

    // Set by the client when the action opens a page for a result.
    var requestCode: Int? = null,

    @Expose
    @SerializedName(INTERACTION_ID)
    var interactionId: String? = null,

    @Expose
    @SerializedName(ACTION_IDENTIFIER)
    var actionIdentifier: String? = null,

    // The snippet the action came from, so a list can find that snippet again.
    @Expose
    @SerializedName(SNIPPET_IDENTIFIER)
    var snippetIdentifier: String? = null,
) : Serializable {

    /** A new ActionItemData with these fields, each taken from this one unless given. */
    fun copy(
        actionType: String? = this.actionType,
        actionData: Any? = this.actionData,
        requestCode: Int? = this.requestCode,
        interactionId: String? = this.interactionId,
        actionIdentifier: String? = this.actionIdentifier,
        snippetIdentifier: String? = this.snippetIdentifier,
    ): ActionItemData = ActionItemData(actionType, actionData, requestCode, interactionId, actionIdentifier, snippetIdentifier)

    companion object {
        const val TYPE = "type"
        const val DATA = "data"
        const val INTERACTION_ID = "interaction_id"
        const val ACTION_IDENTIFIER = "action_identifier"
        const val SNIPPET_IDENTIFIER = "snippet_identifier"

        // The type of an action that does nothing when tapped.
        const val NO_ACTION = "no_action"

        /** Hands the action to the app's click handling. */
        @JvmStatic
        fun performActionWithDataTrackingRouting(context: Context?, actionItemData: ActionItemData?) {
            if (context == null || actionItemData == null) return
            atomicProvider?.handleActionClick(context, actionItemData)
        }
    }
}
