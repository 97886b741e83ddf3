/*
 * A ConstraintLayout card inflates its layout once, caches its child views, and redraws all of
 * them from a CrystalSnippetDataType9 on each setData call. setData stores the data first, so the
 * click handlers, the rating listener and the attach callbacks always read the latest binding. The
 * right image is sized later by a posted RightImageResizer, because sizing needs the measured
 * width. Lottie views are configured and started during binding, resumed on attach only when their
 * data asks to play, and paused on detach. A positive rating value shows a read-only
 * RatingSnippetItem; otherwise an interactive FeedbackRatingBar is shown, reset to zero.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type9

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.bindImageSize
import com.zomato.ui.atomiclib.utils.bindLayoutConfig
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.AttachableSnippet

class CrystalSnippetType9(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    val interaction: CrystalSnippetType9Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType9>, AttachableSnippet {
    var snippetData: CrystalSnippetDataType9? = null
    /**
     * Delegates to snippetData through a property reference, so reading or writing either name
     * touches the same value.
     */
    var currentData by ::snippetData
    /**
     * Share of the measured width that RightImageResizer gives the right image; for example, a
     * 1000 px wide snippet gets a 300 px image.
     */
    val widthRatio = 0.3f
    private val imageView: ZRoundedImageView
    val rightImageView: ZRoundedImageView
    private val rightLottieView: ZLottieAnimationView
    private val rightLottieView2: ZLottieAnimationView
    private val rightImage2View: ZRoundedImageView
    private val bottomImageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    /**
     * Nullable, so every use goes through safe calls; when it is null the rating branches only
     * toggle ratingSnippet.
     */
    private val ratingBar: FeedbackRatingBar?
    private val ratingSnippet: RatingSnippetItem
    private val button: ZButton

    private val ratingChangeListener = object : FeedbackRatingBar.OnRatingChangeListener {
        override fun onRatingChanged(rating: Int) {
            interaction?.onCrystalSnippetType9RatingClicked(
                rating,
                (snippetData?.ratingData?.ratingData as? ClickActionProvider)?.clickAction,
            )
            // The listener is detached before the reset to 0, so the reset does not fire
            // onRatingChanged again and report a zero rating to interaction; it is then
            // reattached.
            if (snippetData?.shouldResetRatingSelection == true) {
                ratingBar?.onRatingChangeListener = null
                ratingBar?.rating = 0
                ratingBar?.onRatingChangeListener = this
            }
        }
    }

    init {
        inflate(context, R.layout.layout_crystal_snippet_type_9, this)
        imageView = findViewById(R.id.image)
        rightImageView = findViewById(R.id.right_image)
        rightLottieView = findViewById(R.id.right_lottie_container)
        rightLottieView2 = findViewById(R.id.right_lottie_container2)
        rightImage2View = findViewById(R.id.right_image2)
        bottomImageView = findViewById(R.id.bottom_image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        ratingBar = findViewById(R.id.rating_bar)
        ratingSnippet = findViewById(R.id.rating_snippet)
        button = findViewById(R.id.button)
        // Both handlers read snippetData at click time, so a reused view reports the currently
        // bound data; a null click action sends no callback.
        button.setOnClickListener { snippetData?.buttonData?.clickAction?.let { interaction?.onCrystalSnippetType9ButtonClicked(it) } }
        setOnClickListener { snippetData?.clickAction?.let { interaction?.onCrystalSnippetType9Clicked(it) } }
    }

    /**
     * Resumes only the animations whose data says they should play, while detach pauses both views
     * unconditionally.
     */
    override fun onAttachToWindow() {
        snippetData?.rightImageData?.animationData?.takeIf { it.shouldPlayLottie() }?.let {
            rightLottieView.resumeLottie()
        }
        snippetData?.rightImage2Data?.animationData?.takeIf { it.shouldPlayLottie() }?.let {
            rightLottieView2.resumeLottie()
        }
    }

    override fun onDetachFromWindow() {
        rightLottieView.pauseLottie()
        rightLottieView2.pauseLottie()
    }

    override fun setData(data: CrystalSnippetDataType9?) {
        // Null data keeps the previous binding and snippetData unchanged.
        if (data == null) return

        this.snippetData = data

        bindLayoutConfig(data.layoutConfigData)
        imageView.bindImageSize(
            data.imageData,
            R.dimen.size_80,
            R.dimen.size18,
        )
        imageView.bindImageData(data.imageData, null)
        ZTextData.build(
            titleTextSize = 33,
            textData = data.titleData,
            textColorAttr = R.attr.color_text_default,
            textColorRes = R.color.sushi_color_black,
        ).let { titleView.bindTextData(it) }
        ZTextData.build(
            titleTextSize = 11,
            textData = data.subtitleData,
            textColorRes = R.color.sushi_grey_600,
        ).let { subtitleView.bindTextData(it) }

        // Posted because measuredWidth is still 0 before layout; the runnable captures this data,
        // not whatever is bound when it runs.
        post(RightImageResizer(this, data))

        setupLottie(rightLottieView, data.rightImageData?.animationData)
        setupLottie(rightLottieView2, data.rightImage2Data?.animationData)
        rightImage2View.bindImageSize(
            data.rightImage2Data,
            R.dimen.size_80,
            R.dimen.size_80,
        )
        rightImage2View.bindImageData(data.rightImage2Data, null)

        bottomImageView.bindImageSize(
            data.bottomImageData,
            R.dimen.size18,
            R.dimen.size_12,
        )
        bottomImageView.bindImageData(data.bottomImageData, null)

        ZButton.bindButtonData(button, data.buttonData)

        (data.ratingData?.ratingData as? RatingData)?.let { ratingData ->
            val rating = ratingData.value?.takeIf { it > 0.0 }
            // A null, zero or negative value falls through to the interactive rating bar.
            if (rating != null) {
                ratingBar?.apply {
                    removeCallbacks(null)
                    visibility = View.GONE
                }

                ratingSnippet.apply {
                    setRatingSnippetItemWithVisibility(data.ratingData)
                }
            } else {
                ratingSnippet.visibility = View.GONE
                ratingBar?.apply {
                    visibility = View.VISIBLE
                    removeCallbacks(null)
                    setData(
                        FeedbackRatingBarData(
                            starSize = R.dimen.sushi_spacing_base,
                        ).apply { selectedColor = ContextCompat.getColor(context, R.color.sushi_yellow_600) },
                    )
                    // The listener is cleared while the rating is reset to 0, so binding never
                    // reports a rating to interaction, and is restored afterwards.
                    onRatingChangeListener = null
                    setRating(0)
                    onRatingChangeListener = ratingChangeListener
                }
            }
        } ?: kotlin.run {
            ratingSnippet.visibility = View.GONE
            ratingBar?.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Hides the view when there is no animation data or the URL is null or empty. Otherwise it
         * sizes the view from the data's dp width and height, truncated to whole dp (for example,
         * a height of 40.7 becomes 40 dp, then pixels), falling back to the size_80 pixel offset.
         * It then resets, loads the URL and plays. A missing repeatCount becomes 0.
         */
        private fun setupLottie(view: ZLottieAnimationView, data: AnimationData?) {
            if (data == null || data.url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                val defaultValue = view.resources.getDimensionPixelOffset(R.dimen.size_80)
                view.apply {
                    layoutParams = layoutParams.apply {
                        height = data.height?.toInt()?.dpToPx() ?: defaultValue
                        width = data.width?.toInt()?.dpToPx() ?: defaultValue
                    }
                    resetLottie()
                    addLottieListener(LottieAnimationListener(data))
                    visibility = View.VISIBLE
                    setAnimationFromUrl(data.url)
                    repeatCount = data.repeatCount ?: 0
                    playLottie()
                }
            }
        }
    }
}
