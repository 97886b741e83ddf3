/*
 * Routes a compound button's checked change to one of two handlers picked by kind: a filter radio
 * row restyles its title and tells its selection listener, while a payment options screen updates
 * checkbox data, forwards the click action and tracks the view. Owner and payload are untyped and
 * cast in each branch.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.widget.CompoundButton
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

class FilterCheckedChangeListener(
    val kind: Int,
    val payload: Any?,
    val owner: Any?
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Kind 0 needs a RadioButtonViewHolder owner; any other kind needs a PaymentOptionsFragment
     * owner and a non-null ImageTextCheckBox3Data payload, or the cast throws.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) =
        when (kind) {
            0 -> {
                val owner = owner as RadioButtonViewHolder
                val payload = payload as FilterObject.FilterItem?
                owner.apply {
                    if (payload != null) {
                        updateTitleStyle(payload, isChecked)
                        listener?.onItemCheckedChanged(payload, isChecked)
                    }
                }
                // Each branch ends in Unit so the when expression matches the listener's return
                // type.
                Unit
            }
            else -> {
                val owner = owner as PaymentOptionsFragment
                val payload = payload as ImageTextCheckBox3Data
                owner.apply {
                    payload.apply {
                        checkBoxData?.apply { checked = isChecked }
                        viewModel?.handleClickAction(checkBoxData?.clickActionData, isChecked)

                        // tracking, only once the atomic UI kit has been initialised
                        val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                        tracker?.trackViewWithDefaults(this)
                    }
                }
                Unit
            }
        }
}
