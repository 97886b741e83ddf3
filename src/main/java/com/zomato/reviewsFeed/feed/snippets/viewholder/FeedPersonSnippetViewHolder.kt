/*
 * Holds the views of a person card in the feed (avatar, title, subtitle, toggle button, close
 * icon) and routes their taps to a FeedPersonSnippetInteraction. The primary constructor only
 * finds the views and gives the container a rounded stroked background. The secondary
 * constructor's body runs after that init block; it stores the view model and listener, then
 * attaches click handlers to the close icon, toggle button and background.
 * FollowToggleClickListener reads vm and listener when the tap happens, not when it is attached,
 * so either can be reassigned afterwards.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionClickListener
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSecondaryClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.button.ToggleButtonData

class FeedPersonSnippetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val bgLayout: LinearLayout = itemView.findViewById(R.id.itemFeedSnippetType1FollowCardBgLayout)
    val image: ZCircularImageView = itemView.findViewById(R.id.itemFeedSnippetType1FollowCardImage)
    val titleView: ZTextView = itemView.findViewById(R.id.itemFeedSnippetType1FollowCardTitle)
    val subtitleView: ZTextView = itemView.findViewById(R.id.itemFeedSnippetType1FollowCardSubtitle)
    val toggleButton: ZButton = itemView.findViewById(R.id.itemFeedSnippetType1FollowCardToggleButton)
    val closeIcon: ZIconFontTextView = itemView.findViewById(R.id.itemFeedSnippetType1FollowCardCloseIcon)
    /**
     * Stays null when only the primary constructor is used, and a tap on the toggle then reaches
     * no callback.
     */
    var vm: FeedPersonSnippetVM? = null
    var listener: FeedPersonSnippetInteraction? = null

    init {
        val containerId = R.id.container
        // The layout must contain this id, because assigning a missing view to the non-null
        // FrameLayout type throws during construction.
        val containerView: FrameLayout = itemView.findViewById(containerId)
        // Rounded grey stroked background for the card container
        ViewUtils2.setRoundedStrokedBackgroundDefault(
            containerView,
            0,
            ResourceUtils.getDimension(R.dimen.corner_radius_small),
            ResourceUtils.getColorCompat(containerView.context, R.color.sushi_grey_200),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
    }

    constructor(itemView: View, vm: FeedPersonSnippetVM, listener: FeedPersonSnippetInteraction?) : this(itemView) {
        this.vm = vm
        this.listener = listener
        closeIcon.setOnClickListener(AccordionClickListener(this, 6))
        toggleButton.setOnClickListener(FollowToggleClickListener(this))
        bgLayout.setOnClickListener(AccordionSecondaryClickListener(this, 5))
        // Gives the toggle the same small corner radius that the init block uses for the container
        // background.
        toggleButton.setCornerRadius(ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_small))
    }

    interface FeedPersonSnippetInteraction {
        /**
         * postId is non-null in this callback, unlike the id passed to the follow callback.
         */
        fun onFeedSnippetType1CrossClicked(postId: String, trackingDataList: List<TrackingData>?)

        /**
         * FollowToggleClickListener calls this only when vm.data.rightToggleButton is non-null,
         * and takes id from vm.data.id, which may be null.
         */
        fun onFeedSnippetType1FollowClicked(id: String?, toggleButtonData: ToggleButtonData)

        fun onFeedSnippetType1ItemClicked(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?)
    }
}
