package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData

/**
 * The data of "gift_card_claim_success", for Gson.
 */
class GiftCardClaimSuccessTypeToken : TypeToken<GiftCardClaimResponseData?>()
