/*
 * Binds a MultilineTextSnippetDataType1 onto a vertical LinearLayout inflated from
 * layout_multiline_snippet_type_1, which holds two title views, two subtitle views, two images, a
 * rating item, a bottom separator and a bottom icon button. The init block looks up each child
 * view once and wires two click listeners that pass currentData to the optional Interaction.
 * setData stores the data in currentData and then pushes each field into its view through
 * ViewUtils, so a click reports whatever was last bound. Text views get a default gravity when the
 * data has no alignment, and the separator shows only when its type config is present.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import androidx.core.content.ContextCompat

/**
 * The optional interaction is a constructor property, so it is fixed for the view's lifetime; when
 * it is null, both click listeners do nothing.
 */
class MultilineTextSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<MultilineTextSnippetDataType1> {
    /**
     * Holds the last non-null data given to setData and stays null until the first bind, so clicks
     * before that pass null to the callbacks.
     */
    var currentData: MultilineTextSnippetDataType1? = null

    private val bottomButton: ZIconFontTextView
    private val bottomSeparator: ZSeparator
    private val image: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    private val ratingSnippet: RatingSnippetItem
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val title1: ZTextView
    private val title2: ZTextView

    companion object {
        /**
         * Used as both defStyleAttr and defStyleRes when callers omit them.
         */
        const val DEFAULT_VALUE = 0
    }

    interface Interaction {
        fun onMultilineTextSnippet1Clicked(snippetData: MultilineTextSnippetDataType1?)
        fun onMultilineButtonClicked(actionItemData: ActionItemData?, snippetData: MultilineTextSnippetDataType1?)
    }

    init {
        View.inflate(context, R.layout.layout_multiline_snippet_type_1, this)
        bottomButton = findViewById(R.id.bottom_button)
        bottomSeparator = findViewById(R.id.bottom_separator)
        image = findViewById(R.id.image)
        leftImage = findViewById(R.id.left_image)
        ratingSnippet = findViewById(R.id.rating)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        title1 = findViewById(R.id.title1)
        title2 = findViewById(R.id.title2)
        orientation = VERTICAL
        setOnClickListener {
            interaction?.onMultilineTextSnippet1Clicked(currentData)
        }
        bottomButton.setOnClickListener {
            // Reports the click action of bottomButtonData, which is null when no data or no
            // button data has been bound.
            interaction?.onMultilineButtonClicked(currentData?.bottomButtonData?.clickAction, currentData)
        }
    }

    override fun setData(snippetData: MultilineTextSnippetDataType1?) {
        // A null argument is ignored, so currentData and every view keep showing the previous
        // bind.
        if(snippetData == null) return
        currentData = snippetData

        // Setting layout config
        ViewUtils.setLayoutConfigData(this@MultilineTextSnippetType1View, snippetData.layoutConfigData)

        // Setting Title
        snippetData.titleData.let {
            ViewUtils.setTextData(title1, ZTextData.Companion.build(
                22,
                snippetData.titleData,
                textColorAttr = R.attr.color_text_default
            ))
            // With no title or no alignment, the title falls back to START; for example, a title
            // without alignment sits on the left in a left-to-right layout.
            val snippetGravity = it?.alignment?.let { alignment ->
                ViewUtils.alignmentToGravity(alignment)
            }?: Gravity.START
            title1.gravity = snippetGravity
        }

        // Setting No.1 Subtitle
        snippetData.subtitleData.let {
            ViewUtils.setTextData(subtitle1, ZTextData.Companion.build(
                22,
                snippetData.subtitleData,
                textColorAttr = R.attr.color_text_default
            ))
            // Unlike the titles, subtitle1 defaults to END when no alignment is given.
            val snippetGravity = it?.alignment?.let { alignment ->
                ViewUtils.alignmentToGravity(alignment)
            }?: Gravity.END
            subtitle1.gravity = snippetGravity
        }

        // Setting No.2 Subtitle
        snippetData.subtitle2Data.let {
            // subtitle2Data is rendered into the title2 view, using the sushi_grey_700 color
            // instead of the default text color attribute.
            ViewUtils.setTextData(title2, ZTextData.Companion.build(
                22,
                snippetData.subtitle2Data,
                color = R.color.sushi_grey_700
            ))
            val snippetGravity = it?.alignment?.let { alignment ->
                ViewUtils.alignmentToGravity(alignment)
            }?: Gravity.START
            title2.gravity = snippetGravity
        }

        // Setting no .3 Subtitle
        snippetData.subtitle3Data.let {
            // subtitle3Data goes to the subtitle2 view, with the same grey color and an END
            // default.
            ViewUtils.setTextData(subtitle2, ZTextData.Companion.build(
                22,
                snippetData.subtitle3Data,
                color = R.color.sushi_grey_700
            ))
            val snippetGravity = it?.alignment?.let { alignment ->
                ViewUtils.alignmentToGravity(alignment)
            }?: Gravity.END
            subtitle2.gravity = snippetGravity
        }

        // Setting Image
        ViewUtils.setImageData(image, snippetData.imageData, null)

        // Setting Left Image
        ViewUtils.setImageData(leftImage, snippetData.leftImage, null)

        // Setting Separator
        val separatorVisibility = snippetData.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType?.let { separatorType ->
            bottomSeparator.zSeparatorType = when (separatorType.type) {
                "thick" -> 5
                "dashed" -> 4
                else -> 0
            }

            val colorData = separatorType.colorData
            // When the type config has no color of its own, the bottomSeparator's color is written
            // back into it, which changes the bound data object, so later reads of it see the
            // filled value.
            separatorType.colorData = colorData ?: snippetData.snippetConfig?.bottomSeparator?.colorData

            // Setting separator config
            snippetData.separatorConfigData.let {
                ViewUtils.setSeparatorConfig(bottomSeparator, snippetData.separatorConfigData)
            }

            // The color comes from the resolved colorData and falls back to the sushi_grey_400
            // resource when resolveColor returns null.
            val color = if(bottomSeparator.context != null) {
                ViewUtils.resolveColor(bottomSeparator.context, separatorType.colorData)
                    ?: ContextCompat.getColor(bottomSeparator.context, R.color.sushi_grey_400)
            } else {
                ContextCompat.getColor(bottomSeparator.context, R.color.sushi_grey_400)
            }
            bottomSeparator.setSeparatorColor(color)
            // The let block yields VISIBLE only when snippetConfigSeparatorType is present; a
            // missing link anywhere in that chain skips all separator styling and yields GONE.
            View.VISIBLE
        } ?: View.GONE
        bottomSeparator.visibility = separatorVisibility


        // Setting Rating Snippet Item
        ratingSnippet.setRatingSnippetItemWithVisibility(snippetData.ratingSnippet)

        // Setting Bottom Button
        ViewUtils.setIconData(bottomButton, snippetData.bottomButtonData?.prefixIcon)
    }
}
