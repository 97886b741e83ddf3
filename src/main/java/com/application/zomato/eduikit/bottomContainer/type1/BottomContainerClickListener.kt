/*
 * Routes a view click to one of several owner types, choosing the behaviour by an integer kind
 * fixed at construction. The target is cast to the type that eventType names, so a mismatched pair
 * only fails, with a ClassCastException, when the click happens. Most branches pass the owner's
 * current data to its interaction or click listener. The cart branch also gives haptic feedback
 * and tracking before it handles the checkout action.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3View

// Shared click listener: eventType tells which kind of owner target is and how its click is handled.
class BottomContainerClickListener(val target: Any, val eventType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (eventType) {
            0 -> {
                with(target as EdCartBottomSnippetContainerType1) {
                    // Passes null when there is no current data or checkbox data, and does nothing
                    // when interaction is null.
                    interaction?.onTitleClick(currentData?.checkboxData?.clickActionData)
                }
            }
            1 -> {
                with(target as FiltersBottomSheet) {
                    // The sheet's bottom button applies the selection and closes it.
                    applyAndClose()
                }
            }
            2 -> {
                with(target as BaseCartFragment) {
                    // checkoutButtonData is read only when the cart data is a
                    // GenericCartPageResponse; otherwise btnModel is null and a null click action
                    // still reaches handleClickAction.
                    val btnModel =
                        (viewModel?.getCartData() as? GenericCartPageResponse)?.checkoutButtonData
                    // The tap feedback runs first and happens even when no button model exists.
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    // Tracking is skipped while atomicProvider is null, but the click action below
                    // is still handled.
                    if (atomicProvider != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl,
                            btnModel,
                            null,
                            14
                        )
                    }
                    handleClickAction(btnModel?.clickAction)
                }
            }
            3 -> {
                // The interactive type-1 view has no whole-snippet click handler and nothing builds
                // this kind: left neutral.
                target as InteractiveSnippetType1View
            }
            4 -> {
                with(target as ZV2ImageTextSnippetType22) {
                    // Nothing is reported when the snippet has no current data.
                    currentData?.let { clickListener?.onZV2ImageTextSnippetType22Clicked(it) }
                }
            }
            5 -> {
                // Merged branch of a v3 image-text type-46 view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }
            6 -> {
                with(target as ZV2ResCardType12) {
                    // The interaction is called only when the top container has a non-null click
                    // action.
                    currentData?.topContainerData?.clickAction?.let {
                        interaction?.onZV2ResType12TopContainerClicked(it)
                    }
                }
            }
            else -> {
                // Every kind not matched above, including negative values, is treated as a
                // TextButtonType3View.
                with(target as TextButtonType3View) {
                    interaction?.onTextButtonType3ButtonClicked(
                        currentData?.clickAction ?: currentData?.buttonData?.clickAction
                    )
                    if (v.a != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl,
                            currentData?.buttonData,
                            null,
                            14
                        )
                    }
                }
            }
        }
    }

}
