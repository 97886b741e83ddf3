/*
 * Builds the payment options request from the init model, fetches it, and either applies the page
 * or tracks the error and shows the error state.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.tracking.PaymentTracker

internal suspend fun PaymentsOptionsViewModelImpl.loadPageData() {
        val body = PaymentOptionsUtils.createPaymentOptionsFormBody(
            pageType = initModel.pageType,
            paymentMethodRequest = initModel.paymentMethodRequest,
            isFromRetryFlow = initModel.isFromRetryFlow
        )

        val response = fetcher.fetchPaymentOptions(body, initModel.headerMap)
        val paymentResponse = response.body()
        // A successful HTTP status with an empty body still counts as a failure, which keeps
        // applyPageData from getting null here.
        if (!response.raw().isSuccessful || paymentResponse == null) {
            PaymentTracker.trackErrorEvent(
                errorPageName = "PaymentOptionsFragment",
                errorMessage = response.errorBody().toString(),
                apiName = "get_payment_methods_v5",
                rawMessage = response.raw().message,
                errorCode = response.raw().code.toString()
            )
            displayErrorState()
        } else {
            applyPageData(paymentResponse)
        }
    }
