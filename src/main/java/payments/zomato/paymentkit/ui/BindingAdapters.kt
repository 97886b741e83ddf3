package payments.zomato.paymentkit.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zomato.zimageloader.ZImageLoader
import payments.zomato.paymentkit.ui.utils.ClipUtils

/**
 * How the payment pages' bindings and view holders put server values on views: a text view with
 * no text is hidden, a colour given with a text tints it, and images load from their url.
 */
object BindingAdapters {

    @JvmStatic
    fun setText(view: TextView?, text: String?, color: String?) {
        view ?: return
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = text
        color?.takeIf { it.isNotBlank() }?.let { view.setTextColor(ClipUtils.parseColor(it)) }
    }

    @JvmStatic
    fun bindText(view: TextView?, text: String?, color: String?) = setText(view, text, color)

    @JvmStatic
    fun setTextWithColor(view: TextView?, text: String?, color: String?) = setText(view, text, color)

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?) {
        view ?: return
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        ZImageLoader.loadImageSimple(view, null, url, null)
    }

    @JvmStatic
    fun setImageUrl(view: ImageView?, url: String?) = loadImage(view, url)

    @JvmStatic
    fun bindImage(view: ImageView?, url: String?) = loadImage(view, url)
}
