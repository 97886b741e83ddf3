package payments.zomato.paymentkit.ui.mvvm.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zomato.zimageloader.ZImageLoader

/** Shows a loaded logo; one that fails to load is hidden, so the layout keeps no blank space. */
class ImageViewCallback(private val imageView: ImageView) : ZImageLoader.LoadCallback {
    override fun onFailure(e: Exception?, exceptionCause: List<*>?) {
        imageView.visibility = View.GONE
    }

    override fun onStart() {}

    override fun onResourceReady(resource: View?, bitmap: Bitmap?) {
        imageView.visibility = View.VISIBLE
    }
}
