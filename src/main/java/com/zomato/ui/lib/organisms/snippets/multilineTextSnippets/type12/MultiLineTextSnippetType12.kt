/*
 * Renders a vertical snippet with a header title, a list of rows that each hold an image, title
 * and subtitle, and an optional separator with a bottom title. The first init inflates the layout,
 * the view lookups run after it, and the second init wires a tracked click on the whole snippet.
 * setData stores the bound data for the click handler, rebuilds the row list from scratch on every
 * call and then shows or hides the bottom part. Clicks reach the caller only through the optional
 * interaction.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.media3.exoplayer.analytics.DpToPx
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class MultiLineTextSnippetType12 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: MultiLineTextSnippetType12Interaction? = null
) : LinearLayout(ctx, set, defStyleAttr),
    DataBindable<ZMultilineTextSnippetDataType12> {

    interface MultiLineTextSnippetType12Interaction {
        fun onMultiLineTextSnippetType12Clicked(data: ZMultilineTextSnippetDataType12?)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Last bound data, read by the click listener and the tracking lambda at click time, so clicks
     * use whatever setData stored most recently.
     */
    internal var data: ZMultilineTextSnippetDataType12? = null

    /**
     * Must stay above the findViewById properties, since Kotlin runs initializers and init blocks
     * in source order; the lookups would otherwise find no children.
     */
    init {
        inflate(context, R.layout.layout_multiline_text_snippet_type_12, this)
        orientation = VERTICAL
    }

    private val headerTitle = findViewById<StaticTextView>(R.id.header_title)
    private val itemContainer = findViewById<LinearLayout>(R.id.item_container)
    private val bottomSeparator = findViewById<ZSeparator>(R.id.bottom_separator)
    private val bottomTitle = findViewById<StaticTextView>(R.id.bottom_title)

    init {
        // The last argument supplies the current data for click tracking
        ViewUtils.setOnClickListenerWithTracking(View.OnClickListener {
            // Clicks before any data is bound, or after null is bound, are dropped.
            data?.let { currentData ->
                interaction?.onMultiLineTextSnippetType12Clicked(currentData)
            }
        }, this, { data })

        headerTitle?.apply {
            compoundDrawablePadding = resources.getDimensionPixelOffset((R.dimen.sushi_spacing_micro))
        }
    }

    override fun setData(data: ZMultilineTextSnippetDataType12?) {
        this.data = data

        headerTitle?.let {
            StaticTextViewUtils.setTextData(textView = it, data?.zTitleData)
        }
        // A recycled view still holds rows from its previous binding, so they are cleared before
        // the new rows are added.
        itemContainer?.removeAllViews()

        data?.items?.forEach { item ->
            val view =
                inflate(
                    context, R.layout.item_layout_multiline_text_snippet_type_12,
                    null
                ).apply {
                    // Inflating with a null root leaves the row without layout params, so full
                    // width and wrap-content height are set here; gravity applies only if the row
                    // root is a LinearLayout.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    (this as? LinearLayout)?.gravity = Gravity.CENTER_VERTICAL
                }

            val title: StaticTextView? = view.findViewById(R.id.title)
            val subtitle: StaticTextView? = view.findViewById(R.id.subtitle)
            val image: ZRoundedImageView? = view.findViewById(R.id.image)

            // The image is resized, after dp-to-px conversion, only when both width and height are
            // present; otherwise it keeps the size from the layout.
            item.imageData?.run {
                if (this.width != null && this.height != null) {
                    val width = this.width?.let { DpToPx.convert(it) }
                    val height = this.height?.let { DpToPx.convert(it) }
                    ViewUtils.setViewSize(image, width, height)
                }
            }

            ViewUtils.setImageData(image, item.imageData, null)
            StaticTextViewUtils.setTextData(textView = title, item.zTitleData)
            StaticTextViewUtils.setTextData(textView = subtitle, item.zSubtitleData)

            itemContainer?.addView(view)
        }

        // A non-null bottom container shows the separator and fills the bottom title; a null one
        // hides both.
        data?.bottomContainerData?.let { bottomContainer ->
            bottomSeparator?.visibility = VISIBLE
            bottomTitle?.let {
                StaticTextViewUtils.setTextData(textView = it, bottomContainer.zTitleData)
            }
        } ?: run {
            bottomSeparator?.visibility = GONE
            bottomTitle?.visibility = GONE
        }
    }
}
