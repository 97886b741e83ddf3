package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One board of the game snippet: its id ("1", "2" ... left to right), its background asset and
 * the assets placed on it.
 */
data class GameBoardItem(
    @Expose
    @SerializedName("game_board_id")
    val gameBoardId: String? = null,

    @Expose
    @SerializedName("background")
    val background: AssetPosition? = null,

    @Expose
    @SerializedName("asset_position")
    val assetPosition: List<AssetPosition>? = null,
) : Serializable
