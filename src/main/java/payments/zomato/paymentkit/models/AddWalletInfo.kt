package payments.zomato.paymentkit.models

import java.io.Serializable

/**
 * The "add_wallet_info" block of a generic payment answer; nothing in the kit reads into it.
 */
class AddWalletInfo : Serializable
