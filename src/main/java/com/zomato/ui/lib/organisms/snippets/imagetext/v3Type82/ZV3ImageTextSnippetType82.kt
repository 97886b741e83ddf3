/*
 * Builds a card view that inflates its layout into itself, looks up its title, background image,
 * gradient layer, top container and right tag, and fills them from one data object in setData.
 * Click listeners are attached once at construction and read the stored data only when tapped, so
 * they act on whatever setData last stored.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.edition.commons.notification.ClickHandler
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * JvmOverloads generates the Java constructor overloads that layout inflation and Java callers
 * need, with interaction defaulting to null.
 */
class ZV3ImageTextSnippetType82 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    public val interaction: ImageTextInteraction? = null) :
    ConstraintLayout(ctx, attrs, defStyle), DataBindable<ZV3ImageTextSnippetDataType82> {

    /**
     * Must stay above the findViewById fields: Kotlin runs property initializers and init blocks
     * in declaration order, so moving this block down would leave every view field null.
     */
    init {
        // attachToRoot true makes this ConstraintLayout the parent of the inflated children, so
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_82, this, true)
        // Sets full-width, content-height params as the view's own default.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Lookups are nullable: an id missing from the layout yields null, and setData reaches these
     * fields through safe calls or helpers that take a nullable view.
     */
    private val titleView: ZTextView? = findViewById(R.id.title)
    private val bgImageView: ZRoundedImageView? = findViewById(R.id.bg_image)
    private val rightTagView: ZTag? = findViewById(R.id.right_tag)
    private val topContainer: FrameLayout? = findViewById(R.id.top_container)
    private val bgGradientLayout: FrameLayout? = findViewById(R.id.fl_bg_gradient)
    private val topContainerTitle: ZTextView? = findViewById(R.id.top_container_title)

    internal var snippetData: ZV3ImageTextSnippetDataType82? = null
    /**
     * Property-reference delegate: reading or writing currentData reads or writes snippetData, so
     * both names always hold the same value.
     */
    internal var currentData by ::snippetData

    init {
        // The lambda runs when the tag is clicked, not now, so it returns the rightTag of the
        // latest bound data, or null before any bind.
        rightTagView?.let { ViewUtils2.setTrackedClickListener(ClickDispatcher(this, 5), it) { snippetData?.rightTag } }
        setOnClickListener(ClickHandler(this, 4))
    }

    /**
     * Stores data before the null check, so binding null clears snippetData and the click lambda
     * then sees null, while the views keep showing the previous item.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType82?) {
        snippetData = data
        if (data == null) return
        ViewUtils2.setTextData(titleView, ZTextData.create(23, data.titleData, color = R.color.sushi_white))
        ViewUtils2.setTextData(topContainerTitle, ZTextData.create(12, data.topContainer?.titleData, color = R.color.sushi_white))
        (data.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: context.resources.getDimension(R.dimen.dimen_16)).let { ViewUtils2.setRoundedCorners(it, 0, this) }
        // Assigning null when bgGradient is absent clears a gradient left by an earlier bind,
        // which matters when views are reused.
        bgGradientLayout?.background = data.bgGradient?.getLinearGradientColorDrawable(context)
        ViewUtils2.setImageData(bgImageView, data.bgImage, null)
        topContainer?.background = data.topContainer?.gradientColorData?.getLinearGradientColorDrawable(context)
        // Tag content and tag background are set in separate calls; both read the same rightTag,
        // which may be null.
        rightTagView?.let { ZTag.setTagData(it, data.rightTag) }
        rightTagView?.setBackgroundColorOrGradient(data.rightTag)
        // Padding alternates base and macro spacing dimensions and is reapplied on every bind.
        ViewUtils2.setPaddingDimens(rightTagView,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro)
    }
}
