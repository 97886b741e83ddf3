package payments.zomato.paymentkit.ui.multiimagetext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A title over a row of images, each with its caption (the apps a UPI request can be approved in). */
data class MultiImageTextSnippetData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("items") val items: List<Item>? = null,
) : Serializable {

    data class Item(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
    ) : Serializable
}
