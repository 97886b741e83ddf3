package payments.zomato.paymentkit.ui.molecules

/** Binds an input page's error to its no-content view. */
object InputBindingAdapters {

    // An error (a string resource) shows the retry state; none hides the view.
    @JvmStatic
    fun setNoContentState(view: PaymentsNoContentView?, errorResId: Int?) {
        view?.setState(if (errorResId == null || errorResId == 0) PaymentsNoContentView.State.NONE else PaymentsNoContentView.State.ERROR)
    }
}
