/*
 * Routes a value emitted to an Observer2 to one of four fragments. The kind fixed at construction
 * picks the branch, and with it the casts applied to the fragment and to the value. Kind 0 opens a
 * new generic listing page, 1 shows a snippet dialog, 2 passes an address result to the search
 * presenter, and any other kind hands an action item to the feedback fragment. The fragment must
 * be of the type its kind casts to, or onChanged throws a ClassCastException on the first
 * emission.
 */
package com.zomato.android.zcommons.genericlisting.view

import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction

// kind selects which fragment's observer body handles the emitted value
class FragmentActionObserver(val fragment: Fragment, val kind: Int) : Observer2<Any?> {
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                val data = p0 as OpenGenericListingPageAction?
                val index = GenericListingFragment.DEFAULT_INDEX
                val fragment = fragment as GenericListingFragment
                with(fragment) {
                    // A null action still launches the page, with every argument taken from it
                    // null; only the activity and commonsKitTag come from the fragment.
                    GenericListingActivity.launch(
                        activity,
                        data?.apiCallActionData?.url,
                        data?.apiCallActionData?.postParams,
                        data?.headerData,
                        data?.apiCallActionData?.postBody,
                        null,
                        commonsKitTag,
                        data?.isV18
                    )
                }
            }
            1 -> {
                val data = p0 as GenericDialogData?
                val index = ZPayDiningStatusFragment.Companion
                val fragment = fragment as ZPayDiningStatusFragment
                with(fragment) {
                    // Null dialog data shows nothing; the dialog goes into the fragment's child
                    // fragment manager, so it is tied to the fragment rather than the activity.
                    data?.let {
                        GenericSnippetDialogFragment.newInstance(it, "DiningSdk")
                            .show(childFragmentManager, "ZPayDineoutStatusFragment")
                    }
                }
            }
            2 -> {
                val data = p0 as AddressResultModel?
                val index = LocationSearchFragment.Companion
                val fragment = fragment as LocationSearchFragment
                with(fragment) {
                    // The result is dropped when the fragment is detached, when the data is null
                    // or when the presenter reference yields null.
                    if (isAdded && data != null) {
                        presenter?.get()?.onAddressResult(data)
                    }
                }
            }
            else -> {
                val data = p0 as ActionItemData?
                val index = FeedbackFragment.Companion
                val fragment = fragment as FeedbackFragment
                with(fragment) {
                    // Null data is passed through, so handleActionItemData decides what null means.
                    handleActionItemData(data)
                }
            }
        }
    }
}
