/*
 * Renderer that maps PaymentSnippetType4Data items to PaymentSnippetType4View. createViewHolder
 * builds one view per holder, and every holder shares the single click listener. bottomSpanSize
 * defaults to 1 and goes unchanged to SnippetHeightViewRenderer.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PaymentSnippetType4VR(
    private val clickListener: PaymentSnippetType4View.PaymentSnippetType4Listener? = null,
    bottomSpanSize: Int = 1
) : SnippetHeightViewRenderer<PaymentSnippetType4Data>(
    PaymentSnippetType4Data::class.java,
    bottomSpanSize
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PaymentSnippetType4View(parent.context, interaction = clickListener)
        return ViewRendererHolder(view, view)
    }
}
