/*
 * A Gson model for a popup row that pairs a title with an icon, read from the JSON keys "title"
 * and "icon". Both default to null, and Serializable lets it travel in a Bundle.
 */
package payments.zomato.paymentkit.popup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class PaymentsPopupType1DataItem(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("icon") val iconData: IconData? = null,
) : TitleDataProvider, Serializable
