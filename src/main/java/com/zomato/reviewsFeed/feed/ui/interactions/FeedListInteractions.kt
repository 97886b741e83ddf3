package com.zomato.reviewsFeed.feed.ui.interactions

import androidx.fragment.app.FragmentActivity
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType12ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType4ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType9ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalButtonsSnippetViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalTagsSnippetViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.ImageCollageViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.TruncatedTextViewHolder
import com.zomato.ui.android.snippets.FeedbackCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Everything the rows of a feed list can ask for: the feed's own snippets (posts, likes, photos,
 * tags, reviewers) and the shared library snippets the feed shows (image-text types 44, 47 and 53,
 * banner pagers, gift card transactions). One object serves every renderer of the list.
 */
interface FeedListInteractions :
    UILibBaseSnippetInteractionProvider,
    FeedPersonSnippetViewHolder.FeedPersonSnippetInteraction,
    FeedSnippetType4ViewHolder.FeedSnippetType4Interaction,
    FeedSnippetType9ViewHolder.FeedSnippetType9Listener,
    HorizontalButtonsSnippetViewHolder.HorizontalButtonsSnippetListener,
    TruncatedTextViewHolder.TruncatedTextListener,
    ImageCollageViewHolder.ImageCollageListener,
    HorizontalTagsSnippetViewHolder.HorizontalTagsSnippetListener,
    FeedSnippetType12ViewHolder.FeedSnippetType12Interaction, com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3VR.Interaction, com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4VR.Interaction {

    fun onZV2ImageTextSnippetType47TopContainerClick(type: V2ImageTextSnippetDataType47?)

    fun onZV2ImageTextSnippetType47BottomButtonClick(type: V2ImageTextSnippetDataType47?)

    fun onZV2ImageTextSnippetType47ResCardClick(type: V2ImageTextSnippetDataType2?)

    fun v2ImageTextSnippetType44SnippetClick(type: V2ImageTextSnippetDataType44?)

    fun v2ImageTextSnippetType53SnippetClick(type: V2ImageTextSnippetDataType53?)

    override fun onViewPageSnippetType3ButtonClick(actionData: ActionItemData?)

    override fun onViewPagerSnippetType3BannerDismissClick()

    override fun onViewPagerSnippetType4BannerDismissClick()

    fun openPostDetails(postItem: FeedPostAwareData, data: List<TrackingData>?)

    fun onGiftCardsTransactionClicked(item: TransactionItemData?)

    // The feed list offers no review translation; the translation rows' asks are ignored.
    override fun onTranslationFeedbackButtonClick(
        callbackId: String,
        position: Int,
        snippetType: String,
        snippetId: String,
        snippetIdType: String,
        callback: FeedbackCallback
    ) {}

    override fun translateReview(callbackData: String, feedbackCallback: FeedbackCallback) {}

    companion object {

        /** Generic snippet taps the feed has no handler for are dropped. */
        internal object NoSnippetInteractions : UILibBaseSnippetInteractionProvider {
            override fun onBGActionButtonClicked(actionItemData: ActionItemData?) {}
        }

        /**
         * The interactions of a feed list on [activity]: list changes go to [fragmentCommunicator],
         * likes, follows and screens to open go to [listener].
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            activity: FragmentActivity,
            fragmentCommunicator: FeedFragmentCommunicator,
            listener: FeedInteractionListener,
            snippetInteractionProvider: UILibBaseSnippetInteractionProvider = NoSnippetInteractions
        ): FeedListInteractions =
            FeedListInteractionsImpl(activity, fragmentCommunicator, listener, snippetInteractionProvider)
    }
}
