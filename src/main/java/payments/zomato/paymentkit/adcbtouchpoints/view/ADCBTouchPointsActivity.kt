/*
 * Shows the touchpoints page for one card and payment request. It builds a ViewModel from the
 * intent extras, posts a form request for touchpoint data, binds the layout and connects ViewModel
 * streams to UI actions. A submit event launches PaymentsFragmentContainerActivity for a result,
 * and that result either sets the ratio from saved progress or closes the page. A terms click goes
 * from TermsSpan through messageEventSource to the messageEvent observer, which stacks a web view
 * fragment.
 */
package payments.zomato.paymentkit.adcbtouchpoints.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.cartkit.genericcartV2.TargetObserverTwo
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.library.locations.address.v2.views.PaymentFlowObserver
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.adcbtouchpoints.repository.TouchPointRepository
import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.ADCBTouchPointsViewModel
import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.ADCBTouchPointsViewModelFactory
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.common.EventObserver
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.databinding.PaymentsAdcbTouchpointsActivityBinding
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.verification.view.GenericWebViewFragment

class ADCBTouchPointsActivity : PaymentsBaseActivity() {

    /**
     * Assigned in onCreate. TermsSpan and onActivityResult read it, so they must not run before
     * that.
     */
    lateinit var viewModel: ADCBTouchPointsViewModel

    /**
     * Does not open the terms page itself. It emits the terms URL as an Event, which the
     * messageEvent observer in onCreate turns into a web view fragment.
     */
    class TermsSpan(private val activity: ADCBTouchPointsActivity) : ClickableSpan() {
        override fun onClick(widget: View) {
            val viewModel = activity.viewModel
            // When the page data has no terms URL, the click does nothing.
            viewModel.touchPointPageData.termsUrl?.let {
                viewModel.messageEventSource.value = Event(it)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Drawn without an underline and in the accent color resolved from the activity's
            // theme.
            ds.isUnderlineText = false
            ds.color = ViewUtils.getThemeColor(R.attr.colorAccent, activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.payments_adcb_touchpoints_activity)
        PaymentTracker.trackEvent("SDKADCBPageOpened")
        val data = intent.extras
        // Both the payment_request and card extras must be present. A null from a missing extra or
        // bundle fails the non-null cast and throws.
        val request = data?.getSerializable("payment_request") as PaymentRequest
        val card = data.getSerializable("card") as ZCard

        val repository = TouchPointRepository(PaymentKitConfig.paymentMethodsService)

        viewModel = ViewModelProvider(
            this,
            ADCBTouchPointsViewModelFactory(
                this,
                request,
                card,
                repository
            )
        ).get(ADCBTouchPointsViewModel::class.java)

        // The request fields come from the ViewModel's request and card. card_id is sent as its
        // string form.
        val formBody = FormBody.Builder().apply {
            viewModel.paymentRequest.let {
                FormBodyUtils.addField(this, "amount", it.amount)
                FormBodyUtils.addField(this, "credits_used", it.credits)
            }
            viewModel.card.let {
                FormBodyUtils.addField(this, "card_token", it.cardToken)
                FormBodyUtils.addField(this, "card_id", "${it.cardId}")
            }
        }.build()

        // Started before binding. The repository sets loading at once, and later results reach the
        // bound views through the LiveData.
        viewModel.repository.fetchData(formBody)

        val binding = PaymentsAdcbTouchpointsActivityBinding.bind(findViewById(R.id.adcb_container))

        binding.apply {
            viewModel = this@ADCBTouchPointsActivity.viewModel
            lifecycleOwner = this@ADCBTouchPointsActivity
        }

        viewModel.balance.observeWithOwner(this, TargetObserverTwo(this, 5))

        viewModel.submitEvent.observeWithOwner(this, EventObserver<Unit> {
            // The bundle uses the card and transactionAmount taken from the extras, not from the
            // ViewModel.
            val bundle = FormBodyUtils.createPaymentBundle(card, request.transactionAmount)
            val paymentsContainerIntent = Intent(this, PaymentsFragmentContainerActivity::class.java)
                .apply { putExtras(bundle) }
            startActivityForResult(paymentsContainerIntent, 100)
        })

        viewModel.maxPoints.observeWithOwner(this, TouchPointsObserver(this, binding))

        viewModel.messageEvent.observeWithOwner(this, EventObserver<String> {
            PaymentTracker.trackEvent("SDKADCBTermsClicked")

            val instructionIM = GenericWebViewFragment.InstructionIM(it)
            supportFragmentManager.beginTransaction().apply {
                // Added to the back stack so Back removes the web view and returns to this page.
                add(R.id.terms_fragment, GenericWebViewFragment.instance(instructionIM), "GenericWebViewFragment")
                addToBackStack(null)
                commit()
            }
        })

        viewModel.ratio.observeWithOwner(this, PaymentFlowObserver(this, 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 is the one started by the submit observer. On RESULT_OK the ratio becomes
        // pointsToAmount of the saved progress, or null if no progress is saved. Any other result
        // closes the page.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.ratioSource.value = viewModel.savedProgress.value?.let {
                    viewModel.pointsToAmount(it)
                }
            } else {
                finish()
            }
        }
    }

    companion object
}
