/*
 * Shows a rail of filter pills. The view inflates its layout, connects one RecyclerView to a
 * UniversalAdapter that draws pills through FilterInteractionViewRenderer, and lays them out in a
 * horizontal grid. The spacing decoration reads the same adapter, so spacing follows whatever
 * items setData last supplied, and pill taps reach the interaction passed to the constructor.
 */
package com.application.zomato.eduikit.filters

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class DTFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: FilterPillView.FilterPillInteraction
) : FrameLayout(context, attrs, defStyle), DataBindable<DTFilterData?> {

    /**
     * Declared above the init block because Kotlin runs initializers in declaration order, so the
     * adapter already exists when init assigns it to rv.
     */
    val adapter = UniversalAdapter(
        arrayListOf(
            FilterInteractionViewRenderer(interaction)
        )
    )

    private val rv: ZTouchInterceptRecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filters_rail, this, true)
        rv = findViewById(R.id.rv)
        rv.adapter = adapter
        rv.layoutManager = SpanLayoutConfigGridLayoutManager(context = context, orientation = RecyclerView.HORIZONTAL)
        rv.l(SpacingItemDecoration(FilterSpacingConfig(adapter = adapter)))
        rv.stateListAnimator = null
        // With no item animator, replacing pills in setData swaps the views without change
        // animations.
        rv.itemAnimator = null
    }

    private fun getCountOfModalFilters(): Int{
        return adapter.items.foldIndexed(0) { index: Int, acc: Int, universalRvData: UniversalRvData? ->
            acc + if (!TextUtils.isEmpty((universalRvData as? FilterPillData)?.modalKey)) 1  else 0
        }
    }

    override fun setData(data: DTFilterData?) {
        // Null data leaves the rail unchanged, and so does a null filterPills inside non-null
        // data; otherwise the pill list replaces the adapter's items.
        data ?: return
        data.filterPills?.let {
            adapter.updateItems(it)
        }
        rv.F0(0)
    }

}
