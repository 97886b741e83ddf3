/*
 * Observes wrapped Events and calls the callback with the result of getContentIfNotHandled,
 * skipping null data or null content.
 */
package payments.zomato.paymentkit.common

import com.zomato.lifecycle.Observer2

class EventObserver<T>(private val onEventUnhandledContent: (T)-> Unit) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val content = (data as Event<T>?)?.getContentIfNotHandled() ?: return
        onEventUnhandledContent(content)
    }
}
