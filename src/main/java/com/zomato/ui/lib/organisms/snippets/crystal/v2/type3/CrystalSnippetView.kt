/*
 * Renders a CrystalSnippetDataType3 into a layout that is inflated once in the constructor, with
 * its child views looked up and cached in fields. setData is the only entry point. It stores the
 * item, pushes each field into its view, and hides the image and tag when they are absent. Last,
 * it adjusts the margins of the title, subtitle and button according to which texts are present.
 * Passing a null item changes nothing, so the view keeps showing whatever it last bound.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CrystalSnippetView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interaction: CrystalSnippetInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType3> {

    private val leftTitleView: ZTextView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val imageView: ZRoundedImageView
    val interaction: CrystalSnippetInteraction? = null
    /**
     * Set at the start of setData and read at its end for the margin decisions, so those reads
     * always see the item being bound.
     */
    private var snippetData: CrystalSnippetDataType3? = null
    private val rightTitleView: ZTextView
    private val bottomButtonView: ZButton
    private val subtitleTagView: ZTag

    /**
     * In the constructor the view has no parent yet, so rootView is this view itself and every
     * lookup searches only the children just inflated into it.
     */
    init {
        inflate(context, R.layout.layout_crystal_snippet_v2_type_3, this)
        leftTitleView = rootView.findViewById(R.id.left_title)
        imageView = rootView.findViewById(R.id.image)
        titleView = rootView.findViewById(R.id.title)
        subtitleView = rootView.findViewById(R.id.subtitle)
        bottomButtonView = rootView.findViewById(R.id.bottom_button)
        subtitleTagView = rootView.findViewById(R.id.subtitle_tag)
        rightTitleView = rootView.findViewById(R.id.right_text)
    }


    interface CrystalSnippetInteraction {

    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setData(item: CrystalSnippetDataType3?) {
        // Returning early on null leaves all views, visibilities and listeners exactly as the
        // previous bind set them.
        item ?: return
        snippetData = item

        ViewUtils2.setTextData(
                leftTitleView,
                ZTextData.create(22,
                        data = item.leftTitle,
                        color = R.attr.color_text_default))

        // Visibility is set in both branches, so a recycled view that hid the image for an earlier
        // item shows it again once an image arrives.
        when (item.image) {
            null -> imageView.visibility = View.GONE
            else -> {
                imageView.visibility = View.VISIBLE
                ViewUtils2.setImageData(imageView, item.image)
            }
        }

        ViewUtils2.setTextData(
                titleView,
                ZTextData.create(22,
                        data = item.title,
                        color = R.attr.color_text_default))

        // The prefix and suffix come from the same TextData as the subtitle, and up to 30 lines
        // are allowed, so a long subtitle wraps instead of being cut short.
        ViewUtils2.setTextData(
                subtitleView,
                ZTextData.create(12,
                        data = item.subtitle,
                        prefix = item.subtitle?.prefixText,
                        suffix = item.subtitle?.suffixText,
                        maxLines = 30,
                        textColor = R.color.sushi_grey_500))


        // The button sits further from the text when a title exists (mini spacing) and closer when
        // it does not (femto spacing).
        ViewUtils2.setMarginsFromDimens(bottomButtonView,
                top = if (item.title != null) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto)

        if (item.subtitleTag != null) {
            subtitleTagView.visibility = View.VISIBLE
            subtitleTagView.setZTagDataWithVisibility(ZTagData.TagFactory.create(item.subtitleTag))
            // Radius and paddings are converted from dimension resources to pixels; the radius
            // becomes a float for the rounded background.
            val radius = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base).toFloat()
            val paddingStartEnd = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            val paddingTopBottom = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            ViewUtils2.setBackgroundWithRadius(
                    subtitleTagView,
                    ViewUtils2.getColorFromData(context, item.subtitleTag.tagColorData) ?: ContextCompat.getColor(context, R.color.sushi_white),
                    radius
            )
            // Padding is applied after the background call, so these are the values left on the
            // tag.
            subtitleTagView.setPadding(paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom)

        } else {
            subtitleTagView.visibility = View.GONE
        }

        ZButton.setButtonData(bottomButtonView, item.bottomButton)
        bottomButtonView.setCompoundDrawablePadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
        // Clearing the listener when there is no click action stops a reused view from keeping a
        // listener left by an earlier item.
        if(item.bottomButton?.clickAction != null){
            bottomButtonView.setOnClickListener {
            }
        } else {
            bottomButtonView.setOnClickListener(null)
        }

        ViewUtils2.setTextData(
                rightTitleView,
                ZTextData.create(22,
                        data = item.rightTitle,
                        textColor = R.color.sushi_grey_600))

        // The title's bottom margin is mini when a subtitle follows it and femto when none does.
        ViewUtils2.setMarginsFromDimens(bottom =
        if (snippetData?.subtitle != null) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto,
                view = titleView)

        // Without a title the subtitle starts at nano spacing; with a title it is offset by mini
        // spacing.
        ViewUtils2.setMarginsFromDimens(start =
        if (snippetData?.title == null) R.dimen.sushi_spacing_nano else R.dimen.sushi_spacing_mini,
                view = subtitleView)

    }
}
