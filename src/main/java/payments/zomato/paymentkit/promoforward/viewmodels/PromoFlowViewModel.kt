/*
 * Keeps the promo flow's type and page data across configuration changes and offers one Bundle
 * event channel per flow kind, which the hosting activity observes to open the matching sheet.
 */
package payments.zomato.paymentkit.promoforward.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payments.zomato.paymentkit.common.Event

class PromoFlowViewModel(val flowType: String, val pageData: Any?) : ViewModel() {

    val noneEligibleResult = MutableLiveData<Event<Bundle>>()
    val noneEligibleResultView: LiveData<Event<Bundle>> = noneEligibleResult

    val multipleEligibleResult = MutableLiveData<Event<Bundle>>()
    val multipleEligibleResultView: LiveData<Event<Bundle>> = multipleEligibleResult

}
