/*
 * Renders a restaurant card from V2RestaurantCardDataType2: a top image, a title, up to two rating
 * snippet views and a subtitle with optional vertical subtitles. setData stores the item and then
 * binds each part in that order. Card clicks go to the interaction only if it is a
 * ViewClickInteraction, and action clicks from the rating views go to it only if it is an
 * ActionInteraction. The click listener is installed once during construction, so an interaction
 * assigned later never receives card clicks, while action clicks read the property at call time.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.vtype2

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BlockRatingItemData
import com.zomato.ui.atomiclib.snippets.BlockRatingView
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.alignmentToGravity
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.atomiclib.utils.toZDimen
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.utils.appendVerticalSubtitles

class RestaurantCardView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ViewInteraction? = null
) : FrameLayout(ctx, attrs, defStyle), DataBindable<V2RestaurantCardDataType2>, BlockRatingView.Interaction {

    private var data: V2RestaurantCardDataType2? = null
    /**
     * The same builder instance is handed to appendVerticalSubtitles on every bind.
     */
    private val verticalSubtitlesBuilder: SpannableStringBuilder

    interface ViewInteraction

    interface ViewClickInteraction : ViewInteraction {
        fun onViewClick()
    }

    interface ActionInteraction : ViewInteraction {
        fun onAction()
    }

    init {
        verticalSubtitlesBuilder = SpannableStringBuilder()
        // Kotlin runs initializers in declaration order, so the layout must be inflated here,
        // before the findViewById properties below run, or those lookups would find no views.
        View.inflate(context, R.layout.v2_res_snippet_layout, this)
    }

    private val firstRatingSnippet : RatingSnippetItem = findViewById(R.id.ratingSnippet1)
    private val secondRatingSnippet : RatingSnippetItem = findViewById(R.id.ratingSnippet2)
    private val ratingLayout : LinearLayout = findViewById(R.id.rating_ll)
    private val subtitleView : ZTextView = findViewById(R.id.subtitle)
    private val titleView : ZTextView = findViewById(R.id.title)
    private val topImageView : ZRoundedImageView = findViewById(R.id.topImage)
    private val verticalSubtitlesView : ZTextView = findViewById(R.id.verticalSubtitles)

    init {
        (interaction as? ViewClickInteraction)?.let { parentViewInteraction ->
            setOnClickListener {
                parentViewInteraction.onViewClick()
            }
        }
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    /**
     * Chooses how snippets are split across the two views. If the first two items share a
     * ratingType, or only one item exists, the whole list goes into the first view and the second
     * is hidden. If their types differ, each view gets exactly one item. For example, [A(x), B(y),
     * C(x)] shows A in the first view and B in the second, and C is never shown. With no first
     * item, both views are hidden.
     */
    private fun setRatingSnippet(data: V2RestaurantCardDataType2?) {
        val d1 = data?.ratingSnippets?.let { getItemSafely(0, it) }
        val d2 = data?.ratingSnippets?.let { getItemSafely(1, it) }
        if (d1 != null) {
            if (d2 != null) {
                // Only the first two items are compared. Later items do not affect which branch is
                // taken.
                if (d1.ratingType == d2.ratingType) {
                    // Snippets of the same rating type are all shown in the first view
                    data?.ratingSnippets?.let {
                        firstRatingSnippet.setVisibility(View.VISIBLE)
                        firstRatingSnippet.setBlockRatingViewInteraction(this)
                        firstRatingSnippet.bindRatingSnippets(null, it)
                        secondRatingSnippet.setVisibility(View.GONE)
                    }
                } else {
                    data?.ratingSnippets
                        ?.let { getItemSafely(0, it) }
                        ?.let {
                            firstRatingSnippet.setVisibility(View.VISIBLE)
                            firstRatingSnippet.setBlockRatingViewInteraction(this)
                            firstRatingSnippet.bindRatingSnippets(null, mutableListOf(it))
                        }
                        ?: firstRatingSnippet.setVisibility(View.GONE)
                    data?.ratingSnippets
                        ?.let { getItemSafely(1, it) }
                        ?.let {
                            secondRatingSnippet.setVisibility(View.VISIBLE)
                            secondRatingSnippet.setBlockRatingViewInteraction(this)
                            secondRatingSnippet.bindRatingSnippets(null, mutableListOf(it))
                            // Base spacing padding is applied only in this split case.
                            secondRatingSnippet.setPaddingDimens(R.dimen.sushi_spacing_base)
                        }
                        ?: secondRatingSnippet.setVisibility(View.GONE)
                }
            } else {
                data?.ratingSnippets?.let {
                    firstRatingSnippet.setVisibility(View.VISIBLE)
                    firstRatingSnippet.setBlockRatingViewInteraction(this)
                    firstRatingSnippet.bindRatingSnippets(null, it)
                    secondRatingSnippet.setVisibility(View.GONE)
                }
            }
            // Row gravity comes from the first snippet only. A TagData tag-text alignment wins
            // over a BlockRatingItemData alignment. If neither gives an alignment, the layout
            // keeps whatever gravity it already had.
            val tagData = d1.ratingData as? TagData
            val alignment = tagData?.tagText?.alignment ?: (d1.ratingData as? BlockRatingItemData)?.alignment
            if (alignment != null) {
                ratingLayout.gravity = alignmentToGravity(alignment)
            }
        } else {
            firstRatingSnippet.setVisibility(View.GONE)
            secondRatingSnippet.setVisibility(View.GONE)
        }
    }

    private fun setSubtitles(data: V2RestaurantCardDataType2?) {
        subtitleView.setZTextData(ZTextData.create(
            13,
            data?.subtitle,
            textColorRes = R.color.sushi_white
        ))
        // Falls back to START when the subtitle or its alignment is null.
        subtitleView.gravity = data?.subtitle?.alignment?.let { alignmentToGravity(it) } ?: Gravity.START
        (data as? VerticalSubtitlesProvider)
            ?.verticalSubtitles
            ?.takeIf { it.isNotEmpty() }
            ?.let { verticalSubtitles ->
                verticalSubtitlesView.context?.let { ctx ->
                    verticalSubtitlesView.setVisibility(View.VISIBLE)
                    // Reached only when the data implements VerticalSubtitlesProvider, the list is
                    // non-empty and the view has a context. If any of these fails, the chain
                    // yields null and the view is hidden instead.
                    appendVerticalSubtitles(
                        verticalSubtitlesBuilder,
                        ctx,
                        verticalSubtitles,
                        textSize = R.dimen.sushi_textsize_300.toZDimen(ctx).toFloat(),
                        textColor = ContextCompat.getColor(ctx, R.color.sushi_white)
                    )
                    verticalSubtitlesView.setText(verticalSubtitlesBuilder)
                }
            } ?: verticalSubtitlesView.setVisibility(View.GONE)
    }

    private fun setTitle(data: V2RestaurantCardDataType2?) {
        val titleData = ZTextData.create(
                38,
                data?.title,
                textColorRes = R.color.sushi_white
        )
        titleView.setZTextData(titleData)
        titleView.gravity = data?.title?.alignment?.let { alignmentToGravity(it) } ?: Gravity.START
    }

    private fun setUpTopImage(data: V2RestaurantCardDataType2?) {
        topImageView.apply {
            // The height is the dimen_18 size and the width is that size scaled by the image
            // aspect ratio, truncated by toInt. For example, 18 px with ratio 2.5 gives 45 x 18. A
            // missing ratio gives a square.
            val width = (R.dimen.dimen_18.toZDimen(context) * (data?.image?.aspectRatio ?: 1f)).toInt()
            val height = R.dimen.dimen_18.toZDimen(context)
            // A fresh LayoutParams replaces any margins or weight the inflated layout gave this
            // view.
            layoutParams = LinearLayout.LayoutParams(width, height)
        }.setImageData(data?.image, null)
    }

    /**
     * The ActionItemData argument is ignored. Only a parameterless onAction is sent.
     */
    override fun onActionClick(data: ActionItemData) {
        (interaction as? ActionInteraction)?.onAction()
    }

    /**
     * A null item still runs every binder, which hides the rating and vertical-subtitle views and
     * clears the texts to their null-data forms.
     */
    override fun setData(data: V2RestaurantCardDataType2?) {
        this.data = data
        setUpTopImage(data)
        setTitle(data)
        setRatingSnippet(data)
        setSubtitles(data)
    }
}
