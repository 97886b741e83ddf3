package payments.zomato.paymentkit.banksv2

import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderViewHolder

/** What the bank list's rows report taps to; the adapter asks for each on every bind. */
interface BankOptionsAdapterListener {
    fun textHeaderListener(): TextHeaderViewHolder.ItemClickListener?

    fun paymentOptionListener(): PaymentOptionViewHolder.PaymentOptionListener?

    fun imageWithDescriptionListener(): ImageWithDescriptionViewHolder.ImageWithDescriptionListener

    // The adapter's names for the same three.
    fun getHeaderListener(): TextHeaderViewHolder.ItemClickListener? = textHeaderListener()

    fun getPaymentOptionListener(): PaymentOptionViewHolder.PaymentOptionListener? = paymentOptionListener()

    fun getImageOptionListener(): ImageWithDescriptionViewHolder.ImageWithDescriptionListener = imageWithDescriptionListener()
}
