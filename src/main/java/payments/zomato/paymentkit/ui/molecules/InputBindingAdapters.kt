package payments.zomato.paymentkit.ui.molecules

/** Binds an input page's error to its no-content view. */
object InputBindingAdapters {

    // The top-up's payment step codes (its payment listeners): 1 while it runs, 2 when it was cancelled
    // (the retry fetches the method again), 3 once it finished; none hides the view.
    @JvmStatic
    fun setNoContentState(view: PaymentsNoContentView?, errorResId: Int?) {
        view?.setState(when (errorResId) {
            1 -> PaymentsNoContentView.State.LOADING
            2 -> PaymentsNoContentView.State.ERROR
            else -> PaymentsNoContentView.State.NONE
        })
    }

    // The bank page's mode: 1 while loading (the loader), otherwise the failed load with its retry.
    // Whether the view shows at all is bound separately, so its visibility is kept.
    @JvmStatic
    fun setNoContentMode(view: PaymentsNoContentView?, mode: Int) {
        view ?: return
        val shown = view.visibility
        view.setState(if (mode == 1) PaymentsNoContentView.State.LOADING else PaymentsNoContentView.State.ERROR)
        view.visibility = shown
    }
}
