package payments.zomato.paymentkit.common

/**
 * LiveData content that is handled once: a configuration change re-delivers the value, but
 * EventObserver acts on it only the first time.
 */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
