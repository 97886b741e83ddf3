/*
 * Routes one click to one of several views, with the integer type choosing how the untyped target
 * is cast and handled. Type 0 serves the filters sheet's secondary button: it may close the sheet,
 * then either shows a form bottom sheet as a child fragment or hands the action to the view model.
 * Types 3 and 5 drive a header banner and a res card. Any other value goes to a payment snippet.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardType11
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

class SwitchingClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The type and target must be paired at construction, since a mismatch only fails as a
        // ClassCastException when the view is tapped.
        when (type) {
            0 -> {
                (target as V3FiltersBottomSheetFragment).let { fragment ->
                    // Check if we actually changed anything before closing
                    if (fragment.viewModel?.hasFilterSelectionChanged() != true) {
                        // A null viewModel also counts as unchanged, so the sheet closes here, and
                        // the secondary action below still runs either way.
                        fragment.closeSheet()
                    }

                    // If the button, its click action or anything in between is null, the elvis at
                    // the end closes the sheet.
                    fragment.initModel?.secondaryActionButtonData?.clickAction?.let { actionItem ->
                        val actionData = actionItem.actionData
                        if (actionData is GenericFormBottomSheetData) {
                            // These settings are written onto the shared action data, so they stay
                            // set on later taps too.
                            actionData.shouldAllowExtradim = true
                            actionData.customWindowDimAmount = 0.8f

                            val sheet = GenericFormBottomSheet.newInstance(actionData, fragment.commonsTag)

                            fragment.takeIf { it.isAdded }?.let { f ->
                                val activity = f.activity
                                if (activity != null && !(activity.isFinishing or activity.isDestroyed)) {
                                    val existingGfbs = f.childFragmentManager.findFragmentByTag("GenericFormBottomSheet")
                                    // For example, a sheet already added with shouldForceOpen null
                                    // yields false and nothing is added, while no existing sheet
                                    // yields true.
                                    val shouldAddGfbs = existingGfbs?.isAdded != true || actionData.shouldForceOpen == true
                                    if (shouldAddGfbs) {
                                        f.childFragmentManager.beginTransaction().apply {
                                            // Container id 0 adds the sheet without placing it in
                                            // any view of this fragment.
                                            add(0, sheet, "GenericFormBottomSheet")
                                            setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                                            // Allowing state loss lets the commit go through after
                                            // state is saved, at the cost of the sheet possibly
                                            // not being restored.
                                            commitAllowingStateLoss()
                                        }
                                    }
                                }
                            }
                            // Keeps this branch non-null so the closing elvis below does not fire,
                            // even when the fragment was not added.
                            Unit
                        } else {
                            fragment.viewModel?.onActionItemClicked(actionItem, true)
                        }
                    } ?: fragment.closeSheet()
                }
            }
            1, 2 -> {
                // Built nowhere in the tree, over members or classes that exist nowhere (the chat
                // input snippet's listener, FeedSnippetViewHolder); they do nothing.
            }
            3 -> {
                (target as CrystalHeaderBannerSnippetType1).let { headerBanner ->
                    // The banner's interaction takes its data and runs the button's (or banner's) action.
                    headerBanner.interaction?.onCrystalHeaderBannerButtonClicked(headerBanner.currentData)
                }
            }
            4 -> {
                // An image-text type 42 tap (ImageTextType42Snippet, which exists nowhere): nothing
                // builds this kind, so it does nothing.
            }
            5 -> {
                (target as ZV2ResCardType11).toggleExpanded()
            }
            else -> {
                (target as PaymentSnippetType1View).let { paymentSnippetType1View ->
                    paymentSnippetType1View.snippetData?.subtitleData?.suffixIcon?.clickAction?.let { action ->
                        paymentSnippetType1View.interaction?.onPaymentSnippetType1RightIconClicked(action)
                    } ?: paymentSnippetType1View.interaction?.onPaymentSnippetType1ContainerClicked(
                        paymentSnippetType1View.snippetData
                    )
                }
            }
        }
    }
}
