/*
 * Renders the rating-list snippet: a header title, a collapse icon, a container of child rating
 * rows and a bottom button. setData keeps the data and fills the title, button and icon. It then
 * calls populateChildren, which rebuilds every row from scratch up to a row limit. currentData is
 * delegated to data, so both names read and write one field. Clicks on the icon and the button go
 * to listener objects built from this view and a number.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.login.ui.fragment.SkipLoginClickListener
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.view.ViewClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.math.min

class AddRatingSnippetType3View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<AddRatingSnippetType3Data> {
    private val titleView: ZTextView
    val childContainer: LinearLayout
    private val bottomButton: ZButton
    internal var data: AddRatingSnippetType3Data? = null
    /**
     * This is a property delegate over the data field, not a copy of it.
     */
    internal var currentData by ::data
    internal val collapseIcon: ZIconFontTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.add_rating_snippet_type_3, this, true)
        titleView = findViewById(R.id.header_title)
        childContainer = findViewById(R.id.child_container)
        bottomButton = findViewById(R.id.bottom_button)
        collapseIcon = findViewById(R.id.collapsible_icon)
        titleView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        collapseIcon.setOnClickListener(SkipLoginClickListener(this, 4))
        bottomButton.setOnClickListener(ViewClickListener(this, 3))
    }

    override fun setData(data: AddRatingSnippetType3Data?) {
        if (data == null) {
            return
        }
        this.data = data
        val titleData = ZTextData.build(24,
            this.data?.title,
            colorRes = R.color.sushi_grey_700)
        titleView.setTextData(titleData)
        val bottomButtonData = this.data?.viewAllConfig?.bottomButton
        ZButton.setButtonData(bottomButton, bottomButtonData)
        // Every bind shows expandIcon, whatever isExpanded holds.
        collapseIcon.setIconData(this.data?.expandIcon)
        // The row limit is the config's collapsedItemCount, else the item count, else
        // DEFAULT_COUNT. For example, 5 items with no config show all 5 rows, and a
        // collapsedItemCount of 2 shows 2.
        val collapsedCount = this.data?.viewAllConfig?.collapsedItemCount ?: this.data?.items?.size ?: DEFAULT_COUNT
        populateChildren(this.data, collapsedCount)
    }

    internal fun populateChildren(data: AddRatingSnippetType3Data?, collapsedCount: Int) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        childContainer.removeAllViews()
        val size = data?.items?.size ?: 0
        // The count is clamped to the list size so that get(i) stays in range: collapsedCount 10
        // with 3 items builds 3 rows, and a negative count builds none.
        val finalCount = min(collapsedCount, size)
        for (i in 0 until finalCount) {
            val childView = AddRatingSnippetType3ChildView(context)
            // Each row gets the list's own item object, so ratings picked in a row land in
            // data.items and reappear when the rows are rebuilt.
            childView.setData(data?.items?.get(i))
            childContainer.addView(childView)
        }
        // The container is hidden when no row was added, for example with null or empty items or a
        // count of 0.
        childContainer.visibility = if (childContainer.childCount == 0) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * This fallback applies only when there is neither a collapsed count nor an item list, and
         * it yields zero rows.
         */
        const val DEFAULT_COUNT = 0
    }
}
