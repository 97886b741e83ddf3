/*
 * Image load callback for the row's description image: a failed load hides the holder's icon, and
 * a finished load shows the icon with the bitmap; onStart does nothing.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import android.graphics.Bitmap
import android.view.View
import com.zomato.zimageloader.ZImageLoader

class DescriptionImageCallback(private val holder: ExpandablePaymentOptionViewHolder) : ZImageLoader.LoadCallback {
    override fun onStart() {

    }

    override fun onFailure(e: Exception?, list: List<*>?) {
        holder.icon.visibility = View.GONE
    }

    override fun onResourceReady(view: View?, bitmap: Bitmap?) {
        holder.icon.visibility = View.VISIBLE
        holder.icon.setImageBitmap(bitmap)
    }

}
