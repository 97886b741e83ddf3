package payments.zomato.paymentkit.ui.molecules

/** Binds an input page's error to its no-content view. */
object InputBindingAdapters {

    // An error (a string resource) shows the retry state; none hides the view.
    @JvmStatic
    fun setNoContentState(view: PaymentsNoContentView?, errorResId: Int?) {
        view?.setState(if (errorResId == null || errorResId == 0) PaymentsNoContentView.State.NONE else PaymentsNoContentView.State.ERROR)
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
