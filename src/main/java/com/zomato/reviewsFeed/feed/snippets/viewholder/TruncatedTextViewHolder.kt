/*
 * Shows a review text and a translation widget in a feed row. When the data is marked truncated,
 * text longer than 250 characters is cut and followed by a delimiter and a bold tail. The holder
 * registers itself with the translation view when it is built. When that view reports it is ready,
 * the holder rebinds the last stored data. Feedback and translation requests from the view are
 * passed on to the listener. bindData stores the data before anything else, so those callbacks and
 * title taps use it.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.TextViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.snippets.models.TruncatedTextSnippetData
import com.zomato.ui.android.snippets.FeedbackCallback
import com.zomato.ui.android.snippets.TranslationFeedbackListener
import com.zomato.ui.android.snippets.V2ReviewTranslationView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset

class TruncatedTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TranslationFeedbackListener {

    var snippetData: TruncatedTextSnippetData? = null
    var listener: TruncatedTextListener? = null
    /**
     * Counted on the parsed spannable rather than the raw markdown, and applied only in the
     * truncated branch.
     */
    val maxLength = 250

    val titleView: ZTextView = itemView.findViewById(R.id.itemTruncatedTextSnippetTitle)
    val translationView: V2ReviewTranslationView = itemView.findViewById(R.id.translation_handler_view)

    /**
     * Title taps send the itemData, tracking and navigation action of whatever snippetData is
     * bound when the tap happens. Nothing is sent while itemData is null.
     */
    constructor(itemView: View,
                listener: TruncatedTextListener?): this(itemView) {
        this.listener = listener
        titleView.setOnClickListener {
            snippetData?.itemData?.let { itemData ->
                listener?.onTruncatedTextSnippetViewMoreClicked(itemData, snippetData?.itemTrackingData, snippetData?.navigationAction)
            }
        }
    }

    /**
     * Runs before the secondary constructor body, so it applies to both constructors.
     * LinkMovementMethod lets link spans from the markdown respond to taps.
     */
    init {
        translationView.setInteraction(this)
        titleView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun bindData(data: TruncatedTextSnippetData) {
        snippetData = data

        // Null or blank text goes to the run branch at the end, which hides the title.
        data.currentReviewText?.takeIf { it.isNotBlank() }?.let { text ->
            val parsedText = if (text.isEmpty()) "" else MarkdownParser.markdownToSpannable(titleView.context, text, true)
            if (data.isTruncated) {
                if (parsedText!!.isBlank()) {
                    titleView.visibility = View.GONE
                } else {
                    titleView.visibility = View.VISIBLE
                    TextViewUtils.setTouchAlphaEffect(titleView)
                    // Long text is cut and followed by a bold tail placeholder
                    if (parsedText.length > maxLength) {
                        val delimiter = ResourceUtils.getString(R.string.expandable_text_delimiter)
                        val tail = ResourceUtils.getString(R.string.truncated_text_tail_placeholder)
                        // For a 400-character text the result is characters 0 to 249, then the
                        // delimiter, then the tail. Because the tail comes last, the bold span
                        // over the last tail.length characters covers exactly the tail.
                        TextUtils.concat(
                            parsedText.subSequence(
                                0,
                                maxLength
                            ), delimiter, tail
                        ).let { result ->
                            titleView.text = SpannableString(result).apply {
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    length - tail.length,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    } else {
                        titleView.text = parsedText
                    }
                }
            } else {
                // Text that is not truncated is shown in full whatever its length. It takes the
                // color from titleData when that resolves, while the truncated branch leaves the
                // color as it is.
                titleView.visibility = View.VISIBLE
                ViewUtils2.getColorFromData(titleView.context, data.titleData?.color)?.let { titleView.setTextColor(it) }
                titleView.text =  parsedText
            }
        } ?: run { titleView.visibility = View.GONE }
        // The translation view is visible only when translationData exists, but setData below is
        // called either way, with null too.
        if (data.translationData != null ) {
            translationView.visibility = View.VISIBLE
        } else {
            translationView.visibility = View.GONE
        }

        translationView.setData(data.translationData)

        // Padding values from the layout config are converted to pixels as dimensions before they
        // are applied.
        data.layoutConfigData.run {
            titleView.setPaddingRelative(
                paddingStart.getDimenPixelOffset(titleView.context),
                paddingTop.getDimenPixelOffset(titleView.context),
                paddingEnd.getDimenPixelOffset(titleView.context),
                paddingBottom.getDimenPixelOffset(titleView.context)
            )
        }
    }

    /**
     * Called by the translation view once it is ready. Rebinding redraws the text and calls
     * setData again with the stored data. It does nothing before the first bindData.
     */
    override fun onInteractionReady() {
        snippetData?.let {
            bindData(it)
        }
    }

    /**
     * Passes the arguments through in order. So sourceLanguage arrives as the listener's
     * snippetType, targetLanguage as snippetId and provider as snippetIdType.
     */
    override fun onTranslationFeedbackButtonClick(
        id: String,
        position: Int,
        sourceLanguage: String,
        targetLanguage: String,
        provider: String,
        interaction: FeedbackCallback
    ) {
        listener?.onTranslationFeedbackButtonClick(
            id,
            position,
            sourceLanguage,
            targetLanguage,
            provider,
            interaction
        )
    }

    /**
     * Once feedback is sent, the same id and callback go to the listener's translateReview.
     */
    override fun onFeedbackSent(id: String, interaction: FeedbackCallback) {
        listener?.translateReview(id, interaction)
    }

    interface TruncatedTextListener {
        fun onTruncatedTextSnippetViewMoreClicked(
            data: FeedPostAwareData,
            trackingData: List<TrackingData>?,
            actionItemData: ActionItemData?
        )
        fun onTranslationFeedbackButtonClick(
            callbackId: String,
            position: Int,
            snippetType: String,
            snippetId: String,
            snippetIdType: String,
            callback: FeedbackCallback
        )
        fun translateReview(callbackData: String, feedbackCallback: FeedbackCallback)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
