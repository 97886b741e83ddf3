/*
 * Renders one entry in the modal filter's left column as an asynchronously inflated cell. Its
 * child views are looked up only after inflation, and setData then binds the title and the
 * selection marker. A tap goes through ModalFilterClickListener with id 0, which passes
 * data.identity.id to interaction.onFilterSelected. The selection flag is written into the bound
 * data object as well as the view, so the model and the marker stay in step.
 */
package com.application.zomato.eduikit.filters.modal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A custom view to render a modal filter item.
 * Layout file : layout_modal_filter_left_view.xml
 */
class ModalFilterLeftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(context, attrs, defStyleAttr),
    DataBindable<ModalFilterLeftViewData>
{

    override fun getLayoutId(): Int
        = R.layout.layout_modal_filter_left_view

    // The cell's root container; ModalFilterLeftViewVR sets its corner margins.
    internal var containerView: View? = null
    private var titleView: StaticTextView? = null
    private var selectedView: View? = null
    internal var data: ModalFilterLeftViewData? = null

    /**
     * INVISIBLE rather than GONE keeps the marker's layout space, so toggling selection does not
     * shift the row.
     */
    fun setupBgColor(isSelected: Boolean) {
        data?.isSelected = isSelected

        if (isSelected) {
            selectedView?.visibility = View.VISIBLE
        } else {
            selectedView?.visibility = View.INVISIBLE
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // These lookups stay null until inflation, so a setData call before then stores data but
        // binds nothing.
        containerView = view.findViewById(R.id.root)
        titleView = view.findViewById(R.id.title)
        selectedView = view.findViewById(R.id.left_selected_view)

        // Id 0 selects the branch that reports this filter's id.
        setOnClickListener(ModalFilterClickListener(this,0))
    }

    override fun setData(data: ModalFilterLeftViewData?) {
        this.data = data
        // Null data is stored, but the views keep whatever they last showed.
        data ?: return

        titleView?.let {
            AtomicViewBinder.bindStaticTextView(
                it,
                data.title
            )
        }

        setupBgColor(data.isSelected)
    }

    interface Interaction{
        fun onFilterSelected(filterId : String)
    }
}
