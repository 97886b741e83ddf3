/*
 * Lets the payment list render PaymentSnippetType1Data items. The base renderer is keyed by that
 * data class and given bottomSpanSize (default 1), and each holder wraps a fresh
 * PaymentSnippetType1View that reports taps to this renderer's listener.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Builds PaymentSnippetType1View rows for PaymentSnippetType1Data, as PaymentSnippetType4VR does for its type. */
class PaymentSnippetType1VR(
    private val clickListener: PaymentSnippetType1View.PaymentSnippetType1Interaction? = null,
    bottomSpanSize: Int = 1
) : SnippetHeightViewRenderer<PaymentSnippetType1Data>(
    PaymentSnippetType1Data::class.java,
    bottomSpanSize
) {
    /**
     * Runs once for each holder the list creates, not on each bind, so all rows built here share
     * one listener instance.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The row takes the parent's context, so it follows the list's theme and resources.
        val view = PaymentSnippetType1View(parent.context, interaction = clickListener)
        return ViewRendererHolder(view, view)
    }
}
