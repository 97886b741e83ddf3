/*
 * One click listener class serves several unrelated views, dispatching on an integer type fixed at
 * construction. The target is cast to the class that its type expects, so a mismatched pair throws
 * ClassCastException on click. Each branch hands the click to the target's own interaction or
 * callback, and null data or listeners turn it into a no-op. Types 4 and 6 do nothing, and any
 * type outside 0–7 is treated as a RatingSnippetType1 target.
 */
package com.application.edition.paybillcart

import android.view.View
import com.application.zomato.eduikit.imagetext.type9.ImageTextSnippetType9View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.locations.search.recyclerview.views.LocationItemView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1

class SnippetClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Hides the keyboard of the fragment's host activity before the cart reloads.
            0 -> {
                with(target as PayBillCartFragment) {
                    ActivityUtils2.hideKeyboardFromActivity(ViewUtils2.getActivity(context))
                    reloadCart()
                }
            }
            1 -> {
                with(target as ImageTextSnippetType9View) {
                    interaction?.onSnippetClick(data?.clickAction)
                }
            }
            2 -> {
                with(target as DateRangePickerFragment) {
                    // The callback is held weakly, so if it has been collected no range is
                    // delivered, but the picker is still dismissed.
                    viewModel.rangePickerCallbackWeakReference.get()?.onDateRangeSelected(viewModel.startSelectedLocalDate, viewModel.endSelectedLocalDate)
                    dismissSafely()
                }
            }
            3 -> {
                with(target as LocationItemView) {
                    // Nothing is reported when itemData is null.
                    itemData?.let { itemData -> interactionListener?.onLocationEdited(itemData) }
                }
            }
            // HeaderSnippetType7View exists nowhere in the tree and no caller builds type 4, so
            // nothing happens here.
            4 -> Unit
            5 -> {
                with(target as ZImageTextSnippetType33) {
                    // Tracking runs only when v.a is non-null, but the click is forwarded either
                    // way.
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackViewWithDefaults(data?.topRightIcon)
                    }
                    data?.let { interaction?.onImageTextSnippetType33TopRightButtonClicked(it) }
                }
            }
            // V2ImageTextSnippetType62View exists nowhere in the tree and no caller builds type
            // 6, so nothing happens here.
            6 -> Unit
            7 -> {
                with(target as ZV3ImageTextSnippetType40) {
                    // The click is forwarded only when a click action exists.
                    data?.clickAction?.let { interaction?.onV3ImageTextSnippetType40Click(data?.clickAction) }
                }
            }
            else -> {
                with(target as RatingSnippetType1) {
                    interaction?.onTopRightIconClicked(snippetData?.id, snippetData?.topRightIcon?.clickAction)
                }
            }
        }
    }
}
