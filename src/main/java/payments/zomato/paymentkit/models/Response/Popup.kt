package payments.zomato.paymentkit.models.Response

import payments.zomato.paymentkit.common.PopUp

// The server's dialog of the payment pages, by the name the options page reads it under.
typealias Popup = PopUp
