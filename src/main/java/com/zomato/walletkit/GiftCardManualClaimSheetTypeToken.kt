package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.walletkit.models.BaseWalletKitPageData

/**
 * The data of "gift_card_manual_claim_sheet", for Gson: the sheet where a code is claimed by hand
 * loads like the claim page, from a post body and postback params.
 */
class GiftCardManualClaimSheetTypeToken : TypeToken<BaseWalletKitPageData?>()
