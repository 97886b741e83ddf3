package payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription

import java.io.Serializable

/** A tile with a logo and a name, e.g. a popular bank; optionObject is what it stands for. */
class ImageWithDescriptionData(
    val id: Int = 0,
    val imageUrl: String? = null,
    val text: String? = null,
    bankData: Serializable? = null,
) : Serializable {
    val optionObject: Serializable? = bankData
}
