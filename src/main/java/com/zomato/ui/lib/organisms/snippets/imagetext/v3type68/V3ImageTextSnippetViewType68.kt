/*
 * A ConstraintLayout that inflates the type-68 layout into itself and shows a
 * V3ImageTextSnippetDataType68 as a left image above or beside four lines of text. The constructor
 * inflates the layout, looks up the child views once and pads the whole snippet. After that,
 * setData stores the data and binds each child in turn. A null argument returns early, so whatever
 * was bound before stays on screen. Every text line is styled through ZTextData.build with a fixed
 * type code and a grey shade.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type68

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * UI Component File: layout_v3_image_text_snippet_type_68.xml
 */
class V3ImageTextSnippetViewType68 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType68> {

    private val leftImageView: ZRoundedImageView

    private val titleView: ZTextView

    private val subtitleView: ZTextView

    private val subtitle1View: ZTextView

    private val subtitle2View: ZTextView

    /**
     * Holds the latest value passed to setData, null included. The binding code reads from it only
     * after the null check.
     */
    private var snippetData: V3ImageTextSnippetDataType68? = null

    init {
        // With attachToRoot set to true, inflate returns the root it was given, so inflatedView is
        // this layout itself.
        val inflatedView = LayoutInflater.from(context).inflate(
            R.layout.layout_v3_image_text_snippet_type_68,
            this,
            true
        )
        // These lookups only succeed after the inflate above has added the children.
        leftImageView = findViewById(R.id.left_image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)

        // Loose spacing is used on the left and right, and extra spacing on the top and bottom.
        inflatedView.setPadding(
            context.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_loose),
            context.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_extra),
            context.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_loose),
            context.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        )
    }

    override fun setData(data: V3ImageTextSnippetDataType68?) {
        this.snippetData = data
        // On null, only the stored field is cleared and the views keep their old content.
        if (data == null) {
            return
        }

        // Left Image
        if (!snippetData?.leftImageData?.url.isNullOrEmpty()) {
            // Visibility is forced to VISIBLE after the bind call, so this branch always ends with
            // the image shown.
            ViewUtils2.bindImageOrHide(leftImageView, snippetData?.leftImageData, null)
            leftImageView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the image's space in the layout, so views
            // constrained to it stay in place.
            leftImageView.visibility = View.INVISIBLE
        }

        // Title Data
        val titleData = ZTextData.build(33, snippetData?.titleData, color = R.color.sushi_grey_900)
        // The title has no line limit, unlike the subtitle below it.
        ViewUtils2.bindMarkdownTextWithDefaults(titleView, titleData)

        // Subtitle Data
        val subtitleData = ZTextData.build(
            12,
            snippetData?.subtitleData,
            color = R.color.sushi_grey_500,
            maxLines = 1,
            ellipsize = TextUtils.TruncateAt.END
        )
        // The subtitle is kept to one line and cut with a trailing ellipsis.
        ViewUtils2.bindMarkdownTextWithDefaults(subtitleView, subtitleData)

        // Subtitle1 Data
        val subtitle1Data = ZTextData.build(12, snippetData?.bottomContainerData?.subtitle1Data, color = R.color.sushi_grey_500)
        // Both subtitle1 and subtitle2 come from the nested bottomContainerData. If that container
        // is null, both views get built from null text.
        ViewUtils2.bindMarkdownTextWithDefaults(subtitle1View, subtitle1Data)

        // Subtitle2 Data
        val subtitle2Data = ZTextData.build(12, snippetData?.bottomContainerData?.subtitle2Data, color = R.color.sushi_grey_500)
        ViewUtils2.bindMarkdownTextWithDefaults(subtitle2View, subtitle2Data)
    }
}
