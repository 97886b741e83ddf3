/*
 * Renders a V4ImageTextSnippetDataType2 as a rounded, elevated card. The init block inflates the
 * layout into this view once, caches the child views, and installs a click listener. setData then
 * binds the data into those cached views each time it is called. The click listener reads
 * snippetData when a click happens, not when it is installed, so it always acts on the most
 * recently bound data. setData resets or hides the top container when its data is absent, so a
 * reused view does not keep it from an earlier binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class V4ImageTextSnippetType2VH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: SnippetClickListener? = null
) :
    ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<V4ImageTextSnippetDataType2> {

    companion object {
        /**
         * Used as the top container's corner radius when its gradient data carries no
         * cornerRadius.
         */
        const val defaultValue = 0
    }

    private val topTitleView: StaticTextView
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val subtitle2View: StaticTextView
    private val ratingSnippetView: RatingSnippetItem
    private val topContainerView: FrameLayout
    private val subtitlePrefixImageView: ZRoundedImageView
    /**
     * Shared state between setData, which writes it, and the click and tracking lambdas in init,
     * which read it.
     */
    internal var snippetData: V4ImageTextSnippetDataType2? = null
    init {
        // Inflating with this as the root attaches the layout's children to this view, so every
        // findViewById below must come after this line.
        View.inflate(ctx, R.layout.layout_v4_image_text_snippet_type2, this)
        this.topTitleView = findViewById(R.id.top_title)
        this.titleView = findViewById(R.id.title)
        this.subtitleView = findViewById(R.id.subtitle)
        this.subtitle2View = findViewById(R.id.subtitle2)
        this.ratingSnippetView = findViewById(R.id.rating_snippet)
        this.topContainerView = findViewById(R.id.top_container)
        this.subtitlePrefixImageView = findViewById(R.id.subtitle_prefix_image)
        // Clips the children to the view's outline, so content stays inside the rounded background
        // built at the end of setData.
        clipToOutline = true
        elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
        ViewUtils2.setShadowColors(this, resources.getColor(R.color.sushi_grey_500), resources.getColor(R.color.sushi_grey_500))
        // The first lambda forwards clickAction only when both it and interaction are non-null;
        // otherwise a click does nothing. The last lambda hands the current snippetData to the
        // tracked listener.
        ViewUtils2.setTrackedClickListener(
            {
                snippetData?.clickAction?.let {
                    interaction?.handleV4Type2SnippetClick(it)
                }
            },
            this,
            { snippetData }
        )
        val bottomPadding = resources.getDimensionPixelOffset(R.dimen.dimen_12)
        // Only the bottom edge gets padding; the other three sides are set to zero.
        setPadding(0, 0, 0, bottomPadding)
    }

    interface SnippetClickListener {
        /**
         * The view itself only calls this with a non-null action, although the parameter type
         * allows null.
         */
        fun handleV4Type2SnippetClick(clickActionData: ActionItemData?)
    }

    override fun setData(snippetData: V4ImageTextSnippetDataType2?) {
        this.snippetData = snippetData
        // snippetData is stored before this early return, so binding null clears what clicks see
        // but leaves the views showing their previous content.
        val data = snippetData ?: return
        // horizontalPadding is used only as the card's corner radius at the end of this method.
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dimen_16)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.dimen_15)
        data.topContainerData?.let { topContainerData ->
            val topTitleData = ZTextData.build(
                31,
                textData = topContainerData.titleData,
                textColorResId = R.color.sushi_green_600
            )
            StaticTextViewUtils.setTextData(topTitleView, topTitleData)
            topTitleView.setCompoundDrawablePadding(resources.getDimensionPixelOffset(R.dimen.size_4))
            // If the gradient data gives no orientation, LEFT_RIGHT is used. A cornerRadius in the
            // data is converted from dp to px; without one, the radius is defaultValue, that is 0.
            ViewUtils2.setGradientBackground(
                topContainerView,
                gradientColorData = topContainerData.bgGradientColorData,
                defaultBgColor = R.color.sushi_red_100,
                orientation = ViewUtils2.getGradientOrientation(topContainerData.bgGradientColorData)
                    ?: GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadius = topContainerData.bgGradientColorData?.cornerRadius?.let { ViewUtils2.dpToPx(it) } ?: defaultValue
            )
            ViewUtils2.applyPadding(
                verticalPadding,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                topContainerView
            )
            topContainerView.visibility = android.view.View.VISIBLE
        } ?: kotlin.run {
            topContainerView.background = null
            topTitleView.visibility = android.view.View.GONE
            topTitleView.background = null
            topContainerView.visibility = android.view.View.GONE
        }

        val titleTextData = ZTextData.build(
            33,
            textData = data.titleData
        )
        StaticTextViewUtils.setTextData(titleView, titleTextData)

        val subtitleTextData = ZTextData.build(
            12,
            textData = data.subtitleData,
            textColorResId = R.color.sushi_grey_800
        )
        StaticTextViewUtils.setTextData(subtitleView, subtitleTextData)

        val subtitle2TextData = ZTextData.build(
            12,
            textData = data.subtitle2
        )

        StaticTextViewUtils.setTextData(subtitle2View, subtitle2TextData)

        ViewUtils2.setImageData(subtitlePrefixImageView, data.subtitleData?.prefixImage, null)
        // The margin is chosen from the image URL, not from the image object. A null or blank URL
        // gives the size_12 margin, and any other URL gives size_4.
        if (data.subtitleData?.prefixImage?.url.isNullOrBlank()) {
            ViewUtils2.setMarginDimens(subtitleView, R.dimen.size_12)
        } else {
            ViewUtils2.setMarginDimens(subtitleView, R.dimen.size_4)
        }
        // Ratings are pushed to the rating view only when the list is non-null.
        data.ratingSnippetItemData?.let {
            ratingSnippetView.setRatingSnippetData(RATING_DIMEN_TYPES.SNIPPET_TYPE, it)
        }
        // Background and stroke colors resolve from the data and fall back to white when
        // unresolved. A borderWidth is converted from dp to px; when it is null, the pico spacing
        // offset is used instead.
        ViewUtils2.setRoundedBackground(
            this,
            backgroundColor = ViewUtils2.resolveColor(context, data.bgColorData) ?: resources.getColor(R.color.sushi_white),
            cornerRadius = horizontalPadding.toFloat(),
            strokeColor = ViewUtils2.resolveColor(context, data.borderColorData) ?: resources.getColor(R.color.sushi_white),
            strokeWidth = data.borderWidth?.let { ViewUtils2.dpToPx(it) }
                ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
        )
    }
}
