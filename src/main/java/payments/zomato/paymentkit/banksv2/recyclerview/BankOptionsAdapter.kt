/*
 * Shows the mapped bank rows in a RecyclerView, diffing list updates through
 * BankOptionsDiffCallback. Each BankViewItem subtype gets a numeric view type, and
 * onCreateViewHolder builds the holder for that number. onBindViewHolder picks its branch by
 * holder class and casts the item back to the subtype, so the two number mappings must stay in
 * step. Clicks and header events go to listeners fetched from the BankOptionsAdapterListener on
 * every bind.
 */
package payments.zomato.paymentkit.banksv2.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.banksv2.BankOptionsAdapterListener
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionData
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.SectionDividerViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderViewHolder
import payments.zomato.paymentkit.ui.BindingAdapters

class BankOptionsAdapter(val listener: BankOptionsAdapterListener)
    : ListAdapter<BankViewItem, RecyclerView.ViewHolder>(BankOptionsDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // The when has no else branch and must cover every subtype, so a new BankViewItem subtype
        // needs a number here and a matching case in onCreateViewHolder.
        return when (getItem(position)) {
            is BankViewItem.HeaderItem -> 1
            is BankViewItem.DividerItem -> 2
            is BankViewItem.BankOptionItem -> 3
            is BankViewItem.BankImageOptionItem -> 4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The same listener object serves every row type; header, option and image rows each ask
        // it for their own listener.
        val mlistener: BankOptionsAdapterListener = listener
        when(holder){
            is TextHeaderViewHolder -> {
                holder.bind(
                    (getItem(
                        position
                    ) as BankViewItem.HeaderItem).header,
                    mlistener.getHeaderListener()
                )
            }
            is PaymentOptionViewHolder -> {
                holder.bind((getItem(position) as BankViewItem.BankOptionItem).option, mlistener.getPaymentOptionListener())
            }
            is ImageWithDescriptionViewHolder -> {
                val imageWithDescriptionData: ImageWithDescriptionData = (getItem(position) as BankViewItem.BankImageOptionItem).data
                val onClickListener = mlistener.getImageOptionListener()
                // A null imageUrl hides the logo view instead of loading an image.
                imageWithDescriptionData.imageUrl?.let { url ->
                    ViewUtils2.bindImageOrHideCropped(
                        holder.logo.value,
                        ZImageData.fromImageData(
                            ImageData(url)
                        ),
                        null
                    )
                } ?: kotlin.run { holder.logo.value.visibility = View.GONE }
                BindingAdapters.setText(holder.text.value, imageWithDescriptionData.text, null)
                // The click listener is replaced on each bind, so a recycled tile reports the item
                // bound to it most recently.
                holder.container.value.setOnClickListener {
                    onClickListener.onItemClicked(imageWithDescriptionData)
                }
            }
            is SectionDividerViewHolder -> {
                holder.bind(
                        (getItem(position) as BankViewItem.DividerItem).divider
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any number outside 1 to 4 throws a ClassCastException naming the view type.
        return when(viewType){
            1 -> {
                TextHeaderViewHolder.create(parent)
            }
            2 -> SectionDividerViewHolder.Factory.create(parent)
            3 -> PaymentOptionViewHolder.create(parent)
            // Image tiles are inflated directly from payments_image_with_description, unlike the
            // other rows, which use their holders' own create functions.
            4 -> {
                ImageWithDescriptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.payments_image_with_description, parent, false))
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

}
