/*
 * Hosts a cart button inflated from a layout and forwards its checkout and payment clicks to an
 * optional CheckoutInteraction. Before forwarding, each click may send a tracking event. The click
 * handlers read cartData at click time. cartData is filled only by setData, so clicks that come
 * before any setData pass null actions. Tooltip and generic action clicks are ignored.
 */
package com.zomato.ui.lib.organisms.snippets.checkoutButtonSnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

/**
 * interaction is a var, so the receiver can be swapped or cleared after construction; while it is
 * null, clicks may still be tracked but reach no receiver.
 */
class CheckoutButtonSnippet(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: CheckoutInteraction?
) : FrameLayout(context, attributeSet, defStyle), DataBindable<GenericCartButton.GenericCartButtonData> {

    /**
     * Holds the last non-null data given to setData; the listener reads checkoutData and
     * paymentData from here on every click.
     */
    @JvmField
    var cartData: GenericCartButton.GenericCartButtonData? = null

    @JvmField
    val cartButton: GenericCartButton?

    init {
        inflate(context, R.layout.layout_cart_button_snippet_type_1, this)
        // findViewById gives null if the inflated layout lacks this id; then no listener is
        // attached and setData skips binding but still sets the corner radius.
        cartButton = findViewById(R.id.cart_button)
        cartButton?.setCartButtonListener(object : GenericCartButton.CartButtonListener {

            override fun onCheckoutClicked() {
                // Tracking only runs once the tracker holder is set
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackView(
                        UIKitDataTrackerProviderImpl.instance, cartData?.checkoutData, null, 14
                    )
                }
                // The action is null when no data was bound or the data has no checkoutData, and
                // it is passed on as null.
                interaction?.onCheckoutClicked(cartData?.checkoutData?.clickAction)
            }

            override fun onPaymentClicked() {
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackView(
                        UIKitDataTrackerProviderImpl.instance, cartData?.paymentData, null, 14
                    )
                }
                // Mirrors the checkout path but uses paymentData, and calls onChangePaymentClicked
                // instead.
                interaction?.onChangePaymentClicked(cartData?.paymentData?.clickAction)
            }

            override fun onTooltipActionClicked(actionData: ActionItemData?) {
                // no op
            }

            override fun onActionClicked(
                actionData: ActionItemData?,
                nativeActionData: NativeActionData?
            ) {
                // no op
            }
        })
    }

    interface CheckoutInteraction {
        fun onCheckoutClicked(clickAction: ActionItemData?)
        fun onChangePaymentClicked(clickAction: ActionItemData?)
    }

    override fun setData(data: GenericCartButton.GenericCartButtonData?) {
        // A null argument leaves the previous data, binding and radius untouched instead of
        // clearing them.
        data ?: return
        cartData = data
        cartButton?.bindData(data)
        // topRadius is in dp and is converted to pixels, for example 8 becomes dpToPx(8) as a
        // float; a missing topRadius gives 0f, which means square corners.
        ViewUtils2.setCornerRadius(
            data.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f, 0, this
        )
    }
}
