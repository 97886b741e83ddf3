package com.zomato.ui.lib.organisms.snippets.crystal.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data for crystal snippet type 9, a rate-your-order card: an image, a title and subtitle,
 * a rating bar (its rating carries the action run when a rating is picked), two right images (each
 * may be a Lottie), a bottom image and a button. shouldResetRatingSelection empties the bar again
 * after each pick. Parsed by Gson; every field may be absent.
 */
data class CrystalSnippetDataType9(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("should_reset_rating_selection") val shouldResetRatingSelection: Boolean? = null,
    @Expose @SerializedName("right_image") val rightImageData: ImageData? = null,
    @Expose @SerializedName("right_image2") val rightImage2Data: ImageData? = null,
    @Expose @SerializedName("bottom_image") val bottomImageData: ImageData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
) : BaseSnippetData(), UniversalRvData
