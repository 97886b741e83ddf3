/*
 * Copies the country ISD code and flag from a country-data result into noneEligibleHelper, as
 * accountNumber and payeeName respectively, and republishes the rebuilt item list. Results with no
 * container or no inner response change nothing.
 */
package payments.zomato.paymentkit.promoforward.viewmodels

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.initializesdk.CountryData2

internal class FlagDataObserver(private val viewModel: NoneEligibleViewModel) :
    Function1<Resource<out CountryData2.Container2>, Unit> {
    override fun invoke(resource: Resource<out CountryData2.Container2>) {
        var container = resource.data;
        if (container != null) {
            val response = container.response;
            if (response != null) {
                viewModel.noneEligibleHelper.accountNumber = (response.countryIsdCode)
                viewModel.noneEligibleHelper.payeeName = (response.countryFlag)
                viewModel.items.value = (viewModel.noneEligibleHelper.buildItems())
            }
        }
    }
}
