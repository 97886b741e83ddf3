/*
 * Builds an elevated, padded card row from V3ImageTextSnippetType1Data: a left image, a title, a
 * subtitle, a right title, a right button, and a footer with text and a button. Construction
 * inflates the layout into this view, finds each child, and sets the size, padding, elevation and
 * click listeners. setData must then be called to fill the children and draw the rounded, stroked
 * background. Each text slot is wrapped by ZTextData.create with its own numeric type before
 * ViewUtils2 applies it, and the two buttons are bound through ZButton.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickHandler
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickRouter
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.GalleryItemClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class V3ImageTextSnippetType1View @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        marker: ImageTextMarker? = null): ConstraintLayout(ctx, attrs, defStyle), DataBindable<V3ImageTextSnippetType1Data> {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Holds the data most recently bound. setData assigns it first and then reads its fields back
     * through safe calls.
     */
    private var snippetData: V3ImageTextSnippetType1Data? = null

    /**
     * These are read once at construction. Corner radius, stroke width and stroke color feed the
     * background drawn in setData, and paddingSides supplies all four paddings set in init.
     */
    val cornerRadius = ViewUtils2.getDimension(R.dimen.sushi_spacing_extra, context)
    val paddingSides = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    val strokeWidth = ViewUtils2.getDimension(R.dimen.dimen_point_five, context)
    val strokeColor = resources.getColor(R.color.sushi_grey_200)

    private var titleView: ZTextView
    private var subtitleView: ZTextView
    private var rightTitleView: ZTextView
    private var footerLeftTextView: ZTextView
    internal var rightButton: ZButton
    internal var footerRightButton: ZButton
    private var leftImageView: ZCircularImageView

    init {
        // Inflates the layout with this view as its parent, so the findViewById lookups below only
        // work after this call.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_1, this)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightTitleView = findViewById(R.id.right_title)
        footerLeftTextView = findViewById(R.id.footer_left_text)
        rightButton = findViewById(R.id.right_button)
        footerRightButton = findViewById(R.id.footer_right_button)
        leftImageView = findViewById(R.id.left_image)

        // Gives the view full width with height wrapped to content. These params apply unless the
        // parent supplies its own when adding the view.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setPadding(paddingSides, paddingSides,paddingSides, paddingSides)
        elevation = ViewUtils2.getDimension(R.dimen.elevation_small, context)

        // The row, the footer button and the right button each get a separate listener, built from
        // this view and its own integer.
        setOnClickListener(SnippetClickHandler(this, 7))
        footerRightButton.setOnClickListener(SnippetClickRouter(this, 8))
        rightButton.setOnClickListener(GalleryItemClickListener(this, 3))
    }

    override fun setData(data: V3ImageTextSnippetType1Data?) {
        // Null data returns before any child is touched, so the shown content and snippetData stay
        // as they were.
        snippetData = data ?: return

        // Left Icon
        ViewUtils2.setImage(leftImageView, data.leftImage, null)

        //Title
        ViewUtils2.setText(titleView, ZTextData.create(35, snippetData?.titleData))

        //Subtitle
        ViewUtils2.setText(subtitleView, ZTextData.create(23, snippetData?.subtitleData))

        //Right Title
        ViewUtils2.setText(rightTitleView, ZTextData.create(35, snippetData?.rightTitle))

        // Right Button
        rightButton?.setData(snippetData?.rightButton, R.dimen.dimen_0)

        //Footer Left Title
        ViewUtils2.setText(footerLeftTextView, ZTextData.create(22, snippetData?.bottomContainer?.title))

        // Right Footer Button
        ZButton.bindButtonData(footerRightButton, snippetData?.bottomContainer?.rightButton)

        //Background
        val bgColor = ViewUtils2.getColorFromData(context, data.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)

        // setBackground receives the resolved background color, the field strokeColor and this
        // local color together. The background color falls back to white when data.bgColor
        // resolves to no color.
        val strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
        ViewUtils2.setBackground(this, bgColor, cornerRadius, this.strokeColor, strokeColor, strokeWidth)
    }

    fun getInteraction(): ImageTextMarker? {
        return null
    }
}
