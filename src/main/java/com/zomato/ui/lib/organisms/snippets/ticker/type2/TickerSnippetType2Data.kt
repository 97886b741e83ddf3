/*
 * Gson response model for the ticker snippet: a title, a list of items that each carry one image,
 * a bottom button and an identifier. Only fields marked with Expose and SerializedName are mapped.
 * ZTickerSnippetType2Data's secondary constructor converts this model into the data the view
 * binds.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class TickerSnippetType2Data(
    @Expose
    @SerializedName("title")
    override val titleData: TextData?,
    @Expose
    @SerializedName("items")
    val tickerItems : List<TickerItemData>?,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData?,
    @Expose
    @SerializedName("identifier")
    override val id: String? = null,

    ): BaseSnippetData(), Serializable, TitleDataProvider, UniversalRvData, IdentifiableData {
    /**
     * Wraps one image. Items whose image has no url are dropped when the model is converted to
     * ZTickerSnippetType2Data.
     */
    class TickerItemData(@Expose
                         @SerializedName("image")
                         val image: ImageData?) : Serializable
}
