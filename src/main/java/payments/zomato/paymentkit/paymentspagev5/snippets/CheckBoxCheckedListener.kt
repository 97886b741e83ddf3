/*
 * Listens for checkbox toggles on a PaymentSnippetType1View. It writes the new state into the
 * checkbox data, then passes that state to the view's interaction handler, and then records a
 * click.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.widget.CompoundButton
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicInitProvider
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data

class CheckBoxCheckedListener(
    val imageCheckBoxData: ImageTextCheckBox3Data,
    val snippetView: PaymentSnippetType1View
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        imageCheckBoxData.checkBoxData?.isChecked = isChecked
        snippetView.interaction?.onPaymentSnippetType1CheckBoxClicked(isChecked, imageCheckBoxData)
        // Tracking runs only once AtomicInitProvider holds an atomicProvider; otherwise no click
        // is tracked.
        val trackingProvider = if (AtomicInitProvider.atomicProvider != null) UIKitDataTrackerProviderImpl else null
        trackingProvider?.trackClick(imageCheckBoxData)
    }
}
