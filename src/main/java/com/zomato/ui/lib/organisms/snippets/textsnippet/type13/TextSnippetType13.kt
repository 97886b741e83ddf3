/*
 * Shows a padded row with a markdown title, a markdown subtitle and a right-side tag, all filled
 * from TextSnippetType13Data by setData. Kotlin runs property initializers and init blocks in the
 * order they are declared, so the layout is inflated first, the child views are looked up next,
 * and the click listener is attached last. A tap anywhere on the row sends the most recently bound
 * data to the listener.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type13

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TextSnippetType13(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    val interaction: TextSnippetType13ClickListener?
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType13Data> {

    /**
     * Default padding, used only when the bound data has no layoutConfigData of its own.
     */
    private val layoutConfig = LayoutConfigData(
        paddingStart = R.dimen.sushi_spacing_base,
        paddingEnd = R.dimen.sushi_spacing_base,
        paddingTop = R.dimen.sushi_spacing_base,
        paddingBottom = R.dimen.sushi_spacing_base
    )

    var currentData: TextSnippetType13Data? = null
    /**
     * Delegates to currentData, so reading or writing data reads or writes the same field.
     */
    internal var data by ::currentData

    constructor(
        context: Context,
        attrs: AttributeSet?,
        interaction: TextSnippetType13ClickListener?
    ): this(context, attrs, 0, interaction)

    constructor(context: Context, interaction: TextSnippetType13ClickListener?):
            this(context, null, 0, interaction)

    init {
        // This must stay above the findViewById properties below, or those lookups run before the
        // children exist.
        inflate(context, R.layout.layout_text_snippet_type_13, this)
    }

    private val rightTag: ZTag = findViewById(R.id.right_tag)
    private val titleView: ZTextView = findViewById(R.id.title)
    private val subtitleView: ZTextView = findViewById(R.id.subtitle)

    init {
        // currentData is read when the tap happens, so the listener gets whatever setData stored
        // last, or null if nothing has been bound yet.
        setOnClickListener { interaction?.onTextSnippetType13Clicked(currentData) }
    }

    override fun setData(data: TextSnippetType13Data?) {
        // Null input returns early and leaves both the views and currentData as they were.
        data ?: return
        currentData = data
        ViewUtils2.setPaddingFromConfig(this, data.layoutConfigData ?: layoutConfig)
        val titleData = ZTextData.build(13, data.title, textColor = R.color.sushi_grey_700)
        ViewUtils2.bindMarkdownTextWithDefaults(titleView, titleData)
        titleView.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        // The alignment string is mapped to a Gravity value; a missing title or alignment falls
        // back to START.
        titleView.gravity = data.title?.alignment?.run { ViewUtils2.getGravityFromString(this) } ?: Gravity.START

        // Title wraps its content only when the data asks for it, otherwise it spans the full width
        val layoutParams = LayoutParams(
            if (currentData?.isWrap == true) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
            .apply {
                // The centering is only visible when the title wraps its content and so is
                // narrower than its parent.
                gravity = Gravity.CENTER
            }
        titleView.layoutParams = layoutParams
        ViewUtils2.bindMarkdownTextWithDefaults(subtitleView, ZTextData.build(12, data.subtitle, textColor = R.color.sushi_grey_500))
        subtitleView.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        // The subtitle follows the same alignment fallback as the title.
        subtitleView.gravity = data.subtitle?.alignment?.run { ViewUtils2.getGravityFromString(this) } ?: Gravity.START
        rightTag.setTagData(data.rightTag)
    }
}
