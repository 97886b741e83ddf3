/*
 * Creates CartItemSnippetType1 views for CartItemSnippetDataType1 items in a RecyclerView, passing
 * each one the optional interaction listener. bindWithPayloads runs the base bind first. It then
 * applies each CartOrderItemStepperPayload as a partial update to the stepper count, subtitle2 or
 * subtitle3 on the existing view.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CartItemSnippetType1VR(
    val listener: CartItemSnippetType1.CartItemInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<CartItemSnippetDataType1>(CartItemSnippetDataType1::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type1View = CartItemSnippetType1(parent.context, interaction = listener)
        return ViewRendererHolder(
            type1View,
            type1View
        )
    }

    override fun bindWithPayloads(
        item: CartItemSnippetDataType1,
        holder: ViewRendererHolder<CartItemSnippetDataType1>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        for (payload in payloads) {
            val snippet = holder?.itemView
            // Any other payload type, or a view that is not CartItemSnippetType1, is ignored. Each
            // field below is applied only when the payload carries it.
            if (payload is CartOrderItemStepperPayload && snippet is CartItemSnippetType1) {
                val quantity = payload.quantity
                if (quantity != null) {
                    val count = quantity
                    snippet.stepper?.setCount(count)
                }
                val subtitle2Text = payload.subtitle2
                if (subtitle2Text != null) {
                    // If the stored truncated subtitle2 already contains the new text, the snippet
                    // re-truncates rather than showing the full string. Otherwise the raw text
                    // replaces subtitle2.
                    if(snippet.currentData?.subtitle2TruncatedText?.contains(subtitle2Text) == true) {
                        snippet.updateTruncatedSubtitle2()
                    } else {
                        snippet.subtitle2?.setText(subtitle2Text)
                    }
                }
                val subtitle3Text = payload.subtitle3
                if (subtitle3Text != null) {
                    snippet.subtitle3?.setText(subtitle3Text)
                }
            }
        }
    }
}
