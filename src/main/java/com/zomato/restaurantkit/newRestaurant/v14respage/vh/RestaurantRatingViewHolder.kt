/*
 * Holds a two-part rating row: a primary (delivery) block and a secondary (dining) block, each
 * with a snippet, two subtitles, an underline, a tag and an info icon, plus a right-hand button.
 * The bound item and its two rating entries sit in mutable fields, so click handlers can read them
 * at click time. At construction the row and the button get click handlers, each given this holder
 * and an int code. applyRatingStyles adjusts a snippet's rating data in place by rating type.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type12.ClickHandler
import com.application.zomato.eduikit.imagetext.type13.ClickDispatcher
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMultiRatingData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingViewRendererData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

class RestaurantRatingViewHolder(itemView : View, val interaction : RestaurantAdapterInteraction) : RecyclerView.ViewHolder(itemView)
{
    val primarySnippet: RatingSnippetItem? = itemView.findViewById(R.id.dish_rating_count_delivery)
    val primarySubtitle1: ZTextView? = itemView.findViewById(R.id.deliveryVotes)
    val primarySubtitle2: ZTextView? = itemView.findViewById(R.id.deliveryVotesText)
    val primaryUnderline: NitroZSeparator? = itemView.findViewById(R.id.ratingHeaderV2DeliveryUnderline)
    val primaryTag: ZTag? = itemView.findViewById(R.id.deliveryTag)
    val primaryTopRightIcon: ZIconFontTextView? = itemView.findViewById(R.id.delivery_rating_info)
    val secondarySnippet: RatingSnippetItem? = itemView.findViewById(R.id.dish_rating_count_dining)
    val secondarySubtitle1: ZTextView? = itemView.findViewById(R.id.diningVotes)
    val secondarySubtitle2: ZTextView? = itemView.findViewById(R.id.diningVotesText)
    val secondaryUnderline: NitroZSeparator? = itemView.findViewById(R.id.ratingHeaderV2DiningUnderline)
    val secondaryTag: ZTag? = itemView.findViewById(R.id.diningTag)
    val secondaryTopRightIcon: ZIconFontTextView? = itemView.findViewById(R.id.dining_rating_info)
    /**
     * Declared non-null, unlike the views above, so construction fails if the layout lacks this
     * id. init depends on it being present to attach its listener.
     */
    val ratingRightButton: ZButton = itemView.findViewById(R.id.rightButton)
    /**
     * Null until something binds the row, so any handler that reads ratingViewData must cope with
     * null.
     */
    var rendererData: RestaurantRatingViewRendererData? = null
    // The click dispatcher reads the bound item under this name.
    val ratingViewData: RestaurantRatingViewRendererData? get() = rendererData
    // The first (delivery) and second (dining) entries of the bound item's ratings.
    var primaryRating: RestaurantMultiRatingData? = null
    var secondaryRating: RestaurantMultiRatingData? = null

    init{
        // The row and the button get separate handler objects, told apart by codes 2 and 3. Both
        // hold this holder, so they see whatever is bound when the click happens.
        itemView.setOnClickListener(ClickHandler(this, POST_CLICK))
        ratingRightButton.setOnClickListener(ClickDispatcher(this, ON_ACTION_CLICKED))
    }

    companion object {
        private const val POST_CLICK = 2
        private const val ON_ACTION_CLICKED = 3
        const val VIEW_TYPE = 0
        /**
         * Mutates the given data in place, chosen by ratingType: tag_v2 gets a large tag, tag gets
         * a small one, and stars gets an underline. Any other type is left unchanged. So is data
         * whose class does not match its type, because as? then yields null.
         */
        fun applyRatingStyles(data: RatingSnippetItemData) {
            if (data.ratingType == "tag_v2") {
                val ratingData = data.ratingData as? V2TagRatingData
                ratingData?.tagSize = "large"
            }
            if (data.ratingType == "tag") {
                val ratingData = data.ratingData as? TagData
                ratingData?.tagSize = "small"
            }
            if (data.ratingType == "stars") {
                val ratingData = data.ratingData as? RatingData
                ratingData?.shouldUnderline = true
            }
        }

    }

    /**
     * Callbacks for the rating row. RestaurantPostKeyClickListener calls onPostClicked with its
     * tag when it is built with kind 0 and this holder.
     */
    interface RestaurantAdapterInteraction {
        fun onPostClicked(postId: String)
        fun onActionClicked(actionItemData: ActionItemData)
        fun onViewMoreClicked()
        fun onRatingInfoClicked(actionItemData: ActionItemData)
        fun onRatingClicked()
        fun onPostKeySnippetClick(postKey: String)
        fun onRatingTopRightIconAction(actionItemData: ActionItemData)

    }
}
