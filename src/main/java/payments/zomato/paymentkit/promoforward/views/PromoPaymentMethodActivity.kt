/*
 * Hosts the promo payment sheets: it reads flow_type and page_data from the intent, keeps them in
 * a PromoFlowViewModel, and opens NoneEligibleFragment or MultipleEligibleFragment whenever the
 * matching channel delivers a Bundle event. Activity results are passed on to the none-eligible
 * sheet.
 */
package payments.zomato.paymentkit.promoforward.views

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zomato.lifecycle.observeWithOwner
import payments.zomato.paymentkit.base.BaseTransparentActivity
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.common.EventObserver
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.promoforward.viewmodels.PromoFlowViewModel

class PromoPaymentMethodActivity : BaseTransparentActivity() {
    private lateinit var viewModel: PromoFlowViewModel

    /**
     * The sheet is located by the same tag used to show it; if none is attached, the result goes
     * no further than the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentByTag("none_eligible_fragment") as? NoneEligibleFragment)?.onActivityResult(
            requestCode, resultCode, data
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flow_type must be present as a String, since the cast throws on a missing extra.
        val flowType = intent.extras?.getString("flow_type") as String
        val data = intent.extras?.get("page_data")
        // The factory runs only when no view model exists yet, so after recreation the stored flow
        // type and page data are kept.
        val viewModelFactory = LambdaViewModelFactory { PromoFlowViewModel(flowType, data) }

        viewModel = ViewModelProvider(this@PromoPaymentMethodActivity, viewModelFactory)
            .get(PromoFlowViewModel::class.java)

        observeWithOwner(viewModel.noneEligibleResultView, this@PromoPaymentMethodActivity, EventObserver<Bundle> {
            val fragment = NoneEligibleFragment.newInstance(it)
            fragment.show(supportFragmentManager, "none_eligible_fragment")
        })

        observeWithOwner(viewModel.multipleEligibleResultView, this@PromoPaymentMethodActivity, EventObserver<Bundle> {
            val fragment = MultipleEligibleFragment.newInstance(it)
            fragment.show(supportFragmentManager, "multiple_eligible_fragment")
        })

        // Posting only on first creation keeps a restored activity from opening a second sheet; a
        // flow type other than the two known ones posts nothing.
        if (savedInstanceState == null) {
            if (viewModel.flowType == "none_eligible")
                viewModel.noneEligibleResult.value = Event(viewModel.pageData as Bundle)
            else if (viewModel.flowType == "multiple_eligible")
                viewModel.multipleEligibleResult.value = Event(viewModel.pageData as Bundle)
        }
    }

}
