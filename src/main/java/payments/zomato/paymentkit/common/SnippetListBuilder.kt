package payments.zomato.paymentkit.common

import com.zomato.ui.lib.utils.InteractionUtils
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1VR
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2VR
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3VR
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4VR
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5VR
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5View

/**
 * The renderers of a payments list: the payment snippets first, then every common snippet. Each
 * snippet reports its clicks to the interaction when it implements that snippet's listener. A
 * screen's own renderers (extraRenderers) come after the payment snippets.
 */
object SnippetListBuilder {

    @JvmStatic
    @JvmOverloads
    fun build(interaction: Any?, extraRenderers: List<Any> = emptyList()): ArrayList<Any> =
        InteractionUtils.getUniversalRenderers(
            interaction,
            listOf(
                PaymentSnippetType1VR(interaction as? PaymentSnippetType1View.PaymentSnippetType1Interaction),
                PaymentSnippetType2VR(interaction as? PaymentSnippetType2View.PaymentSnippetType2Listener),
                PaymentSnippetType3VR(interaction as? PaymentSnippetType3View.InteractionListener),
                PaymentSnippetType4VR(interaction as? PaymentSnippetType4View.PaymentSnippetType4Listener),
                PaymentSnippetType5VR(interaction as? PaymentSnippetType5View.Interaction),
            ) + extraRenderers
        )
}
