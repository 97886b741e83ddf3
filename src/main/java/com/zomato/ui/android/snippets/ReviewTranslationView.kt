/*
 * Hosts the review translation layout in a vertical LinearLayout, binds it to a
 * ReviewTranslationViewModel and acts as that model's ReviewTranslationInteraction. Setting a
 * review copies a TranslationReview's translation and feedback flags into the model. It then tells
 * the host interaction it is ready and recomputes whether translation is offered. Reading the
 * review back gives the model's current review.
 */
package com.zomato.ui.android.snippets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.databinding.ReviewTranslationViewBinding
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.TranslationReview
import com.zomato.zimageloader.ZImageLoader

import java.lang.ref.WeakReference

class ReviewTranslationView : LinearLayout, ReviewTranslationInteraction {

    /**
     * Created before the constructor body runs and given this view as its interaction, which the
     * model holds only weakly.
     */
    @JvmField val viewModel: ReviewTranslationViewModel = ReviewTranslationViewModel(this)
    private val binding: ReviewTranslationViewBinding

    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Inflated without attaching, so the root gets layout params generated by this view; those
        // are set to full width and wrapped height once the root is added.
        binding = ReviewTranslationViewBinding.inflate(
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
        binding.image1.setButtonColor(ResourceUtils.getColor(context, R.color.sushi_grey_200))
        binding.image1.setTextColor(
            if (context != null) ViewUtils2.getSecondaryTextColor(context) else ResourceUtils.getColorFromAttr(R.attr.themeColor400))
    }

    override fun onStatusMessage(message: String?) {
        // Null or empty messages are ignored; otherwise the message goes to the image loader as
        // the source for image3, over a placeholder drawable.
        if (!TextUtils.isEmpty(message)) {
            val gradientView = binding.image3
            val bg = ViewUtils2.getPlaceholderDrawable(null, gradientView, false)
            ZImageLoader.loadImageWithGradientPlaceholder(gradientView, message, bg, null)
        }
    }

    /**
     * Returns the translated review object when a translation is shown and available, otherwise
     * the review that was set.
     */
    var review: Review?
        get() = viewModel.currentReview
        set(review) {
            // Stored first so that the model setters below mirror their flags back onto this same
            // review.
            viewModel.review = review
            if (review is TranslationReview) {
                val translationReview = review

                // Set Translations
                viewModel.translations = translationReview.translations
                viewModel.showTranslatedReview = translationReview.showTranslatedReview

                // Set Feedback Message
                viewModel.feedbackResponse = translationReview.reviewTranslationFeedbackResponse
                // feedbackResponse is a plain field, so it is copied onto the review by hand;
                // feedbackGiven below is handled the same way.
                viewModel.review?.run {
                    if (this is TranslationReview) this.reviewTranslationFeedbackResponse = viewModel.feedbackResponse
                }

                viewModel.sendingFeedback = translationReview.sendingFeedback
                viewModel.feedbackGiven = translationReview.feedbackGiven
                viewModel.review?.run {
                    if (this is TranslationReview) this.feedbackGiven = viewModel.feedbackGiven
                }

                viewModel.showFeedbackButtons = translationReview.showFeedbackButtons
                viewModel.showFeedbackResponse = translationReview.showFeedbackResponse

                // Recomputed after all flags are copied, so the label matches the final
                // translation state.
                viewModel.displayText = viewModel.computeDisplayText()
                viewModel.notifyChange()
            }
            // Runs for every review, including null and reviews that are not a TranslationReview.
            viewModel.interaction?.get()?.onInteractionReady()
            viewModel.updateTranslationAvailability()
        }

    fun setInteraction(interaction: ReviewInteraction) {
        // Held weakly, so the caller must keep its own reference or callbacks stop;
        // onInteractionReady fires at once.
        viewModel.interaction = WeakReference(interaction)
        interaction.onInteractionReady()
    }

    fun setCanShowTranslationOptions(canShowTranslationOptions: Boolean) {
        viewModel.canShowTranslationOptions = canShowTranslationOptions
        viewModel.updateTranslationAvailability()
    }

}
