/*
 * Holds one wallet entry parsed from JSON: an id, a subtitle text and the action to run when the
 * entry is clicked.
 */
package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every property defaults to null, so a key absent from the JSON leaves it null; id and
 * subtitleData fill the IdentifiableData and HasSubtitle members.
 */
data class GetAllWalletsItem(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : IdentifiableData, Serializable, HasSubtitle
