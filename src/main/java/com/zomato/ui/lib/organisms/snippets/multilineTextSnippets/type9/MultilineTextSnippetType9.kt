/*
 * Builds a card for a recycler list with three parts: an optional highlighted header snippet, a
 * column of item snippets, and an optional bottom button with a separator. setData does all the
 * work. It stores the data that the button's click lambda reads, styles the header and the inner
 * container's background, rebuilds the item rows, and then shows or hides the button area. The
 * header and each item row are ZV3ImageTextSnippetType22 views, and the rows receive the same
 * Interaction given to this view's constructor. Each non-null bind resets every part, so a
 * recycled view does not keep styling from earlier data.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type1.ImageTapListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22

class MultilineTextSnippetType9 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    val interaction: Interaction? = null,
) : ConstraintLayout(ctx, attributeSet, defStyleAttr), DataBindable<MultilineTextSnippetDataType9> {

    /**
     * Radius used for the header's outer rounded background and for the inner container's default
     * uniform background.
     */
    private val spacingExtra =
        ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat()
    /**
     * Fallback for whichever of topRadius or bottomRadius is missing when at least one of them is
     * set.
     */
    private val spacingFemto =
        ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context).toFloat()

    private var data: MultilineTextSnippetDataType9? = null
    /**
     * Delegates to data, so reading or writing currentData uses the same field that setData and
     * the click lambda use.
     */
    internal var currentData by ::data

    private val topSnippet: ZV3ImageTextSnippetType22
    private val innerContainer: ConstraintLayout
    private val itemsContainer: LinearLayout
    private val separator: ZSeparator
    private val button: ZButton

    init {
        // Inflates the layout into this view itself, and the findViewById calls below depend on
        // this having run first.
        inflate(context, R.layout.layout_multiline_snippet_type_9, this)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        topSnippet = findViewById(R.id.top_snippet)
        innerContainer = findViewById(R.id.inner_container)
        itemsContainer = findViewById(R.id.ll_items)
        separator = findViewById(R.id.separator)
        button = innerContainer.findViewById(R.id.button)
        // The tracking lambda reads data when the tap happens, so a click reports the button of
        // the most recent bind rather than the data present at init.
        button?.let {
            ViewUtils.setClickListenerWithTracking(
                ImageTapListener(this@MultilineTextSnippetType9, 9),
                it,
                { data?.bottomContainer?.button }
            )
        }
    }

    override fun setData(data: MultilineTextSnippetDataType9?) {
        this.data = data
        // The field is cleared before this return, so after a null bind the click lambda yields
        // null. The views keep what the previous bind set, because nothing below runs.
        data ?: return

        // With a header, the outer view gets a rounded tint (sushi_blue_200 when bgColor can't be
        // resolved) and the inner container gets macro top padding. Without a header, both are
        // reset so a recycled view loses the earlier header styling.
        val topData = data.topContainer
        topData?.let { topContainer ->
            innerContainer.apply {
                ViewUtils.updateViewPadding(
                    view = this,
                    top = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
                )
            }
            topSnippet.apply {
                visibility = View.VISIBLE
                setData(topContainer)
            }
            ViewUtils.setRoundedBackground(
                radius = spacingExtra,
                bgColor = ViewUtils.getColorFromData(context, topContainer.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_blue_200),
                view = this
            )
        } ?: run {
            topSnippet.visibility = View.GONE
            innerContainer.apply {
                ViewUtils.updateViewPadding(
                    view = this,
                    top = 0
                )
            }
            background = null
        }

        val shouldRemoveSnippetBg = this.data?.shouldRemoveSnippetBg == true

        // Picks the inner background in priority order: a transparent square when
        // shouldRemoveSnippetBg is true, then a uniform spacingExtra radius when neither radius is
        // given, and otherwise per-corner radii. For example, topRadius 12f with no bottomRadius
        // gives 12f on the top corners and spacingFemto on the bottom ones.
        with(innerContainer) {
            if (shouldRemoveSnippetBg) {
                ViewUtils.setRoundedBackground(
                    radius = 0f,
                    bgColor = context.resources.getColor(R.color.color_transparent),
                    view = this
                )
            } else if ((this@MultilineTextSnippetType9.data?.topRadius == null) &&
                (this@MultilineTextSnippetType9.data?.bottomRadius == null)
            ) {
                ViewUtils.setRoundedBackground(
                    radius = spacingExtra,
                    bgColor = ViewUtils.getColorFromData(
                        context,
                        this@MultilineTextSnippetType9.data?.bgColor
                    )
                        ?: ContextCompat.getColor(context, R.color.sushi_white),
                    view = this
                )
            } else {
                val topRadius = this@MultilineTextSnippetType9.data?.topRadius ?: spacingFemto
                val bottomRadius = this@MultilineTextSnippetType9.data?.bottomRadius ?: spacingFemto
                ViewUtils.setBackgroundWithRadii(
                    view = this,
                    backgroundColor = ViewUtils.getColorFromData(
                        context,
                        this@MultilineTextSnippetType9.data?.bgColor
                    )
                        ?: ContextCompat.getColor(context, R.color.sushi_white),
                    // Four top corner values followed by four bottom corner values
                    radii = floatArrayOf(
                        topRadius,
                        topRadius,
                        topRadius,
                        topRadius,
                        bottomRadius,
                        bottomRadius,
                        bottomRadius,
                        bottomRadius
                    )
                )
            }
        }

        with(itemsContainer) {
            // Old rows are removed first, otherwise each rebind would append more rows. A null or
            // empty items list leaves the container empty.
            removeAllViews()
            data.items?.forEach {
                addView(
                    ZV3ImageTextSnippetType22(
                        ctx = context,
                        interaction = interaction
                    ).apply {
                        setData(it)
                    }
                )
            }
        }

        // apply yields the ButtonData itself, so the run branch below is taken only when
        // bottomContainer or its button is null.
        val buttonData = data.bottomContainer?.button?.apply {
            // With the view as the innermost receiver, button and separator resolve to this view's
            // fields. Names the view lacks, such as text, color, prefixIcon and suffixIcon, fall
            // through to the ButtonData.
            with(this@MultilineTextSnippetType9) {
                separator.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
                with(itemsContainer) {
                    // Items get only femto bottom padding when the separator and button follow
                    // them, against macro padding when they are absent.
                    ViewUtils.setPaddingDimens(
                        view = this,
                        bottom = R.dimen.sushi_spacing_femto
                    )
                }
                button.setButtonData(this@apply)
                button.compoundDrawablePadding = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
                // Runs after setButtonData. The text colour defaults to sushi_black, and a single
                // icon colour comes from the prefix icon or else the theme colour.
                button.setTextWithIcons(
                    text = text,
                    textColor = ViewUtils.getColorFromData(context, color)
                        ?: ContextCompat.getColor(context, R.color.sushi_black),
                    prefixIconCode = prefixIcon?.code,
                    suffixIconCode = suffixIcon?.code,
                    textSize = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_textsize_400, context).toFloat(),
                    iconColors = intArrayOf(
                        context?.let { ctx ->
                            ViewUtils.getIconColor(ctx, prefixIcon?.color)
                        } ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context)
                    ),
                    iconSizes = floatArrayOf(
                        ViewUtils.getDimensionPixelOffset(R.dimen.sushi_textsize_400, context).toFloat()
                    )
                )
            }
        } ?: run {
            // With no button, the items keep the larger macro bottom padding, and both the button
            // and the separator are hidden.
            with(itemsContainer) {
                ViewUtils.setPaddingDimens(
                    view = this,
                    bottom = R.dimen.sushi_spacing_macro
                )
            }
            with(button) {
                visibility = View.GONE
            }
            with(separator) {
                visibility = View.GONE
            }
        }
    }

    /**
     * Extends the row listener, so one object can be handed to every item row and also carry the
     * bottom button callback.
     */
    interface Interaction : ZV3ImageTextSnippetType22.V3ImageTextType22Listener {
        fun onMultilineTextSnippetType9ButtonClicked(buttonData: ButtonData?)
    }

    companion object {
        /**
         * Default style attribute passed to ConstraintLayout when the caller gives none.
         */
        private const val DEFAULT_VALUE = 0
    }
}
