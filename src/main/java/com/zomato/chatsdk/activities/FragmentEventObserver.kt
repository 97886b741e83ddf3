/*
 * Routes each value emitted to one observer into a UI or navigation update on a fragment, picking
 * the branch by the selector fixed at construction. Each branch casts both the value and the
 * fragment to the types it expects, so an observer must be paired with a fragment of the matching
 * type. Branches adjust audio player controls, rewrite counts in mixed filter pill titles, forward
 * a snapping config to a host view model, toggle a review holder, replace gift card summary items,
 * or show a non-cancelable alert. Any selector outside 0 to 5 finishes the activity with a payment
 * result.
 */
package com.zomato.chatsdk.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.vr.HorizontalPillVR
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.common.PopUp
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentszomato.model.AlertBoxData
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment

/**
 * A fragment whose type does not match the selector's branch throws ClassCastException on the
 * first emission, not at construction.
 */
class FragmentEventObserver(val fragment: Fragment, selectorVal: Int) : Observer2<Any?> {
    /**
     * Fixed for the observer's life; values other than 0 to 5 fall through to the payment result
     * branch.
     */
    val selector = selectorVal

    override fun onChanged(obj: Any?) {
        when (selector) {
            0 -> {
                // A null code matches none of 1, 99 or -2, so it takes the else branch and shows
                // the play icon.
                val actionCode = obj as Int?
                val audioFragment = fragment as AudioInputBottomSheetChatSDKFragment
                // The player state code picks the icon and which views are shown
                when (actionCode) {
                    1 -> {
                        audioFragment.playButton?.text = getString2(R.string.icon_font_mer_pause)
                        audioFragment.playButton?.visibility = View.VISIBLE
                        audioFragment.stopButton?.visibility = View.GONE
                        audioFragment.progressBar?.visibility = View.GONE
                    }
                    // Here the play button text is still set even though the button is hidden,
                    // while stop and progress become visible.
                    99 -> {
                        audioFragment.playButton?.text = getString2(R.string.icon_font_square_box)
                        audioFragment.playButton?.visibility = View.GONE
                        audioFragment.stopButton?.visibility = View.VISIBLE
                        audioFragment.progressBar?.visibility = View.VISIBLE
                    }
                    -2 -> {
                        audioFragment.playButton?.text = getString2(R.string.icon_font_download)
                        audioFragment.playButton?.visibility = View.VISIBLE
                        audioFragment.stopButton?.visibility = View.GONE
                        audioFragment.progressBar?.visibility = View.GONE
                    }
                    else -> {
                        audioFragment.playButton?.text = getString2(R.string.icon_font_play)
                        audioFragment.playButton?.visibility = View.VISIBLE
                        audioFragment.stopButton?.visibility = View.GONE
                        audioFragment.progressBar?.visibility = View.GONE
                    }
                }
                // A new listener holding the latest code replaces the old one on every emission,
                // so the seek bar always acts on the current state.
                audioFragment.seekBar?.setOnTouchListener(ActionCodeTouchListener(actionCode))
            }
            1 -> {
                // Keys are matched against pill parent model IDs and values are read as counts.
                val appendedIds = obj as HashMap<*, *>?

                val containerFragment = fragment as DiningSearchV14Fragment
                // A null or empty map leaves the list untouched.
                if (appendedIds != null && appendedIds.size > 0) {
                    // Only the first HorizontalPillRvData whose listType is "MIXED_PILLS" is
                    // updated; index stays -1 if there is none.
                    var index = -1
                    containerFragment.getSearchAdapter().items.let { items ->
                        for ((ind, value) in items.withIndex()) {
                            if (value is HorizontalPillRvData && value.listType == "MIXED_PILLS") {
                                index = ind
                                break
                            }
                        }
                    }
                    if (index != -1) {
                        val horizontalPillRvData = containerFragment.getSearchAdapter().getItemOrNull(
                            index) as? HorizontalPillRvData
                        for ((k, count) in appendedIds.entries) {
                            // Matching ignores case, so key "AbC" finds a pill whose parentModelID
                            // is "abc"; the result is -1 for no match and null when the row or its
                            // list is missing.
                            val renderIndex = horizontalPillRvData?.horizontalListItems?.indexOfFirst {
                                val localdata = (it as? PillRenderer.PillData)?.data
                                localdata is FilterObject.FilterItem &&
                                    (k as String?).equals(localdata.parentModelID, ignoreCase = true)
                            }

                            // Both checks are needed because the safe-call chain can yield null as
                            // well as -1.
                            if (renderIndex != -1 && renderIndex != null) {
                                // This cast holds because the match predicate already required the
                                // item to be PillData.
                                val renderItem = horizontalPillRvData?.horizontalListItems?.get(
                                    renderIndex) as PillRenderer.PillData
                                val data = renderItem.data as? FilterObject.FilterItem

                                // Pills without the append flag keep their text even when a count
                                // arrives for them.
                                if (data?.filterTitleAppendConfig?.shouldAppendCountInTitle == true) {
                                    // A count that is not a Number throws ClassCastException.
                                    val countAsInt = (count as Number).toInt()

                                    // Zero restores the base title from the append config, falling
                                    // back to the current text; a non-zero count builds the title
                                    // from text_with_number, so with a config title set, counts 3
                                    // then 5 give the base title with 5 rather than stacking both
                                    // numbers.
                                    if (countAsInt == 0) {
                                        (renderItem.data as? FilterObject.FilterItem)?.textData?.text =
                                            (renderItem.data as? FilterObject.FilterItem)?.filterTitleAppendConfig?.title?.text
                                                ?: (renderItem.data as? FilterObject.FilterItem)?.textData?.text
                                    } else {
                                        (renderItem.data as? FilterObject.FilterItem)?.textData?.text =
                                            ResourceUtils.getFormattedString(R.string.text_with_number,
                                                (renderItem.data as? FilterObject.FilterItem)?.filterTitleAppendConfig?.title?.text
                                                    ?: (renderItem.data as? FilterObject.FilterItem)?.textData?.text,
                                                count)
                                    }
                                    // Sends one payload per matched key, naming the row by index
                                    // and the pill inside it by renderIndex.
                                    containerFragment.getSearchAdapter().updateItem(
                                        index,
                                        HorizontalPillVR.HorizontalPillPayload.HorizontalPillChangePayload(renderIndex, renderItem)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val config = obj as ZomatoLocation.SnappingConfig?
                with(fragment as ConfirmLocationFragment) {
                    // The non-null assertion on config runs only if the chain reaches a LiveData,
                    // so a null config throws only when a host view model exists.
                    hostRef?.get()?.searchViewModel?.snappingConfigLiveData?.setValue(config!!)
                }
            }
            3 -> {
                // A null value throws here; only the first element is read, as a Resource.
                val status = obj as Pair<*, *>
                with(fragment as ReviewDisplayFragment) {
                    // ERROR keeps the holder's layout space while hiding it; every other status
                    // shows it.
                    if ((status.first as Resource<*>).status == Resource.Status.ERROR) {
                        fragmentHolder?.visibility = View.INVISIBLE
                    } else {
                        fragmentHolder?.visibility = View.VISIBLE
                    }
                }
            }
            4 -> {
                // A null list leaves the adapter's current items in place.
                val rvDataList = obj as ArrayList<UniversalRvData>?
                with(fragment as GiftCardOrderSummaryFragment) {
                    if (rvDataList != null) {
                        adapter?.replaceItems(rvDataList)
                    }
                }
            }
            5 -> {
                val popup = obj as PopUp?
                val cardcvv = fragment as CardCVVFragment
                // A null popup shows nothing.
                popup?.let { popup ->
                    val alertBoxData = AlertBoxData(
                        title = popup.title,
                        message = popup.message,
                        positiveButton = popup.positiveButton,
                        negativeButton = popup.negativeButton,
                        dismissAfterAction = true
                    )
                    // The dialog receives its data through arguments under the key
                    // "alert_box_data", copied from the popup with dismissal after a button
                    // action.
                    val alertBoxFragment = AlertBoxFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("alert_box_data", alertBoxData)
                    alertBoxFragment.arguments = bundle
                    // With cancel disabled, back press and outside taps cannot dismiss it, so a
                    // button must be used.
                    alertBoxFragment.isCancelable = false
                    // Using the child fragment manager ties the dialog to the CVV fragment's
                    // lifecycle.
                    alertBoxFragment.show(cardcvv.childFragmentManager, "AlertBoxFragment")
                }
            }
            else -> {
                val result = obj as PaymentOptionsUtils.ResultData?
                with(fragment as NoneEligibleFragment) {
                    // A null result throws NullPointerException before the intent is built or the
                    // activity finished.
                    val resultData = result!!
                    val intent = Intent()
                    // The payment method string is the extra's key and its data the value.
                    intent.putExtra(resultData.paymentMethod, resultData.paymentMethodData)
                    // When the fragment has no activity, both setResult and finish are skipped.
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }
}
