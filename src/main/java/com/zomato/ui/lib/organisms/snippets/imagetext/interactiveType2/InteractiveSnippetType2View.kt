/*
 * Draws the snippet card. It inflates a layout, keeps references to its text, image and Lottie
 * views, and clips the card to rounded corners. setData stores the item, so the two click
 * listeners set in init can pass it to Interaction. Clicks before any data is bound do nothing.
 * The renderer also changes the public right-view fields directly.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class InteractiveSnippetType2View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STATE,
    val interaction: Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<InteractiveSnippetDataType2> {

    /**
     * This is public because the renderer reaches through it to reset isAnimationCompleted.
     */
    var snippetData: InteractiveSnippetDataType2? = null

    val titleView: StaticTextView
    val subtitleView: StaticTextView
    val bgImageView: ZRoundedImageView
    val rightImageView: ZRoundedImageView
    val rightLottieView: ZLottieAnimationView

    init {
        // The layout must be inflated before the findViewById calls below, or they would find
        // nothing.
        inflate(context, R.layout.layout_interactive_snippet_type_2, this)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        bgImageView = findViewById(R.id.bg_image)
        rightImageView = findViewById(R.id.right_image)
        rightLottieView = findViewById(R.id.right_lottie)

        // A click on the card reports the whole item. The right image has its own listener below.
        setOnClickListener {
            snippetData?.let { interaction?.onInteractiveSnippetType2Clicked(it) }
        }

        ViewUtils2.setImageClickListener(
            rightImageView,
            View.OnClickListener {
                snippetData?.let { interaction?.onInteractiveSnippetType2RightImageClicked(it) }
            }
        )

        // The corner radius comes from the sushi_spacing_extra dimension.
        ViewUtils2.applyClipOutline(
            context.resources.getDimension(R.dimen.sushi_spacing_extra),
            0,
            this
        )
    }

    override fun setData(data: InteractiveSnippetDataType2?) {
        snippetData = data
        // Null data still clears snippetData, so clicks stop reporting, but the views keep their
        // previous content.
        data ?: return
        ZTextData.build(
            36,
            data.titleData,
            colorResId = R.color.sushi_grey_900
        ).let { StaticTextViewUtils.setTextData(titleView, it) }

        ZTextData.build(
            14,
            data.subtitleData,
            colorResId = R.color.sushi_grey_900
        ).let { StaticTextViewUtils.setTextData(subtitleView, it) }

        ViewUtils2.setImageData(bgImageView, data.bgImage, null)
        // When the flag is true, the right image is hidden and never loaded. When it is null or
        // false, rightImage is loaded, and visibility is left as it was.
        if (data.isAnimationCompleted == true) {
            rightImageView.visibility = View.GONE
        } else {
            ViewUtils2.setImageData(rightImageView, data.rightImage, null)
        }
    }

    companion object {
        /**
         * This is used as the default defStyle in the constructor.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Implemented by whoever supplies the renderer. Both callbacks receive the currently bound
     * item.
     */
    interface Interaction {
        fun onInteractiveSnippetType2Clicked(snippetData: InteractiveSnippetDataType2?)
        fun onInteractiveSnippetType2RightImageClicked(snippetData: InteractiveSnippetDataType2)
    }
}
