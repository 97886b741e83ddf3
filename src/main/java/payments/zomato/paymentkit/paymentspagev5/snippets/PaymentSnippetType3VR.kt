/*
 * Lets the payment list render PaymentSnippetType3Data items, the rows that expand to two buttons.
 * The base renderer is keyed by that data class with bottomSpanSize (default 1), and each holder
 * wraps a new PaymentSnippetType3View.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Builds PaymentSnippetType3View rows for PaymentSnippetType3Data, as PaymentSnippetType4VR does for its type. */
class PaymentSnippetType3VR(
    private val clickListener: PaymentSnippetType3View.InteractionListener? = null,
    bottomSpanSize: Int = 1
) : SnippetHeightViewRenderer<PaymentSnippetType3Data>(
    PaymentSnippetType3Data::class.java,
    bottomSpanSize
) {
    /**
     * Runs once for each holder created rather than on each bind, so every row built here reports
     * to the same listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The row takes the parent's context, so it follows the list's theme.
        val view = PaymentSnippetType3View(parent.context, interaction = clickListener)
        return ViewRendererHolder(view, view)
    }
}
