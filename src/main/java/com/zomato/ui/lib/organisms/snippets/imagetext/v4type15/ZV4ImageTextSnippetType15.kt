/*
 * Shows a V4ImageTextSnippetDataType15 model as a snippet with a framed image on the left, a title
 * and up to three subtitles in the middle, a bottom tag and bottom button, and a right tag.
 * setData stores the model in data and then binds the left container, the middle container and the
 * tags, in that order. Every child view is looked up once, right after inflation. The click
 * listeners are attached in the constructor and read data only when tapped, so they forward the
 * fields of the last bound model to the optional ImageTextInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.applyImageTypeCorners
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * When only a context, or a context and attributes, are passed, interaction is null and every
 * interaction callback below is skipped.
 */
class ZV4ImageTextSnippetType15 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE,
    val interaction: ImageTextInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType15> {

    /**
     * Converted once at construction and reused for four layout values of the right tag in
     * setTagData.
     */
    private val baseSpacing = ViewUtils.dpToPx(R.dimen.sushi_spacing_base, context)

    @JvmField
    var data: V4ImageTextSnippetDataType15? = null
    /**
     * Both snippetData and currentData delegate to data, so reading or writing either one reads or
     * writes the same field.
     */
    internal var snippetData by ::data
    internal var currentData by ::data

    /**
     * Used as the image corner value when the image has neither a width nor a height.
     */
    private val aloneSpacing = resources.getDimension(R.dimen.sushi_spacing_alone)

    // The layout has to be inflated before the child views below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_15, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    val image: ZRoundedImageView = findViewById(R.id.image)
    val title: StaticTextView = findViewById(R.id.title)
    val subtitle1: StaticTextView = findViewById(R.id.subtitle1)
    val subtitle2: StaticTextView = findViewById(R.id.subtitle2)
    val subtitle3: StaticTextView = findViewById(R.id.subtitle3)
    val rightTag: ZImageTagView = findViewById(R.id.right_tag)
    val bottomTag: ZImageTagView = findViewById(R.id.bottom_tag)
    val imageLayout: FrameLayout = findViewById(R.id.layout_image)
    val bottomButton: ZButton = findViewById(R.id.bottom_button)
    val middleContainer: ConstraintLayout = findViewById(R.id.middle_container)

    /**
     * Each listener reads data when it fires, not when it is registered, so a later setData
     * changes what is forwarded without registering the listeners again.
     */
    init {
        setOnClickListener {
            interaction?.onSnippetClicked(
                data?.clickAction, this
            )
        }
        ViewUtils.setClickAction(View.OnClickListener {
            interaction?.onBottomTagClicked(data?.middleContainer?.bottomTag)
        }, bottomTag) { data?.middleContainer?.bottomTag }
        ViewUtils.setClickAction(View.OnClickListener {
            interaction?.onRightTagClicked(data?.rightContainer?.rightTag)
        }, rightTag) { data?.rightContainer?.rightTag }
        ViewUtils.setClickAction(View.OnClickListener {
            interaction?.onBottomButtonClicked(data?.middleContainer?.bottomButton)
        }, bottomButton) { data?.middleContainer?.bottomButton }
        subtitle1.compoundDrawablePadding = ViewUtils.dpToPx(R.dimen.size_4, context)
    }

    private fun setLeftContainer(container : V4ImageTextSnippetDataType15.Type15LeftContainer?) {
        if (container?.image == null) {
            SnippetViewUtils.hide(imageLayout)
        } else {
            SnippetViewUtils.show(imageLayout)
        }

        // Dimensions, image data and corners are applied even when the image is null and its frame
        // is hidden.
        SnippetViewUtils.applyImageDimensions(image, container?.image, 1f, R.dimen.size_52)
        ViewUtils2.setImageData(image, container?.image, null)
        // The corner value passed here is the image width run through ViewUtils.dpToPxInt and
        // halved, falling back to the height the same way and then to aloneSpacing. For example,
        // if the width converts to 104, the value is 52f.
        applyImageTypeCorners(container?.image,
            image,
            container?.image?.cornerRadius?.let { ViewUtils.dpToPxFloat(it) } ?: kotlin.run { 0f },
            resources.getDimension(R.dimen.sushi_spacing_macro), container?.image?.width?.let {
            ViewUtils.dpToPxInt(
                it
            ) / 2f
            }?: kotlin.run {
            (container?.image?.height?.let {
                ViewUtils.dpToPxInt(
                    it
                ) / 2f
            } ?: aloneSpacing)
        },
            resources.getDimension(R.dimen.sushi_spacing_femto));
        // Each frame setting has its own fallback: the background uses COLOR_SURFACE_PRIMARY, the
        // radius uses sushi_spacing_base, the border colour uses COLOR_BORDER_MODERATE, and the
        // border width uses the dimen_2 pixel offset.
        ViewUtils.setBackground(imageLayout ,
            ViewUtils.resolveColor(context, container?.bgColor) ?: ViewUtils.resolveToken(context,
                ColorToken.COLOR_SURFACE_PRIMARY),
            container?.cornerRadius?.let {
                ViewUtils.dpToPxFloat(it)
            } ?: kotlin.run {
                ViewUtils.dpToPx(R.dimen.sushi_spacing_base, context).toFloat()
            }, ViewUtils.resolveColor(context, container?.border?.colorData) ?: ViewUtils.resolveToken(
                context, ColorToken.COLOR_BORDER_MODERATE),container?.border?.width?.let {
                ViewUtils.floatDpToPxInt(it)
            } ?: kotlin.run {
                context.resources.getDimensionPixelOffset(R.dimen.dimen_2)
            });
    }

    /**
     * Title and subtitle1 are bound without end alignment, while subtitle2 and subtitle3 get end
     * alignment with end ellipsizing.
     */
    private fun setMiddleContainer(container : V4ImageTextSnippetDataType15.Type15MiddleContainer?){
        bindText(container?.titleData, title, false)
        bindText(container?.subtitle1Data, subtitle1, false)
        bindText(container?.subtitle2Data, subtitle2, true)
        bindText(container?.subtitle3Data, subtitle3, true)

        // The container visibility depends only on the three subtitles, so a title with no
        // subtitles still leaves the container hidden.
        if(container?.subtitle1Data == null && container?.subtitle2Data == null
            && container?.subtitle3Data == null){
            SnippetViewUtils.hide(middleContainer)
        } else {
            SnippetViewUtils.show(middleContainer)
        }
        ZButton.bindButtonData(bottomButton,container?.bottomButton)
    }

    /**
     * The right tag gets baseSpacing in four of its layout values. The bottom tag gets
     * sushi_spacing_nano in two and sushi_spacing_macro in two.
     */
    private fun setTagData(type: V4ImageTextSnippetDataType15?) {
        ZImageTagView.bindLayout(
            rightTag ,
            type?.rightContainer?.rightTag,
            LayoutConfigData(0, 0, 0, 0, baseSpacing, baseSpacing,
                baseSpacing, baseSpacing, 0,
                0, 783, null
            )
        );
        ZImageTagView.bindLayout(
            bottomTag ,
            type?.middleContainer?.bottomTag,
            LayoutConfigData(0, 0, 0, 0, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano), resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro), resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                0,
                0, 783, null
            )
        );
         // The background colour or gradient of the bottom tag is applied separately after its
         // layout is bound.
         bottomTag.setBackgroundColorOrGradient(type?.middleContainer?.bottomTag)
}
    /**
     * data is assigned before the null check, so binding null clears what the click listeners
     * forward but leaves the views showing the previous model.
     */
    override fun setData(snippetData: V4ImageTextSnippetDataType15?) {
        data = snippetData
        data ?: return
        setLeftContainer(data?.leftContainer)
        setMiddleContainer(data?.middleContainer)
        setTagData(data)
    }

    companion object {
        const val DEFAULT_STYLE = 0

        @JvmStatic
        fun bindText(data: TextData?, view: StaticTextView, alignEnd: Boolean) {
            StaticTextViewUtils.setTextData(
                view,
                ZTextData.create(
                    33, data,
                    textColorAttr = R.attr.color_text_primary,
                    textAlignment = if (alignEnd) "end" else null,
                    ellipsize = if (alignEnd) TextUtils.TruncateAt.END else null
                )
            )
        }
    }
}
