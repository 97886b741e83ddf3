package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A board game drawn as a snippet: boards of placed assets (coins, locks), a catalogue of the
 * assets' images in their initial, intermediate and final states, and an avatar that walks a
 * path of positions across the boards.
 */
class GameSnippetType1Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("asset_catalogue")
    val assetCatalogue: List<AssetCatalogueItem>? = null,

    @Expose
    @SerializedName("game_boards")
    val gameBoards: List<GameBoardItem>? = null,

    @Expose
    @SerializedName("animating_asset")
    val animatingAsset: AnimatingAsset? = null,
) : BaseSnippetData(), UniversalRvData {

    // One catalogue entry: the images of an asset in each of its states.
    data class AssetCatalogueItem(
        @Expose
        @SerializedName("asset_catalogue_id")
        val assetCatalogueId: String? = null,

        @Expose
        @SerializedName("asset")
        val asset: AssetStates? = null,
    ) : Serializable

    data class AssetStates(
        @Expose
        @SerializedName("initial")
        val initial: ImageData? = null,

        @Expose
        @SerializedName("intermediate")
        val intermediate: ImageData? = null,

        @Expose
        @SerializedName("final")
        val final: ImageData? = null,
    ) : Serializable

    // The avatar: its catalogue entry and the positions it walks through, first to last.
    data class AnimatingAsset(
        @Expose
        @SerializedName("asset_catalogue_id")
        val assetCatalogueId: String? = null,

        @Expose
        @SerializedName("animation_path")
        val animationPath: List<AssetPosition>? = null,
    ) : Serializable
}
