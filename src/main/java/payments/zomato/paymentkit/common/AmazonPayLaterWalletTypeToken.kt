package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData

/**
 * The data of "link_amazon_pay_later_wallet" (linked like the wallet), for Gson.
 */
class AmazonPayLaterWalletTypeToken : TypeToken<LinkAmazonPayWalletData?>()
