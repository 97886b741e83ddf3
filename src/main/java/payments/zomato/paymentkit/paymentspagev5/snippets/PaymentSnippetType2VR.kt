/*
 * Lets the payment list render PaymentSnippetType2Data items, the rows with a text field and a
 * submit button. The base renderer is keyed by that data class with bottomSpanSize (default 1),
 * and each holder wraps a new PaymentSnippetType2View.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Builds PaymentSnippetType2View rows for PaymentSnippetType2Data, as PaymentSnippetType4VR does for its type. */
class PaymentSnippetType2VR(
    private val clickListener: PaymentSnippetType2View.PaymentSnippetType2Listener? = null,
    bottomSpanSize: Int = 1
) : SnippetHeightViewRenderer<PaymentSnippetType2Data>(
    PaymentSnippetType2Data::class.java,
    bottomSpanSize
) {
    /**
     * Runs once for each holder created rather than on each bind, so every row built here reports
     * to the same listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The row takes the parent's context, so it follows the list's theme.
        val view = PaymentSnippetType2View(parent.context, interaction = clickListener)
        return ViewRendererHolder(view, view)
    }
}
