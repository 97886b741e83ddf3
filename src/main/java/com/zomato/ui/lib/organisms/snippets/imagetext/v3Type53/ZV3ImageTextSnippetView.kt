/*
 * Renders one type-53 image-text snippet. The init block inflates the layout once and looks up the
 * child views, and setData then binds a ZV3ImageTextSnippetDataType53 into them. setData stores
 * the data first, so the click listener on the whole view reports the latest bound data to the
 * optional ClickListener. Child lookups are nullable, and the title, subtitle and tag steps are
 * skipped when their view is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZV3ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ClickListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType53> {

    /**
     * Read in pixels once and used whenever the bound data has no cornerRadius.
     */
    private val defaultCornerRadius = ctx.resources.getDimension(R.dimen.dimen_16)
    private val leftImageView: ZRoundedImageView?
    private val bgImageView: ZRoundedImageView?
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val bottomTagView: ZTag?
    internal var snippetData: ZV3ImageTextSnippetDataType53? = null

    init {
        // Inflating with attachToRoot true must come before the findViewById calls, or every
        // lookup would return null.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_53, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        bgImageView = findViewById(R.id.bg_image)
        leftImageView = findViewById(R.id.left_image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        bottomTagView = findViewById(R.id.bottom_tag)
        // The lambda reads snippetData at click time, so rebinding the view changes what the
        // listener receives.
        setOnClickListener { interaction?.onZV3ImageTextSnippetType53Clicked(snippetData) }
    }

    /**
     * A null binding still overwrites snippetData, so later clicks report null. The child views
     * keep whatever the previous binding put in them.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType53?) {
        snippetData = data
        if (data == null) return

        // Falls back to the default corner radius when the data has none
        ViewUtils2.setViewCornerRadius(
            data.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: defaultCornerRadius,
            0,
            bgImageView as? View
        )
        // The style type and colour are fixed here, and only the text comes from the data.
        if (titleView != null) {
            StaticTextViewUtils.setTextData(
                titleView,
                ZTextData.build(
                    type = 13,
                    data = data.titleData,
                    color = R.color.sushi_purple_500
                )
            )
        }

        if (subtitleView != null) {
            StaticTextViewUtils.setTextData(
                subtitleView,
                ZTextData.build(
                    type = 46,
                    data = data.subtitleData,
                    color = R.color.sushi_purple_700
                )
            )
        }

        ViewUtils2.loadImage(leftImageView, data.leftImage, null)
        ViewUtils2.loadImage(bgImageView, data.bgImage, null)
        // Tag content and tag background are set in two separate calls.
        if (bottomTagView != null) {
            ZTag.setTagData(bottomTagView, data.bottomTag)
        }
        bottomTagView?.setBackgroundColorOrGradient(data.bottomTag)
        // Padding is reapplied on every bind, even when bottomTag is null.
        ViewUtils2.setPaddingDimens(
            bottomTagView,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_micro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_micro
        )

    }

    /**
     * The host implements this to receive taps on the whole snippet. The argument may be null.
     */
    interface ClickListener {
        fun onZV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?)
    }
}
