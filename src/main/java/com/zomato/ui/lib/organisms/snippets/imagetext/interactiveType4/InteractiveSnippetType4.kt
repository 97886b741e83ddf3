/*
 * A ConstraintLayout snippet showing a title and an optional right-hand container with its own
 * title and icon, each drawn on a rounded, bordered background. The constructor inflates the
 * layout and looks up the views once. setData stores the data and styles the whole card, and hands
 * the right side to setUpRightContainer. The stored snippetData is shared with the click listener
 * set up in init, which reads its rightContainer at click time. The optional DropdownInteraction
 * is public so that DropdownSelectionListener can pass a chosen option's action back out.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class InteractiveSnippetType4 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = defaultValue,
    val interaction: DropdownInteraction? = null,
) : ConstraintLayout(ctx, set, i), DataBindable<InteractiveSnippetDataType4> {

    /**
     * Looked up once in init from the inflated layout, and updated from outside as well: the
     * dropdown listener rewrites rightContainerTitle.
     */
    val titleView: StaticTextView
    val rightContainer: LinearLayout
    val rightContainerTitle: StaticTextView
    val rightContainerIcon: ZIconFontTextView

    internal val itemSpacing =
        context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
    internal val smallSpacing =
        context.resources.getDimensionPixelOffset(R.dimen.dimen_5)


    /**
     * Holds the last value given to setData, including null, and the click listener reads it.
     */
    internal var snippetData: InteractiveSnippetDataType4? = null

    /**
     * Inflation must come before the findViewById calls. The 12 dimen padding is applied on all
     * four sides.
     */
    init {
        val padding =
            context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
        inflate(
            context, R.layout.layout_interactive_snippet_type_4, this
        )
        titleView = findViewById(R.id.title)
        rightContainer = findViewById(R.id.right_container)
        rightContainerTitle = findViewById(R.id.right_container_title)
        rightContainerIcon = findViewById(R.id.right_container_icon)
        setPadding(padding, padding, padding, padding)

        // The lambda is evaluated per click, so it always reports the right container from the
        // most recent setData, or null if none was bound.
        ViewUtils2.setTrackedClickListener(SnippetClickListener(this, 3), rightContainer) { snippetData?.rightContainer }

    }

    override fun setData(data: InteractiveSnippetDataType4?) {
        // The data is stored before the null check. A null bind clears what the click listener
        // sees but leaves the views showing their previous content.
        snippetData = data
        data ?: return
        StaticTextViewUtils.setTextData(
            titleView, ZTextData.build(13, data.title)
        )
        setUpRightContainer(snippetData?.rightContainer)
        // Each style value falls back when missing: background to the surface-primary token,
        // corners to the 16 dimen, stroke to the moderate border token with width 0. For example,
        // cornerRadius 8 becomes dpToPx(8) pixels.
        ViewUtils2.setRoundedBackground(
            this,
            backgroundColor = ViewUtils2.getColorFromData(context, snippetData?.bgColor) ?: ColorTokenResolver.resolveColor(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            ),
            cornerRadius = snippetData?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                ?: context.resources.getDimension(
                    R.dimen.dimen_16
                ),
            strokeColor = ViewUtils2.getColorFromData(context, snippetData?.borderColor) ?: ColorTokenResolver.resolveColor(
                context,
                ColorToken.COLOR_BORDER_MODERATE
            ),
            strokeWidth = snippetData?.borderWidth?.let { ViewUtils2.dpToPx(it) } ?: 0
        )
    }

    private fun setUpRightContainer(container: InteractiveSnippetDataType4.RightContainer?) {
        // A missing container hides the whole right side. Its old text and icon stay in the hidden
        // views.
        if (container == null) {
            rightContainer.visibility = View.GONE
            return
        }
        rightContainer.visibility = View.VISIBLE
        StaticTextViewUtils.setTextData(
            rightContainerTitle,
            ZTextData.build(13, container.title)
        )
        ViewUtils2.setIconData(
            rightContainerIcon, container.icon
        )
        // Unlike the outer card, corners default to 0f, and borderWidth is passed as given rather
        // than through dpToPx, defaulting to defaultValue (0).
        ViewUtils2.setRoundedBackground(
            rightContainer,
            backgroundColor = ViewUtils2.getColorFromData(
                context,
                container.bgColor
            ) ?: ColorTokenResolver.resolveColor(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            ),
            cornerRadius = container.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f,
            strokeColor =
                ViewUtils2.getColorFromData(
                    context,
                    container.borderColor
                ) ?: ColorTokenResolver.resolveColor(
                    context,
                    ColorToken.COLOR_BORDER_MODERATE
                ),
            strokeWidth = container.borderWidth ?: defaultValue
        )
    }

    /**
     * A single-method callback, so callers can pass a lambda that receives the chosen option's
     * action, which may be null.
     */
    fun interface DropdownInteraction {
        fun onInteractiveSnippetType4DropdownClicked(actionData : ActionItemData?)
    }

    companion object {
        /**
         * Used both as the default style attribute for the constructor and as the right
         * container's default stroke width.
         */
        const val defaultValue = 0
    }
}
