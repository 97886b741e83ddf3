/*
 * Shows one image with title, subtitle and description text from ImageTextSnippetDataType20, plus
 * a play button drawn over the layout it inflates. The constructor inflates the layout, looks up
 * the child views, styles the play button and installs a click listener that reads whatever data
 * was last bound. setData stores the data and binds every child from it. Until setData receives
 * non-null data, clicks do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type20

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetType20View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
    interaction: ImageTextType20Interaction? = null,
): ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType20> {

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    // The interaction is accepted but not retained by this snippet.
    var interaction: ImageTextType20Interaction?
        get() = null
        set(value) {}

    private val descriptionView: ZTextView
    private val imageView: ZRoundedImageView
    private val subtitleView: ZTextView
    private val titleView: ZTextView

    /**
     * Written only by setData and read by the click listener, so it stays null until the first
     * non-null bind.
     */
    private var snippetData: ImageTextSnippetDataType20? = null

    init {
        inflate(context, R.layout.layout_image_text_snippet_type_20, this)
        descriptionView = findViewById(R.id.descriptionTextView)
        imageView = findViewById(R.id.image)
        // Only styled below; nothing binds data to the play button.
        val playButton = findViewById<ZIconFontTextView>(R.id.playButton)
        subtitleView = findViewById(R.id.subtitleTextView)
        titleView = findViewById(R.id.titleTextView)
        // The primary action runs first, then each secondary action in list order; a null action
        // or list is skipped.
        setOnClickListener {
            snippetData?.clickAction?.let {
                ActionItemData.performActionWithDataTrackingRouting(context, it)
            }

            snippetData?.secondaryClickActions?.forEach {
                ActionItemData.performActionWithDataTrackingRouting(context, it)
            }
        }
        // Loads a state-driven animator from resources and attaches it to the whole snippet.
        val animator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        stateListAnimator = animator
        // Fixes the image proportions with a ratio of 1.75.
        imageView.setAspectRatio(1.75f)

        val backgroundColor = resources.getColor(R.color.color_black_alpha_forty_four)
        val buttonBorder = resources.getColor(R.color.sushi_white)
        val borderLeftStrike = resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        // Passes the translucent black fill, 0f, the white border colour and the small stroke
        // width to the play button's background.
        ViewUtils2.setBackgroundWithStroke(playButton, backgroundColor, 0f, buttonBorder, borderLeftStrike)

    }
    override fun setData(data: ImageTextSnippetDataType20?) {
        // Null input returns early, so the previous binding and click target remain.
        data ?: return
        snippetData = data
        // Only sets the flag; no impression is reported from this view.
        if(!data.isTracked) {
            snippetData?.isTracked = true
        }
        ViewUtils2.setZImageData(imageView, ZImageData.fromImageData(snippetData?.imageData, android.R.attr.windowBackground))

        // The title takes its colour from a theme attribute, while the subtitle and description
        // share a fixed grey colour resource.
        ViewUtils2.bindTextData(titleView, ZTextData.build(
            type = 24,
            textData = snippetData?.titleData,
            textColorAttr = R.attr.color_text_default
            ))

        ViewUtils2.bindTextData(subtitleView, ZTextData.build(
            type = 13,
            textData = snippetData?.subtitleData,
            textColorRes = R.color.sushi_grey_700
            ))

        ViewUtils2.bindTextData(descriptionView, ZTextData.build(
            type = 23,
            textData = snippetData?.description,
            textColorRes = R.color.sushi_grey_700
            ))
    }

    interface ImageTextType20Interaction {

    }
}
