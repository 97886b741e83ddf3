package payments.zomato.paymentkit.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.models.IconData
import java.io.Serializable

/** A button of the payment pages' own dialogs and card screens: its text, colour, icon and action. */
data class ButtonData(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("color") val color: String? = null,
    @Expose @SerializedName("icon") val icon: IconData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : Serializable
