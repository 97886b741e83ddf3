/*
 * A Serializable base whose subclasses produce a possibly null token through doInBackground.
 */
package payments.zomato.paymentkit.common

import java.io.Serializable

abstract class TokenFetcher : Serializable {
    abstract fun doInBackground(): String?
}
