package payments.zomato.paymentkit.webview

/** What the payment web page tells its host screen. */
interface PaymentWebviewCallback {
    /** A url the page is about to open that starts with the response url; true when the host took it. */
    fun handleRedirectUrl(url: String): Boolean

    fun onWebPageLoaded(url: String)

    fun onLoadSuccess()

    fun onLoadFailure()
}
