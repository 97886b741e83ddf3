/*
 * Renderer that maps PaymentSnippetType5Data items to PaymentSnippetType5View. Each created holder
 * gets a new view wired to the one shared Interaction listener. bottomSpanSize defaults to 1 and
 * is passed straight to SnippetHeightViewRenderer.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PaymentSnippetType5VR(
    private val clickListener: PaymentSnippetType5View.Interaction? = null,
    bottomSpanSize: Int = 1
) : SnippetHeightViewRenderer<PaymentSnippetType5Data>(
    PaymentSnippetType5Data::class.java,
    bottomSpanSize
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PaymentSnippetType5View(parent.context, interaction = clickListener)
        return ViewRendererHolder(view, view)
    }
}
