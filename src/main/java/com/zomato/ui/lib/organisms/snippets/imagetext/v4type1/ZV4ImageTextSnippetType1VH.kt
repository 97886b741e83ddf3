/*
 * A compound view for one image-text snippet. It inflates its layout and looks up its child views
 * once. It wires clicks on itself, the right icon and the button, and changes on the star bar, to
 * the optional Interaction. setData stores the bound model and fills text, icon, image, the button
 * and one of two rating widgets from it. The click handlers and the rating listener read data when
 * they fire, so they act on the model last passed to setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.lib.utils.makeGone
import com.zomato.ui.lib.utils.makeVisible

class ZV4ImageTextSnippetType1VH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType1> {

    /**
     * The property's generated setter would have the same JVM signature as the setData override
     * below, so it gets a different name.
     */
    @set:JvmName("setDataValue") // setData(t) is the bind override
    var data: V4ImageTextSnippetDataType1? = null

    val titleView: StaticTextView?
    val subtitleView: StaticTextView?
    val leftImageView: ZRoundedImageView?
    val rightSubtitleView: StaticTextView?
    val rightIconView: StaticIconView?
    val ratingStarBar: FeedbackRatingBar
    val ratingSnippetItem: RatingSnippetItem
    val button: ZButton
    val maxRatingLottie: ZLottieAnimationView

    companion object {
        /**
         * Fallback rating of 0, used whenever the rating container has no rating.
         */
        const val DEFAULT_VALUE = 0
    }

    interface Interaction {
        fun onZV4ImageTextSnippetType1Click(actionItemData: ActionItemData?)

        fun onRightIconClicked(iconData: IconData?)

        /**
         * This view always passes null for position.
         */
        fun onZV4ImageTextSnippetType1ButtonClick(buttonData: ButtonData?, position: Int?)

        fun onZV4ImageTextSnippetType1RatingChanged(
            rating: Int,
            actionItemData: ActionItemData?
        )
    }

    init {
        // Passing true attaches the inflated layout to this view, so the findViewById calls below
        // find its children.
        LayoutInflater.from(getContext()).inflate(
            R.layout.layout_v4_image_text_snippet_type_1,
            this,
            true
        )
        titleView = findViewById<StaticTextView>(R.id.title_view)
        subtitleView = findViewById<StaticTextView>(R.id.subtitle_view)
        leftImageView = findViewById<ZRoundedImageView>(R.id.left_image_view)
        rightSubtitleView = findViewById<StaticTextView>(R.id.right_subtitle_view)
        rightIconView = findViewById<StaticIconView>(R.id.right_icon_view)
        ratingStarBar = findViewById(R.id.rating_star_bar)
        ratingSnippetItem = findViewById(R.id.rating_snippet_item)
        button= findViewById(R.id.button)
        maxRatingLottie = findViewById(R.id.max_rating_lottie)

        setOnClickListener {
            interaction?.onZV4ImageTextSnippetType1Click(data?.clickAction)
        }
        // The right icon listener is set only when that view exists in the layout.
        if (rightIconView != null) {
            setClickListenerWithTracking({
                interaction?.onRightIconClicked(data?.rightIcon)
            }, rightIconView) { data?.rightIcon }
        }
        // This reports the button's current data. That data may come from buttonData, from the
        // rating container's bottomButton, or from an AddBottomViewActionData set by a rating tap.
        setClickListenerWithTracking({
            interaction?.onZV4ImageTextSnippetType1ButtonClick(button.currentData, null)
        }, button) { button.currentData }

        // The listener keeps this view and reads data on every rating change, not at the time it
        // is wired.
        ratingStarBar.setOnRatingChangeListener(RatingChangeListener(this))
    }

    override fun setData(data: V4ImageTextSnippetDataType1?) {
        this.data = data
        // A null model is stored, but nothing is redrawn, so the views keep what the previous bind
        // showed.
        this.data ?: return

        applyLayoutConfig(data?.layoutConfigData)

        titleView.setTextData(
            ZTextData.build(11, data?.titleData)
        )

        subtitleView.setTextData(
            ZTextData.build(35, data?.subtitleData)
        )

        rightSubtitleView.setTextData(
            ZTextData.build(35, data?.rightSubtitle)
        )

        rightIconView?.setIconData(data?.rightIcon)

        leftImageView?.loadImage(data?.leftImageData, null)

        // Button priority: top-level buttonData first, then the rating container's bottomButton.
        // With neither, the button is hidden.
        data?.buttonData?.let { buttonData ->
            ZButton.setupButton(button, buttonData)
        } ?: run {
            data?.ratingContainer?.bottomButton?.let { bottomButtonData ->
                ZButton.setupButton(button, bottomButtonData)
            } ?: button.makeGone()
        }

        leftImageView?.setCornerRadius(
            data?.leftImageData?.cornerRadius?.dpToPxFloat() ?: 0f
        )

        // Only one rating widget shows: the rating snippet if the container has one, else the star
        // bar. With no rating container, both are hidden.
        data?.ratingContainer?.let { ratingContainer ->
            ratingContainer.ratingSnippet?.let {
                ratingSnippetItem.setRatingSnippetData(null, it)
                ratingSnippetItem.makeVisible()
                ratingStarBar.makeGone()
            } ?: run {
                val feedbackRatingBarData = FeedbackRatingBarData(
                    rating = data?.ratingContainer?.rating ?: DEFAULT_VALUE,
                    starSize = R.dimen.dimen_18,
                    spacing = R.dimen.size_8,
                    zeroStarsSelectedColor = R.color.sushi_grey_400
                )

                // For example, a container whose rating is null sets the bar to DEFAULT_VALUE,
                // which is 0.
                ratingStarBar.setRating(data?.ratingContainer?.rating ?: DEFAULT_VALUE)
                ratingStarBar.makeVisible()
                ratingSnippetItem.makeGone()
            }
        } ?: run {
            ratingSnippetItem.makeGone()
            ratingStarBar.makeGone()
        }
    }
}
