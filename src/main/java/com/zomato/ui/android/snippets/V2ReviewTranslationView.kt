/*
 * Another form of the review translation view, driven by a TranslationData object and bound to a
 * ReviewTranslationViewModel2 instead of a review. It inflates and sizes its layout the same way,
 * styles the two feedback buttons and a text size, and acts as the model's
 * ReviewTranslationInteraction. setData pushes each translation and feedback field into the model
 * and writes several back onto the model's translationData.
 */
package com.zomato.ui.android.snippets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.databinding.FeedbackSnippetBindingBase
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.TranslationData
import com.zomato.zimageloader.ZImageLoader

import java.lang.ref.WeakReference

class V2ReviewTranslationView : LinearLayout, ReviewTranslationInteraction {

    @JvmField val viewModel: ReviewTranslationViewModel2 = ReviewTranslationViewModel2(this)
    private val binding: FeedbackSnippetBindingBase

    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = FeedbackSnippetBindingBase.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        binding.model = viewModel
        addView(binding.root)
        with(binding.root.layoutParams) {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = this
        }

        orientation = VERTICAL

        binding.image2.setButtonColor(
            ResourceUtils.getColor(context, R.color.sushi_grey_200))
        binding.image2.setTextColor(
            if (context != null) ViewUtils2.getSecondaryTextColor(context) else ResourceUtils.getColorFromAttr(R.attr.themeColor400))

        binding.image1.setButtonColor(
            ResourceUtils.getColor(context, R.color.sushi_grey_200))
        binding.image1.setTextColor(
            if (context != null) ViewUtils2.getSecondaryTextColor(context) else ResourceUtils.getColorFromAttr(R.attr.themeColor400))

        // getDimension already returns pixels, so the size is given in pixel units and is not
        // scaled a second time.
        binding.image4.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.sushi_textsize_400)
        )
    }

    override fun onStatusMessage(message: String?) {
        // Null or empty messages are ignored; otherwise the message goes to the loader for image3,
        // with ic_bg passed for both drawable arguments.
        if (!TextUtils.isEmpty(message)) {
            ZImageLoader.loadGradientImage(
                binding.image3,
                message,
                0,
                null,
                R.drawable.ic_bg,
                R.drawable.ic_bg,
                null,
                null
            )
        }
    }

    /**
     * Null unless the model shows the translation and has a current translation; there is no
     * fallback to the untranslated review.
     */
    val review: Review?
        get() = viewModel.run {
            if (showTranslated) getCurrentTranslation()?.run {
                reviewObj
            } else null
        }

    fun setData(data: TranslationData?) {
        viewModel.run {
            translationData = data
            // Loading is cleared and the same property notified for both null and non-null data;
            // null data stops there and leaves the other model fields unchanged.
            if (data == null) {
                isLoading = false
                notifyPropertyChanged(300)
            } else {
                isLoading = false
                notifyPropertyChanged(300)

                // Set Translations
                translations = data.translations

                setShowTranslated(data.showTranslatedReview)

                // Set Feedback Message
                feedbackResponse = data.reviewTranslationFeedbackResponse
                // Written back onto translationData, like sendingFeedback, submitted and ready
                // below.
                translationData?.reviewTranslationFeedbackResponse = feedbackResponse

                sendingFeedback = data.sendingFeedback
                translationData?.sendingFeedback = sendingFeedback

                submitted = data.feedbackGiven
                translationData?.feedbackGiven = submitted

                setShowFeedbackButtons(data.showFeedbackButtons)

                // ready takes the response flag here, and its binding property is notified by
                // hand.
                ready = data.showFeedbackResponse
                notifyPropertyChanged(275)
                translationData?.showFeedbackResponse = ready

                // The label is recomputed only after every flag is in, then the whole binding
                // refreshes before setFetching runs last.
                displayText = computeDisplayText()
                notifyChange()

                setFetching(data.fetchingTranslation)
            }
        }
    }

    fun setInteraction(interaction: TranslationFeedbackListener) {
        // Held weakly, so the caller must keep its own reference; onInteractionReady fires right
        // away.
        viewModel.feedbackListener = WeakReference(interaction)
        interaction.onInteractionReady()
    }
}
