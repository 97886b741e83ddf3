/*
 * Handles taps on image-with-description rows by passing the row's bank to the activity's view
 * model for selection. Rows whose optionObject is not a ZBank do nothing.
 */
package payments.zomato.paymentkit.banksv2

import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionData
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionViewHolder

class ImageWithDescriptionClickListener(private val activity: BankOptionsActivity) :  ImageWithDescriptionViewHolder.ImageWithDescriptionListener {

    override fun onItemClick(item: ImageWithDescriptionData) {
        val zBank = item.optionObject as? ZBank
        zBank?.let {
            activity.viewModel.selectBank(it)
        }
    }
}
