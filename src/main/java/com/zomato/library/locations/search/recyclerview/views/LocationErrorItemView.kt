/*
 * Defines a list row shown when a location search finds no result or fails. The constructor
 * inflates the layout, applies padding and caches three views; setData copies the title and
 * subtitle from the view model's data into them.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.recyclerview.viewmodel.ErrorItemVM
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class LocationErrorItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), DataBindable<ErrorItemVM> {
    private val titleText: ZTextView
    private val queryText: ZTextView
    private val contentGroup: Group
    init {
        // Inflating with this as the root attaches the layout to this view and returns it, so root
        // below is this view.
        val root = inflate(context, R.layout.location_item_error,this)
        root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Uses the base spacing on the left and right, and the larger 32 size on the top and
        // bottom.
        root.setPadding(
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_32),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
        )
        queryText = root.findViewById(R.id.location_query)
        titleText = root.findViewById(R.id.no_location_title)
        contentGroup = root.findViewById(R.id.group)
    }
    override fun setData(vm: ErrorItemVM?) {
        // The data's subtitle goes into the query text view.
        val queryValue = vm?.data?.subtitle
        queryText.text = queryValue
        // The query view is made visible even when its text is null, so it keeps its place in the
        // layout.
        queryText.visibility = View.VISIBLE
        val titleValue = vm?.data?.title
        // A null or blank title, such as "  ", hides the title view instead of leaving an empty
        // line.
        titleText.visibility = if (titleValue.isNullOrBlank()) View.GONE else View.VISIBLE
        titleText.text = titleValue
        // The content group is hidden on every bind, whatever data is given.
        contentGroup.visibility = View.GONE
    }
}
