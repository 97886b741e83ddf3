package payments.zomato.paymentkit.cards.addcard

/**
 * One card-validation attempt: the presenter to resubmit through, how many more attempts remain
 * and the method type to resubmit with. Fields, since CardValidationCallback (Java) reads them so.
 */
class AddCardRetryState(
    @JvmField val presenter: AddCardPresenter,
    @JvmField val retries: Int,
    @JvmField val paymentMethodType: String?,
)
