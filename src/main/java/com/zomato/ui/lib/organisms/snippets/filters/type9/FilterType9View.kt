/*
 * Shows one type-9 filter chip on top of AbstractFilterSnippetView. The init block inflates the
 * layout and fills the base class's view fields from it, then wires clicks on the whole view and
 * on the top-right icon. setData then runs the base setup steps in a fixed order. Its last steps
 * apply the shimmer and the applied/unapplied state, so they override what the earlier steps drew.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type9

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.filters.AbstractFilterSnippetView
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterDataType4
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterType4View.FilterInteraction

class FilterType9View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: FilterInteraction? = null
) : AbstractFilterSnippetView(ctx, attrs, defStyleAttr, interaction), DataBindable<FilterDataType9> {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_type_9, this, true)
        // The view sets its own match-width, wrap-height params, so each cell fills its column
        // width.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        clipChildren = true
        clipToPadding = true
        clipToOutline = true

        // These lookups fill fields held by the base class, which its setup methods then use. They
        // must run before any setData call.
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        topRightIcon = findViewById(R.id.top_right_icon)
        shimmerView = findViewById(R.id.shimmer)
        shimmerChildView = findViewById(R.id.shimmer_child_View)
        setOnClickListener {
            onItemClicked()
        }
        // The safe call means a layout without the top-right icon simply gets no icon handler.
        topRightIcon?.setOnClickListener {
            handleTrClickInteraction()
        }
    }

    override fun setupImages(data: FilterDataType4?) {
        // This view sets its own image with these parameters, then lets the base class finish its
        // own image handling.
        ViewUtils2.setImageData(image, data?.imageData, 1f, R.dimen.sushi_spacing_alone)
        super.setupImages(data)
    }

    override fun setData(data: FilterDataType9?) {
        // With null data the method returns early, so the previous binding stays on screen.
        data ?: return
        // currentData is stored first, so payload rebinds in FilterType9VR redraw from this data.
        currentData = data
        setupTitleAndSubtitle(data)
        setupImages(data)
        setElevation(data)
        setTopRightIcon(data)
        setViewInvisible(data)
        applyShimmerState(data.showShimmer)
        // This runs last, so the selected-state styling wins over the plain setup done above.
        setUiBasedOnState(data)
    }
}
