package com.zomato.ui.lib.organisms.snippets.filters.type4

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.filters.AbstractFilterSnippetView

/**
 * Filter chip for FilterDataType4: image, title and subtitle, with a cross icon while applied.
 * A tap toggles the filter and reports it to [interaction].
 */
class FilterType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: FilterInteraction? = null,
) : AbstractFilterSnippetView(ctx, attrs, defStyleAttr, interaction), DataBindable<FilterDataType4> {

    init {
        // The chip has the same parts as the type 9 chip.
        LayoutInflater.from(context).inflate(R.layout.layout_filter_type_9, this, true)
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        topRightIcon = findViewById(R.id.top_right_icon)
        shimmerView = findViewById(R.id.shimmer)
        shimmerChildView = findViewById(R.id.shimmer_child_View)
        clipToOutline = true
        setOnClickListener { onItemClicked() }
    }

    override fun setData(data: FilterDataType4?) {
        // A null bind keeps what is shown.
        data ?: return
        currentData = data
        setupTitleAndSubtitle(data)
        setupImages(data)
        setElevation(data)
        setTopRightIcon(data)
        setViewInvisible(data)
        applyShimmerState(data.showShimmer)
        setUiBasedOnState(data)
    }

    interface FilterInteraction {
        fun onFilterSnippetItemClicked(data: FilterDataType4?)
    }
}
