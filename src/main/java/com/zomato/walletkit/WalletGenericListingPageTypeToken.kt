package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction

/**
 * The data of "open_generic_listing_page" on the wallet pages, for Gson.
 */
class WalletGenericListingPageTypeToken : TypeToken<OpenGenericListingPageAction?>()
