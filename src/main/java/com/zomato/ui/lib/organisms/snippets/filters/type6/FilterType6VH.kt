/*
 * Shows a row of filter pills that wrap onto several lines, and keeps their state in step with
 * partial updates. setData copies the row's line cap, snippet list and background into a wrapping
 * layout manager, a one-renderer adapter and the list. updatePillAppliedState and showShimmer
 * patch single adapter positions without rebinding the row. onAttachToWindow fires tap tracking
 * once per row object, using the isTracked flags on the row and on each pill.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type6

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterAppliedStatePayload
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterInteraction
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.utils.FlexboxRVLayoutManager
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.filters.pill.FilterPillVR

class FilterType6VH @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    val interaction: FilterInteraction? = null,
) : FrameLayout(ctx, set, i),
    DataBindable<FilterDataType6>,
    ViewRenderer {

    /**
     * Kept so onAttachToWindow can reach the items of the row that was last bound.
     */
    var currentData: FilterDataType6? = null
    /**
     * Pills run in rows that wrap onto new lines (up to the data's section count), set once before
     * the manager is attached to the list in init.
     */
    private val layoutManager: FlexboxRVLayoutManager = FlexboxRVLayoutManager(context).apply {
        flexDirection = com.google.android.flexbox.FlexDirection.ROW
        flexWrap = com.google.android.flexbox.FlexWrap.WRAP
    }

    /**
     * The lazy adapter is first built when init attaches it to the list; its only renderer is
     * FilterPillVR, which gets this view's interaction.
     */
    private val adapter by lazy {
        UniversalAdapter(arrayListOf(FilterPillVR(interaction)))
    }

    /**
     * Assigned once in init from the inflated layout, and null if that layout has no view with
     * this id.
     */
    val recyclerView: ZTouchInterceptRecyclerView?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_type_6, this, true)
        // Each row takes the full parent width and is as tall as its wrapped pill lines.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        recyclerView = findViewById(R.id.recyclerView)
        val spacingProvider =
            BaseSpacingConfigurationProvider(
                marginInPx = { context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro) }
            )
        val spacingItemDecoration = SpacingItemDecoration(spacingProvider)
        // With no item animator, patching a pill redraws it in place instead of running a change
        // animation.
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        recyclerView?.l(spacingItemDecoration)
    }

    fun updatePillAppliedState(payload: BaseFilterAppliedStatePayload) {
        // Only PillData entries can match, so other item types in the list are never patched.
        val indexToPatch = adapter.data.indexOfFirst { (it as? PillData)?.id == payload.id }
        adapter.patch(indexToPatch, payload)
    }

    fun showShimmer(payload: FilterShimmerPayload?) {
        // Every position gets the same payload, including a null one.
        adapter.data.forEachIndexed { index, _ -> adapter.patch(index, payload) }
    }

    override fun onAttachToWindow() {
        // A null currentData skips tracking. A pill is marked tracked whenever it has a tracking
        // list, even when v.a is null and no tap is sent. The row flag is set after the loop, so
        // later attaches skip the whole block.
        if (currentData?.isTracked == false) {
            currentData?.items?.forEach { data ->
                if (!data.isTracked) {
                    data.trackingDataList?.let {
                        v.a?.let {
                            UIKitDataTrackerProviderImpl.trackTap(data)
                        }
                        data.isTracked = true
                    }
                }
            }
            currentData?.isTracked = true
        }
    }

    override fun onDetachFromWindow() = Unit

    /**
     * A null row leaves the previous data, pills and background in place.
     */
    override fun setData(data: FilterDataType6?) {
        data ?: return
        currentData = data
        layoutManager.maxFlexLines = data.sectionCount
        // When snippets is null the adapter is cleared, so pills from an earlier row do not stay
        // visible.
        data.snippets?.let { adapter.updateItems(it) } ?: adapter.clearItems()

        recyclerView?.apply {
            // If getColorFromData returns null, for example when bgColor is missing, the list
            // falls back to a transparent background.
            setBackgroundColor(
                ViewUtils.getColorFromData(context, data.bgColor) ?: ContextCompat.getColor(
                    context,
                    R.color.color_transparent,
                ),
            )
        }
        recyclerView?.f0()
    }

    /**
     * User interactions for [FilterPillVR]
     */
    interface FilterInteraction : BaseFilterInteraction
}
