/*
 * Declares an empty class with no members, fields or state.
 */
package payments.zomato.paymentkit.cards.utils

class ZCardConstants
