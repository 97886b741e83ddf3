/*
 * Adapts pill view events inside the filters bottom sheet. When a pill attaches to the window, it
 * sends an impression to the sheet's filter listener. Clicks on applied and suggested pills both
 * go to FiltersBottomSheet.handlePillClicked, and every other pill callback does nothing.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import java.lang.ref.WeakReference

class FiltersPillListener(private val bottomSheet: FiltersBottomSheet) : PillView.PillClickListener {
	/**
	 * Does nothing when the sheet has no filterListener. Listeners that keep the default method
	 * also ignore it.
	 */
	override fun onPillAttachToWindow(data: FilterObject.FilterItem) {
		bottomSheet.filterListener?.trackOrderSchedulingImpression(data) 
	}
	/**
	 * This callback and every one after the two pill-click handlers are empty, so button,
	 * text-pill, tooltip, tour, scroll and tracking events have no effect here.
	 */
	override fun onFilterButtonClicked(state: FilterObject.FilterButtonState?, data: ActionItemData?) {}
	override fun onFilterPillClicked(text: String?, trackingData: UiTrackingData?) {}
	/**
	 * The third argument is false here and true for suggested pills. It is the only difference
	 * between the two click paths.
	 */
	override fun onAppliedPillClicked(data: FilterObject.FilterItem) {
		FiltersBottomSheet.handlePillClicked(bottomSheet, data, false)
	}
	override fun onSuggestedPillClicked(data: FilterObject.FilterItem) {
		FiltersBottomSheet.handlePillClicked(bottomSheet, data, true)
	}
	override fun onBottomSheetPillClicked(dialogData: SearchData.FilterDialogObject) {}
	override fun updateHorizontalPillViewScrollPosition(position: Int) {}
	override fun showToolTip(view: WeakReference<View>, container: ZTooltipDataContainer?, text: String?) {}
	override fun trackPillSnippetClickedWithPositionalData(data: PillRenderer.PillData?, trackingData: UiTrackingData?) {}
	override fun onPillClickListener(data: ActionItemData?, trackingDataProvider: FilterObject.FilterItem) {}
	override fun onV2ModalFilterPillClicked(text: String?, item: FilterObject.FilterItem?) {}
	override fun setUpOSTour(view: WeakReference<View>, data: GuidedTourData?) {}
}
