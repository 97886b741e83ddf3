package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData

/**
 * The data of "link_amazon_pay_wallet", for Gson.
 */
class AmazonPayWalletTypeToken : TypeToken<LinkAmazonPayWalletData?>()
