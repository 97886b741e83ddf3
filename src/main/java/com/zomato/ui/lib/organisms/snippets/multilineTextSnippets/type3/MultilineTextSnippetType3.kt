/*
 * Custom FrameLayout that shows a MultilineTextSnippetDataType3. It inflates a fixed layout once,
 * in the constructor, and keeps references to its title, image, left icon, button and subtitle
 * container. setData stores the model and fills each child. It rebuilds the subtitle rows from
 * scratch on every call, so a recycled view shows no stale subtitles. Button taps go to the
 * optional Interaction with whatever model was last bound.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class MultilineTextSnippetType3 : FrameLayout, DataBindable<MultilineTextSnippetDataType3> {

    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = DEFAULT_VALUE,
        interaction: Interaction? = null
    ) : super(ctx, attrs, defStyle) {
        this.interaction = interaction
        // Must run before the findViewById calls below, because those ids exist only in the
        // inflated layout.
        View.inflate(context, R.layout.layout_multi_line_text_snippet_type_3, this)

        verticalSubtitlesLayout = findViewById(R.id.verticalSubtitlesLL)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        leftIconView = findViewById(R.id.left_icon)
        buttonView = findViewById(R.id.button)

        // Button clicks are reported to the interaction and tracked with the button's data
        setClickListenerWithTracking(
            View.OnClickListener { this.interaction?.onMultilineTextSnippetType3ButtonClicked(data) },
            buttonView
        ) { data?.button }
    }

    /**
     * Set once in the constructor and never changed, so the click listener always reports to the
     * same receiver.
     */
    val interaction: Interaction?
    private var data: MultilineTextSnippetDataType3? = null
    private val titleView: ZTextView
    private val verticalSubtitlesLayout: LinearLayout
    private val imageView: ZRoundedImageView
    private val leftIconView: ZIconFontTextView
    private val buttonView: ZButton

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Binds every child from the given model. Callers may pass the same view new data many times,
     * as a RecyclerView does.
     */
    override fun setData(data: MultilineTextSnippetDataType3?) {
        // A null model returns at once. The view keeps the previous data, and button clicks still
        // report that older model.
        if (data == null)
            return

        this.data = data


        // Type 23 is the text style code that ZTextData.create applies to the title.
        titleView.setData(
            ZTextData.create(type = 23, data = data.titleData)
        )

        imageView.setImageData(data.imageData, 1.0f)

        leftIconView.setIconData(data?.leftIcon)
        buttonView.setButtonData(data?.button)
        // The gravity comes from the title's own alignment field. A null alignment is passed
        // straight to getGravityFromAlignment.
        titleView.gravity = com.zomato.ui.atomiclib.utils.ViewUtils2.getGravityFromAlignment(data?.titleData?.alignment)

        // True only when the list is non-null and has at least one entry. A null or empty list
        // falls through to the GONE branch at the end.
        if (data?.verticalSubtitles?.takeIf { it.isNotEmpty() } != null) {
            verticalSubtitlesLayout.apply {
                // If context is null, the let block is skipped and execution reaches the GONE line
                // below.
                context?.let { ctx ->
                    visibility = View.VISIBLE
                    // Clears rows from an earlier bind. Without this, a reused view would add the
                    // new subtitles after the old ones.
                    removeAllViews()

                    data?.verticalSubtitles?.forEach { subtitle ->
                        val subTitleContainer = LinearLayout(ctx).apply {
                            orientation = LinearLayout.VERTICAL
                            gravity = Gravity.CENTER_VERTICAL
                        }

                        val textView = ZTextView(ctx)
                        // Text is rendered as markdown only when isMarkdown is exactly 1. Any
                        // other value, or null, shows the raw text.
                        val text: CharSequence? =
                            if (subtitle.isMarkdown == 1) com.zomato.ui.atomiclib.utils.ViewUtils2.getMarkdownText(ctx, subtitle.text, markdownVersion = subtitle.markdownVersion) else subtitle.text
                        // Each subtitle is drawn in grey 600 with text style 21 and is cut off
                        // after 3 lines.
                        textView.setData(
                            ZTextData.create(
                                type = 21,
                                data = subtitle,
                                text = text,
                                colorId = R.color.sushi_grey_600,
                                maxLines = 3
                            )
                        )

                        // addView comes before the margin step: with no params given, LinearLayout
                        // attaches its default LinearLayout.LayoutParams. That lets the cast below
                        // succeed, and setting the params again asks for a new layout.
                        addView(textView)

                        textView.layoutParams = (textView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                            topMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                        }

                        // The extra container is added after its text view as a sibling, with nano
                        // spacing as top padding and no children.
                        subTitleContainer.setPadding(0, context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano), 0, 0)

                        addView(subTitleContainer)
                    }
                    // Returning here skips the GONE line, so the subtitles stay visible.
                    return
                }
            }
        }

        // Reached on null or empty subtitles, or a null context.
        verticalSubtitlesLayout.visibility = View.GONE
    }

    /**
     * Callback for the snippet's button. It receives the last bound model, which is null if
     * setData never ran with data.
     */
    interface Interaction {
        fun onMultilineTextSnippetType3ButtonClicked(
            snippetData: MultilineTextSnippetDataType3?
        )
    }
}
