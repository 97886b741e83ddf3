/*
 * Routes one view click to a handler chosen by the integer eventId fixed at construction. The
 * target is cast to the type that branch expects, so pairing an id with the wrong target throws
 * ClassCastException at click time, not when the listener is built. Most branches forward the
 * click to that target's own listener, view model or back-press handling. Any id outside 0 to 9
 * falls to the payment bottom sheet branch. findSortingType serves only the filter branch, reading
 * which sort pill is applied.
 */
package com.application.zomato.eduikit.button.type2

import android.view.View
import com.zomato.android.zcommons.filters.bottomsheet.FilterSortingType
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.commons.helpers.StringHelper
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.library.locations.address.v2.recyclerview.LocationContactDetailsView
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ImageTextType76Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.V3ImageTextView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet

/**
 * Click listener that routes a click to the handler of [target] selected by [eventId].
 */
class ClickDispatcher(val target: Any, val eventId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (eventId) {


            // DButtonSnippetType2View registers with id 0; a null interaction or null data makes
            // this a no-op, and a missing button sends a null action.
            0 -> {
                (target as DButtonSnippetType2View).interaction?.onActionClick(target.data?.button?.clickAction)
            }

            1 -> {
                // Reports the applied filters first, then the tracking event, then the
                // bottom-button tracking; the source falls back to "source_not_found" in both
                // reports.
                with(target as FiltersBottomSheet) {
                    adapter?.let { helperAdapter ->
                        val items = helperAdapter.items
                        filterListener?.onFilterBottomSheetApplied(
                            viewModel.extractSelectedFilters(items),
                            viewModel.extractFilters(items),
                            findSortingType(items),
                            viewModel.source ?: "source_not_found"
                        )


                        // A null appliedIds list is tracked as an empty list; extractFilters runs
                        // a second time here on the same items.
                        val selectedIds = viewModel.appliedIds
                        val filters = viewModel.extractFilters(items)
                        val filterIds = viewModel.extractFilterIds(filters)
                        filterListener?.trackBottomSheetFilterApplyEvent(
                            viewModel.pageName,
                            selectedIds ?: listOf(),
                            filterIds,
                            viewModel.source ?: "source_not_found"
                        )

                        // The bottom button is tracked only when the filter container defines
                        // actionButton2.
                        viewModel.filterContainer?.actionButton2?.let {
                            filterListener?.trackBottomButtonClicked(it)
                        }
                    }
                    // applyAndClose sits outside the adapter check, so the sheet still closes when
                    // the adapter is null and nothing was reported.
                    applyAndClose()
                }
            }
            2 -> {
                with(target as ImageBubbleView) {
                    // An upload is requested only when the bubble has data bound.
                    data?.let {
                        interaction?.onUploadRequested(it)
                    }
                }
            }
            3 -> {
                with(target as ZPhotoFragment) {
                    // Moves one page back with animation; on the first page this requests page -1.
                    binding12?.photosViewpager?.let { it.setCurrentItem(it.currentItem - 1, true) }
                }
            }
            4 -> {
                with(target as LocationContactDetailsView) {
                    resetToExpanded()
                }
            }


            5 -> {
                with(target as LocationTextFieldView) {
                    val staticBgView = editAddressStaticBgView
                    // Field selection is reported only when the static background view exists and
                    // is hidden or gone; a missing field identifier is sent as an empty string.
                    if (staticBgView != null && staticBgView.visibility != View.VISIBLE) {
                        vmInteraction?.let { vm ->
                            val fieldId = StringHelper.nullToEmpty(vm.field?.identifier)
                            vm.interaction.onFieldSelected(fieldId)
                        }
                    }
                    // This check is independent of the one above, so one click can both select the
                    // field and click the visible right button.
                    if (rightButton?.visibility == View.VISIBLE)
                        rightButton?.callOnClick()
                }
            }



            6 -> {
                with(target as ImageTextType76Snippet) {
                    listener?.onV2ImageTextSnippetType76Clicked(currentData)
                }
            }
            7 -> {
                // The type-47 view handles its own taps and nothing builds this kind: left neutral.
                target as V3ImageTextView
            }

            8 -> {
                with(target as ZVideoSelectiveControlsType1) {
                    // Plays when the player is not playing, pauses otherwise.
                    viewModel?.let { it.applyPlayPause(it.playerHelper?.isPlaying() != true) }
                }
            }
            9 -> with(target as ZomatoMoneyIntroPageFragment) {
                CommonsViewUtils.handleBackPress(this)
            }
            else -> {
                with(target as PaymentOptionsBottomSheet) {
                    viewModel?.onBottomButtonClicked()
                }
            }
        }
    }

    /**
     * Finds the first HorizontalRvData whose listType is "sort_by" and returns the sorting type of
     * its first applied FilterItem pill; a null list, no sort row, or no applied pill gives NONE.
     */
    private fun findSortingType(filters: ArrayList<UniversalRvData>?): FilterSortingType {
        // A null list becomes -1 so it takes the NONE path below.
        val index = filters?.indexOfFirst { (it as? HorizontalRvData)?.listType == "sort_by" } ?: -1
        if (index == -1) {
            return FilterSortingType.NONE
        }

        val horizontalRvData = ListUtils.getItemSafely(index, filters) as? HorizontalRvData
        horizontalRvData?.horizontalListItems?.forEach { renderer ->
            val item = (renderer as? PillRenderer.PillData)?.data as? FilterObject.FilterItem
                ?: return FilterSortingType.NONE
            if (item.isApplied) return FilterSortingType.fromId(item.filterID)
        }

        return FilterSortingType.NONE
    }
}
