/*
 * Routes a view click to one of eight handlers, chosen by the integer type, and casts the untyped
 * target to the view, holder or fragment that branch expects. Each handler reads the target's data
 * and listener at click time and calls one listener method. The call is skipped when the listener
 * or the required data is null. Type 0 instead triggers back navigation on the holder's activity.
 * Any type outside 0 to 6, negative values included, is treated as a payment snippet.
 */
package com.application.zomato.eduikit.navigation.type3

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.v2_filters.bottomsheet.V3FiltersBottomSheetFragment
import com.zomato.reviewsFeed.feed.snippets.viewholder.ImageCollageViewHolder
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextType41Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ImageTextV2Type70Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

class SnippetTypedClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Each of types 0 through 6 maps to one fixed target class, and a target of another class
        // throws at the cast.
        when (type) {
            0 -> {
                val viewHolder = target as DTNavigationHeaderSnippetType3VH
                handleNormalViewHolderOnClick(viewHolder)
            }
            1 -> {
                val viewHolder = target as V3FiltersBottomSheetFragment
                handleClearFilterClick(viewHolder)
            }
            2 -> {
                val viewHolder = target as ImageCollageViewHolder
                handleCollageImageLayoutClick(viewHolder)
            }
            3 -> {
                val viewHolder = target as ImageTextType41Snippet
                handleImageTextType41Click(viewHolder)
            }
            4 -> {
                val snippet = target as ImageTextV2Type70Snippet
                handleImageTextV2Type70Click(snippet)
            }
            5 -> {
                val snippet = target as ZV3ImageTextSnippetType43
                handleV3ImageTextSnippetType43Click(snippet)
            }
            6 -> {
                val snippet = target as ZV2RestaurantCardType10
                handleZV2RestaurantCardType10Click(snippet)
            }
            else -> {
                val snippet = target as PaymentSnippetType1View
                handlePaymentSnippetType1Click(snippet)
            }
        }
    }

    /**
     * The right icon's action takes priority. When the data, right icon, action and interaction
     * are all present, the icon callback fires and returns. Otherwise the container click is
     * reported with the snippet data, which may be null.
     */
    private fun handlePaymentSnippetType1Click(snippet: PaymentSnippetType1View) {
        val data = snippet.snippetData
        val interaction = snippet.interaction
        if (data != null && data.rightIconData != null) {
            val rightIcon = data.rightIconData
            val clickAction = rightIcon?.clickAction
            if (clickAction != null) {
                if (interaction != null) {
                    interaction.onPaymentSnippetType1RightIconClicked(clickAction)
                    return
                }
            }
        }
        if (interaction != null) {
            interaction.onPaymentSnippetType1ContainerClicked(snippet.snippetData)
        }
    }

    /**
     * Only listeners that implement V2ResCardType10ActionListener are notified. The header action
     * is null when the snippet data or its header container is missing, and the listener still
     * receives the click.
     */
    private fun handleZV2RestaurantCardType10Click(snippet: ZV2RestaurantCardType10) {
        val interaction = snippet.interaction
        val listener =
            if (interaction is ZV2RestaurantCardType10.V2ResCardType10ActionListener) interaction else null
        if (listener == null) {
            return
        }
        var actionData: ActionItemData? = null
        val data = snippet.snippetData
        if (data != null) {
            var headerContainerData = data.headerContainerData
            if (headerContainerData != null) {
                actionData = headerContainerData.clickAction
            }
        }
        listener.onV2Res10HeaderContainerClicked(actionData)
    }

    private fun handleV3ImageTextSnippetType43Click(snippet: ZV3ImageTextSnippetType43) {
        val interaction = snippet.interaction
        if (interaction != null) {
            // The title's suffix icon action wins over the snippet's own click action
            val titleData: TextData? = snippet.data?.titleData
            val suffixIcon: IconData? = titleData?.suffixIcon
            // For example, if the suffix icon has no click action, the snippet's own action is
            // used, and if both are absent the call gets null.
            val actionData: ActionItemData? = suffixIcon?.clickAction ?: snippet.data?.clickAction
            interaction.onZV3ImageTextSnippetType43TitleClicked(actionData)
        }
    }

    /**
     * This handler and the one for the type 41 snippet pass the snippet data through unchanged,
     * even when it is null, as long as a listener is set.
     */
    private fun handleImageTextV2Type70Click(snippet: ImageTextV2Type70Snippet) {
        val listener = snippet.listener
        if (listener != null) {
            listener.onV2ImageTextSnippetType70Clicked(snippet.snippetData)
        }
    }

    private fun handleImageTextType41Click(snippet: ImageTextType41Snippet) {
        val listener = snippet.listener
        if (listener != null) {
            listener.onImageTextType41Click(snippet.data)
        }
    }

    /**
     * The collage click is reported only when both a post id and a listener exist, and the
     * tracking list passed with it may still be null.
     */
    private fun handleCollageImageLayoutClick(viewHolder: ImageCollageViewHolder) {
        val postId = viewHolder.snippetData?.postId
        val listener = viewHolder.listener

        if (postId != null && listener != null) {
            listener.onCollageImageLayoutClicked(
                postId,
                viewHolder.snippetData?.feedPostTrackingDataList
            )
        }
    }

    /**
     * Clearing filters is left to the fragment's view model, and nothing happens while that is
     * null.
     */
    private fun handleClearFilterClick(viewHolder: V3FiltersBottomSheetFragment) {
        viewHolder.viewModel?.onClearClicked()
    }

    /**
     * Resolves the holder's context to its activity and asks it to handle back navigation; a null
     * context or activity means nothing happens.
     */
    private fun handleNormalViewHolderOnClick(viewHolder: DTNavigationHeaderSnippetType3VH) {
        val context: Context? = viewHolder.context
        if (context != null) {
            val activity: Activity? = ViewUtils2.getActivity(context)
            activity?.onBackPressed()
        }
    }
}
