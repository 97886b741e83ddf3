/*
 * Hosts the payment options page in a single PaymentOptionsFragment. onCreate reads the page type,
 * payment method request and retry flag from the launching intent, packs them into a
 * PaymentOptionsInitModel and adds the fragment under the tag "PaymentOptionsFragment". Event
 * lookups, activity results and back presses later find that fragment by the same tag, so the tag
 * must match everywhere. Popups are shown as an AlertBoxType2Fragment dialog.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.lifecycle.Observer2
import com.zomato.commons.events.BusEvent
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.clickActions.PaymentActionHandler
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.ui.molecules.alertboxtype2.AlertBoxType2Data
import payments.zomato.paymentkit.ui.molecules.alertboxtype2.AlertBoxType2Fragment

class PaymentsOptionsActivityV5 : PaymentsBaseActivity(), PaymentOptionsFragment.PaymentOptionsFragmentCallbacks {

    override fun showPopup(popup: Popup?) {
        // Returns early so no dialog fragment is shown on an activity that is going away; a null
        // popup still produces a dialog, only with every popup-derived field null.
        if (isFinishing || isDestroyed) return
        val fm = supportFragmentManager
        val alertBoxFragmentType2Data = AlertBoxType2Data(
            popup?.icon?.code?.let { ViewUtils2.resolveIconCode(it) },
            popup?.message,
            popup?.icon?.color,
            popup?.subtitle,
            true,
            true,
            false,
            R.style.PaymentsTextAppearance_Payments_Medium_NineteenSp
        )
        val fragment = AlertBoxType2Fragment()
        val args = Bundle()
        args.putSerializable("alert_box_type2_data", alertBoxFragmentType2Data)
        fragment.arguments = args
        // Cancelability follows the data's shouldCancelOnTouchOutside flag and falls back to false
        // when that is null.
        fragment.isCancelable = alertBoxFragmentType2Data.shouldCancelOnTouchOutside ?: false
        fragment.show(fm, "Alert_box_fragment_type2")
    }

    /**
     * The activity argument is ignored, and the default status bar is always applied to this
     * activity.
     */
    override fun setStatusBarConfig(activity: Activity?) {
        applyDefaultStatusBar(StatusBarConfig.DEFAULT, this)
    }

    override fun getEvents(): Observer2<BusEvent>? {
        // Returns null until the fragment added in onCreate can be found under its tag.
        val fragment = supportFragmentManager.findFragmentByTag("PaymentOptionsFragment") as? PaymentOptionsFragment
        return fragment?.events
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager
            .findFragmentByTag("PaymentOptionsFragment") as? PaymentOptionsFragment
        // The fragment gets every result the activity receives, after the base class has handled
        // it.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag("PaymentOptionsFragment") as? PaymentOptionsFragment)
            ?.apply {
                // The view model's back-press click action, if there is one, runs before the
                // default back handling below, which always happens.
                viewModel?.getClickActionOnBackpress()?.let {
                    context?.let { context ->
                        PaymentActionHandler.handleAction(
                            context,
                            it
                        )
                    }
                }
            }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_options_activity_v2)
        // Launching without the page type or the payment method request crashes with a
        // RuntimeException.
        val initModel = intent.extras?.getSerializable("page_option_page_type") as? PaymentOptionsPageType
            ?: throw RuntimeException("[CRASH] SDK could not figure out the request is for select or manage")
        val paymentMethodRequest = intent.extras?.getSerializable("payment_method_request") as? PaymentMethodRequest
            ?: throw RuntimeException("[CRASH] payment methods request not present")
        // Bundle.getBoolean gives false for a missing key, so this is false rather than null
        // whenever extras exist.
        val isFromRetryFlow = intent.extras?.getBoolean("is_from_retry_flow")
        var fragment = supportFragmentManager.findFragmentByTag("PaymentOptionsFragment") as? PaymentOptionsFragment
        // On recreation the fragment manager restores the fragment under the same tag, so a new
        // one is created and added only when none exists.
        if (fragment == null) {
            fragment = PaymentOptionsFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "init_model",
                PaymentOptionsInitModel(
                    initModel,
                    paymentMethodRequest,
                    isFromRetryFlow = isFromRetryFlow
                )
            )
            fragment.arguments = bundle
            // The keyboard is hidden before the fragment is added, and the add is committed
            // asynchronously.
            if (!isFinishing && !isDestroyed) {
                ActivityUtils2.hideKeyboardFromActivity(this)
                supportFragmentManager
                    .beginTransaction()
                    .add( R.id.fragment_container,fragment,"PaymentOptionsFragment")
                    .commit()
            }
        }
    }
}
