package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * One asset placed on a game board: which asset it is (assetId, e.g. "c1" a coin or "l5" a lock),
 * the catalogue entry its images come from, the board it sits on and its centre in dp; tapping
 * it runs clickAction.
 */
data class AssetPosition(
    @Expose
    @SerializedName("asset_id")
    val assetId: String? = null,

    @Expose
    @SerializedName("asset_catalogue_id")
    val assetCatalogueId: String? = null,

    @Expose
    @SerializedName("game_board_id")
    val gameBoardId: String? = null,

    @Expose
    @SerializedName("center_x")
    val centerX: Int? = null,

    @Expose
    @SerializedName("center_y")
    val centerY: Int? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    // The tag shown on a lock (its number).
    @Expose
    @SerializedName("tag")
    val tag: TagData? = null,
) : Serializable
