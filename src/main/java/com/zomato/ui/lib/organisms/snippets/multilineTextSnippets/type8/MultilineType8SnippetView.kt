/*
 * Builds a vertical card that shows a type 8 multiline snippet: an optional top row (title and
 * tag) and an optional bottom block (three titles, three subtitles). The init block inflates the
 * layout, caches every child view and styles the card once. setData then binds text and toggles
 * each container's visibility, so it relies on init having filled every field first.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type8

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class MultilineType8SnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle), DataBindable<MultilineTextSnippetDataType8> {

    private val bottomContainer: View
    private val topContainer: View
    private val topContainerTitle: ZTextView
    private val topContainerTag: ZTag
    private val title1: ZTextView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val title2: ZTextView
    private val title3: ZTextView

    init {
        inflate(context, R.layout.layout_multiline_snippet_type_8, this)
        bottomContainer = findViewById(R.id.bottom_container)
        topContainer = findViewById(R.id.top_container)
        // Looked up inside topContainer rather than the whole tree, so these ids must exist under
        // that container in the layout.
        topContainerTitle = topContainer.findViewById(R.id.top_container_title)
        topContainerTag = topContainer.findViewById(R.id.top_container_tag)
        title1 = findViewById(R.id.title1)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        title2 = findViewById(R.id.title2)
        title3 = findViewById(R.id.title3)

        // Set after inflating; the inflated children are stacked top to bottom.
        orientation = VERTICAL

        val radius = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat()
        // Eight entries, all the same radius, so every corner is rounded equally.
        val allCornerRadii = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius)

        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

        val strokeWidth = ViewUtils.getDimensionPixelOffset(R.dimen.dimen_point_five, context)

        val strokeColor = resources.getColor(R.color.sushi_grey_200)

        // The stroke is grey_200 normally and grey_300 when selected; the fill is white.
        ViewUtils.setRoundedRectBackgroundWithStroke(
            container = this,
            backgroundColor = ContextCompat.getColor(context, R.color.sushi_white),
            allCornerRadii = allCornerRadii,
            strokeColor = strokeColor,
            strokeSelectedColor = ContextCompat.getColor(context, R.color.sushi_grey_300),
            strokeWidth = strokeWidth)

        // Uses the same base spacing on all four sides, so content is inset evenly from the
        // stroked border.
        setPadding(spacing, spacing, spacing, spacing)

        elevation = ViewUtils.getDimensionPixelOffset(R.dimen.elevation_small, context).toFloat()
        // Loads the scale animator as this view's state list animator, so it replaces any default
        // animator the view had.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    /**
     * Each container is shown only when its data is non-null and hidden otherwise.
     */
    override fun setData(snippetData: MultilineTextSnippetDataType8?) {
        // Null input returns before any view is touched, so the card keeps whatever the previous
        // bind set.
        snippetData ?: return
        snippetData.topContainer?.let {
            topContainer.visibility = View.VISIBLE
            // The title is created with style code 22, the same code used for the bottom titles.
            ViewUtils.setZTextData(topContainerTitle, ZTextData.Companion.create(22, it.title))
            topContainerTag.setZTagDataWithVisibility(ZTagData.Companion.create(it.tagData))
        } ?: run {
            topContainer.visibility = View.GONE
        }

        // The bottom block is bound independently of the top row, so either can be shown alone.
        snippetData.bottomContainer?.let {
            bottomContainer.visibility = View.VISIBLE
            ViewUtils.setZTextData(title1, ZTextData.Companion.create(22, it.title1Data))
            ViewUtils.setZTextData(title2, ZTextData.Companion.create(22, it.title2Data))
            ViewUtils.setZTextData(title3, ZTextData.Companion.create(22, it.title3Data))
            // Subtitles use style code 32, unlike the titles' 22; each subtitle is paired with the
            // title of the same number in its field name.
            ViewUtils.setZTextData(subtitle1, ZTextData.Companion.create(32, it.subtitleData))
            ViewUtils.setZTextData(subtitle2, ZTextData.Companion.create(32, it.subtitle2Data))
            ViewUtils.setZTextData(subtitle3, ZTextData.Companion.create(32, it.subtitle3Data))
        } ?: run {
            bottomContainer.visibility = View.GONE
        }
    }
}
