package payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import payments.zomato.paymentkit.ui.findLazyView

/** Holds the views of a logo tile; the adapter binds them. */
class ImageWithDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val container: Lazy<View> = findLazyView(view, R.id.container)
    val logo: Lazy<ImageView> = findLazyView(view, R.id.logo)
    val text: Lazy<TextView> = findLazyView(view, R.id.text)

    interface ImageWithDescriptionListener {
        fun onItemClick(item: ImageWithDescriptionData)

        // The banks list reports taps under this name.
        fun onItemClicked(item: ImageWithDescriptionData) = onItemClick(item)
    }
}
