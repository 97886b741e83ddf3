package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData

/**
 * The right block of a restaurant card: a top and a bottom box, and the action (tracked, with its
 * secondary actions) run when the block is tapped. Parsed by Gson; every field may be absent.
 */
data class BlockContainerData(
    @Expose @SerializedName("top_container") val topContainer: BlockElementData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BlockElementData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData()
